/*
 * Defines a Wire protobuf message for a system message record with sixteen optional fields
 * (identity, text, status, timestamps, link targets, display and category settings), three nested
 * enums and a mutable Builder. Instances are immutable: the constructor sets every field once,
 * usually called from Builder.build() or from the adapter's decode(). The nested
 * ProtoAdapter_PBSysMessage converts between instances and protobuf bytes. encodedSize() and
 * encode() skip null fields in ascending tag order, and decode() fills a Builder tag by tag. Bytes
 * for unrecognized tags or enum numbers are kept in unknownFields, so they carry through
 * newBuilder(), equals(), hashCode() and re-encoding until redact() drops them.
 */
package com.welleto.promotion.v2.pb.passport;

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
 * Every field is a nullable boxed value or enum constant; null means the field is absent, and an
 * absent field is neither written nor counted in the encoded size.
 */
public final class PBSysMessage extends Message<PBSysMessage, PBSysMessage.Builder> {
  /**
   * Single shared codec for this type; both constructors hand it to Message through super(...),
   * and the generic Message machinery encodes through it.
   */
  public static final ProtoAdapter<PBSysMessage> ADAPTER = new ProtoAdapter_PBSysMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Each default is its field's zero value (0, empty string, or the enum's Nil constant), but
   * decode() never applies these defaults, so a field missing from the input stays null rather
   * than taking its DEFAULT_ value.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  public static final String DEFAULT_URL = "";

  public static final OpenMode DEFAULT_MODE = OpenMode.OpenMode_Nil;

  public static final String DEFAULT_I_APP_PAGE = "";

  public static final String DEFAULT_A_APP_PAGE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_IMG_URL = "";

  public static final String DEFAULT_APP_EXT_PARAMS = "";

  public static final DisplayMode DEFAULT_DISPLAY_MODE = DisplayMode.DisplayMode_Nil;

  public static final Long DEFAULT_AUTH_NEED = 0L;

  public static final MsgCatType DEFAULT_MSG_CAT = MsgCatType.MsgCatType_Nil;

  /**
   * sint64 uses zigzag encoding before the varint, so small negatives stay short: -1 is written as
   * 1 and 1 is written as 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Zigzag like id but limited to the int range; status -1 alone encodes as key byte 32 plus value
   * byte 1, two bytes in total.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer status;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long updated_at;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Written as its getValue() number; when decode() reads a number that has no constant, this
   * field stays null and the number is kept among the unknown fields.
   */
  @WireField(
      tag = 8,
      adapter = "pb_passport.PBSysMessage$OpenMode#ADAPTER"
  )
  public final OpenMode mode;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String i_app_page;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String a_app_page;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String img_url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_ext_params;

  @WireField(
      tag = 14,
      adapter = "pb_passport.PBSysMessage$DisplayMode#ADAPTER"
  )
  public final DisplayMode display_mode;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long auth_need;

  /**
   * Tag 16 is the first tag whose field key (16 << 3 = 128) needs two varint bytes, so a present
   * msg_cat takes three bytes rather than two.
   */
  @WireField(
      tag = 16,
      adapter = "pb_passport.PBSysMessage$MsgCatType#ADAPTER"
  )
  public final MsgCatType msg_cat;

  /**
   * Constructor for callers with no extra wire data; delegates with ByteString.EMPTY as the
   * unknown fields.
   */
  public PBSysMessage(Long id, String title, String content, Integer status, Long created_at,
      Long updated_at, String url, OpenMode mode, String i_app_page, String a_app_page,
      String description, String img_url, String app_ext_params, DisplayMode display_mode,
      Long auth_need, MsgCatType msg_cat) {
    this(id, title, content, status, created_at, updated_at, url, mode, i_app_page, a_app_page, description, img_url, app_ext_params, display_mode, auth_need, msg_cat, ByteString.EMPTY);
  }

  public PBSysMessage(Long id, String title, String content, Integer status, Long created_at,
      Long updated_at, String url, OpenMode mode, String i_app_page, String a_app_page,
      String description, String img_url, String app_ext_params, DisplayMode display_mode,
      Long auth_need, MsgCatType msg_cat, ByteString unknownFields) {
    // Message stores the adapter and the unknown bytes; no field is checked or defaulted here, so
    // any field may be null.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.content = content;
    this.status = status;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.url = url;
    this.mode = mode;
    this.i_app_page = i_app_page;
    this.a_app_page = a_app_page;
    this.description = description;
    this.img_url = img_url;
    this.app_ext_params = app_ext_params;
    this.display_mode = display_mode;
    this.auth_need = auth_need;
    this.msg_cat = msg_cat;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.content = content;
    builder.status = status;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.url = url;
    builder.mode = mode;
    builder.i_app_page = i_app_page;
    builder.a_app_page = a_app_page;
    builder.description = description;
    builder.img_url = img_url;
    builder.app_ext_params = app_ext_params;
    builder.display_mode = display_mode;
    builder.auth_need = auth_need;
    builder.msg_cat = msg_cat;
    // The builder is fresh, so after this append its unknown bytes are exactly this message's.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSysMessage)) return false;
    PBSysMessage o = (PBSysMessage) other;
    // Uses Wire's null-safe comparison field by field; unknown fields take part, so two messages
    // with the same declared fields but different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(status, o.status)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(url, o.url)
        && Internal.equals(mode, o.mode)
        && Internal.equals(i_app_page, o.i_app_page)
        && Internal.equals(a_app_page, o.a_app_page)
        && Internal.equals(description, o.description)
        && Internal.equals(img_url, o.img_url)
        && Internal.equals(app_ext_params, o.app_ext_params)
        && Internal.equals(display_mode, o.display_mode)
        && Internal.equals(auth_need, o.auth_need)
        && Internal.equals(msg_cat, o.msg_cat);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed. Caching is
    // sound because every field is final, but a message whose hash works out to exactly 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null; with
      // unknown-field hash h and only id=5L set, the result is (h*37+5)*37^15, wrapping on int
      // overflow.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (i_app_page != null ? i_app_page.hashCode() : 0);
      result = result * 37 + (a_app_page != null ? a_app_page.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
      result = result * 37 + (app_ext_params != null ? app_ext_params.hashCode() : 0);
      result = result * 37 + (display_mode != null ? display_mode.hashCode() : 0);
      result = result * 37 + (auth_need != null ? auth_need.hashCode() : 0);
      result = result * 37 + (msg_cat != null ? msg_cat.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space; null fields are left out
    // entirely, and values such as content and URLs are printed as they are.
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (status != null) builder.append(", status=").append(status);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (url != null) builder.append(", url=").append(url);
    if (mode != null) builder.append(", mode=").append(mode);
    if (i_app_page != null) builder.append(", i_app_page=").append(i_app_page);
    if (a_app_page != null) builder.append(", a_app_page=").append(a_app_page);
    if (description != null) builder.append(", description=").append(description);
    if (img_url != null) builder.append(", img_url=").append(img_url);
    if (app_ext_params != null) builder.append(", app_ext_params=").append(app_ext_params);
    if (display_mode != null) builder.append(", display_mode=").append(display_mode);
    if (auth_need != null) builder.append(", auth_need=").append(auth_need);
    if (msg_cat != null) builder.append(", msg_cat=").append(msg_cat);
    // Swaps the first leading ", " for the class prefix. With only id=7 this gives
    // PBSysMessage{id=7}. With nothing set, the builder is empty, replace clamps its end index to
    // the length 0, and the result is PBSysMessage{}.
    return builder.replace(0, 2, "PBSysMessage{").append('}').toString();
  }

  /**
   * Wire numbers 0 through 4; encoding uses the stored value, not the ordinal, so reordering
   * constants does not change the bytes as long as the numbers stay.
   */
  public enum MsgCatType implements WireEnum {
    MsgCatType_Nil(0),

    MsgCatType_System(1),

    MsgCatType_Withdraw(2),

    MsgCatType_Notice(3),

    MsgCatType_GameEvent(4);

    /**
     * Wire builds this from the enum class; decoding a number with no matching constant throws
     * ProtoAdapter.EnumConstantNotFoundException, which the message adapter's decode() catches.
     */
    public static final ProtoAdapter<MsgCatType> ADAPTER = ProtoAdapter.newEnumAdapter(MsgCatType.class);

    /**
     * The protobuf number for this constant, returned by getValue() and written on the wire.
     */
    private final int value;

    private MsgCatType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static MsgCatType fromValue(int value) {
      // Numbers outside 0..4, such as 5 or -1, reach default and yield null, which the enum
      // adapter treats as an unknown constant.
      switch (value) {
        case 0: return MsgCatType_Nil;
        case 1: return MsgCatType_System;
        case 2: return MsgCatType_Withdraw;
        case 3: return MsgCatType_Notice;
        case 4: return MsgCatType_GameEvent;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Numbers 0 through 3; DisplayMode_Nil (0) is also DEFAULT_DISPLAY_MODE.
   */
  public enum DisplayMode implements WireEnum {
    DisplayMode_Nil(0),

    DisplayMode_Text(1),

    DisplayMode_TextAndThumb(2),

    DisplayMode_TextAndCover(3);

    public static final ProtoAdapter<DisplayMode> ADAPTER = ProtoAdapter.newEnumAdapter(DisplayMode.class);

    private final int value;

    private DisplayMode(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DisplayMode fromValue(int value) {
      // Any number outside 0..3 yields null, so decode() keeps it as an unknown field under tag
      // 14.
      switch (value) {
        case 0: return DisplayMode_Nil;
        case 1: return DisplayMode_Text;
        case 2: return DisplayMode_TextAndThumb;
        case 3: return DisplayMode_TextAndCover;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Numbers 0 through 3, carried in tag 8 of the message; OpenMode_Nil (0) is also DEFAULT_MODE.
   */
  public enum OpenMode implements WireEnum {
    OpenMode_Nil(0),

    OpenMode_WEB(1),

    OpenMode_APP(2),

    OpenMode_APPExLink(3);

    public static final ProtoAdapter<OpenMode> ADAPTER = ProtoAdapter.newEnumAdapter(OpenMode.class);

    private final int value;

    private OpenMode(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OpenMode fromValue(int value) {
      // Any number outside 0..3 yields null, so decode() keeps it as an unknown field under tag 8.
      switch (value) {
        case 0: return OpenMode_Nil;
        case 1: return OpenMode_WEB;
        case 2: return OpenMode_APP;
        case 3: return OpenMode_APPExLink;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable staging area with public fields that callers may also set directly; nothing is
   * validated, and each build() call creates a new message from the values held at that moment.
   */
  public static final class Builder extends Message.Builder<PBSysMessage, Builder> {
    public Long id;

    public String title;

    public String content;

    public Integer status;

    public Long created_at;

    public Long updated_at;

    public String url;

    public OpenMode mode;

    public String i_app_page;

    public String a_app_page;

    public String description;

    public String img_url;

    public String app_ext_params;

    public DisplayMode display_mode;

    public Long auth_need;

    public MsgCatType msg_cat;

    public Builder() {
    }

    /**
     * Each setter stores its argument, null included, and returns this so that calls can be
     * chained.
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder mode(OpenMode mode) {
      this.mode = mode;
      return this;
    }

    public Builder i_app_page(String i_app_page) {
      this.i_app_page = i_app_page;
      return this;
    }

    public Builder a_app_page(String a_app_page) {
      this.a_app_page = a_app_page;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder img_url(String img_url) {
      this.img_url = img_url;
      return this;
    }

    public Builder app_ext_params(String app_ext_params) {
      this.app_ext_params = app_ext_params;
      return this;
    }

    public Builder display_mode(DisplayMode display_mode) {
      this.display_mode = display_mode;
      return this;
    }

    public Builder auth_need(Long auth_need) {
      this.auth_need = auth_need;
      return this;
    }

    public Builder msg_cat(MsgCatType msg_cat) {
      this.msg_cat = msg_cat;
      return this;
    }

    @Override
    public PBSysMessage build() {
      // buildUnknownFields() supplies the unknown data gathered by addUnknownField() during
      // decode, or copied in by newBuilder().
      return new PBSysMessage(id, title, content, status, created_at, updated_at, url, mode, i_app_page, a_app_page, description, img_url, app_ext_params, display_mode, auth_need, msg_cat, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSysMessage extends ProtoAdapter<PBSysMessage> {
    ProtoAdapter_PBSysMessage() {
      // LENGTH_DELIMITED because a message nested inside another is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBSysMessage.class);
    }

    @Override
    public int encodedSize(PBSysMessage value) {
      // Must match what encode() writes exactly: the same null checks, adapters and tags, plus the
      // raw unknown bytes. For example, title "abc" alone costs 1 key byte, 1 length byte and 3
      // UTF-8 bytes, 5 in total.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.status != null ? ProtoAdapter.SINT32.encodedSizeWithTag(4, value.status) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.updated_at) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.url) : 0)
          + (value.mode != null ? OpenMode.ADAPTER.encodedSizeWithTag(8, value.mode) : 0)
          + (value.i_app_page != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.i_app_page) : 0)
          + (value.a_app_page != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.a_app_page) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.description) : 0)
          + (value.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.img_url) : 0)
          + (value.app_ext_params != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.app_ext_params) : 0)
          + (value.display_mode != null ? DisplayMode.ADAPTER.encodedSizeWithTag(14, value.display_mode) : 0)
          + (value.auth_need != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.auth_need) : 0)
          + (value.msg_cat != null ? MsgCatType.ADAPTER.encodedSizeWithTag(16, value.msg_cat) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSysMessage value) throws IOException {
      // Fields go out in ascending tag order, each only when non-null, so a message with every
      // field null and no unknown fields encodes to zero bytes.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.status != null) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.status);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.created_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.updated_at);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.url);
      if (value.mode != null) OpenMode.ADAPTER.encodeWithTag(writer, 8, value.mode);
      if (value.i_app_page != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.i_app_page);
      if (value.a_app_page != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.a_app_page);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.description);
      if (value.img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.img_url);
      if (value.app_ext_params != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.app_ext_params);
      if (value.display_mode != null) DisplayMode.ADAPTER.encodeWithTag(writer, 14, value.display_mode);
      if (value.auth_need != null) ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.auth_need);
      if (value.msg_cat != null) MsgCatType.ADAPTER.encodeWithTag(writer, 16, value.msg_cat);
      // Unknown bytes are appended last and are already tag-encoded, so unrecognized tags and enum
      // numbers from a decode are written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSysMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends; the same token must be passed to endMessage()
      // once the loop has finished.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message; a tag that appears twice is decoded twice,
      // and the later value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.status(ProtoAdapter.SINT32.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          // For enum tags an unknown number, such as 9 for mode, throws; the catch stores 9 as a
          // VARINT unknown field under tag 8, so mode stays null but re-encoding still writes the
          // 9.
          case 8: {
            try {
              builder.mode(OpenMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.i_app_page(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.a_app_page(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.img_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.app_ext_params(ProtoAdapter.STRING.decode(reader)); break;
          case 14: {
            try {
              builder.display_mode(DisplayMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.auth_need(ProtoAdapter.SINT64.decode(reader)); break;
          case 16: {
            try {
              builder.msg_cat(MsgCatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any undeclared tag is read with the encoding peeked from its key and kept among the
          // unknown fields, so fields this class does not declare pass through intact.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage(); any unread part of its range must not be left
      // for the caller's reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBSysMessage redact(PBSysMessage value) {
      // newBuilder() copies every declared field, so the redacted copy keeps all of them, text and
      // URLs included, since no field here is marked redacted.
      Builder builder = value.newBuilder();
      // Unknown fields are the only data removed; a message decoded with unrecognized tags or enum
      // numbers loses them in the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
