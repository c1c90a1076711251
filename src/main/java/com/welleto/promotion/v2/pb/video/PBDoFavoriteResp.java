/*
 * Wraps a single optional sint64 id as an immutable protobuf message, built through Builder or the
 * constructors and converted to and from wire bytes by the nested adapter, which also keeps
 * unrecognized tags so they are written back out on encode.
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

public final class PBDoFavoriteResp extends Message<PBDoFavoriteResp, PBDoFavoriteResp.Builder> {
  public static final ProtoAdapter<PBDoFavoriteResp> ADAPTER = new ProtoAdapter_PBDoFavoriteResp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * Convenience constructor for a message that carries no unknown fields.
   */
  public PBDoFavoriteResp(Long id) {
    this(id, ByteString.EMPTY);
  }

  public PBDoFavoriteResp(Long id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoFavoriteResp)) return false;
    PBDoFavoriteResp o = (PBDoFavoriteResp) other;
    // Both the id and the preserved unknown bytes must match; two absent ids compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first call in the inherited field; a computed value of 0 is
    // recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With id 5 this yields PBDoFavoriteResp{id=5}; with id null the leading ", " never appears
    // and the output is PBDoFavoriteResp{}.
    if (id != null) builder.append(", id=").append(id);
    return builder.replace(0, 2, "PBDoFavoriteResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoFavoriteResp, Builder> {
    public Long id;

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public PBDoFavoriteResp build() {
      return new PBDoFavoriteResp(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoFavoriteResp extends ProtoAdapter<PBDoFavoriteResp> {
    ProtoAdapter_PBDoFavoriteResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoFavoriteResp.class);
    }

    @Override
    public int encodedSize(PBDoFavoriteResp value) {
      int size = 0;
      // Zigzag maps -3 to 5, which fits one varint byte, so field 1 then costs 2 bytes with its
      // tag.
      if (value.id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBDoFavoriteResp value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoFavoriteResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag reports -1; a repeated tag 1 replaces the earlier id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoFavoriteResp redact(PBDoFavoriteResp value) {
      // Only the unknown fields are removed; the id itself is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
