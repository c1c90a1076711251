/*
 * Gives the numbers 0, 1 and 2 Java constants as a Wire protobuf enum; getValue and fromValue
 * convert each way and ADAPTER does the wire encoding.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MPIdentityType implements WireEnum {
  MPIdentityType_Nil(0),

  MPIdentityType_UGCPionner(1),

  MPIdentityType_UGCCreator(2);

  public static final ProtoAdapter<MPIdentityType> ADAPTER = ProtoAdapter.newEnumAdapter(MPIdentityType.class);

  private final int value;

  MPIdentityType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers without a constant, such as 3, give null instead of throwing, so the result must be
   * checked.
   */
  public static MPIdentityType fromValue(int value) {
    switch (value) {
      case 0: return MPIdentityType_Nil;
      case 1: return MPIdentityType_UGCPionner;
      case 2: return MPIdentityType_UGCCreator;
      default: return null;
    }
  }
}
