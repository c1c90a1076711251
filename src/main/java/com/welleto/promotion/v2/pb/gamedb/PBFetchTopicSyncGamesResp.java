/*
 * Carries a list of brief game records as an immutable protobuf response message, encoded and
 * decoded through its static ADAPTER using the Wire runtime. Decode starts from a Builder's empty
 * list, appends one game per tag-1 entry in wire order, stores other tags as unknown fields and
 * then builds. Encode writes each game under tag 1, followed by those unknown bytes. newBuilder
 * copies the list into a fresh Builder so edits don't reach the built message.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchTopicSyncGamesResp extends Message<PBFetchTopicSyncGamesResp, PBFetchTopicSyncGamesResp.Builder> {
  public static final ProtoAdapter<PBFetchTopicSyncGamesResp> ADAPTER = new ProtoAdapter_PBFetchTopicSyncGamesResp();

  private static final long serialVersionUID = 0L;

  /**
   * Each game is its own length-delimited tag-1 entry, so three games produce three tag-1 records
   * on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDBriefGame#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDBriefGame> sync_games;

  public PBFetchTopicSyncGamesResp(List<PBGDBriefGame> sync_games) {
    this(sync_games, ByteString.EMPTY);
  }

  public PBFetchTopicSyncGamesResp(List<PBGDBriefGame> sync_games, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf freezes the list, so later changes to the list passed in do not show in the
    // message.
    this.sync_games = Internal.immutableCopyOf("sync_games", sync_games);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy so appending games leaves this message's list unchanged.
    builder.sync_games = Internal.copyOf("sync_games", sync_games);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTopicSyncGamesResp)) return false;
    PBFetchTopicSyncGamesResp o = (PBFetchTopicSyncGamesResp) other;
    // Lists compare element by element along with unknown fields, so the same games in another
    // order are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sync_games, o.sync_games);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list would contribute 1 rather than 0; a zero in the cached field means the hash is
      // not computed yet.
      result = result * 37 + (sync_games != null ? sync_games.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sync_games != null) builder.append(", sync_games=").append(sync_games);
    return builder.replace(0, 2, "PBFetchTopicSyncGamesResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTopicSyncGamesResp extends ProtoAdapter<PBFetchTopicSyncGamesResp> {
    ProtoAdapter_PBFetchTopicSyncGamesResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTopicSyncGamesResp.class);
    }

    @Override
    public int encodedSize(PBFetchTopicSyncGamesResp value) {
      // An empty list adds nothing, so a response with no games and no unknown fields encodes to
      // zero bytes.
      return PBGDBriefGame.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sync_games)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTopicSyncGamesResp value) throws IOException {
      if (value.sync_games != null) {
        PBGDBriefGame.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sync_games);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTopicSyncGamesResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sync_games.add(PBGDBriefGame.ADAPTER.decode(reader)); break;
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
    public PBFetchTopicSyncGamesResp redact(PBFetchTopicSyncGamesResp value) {
      Builder builder = value.newBuilder();
      // Each game is redacted through its own adapter, then unknown fields are dropped.
      Internal.redactElements(builder.sync_games, PBGDBriefGame.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchTopicSyncGamesResp, Builder> {
    public List<PBGDBriefGame> sync_games;

    public Builder() {
      // Starts with an empty mutable list so decode can append games one at a time.
      sync_games = Internal.newMutableList();
    }

    public Builder sync_games(List<PBGDBriefGame> sync_games) {
      // Null elements are rejected here; the list is kept by reference until build passes it to
      // the constructor, which copies it.
      Internal.checkElementsNotNull(sync_games);
      this.sync_games = sync_games;
      return this;
    }

    @Override
    public PBFetchTopicSyncGamesResp build() {
      return new PBFetchTopicSyncGamesResp(sync_games, buildUnknownFields());
    }
  }
}
