/*
 * Describes a paging request with three optional numbers, limit, before_at and page, and converts
 * it to and from protobuf bytes with the Wire runtime. Each field is a nullable Long written as a
 * zigzag SINT64 varint under tags 1 to 3, and a null field is omitted from the bytes. ADAPTER
 * drives sizing, encoding, decoding and redaction, and Builder is the mutable stage that decode
 * fills and build() freezes. Unrecognised tags are preserved and re-emitted after the known
 * fields.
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

public final class PBFetchGDGameTopicsReq extends Message<PBFetchGDGameTopicsReq, PBFetchGDGameTopicsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchGDGameTopicsReq> ADAPTER = new ProtoAdapter_PBFetchGDGameTopicsReq();

  /**
   * These defaults are declared only; none of the constructors, decode or build fills a null field
   * with them.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * Encoded as a zigzag varint: before_at 1,000,000 becomes 2,000,000, which needs three varint
   * bytes plus one tag byte.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  public PBFetchGDGameTopicsReq(Long limit, Long before_at, Long page) {
    this(limit, before_at, page, ByteString.EMPTY);
  }

  public PBFetchGDGameTopicsReq(Long limit, Long before_at, Long page, ByteString unknownFields) {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDGameTopicsReq)) return false;
    PBFetchGDGameTopicsReq o = (PBFetchGDGameTopicsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds fields in declaration order with multiplier 37, so swapping the limit and page
      // values changes the hash; the total is cached in the inherited hashCode field, where 0
      // means not yet computed.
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
    // Only non-null fields appear; the first ", " is replaced by the class name, so limit 10 alone
    // prints PBFetchGDGameTopicsReq{limit=10}.
    return builder.replace(0, 2, "PBFetchGDGameTopicsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDGameTopicsReq extends ProtoAdapter<PBFetchGDGameTopicsReq> {
    ProtoAdapter_PBFetchGDGameTopicsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDGameTopicsReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDGameTopicsReq value) {
      // Mirrors encode field by field; limit 10 and page 3 cost two bytes each, one tag byte and
      // one zigzag byte (20 and 6), for a total of 4.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDGameTopicsReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.page);
      // Unknown fields go last, after tags 1 to 3, whatever position they had in the decoded
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDGameTopicsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; each case overwrites its builder slot, so if a tag
      // repeats, the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type rather than
            // skipped, which keeps it for re-encoding.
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
    public PBFetchGDGameTopicsReq redact(PBFetchGDGameTopicsReq value) {
      // All three numbers survive redaction; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDGameTopicsReq, Builder> {
    public Long limit;

    public Long before_at;

    public Long page;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchGDGameTopicsReq build() {
      return new PBFetchGDGameTopicsReq(limit, before_at, page, buildUnknownFields());
    }
  }
}
