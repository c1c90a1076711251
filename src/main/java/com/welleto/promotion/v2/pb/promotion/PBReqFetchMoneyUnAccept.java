/*
 * Models an immutable protobuf request carrying two optional sint64 fields, before_at (tag 1) and
 * limit (tag 2), with a Builder for construction and a private adapter for sizing, encoding,
 * decoding and redaction. Decoding reads tags into a Builder and then builds, while newBuilder
 * seeds a Builder from an existing message. Tags the adapter does not recognise are kept as
 * unknownFields, which take part in equality, hashing and re-encoding until redact removes them.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchMoneyUnAccept extends Message<PBReqFetchMoneyUnAccept, PBReqFetchMoneyUnAccept.Builder> {
  public static final ProtoAdapter<PBReqFetchMoneyUnAccept> ADAPTER = new ProtoAdapter_PBReqFetchMoneyUnAccept();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor, the Builder or decode applies these defaults; a field left unset stays null. A
   * caller who wants 0 or 10 must take the value from these constants.
   */
  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBReqFetchMoneyUnAccept(Long before_at, Long limit) {
    this(before_at, limit, ByteString.EMPTY);
  }

  public PBReqFetchMoneyUnAccept(Long before_at, Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both fields and the unknown fields, so calling build() with no changes returns a
    // message equal to this one.
    builder.before_at = before_at;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchMoneyUnAccept)) return false;
    PBReqFetchMoneyUnAccept o = (PBReqFetchMoneyUnAccept) other;
    // The unknown fields are compared too. Two messages with the same before_at and limit but
    // different unrecognised bytes are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed. A
    // hash that really comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "PBReqFetchMoneyUnAccept{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchMoneyUnAccept, Builder> {
    public Long before_at;

    public Long limit;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchMoneyUnAccept build() {
      return new PBReqFetchMoneyUnAccept(before_at, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchMoneyUnAccept extends ProtoAdapter<PBReqFetchMoneyUnAccept> {
    ProtoAdapter_PBReqFetchMoneyUnAccept() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another: its bytes
      // go out prefixed by their length.
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchMoneyUnAccept.class);
    }

    @Override
    public int encodedSize(PBReqFetchMoneyUnAccept value) {
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchMoneyUnAccept value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchMoneyUnAccept decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding gives the wire type of the current unknown tag, so the matching
            // raw adapter can consume exactly that value. The value is then stored, so re-encoding
            // writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage marks this message's bounds, and endMessage closes them before
      // the result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchMoneyUnAccept redact(PBReqFetchMoneyUnAccept value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
