/*
 * Immutable protobuf request message, serialized with the Wire library, holding four optional
 * signed 64-bit fields under tags 1–4 and no nested messages. The nested adapter decodes bytes
 * into a Builder, whose build() hands the fields plus any preserved unknown fields to the full
 * constructor. newBuilder() copies a message back into a Builder for edits. Fields left out of the
 * input stay null rather than taking the DEFAULT_ values.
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
 * *
 * 
 * 我的圈子
 */
public final class PBFetchMyCirclesReq extends Message<PBFetchMyCirclesReq, PBFetchMyCirclesReq.Builder> {
  public static final ProtoAdapter<PBFetchMyCirclesReq> ADAPTER = new ProtoAdapter_PBFetchMyCirclesReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by the constructor or decoder, so a sender that omits
   * limit produces null, not 0. Callers needing a number must substitute these values.
   */
  public static final Long DEFAULT_LIMIT = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_CREATE_USER_ID = 0L;

  /**
   * 获取条数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * *
   * 获取此时间之前的记录
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * *
   * 用户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  /**
   * *
   * 创建者用户id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long create_user_id;

  public PBFetchMyCirclesReq(Long limit, Long before_at, Long user_id, Long create_user_id) {
    this(limit, before_at, user_id, create_user_id, ByteString.EMPTY);
  }

  /**
   * The Long fields are assigned directly, and any of them may be null, meaning the field is
   * absent on the wire.
   */
  public PBFetchMyCirclesReq(Long limit, Long before_at, Long user_id, Long create_user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.before_at = before_at;
    this.user_id = user_id;
    this.create_user_id = create_user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.before_at = before_at;
    builder.user_id = user_id;
    builder.create_user_id = create_user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchMyCirclesReq)) return false;
    PBFetchMyCirclesReq o = (PBFetchMyCirclesReq) other;
    // Unknown fields take part in equality, so requests that match on all four known values can
    // still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(create_user_id, o.create_user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily in the inherited hashCode field, and a computed value of 0 looks
    // uncached and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (create_user_id != null ? create_user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (create_user_id != null) builder.append(", create_user_id=").append(create_user_id);
    // The replace drops the leading ", " of the first present field. For example, limit=20 and
    // user_id=7 give "PBFetchMyCirclesReq{limit=20, user_id=7}".
    return builder.replace(0, 2, "PBFetchMyCirclesReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchMyCirclesReq extends ProtoAdapter<PBFetchMyCirclesReq> {
    ProtoAdapter_PBFetchMyCirclesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchMyCirclesReq.class);
    }

    @Override
    public int encodedSize(PBFetchMyCirclesReq value) {
      // The size mirrors encode field by field. With ZigZag sint64, a limit of 20 encodes as
      // varint 40 in one byte, plus a one-byte tag, adding 2 bytes.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.create_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.create_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchMyCirclesReq value) throws IOException {
      // Null fields are skipped entirely, so an absent field costs no bytes and decodes back as
      // null.
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.user_id);
      if (value.create_user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.create_user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchMyCirclesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the message end. A tag that appears twice is set
      // twice, so its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.create_user_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Tags beyond 4 are kept as unknown fields, so re-encoding this request passes them
          // through unchanged.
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
    public PBFetchMyCirclesReq redact(PBFetchMyCirclesReq value) {
      // No field is marked redacted, so redaction keeps all four values and only drops unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchMyCirclesReq, Builder> {
    public Long limit;

    public Long before_at;

    public Long user_id;

    public Long create_user_id;

    /**
     * There are no list fields, so the builder needs no setup and every field starts as null.
     */
    public Builder() {
    }

    /**
     * 获取条数
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * *
     * 获取此时间之前的记录
     */
    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * *
     * 用户id
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * *
     * 创建者用户id
     */
    public Builder create_user_id(Long create_user_id) {
      this.create_user_id = create_user_id;
      return this;
    }

    /**
     * The builder's fields and accumulated unknown fields go to the full constructor, and unset
     * fields stay null.
     */
    @Override
    public PBFetchMyCirclesReq build() {
      return new PBFetchMyCirclesReq(limit, before_at, user_id, create_user_id, buildUnknownFields());
    }
  }
}
