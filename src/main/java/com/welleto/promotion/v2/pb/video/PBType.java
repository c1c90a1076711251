/*
 * Wire protobuf message with two optional fields: a zigzag-encoded 64-bit id at tag 1 and a string
 * name at tag 2. Instances are immutable, so changes go through newBuilder(), which copies both
 * fields and any unknown fields into a Builder whose build() makes a new instance. The adapter in
 * ADAPTER writes each non-null field and then the raw unknown-field bytes. It reads fields back
 * through a Builder, so tags it does not know survive a decode and re-encode. A null field is
 * written as nothing and decodes back as null, not as its DEFAULT_ value.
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

public final class PBType extends Message<PBType, PBType.Builder> {
  public static final ProtoAdapter<PBType> ADAPTER = new ProtoAdapter_PBType();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public PBType(Long id, String name) {
    this(id, name, ByteString.EMPTY);
  }

  public PBType(Long id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBType)) return false;
    PBType o = (PBType) other;
    // Unknown fields take part in the comparison, so two messages with the same id and name but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the cached hash is not yet computed; a message whose hash really comes out as 0
    // is recomputed on each call, which gives the same value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix: id 5 with no name gives PBType{id=5}, and with nothing set the empty builder gives
    // PBType{}.
    return builder.replace(0, 2, "PBType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBType, Builder> {
    public Long id;

    public String name;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public PBType build() {
      return new PBType(id, name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBType extends ProtoAdapter<PBType> {
    ProtoAdapter_PBType() {
      super(FieldEncoding.LENGTH_DELIMITED, PBType.class);
    }

    @Override
    public int encodedSize(PBType value) {
      // For id 1 and name "ab": tag 1 takes one byte and zigzag turns 1 into 2, one byte, so 2
      // bytes; tag 2, one length byte and two characters take 4; total 6 plus the unknown bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBType value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag appears twice, the last value wins, because each case only overwrites the builder
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBType redact(PBType value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
