/*
 * Wire enum of comment attitude types numbered 0 to 2. getValue gives the number written on the
 * wire, and fromValue maps a number back, returning null for any other value such as 3. ADAPTER
 * reads and writes the constants as protobuf enum values.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDCommAttitudeType implements WireEnum {
  PBGDCommAttitudeType_Nil(0),

  PBGDCommAttitudeType_Blue(1),

  PBGDCommAttitudeType_Red(2);

  public static final ProtoAdapter<PBGDCommAttitudeType> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDCommAttitudeType.class);

  private final int value;

  PBGDCommAttitudeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBGDCommAttitudeType fromValue(int value) {
    switch (value) {
      case 0: return PBGDCommAttitudeType_Nil;
      case 1: return PBGDCommAttitudeType_Blue;
      case 2: return PBGDCommAttitudeType_Red;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
