/*
 * Carries two optional sint64 values as an immutable protobuf message and moves it to and from the
 * wire format through the shared ADAPTER. Decoding fills a fresh Builder tag by tag, and build()
 * freezes those values plus any unrecognised fields into a new instance. newBuilder() reverses
 * this, so a message can be copied, changed and rebuilt. Unknown fields stay attached to every
 * instance and count in equality, hashing and re-encoding.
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
 * 返回签到状态
 */
public final class PBRespCheckPointAppSignUp extends Message<PBRespCheckPointAppSignUp, PBRespCheckPointAppSignUp.Builder> {
  /**
   * All encoding and decoding of this type goes through this one adapter, which the constructor
   * also hands to Message.
   */
  public static final ProtoAdapter<PBRespCheckPointAppSignUp> ADAPTER = new ProtoAdapter_PBRespCheckPointAppSignUp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructor, the builder or the decoder. A field missing
   * from the input stays null, so code that needs a number must fall back to these constants
   * itself.
   */
  public static final Long DEFAULT_HASSIGNED = 0L;

  public static final Long DEFAULT_CURRENT_POINTS = 0L;

  /**
   * 签到状况
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long hasSigned;

  /**
   * 当前积分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long current_points;

  public PBRespCheckPointAppSignUp(Long hasSigned, Long current_points) {
    this(hasSigned, current_points, ByteString.EMPTY);
  }

  public PBRespCheckPointAppSignUp(Long hasSigned, Long current_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hasSigned = hasSigned;
    this.current_points = current_points;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hasSigned = hasSigned;
    builder.current_points = current_points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespCheckPointAppSignUp)) return false;
    PBRespCheckPointAppSignUp o = (PBRespCheckPointAppSignUp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hasSigned, o.hasSigned)
        && Internal.equals(current_points, o.current_points);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is sound because every field is
    // final. 0 means not yet computed, so a message whose hash really is 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hasSigned != null ? hasSigned.hashCode() : 0);
      result = result * 37 + (current_points != null ? current_points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hasSigned != null) builder.append(", hasSigned=").append(hasSigned);
    if (current_points != null) builder.append(", current_points=").append(current_points);
    // Each present field adds a leading comma and space, and replace swaps those first two
    // characters for the class name and brace. With both fields null the buffer is empty, replace
    // simply inserts the prefix, and the result is PBRespCheckPointAppSignUp{}.
    return builder.replace(0, 2, "PBRespCheckPointAppSignUp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespCheckPointAppSignUp extends ProtoAdapter<PBRespCheckPointAppSignUp> {
    ProtoAdapter_PBRespCheckPointAppSignUp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespCheckPointAppSignUp.class);
    }

    @Override
    public int encodedSize(PBRespCheckPointAppSignUp value) {
      int size = 0;
      // SINT64 zigzag-encodes before writing a varint. hasSigned = 5 becomes 10, which is one
      // byte, plus one key byte for tag 1, giving 2. A value of 64 becomes 128, which needs two
      // varint bytes, giving 3. This sum must stay in step with encode.
      if (value.hasSigned != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hasSigned);
      if (value.current_points != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.current_points);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBRespCheckPointAppSignUp value) throws IOException {
      if (value.hasSigned != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hasSigned);
      if (value.current_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.current_points);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespCheckPointAppSignUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hasSigned(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.current_points(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBRespCheckPointAppSignUp redact(PBRespCheckPointAppSignUp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespCheckPointAppSignUp, Builder> {
    public Long hasSigned;

    public Long current_points;

    public Builder() {
    }

    public Builder hasSigned(Long hasSigned) {
      this.hasSigned = hasSigned;
      return this;
    }

    public Builder current_points(Long current_points) {
      this.current_points = current_points;
      return this;
    }

    @Override
    public PBRespCheckPointAppSignUp build() {
      // No check is made here, so any field left unset is passed through as null.
      return new PBRespCheckPointAppSignUp(hasSigned, current_points, buildUnknownFields());
    }
  }
}
