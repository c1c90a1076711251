/*
 * Holds three optional signed 64-bit counters as an immutable Wire protobuf message and converts
 * it to and from bytes. Instances come from the constructors or the nested Builder, and the static
 * ADAPTER writes each non-null field under tags 1 to 3 and decodes by filling a Builder. Fields
 * with unrecognised tags are kept as unknownFields, so decoding and then re-encoding carries them
 * through, while redact strips them. A null field means the field is absent on the wire.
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

import okio.ByteString;

public final class PBTicketBar extends Message<PBTicketBar, PBTicketBar.Builder> {
  /**
   * Single codec handed to every instance through super(ADAPTER, ...), so all messages of this
   * type share one encoder and decoder.
   */
  public static final ProtoAdapter<PBTicketBar> ADAPTER = new ProtoAdapter_PBTicketBar();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FRIEND_COUNT = 0L;

  public static final Long DEFAULT_TICKET_COUNT = 0L;

  public static final Long DEFAULT_IS_HIT = 0L;

  /**
   * SINT64 stores the value ZigZag-encoded as a varint, so small negative numbers stay short too:
   * -1 becomes 1 and 1 becomes 2 before varint encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long friend_count;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long ticket_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_hit;

  /**
   * Nulls are stored as given and mean the field is absent.
   */
  public PBTicketBar(Long friend_count, Long ticket_count, Long is_hit) {
    this(friend_count, ticket_count, is_hit, ByteString.EMPTY);
  }

  public PBTicketBar(Long friend_count, Long ticket_count, Long is_hit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.friend_count = friend_count;
    this.ticket_count = ticket_count;
    this.is_hit = is_hit;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and the unknown-field bytes into a fresh Builder, so edits to the builder
    // never touch this message.
    Builder builder = new Builder();
    builder.friend_count = friend_count;
    builder.ticket_count = ticket_count;
    builder.is_hit = is_hit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTicketBar)) return false;
    PBTicketBar o = (PBTicketBar) other;
    // Unknown fields take part in equality, so two messages with equal counters but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(friend_count, o.friend_count)
        && Internal.equals(ticket_count, o.ticket_count)
        && Internal.equals(is_hit, o.is_hit);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (friend_count != null ? friend_count.hashCode() : 0);
      result = result * 37 + (ticket_count != null ? ticket_count.hashCode() : 0);
      result = result * 37 + (is_hit != null ? is_hit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (friend_count != null) builder.append(", friend_count=").append(friend_count);
    if (ticket_count != null) builder.append(", ticket_count=").append(ticket_count);
    if (is_hit != null) builder.append(", is_hit=").append(is_hit);
    // Every appended piece starts with ", ", and the replace swaps that leading separator for the
    // prefix: with only friend_count=3 set, ", friend_count=3" becomes
    // "PBTicketBar{friend_count=3}", and with all fields null the result is "PBTicketBar{}".
    return builder.replace(0, 2, "PBTicketBar{").append('}').toString();
  }

  /**
   * The public fields may be set directly or through the chaining setters; build() does no checks,
   * so unset fields stay null.
   */
  public static final class Builder extends Message.Builder<PBTicketBar, Builder> {
    public Long friend_count;

    public Long ticket_count;

    public Long is_hit;

    public Builder() {
    }

    public Builder friend_count(Long friend_count) {
      this.friend_count = friend_count;
      return this;
    }

    public Builder ticket_count(Long ticket_count) {
      this.ticket_count = ticket_count;
      return this;
    }

    public Builder is_hit(Long is_hit) {
      this.is_hit = is_hit;
      return this;
    }

    @Override
    public PBTicketBar build() {
      return new PBTicketBar(friend_count, ticket_count, is_hit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBTicketBar extends ProtoAdapter<PBTicketBar> {
    ProtoAdapter_PBTicketBar() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTicketBar.class);
    }

    @Override
    public int encodedSize(PBTicketBar value) {
      // Must agree with encode: each present field adds its tag size plus its ZigZag varint size,
      // and the unknown fields add their raw byte length.
      return (value.friend_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.friend_count) : 0)
          + (value.ticket_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.ticket_count) : 0)
          + (value.is_hit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_hit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTicketBar value) throws IOException {
      if (value.friend_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.friend_count);
      if (value.ticket_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.ticket_count);
      if (value.is_hit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_hit);
      // Unknown fields go after the known ones, as the raw bytes collected during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTicketBar decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket this message's fields; nextTag returns -1 once
      // its bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.friend_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.ticket_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.is_hit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so its
            // data survives a later encode.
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
    public PBTicketBar redact(PBTicketBar value) {
      // No field is marked redacted, so the counters stay and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
