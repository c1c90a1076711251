/*
 * Names four award kinds, numbered 0 to 3 for the wire. getValue gives a constant's number, and
 * fromValue maps it back, returning null for other inputs such as 4. ADAPTER serves message fields
 * of this type.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAwardType implements WireEnum {
  PBAwardType_Nil(0),

  PBAwardType_VirtualThings(1),

  PBAwardType_RealThings(2),

  PBAwardType_CDKEY(3);

  public static final ProtoAdapter<PBAwardType> ADAPTER = ProtoAdapter.newEnumAdapter(PBAwardType.class);

  private final int value;

  PBAwardType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBAwardType fromValue(int value) {
    switch (value) {
      case 0: return PBAwardType_Nil;
      case 1: return PBAwardType_VirtualThings;
      case 2: return PBAwardType_RealThings;
      case 3: return PBAwardType_CDKEY;
      default: return null;
    }
  }
}
