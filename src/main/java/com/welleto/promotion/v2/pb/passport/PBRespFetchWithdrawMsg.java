/*
 * Wraps a list of PBSysMessage entries as one protobuf message under repeated tag 1 and converts
 * it to and from Wire's binary format. The nested adapter sizes, writes and reads it. The Builder
 * gathers entries during decoding or by hand, and build freezes them into an immutable list, while
 * newBuilder copies a message back into a Builder for editing. Tags other than 1 are kept as
 * unknown fields and written after the entries on encode.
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

public final class PBRespFetchWithdrawMsg extends Message<PBRespFetchWithdrawMsg, PBRespFetchWithdrawMsg.Builder> {
    public static final ProtoAdapter<PBRespFetchWithdrawMsg> ADAPTER = new ProtoAdapter_PBRespFetchWithdrawMsg();
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "pb_passport.PBSysMessage#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PBSysMessage> messages;

    public PBRespFetchWithdrawMsg(List<PBSysMessage> messages) {
        this(messages, ByteString.EMPTY);
    }

    public PBRespFetchWithdrawMsg(List<PBSysMessage> messages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Taking an immutable copy means later changes to the caller's list do not reach this
        // message.
        this.messages = Internal.immutableCopyOf("messages", messages);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.messages = Internal.copyOf("messages", this.messages);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBRespFetchWithdrawMsg)) {
            return false;
        }
        PBRespFetchWithdrawMsg o = (PBRespFetchWithdrawMsg) other;
        // True only when the unknown fields match and the two lists hold equal entries in the same
        // order.
        return !Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.messages, o.messages) ? false : true;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Cached in the inherited field, where 0 means not yet computed; a null list would count
        // as 1.
        int result = (unknownFields().hashCode() * 37) + (this.messages != null ? this.messages.hashCode() : 1);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.messages != null) {
            builder.append(", messages=");
            builder.append(this.messages);
        }
        // Gives, for example, PBRespFetchWithdrawMsg{messages=[]}, replacing the leading ", " with
        // the class name.
        return builder.replace(0, 2, "PBRespFetchWithdrawMsg{").append('}').toString();
    }

    private static final class ProtoAdapter_PBRespFetchWithdrawMsg extends ProtoAdapter<PBRespFetchWithdrawMsg> {
        ProtoAdapter_PBRespFetchWithdrawMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchWithdrawMsg.class);
        }

        public int encodedSize(PBRespFetchWithdrawMsg value) {
            // Each entry costs a one-byte key (tag 1 with length-delimited type gives 10), then
            // its length varint and its bytes; an empty list adds 0, leaving only the
            // unknown-field bytes.
            return PBSysMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBRespFetchWithdrawMsg value) throws IOException {
            if (value.messages != null) {
                PBSysMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PBRespFetchWithdrawMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.messages.add(PBSysMessage.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Redacts each entry through PBSysMessage's adapter and drops unknown fields.
         */
        public PBRespFetchWithdrawMsg redact(PBRespFetchWithdrawMsg value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.messages, PBSysMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBRespFetchWithdrawMsg, Builder> {
        public List<PBSysMessage> messages = Internal.newMutableList();

        /**
         * Rejects null elements but keeps the caller's list itself rather than a copy; build later
         * freezes a copy.
         */
        public Builder messages(List<PBSysMessage> messages) {
            Internal.checkElementsNotNull(messages);
            this.messages = messages;
            return this;
        }

        public PBRespFetchWithdrawMsg build() {
            return new PBRespFetchWithdrawMsg(this.messages, buildUnknownFields());
        }
    }
}
