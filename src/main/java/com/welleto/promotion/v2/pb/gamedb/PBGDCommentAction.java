/*
 * Wire enum with two comment actions, numbered 0 and 1, whose getValue number is what ADAPTER
 * writes. fromValue maps a number back and gives null for anything else, such as 2 or -1.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDCommentAction implements WireEnum {
  PBGDCommentAction_Nil(0),

  PBGDCommentAction_Comment(1);

  public static final ProtoAdapter<PBGDCommentAction> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDCommentAction.class);

  private final int value;

  PBGDCommentAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBGDCommentAction fromValue(int value) {
    switch (value) {
      case 0: return PBGDCommentAction_Nil;
      case 1: return PBGDCommentAction_Comment;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
