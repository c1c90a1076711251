/*
 * Carries four optional 64-bit integers on tags 1 to 4 as a Wire protobuf message, each written
 * with signed zigzag varint encoding. A Builder gathers the values through chained setters, and
 * build() turns them into an immutable instance; newBuilder() goes the other way for edits. The
 * nested adapter computes the size and writes and reads the wire form. It skips null fields on
 * output and keeps unrecognised tags as unknown fields. Equality, hashing and toString cover the
 * same four fields, and equality and hashing also cover the unknown bytes.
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

public final class PBFetchAwardListReq extends Message<PBFetchAwardListReq, PBFetchAwardListReq.Builder> {
  public static final ProtoAdapter<PBFetchAwardListReq> ADAPTER = new ProtoAdapter_PBFetchAwardListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the four fields; the constructors and builder here do not substitute them, so an
   * unset field stays null and is left out of the encoding.
   */
  public static final Long DEFAULT_FILTER_TAB = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_USER_ID = 0L;

  /**
   * 过滤tab
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long filter_tab;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * 用户ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  public PBFetchAwardListReq(Long filter_tab, Long before_at, Long limit, Long user_id) {
    this(filter_tab, before_at, limit, user_id, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, including null; no range check is applied to limit or any other
   * field.
   */
  public PBFetchAwardListReq(Long filter_tab, Long before_at, Long limit, Long user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_tab = filter_tab;
    this.before_at = before_at;
    this.limit = limit;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_tab = filter_tab;
    builder.before_at = before_at;
    builder.limit = limit;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchAwardListReq)) return false;
    PBFetchAwardListReq o = (PBFetchAwardListReq) other;
    // Unknown fields count toward equality, so messages with equal known fields can still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_tab, o.filter_tab)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as "not computed"; each of the four fields is
    // folded in with a multiplier of 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter_tab != null ? filter_tab.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter_tab != null) builder.append(", filter_tab=").append(filter_tab);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (limit != null) builder.append(", limit=").append(limit);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // With filter_tab=1 and limit=10 this gives PBFetchAwardListReq{filter_tab=1, limit=10}; with
    // every field null, the empty builder still becomes PBFetchAwardListReq{}.
    return builder.replace(0, 2, "PBFetchAwardListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchAwardListReq, Builder> {
    public Long filter_tab;

    public Long before_at;

    public Long limit;

    public Long user_id;

    public Builder() {
    }

    /**
     * 过滤tab
     */
    public Builder filter_tab(Long filter_tab) {
      this.filter_tab = filter_tab;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 数量
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public PBFetchAwardListReq build() {
      // Builder values pass through unchanged, so fields never set stay null in the message.
      return new PBFetchAwardListReq(filter_tab, before_at, limit, user_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchAwardListReq extends ProtoAdapter<PBFetchAwardListReq> {
    ProtoAdapter_PBFetchAwardListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchAwardListReq.class);
    }

    @Override
    public int encodedSize(PBFetchAwardListReq value) {
      // SINT64 zigzag-maps the value before varint encoding, so limit=10 becomes 20 and takes one
      // byte plus a one-byte tag, 2 in all. A value of -1 becomes 1, which keeps small negative
      // numbers short, while large magnitudes take up to 10 bytes.
      return (value.filter_tab != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.filter_tab) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchAwardListReq value) throws IOException {
      // Fields are written in tag order and null ones are skipped; these null checks must agree
      // with encodedSize above, or the computed size no longer matches the bytes written.
      if (value.filter_tab != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.filter_tab);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchAwardListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; fields may arrive in any
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one through the setter.
          case 1: builder.filter_tab(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw by its wire encoding and kept, so re-encoding
            // writes it back unchanged.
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
    public PBFetchAwardListReq redact(PBFetchAwardListReq value) {
      Builder builder = value.newBuilder();
      // None of the four fields is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
