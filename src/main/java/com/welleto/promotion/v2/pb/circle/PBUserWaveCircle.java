/*
 * Wire protobuf message describing one circle: its id, title, cover image, description, a
 * PBGDGameCircleType, and a game id. Builder and newBuilder() move values between the immutable
 * message and a mutable form. The nested adapter exposed as ADAPTER encodes the six fields in tag
 * order and decodes them back. During decoding, a circle_type number the enum has no constant for
 * is not lost: it is stored as an unknown varint field and written out again on encode.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.io.IOException;

import okio.ByteString;

public final class PBUserWaveCircle extends Message<PBUserWaveCircle, PBUserWaveCircle.Builder> {
  public static final ProtoAdapter<PBUserWaveCircle> ADAPTER = new ProtoAdapter_PBUserWaveCircle();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CIRCLE_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_COVER_IMG = "";

  public static final String DEFAULT_DESC = "";

  /**
   * Like the other defaults, this is never assigned by the constructor or decode; an absent or
   * unrecognized circle_type leaves the field null.
   */
  public static final PBGDGameCircleType DEFAULT_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

  public static final Long DEFAULT_GAME_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_img;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * Encoded through the enum's own adapter under tag 5. Only values with a constant can be held
   * here; other numbers end up among the unknown fields.
   */
  @WireField(
      tag = 5,
      adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
  )
  public final PBGDGameCircleType circle_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  public PBUserWaveCircle(Long circle_id, String title, String cover_img, String desc, PBGDGameCircleType circle_type, Long game_id) {
    this(circle_id, title, cover_img, desc, circle_type, game_id, ByteString.EMPTY);
  }

  /**
   * No field is checked or defaulted, so each may be null, and a null field is simply left out
   * when encoding.
   */
  public PBUserWaveCircle(Long circle_id, String title, String cover_img, String desc, PBGDGameCircleType circle_type, Long game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circle_id = circle_id;
    this.title = title;
    this.cover_img = cover_img;
    this.desc = desc;
    this.circle_type = circle_type;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circle_id = circle_id;
    builder.title = title;
    builder.cover_img = cover_img;
    builder.desc = desc;
    builder.circle_type = circle_type;
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserWaveCircle)) return false;
    PBUserWaveCircle o = (PBUserWaveCircle) other;
    // All six fields and the unknown-field bytes take part, so a message holding an unrecognized
    // circle_type in its unknown fields differs from one that does not.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_id, o.circle_id)
        && Internal.equals(title, o.title)
        && Internal.equals(cover_img, o.cover_img)
        && Internal.equals(desc, o.desc)
        && Internal.equals(circle_type, o.circle_type)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (cover_img != null ? cover_img.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      // An enum's hashCode is the identity hash from Object, so this message's hash is stable
      // within one process but may differ between runs.
      result = result * 37 + (circle_type != null ? circle_type.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circle_id != null) builder.append(", circle_id=").append(circle_id);
    if (title != null) builder.append(", title=").append(title);
    if (cover_img != null) builder.append(", cover_img=").append(cover_img);
    if (desc != null) builder.append(", desc=").append(desc);
    if (circle_type != null) builder.append(", circle_type=").append(circle_type);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Prints only non-null fields, with the first leading ", " replaced by the class name. For
    // example, circle_id 4 and title "A" give PBUserWaveCircle{circle_id=4, title=A}.
    return builder.replace(0, 2, "PBUserWaveCircle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserWaveCircle, Builder> {
    public Long circle_id;

    public String title;

    public String cover_img;

    public String desc;

    public PBGDGameCircleType circle_type;

    public Long game_id;

    public Builder() {
    }

    public Builder circle_id(Long circle_id) {
      this.circle_id = circle_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder cover_img(String cover_img) {
      this.cover_img = cover_img;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder circle_type(PBGDGameCircleType circle_type) {
      this.circle_type = circle_type;
      return this;
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public PBUserWaveCircle build() {
      return new PBUserWaveCircle(circle_id, title, cover_img, desc, circle_type, game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBUserWaveCircle extends ProtoAdapter<PBUserWaveCircle> {
    ProtoAdapter_PBUserWaveCircle() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserWaveCircle.class);
    }

    @Override
    public int encodedSize(PBUserWaveCircle value) {
      // Each present field adds a one-byte key plus its value. For example, circle_id 150 zigzags
      // to 300, which is a two-byte varint, so 3 bytes. A string adds its varint length and its
      // UTF-8 bytes.
      return (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.circle_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.cover_img) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc) : 0)
          + (value.circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(5, value.circle_type) : 0)
          + (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserWaveCircle value) throws IOException {
      if (value.circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.circle_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.cover_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cover_img);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
      // circle_type is written as the enum's numeric value.
      if (value.circle_type != null) PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 5, value.circle_type);
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserWaveCircle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.cover_img(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          // When the number has no enum constant, the adapter throws. The catch stores that number
          // under tag 5 as a VARINT unknown field, so circle_type stays null and encode writes the
          // same number back.
          case 5: {
            try {
              builder.circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any tag outside 1 to 6 falls through to the default branch and is kept by its wire
          // encoding.
          case 6: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBUserWaveCircle redact(PBUserWaveCircle value) {
      // Unknown fields are cleared, which includes a circle_type number kept there during decode;
      // the six known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
