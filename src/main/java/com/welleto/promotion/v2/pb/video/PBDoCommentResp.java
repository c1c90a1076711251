/*
 * Immutable protobuf message holding four optional signed 64-bit values, comment_id and three
 * totals, written under tags 1 to 4 as zigzag varints. Instances come from the constructors or
 * from Builder. newBuilder copies an instance back into a Builder, and the nested adapter in
 * ADAPTER turns messages into bytes and back. Decoding fills a Builder tag by tag, so a tag seen
 * twice keeps its last value. Tags the adapter does not know are kept as unknown fields and
 * written back after the known ones on encode.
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

public final class PBDoCommentResp extends Message<PBDoCommentResp, PBDoCommentResp.Builder> {
  /**
   * One shared adapter, handed to the superclass by every constructor; all encoding and decoding
   * of this type goes through it.
   */
  public static final ProtoAdapter<PBDoCommentResp> ADAPTER = new ProtoAdapter_PBDoCommentResp();

  private static final long serialVersionUID = 0L;

  /**
   * A zero for callers that need a number where comment_id is null; the constructors never fill it
   * in, so an absent field stays null.
   */
  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HOT_TOTAL = 0L;

  public static final Long DEFAULT_NEW_TOTAL = 0L;

  /**
   * Null means the field was absent. encodedSize and encode both skip null fields, so a null never
   * reaches the wire while an explicit 0 is written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hot_total;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long new_total;

  public PBDoCommentResp(Long comment_id, Long total, Long hot_total, Long new_total) {
    this(comment_id, total, hot_total, new_total, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold fields read for tags this class does not know. Passing them on
   * lets a decoded message be re-encoded without losing them.
   */
  public PBDoCommentResp(Long comment_id, Long total, Long hot_total, Long new_total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comment_id = comment_id;
    this.total = total;
    this.hot_total = hot_total;
    this.new_total = new_total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comment_id = comment_id;
    builder.total = total;
    builder.hot_total = hot_total;
    builder.new_total = new_total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoCommentResp)) return false;
    PBDoCommentResp o = (PBDoCommentResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(total, o.total)
        && Internal.equals(hot_total, o.hot_total)
        && Internal.equals(new_total, o.new_total);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call. Multiplying by 37 at each step makes the
    // result depend on field order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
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
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (total != null) builder.append(", total=").append(total);
    if (hot_total != null) builder.append(", hot_total=").append(hot_total);
    if (new_total != null) builder.append(", new_total=").append(new_total);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. With no field set, the empty builder becomes just
    // "PBDoCommentResp{}".
    return builder.replace(0, 2, "PBDoCommentResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoCommentResp extends ProtoAdapter<PBDoCommentResp> {
    ProtoAdapter_PBDoCommentResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoCommentResp.class);
    }

    @Override
    public int encodedSize(PBDoCommentResp value) {
      // This sum must match what encode writes byte for byte. For example, comment_id -1 zigzags
      // to 1, which is one varint byte plus a one-byte key for tag 1, so it adds 2; a value of 64
      // zigzags to 128 and adds 3.
      return (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.comment_id) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + (value.hot_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.hot_total) : 0)
          + (value.new_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.new_total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoCommentResp value) throws IOException {
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.comment_id);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.hot_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.hot_total);
      if (value.new_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.new_total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoCommentResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1 at the end
      // of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.hot_total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.new_total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw with its wire encoding and stored, so that encode
            // can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoCommentResp redact(PBDoCommentResp value) {
      // No field here is marked as redacted, so only the unknown fields are dropped and all four
      // values survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and may be set directly or through the chained setters, which also
   * accept null to mark a field absent again.
   */
  public static final class Builder extends Message.Builder<PBDoCommentResp, Builder> {
    public Long comment_id;

    public Long total;

    public Long hot_total;

    public Long new_total;

    public Builder() {
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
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
    public PBDoCommentResp build() {
      return new PBDoCommentResp(comment_id, total, hot_total, new_total, buildUnknownFields());
    }
  }
}
