/*
 * Maps four named acceptance states to the integers written on the wire. getValue returns the
 * number each constant was built with, and fromValue reverses it, returning null for any number
 * outside 0 to 3, such as 4 or -1. ADAPTER encodes and decodes these constants through
 * ProtoAdapter.newEnumAdapter.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAwardAcceptStatus implements WireEnum {
  PBAwardAcceptStatus_Nil(0),

  PBAwardAcceptStatus_Pendding(1),

  PBAwardAcceptStatus_Delivering(2),

  PBAwardAcceptStatus_Received(3);

  public static final ProtoAdapter<PBAwardAcceptStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBAwardAcceptStatus.class);

  private final int value;

  PBAwardAcceptStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBAwardAcceptStatus fromValue(int value) {
    switch (value) {
      case 0: return PBAwardAcceptStatus_Nil;
      case 1: return PBAwardAcceptStatus_Pendding;
      case 2: return PBAwardAcceptStatus_Delivering;
      case 3: return PBAwardAcceptStatus_Received;
      default: return null;
    }
  }
}
