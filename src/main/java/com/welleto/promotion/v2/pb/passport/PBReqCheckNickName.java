/*
 * Carries a request made of a single optional nickname string and converts it to and from protocol
 * buffer bytes with the Wire library. A null nickname means absent: it adds nothing to the size,
 * is not written, and stays null after a decode that never sees tag 1. Decoding fills a Builder
 * and build() makes the message, while newBuilder() copies a message back into a Builder.
 * Unrecognised tags are kept and written back after the nickname.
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

public final class PBReqCheckNickName extends Message<PBReqCheckNickName, PBReqCheckNickName.Builder> {
    public static final ProtoAdapter<PBReqCheckNickName> ADAPTER = new ProtoAdapter_PBReqCheckNickName();
    /**
     * This default is not applied anywhere in this class; an unset nickname stays null instead of
     * taking it.
     */
    public static final String DEFAULT_NICKNAME = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    public PBReqCheckNickName(String nickname) {
        this(nickname, ByteString.EMPTY);
    }

    public PBReqCheckNickName(String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nickname = nickname;
    }

    public PBReqCheckNickName.Builder newBuilder() {
        PBReqCheckNickName.Builder builder = new PBReqCheckNickName.Builder();
        builder.nickname = this.nickname;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBReqCheckNickName)) {
            return false;
        } else {
            PBReqCheckNickName o = (PBReqCheckNickName) other;
            // Unknown fields count toward equality, so equal nicknames with different unrecognised
            // bytes are unequal.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.nickname, o.nickname) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 marks the cached hash as not computed, so a hash of exactly 0 is recomputed on each
        // call; a null nickname contributes 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        // The leading ", " is swapped for the class name: nickname "bo" gives
        // "PBReqCheckNickName{nickname=bo}", and a null nickname leaves the builder empty, giving
        // "PBReqCheckNickName{}".
        return builder.replace(0, 2, "PBReqCheckNickName{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqCheckNickName extends ProtoAdapter<PBReqCheckNickName> {
        ProtoAdapter_PBReqCheckNickName() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckNickName.class);
        }

        public int encodedSize(PBReqCheckNickName value) {
            // For nickname "bo" the size is a key byte, a length byte and two data bytes (4), plus
            // the unknown fields' length; a null nickname adds 0.
            return (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickname) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBReqCheckNickName value) throws IOException {
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickname);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PBReqCheckNickName decode(ProtoReader reader) throws IOException {
            PBReqCheckNickName.Builder builder = new PBReqCheckNickName.Builder();
            // The token must be passed back to endMessage once nextTag returns -1 at the end of
            // the message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier one, so the last nickname read
                        // is kept.
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read with the raw adapter for their wire encoding and
                        // kept as unknown fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBReqCheckNickName redact(PBReqCheckNickName value) {
            PBReqCheckNickName.Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the nickname is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBReqCheckNickName, PBReqCheckNickName.Builder> {
        public String nickname;

        public PBReqCheckNickName.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public PBReqCheckNickName build() {
            return new PBReqCheckNickName(this.nickname, this.buildUnknownFields());
        }
    }
}
