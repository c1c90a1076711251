/*
 * Wire protobuf enum that chooses the ranking period: wire value 0 selects all time and 1 selects
 * yesterday. fromValue maps these two numbers and returns null for any other.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBRankTime implements WireEnum {
  /**
   * All time
   */
  RankTime_Nil(0),

  /**
   * Yesterday
   */
  RankTime_Yesterday(1);

  /**
   * Enum adapter built from this class; it writes getValue() as a varint.
   */
  public static final ProtoAdapter<PBRankTime> ADAPTER = ProtoAdapter.newEnumAdapter(PBRankTime.class);

  private final int value;

  PBRankTime(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBRankTime fromValue(int value) {
    switch (value) {
      case 0: return RankTime_Nil;
      case 1: return RankTime_Yesterday;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
