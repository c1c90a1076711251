/*
 * Holds one optional signed 64-bit game_id and converts it to and from protobuf bytes through the
 * Wire library. The message is immutable: Builder collects values, build() freezes them, and the
 * nested ProtoAdapter exposed as ADAPTER does the sizing, encoding, decoding and redacting that
 * Message hands off to it. Tags the decoder does not recognize are kept as raw bytes and written
 * back out, so a decode and encode round trip preserves them.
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

public final class PBDoGameSubscribeReq extends Message<PBDoGameSubscribeReq, PBDoGameSubscribeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoGameSubscribeReq> ADAPTER = new ProtoAdapter_PBDoGameSubscribeReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  /**
   * Encoded as sint64 (zigzag), so small negative ids stay short on the wire; a null game_id is
   * left off entirely, but 0 is still written because only null is skipped.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  public PBDoGameSubscribeReq(Long game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public PBDoGameSubscribeReq(Long game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoGameSubscribeReq)) return false;
    PBDoGameSubscribeReq o = (PBDoGameSubscribeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; a result that works out to zero looks
    // like "not yet computed" and is recomputed on each call.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name, so game_id=7 gives PBDoGameSubscribeReq{game_id=7} and an
    // empty message gives PBDoGameSubscribeReq{}.
    return builder.replace(0, 2, "PBDoGameSubscribeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoGameSubscribeReq, Builder> {
    public Long game_id;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public PBDoGameSubscribeReq build() {
      return new PBDoGameSubscribeReq(game_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoGameSubscribeReq extends ProtoAdapter<PBDoGameSubscribeReq> {
    ProtoAdapter_PBDoGameSubscribeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoGameSubscribeReq.class);
    }

    @Override
    public int encodedSize(PBDoGameSubscribeReq value) {
      // For game_id = -1, zigzag maps it to 1, so one key byte for tag 1 plus one value byte gives
      // 2; this sum must match what encode writes.
      return (value.game_id != null ? SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoGameSubscribeReq value) throws IOException {
      if (value.game_id != null) SINT64.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoGameSubscribeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded raw by their wire encoding and kept rather than skipped,
            // which lets encode write them back after game_id.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoGameSubscribeReq redact(PBDoGameSubscribeReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
