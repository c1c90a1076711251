/*
 * A Wire protobuf response message with no declared fields, whose whole content is the
 * unknown-field bytes it was built or decoded with. Encoding writes those bytes as they are, and
 * decoding treats every tag as unknown. As a result, data from a sender with more fields passes
 * through a decode and re-encode unchanged.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBAcceptGameEventsResp extends Message<PBAcceptGameEventsResp, PBAcceptGameEventsResp.Builder> {
  public static final ProtoAdapter<PBAcceptGameEventsResp> ADAPTER = new ProtoAdapter_PBAcceptGameEventsResp();

  private static final long serialVersionUID = 0L;

  public PBAcceptGameEventsResp() {
    this(ByteString.EMPTY);
  }

  public PBAcceptGameEventsResp(ByteString unknownFields) {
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
    // With no declared fields, two responses are equal exactly when their unknown-field bytes
    // match.
    return other instanceof PBAcceptGameEventsResp
        && unknownFields().equals(((PBAcceptGameEventsResp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so replace just inserts the name at position 0, and the result is
    // PBAcceptGameEventsResp{} every time.
    return builder.replace(0, 2, "PBAcceptGameEventsResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAcceptGameEventsResp, Builder> {
    @Override
    public PBAcceptGameEventsResp build() {
      return new PBAcceptGameEventsResp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBAcceptGameEventsResp extends ProtoAdapter<PBAcceptGameEventsResp> {
    ProtoAdapter_PBAcceptGameEventsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptGameEventsResp.class);
    }

    @Override
    public int encodedSize(PBAcceptGameEventsResp value) {
      // The size is only the stored unknown bytes, which is all that encode writes.
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptGameEventsResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptGameEventsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the unknown fields because none is declared; the loop ends when nextTag
      // returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAcceptGameEventsResp redact(PBAcceptGameEventsResp value) {
      // Clearing the unknown fields removes all of this message's content, so the redacted copy
      // carries nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
