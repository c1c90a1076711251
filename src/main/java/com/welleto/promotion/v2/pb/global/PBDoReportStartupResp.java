/*
 * Models a message with no declared fields. Every tag read from the wire is kept as an unknown
 * field, and encoding writes those bytes back unchanged, so a decode and re-encode round trip
 * keeps whatever the sender included. Instances are immutable: Builder collects unknown fields and
 * build() freezes them, while the private adapter handles the byte-level reading and writing.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoReportStartupResp extends Message<PBDoReportStartupResp, PBDoReportStartupResp.Builder> {
  /**
   * Shared adapter passed to the superclass by both constructors; it is created during class
   * initialisation, before any instance exists.
   */
  public static final ProtoAdapter<PBDoReportStartupResp> ADAPTER = new ProtoAdapter_PBDoReportStartupResp();

  private static final long serialVersionUID = 0L;

  public PBDoReportStartupResp() {
    this(ByteString.EMPTY);
  }

  public PBDoReportStartupResp(ByteString unknownFields) {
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
    // Equality depends only on the preserved unknown-field bytes, since there is no other state;
    // two empty instances are equal.
    return other instanceof PBDoReportStartupResp
        && unknownFields().equals(((PBDoReportStartupResp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving PBDoReportStartupResp{}.
    return builder.replace(0, 2, "PBDoReportStartupResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoReportStartupResp extends ProtoAdapter<PBDoReportStartupResp> {
    ProtoAdapter_PBDoReportStartupResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportStartupResp.class);
    }

    @Override
    public int encodedSize(PBDoReportStartupResp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportStartupResp value) throws IOException {
      // The encoding is exactly the retained bytes, which is why encodedSize returns their length;
      // an empty instance writes nothing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportStartupResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the bound set by beginMessage; each field's encoding is peeked first
      // so the matching raw adapter consumes exactly that field's value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoReportStartupResp redact(PBDoReportStartupResp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty message, because they are its only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoReportStartupResp, Builder> {
    @Override
    public PBDoReportStartupResp build() {
      return new PBDoReportStartupResp(buildUnknownFields());
    }
  }
}
