/*
 * Carries one optional PBRankTime enum value and converts it to and from protobuf bytes through
 * ADAPTER. Builder or a constructor sets time; encode writes it as field 1 through PBRankTime's
 * own adapter, followed by any carried unknown bytes. decode uses a Builder, and a number that
 * matches no enum constant is stored as an unknown field rather than dropped.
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

import okio.ByteString;

public final class PBReqFetchRank extends Message<PBReqFetchRank, PBReqFetchRank.Builder> {
  public static final ProtoAdapter<PBReqFetchRank> ADAPTER = new ProtoAdapter_PBReqFetchRank();

  private static final long serialVersionUID = 0L;

  public static final PBRankTime DEFAULT_TIME = PBRankTime.RankTime_Nil;

  @WireField(
      tag = 1,
      adapter = "pb_promotion.PBRankTime#ADAPTER"
  )
  public final PBRankTime time;

  public PBReqFetchRank(PBRankTime time) {
    this(time, ByteString.EMPTY);
  }

  public PBReqFetchRank(PBRankTime time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The enum value is stored as given; its wire number comes from PBRankTime.ADAPTER only when
    // the message is encoded.
    this.time = time;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchRank)) return false;
    PBReqFetchRank o = (PBReqFetchRank) other;
    // The comparison includes unknown fields, which can hold an unrecognised time number kept by
    // decode.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(time, o.time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (time != null ? time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time != null) builder.append(", time=").append(time);
    // With time null nothing is appended before replace, and the result is "PBReqFetchRank{}".
    return builder.replace(0, 2, "PBReqFetchRank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchRank, Builder> {
    public PBRankTime time;

    public Builder() {
    }

    public Builder time(PBRankTime time) {
      this.time = time;
      return this;
    }

    @Override
    public PBReqFetchRank build() {
      return new PBReqFetchRank(time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchRank extends ProtoAdapter<PBReqFetchRank> {
    ProtoAdapter_PBReqFetchRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchRank.class);
    }

    @Override
    public int encodedSize(PBReqFetchRank value) {
      // The size of field 1 comes from PBRankTime.ADAPTER, so it depends on the constant's wire
      // number. It must match what encode writes, byte for byte.
      return (value.time != null ? PBRankTime.ADAPTER.encodedSizeWithTag(1, value.time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchRank value) throws IOException {
      if (value.time != null) PBRankTime.ADAPTER.encodeWithTag(writer, 1, value.time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.time(PBRankTime.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown enum number leaves time unset and is kept as a VARINT unknown field
              // under tag 1. Encoding the message again therefore writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            // The break is inside the braces so that the try/catch block ends before control
            // leaves case 1.
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // For any other tag, the raw adapter for its wire type reads the value so it can be
            // kept unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchRank redact(PBReqFetchRank value) {
      Builder builder = value.newBuilder();
      // Unknown fields are cleared, which also drops an unrecognised time number that decode
      // stored there; time itself is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
