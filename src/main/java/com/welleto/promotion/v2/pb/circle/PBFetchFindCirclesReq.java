/*
 * Defines an immutable Wire protobuf message with two optional sint64 values, limit and offset,
 * and one optional string, alpha, at tags 1, 2 and 3. A message is assembled through the nested
 * Builder or the constructors. The static ADAPTER, which is also handed to the Message base,
 * sizes, writes and reads it, and decode rebuilds a message by feeding each tag into a fresh
 * Builder. A null field means absent and is skipped in size, encoding and toString. Tags the
 * adapter does not know are kept as unknown fields, compared in equals and written back after the
 * known fields.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchFindCirclesReq extends Message<PBFetchFindCirclesReq, PBFetchFindCirclesReq.Builder> {
  public static final ProtoAdapter<PBFetchFindCirclesReq> ADAPTER = new ProtoAdapter_PBFetchFindCirclesReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, Builder and decode shown here do not apply these defaults, so a field
   * missing from the input stays null rather than becoming zero.
   */
  public static final Long DEFAULT_LIMIT = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final String DEFAULT_ALPHA = "";

  /**
   * 本次查询数目
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * 本次查询起始位置
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long offset;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alpha;

  /**
   * Creates a message with no unknown fields; decode and Builder.build use the four-argument form
   * to carry unknown fields along.
   */
  public PBFetchFindCirclesReq(Long limit, Long offset, String alpha) {
    this(limit, offset, alpha, ByteString.EMPTY);
  }

  public PBFetchFindCirclesReq(Long limit, Long offset, String alpha, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.offset = offset;
    this.alpha = alpha;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.offset = offset;
    builder.alpha = alpha;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchFindCirclesReq)) return false;
    PBFetchFindCirclesReq o = (PBFetchFindCirclesReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(alpha, o.alpha);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call and gets the same value, because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (alpha != null ? alpha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (alpha != null) builder.append(", alpha=").append(alpha);
    // Each present field adds a leading ", " and replacing the first two characters turns that
    // into the opening, so with only limit=5 set ", limit=5" becomes
    // PBFetchFindCirclesReq{limit=5}, and with nothing set the empty buffer becomes
    // PBFetchFindCirclesReq{}.
    return builder.replace(0, 2, "PBFetchFindCirclesReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchFindCirclesReq, Builder> {
    public Long limit;

    public Long offset;

    public String alpha;

    public Builder() {
    }

    /**
     * 本次查询数目
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 本次查询起始位置
     */
    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    public Builder alpha(String alpha) {
      this.alpha = alpha;
      return this;
    }

    @Override
    public PBFetchFindCirclesReq build() {
      return new PBFetchFindCirclesReq(limit, offset, alpha, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchFindCirclesReq extends ProtoAdapter<PBFetchFindCirclesReq> {
    ProtoAdapter_PBFetchFindCirclesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchFindCirclesReq.class);
    }

    @Override
    public int encodedSize(PBFetchFindCirclesReq value) {
      // SINT64 uses zigzag varints, so small negative values stay short: limit = -1 zigzags to 1
      // and costs one key byte plus one value byte, 2 in all, the same as limit = 1, which zigzags
      // to 2.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.offset) : 0)
          + (value.alpha != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.alpha) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchFindCirclesReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.offset != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.offset);
      if (value.alpha != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alpha);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchFindCirclesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; if a scalar tag
      // appears more than once, the setter runs again for the later one, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.alpha(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBFetchFindCirclesReq redact(PBFetchFindCirclesReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
