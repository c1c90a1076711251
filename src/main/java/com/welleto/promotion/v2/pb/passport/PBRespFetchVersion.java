/*
 * Holds an immutable reply of five optional fields (two booleans and three strings) and converts
 * it to and from protobuf wire bytes through the nested adapter. Messages come from the
 * constructors or from Builder.build(), and newBuilder() copies a message back into a Builder for
 * changes. Decoding fills a Builder tag by tag and keeps unrecognized tags as unknown fields.
 * Encoding writes those after the known fields, so they survive a round trip. A null field means
 * absent: encoding and toString skip it, and two nulls compare equal.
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

public final class PBRespFetchVersion extends Message<PBRespFetchVersion, PBRespFetchVersion.Builder> {
    public static final ProtoAdapter<PBRespFetchVersion> ADAPTER =
            new ProtoAdapter_PBRespFetchVersion();
    private static final long serialVersionUID = 0L;

    /**
     * These defaults are declared but never applied. An unset field stays null, so a reader must
     * treat null as absent rather than as false or an empty string.
     */
    public static final Boolean DEFAULT_ENABLE_PUSH = false;

    public static final String DEFAULT_VERSION = "";

    public static final Boolean DEFAULT_HAS_NEW = false;

    public static final String DEFAULT_DOWNLOAD_URL = "";

    public static final String DEFAULT_APK_LOG = "";

    /**
     * A boolean is written whenever it is non-null, so an explicit false still costs two bytes on
     * the wire: the key 8 for tag 1 and one value byte.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_push;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_new;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String download_url;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apk_log;

    public PBRespFetchVersion(Boolean enable_push, String version, Boolean has_new, String download_url, String apk_log) {
        this(enable_push, version, has_new, download_url, apk_log, ByteString.EMPTY);
    }

    /**
     * Stores the references with no checks. unknownFields carries the raw bytes of tags this class
     * does not decode, so encode can write them back.
     */
    public PBRespFetchVersion(Boolean enable_push, String version, Boolean has_new, String download_url, String apk_log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable_push = enable_push;
        this.version = version;
        this.has_new = has_new;
        this.download_url = download_url;
        this.apk_log = apk_log;
    }

    /**
     * Copies each field and the unknown fields into a new Builder. The message's final fields stay
     * as they are whatever the Builder later does.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable_push = enable_push;
        builder.version = version;
        builder.has_new = has_new;
        builder.download_url = download_url;
        builder.apk_log = apk_log;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBRespFetchVersion)) return false;
        PBRespFetchVersion o = (PBRespFetchVersion) other;
        // Unknown fields are compared first, so messages that differ only in preserved unknown
        // bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(enable_push, o.enable_push)
                && Internal.equals(version, o.version)
                && Internal.equals(has_new, o.has_new)
                && Internal.equals(download_url, o.download_url)
                && Internal.equals(apk_log, o.apk_log);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not
        // yet computed. It starts from the unknown fields' hash and folds in each field in tag
        // order as result * 37 + field hash, using 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enable_push != null ? enable_push.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (has_new != null ? has_new.hashCode() : 0);
            result = result * 37 + (download_url != null ? download_url.hashCode() : 0);
            result = result * 37 + (apk_log != null ? apk_log.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is prefixed by ", ", and the first two characters are then swapped for the
        // class prefix. With only version "2" and has_new true, the result is
        // "PBRespFetchVersion{version=2, has_new=true}". Fields appear in tag order, not in the
        // order they were set.
        StringBuilder builder = new StringBuilder();
        if (enable_push != null) builder.append(", enable_push=").append(enable_push);
        if (version != null) builder.append(", version=").append(version);
        if (has_new != null) builder.append(", has_new=").append(has_new);
        if (download_url != null) builder.append(", download_url=").append(download_url);
        if (apk_log != null) builder.append(", apk_log=").append(apk_log);
        return builder.replace(0, 2, "PBRespFetchVersion{").append('}').toString();
    }

    /**
     * The fields can be set directly or through the chained setters, and build() may be called
     * more than once, giving a new message each time.
     */
    public static final class Builder extends Message.Builder<PBRespFetchVersion, Builder> {
        public Boolean enable_push;

        public String version;

        public Boolean has_new;

        public String download_url;

        public String apk_log;

        public Builder() {
        }

        public Builder enable_push(Boolean enable_push) {
            this.enable_push = enable_push;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder has_new(Boolean has_new) {
            this.has_new = has_new;
            return this;
        }

        public Builder download_url(String download_url) {
            this.download_url = download_url;
            return this;
        }

        public Builder apk_log(String apk_log) {
            this.apk_log = apk_log;
            return this;
        }

        @Override
        public PBRespFetchVersion build() {
            return new PBRespFetchVersion(enable_push, version, has_new, download_url, apk_log, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBRespFetchVersion extends ProtoAdapter<PBRespFetchVersion> {
        ProtoAdapter_PBRespFetchVersion() {
            super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchVersion.class);
        }

        @Override
        public int encodedSize(PBRespFetchVersion value) {
            // This size must equal what encode writes, because it is used as this message's length
            // prefix when encoded as a field. For example, with enable_push false and version
            // "abc": the bool takes 2 bytes, and the string takes key 18, one length byte and
            // three characters, 5 bytes. That gives 7, plus the unknown bytes.
            return (value.enable_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_push) : 0)
                    + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) : 0)
                    + (value.has_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_new) : 0)
                    + (value.download_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.download_url) : 0)
                    + (value.apk_log != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.apk_log) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBRespFetchVersion value) throws IOException {
            // Known fields are emitted in tag order, and the unknown bytes are appended unchanged
            // at the end.
            if (value.enable_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_push);
            if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
            if (value.has_new != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_new);
            if (value.download_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.download_url);
            if (value.apk_log != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.apk_log);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBRespFetchVersion decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message starts, and the token must go back to
            // endMessage after nextTag reports -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that repeats simply overwrites the earlier value in the Builder, so
                    // the last occurrence wins.
                    case 1: builder.enable_push(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.has_new(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.download_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.apk_log(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For a tag outside 1 to 5, the wire encoding is peeked so the matching
                        // raw adapter can consume the value, which is then kept as an unknown
                        // field.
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
        public PBRespFetchVersion redact(PBRespFetchVersion value) {
            // No field here is nested, so redact returns a copy that keeps every known field and
            // drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
