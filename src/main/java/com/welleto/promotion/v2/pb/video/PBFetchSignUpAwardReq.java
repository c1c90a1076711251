/*
 * Carries a request with one optional signed 64-bit limit under tag 1, and converts it to and from
 * protobuf bytes with Wire. Decoding fills a Builder and then builds. Encoding writes limit only
 * when it is non-null, followed by any unknown fields kept from decoding.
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

public final class PBFetchSignUpAwardReq extends Message<PBFetchSignUpAwardReq, PBFetchSignUpAwardReq.Builder> {
  public static final ProtoAdapter<PBFetchSignUpAwardReq> ADAPTER = new ProtoAdapter_PBFetchSignUpAwardReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this value. A limit absent from the input decodes to null, and a builder
   * left unset also builds with null.
   */
  public static final Long DEFAULT_LIMIT = 7L;

  /**
   * sint64 uses ZigZag encoding, so a limit of 7 is written as varint 14. That is one byte after
   * the one-byte tag, 2 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBFetchSignUpAwardReq(Long limit) {
    this(limit, ByteString.EMPTY);
  }

  public PBFetchSignUpAwardReq(Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchSignUpAwardReq)) return false;
    PBFetchSignUpAwardReq o = (PBFetchSignUpAwardReq) other;
    // Unknown fields are compared too, so the same limit with different extra bytes is not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A null limit adds 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    // With limit 7 this gives PBFetchSignUpAwardReq{limit=7}. With limit null the buffer stays
    // empty, and the result is PBFetchSignUpAwardReq{}.
    return builder.replace(0, 2, "PBFetchSignUpAwardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchSignUpAwardReq, Builder> {
    public Long limit;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBFetchSignUpAwardReq build() {
      return new PBFetchSignUpAwardReq(limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchSignUpAwardReq extends ProtoAdapter<PBFetchSignUpAwardReq> {
    ProtoAdapter_PBFetchSignUpAwardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchSignUpAwardReq.class);
    }

    @Override
    public int encodedSize(PBFetchSignUpAwardReq value) {
      // Must agree with encode. A null limit adds nothing, while 0L still costs 2 bytes: the tag
      // plus one varint byte.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchSignUpAwardReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchSignUpAwardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins, because the setter overwrites.
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchSignUpAwardReq redact(PBFetchSignUpAwardReq value) {
      // limit is kept as it is; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
