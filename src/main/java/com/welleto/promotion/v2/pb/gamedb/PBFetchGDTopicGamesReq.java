/*
 * Request message for fetching one page of games under a topic, carried as four optional
 * zigzag-encoded 64-bit integers. Instances are immutable, so callers set fields on Builder and
 * call build(), or call newBuilder() on an existing request to derive a changed copy. ADAPTER
 * writes each non-null field with its tag and reads tags back into a Builder. Tags it does not
 * know are kept as unknown fields and written out again on encode. equals, hashCode and toString
 * all treat a null field as absent.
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

public final class PBFetchGDTopicGamesReq extends Message<PBFetchGDTopicGamesReq, PBFetchGDTopicGamesReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec passed to the Message base class and used by any caller that encodes or decodes
   * this type.
   */
  public static final ProtoAdapter<PBFetchGDTopicGamesReq> ADAPTER = new ProtoAdapter_PBFetchGDTopicGamesReq();

  public static final Long DEFAULT_TOPIC_ID = 0L;

  /**
   * The constructor and builder never apply these defaults, so an unset limit stays null and is
   * left off the wire rather than becoming 10.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long topic_id;

  /**
   * 展示条数 默认为 10
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 当前页数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  public PBFetchGDTopicGamesReq(Long topic_id, Long limit, Long before_at, Long page) {
    this(topic_id, limit, before_at, page, ByteString.EMPTY);
  }

  /**
   * Stores values as given with no defaulting or validation; unknownFields holds the raw bytes of
   * tags the decoder did not recognise, so they survive a re-encode.
   */
  public PBFetchGDTopicGamesReq(Long topic_id, Long limit, Long before_at, Long page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic_id = topic_id;
    this.limit = limit;
    this.before_at = before_at;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic_id = topic_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicGamesReq)) return false;
    PBFetchGDTopicGamesReq o = (PBFetchGDTopicGamesReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic_id, o.topic_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(page, o.page);
  }

  /**
   * Caches the result in the inherited hashCode field; a computed value of 0 looks the same as not
   * yet computed, so it is recalculated on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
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
    if (topic_id != null) builder.append(", topic_id=").append(topic_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (page != null) builder.append(", page=").append(page);
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name and brace, so only limit=5 gives PBFetchGDTopicGamesReq{limit=5}; with no
    // fields set, the empty builder still yields PBFetchGDTopicGamesReq{}.
    return builder.replace(0, 2, "PBFetchGDTopicGamesReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDTopicGamesReq extends ProtoAdapter<PBFetchGDTopicGamesReq> {
    ProtoAdapter_PBFetchGDTopicGamesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicGamesReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicGamesReq value) {
      // Must agree byte for byte with encode, because an enclosing message uses it as the length
      // prefix; for example limit 10 zigzag-encodes to 20, one varint byte, plus one tag byte,
      // giving 2 bytes.
      return (value.topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.topic_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicGamesReq value) throws IOException {
      if (value.topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.topic_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicGamesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites the
      // earlier value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          // Unrecognised tags are read in their raw wire encoding and kept on the builder, so they
          // are passed through rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls for this nesting
      // level.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * None of the four fields is marked for redaction, so only the unknown fields are removed.
     */
    @Override
    public PBFetchGDTopicGamesReq redact(PBFetchGDTopicGamesReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDTopicGamesReq, Builder> {
    public Long topic_id;

    public Long limit;

    public Long before_at;

    public Long page;

    public Builder() {
    }

    public Builder topic_id(Long topic_id) {
      this.topic_id = topic_id;
      return this;
    }

    /**
     * 展示条数 默认为 10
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
     * 当前页数
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchGDTopicGamesReq build() {
      return new PBFetchGDTopicGamesReq(topic_id, limit, before_at, page, buildUnknownFields());
    }
  }
}
