/*
 * Lists the emoji kinds a message may carry, each tied to its protobuf number 0 to 5, with an
 * adapter built from the enum class.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBEmojiType implements WireEnum {
  PBEmojiType_Nil(0),

  PBEmojiType_Happy(1),

  PBEmojiType_Laugh(2),

  PBEmojiType_Sad(3),

  PBEmojiType_Angry(4),

  PBEmojiType_Like(5);

  public static final ProtoAdapter<PBEmojiType> ADAPTER = ProtoAdapter.newEnumAdapter(PBEmojiType.class);

  private final int value;

  PBEmojiType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 5, such as fromValue(6), return null instead of throwing, so callers must
   * check the result.
   */
  public static PBEmojiType fromValue(int value) {
    switch (value) {
      case 0: return PBEmojiType_Nil;
      case 1: return PBEmojiType_Happy;
      case 2: return PBEmojiType_Laugh;
      case 3: return PBEmojiType_Sad;
      case 4: return PBEmojiType_Angry;
      case 5: return PBEmojiType_Like;
      default: return null;
    }
  }
}
