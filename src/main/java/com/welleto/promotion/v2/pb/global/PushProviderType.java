/*
 * Defines a Wire protobuf enum of push provider kinds, each constant carrying the integer written
 * on the wire (0 through 7). ADAPTER reads and writes constants by that integer, and fromValue
 * maps an integer back to its constant.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushProviderType implements WireEnum {
  PushProviderType_Nil(0),

  PushProviderType_UMENG(1),

  PushProviderType_JiGuang(2),

  PushProviderType_HUAWEI(3),

  PushProviderType_OPPO(4),

  PushProviderType_VIVO(5),

  PushProviderType_XIAOMI(6),

  PushProviderType_MEIZU(7);

  public static final ProtoAdapter<PushProviderType> ADAPTER = ProtoAdapter.newEnumAdapter(PushProviderType.class);

  private final int value;

  PushProviderType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PushProviderType fromValue(int value) {
    // Any integer outside 0 through 7 falls to the default branch and yields null rather than
    // throwing, so callers must handle null for values they do not recognise.
    switch (value) {
      case 0: return PushProviderType_Nil;
      case 1: return PushProviderType_UMENG;
      case 2: return PushProviderType_JiGuang;
      case 3: return PushProviderType_HUAWEI;
      case 4: return PushProviderType_OPPO;
      case 5: return PushProviderType_VIVO;
      case 6: return PushProviderType_XIAOMI;
      case 7: return PushProviderType_MEIZU;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
