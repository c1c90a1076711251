/*
 * Carries three optional signed 64-bit numbers, min, max and coefficient, as an immutable Wire
 * protobuf message. Values are built through Builder or decoded by ProtoAdapter_PBTaskUVRange, and
 * newBuilder turns an instance back into an editable Builder. The adapter's encodedSize and encode
 * skip the same null fields, so the computed size matches the written bytes. Unrecognised tags are
 * kept as unknownFields and written back on re-encoding.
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

public final class PBTaskUVRange extends Message<PBTaskUVRange, PBTaskUVRange.Builder> {
  public static final ProtoAdapter<PBTaskUVRange> ADAPTER = new ProtoAdapter_PBTaskUVRange();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults only. Absent fields stay null after construction or decode.
   */
  public static final Long DEFAULT_MIN = 0L;

  public static final Long DEFAULT_MAX = 0L;

  public static final Long DEFAULT_COEFFICIENT = 0L;

  /**
   * Uses sint64 zigzag encoding: 2 becomes 4 and -2 becomes 3 before varint packing, so each takes
   * one byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long min;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long max;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long coefficient;

  /**
   * Nothing checks the values against each other, so min above max, or all three null, builds
   * without complaint.
   */
  public PBTaskUVRange(Long min, Long max, Long coefficient) {
    this(min, max, coefficient, ByteString.EMPTY);
  }

  public PBTaskUVRange(Long min, Long max, Long coefficient, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.min = min;
    this.max = max;
    this.coefficient = coefficient;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.min = min;
    builder.max = max;
    builder.coefficient = coefficient;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality, and a null field matches only a null field.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTaskUVRange)) return false;
    PBTaskUVRange o = (PBTaskUVRange) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(min, o.min)
        && Internal.equals(max, o.max)
        && Internal.equals(coefficient, o.coefficient);
  }

  /**
   * Lazily cached. With unknown-field hash h and only min=1 set, the result is
   * ((h*37+1)*37+0)*37+0. A result of 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (min != null ? min.hashCode() : 0);
      result = result * 37 + (max != null ? max.hashCode() : 0);
      result = result * 37 + (coefficient != null ? coefficient.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * An instance with only max=3 prints PBTaskUVRange{max=3}, and one with nothing set prints
   * PBTaskUVRange{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (min != null) builder.append(", min=").append(min);
    if (max != null) builder.append(", max=").append(max);
    if (coefficient != null) builder.append(", coefficient=").append(coefficient);
    return builder.replace(0, 2, "PBTaskUVRange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTaskUVRange, Builder> {
    public Long min;

    public Long max;

    public Long coefficient;

    public Builder() {
    }

    public Builder min(Long min) {
      this.min = min;
      return this;
    }

    public Builder max(Long max) {
      this.max = max;
      return this;
    }

    public Builder coefficient(Long coefficient) {
      this.coefficient = coefficient;
      return this;
    }

    /**
     * Creates a new immutable message on each call, carrying the unknown fields gathered in this
     * builder.
     */
    @Override
    public PBTaskUVRange build() {
      return new PBTaskUVRange(min, max, coefficient, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBTaskUVRange extends ProtoAdapter<PBTaskUVRange> {
    ProtoAdapter_PBTaskUVRange() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTaskUVRange.class);
    }

    /**
     * For example, min=1 and max=-1 give 2 + 2 = 4 bytes, each a one-byte key plus a one-byte
     * zigzag varint. A null coefficient adds nothing.
     */
    @Override
    public int encodedSize(PBTaskUVRange value) {
      return (value.min != null ? SINT64.encodedSizeWithTag(1, value.min) : 0)
          + (value.max != null ? SINT64.encodedSizeWithTag(2, value.max) : 0)
          + (value.coefficient != null ? SINT64.encodedSizeWithTag(3, value.coefficient) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTaskUVRange value) throws IOException {
      if (value.min != null) SINT64.encodeWithTag(writer, 1, value.min);
      if (value.max != null) SINT64.encodeWithTag(writer, 2, value.max);
      if (value.coefficient != null) SINT64.encodeWithTag(writer, 3, value.coefficient);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag reports -1, the end of this message's bytes. A repeated tag overwrites
     * the earlier value. endMessage(token) must follow so the reader returns to the outer
     * message's limit.
     */
    @Override
    public PBTaskUVRange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.min(SINT64.decode(reader)); break;
          case 2: builder.max(SINT64.decode(reader)); break;
          case 3: builder.coefficient(SINT64.decode(reader)); break;
          // Unrecognised tags keep their wire type and raw value, so encode can write them back.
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

    /**
     * Strips only the unknown fields; min, max and coefficient are copied unchanged.
     */
    @Override
    public PBTaskUVRange redact(PBTaskUVRange value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
