/*
 * Immutable protobuf message holding four optional signed 64-bit values on tags 1, 2, 3 and 5,
 * built on Wire's Message and ProtoAdapter types. Callers fill the nested Builder and call
 * build(), which passes every field plus any buffered unknown fields to the five-argument
 * constructor; newBuilder() goes the other way, so a changed message is made by editing a builder
 * seeded from an existing one. The private adapter encodes the fields in tag order and decodes by
 * looping over tags into a fresh Builder. Tags it does not know are kept as unknownFields, so they
 * survive a decode followed by an encode.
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

public final class PBFetchCircleTopicNewCommsReq extends Message<PBFetchCircleTopicNewCommsReq, PBFetchCircleTopicNewCommsReq.Builder> {
  public static final ProtoAdapter<PBFetchCircleTopicNewCommsReq> ADAPTER = new ProtoAdapter_PBFetchCircleTopicNewCommsReq();

  private static final long serialVersionUID = 0L;

  /**
   * An unset field stays null: neither the constructor nor decode puts these DEFAULT_ values in
   * its place, so null and the default are different states of this object.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  /**
   * SINT64 is zigzag varint encoding, so small negative numbers stay short on the wire; -1 maps to
   * 1 and 1 maps to 2, each one byte after the tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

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
   * Tag 4 has no field here, so a tag-4 value arriving on the wire is held in unknownFields by
   * decode and written back out by encode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  public PBFetchCircleTopicNewCommsReq(Long game_id, Long limit, Long before_at,
      Long circle_topic_id) {
    this(game_id, limit, before_at, circle_topic_id, ByteString.EMPTY);
  }

  public PBFetchCircleTopicNewCommsReq(Long game_id, Long limit, Long before_at,
      Long circle_topic_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.limit = limit;
    this.before_at = before_at;
    this.circle_topic_id = circle_topic_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.circle_topic_id = circle_topic_id;
    // Copying unknownFields into the builder lets build() reproduce them, so a modified copy still
    // re-encodes the bytes this class could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicNewCommsReq)) return false;
    PBFetchCircleTopicNewCommsReq o = (PBFetchCircleTopicNewCommsReq) other;
    // Unknown fields count toward equality: two messages with the same four values but different
    // unparsed bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(circle_topic_id, o.circle_topic_id);
  }

  @Override
  public int hashCode() {
    // The base Message caches the hash in this field, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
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
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name and brace, so game_id=7 and limit=10 give
    // PBFetchCircleTopicNewCommsReq{game_id=7, limit=10}; with nothing set the buffer is empty and
    // the result is PBFetchCircleTopicNewCommsReq{}.
    return builder.replace(0, 2, "PBFetchCircleTopicNewCommsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchCircleTopicNewCommsReq extends ProtoAdapter<PBFetchCircleTopicNewCommsReq> {
    ProtoAdapter_PBFetchCircleTopicNewCommsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicNewCommsReq.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicNewCommsReq value) {
      // Must agree with encode below, with the same null checks and tags plus the raw unknown
      // bytes, since an enclosing message writes this size as the length prefix.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.circle_topic_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicNewCommsReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.circle_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.circle_topic_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicNewCommsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessage, and nextTag gives -1 once this message's
      // bytes are used up; a repeated tag just calls the setter again, so the last value wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the value with the raw adapter for its wire type consumes it, keeping the
            // reader lined up on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchCircleTopicNewCommsReq redact(PBFetchCircleTopicNewCommsReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<PBFetchCircleTopicNewCommsReq, Builder> {
    public Long game_id;

    public Long limit;

    public Long before_at;

    public Long circle_topic_id;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    @Override
    public PBFetchCircleTopicNewCommsReq build() {
      return new PBFetchCircleTopicNewCommsReq(game_id, limit, before_at, circle_topic_id, buildUnknownFields());
    }
  }
}
