/*
 * A protobuf message with two optional fields, a nested `PayloadHead` at tag 1 and raw bytes at
 * tag 2, either of which may be null. The nested adapter computes sizes, encodes, decodes and
 * redacts; decoding fills a `Builder`, and `build()` turns it into an immutable `Payload`. Tags it
 * does not recognise are kept as unknown fields, so they are written back out on encode and count
 * in `equals` and `hashCode`. `newBuilder` copies an instance back into a builder for modified
 * copies.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Payload extends Message<Payload, Payload.Builder> {
    public static final ProtoAdapter<Payload> ADAPTER = new ProtoAdapter_Payload();
    /**
     * Neither the constructors nor the builder apply this default, so an absent field stays null
     * rather than empty.
     */
    public static final ByteString DEFAULT_EXTENTION_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * The adapter string names the nested message's adapter, and the tag must match the numbers
     * used in `encode` and `decode`.
     */
    @WireField(adapter = "pb_global.PayloadHead#ADAPTER", tag = 1)
    public final PayloadHead head;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString extention_data;

    public static final class Builder extends com.squareup.wire.Message.Builder<Payload, Builder> {
        public ByteString extention_data;
        public PayloadHead head;

        public Builder head(PayloadHead head) {
            this.head = head;
            return this;
        }

        public Builder extention_data(ByteString extention_data) {
            this.extention_data = extention_data;
            return this;
        }

        /**
         * Passes along any unknown fields gathered while decoding or copied by `newBuilder`.
         */
        public Payload build() {
            return new Payload(this.head, this.extention_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Payload extends ProtoAdapter<Payload> {
        ProtoAdapter_Payload() {
            super(FieldEncoding.LENGTH_DELIMITED, Payload.class);
        }

        /**
         * Must agree with `encode` byte for byte; a null field adds 0, and an instance with
         * nothing set and no unknown fields has size 0.
         */
        public int encodedSize(Payload value) {
            int i;
            int i2 = 0;
            if (value.head != null) {
                i = PayloadHead.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                i = 0;
            }
            if (value.extention_data != null) {
                i2 = ProtoAdapter.BYTES.encodedSizeWithTag(2, value.extention_data);
            }
            return (i + i2) + value.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the unknown fields, in the same order `encodedSize`
         * counts them.
         */
        public void encode(ProtoWriter writer, Payload value) throws IOException {
            if (value.head != null) {
                PayloadHead.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.extention_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.extention_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until `nextTag` returns -1 at the end of this message, then `endMessage`
         * closes the nested scope opened by `beginMessage`.
         */
        public Payload decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value replaces the earlier one in the
                        // builder instead of being merged with it.
                        builder.head(PayloadHead.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.extention_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An unrecognised tag is read with its own wire encoding and kept, so
                    // re-encoding does not lose it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redacts the nested head recursively and drops unknown fields, but keeps `extention_data`
         * as it is.
         */
        public Payload redact(Payload value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = PayloadHead.ADAPTER.redact(builder.head);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * For instances built in code rather than decoded, with no unknown fields.
     */
    public Payload(PayloadHead head, ByteString extention_data) {
        this(head, extention_data, ByteString.EMPTY);
    }

    public Payload(PayloadHead head, ByteString extention_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.extention_data = extention_data;
    }

    /**
     * Sharing references is enough here, because `ByteString` and the message types are immutable.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.extention_data = this.extention_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances with equal fields but different unknown fields are not equal;
     * `Internal.equals` treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload o = (Payload) other;
        if (Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.extention_data, o.extention_data)) {
            return true;
        }
        return false;
    }

    /**
     * Computes `(head * 37 + unknown * 37 * 37) + data` with each null field counting 0, and
     * caches it in the inherited `hashCode` field. Since 0 means "not yet computed", a result of 0
     * is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int hashCode2;
        if (this.head != null) {
            hashCode = this.head.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode + (unknownFields().hashCode() * 37)) * 37;
        if (this.extention_data != null) {
            hashCode2 = this.extention_data.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 += hashCode;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.head != null) {
            builder.append(", head=").append(this.head);
        }
        if (this.extention_data != null) {
            builder.append(", extention_data=").append(this.extention_data);
        }
        // Each present field is written with a leading ", ", and replacing the first two
        // characters turns that into the prefix. With head set, ", head=H" becomes
        // "Payload{head=H}", and with both fields null the empty builder gives "Payload{}".
        return builder.replace(0, 2, "Payload{").append('}').toString();
    }
}
