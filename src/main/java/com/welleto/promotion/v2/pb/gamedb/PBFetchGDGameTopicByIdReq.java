/*
 * Holds a request with one optional game_id and converts it to and from protobuf bytes with the
 * Wire runtime. The shared ADAPTER does sizing, encoding, decoding and redaction. Builder collects
 * fields during decoding or editing, and build() freezes them into an immutable instance. Tags
 * this class does not know are kept as raw unknown fields, so a decode followed by an encode
 * carries them through unchanged.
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

public final class PBFetchGDGameTopicByIdReq extends Message<PBFetchGDGameTopicByIdReq, PBFetchGDGameTopicByIdReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchGDGameTopicByIdReq> ADAPTER = new ProtoAdapter_PBFetchGDGameTopicByIdReq();

  /**
   * Declared default only; a null game_id stays null in the constructors and in decode, and is
   * then left out of the encoded bytes.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  /**
   * SINT64 uses zigzag varints, so small negative ids stay short: -1 encodes as 1 and 5 as 10.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  public PBFetchGDGameTopicByIdReq(Long game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public PBFetchGDGameTopicByIdReq(Long game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDGameTopicByIdReq)) return false;
    PBFetchGDGameTopicByIdReq o = (PBFetchGDGameTopicByIdReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // truly comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Swaps the leading ", " of the first field for the class name and brace; with no field set
    // the builder is empty and the result is PBFetchGDGameTopicByIdReq{}.
    return builder.replace(0, 2, "PBFetchGDGameTopicByIdReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDGameTopicByIdReq extends ProtoAdapter<PBFetchGDGameTopicByIdReq> {
    ProtoAdapter_PBFetchGDGameTopicByIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDGameTopicByIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDGameTopicByIdReq value) {
      // Must agree byte for byte with encode; for game_id 5, one tag byte plus the one-byte zigzag
      // value give 2.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDGameTopicByIdReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDGameTopicByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and stored, so
            // encode later writes them back after game_id.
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
    public PBFetchGDGameTopicByIdReq redact(PBFetchGDGameTopicByIdReq value) {
      // Keeps game_id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDGameTopicByIdReq, Builder> {
    public Long game_id;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public PBFetchGDGameTopicByIdReq build() {
      return new PBFetchGDGameTopicByIdReq(game_id, buildUnknownFields());
    }
  }
}
