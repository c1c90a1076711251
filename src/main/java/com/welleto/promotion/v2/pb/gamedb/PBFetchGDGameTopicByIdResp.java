/*
 * Wraps an optional nested PBGDGame as a response message and converts it to and from protobuf
 * bytes with the Wire runtime. ADAPTER hands the nested value to PBGDGame.ADAPTER for sizing,
 * writing, reading and redaction. Builder gathers fields before build() makes the immutable
 * instance. Unknown tags are kept as raw bytes and written back after the game field.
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

public final class PBFetchGDGameTopicByIdResp extends Message<PBFetchGDGameTopicByIdResp, PBFetchGDGameTopicByIdResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchGDGameTopicByIdResp> ADAPTER = new ProtoAdapter_PBFetchGDGameTopicByIdResp();

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDGame#ADAPTER"
  )
  public final PBGDGame game;

  public PBFetchGDGameTopicByIdResp(PBGDGame game) {
    this(game, ByteString.EMPTY);
  }

  public PBFetchGDGameTopicByIdResp(PBGDGame game, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game = game;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game = game;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDGameTopicByIdResp)) return false;
    PBFetchGDGameTopicByIdResp o = (PBFetchGDGameTopicByIdResp) other;
    // Unknown fields take part in equality, so two responses with equal game values but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game, o.game);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplies by 37 before the field is added; a null game contributes 0, and the total is
      // cached in the inherited hashCode field, where 0 means not yet computed.
      result = result * 37 + (game != null ? game.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appends the nested message's own toString; when game is null, the leading-separator replace
    // on an empty builder yields PBFetchGDGameTopicByIdResp{}.
    if (game != null) builder.append(", game=").append(game);
    return builder.replace(0, 2, "PBFetchGDGameTopicByIdResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDGameTopicByIdResp extends ProtoAdapter<PBFetchGDGameTopicByIdResp> {
    ProtoAdapter_PBFetchGDGameTopicByIdResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDGameTopicByIdResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDGameTopicByIdResp value) {
      // A null game adds nothing, so a response with no game and no unknown fields has size 0 and
      // encodes to zero bytes.
      return (value.game != null ? PBGDGame.ADAPTER.encodedSizeWithTag(1, value.game) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDGameTopicByIdResp value) throws IOException {
      if (value.game != null) PBGDGame.ADAPTER.encodeWithTag(writer, 1, value.game);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDGameTopicByIdResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the nested message in full through PBGDGame.ADAPTER; a second tag 1 replaces the
          // first rather than being merged with it.
          case 1: builder.game(PBGDGame.ADAPTER.decode(reader)); break;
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
    public PBFetchGDGameTopicByIdResp redact(PBFetchGDGameTopicByIdResp value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into the nested game through its own adapter before this level's
      // unknown fields are dropped; a null game is left null.
      if (builder.game != null) builder.game = PBGDGame.ADAPTER.redact(builder.game);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDGameTopicByIdResp, Builder> {
    public PBGDGame game;

    public Builder() {
    }

    public Builder game(PBGDGame game) {
      this.game = game;
      return this;
    }

    @Override
    public PBFetchGDGameTopicByIdResp build() {
      return new PBFetchGDGameTopicByIdResp(game, buildUnknownFields());
    }
  }
}
