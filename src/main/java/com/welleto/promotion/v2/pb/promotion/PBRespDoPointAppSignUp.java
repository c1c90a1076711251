/*
 * Carries one optional sint64 value, current_points, as an immutable protobuf message and converts
 * it through the shared ADAPTER. Decoding fills a Builder and then calls build(). newBuilder()
 * copies the value and unknown fields back into a Builder, so an altered copy can be made without
 * touching the original.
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
 * 返回签到完成后的积分
 */
public final class PBRespDoPointAppSignUp extends Message<PBRespDoPointAppSignUp, PBRespDoPointAppSignUp.Builder> {
  public static final ProtoAdapter<PBRespDoPointAppSignUp> ADAPTER = new ProtoAdapter_PBRespDoPointAppSignUp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode; a missing current_points stays null.
   */
  public static final Long DEFAULT_CURRENT_POINTS = 0L;

  /**
   * 当前总积分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long current_points;

  public PBRespDoPointAppSignUp(Long current_points) {
    this(current_points, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are kept with the instance so they are re-encoded, compared and hashed
   * along with current_points.
   */
  public PBRespDoPointAppSignUp(Long current_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_points = current_points;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields too means build() on an unchanged builder yields a message equal
    // to this one.
    builder.current_points = current_points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoPointAppSignUp)) return false;
    PBRespDoPointAppSignUp o = (PBRespDoPointAppSignUp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(current_points, o.current_points);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_points != null ? current_points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_points != null) builder.append(", current_points=").append(current_points);
    return builder.replace(0, 2, "PBRespDoPointAppSignUp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoPointAppSignUp extends ProtoAdapter<PBRespDoPointAppSignUp> {
    ProtoAdapter_PBRespDoPointAppSignUp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoPointAppSignUp.class);
    }

    @Override
    public int encodedSize(PBRespDoPointAppSignUp value) {
      int size = 0;
      // SINT64 zigzag maps 0 to 0, -3 to 5 and 100 to 200. The first two fit in one varint byte,
      // giving 2 with the tag-1 key byte, while 200 needs two, giving 3. Keep these checks
      // identical to those in encode.
      if (value.current_points != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.current_points);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoPointAppSignUp value) throws IOException {
      // A null current_points writes nothing, so the decoded copy also holds null rather than 0.
      if (value.current_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.current_points);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoPointAppSignUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops at -1, the end of this message's bytes; any tag other than 1 falls to the
      // default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_points(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeping unknown fields makes a decode-then-encode round trip return the same fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespDoPointAppSignUp redact(PBRespDoPointAppSignUp value) {
      // Only unknown fields are removed, because current_points is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoPointAppSignUp, Builder> {
    public Long current_points;

    public Builder() {
    }

    public Builder current_points(Long current_points) {
      this.current_points = current_points;
      return this;
    }

    @Override
    public PBRespDoPointAppSignUp build() {
      // buildUnknownFields gathers the fields added by addUnknownField during decode or copied in
      // by newBuilder.
      return new PBRespDoPointAppSignUp(current_points, buildUnknownFields());
    }
  }
}
