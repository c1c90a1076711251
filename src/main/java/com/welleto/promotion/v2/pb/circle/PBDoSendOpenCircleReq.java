/*
 * Defines a Wire protobuf request message with two optional sint64 fields, game_id and open,
 * together with its Builder and ProtoAdapter. decode fills a Builder tag by tag and calls build().
 * encode writes only the fields that are set, and encodedSize reports the matching byte count.
 * Both fields stay null when absent from the wire, because the DEFAULT_ constants are not applied
 * by the shown code.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoSendOpenCircleReq extends Message<PBDoSendOpenCircleReq, PBDoSendOpenCircleReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoSendOpenCircleReq> ADAPTER = new ProtoAdapter_PBDoSendOpenCircleReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_OPEN = 0L;

  /**
   * sint64 is zigzag-encoded, so -1 takes one varint byte instead of the ten that plain int64
   * would need for a negative value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long open;

  public PBDoSendOpenCircleReq(Long game_id, Long open) {
    this(game_id, open, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not define, so they survive a round trip
   * through decode and encode.
   */
  public PBDoSendOpenCircleReq(Long game_id, Long open, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.open = open;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.open = open;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSendOpenCircleReq)) return false;
    PBDoSendOpenCircleReq o = (PBDoSendOpenCircleReq) other;
    // Unknown fields must match as well as the two values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(open, o.open);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not yet computed. A null field adds 0, so
    // a message with neither field set hashes from its unknown fields alone.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (open != null ? open.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Example: game_id=7 and open=1 build ", game_id=7, open=1", and replace(0, 2, ...) turns that
    // into "PBDoSendOpenCircleReq{game_id=7, open=1}". With both fields null the buffer is empty
    // and the result is "PBDoSendOpenCircleReq{}".
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (open != null) builder.append(", open=").append(open);
    return builder.replace(0, 2, "PBDoSendOpenCircleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSendOpenCircleReq, Builder> {
    public Long game_id;

    public Long open;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder open(Long open) {
      this.open = open;
      return this;
    }

    @Override
    public PBDoSendOpenCircleReq build() {
      return new PBDoSendOpenCircleReq(game_id, open, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSendOpenCircleReq extends ProtoAdapter<PBDoSendOpenCircleReq> {
    ProtoAdapter_PBDoSendOpenCircleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSendOpenCircleReq.class);
    }

    @Override
    public int encodedSize(PBDoSendOpenCircleReq value) {
      // A null field costs 0 bytes here, which matches encode, since encode skips null fields.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.open != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.open) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSendOpenCircleReq value) throws IOException {
      if (value.game_id != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      }
      if (value.open != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.open);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSendOpenCircleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 overwrites the earlier value, so the last record read wins.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.open(ProtoAdapter.SINT64.decode(reader)); break;
          // An unrecognised tag is decoded by its wire type and stored raw so that encode can
          // write it out again.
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
    public PBDoSendOpenCircleReq redact(PBDoSendOpenCircleReq value) {
      // Both values are kept and only unknown fields are removed, since neither field is marked as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
