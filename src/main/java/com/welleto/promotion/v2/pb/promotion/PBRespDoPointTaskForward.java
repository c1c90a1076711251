/*
 * Holds the reply to the point-task forward call: two optional signed 64-bit counts (the user's
 * current points and the forward count) and any fields this schema does not know. The nested
 * adapter decodes by filling a Builder tag by tag and then building an immutable message. Encoding
 * writes the same fields in tag order and then appends the kept unknown bytes. A null field is not
 * written at all, so on the wire null and absent mean the same thing.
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
 *完成任务获取积分API响应
 */
public final class PBRespDoPointTaskForward extends Message<PBRespDoPointTaskForward, PBRespDoPointTaskForward.Builder> {
  /**
   * Single shared codec for this type; every instance hands it to the base Message, which uses it
   * to serialise that instance.
   */
  public static final ProtoAdapter<PBRespDoPointTaskForward> ADAPTER = new ProtoAdapter_PBRespDoPointTaskForward();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are zero, but nothing in this class puts them in place, so a count missing from
   * the wire stays null.
   */
  public static final Long DEFAULT_CURRENT_POINTS = 0L;

  public static final Long DEFAULT_FORWARDED = 0L;

  /**
   * 用户当前积分
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long current_points;

  /**
   * 转发数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long forwarded;

  public PBRespDoPointTaskForward(Long current_points, Long forwarded) {
    this(current_points, forwarded, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not handle, so a message that is
   * decoded and then re-encoded keeps them.
   */
  public PBRespDoPointTaskForward(Long current_points, Long forwarded, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_points = current_points;
    this.forwarded = forwarded;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_points = current_points;
    builder.forwarded = forwarded;
    // Carrying the unknown fields over keeps a builder round trip from losing data that arrived
    // under tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoPointTaskForward)) return false;
    PBRespDoPointTaskForward o = (PBRespDoPointTaskForward) other;
    // Unknown bytes take part in equality, so two replies with the same points and forward count
    // but different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(current_points, o.current_points)
        && Internal.equals(forwarded, o.forwarded);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet; a hash that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_points != null ? current_points.hashCode() : 0);
      result = result * 37 + (forwarded != null ? forwarded.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_points != null) builder.append(", current_points=").append(current_points);
    if (forwarded != null) builder.append(", forwarded=").append(forwarded);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // such pair for the class name. With both fields null the buffer is empty, replace clamps its
    // end to the length, and the result is the name followed by empty braces.
    return builder.replace(0, 2, "PBRespDoPointTaskForward{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoPointTaskForward extends ProtoAdapter<PBRespDoPointTaskForward> {
    ProtoAdapter_PBRespDoPointTaskForward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoPointTaskForward.class);
    }

    @Override
    public int encodedSize(PBRespDoPointTaskForward value) {
      // SINT64 uses zigzag varints. For current_points 150 the value becomes 300, which takes two
      // varint bytes, and the key byte for tag 1 brings the total to 3 bytes. A value of -1
      // zigzags to 1 and needs only 2 bytes in total.
      return (value.current_points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.current_points) : 0)
          + (value.forwarded != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.forwarded) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoPointTaskForward value) throws IOException {
      if (value.current_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.current_points);
      if (value.forwarded != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.forwarded);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoPointTaskForward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. If a tag appears
      // twice, the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_points(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.forwarded(ProtoAdapter.SINT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored rather
          // than skipped, so encode can write them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token that beginMessage returned in order to close this message's
      // read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespDoPointTaskForward redact(PBRespDoPointTaskForward value) {
      // Redaction here only drops the unknown fields; both counts are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoPointTaskForward, Builder> {
    public Long current_points;

    public Long forwarded;

    public Builder() {
    }

    /**
     * 用户当前积分
     */
    public Builder current_points(Long current_points) {
      this.current_points = current_points;
      return this;
    }

    /**
     * 转发数
     */
    public Builder forwarded(Long forwarded) {
      this.forwarded = forwarded;
      return this;
    }

    @Override
    public PBRespDoPointTaskForward build() {
      // buildUnknownFields gathers the bytes added through addUnknownField during decode or
      // newBuilder.
      return new PBRespDoPointTaskForward(current_points, forwarded, buildUnknownFields());
    }
  }
}
