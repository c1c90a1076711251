/*
 * Defines an immutable Wire protobuf message that holds a page of PBGDComment entries together
 * with two numeric fields, has_more and total. The comments list is repeated under tag 1: decode
 * appends one element per occurrence, and encode writes each element under the same tag. The
 * nested Builder starts with an empty mutable list that decode fills in place, and build hands it
 * to the constructor, which stores an immutable copy. Tags the decoder does not recognise are kept
 * as unknown fields and written back out on encode.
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

public final class PBGDLasetAttitudeComment extends Message<PBGDLasetAttitudeComment, PBGDLasetAttitudeComment.Builder> {

    public static final ProtoAdapter<PBGDLasetAttitudeComment> ADAPTER = new ProtoAdapter_PBGDLasetAttitudeComment();
    /**
     * These defaults are not applied by decode or build; an absent has_more or total stays null.
     */
    public static final Long DEFAULT_HAS_MORE = 0L;
    public static final Long DEFAULT_TOTAL = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * REPEATED means the list may hold zero or more elements, each encoded as a separate tag-1
     * entry in list order.
     */
    @WireField(adapter = "pb_gamedb.PBGDComment#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PBGDComment> comments;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long has_more;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 3)
    public final Long total;

    public PBGDLasetAttitudeComment(List<PBGDComment> comments, Long has_more, Long total) {
        this(comments, has_more, total, ByteString.EMPTY);
    }

    public PBGDLasetAttitudeComment(List<PBGDComment> comments, Long has_more, Long total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable one, so callers cannot change a built message's
        // comments through the list they passed in.
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.has_more = has_more;
        this.total = total;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder receives its list through Internal.copyOf instead of the message's immutable
        // list, so that decode-style appends and redactElements can work on it.
        builder.comments = Internal.copyOf("comments", comments);
        builder.has_more = has_more;
        builder.total = total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGDLasetAttitudeComment)) return false;
        PBGDLasetAttitudeComment o = (PBGDLasetAttitudeComment) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comments, o.comments)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(total, o.total);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null comments list adds 1 instead of the 0 used for other null fields; the list's
            // own hashCode depends on each element's hashCode and their order.
            result = result * 37 + (comments != null ? comments.hashCode() : 1);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list prints through its own toString, which shows every comment in full.
        if (comments != null) builder.append(", comments=").append(comments);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (total != null) builder.append(", total=").append(total);
        return builder.replace(0, 2, "PBGDLasetAttitudeComment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBGDLasetAttitudeComment, Builder> {
        public List<PBGDComment> comments;
        public Long has_more;
        public Long total;

        public Builder() {
            // The list starts empty and mutable because decode adds to it directly with
            // builder.comments.add instead of going through the setter.
            comments = Internal.newMutableList();
        }

        public Builder comments(List<PBGDComment> comments) {
            // Elements are checked for null here, and the list passed in is stored as the
            // Builder's list itself; it is copied only when build runs.
            Internal.checkElementsNotNull(comments);
            this.comments = comments;
            return this;
        }

        public Builder has_more(Long has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        public PBGDLasetAttitudeComment build() {
            // The constructor makes the immutable copy of the Builder's list, so later changes to
            // the Builder do not affect the message built from it.
            return new PBGDLasetAttitudeComment(comments, has_more, total, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBGDLasetAttitudeComment extends ProtoAdapter<PBGDLasetAttitudeComment> {
        ProtoAdapter_PBGDLasetAttitudeComment() {
            super(FieldEncoding.LENGTH_DELIMITED, com.welleto.promotion.v2.pb.gamedb.PBGDLasetAttitudeComment.class);
        }

        @Override
        public int encodedSize(PBGDLasetAttitudeComment value) {
            // The repeated adapter adds one tag key plus length for each element; an empty list
            // adds 0 bytes, just as an absent scalar does.
            return PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGDLasetAttitudeComment value) throws IOException {
            // Comments go first as tag 1, then the two SINT64 fields only when non-null, then the
            // raw unknown bytes; this order and skipping must match encodedSize.
            if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGDLasetAttitudeComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; the token from beginMessage is closed
            // by endMessage after the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence decodes one full PBGDComment and appends it, so
                        // the order of comments in the input is kept.
                        builder.comments.add(PBGDComment.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.has_more(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 3:
                        builder.total(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // saved with that encoding, so encode can write it back the same way.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBGDLasetAttitudeComment redact(PBGDLasetAttitudeComment value) {
            Builder builder = value.newBuilder();
            // Each comment is replaced in the Builder's list by the version its own adapter
            // redacts; then unknown fields are cleared because their content cannot be inspected.
            Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
