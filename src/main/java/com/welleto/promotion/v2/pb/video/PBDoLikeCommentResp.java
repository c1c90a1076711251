/*
 * Carries the reply to liking a comment, holding one optional signed 64-bit total, on the Wire
 * protobuf runtime. Builder gathers values, and build hands them with any kept unknown bytes to
 * the two-argument constructor; newBuilder does the reverse. ProtoAdapter_PBDoLikeCommentResp
 * reads bytes into a Builder and writes a message back out, and unknown tags survive that round
 * trip.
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

/**
 * 喜欢评论返回
 */
public final class PBDoLikeCommentResp extends Message<PBDoLikeCommentResp, PBDoLikeCommentResp.Builder> {
  /**
   * Single adapter instance, passed to the superclass by every constructor call and used by the
   * nested adapter for this type.
   */
  public static final ProtoAdapter<PBDoLikeCommentResp> ADAPTER = new ProtoAdapter_PBDoLikeCommentResp();

  private static final long serialVersionUID = 0L;

  /**
   * Build never puts this default in place, so an unset total stays null, not 0.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * 喜欢总数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  public PBDoLikeCommentResp(Long total) {
    // The empty ByteString adds zero bytes to encodedSize and writes nothing in encode.
    this(total, ByteString.EMPTY);
  }

  public PBDoLikeCommentResp(Long total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    // Carrying the unknown bytes over means build on an untouched builder returns an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoLikeCommentResp)) return false;
    PBDoLikeCommentResp o = (PBDoLikeCommentResp) other;
    // Unknown fields count toward equality, so two replies with the same total but different
    // unknown tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    // Each set field adds a leading ", " and replace swaps the first two chars for the class name.
    // With total 5, ", total=5" becomes "PBDoLikeCommentResp{total=5}", and with nothing set the
    // result is "PBDoLikeCommentResp{}".
    return builder.replace(0, 2, "PBDoLikeCommentResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoLikeCommentResp, Builder> {
    public Long total;

    public Builder() {
    }

    /**
     * 喜欢总数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    @Override
    public PBDoLikeCommentResp build() {
      return new PBDoLikeCommentResp(total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoLikeCommentResp extends ProtoAdapter<PBDoLikeCommentResp> {
    ProtoAdapter_PBDoLikeCommentResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoLikeCommentResp.class);
    }

    @Override
    public int encodedSize(PBDoLikeCommentResp value) {
      // SINT64 uses zigzag varints, so -1 maps to 1 and stays one byte. For total 1, the key byte
      // 8 plus the value byte 2 gives a size of 2.
      return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoLikeCommentResp value) throws IOException {
      // A null total writes nothing, so the field is absent on the wire. Unknown bytes follow the
      // known field.
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoLikeCommentResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage, and nextTag returns -1 once this message's bytes are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Any tag other than 1 is read raw by its wire encoding and stored, so encode writes
            // it out again.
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
    public PBDoLikeCommentResp redact(PBDoLikeCommentResp value) {
      // Only the unknown fields are dropped here, and total passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
