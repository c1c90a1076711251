/*
 * Pairs the account-type numbers 0, 1 and 2 with Java constants for protobuf use, with getValue
 * and fromValue converting in each direction and ADAPTER handling wire encoding.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AccountType implements WireEnum {
  AccountType_Nil(0),

  AccountType_Personal(1),

  AccountType_Org(2);

  public static final ProtoAdapter<AccountType> ADAPTER = ProtoAdapter.newEnumAdapter(AccountType.class);

  private final int value;

  AccountType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0, 1 or 2 yields null, so callers must check the result before use.
   */
  public static AccountType fromValue(int value) {
    switch (value) {
      case 0: return AccountType_Nil;
      case 1: return AccountType_Personal;
      case 2: return AccountType_Org;
      default: return null;
    }
  }
}
