/*
 * Holds the reply to a sign-up award request as an immutable protobuf message carrying one
 * optional signed 64-bit id, and converts it to and from the wire through the nested adapter.
 * Builder collects values and build() freezes them, while newBuilder() copies a message back into
 * a builder. On decode, tag 1 goes into the builder and any other tag is kept as unknown-field
 * bytes, which encode() writes back after the id, so unrecognised data survives a decode and
 * encode round trip.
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

public final class PBDoSignUpAwardResp extends Message<PBDoSignUpAwardResp, PBDoSignUpAwardResp.Builder> {
  public static final ProtoAdapter<PBDoSignUpAwardResp> ADAPTER = new ProtoAdapter_PBDoSignUpAwardResp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build never substitute this zero; when tag 1 is absent, user_award_id stays null.
   */
  public static final Long DEFAULT_USER_AWARD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_award_id;

  public PBDoSignUpAwardResp(Long user_award_id) {
    this(user_award_id, ByteString.EMPTY);
  }

  public PBDoSignUpAwardResp(Long user_award_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_award_id = user_award_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_award_id = user_award_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSignUpAwardResp)) return false;
    PBDoSignUpAwardResp o = (PBDoSignUpAwardResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_award_id, o.user_award_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_award_id != null ? user_award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_award_id != null) builder.append(", user_award_id=").append(user_award_id);
    // Each present field prepends ", ", and the replace swaps those first two characters for the
    // class name. For example, id 5 gives "PBDoSignUpAwardResp{user_award_id=5}", and with no id
    // the empty buffer becomes "PBDoSignUpAwardResp{}".
    return builder.replace(0, 2, "PBDoSignUpAwardResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSignUpAwardResp, Builder> {
    public Long user_award_id;

    public Builder() {
    }

    public Builder user_award_id(Long user_award_id) {
      this.user_award_id = user_award_id;
      return this;
    }

    @Override
    public PBDoSignUpAwardResp build() {
      return new PBDoSignUpAwardResp(user_award_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSignUpAwardResp extends ProtoAdapter<PBDoSignUpAwardResp> {
    ProtoAdapter_PBDoSignUpAwardResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSignUpAwardResp.class);
    }

    @Override
    public int encodedSize(PBDoSignUpAwardResp value) {
      // This must agree with encode(). SINT64 zigzag-encodes, so 5 becomes 10, which is one varint
      // byte plus a one-byte key, 2 bytes in all; a null id adds nothing.
      return (value.user_award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_award_id) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSignUpAwardResp value) throws IOException {
      if (value.user_award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSignUpAwardResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at their
      // end. A repeated tag 1 overwrites the earlier value, so the last one wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_award_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoSignUpAwardResp redact(PBDoSignUpAwardResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
