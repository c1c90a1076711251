/*
 * Holds one protocol buffer message made with the Wire runtime: a nested user profile, two
 * strings, a set of signed 32-bit counters, and five repeated fields. Messages are made through
 * the nested Builder, whose build() passes its fields and collected unknown fields to the full
 * constructor; newBuilder() goes the other way, giving mutable copies of the lists. The nested
 * adapter writes the set fields in tag order from 1 to 17 and then the preserved unknown bytes,
 * and reads them back into a Builder. Its encodedSize must agree byte for byte with what encode
 * writes.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Scalar and nested fields are public and final but may be null when unset; the list fields are
 * filled from the constructor's copy step, so hashCode, toString and encode still check them for
 * null before use.
 */
public final class PBFetchPersonalInfoResp extends Message<PBFetchPersonalInfoResp, PBFetchPersonalInfoResp.Builder> {
    /**
     * One shared adapter is handed to every instance through super(ADAPTER, unknownFields) and
     * does all encoding, decoding and redaction; it is declared first so it exists before any
     * instance can be built.
     */
    public static final ProtoAdapter<PBFetchPersonalInfoResp> ADAPTER = new ProtoAdapter_PBFetchPersonalInfoResp();

    /**
     * build() passes fields through as they are set, so an unset upload_token stays null rather
     * than taking this value; the same holds for each DEFAULT_ constant below.
     */
    public static final String DEFAULT_UPLOAD_TOKEN = "";

    public static final String DEFAULT_SCOPE = "";

    public static final Integer DEFAULT_EXPIRED = 0;

    public static final Integer DEFAULT_FAVORITES = 0;

    public static final Integer DEFAULT_VIDEOS = 0;

    public static final Integer DEFAULT_IS_FOCUSED = 0;

    public static final Integer DEFAULT_MOMENTS_COUNT = 0;

    public static final Integer DEFAULT_JOINED_CIRCLES = 0;

    public static final Integer DEFAULT_FOCUS_COUNT = 0;

    public static final Integer DEFAULT_FOLLOWERS_COUNT = 0;

    public static final Integer DEFAULT_TOTAL_POINTS = 0;

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Nested message under tag 1, read and written by the profile type's own adapter.
     */
    @WireField(
            tag = 1,
            adapter = "pb_passport.PBUserProfile#ADAPTER"
    )
    public final PBUserProfile profile;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upload_token;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scope;

