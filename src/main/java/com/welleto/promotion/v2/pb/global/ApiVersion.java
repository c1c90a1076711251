/*
 * Wire enum with the single constant ApiVersion_V2, carrying wire number 2. fromValue maps 2 back
 * to that constant and returns null for any other number, and ADAPTER reads and writes it as a
 * protobuf enum.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ApiVersion implements WireEnum {
  ApiVersion_V2(2);

  public static final ProtoAdapter<ApiVersion> ADAPTER = ProtoAdapter.newEnumAdapter(ApiVersion.class);

  private final int value;

  ApiVersion(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ApiVersion fromValue(int value) {
    switch (value) {
      case 2: return ApiVersion_V2;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
