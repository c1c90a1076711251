/*
 * Response wrapping one optional nested PBCircleLatest message under field 1, serialized with
 * Wire's runtime. The adapter hands the nested part to PBCircleLatest.ADAPTER for size, encoding,
 * decoding and redaction. It keeps any unrecognised tags as raw bytes and writes them back after
 * the known field. The Builder copies values to and from messages for editing, and build() passes
 * them to the constructor, which stores the nested message by reference.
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

public final class PBDoJoinCircleResp extends Message<PBDoJoinCircleResp, PBDoJoinCircleResp.Builder> {
  public static final ProtoAdapter<PBDoJoinCircleResp> ADAPTER = new ProtoAdapter_PBDoJoinCircleResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBCircleLatest#ADAPTER"
  )
  public final PBCircleLatest circle_latests;

  public PBDoJoinCircleResp(PBCircleLatest circle_latests) {
    this(circle_latests, ByteString.EMPTY);
  }

  public PBDoJoinCircleResp(PBCircleLatest circle_latests, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The nested message is stored as given, without a copy.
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
    if (!(other instanceof PBDoJoinCircleResp)) return false;
    PBDoJoinCircleResp o = (PBDoJoinCircleResp) other;
    // Nested equality is left to PBCircleLatest's own equals, checked after the unknown fields
    // match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_latests, o.circle_latests);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null nested message contributes 0, so the hash then depends on the unknown fields alone.
      result = result * 37 + (circle_latests != null ? circle_latests.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circle_latests != null) builder.append(", circle_latests=").append(circle_latests);
    return builder.replace(0, 2, "PBDoJoinCircleResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoJoinCircleResp extends ProtoAdapter<PBDoJoinCircleResp> {
    ProtoAdapter_PBDoJoinCircleResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoJoinCircleResp.class);
    }

    @Override
    public int encodedSize(PBDoJoinCircleResp value) {
      // The nested adapter's size-with-tag covers the tag, the length prefix and the nested body.
      // A null field adds nothing.
      return (value.circle_latests != null ? PBCircleLatest.ADAPTER.encodedSizeWithTag(1, value.circle_latests) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoJoinCircleResp value) throws IOException {
      if (value.circle_latests != null) PBCircleLatest.ADAPTER.encodeWithTag(writer, 1, value.circle_latests);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoJoinCircleResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested bytes are decoded by PBCircleLatest's adapter. If tag 1 appears twice, the
          // later value replaces the earlier one.
          case 1: builder.circle_latests(PBCircleLatest.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoJoinCircleResp redact(PBDoJoinCircleResp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message, so whatever PBCircleLatest's adapter strips is
      // removed there too. Then the outer unknown fields are dropped.
      if (builder.circle_latests != null) builder.circle_latests = PBCircleLatest.ADAPTER.redact(builder.circle_latests);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoJoinCircleResp, Builder> {
    public PBCircleLatest circle_latests;

    public Builder() {
    }

    /**
     * Accepts null, which leaves the response without field 1 when encoded.
     */
    public Builder circle_latests(PBCircleLatest circle_latests) {
      this.circle_latests = circle_latests;
      return this;
    }

    @Override
    public PBDoJoinCircleResp build() {
      return new PBDoJoinCircleResp(circle_latests, buildUnknownFields());
    }
  }
}
