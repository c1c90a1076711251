/*
 * Gives the device-type numbers 0 to 3 Java constants as a Wire protobuf enum; getValue returns a
 * constant's number, fromValue looks one up, and ADAPTER encodes them.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DevivceType implements WireEnum {
  Type_Nil(0),

  Type_iPhone(1),

  Type_Android_Common(2),

  Type_Android_MI(3);

  public static final ProtoAdapter<DevivceType> ADAPTER = ProtoAdapter.newEnumAdapter(DevivceType.class);

  private final int value;

  DevivceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Unknown numbers such as 4 give null rather than an exception, so callers must handle a missing
   * constant.
   */
  public static DevivceType fromValue(int value) {
    switch (value) {
      case 0: return Type_Nil;
      case 1: return Type_iPhone;
      case 2: return Type_Android_Common;
      case 3: return Type_Android_MI;
      default: return null;
    }
  }
}
