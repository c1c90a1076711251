/*
 * Models the matching response as an immutable Wire message with two repeated nested-message lists
 * and three optional signed 64-bit counters, built through a Builder and serialized by the nested
 * adapter exposed as ADAPTER. Decoding starts from a Builder with empty lists and appends one
 * element for each occurrence of tag 1 or 4, keeping arrival order. For scalars, the last value
 * seen wins. Unknown tags are kept, count in equality, and are written back after the known
 * fields. Redaction also redacts every nested element through that element's own adapter.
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

public final class PBFetchTicketsByAwardIdResp extends Message<PBFetchTicketsByAwardIdResp, PBFetchTicketsByAwardIdResp.Builder> {
  public static final ProtoAdapter<PBFetchTicketsByAwardIdResp> ADAPTER = new ProtoAdapter_PBFetchTicketsByAwardIdResp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * Each element travels as its own tag-1 record, so a list of three tickets encodes as three
   * separate length-delimited entries.
   */
  @WireField(
      tag = 1,
      adapter = "pb_lottery.PBTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicket> tickets;

  /**
   * 是否还有更多
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 总计
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 4,
      adapter = "pb_lottery.PBTicketBar#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicketBar> ticket_bar;

  /**
   * 页数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  public PBFetchTicketsByAwardIdResp(List<PBTicket> tickets, Long has_more, Long total,
      List<PBTicketBar> ticket_bar, Long pages) {
    this(tickets, has_more, total, ticket_bar, pages, ByteString.EMPTY);
  }

  public PBFetchTicketsByAwardIdResp(List<PBTicket> tickets, Long has_more, Long total,
      List<PBTicketBar> ticket_bar, Long pages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tickets = Internal.immutableCopyOf("tickets", tickets);
    this.has_more = has_more;
    this.total = total;
    this.ticket_bar = Internal.immutableCopyOf("ticket_bar", ticket_bar);
    this.pages = pages;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tickets = Internal.copyOf("tickets", tickets);
    builder.has_more = has_more;
    builder.total = total;
    builder.ticket_bar = Internal.copyOf("ticket_bar", ticket_bar);
    builder.pages = pages;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTicketsByAwardIdResp)) return false;
    PBFetchTicketsByAwardIdResp o = (PBFetchTicketsByAwardIdResp) other;
    // Lists are compared element by element in order, so the same tickets in a different order
    // make two responses unequal. Unknown fields count as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tickets, o.tickets)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(ticket_bar, o.ticket_bar)
        && Internal.equals(pages, o.pages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 and a null scalar contributes 0. An empty list also contributes
      // 1, since that is the List hash of an empty list. The total is cached in the inherited
      // field and recomputed whenever it comes out 0.
      result = result * 37 + (tickets != null ? tickets.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (ticket_bar != null ? ticket_bar.hashCode() : 1);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tickets != null) builder.append(", tickets=").append(tickets);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (ticket_bar != null) builder.append(", ticket_bar=").append(ticket_bar);
    if (pages != null) builder.append(", pages=").append(pages);
    // The replace call swaps the leading comma and space for the class name. An empty list is
    // still printed, because only null fields are skipped.
    return builder.replace(0, 2, "PBFetchTicketsByAwardIdResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTicketsByAwardIdResp extends ProtoAdapter<PBFetchTicketsByAwardIdResp> {
    ProtoAdapter_PBFetchTicketsByAwardIdResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTicketsByAwardIdResp.class);
    }

    @Override
    public int encodedSize(PBFetchTicketsByAwardIdResp value) {
      // The repeated adapters add one keyed, length-prefixed record per element, so an empty list
      // adds 0 bytes. Each scalar counts only when non-null, and the raw unknown-field bytes are
      // added last.
      return PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tickets)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + PBTicketBar.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ticket_bar)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.pages) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTicketsByAwardIdResp value) throws IOException {
      // Fields are written in tag order with the unknown fields last, and the total length must
      // match encodedSize.
      if (value.tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      if (value.ticket_bar != null) PBTicketBar.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ticket_bar);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.pages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTicketsByAwardIdResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // This appends straight onto the builder's list, which relies on the Builder constructor
          // having created it. A response carrying tag 1 twice yields two tickets in arrival
          // order.
          case 1: builder.tickets.add(PBTicket.ADAPTER.decode(reader)); break;
          // A repeated scalar tag simply overwrites the earlier value, so the last has_more seen
          // wins.
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.ticket_bar.add(PBTicketBar.ADAPTER.decode(reader)); break;
          case 5: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          // Unknown tags are decoded by their wire type and stored, so they are sent again when
          // this response is re-encoded.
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
    public PBFetchTicketsByAwardIdResp redact(PBFetchTicketsByAwardIdResp value) {
      Builder builder = value.newBuilder();
      // Each nested ticket and bar is replaced by its own adapter's redacted form before the
      // unknown fields are cleared. The three counters are kept.
      Internal.redactElements(builder.tickets, PBTicket.ADAPTER);
      Internal.redactElements(builder.ticket_bar, PBTicketBar.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchTicketsByAwardIdResp, Builder> {
    public List<PBTicket> tickets;

    public Long has_more;

    public Long total;

    public List<PBTicketBar> ticket_bar;

    public Long pages;

    public Builder() {
      // Starting with empty mutable lists lets decode call add directly without null checks.
      tickets = Internal.newMutableList();
      ticket_bar = Internal.newMutableList();
    }

    public Builder tickets(List<PBTicket> tickets) {
      // The builder keeps the caller's list itself, so later appends through this builder change
      // that list. Null elements are rejected here.
      Internal.checkElementsNotNull(tickets);
      this.tickets = tickets;
      return this;
    }

    /**
     * 是否还有更多
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 总计
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder ticket_bar(List<PBTicketBar> ticket_bar) {
      Internal.checkElementsNotNull(ticket_bar);
      this.ticket_bar = ticket_bar;
      return this;
    }

    /**
     * 页数
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    @Override
    public PBFetchTicketsByAwardIdResp build() {
      // Each call builds a new response from the builder's current state.
      return new PBFetchTicketsByAwardIdResp(tickets, has_more, total, ticket_bar, pages, buildUnknownFields());
    }
  }
}
