/*
 * Wraps a single optional signed 64-bit field, total, in the same immutable Wire message pattern,
 * with unrecognised fields kept as raw bytes. newBuilder and Builder.build() convert between the
 * message and a mutable copy. ADAPTER encodes and decodes it, rebuilding through a Builder.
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

public final class PBDoTopicSubscribeResp extends Message<PBDoTopicSubscribeResp, PBDoTopicSubscribeResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoTopicSubscribeResp> ADAPTER = new ProtoAdapter_PBDoTopicSubscribeResp();

  /**
   * An absent total stays null after decode; this constant is not filled in by any code path here.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * sint64 uses zigzag varints: -1 becomes 1 and 64 becomes 128, which needs two varint bytes
   * instead of one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  public PBDoTopicSubscribeResp(Long total) {
    this(total, ByteString.EMPTY);
  }

  public PBDoTopicSubscribeResp(Long total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    // Copying the unknown fields too means build() on an untouched builder returns a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoTopicSubscribeResp)) return false;
    PBDoTopicSubscribeResp o = (PBDoTopicSubscribeResp) other;
    // Unknown bytes take part in equality, so two responses with the same total but different
    // unrecognised fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    return builder.replace(0, 2, "PBDoTopicSubscribeResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoTopicSubscribeResp, Builder> {
    public Long total;

    public Builder() {
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    @Override
    public PBDoTopicSubscribeResp build() {
      return new PBDoTopicSubscribeResp(total, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoTopicSubscribeResp extends ProtoAdapter<PBDoTopicSubscribeResp> {
    ProtoAdapter_PBDoTopicSubscribeResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoTopicSubscribeResp.class);
    }

    @Override
    public int encodedSize(PBDoTopicSubscribeResp value) {
      return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoTopicSubscribeResp value) throws IOException {
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
      // Unknown fields are always written after the known tag, whatever position they had in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoTopicSubscribeResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so a
            // later encode writes it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoTopicSubscribeResp redact(PBDoTopicSubscribeResp value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction keeps total and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
