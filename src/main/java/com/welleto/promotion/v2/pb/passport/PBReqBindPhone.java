/*
 * Holds one immutable protobuf message using Wire, with two optional strings: phone at tag 1 and
 * sms_code at tag 2. Builder collects values and build() creates the message, while newBuilder()
 * copies it back. The nested adapter encodes non-null fields and then the retained unknown bytes.
 * It decodes tags into a Builder, keeping unrecognised tags as unknown fields.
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

public final class PBReqBindPhone extends Message<PBReqBindPhone, PBReqBindPhone.Builder> {
  public static final ProtoAdapter<PBReqBindPhone> ADAPTER = new ProtoAdapter_PBReqBindPhone();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode() keep unset fields null and do not substitute these empty strings, so null
   * and "" are distinct for equals.
   */
  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_SMS_CODE = "";

  /**
   * 手机号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * 验证码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_code;

  public PBReqBindPhone(String phone, String sms_code) {
    this(phone, sms_code, ByteString.EMPTY);
  }

  /**
   * unknownFields is written after tags 1 and 2 on encode and counted in equals and hashCode.
   */
  public PBReqBindPhone(String phone, String sms_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.sms_code = sms_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.sms_code = sms_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqBindPhone)) return false;
    PBReqBindPhone o = (PBReqBindPhone) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(sms_code, o.sms_code);
  }

  @Override
  public int hashCode() {
    // hashCode 0 means not computed yet. result starts at the unknown fields' hash and folds in
    // phone, then sms_code, as result * 37 + hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (sms_code != null ? sms_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    if (sms_code != null) builder.append(", sms_code=").append(sms_code);
    // With only phone set to "x", the builder holds ", phone=x" and the result is
    // "PBReqBindPhone{phone=x}"; with neither set it is "PBReqBindPhone{}".
    return builder.replace(0, 2, "PBReqBindPhone{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqBindPhone extends ProtoAdapter<PBReqBindPhone> {
    ProtoAdapter_PBReqBindPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqBindPhone.class);
    }

    @Override
    public int encodedSize(PBReqBindPhone value) {
      // A string field costs a one-byte key, a varint length and its UTF-8 bytes: phone "12345" is
      // 1 + 1 + 5 = 7 bytes, and null fields cost nothing. This must match what encode writes.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.sms_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sms_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqBindPhone value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.sms_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sms_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqBindPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the message end, and a repeated tag 1 or 2 replaces the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sms_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending unknown tag, so its raw value
            // can be consumed and kept.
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
    public PBReqBindPhone redact(PBReqBindPhone value) {
      // Only unknown fields are dropped; phone and sms_code are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqBindPhone, Builder> {
    public String phone;

    public String sms_code;

    public Builder() {
    }

    /**
     * 手机号
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * 验证码
     */
    public Builder sms_code(String sms_code) {
      this.sms_code = sms_code;
      return this;
    }

    @Override
    public PBReqBindPhone build() {
      return new PBReqBindPhone(phone, sms_code, buildUnknownFields());
    }
  }
}
