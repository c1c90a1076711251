/*
 * Carries a user-profile reply: a nested PBUserProfile plus upload_token, scope and expired under
 * tags 1 to 4, each optional and null when absent. Builder collects the values, build() turns them
 * into an immutable message, and newBuilder() goes back the other way with the same values and
 * unknown fields. The nested adapter writes only non-null fields in tag order, then any preserved
 * unknown bytes. It reads fields back in whatever order they arrive, and a repeated tag overwrites
 * the earlier value.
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

public final class PBRespFetchUserProfile extends Message<PBRespFetchUserProfile, PBRespFetchUserProfile.Builder> {
  public static final ProtoAdapter<PBRespFetchUserProfile> ADAPTER = new ProtoAdapter_PBRespFetchUserProfile();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults; a field missing from the wire
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_EXPIRED = 0;

  public static final String DEFAULT_UPLOAD_TOKEN = "";

  public static final String DEFAULT_SCOPE = "";

  @WireField(
      tag = 1,
      adapter = "com.welleto.pb.passport.PBUserProfile#ADAPTER"
  )
  public final PBUserProfile profile;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upload_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scope;

  /**
   * SINT32 uses zigzag varints, so a small negative expired such as -1 encodes as 1 and takes one
   * byte, where a plain int32 would take ten.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer expired;

  public PBRespFetchUserProfile(PBUserProfile profile, String upload_token, String scope,
      Integer expired) {
    this(profile, upload_token, scope, expired, ByteString.EMPTY);
  }

  public PBRespFetchUserProfile(PBUserProfile profile, String upload_token, String scope,
      Integer expired, ByteString unknownFields) {
    // Registers ADAPTER and the preserved unknown bytes with the Message base; ByteString.EMPTY
    // from the shorter constructor means there is nothing extra to write back.
    super(ADAPTER, unknownFields);
    this.profile = profile;
    this.upload_token = upload_token;
    this.scope = scope;
    this.expired = expired;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profile = profile;
    builder.upload_token = upload_token;
    builder.scope = scope;
    builder.expired = expired;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchUserProfile)) return false;
    PBRespFetchUserProfile o = (PBRespFetchUserProfile) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field; unknown fields are compared as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(profile, o.profile)
        && Internal.equals(upload_token, o.upload_token)
        && Internal.equals(scope, o.scope)
        && Internal.equals(expired, o.expired);
  }

  @Override
  public int hashCode() {
    // Folds each field into the running value with factor 37, using 0 for a null field, and caches
    // the total in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profile != null ? profile.hashCode() : 0);
      result = result * 37 + (upload_token != null ? upload_token.hashCode() : 0);
      result = result * 37 + (scope != null ? scope.hashCode() : 0);
      result = result * 37 + (expired != null ? expired.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profile != null) builder.append(", profile=").append(profile);
    if (upload_token != null) builder.append(", upload_token=").append(upload_token);
    if (scope != null) builder.append(", scope=").append(scope);
    if (expired != null) builder.append(", expired=").append(expired);
    // With only scope set to "a", the builder holds ", scope=a" and the result is
    // "PBRespFetchUserProfile{scope=a}"; with nothing set, replace on the empty builder still
    // gives "PBRespFetchUserProfile{}".
    return builder.replace(0, 2, "PBRespFetchUserProfile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchUserProfile, Builder> {
    public PBUserProfile profile;

    public String upload_token;

    public String scope;

    public Integer expired;

    public Builder() {
    }

    /**
     * Setters do no checking and accept null, which unsets the field so encode leaves it out.
     */
    public Builder profile(PBUserProfile profile) {
      this.profile = profile;
      return this;
    }

    public Builder upload_token(String upload_token) {
      this.upload_token = upload_token;
      return this;
    }

    public Builder scope(String scope) {
      this.scope = scope;
      return this;
    }

    public Builder expired(Integer expired) {
      this.expired = expired;
      return this;
    }

    @Override
    public PBRespFetchUserProfile build() {
      return new PBRespFetchUserProfile(profile, upload_token, scope, expired, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchUserProfile extends ProtoAdapter<PBRespFetchUserProfile> {
    ProtoAdapter_PBRespFetchUserProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchUserProfile.class);
    }

    @Override
    public int encodedSize(PBRespFetchUserProfile value) {
      // Must add up to exactly what encode writes, since this size becomes the length prefix when
      // the message is nested; e.g. expired = -1 alone costs one key byte for tag 4 plus one
      // zigzag byte, so 2.
      return (value.profile != null ? PBUserProfile.ADAPTER.encodedSizeWithTag(1, value.profile) : 0)
          + (value.upload_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.upload_token) : 0)
          + (value.scope != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scope) : 0)
          + (value.expired != null ? ProtoAdapter.SINT32.encodedSizeWithTag(4, value.expired) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchUserProfile value) throws IOException {
      // Null fields are skipped entirely, so each field is either absent or written once, in tag
      // order 1 to 4.
      if (value.profile != null) PBUserProfile.ADAPTER.encodeWithTag(writer, 1, value.profile);
      if (value.upload_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upload_token);
      if (value.scope != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scope);
      if (value.expired != null) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.expired);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchUserProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a tag seen twice simply overwrites the builder's
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profile(PBUserProfile.ADAPTER.decode(reader)); break;
          case 2: builder.upload_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scope(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.expired(ProtoAdapter.SINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept raw on the builder, so re-encoding reproduces them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchUserProfile redact(PBRespFetchUserProfile value) {
      Builder builder = value.newBuilder();
      // Only the nested profile goes through redaction; upload_token, scope and expired keep their
      // values, and unknown fields are dropped.
      if (builder.profile != null) builder.profile = PBUserProfile.ADAPTER.redact(builder.profile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
