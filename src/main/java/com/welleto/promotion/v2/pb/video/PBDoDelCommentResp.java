/*
 * Immutable protobuf message holding three optional signed 64-bit totals under tags 1 to 3, each
 * written as a zigzag varint. Builder and newBuilder move values between the mutable and immutable
 * forms. The nested adapter in ADAPTER writes each non-null total and then any unknown fields, and
 * reads them back into a Builder. Field tags differ from the larger comment-response message here,
 * since total is tag 1, so the two encodings are not interchangeable.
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

public final class PBDoDelCommentResp extends Message<PBDoDelCommentResp, PBDoDelCommentResp.Builder> {
  public static final ProtoAdapter<PBDoDelCommentResp> ADAPTER = new ProtoAdapter_PBDoDelCommentResp();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values offered to callers for totals that are null; the constructors store nulls as
   * given.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HOT_TOTAL = 0L;

  public static final Long DEFAULT_NEW_TOTAL = 0L;

  /**
   * A null total is omitted from the encoded bytes, which keeps "absent" distinct from an explicit
   * 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hot_total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long new_total;

  public PBDoDelCommentResp(Long total, Long hot_total, Long new_total) {
    this(total, hot_total, new_total, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are passed to the superclass so that fields read under unrecognised
   * tags survive a decode and re-encode round trip.
   */
  public PBDoDelCommentResp(Long total, Long hot_total, Long new_total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
    this.hot_total = hot_total;
    this.new_total = new_total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    builder.hot_total = hot_total;
    builder.new_total = new_total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoDelCommentResp)) return false;
    PBDoDelCommentResp o = (PBDoDelCommentResp) other;
    // Equality needs identical unknown bytes as well as equal totals, so two messages with the
    // same totals can differ if one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total, o.total)
        && Internal.equals(hot_total, o.hot_total)
        && Internal.equals(new_total, o.new_total);
  }

  @Override
  public int hashCode() {
    // The cache treats 0 as "not computed", so a hash that comes out as 0 is simply rebuilt on
    // each call rather than stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (hot_total != null ? hot_total.hashCode() : 0);
      result = result * 37 + (new_total != null ? new_total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    if (hot_total != null) builder.append(", hot_total=").append(hot_total);
    if (new_total != null) builder.append(", new_total=").append(new_total);
    // When no total is set the builder is empty, and replace still works, yielding
    // "PBDoDelCommentResp{}".
    return builder.replace(0, 2, "PBDoDelCommentResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoDelCommentResp extends ProtoAdapter<PBDoDelCommentResp> {
    ProtoAdapter_PBDoDelCommentResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoDelCommentResp.class);
    }

    @Override
    public int encodedSize(PBDoDelCommentResp value) {
      // This sum must agree with encode. For example, hot_total 100 zigzags to 200, which needs
      // two varint bytes, plus a one-byte key for tag 2, for 3 in all; negative values cost about
      // as little as positive ones of the same size because of zigzag.
      return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0)
          + (value.hot_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.hot_total) : 0)
          + (value.new_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.new_total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoDelCommentResp value) throws IOException {
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
      if (value.hot_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.hot_total);
      if (value.new_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.new_total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoDelCommentResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1. A tag repeated in the input replaces the value set
      // earlier, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.hot_total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.new_total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // The wire encoding is peeked before reading so the matching raw adapter can consume
            // exactly this field's bytes and keep them as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoDelCommentResp redact(PBDoDelCommentResp value) {
      // All three totals are kept, since none is marked as redacted, and only the unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return the same Builder for chaining, and build reads the current field values plus
   * the accumulated unknown fields.
   */
  public static final class Builder extends Message.Builder<PBDoDelCommentResp, Builder> {
    public Long total;

    public Long hot_total;

    public Long new_total;

    public Builder() {
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder hot_total(Long hot_total) {
      this.hot_total = hot_total;
      return this;
    }

    public Builder new_total(Long new_total) {
      this.new_total = new_total;
      return this;
    }

    @Override
    public PBDoDelCommentResp build() {
      return new PBDoDelCommentResp(total, hot_total, new_total, buildUnknownFields());
    }
  }
}
