/*
 * Carries a game event status reply as an immutable Wire protobuf message with two enum fields and
 * four zigzag-encoded 64-bit counters, plus raw unknown fields. The enums are a button at tag 1
 * and a status at tag 3; the counters are attend number at tag 2 and online, offline and share
 * points at tags 4 to 6. The nested adapter converts the message to and from wire bytes, with
 * encodedSize agreeing exactly with encode and decode filling a Builder tag by tag. newBuilder and
 * build move values between the immutable message and the mutable Builder. equals and hashCode
 * cover every field plus the unknown bytes.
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

public final class PBCheckGameEventStatusResp extends Message<PBCheckGameEventStatusResp, PBCheckGameEventStatusResp.Builder> {
    public static final ProtoAdapter<PBCheckGameEventStatusResp> ADAPTER = new ProtoAdapter_PBCheckGameEventStatusResp();
    /**
     * build() applies none of these defaults, so fields missing from the wire stay null.
     * DEFAULT_BTN and DEFAULT_STATUS name enum constants rather than raw numbers.
     */
    public static final Long DEFAULT_ATTEND_NUMBER = 0L;
    public static final PBGameEventShowBtn DEFAULT_BTN = PBGameEventShowBtn.PBGameEventShowBtn_Attend;
    public static final Long DEFAULT_OFFLINE_POINTS = 0L;
    public static final Long DEFAULT_ONLINE_POINTS = 0L;
    public static final Long DEFAULT_SHARE_POINTS = 0L;
    public static final PBGameEventStatus DEFAULT_STATUS = PBGameEventStatus.PBGameEventStatus_Nil;
    private static final long serialVersionUID = 0;
    /**
     * Fields appear alphabetically here, but the constructor parameters, encode order, hashCode
     * and toString all follow tag order 1 to 6.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long attend_number;
    @WireField(adapter = "pb_video.PBGameEventShowBtn#ADAPTER", tag = 1)
    public final PBGameEventShowBtn btn;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long offline_points;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long online_points;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 6)
    public final Long share_points;
    @WireField(adapter = "pb_video.PBGameEventStatus#ADAPTER", tag = 3)
    public final PBGameEventStatus status;

    /**
     * Parameters run in tag order (btn, attend_number, status, online, offline, share), unlike the
     * field declarations. Four of them are Long, so swapping two of those arguments still
     * compiles.
     */
    public PBCheckGameEventStatusResp(PBGameEventShowBtn btn, Long attend_number, PBGameEventStatus status, Long online_points, Long offline_points, Long share_points) {
        this(btn, attend_number, status, online_points, offline_points, share_points, ByteString.EMPTY);
    }

    /**
     * Unknown bytes stored here join equals and hashCode, and encode re-emits them after all known
     * fields.
     */
    public PBCheckGameEventStatusResp(PBGameEventShowBtn btn, Long attend_number, PBGameEventStatus status, Long online_points, Long offline_points, Long share_points, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.btn = btn;
        this.attend_number = attend_number;
        this.status = status;
        this.online_points = online_points;
        this.offline_points = offline_points;
        this.share_points = share_points;
    }

    /**
     * Copies all six fields and the unknown bytes, so calling build() on the untouched result
     * yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.btn = this.btn;
        builder.attend_number = this.attend_number;
        builder.status = this.status;
        builder.online_points = this.online_points;
        builder.offline_points = this.offline_points;
        builder.share_points = this.share_points;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBCheckGameEventStatusResp)) {
            return false;
        }
        PBCheckGameEventStatusResp other = (PBCheckGameEventStatusResp) obj;
        // Comparison starts with the unknown bytes and stops at the first mismatch.
        // Internal.equals counts two nulls as equal, and the enum fields compare by identity
        // through equals.
        if (Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.btn, other.btn) && Internal.equals(this.attend_number, other.attend_number) && Internal.equals(this.status, other.status) && Internal.equals(this.online_points, other.online_points) && Internal.equals(this.offline_points, other.offline_points) && Internal.equals(this.share_points, other.share_points)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero in the inherited cache means not yet computed, so a message whose hash is 0
        // recomputes it on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int fieldHash;
        int result = unknownFields().hashCode();
        PBGameEventShowBtn btn = this.btn;
        int sharePointsHash = 0;
        if (btn != null) {
            fieldHash = btn.hashCode();
        } else {
            fieldHash = 0;
        }
        // Fields are folded in tag order with a multiplier of 37, each null contributing 0 and int
        // overflow wrapping.
        result = (result * 37) + fieldHash;
        Long value = this.attend_number;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result * 37) + fieldHash;
        PBGameEventStatus status = this.status;
        if (status != null) {
            fieldHash = status.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result * 37) + fieldHash;
        value = this.online_points;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result * 37) + fieldHash;
        value = this.offline_points;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result * 37) + fieldHash;
        value = this.share_points;
        if (value != null) {
            sharePointsHash = value.hashCode();
        }
        result = result + sharePointsHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.btn != null) {
            stringBuilder.append(", btn=");
            stringBuilder.append(this.btn);
        }
        if (this.attend_number != null) {
            stringBuilder.append(", attend_number=");
            stringBuilder.append(this.attend_number);
        }
        if (this.status != null) {
            stringBuilder.append(", status=");
            stringBuilder.append(this.status);
        }
        if (this.online_points != null) {
            stringBuilder.append(", online_points=");
            stringBuilder.append(this.online_points);
        }
        if (this.offline_points != null) {
            stringBuilder.append(", offline_points=");
            stringBuilder.append(this.offline_points);
        }
        if (this.share_points != null) {
            stringBuilder.append(", share_points=");
            stringBuilder.append(this.share_points);
        }
        // Only non-null fields appear, in tag order, and replace swaps the leading ", " for the
        // class prefix. So btn and status alone render as "PBCheckGameEventStatusResp{btn=...,
        // status=...}" using the enums' toString, and an instance with nothing set prints
        // "PBCheckGameEventStatusResp{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "PBCheckGameEventStatusResp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBCheckGameEventStatusResp extends ProtoAdapter<PBCheckGameEventStatusResp> {
        ProtoAdapter_PBCheckGameEventStatusResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCheckGameEventStatusResp.class);
        }

        /**
         * Adds the tagged size of each non-null field plus the unknown bytes. It must equal what
         * encode writes, because it becomes the length prefix when the message is nested. Enum
         * sizes come from their own adapters; for example, attend_number 2 zigzags to 4 and costs
         * 2 bytes with its key.
         */
        public int encodedSize(PBCheckGameEventStatusResp resp) {
            int fieldSize;
            int total;
            int size = resp.btn != null ? PBGameEventShowBtn.ADAPTER.encodedSizeWithTag(1, resp.btn) : 0;
            if (resp.attend_number != null) {
                fieldSize = ProtoAdapter.SINT64.encodedSizeWithTag(2, resp.attend_number);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            if (resp.status != null) {
                // total first holds only the status size, then on the next line becomes the
                // running sum of tags 1 to 4.
                total = PBGameEventStatus.ADAPTER.encodedSizeWithTag(3, resp.status);
            } else {
                total = 0;
            }
            total = (size + total) + (resp.online_points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, resp.online_points) : 0);
            if (resp.offline_points != null) {
                fieldSize = ProtoAdapter.SINT64.encodedSizeWithTag(5, resp.offline_points);
            } else {
                fieldSize = 0;
            }
            total += fieldSize;
            if (resp.share_points != null) {
                fieldSize = ProtoAdapter.SINT64.encodedSizeWithTag(6, resp.share_points);
            } else {
                fieldSize = 0;
            }
            return (total + fieldSize) + resp.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 in ascending order and then the unknown bytes, so unrecognized fields
         * end up after all known ones, wherever they appeared in the input.
         */
        public void encode(ProtoWriter protoWriter, PBCheckGameEventStatusResp resp) throws IOException {
            if (resp.btn != null) {
                PBGameEventShowBtn.ADAPTER.encodeWithTag(protoWriter, 1, resp.btn);
            }
            if (resp.attend_number != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 2, resp.attend_number);
            }
            if (resp.status != null) {
                PBGameEventStatus.ADAPTER.encodeWithTag(protoWriter, 3, resp.status);
            }
            if (resp.online_points != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 4, resp.online_points);
            }
            if (resp.offline_points != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 5, resp.offline_points);
            }
            if (resp.share_points != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 6, resp.share_points);
            }
            protoWriter.writeBytes(resp.unknownFields());
        }

        public PBCheckGameEventStatusResp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // An enum number with no matching PBGameEventShowBtn constant throws
                        // EnumConstantNotFoundException. Its value is kept as a varint unknown
                        // field so re-encoding still writes it under tag 1, while btn keeps
                        // whatever value the builder already had.
                        try {
                            builder.btn(PBGameEventShowBtn.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        // Repeated scalar tags overwrite the builder field, so the last occurrence
                        // in the input wins.
                        builder.attend_number(ProtoAdapter.SINT64.decode(protoReader));
                        break;
                    case 3:
                        // Same fallback for status: an unrecognized number is preserved as a tag 3
                        // varint unknown field instead of failing the decode.
                        try {
                            builder.status(PBGameEventStatus.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        builder.online_points(ProtoAdapter.SINT64.decode(protoReader));
                        break;
                    case 5:
                        builder.offline_points(ProtoAdapter.SINT64.decode(protoReader));
                        break;
                    case 6:
                        builder.share_points(ProtoAdapter.SINT64.decode(protoReader));
                        break;
                    default:
                        // Tags outside 1 to 6 are read using their own wire encoding and retained
                        // as unknown fields.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Returns a copy with all six fields intact and only the unknown bytes removed, including
         * any unknown enum numbers preserved during decode.
         */
        public PBCheckGameEventStatusResp redact(PBCheckGameEventStatusResp resp) {
            Builder newBuilder = resp.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Public mutable fields filled by decode and newBuilder, with chaining setters. build() passes
     * the fields in tag order with no defaults, so any unset field is null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBCheckGameEventStatusResp, Builder> {
        public Long attend_number;
        public PBGameEventShowBtn btn;
        public Long offline_points;
        public Long online_points;
        public Long share_points;
        public PBGameEventStatus status;

        public Builder btn(PBGameEventShowBtn btn) {
            this.btn = btn;
            return this;
        }

        public Builder attend_number(Long attend_number) {
            this.attend_number = attend_number;
            return this;
        }

        public Builder status(PBGameEventStatus status) {
            this.status = status;
            return this;
        }

        public Builder online_points(Long online_points) {
            this.online_points = online_points;
            return this;
        }

        public Builder offline_points(Long offline_points) {
            this.offline_points = offline_points;
            return this;
        }

        public Builder share_points(Long share_points) {
            this.share_points = share_points;
            return this;
        }

        public PBCheckGameEventStatusResp build() {
            return new PBCheckGameEventStatusResp(this.btn, this.attend_number, this.status, this.online_points, this.offline_points, this.share_points, buildUnknownFields());
        }
    }
}
