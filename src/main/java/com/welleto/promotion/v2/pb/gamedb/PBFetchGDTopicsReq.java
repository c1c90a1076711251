/*
 * Models a protobuf request message for a page of topics, with three optional zigzag SINT64
 * fields: limit, before_at and page under tags 1 to 3. It follows the same structure as
 * PBFetchGDTopicVideosReq. Values go in through the Builder or a constructor, newBuilder() copies
 * them back out for editing, and ADAPTER encodes and decodes the wire form, keeping unknown tags
 * as unknown fields.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchGDTopicsReq extends Message<PBFetchGDTopicsReq, PBFetchGDTopicsReq.Builder> {
  public static final ProtoAdapter<PBFetchGDTopicsReq> ADAPTER = new ProtoAdapter_PBFetchGDTopicsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only; an unset limit stays null after build() or decode instead
   * of becoming 10.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  /**
   * 每次返回多少个topic，默认是10
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * Like the other two fields, before_at is null when absent and is then omitted from encoding,
   * size and toString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 加载当前页
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  public PBFetchGDTopicsReq(Long limit, Long before_at, Long page) {
    this(limit, before_at, page, ByteString.EMPTY);
  }

  public PBFetchGDTopicsReq(Long limit, Long before_at, Long page, ByteString unknownFields) {
    // Message stores the adapter and unknown bytes, and they take part in encoding, equals and
    // hashCode.
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.before_at = before_at;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.before_at = before_at;
    builder.page = page;
    // Copying the unknown fields into the Builder keeps unrecognised tags in any message rebuilt
    // from it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicsReq)) return false;
    PBFetchGDTopicsReq o = (PBFetchGDTopicsReq) other;
    // Equality also compares unknown bytes, not just the three known values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The result is cached once computed; a hash equal to 0 looks uncomputed and is recalculated
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (page != null) builder.append(", page=").append(page);
    // Example: limit=20 and page=2 build ", limit=20, page=2", which becomes
    // "PBFetchGDTopicsReq{limit=20, page=2}"; with no fields set the result is
    // "PBFetchGDTopicsReq{}".
    return builder.replace(0, 2, "PBFetchGDTopicsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchGDTopicsReq, Builder> {
    public Long limit;

    public Long before_at;

    public Long page;

    public Builder() {
    }

    /**
     * 每次返回多少个topic，默认是10
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 加载当前页
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchGDTopicsReq build() {
      // Each call makes a new message from the Builder's current values together with any unknown
      // fields it has collected.
      return new PBFetchGDTopicsReq(limit, before_at, page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDTopicsReq extends ProtoAdapter<PBFetchGDTopicsReq> {
    ProtoAdapter_PBFetchGDTopicsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicsReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicsReq value) {
      // Must agree with encode. Example: page=-1 zigzags to 1, so it takes one varint byte plus a
      // one-byte key for tag 3, 2 bytes in all.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicsReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.page);
      // Unknown bytes are written last, after the three known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1; a tag that repeats overwrites the earlier value,
      // so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded in its raw wire form and kept, not rejected.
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
    public PBFetchGDTopicsReq redact(PBFetchGDTopicsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; limit, before_at and page pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
