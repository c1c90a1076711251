/*
 * Wire protobuf message describing an uploader: a zigzag-encoded user_id (tag 1), nickname (tag
 * 2), avatar string (tag 3) and is_deleted as a zigzag-encoded 64-bit number (tag 4). Objects are
 * immutable and are changed by copying into a Builder through newBuilder() and calling build().
 * ADAPTER sizes, writes and reads the four fields in tag order and keeps any other tags as unknown
 * fields, so they are written back after the known ones. Absent fields stay null on both sides of
 * the wire; the DEFAULT_ constants are never filled in by decode or build.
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

public final class PBUploader extends Message<PBUploader, PBUploader.Builder> {
  public static final ProtoAdapter<PBUploader> ADAPTER = new ProtoAdapter_PBUploader();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR = "";

  /**
   * is_deleted is a sint64 number, not a boolean, so values other than 0 and 1 pass through encode
   * and decode unchanged.
   */
  public static final Long DEFAULT_IS_DELETED = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_deleted;

  public PBUploader(Long user_id, String nickname, String avatar, Long is_deleted) {
    this(user_id, nickname, avatar, is_deleted, ByteString.EMPTY);
  }

  public PBUploader(Long user_id, String nickname, String avatar, Long is_deleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.nickname = nickname;
    this.avatar = avatar;
    this.is_deleted = is_deleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar = avatar;
    builder.is_deleted = is_deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUploader)) return false;
    PBUploader o = (PBUploader) other;
    // All four fields and the unknown bytes must match; an unset field (null) equals only another
    // unset field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(is_deleted, o.is_deleted);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with factor 37, so swapping the nickname and avatar
      // values changes the hash.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    // With only nickname "a" set, the builder holds ", nickname=a" and the result is
    // PBUploader{nickname=a}.
    return builder.replace(0, 2, "PBUploader{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUploader, Builder> {
    public Long user_id;

    public String nickname;

    public String avatar;

    public Long is_deleted;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder is_deleted(Long is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    @Override
    public PBUploader build() {
      return new PBUploader(user_id, nickname, avatar, is_deleted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBUploader extends ProtoAdapter<PBUploader> {
    ProtoAdapter_PBUploader() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUploader.class);
    }

    @Override
    public int encodedSize(PBUploader value) {
      // For user_id 300 and is_deleted -1: zigzag makes 300 into 600, a two-byte varint, plus one
      // tag byte, giving 3; zigzag makes -1 into 1, one byte, plus tag byte 32, giving 2; total 5.
      return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) : 0)
          + (value.is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_deleted) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUploader value) throws IOException {
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
      if (value.is_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_deleted);
      // Unknown fields always go after the known ones, so a decoded message whose unknown tags
      // came first is re-encoded in a different byte order, with the same content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUploader decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.is_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          // The wire type of the unread tag picks a raw adapter that consumes exactly that value,
          // so the loop stays aligned on the next tag.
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
    public PBUploader redact(PBUploader value) {
      // No field is marked for redaction, so the copy differs from the input only by dropping the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
