/*
 * Holds five optional scalar fields, four strings under tags 1 to 4 and one sint64 under tag 5, as
 * a Wire protobuf message with its own adapter and builder. Each field is written only when
 * non-null, in tag order, followed by any unknown fields kept from decoding, and encodedSize
 * follows the same rule so length prefixes match the bytes. decode sets fields through the
 * builder's chained setters, so a repeated tag keeps its last value. newBuilder and build carry
 * every field across, and redact rebuilds the message with only its unknown fields dropped.
 */
package com.welleto.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqSignIn extends Message<PBReqSignIn, PBReqSignIn.Builder> {
  public static final ProtoAdapter<PBReqSignIn> ADAPTER = new ProtoAdapter_PBReqSignIn();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by the constructors or by decode: a field missing
   * from the input stays null rather than taking these values.
   */
  public static final String DEFAULT_ACCOUNT = "";

  public static final String DEFAULT_BASE64_PWD = "";

  public static final String DEFAULT_SMSCODE = "";

  public static final String DEFAULT_INVITE_CODE = "";

  /**
   * A boxed Long, so it can be compared with is_first_open by equals; it holds 0.
   */
  public static final Long DEFAULT_IS_FIRST_OPEN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String base64_pwd;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String smscode;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code;

  /**
   * Zigzag-encoded, so 0 encodes as 0, 1 as 2 and -1 as 1, each in one byte.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_first_open;

  public PBReqSignIn(String account, String base64_pwd, String smscode, String invite_code, Long is_first_open) {
    this(account, base64_pwd, smscode, invite_code, is_first_open, ByteString.EMPTY);
  }

  /**
   * No checks are made: any field may be null, meaning absent, while an empty string counts as
   * present and is written.
   */
  public PBReqSignIn(String account, String base64_pwd, String smscode, String invite_code, Long is_first_open, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.base64_pwd = base64_pwd;
    this.smscode = smscode;
    this.invite_code = invite_code;
    this.is_first_open = is_first_open;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    builder.base64_pwd = base64_pwd;
    builder.smscode = smscode;
    builder.invite_code = invite_code;
    builder.is_first_open = is_first_open;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqSignIn)) return false;
    PBReqSignIn o = (PBReqSignIn) other;
    // Unknown fields are compared first, so two messages with the same five fields but different
    // extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(account, o.account)
        && Internal.equals(base64_pwd, o.base64_pwd)
        && Internal.equals(smscode, o.smscode)
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(is_first_open, o.is_first_open);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so the same value in a
      // different field gives a different result; null fields add 0.
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (base64_pwd != null ? base64_pwd.hashCode() : 0);
      result = result * 37 + (smscode != null ? smscode.hashCode() : 0);
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (is_first_open != null ? is_first_open.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account != null) builder.append(", account=").append(account);
    if (base64_pwd != null) builder.append(", base64_pwd=").append(base64_pwd);
    if (smscode != null) builder.append(", smscode=").append(smscode);
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (is_first_open != null) builder.append(", is_first_open=").append(is_first_open);
    // With only account "a" and is_first_open 1 set, the buffer holds ", account=a,
    // is_first_open=1" and becomes PBReqSignIn{account=a, is_first_open=1}.
    return builder.replace(0, 2, "PBReqSignIn{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqSignIn extends ProtoAdapter<PBReqSignIn> {
    ProtoAdapter_PBReqSignIn() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSignIn.class);
    }

    @Override
    public int encodedSize(PBReqSignIn value) {
      // Example: account "abc" costs one tag byte, one length byte and three UTF-8 bytes, 5 in
      // all; an empty string still costs 2; is_first_open 1 costs 2, a tag byte plus the zigzag
      // value 2.
      return (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) : 0)
          + (value.base64_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.base64_pwd) : 0)
          + (value.smscode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.smscode) : 0)
          + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.invite_code) : 0)
          + (value.is_first_open != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.is_first_open) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSignIn value) throws IOException {
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
      if (value.base64_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.base64_pwd);
      if (value.smscode != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.smscode);
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.invite_code);
      if (value.is_first_open != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.is_first_open);
      // Unknown bytes go last, after tags 1 to 5; decode accepts tags in any order, so this order
      // only keeps output predictable.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSignIn decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites the
      // builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.base64_pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.smscode(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_first_open(ProtoAdapter.SINT64.decode(reader)); break;
          // Tags outside 1 to 5 are read with the raw adapter for their wire type and kept, so
          // encode writes them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop with the token from beginMessage, so the reader returns to the limits
      // of any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqSignIn redact(PBReqSignIn value) {
      // No field here carries a redacted mark, so every value, strings included, passes through
      // and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart whose public fields can be set directly or through the chained setters;
   * nothing is checked until the constructor runs in build.
   */
  public static final class Builder extends Message.Builder<PBReqSignIn, Builder> {
    public String account;

    public String base64_pwd;

    public String smscode;

    public String invite_code;

    public Long is_first_open;

    public Builder() {
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder base64_pwd(String base64_pwd) {
      this.base64_pwd = base64_pwd;
      return this;
    }

    public Builder smscode(String smscode) {
      this.smscode = smscode;
      return this;
    }

    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder is_first_open(Long is_first_open) {
      this.is_first_open = is_first_open;
      return this;
    }

    @Override
    public PBReqSignIn build() {
      // buildUnknownFields joins the bytes gathered by decode through addUnknownField into one
      // ByteString for the new message.
      return new PBReqSignIn(account, base64_pwd, smscode, invite_code, is_first_open, buildUnknownFields());
    }
  }
}
