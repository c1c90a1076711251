/*
 * Holds a request with three optional fields, game_id and comment_id as zigzag-encoded 64-bit
 * integers under tags 1 and 2 and attitude as a PBGDCommAttitudeType under tag 4, and converts it
 * to and from protobuf bytes. Callers either fill a Builder and call build() or decode bytes
 * through ADAPTER, and both routes end in the four-argument constructor, which stores the fields
 * together with any bytes the adapter did not recognise. encode writes the present fields in tag
 * order and then replays those unrecognised bytes, so unknown tags survive a decode and encode
 * round trip.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoAgreeAttitudeCommReq extends Message<PBDoAgreeAttitudeCommReq, PBDoAgreeAttitudeCommReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoAgreeAttitudeCommReq> ADAPTER = new ProtoAdapter_PBDoAgreeAttitudeCommReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final PBGDCommAttitudeType DEFAULT_ATTITUDE = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long game_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long comment_id;

  @WireField(
      adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER",
      tag = 4
  )
  public final PBGDCommAttitudeType attitude;

  /**
   * Passes an empty unknown-bytes string, so a request made this way encodes only its declared
   * fields; fields left null are stored as null and are not replaced by the DEFAULT_ constants.
   */
  public PBDoAgreeAttitudeCommReq(Long game_id, Long comment_id, PBGDCommAttitudeType attitude) {
    this(game_id, comment_id, attitude, ByteString.EMPTY);
  }

  public PBDoAgreeAttitudeCommReq(Long game_id, Long comment_id, PBGDCommAttitudeType attitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.comment_id = comment_id;
    this.attitude = attitude;
  }

  @Override
  public Builder newBuilder() {
    // Copies the current values and unknown bytes into a fresh builder, so a changed copy can be
    // built while this immutable message stays as it is.
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.comment_id = comment_id;
    builder.attitude = attitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoAgreeAttitudeCommReq)) return false;
    PBDoAgreeAttitudeCommReq o = (PBDoAgreeAttitudeCommReq) other;
    // Unknown bytes count toward equality, so two requests with equal fields but different
    // unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(attitude, o.attitude);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (attitude != null ? attitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (attitude != null) builder.append(", attitude=").append(attitude);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name: with only game_id=5 set this gives PBDoAgreeAttitudeCommReq{game_id=5}, and with
    // nothing set the builder is empty and the result is PBDoAgreeAttitudeCommReq{}.
    return builder.replace(0, 2, "PBDoAgreeAttitudeCommReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoAgreeAttitudeCommReq, Builder> {
    public Long game_id;

    public Long comment_id;

    public PBGDCommAttitudeType attitude;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder attitude(PBGDCommAttitudeType attitude) {
      this.attitude = attitude;
      return this;
    }

    @Override
    public PBDoAgreeAttitudeCommReq build() {
      return new PBDoAgreeAttitudeCommReq(game_id, comment_id, attitude, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoAgreeAttitudeCommReq extends ProtoAdapter<PBDoAgreeAttitudeCommReq> {
    ProtoAdapter_PBDoAgreeAttitudeCommReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoAgreeAttitudeCommReq.class);
    }

    @Override
    public int encodedSize(PBDoAgreeAttitudeCommReq value) {
      // Sums each present field with its tag, plus the raw unknown bytes. SINT64 zigzag-encodes
      // before writing the varint, so game_id = -1 becomes 1 and costs one tag byte plus one value
      // byte, 2 bytes in all, while 64 becomes 128 and needs a two-byte varint.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id) : 0)
          + (value.attitude != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(4, value.attitude) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoAgreeAttitudeCommReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
      if (value.attitude != null) PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 4, value.attitude);
      // Unknown bytes are written after the known fields, matching the size counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoAgreeAttitudeCommReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up, so the loop reads
      // exactly one message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tag 3 has no case here, so a tag-3 field falls to default and is kept as unknown bytes.
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: {
            try {
              builder.attitude(PBGDCommAttitudeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An attitude number with no matching enum constant is not dropped: attitude stays
              // null and the raw number is kept as an unknown varint under tag 4, so encode writes
              // it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The wire type is peeked so that the raw value can be read with the adapter for that
            // encoding and stored as it came.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened with this token and must pair with the beginMessage call above.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoAgreeAttitudeCommReq redact(PBDoAgreeAttitudeCommReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are stripped; all three declared fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
