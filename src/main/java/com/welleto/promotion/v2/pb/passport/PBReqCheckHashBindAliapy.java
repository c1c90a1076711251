/*
 * Models a request with no declared fields, so its whole content is whatever unknown fields it
 * carries. Decoding stores every tag as an unknown field, encoding writes those bytes back
 * unchanged, and equality and hashing depend on them alone. newBuilder() and the Builder copy
 * those bytes between message and builder.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReqCheckHashBindAliapy extends Message<PBReqCheckHashBindAliapy, PBReqCheckHashBindAliapy.Builder> {
    public static final ProtoAdapter<PBReqCheckHashBindAliapy> ADAPTER = new ProtoAdapter_PBReqCheckHashBindAliapy();
    private static final long serialVersionUID = 0L;

    public PBReqCheckHashBindAliapy() {
        this(ByteString.EMPTY);
    }

    public PBReqCheckHashBindAliapy(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public PBReqCheckHashBindAliapy.Builder newBuilder() {
        PBReqCheckHashBindAliapy.Builder builder = new PBReqCheckHashBindAliapy.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // With no declared fields, two instances are equal exactly when their unknown field
            // bytes are equal.
            return !(other instanceof PBReqCheckHashBindAliapy) ? false : this.unknownFields().equals(((PBReqCheckHashBindAliapy) other).unknownFields());
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 means the cached hash is not yet set, so an unknown-field hash of 0 is recomputed on
        // each call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace(0, 2, ...) has no characters to remove and only
        // inserts the name, and the result is always "PBReqCheckHashBindAliapy{}".
        return builder.replace(0, 2, "PBReqCheckHashBindAliapy{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqCheckHashBindAliapy extends ProtoAdapter<PBReqCheckHashBindAliapy> {
        ProtoAdapter_PBReqCheckHashBindAliapy() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckHashBindAliapy.class);
        }

        public int encodedSize(PBReqCheckHashBindAliapy value) {
            // The size is just the length of the stored unknown field bytes, which is exactly what
            // encode writes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBReqCheckHashBindAliapy value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public PBReqCheckHashBindAliapy decode(ProtoReader reader) throws IOException {
            PBReqCheckHashBindAliapy.Builder builder = new PBReqCheckHashBindAliapy.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // No tag is recognised here, so each field is read with the raw adapter for its
                // wire encoding and kept as an unknown field.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        public PBReqCheckHashBindAliapy redact(PBReqCheckHashBindAliapy value) {
            PBReqCheckHashBindAliapy.Builder builder = value.newBuilder();
            // Clearing the unknown fields removes all content, so the redacted copy encodes to
            // zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBReqCheckHashBindAliapy, PBReqCheckHashBindAliapy.Builder> {
        public PBReqCheckHashBindAliapy build() {
            return new PBReqCheckHashBindAliapy(this.buildUnknownFields());
        }
    }
}
