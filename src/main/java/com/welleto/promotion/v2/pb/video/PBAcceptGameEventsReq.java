/*
 * Wraps a single optional signed 64-bit game_event_id as an immutable Wire protobuf request
 * message. You fill a Builder and call build(), or copy an existing message with newBuilder(). The
 * private adapter writes the id under tag 1 when it is non-null, then any unknown fields. It
 * decodes bytes back through a Builder and keeps unrecognised tags.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAcceptGameEventsReq extends Message<PBAcceptGameEventsReq, PBAcceptGameEventsReq.Builder> {
  public static final ProtoAdapter<PBAcceptGameEventsReq> ADAPTER = new ProtoAdapter_PBAcceptGameEventsReq();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not put this zero in place of a missing value; an absent id stays null.
   */
  public static final Long DEFAULT_GAME_EVENT_ID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long game_event_id;

  public PBAcceptGameEventsReq(Long game_event_id) {
    this(game_event_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags other than 1, so re-encoding writes them back out
   * unchanged.
   */
  public PBAcceptGameEventsReq(Long game_event_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_event_id = game_event_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_event_id = game_event_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAcceptGameEventsReq)) return false;
    PBAcceptGameEventsReq o = (PBAcceptGameEventsReq) other;
    // Unknown fields take part in equality alongside the id.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_event_id, o.game_event_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
    // The leading ", " from the id entry is replaced by the class name; with a null id, the output
    // is just PBAcceptGameEventsReq{}.
    return builder.replace(0, 2, "PBAcceptGameEventsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAcceptGameEventsReq, Builder> {
    public Long game_event_id;

    public Builder game_event_id(Long game_event_id) {
      this.game_event_id = game_event_id;
      return this;
    }

    @Override
    public PBAcceptGameEventsReq build() {
      return new PBAcceptGameEventsReq(game_event_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBAcceptGameEventsReq extends ProtoAdapter<PBAcceptGameEventsReq> {
    ProtoAdapter_PBAcceptGameEventsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptGameEventsReq.class);
    }

    @Override
    public int encodedSize(PBAcceptGameEventsReq value) {
      int size = 0;
      // Must match encode byte for byte. For example, id -3 zigzags to 5, so one tag byte plus one
      // value byte gives 2; a null id adds nothing.
      if (value.game_event_id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_event_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptGameEventsReq value) throws IOException {
      if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_event_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptGameEventsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; if tag 1 appears more than once, the last value
      // read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.game_event_id(ProtoAdapter.SINT64.decode(reader));
            break;
          }
          default: {
            // Any other tag is decoded in its raw form and stored as an unknown field.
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
    public PBAcceptGameEventsReq redact(PBAcceptGameEventsReq value) {
      // Only the unknown fields are removed; game_event_id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
