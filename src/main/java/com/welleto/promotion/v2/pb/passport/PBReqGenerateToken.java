/*
 * Carries two optional strings and one optional signed 64-bit value as a protobuf message. The
 * immutable instance is serialised through the shared ADAPTER; decode fills a Builder tag by tag
 * and stores unrecognised tags as unknown bytes, which encode appends after the known fields so
 * they survive a round trip. Changed copies come from newBuilder(), setter calls, then build(). A
 * null field is absent, and size, encode, equality, hashing and toString all skip it.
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

public final class PBReqGenerateToken extends Message<PBReqGenerateToken, PBReqGenerateToken.Builder> {
  public static final ProtoAdapter<PBReqGenerateToken> ADAPTER = new ProtoAdapter_PBReqGenerateToken();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_APP_ID = 0L;

  public static final String DEFAULT_ROOTTOKEN = "";

  public static final String DEFAULT_IP_REQUEST_FROM = "";

  /**
   * Strings use STRING, written as length-prefixed UTF-8; these three tags must match the cases
   * that decode switches on.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rootToken;

  /**
   * The SINT64 zigzag form keeps small negative numbers short; for example, -1 encodes as 1 in one
   * byte.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long app_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_request_from;

  /**
   * Starts with no unknown bytes; any argument may be null.
   */
  public PBReqGenerateToken(String rootToken, Long app_id, String ip_request_from) {
    this(rootToken, app_id, ip_request_from, ByteString.EMPTY);
  }

  public PBReqGenerateToken(String rootToken, Long app_id, String ip_request_from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rootToken = rootToken;
    this.app_id = app_id;
    this.ip_request_from = ip_request_from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rootToken = rootToken;
    builder.app_id = app_id;
    builder.ip_request_from = ip_request_from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality alongside the three fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqGenerateToken)) return false;
    PBReqGenerateToken o = (PBReqGenerateToken) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rootToken, o.rootToken)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(ip_request_from, o.ip_request_from);
  }

  /**
   * Caches the hash in the inherited hashCode field; 0 means not yet computed, so a real hash of 0
   * is recomputed each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rootToken != null ? rootToken.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (ip_request_from != null ? ip_request_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints both string fields in full wherever toString is used; an empty buffer becomes
   * PBReqGenerateToken{} because replace clamps its end index.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rootToken != null) builder.append(", rootToken=").append(rootToken);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (ip_request_from != null) builder.append(", ip_request_from=").append(ip_request_from);
    return builder.replace(0, 2, "PBReqGenerateToken{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqGenerateToken extends ProtoAdapter<PBReqGenerateToken> {
    ProtoAdapter_PBReqGenerateToken() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqGenerateToken.class);
    }

    /**
     * Worked size: rootToken "abc" costs 1 key byte, 1 length byte and 3 UTF-8 bytes, so 5; app_id
     * 1 zigzags to 2 and costs 2 bytes; the total is 7 with no unknown bytes. Any change here must
     * be mirrored in encode.
     */
    @Override
    public int encodedSize(PBReqGenerateToken value) {
      return (value.rootToken != null ? STRING.encodedSizeWithTag(1, value.rootToken) : 0)
          + (value.app_id != null ? SINT64.encodedSizeWithTag(2, value.app_id) : 0)
          + (value.ip_request_from != null ? STRING.encodedSizeWithTag(3, value.ip_request_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqGenerateToken value) throws IOException {
      if (value.rootToken != null) STRING.encodeWithTag(writer, 1, value.rootToken);
      if (value.app_id != null) SINT64.encodeWithTag(writer, 2, value.app_id);
      if (value.ip_request_from != null) STRING.encodeWithTag(writer, 3, value.ip_request_from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqGenerateToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag keeps its last value because each
      // setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rootToken(STRING.decode(reader)); break;
          case 2: builder.app_id(SINT64.decode(reader)); break;
          case 3: builder.ip_request_from(STRING.decode(reader)); break;
          // Other tags are decoded raw by their peeked wire type and stored, so they are written
          // back unchanged.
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

    /**
     * Clears the unknown bytes only; rootToken, app_id and ip_request_from are left as they are.
     */
    @Override
    public PBReqGenerateToken redact(PBReqGenerateToken value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fluent setters return this and accept null; build() attaches whatever unknown bytes were
   * added.
   */
  public static final class Builder extends Message.Builder<PBReqGenerateToken, Builder> {
    public String rootToken;

    public Long app_id;

    public String ip_request_from;

    public Builder() {
    }

    public Builder rootToken(String rootToken) {
      this.rootToken = rootToken;
      return this;
    }

    public Builder app_id(Long app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder ip_request_from(String ip_request_from) {
      this.ip_request_from = ip_request_from;
      return this;
    }

    @Override
    public PBReqGenerateToken build() {
      return new PBReqGenerateToken(rootToken, app_id, ip_request_from, super.buildUnknownFields());
    }
  }
}
