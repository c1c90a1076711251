/*
 * Holds one optional signed 64-bit value, push_enabled, as an immutable protobuf message and
 * converts it to and from wire bytes through the nested adapter. Instances come from the
 * constructors or from Builder, whose build() passes its field and collected unknown fields to the
 * full constructor; newBuilder() goes the other way for copy-and-change. The adapter writes field
 * 1 with zigzag sint64 encoding and keeps unrecognized tags so they are re-emitted on encode.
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

import okio.ByteString;

public final class PBDoEnableSignUpAwardPushResp extends Message<PBDoEnableSignUpAwardPushResp, PBDoEnableSignUpAwardPushResp.Builder> {
  /**
   * The constructor hands this adapter to the superclass, so every instance serializes through the
   * nested class below.
   */
  public static final ProtoAdapter<PBDoEnableSignUpAwardPushResp> ADAPTER = new ProtoAdapter_PBDoEnableSignUpAwardPushResp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PUSH_ENABLED = 0L;

  /**
   * A null value means field 1 is absent: encode and encodedSize skip it and toString leaves it
   * out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long push_enabled;

  public PBDoEnableSignUpAwardPushResp(Long push_enabled) {
    this(push_enabled, ByteString.EMPTY);
  }

  public PBDoEnableSignUpAwardPushResp(Long push_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.push_enabled = push_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.push_enabled = push_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoEnableSignUpAwardPushResp)) return false;
    PBDoEnableSignUpAwardPushResp o = (PBDoEnableSignUpAwardPushResp) other;
    // Unknown fields take part in equality, so two messages with the same push_enabled but
    // different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(push_enabled, o.push_enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (push_enabled != null ? push_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (push_enabled != null) builder.append(", push_enabled=").append(push_enabled);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; with no field set the buffer is empty and the result is
    // PBDoEnableSignUpAwardPushResp{}.
    return builder.replace(0, 2, "PBDoEnableSignUpAwardPushResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoEnableSignUpAwardPushResp, Builder> {
    public Long push_enabled;

    public Builder push_enabled(Long push_enabled) {
      this.push_enabled = push_enabled;
      return this;
    }

    @Override
    public PBDoEnableSignUpAwardPushResp build() {
      return new PBDoEnableSignUpAwardPushResp(push_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoEnableSignUpAwardPushResp extends ProtoAdapter<PBDoEnableSignUpAwardPushResp> {
    ProtoAdapter_PBDoEnableSignUpAwardPushResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoEnableSignUpAwardPushResp.class);
    }

    @Override
    public int encodedSize(PBDoEnableSignUpAwardPushResp value) {
      int size = 0;
      // SINT64 zigzag-maps the value before writing it as a varint, so 1 becomes 2 and costs one
      // tag byte plus one value byte, 2 in total, while 64 becomes 128 and needs 3.
      if (value.push_enabled != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.push_enabled);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBDoEnableSignUpAwardPushResp value) throws IOException {
      if (value.push_enabled != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.push_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoEnableSignUpAwardPushResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.push_enabled(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoEnableSignUpAwardPushResp redact(PBDoEnableSignUpAwardPushResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
