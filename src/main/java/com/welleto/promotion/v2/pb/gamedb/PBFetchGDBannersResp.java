/*
 * Holds a response message made of a repeated list of PBGDBanner values and converts it to and
 * from protobuf wire bytes through the Wire runtime. The static ADAPTER does the encoding and
 * decoding. Its decode fills a Builder with one element for each tag-1 field, then calls build,
 * which passes the list through the constructor into an immutable copy. Fields with unrecognized
 * tags are kept as unknownFields bytes and written back after the known field, so a decode-encode
 * round trip keeps them.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchGDBannersResp extends Message<PBFetchGDBannersResp, PBFetchGDBannersResp.Builder> {
    /**
     * Created once at class load and handed to the superclass constructor, so the message's
     * inherited encode and decode work goes through this adapter.
     */
    public static final ProtoAdapter<PBFetchGDBannersResp> ADAPTER = new ProtoAdapter_PBFetchGDBannersResp();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "pb_gamedb.PBGDBanner#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDBanner> banners;

    public PBFetchGDBannersResp(List<PBGDBanner> banners) {
        this(banners, ByteString.EMPTY);
    }

    public PBFetchGDBannersResp(List<PBGDBanner> banners, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list, such as a Builder's
        // mutable list, do not alter this message.
        this.banners = Internal.immutableCopyOf("banners", banners);
    }

    @Override
    public PBFetchGDBannersResp.Builder newBuilder() {
        PBFetchGDBannersResp.Builder builder = new PBFetchGDBannersResp.Builder();
        // The builder gets a fresh mutable copy because this message's list is immutable. Edits
        // made on the builder leave this instance unchanged.
        builder.banners = Internal.copyOf("banners", this.banners);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchGDBannersResp)) return false;
        PBFetchGDBannersResp o = (PBFetchGDBannersResp) other;
        // Unknown fields count toward equality, so two messages with the same banners but
        // different unrecognized bytes are not equal.
        return (Internal.equals(this.unknownFields(), o.unknownFields()))
                && (Internal.equals(this.banners, o.banners));
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field in which 0 means not yet computed. A result that happens to
        // be 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (banners != null ? banners.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (banners != null) builder.append(", banners=").append(banners);
        // Each present field is appended with a leading ", ", and replace swaps the first two
        // characters for the class prefix. With banners [b] the result is
        // "PBFetchGDBannersResp{banners=[b]}". If nothing was appended, replace on the empty
        // builder gives "PBFetchGDBannersResp{}".
        return builder.replace(0, 2, "PBFetchGDBannersResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchGDBannersResp extends ProtoAdapter<PBFetchGDBannersResp> {
        ProtoAdapter_PBFetchGDBannersResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDBannersResp.class);
        }

        @Override
        public int encodedSize(PBFetchGDBannersResp value) {
            // Adds one tag and a length-prefixed body for each element (an empty list adds 0) plus
            // the raw unknown-field bytes. This total has to match what encode writes.
            return PBGDBanner.ADAPTER.asRepeated().encodedSizeWithTag(1, value.banners)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchGDBannersResp value) throws IOException {
            if (value.banners != null) PBGDBanner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banners);
            // Unknown fields go last, after the known field, as the raw bytes captured during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchGDBannersResp decode(ProtoReader reader) throws IOException {
            PBFetchGDBannersResp.Builder builder = new PBFetchGDBannersResp.Builder();
            // beginMessage and endMessage must be paired with the same token so the reader resumes
            // correctly after this message.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // This is a repeated field: each tag-1 occurrence appends one decoded
                        // banner, so the order on the wire becomes the list order.
                        builder.banners.add(PBGDBanner.ADAPTER.decode(reader));
                        break;
                    default: {
                        // For an unrecognized tag, the wire encoding is peeked so the value can be
                        // read off the stream and kept as an unknown field rather than lost.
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
        public PBFetchGDBannersResp redact(PBFetchGDBannersResp value) {
            PBFetchGDBannersResp.Builder builder = value.newBuilder();
            // Redacts inside each banner using PBGDBanner.ADAPTER, then drops the unknown fields.
            Internal.redactElements(builder.banners, PBGDBanner.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchGDBannersResp, PBFetchGDBannersResp.Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<PBGDBanner> banners;

        public Builder() {
            this.banners = Internal.newMutableList();
        }

        public PBFetchGDBannersResp.Builder banners(List<PBGDBanner> banners) {
            // Throws if any element is null. The list is stored by reference and only copied when
            // build runs the constructor, so changes to it before build still show up.
            Internal.checkElementsNotNull(banners);
            this.banners = banners;
            return this;
        }

        @Override
        public PBFetchGDBannersResp build() {
            return new PBFetchGDBannersResp(banners, super.buildUnknownFields());
        }
    }
}
