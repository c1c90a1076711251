/*
 * Describes one sign-in award as an immutable Wire protobuf message, with an id, name, icon,
 * weekday label, sign status and secret flag, plus the TypeSignStatus enum the status uses.
 * Builder collects values and build() freezes them; the private adapter, reached through ADAPTER,
 * sizes, writes and reads the six tags. Unlike the scalar fields, sign_status goes through the
 * enum's own adapter. An enum number this code does not know is not dropped: decode keeps it as an
 * unknown varint, so re-encoding writes it back.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBSignUpAward extends Message<PBSignUpAward, PBSignUpAward.Builder> {
  /**
   * One shared adapter instance, handed to Message by both constructors and used for the message's
   * own serialization.
   */
  public static final ProtoAdapter<PBSignUpAward> ADAPTER = new ProtoAdapter_PBSignUpAward();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON_IMG = "";

  public static final String DEFAULT_WEEK = "";

  public static final TypeSignStatus DEFAULT_SIGN_STATUS = TypeSignStatus.TypeSignStatus_Signed;

  public static final Long DEFAULT_IS_SECRET = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_img;

  /**
   * The day of the week shown on the award
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String week;

  /**
   * Tag 5 goes through TypeSignStatus.ADAPTER as a varint of getValue(), so TypeSignStatus_Signing
   * is written as 2. A missing tag leaves the field null.
   */
  @WireField(
      tag = 5,
      adapter = "pb_video.PBSignUpAward$TypeSignStatus#ADAPTER"
  )
  public final TypeSignStatus sign_status;

  /**
   * 1 when the award stays hidden until it is taken
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_secret;

  public PBSignUpAward(Long id, String name, String icon_img, String week, TypeSignStatus sign_status, Long is_secret) {
    this(id, name, icon_img, week, sign_status, is_secret, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, without checks, so is_secret may hold any long, not only 0 or 1,
   * and any field may be null.
   */
  public PBSignUpAward(Long id, String name, String icon_img, String week, TypeSignStatus sign_status, Long is_secret, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.icon_img = icon_img;
    this.week = week;
    this.sign_status = sign_status;
    this.is_secret = is_secret;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.icon_img = icon_img;
    builder.week = week;
    builder.sign_status = sign_status;
    builder.is_secret = is_secret;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSignUpAward)) return false;
    PBSignUpAward o = (PBSignUpAward) other;
    // Unknown bytes come first, then all six fields null-safely; any one differing field,
    // including a null against a set value, makes the awards unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(icon_img, o.icon_img)
        && Internal.equals(week, o.week)
        && Internal.equals(sign_status, o.sign_status)
        && Internal.equals(is_secret, o.is_secret);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The six fields are folded in with factor 37 after the unknown-field hash. An enum's
      // hashCode is its identity hash, so this value can differ between JVM runs even for equal
      // content. The result is cached, and a computed 0 is recomputed.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (icon_img != null ? icon_img.hashCode() : 0);
      result = result * 37 + (week != null ? week.hashCode() : 0);
      result = result * 37 + (sign_status != null ? sign_status.hashCode() : 0);
      result = result * 37 + (is_secret != null ? is_secret.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (icon_img != null) builder.append(", icon_img=").append(icon_img);
    if (week != null) builder.append(", week=").append(week);
    if (sign_status != null) builder.append(", sign_status=").append(sign_status);
    if (is_secret != null) builder.append(", is_secret=").append(is_secret);
    // Fields appear in tag order and nulls are skipped. The enum prints as its constant name, as
    // in "PBSignUpAward{id=7, sign_status=TypeSignStatus_Signing}".
    return builder.replace(0, 2, "PBSignUpAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSignUpAward, Builder> {
    public Long id;

    public String name;

    public String icon_img;

    public String week;

    public TypeSignStatus sign_status;

    public Long is_secret;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder icon_img(String icon_img) {
      this.icon_img = icon_img;
      return this;
    }

    /**
     * The day of the week shown on the award
     */
    public Builder week(String week) {
      this.week = week;
      return this;
    }

    public Builder sign_status(TypeSignStatus sign_status) {
      this.sign_status = sign_status;
      return this;
    }

    /**
     * 1 when the award stays hidden until it is taken
     */
    public Builder is_secret(Long is_secret) {
      this.is_secret = is_secret;
      return this;
    }

    @Override
    public PBSignUpAward build() {
      return new PBSignUpAward(id, name, icon_img, week, sign_status, is_secret, super.buildUnknownFields());
    }
  }

  /**
   * The sign state of one day's slot, numbered 1 to 3 on the wire; no constant has the number 0.
   */
  public enum TypeSignStatus implements WireEnum {
    /**
     * Signed in on that day
     */
    TypeSignStatus_Signed(1),

    /**
     * Today, not signed in yet
     */
    TypeSignStatus_Signing(2),

    /**
     * A past day that was missed
     */
    TypeSignStatus_SignMissed(3);

    /**
     * Wire builds this adapter from the enum class. It writes getValue() and, for a number with no
     * constant, throws EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<TypeSignStatus> ADAPTER = ProtoAdapter.newEnumAdapter(TypeSignStatus.class);

    private final int value;

    TypeSignStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TypeSignStatus fromValue(int value) {
      // Maps wire numbers back to constants; 0, 4 or any other unlisted number gives null rather
      // than an exception.
      switch (value) {
        case 1: return TypeSignStatus_Signed;
        case 2: return TypeSignStatus_Signing;
        case 3: return TypeSignStatus_SignMissed;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_PBSignUpAward extends ProtoAdapter<PBSignUpAward> {
    ProtoAdapter_PBSignUpAward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSignUpAward.class);
    }

    @Override
    public int encodedSize(PBSignUpAward value) {
      // Sums each present field's tagged size plus the unknown bytes. For example, is_secret 1
      // costs one tag byte and one zigzag byte (1 becomes 2), and sign_status
      // TypeSignStatus_Signing costs two bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.icon_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_img) : 0)
          + (value.week != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.week) : 0)
          + (value.sign_status != null ? TypeSignStatus.ADAPTER.encodedSizeWithTag(5, value.sign_status) : 0)
          + (value.is_secret != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.is_secret) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSignUpAward value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.icon_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_img);
      if (value.week != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.week);
      if (value.sign_status != null) TypeSignStatus.ADAPTER.encodeWithTag(writer, 5, value.sign_status);
      if (value.is_secret != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.is_secret);
      // Unknown fields, including enum numbers kept by decode, are written after the six known
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSignUpAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon_img(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.week(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown status number such as 9 leaves sign_status null and is stored under tag 5
          // as a VARINT unknown field, so encode later writes tag 5 with 9 again.
          case 5: {
            try {
              builder.sign_status(TypeSignStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, here and in every other case.
          case 6: builder.is_secret(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept as unknown data rather than
            // rejected.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage with the same token; the two calls must stay
      // paired for nested messages to read correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBSignUpAward redact(PBSignUpAward value) {
      // Redaction drops unknown fields, including any preserved unknown status number, and keeps
      // all six declared fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
