/*
 * Holds an account-merge request as an immutable Wire protobuf message with four optional strings
 * under tags 1 to 4. Callers fill a Builder and call build(), and the nested adapter decodes bytes
 * into a Builder the same way. newBuilder() turns a message back into a Builder, so a request can
 * be copied with changes. A null field is skipped by encodedSize, encode, hashCode and toString,
 * so an absent tag and a null field mean the same. Tags the adapter does not know are kept as
 * unknown-field bytes and written back after the known fields.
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

/**
 * Merges the account of a phone or of a WeChat login into the signed-in one
 */
public final class PBReqDoMigrateAccount extends Message<PBReqDoMigrateAccount, PBReqDoMigrateAccount.Builder> {
  /**
   * The single codec for this type. Both constructors pass it to the Message superclass, which
   * uses it whenever the message is encoded.
   */
  public static final ProtoAdapter<PBReqDoMigrateAccount> ADAPTER = new ProtoAdapter_PBReqDoMigrateAccount();

  private static final long serialVersionUID = 0L;

  /**
   * decode sets open_id only when tag 1 appears, so a request without that tag has a null field,
   * not this empty string; the same holds for the other three defaults.
   */
  public static final String DEFAULT_OPEN_ID = "";

  public static final String DEFAULT_UNION_ID = "";

  public static final String DEFAULT_SMS_CODE = "";

  public static final String DEFAULT_PHONE = "";

  /**
   * The WeChat login to merge, unset when a phone is merged
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String open_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String union_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_code;

  /**
   * The phone to merge, with the code sent to it
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Gives a message with no unknown fields, which is what a caller creating a fresh request needs.
   */
  public PBReqDoMigrateAccount(String open_id, String union_id, String sms_code, String phone) {
    this(open_id, union_id, sms_code, phone, ByteString.EMPTY);
  }

  public PBReqDoMigrateAccount(String open_id, String union_id, String sms_code, String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.open_id = open_id;
    this.union_id = union_id;
    this.sms_code = sms_code;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open_id = open_id;
    builder.union_id = union_id;
    builder.sms_code = sms_code;
    builder.phone = phone;
    // The unknown-field bytes are carried over too, so build() on an untouched builder yields a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoMigrateAccount)) return false;
    PBReqDoMigrateAccount o = (PBReqDoMigrateAccount) other;
    // Internal.equals treats two nulls as equal. Unknown fields take part, so two requests that
    // differ only in an unread tag are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(open_id, o.open_id)
        && Internal.equals(union_id, o.union_id)
        && Internal.equals(sms_code, o.sms_code)
        && Internal.equals(phone, o.phone);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call. Each field folds in as result * 37 plus its
    // hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (open_id != null ? open_id.hashCode() : 0);
      result = result * 37 + (union_id != null ? union_id.hashCode() : 0);
      result = result * 37 + (sms_code != null ? sms_code.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (open_id != null) builder.append(", open_id=").append(open_id);
    if (union_id != null) builder.append(", union_id=").append(union_id);
    if (sms_code != null) builder.append(", sms_code=").append(sms_code);
    if (phone != null) builder.append(", phone=").append(phone);
    // Each set field appends ", name=value", and replace(0, 2, ...) swaps the first ", " for the
    // class name. With only phone "123" set the result is PBReqDoMigrateAccount{phone=123}. With
    // nothing set the builder is empty, replace clamps its end to 0, and the result is
    // PBReqDoMigrateAccount{}.
    return builder.replace(0, 2, "PBReqDoMigrateAccount{").append('}').toString();
  }

  /**
   * Fields are public and can be set directly or through the chained setters. Nothing is checked,
   * and build() accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<PBReqDoMigrateAccount, Builder> {
    public String open_id;

    public String union_id;

    public String sms_code;

    public String phone;

    public Builder() {
    }

    /**
     * The WeChat login to merge, unset when a phone is merged
     */
    public Builder open_id(String open_id) {
      this.open_id = open_id;
      return this;
    }

    public Builder union_id(String union_id) {
      this.union_id = union_id;
      return this;
    }

    public Builder sms_code(String sms_code) {
      this.sms_code = sms_code;
      return this;
    }

    /**
     * The phone to merge, with the code sent to it
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public PBReqDoMigrateAccount build() {
      // buildUnknownFields() turns the unknown tags added by decode or newBuilder into the bytes
      // stored on the new message.
      return new PBReqDoMigrateAccount(open_id, union_id, sms_code, phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoMigrateAccount extends ProtoAdapter<PBReqDoMigrateAccount> {
    ProtoAdapter_PBReqDoMigrateAccount() {
      // LENGTH_DELIMITED lets this message nest in another as one length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoMigrateAccount.class);
    }

    @Override
    public int encodedSize(PBReqDoMigrateAccount value) {
      // Each set string costs one key byte (tags 1 to 4 fit in one), a varint length and its UTF-8
      // bytes. open_id "abc" adds 1 + 1 + 3 = 5, and a 200-byte phone adds 1 + 2 + 200 = 203.
      return (value.open_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.open_id) : 0)
          + (value.union_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.union_id) : 0)
          + (value.sms_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_code) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoMigrateAccount value) throws IOException {
      if (value.open_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.open_id);
      if (value.union_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.union_id);
      if (value.sms_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_code);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone);
      // Unknown fields go last, so a re-encoded request can order its tags differently from the
      // bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoMigrateAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A repeated tag keeps the last
      // value read, because each setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.open_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.union_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sms_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its wire type and kept, so fields this class
            // does not declare survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage(token) restores the limit set by beginMessage, so an enclosing message can go
      // on reading after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqDoMigrateAccount redact(PBReqDoMigrateAccount value) {
      // None of the four strings is marked redacted, so all of them are kept and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
