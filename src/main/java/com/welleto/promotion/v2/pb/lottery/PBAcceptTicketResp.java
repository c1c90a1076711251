/*
 * Holds a response that carries a repeated list of PBTicket messages under tag 1, and converts it
 * to and from protocol buffer bytes. The message stores its list through Internal.immutableCopyOf,
 * while the Builder works on a mutable list that decode appends to one ticket at a time. Each
 * ticket is encoded through PBTicket.ADAPTER as its own tag-1 entry, followed by any retained
 * unknown bytes. redact delegates to PBTicket.ADAPTER for every element.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBAcceptTicketResp extends Message<PBAcceptTicketResp, PBAcceptTicketResp.Builder> {
  public static final ProtoAdapter<PBAcceptTicketResp> ADAPTER = new ProtoAdapter_PBAcceptTicketResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_lottery.PBTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicket> tickets;

  public PBAcceptTicketResp(List<PBTicket> tickets) {
    this(tickets, ByteString.EMPTY);
  }

  public PBAcceptTicketResp(List<PBTicket> tickets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tickets = Internal.immutableCopyOf("tickets", tickets);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tickets = Internal.copyOf("tickets", tickets);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAcceptTicketResp)) return false;
    PBAcceptTicketResp o = (PBAcceptTicketResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(tickets, o.tickets);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list hashes through List.hashCode to 1, the same value used for a null list.
      result = result * 37 + (tickets != null ? tickets.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is still printed, as PBAcceptTicketResp{tickets=[]}, because only null is
    // skipped.
    if (tickets != null) builder.append(", tickets=").append(tickets);
    return builder.replace(0, 2, "PBAcceptTicketResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAcceptTicketResp, Builder> {
    public List<PBTicket> tickets;

    public Builder() {
      // The builder starts with an empty mutable list so decode can call tickets.add without a
      // null check.
      tickets = Internal.newMutableList();
    }

    /**
     * This setter replaces the whole list rather than appending to it. The list goes through
     * Internal.checkElementsNotNull first, and because the builder keeps the same object, later
     * edits to the caller's list reach this builder.
     */
    public Builder tickets(List<PBTicket> tickets) {
      Internal.checkElementsNotNull(tickets);
      this.tickets = tickets;
      return this;
    }

    @Override
    public PBAcceptTicketResp build() {
      return new PBAcceptTicketResp(tickets, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBAcceptTicketResp extends ProtoAdapter<PBAcceptTicketResp> {
    ProtoAdapter_PBAcceptTicketResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptTicketResp.class);
    }

    @Override
    public int encodedSize(PBAcceptTicketResp value) {
      // asRepeated adds up the size of one tag-1 entry per ticket, so an empty list adds 0.
      return PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tickets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptTicketResp value) throws IOException {
      if (value.tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptTicketResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded ticket, so tickets keep the order they had
          // in the bytes and duplicates are all kept.
          case 1: builder.tickets.add(PBTicket.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAcceptTicketResp redact(PBAcceptTicketResp value) {
      Builder builder = value.newBuilder();
      // Each ticket in the builder's list is replaced by PBTicket.ADAPTER's redacted form before
      // the unknown fields are cleared.
      Internal.redactElements(builder.tickets, PBTicket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
