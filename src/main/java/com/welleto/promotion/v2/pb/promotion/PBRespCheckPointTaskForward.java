/*
 * Defines an immutable protobuf message with two optional sint64 fields, forwarded and
 * current_points, plus preserved unknown fields. The nested adapter writes present fields in tag
 * order followed by the unknown bytes, and reads them back through a Builder whose build() creates
 * the instance. encodedSize uses the same null checks as encode, so the size it reports matches
 * the bytes written.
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

/**
 * 返回转发状态
 */
public final class PBRespCheckPointTaskForward extends Message<PBRespCheckPointTaskForward, PBRespCheckPointTaskForward.Builder> {
  public static final ProtoAdapter<PBRespCheckPointTaskForward> ADAPTER = new ProtoAdapter_PBRespCheckPointTaskForward();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by the code below; absent fields decode and build as null rather than 0.
   */
  public static final Long DEFAULT_FORWARDED = 0L;

  public static final Long DEFAULT_CURRENT_POINTS = 0L;

  /**
   * 转发状况
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long forwarded;

  /**
   * 当前积分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long current_points;

  public PBRespCheckPointTaskForward(Long forwarded, Long current_points) {
    this(forwarded, current_points, ByteString.EMPTY);
  }

  /**
   * Pass the unknownFields of a decoded message here to keep fields from a newer schema; the
   * two-argument form uses ByteString.EMPTY.
   */
  public PBRespCheckPointTaskForward(Long forwarded, Long current_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.forwarded = forwarded;
    this.current_points = current_points;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.forwarded = forwarded;
    builder.current_points = current_points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespCheckPointTaskForward)) return false;
    PBRespCheckPointTaskForward o = (PBRespCheckPointTaskForward) other;
    // Unknown fields take part in equality, so two messages with the same forwarded and
    // current_points differ if one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(forwarded, o.forwarded)
        && Internal.equals(current_points, o.current_points);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (forwarded != null ? forwarded.hashCode() : 0);
      result = result * 37 + (current_points != null ? current_points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (forwarded != null) builder.append(", forwarded=").append(forwarded);
    if (current_points != null) builder.append(", current_points=").append(current_points);
    return builder.replace(0, 2, "PBRespCheckPointTaskForward{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespCheckPointTaskForward extends ProtoAdapter<PBRespCheckPointTaskForward> {
    ProtoAdapter_PBRespCheckPointTaskForward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespCheckPointTaskForward.class);
    }

    @Override
    public int encodedSize(PBRespCheckPointTaskForward value) {
      int size = 0;
      // Zigzag keeps small negatives short. forwarded = -1 maps to 1 and costs one key byte plus
      // one value byte, 2 in all. -65 maps to 129, which needs two varint bytes, 3 in all.
      if (value.forwarded != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.forwarded);
      if (value.current_points != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.current_points);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBRespCheckPointTaskForward value) throws IOException {
      if (value.forwarded != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.forwarded);
      if (value.current_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.current_points);
      // Unknown bytes are written last, after the known fields, exactly as counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespCheckPointTaskForward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up. A tag seen twice
      // overwrites the builder's earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.forwarded(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.current_points(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the tag's wire type consumes the value so the loop stays
            // aligned, and keeping it lets re-encoding reproduce the field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage so the reader returns to the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespCheckPointTaskForward redact(PBRespCheckPointTaskForward value) {
      // Only unknown fields are dropped; no field is marked redacted, so both known values
      // survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespCheckPointTaskForward, Builder> {
    public Long forwarded;

    public Long current_points;

    public Builder() {
    }

    public Builder forwarded(Long forwarded) {
      this.forwarded = forwarded;
      return this;
    }

    public Builder current_points(Long current_points) {
      this.current_points = current_points;
      return this;
    }

    @Override
    public PBRespCheckPointTaskForward build() {
      return new PBRespCheckPointTaskForward(forwarded, current_points, buildUnknownFields());
    }
  }
}
