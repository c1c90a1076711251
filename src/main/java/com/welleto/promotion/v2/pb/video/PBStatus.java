package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The review state of a video
 */
public enum PBStatus implements WireEnum {
  PBStatus_Nil(0),

  /**
   * Under review
   */
  PBStatus_Auditing(1),

  /**
   * Online
   */
  PBStatus_Online(2);

  public static final ProtoAdapter<PBStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBStatus.class);

  private final int value;

  PBStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBStatus fromValue(int value) {
    switch (value) {
      case 0: return PBStatus_Nil;
      case 1: return PBStatus_Auditing;
      case 2: return PBStatus_Online;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
