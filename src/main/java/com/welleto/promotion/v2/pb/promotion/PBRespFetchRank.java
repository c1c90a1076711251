/*
 * Defines an immutable protobuf message, using the Wire library, whose only field is a repeated
 * list of PBRank entries under tag 1. Entries are collected in the nested Builder and frozen by
 * build(). The private adapter encodes each entry as its own length-delimited record and decodes
 * records back in wire order. Unrecognised tags are preserved as unknown fields and written again
 * on encode.
 */
package com.welleto.promotion.v2.pb.promotion;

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
      adapter = "pb_promotion.PBRank#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBRank> rank;

  public PBRespFetchRank(List<PBRank> rank) {
    this(rank, ByteString.EMPTY);
  }

  public PBRespFetchRank(List<PBRank> rank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf throws on a null list and stores an unmodifiable list, so a built
    // message always has a non-null rank.
    this.rank = Internal.immutableCopyOf("rank", rank);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank = Internal.copyOf("rank", rank);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchRank)) return false;
    PBRespFetchRank o = (PBRespFetchRank) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rank, o.rank);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached and 0 means "not yet computed". The fallback of 1 for a null list is
      // not reached through these constructors.
      result = result * 37 + (rank != null ? rank.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank != null) builder.append(", rank=").append(rank);
    // Replaces the leading ", " with the prefix. An empty list prints as
    // "PBRespFetchRank{rank=[]}".
    return builder.replace(0, 2, "PBRespFetchRank{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchRank extends ProtoAdapter<PBRespFetchRank> {
    ProtoAdapter_PBRespFetchRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchRank.class);
    }

    @Override
    public int encodedSize(PBRespFetchRank value) {
      // Each element costs a key byte, a length varint and its body. Two entries with 3-byte
      // bodies give 2 × (1 + 1 + 3) = 10 bytes, plus any unknown-field bytes.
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
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one entry, so order on the wire becomes list order and
          // duplicates are kept.
          case 1: builder.rank.add(PBRank.ADAPTER.decode(reader)); break;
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
    public PBRespFetchRank redact(PBRespFetchRank value) {
      Builder builder = value.newBuilder();
      // Redacts each PBRank entry and drops unknown fields before rebuilding.
      Internal.redactElements(builder.rank, PBRank.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchRank, Builder> {
    public List<PBRank> rank;

    public Builder() {
      rank = Internal.newMutableList();
    }

    public Builder rank(List<PBRank> rank) {
      // Rejects null elements and keeps the caller's list as given, not a copy.
      Internal.checkElementsNotNull(rank);
      this.rank = rank;
      return this;
    }

    @Override
    public PBRespFetchRank build() {
      return new PBRespFetchRank(rank, buildUnknownFields());
    }
  }
}
