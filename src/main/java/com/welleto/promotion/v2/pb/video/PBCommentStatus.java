/*
 * Lists the possible states of a comment together with the numbers used on the wire, with 0 as the
 * Nil default. PBComment reads and writes its status field through the ADAPTER declared here.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommentStatus implements WireEnum {
  PBCommentStatus_Nil(0),

  /**
   * 审核中
   */
  PBCommentStatus_Auditing(1),

  /**
   * 已通过
   */
  PBCommentStatus_Succeed(2),

  /**
   * 已隐藏
   */
  PBCommentStatus_Hidden(3),

  /**
   * 已删除
   */
  PBCommentStatus_Deleted(4),

  /**
   * 已下线
   */
  PBCommentStatus_Offline(5);

  public static final ProtoAdapter<PBCommentStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBCommentStatus.class);

  private final int value;

  PBCommentStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number outside 0 to 5 gives null rather than an
   * exception.
   */
  public static PBCommentStatus fromValue(int value) {
    switch (value) {
      case 0: return PBCommentStatus_Nil;
      case 1: return PBCommentStatus_Auditing;
      case 2: return PBCommentStatus_Succeed;
      case 3: return PBCommentStatus_Hidden;
      case 4: return PBCommentStatus_Deleted;
      case 5: return PBCommentStatus_Offline;
      default: return null;
    }
  }
}
