/*
 * Wraps a single optional signed 64-bit identifier in a protobuf message and converts it to and
 * from bytes through the Wire library. A Builder collects the value; ADAPTER.decode fills one from
 * bytes and calls build, and encode writes tag 1 only when report_id is non-null. Unread tags are
 * carried along as unknown fields, written back after tag 1, and take part in equals and hashCode.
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

public final class PBDoReportAttitudeCommResp extends Message<PBDoReportAttitudeCommResp, PBDoReportAttitudeCommResp.Builder> {
    public static final ProtoAdapter<PBDoReportAttitudeCommResp> ADAPTER = new PBDoReportAttitudeCommResp.ProtoAdapter_PBDoReportAttitudeCommResp();
    /**
     * Schema default; a decoded message without tag 1 keeps report_id null instead.
     */
    public static final Long DEFAULT_REPORT_ID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Zigzag varint: report_id 5 becomes 10 on the wire, so the field takes two bytes, key 8 and
     * then 10.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long report_id;

    public PBDoReportAttitudeCommResp(Long report_id) {
        this(report_id, ByteString.EMPTY);
    }

    public PBDoReportAttitudeCommResp(Long report_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.report_id = report_id;
    }

    public Builder newBuilder() {
        PBDoReportAttitudeCommResp.Builder builder = new PBDoReportAttitudeCommResp.Builder();
        builder.report_id = this.report_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PBDoReportAttitudeCommResp)) {
            return false;
        } else {
            PBDoReportAttitudeCommResp o = (PBDoReportAttitudeCommResp)other;
            // Unknown fields are compared before report_id, and both must match.
            return !Internal.equals(this.unknownFields(), o.unknownFields())?false:Internal.equals(this.report_id, o.report_id);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash u and report_id 5 the hash is u*37+5, cached in the
            // inherited field unless it comes out 0.
            result = result * 37 + (this.report_id != null?this.report_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.report_id != null) {
            builder.append(", report_id=").append(this.report_id);
        }

        // With report_id null nothing is appended; replace on the empty buffer still inserts the
        // prefix, giving PBDoReportAttitudeCommResp{}.
        return builder.replace(0, 2, "PBDoReportAttitudeCommResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBDoReportAttitudeCommResp extends ProtoAdapter<PBDoReportAttitudeCommResp> {
        ProtoAdapter_PBDoReportAttitudeCommResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoReportAttitudeCommResp.class);
        }

        public int encodedSize(PBDoReportAttitudeCommResp value) {

            // Two bytes for report_id 5, as traced above, plus the unknown bytes; this must agree
            // with encode so a length prefix stays right.
            return (value.report_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.report_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoReportAttitudeCommResp value) throws IOException {

            if(value.report_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.report_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PBDoReportAttitudeCommResp decode(ProtoReader reader) throws IOException {
            PBDoReportAttitudeCommResp.Builder builder = new PBDoReportAttitudeCommResp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // End of this message's bytes; endMessage pairs with the earlier beginMessage
                // before the result is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the field, so the last value read wins.
                        builder.report_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept by wire type, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBDoReportAttitudeCommResp redact(PBDoReportAttitudeCommResp value) {
            PBDoReportAttitudeCommResp.Builder builder = value.newBuilder();
            // Redaction here only clears unknown fields; report_id is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoReportAttitudeCommResp, PBDoReportAttitudeCommResp.Builder> {
        /**
         * Null until set; build passes it through unchanged, so a message may carry no report_id.
         */
        public Long report_id;

        public Builder() {
        }

        public PBDoReportAttitudeCommResp.Builder report_id(Long report_id) {
            this.report_id = report_id;
            return this;
        }

        public PBDoReportAttitudeCommResp build() {
            return new PBDoReportAttitudeCommResp(this.report_id, this.buildUnknownFields());
        }
    }
}
