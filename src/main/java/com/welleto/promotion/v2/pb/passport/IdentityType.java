/*
 * Gives the identity-type numbers 0 to 4 Java constants as a Wire protobuf enum, converting
 * through getValue and fromValue and encoding through ADAPTER.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IdentityType implements WireEnum {
  IdentityType_Nil(0),

  IdentityType_UPCreator(1),

  IdentityType_OrgMedia(2),

  IdentityType_OrgStudio(3),

  IdentityType_OrgRelease(4);

  public static final ProtoAdapter<IdentityType> ADAPTER = ProtoAdapter.newEnumAdapter(IdentityType.class);

  /**
   * The wire number of each constant, set by its constructor argument; it must match what
   * fromValue maps back.
   */
  private final int value;

  IdentityType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 4, such as 5, so a caller gets no constant for values
   * it does not know.
   */
  public static IdentityType fromValue(int value) {
    switch (value) {
      case 0: return IdentityType_Nil;
      case 1: return IdentityType_UPCreator;
      case 2: return IdentityType_OrgMedia;
      case 3: return IdentityType_OrgStudio;
      case 4: return IdentityType_OrgRelease;
      default: return null;
    }
  }
}
