/*
 * Maps game status codes 0 to 3 onto constants, and ADAPTER writes each one as its getValue
 * integer.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 *       游戏状态
 */
public enum PBGDGameStatus
implements WireEnum{
  PBGDGameStatus_Nil(0),

  PBGDGameStatus_Online(1),

  PBGDGameStatus_Offline(2),

  PBGDGameStatus_OpenSubscribe(3);

  public static final ProtoAdapter<PBGDGameStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDGameStatus.class);

  private final int value;

  private PBGDGameStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any code outside 0 to 3, for example 4, returns null, so callers must handle null.
   */
  public static PBGDGameStatus fromValue(int value) {
    switch(value) {

      case 0: return PBGDGameStatus_Nil;

      case 1: return PBGDGameStatus_Online;

      case 2: return PBGDGameStatus_Offline;

      case 3: return PBGDGameStatus_OpenSubscribe;

      default: {
        return null;
      }
    }
  }
}
