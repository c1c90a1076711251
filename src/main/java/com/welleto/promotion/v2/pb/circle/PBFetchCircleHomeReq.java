/*
 * Carries four optional signed 64-bit limits, banner_limit, circle_limit, comment_limit and
 * search_limit at tags 1 to 4, as an immutable Wire protobuf message. Unrecognised fields are kept
 * as raw bytes. Messages are created by the constructors or by Builder.build(), and newBuilder
 * gives a mutable copy. ADAPTER writes the set fields in tag order followed by the unknown bytes.
 * It reads fields in any order into a Builder before building the result.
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

public final class PBFetchCircleHomeReq extends Message<PBFetchCircleHomeReq, PBFetchCircleHomeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchCircleHomeReq> ADAPTER = new ProtoAdapter_PBFetchCircleHomeReq();

  /**
   * All four defaults are 10, but a limit missing from the wire stays null after decode, and
   * encode omits it rather than writing 10.
   */
  public static final Long DEFAULT_BANNER_LIMIT = 10L;

  public static final Long DEFAULT_CIRCLE_LIMIT = 10L;

  public static final Long DEFAULT_COMMENT_LIMIT = 10L;

  public static final Long DEFAULT_SEARCH_LIMIT = 10L;

  /**
   * Zigzag encoding doubles non-negative values, so a limit of 100 becomes 200, which takes two
   * varint bytes; with the key byte, the field costs 3 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long banner_limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_limit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_limit;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long search_limit;

  public PBFetchCircleHomeReq(Long banner_limit, Long circle_limit, Long comment_limit, Long search_limit) {
    this(banner_limit, circle_limit, comment_limit, search_limit, ByteString.EMPTY);
  }

  public PBFetchCircleHomeReq(Long banner_limit, Long circle_limit, Long comment_limit, Long search_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.banner_limit = banner_limit;
    this.circle_limit = circle_limit;
    this.comment_limit = comment_limit;
    this.search_limit = search_limit;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banner_limit = banner_limit;
    builder.circle_limit = circle_limit;
    builder.comment_limit = comment_limit;
    builder.search_limit = search_limit;
    // Unknown fields are copied so that rebuilding without changes keeps them and yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleHomeReq)) return false;
    PBFetchCircleHomeReq o = (PBFetchCircleHomeReq) other;
    // All four limits and the unknown bytes must match; a null limit equals only another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(banner_limit, o.banner_limit)
        && Internal.equals(circle_limit, o.circle_limit)
        && Internal.equals(comment_limit, o.comment_limit)
        && Internal.equals(search_limit, o.search_limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The 37-multiplier chain depends on field order, so messages that swap banner_limit and
      // circle_limit values usually hash differently.
      result = result * 37 + (banner_limit != null ? banner_limit.hashCode() : 0);
      result = result * 37 + (circle_limit != null ? circle_limit.hashCode() : 0);
      result = result * 37 + (comment_limit != null ? comment_limit.hashCode() : 0);
      result = result * 37 + (search_limit != null ? search_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banner_limit != null) builder.append(", banner_limit=").append(banner_limit);
    if (circle_limit != null) builder.append(", circle_limit=").append(circle_limit);
    if (comment_limit != null) builder.append(", comment_limit=").append(comment_limit);
    if (search_limit != null) builder.append(", search_limit=").append(search_limit);
    // Only non-null limits appear, each prefixed with ", ", and the replace turns the first
    // separator into the class prefix: banner_limit 5 and search_limit 2 print as
    // PBFetchCircleHomeReq{banner_limit=5, search_limit=2}.
    return builder.replace(0, 2, "PBFetchCircleHomeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchCircleHomeReq, Builder> {
    public Long banner_limit;

    public Long circle_limit;

    public Long comment_limit;

    public Long search_limit;

    public Builder() {
    }

    public Builder banner_limit(Long banner_limit) {
      this.banner_limit = banner_limit;
      return this;
    }

    public Builder circle_limit(Long circle_limit) {
      this.circle_limit = circle_limit;
      return this;
    }

    public Builder comment_limit(Long comment_limit) {
      this.comment_limit = comment_limit;
      return this;
    }

    public Builder search_limit(Long search_limit) {
      this.search_limit = search_limit;
      return this;
    }

    @Override
    public PBFetchCircleHomeReq build() {
      return new PBFetchCircleHomeReq(banner_limit, circle_limit, comment_limit, search_limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCircleHomeReq extends ProtoAdapter<PBFetchCircleHomeReq> {
    ProtoAdapter_PBFetchCircleHomeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleHomeReq.class);
    }

    @Override
    public int encodedSize(PBFetchCircleHomeReq value) {
      // This must match encode byte for byte, because an enclosing message uses it as the length
      // prefix; banner_limit 10 (zigzag 20) and search_limit -3 (zigzag 5) cost 2 bytes each, for
      // a total of 4 plus any unknown bytes.
      return (value.banner_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.banner_limit) : 0)
          + (value.circle_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.circle_limit) : 0)
          + (value.comment_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.comment_limit) : 0)
          + (value.search_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.search_limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleHomeReq value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls; a message with no limits and no
      // unknown fields encodes to zero bytes.
      if (value.banner_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.banner_limit);
      if (value.circle_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.circle_limit);
      if (value.comment_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.comment_limit);
      if (value.search_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.search_limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleHomeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags may arrive in any order and are routed by number; if a tag repeats, the later
          // value replaces the earlier one in the builder.
          case 1: builder.banner_limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.circle_limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.comment_limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.search_limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter chosen by the peeked wire type consumes the whole unknown field, so
            // decoding stays aligned for the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchCircleHomeReq redact(PBFetchCircleHomeReq value) {
      Builder builder = value.newBuilder();
      // None of the limits is marked redacted, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
