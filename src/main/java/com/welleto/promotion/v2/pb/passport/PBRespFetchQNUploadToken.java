/*
 * Holds a reply with three optional values (a token string, a bucket string and a signed expired
 * count) and turns it to and from protobuf bytes through ADAPTER. Instances are built directly or
 * through Builder. The adapter's decode fills a Builder tag by tag and then calls build. encode
 * and encodedSize walk the same three tags in the same order and must agree byte for byte. Tags it
 * does not recognise are kept as unknownFields, so a decode followed by an encode keeps them.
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

public final class PBRespFetchQNUploadToken extends Message<PBRespFetchQNUploadToken, PBRespFetchQNUploadToken.Builder> {
  /**
   * Passed to super in every constructor call, so each instance reports this one adapter for
   * reading and writing.
   */
  public static final ProtoAdapter<PBRespFetchQNUploadToken> ADAPTER = new ProtoAdapter_PBRespFetchQNUploadToken();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are published values only: the constructor stores whatever it is given, so an
   * unset field stays null rather than becoming empty or 0.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_BUCKET = "";

  public static final Integer DEFAULT_EXPIRED = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bucket;

  /**
   * sint32 uses zigzag encoding, so a small negative such as -1 is written as 1 and fits in one
   * byte.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer expired;

  public PBRespFetchQNUploadToken(String token, String bucket, Integer expired) {
    this(token, bucket, expired, ByteString.EMPTY);
  }

  /**
   * Unknown bytes passed here are written back by encode after the known tags, and they count in
   * equals and hashCode.
   */
  public PBRespFetchQNUploadToken(String token, String bucket, Integer expired, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.bucket = bucket;
    this.expired = expired;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.bucket = bucket;
    builder.expired = expired;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchQNUploadToken)) return false;
    PBRespFetchQNUploadToken o = (PBRespFetchQNUploadToken) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(bucket, o.bucket)
        && Internal.equals(expired, o.expired);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
    // every call. Each null field adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
      result = result * 37 + (expired != null ? expired.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (bucket != null) builder.append(", bucket=").append(bucket);
    if (expired != null) builder.append(", expired=").append(expired);
    // Each present field is prefixed with ", ", and replace swaps those first two characters for
    // the type name. For example, token abc and expired 60 give
    // PBRespFetchQNUploadToken{token=abc, expired=60}. With every field null the builder is empty,
    // replace clamps its end to the length, and the result is PBRespFetchQNUploadToken{}.
    return builder.replace(0, 2, "PBRespFetchQNUploadToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchQNUploadToken, Builder> {
    public String token;

    public String bucket;

    public Integer expired;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder bucket(String bucket) {
      this.bucket = bucket;
      return this;
    }

    public Builder expired(Integer expired) {
      this.expired = expired;
      return this;
    }

    @Override
    public PBRespFetchQNUploadToken build() {
      // Nothing here checks for null, so building with no setter called yields a message whose
      // three fields are all null.
      return new PBRespFetchQNUploadToken(token, bucket, expired, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchQNUploadToken extends ProtoAdapter<PBRespFetchQNUploadToken> {
    ProtoAdapter_PBRespFetchQNUploadToken() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchQNUploadToken.class);
    }

    @Override
    public int encodedSize(PBRespFetchQNUploadToken value) {
      // Must match the bytes encode writes. For example, token abc costs 1 tag byte, 1 length byte
      // and 3 data bytes, 5 in all. A null field costs nothing.
      return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
          + (value.bucket != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.bucket) : 0)
          + (value.expired != null ? ProtoAdapter.SINT32.encodedSizeWithTag(3, value.expired) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchQNUploadToken value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      if (value.bucket != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bucket);
      if (value.expired != null) ProtoAdapter.SINT32.encodeWithTag(writer, 3, value.expired);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchQNUploadToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The value from beginMessage must be handed back to endMessage once nextTag returns -1,
      // closing the length-delimited region opened here.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bucket(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.expired(ProtoAdapter.SINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag other than 1 to 3 is read according to its wire type and stored raw, so it
            // survives a decode and re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchQNUploadToken redact(PBRespFetchQNUploadToken value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only the unknown fields are dropped; token, bucket and
      // expired are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
