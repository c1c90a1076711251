/*
 * Holds a circle search request made of a keyword string and a PBSearchCircleType, and converts it
 * to and from protobuf bytes through the nested adapter exposed as ADAPTER. Instances are
 * immutable, so changes go through newBuilder, the Builder fields or setters, and build, which
 * also carries along any unknown fields. Encoding writes only non-null fields and then the
 * retained unknown bytes. A null field is therefore absent on the wire rather than sent as its
 * DEFAULT_ value.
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

public final class PBDoSearchCircleReq extends Message<PBDoSearchCircleReq, PBDoSearchCircleReq.Builder> {
  public static final ProtoAdapter<PBDoSearchCircleReq> ADAPTER = new ProtoAdapter_PBDoSearchCircleReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEYWORD = "";

  public static final PBSearchCircleType DEFAULT_TYPE = PBSearchCircleType.PBSearchCircleType_Nil;

  /**
   * 搜索关键字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * 搜索圈子类型
   */
  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchCircleType#ADAPTER"
  )
  public final PBSearchCircleType type;

  public PBDoSearchCircleReq(String keyword, PBSearchCircleType type) {
    this(keyword, type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not model; handing them to the
   * superclass lets encode write them back unchanged.
   */
  public PBDoSearchCircleReq(String keyword, PBSearchCircleType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyword = keyword;
    builder.type = type;
    // Copying the unknown fields into the builder means a decode, edit, build and encode round
    // trip keeps tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSearchCircleReq)) return false;
    PBDoSearchCircleReq o = (PBDoSearchCircleReq) other;
    // Unknown bytes take part in equality, so two requests with the same keyword and type but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (type != null) builder.append(", type=").append(type);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that separator into the prefix. For example, keyword "abc" alone gives
    // PBDoSearchCircleReq{keyword=abc}, and with no fields set the result is
    // PBDoSearchCircleReq{}.
    return builder.replace(0, 2, "PBDoSearchCircleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSearchCircleReq, Builder> {
    public String keyword;

    public PBSearchCircleType type;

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
     * 搜索圈子类型
     */
    public Builder type(PBSearchCircleType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBDoSearchCircleReq build() {
      return new PBDoSearchCircleReq(keyword, type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSearchCircleReq extends ProtoAdapter<PBDoSearchCircleReq> {
    ProtoAdapter_PBDoSearchCircleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSearchCircleReq.class);
    }

    @Override
    public int encodedSize(PBDoSearchCircleReq value) {
      // Each present field costs its tag key plus its payload: keyword "abc" under tag 1 is 1 key
      // byte, 1 length byte and 3 data bytes, 5 in all.
      return (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword) : 0)
          + (value.type != null ? PBSearchCircleType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSearchCircleReq value) throws IOException {
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      if (value.type != null) PBSearchCircleType.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSearchCircleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may come in any order, and a repeated
      // tag 1 or 2 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBSearchCircleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public PBDoSearchCircleReq redact(PBDoSearchCircleReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; keyword and type are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
