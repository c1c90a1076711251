/*
 * Defines a Wire protobuf response message with its Builder and ProtoAdapter, carrying one
 * optional nested PBCircleLatest message under tag 1. decode reads the nested message through
 * PBCircleLatest.ADAPTER into a Builder and then builds. encode and encodedSize both skip the
 * field when it is null. Tags other than 1 are kept as unknown fields and written back after the
 * known field.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBCircleLatest;

import java.io.IOException;

import okio.ByteString;

public final class PBDoSendOpenCircleResp extends Message<PBDoSendOpenCircleResp, PBDoSendOpenCircleResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoSendOpenCircleResp> ADAPTER = new ProtoAdapter_PBDoSendOpenCircleResp();

  /**
   * This is a single nested message, not a list, and decode keeps only the last tag-1 record it
   * reads.
   */
  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBCircleLatest#ADAPTER"
  )
  public final PBCircleLatest circle_latests;

  public PBDoSendOpenCircleResp(PBCircleLatest circle_latests) {
    this(circle_latests, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of any tags this class does not define.
   */
  public PBDoSendOpenCircleResp(PBCircleLatest circle_latests, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circle_latests = circle_latests;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circle_latests = circle_latests;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSendOpenCircleResp)) return false;
    PBDoSendOpenCircleResp o = (PBDoSendOpenCircleResp) other;
    // The nested messages are compared with their own equals, and the unknown fields must also
    // match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_latests, o.circle_latests);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 marks a hash not yet computed; a null nested
    // message adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circle_latests != null ? circle_latests.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With circle_latests null the buffer stays empty, and replace then yields
    // "PBDoSendOpenCircleResp{}".
    StringBuilder builder = new StringBuilder();
    if (circle_latests != null) builder.append(", circle_latests=").append(circle_latests);
    return builder.replace(0, 2, "PBDoSendOpenCircleResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSendOpenCircleResp, Builder> {
    public PBCircleLatest circle_latests;

    public Builder() {
    }

    public Builder circle_latests(PBCircleLatest circle_latests) {
      this.circle_latests = circle_latests;
      return this;
    }

    @Override
    public PBDoSendOpenCircleResp build() {
      return new PBDoSendOpenCircleResp(circle_latests, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSendOpenCircleResp extends ProtoAdapter<PBDoSendOpenCircleResp> {
    ProtoAdapter_PBDoSendOpenCircleResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSendOpenCircleResp.class);
    }

    @Override
    public int encodedSize(PBDoSendOpenCircleResp value) {
      // The nested size comes from PBCircleLatest.ADAPTER and includes the tag and length prefix;
      // it must equal what encode writes.
      return (value.circle_latests != null ? PBCircleLatest.ADAPTER.encodedSizeWithTag(1, value.circle_latests) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSendOpenCircleResp value) throws IOException {
      if (value.circle_latests != null) {
        PBCircleLatest.ADAPTER.encodeWithTag(writer, 1, value.circle_latests);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSendOpenCircleResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // PBCircleLatest.ADAPTER.decode reads only the nested message's own length-bounded span
          // before control returns to this loop.
          case 1: builder.circle_latests(PBCircleLatest.ADAPTER.decode(reader)); break;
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
    public PBDoSendOpenCircleResp redact(PBDoSendOpenCircleResp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message when one is present, and the unknown fields at
      // this level are dropped.
      if (builder.circle_latests != null) builder.circle_latests = PBCircleLatest.ADAPTER.redact(builder.circle_latests);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
