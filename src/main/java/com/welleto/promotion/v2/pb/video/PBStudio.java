/*
 * Holds one optional studio name as an immutable Wire protobuf message, built through Builder or
 * decoded by the private adapter exposed as ADAPTER. The adapter writes the name on tag 1 and
 * appends any unknown tags kept from decoding, so foreign fields survive a round trip.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBStudio extends Message<PBStudio, PBStudio.Builder> {
  public static final ProtoAdapter<PBStudio> ADAPTER = new ProtoAdapter_PBStudio();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * The name is written length-delimited as UTF-8 on tag 1. Absent means null, and null is the
   * only value encode skips.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public PBStudio(String name) {
    this(name, ByteString.EMPTY);
  }

  public PBStudio(String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    // The copy includes unknown fields, so newBuilder() followed by build() gives a message equal
    // to this one.
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBStudio)) return false;
    PBStudio o = (PBStudio) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For unknown-field hash u and name hash n this gives u*37+n, cached in the inherited
      // hashCode field. A computed 0 is recomputed on every call.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    // A null name leaves the builder empty, so the result is "PBStudio{}".
    return builder.replace(0, 2, "PBStudio{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBStudio, Builder> {
    public String name;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public PBStudio build() {
      // Each call creates a fresh immutable message from the builder's current state.
      return new PBStudio(name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBStudio extends ProtoAdapter<PBStudio> {
    ProtoAdapter_PBStudio() {
      super(FieldEncoding.LENGTH_DELIMITED, PBStudio.class);
    }

    @Override
    public int encodedSize(PBStudio value) {
      // The size is the tag byte plus the length varint plus the UTF-8 bytes of the name, plus the
      // unknown bytes. It must match what encode writes.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBStudio value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBStudio decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the message end; a repeated tag 1 keeps the last
      // name.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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

    @Override
    public PBStudio redact(PBStudio value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields only; the name is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
