/*
 * Maps three constants to the fixed protobuf numbers 0, 1 and 2, with a Wire adapter that reads
 * and writes each constant through getValue.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLotteryType implements WireEnum {
  PBLotteryType_Nil(0),
  PBLotteryType_Normal(1),
  PBLotteryType_CircleLimit(2);

  public static final ProtoAdapter<PBLotteryType> ADAPTER = ProtoAdapter.newEnumAdapter(PBLotteryType.class);

  private final int value;

  PBLotteryType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLotteryType fromValue(int value) {
    // Any other number, such as 3, yields null, so callers must handle a missing constant.
    switch (value) {
      case 0: return PBLotteryType_Nil;
      case 1: return PBLotteryType_Normal;
      case 2: return PBLotteryType_CircleLimit;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
