/*
 * Carries one task identifier, my_task_id, as an immutable Wire protobuf request, encoded as
 * zigzag SINT64 under tag 1. It is built through Builder or the constructors and turned into bytes
 * by ADAPTER. ADAPTER also decodes by filling a Builder and keeps unrecognized tags as unknown
 * fields so they can be written again.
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

public final class PBReqAcceptMoney extends Message<PBReqAcceptMoney, PBReqAcceptMoney.Builder> {
  public static final ProtoAdapter<PBReqAcceptMoney> ADAPTER = new ProtoAdapter_PBReqAcceptMoney();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor, Builder or decoder. An absent my_task_id decodes to null
   * rather than 0, so callers must handle null.
   */
  public static final Long DEFAULT_MY_TASK_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long my_task_id;

  public PBReqAcceptMoney(Long my_task_id) {
    this(my_task_id, ByteString.EMPTY);
  }

  /**
   * Stores the id as given, null included.
   */
  public PBReqAcceptMoney(Long my_task_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.my_task_id = my_task_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.my_task_id = my_task_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqAcceptMoney)) return false;
    PBReqAcceptMoney o = (PBReqAcceptMoney) other;
    // Two requests with the same id but different unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(my_task_id, o.my_task_id);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, where 0 means unset, so a hash that computes to 0 is rebuilt
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (my_task_id != null ? my_task_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (my_task_id != null) builder.append(", my_task_id=").append(my_task_id);
    // With my_task_id 42 this gives "PBReqAcceptMoney{my_task_id=42}"; with a null id it gives
    // "PBReqAcceptMoney{}".
    return builder.replace(0, 2, "PBReqAcceptMoney{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqAcceptMoney, Builder> {
    public Long my_task_id;

    public Builder() {
    }

    public Builder my_task_id(Long my_task_id) {
      this.my_task_id = my_task_id;
      return this;
    }

    @Override
    public PBReqAcceptMoney build() {
      return new PBReqAcceptMoney(my_task_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqAcceptMoney extends ProtoAdapter<PBReqAcceptMoney> {
    ProtoAdapter_PBReqAcceptMoney() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqAcceptMoney.class);
    }

    @Override
    public int encodedSize(PBReqAcceptMoney value) {
      // Id 42 zigzags to 84, a single varint byte, so with the one-byte key the field costs 2
      // bytes; a null id costs nothing.
      return (value.my_task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.my_task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqAcceptMoney value) throws IOException {
      if (value.my_task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.my_task_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqAcceptMoney decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag 1 overwrites the earlier id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.my_task_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Other tags are kept raw and written back after tag 1 on encode.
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
    public PBReqAcceptMoney redact(PBReqAcceptMoney value) {
      // Redaction drops only unknown fields; the id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
