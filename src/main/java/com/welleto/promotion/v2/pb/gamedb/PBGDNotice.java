/*
 * Defines an immutable protobuf message for a notice with eight optional fields: an id and a
 * creation time (both signed 64-bit), four strings, and two enum fields. The two nested enums map
 * fixed numbers to constants for these enum fields. The nested adapter sizes, writes and reads the
 * message, and it goes through a fresh Builder when decoding; newBuilder copies an instance back
 * into a Builder for edits. A null field means absent and is skipped when encoding. Tags the
 * adapter does not know, and enum numbers that no constant matches, are kept as unknown-field
 * bytes so they survive re-encoding. Those bytes also count in equals and hashCode.
 */
package com.welleto.promotion.v2.pb.gamedb;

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

/**
 * Field values are final and set only through the constructors, so an instance never changes after
 * construction.
 */
public final class PBGDNotice extends Message<PBGDNotice, PBGDNotice.Builder> {
  /**
   * Referenced by the constructor through super, so it must be initialised before the first
   * instance is created.
   */
  public static final ProtoAdapter<PBGDNotice> ADAPTER = new ProtoAdapter_PBGDNotice();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_COVER = "";

  public static final String DEFAULT_LABEL = "";

  /**
   * Both enum defaults are the constants numbered 0; as with the other defaults, build does not
   * apply them, so an unset enum field stays null.
   */
  public static final PBGDLabelBg DEFAULT_LABEL_BG = PBGDLabelBg.PBGDNoticeLabelBg_Nil;

  public static final String DEFAULT_BIZ_EXTRA_JSON_STR = "";

  public static final PBGDLandPage DEFAULT_LAND_PAGE = PBGDLandPage.PBGDLandPage_Nil;

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * Zigzag varint like the creation time: -1 maps to 1 and takes one byte after the one-byte tag
   * key.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * 标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 封面
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  /**
   * 标签
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * Encoded as a varint of the constant's number, for example 2 for PBGDNoticeLabelBg_YellowGreen.
   */
  @WireField(
      tag = 5,
      adapter = "pb_gamedb.PBGDNotice$PBGDLabelBg#ADAPTER"
  )
  public final PBGDLabelBg label_bg;

  /**
   * Carried as an opaque string; nothing in this class parses or checks its content.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String biz_extra_json_str;

  @WireField(
      tag = 7,
      adapter = "pb_gamedb.PBGDNotice$PBGDLandPage#ADAPTER"
  )
  public final PBGDLandPage land_page;

  /**
   * Tag 30 gives the key (30 << 3) | 0 = 240, which exceeds 127 and so needs a two-byte varint,
   * one byte more than tags 1 to 7 need.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  public PBGDNotice(Long id, String title, String cover, String label, PBGDLabelBg label_bg, String biz_extra_json_str, PBGDLandPage land_page, Long created_at) {
    // Delegates with empty unknown-field bytes, so only decoded or builder-made instances carry
    // preserved unknown data.
    this(id, title, cover, label, label_bg, biz_extra_json_str, land_page, created_at, ByteString.EMPTY);
  }

  public PBGDNotice(Long id, String title, String cover, String label, PBGDLabelBg label_bg, String biz_extra_json_str, PBGDLandPage land_page, Long created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.cover = cover;
    this.label = label;
    this.label_bg = label_bg;
    this.biz_extra_json_str = biz_extra_json_str;
    this.land_page = land_page;
    this.created_at = created_at;
  }

  /**
   * Copies every declared field and the unknown-field bytes, so calling build on the copy
   * unchanged gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.cover = cover;
    builder.label = label;
    builder.label_bg = label_bg;
    builder.biz_extra_json_str = biz_extra_json_str;
    builder.land_page = land_page;
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGDNotice)) return false;
    PBGDNotice o = (PBGDNotice) other;
    // Enum fields compare by constant identity, and the unknown bytes compare too, so an unmatched
    // enum number kept there makes two otherwise equal notices unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(cover, o.cover)
        && Internal.equals(label, o.label)
        && Internal.equals(label_bg, o.label_bg)
        && Internal.equals(biz_extra_json_str, o.biz_extra_json_str)
        && Internal.equals(land_page, o.land_page)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the base Message; a value of 0 is treated as not computed, so it is
    // computed at most once unless the real hash is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (label_bg != null ? label_bg.hashCode() : 0);
      result = result * 37 + (biz_extra_json_str != null ? biz_extra_json_str.hashCode() : 0);
      result = result * 37 + (land_page != null ? land_page.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (cover != null) builder.append(", cover=").append(cover);
    if (label != null) builder.append(", label=").append(label);
    if (label_bg != null) builder.append(", label_bg=").append(label_bg);
    if (biz_extra_json_str != null) builder.append(", biz_extra_json_str=").append(biz_extra_json_str);
    if (land_page != null) builder.append(", land_page=").append(land_page);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Swaps the first ", " separator for the class name; if all fields are null the buffer is
    // empty and the output is PBGDNotice{}.
    return builder.replace(0, 2, "PBGDNotice{").append('}').toString();
  }

  private static final class ProtoAdapter_PBGDNotice extends ProtoAdapter<PBGDNotice> {
    ProtoAdapter_PBGDNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGDNotice.class);
    }

    @Override
    public int encodedSize(PBGDNotice value) {
      // Must match encode exactly, because the writer relies on this total for the length prefix
      // when the notice is embedded in another message.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.cover) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.label) : 0)
          + (value.label_bg != null ? PBGDLabelBg.ADAPTER.encodedSizeWithTag(5, value.label_bg) : 0)
          + (value.biz_extra_json_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.biz_extra_json_str) : 0)
          + (value.land_page != null ? PBGDLandPage.ADAPTER.encodedSizeWithTag(7, value.land_page) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGDNotice value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cover);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label);
      if (value.label_bg != null) PBGDLabelBg.ADAPTER.encodeWithTag(writer, 5, value.label_bg);
      if (value.biz_extra_json_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.biz_extra_json_str);
      if (value.land_page != null) PBGDLandPage.ADAPTER.encodeWithTag(writer, 7, value.land_page);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
      // Unknown bytes go after all known fields, including tag 30, so field order on the wire can
      // differ from the order the bytes were read in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGDNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // Repeated tags overwrite, so the last occurrence of a field wins; -1 marks the end of this
      // message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching constant throws EnumConstantNotFoundException.
          // Catching it keeps the raw number as an unknown varint field and leaves label_bg null.
          // For example a value of 7 becomes unknown field 5 with value 7 and is written back by
          // encode.
          case 5: {
            try {
              builder.label_bg(PBGDLabelBg.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.biz_extra_json_str(ProtoAdapter.STRING.decode(reader)); break;
          // Handled the same way as tag 5: an out-of-range number such as 9 stays null in
          // land_page and is preserved as unknown varint field 7.
          case 7: {
            try {
              builder.land_page(PBGDLandPage.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 30: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so fields
            // this class does not define are kept, not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds that beginMessage opened; the token must be the one that beginMessage
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGDNotice redact(PBGDNotice value) {
      // Only the unknown fields, including any unmatched enum numbers kept there, are dropped; all
      // eight declared fields are carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers 0 to 5 are contiguous and each is bound to one constant; getValue and fromValue
   * convert between a constant and its number.
   */
  public enum PBGDLandPage implements WireEnum {
    PBGDLandPage_Nil(0),

