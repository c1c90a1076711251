/*
 * Holds an immutable reply of six optional fields (a nested PBUserProfile, two strings and three
 * sint32 counters) and converts it to and from protobuf wire bytes through the nested adapter.
 * Messages come from the constructors or from Builder.build(), which hands its fields and
 * collected unknown fields to the full constructor. newBuilder() copies a message back into a
 * Builder for changes. Decoding fills a Builder tag by tag and keeps unrecognized tags as unknown
 * fields. Encoding writes those after the known fields, so they survive a decode and encode round
 * trip. A null field means absent: encoding and toString skip it, and two nulls compare equal.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBRespFetchUserProfile extends Message<PBRespFetchUserProfile, PBRespFetchUserProfile.Builder> {
    /**
     * This one adapter instance is passed to Message by every constructor, and it is the entry
     * point for encoding, decoding and redacting this type.
     */
    public static final ProtoAdapter<PBRespFetchUserProfile> ADAPTER =
            new ProtoAdapter_PBRespFetchUserProfile();
    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants are applied here. A field left unset stays null instead of
     * taking these values, so readers of a field must handle null themselves.
     */
    public static final Integer DEFAULT_EXPIRED = 0;

    public static final String DEFAULT_UPLOAD_TOKEN = "";

    public static final String DEFAULT_SCOPE = "";

    public static final Integer DEFAULT_FAVORITES = 0;

    public static final Integer DEFAULT_VIDEOS = 0;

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
     * sint32 uses zigzag varints, so small negatives stay short. For example, expired = -1 zigzags
     * to 1 and follows the one-byte key 32 for tag 4, two bytes in total.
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

    public PBRespFetchUserProfile(PBUserProfile profile, String upload_token, String scope, Integer expired, Integer favorites, Integer videos) {
        this(profile, upload_token, scope, expired, favorites, videos, ByteString.EMPTY);
    }

    /**
     * Stores the given references as they are, with no null checks. unknownFields holds the raw
     * bytes of tags this class does not decode, kept so they can be written out again.
     */
    public PBRespFetchUserProfile(PBUserProfile profile, String upload_token, String scope, Integer expired, Integer favorites, Integer videos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.profile = profile;
        this.upload_token = upload_token;
        this.scope = scope;
        this.expired = expired;
        this.favorites = favorites;
        this.videos = videos;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder. Because the message fields
     * are final, edits to the Builder never change this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.profile = profile;
        builder.upload_token = upload_token;
        builder.scope = scope;
        builder.expired = expired;
        builder.favorites = favorites;
        builder.videos = videos;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBRespFetchUserProfile)) return false;
        PBRespFetchUserProfile o = (PBRespFetchUserProfile) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(profile, o.profile)
                && Internal.equals(upload_token, o.upload_token)
                && Internal.equals(scope, o.scope)
                && Internal.equals(expired, o.expired)
                && Internal.equals(favorites, o.favorites)
                && Internal.equals(videos, o.videos);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. It
        // starts from the unknown fields' hash and, for each field in tag order, multiplies by 37
        // and adds that field's hash, or 0 when it is null. A message whose hash works out to 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (profile != null ? profile.hashCode() : 0);
            result = result * 37 + (upload_token != null ? upload_token.hashCode() : 0);
            result = result * 37 + (scope != null ? scope.hashCode() : 0);
            result = result * 37 + (expired != null ? expired.hashCode() : 0);
            result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
            result = result * 37 + (videos != null ? videos.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class prefix. With only scope "a" and expired 3, ", scope=a,
        // expired=3" becomes "PBRespFetchUserProfile{scope=a, expired=3}". With every field null,
        // the buffer is empty, replace clamps its end to 0, and the result is
        // "PBRespFetchUserProfile{}".
        StringBuilder builder = new StringBuilder();
        if (profile != null) builder.append(", profile=").append(profile);
        if (upload_token != null) builder.append(", upload_token=").append(upload_token);
        if (scope != null) builder.append(", scope=").append(scope);
        if (expired != null) builder.append(", expired=").append(expired);
        if (favorites != null) builder.append(", favorites=").append(favorites);
        if (videos != null) builder.append(", videos=").append(videos);
        return builder.replace(0, 2, "PBRespFetchUserProfile{").append('}').toString();
    }

    /**
     * The public fields and chained setters may be set in any order. Each build() call makes a new
     * message from the current values, so one Builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<PBRespFetchUserProfile, Builder> {
        public PBUserProfile profile;

        public String upload_token;

        public String scope;

        public Integer expired;

        public Integer favorites;

        public Integer videos;

        public Builder() {
        }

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

        @Override
        public PBRespFetchUserProfile build() {
            return new PBRespFetchUserProfile(profile, upload_token, scope, expired, favorites, videos, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBRespFetchUserProfile extends ProtoAdapter<PBRespFetchUserProfile> {
        ProtoAdapter_PBRespFetchUserProfile() {
            super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchUserProfile.class);
        }

        @Override
        public int encodedSize(PBRespFetchUserProfile value) {
            // This size must match encode byte for byte, because the adapter uses it to write the
            // length prefix when this message is encoded as a field. Each present field adds its
            // key and value size, and the unknown bytes count at their raw length.
            return (value.profile != null ? PBUserProfile.ADAPTER.encodedSizeWithTag(1, value.profile) : 0)
                    + (value.upload_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.upload_token) : 0)
                    + (value.scope != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scope) : 0)
                    + (value.expired != null ? ProtoAdapter.SINT32.encodedSizeWithTag(4, value.expired) : 0)
                    + (value.favorites != null ? ProtoAdapter.SINT32.encodedSizeWithTag(5, value.favorites) : 0)
                    + (value.videos != null ? ProtoAdapter.SINT32.encodedSizeWithTag(6, value.videos) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBRespFetchUserProfile value) throws IOException {
            // Fields are written in ascending tag order, and the preserved unknown bytes come
            // last.
            if (value.profile != null) PBUserProfile.ADAPTER.encodeWithTag(writer, 1, value.profile);
            if (value.upload_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upload_token);
            if (value.scope != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scope);
            if (value.expired != null) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.expired);
            if (value.favorites != null) ProtoAdapter.SINT32.encodeWithTag(writer, 5, value.favorites);
            if (value.videos != null) ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.videos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBRespFetchUserProfile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // check that this message ended where expected. nextTag returns -1 at that end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When a tag appears twice, the later value overwrites the earlier one. This
                    // includes the nested profile, which is replaced rather than merged.
                    case 1: builder.profile(PBUserProfile.ADAPTER.decode(reader)); break;
                    case 2: builder.upload_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.scope(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.expired(ProtoAdapter.SINT32.decode(reader)); break;
                    case 5: builder.favorites(ProtoAdapter.SINT32.decode(reader)); break;
                    case 6: builder.videos(ProtoAdapter.SINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and stored on the Builder, and build() then attaches it to the message.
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
        public PBRespFetchUserProfile redact(PBRespFetchUserProfile value) {
            Builder builder = value.newBuilder();
            // Only the nested profile goes through its own adapter's redact. The strings and
            // counters are kept unchanged, and all unknown fields are dropped.
            if (builder.profile != null) builder.profile = PBUserProfile.ADAPTER.redact(builder.profile);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
