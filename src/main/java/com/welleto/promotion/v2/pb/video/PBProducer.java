/*
 * Holds one optional name string as a protocol buffer message, written under tag 1 as
 * length-prefixed UTF-8. The adapter writes the name only when it is non-null, then appends
 * unknown bytes kept from decoding. decode rebuilds the message through a Builder and leaves the
 * name null if tag 1 never appears. Instances cannot be changed; newBuilder() copies the name and
 * unknown bytes so a modified copy can be built.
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

public final class PBProducer extends Message<PBProducer, PBProducer.Builder> {
  public static final ProtoAdapter<PBProducer> ADAPTER = new ProtoAdapter_PBProducer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Null means the field is not sent. An empty string is still sent, as a tag followed by a zero
   * length.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public PBProducer(String name) {
    this(name, ByteString.EMPTY);
  }

  public PBProducer(String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBProducer)) return false;
    PBProducer o = (PBProducer) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached hash is unknownFields' hash times 37 plus the name's hash, with a null name
      // counting as 0.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    // With name "studio" the result is PBProducer{name=studio}; with a null name it is
    // PBProducer{}.
    return builder.replace(0, 2, "PBProducer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBProducer, Builder> {
    public String name;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public PBProducer build() {
      return new PBProducer(name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBProducer extends ProtoAdapter<PBProducer> {
    ProtoAdapter_PBProducer() {
      super(FieldEncoding.LENGTH_DELIMITED, PBProducer.class);
    }

    @Override
    public int encodedSize(PBProducer value) {
      // Name "studio" costs 8 bytes: 1 tag byte, 1 length byte and 6 UTF-8 bytes, plus any unknown
      // bytes.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBProducer value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      // Unknown bytes are always placed after the name field in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBProducer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier name with the later one.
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
    public PBProducer redact(PBProducer value) {
      Builder builder = value.newBuilder();
      // The name is kept; only unrecognised fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
