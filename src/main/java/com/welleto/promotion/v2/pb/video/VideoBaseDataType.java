/*
 * Wire enum naming kinds of video base data, numbered 0 to 3, with Nil at 0. fromValue maps 0 to 3
 * to their constants and returns null for any other number.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoBaseDataType implements WireEnum {
  VideoBaseDataType_Nil(0),

  /**
   * Hot games
   */
  VideoBaseDataType_HotGames(1),

  /**
   * Hot game tags
   */
  VideoBaseDataType_HotGameTags(2),

  /**
   * Game types
   */
  VideoBaseDataType_GameTypes(3);

  public static final ProtoAdapter<VideoBaseDataType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoBaseDataType.class);

  private final int value;

  VideoBaseDataType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VideoBaseDataType fromValue(int value) {
    // For example, fromValue(2) gives VideoBaseDataType_HotGameTags and fromValue(4) gives null.
    switch (value) {
      case 0: return VideoBaseDataType_Nil;
      case 1: return VideoBaseDataType_HotGames;
      case 2: return VideoBaseDataType_HotGameTags;
      case 3: return VideoBaseDataType_GameTypes;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
