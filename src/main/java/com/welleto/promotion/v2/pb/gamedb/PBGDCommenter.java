/*
 * Holds one commenter record as an immutable Wire protobuf message with ten optional fields: an
 * id, text labels, three enums and three long-valued flags. The Builder collects field values, and
 * build() turns them into a message. ProtoAdapter_PBGDCommenter writes each non-null field under
 * its tag and reads bytes back into a Builder. Tags it does not recognise, and enum numbers
 * missing from the local enum, are kept as unknown fields. Because of that, a decode followed by
 * an encode carries them through unchanged.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.pb.passport.MPIdentityType;

import java.io.IOException;

import okio.ByteString;

public final class PBGDCommenter extends Message<PBGDCommenter, PBGDCommenter.Builder> {
  /**
   * Shared serializer for this type; the constructor hands it to Message so inherited encode and
   * decode calls go through ProtoAdapter_PBGDCommenter.
   */
  public static final ProtoAdapter<PBGDCommenter> ADAPTER = new ProtoAdapter_PBGDCommenter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructor or build(), so an unset field
   * stays null and is omitted on the wire rather than written as this value.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR = "";

  public static final PBGDCommAttitudeType DEFAULT_ATTITUDE = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;

  public static final IdentityType DEFAULT_IDENTITY = IdentityType.IdentityType_Nil;

  public static final String DEFAULT_IDENTITY_LABEL = "";

  public static final Long DEFAULT_IS_FOCUSED = 0L;

  public static final MPIdentityType DEFAULT_MPFLAG = MPIdentityType.MPIdentityType_Nil;

  public static final String DEFAULT_MPLABEL = "";

  public static final Long DEFAULT_IS_DELETED = 0L;

  /**
   * SINT64 uses zigzag encoding, so small negative ids stay short: -1 maps to 1 and takes a single
   * varint byte, where plain int64 would take ten.
   */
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
      adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER"
  )
  public final PBGDCommAttitudeType attitude;

  @WireField(
      tag = 5,
      adapter = "pb_passport.IdentityType#ADAPTER"
  )
  public final IdentityType identity;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identity_label;

  /**
   * Kept as a Long and encoded as sint64 like the other flags, so any long value is accepted;
   * nothing here limits it to 0 or 1.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_focused;

  @WireField(
      tag = 8,
      adapter = "pb_passport.MPIdentityType#ADAPTER"
  )
  public final MPIdentityType mpflag;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mplabel;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_deleted;

  public PBGDCommenter(Long user_id, String nickname, String avatar, PBGDCommAttitudeType attitude,
      IdentityType identity, String identity_label, Long is_focused, MPIdentityType mpflag,
      String mplabel, Long is_deleted) {
    // Convenience form for building from code: it starts with no unknown fields.
    this(user_id, nickname, avatar, attitude, identity, identity_label, is_focused, mpflag, mplabel, is_deleted, ByteString.EMPTY);
  }

  public PBGDCommenter(Long user_id, String nickname, String avatar, PBGDCommAttitudeType attitude,
      IdentityType identity, String identity_label, Long is_focused, MPIdentityType mpflag,
      String mplabel, Long is_deleted, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; every field below is stored as given,
    // including nulls, with no validation.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.nickname = nickname;
    this.avatar = avatar;
    this.attitude = attitude;
    this.identity = identity;
    this.identity_label = identity_label;
    this.is_focused = is_focused;
    this.mpflag = mpflag;
    this.mplabel = mplabel;
    this.is_deleted = is_deleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar = avatar;
    builder.attitude = attitude;
    builder.identity = identity;
    builder.identity_label = identity_label;
    builder.is_focused = is_focused;
    builder.mpflag = mpflag;
    builder.mplabel = mplabel;
    builder.is_deleted = is_deleted;
    // Unknown fields are copied too, so a message rebuilt from this builder re-emits the tags it
    // did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGDCommenter)) return false;
    PBGDCommenter o = (PBGDCommenter) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(attitude, o.attitude)
        && Internal.equals(identity, o.identity)
        && Internal.equals(identity_label, o.identity_label)
        && Internal.equals(is_focused, o.is_focused)
        && Internal.equals(mpflag, o.mpflag)
        && Internal.equals(mplabel, o.mplabel)
        && Internal.equals(is_deleted, o.is_deleted);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; a message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so field
      // order changes the result.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (attitude != null ? attitude.hashCode() : 0);
      result = result * 37 + (identity != null ? identity.hashCode() : 0);
      result = result * 37 + (identity_label != null ? identity_label.hashCode() : 0);
      result = result * 37 + (is_focused != null ? is_focused.hashCode() : 0);
      result = result * 37 + (mpflag != null ? mpflag.hashCode() : 0);
      result = result * 37 + (mplabel != null ? mplabel.hashCode() : 0);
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
    if (attitude != null) builder.append(", attitude=").append(attitude);
    if (identity != null) builder.append(", identity=").append(identity);
    if (identity_label != null) builder.append(", identity_label=").append(identity_label);
    if (is_focused != null) builder.append(", is_focused=").append(is_focused);
    if (mpflag != null) builder.append(", mpflag=").append(mpflag);
    if (mplabel != null) builder.append(", mplabel=").append(mplabel);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    // Every present field was appended with a leading ", ", and replacing the first two characters
    // turns that separator into the prefix. With only nickname "a" set, ", nickname=a" becomes
    // "PBGDCommenter{nickname=a}". With every field null, the empty builder still gives
    // "PBGDCommenter{}", because StringBuilder.replace clamps the end index.
    return builder.replace(0, 2, "PBGDCommenter{").append('}').toString();
  }

  /**
   * Mutable and unchecked: fields are public, setters only assign and return this, and build()
   * accepts any combination of nulls.
   */
  public static final class Builder extends Message.Builder<PBGDCommenter, Builder> {
    public Long user_id;

    public String nickname;

    public String avatar;

    public PBGDCommAttitudeType attitude;

    public IdentityType identity;

    public String identity_label;

    public Long is_focused;

    public MPIdentityType mpflag;

    public String mplabel;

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

    public Builder attitude(PBGDCommAttitudeType attitude) {
      this.attitude = attitude;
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

    public Builder mpflag(MPIdentityType mpflag) {
      this.mpflag = mpflag;
      return this;
    }

    public Builder mplabel(String mplabel) {
      this.mplabel = mplabel;
      return this;
    }

    public Builder is_deleted(Long is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    @Override
    public PBGDCommenter build() {
      // buildUnknownFields() returns whatever was collected through addUnknownField, which is how
      // decode passes unrecognised data into the message.
      return new PBGDCommenter(user_id, nickname, avatar, attitude, identity, identity_label, is_focused, mpflag, mplabel, is_deleted, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBGDCommenter extends ProtoAdapter<PBGDCommenter> {
    ProtoAdapter_PBGDCommenter() {
      // LENGTH_DELIMITED means that, when this message is nested in another one, it is written as
      // a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBGDCommenter.class);
    }

    @Override
    public int encodedSize(PBGDCommenter value) {
      // Must mirror encode exactly, with the same null checks, tags and adapters, plus the raw
      // unknown bytes. Otherwise the length written for a nested copy would not match the bytes
      // that follow it.
      return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) : 0)
          + (value.attitude != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(4, value.attitude) : 0)
          + (value.identity != null ? IdentityType.ADAPTER.encodedSizeWithTag(5, value.identity) : 0)
          + (value.identity_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.identity_label) : 0)
          + (value.is_focused != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_focused) : 0)
          + (value.mpflag != null ? MPIdentityType.ADAPTER.encodedSizeWithTag(8, value.mpflag) : 0)
          + (value.mplabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.mplabel) : 0)
          + (value.is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.is_deleted) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGDCommenter value) throws IOException {
      // Fields are written in ascending tag order, and a null field writes nothing at all, not
      // even its tag.
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
      if (value.attitude != null) PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 4, value.attitude);
      if (value.identity != null) IdentityType.ADAPTER.encodeWithTag(writer, 5, value.identity);
      if (value.identity_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identity_label);
      if (value.is_focused != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_focused);
      if (value.mpflag != null) MPIdentityType.ADAPTER.encodeWithTag(writer, 8, value.mpflag);
      if (value.mplabel != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mplabel);
      if (value.is_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.is_deleted);
      // Unknown fields are already encoded bytes, so they are appended verbatim after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGDCommenter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can leave this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.attitude(PBGDCommAttitudeType.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number missing from the local enum leaves the field null and stores the
              // raw number as a varint under the same tag. For example, attitude 99 becomes an
              // unknown field with tag 4 and value 99, and it is written back out on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.identity(IdentityType.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.identity_label(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.is_focused(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: {
            try {
              builder.mpflag(MPIdentityType.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.mplabel(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.is_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // For any other tag, the wire type is read first so the matching raw adapter can
            // consume exactly that field's bytes, which are then kept as an unknown field.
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
    public PBGDCommenter redact(PBGDCommenter value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown fields; every known field is copied into the result
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
