/*
 * Maps the wire numbers 0 to 6 of a ticket-type protobuf enum to Java constants and back: getValue
 * gives a constant's number, fromValue does the reverse, and ADAPTER reads and writes the
 * constants as protobuf enum varints.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTicketType implements WireEnum {
  PBTicketType_Nil(0),

  PBTicketType_App(1),

  PBTicketType_Share(2),

  PBTicketType_Exchange(3),

  PBTicketType_ShareExtraGot(4),

  PBTicketType_PreSubscribe(5),

  PBTicketType_ScanQRCode(6);

  public static final ProtoAdapter<PBTicketType> ADAPTER = ProtoAdapter.newEnumAdapter(PBTicketType.class);

  /**
   * The number comes from the constructor argument, not from the ordinal, although here the two
   * match.
   */
  private final int value;

  PBTicketType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null rather than throwing for any number without a constant, such as 7 or -1, so
   * callers must check the result.
   */
  public static PBTicketType fromValue(int value) {
    switch (value) {
      case 0: return PBTicketType_Nil;
      case 1: return PBTicketType_App;
      case 2: return PBTicketType_Share;
      case 3: return PBTicketType_Exchange;
      case 4: return PBTicketType_ShareExtraGot;
      case 5: return PBTicketType_PreSubscribe;
      case 6: return PBTicketType_ScanQRCode;
      default: return null;
    }
  }
}
