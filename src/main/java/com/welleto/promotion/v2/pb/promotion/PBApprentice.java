/*
 * Holds one apprentice entry as an immutable Wire protobuf message: nickname, avatar and income in
 * fen. Instances come from the constructors, from Builder.build(), or from ADAPTER.decode, which
 * fills a Builder tag by tag and keeps unrecognized tags as unknown fields. Encoding writes the
 * non-null fields in tag order 1 to 3, then those unknown bytes, and encodedSize must count
 * exactly the same bytes.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBApprentice extends Message<PBApprentice, PBApprentice.Builder> {
  public static final ProtoAdapter<PBApprentice> ADAPTER = new ProtoAdapter_PBApprentice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR = "";

  /**
   * Defaults are not applied by the constructor, Builder or decoder: an absent nickname, avatar or
   * money decodes to null, not to "" or 0.
   */
  public static final Long DEFAULT_MONEY = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  /**
   * Income in fen
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long money;

  public PBApprentice(String nickname, String avatar, Long money) {
    this(nickname, avatar, money, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no null check and no default substitution.
   */
  public PBApprentice(String nickname, String avatar, Long money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nickname = nickname;
    this.avatar = avatar;
    this.money = money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nickname = nickname;
    builder.avatar = avatar;
    builder.money = money;
    // Copying unknown fields keeps tags this class does not model through a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBApprentice)) return false;
    PBApprentice o = (PBApprentice) other;
    // Unknown fields are compared too, so equality depends on more than the three declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(money, o.money);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field with 0 meaning not computed, so a real hash of 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (money != null ? money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (money != null) builder.append(", money=").append(money);
    // Drops the leading ", " of the first present field. With only avatar "a" set this yields
    // "PBApprentice{avatar=a}"; with nothing set it yields "PBApprentice{}".
    return builder.replace(0, 2, "PBApprentice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBApprentice, Builder> {
    public String nickname;

    public String avatar;

    public Long money;

    public Builder() {
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    /**
     * Income in fen
     */
    public Builder money(Long money) {
      this.money = money;
      return this;
    }

    @Override
    public PBApprentice build() {
      return new PBApprentice(nickname, avatar, money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBApprentice extends ProtoAdapter<PBApprentice> {
    ProtoAdapter_PBApprentice() {
      super(FieldEncoding.LENGTH_DELIMITED, PBApprentice.class);
    }

    @Override
    public int encodedSize(PBApprentice value) {
      // Sum of key-plus-payload sizes for the non-null fields. For money -1, zigzag gives 1, so
      // tag 3 costs two bytes.
      return (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickname) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar) : 0)
          + (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.money) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBApprentice value) throws IOException {
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickname);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar);
      if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBApprentice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message end; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
          // Unrecognized tags are kept as is under their wire encoding and written back after the
          // known fields.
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
    public PBApprentice redact(PBApprentice value) {
      // Redaction only clears unknown fields; nickname, avatar and money are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
