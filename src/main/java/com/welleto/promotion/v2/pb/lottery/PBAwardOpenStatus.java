/*
 * Pairs three named open states with the wire numbers 0, 1 and 2. getValue gives the number, and
 * fromValue turns it back, yielding null for anything else, for example 3. ADAPTER is the library
 * enum adapter built over this class.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAwardOpenStatus implements WireEnum {
  PBAwardOpenStatus_Nil(0),

  PBAwardOpenStatus_Successed(1),

  PBAwardOpenStatus_Failed(2);

  public static final ProtoAdapter<PBAwardOpenStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBAwardOpenStatus.class);

  private final int value;

  PBAwardOpenStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBAwardOpenStatus fromValue(int value) {
    switch (value) {
      case 0: return PBAwardOpenStatus_Nil;
      case 1: return PBAwardOpenStatus_Successed;
      case 2: return PBAwardOpenStatus_Failed;
      default: return null;
    }
  }
}
