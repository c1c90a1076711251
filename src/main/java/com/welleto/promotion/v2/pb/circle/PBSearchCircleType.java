/*
 * Wire enum with a single constant, PBSearchCircleType_Nil, mapped to wire value 0, and an ADAPTER
 * built from the enum class.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSearchCircleType implements WireEnum {
  PBSearchCircleType_Nil(0);

  public static final ProtoAdapter<PBSearchCircleType> ADAPTER = ProtoAdapter.newEnumAdapter(PBSearchCircleType.class);

  private final int value;

  PBSearchCircleType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSearchCircleType fromValue(int value) {
    // Only 0 has a constant; any other number, for example 3, gives null.
    switch (value) {
      case 0: return PBSearchCircleType_Nil;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
