/*
 * Defines an immutable protobuf message that carries one optional string at tag 1, built with the
 * nested Builder and read or written through the static ADAPTER. Decoding feeds tags into a fresh
 * Builder and builds once the reader reports the end of the message, so a field that never arrives
 * stays null. Encoding writes the string if it is present, then replays any unknown fields
 * captured during decode, so fields this class does not know survive a round trip.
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

import okio.ByteString;

public final class PBFetchDomainReq extends Message<PBFetchDomainReq, PBFetchDomainReq.Builder> {
    /**
     * The constructor passes this to super, and callers use it to encode and decode. The adapter
     * class holds no fields, so one instance serves every message.
     */
    public static final ProtoAdapter<PBFetchDomainReq> ADAPTER = new ProtoAdapter_PBFetchDomainReq();
    public static final String DEFAULT_HASH = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String hash;

    public PBFetchDomainReq(String hash) {
        this(hash, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept as raw bytes next to hash. They take part in equals, hashCode and
     * encode.
     */
    public PBFetchDomainReq(String hash, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hash = hash;
    }

    public PBFetchDomainReq.Builder newBuilder() {
        PBFetchDomainReq.Builder builder = new PBFetchDomainReq.Builder();
        builder.hash = this.hash;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBFetchDomainReq)) {
            return false;
        } else {
            PBFetchDomainReq o = (PBFetchDomainReq) other;
            return Internal.equals(this.unknownFields(), o.unknownFields()) &&
                    Internal.equals(this.hash, o.hash);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a result that happens to be 0 is recomputed on each call. With unknown-field hash u and
        // string hash h, the value is u * 37 + h, or u * 37 when hash is null.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.hash != null ? this.hash.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a leading comma and space. Replacing the first two characters
        // turns that separator into the class name and brace, so hash "abc" prints
        // PBFetchDomainReq{hash=abc} and a null hash prints PBFetchDomainReq{}.
        if (this.hash != null) builder.append(", hash=").append(this.hash);
        return builder.replace(0, 2, "PBFetchDomainReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBFetchDomainReq, PBFetchDomainReq.Builder> {
        public String hash;

        public Builder() {
        }

        public PBFetchDomainReq.Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public PBFetchDomainReq build() {
            return new PBFetchDomainReq(this.hash, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBFetchDomainReq extends ProtoAdapter<PBFetchDomainReq> {
        ProtoAdapter_PBFetchDomainReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchDomainReq.class);
        }

        public int encodedSize(PBFetchDomainReq value) {
            // This must agree byte for byte with encode, so it skips a null hash just as encode
            // does. For hash "abc" the size is one key byte for tag 1 with length-delimited type,
            // one length byte and three UTF-8 bytes, 5 in all, plus the raw unknown-field bytes.
            return (value.hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFetchDomainReq value) throws IOException {
            if (value.hash != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash);
            writer.writeBytes(value.unknownFields());
        }

        public PBFetchDomainReq decode(ProtoReader reader) throws IOException {
            PBFetchDomainReq.Builder builder = new PBFetchDomainReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up. The token from
                // beginMessage must be handed to endMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.hash(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 is read with the raw adapter for its wire type and
                        // kept on the builder, so encode writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field here is marked for redaction, so redaction only drops the unknown fields.
         */
        public PBFetchDomainReq redact(PBFetchDomainReq value) {
            PBFetchDomainReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
