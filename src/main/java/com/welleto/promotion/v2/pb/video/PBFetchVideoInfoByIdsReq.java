/*
 * Protobuf request carrying a repeated list of 64-bit ids at wire tag 1, encoded as SINT64. The
 * Builder collects the ids, and its build() passes them along with any unknown bytes to the
 * constructor. The nested adapter converts between that value and bytes. Decoding appends each
 * tag-1 value in order and keeps other tags as raw bytes, which encode writes after the ids.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchVideoInfoByIdsReq extends Message<PBFetchVideoInfoByIdsReq, PBFetchVideoInfoByIdsReq.Builder> {
  public static final ProtoAdapter<PBFetchVideoInfoByIdsReq> ADAPTER = new ProtoAdapter_PBFetchVideoInfoByIdsReq();

  private static final long serialVersionUID = 0L;

  /**
   * SINT64 uses zigzag varints, which keeps small negative ids short: -1 encodes as 1, 1 as 2, and
   * -2 as 3.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> ids;

  public PBFetchVideoInfoByIdsReq(List<Long> ids) {
    this(ids, ByteString.EMPTY);
  }

  public PBFetchVideoInfoByIdsReq(List<Long> ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The id list is immutable once stored.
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
    if (!(other instanceof PBFetchVideoInfoByIdsReq)) return false;
    PBFetchVideoInfoByIdsReq o = (PBFetchVideoInfoByIdsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ids, o.ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same multiply-by-37 scheme as the other messages; a computed hash of 0 is not remembered
      // and is recomputed on each call.
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With ids [5, 7] the output is PBFetchVideoInfoByIdsReq{ids=[5, 7]}.
    if (ids != null) builder.append(", ids=").append(ids);
    return builder.replace(0, 2, "PBFetchVideoInfoByIdsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchVideoInfoByIdsReq extends ProtoAdapter<PBFetchVideoInfoByIdsReq> {
    ProtoAdapter_PBFetchVideoInfoByIdsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoInfoByIdsReq.class);
    }

    @Override
    public int encodedSize(PBFetchVideoInfoByIdsReq value) {
      // Each id is sized as its own tag plus a zigzag varint, and the unknown bytes are added as
      // stored.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoInfoByIdsReq value) throws IOException {
      // asRepeated writes every id as a separate tag-1 entry rather than as one packed block.
      if (value.ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoInfoByIdsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 value is appended, so duplicates and wire order carry over into the built
          // list.
          case 1: builder.ids.add(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchVideoInfoByIdsReq redact(PBFetchVideoInfoByIdsReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the ids and only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchVideoInfoByIdsReq, Builder> {
    public List<Long> ids;

    public Builder() {
      ids = Internal.newMutableList();
    }

    public Builder ids(List<Long> ids) {
      // Null elements are rejected before the builder takes the caller's list as its own.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    @Override
    public PBFetchVideoInfoByIdsReq build() {
      return new PBFetchVideoInfoByIdsReq(ids, buildUnknownFields());
    }
  }
}
