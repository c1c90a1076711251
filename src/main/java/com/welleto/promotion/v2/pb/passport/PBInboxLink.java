/*
 * Protobuf message with no declared fields. Everything decoded from the wire is held as unknown
 * fields, and encoding writes those bytes back exactly, so encoded size, equality and hash all
 * follow from that one byte string.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBInboxLink extends Message<PBInboxLink, PBInboxLink.Builder> {
  public static final ProtoAdapter<PBInboxLink> ADAPTER = new ProtoAdapter_PBInboxLink();

  private static final long serialVersionUID = 0L;

  public PBInboxLink() {
    this(ByteString.EMPTY);
  }

  public PBInboxLink(ByteString unknownFields) {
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
    return other instanceof PBInboxLink
        && unknownFields().equals(((PBInboxLink) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is taken directly from the unknown bytes with no caching, so two messages carrying
    // the same unrecognised fields hash alike.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so this always yields "PBInboxLink{}".
    return builder.replace(0, 2, "PBInboxLink{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBInboxLink, Builder> {
    public Builder() {
    }

    @Override
    public PBInboxLink build() {
      return new PBInboxLink(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBInboxLink extends ProtoAdapter<PBInboxLink> {
    ProtoAdapter_PBInboxLink() {
      super(FieldEncoding.LENGTH_DELIMITED, PBInboxLink.class);
    }

    @Override
    public int encodedSize(PBInboxLink value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBInboxLink value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBInboxLink decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // rawProtoAdapter picks the reader for the peeked wire type (varint, fixed32, fixed64
            // or length-delimited), so the value can be stored without knowing the field's
            // declared type.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBInboxLink redact(PBInboxLink value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
