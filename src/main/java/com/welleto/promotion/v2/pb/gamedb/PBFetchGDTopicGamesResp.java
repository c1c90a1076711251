/*
 * Response message carrying one page of games for a topic, plus a paging flag, a total count and a
 * page count, all read and written through ADAPTER. Games are a list of PBGDGame messages whose
 * encoding is delegated to PBGDGame.ADAPTER, one tagged entry per game. The constructor freezes
 * the games list while Builder holds a mutable one, so changes go through newBuilder(), an edit on
 * the builder, and build(). Unknown tags met while decoding are kept and written back unchanged on
 * encode.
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

public final class PBFetchGDTopicGamesResp extends Message<PBFetchGDTopicGamesResp, PBFetchGDTopicGamesResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchGDTopicGamesResp> ADAPTER = new ProtoAdapter_PBFetchGDTopicGamesResp();

  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDGame#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDGame> games;

  /**
   * 是否有下一页
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 当前主题的游戏总条数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * 当前主题的游戏总页数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  public PBFetchGDTopicGamesResp(List<PBGDGame> games, Long has_more, Long total, Long pages) {
    this(games, has_more, total, pages, ByteString.EMPTY);
  }

  public PBFetchGDTopicGamesResp(List<PBGDGame> games, Long has_more, Long total, Long pages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.games = Internal.immutableCopyOf("games", games);
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding games to it leaves this message's list
    // untouched.
    builder.games = Internal.copyOf("games", games);
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicGamesResp)) return false;
    PBFetchGDTopicGamesResp o = (PBFetchGDTopicGamesResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(games, o.games)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1, while null scalars contribute 0; each step multiplies the
      // running value by 37 before adding, so field order affects the result.
      result = result * 37 + (games != null ? games.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (games != null) builder.append(", games=").append(games);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    return builder.replace(0, 2, "PBFetchGDTopicGamesResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDTopicGamesResp extends ProtoAdapter<PBFetchGDTopicGamesResp> {
    ProtoAdapter_PBFetchGDTopicGamesResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicGamesResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicGamesResp value) {
      // Sums one tag-plus-length-prefixed entry per game with the optional scalars; a list with no
      // games adds nothing, so an empty response with no unknown fields sizes to 0.
      return PBGDGame.ADAPTER.asRepeated().encodedSizeWithTag(1, value.games)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicGamesResp value) throws IOException {
      // Games are written first, each as its own tag-1 entry in list order, which decode relies on
      // to rebuild the same order.
      if (value.games != null) PBGDGame.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.games);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicGamesResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one game, so games come back in the order they were encoded
          // and the list grows across repeated entries.
          case 1: builder.games.add(PBGDGame.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchGDTopicGamesResp redact(PBFetchGDTopicGamesResp value) {
      Builder builder = value.newBuilder();
      // Replaces each game with its redacted form from PBGDGame.ADAPTER before dropping this
      // message's unknown fields; the scalar counts are kept as they are.
      Internal.redactElements(builder.games, PBGDGame.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDTopicGamesResp, Builder> {
    public List<PBGDGame> games;

    public Long has_more;

    public Long total;

    public Long pages;

    public Builder() {
      // Starts with an empty list so decode can append games without a null check.
      games = Internal.newMutableList();
    }

    public Builder games(List<PBGDGame> games) {
      // Rejects a list containing a null element up front; the list itself is kept by reference
      // until build() copies it.
      Internal.checkElementsNotNull(games);
      this.games = games;
      return this;
    }

    /**
     * 是否有下一页
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 当前主题的游戏总条数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 当前主题的游戏总页数
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    @Override
    public PBFetchGDTopicGamesResp build() {
      // Builds from the current builder state; the builder stays usable afterwards because the
      // constructor copies the games list.
      return new PBFetchGDTopicGamesResp(games, has_more, total, pages, buildUnknownFields());
    }
  }
}
