/*
 * Carries a request holding a list of signed 64-bit ids and converts it to and from protocol
 * buffer bytes using the Wire library. The nested adapter does the byte work: decode fills a
 * Builder one id per tag-1 field, and build() turns the Builder into the message. Encode writes
 * the ids back, followed by any unknown fields kept from decoding. newBuilder() and the Builder
 * let callers copy a message and change its ids.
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
import java.util.List;

import okio.ByteString;

public final class PBReqChangeSysMsgStatus extends Message<PBReqChangeSysMsgStatus, PBReqChangeSysMsgStatus.Builder> {
    public static final ProtoAdapter<PBReqChangeSysMsgStatus> ADAPTER = new ProtoAdapter_PBReqChangeSysMsgStatus();
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 uses SINT64 zigzag encoding, so small negative ids stay short: -1 becomes 1 and 1
     * becomes 2 on the wire, each a one-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> ids;

    public PBReqChangeSysMsgStatus(List<Long> ids) {
        this(ids, ByteString.EMPTY);
    }

    public PBReqChangeSysMsgStatus(List<Long> ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ids = Internal.immutableCopyOf("ids", ids);
    }

    public PBReqChangeSysMsgStatus.Builder newBuilder() {
        PBReqChangeSysMsgStatus.Builder builder = new PBReqChangeSysMsgStatus.Builder();
        builder.ids = Internal.copyOf("ids", this.ids);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBReqChangeSysMsgStatus)) {
            return false;
        } else {
            PBReqChangeSysMsgStatus o = (PBReqChangeSysMsgStatus) other;
            // Unknown fields take part in equality, so two messages with the same ids but
            // different unrecognised bytes are not equal.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.ids, o.ids) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that works out to exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.ids != null ? this.ids.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ids != null) {
            builder.append(", ids=");
            builder.append(this.ids);
        }

        // Each present field is appended after a leading ", ", so replace(0, 2, ...) swaps that
        // first separator for the class name: ids [5, 7] gives "PBReqChangeSysMsgStatus{ids=[5,
        // 7]}".
        return builder.replace(0, 2, "PBReqChangeSysMsgStatus{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqChangeSysMsgStatus extends ProtoAdapter<PBReqChangeSysMsgStatus> {
        ProtoAdapter_PBReqChangeSysMsgStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqChangeSysMsgStatus.class);
        }

        public int encodedSize(PBReqChangeSysMsgStatus value) {
            // The repeated adapter adds a tag and a value for every element: for ids [1, -1] that
            // is one key byte plus one varint byte each, 4 bytes, plus the unknown fields' length.
            return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBReqChangeSysMsgStatus value) throws IOException {
            if (value.ids != null) {
                ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PBReqChangeSysMsgStatus decode(ProtoReader reader) throws IOException {
            PBReqChangeSysMsgStatus.Builder builder = new PBReqChangeSysMsgStatus.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 field adds one id, so ids keep their wire order and repeats
                        // are kept.
                        builder.ids.add(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so encode writes them back after the ids.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBReqChangeSysMsgStatus redact(PBReqChangeSysMsgStatus value) {
            PBReqChangeSysMsgStatus.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBReqChangeSysMsgStatus, PBReqChangeSysMsgStatus.Builder> {
        public List<Long> ids = Internal.newMutableList();

        /**
         * Elements are checked for null, then the caller's list is held by reference until build()
         * passes it to the constructor.
         */
        public PBReqChangeSysMsgStatus.Builder ids(List<Long> ids) {
            Internal.checkElementsNotNull(ids);
            this.ids = ids;
            return this;
        }

        public PBReqChangeSysMsgStatus build() {
            return new PBReqChangeSysMsgStatus(this.ids, this.buildUnknownFields());
        }
    }
}
