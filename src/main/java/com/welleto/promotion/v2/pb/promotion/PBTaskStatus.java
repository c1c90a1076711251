/*
 * Lists the task status codes as a Wire enum whose constants carry protobuf numbers 0 to 5.
 * ADAPTER reads and writes the constants by those numbers.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTaskStatus implements WireEnum {
  TaskStatus_Nil(0),

  TaskStatus_Received(1),

  TaskStatus_Doing(2),

  TaskStatus_Done(3),

  TaskStatus_SystemEnd(4),

  TaskStatus_Deleted(5);

  public static final ProtoAdapter<PBTaskStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBTaskStatus.class);

  private final int value;

  PBTaskStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for anything outside 0..5, such as 6
   * or -1.
   */
  public static PBTaskStatus fromValue(int value) {
    switch (value) {
      case 0: return TaskStatus_Nil;
      case 1: return TaskStatus_Received;
      case 2: return TaskStatus_Doing;
      case 3: return TaskStatus_Done;
      case 4: return TaskStatus_SystemEnd;
      case 5: return TaskStatus_Deleted;
      default: return null;
    }
  }
}
