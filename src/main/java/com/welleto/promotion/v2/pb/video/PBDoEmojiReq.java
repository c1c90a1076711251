/*
 * Immutable Wire protobuf message about an emoji on a video. It carries a video id, an emoji id,
 * an emoji type enum and four more signed 64-bit values, on tags 1 to 7. Instances come from the
 * constructors, from Builder, or from the nested adapter, which decodes bytes into a Builder and
 * calls build(); newBuilder() goes the other way, for copies with changes. The adapter writes each
 * non-null field with its tag and then appends the unknown fields kept from decoding, so
 * unrecognised tags survive a decode-encode round trip. Equality and the cached hash cover both
 * the known fields and those unknown bytes.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoEmojiReq extends Message<PBDoEmojiReq, PBDoEmojiReq.Builder> {
  /**
   * Single shared codec for this type; the superclass constructor receives it, and encode/decode
   * of nested or repeated uses of this message go through it.
   */
  public static final ProtoAdapter<PBDoEmojiReq> ADAPTER = new ProtoAdapter_PBDoEmojiReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default values exposed for callers; the constructors do not apply them, so an unset field
   * stays null and is left out of the encoded bytes.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_EMOJI_ID = 0L;

  public static final PBEmojiType DEFAULT_EMOJI_TYPE = PBEmojiType.PBEmojiType_Nil;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_IS_UPDATE = 0L;

  public static final Long DEFAULT_IS_CANCEL = 0L;

  /**
   * SINT64 uses zigzag varint encoding, so small negative values stay short on the wire (-1
   * encodes as 1, 1 as 2) instead of taking ten bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long emoji_id;

  /**
   * Decoded through the enum's own adapter; a wire number it does not recognise is not stored here
   * but kept as an unknown field (see decode).
   */
  @WireField(
      tag = 3,
      adapter = "pb_video.PBEmojiType#ADAPTER"
  )
  public final PBEmojiType emoji_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_recommend;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long duration;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_update;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_cancel;

  /**
   * Convenience constructor for building from code, with no unknown fields attached.
   */
  public PBDoEmojiReq(Long video_id, Long emoji_id, PBEmojiType emoji_type, Long is_recommend,
      Long duration, Long is_update, Long is_cancel) {
    this(video_id, emoji_id, emoji_type, is_recommend, duration, is_update, is_cancel, ByteString.EMPTY);
  }

  public PBDoEmojiReq(Long video_id, Long emoji_id, PBEmojiType emoji_type, Long is_recommend,
      Long duration, Long is_update, Long is_cancel, ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown-field bytes, which unknownFields()
    // later returns for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.emoji_id = emoji_id;
    this.emoji_type = emoji_type;
    this.is_recommend = is_recommend;
    this.duration = duration;
    this.is_update = is_update;
    this.is_cancel = is_cancel;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so build() on an unchanged
   * builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.emoji_id = emoji_id;
    builder.emoji_type = emoji_type;
    builder.is_recommend = is_recommend;
    builder.duration = duration;
    builder.is_update = is_update;
    builder.is_cancel = is_cancel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoEmojiReq)) return false;
    PBDoEmojiReq o = (PBDoEmojiReq) other;
    // Null-aware comparison of the unknown bytes and of each of the seven fields; two messages
    // differing only in unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(emoji_id, o.emoji_id)
        && Internal.equals(emoji_type, o.emoji_type)
        && Internal.equals(is_recommend, o.is_recommend)
        && Internal.equals(duration, o.duration)
        && Internal.equals(is_update, o.is_update)
        && Internal.equals(is_cancel, o.is_cancel);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call, with the same result.
    int result = hashCode;
    // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so field
    // order affects the result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (emoji_id != null ? emoji_id.hashCode() : 0);
      result = result * 37 + (emoji_type != null ? emoji_type.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (is_update != null ? is_update.hashCode() : 0);
      result = result * 37 + (is_cancel != null ? is_cancel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (emoji_id != null) builder.append(", emoji_id=").append(emoji_id);
    if (emoji_type != null) builder.append(", emoji_type=").append(emoji_type);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    if (duration != null) builder.append(", duration=").append(duration);
    if (is_update != null) builder.append(", is_update=").append(is_update);
    if (is_cancel != null) builder.append(", is_cancel=").append(is_cancel);
    // Every field appends with a leading ", ", and replace(0, 2, ...) swaps the first of these for
    // the class name: with only video_id=5 set, ", video_id=5" becomes "PBDoEmojiReq{video_id=5}".
    // With no field set the buffer is empty, nothing is replaced, and the result is
    // "PBDoEmojiReq{}".
    return builder.replace(0, 2, "PBDoEmojiReq{").append('}').toString();
  }

  /**
   * Mutable, chainable holder used both by callers and by the adapter's decode; no field is
   * required, so build() never fails for a missing value.
   */
  public static final class Builder extends Message.Builder<PBDoEmojiReq, Builder> {
    public Long video_id;

    public Long emoji_id;

    public PBEmojiType emoji_type;

    public Long is_recommend;

    public Long duration;

    public Long is_update;

    public Long is_cancel;

    public Builder() {
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder emoji_id(Long emoji_id) {
      this.emoji_id = emoji_id;
      return this;
    }

    public Builder emoji_type(PBEmojiType emoji_type) {
      this.emoji_type = emoji_type;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder is_update(Long is_update) {
      this.is_update = is_update;
      return this;
    }

    public Builder is_cancel(Long is_cancel) {
      this.is_cancel = is_cancel;
      return this;
    }

    @Override
    public PBDoEmojiReq build() {
      // buildUnknownFields() turns whatever decode or newBuilder() added as unknown fields into
      // the byte string passed to the message.
      return new PBDoEmojiReq(video_id, emoji_id, emoji_type, is_recommend, duration, is_update, is_cancel, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoEmojiReq extends ProtoAdapter<PBDoEmojiReq> {
    ProtoAdapter_PBDoEmojiReq() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, PBDoEmojiReq.class);
    }

    @Override
    public int encodedSize(PBDoEmojiReq value) {
      // Must agree byte-for-byte with encode(): each non-null field adds its tag plus value size,
      // and the raw unknown bytes are counted as they are.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.emoji_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.emoji_id) : 0)
          + (value.emoji_type != null ? PBEmojiType.ADAPTER.encodedSizeWithTag(3, value.emoji_type) : 0)
          + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_recommend) : 0)
          + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.duration) : 0)
          + (value.is_update != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.is_update) : 0)
          + (value.is_cancel != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_cancel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoEmojiReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.emoji_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.emoji_id);
      if (value.emoji_type != null) PBEmojiType.ADAPTER.encodeWithTag(writer, 3, value.emoji_type);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_recommend);
      if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.duration);
      if (value.is_update != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.is_update);
      if (value.is_cancel != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_cancel);
      // Unknown fields go last, after the known tags, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoEmojiReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bounds opened by beginMessage() are used up; a tag repeated
      // on the wire overwrites the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.emoji_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: {
            try {
              builder.emoji_type(PBEmojiType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised enum number is kept as a VARINT unknown field under tag 3, so
              // re-encoding writes it back instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.duration(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.is_update(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.is_cancel(ProtoAdapter.SINT64.decode(reader)); break;
          // Any tag outside 1 to 7 is read with the raw adapter for its wire type and stored as an
          // unknown field, which keeps it for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage(); the token ties the two calls together, so they
      // must stay paired around the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoEmojiReq redact(PBDoEmojiReq value) {
      // Redaction here only strips the unknown fields; every known field keeps its value because
      // none is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