    PBGDLandPage_ExternalLink(1),

    PBGDLandPage_NormalCircle(2),

    PBGDLandPage_CollectionCircle(3),

    PBGDLandPage_CircleTopic(4),

    PBGDLandPage_Lottery(5);

    /**
     * Encodes a constant as its getValue number; decode in the message adapter relies on it
     * throwing for numbers that no constant matches.
     */
    public static final ProtoAdapter<PBGDLandPage> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDLandPage.class);

    private final int value;

    PBGDLandPage(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 5, for example fromValue(6), so callers must handle
     * null.
     */
    public static PBGDLandPage fromValue(int value) {
      switch (value) {
        case 0: return PBGDLandPage_Nil;
        case 1: return PBGDLandPage_ExternalLink;
        case 2: return PBGDLandPage_NormalCircle;
        case 3: return PBGDLandPage_CollectionCircle;
        case 4: return PBGDLandPage_CircleTopic;
        case 5: return PBGDLandPage_Lottery;
        default: return null;
      }
    }
  }

  /**
   * Three constants numbered 0 to 2, used only by label_bg; unmatched numbers are handled in
   * decode the same way as for PBGDLandPage.
   */
  public enum PBGDLabelBg implements WireEnum {
    PBGDNoticeLabelBg_Nil(0),

    PBGDNoticeLabelBg_OrangeYellow(1),

    PBGDNoticeLabelBg_YellowGreen(2);

    public static final ProtoAdapter<PBGDLabelBg> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDLabelBg.class);

    private final int value;

    PBGDLabelBg(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Any number other than 0, 1 or 2 gives null rather than an exception.
     */
    public static PBGDLabelBg fromValue(int value) {
      switch (value) {
        case 0: return PBGDNoticeLabelBg_Nil;
        case 1: return PBGDNoticeLabelBg_OrangeYellow;
        case 2: return PBGDNoticeLabelBg_YellowGreen;
        default: return null;
      }
    }
  }

  /**
   * Mutable counterpart of the message, with public fields and chained setters that return the
   * same Builder; it is not synchronized, so one Builder should not be shared across threads while
   * it is being filled.
   */
  public static final class Builder extends Message.Builder<PBGDNotice, Builder> {
    public Long id;

    /**
     * 标题
     */
    public String title;

    /**
     * 封面
     */
    public String cover;

    /**
     * 标签
     */
    public String label;

    public PBGDLabelBg label_bg;

    public String biz_extra_json_str;

    public PBGDLandPage land_page;

    public Long created_at;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder label_bg(PBGDLabelBg label_bg) {
      this.label_bg = label_bg;
      return this;
    }

    public Builder biz_extra_json_str(String biz_extra_json_str) {
      this.biz_extra_json_str = biz_extra_json_str;
      return this;
    }

    public Builder land_page(PBGDLandPage land_page) {
      this.land_page = land_page;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public PBGDNotice build() {
      // Performs no null or range checks; each call creates a new immutable notice from the
      // current field values and the accumulated unknown-field bytes.
      return new PBGDNotice(id, title, cover, label, label_bg, biz_extra_json_str, land_page, created_at, buildUnknownFields());
    }
  }
}
