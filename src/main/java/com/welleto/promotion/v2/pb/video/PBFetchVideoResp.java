/*
 * Immutable protobuf message on the Wire runtime carrying a list of PBVideo entries, three SINT64
 * counters, three domain strings and a VideoRandomRule. Instances come from the Builder, from
 * newBuilder copies, or from ProtoAdapter_PBFetchVideoResp.decode, which fills a Builder tag by
 * tag and then calls build. The adapter's encodedSize and encode walk tags 1 to 8 in order and
 * then append the unknown fields as they are, so fields this class does not recognise survive a
 * decode and re-encode. equals and hashCode cover the unknown fields as well as every declared
 * field.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchVideoResp extends Message<PBFetchVideoResp, PBFetchVideoResp.Builder> {
    /**
     * Codec given to Message in the constructor; sizing, encoding and decoding all run through
     * ProtoAdapter_PBFetchVideoResp.
     */
    public static final ProtoAdapter<PBFetchVideoResp> ADAPTER = new ProtoAdapter_PBFetchVideoResp();

    /**
     * Proto defaults for absent fields; neither decode nor build applies them, so an absent
     * counter or string stays null in the message.
     */
    public static final Long DEFAULT_HAS_MORE = 0L;

    public static final Long DEFAULT_TOTAL = 0L;

    public static final Long DEFAULT_FAVORITES = 0L;

    public static final String DEFAULT_DOMAIN = "";

    public static final String DEFAULT_DOMAIN_SHARE = "";

    public static final String DEFAULT_DOMAIN_WEB = "";

    public static final VideoRandomRule DEFAULT_RANDOM_RULE = VideoRandomRule.VideoRandomRule_Nil;

    private static final long serialVersionUID = 0L;

    /**
     * Declared before videos although its tag is 3; the order on the wire comes from the tag
     * numbers used in encode, not from the order of fields here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String domain;

    @WireField(adapter = "pb_video.PBVideo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PBVideo> videos;

    /**
     * SINT64 uses zigzag encoding, so small negatives stay short: -1 is written as varint 1 and 1
     * as varint 2; total and favorites use the same encoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long has_more;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String domain_share;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String domain_web;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long total;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long favorites;

    /**
     * A number that VideoRandomRule cannot map is not stored here; decode keeps it among the
     * unknown fields and leaves this null.
     */
    @WireField(adapter = "pb_video.VideoRandomRule#ADAPTER", tag = 8)
    public final VideoRandomRule random_rule;

    public PBFetchVideoResp(List<PBVideo> videos, Long has_more, String domain, Long total, Long favorites, String domain_share, String domain_web, VideoRandomRule random_rule) {
        this(videos, has_more, domain, total, favorites, domain_share, domain_web, random_rule, ByteString.EMPTY);
    }

    public PBFetchVideoResp(List<PBVideo> videos, Long has_more, String domain, Long total, Long favorites, String domain_share, String domain_web, VideoRandomRule random_rule, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf takes a snapshot, so later changes to the caller's list or the Builder's
        // list cannot alter this message.
        this.videos = Internal.immutableCopyOf("videos", videos);
        this.has_more = has_more;
        this.domain = domain;
        this.total = total;
        this.favorites = favorites;
        this.domain_share = domain_share;
        this.domain_web = domain_web;
        this.random_rule = random_rule;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets a mutable copy, so edits made through it leave this message's immutable
        // list untouched.
        builder.videos = Internal.copyOf("videos", videos);
        builder.has_more = has_more;
        builder.domain = domain;
        builder.total = total;
        builder.favorites = favorites;
        builder.domain_share = domain_share;
        builder.domain_web = domain_web;
        builder.random_rule = random_rule;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchVideoResp)) return false;
        PBFetchVideoResp o = (PBFetchVideoResp) other;
        // Unknown fields are compared too, so two messages with equal declared values but
        // different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(videos, o.videos)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(domain, o.domain)
                && Internal.equals(total, o.total)
                && Internal.equals(favorites, o.favorites)
                && Internal.equals(domain_share, o.domain_share)
                && Internal.equals(domain_web, o.domain_web)
                && Internal.equals(random_rule, o.random_rule);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache slot inherited from Message; 0 means not yet computed, so a hash
        // that works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Seeded with the unknown fields, then each field is folded in with multiplier 37 in
            // declaration order; a null field adds 0, while a null videos list adds 1.
            result = unknownFields().hashCode();
            result = result * 37 + (videos != null ? videos.hashCode() : 1);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (domain != null ? domain.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
            result = result * 37 + (domain_share != null ? domain_share.hashCode() : 0);
            result = result * 37 + (domain_web != null ? domain_web.hashCode() : 0);
            result = result * 37 + (random_rule != null ? random_rule.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (videos != null) builder.append(", videos=").append(videos);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (domain != null) builder.append(", domain=").append(domain);
        if (total != null) builder.append(", total=").append(total);
        if (favorites != null) builder.append(", favorites=").append(favorites);
        if (domain_share != null) builder.append(", domain_share=").append(domain_share);
        if (domain_web != null) builder.append(", domain_web=").append(domain_web);
        if (random_rule != null) builder.append(", random_rule=").append(random_rule);
        // Every present field was appended with a leading ", " and this swaps the first two
        // characters for the header; with an empty list and total 5, ", videos=[], total=5"
        // becomes "PBFetchVideoResp{videos=[], total=5}".
        return builder.replace(0, 2, "PBFetchVideoResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchVideoResp extends ProtoAdapter<PBFetchVideoResp> {
        ProtoAdapter_PBFetchVideoResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoResp.class);
        }

        @Override
        public int encodedSize(PBFetchVideoResp value) {
            // Must count exactly the bytes encode writes, because a writer uses it for the length
            // prefix when this message is embedded, so it uses the same null checks, tags and
            // adapters; an empty videos list adds 0.
            return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.videos)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
                    + (value.domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain) : 0)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
                    + (value.favorites != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.favorites) : 0)
                    + (value.domain_share != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.domain_share) : 0)
                    + (value.domain_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.domain_web) : 0)
                    + (value.random_rule != null ? VideoRandomRule.ADAPTER.encodedSizeWithTag(8, value.random_rule) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchVideoResp value) throws IOException {
            // Fields go out in ascending tag order, and a null field is skipped; the repeated
            // field writes one tag-1 record per video.
            if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.videos);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
            if (value.domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
            if (value.favorites != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.favorites);
            if (value.domain_share != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.domain_share);
            if (value.domain_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.domain_web);
            if (value.random_rule != null) VideoRandomRule.ADAPTER.encodeWithTag(writer, 8, value.random_rule);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchVideoResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes, nextTag returns -1 at that
            // limit, and endMessage must get the same token to close it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
                    // Scalar setters overwrite, so if a tag appears twice the later value wins;
                    // tag 1 instead appends one video per record.
                    case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.domain(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
                    case 5: builder.favorites(ProtoAdapter.SINT64.decode(reader)); break;
                    case 6: builder.domain_share(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.domain_web(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number VideoRandomRule does not define throws
                    // EnumConstantNotFoundException; the number is then kept as an unknown VARINT
                    // under tag 8, so re-encoding still writes it while random_rule stays null.
                    case 8: {
                        try {
                            builder.random_rule(VideoRandomRule.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // For an unrecognised tag, the wire type picks a raw adapter that reads
                        // the value so parsing stays aligned, and the value is kept for
                        // re-encoding.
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
        public PBFetchVideoResp redact(PBFetchVideoResp value) {
            // Redaction runs each video through PBVideo's adapter and drops the unknown fields;
            // the counters, strings and random_rule are copied unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.videos, PBVideo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchVideoResp, Builder> {
        public List<PBVideo> videos;

        public Long has_more;

        public String domain;

        public Long total;

        public Long favorites;

        public String domain_share;

        public String domain_web;

        public VideoRandomRule random_rule;

        public Builder() {
            // Starts as an empty mutable list so decode can add videos directly without a null
            // check.
            videos = Internal.newMutableList();
        }

        public Builder videos(List<PBVideo> videos) {
            // Rejects a list that holds a null element but stores the list as given; build makes
            // the immutable copy.
            Internal.checkElementsNotNull(videos);
            this.videos = videos;
            return this;
        }

        public Builder has_more(Long has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        public Builder favorites(Long favorites) {
            this.favorites = favorites;
            return this;
        }

        public Builder domain_share(String domain_share) {
            this.domain_share = domain_share;
            return this;
        }

        public Builder domain_web(String domain_web) {
            this.domain_web = domain_web;
            return this;
        }

        public Builder random_rule(VideoRandomRule random_rule) {
            this.random_rule = random_rule;
            return this;
        }

        @Override
        public PBFetchVideoResp build() {
            // buildUnknownFields turns what addUnknownField and addUnknownFields gathered into the
            // ByteString the message keeps.
            return new PBFetchVideoResp(videos, has_more, domain, total, favorites, domain_share, domain_web, random_rule, buildUnknownFields());
        }
    }
}
