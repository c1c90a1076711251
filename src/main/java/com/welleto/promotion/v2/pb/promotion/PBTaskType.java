/*
 * Lists task type codes as a Wire enum, pairing each constant with its protobuf number from 0 to
 * 9. ADAPTER converts between the constants and those numbers on the wire.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTaskType implements WireEnum {
  TaskType_Nil(0),

  TaskType_App_BindWx(1),

  TaskType_App_InviteReg(2),

  TaskType_FirstForward(3),

  TaskType_Task_FirstForward(4),

  TaskType_Task_promotion(5),

  TaskType_Task_Apprentice(6),

  TaskType_Task_Points(7),

  TaskType_Task_PointsSignUp(8),

  TaskType_Task_WithLanding(9);

  public static final ProtoAdapter<PBTaskType> ADAPTER = ProtoAdapter.newEnumAdapter(PBTaskType.class);

  /**
   * Wire number returned by getValue. It is fixed per constant and does not depend on the ordinal,
   * even though the two coincide here.
   */
  private final int value;

  PBTaskType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverse of getValue: 9 yields TaskType_Task_WithLanding, while any number outside 0..9 yields
   * null rather than an exception.
   */
  public static PBTaskType fromValue(int value) {
    switch (value) {
      case 0: return TaskType_Nil;
      case 1: return TaskType_App_BindWx;
      case 2: return TaskType_App_InviteReg;
      case 3: return TaskType_FirstForward;
      case 4: return TaskType_Task_FirstForward;
      case 5: return TaskType_Task_promotion;
      case 6: return TaskType_Task_Apprentice;
      case 7: return TaskType_Task_Points;
      case 8: return TaskType_Task_PointsSignUp;
      case 9: return TaskType_Task_WithLanding;
      default: return null;
    }
  }
}
