/*
 * Holds a single optional boolean flag in an immutable protobuf request, alongside any
 * unrecognised fields seen on decode. Builders and constructors create instances. The ADAPTER
 * writes the flag under tag 1 only when it is set and reads it back through a fresh Builder.
 * Because the field is a boxed Boolean, the message has three states: absent, false and true.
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

public final class PBReqFetchUserProfile extends Message<PBReqFetchUserProfile, PBReqFetchUserProfile.Builder> {
  public static final ProtoAdapter<PBReqFetchUserProfile> ADAPTER = new ProtoAdapter_PBReqFetchUserProfile();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_WITH_UPLOAD_TOKEN = false;

  /**
   * Null leaves tag 1 off the wire entirely, while false is written explicitly, so a receiver can
   * tell unset from false.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean with_upload_token;

  public PBReqFetchUserProfile(Boolean with_upload_token) {
    this(with_upload_token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not recognise; the shorter constructor
   * passes an empty value.
   */
  public PBReqFetchUserProfile(Boolean with_upload_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.with_upload_token = with_upload_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.with_upload_token = with_upload_token;
    // Unknown bytes are carried over so a message rebuilt from this Builder re-encodes
    // identically.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchUserProfile)) return false;
    PBReqFetchUserProfile o = (PBReqFetchUserProfile) other;
    // Unknown bytes count toward equality, so identical flags with different unrecognised fields
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(with_upload_token, o.with_upload_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The flag is folded in with multiplier 37 on top of the unknown-field hash, a null flag
      // contributes 0, and the total is cached in the inherited hashCode field.
      result = result * 37 + (with_upload_token != null ? with_upload_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (with_upload_token != null) builder.append(", with_upload_token=").append(with_upload_token);
    // Replacing the leading ", " gives "PBReqFetchUserProfile{with_upload_token=true}", or
    // "PBReqFetchUserProfile{}" when the flag is null.
    return builder.replace(0, 2, "PBReqFetchUserProfile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchUserProfile, Builder> {
    public Boolean with_upload_token;

    public Builder() {
    }

    public Builder with_upload_token(Boolean with_upload_token) {
      this.with_upload_token = with_upload_token;
      return this;
    }

    @Override
    public PBReqFetchUserProfile build() {
      return new PBReqFetchUserProfile(with_upload_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchUserProfile extends ProtoAdapter<PBReqFetchUserProfile> {
    ProtoAdapter_PBReqFetchUserProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchUserProfile.class);
    }

    @Override
    public int encodedSize(PBReqFetchUserProfile value) {
      // A set flag, true or false, costs two bytes: a one-byte tag and a one-byte varint.
      return (value.with_upload_token != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.with_upload_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchUserProfile value) throws IOException {
      if (value.with_upload_token != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.with_upload_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchUserProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag signals the end with -1; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.with_upload_token(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags keep their wire type and value so encode can write them back after the
            // flag.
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
    public PBReqFetchUserProfile redact(PBReqFetchUserProfile value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the flag and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
