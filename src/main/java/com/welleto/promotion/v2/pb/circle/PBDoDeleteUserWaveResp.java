/*
 * Response message with no declared fields, so all of its content is unknown fields that Wire
 * keeps as raw bytes. The adapter decodes every tag into that raw store and encodes by writing
 * those bytes back unchanged, which lets a message from a sender with more fields pass through
 * without loss. Equality, hashing and redaction all come down to those bytes.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoDeleteUserWaveResp extends Message<PBDoDeleteUserWaveResp, PBDoDeleteUserWaveResp.Builder> {
  public static final ProtoAdapter<PBDoDeleteUserWaveResp> ADAPTER = new ProtoAdapter_PBDoDeleteUserWaveResp();

  private static final long serialVersionUID = 0L;

  public PBDoDeleteUserWaveResp() {
    this(ByteString.EMPTY);
  }

  public PBDoDeleteUserWaveResp(ByteString unknownFields) {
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
    // Two responses are equal exactly when their unknown-field bytes match, so any two empty
    // responses are equal.
    return other instanceof PBDoDeleteUserWaveResp
        && unknownFields().equals(((PBDoDeleteUserWaveResp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached because it only defers to the byte string's hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end to length 0, and the result is always
    // PBDoDeleteUserWaveResp{}.
    return builder.replace(0, 2, "PBDoDeleteUserWaveResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoDeleteUserWaveResp extends ProtoAdapter<PBDoDeleteUserWaveResp> {
    ProtoAdapter_PBDoDeleteUserWaveResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoDeleteUserWaveResp.class);
    }

    @Override
    public int encodedSize(PBDoDeleteUserWaveResp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoDeleteUserWaveResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoDeleteUserWaveResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known fields, every tag goes to the unknown store in the order it is read.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoDeleteUserWaveResp redact(PBDoDeleteUserWaveResp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes all content, so a redacted response is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoDeleteUserWaveResp, Builder> {
    @Override
    public PBDoDeleteUserWaveResp build() {
      return new PBDoDeleteUserWaveResp(buildUnknownFields());
    }
  }
}