    /**
     * SINT32 fields use zigzag encoding, so small negative numbers stay short: -3 maps to 5, which
     * with the one-byte key for tag 4 takes two bytes in all.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer expired;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer favorites;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer videos;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer is_focused;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer moments_count;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer joined_circles;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer focus_count;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer followers_count;

    /**
     * Repeated fields are written as one tagged entry per element, not packed, and the decoder
     * appends each entry it meets in order.
     */
    @WireField(
            tag = 12,
            adapter = "pb_circle.PBCircle#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBCircle> circles;

    @WireField(
            tag = 13,
            adapter = "pb_circle.PBUserWave#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBUserWave> waves;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer total_points;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> extra_strs;

    /**
     * SINT64 entries under tag 16 need a two-byte key, because (16 << 3) is 128, which no longer
     * fits in one varint byte.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> extra_ids;

    @WireField(
            tag = 17,
            adapter = "pb_gamedb.PBGDCommenter#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDCommenter> accounts;

    /**
     * Convenience constructor for callers with no unknown fields; it supplies an empty ByteString.
     */
    public PBFetchPersonalInfoResp(PBUserProfile profile, String upload_token, String scope, Integer expired, Integer favorites, Integer videos, Integer is_focused, Integer moments_count, Integer joined_circles, Integer focus_count, Integer followers_count, List<PBCircle> circles, List<PBUserWave> waves, Integer total_points, List<String> extra_strs, List<Long> extra_ids, List<PBGDCommenter> accounts) {
        this(profile, upload_token, scope, expired, favorites, videos, is_focused, moments_count, joined_circles, focus_count, followers_count, circles, waves, total_points, extra_strs, extra_ids, accounts, ByteString.EMPTY);
    }

    /**
     * Each list goes through Internal.immutableCopyOf, so later changes to the caller's list, such
     * as a Builder's list after build(), do not reach this message.
     */
    public PBFetchPersonalInfoResp(PBUserProfile profile, String upload_token, String scope, Integer expired, Integer favorites, Integer videos, Integer is_focused, Integer moments_count, Integer joined_circles, Integer focus_count, Integer followers_count, List<PBCircle> circles, List<PBUserWave> waves, Integer total_points, List<String> extra_strs, List<Long> extra_ids, List<PBGDCommenter> accounts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.profile = profile;
        this.upload_token = upload_token;
        this.scope = scope;
        this.expired = expired;
        this.favorites = favorites;
        this.videos = videos;
        this.is_focused = is_focused;
        this.moments_count = moments_count;
        this.joined_circles = joined_circles;
        this.focus_count = focus_count;
        this.followers_count = followers_count;
        this.circles = Internal.immutableCopyOf("circles", circles);
        this.waves = Internal.immutableCopyOf("waves", waves);
        this.total_points = total_points;
        this.extra_strs = Internal.immutableCopyOf("extra_strs", extra_strs);
        this.extra_ids = Internal.immutableCopyOf("extra_ids", extra_ids);
        this.accounts = Internal.immutableCopyOf("accounts", accounts);
    }

    /**
     * The lists are copied with Internal.copyOf into mutable lists, so adding to the builder
     * leaves this immutable message unchanged; unknown fields are carried over so a rebuilt
     * message keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.profile = profile;
        builder.upload_token = upload_token;
        builder.scope = scope;
        builder.expired = expired;
        builder.favorites = favorites;
        builder.videos = videos;
        builder.is_focused = is_focused;
        builder.moments_count = moments_count;
        builder.joined_circles = joined_circles;
        builder.focus_count = focus_count;
        builder.followers_count = followers_count;
        builder.circles = Internal.copyOf("circles", circles);
        builder.waves = Internal.copyOf("waves", waves);
        builder.total_points = total_points;
        builder.extra_strs = Internal.copyOf("extra_strs", extra_strs);
        builder.extra_ids = Internal.copyOf("extra_ids", extra_ids);
        builder.accounts = Internal.copyOf("accounts", accounts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, so two messages with the same known values but different
     * unknown bytes are not equal. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchPersonalInfoResp)) return false;
        PBFetchPersonalInfoResp o = (PBFetchPersonalInfoResp) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(profile, o.profile)
                && Internal.equals(upload_token, o.upload_token)
                && Internal.equals(scope, o.scope)
                && Internal.equals(expired, o.expired)
                && Internal.equals(favorites, o.favorites)
                && Internal.equals(videos, o.videos)
                && Internal.equals(is_focused, o.is_focused)
                && Internal.equals(moments_count, o.moments_count)
                && Internal.equals(joined_circles, o.joined_circles)
                && Internal.equals(focus_count, o.focus_count)
                && Internal.equals(followers_count, o.followers_count)
                && Internal.equals(circles, o.circles)
                && Internal.equals(waves, o.waves)
                && Internal.equals(total_points, o.total_points)
                && Internal.equals(extra_strs, o.extra_strs)
                && Internal.equals(extra_ids, o.extra_ids)
                && Internal.equals(accounts, o.accounts);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose hash works out to 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash: with result 10 and a
            // field hash of 4, the result becomes 374. A null scalar adds 0 and a null list adds
            // 1, so the two cases hash apart.
            result = unknownFields().hashCode();
            result = result * 37 + (profile != null ? profile.hashCode() : 0);
            result = result * 37 + (upload_token != null ? upload_token.hashCode() : 0);
            result = result * 37 + (scope != null ? scope.hashCode() : 0);
            result = result * 37 + (expired != null ? expired.hashCode() : 0);
            result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
            result = result * 37 + (videos != null ? videos.hashCode() : 0);
            result = result * 37 + (is_focused != null ? is_focused.hashCode() : 0);
            result = result * 37 + (moments_count != null ? moments_count.hashCode() : 0);
            result = result * 37 + (joined_circles != null ? joined_circles.hashCode() : 0);
            result = result * 37 + (focus_count != null ? focus_count.hashCode() : 0);
            result = result * 37 + (followers_count != null ? followers_count.hashCode() : 0);
            result = result * 37 + (circles != null ? circles.hashCode() : 1);
            result = result * 37 + (waves != null ? waves.hashCode() : 1);
            result = result * 37 + (total_points != null ? total_points.hashCode() : 0);
            result = result * 37 + (extra_strs != null ? extra_strs.hashCode() : 1);
            result = result * 37 + (extra_ids != null ? extra_ids.hashCode() : 1);
            result = result * 37 + (accounts != null ? accounts.hashCode() : 1);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field is appended with a leading ", ", and only null fields are skipped.
        StringBuilder builder = new StringBuilder();
        if (profile != null) builder.append(", profile=").append(profile);
        if (upload_token != null) builder.append(", upload_token=").append(upload_token);
        if (scope != null) builder.append(", scope=").append(scope);
        if (expired != null) builder.append(", expired=").append(expired);
        if (favorites != null) builder.append(", favorites=").append(favorites);
        if (videos != null) builder.append(", videos=").append(videos);
        if (is_focused != null) builder.append(", is_focused=").append(is_focused);
        if (moments_count != null) builder.append(", moments_count=").append(moments_count);
        if (joined_circles != null) builder.append(", joined_circles=").append(joined_circles);
        if (focus_count != null) builder.append(", focus_count=").append(focus_count);
        if (followers_count != null) builder.append(", followers_count=").append(followers_count);
        if (circles != null) builder.append(", circles=").append(circles);
        if (waves != null) builder.append(", waves=").append(waves);
        if (total_points != null) builder.append(", total_points=").append(total_points);
        if (extra_strs != null) builder.append(", extra_strs=").append(extra_strs);
        if (extra_ids != null) builder.append(", extra_ids=").append(extra_ids);
        if (accounts != null) builder.append(", accounts=").append(accounts);
        // The first two characters, the leading ", ", are replaced by the class name and a brace.
        // With only expired = 5 set and every list empty, the result is
        // PBFetchPersonalInfoResp{expired=5, circles=[], waves=[], extra_strs=[], extra_ids=[],
        // accounts=[]}.
        return builder.replace(0, 2, "PBFetchPersonalInfoResp{").append('}').toString();
    }

    /**
     * Messages are length-delimited on the wire when nested inside another message.
     */
    private static final class ProtoAdapter_PBFetchPersonalInfoResp extends ProtoAdapter<PBFetchPersonalInfoResp> {
        ProtoAdapter_PBFetchPersonalInfoResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchPersonalInfoResp.class);
        }

        @Override
        public int encodedSize(PBFetchPersonalInfoResp value) {
            return (value.profile != null ? PBUserProfile.ADAPTER.encodedSizeWithTag(1, value.profile) : 0)
                    + (value.upload_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.upload_token) : 0)
                    + (value.scope != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scope) : 0)
                    + (value.expired != null ? ProtoAdapter.SINT32.encodedSizeWithTag(4, value.expired) : 0)
                    + (value.favorites != null ? ProtoAdapter.SINT32.encodedSizeWithTag(5, value.favorites) : 0)
                    + (value.videos != null ? ProtoAdapter.SINT32.encodedSizeWithTag(6, value.videos) : 0)
                    + (value.is_focused != null ? ProtoAdapter.SINT32.encodedSizeWithTag(7, value.is_focused) : 0)
                    + (value.moments_count != null ? ProtoAdapter.SINT32.encodedSizeWithTag(8, value.moments_count) : 0)
                    + (value.joined_circles != null ? ProtoAdapter.SINT32.encodedSizeWithTag(9, value.joined_circles) : 0)
                    + (value.focus_count != null ? ProtoAdapter.SINT32.encodedSizeWithTag(10, value.focus_count) : 0)
                    + (value.followers_count != null ? ProtoAdapter.SINT32.encodedSizeWithTag(11, value.followers_count) : 0)
                    + PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(12, value.circles)
                    + PBUserWave.ADAPTER.asRepeated().encodedSizeWithTag(13, value.waves)
                    + (value.total_points != null ? ProtoAdapter.SINT32.encodedSizeWithTag(14, value.total_points) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.extra_strs)
                    + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(16, value.extra_ids)
                    + PBGDCommenter.ADAPTER.asRepeated().encodedSizeWithTag(17, value.accounts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchPersonalInfoResp value) throws IOException {
            if (value.profile != null) PBUserProfile.ADAPTER.encodeWithTag(writer, 1, value.profile);
            if (value.upload_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upload_token);
            if (value.scope != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scope);
            if (value.expired != null) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.expired);
            if (value.favorites != null) ProtoAdapter.SINT32.encodeWithTag(writer, 5, value.favorites);
            if (value.videos != null) ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.videos);
            if (value.is_focused != null) ProtoAdapter.SINT32.encodeWithTag(writer, 7, value.is_focused);
            if (value.moments_count != null) ProtoAdapter.SINT32.encodeWithTag(writer, 8, value.moments_count);
            if (value.joined_circles != null) ProtoAdapter.SINT32.encodeWithTag(writer, 9, value.joined_circles);
            if (value.focus_count != null) ProtoAdapter.SINT32.encodeWithTag(writer, 10, value.focus_count);
            if (value.followers_count != null) ProtoAdapter.SINT32.encodeWithTag(writer, 11, value.followers_count);
            if (value.circles != null) PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.circles);
            if (value.waves != null) PBUserWave.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.waves);
            if (value.total_points != null) ProtoAdapter.SINT32.encodeWithTag(writer, 14, value.total_points);
            if (value.extra_strs != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.extra_strs);
            if (value.extra_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 16, value.extra_ids);
            if (value.accounts != null) PBGDCommenter.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.accounts);
            // Unknown fields from an earlier decode are written back last, unchanged, so data from
            // tags this class does not know survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchPersonalInfoResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, so the
            // reader knows where this message's bytes end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.profile(PBUserProfile.ADAPTER.decode(reader)); break;
                    case 2: builder.upload_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.scope(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.expired(ProtoAdapter.SINT32.decode(reader)); break;
                    case 5: builder.favorites(ProtoAdapter.SINT32.decode(reader)); break;
                    case 6: builder.videos(ProtoAdapter.SINT32.decode(reader)); break;
                    case 7: builder.is_focused(ProtoAdapter.SINT32.decode(reader)); break;
                    case 8: builder.moments_count(ProtoAdapter.SINT32.decode(reader)); break;
                    case 9: builder.joined_circles(ProtoAdapter.SINT32.decode(reader)); break;
                    case 10: builder.focus_count(ProtoAdapter.SINT32.decode(reader)); break;
                    case 11: builder.followers_count(ProtoAdapter.SINT32.decode(reader)); break;
                    case 12: builder.circles.add(PBCircle.ADAPTER.decode(reader)); break;
                    case 13: builder.waves.add(PBUserWave.ADAPTER.decode(reader)); break;
                    case 14: builder.total_points(ProtoAdapter.SINT32.decode(reader)); break;
                    case 15: builder.extra_strs.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.extra_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
                    case 17: builder.accounts.add(PBGDCommenter.ADAPTER.decode(reader)); break;
                    // An unknown tag is read with the raw adapter for its wire type and stored in
                    // the builder, which is how encode can later write it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() hands the collected lists to the constructor, which freezes copies of them.
            return builder.build();
        }

        @Override
        public PBFetchPersonalInfoResp redact(PBFetchPersonalInfoResp value) {
            Builder builder = value.newBuilder();
            // Redacts nested messages by their own adapters, in place within the builder's mutable
            // lists. Strings and counters are kept as they are, because none of this message's own
            // fields is marked for redaction.
            if (builder.profile != null) builder.profile = PBUserProfile.ADAPTER.redact(builder.profile);
            Internal.redactElements(builder.circles, PBCircle.ADAPTER);
            Internal.redactElements(builder.waves, PBUserWave.ADAPTER);
            Internal.redactElements(builder.accounts, PBGDCommenter.ADAPTER);
            // Unknown fields are dropped, since their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message. Its public fields can be set directly or through the
     * chained setters below, and build() may be called more than once, each time giving an
     * independent message.
     */
    public static final class Builder extends Message.Builder<PBFetchPersonalInfoResp, Builder> {
        public PBUserProfile profile;

        public String upload_token;

        public String scope;

        public Integer expired;

        public Integer favorites;

        public Integer videos;

        public Integer is_focused;

        public Integer moments_count;

        public Integer joined_circles;

        public Integer focus_count;

        public Integer followers_count;

        /**
         * Holds whatever list was last passed to circles(...), by reference; build() copies it, so
         * changes made to that list after build() do not affect the built message.
         */
        public List<PBCircle> circles;

        public List<PBUserWave> waves;

        public Integer total_points;

        public List<String> extra_strs;

        public List<Long> extra_ids;

        public List<PBGDCommenter> accounts;

        /**
         * The lists start empty and mutable, so the decoder can call add() on them directly
         * without a null check.
         */
        public Builder() {
            circles = Internal.newMutableList();
            waves = Internal.newMutableList();
            extra_strs = Internal.newMutableList();
            extra_ids = Internal.newMutableList();
            accounts = Internal.newMutableList();
        }

        /**
         * Setters store the value and return this builder, so calls can be chained; passing null
         * clears the field, and it is then left out when encoding.
         */
        public Builder profile(PBUserProfile profile) {
            this.profile = profile;
            return this;
        }

        public Builder upload_token(String upload_token) {
            this.upload_token = upload_token;
            return this;
        }

        public Builder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder expired(Integer expired) {
            this.expired = expired;
            return this;
        }

        public Builder favorites(Integer favorites) {
            this.favorites = favorites;
            return this;
        }

        public Builder videos(Integer videos) {
            this.videos = videos;
            return this;
        }

        public Builder is_focused(Integer is_focused) {
            this.is_focused = is_focused;
            return this;
        }

        public Builder moments_count(Integer moments_count) {
            this.moments_count = moments_count;
            return this;
        }

        public Builder joined_circles(Integer joined_circles) {
            this.joined_circles = joined_circles;
            return this;
        }

        public Builder focus_count(Integer focus_count) {
            this.focus_count = focus_count;
            return this;
        }

        public Builder followers_count(Integer followers_count) {
            this.followers_count = followers_count;
            return this;
        }

        /**
         * Rejects a list containing a null element right away, instead of failing later at build
         * or encode time. The list itself is stored, not copied, so the caller's later edits show
         * up until build() runs.
         */
        public Builder circles(List<PBCircle> circles) {
            Internal.checkElementsNotNull(circles);
            this.circles = circles;
            return this;
        }

        /**
         * Same null-element check and by-reference storage as circles(...).
         */
        public Builder waves(List<PBUserWave> waves) {
            Internal.checkElementsNotNull(waves);
            this.waves = waves;
            return this;
        }

        public Builder total_points(Integer total_points) {
            this.total_points = total_points;
            return this;
        }

        /**
         * Same check for strings. An empty string is allowed and, unlike null, is still written as
         * its own tagged entry.
         */
        public Builder extra_strs(List<String> extra_strs) {
            Internal.checkElementsNotNull(extra_strs);
            this.extra_strs = extra_strs;
            return this;
        }

        /**
         * Same check for the 64-bit ids. Boxed Long elements cannot be null here, so every entry
         * encodes.
         */
        public Builder extra_ids(List<Long> extra_ids) {
            Internal.checkElementsNotNull(extra_ids);
            this.extra_ids = extra_ids;
            return this;
        }

        /**
         * Same null-element check and by-reference storage as the other list setters.
         */
        public Builder accounts(List<PBGDCommenter> accounts) {
            Internal.checkElementsNotNull(accounts);
            this.accounts = accounts;
            return this;
        }

        /**
         * Passes every field through unchanged, together with the unknown fields gathered by
         * addUnknownField, to the full constructor, which makes the immutable copies.
         */
        @Override
        public PBFetchPersonalInfoResp build() {
            return new PBFetchPersonalInfoResp(profile, upload_token, scope, expired, favorites, videos, is_focused, moments_count, joined_circles, focus_count, followers_count, circles, waves, total_points, extra_strs, extra_ids, accounts, super.buildUnknownFields());
        }
    }
}
