/*
 * Wire protobuf message for a request with one optional field, before_at, a signed 64-bit number
 * sent under tag 1. A message is immutable: Builder collects values, build() freezes them, and
 * newBuilder() copies a message back into a builder. The nested adapter, shared through ADAPTER,
 * turns messages into bytes and back. Tags it does not know are kept as unknown fields, so they
 * are written back after a decode and re-encode.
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

public final class PBFetchCombinationSysMsgsReq extends Message<PBFetchCombinationSysMsgsReq, PBFetchCombinationSysMsgsReq.Builder> {
  public static final ProtoAdapter<PBFetchCombinationSysMsgsReq> ADAPTER = new ProtoAdapter_PBFetchCombinationSysMsgsReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default: an absent before_at stays null after decoding, and callers
   * substitute 0 themselves.
   */
  public static final Long DEFAULT_BEFORE_AT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  public PBFetchCombinationSysMsgsReq(Long before_at) {
    this(before_at, ByteString.EMPTY);
  }

  public PBFetchCombinationSysMsgsReq(Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
  }

  /**
   * Copies the field and the unknown-field bytes into a fresh builder, so setting values on the
   * builder leaves this message as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCombinationSysMsgsReq)) return false;
    PBFetchCombinationSysMsgsReq o = (PBFetchCombinationSysMsgsReq) other;
    // Unknown fields count as well: two requests with the same before_at but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not computed yet; a hash
    // that comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (before_at != null) builder.append(", before_at=").append(before_at);
    // The first two characters are the leading ", " of the first field, and they are replaced by
    // the class name: before_at 5 gives PBFetchCombinationSysMsgsReq{before_at=5}. When before_at
    // is null the buffer is empty and the result is PBFetchCombinationSysMsgsReq{}.
    return builder.replace(0, 2, "PBFetchCombinationSysMsgsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchCombinationSysMsgsReq, Builder> {
    public Long before_at;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    @Override
    public PBFetchCombinationSysMsgsReq build() {
      return new PBFetchCombinationSysMsgsReq(before_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCombinationSysMsgsReq extends ProtoAdapter<PBFetchCombinationSysMsgsReq> {
    ProtoAdapter_PBFetchCombinationSysMsgsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCombinationSysMsgsReq.class);
    }

    @Override
    public int encodedSize(PBFetchCombinationSysMsgsReq value) {
      // SINT64 zigzag-maps the value and then writes a varint: before_at 100 becomes 200, which
      // takes two varint bytes, plus one key byte, so 3 bytes in all. A null field adds nothing.
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCombinationSysMsgsReq value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCombinationSysMsgsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Any tag other than 1 is read with the raw
      // adapter for its wire encoding and kept, so encode can write it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchCombinationSysMsgsReq redact(PBFetchCombinationSysMsgsReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
