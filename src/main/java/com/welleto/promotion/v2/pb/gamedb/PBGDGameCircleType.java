/*
 * Lists three game-circle kinds with fixed wire numbers 0, 1 and 2, and ADAPTER converts them to
 * and from protobuf varints through these numbers.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDGameCircleType implements WireEnum {
  PBGDGameCircleType_Nil(0),

  PBGDGameCircleType_Normal(1),

  PBGDGameCircleType_Collection(2);

  public static final ProtoAdapter<PBGDGameCircleType> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDGameCircleType.class);

  private final int value;

  PBGDGameCircleType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null, not an exception.
   */
  public static PBGDGameCircleType fromValue(int value) {
    switch(value) {
      case 0: return PBGDGameCircleType_Nil;
      case 1: return PBGDGameCircleType_Normal;
      case 2: return PBGDGameCircleType_Collection;
      default: return null;
    }
  }
}
