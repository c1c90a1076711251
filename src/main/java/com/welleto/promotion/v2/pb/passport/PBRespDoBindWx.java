/*
 * Holds an immutable Wire protobuf message with one optional string at tag 1, plus any fields the
 * decoder did not recognize, kept as raw bytes. The nested adapter sizes, encodes, decodes and
 * redacts instances. Decoding and newBuilder both assemble values through the Builder. Stored
 * unknown bytes are written back out on encode, so they survive a decode/encode round trip.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBRespDoBindWx extends Message<PBRespDoBindWx, PBRespDoBindWx.Builder> {
  public static final ProtoAdapter<PBRespDoBindWx> ADAPTER = new ProtoAdapter_PBRespDoBindWx();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply this default, so an unset phone stays null and is left
   * out of the encoded bytes.
   */
  public static final String DEFAULT_PHONE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String phone;

  public PBRespDoBindWx(String phone) {
    this(phone, ByteString.EMPTY);
  }

  public PBRespDoBindWx(String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoBindWx)) return false;
    PBRespDoBindWx o = (PBRespDoBindWx) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean "not yet computed". A hash that really is 0 is therefore
    // recomputed on each call. Reusing it is valid only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    // replace(0, 2) overwrites the leading ", " of the first appended field. With phone null the
    // builder is empty, so it only inserts the prefix, giving "PBRespDoBindWx{}".
    return builder.replace(0, 2, "PBRespDoBindWx{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoBindWx extends ProtoAdapter<PBRespDoBindWx> {
    ProtoAdapter_PBRespDoBindWx() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoBindWx.class);
    }

    @Override
    public int encodedSize(PBRespDoBindWx value) {
      // This must match encode byte for byte. For phone "abc": key byte 0x0A + length byte 3 + 3
      // bytes = 5.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoBindWx value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      // Unknown fields go after the known ones, so bytes kept from decode are passed through
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoBindWx decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each value overwrites the builder field, so the last
          // one wins.
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored,
            // so it is skipped without losing data.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespDoBindWx redact(PBRespDoBindWx value) {
      // Phone is kept; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoBindWx, Builder> {
    /**
     * build reads this public field directly, so assigning it has the same effect as calling the
     * setter.
     */
    public String phone;

    public Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public PBRespDoBindWx build() {
      return new PBRespDoBindWx(phone, super.buildUnknownFields());
    }
  }
}
