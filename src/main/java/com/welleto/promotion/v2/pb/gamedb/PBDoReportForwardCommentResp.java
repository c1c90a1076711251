/*
 * Response message holding a repeated list of tickets, encoded through Wire with PBTicket's own
 * adapter for each element. An instance keeps an immutable copy of the list, while Builder holds a
 * mutable list that decoding appends to one ticket at a time. newBuilder and redact work on a
 * mutable copy, so neither changes the source message. Tags other than 1 are kept as unknown
 * fields and written back after the tickets.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBDoReportForwardCommentResp extends Message<PBDoReportForwardCommentResp, PBDoReportForwardCommentResp.Builder> {
  public static final ProtoAdapter<PBDoReportForwardCommentResp> ADAPTER = new ProtoAdapter_PBDoReportForwardCommentResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_lottery.PBTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicket> my_tickets;

  public PBDoReportForwardCommentResp(List<PBTicket> my_tickets) {
    this(my_tickets, ByteString.EMPTY);
  }

  public PBDoReportForwardCommentResp(List<PBTicket> my_tickets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list, so later edits to the caller's list or to a builder's list
    // do not reach this message.
    this.my_tickets = Internal.immutableCopyOf("my_tickets", my_tickets);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder be edited without touching this message's immutable
    // list.
    builder.my_tickets = Internal.copyOf("my_tickets", my_tickets);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportForwardCommentResp)) return false;
    PBDoReportForwardCommentResp o = (PBDoReportForwardCommentResp) other;
    // List equality compares element by element in order, and unknown fields must match as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(my_tickets, o.my_tickets);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached the same way as in the request, and because it uses the list's hash,
      // reordering tickets changes it.
      result = result * 37 + (my_tickets != null ? my_tickets.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (my_tickets != null) builder.append(", my_tickets=").append(my_tickets);
    // With two tickets this prints my_tickets=[t1, t2] using the list's own toString, and an empty
    // list still prints my_tickets=[].
    return builder.replace(0, 2, "PBDoReportForwardCommentResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoReportForwardCommentResp extends ProtoAdapter<PBDoReportForwardCommentResp> {
    ProtoAdapter_PBDoReportForwardCommentResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportForwardCommentResp.class);
    }

    @Override
    public int encodedSize(PBDoReportForwardCommentResp value) {
      // asRepeated treats each ticket as its own tag-1 length-delimited record, so the size sums
      // each element's tag, length prefix and body, and an empty list contributes 0.
      return PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.my_tickets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportForwardCommentResp value) throws IOException {
      if (value.my_tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.my_tickets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportForwardCommentResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one ticket and appends it, so wire order becomes list order.
          case 1: builder.my_tickets.add(PBTicket.ADAPTER.decode(reader)); break;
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
    public PBDoReportForwardCommentResp redact(PBDoReportForwardCommentResp value) {
      Builder builder = value.newBuilder();
      // Each ticket in the builder's copy is replaced by its redacted form from PBTicket.ADAPTER
      // before unknown fields are dropped.
      Internal.redactElements(builder.my_tickets, PBTicket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoReportForwardCommentResp, Builder> {
    public List<PBTicket> my_tickets;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it directly.
      my_tickets = Internal.newMutableList();
    }

    public Builder my_tickets(List<PBTicket> my_tickets) {
      // Rejects the list if any element is null; the list itself is stored by reference, and build
      // makes the immutable copy.
      Internal.checkElementsNotNull(my_tickets);
      this.my_tickets = my_tickets;
      return this;
    }

    @Override
    public PBDoReportForwardCommentResp build() {
      return new PBDoReportForwardCommentResp(my_tickets, buildUnknownFields());
    }
  }
}
