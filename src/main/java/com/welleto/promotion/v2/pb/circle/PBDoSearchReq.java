/*
 * Holds a general search request made of a keyword, a PBSearchType and a result limit, and
 * converts it to and from protobuf bytes through ADAPTER. newBuilder copies all three fields plus
 * the unknown bytes, so an edited copy keeps tags this class does not model. Encoding skips null
 * fields and then appends the retained unknown bytes, while decoding reads tags in any order into
 * a Builder. The limit travels as SINT64, whose zigzag form keeps small negative numbers as short
 * as small positive ones.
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

/**
 * 搜索
 */
public final class PBDoSearchReq extends Message<PBDoSearchReq, PBDoSearchReq.Builder> {
  public static final ProtoAdapter<PBDoSearchReq> ADAPTER = new ProtoAdapter_PBDoSearchReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEYWORD = "";

  public static final PBSearchType DEFAULT_TYPE = PBSearchType.PBSearchType_Nil;

  public static final Long DEFAULT_LIMIT = 0L;

  /**
   * 搜索关键字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * 搜索类型
   */
  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchType#ADAPTER"
  )
  public final PBSearchType type;

  /**
   * 搜索结果限制个数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBDoSearchReq(String keyword, PBSearchType type, Long limit) {
    this(keyword, type, limit, ByteString.EMPTY);
  }

  public PBDoSearchReq(String keyword, PBSearchType type, Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
    this.type = type;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyword = keyword;
    builder.type = type;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSearchReq)) return false;
    PBDoSearchReq o = (PBDoSearchReq) other;
    // limit is compared by value, so two separately boxed 1000L values count as equal. Unknown
    // bytes must match as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(type, o.type)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // Long.hashCode folds the high and low 32 bits together, so limit 10 adds 10 to the running
      // result after it is multiplied by 37.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (type != null) builder.append(", type=").append(type);
    // With only limit 20 set, the output is PBDoSearchReq{limit=20}, because the leading ", " of
    // the first field is replaced by the prefix.
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "PBDoSearchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSearchReq, Builder> {
    public String keyword;

    public PBSearchType type;

    public Long limit;

    public Builder() {
    }

    /**
     * 搜索关键字
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * 搜索类型
     */
    public Builder type(PBSearchType type) {
      this.type = type;
      return this;
    }

    /**
     * 搜索结果限制个数
     */
    public Builder limit(Long limit) {
      // No range is enforced here: null leaves the field off the wire, and zero or negative values
      // are sent as given.
      this.limit = limit;
      return this;
    }

    @Override
    public PBDoSearchReq build() {
      return new PBDoSearchReq(keyword, type, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSearchReq extends ProtoAdapter<PBDoSearchReq> {
    ProtoAdapter_PBDoSearchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSearchReq.class);
    }

    @Override
    public int encodedSize(PBDoSearchReq value) {
      // limit 10 under SINT64 zigzags to 20, a single varint byte, plus a 1-byte key for tag 3,
      // giving 2 bytes. A limit of -1 zigzags to 1 and also takes 2 bytes.
      return (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword) : 0)
          + (value.type != null ? PBSearchType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSearchReq value) throws IOException {
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      if (value.type != null) PBSearchType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSearchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBSearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number unknown to PBSearchType is kept as an unknown varint under tag 2,
              // so the decode does not fail and re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The field must be read with the same zigzag adapter it was written with; reading the
          // bytes as plain int64 would turn a limit of 10 into 20.
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoSearchReq redact(PBDoSearchReq value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields, leaving keyword, type and limit untouched.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
