/*
 * Carries a request made of an account string and a verify-code type, and converts it to and from
 * protobuf bytes with the Wire library. Instances are immutable; changes go through newBuilder,
 * which copies both fields and the unknown fields into a mutable Builder whose build makes a new
 * instance. The nested adapter writes only non-null fields, reads tags 1 and 2 back into a
 * Builder, and carries any other tag through as unknown fields so re-encoding keeps it.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqSendVerifyCode extends Message<PBReqSendVerifyCode, PBReqSendVerifyCode.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec that every constructor hands to super; as a static field it exists before any
   * instance is made.
   */
  public static final ProtoAdapter<PBReqSendVerifyCode> ADAPTER = new ProtoAdapter_PBReqSendVerifyCode();

  public static final String DEFAULT_ACCOUNT = "";

  public static final PBVerifyCodeType DEFAULT_TYPE = PBVerifyCodeType.VCT_Nil;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  @WireField(
      tag = 2,
      adapter = "pb_global.PBVerifyCodeType#ADAPTER"
  )
  public final PBVerifyCodeType type;

  /**
   * Form with no unknown fields, so the result encodes to just the two declared fields.
   */
  public PBReqSendVerifyCode(String account, PBVerifyCodeType type) {
    this(account, type, ByteString.EMPTY);
  }

  public PBReqSendVerifyCode(String account, PBVerifyCodeType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqSendVerifyCode)) return false;
    PBReqSendVerifyCode o = (PBReqSendVerifyCode) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(account, o.account)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. Null fields add 0: with only
    // account set the result is unknownFields().hashCode() * 1369 + account.hashCode() * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account != null) builder.append(", account=").append(account);
    if (type != null) builder.append(", type=").append(type);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. For example, account "a" and no type gives
    // PBReqSendVerifyCode{account=a}, and with both null the builder is empty and replace just
    // inserts the prefix.
    return builder.replace(0, 2, "PBReqSendVerifyCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqSendVerifyCode, Builder> {
    public String account;

    public PBVerifyCodeType type;

    public Builder() {
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder type(PBVerifyCodeType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBReqSendVerifyCode build() {
      return new PBReqSendVerifyCode(account, type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqSendVerifyCode extends ProtoAdapter<PBReqSendVerifyCode> {
    ProtoAdapter_PBReqSendVerifyCode() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSendVerifyCode.class);
    }

    @Override
    public int encodedSize(PBReqSendVerifyCode value) {
      // Must agree with encode byte for byte: both skip null fields the same way and add the
      // unknown-field bytes unchanged.
      return (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) : 0)
          + (value.type != null ? PBVerifyCodeType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSendVerifyCode value) throws IOException {
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
      if (value.type != null) PBVerifyCodeType.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSendVerifyCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below to bound reading to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBVerifyCodeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A tag-2 number that PBVerifyCodeType.ADAPTER cannot map is kept as an unknown
              // varint field rather than failing the decode. For example, a wire value 99 leaves
              // type null and stores tag 2 = 99 in unknownFields, which encode writes back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so fields outside this schema survive a decode-then-encode round trip.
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
    public PBReqSendVerifyCode redact(PBReqSendVerifyCode value) {
      // Only unknown fields are dropped; account and type keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
