/*
 * Holds a reply that is only a list of PBRank entries under tag 1 and converts it to and from
 * protobuf bytes. Entries are collected in a Builder, frozen by build, written by the adapter
 * behind ADAPTER with any preserved unknown fields after them, and read back by appending each tag
 * 1 element to a new Builder.
 */
package com.welleto.pb.promotion;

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

public final class PBRespFetchRank extends Message<PBRespFetchRank, PBRespFetchRank.Builder> {
  public static final ProtoAdapter<PBRespFetchRank> ADAPTER = new ProtoAdapter_PBRespFetchRank();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.welleto.pb.promotion.PBRank#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBRank> rank;

  public PBRespFetchRank(List<PBRank> rank) {
    this(rank, ByteString.EMPTY);
  }

  public PBRespFetchRank(List<PBRank> rank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy is kept, so changes to the caller's list afterwards are not seen here.
    this.rank = Internal.immutableCopyOf("rank", rank);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder works on its own mutable copy, leaving this message as it is.
    builder.rank = Internal.copyOf("rank", rank);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PBRespFetchRank)) return false;
    PBRespFetchRank other = (PBRespFetchRank) o;
    // Unknown fields are compared too, so the same ranks with different preserved extras are
    // unequal.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(rank, other.rank);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, with 0 read as "not yet computed"; a true
    // hash of 0 is therefore redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank != null ? rank.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    // With no leading ", " left the result reads e.g. PBRespFetchRank{rank=[]} for an empty list.
    return builder.replace(0, 2, "PBRespFetchRank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchRank, Builder> {
    public List<PBRank> rank;

    public Builder() {
      // Created mutable since decode appends each rank entry to this list.
      rank = Internal.newMutableList();
    }

    public Builder rank(List<PBRank> rank) {
      // Null elements are refused; the list is stored by reference, not copied, until build.
      Internal.checkElementsNotNull(rank);
      this.rank = rank;
      return this;
    }

    @Override
    public PBRespFetchRank build() {
      return new PBRespFetchRank(rank, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchRank extends ProtoAdapter<PBRespFetchRank> {
    ProtoAdapter_PBRespFetchRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchRank.class);
    }

    @Override
    public int encodedSize(PBRespFetchRank value) {
      // Must match encode: each PBRank gets its own tag 1 key and length prefix, and the unknown
      // bytes are added on top.
      return PBRank.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rank)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchRank value) throws IOException {
      if (value.rank != null) PBRank.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rank);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 1 appends one PBRank, so ranks keep their wire order; nextTag returns -1 at the
      // end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rank.add(PBRank.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 are read by their wire encoding and kept for re-encoding.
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
    public PBRespFetchRank redact(PBRespFetchRank value) {
      Builder builder = value.newBuilder();
      // Each rank is redacted via PBRank.ADAPTER and unknown fields are removed before the new
      // message is built.
      Internal.redactElements(builder.rank, PBRank.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
