/*
 * Wire enum with the single constant VideoRandomRule_Nil, numbered 0. fromValue returns null for
 * every other number, so a caller must handle null.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoRandomRule implements WireEnum {
  VideoRandomRule_Nil(0);

  public static final ProtoAdapter<VideoRandomRule> ADAPTER = ProtoAdapter.newEnumAdapter(VideoRandomRule.class);

  private final int value;

  VideoRandomRule(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VideoRandomRule fromValue(int value) {
    switch (value) {
      case 0: return VideoRandomRule_Nil;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
