/*
 * Lists seven award states with the wire numbers 0 through 6, in declaration order. getValue
 * reports the number each constant holds, and fromValue maps a number back, returning null outside
 * that range, so fromValue(7) gives null. ADAPTER lets messages read and write these constants as
 * protocol buffer enum values.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAwardStatus implements WireEnum {
  PBAwardStatus_Nil(0),

  PBAwardStatus_Auditing(1),

  PBAwardStatus_Online(2),

  PBAwardStatus_End(3),

  PBAwardStatus_PENDDING(4),

  PBAwardStatus_Offline(5),

  PBAwardStatus_Deleted(6);

  public static final ProtoAdapter<PBAwardStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBAwardStatus.class);

  private final int value;

  PBAwardStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBAwardStatus fromValue(int value) {
    switch (value) {
      case 0: return PBAwardStatus_Nil;
      case 1: return PBAwardStatus_Auditing;
      case 2: return PBAwardStatus_Online;
      case 3: return PBAwardStatus_End;
      case 4: return PBAwardStatus_PENDDING;
      case 5: return PBAwardStatus_Offline;
      case 6: return PBAwardStatus_Deleted;
      default: return null;
    }
  }
}
