/*
 * Holds one immutable protobuf record of five optional values, on the Wire runtime: a signed
 * 64-bit id, two strings, a DevivceType and a flag. Instances come from Builder.build() or
 * ADAPTER.decode, and newBuilder() copies an instance back into a Builder for edits. The nested
 * adapter writes set fields in tag order, followed by the retained unknown bytes. It reads tags
 * back into a Builder, keeping unrecognised tags and enum numbers as unknown fields so a
 * decode-then-encode round trip does not drop them. equals and hashCode cover the unknown fields
 * as well as the five values.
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

public final class PBPushBinder extends Message<PBPushBinder, PBPushBinder.Builder> {
  /**
   * Single shared codec; it is handed to the superclass constructor, so the inherited encoding
   * paths go through ProtoAdapter_PBPushBinder.
   */
  public static final ProtoAdapter<PBPushBinder> ADAPTER = new ProtoAdapter_PBPushBinder();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode() leave an unset field null rather than storing these defaults, so a null
   * field and one holding its default are not equal here.
   */
  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final String DEFAULT_BINDER_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final DevivceType DEFAULT_DEVICE_TYPE = DevivceType.Type_Nil;

  public static final Boolean DEFAULT_ENABLE_PUSH = false;

  /**
   * 身份
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long passport_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String binder_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  /**
   * 设备类型
   */
  @WireField(
      tag = 4,
      adapter = "pb_passport.DevivceType#ADAPTER"
  )
  public final DevivceType device_type;

  /**
   * 设备可推送
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_push;

  public PBPushBinder(Long passport_id, String binder_id, String channel_id, DevivceType device_type, Boolean enable_push) {
    this(passport_id, binder_id, channel_id, device_type, enable_push, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are written back unchanged after the known fields by encode, so
   * passing the decoded bytes here keeps tags this class does not define.
   */
  public PBPushBinder(Long passport_id, String binder_id, String channel_id, DevivceType device_type, Boolean enable_push, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.passport_id = passport_id;
    this.binder_id = binder_id;
    this.channel_id = channel_id;
    this.device_type = device_type;
    this.enable_push = enable_push;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.passport_id = passport_id;
    builder.binder_id = binder_id;
    builder.channel_id = channel_id;
    builder.device_type = device_type;
    builder.enable_push = enable_push;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPushBinder)) return false;
    PBPushBinder o = (PBPushBinder) other;
    // Internal.equals treats two nulls as equal, and the retained unknown bytes must match too, so
    // identical known fields with different unknown bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(binder_id, o.binder_id)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(enable_push, o.enable_push);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call. Each step multiplies by 37 and adds the next
    // field's hash, or 0 for null, in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (binder_id != null ? binder_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (enable_push != null ? enable_push.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (binder_id != null) builder.append(", binder_id=").append(binder_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (enable_push != null) builder.append(", enable_push=").append(enable_push);
    // Every appended piece starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix. Example: with only passport_id=5 set, ", passport_id=5" becomes
    // "PBPushBinder{passport_id=5}"; with nothing set the builder is empty and the result is
    // "PBPushBinder{}".
    return builder.replace(0, 2, "PBPushBinder{").append('}').toString();
  }

  private static final class ProtoAdapter_PBPushBinder extends ProtoAdapter<PBPushBinder> {
    ProtoAdapter_PBPushBinder() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPushBinder.class);
    }

    @Override
    public int encodedSize(PBPushBinder value) {
      // Must agree byte for byte with encode, and null fields contribute nothing. SINT64 uses
      // zigzag, so passport_id -1 becomes 1 and costs one key byte plus one varint byte, 2 in
      // total, where plain int64 would take 11.
      return (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.passport_id) : 0)
          + (value.binder_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.binder_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id) : 0)
          + (value.device_type != null ? DevivceType.ADAPTER.encodedSizeWithTag(4, value.device_type) : 0)
          + (value.enable_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_push) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPushBinder value) throws IOException {
      // Fields go out in tag order 1 to 5, each only if non-null, then the raw unknown bytes. A
      // field added here also needs matching lines in encodedSize and decode.
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.passport_id);
      if (value.binder_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.binder_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id);
      if (value.device_type != null) DevivceType.ADAPTER.encodeWithTag(writer, 4, value.device_type);
      if (value.enable_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_push);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPushBinder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value in the Builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.binder_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.device_type(DevivceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.enable_push(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so data from newer senders survives.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage uses the token from beginMessage to close this message's scope in the reader
      // before the Builder is turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPushBinder redact(PBPushBinder value) {
      // Only the unknown fields are removed; all five declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBPushBinder, Builder> {
    public Long passport_id;

    public String binder_id;

    public String channel_id;

    public DevivceType device_type;

    public Boolean enable_push;

    public Builder() {
    }

    /**
     * 身份
     */
    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder binder_id(String binder_id) {
      this.binder_id = binder_id;
      return this;
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    /**
     * 设备类型
     */
    public Builder device_type(DevivceType device_type) {
      this.device_type = device_type;
      return this;
    }

    /**
     * 设备可推送
     */
    public Builder enable_push(Boolean enable_push) {
      this.enable_push = enable_push;
      return this;
    }

    @Override
    public PBPushBinder build() {
      // buildUnknownFields() gathers everything added through addUnknownField or addUnknownFields,
      // including enum numbers the adapter could not map.
      return new PBPushBinder(passport_id, binder_id, channel_id, device_type, enable_push, buildUnknownFields());
    }
  }
}
