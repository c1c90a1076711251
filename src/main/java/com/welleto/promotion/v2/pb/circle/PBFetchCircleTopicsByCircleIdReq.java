/*
 * Defines an immutable protobuf request message, built on the Wire library, that carries six
 * optional signed 64-bit values: game_id, circle_id, limit, page, before_at and sort_by. Callers
 * fill a Builder and call build() to get an instance, or turn an existing message back into a
 * Builder with newBuilder(). The nested adapter writes each non-null field with its tag and reads
 * the fields back through a fresh Builder. Any tags it does not recognise are kept as unknown
 * fields, so decoding and then re-encoding keeps them.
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

/**
 * 圈子动态
 */
public final class PBFetchCircleTopicsByCircleIdReq extends Message<PBFetchCircleTopicsByCircleIdReq, PBFetchCircleTopicsByCircleIdReq.Builder> {
  /**
   * Single shared codec for this type; every instance passes it to the Message superclass, and
   * encoding, decoding and redaction all go through it.
   */
  public static final ProtoAdapter<PBFetchCircleTopicsByCircleIdReq> ADAPTER = new ProtoAdapter_PBFetchCircleTopicsByCircleIdReq();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never read by the constructors or by decode, so a field that is
   * absent stays null; DEFAULT_LIMIT, at 10, is the only non-zero one, and any caller wanting
   * these values must apply them itself.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_CIRCLE_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_PAGE = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_SORT_BY = 0L;

  /**
   * 游戏id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  /**
   * 圈子id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_id;

  /**
   * 期望拉去动态的数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * 用于分页
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  /**
   * 游标，在游标之前的动态
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 排序方式
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long sort_by;

  /**
   * Convenience form for building by hand; it supplies ByteString.EMPTY so the message starts with
   * no unknown fields.
   */
  public PBFetchCircleTopicsByCircleIdReq(Long game_id, Long circle_id, Long limit, Long page,
      Long before_at, Long sort_by) {
    this(game_id, circle_id, limit, page, before_at, sort_by, ByteString.EMPTY);
  }

  public PBFetchCircleTopicsByCircleIdReq(Long game_id, Long circle_id, Long limit, Long page,
      Long before_at, Long sort_by, ByteString unknownFields) {
    // Hands the shared adapter and the raw bytes of unrecognised tags to Message, which keeps them
    // for unknownFields() and re-encoding.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.circle_id = circle_id;
    this.limit = limit;
    this.page = page;
    this.before_at = before_at;
    this.sort_by = sort_by;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so newBuilder().build() gives an equal message
    // and a caller can change one field while keeping the rest.
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.circle_id = circle_id;
    builder.limit = limit;
    builder.page = page;
    builder.before_at = before_at;
    builder.sort_by = sort_by;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicsByCircleIdReq)) return false;
    PBFetchCircleTopicsByCircleIdReq o = (PBFetchCircleTopicsByCircleIdReq) other;
    // Two messages that carry the same six values but different unrecognised bytes compare
    // unequal, because the unknown fields are checked first.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(circle_id, o.circle_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(page, o.page)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(sort_by, o.sort_by);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field; 0 means not yet computed, so a hash
    // that happens to come out as 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (sort_by != null ? sort_by.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", name=value"; with only game_id=5 set the buffer holds ",
    // game_id=5".
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (circle_id != null) builder.append(", circle_id=").append(circle_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (page != null) builder.append(", page=").append(page);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (sort_by != null) builder.append(", sort_by=").append(sort_by);
    // Swaps the leading ", " for the class name and brace, so the example gives
    // "PBFetchCircleTopicsByCircleIdReq{game_id=5}"; with no fields set the buffer is empty and
    // the result is "PBFetchCircleTopicsByCircleIdReq{}".
    return builder.replace(0, 2, "PBFetchCircleTopicsByCircleIdReq{").append('}').toString();
  }

  /**
   * Mutable and not synchronised; the public fields and the fluent setters write the same state,
   * and build() reads it all at once.
   */
  public static final class Builder extends Message.Builder<PBFetchCircleTopicsByCircleIdReq, Builder> {
    public Long game_id;

    public Long circle_id;

    public Long limit;

    public Long page;

    public Long before_at;

    public Long sort_by;

    public Builder() {
    }

    /**
     * 游戏id
     */
    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 圈子id
     */
    public Builder circle_id(Long circle_id) {
      this.circle_id = circle_id;
      return this;
    }

    /**
     * 期望拉去动态的数量
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 用于分页
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    /**
     * 游标，在游标之前的动态
     */
    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 排序方式
     */
    public Builder sort_by(Long sort_by) {
      this.sort_by = sort_by;
      return this;
    }

    @Override
    public PBFetchCircleTopicsByCircleIdReq build() {
      // Takes a snapshot of the current fields plus any unknown fields added through
      // addUnknownField or addUnknownFields.
      return new PBFetchCircleTopicsByCircleIdReq(game_id, circle_id, limit, page, before_at, sort_by, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCircleTopicsByCircleIdReq extends ProtoAdapter<PBFetchCircleTopicsByCircleIdReq> {
    ProtoAdapter_PBFetchCircleTopicsByCircleIdReq() {
      // LENGTH_DELIMITED means that, when embedded in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicsByCircleIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicsByCircleIdReq value) {
      // Must give exactly the number of bytes encode writes, so it skips null fields the same way;
      // SINT64 uses zigzag varints, so a small negative value such as -1 takes one byte and not
      // ten.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.circle_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.page) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.before_at) : 0)
          + (value.sort_by != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.sort_by) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicsByCircleIdReq value) throws IOException {
      // Null fields are left off the wire entirely, which is how "not set" is told apart from an
      // explicit 0.
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.circle_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.page);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.before_at);
      if (value.sort_by != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.sort_by);
      // Writes the retained unrecognised bytes after the known fields, as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicsByCircleIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage so the reader knows where this message's bytes end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites the previous value, so if a tag appears twice the last value
          // read is the one kept.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.sort_by(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked, the raw value is read with the
            // matching adapter, and it is stored, so the bytes survive a round trip.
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
    public PBFetchCircleTopicsByCircleIdReq redact(PBFetchCircleTopicsByCircleIdReq value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields and
      // keeps all six values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
