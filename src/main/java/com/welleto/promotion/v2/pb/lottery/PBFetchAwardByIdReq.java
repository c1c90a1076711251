/*
 * Wraps a single optional award id as a Wire protobuf message, in which the id travels as a zigzag
 * sint64 on tag 1. The value class, Builder and adapter work together in the same way as the other
 * messages: decode goes through the Builder and build(), encode and encodedSize skip a null id in
 * the same way, and unrecognised tags are kept as unknown fields and written back after the id.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchAwardByIdReq extends Message<PBFetchAwardByIdReq, PBFetchAwardByIdReq.Builder> {
  public static final ProtoAdapter<PBFetchAwardByIdReq> ADAPTER = new ProtoAdapter_PBFetchAwardByIdReq();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder and constructors leave award_id null when tag 1 is absent instead of filling in
   * this value.
   */
  public static final Long DEFAULT_AWARD_ID = 0L;

  /**
   * A null award_id is omitted from the output entirely, so an absent id and an id of 0 stay
   * distinguishable after a round trip.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  public PBFetchAwardByIdReq(Long award_id) {
    this(award_id, ByteString.EMPTY);
  }

  public PBFetchAwardByIdReq(Long award_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.award_id = award_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.award_id = award_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchAwardByIdReq)) return false;
    PBFetchAwardByIdReq o = (PBFetchAwardByIdReq) other;
    // Unknown bytes count toward equality, so two requests with the same award_id can still be
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(award_id, o.award_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the inherited field with 0 meaning "not computed"; a null id adds 0,
      // so for a null id with no unknown fields it stays 0 and is recomputed on every call.
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (award_id != null) builder.append(", award_id=").append(award_id);
    // With award_id = 7 the buffer is ", award_id=7", and the leading ", " is replaced to give
    // "PBFetchAwardByIdReq{award_id=7}"; a null id gives "PBFetchAwardByIdReq{}".
    return builder.replace(0, 2, "PBFetchAwardByIdReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchAwardByIdReq, Builder> {
    public Long award_id;

    public Builder() {
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    @Override
    public PBFetchAwardByIdReq build() {
      return new PBFetchAwardByIdReq(award_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchAwardByIdReq extends ProtoAdapter<PBFetchAwardByIdReq> {
    ProtoAdapter_PBFetchAwardByIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchAwardByIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchAwardByIdReq value) {
      // For example, award_id = 5 zigzags to 10, costing key byte 8 plus one varint byte, 2 bytes
      // in total; -3 zigzags to 5 and is also 2 bytes.
      return (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.award_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchAwardByIdReq value) throws IOException {
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchAwardByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence overwrites the builder's id, so a duplicate tag leaves the last
          // value read.
          case 1: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchAwardByIdReq redact(PBFetchAwardByIdReq value) {
      // Only unknown fields are removed, and award_id is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
