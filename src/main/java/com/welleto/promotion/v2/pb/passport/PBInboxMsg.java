/*
 * Models one inbox message: numeric ids for the receiver and the sender, optional PBCreator
 * details for each, a brief and full text, two timestamps and a PBInboxMedia attachment, all
 * encoded with Wire protobuf. Every field is a nullable reference, and null means absent;
 * encodedSize, encode, hashCode and toString all skip absent fields. Messages are immutable and
 * are made through Builder, either by callers or by the adapter's decode loop, which sets one
 * field per tag. Nested PBCreator and PBInboxMedia values are encoded, decoded and redacted by
 * their own adapters, while unknown tags travel as raw bytes from decode back to encode.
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

public final class PBInboxMsg extends Message<PBInboxMsg, PBInboxMsg.Builder> {
    public static final ProtoAdapter<PBInboxMsg> ADAPTER = new ProtoAdapter_PBInboxMsg();

    private static final long serialVersionUID = 0L;

    /**
     * These are zero and empty-string values for each scalar field. Nothing in this class applies
     * them, so a field that was never set or decoded stays null here rather than taking its
     * default.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final Long DEFAULT_RECEIVE_USER_ID = 0L;

    public static final Long DEFAULT_SEND_USER_ID = 0L;

    public static final String DEFAULT_BRIEF = "";

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_CREATED_AT = 0L;

    public static final Long DEFAULT_READ_AT = 0L;

    /**
     * Ids and both timestamps use SINT64, the zigzag varint, which maps 0 to 0, -1 to 1 and 1 to
     * 2, so small values of either sign take one byte. With its one-byte tag, id = 0 encodes in 2
     * bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long receive_user_id;

    /**
     * This is a separate tag from receive_user_id; nothing here keeps the two consistent, and
     * either can be set without the other.
     */
    @WireField(
            tag = 3,
            adapter = "pb_passport.PBCreator#ADAPTER"
    )
    public final PBCreator receiver;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long send_user_id;

    @WireField(
            tag = 5,
            adapter = "pb_passport.PBCreator#ADAPTER"
    )
    public final PBCreator sender;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String brief;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long read_at;

    @WireField(
            tag = 10,
            adapter = "pb_passport.PBInboxMedia#ADAPTER"
    )
    public final PBInboxMedia media;

    public PBInboxMsg(Long id, Long receive_user_id, PBCreator receiver, Long send_user_id, PBCreator sender, String brief, String content, Long created_at, Long read_at, PBInboxMedia media) {
        this(id, receive_user_id, receiver, send_user_id, sender, brief, content, created_at, read_at, media, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or validation; the other constructor and
     * build() both end here.
     */
    public PBInboxMsg(Long id, Long receive_user_id, PBCreator receiver, Long send_user_id, PBCreator sender, String brief, String content, Long created_at, Long read_at, PBInboxMedia media, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.receive_user_id = receive_user_id;
        this.receiver = receiver;
        this.send_user_id = send_user_id;
        this.sender = sender;
        this.brief = brief;
        this.content = content;
        this.created_at = created_at;
        this.read_at = read_at;
        this.media = media;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.receive_user_id = receive_user_id;
        builder.receiver = receiver;
        builder.send_user_id = send_user_id;
        builder.sender = sender;
        builder.brief = brief;
        builder.content = content;
        builder.created_at = created_at;
        builder.read_at = read_at;
        builder.media = media;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBInboxMsg)) return false;
        PBInboxMsg o = (PBInboxMsg) other;
        // Internal.equals treats two nulls as equal, so an unset field matches only an unset
        // field. Unknown fields are compared too, so messages that differ only in unrecognised
        // tags are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(receive_user_id, o.receive_user_id)
                && Internal.equals(receiver, o.receiver)
                && Internal.equals(send_user_id, o.send_user_id)
                && Internal.equals(sender, o.sender)
                && Internal.equals(brief, o.brief)
                && Internal.equals(content, o.content)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(read_at, o.read_at)
                && Internal.equals(media, o.media);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // null field adds 0 before the next multiply by 37, so with all ten fields null the result
        // is the unknown-field hash times 37 to the tenth power, wrapped to int.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (receive_user_id != null ? receive_user_id.hashCode() : 0);
            result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
            result = result * 37 + (send_user_id != null ? send_user_id.hashCode() : 0);
            result = result * 37 + (sender != null ? sender.hashCode() : 0);
            result = result * 37 + (brief != null ? brief.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (read_at != null ? read_at.hashCode() : 0);
            result = result * 37 + (media != null ? media.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (receive_user_id != null) builder.append(", receive_user_id=").append(receive_user_id);
        if (receiver != null) builder.append(", receiver=").append(receiver);
        if (send_user_id != null) builder.append(", send_user_id=").append(send_user_id);
        if (sender != null) builder.append(", sender=").append(sender);
        if (brief != null) builder.append(", brief=").append(brief);
        if (content != null) builder.append(", content=").append(content);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        if (read_at != null) builder.append(", read_at=").append(read_at);
        if (media != null) builder.append(", media=").append(media);
        // Every part starts with ", ", and the first two characters become the prefix: with only
        // id = 5 set this gives ", id=5" and then "PBInboxMsg{id=5}". Brief and content are
        // printed in full, and nested messages print through their own toString.
        return builder.replace(0, 2, "PBInboxMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBInboxMsg, Builder> {
        public Long id;

        public Long receive_user_id;

        public PBCreator receiver;

        public Long send_user_id;

        public PBCreator sender;

        public String brief;

        public String content;

        public Long created_at;

        public Long read_at;

        public PBInboxMedia media;

        /**
         * All fields start null; nothing in Builder fills in defaults or rejects a missing field,
         * so build() never fails on absent data.
         */
        public Builder() {
        }

        /**
         * Setters accept null to clear a field and return the builder for chaining.
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder receive_user_id(Long receive_user_id) {
            this.receive_user_id = receive_user_id;
            return this;
        }

        public Builder receiver(PBCreator receiver) {
            this.receiver = receiver;
            return this;
        }

        public Builder send_user_id(Long send_user_id) {
            this.send_user_id = send_user_id;
            return this;
        }

        public Builder sender(PBCreator sender) {
            this.sender = sender;
            return this;
        }

        public Builder brief(String brief) {
            this.brief = brief;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder read_at(Long read_at) {
            this.read_at = read_at;
            return this;
        }

        public Builder media(PBInboxMedia media) {
            this.media = media;
            return this;
        }

        @Override
        public PBInboxMsg build() {
            return new PBInboxMsg(id, receive_user_id, receiver, send_user_id, sender, brief, content, created_at, read_at, media, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBInboxMsg extends ProtoAdapter<PBInboxMsg> {
        ProtoAdapter_PBInboxMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PBInboxMsg.class);
        }

        @Override
        public int encodedSize(PBInboxMsg value) {
            // Must count exactly the fields that encode writes: adding a field to one of the two
            // without the other gives a size that does not match the written bytes. Each nested
            // message counts its tag, its length prefix and its own encodedSize.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.receive_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.receive_user_id) : 0)
                    + (value.receiver != null ? PBCreator.ADAPTER.encodedSizeWithTag(3, value.receiver) : 0)
                    + (value.send_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.send_user_id) : 0)
                    + (value.sender != null ? PBCreator.ADAPTER.encodedSizeWithTag(5, value.sender) : 0)
                    + (value.brief != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.brief) : 0)
                    + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.content) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.created_at) : 0)
                    + (value.read_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.read_at) : 0)
                    + (value.media != null ? PBInboxMedia.ADAPTER.encodedSizeWithTag(10, value.media) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBInboxMsg value) throws IOException {
            // Known fields are written in tag order from 1 to 10, each only when non-null, and the
            // unknown-field bytes come last, so re-encoding moves any unknown tag after the known
            // ones.
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            if (value.receive_user_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.receive_user_id);
            if (value.receiver != null) PBCreator.ADAPTER.encodeWithTag(writer, 3, value.receiver);
            if (value.send_user_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.send_user_id);
            if (value.sender != null) PBCreator.ADAPTER.encodeWithTag(writer, 5, value.sender);
            if (value.brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.brief);
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.content);
            if (value.created_at != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.created_at);
            if (value.read_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.read_at);
            if (value.media != null) PBInboxMedia.ADAPTER.encodeWithTag(writer, 10, value.media);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBInboxMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message's bytes end, nextTag returns -1 at that point,
            // and endMessage closes the nested read with the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears more than once is decoded each time and the setter
                    // overwrites the earlier value, so the last occurrence wins. For tags 3, 5 and
                    // 10 the later nested message replaces the earlier one whole rather than being
                    // merged into it.
                    case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.receive_user_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.receiver(PBCreator.ADAPTER.decode(reader)); break;
                    case 4: builder.send_user_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 5: builder.sender(PBCreator.ADAPTER.decode(reader)); break;
                    case 6: builder.brief(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 9: builder.read_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 10: builder.media(PBInboxMedia.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with a raw adapter for their wire encoding
                        // and kept on the builder, so encode writes them back after the known
                        // fields.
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
        public PBInboxMsg redact(PBInboxMsg value) {
            // Only the nested receiver, sender and media pass through their adapters' redact, and
            // the null checks keep absent nested values null. Ids, text and timestamps are copied
            // unchanged, and all unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.receiver != null) builder.receiver = PBCreator.ADAPTER.redact(builder.receiver);
            if (builder.sender != null) builder.sender = PBCreator.ADAPTER.redact(builder.sender);
            if (builder.media != null) builder.media = PBInboxMedia.ADAPTER.redact(builder.media);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
