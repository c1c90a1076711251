/*
 * Holds one immutable record of an id, three strings, an IdentityType, a label and three 64-bit
 * numbers, and converts it to and from the protobuf wire format. The nested adapter's decode reads
 * tags into a Builder and calls build(), which hands everything to the full constructor. encode
 * and encodedSize walk the same nine fields with the same null checks, so the reported size
 * matches the bytes written. Unrecognised tags are kept as raw bytes that take part in equality
 * and hashing and are written after the known fields. newBuilder seeds a Builder from a message so
 * a changed copy can be built.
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

public final class PBCreator extends Message<PBCreator, PBCreator.Builder> {
  /**
   * Shared, stateless codec for this type. The constructors hand it to the Message superclass, and
   * decode, encode and redact all run through it.
   */
  public static final ProtoAdapter<PBCreator> ADAPTER = new ProtoAdapter_PBCreator();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for each field. The constructors store their arguments as given, so a field
   * left unset stays null rather than taking one of these values.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_REALNAME = "";

  public static final String DEFAULT_AVATAR = "";

  public static final IdentityType DEFAULT_IDENTITY = IdentityType.IdentityType_Nil;

  public static final String DEFAULT_IDENTITY_LABEL = "";

  public static final Long DEFAULT_IS_FOCUSED = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_IS_DELETED = 0L;

  /**
   * Tags 1, 7, 8 and 9 use SINT64, which zigzag-encodes the value before writing a varint. A small
   * negative value such as -1 therefore takes one byte instead of ten.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String nickname;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String realname;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String avatar;

  /**
   * Tag 5 holds an IdentityType. A number on the wire with no matching constant never lands in
   * this field; decode keeps it in the unknown fields instead.
   */
  @WireField(
      adapter = "pb_passport.IdentityType#ADAPTER",
      tag = 5
  )
  public final IdentityType identity;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String identity_label;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 7
  )
  public final Long is_focused;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 8
  )
  public final Long created_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 9
  )
  public final Long is_deleted;

  public PBCreator(Long id, String nickname, String realname, String avatar, IdentityType identity,
      String identity_label, Long is_focused, Long created_at, Long is_deleted) {
    this(id, nickname, realname, avatar, identity, identity_label, is_focused, created_at, is_deleted, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build(). unknownFields carries the bytes for tags this class does
   * not know, and the shorter constructor above passes ByteString.EMPTY for it.
   */
  public PBCreator(Long id, String nickname, String realname, String avatar, IdentityType identity,
      String identity_label, Long is_focused, Long created_at, Long is_deleted,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.nickname = nickname;
    this.realname = realname;
    this.avatar = avatar;
    this.identity = identity;
    this.identity_label = identity_label;
    this.is_focused = is_focused;
    this.created_at = created_at;
    this.is_deleted = is_deleted;
  }

  /**
   * Seeds a builder with every field plus the unknown bytes, so calling build() on an unchanged
   * builder yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.nickname = nickname;
    builder.realname = realname;
    builder.avatar = avatar;
    builder.identity = identity;
    builder.identity_label = identity_label;
    builder.is_focused = is_focused;
    builder.created_at = created_at;
    builder.is_deleted = is_deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first. Two messages with the same nine fields but different
   * unrecognised tags are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCreator)) return false;
    PBCreator o = (PBCreator) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(realname, o.realname)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(identity, o.identity)
        && Internal.equals(identity_label, o.identity_label)
        && Internal.equals(is_focused, o.is_focused)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(is_deleted, o.is_deleted);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, or 0 for null, in field order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (realname != null ? realname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (identity != null ? identity.hashCode() : 0);
      result = result * 37 + (identity_label != null ? identity_label.hashCode() : 0);
      result = result * 37 + (is_focused != null ? is_focused.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed, each prefixed with a comma and space. For id 5 and nickname
    // "a" the buffer holds ", id=5, nickname=a", and replacing its first two characters gives
    // "PBCreator{id=5, nickname=a}". With every field null, replace clamps to the empty buffer and
    // the result is "PBCreator{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (realname != null) builder.append(", realname=").append(realname);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (identity != null) builder.append(", identity=").append(identity);
    if (identity_label != null) builder.append(", identity_label=").append(identity_label);
    if (is_focused != null) builder.append(", is_focused=").append(is_focused);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    return builder.replace(0, 2, "PBCreator{").append('}').toString();
  }

  private static final class ProtoAdapter_PBCreator extends ProtoAdapter<PBCreator> {
    ProtoAdapter_PBCreator() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBCreator.class);
    }

    @Override
    public int encodedSize(PBCreator value) {
      // Must agree byte for byte with encode. Each non-null field counts its tag plus its value,
      // null fields count nothing, and the raw unknown bytes are added at the end.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.realname) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar) : 0)
          + (value.identity != null ? IdentityType.ADAPTER.encodedSizeWithTag(5, value.identity) : 0)
          + (value.identity_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.identity_label) : 0)
          + (value.is_focused != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_focused) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.created_at) : 0)
          + (value.is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.is_deleted) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCreator value) throws IOException {
      // Fields are written in tag order and null ones are skipped entirely, so decoding the result
      // leaves them null again.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.realname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.realname);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar);
      if (value.identity != null) IdentityType.ADAPTER.encodeWithTag(writer, 5, value.identity);
      if (value.identity_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identity_label);
      if (value.is_focused != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_focused);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.created_at);
      if (value.is_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.is_deleted);
      // Writes unrecognised tags back unchanged, so data carrying extra tags survives a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCreator decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs after the loop, and nextTag returns -1
      // once this message's bytes are used up. If a tag repeats, the later value replaces the
      // earlier one through the setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.realname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.identity(IdentityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.identity_label(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.is_focused(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.is_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept with that tag,
            // and encode later writes it back through unknownFields.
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
    public PBCreator redact(PBCreator value) {
      // Drops only the unknown fields; every named field is carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder, filled field by field either by decode or by callers chaining the setters.
   */
  public static final class Builder extends Message.Builder<PBCreator, Builder> {
    public Long id;

    public String nickname;

    public String realname;

    public String avatar;

    public IdentityType identity;

    public String identity_label;

    public Long is_focused;

    public Long created_at;

    public Long is_deleted;

    public Builder() {
    }

    /**
     * Each setter stores its value as given, including null, and returns the builder for chaining.
     * A null field is omitted when the message is encoded.
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder realname(String realname) {
      this.realname = realname;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder identity(IdentityType identity) {
      this.identity = identity;
      return this;
    }

    public Builder identity_label(String identity_label) {
      this.identity_label = identity_label;
      return this;
    }

    public Builder is_focused(Long is_focused) {
      this.is_focused = is_focused;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder is_deleted(Long is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    /**
     * Each call makes a new message from the current values and the collected unknown fields, so
     * the builder can be reused after build().
     */
    @Override
    public PBCreator build() {
      return new PBCreator(id, nickname, realname, avatar, identity, identity_label, is_focused, created_at, is_deleted, buildUnknownFields());
    }
  }
}
