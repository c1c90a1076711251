/*
 * Holds a request to send one inbox message, as a Wire protobuf message. It carries a sint64
 * recipient id, a text, and an optional nested PBInboxMedia. The media field is sized, written,
 * read and redacted through PBInboxMedia.ADAPTER, so its bytes sit inside this message as one
 * length-prefixed field under tag 3. Callers fill a Builder, decode fills one from bytes, and
 * build() makes the immutable message. Null fields are absent from the encoding and from toString.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqDoSendInboxMsg extends Message<PBReqDoSendInboxMsg, PBReqDoSendInboxMsg.Builder> {
  public static final ProtoAdapter<PBReqDoSendInboxMsg> ADAPTER = new ProtoAdapter_PBReqDoSendInboxMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TO_USER_ID = 0L;

  /**
   * decode sets content only on tag 2, so a request without text has a null field instead of this
   * empty string.
   */
  public static final String DEFAULT_CONTENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long to_user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * The adapter string names the field's proto type. The adapter code below calls
   * PBInboxMedia.ADAPTER directly.
   */
  @WireField(
      tag = 3,
      adapter = "pb_passport.PBInboxMedia#ADAPTER"
  )
  public final PBInboxMedia media;

  public PBReqDoSendInboxMsg(Long to_user_id, String content, PBInboxMedia media) {
    this(to_user_id, content, media, ByteString.EMPTY);
  }

  public PBReqDoSendInboxMsg(Long to_user_id, String content, PBInboxMedia media, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.to_user_id = to_user_id;
    this.content = content;
    this.media = media;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.to_user_id = to_user_id;
    builder.content = content;
    // The builder receives the same media object, not a copy.
    builder.media = media;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoSendInboxMsg)) return false;
    PBReqDoSendInboxMsg o = (PBReqDoSendInboxMsg) other;
    // Compares unknown fields, then recipient, text and media. A null and a set value never match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(to_user_id, o.to_user_id)
        && Internal.equals(content, o.content)
        && Internal.equals(media, o.media);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A Long hashes as its high 32 bits XOR its low 32 bits, so recipient 5 adds 5 before the
      // next * 37.
      result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (media != null ? media.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
    if (content != null) builder.append(", content=").append(content);
    // media prints through its own toString, nested inside this message's braces.
    if (media != null) builder.append(", media=").append(media);
    return builder.replace(0, 2, "PBReqDoSendInboxMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoSendInboxMsg, Builder> {
    public Long to_user_id;

    public String content;

    public PBInboxMedia media;

    public Builder() {
    }

    public Builder to_user_id(Long to_user_id) {
      this.to_user_id = to_user_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder media(PBInboxMedia media) {
      this.media = media;
      return this;
    }

    @Override
    public PBReqDoSendInboxMsg build() {
      return new PBReqDoSendInboxMsg(to_user_id, content, media, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoSendInboxMsg extends ProtoAdapter<PBReqDoSendInboxMsg> {
    ProtoAdapter_PBReqDoSendInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoSendInboxMsg.class);
    }

    @Override
    public int encodedSize(PBReqDoSendInboxMsg value) {
      // Recipient 100 zigzags to 200, which takes two varint bytes, so tag 1 adds 3. The media
      // size comes from PBInboxMedia.ADAPTER and includes its key and length prefix.
      return (value.to_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.to_user_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + (value.media != null ? PBInboxMedia.ADAPTER.encodedSizeWithTag(3, value.media) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoSendInboxMsg value) throws IOException {
      if (value.to_user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.to_user_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      // Known fields go out in tag order 1, 2, 3, with the unknown-field bytes after them.
      if (value.media != null) PBInboxMedia.ADAPTER.encodeWithTag(writer, 3, value.media);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoSendInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.to_user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // The nested media is decoded by its own adapter from the length-prefixed bytes of tag
          // 3. A later tag 3 replaces an earlier one.
          case 3: builder.media(PBInboxMedia.ADAPTER.decode(reader)); break;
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
    public PBReqDoSendInboxMsg redact(PBReqDoSendInboxMsg value) {
      Builder builder = value.newBuilder();
      // A set media is passed through PBInboxMedia's own redact, and a null media stays null.
      // Recipient and text are kept unchanged.
      if (builder.media != null) builder.media = PBInboxMedia.ADAPTER.redact(builder.media);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
