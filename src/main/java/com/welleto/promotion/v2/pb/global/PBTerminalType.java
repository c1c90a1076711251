/*
 * Lists terminal kinds with fixed wire numbers 0 to 6 and maps between constants and numbers for
 * the Wire protobuf library.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTerminalType implements WireEnum {
  TerminalType_Nil(0),

  TerminalType_PC(1),

  TerminalType_WEB(2),

  TerminalType_iPhone(3),

  TerminalType_iPad(4),

  TerminalType_Android(5),

  TerminalType_AndroidPad(6);

  public static final ProtoAdapter<PBTerminalType> ADAPTER = ProtoAdapter.newEnumAdapter(PBTerminalType.class);

  private final int value;

  PBTerminalType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 6 rather than throwing, so callers must handle that
   * case.
   */
  public static PBTerminalType fromValue(int value) {
    switch (value) {
      case 0: return TerminalType_Nil;
      case 1: return TerminalType_PC;
      case 2: return TerminalType_WEB;
      case 3: return TerminalType_iPhone;
      case 4: return TerminalType_iPad;
      case 5: return TerminalType_Android;
      case 6: return TerminalType_AndroidPad;
      default: return null;
    }
  }
}
