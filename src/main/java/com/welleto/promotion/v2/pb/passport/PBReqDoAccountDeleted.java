/*
 * Protobuf request with two optional strings, phone under tag 1 and sms_code under tag 2. Its
 * Builder collects the values and any unrecognised fields. The adapter's decode fills the Builder
 * tag by tag and builds. Its encode writes each non-null string in tag order and appends the
 * unknown bytes, so re-encoding a decoded message keeps fields this class does not declare. Either
 * field may be null on its own, which encodes as that tag being absent.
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

public final class PBReqDoAccountDeleted extends Message<PBReqDoAccountDeleted, PBReqDoAccountDeleted.Builder> {
  public static final ProtoAdapter<PBReqDoAccountDeleted> ADAPTER = new ProtoAdapter_PBReqDoAccountDeleted();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_SMS_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_code;

  public PBReqDoAccountDeleted(String phone, String sms_code) {
    this(phone, sms_code, ByteString.EMPTY);
  }

  public PBReqDoAccountDeleted(String phone, String sms_code, ByteString unknownFields) {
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
    if (!(other instanceof PBReqDoAccountDeleted)) return false;
    PBReqDoAccountDeleted o = (PBReqDoAccountDeleted) other;
    // Both strings must match, with null equal only to null, and unknown fields are compared as
    // raw bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(sms_code, o.sms_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      // phone is folded in before sms_code, so the same two strings placed in swapped fields
      // usually hash differently. A null field adds 0 after the multiply.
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
    // Both values are printed as they are. phone "5" with no sms_code gives
    // "PBReqDoAccountDeleted{phone=5}", because a skipped field adds no ", " separator.
    return builder.replace(0, 2, "PBReqDoAccountDeleted{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoAccountDeleted, Builder> {
    public String phone;

    public String sms_code;

    public Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder sms_code(String sms_code) {
      this.sms_code = sms_code;
      return this;
    }

    @Override
    public PBReqDoAccountDeleted build() {
      return new PBReqDoAccountDeleted(phone, sms_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoAccountDeleted extends ProtoAdapter<PBReqDoAccountDeleted> {
    ProtoAdapter_PBReqDoAccountDeleted() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoAccountDeleted.class);
    }

    @Override
    public int encodedSize(PBReqDoAccountDeleted value) {
      // Each string costs a key byte, a varint length and its UTF-8 bytes. An 11-character ASCII
      // phone and a 6-character code give (1 + 1 + 11) + (1 + 1 + 6) = 21 bytes before unknown
      // fields.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.sms_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sms_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoAccountDeleted value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.sms_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sms_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoAccountDeleted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          // Tags may arrive in any order. Each setter overwrites, so a later duplicate of tag 1 or
          // 2 wins.
          case 2: builder.sms_code(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBReqDoAccountDeleted redact(PBReqDoAccountDeleted value) {
      // Returns a copy that keeps phone and sms_code and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
