/*
 * Holds one immutable protobuf message with a page of comments and their attitude data: three
 * repeated comment lists, several signed 64-bit counters, one enum, two strings and a single
 * nested parent comment. Instances are made through the nested Builder, whose build() passes its
 * fields and collected unknown fields into the full constructor. newBuilder() goes the other way,
 * copying the fields back out so a message can be edited into a new one. The shared ADAPTER does
 * all wire work: encodedSize and encode walk the fields in tag order, decode fills a fresh Builder
 * tag by tag, and redact rebuilds a copy with nested comments redacted.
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

public final class PBFetchAttitudeCommsResp extends Message<PBFetchAttitudeCommsResp, PBFetchAttitudeCommsResp.Builder> {
    public static final ProtoAdapter<PBFetchAttitudeCommsResp> ADAPTER =
            new ProtoAdapter_PBFetchAttitudeCommsResp();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_HAS_MORE = 0L;

    public static final Long DEFAULT_TOTAL = 0L;

    public static final PBGDCommAttitudeType DEFAULT_MY_ATTITUDE = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;

    public static final Long DEFAULT_ATTITUDE_COUNT = 0L;

    public static final String DEFAULT_BLUE_ATTITUDE_PERCENT = "";

    public static final String DEFAULT_RED_ATTITUDE_PERCENT = "";

    public static final Long DEFAULT_MY_ATTITUDE_ID = 0L;

    public static final Long DEFAULT_PAGES = 0L;

    /**
     * Repeated fields are never null on instances made by the constructor, because immutableCopyOf
     * turns them into unmodifiable lists; an absent list on the wire decodes to an empty list,
     * since the Builder starts each list empty.
     */
    @WireField(
            tag = 1,
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDComment> comments;

    /**
     * SINT64 means zigzag varints, so small negatives stay short. For example -1 encodes as 1 and
     * 1 encodes as 2, and each takes one byte after the one-byte key for tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long has_more;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long total;

    /**
     * An enum number with no matching constant never lands here; decode moves it into the unknown
     * fields. This field can therefore be null even when tag 4 was present in the input.
     */
    @WireField(
            tag = 4,
            adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER"
    )
    public final PBGDCommAttitudeType my_attitude;

    @WireField(
            tag = 5,
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDComment> blue_attitudes;

    @WireField(
            tag = 6,
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDComment> red_attitudes;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long attitude_count;

    /**
     * Tags jump from 7 to 10, so a tag 8 or 9 in the input goes through decode's default branch
     * and is kept as an unknown field, then written back out by encode.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String blue_attitude_percent;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String red_attitude_percent;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long my_attitude_id;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long pages;

    /**
     * The only singular nested message. If tag 14 appears twice, decode's setter call makes the
     * later value replace the earlier one rather than merging them.
     */
    @WireField(
            tag = 14,
            adapter = "pb_gamedb.PBGDComment#ADAPTER"
    )
    public final PBGDComment parent;

    /**
     * For messages built in code with no unrecognised tags; the unknown-field bytes are the empty
     * ByteString.
     */
    public PBFetchAttitudeCommsResp(List<PBGDComment> comments, Long has_more, Long total, PBGDCommAttitudeType my_attitude, List<PBGDComment> blue_attitudes, List<PBGDComment> red_attitudes, Long attitude_count, String blue_attitude_percent, String red_attitude_percent, Long my_attitude_id, Long pages, PBGDComment parent) {
        this(comments, has_more, total, my_attitude, blue_attitudes, red_attitudes, attitude_count, blue_attitude_percent, red_attitude_percent, my_attitude_id, pages, parent, ByteString.EMPTY);
    }

    /**
     * Null scalars mean the field is absent and is skipped by encode, toString and encodedSize.
     * Lists are wrapped unmodifiable, so add() on a message's list fails.
     */
    public PBFetchAttitudeCommsResp(List<PBGDComment> comments, Long has_more, Long total, PBGDCommAttitudeType my_attitude, List<PBGDComment> blue_attitudes, List<PBGDComment> red_attitudes, Long attitude_count, String blue_attitude_percent, String red_attitude_percent, Long my_attitude_id, Long pages, PBGDComment parent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comments = Internal.immutableCopyOf("comments", comments);
        this.has_more = has_more;
        this.total = total;
        this.my_attitude = my_attitude;
        this.blue_attitudes = Internal.immutableCopyOf("blue_attitudes", blue_attitudes);
        this.red_attitudes = Internal.immutableCopyOf("red_attitudes", red_attitudes);
        this.attitude_count = attitude_count;
        this.blue_attitude_percent = blue_attitude_percent;
        this.red_attitude_percent = red_attitude_percent;
        this.my_attitude_id = my_attitude_id;
        this.pages = pages;
        this.parent = parent;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder mutable lists, so adding to builder.comments after
        // newBuilder() leaves this message's own lists unchanged.
        builder.comments = Internal.copyOf("comments", comments);
        builder.has_more = has_more;
        builder.total = total;
        builder.my_attitude = my_attitude;
        builder.blue_attitudes = Internal.copyOf("blue_attitudes", blue_attitudes);
        builder.red_attitudes = Internal.copyOf("red_attitudes", red_attitudes);
        builder.attitude_count = attitude_count;
        builder.blue_attitude_percent = blue_attitude_percent;
        builder.red_attitude_percent = red_attitude_percent;
        builder.my_attitude_id = my_attitude_id;
        builder.pages = pages;
        builder.parent = parent;
        // Carrying the unknown fields over lets a decoded message keep its unrecognised tags
        // through a newBuilder()/build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchAttitudeCommsResp)) return false;
        PBFetchAttitudeCommsResp o = (PBFetchAttitudeCommsResp) other;
        // Unknown fields are compared first, so two messages with equal known fields still differ
        // if only one of them carries extra unrecognised tags. Internal.equals treats two nulls as
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comments, o.comments)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(total, o.total)
                && Internal.equals(my_attitude, o.my_attitude)
                && Internal.equals(blue_attitudes, o.blue_attitudes)
                && Internal.equals(red_attitudes, o.red_attitudes)
                && Internal.equals(attitude_count, o.attitude_count)
                && Internal.equals(blue_attitude_percent, o.blue_attitude_percent)
                && Internal.equals(red_attitude_percent, o.red_attitude_percent)
                && Internal.equals(my_attitude_id, o.my_attitude_id)
                && Internal.equals(pages, o.pages)
                && Internal.equals(parent, o.parent);
    }

    @Override
    public int hashCode() {
        // The hashCode field comes from Message and caches the result, with 0 meaning "not yet
        // computed". A message whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, so field
            // order matters. A null list adds 1 and a null scalar adds 0; an empty list also
            // hashes to 1 under the List contract.
            result = result * 37 + (comments != null ? comments.hashCode() : 1);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (my_attitude != null ? my_attitude.hashCode() : 0);
            result = result * 37 + (blue_attitudes != null ? blue_attitudes.hashCode() : 1);
            result = result * 37 + (red_attitudes != null ? red_attitudes.hashCode() : 1);
            result = result * 37 + (attitude_count != null ? attitude_count.hashCode() : 0);
            result = result * 37 + (blue_attitude_percent != null ? blue_attitude_percent.hashCode() : 0);
            result = result * 37 + (red_attitude_percent != null ? red_attitude_percent.hashCode() : 0);
            result = result * 37 + (my_attitude_id != null ? my_attitude_id.hashCode() : 0);
            result = result * 37 + (pages != null ? pages.hashCode() : 0);
            result = result * 37 + (parent != null ? parent.hashCode() : 0);
            // Caching is sound because every field is final. Two threads racing here both compute
            // and store the same value.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first separator for the class name and brace. Because the lists are never null, the
        // output always begins with comments. With only total = 5 set it reads
        // PBFetchAttitudeCommsResp{comments=[], total=5, blue_attitudes=[], red_attitudes=[]}.
        StringBuilder builder = new StringBuilder();
        if (comments != null) builder.append(", comments=").append(comments);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (total != null) builder.append(", total=").append(total);
        if (my_attitude != null) builder.append(", my_attitude=").append(my_attitude);
        if (blue_attitudes != null) builder.append(", blue_attitudes=").append(blue_attitudes);
        if (red_attitudes != null) builder.append(", red_attitudes=").append(red_attitudes);
        if (attitude_count != null) builder.append(", attitude_count=").append(attitude_count);
        if (blue_attitude_percent != null) builder.append(", blue_attitude_percent=").append(blue_attitude_percent);
        if (red_attitude_percent != null) builder.append(", red_attitude_percent=").append(red_attitude_percent);
        if (my_attitude_id != null) builder.append(", my_attitude_id=").append(my_attitude_id);
        if (pages != null) builder.append(", pages=").append(pages);
        if (parent != null) builder.append(", parent=").append(parent);
        return builder.replace(0, 2, "PBFetchAttitudeCommsResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchAttitudeCommsResp extends ProtoAdapter<PBFetchAttitudeCommsResp> {
        ProtoAdapter_PBFetchAttitudeCommsResp() {
            // LENGTH_DELIMITED because this message is written with a length prefix wherever it is
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchAttitudeCommsResp.class);
        }

        @Override
        public int encodedSize(PBFetchAttitudeCommsResp value) {
            // The total must equal exactly what encode writes, because the length prefix for a
            // nested copy of this message is taken from this sum. An empty repeated list adds 0. A
            // has_more of 1 adds 2 bytes: key 16 for tag 2 plus zigzag value 2.
            return PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
                    + (value.my_attitude != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(4, value.my_attitude) : 0)
                    + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(5, value.blue_attitudes)
                    + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(6, value.red_attitudes)
                    + (value.attitude_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.attitude_count) : 0)
                    + (value.blue_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.blue_attitude_percent) : 0)
                    + (value.red_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.red_attitude_percent) : 0)
                    + (value.my_attitude_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.my_attitude_id) : 0)
                    + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.pages) : 0)
                    + (value.parent != null ? PBGDComment.ADAPTER.encodedSizeWithTag(14, value.parent) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchAttitudeCommsResp value) throws IOException {
            // Known fields are written in ascending tag order and the raw unknown bytes come last.
            // A decoded message with unknown tags placed between known ones therefore re-encodes
            // with those tags moved to the end.
            if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
            if (value.my_attitude != null) PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 4, value.my_attitude);
            if (value.blue_attitudes != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.blue_attitudes);
            if (value.red_attitudes != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.red_attitudes);
            if (value.attitude_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.attitude_count);
            if (value.blue_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.blue_attitude_percent);
            if (value.red_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.red_attitude_percent);
            if (value.my_attitude_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.my_attitude_id);
            if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.pages);
            if (value.parent != null) PBGDComment.ADAPTER.encodeWithTag(writer, 14, value.parent);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchAttitudeCommsResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage. Between the two calls
            // nextTag returns -1 at the end of this message's bytes, which stops a nested decode
            // at its own boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated tags append one element per occurrence, so entries spread across
                    // the input build up in arrival order. Scalar tags call setters instead, so
                    // the last occurrence wins.
                    case 1: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
                    case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
                    case 4: {
                        try {
                            builder.my_attitude(PBGDCommAttitudeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmatched number is kept as a varint unknown field under tag 4,
                            // so re-encoding still emits it. my_attitude keeps whatever value it
                            // already held.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.blue_attitudes.add(PBGDComment.ADAPTER.decode(reader)); break;
                    case 6: builder.red_attitudes.add(PBGDComment.ADAPTER.decode(reader)); break;
                    case 7: builder.attitude_count(ProtoAdapter.SINT64.decode(reader)); break;
                    case 10: builder.blue_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.red_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.my_attitude_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 13: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
                    case 14: builder.parent(PBGDComment.ADAPTER.decode(reader)); break;
                    default: {
                        // peekFieldEncoding reads the wire type of the unrecognised tag, and its
                        // raw adapter reads the value without interpreting it. The value is stored
                        // with its tag so encode can write it back.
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
        public PBFetchAttitudeCommsResp redact(PBFetchAttitudeCommsResp value) {
            // Nested comments go through PBGDComment.ADAPTER.redact, so any redaction defined
            // there applies here. Top-level scalars and strings are kept as they are, and unknown
            // fields are dropped because their contents cannot be inspected.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
            Internal.redactElements(builder.blue_attitudes, PBGDComment.ADAPTER);
            Internal.redactElements(builder.red_attitudes, PBGDComment.ADAPTER);
            // The null check is needed because parent is optional and would otherwise be passed to
            // redact as null.
            if (builder.parent != null) builder.parent = PBGDComment.ADAPTER.redact(builder.parent);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be set directly or through the chained setters. The only checks made are
     * the element null checks in the list setters, and build() may be called repeatedly on the
     * current state.
     */
    public static final class Builder extends Message.Builder<PBFetchAttitudeCommsResp, Builder> {
        public List<PBGDComment> comments;

        public Long has_more;

        public Long total;

        public PBGDCommAttitudeType my_attitude;

        public List<PBGDComment> blue_attitudes;

        public List<PBGDComment> red_attitudes;

        public Long attitude_count;

        public String blue_attitude_percent;

        public String red_attitude_percent;

        public Long my_attitude_id;

        public Long pages;

        public PBGDComment parent;

        /**
         * The lists start empty and mutable so decode can add() straight into them without calling
         * a setter.
         */
        public Builder() {
            comments = Internal.newMutableList();
            blue_attitudes = Internal.newMutableList();
            red_attitudes = Internal.newMutableList();
        }

        public Builder comments(List<PBGDComment> comments) {
            // A list holding a null element is rejected here. The list itself is stored as given,
            // not appended to, so changes the caller makes before build() still show up.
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

        public Builder my_attitude(PBGDCommAttitudeType my_attitude) {
            this.my_attitude = my_attitude;
            return this;
        }

        public Builder blue_attitudes(List<PBGDComment> blue_attitudes) {
            Internal.checkElementsNotNull(blue_attitudes);
            this.blue_attitudes = blue_attitudes;
            return this;
        }

        public Builder red_attitudes(List<PBGDComment> red_attitudes) {
            Internal.checkElementsNotNull(red_attitudes);
            this.red_attitudes = red_attitudes;
            return this;
        }

        public Builder attitude_count(Long attitude_count) {
            this.attitude_count = attitude_count;
            return this;
        }

        public Builder blue_attitude_percent(String blue_attitude_percent) {
            this.blue_attitude_percent = blue_attitude_percent;
            return this;
        }

        public Builder red_attitude_percent(String red_attitude_percent) {
            this.red_attitude_percent = red_attitude_percent;
            return this;
        }

        public Builder my_attitude_id(Long my_attitude_id) {
            this.my_attitude_id = my_attitude_id;
            return this;
        }

        public Builder pages(Long pages) {
            this.pages = pages;
            return this;
        }

        public Builder parent(PBGDComment parent) {
            this.parent = parent;
            return this;
        }

        @Override
        public PBFetchAttitudeCommsResp build() {
            // buildUnknownFields gathers what addUnknownField and addUnknownFields collected, such
            // as the unrecognised tags from decode.
            return new PBFetchAttitudeCommsResp(comments, has_more, total, my_attitude, blue_attitudes, red_attitudes, attitude_count, blue_attitude_percent, red_attitude_percent, my_attitude_id, pages, parent, super.buildUnknownFields());
        }
    }
}
