/*
 * Defines the protobuf message for a request that fetches one user's posts, carrying three
 * optional signed 64-bit fields: a user id, a count and a before-timestamp. Callers set fields on
 * the Builder and call build(). The nested ProtoAdapter encodes each non-null field with its tag
 * and decodes the bytes back through a fresh Builder. Tags it does not know are kept as unknown
 * fields, re-emitted after the known ones, and dropped only by redact.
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
 * 拉用户动态
 */
public final class PBFetchUserWaveReq extends Message<PBFetchUserWaveReq, PBFetchUserWaveReq.Builder> {
  public static final ProtoAdapter<PBFetchUserWaveReq> ADAPTER = new ProtoAdapter_PBFetchUserWaveReq();

  private static final long serialVersionUID = 0L;

  /**
   * These constants hold the protobuf defaults only. The constructor stores whatever it receives,
   * so an unset field stays null rather than 0.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  /**
   * 条数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * 最早发的的时间戳
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  public PBFetchUserWaveReq(Long user_id, Long limit, Long before_at) {
    this(user_id, limit, before_at, ByteString.EMPTY);
  }

  /**
   * Unknown fields go to the Message base class, so equals, hashCode and encode all see them.
   */
  public PBFetchUserWaveReq(Long user_id, Long limit, Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.limit = limit;
    this.before_at = before_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchUserWaveReq)) return false;
    PBFetchUserWaveReq o = (PBFetchUserWaveReq) other;
    // Unknown fields count toward equality as well as the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means "not yet computed". Each null field
    // contributes 0 to the result * 37 chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    // Only non-null fields are listed, and the leading ", " becomes the header. With only limit=20
    // set the output is PBFetchUserWaveReq{limit=20}, and with nothing set it is
    // PBFetchUserWaveReq{}.
    return builder.replace(0, 2, "PBFetchUserWaveReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchUserWaveReq, Builder> {
    public Long user_id;

    public Long limit;

    public Long before_at;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 条数
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 最早发的的时间戳
     */
    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    @Override
    public PBFetchUserWaveReq build() {
      return new PBFetchUserWaveReq(user_id, limit, before_at, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchUserWaveReq extends ProtoAdapter<PBFetchUserWaveReq> {
    ProtoAdapter_PBFetchUserWaveReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchUserWaveReq.class);
    }

    @Override
    public int encodedSize(PBFetchUserWaveReq value) {
      // Worked size for limit = 20: zigzag turns 20 into 40, which fits one varint byte, and tag 2
      // with varint wire type also takes one byte, for 2 bytes in total. A null field costs 0.
      return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchUserWaveReq value) throws IOException {
      // Writes each field in tag order and skips nulls, matching encodedSize exactly so that the
      // length prefix used when this message is nested stays correct.
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchUserWaveReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1, which marks the end of the bytes between beginMessage
      // and endMessage. A field repeated on the wire keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          // For an unrecognized tag, the wire type is peeked and the raw value is read with the
          // matching adapter. It is then kept as an unknown field so it round-trips.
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
    public PBFetchUserWaveReq redact(PBFetchUserWaveReq value) {
      // No field here needs redacting, so the only change is that unknown fields are dropped; all
      // three known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
