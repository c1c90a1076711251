/*
 * Enum of search kinds, each tied to the number written on the wire; ADAPTER writes a constant as
 * its getValue() number and maps numbers back to constants.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 搜索类型
 */
public enum PBSearchType implements WireEnum {
  PBSearchType_Nil(0),

  /**
   * 组织
   */
  PBSearchType_Org(1),

  /**
   * 话题
   */
  PBSearchType_Topic(2),

  /**
   * 圈子
   */
  PBSearchType_Circle(3),

  /**
   * 用户
   */
  PBSearchType_Person(4);

  public static final ProtoAdapter<PBSearchType> ADAPTER = ProtoAdapter.newEnumAdapter(PBSearchType.class);

  private final int value;

  PBSearchType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSearchType fromValue(int value) {
    // Numbers outside 0 to 4 give null rather than an exception; for example, fromValue(5) returns
    // null.
    switch (value) {
      case 0: return PBSearchType_Nil;
      case 1: return PBSearchType_Org;
      case 2: return PBSearchType_Topic;
      case 3: return PBSearchType_Circle;
      case 4: return PBSearchType_Person;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
