/*
 * Wire enum with the single constant TypeAward_Nil, whose number is 0; fromValue returns null for
 * any other number, so callers must check for null.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TypeAward implements WireEnum {
  TypeAward_Nil(0);

  public static final ProtoAdapter<TypeAward> ADAPTER = ProtoAdapter.newEnumAdapter(TypeAward.class);

  private final int value;

  TypeAward(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TypeAward fromValue(int value) {
    switch (value) {
      case 0: return TypeAward_Nil;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
