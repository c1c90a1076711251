/*
 * Defines an immutable Wire protobuf message for an award sign-up request, carrying an award id, a
 * TypeAward enum and a second signed 64-bit id. Instances are made with the nested Builder or
 * decoded by the private adapter, which fills a Builder tag by tag and then builds. An enum number
 * that TypeAward does not recognise is not lost: decode keeps it as an unknown varint field, so a
 * later encode still writes it.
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

public final class PBDoSignUpAwardReq extends Message<PBDoSignUpAwardReq, PBDoSignUpAwardReq.Builder> {
  public static final ProtoAdapter<PBDoSignUpAwardReq> ADAPTER = new ProtoAdapter_PBDoSignUpAwardReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AWARD_ID = 0L;

  /**
   * Like the other defaults, this is not applied automatically. An unset award_type stays null.
   */
  public static final TypeAward DEFAULT_AWARD_TYPE = TypeAward.TypeAward_Nil;

  public static final Long DEFAULT_SECRET_AWARD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  /**
   * The enum is coded through TypeAward.ADAPTER rather than a scalar adapter.
   */
  @WireField(
      tag = 2,
      adapter = "pb_video.TypeAward#ADAPTER"
  )
  public final TypeAward award_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long secret_award_id;

  public PBDoSignUpAwardReq(Long award_id, TypeAward award_type, Long secret_award_id) {
    this(award_id, award_type, secret_award_id, ByteString.EMPTY);
  }

  public PBDoSignUpAwardReq(Long award_id, TypeAward award_type, Long secret_award_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.award_id = award_id;
    this.award_type = award_type;
    this.secret_award_id = secret_award_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.award_id = award_id;
    builder.award_type = award_type;
    builder.secret_award_id = secret_award_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSignUpAwardReq)) return false;
    PBDoSignUpAwardReq o = (PBDoSignUpAwardReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(award_id, o.award_id)
        && Internal.equals(award_type, o.award_type)
        && Internal.equals(secret_award_id, o.secret_award_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      // The enum constant's own hashCode feeds the cached hash.
      result = result * 37 + (award_type != null ? award_type.hashCode() : 0);
      result = result * 37 + (secret_award_id != null ? secret_award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (award_id != null) builder.append(", award_id=").append(award_id);
    if (award_type != null) builder.append(", award_type=").append(award_type);
    if (secret_award_id != null) builder.append(", secret_award_id=").append(secret_award_id);
    return builder.replace(0, 2, "PBDoSignUpAwardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSignUpAwardReq, Builder> {
    public Long award_id;

    public TypeAward award_type;

    public Long secret_award_id;

    public Builder() {
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    public Builder award_type(TypeAward award_type) {
      this.award_type = award_type;
      return this;
    }

    public Builder secret_award_id(Long secret_award_id) {
      this.secret_award_id = secret_award_id;
      return this;
    }

    @Override
    public PBDoSignUpAwardReq build() {
      return new PBDoSignUpAwardReq(award_id, award_type, secret_award_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSignUpAwardReq extends ProtoAdapter<PBDoSignUpAwardReq> {
    ProtoAdapter_PBDoSignUpAwardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSignUpAwardReq.class);
    }

    @Override
    public int encodedSize(PBDoSignUpAwardReq value) {
      // TypeAward.ADAPTER sizes the enum as its number in varint form. Null fields add nothing,
      // keeping this in line with encode.
      return (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.award_id) : 0)
          + (value.award_type != null ? TypeAward.ADAPTER.encodedSizeWithTag(2, value.award_type) : 0)
          + (value.secret_award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.secret_award_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSignUpAwardReq value) throws IOException {
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.award_id);
      // The enum is written under tag 2. Null is skipped, so an absent award_type produces no
      // bytes.
      if (value.award_type != null) TypeAward.ADAPTER.encodeWithTag(writer, 2, value.award_type);
      if (value.secret_award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.secret_award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSignUpAwardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
          // If the number has no TypeAward constant, award_type is left unset and the raw number
          // is stored as an unknown VARINT field under tag 2. Encoding then writes it back after
          // the known fields, so the value survives a round trip.
          case 2: {
            try {
              builder.award_type(TypeAward.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // secret_award_id is decoded exactly like award_id, as a zigzag SINT64.
          case 3: builder.secret_award_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed with the peeked encoding and kept, so later tags are
            // read from the correct position.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage above and must use the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoSignUpAwardReq redact(PBDoSignUpAwardReq value) {
      // Removes unknown fields only, including any enum numbers saved as unknown during decode.
      // The known ids and award_type are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
