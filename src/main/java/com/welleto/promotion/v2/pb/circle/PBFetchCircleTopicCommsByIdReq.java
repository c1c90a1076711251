/*
 * Defines a Wire protobuf request message with eight optional 64-bit values, each encoded as
 * SINT64, plus a Builder and a ProtoAdapter that convert it to and from wire bytes. Callers either
 * fill a Builder and call build() or call a constructor directly. The adapter's decode reads each
 * tag into a fresh Builder and builds the message the same way. Any field may be null, and null
 * means absent: encodedSize and encode skip it, and toString omits it. Bytes with tags the class
 * does not know are kept in unknownFields and written back after the known fields; only redact
 * drops them.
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

public final class PBFetchCircleTopicCommsByIdReq extends Message<PBFetchCircleTopicCommsByIdReq, PBFetchCircleTopicCommsByIdReq.Builder> {
  public static final ProtoAdapter<PBFetchCircleTopicCommsByIdReq> ADAPTER = new ProtoAdapter_PBFetchCircleTopicCommsByIdReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_RECURSIVE = 0L;

  public static final Long DEFAULT_BEFORE_COMMENT_ID = 0L;

  public static final Long DEFAULT_SORT_BY = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  /**
   * All eight fields use SINT64 zigzag encoding, which keeps small negative values short on the
   * wire: -1 becomes 1, 1 becomes 2 and -2 becomes 3 before varint packing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  /**
   * 获取评论条数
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

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recursive;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_comment_id;

  /**
   * No field uses tag 7. A tag-7 entry in the input goes through decode's default branch into
   * unknownFields, and encode writes it back unchanged.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long sort_by;

  /**
   * 分页编号
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  /**
   * Use this form when there are no unknown bytes; it passes ByteString.EMPTY. Arguments are
   * stored exactly as given, so a null argument leaves that field absent and does not take a
   * DEFAULT_ value.
   */
  public PBFetchCircleTopicCommsByIdReq(Long game_id, Long limit, Long before_at, Long comment_id,
      Long recursive, Long before_comment_id, Long sort_by, Long page) {
    this(game_id, limit, before_at, comment_id, recursive, before_comment_id, sort_by, page, ByteString.EMPTY);
  }

  public PBFetchCircleTopicCommsByIdReq(Long game_id, Long limit, Long before_at, Long comment_id,
      Long recursive, Long before_comment_id, Long sort_by, Long page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.limit = limit;
    this.before_at = before_at;
    this.comment_id = comment_id;
    this.recursive = recursive;
    this.before_comment_id = before_comment_id;
    this.sort_by = sort_by;
    this.page = page;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on an
   * unchanged builder gives a message equal to this one. redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.comment_id = comment_id;
    builder.recursive = recursive;
    builder.before_comment_id = before_comment_id;
    builder.sort_by = sort_by;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared as well. Two messages with the same eight values but different
   * unrecognised tags are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicCommsByIdReq)) return false;
    PBFetchCircleTopicCommsByIdReq o = (PBFetchCircleTopicCommsByIdReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(recursive, o.recursive)
        && Internal.equals(before_comment_id, o.before_comment_id)
        && Internal.equals(sort_by, o.sort_by)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, with int overflow wrapping, and a null field adds 0. For example, a
    // running value of 2 and game_id 5L give 2*37+5 = 79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (recursive != null ? recursive.hashCode() : 0);
      result = result * 37 + (before_comment_id != null ? before_comment_id.hashCode() : 0);
      result = result * 37 + (sort_by != null ? sort_by.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (recursive != null) builder.append(", recursive=").append(recursive);
    if (before_comment_id != null) builder.append(", before_comment_id=").append(before_comment_id);
    if (sort_by != null) builder.append(", sort_by=").append(sort_by);
    if (page != null) builder.append(", page=").append(page);
    // Each present field was appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first of these for the class name and brace. With only limit 10 set the result is
    // PBFetchCircleTopicCommsByIdReq{limit=10}. With no fields set the buffer is empty, replace
    // clamps to length 0, and the result is PBFetchCircleTopicCommsByIdReq{}.
    return builder.replace(0, 2, "PBFetchCircleTopicCommsByIdReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchCircleTopicCommsByIdReq extends ProtoAdapter<PBFetchCircleTopicCommsByIdReq> {
    ProtoAdapter_PBFetchCircleTopicCommsByIdReq() {
      // LENGTH_DELIMITED because this message is framed by its byte length when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicCommsByIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicCommsByIdReq value) {
      // This must match encode exactly. Each non-null field costs its tag plus its zigzag varint,
      // a null field costs 0, and the unknown bytes are added as they are. If encode writes a
      // field that is not counted here, the length prefix written for an enclosing message will be
      // wrong.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.comment_id) : 0)
          + (value.recursive != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.recursive) : 0)
          + (value.before_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.before_comment_id) : 0)
          + (value.sort_by != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.sort_by) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicCommsByIdReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.comment_id);
      if (value.recursive != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.recursive);
      if (value.before_comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.before_comment_id);
      if (value.sort_by != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.sort_by);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.page);
      // Unknown bytes are written last, after all known tags, so re-encoding a decoded message
      // keeps the fields it did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicCommsByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token for the current length-delimited span. nextTag returns -1
      // when that span ends, and endMessage must then be called with the same token to close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag just calls the setter again, so the last occurrence wins: two
          // tag-2 entries of 5 and 20 leave limit at 20.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.recursive(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.before_comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.sort_by(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type alone and stored with that type, so
            // it survives a decode-encode round trip.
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
    public PBFetchCircleTopicCommsByIdReq redact(PBFetchCircleTopicCommsByIdReq value) {
      // No field is marked redacted, so all eight values are kept and only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is the mutable counterpart used by callers and by decode. Setters return the builder for
   * chaining, store null as given and check no ranges, so build() accepts any combination,
   * including all nulls.
   */
  public static final class Builder extends Message.Builder<PBFetchCircleTopicCommsByIdReq, Builder> {
    public Long game_id;

    public Long limit;

    public Long before_at;

    public Long comment_id;

    public Long recursive;

    public Long before_comment_id;

    public Long sort_by;

    public Long page;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 获取评论条数
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder recursive(Long recursive) {
      this.recursive = recursive;
      return this;
    }

    public Builder before_comment_id(Long before_comment_id) {
      this.before_comment_id = before_comment_id;
      return this;
    }

    public Builder sort_by(Long sort_by) {
      this.sort_by = sort_by;
      return this;
    }

    /**
     * 分页编号
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchCircleTopicCommsByIdReq build() {
      // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields.
      // Each call to build() makes a new message from the builder's current values.
      return new PBFetchCircleTopicCommsByIdReq(game_id, limit, before_at, comment_id, recursive, before_comment_id, sort_by, page, buildUnknownFields());
    }
  }
}
