/*
 * An immutable request message with two optional strings, filename and bucket, and an optional
 * zigzag-encoded deadline. Values pass from Builder setters through build() into the full
 * constructor together with any unknown-field bytes. The private ProtoAdapter writes fields in tag
 * order 1, 2, 3, omitting nulls, then appends the unknown bytes. Decoding reverses this through a
 * fresh Builder. equals, hashCode and toString cover the same three fields plus the unknown
 * fields.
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

public final class PBReqFetchQNUploadToken extends Message<PBReqFetchQNUploadToken, PBReqFetchQNUploadToken.Builder> {
    public static final ProtoAdapter<PBReqFetchQNUploadToken> ADAPTER = new ProtoAdapter_PBReqFetchQNUploadToken();

    public static final String DEFAULT_FILENAME = "";

    /**
     * Declared default for deadline; nothing here applies it, so an unset deadline remains null
     * and is not encoded.
     */
    public static final Long DEFAULT_DEADLINE = 0L;

    public static final String DEFAULT_BUCKET = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String filename;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long deadline;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bucket;

    public PBReqFetchQNUploadToken(String filename, Long deadline, String bucket) {
        this(filename, deadline, bucket, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to Message so they survive a decode and re-encode round trip and
     * count in equality.
     */
    public PBReqFetchQNUploadToken(String filename, Long deadline, String bucket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.filename = filename;
        this.deadline = deadline;
        this.bucket = bucket;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.filename = filename;
        builder.deadline = deadline;
        builder.bucket = bucket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqFetchQNUploadToken)) return false;
        PBReqFetchQNUploadToken o = (PBReqFetchQNUploadToken) other;
        // Strings are compared by content through Internal.equals, which also treats two nulls as
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(filename, o.filename)
                && Internal.equals(deadline, o.deadline)
                && Internal.equals(bucket, o.bucket);
    }

    @Override
    public int hashCode() {
        // The cached value in Message is reused once nonzero; a combination that happens to equal
        // 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null strings contribute 0 to the hash, so a message with filename null and one with
            // filename set to a string whose hashCode is 0 hash alike but still differ under
            // equals.
            result = result * 37 + (filename != null ? filename.hashCode() : 0);
            result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
            result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Strings are appended raw without quotes, so a filename that itself contains ", " reads
        // like extra fields in the output.
        if (filename != null) builder.append(", filename=").append(filename);
        if (deadline != null) builder.append(", deadline=").append(deadline);
        if (bucket != null) builder.append(", bucket=").append(bucket);
        // replace(0, 2, ...) removes the leading ", " of the first present field; when all fields
        // are null it yields PBReqFetchQNUploadToken{}.
        return builder.replace(0, 2, "PBReqFetchQNUploadToken{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchQNUploadToken extends ProtoAdapter<PBReqFetchQNUploadToken> {
        ProtoAdapter_PBReqFetchQNUploadToken() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchQNUploadToken.class);
        }

        @Override
        public int encodedSize(PBReqFetchQNUploadToken value) {
            // A string costs a key byte, a varint length and its UTF-8 bytes: filename "a.png"
            // takes 1 + 1 + 5 = 7 bytes; the sum must match encode exactly.
            return (value.filename != null ? STRING.encodedSizeWithTag(1, value.filename) : 0)
                    + (value.deadline != null ? SINT64.encodedSizeWithTag(2, value.deadline) : 0)
                    + (value.bucket != null ? STRING.encodedSizeWithTag(3, value.bucket) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchQNUploadToken value) throws IOException {
            // The writer may have reserved space from encodedSize, so the fields written here must
            // be exactly those counted there.
            if (value.filename != null) STRING.encodeWithTag(writer, 1, value.filename);
            if (value.deadline != null) SINT64.encodeWithTag(writer, 2, value.deadline);
            if (value.bucket != null) STRING.encodeWithTag(writer, 3, value.bucket);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchQNUploadToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // STRING.decode reads a length-prefixed UTF-8 value; if a tag repeats, the
                    // later value replaces the earlier one in the builder.
                    case 1: builder.filename(STRING.decode(reader)); break;
                    case 2: builder.deadline(SINT64.decode(reader)); break;
                    case 3: builder.bucket(STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter chosen by the peeked wire type consumes the field's
                        // bytes, so unknown tags are skipped and retained rather than causing a
                        // failure.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReqFetchQNUploadToken redact(PBReqFetchQNUploadToken value) {
            // Redaction only strips unknown fields; filename, deadline and bucket are all copied
            // unchanged into the result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchQNUploadToken, Builder> {
        public String filename;

        public Long deadline;

        public String bucket;

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder deadline(Long deadline) {
            this.deadline = deadline;
            return this;
        }

        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public PBReqFetchQNUploadToken build() {
            // buildUnknownFields hands over the bytes collected by addUnknownField or
            // addUnknownFields, so a decode followed by encode keeps them.
            return new PBReqFetchQNUploadToken(filename, deadline, bucket, buildUnknownFields());
        }
    }
}
