/*
 * Wire enum that holds only the zero constant. fromValue returns it for 0 and null for any other
 * number, and ADAPTER encodes it by its getValue number.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDTopicStatus implements WireEnum {
  PBGDTopicStatus_Nil(0);

  public static final ProtoAdapter<PBGDTopicStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDTopicStatus.class);

  private final int value;

  PBGDTopicStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBGDTopicStatus fromValue(int value) {
    switch (value) {
      case 0: return PBGDTopicStatus_Nil;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
