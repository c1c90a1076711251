/*
 * Carries a request with two optional Boolean flags and a signed 64-bit user_id, and converts it
 * to and from protobuf bytes through the nested adapter in ADAPTER. The message is immutable:
 * newBuilder copies its fields into a Builder, and build creates a new instance. Decoding goes tag
 * by tag into a fresh Builder. Any tag other than 1 to 3 is kept as an unknown field, which encode
 * writes after the known ones.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchPersonalInfoReq extends Message<PBFetchPersonalInfoReq, PBFetchPersonalInfoReq.Builder> {
  public static final ProtoAdapter<PBFetchPersonalInfoReq> ADAPTER = new ProtoAdapter_PBFetchPersonalInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * No code here applies these defaults; a flag or user_id left out of the bytes stays null.
   */
  public static final Boolean DEFAULT_WITH_UPLOAD_TOKEN = false;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Boolean DEFAULT_WITH_MOMENTS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean with_upload_token;

  /**
   * user_id uses zigzag SINT64 encoding, which turns n into (n << 1) ^ (n >> 63), so 5 is sent as
   * 10 and -5 as 9.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean with_moments;

  public PBFetchPersonalInfoReq(Boolean with_upload_token, Long user_id, Boolean with_moments) {
    this(with_upload_token, user_id, with_moments, ByteString.EMPTY);
  }

  /**
   * A null field means absent: encode skips it, hashCode counts it as 0 and toString leaves it
   * out.
   */
  public PBFetchPersonalInfoReq(Boolean with_upload_token, Long user_id, Boolean with_moments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.with_upload_token = with_upload_token;
    this.user_id = user_id;
    this.with_moments = with_moments;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.with_upload_token = with_upload_token;
    builder.user_id = user_id;
    builder.with_moments = with_moments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchPersonalInfoReq)) return false;
    PBFetchPersonalInfoReq o = (PBFetchPersonalInfoReq) other;
    // Unknown fields take part in equality, so messages that differ only in unrecognised bytes are
    // not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(with_upload_token, o.with_upload_token)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(with_moments, o.with_moments);
  }

  @Override
  public int hashCode() {
    // 0 in the cached hashCode means not yet computed, so a real hash of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (with_upload_token != null ? with_upload_token.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (with_moments != null ? with_moments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (with_upload_token != null) builder.append(", with_upload_token=").append(with_upload_token);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (with_moments != null) builder.append(", with_moments=").append(with_moments);
    // Each part starts with ", ", which the replace removes. With only user_id=7 set, the result
    // is "PBFetchPersonalInfoReq{user_id=7}". With no field set, the buffer is empty and the
    // result is "PBFetchPersonalInfoReq{}".
    return builder.replace(0, 2, "PBFetchPersonalInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchPersonalInfoReq, Builder> {
    public Boolean with_upload_token;

    public Long user_id;

    public Boolean with_moments;

    /**
     * Every field starts null, so a message built without calling any setter encodes only its
     * unknown fields.
     */
    public Builder() {
    }

    public Builder with_upload_token(Boolean with_upload_token) {
      this.with_upload_token = with_upload_token;
      return this;
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder with_moments(Boolean with_moments) {
      this.with_moments = with_moments;
      return this;
    }

    @Override
    public PBFetchPersonalInfoReq build() {
      return new PBFetchPersonalInfoReq(with_upload_token, user_id, with_moments, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchPersonalInfoReq extends ProtoAdapter<PBFetchPersonalInfoReq> {
    ProtoAdapter_PBFetchPersonalInfoReq() {
      // LENGTH_DELIMITED is the framing used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchPersonalInfoReq.class);
    }

    @Override
    public int encodedSize(PBFetchPersonalInfoReq value) {
      // Must match what encode writes. A BOOL takes one key byte plus one value byte, so
      // with_upload_token=true alone sizes to 2.
      return (value.with_upload_token != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.with_upload_token) : 0)
          + (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.with_moments != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.with_moments) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchPersonalInfoReq value) throws IOException {
      if (value.with_upload_token != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.with_upload_token);
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.user_id);
      if (value.with_moments != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.with_moments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchPersonalInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that appears twice keeps its last
      // decoded value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.with_upload_token(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.with_moments(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and kept, so encode can write
            // it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage, so the reader goes back to the bounds of any
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchPersonalInfoReq redact(PBFetchPersonalInfoReq value) {
      // No field here is marked as redacted, so redacting keeps all three values and only drops
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
