/*
 * Holds a sign-in response as a Wire protobuf message, with an access token string under tag 1 and
 * a nested PBAppCommonConfig under tag 2. The config is sized, written, read and redacted through
 * PBAppCommonConfig.ADAPTER, so it travels as one length-prefixed field inside this message.
 * Either field may be null. A null field is skipped when encoding and printing, and a response
 * that lacks it decodes with it null.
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

public final class PBRespSignIn extends Message<PBRespSignIn, PBRespSignIn.Builder> {
  public static final ProtoAdapter<PBRespSignIn> ADAPTER = new ProtoAdapter_PBRespSignIn();

  private static final long serialVersionUID = 0L;

  /**
   * decode sets access_token only on tag 1, so a response without it has a null token, not this
   * empty string.
   */
  public static final String DEFAULT_ACCESS_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  @WireField(
      tag = 2,
      adapter = "pb_passport.PBAppCommonConfig#ADAPTER"
  )
  public final PBAppCommonConfig config;

  public PBRespSignIn(String access_token, PBAppCommonConfig config) {
    this(access_token, config, ByteString.EMPTY);
  }

  public PBRespSignIn(String access_token, PBAppCommonConfig config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.access_token = access_token;
    // The config object is kept as given, not copied.
    this.config = config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.access_token = access_token;
    builder.config = config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespSignIn)) return false;
    PBRespSignIn o = (PBRespSignIn) other;
    // Unknown fields take part, so two responses with the same token and config but different
    // unread tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(config, o.config);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      // config adds its own hashCode, or 0 when null.
      result = result * 37 + (config != null ? config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (config != null) builder.append(", config=").append(config);
    // A response with token "t" and no config prints PBRespSignIn{access_token=t}.
    return builder.replace(0, 2, "PBRespSignIn{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespSignIn, Builder> {
    public String access_token;

    public PBAppCommonConfig config;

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

    @Override
    public PBRespSignIn build() {
      return new PBRespSignIn(access_token, config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespSignIn extends ProtoAdapter<PBRespSignIn> {
    ProtoAdapter_PBRespSignIn() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespSignIn.class);
    }

    @Override
    public int encodedSize(PBRespSignIn value) {
      // Token "abcd" adds 1 + 1 + 4 = 6 bytes. The config size from its adapter already includes
      // its key and length prefix.
      return (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.access_token) : 0)
          + (value.config != null ? PBAppCommonConfig.ADAPTER.encodedSizeWithTag(2, value.config) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespSignIn value) throws IOException {
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token);
      // The config is written after the token, in tag order, and the unknown bytes come last.
      if (value.config != null) PBAppCommonConfig.ADAPTER.encodeWithTag(writer, 2, value.config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespSignIn decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          // The config is read by its own adapter within the length-prefixed span of tag 2. A
          // repeated tag 2 replaces the earlier config.
          case 2: builder.config(PBAppCommonConfig.ADAPTER.decode(reader)); break;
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
    public PBRespSignIn redact(PBRespSignIn value) {
      Builder builder = value.newBuilder();
      // A set config goes through its own adapter's redact. The access token is kept unchanged,
      // since its field is not marked redacted.
      if (builder.config != null) builder.config = PBAppCommonConfig.ADAPTER.redact(builder.config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
