/*
 * Wraps one nested PBGDGame as a protobuf response and converts it to and from wire bytes. The
 * message comes from its constructors or Builder; the nested adapter, shared as ADAPTER, hands the
 * game's own bytes to PBGDGame.ADAPTER for sizing, writing, reading and redaction. A null game
 * means the field is absent: nothing is written for it and toString shows only the braces. Unknown
 * tags are kept and written back after the game.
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

public final class PBFetchGDTopicGameByIdResp extends Message<PBFetchGDTopicGameByIdResp, PBFetchGDTopicGameByIdResp.Builder> {
  public static final ProtoAdapter<PBFetchGDTopicGameByIdResp> ADAPTER = new ProtoAdapter_PBFetchGDTopicGameByIdResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDGame#ADAPTER"
  )
  public final PBGDGame game;

  public PBFetchGDTopicGameByIdResp(PBGDGame game) {
    this(game, ByteString.EMPTY);
  }

  public PBFetchGDTopicGameByIdResp(PBGDGame game, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game = game;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder receives the same PBGDGame reference; nothing is copied here.
    builder.game = game;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicGameByIdResp)) return false;
    PBFetchGDTopicGameByIdResp o = (PBFetchGDTopicGameByIdResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game, o.game);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game != null ? game.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game != null) builder.append(", game=").append(game);
    return builder.replace(0, 2, "PBFetchGDTopicGameByIdResp{").append('}').toString();
  }

	public static final class Builder extends Message.Builder<PBFetchGDTopicGameByIdResp, Builder> {
    public PBGDGame game;

    public Builder() {
    }

    public Builder game(PBGDGame game) {
      this.game = game;
      return this;
    }

    @Override
    public PBFetchGDTopicGameByIdResp build() {
      return new PBFetchGDTopicGameByIdResp(game, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDTopicGameByIdResp extends ProtoAdapter<PBFetchGDTopicGameByIdResp> {
    ProtoAdapter_PBFetchGDTopicGameByIdResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicGameByIdResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicGameByIdResp value) {
      // The game is written length-delimited, so its size counts the key byte, a varint length and
      // the game's own bytes; e.g. a game encoding to 10 bytes costs 1 + 1 + 10 = 12.
      return (value.game != null ? PBGDGame.ADAPTER.encodedSizeWithTag(1, value.game) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicGameByIdResp value) throws IOException {
      if (value.game != null)  PBGDGame.ADAPTER.encodeWithTag(writer, 1, value.game);
      // Unknown fields are appended after the game, matching the size counted above.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicGameByIdResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // PBGDGame.ADAPTER.decode reads the nested message within its length prefix; a second
          // tag-1 record replaces the first game instead of merging with it.
          case 1: builder.game(PBGDGame.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored on the Builder so a re-encode keeps
            // them.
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
    public PBFetchGDTopicGameByIdResp redact(PBFetchGDTopicGameByIdResp value) {
      Builder builder = value.newBuilder();
      // The nested game is replaced by what its own adapter's redact returns; a null game is left
      // null, and unknown fields are then dropped.
      if (builder.game != null) builder.game = PBGDGame.ADAPTER.redact(builder.game);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
