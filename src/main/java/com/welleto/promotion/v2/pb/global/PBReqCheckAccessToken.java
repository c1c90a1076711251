/*
 * Models a message with no declared fields. Decoding stores every incoming tag as an unknown
 * field, and encoding emits those bytes verbatim, so content added by a sender passes through
 * intact. Builder gathers the unknown fields and build() turns them into an immutable instance,
 * while the private adapter handles the bytes.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReqCheckAccessToken extends Message<PBReqCheckAccessToken, PBReqCheckAccessToken.Builder> {
  /**
   * Single shared adapter passed to the superclass by both constructors.
   */
  public static final ProtoAdapter<PBReqCheckAccessToken> ADAPTER = new ProtoAdapter_PBReqCheckAccessToken();

  private static final long serialVersionUID = 0L;

  public PBReqCheckAccessToken() {
    this(ByteString.EMPTY);
  }

  public PBReqCheckAccessToken(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // No declared fields exist, so equality reduces to comparing the unknown-field bytes; two
    // empty instances are equal.
    return other instanceof PBReqCheckAccessToken
        && unknownFields().equals(((PBReqCheckAccessToken) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty builder, replace(0, 2, ...) clamps to length 0 and only inserts the prefix, so
    // the output is always PBReqCheckAccessToken{}.
    return builder.replace(0, 2, "PBReqCheckAccessToken{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqCheckAccessToken extends ProtoAdapter<PBReqCheckAccessToken> {
    ProtoAdapter_PBReqCheckAccessToken() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckAccessToken.class);
    }

    @Override
    public int encodedSize(PBReqCheckAccessToken value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqCheckAccessToken value) throws IOException {
      // Only retained bytes are written, matching encodedSize; an empty instance encodes to zero
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqCheckAccessToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the message bound; peeking the encoding lets the
      // raw adapter read exactly one field's value per iteration.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqCheckAccessToken redact(PBReqCheckAccessToken value) {
      Builder builder = value.newBuilder();
      // Because unknown fields are the only content, the redacted result is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqCheckAccessToken, Builder> {
    @Override
    public PBReqCheckAccessToken build() {
      return new PBReqCheckAccessToken(buildUnknownFields());
    }
  }
}
