/*
 * Defines an immutable Wire protobuf message that holds a repeated list of PBSignUpAward entries,
 * a title string, a button string and a zigzag-encoded 64-bit number, together with its adapter
 * and builder. Decoding runs from the nested adapter into a fresh Builder, field by field, and
 * ends in build(), which passes the builder's values to the five-argument constructor. Encoding
 * walks the same four tags in ascending order and then appends the preserved unknown bytes.
 * newBuilder() copies a message back into a mutable Builder, and redact() uses it to produce a
 * scrubbed copy. hashCode() caches its result in the inherited hashCode field.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchSignUpAwardResp extends Message<PBFetchSignUpAwardResp, PBFetchSignUpAwardResp.Builder> {
    public static final ProtoAdapter<PBFetchSignUpAwardResp> ADAPTER = new ProtoAdapter_PBFetchSignUpAwardResp();
    /**
     * The constructors do not fill these defaults in, so a field that was never set or decoded
     * stays null.
     */
    public static final Long DEFAULT_PUSH_ENABLED = 0L;
    public static final String DEFAULT_SIGNUP_BTN = "";
    public static final String DEFAULT_SIGNUP_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers here must match the adapter's encode, encodedSize and decode branches. Tag 1 may
     * appear many times on the wire, and each occurrence adds one element.
     */
    @WireField(adapter = "pb_video.PBSignUpAward#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PBSignUpAward> awards;
    /**
     * SINT64 uses zigzag encoding, so small negative values stay short. For example, -1 maps to 1
     * and 1 maps to 2, and each fits in one varint byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long push_enabled;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String signup_btn;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String signup_title;

    public PBFetchSignUpAwardResp(List<PBSignUpAward> awards, String signup_title, String signup_btn, Long push_enabled) {
        super(ADAPTER, ByteString.EMPTY);
        // The list is copied into an unmodifiable list, so later changes to the caller's or the
        // builder's list do not reach this message.
        this.awards = Internal.immutableCopyOf("awards", awards);
        this.signup_title = signup_title;
        this.signup_btn = signup_btn;
        this.push_enabled = push_enabled;
    }

    public PBFetchSignUpAwardResp(List<PBSignUpAward> awards, String signup_title, String signup_btn, Long push_enabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.awards = Internal.immutableCopyOf("awards", awards);
        this.signup_title = signup_title;
        this.signup_btn = signup_btn;
        this.push_enabled = push_enabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies back into a mutable list so the builder can be edited without touching this
        // message's unmodifiable list.
        builder.awards = Internal.copyOf("awards", this.awards);
        builder.signup_title = this.signup_title;
        builder.signup_btn = this.signup_btn;
        builder.push_enabled = this.push_enabled;
        // Carries unrecognized wire fields over so that a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBFetchSignUpAwardResp)) {
            return false;
        }
        PBFetchSignUpAwardResp other = (PBFetchSignUpAwardResp) obj;
        // Returns true only when the unknown bytes and all four fields match under
        // Internal.equals; any single mismatch yields false.
        return !Internal.equals(unknownFields(), other.unknownFields()) || !Internal.equals(this.awards, other.awards) || !Internal.equals(this.signup_title, other.signup_title) || !Internal.equals(this.signup_btn, other.signup_btn) || !Internal.equals(this.push_enabled, other.push_enabled) ? false : true;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means the hash has not been computed yet, so a message whose real
        // hash is 0 recomputes on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, in the
        // order unknown fields, awards, title, button, push value. A null title, button or push
        // value contributes 0, and a null awards list contributes 1.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.awards != null ? this.awards.hashCode() : 1)) * 37) + (this.signup_title != null ? this.signup_title.hashCode() : 0);
        int btnHash = 0;
        if (this.signup_btn != null) {
            btnHash = this.signup_btn.hashCode();
        }
        int partial = ((hashCode * 37) + btnHash) * 37;
        int pushHash = 0;
        Long pushEnabled = this.push_enabled;
        if (pushEnabled != null) {
            pushHash = pushEnabled.hashCode();
        }
        int result = pushHash + partial;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.awards != null) {
            sb.append(", awards=");
            sb.append(this.awards);
        }
        if (this.signup_title != null) {
            sb.append(", signup_title=");
            sb.append(this.signup_title);
        }
        if (this.signup_btn != null) {
            sb.append(", signup_btn=");
            sb.append(this.signup_btn);
        }
        if (this.push_enabled != null) {
            sb.append(", push_enabled=");
            sb.append(this.push_enabled);
        }
        // Every appended piece starts with ", ", so replacing the first two characters swaps that
        // leading separator for the class-name prefix. For example, awards=[] and
        // signup_title="Go" yield "PBFetchSignUpAwardResp{awards=[], signup_title=Go}". With
        // nothing appended, replace clamps to the empty length and the result is
        // "PBFetchSignUpAwardResp{}".
        StringBuilder replace = sb.replace(0, 2, "PBFetchSignUpAwardResp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBFetchSignUpAwardResp extends ProtoAdapter<PBFetchSignUpAwardResp> {
        ProtoAdapter_PBFetchSignUpAwardResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchSignUpAwardResp.class);
        }

        @Override
        public int encodedSize(PBFetchSignUpAwardResp message) {
            // Must equal the number of bytes encode() writes, because this size serves as the
            // length prefix when the message is nested. Each null scalar is skipped in both
            // places.
            int btnSize = 0;
            int awardsSize = PBSignUpAward.ADAPTER.asRepeated().encodedSizeWithTag(1, message.awards);
            int titleSize = message.signup_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, message.signup_title) : 0;
            if (message.signup_btn != null) {
                btnSize = ProtoAdapter.STRING.encodedSizeWithTag(3, message.signup_btn);
            }
            int subtotal = btnSize + titleSize + awardsSize;
            Long pushEnabled = message.push_enabled;
            // For example, push_enabled = 1 costs one tag byte plus one zigzag byte, 2 bytes in
            // all.
            return subtotal + (pushEnabled != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, pushEnabled) : 0) + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PBFetchSignUpAwardResp message) throws IOException {
            if (message.awards != null) {
                PBSignUpAward.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, message.awards);
            }
            if (message.signup_title != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, message.signup_title);
            }
            if (message.signup_btn != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, message.signup_btn);
            }
            if (message.push_enabled != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 4, message.push_enabled);
            }
            // Unknown fields are written last, after the known tags, exactly as they were captured
            // during decode.
            protoWriter.writeBytes(message.unknownFields());
        }

        @Override
        public PBFetchSignUpAwardResp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes, and endMessage must be paired with the
                // beginMessage token before returning.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag-1 occurrence appends one decoded award, so the builder's list must
                    // start non-null, which its initializer guarantees.
                    builder.awards.add(PBSignUpAward.ADAPTER.decode(protoReader));
                } else if (nextTag == 2) {
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    builder.signup_title(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.signup_btn(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 4) {
                    // Any tag other than 1 to 4 is kept with its wire encoding rather than
                    // dropped, so encode() can write it back.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.push_enabled(ProtoAdapter.SINT64.decode(protoReader));
                }
            }
        }

        @Override
        public PBFetchSignUpAwardResp redact(PBFetchSignUpAwardResp message) {
            Builder newBuilder = message.newBuilder();
            // Redacts each award through its own adapter and discards unknown fields, while the
            // title, button and push value are kept unchanged.
            Internal.redactElements(newBuilder.awards, PBSignUpAward.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchSignUpAwardResp, Builder> {
        /**
         * Starts as an empty mutable list so decode() can append to it directly.
         */
        public List<PBSignUpAward> awards = Internal.newMutableList();
        public Long push_enabled;
        public String signup_btn;
        public String signup_title;

        public Builder awards(List<PBSignUpAward> awards) {
            // Rejects a list that holds null elements. The list reference itself is stored without
            // copying, and the copy happens in build().
            Internal.checkElementsNotNull(awards);
            this.awards = awards;
            return this;
        }

        @Override
        public PBFetchSignUpAwardResp build() {
            // Also passes the accumulated unknown fields, so values captured by decode() or
            // newBuilder() survive into the built message.
            return new PBFetchSignUpAwardResp(this.awards, this.signup_title, this.signup_btn, this.push_enabled, buildUnknownFields());
        }

        public Builder push_enabled(Long push_enabled) {
            this.push_enabled = push_enabled;
            return this;
        }

        public Builder signup_btn(String signup_btn) {
            this.signup_btn = signup_btn;
            return this;
        }

        public Builder signup_title(String signup_title) {
            this.signup_title = signup_title;
            return this;
        }
    }
}
