/*
 * Defines three device kinds as Wire protobuf enum constants, each holding the integer written on
 * the wire, with one shared adapter to encode and decode them.
 */
package com.welleto.pb.passport;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DevivceType implements WireEnum {
  Type_iPhone(1),

  Type_Android_Common(2),

  Type_Android_MI(3);

  public static final ProtoAdapter<DevivceType> ADAPTER = ProtoAdapter.newEnumAdapter(DevivceType.class);

  private final int value;

  DevivceType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static DevivceType fromValue(int value) {
    // Maps a wire number back to its constant, so 2 gives Type_Android_Common, while 0, 4 or any
    // negative number returns null.
    switch(value){
      case 1:
        return Type_iPhone;
      case 2:
        return Type_Android_Common;
      case 3:
        return Type_Android_MI;
    default:
    return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
