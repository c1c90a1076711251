package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Where a comment or wave was made; unset means the app
 */
public enum PBSourceFromType implements WireEnum {
  PBSourceFromType_APP(0);

  public static final ProtoAdapter<PBSourceFromType> ADAPTER = ProtoAdapter.newEnumAdapter(PBSourceFromType.class);

  private final int value;

  PBSourceFromType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSourceFromType fromValue(int value) {
    switch (value) {
      case 0: return PBSourceFromType_APP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
