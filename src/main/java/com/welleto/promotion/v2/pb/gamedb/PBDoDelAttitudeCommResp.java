/*
 * Holds a protobuf response with three optional signed 64-bit counts (total, hot_total and
 * new_total), and converts it to and from bytes with the Wire runtime. The nested adapter writes
 * each non-null count as a zigzag varint under tags 1 to 3 and appends any unknown fields. decode
 * collects values into a Builder, build() makes the message, and newBuilder() reverses that so a
 * message can be edited and rebuilt. The hash is cached in the base class after the first call to
 * hashCode().
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoDelAttitudeCommResp extends Message<PBDoDelAttitudeCommResp, PBDoDelAttitudeCommResp.Builder> {
    /**
     * Passed to the base class by each constructor. All serialization and redaction of this type
     * run through it.
     */
    public static final ProtoAdapter<PBDoDelAttitudeCommResp> ADAPTER = new ProtoAdapter_PBDoDelAttitudeCommResp();
    /**
     * These are zero fallbacks, but a count that was never set stays null in the message. Callers
     * must check for null themselves.
     */
    public static final Long DEFAULT_HOT_TOTAL = 0L;
    public static final Long DEFAULT_NEW_TOTAL = 0L;
    public static final Long DEFAULT_TOTAL = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tags decide the wire order: total 1, hot_total 2, new_total 3. Here that is not the order of
     * declaration, and changing a tag number breaks compatibility with the schema's other users.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 2
    )
    public final Long hot_total;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 3
    )
    public final Long new_total;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 1
    )
    public final Long total;

    public PBDoDelAttitudeCommResp(Long total2, Long hot_total2, Long new_total2) {
        // Starts with no unknown fields, for code that builds a response directly.
        this(total2, hot_total2, new_total2, ByteString.EMPTY);
    }

    public PBDoDelAttitudeCommResp(Long total2, Long hot_total2, Long new_total2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total = total2;
        this.hot_total = hot_total2;
        this.new_total = new_total2;
    }

    /**
     * The builder receives the unknown fields too, so a rebuilt message still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total = this.total;
        builder.hot_total = this.hot_total;
        builder.new_total = this.new_total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBDoDelAttitudeCommResp)) {
            return false;
        }
        PBDoDelAttitudeCommResp o = (PBDoDelAttitudeCommResp) other;
        // Equality covers the unknown fields as well, so differing unrecognized bytes make two
        // messages unequal.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.total, o.total) || !Internal.equals(this.hot_total, o.hot_total) || !Internal.equals(this.new_total, o.new_total)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 0 stands for "not computed". If the real hash is 0, it is recalculated on each call with
        // the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null count adds 0. For unknown-field hash u with total=1, hot_total=null and
        // new_total=2, this gives ((u*37+1)*37+0)*37+2 = u*50653+1371.
        int result2 = (((((unknownFields().hashCode() * 37) + (this.total != null ? this.total.hashCode() : 0)) * 37) + (this.hot_total != null ? this.hot_total.hashCode() : 0)) * 37) + (this.new_total != null ? this.new_total.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present count gets a leading ", ", which the replace below turns into the class
        // name plus "{". With only hot_total=4 set the result is
        // "PBDoDelAttitudeCommResp{hot_total=4}".
        if (this.total != null) {
            builder.append(", total=");
            builder.append(this.total);
        }
        if (this.hot_total != null) {
            builder.append(", hot_total=");
            builder.append(this.hot_total);
        }
        if (this.new_total != null) {
            builder.append(", new_total=");
            builder.append(this.new_total);
        }
        StringBuilder replace = builder.replace(0, 2, "PBDoDelAttitudeCommResp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBDoDelAttitudeCommResp extends ProtoAdapter<PBDoDelAttitudeCommResp> {
        ProtoAdapter_PBDoDelAttitudeCommResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoDelAttitudeCommResp.class);
        }

        public int encodedSize(PBDoDelAttitudeCommResp value) {
            // This has to agree with encode field for field, or the framing of the written bytes
            // will be wrong.
            return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0) + (value.hot_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.hot_total) : 0) + (value.new_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.new_total) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoDelAttitudeCommResp value) throws IOException {
            if (value.total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
            }
            if (value.hot_total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.hot_total);
            }
            if (value.new_total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.new_total);
            }
            // Unknown fields are written last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public PBDoDelAttitudeCommResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Paired with endMessage once nextTag reports -1, which closes this message's bounds
            // in the reader.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // A count seen more than once is overwritten, so the last occurrence wins.
                        case 1:
                            builder.total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 2:
                            builder.hot_total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 3:
                            builder.new_total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are stored with their wire encoding, so they
                            // survive a decode and re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public PBDoDelAttitudeCommResp redact(PBDoDelAttitudeCommResp value) {
            // No count is redacted, so redaction only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoDelAttitudeCommResp, Builder> {
        public Long hot_total;
        public Long new_total;
        public Long total;

        public Builder total(Long total2) {
            this.total = total2;
            return this;
        }

        public Builder hot_total(Long hot_total2) {
            this.hot_total = hot_total2;
            return this;
        }

        public Builder new_total(Long new_total2) {
            this.new_total = new_total2;
            return this;
        }

        public PBDoDelAttitudeCommResp build() {
            // Attaches the unknown fields that were added during decode or copied in by
            // newBuilder.
            return new PBDoDelAttitudeCommResp(this.total, this.hot_total, this.new_total, buildUnknownFields());
        }
    }
}
