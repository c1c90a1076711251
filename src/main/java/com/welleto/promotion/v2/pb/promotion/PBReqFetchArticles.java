/*
 * Immutable protobuf request message on the Wire library with two optional SINT64 fields, limit on
 * tag 1 and before_at on tag 2. Instances are made through the constructors or Builder.build, and
 * ADAPTER converts between messages and bytes, leaving null fields out and carrying unknown tags
 * through unchanged. Equality and hashing cover both fields and the unknown bytes.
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

/**
 * 拉取文章
 */
public final class PBReqFetchArticles extends Message<PBReqFetchArticles, PBReqFetchArticles.Builder> {
  public static final ProtoAdapter<PBReqFetchArticles> ADAPTER = new ProtoAdapter_PBReqFetchArticles();

  /**
   * Both defaults are zero and neither is applied automatically; an absent limit or before_at
   * decodes to null, not 0.
   */
  public static final Long DEFAULT_LIMIT = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * limit 文章数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long limit;

  /**
   * Zigzag encoding doubles positive values before the varint step, so 1000 becomes 2000 and takes
   * two bytes after the one-byte tag key.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long before_at;

  public PBReqFetchArticles(Long limit, Long before_at) {
    this(limit, before_at, ByteString.EMPTY);
  }

  public PBReqFetchArticles(Long limit, Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.before_at = before_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.before_at = before_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchArticles)) return false;
    PBReqFetchArticles o = (PBReqFetchArticles) other;
    // Unknown fields take part in equality, so two requests with the same limit and before_at but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero also serves as the not-computed marker for the cached hash, so a hash that really is
    // zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    // With neither field set the result is "PBReqFetchArticles{}", because replace on the empty
    // builder just inserts the prefix.
    return builder.replace(0, 2, "PBReqFetchArticles{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqFetchArticles extends ProtoAdapter<PBReqFetchArticles> {
    ProtoAdapter_PBReqFetchArticles() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchArticles.class);
    }

    @Override
    public int encodedSize(PBReqFetchArticles value) {
      // Must equal the byte count encode produces; limit 20 (zigzag 40) with before_at absent
      // gives 2 bytes plus the unknown bytes.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchArticles value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchArticles decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with this same token around the tag loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is captured with its raw wire encoding, so it survives a decode and
          // re-encode cycle.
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
    public PBReqFetchArticles redact(PBReqFetchArticles value) {
      // Clears unknown fields only; limit and before_at are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqFetchArticles, Builder> {
    public Long limit;

    public Long before_at;

    public Builder() {
    }

    /**
     * limit 文章数量
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    @Override
    public PBReqFetchArticles build() {
      return new PBReqFetchArticles(limit, before_at, buildUnknownFields());
    }
  }
}
