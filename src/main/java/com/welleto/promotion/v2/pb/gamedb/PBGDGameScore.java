/*
 * Holds one immutable score record (an id, organisation name, score, icon and title, a link title
 * and source, a default-show flag and a creation time) and converts it to and from protobuf bytes
 * through the static ADAPTER. Instances come from the constructors or from a Builder. newBuilder
 * copies every field plus the unknown fields back into a Builder, so an edited copy can be built.
 * The adapter decodes by filling a fresh Builder tag by tag and keeps unrecognised tags as unknown
 * fields, which encode writes back after the known fields. toString and encode skip null fields.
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

public final class PBGDGameScore extends Message<PBGDGameScore, PBGDGameScore.Builder> {
    /**
     * Shared codec for this message; the constructors pass it to Message, so every instance
     * serialises through this one adapter.
     */
    public static final ProtoAdapter<PBGDGameScore> ADAPTER = new ProtoAdapter_PBGDGameScore();
    /**
     * Nothing in this class applies the DEFAULT_ constants, so a field that was never set stays
     * null rather than taking these values.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_ORG_NAME = "";
    public static final String DEFAULT_ORG_SCORE = "";
    public static final String DEFAULT_ORG_ICON = "";
    public static final String DEFAULT_LINK_TITLE = "";
    public static final String DEFAULT_LINK_SRC = "";
    public static final Long DEFAULT_DEFAULT_SHOW = 0L;
    public static final Long DEFAULT_CREATED_AT = 0L;
    public static final String DEFAULT_ORG_TITLE = "";
    private static final long serialVersionUID = 0L;
    /**
     * SINT64 uses zigzag varints, so small negative ids stay short on the wire; for example -1
     * encodes as the varint 1. Tag numbers, not field names, are the wire contract, so changing
     * any tag breaks existing encoded data.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_name;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_score;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_icon;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link_title;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link_src;
    /**
     * 是否是默认展示
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long default_show;
    /**
     * Encoded the same zigzag way as id; the class puts no range or unit on the value.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_title;

    public PBGDGameScore(Long id, String org_name, String org_score, String org_icon, String link_title, String link_src, Long default_show, Long created_at, String org_title) {
        // Convenience form for new messages that carry no unknown tags.
        this(id, org_name, org_score, org_icon, link_title, link_src, default_show, created_at, org_title, ByteString.EMPTY);
    }

    public PBGDGameScore(Long id, String org_name, String org_score, String org_icon, String link_title, String link_src, Long default_show, Long created_at, String org_title, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; unknownFields() later returns those
        // bytes to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.org_name = org_name;
        this.org_score = org_score;
        this.org_icon = org_icon;
        this.link_title = link_title;
        this.link_src = link_src;
        this.default_show = default_show;
        this.created_at = created_at;
        this.org_title = org_title;
    }

    /**
     * Makes an editable copy: change the returned Builder and call build() to get a new message,
     * because this instance's fields are final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.org_name = org_name;
        builder.org_score = org_score;
        builder.org_icon = org_icon;
        builder.link_title = link_title;
        builder.link_src = link_src;
        builder.default_show = default_show;
        builder.created_at = created_at;
        builder.org_title = org_title;
        // Carrying the unknown bytes over means a rebuilt copy still re-emits tags that this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGDGameScore)) return false;
        PBGDGameScore o = (PBGDGameScore) other;
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unknown tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(org_name, o.org_name)
                && Internal.equals(org_score, o.org_score)
                && Internal.equals(org_icon, o.org_icon)
                && Internal.equals(link_title, o.link_title)
                && Internal.equals(link_src, o.link_src)
                && Internal.equals(default_show, o.default_show)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(org_title, o.org_title);
    }

    @Override public int hashCode() {
        // The hashCode field is a cache inherited from Message, and 0 means not yet computed; a
        // result that happens to be 0 is recomputed on every call. Each field folds in with
        // multiplier 37, and a null field contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (org_name != null ? org_name.hashCode() : 0);
            result = result * 37 + (org_score != null ? org_score.hashCode() : 0);
            result = result * 37 + (org_icon != null ? org_icon.hashCode() : 0);
            result = result * 37 + (link_title != null ? link_title.hashCode() : 0);
            result = result * 37 + (link_src != null ? link_src.hashCode() : 0);
            result = result * 37 + (default_show != null ? default_show.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (org_title != null ? org_title.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (org_name != null) builder.append(", org_name=").append(org_name);
        if (org_score != null) builder.append(", org_score=").append(org_score);
        if (org_icon != null) builder.append(", org_icon=").append(org_icon);
        if (link_title != null) builder.append(", link_title=").append(link_title);
        if (link_src != null) builder.append(", link_src=").append(link_src);
        if (default_show != null) builder.append(", default_show=").append(default_show);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        if (org_title != null) builder.append(", org_title=").append(org_title);
        // Every appended field starts with ", ", so replacing the first two characters trims that
        // separator. For example, only id=5 gives ", id=5", which becomes "PBGDGameScore{id=5}".
        // With all fields null the buffer is empty and the result is "PBGDGameScore{}".
        return builder.replace(0, 2, "PBGDGameScore{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields. Each setter returns this for chaining, and build()
     * runs no validation, so any field may still be null when built.
     */
    public static final class Builder extends Message.Builder<PBGDGameScore, Builder> {
        public Long id;

        public String org_name;

        public String org_score;

        public String org_icon;

        public String link_title;

        public String link_src;

        public Long default_show;

        public Long created_at;

        public String org_title;

        public Builder() {
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder org_name(String org_name) {
            this.org_name = org_name;
            return this;
        }

        public Builder org_score(String org_score) {
            this.org_score = org_score;
            return this;
        }

        public Builder org_icon(String org_icon) {
            this.org_icon = org_icon;
            return this;
        }

        public Builder link_title(String link_title) {
            this.link_title = link_title;
            return this;
        }

        public Builder link_src(String link_src) {
            this.link_src = link_src;
            return this;
        }

        /**
         * 是否是默认展示
         */
        public Builder default_show(Long default_show) {
            this.default_show = default_show;
            return this;
        }

        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder org_title(String org_title) {
            this.org_title = org_title;
            return this;
        }

        @Override
        public PBGDGameScore build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected,
            // such as tags met during decode.
            return new PBGDGameScore(id, org_name, org_score, org_icon, link_title, link_src, default_show, created_at, org_title, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBGDGameScore extends ProtoAdapter<PBGDGameScore> {
        ProtoAdapter_PBGDGameScore() {
            // LENGTH_DELIMITED is how a message is framed when nested in another: a byte length
            // followed by the encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, PBGDGameScore.class);
        }

        @Override
        public int encodedSize(PBGDGameScore value) {
            // Must stay in step with encode, with the same null checks and tags, because the
            // length prefix written for a nested message comes from this sum. Unknown bytes count
            // at their raw size.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.org_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.org_name) : 0)
                    + (value.org_score != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.org_score) : 0)
                    + (value.org_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.org_icon) : 0)
                    + (value.link_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link_title) : 0)
                    + (value.link_src != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.link_src) : 0)
                    + (value.default_show != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.default_show) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.created_at) : 0)
                    + (value.org_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.org_title) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGDGameScore value) throws IOException {
            // Fields go out in ascending tag order, and only null is skipped. An id of 0 or an
            // empty org_name is still written, for example id=0L emits tag 1 followed by the value
            // 0.
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            if (value.org_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.org_name);
            if (value.org_score != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.org_score);
            if (value.org_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.org_icon);
            if (value.link_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_title);
            if (value.link_src != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.link_src);
            if (value.default_show != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.default_show);
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.created_at);
            if (value.org_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.org_title);
            // Unknown fields are appended last, so round-tripped data keeps every tag even if the
            // order changes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGDGameScore decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be handed to endMessage after the loop; the
            // pair bounds this message inside a larger stream.
            long token = reader.beginMessage();
            // nextTag yields -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag occurs twice, the later value overwrites the earlier one, because
                    // each case just calls the setter again.
                    case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.org_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.org_score(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.org_icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.link_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.link_src(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.default_show(ProtoAdapter.SINT64.decode(reader)); break;
                    case 8: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 9: builder.org_title(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags not handled above are read by their wire type and kept rather than
                        // dropped, so decoding then re-encoding keeps them.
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
        public PBGDGameScore redact(PBGDGameScore value) {
            // No field here is marked for redaction, so redact keeps every known field and only
            // drops the unknown tags.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
