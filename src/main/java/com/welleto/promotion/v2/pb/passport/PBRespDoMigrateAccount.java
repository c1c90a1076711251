/*
 * Defines an immutable Wire protobuf message with three optional fields: a string at tag 1, a
 * nested PBAppCommonConfig message at tag 2 and a string at tag 3. It also keeps unrecognized
 * fields as raw bytes. Its adapter hands tag 2 to PBAppCommonConfig.ADAPTER for sizing, encoding,
 * decoding and redaction, so the nested message's rules apply inside this one. Decoding assembles
 * values through the Builder. newBuilder copies every field, so a copy can be changed and rebuilt.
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

public final class PBRespDoMigrateAccount extends Message<PBRespDoMigrateAccount, PBRespDoMigrateAccount.Builder> {
  public static final ProtoAdapter<PBRespDoMigrateAccount> ADAPTER = new ProtoAdapter_PBRespDoMigrateAccount();

  private static final long serialVersionUID = 0L;

  /**
   * Neither string default is applied by the constructors or build; unset fields remain null and
   * are omitted when encoding.
   */
  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final String DEFAULT_PHONE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String access_token;

  /**
   * The config adapter is named by its proto type rather than its Java class; the adapter code
   * below refers to PBAppCommonConfig.ADAPTER directly.
   */
  @WireField(
      adapter = "pb_passport.PBAppCommonConfig#ADAPTER",
      tag = 2
  )
  public final PBAppCommonConfig config;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String phone;

  public PBRespDoMigrateAccount(String access_token, PBAppCommonConfig config, String phone) {
    this(access_token, config, phone, ByteString.EMPTY);
  }

  public PBRespDoMigrateAccount(String access_token, PBAppCommonConfig config, String phone,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.access_token = access_token;
    this.config = config;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.access_token = access_token;
    builder.config = config;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoMigrateAccount)) return false;
    PBRespDoMigrateAccount o = (PBRespDoMigrateAccount) other;
    // The config comparison delegates to PBAppCommonConfig's own equality, so nested differences
    // make the whole messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(config, o.config)
        && Internal.equals(phone, o.phone);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running hash by 37 before adding the next field, so the same
      // values in different fields give different hashes. A null field adds 0.
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (config != null ? config.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (config != null) builder.append(", config=").append(config);
    if (phone != null) builder.append(", phone=").append(phone);
    // replace(0, 2) drops the ", " before the first non-null field. With all three null the result
    // is "PBRespDoMigrateAccount{}".
    return builder.replace(0, 2, "PBRespDoMigrateAccount{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoMigrateAccount extends ProtoAdapter<PBRespDoMigrateAccount> {
    ProtoAdapter_PBRespDoMigrateAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoMigrateAccount.class);
    }

    @Override
    public int encodedSize(PBRespDoMigrateAccount value) {
      // The size must equal what encode writes. The config term includes the key and the length
      // prefix that the nested adapter computes for the embedded message.
      return (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.access_token) : 0)
          + (value.config != null ? PBAppCommonConfig.ADAPTER.encodedSizeWithTag(2, value.config) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoMigrateAccount value) throws IOException {
      // Fields are written in tag order 1, 2, 3, each only when non-null, followed by the unknown
      // bytes.
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token);
      if (value.config != null) PBAppCommonConfig.ADAPTER.encodeWithTag(writer, 2, value.config);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoMigrateAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          // The nested adapter reads the whole embedded message. If tag 2 appears twice, the later
          // config replaces the earlier one in the builder.
          case 2: builder.config(PBAppCommonConfig.ADAPTER.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read by their wire encoding and stored, so they pass through
            // unchanged on re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespDoMigrateAccount redact(PBRespDoMigrateAccount value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config through its own adapter. Both strings are kept
      // and only unknown fields are dropped here.
      if (builder.config != null) builder.config = PBAppCommonConfig.ADAPTER.redact(builder.config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoMigrateAccount, Builder> {
    public String access_token;

    public PBAppCommonConfig config;

    public String phone;

    public Builder() {
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder config(PBAppCommonConfig config) {
      this.config = config;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public PBRespDoMigrateAccount build() {
      // Passes the unknown fields accumulated on this builder, including any copied in by
      // newBuilder.
      return new PBRespDoMigrateAccount(access_token, config, phone, super.buildUnknownFields());
    }
  }
}
