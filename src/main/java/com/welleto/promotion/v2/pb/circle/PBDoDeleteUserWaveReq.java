/*
 * Request message that carries a list of signed 64-bit ids and is serialized with Wire's protobuf
 * runtime. The nested adapter is its only codec. Encode writes each id under field 1 as a zigzag
 * varint, then any unknown fields kept from decoding. Decode rebuilds the message through the
 * Builder. The Builder holds a mutable list that build() copies into the immutable message, and
 * newBuilder() copies back the other way, so a message is edited through a copy and never changed
 * in place.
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
import java.util.List;

import okio.ByteString;

public final class PBDoDeleteUserWaveReq extends Message<PBDoDeleteUserWaveReq, PBDoDeleteUserWaveReq.Builder> {
  public static final ProtoAdapter<PBDoDeleteUserWaveReq> ADAPTER = new ProtoAdapter_PBDoDeleteUserWaveReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> ids;

  public PBDoDeleteUserWaveReq(List<Long> ids) {
    this(ids, ByteString.EMPTY);
  }

  public PBDoDeleteUserWaveReq(List<Long> ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy of the list, so later changes to the caller's or
    // the Builder's list do not show through.
    this.ids = Internal.immutableCopyOf("ids", ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ids = Internal.copyOf("ids", ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoDeleteUserWaveReq)) return false;
    PBDoDeleteUserWaveReq o = (PBDoDeleteUserWaveReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ids, o.ids);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field. A stored 0 means not yet
    // computed, so a hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ids != null) builder.append(", ids=").append(ids);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the class name. For example, ids [5, 7] gives
    // PBDoDeleteUserWaveReq{ids=[5, 7]}.
    return builder.replace(0, 2, "PBDoDeleteUserWaveReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoDeleteUserWaveReq extends ProtoAdapter<PBDoDeleteUserWaveReq> {
    ProtoAdapter_PBDoDeleteUserWaveReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoDeleteUserWaveReq.class);
    }

    @Override
    public int encodedSize(PBDoDeleteUserWaveReq value) {
      // The size is one tag and one zigzag varint per id, plus the raw unknown bytes. For ids [5]
      // that is one tag byte and one byte for the zigzag value 10, so 2 bytes.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoDeleteUserWaveReq value) throws IOException {
      if (value.ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoDeleteUserWaveReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one value, so entries accumulate in wire order rather
          // than replacing each other.
          case 1: builder.ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read raw with the encoding found on the wire and kept, so
            // encode writes it again after the known field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoDeleteUserWaveReq redact(PBDoDeleteUserWaveReq value) {
      Builder builder = value.newBuilder();
      // No field is redacted here, so redaction only drops the unknown fields and keeps the ids as
      // they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoDeleteUserWaveReq, Builder> {
    public List<Long> ids;

    public Builder() {
      // The list starts empty and mutable so that decode can add values to it directly.
      ids = Internal.newMutableList();
    }

    public Builder ids(List<Long> ids) {
      // Null elements are rejected when the list is set, not at build time. The list is held by
      // reference until build() copies it.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    @Override
    public PBDoDeleteUserWaveReq build() {
      return new PBDoDeleteUserWaveReq(ids, buildUnknownFields());
    }
  }
}
