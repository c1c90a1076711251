/*
 * Carries one page of game results (a list of PBGDGame messages plus a total count, a has-more
 * value and a page count) and serialises it through the static ADAPTER, which hands each list
 * element to PBGDGame.ADAPTER. games is the only repeated field. The constructor stores it through
 * Internal.immutableCopyOf, newBuilder gives the Builder a list from Internal.copyOf, and decoding
 * appends to the Builder's own list once per tag-1 entry. The scalar fields are skipped on encode
 * and in toString when null.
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

public final class PBGDGameSlide extends Message<PBGDGameSlide, PBGDGameSlide.Builder> {
    public static final ProtoAdapter<PBGDGameSlide> ADAPTER = new ProtoAdapter_PBGDGameSlide();
    /**
     * These defaults are not applied anywhere in the class; unset counts stay null.
     */
    public static final Long DEFAULT_TOTAL = 0L;
    public static final Long DEFAULT_HAS_MORE = 0L;
    public static final Long DEFAULT_PAGES = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * A repeated message field: each game is written as its own tag-1 record, and element order is
     * kept.
     */
    @WireField(
            tag = 1,
            adapter = "pb_gamedb.PBGDGame#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDGame> games;
    /**
     * 数据总数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long total;
    /**
     * 是否还有更多
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long has_more;
    /**
     * 总页数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long pages;

    public PBGDGameSlide(List<PBGDGame> games, Long total, Long has_more, Long pages) {
        this(games, total, has_more, pages, ByteString.EMPTY);
    }

    public PBGDGameSlide(List<PBGDGame> games, Long total, Long has_more, Long pages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds the list as produced by immutableCopyOf rather than the caller's
        // reference.
        this.games = Internal.immutableCopyOf("games", games);
        this.total = total;
        this.has_more = has_more;
        this.pages = pages;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets the list returned by copyOf, not the message's own field.
        builder.games = Internal.copyOf("games", games);
        builder.total = total;
        builder.has_more = has_more;
        builder.pages = pages;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGDGameSlide)) return false;
        PBGDGameSlide o = (PBGDGameSlide) other;
        // List equality compares element by element in order, so the same games in a different
        // order make the messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(games, o.games)
                && Internal.equals(total, o.total)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(pages, o.pages);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list hash also depends on element order, which matches the order-sensitive
            // equals.
            result = result * 37 + (games != null ? games.hashCode() : 1);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (pages != null ? pages.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (games != null) builder.append(", games=").append(games);
        if (total != null) builder.append(", total=").append(total);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (pages != null) builder.append(", pages=").append(pages);
        return builder.replace(0, 2, "PBGDGameSlide{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBGDGameSlide, Builder> {
        public List<PBGDGame> games;

        public Long total;

        public Long has_more;

        public Long pages;

        public Builder() {
            // Starting with a mutable list lets decode append elements straight into games without
            // calling the setter.
            games = Internal.newMutableList();
        }

        public Builder games(List<PBGDGame> games) {
            // Null elements are rejected here. The list reference itself is stored as given, and
            // build() passes it through the constructor's copy.
            Internal.checkElementsNotNull(games);
            this.games = games;
            return this;
        }

        /**
         * 数据总数
         */
        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        /**
         * 是否还有更多
         */
        public Builder has_more(Long has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * 总页数
         */
        public Builder pages(Long pages) {
            this.pages = pages;
            return this;
        }

        @Override
        public PBGDGameSlide build() {
            return new PBGDGameSlide(games, total, has_more, pages, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBGDGameSlide extends ProtoAdapter<PBGDGameSlide> {
        ProtoAdapter_PBGDGameSlide() {
            super(FieldEncoding.LENGTH_DELIMITED, PBGDGameSlide.class);
        }

        @Override
        public int encodedSize(PBGDGameSlide value) {
            // asRepeated sums one tagged, length-prefixed record per game; an empty list adds
            // nothing. For three games, that is three tag-1 records plus the scalar fields.
            return PBGDGame.ADAPTER.asRepeated().encodedSizeWithTag(1, value.games)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
                    + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGDGameSlide value) throws IOException {
            if (value.games != null) PBGDGame.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.games);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
            if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGDGameSlide decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence decodes one game and appends it, so games arrive in
                    // wire order.
                    case 1: builder.games.add(PBGDGame.ADAPTER.decode(reader)); break;
                    case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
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
        public PBGDGameSlide redact(PBGDGameSlide value) {
            Builder builder = value.newBuilder();
            // Each element is passed through PBGDGame's own redaction before unknown fields are
            // cleared at this level.
            Internal.redactElements(builder.games, PBGDGame.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
