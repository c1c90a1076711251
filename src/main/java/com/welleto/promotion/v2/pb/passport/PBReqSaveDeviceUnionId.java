/*
 * Defines a protobuf request message that carries a union id, a channel id, an OS type and one of
 * two nested device-detail messages, using the Wire runtime. Callers fill a Builder and call
 * build() to get an immutable message. The static ADAPTER of each type turns messages into bytes
 * and back, and the outer adapter hands nested fields to the AndroidData and IOSData adapters and
 * to the OSType enum adapter. Tags the decoder does not recognise are kept as unknown fields,
 * re-emitted on encode and counted in equality and hashing. Each message computes its hash once
 * and stores it in the hashCode field inherited from Message.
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

public final class PBReqSaveDeviceUnionId extends Message<PBReqSaveDeviceUnionId, PBReqSaveDeviceUnionId.Builder> {
  /**
   * The constructor passes this codec to the superclass, and encoding, decoding and redaction of
   * this type all go through it.
   */
  public static final ProtoAdapter<PBReqSaveDeviceUnionId> ADAPTER = new ProtoAdapter_PBReqSaveDeviceUnionId();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the shown code: build() passes nulls through, so an
   * unset field stays null and is left out of the encoding rather than taking this value.
   */
  public static final String DEFAULT_UNION_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  /**
   * OSType_Nil has wire value 0.
   */
  public static final OSType DEFAULT_TYPE = OSType.OSType_Nil;

  /**
   * Tag 1 holds a length-prefixed UTF-8 string; null means the field is absent on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String union_id;

  /**
   * 渠道id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  /**
   * Tag 3 holds the enum's integer from getValue(), written as a varint.
   */
  @WireField(
      tag = 3,
      adapter = "pb_passport.PBReqSaveDeviceUnionId$OSType#ADAPTER"
  )
  public final OSType type;

  /**
   * Tag 4 holds a nested AndroidData written length-prefixed. Nothing here stops android_data and
   * ios_data both being set, or both being null.
   */
  @WireField(
      tag = 4,
      adapter = "pb_passport.PBReqSaveDeviceUnionId$AndroidData#ADAPTER"
  )
  public final AndroidData android_data;

  /**
   * Tag 5 holds a nested IOSData in the same way as tag 4.
   */
  @WireField(
      tag = 5,
      adapter = "pb_passport.PBReqSaveDeviceUnionId$IOSData#ADAPTER"
  )
  public final IOSData ios_data;

  /**
   * Same as the full constructor with no unknown fields (ByteString.EMPTY).
   */
  public PBReqSaveDeviceUnionId(String union_id, String channel_id, OSType type,
      AndroidData android_data, IOSData ios_data) {
    this(union_id, channel_id, type, android_data, ios_data, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as passed, with no null checks and no defaults applied.
   */
  public PBReqSaveDeviceUnionId(String union_id, String channel_id, OSType type,
      AndroidData android_data, IOSData ios_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.union_id = union_id;
    this.channel_id = channel_id;
    this.type = type;
    this.android_data = android_data;
    this.ios_data = ios_data;
  }

  /**
   * The builder gets the same field references and the unknown-field bytes, so editing it and
   * calling build() returns a new message and leaves this one unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.union_id = union_id;
    builder.channel_id = channel_id;
    builder.type = type;
    builder.android_data = android_data;
    builder.ios_data = ios_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so two messages with the same known fields but
   * different unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqSaveDeviceUnionId)) return false;
    PBReqSaveDeviceUnionId o = (PBReqSaveDeviceUnionId) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(union_id, o.union_id)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(type, o.type)
        && Internal.equals(android_data, o.android_data)
        && Internal.equals(ios_data, o.ios_data);
  }

  /**
   * The value is cached in the inherited hashCode field, and 0 means not yet computed, so a
   * message whose real hash is 0 is recomputed on every call. The hash starts from the
   * unknown-fields hash U, then multiplies by 37 and adds each field's hash in tag order, with
   * null counting as 0; for example, with only union_id set to hash H the result is U*37^5 +
   * H*37^4, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (union_id != null ? union_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (android_data != null ? android_data.hashCode() : 0);
      result = result * 37 + (ios_data != null ? ios_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
   * first ", " for the type name and brace. With union_id "u" and type OSType_IOS the result is
   * PBReqSaveDeviceUnionId{union_id=u, type=OSType_IOS}. With every field null the buffer is
   * empty; replace clamps its end index to the length, giving PBReqSaveDeviceUnionId{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (union_id != null) builder.append(", union_id=").append(union_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (type != null) builder.append(", type=").append(type);
    if (android_data != null) builder.append(", android_data=").append(android_data);
    if (ios_data != null) builder.append(", ios_data=").append(ios_data);
    return builder.replace(0, 2, "PBReqSaveDeviceUnionId{").append('}').toString();
  }

  /**
   * Maps the OS kind to its wire integer; getValue() and fromValue() convert in the two
   * directions.
   */
  public enum OSType implements WireEnum {
    OSType_Nil(0),

    OSType_IOS(1),

    OSType_Android(2);

    /**
     * Decoding a number with no matching constant throws
     * ProtoAdapter.EnumConstantNotFoundException, which the outer decode catches for tag 3.
     */
    public static final ProtoAdapter<OSType> ADAPTER = ProtoAdapter.newEnumAdapter(OSType.class);

    private final int value;

    OSType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Any number outside 0 to 2 returns null, so a value of 3 gives null rather than an exception.
     */
    public static OSType fromValue(int value) {
      switch (value) {
        case 0: return OSType_Nil;
        case 1: return OSType_IOS;
        case 2: return OSType_Android;
        default: return null;
      }
    }
  }

  /**
   * A nested message with five optional strings under tags 1 to 5, embedded in the outer request
   * under tag 4.
   */
  public static final class AndroidData extends Message<AndroidData, AndroidData.Builder> {
    public static final ProtoAdapter<AndroidData> ADAPTER = new ProtoAdapter_AndroidData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BRAND = "";

    public static final String DEFAULT_MODEL = "";

    public static final String DEFAULT_MANUFACTURER = "";

    public static final String DEFAULT_VERSION = "";

    public static final String DEFAULT_LAN = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String brand;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String model;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String manufacturer;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lan;

    /**
     * Convenience form with empty unknown fields.
     */
    public AndroidData(String brand, String model, String manufacturer, String version,
        String lan) {
      this(brand, model, manufacturer, version, lan, ByteString.EMPTY);
    }

    public AndroidData(String brand, String model, String manufacturer, String version, String lan,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.brand = brand;
      this.model = model;
      this.manufacturer = manufacturer;
      this.version = version;
      this.lan = lan;
    }

    /**
     * Copies the field references and unknown bytes, so a later build() gives an independent
     * message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.brand = brand;
      builder.model = model;
      builder.manufacturer = manufacturer;
      builder.version = version;
      builder.lan = lan;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares unknown fields first, then the five strings in tag order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AndroidData)) return false;
      AndroidData o = (AndroidData) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(brand, o.brand)
          && Internal.equals(model, o.model)
          && Internal.equals(manufacturer, o.manufacturer)
          && Internal.equals(version, o.version)
          && Internal.equals(lan, o.lan);
    }

    /**
     * Same cached 37-multiplier scheme as the outer message, with 0 as the "not computed" marker.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (brand != null ? brand.hashCode() : 0);
        result = result * 37 + (model != null ? model.hashCode() : 0);
        result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = result * 37 + (version != null ? version.hashCode() : 0);
        result = result * 37 + (lan != null ? lan.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Uses the same ", " prefix-and-replace trick as the outer toString, giving AndroidData{} when
     * every field is null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (brand != null) builder.append(", brand=").append(brand);
      if (model != null) builder.append(", model=").append(model);
      if (manufacturer != null) builder.append(", manufacturer=").append(manufacturer);
      if (version != null) builder.append(", version=").append(version);
      if (lan != null) builder.append(", lan=").append(lan);
      return builder.replace(0, 2, "AndroidData{").append('}').toString();
    }

    /**
     * Mutable holder with public fields; each setter returns this so calls can chain, and nothing
     * is checked until build().
     */
    public static final class Builder extends Message.Builder<AndroidData, Builder> {
      public String brand;

      public String model;

      public String manufacturer;

      public String version;

      public String lan;

      public Builder() {
      }

      public Builder brand(String brand) {
        this.brand = brand;
        return this;
      }

      public Builder model(String model) {
        this.model = model;
        return this;
      }

      public Builder manufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
      }

      public Builder version(String version) {
        this.version = version;
        return this;
      }

      public Builder lan(String lan) {
        this.lan = lan;
        return this;
      }

      /**
       * Null fields pass through unchanged; buildUnknownFields() supplies whatever addUnknownField
       * collected during decode or the copy made by newBuilder.
       */
      @Override
      public AndroidData build() {
        return new AndroidData(brand, model, manufacturer, version, lan, buildUnknownFields());
      }
    }

    /**
     * Declared length-delimited because this message is written inside its parent with a
     * byte-length prefix.
     */
    private static final class ProtoAdapter_AndroidData extends ProtoAdapter<AndroidData> {
      ProtoAdapter_AndroidData() {
        super(FieldEncoding.LENGTH_DELIMITED, AndroidData.class);
      }

      /**
       * Must agree byte for byte with encode, since the parent's encodedSizeWithTag uses it for
       * the length prefix. For example, brand "ab" alone costs 1 tag byte, 1 length byte and 2
       * data bytes, 4 bytes in all.
       */
      @Override
      public int encodedSize(AndroidData value) {
        return (value.brand != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand) : 0)
            + (value.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.model) : 0)
            + (value.manufacturer != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer) : 0)
            + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) : 0)
            + (value.lan != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.lan) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the present fields in tag order, then appends the preserved unknown bytes
       * unchanged.
       */
      @Override
      public void encode(ProtoWriter writer, AndroidData value) throws IOException {
        if (value.brand != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand);
        if (value.model != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model);
        if (value.manufacturer != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer);
        if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
        if (value.lan != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lan);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag() returns -1 at the end of this message. A repeated tag calls the
       * setter again, so the last value read wins.
       */
      @Override
      public AndroidData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.model(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.version(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.lan(ProtoAdapter.STRING.decode(reader)); break;
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so re-encoding keeps it.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the nested read opened by beginMessage with the same token; the two calls must
        // stay paired.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Only unknown fields are removed; all five strings are kept as they are.
       */
      @Override
      public AndroidData redact(AndroidData value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A nested message with four optional strings under tags 1 to 4, embedded in the outer request
   * under tag 5.
   */
  public static final class IOSData extends Message<IOSData, IOSData.Builder> {
    public static final ProtoAdapter<IOSData> ADAPTER = new ProtoAdapter_IOSData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DEVICE_NAME = "";

    public static final String DEFAULT_MODEL = "";

    public static final String DEFAULT_VERSION = "";

    public static final String DEFAULT_LAN = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String model;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lan;

    /**
     * Convenience form with empty unknown fields.
     */
    public IOSData(String device_name, String model, String version, String lan) {
      this(device_name, model, version, lan, ByteString.EMPTY);
    }

    public IOSData(String device_name, String model, String version, String lan,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.device_name = device_name;
      this.model = model;
      this.version = version;
      this.lan = lan;
    }

    /**
     * Copies references and unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.device_name = device_name;
      builder.model = model;
      builder.version = version;
      builder.lan = lan;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown fields count toward equality here as well.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof IOSData)) return false;
      IOSData o = (IOSData) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(device_name, o.device_name)
          && Internal.equals(model, o.model)
          && Internal.equals(version, o.version)
          && Internal.equals(lan, o.lan);
    }

    /**
     * Cached hash with 0 as the "not computed" marker, combining the four fields in tag order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
        result = result * 37 + (model != null ? model.hashCode() : 0);
        result = result * 37 + (version != null ? version.hashCode() : 0);
        result = result * 37 + (lan != null ? lan.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Uses the same prefix-and-replace trick as the outer toString, giving IOSData{} when every
     * field is null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (device_name != null) builder.append(", device_name=").append(device_name);
      if (model != null) builder.append(", model=").append(model);
      if (version != null) builder.append(", version=").append(version);
      if (lan != null) builder.append(", lan=").append(lan);
      return builder.replace(0, 2, "IOSData{").append('}').toString();
    }

    /**
     * Mutable builder for IOSData; setters chain and do no validation.
     */
    public static final class Builder extends Message.Builder<IOSData, Builder> {
      public String device_name;

      public String model;

      public String version;

      public String lan;

      public Builder() {
      }

      public Builder device_name(String device_name) {
        this.device_name = device_name;
        return this;
      }

      public Builder model(String model) {
        this.model = model;
        return this;
      }

      public Builder version(String version) {
        this.version = version;
        return this;
      }

      public Builder lan(String lan) {
        this.lan = lan;
        return this;
      }

      /**
       * Null fields pass through unchanged, together with any collected unknown fields.
       */
      @Override
      public IOSData build() {
        return new IOSData(device_name, model, version, lan, buildUnknownFields());
      }
    }

    /**
     * Length-delimited for the same reason as the AndroidData adapter: the parent writes this
     * message with a size prefix.
     */
    private static final class ProtoAdapter_IOSData extends ProtoAdapter<IOSData> {
      ProtoAdapter_IOSData() {
        super(FieldEncoding.LENGTH_DELIMITED, IOSData.class);
      }

      /**
       * Must match encode exactly, because the parent's length prefix for tag 5 is taken from this
       * sum.
       */
      @Override
      public int encodedSize(IOSData value) {
        return (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_name) : 0)
            + (value.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.model) : 0)
            + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.version) : 0)
            + (value.lan != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.lan) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the present fields in tag order and then the preserved unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, IOSData value) throws IOException {
        if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_name);
        if (value.model != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model);
        if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
        if (value.lan != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lan);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Decodes up to the end of this nested message; a later duplicate tag replaces an earlier
       * value.
       */
      @Override
      public IOSData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.model(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.lan(ProtoAdapter.STRING.decode(reader)); break;
            // Unrecognised tags are kept with their original encoding so they survive a decode and
            // re-encode.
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

      /**
       * Clears only the unknown fields; the strings are kept as they are.
       */
      @Override
      public IOSData redact(IOSData value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Codec for the outer request; it hands tags 3 to 5 to the enum and nested-message adapters.
   */
  private static final class ProtoAdapter_PBReqSaveDeviceUnionId extends ProtoAdapter<PBReqSaveDeviceUnionId> {
    ProtoAdapter_PBReqSaveDeviceUnionId() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSaveDeviceUnionId.class);
    }

    @Override
    public int encodedSize(PBReqSaveDeviceUnionId value) {
      // The nested sizes from encodedSizeWithTag already include each submessage's tag and length
      // prefix, so they add directly to the string sizes.
      return (value.union_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.union_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id) : 0)
          + (value.type != null ? OSType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
          + (value.android_data != null ? AndroidData.ADAPTER.encodedSizeWithTag(4, value.android_data) : 0)
          + (value.ios_data != null ? IOSData.ADAPTER.encodedSizeWithTag(5, value.ios_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSaveDeviceUnionId value) throws IOException {
      // Fields go out in tag order, and a null field writes nothing at all.
      if (value.union_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.union_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id);
      if (value.type != null) OSType.ADAPTER.encodeWithTag(writer, 3, value.type);
      if (value.android_data != null) AndroidData.ADAPTER.encodeWithTag(writer, 4, value.android_data);
      if (value.ios_data != null) IOSData.ADAPTER.encodeWithTag(writer, 5, value.ios_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSaveDeviceUnionId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.union_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 3 gets its own case so that an enum number with no constant, such as 7, is not
          // lost: type stays null, and the number is stored as an unknown varint under tag 3, so
          // encoding the message again still emits it.
          case 3: {
            try {
              builder.type(OSType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each nested adapter reads only its own length-delimited span through beginMessage and
          // endMessage before control returns here.
          case 4: builder.android_data(AndroidData.ADAPTER.decode(reader)); break;
          case 5: builder.ios_data(IOSData.ADAPTER.decode(reader)); break;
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

    /**
     * Redaction recurses into whichever nested message is present, so unknown fields are cleared
     * at every level, while union_id, channel_id and type are kept.
     */
    @Override
    public PBReqSaveDeviceUnionId redact(PBReqSaveDeviceUnionId value) {
      Builder builder = value.newBuilder();
      if (builder.android_data != null) builder.android_data = AndroidData.ADAPTER.redact(builder.android_data);
      if (builder.ios_data != null) builder.ios_data = IOSData.ADAPTER.redact(builder.ios_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder for the outer request; fields can be set directly or through the chaining setters, and
   * build() applies no checks or defaults.
   */
  public static final class Builder extends Message.Builder<PBReqSaveDeviceUnionId, Builder> {
    public String union_id;

    public String channel_id;

    public OSType type;

    public AndroidData android_data;

    public IOSData ios_data;

    public Builder() {
    }

    public Builder union_id(String union_id) {
      this.union_id = union_id;
      return this;
    }

    /**
     * 渠道id
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder type(OSType type) {
      this.type = type;
      return this;
    }

    public Builder android_data(AndroidData android_data) {
      this.android_data = android_data;
      return this;
    }

    public Builder ios_data(IOSData ios_data) {
      this.ios_data = ios_data;
      return this;
    }

    /**
     * Unset fields remain null and are omitted when encoded; unknown fields collected during
     * decode or copied by newBuilder are carried over.
     */
    @Override
    public PBReqSaveDeviceUnionId build() {
      return new PBReqSaveDeviceUnionId(union_id, channel_id, type, android_data, ios_data, buildUnknownFields());
    }
  }
}
