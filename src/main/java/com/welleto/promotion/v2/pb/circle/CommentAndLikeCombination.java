/*
 * Wire protobuf message pairing a comment action with its comment, ids, timestamps and source.
 * Instances are immutable: Builder collects fields, build hands them and the buffered unknown
 * fields to the constructor, and newBuilder copies an instance back into a Builder. The nested
 * ProtoAdapter sizes, writes and reads the six tagged fields and keeps unrecognized tags or enum
 * numbers as unknown fields, so re-encoding carries them through; redact drops unknown fields and
 * redacts the nested comment.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommentAction;
import com.welleto.promotion.v2.pb.gamedb.PBSourceFromType;

import java.io.IOException;

import okio.ByteString;

public final class CommentAndLikeCombination extends
        Message<CommentAndLikeCombination, CommentAndLikeCombination.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CommentAndLikeCombination> ADAPTER =
        new ProtoAdapter_CommentAndLikeCombination();

    /**
     * Nothing in this class substitutes these defaults: an unset field stays null and is left out
     * of encoding.
     */
    public static final Long DEFAULT_COMBINE_ID = 0L;

    public static final Long DEFAULT_CREATED_AT = 0L;

    public static final PBGDCommentAction DEFAULT_ACT = PBGDCommentAction.PBGDCommentAction_Nil;

    public static final String DEFAULT_CREATED_AT_STR = "";

    public static final PBSourceFromType DEFAULT_SOURCE_FROM =
        PBSourceFromType.PBSourceFromType_APP;

    /**
     * Tags 1 and 2 use SINT64, zigzag varints, so small negative values encode as short as small
     * positive ones; for example -1 maps to 1 and 1 maps to 2 before varint encoding.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long combine_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;

    /**
     * act and source_from decode through their enum adapters; a number missing from the enum is
     * kept as an unknown field instead of failing the decode.
     */
    @WireField(
        tag = 3,
        adapter = "pb_gamedb.PBGDCommentAction#ADAPTER"
    )
    public final PBGDCommentAction act;

    @WireField(
        tag = 4,
        adapter = "pb_gamedb.PBGDComment#ADAPTER"
    )
    public final PBGDComment comment;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String created_at_str;

    /**
     * 没有提供原因则默认为 app
     */
    @WireField(
        tag = 6,
        adapter = "pb_gamedb.PBSourceFromType#ADAPTER"
    )
    public final PBSourceFromType source_from;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY.
     */
    public CommentAndLikeCombination(Long combine_id, Long created_at, PBGDCommentAction act,
                                     PBGDComment comment, String created_at_str,
                                     PBSourceFromType source_from) {
        this(combine_id, created_at, act, comment, created_at_str, source_from, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null checks or defaults.
     */
    public CommentAndLikeCombination(Long combine_id, Long created_at, PBGDCommentAction act,
                                     PBGDComment comment, String created_at_str,
                                     PBSourceFromType source_from, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.combine_id = combine_id;
        this.created_at = created_at;
        this.act = act;
        this.comment = comment;
        this.created_at_str = created_at_str;
        this.source_from = source_from;
    }

    /**
     * Copies the unknown fields too, so a message rebuilt from this Builder re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.combine_id = combine_id;
        builder.created_at = created_at;
        builder.act = act;
        builder.comment = comment;
        builder.created_at_str = created_at_str;
        builder.source_from = source_from;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part, so two messages with equal known values but different preserved
     * unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommentAndLikeCombination)) return false;
        CommentAndLikeCombination o = (CommentAndLikeCombination) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(combine_id, o.combine_id)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(act, o.act)
                && Internal.equals(comment, o.comment)
                && Internal.equals(created_at_str, o.created_at_str)
                && Internal.equals(source_from, o.source_from);
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field's hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (combine_id != null ? combine_id.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (act != null ? act.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 0);
            result = result * 37 + (created_at_str != null ? created_at_str.hashCode() : 0);
            result = result * 37 + (source_from != null ? source_from.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
     * separator for the class name, so with only act set the result is
     * CommentAndLikeCombination{act=...}; with no fields set the empty buffer becomes
     * CommentAndLikeCombination{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (combine_id != null) builder.append(", combine_id=").append(combine_id);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        if (act != null) builder.append(", act=").append(act);
        if (comment != null) builder.append(", comment=").append(comment);
        if (created_at_str != null)
            builder.append(", created_at_str=").append(created_at_str);
        if (source_from != null) builder.append(", source_from=").append(source_from);
        return builder.replace(0, 2, "CommentAndLikeCombination{").append('}').toString();
    }

    /**
     * Mutable builder with public fields; each setter returns this for chaining and accepts null
     * to clear a field.
     */
    public static final class Builder extends
            Message.Builder<CommentAndLikeCombination, Builder> {
        public Long combine_id;

        public Long created_at;

        public PBGDCommentAction act;

        public PBGDComment comment;

        public String created_at_str;

        public PBSourceFromType source_from;

        public Builder() {
        }

        public Builder combine_id(Long combine_id) {
            this.combine_id = combine_id;
            return this;
        }

        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder act(PBGDCommentAction act) {
            this.act = act;
            return this;
        }

        public Builder comment(PBGDComment comment) {
            this.comment = comment;
            return this;
        }

        public Builder created_at_str(String created_at_str) {
            this.created_at_str = created_at_str;
            return this;
        }

        /**
         * 没有提供原因则默认为 app
         */
        public Builder source_from(PBSourceFromType source_from) {
            this.source_from = source_from;
            return this;
        }

        /**
         * buildUnknownFields gathers everything added through addUnknownField, including what
         * decode stored.
         */
        @Override
        public CommentAndLikeCombination build() {
            return new CommentAndLikeCombination(combine_id, created_at, act, comment, created_at_str, source_from, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type this message takes when nested in another message.
     */
    private static final class ProtoAdapter_CommentAndLikeCombination extends ProtoAdapter<CommentAndLikeCombination> {
        ProtoAdapter_CommentAndLikeCombination() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentAndLikeCombination.class);
        }

        /**
         * Must equal what encode writes: each non-null field's tagged size plus the raw unknown
         * bytes, so a new field has to be added to both methods.
         */
        @Override
        public int encodedSize(CommentAndLikeCombination value) {
            return (value.combine_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.combine_id) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.created_at) : 0)
                    + (value.act != null ? PBGDCommentAction.ADAPTER.encodedSizeWithTag(3, value.act) : 0)
                    + (value.comment != null ? PBGDComment.ADAPTER.encodedSizeWithTag(4, value.comment) : 0)
                    + (value.created_at_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_at_str) : 0)
                    + (value.source_from != null ? PBSourceFromType.ADAPTER.encodedSizeWithTag(6, value.source_from) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order, then the unknown bytes verbatim, so a message decoded
         * and encoded again keeps fields this class does not declare.
         */
        @Override
        public void encode(ProtoWriter writer, CommentAndLikeCombination value) throws IOException {
            if (value.combine_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.combine_id);
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.created_at);
            if (value.act != null) PBGDCommentAction.ADAPTER.encodeWithTag(writer, 3, value.act);
            if (value.comment != null) PBGDComment.ADAPTER.encodeWithTag(writer, 4, value.comment);
            if (value.created_at_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at_str);
            if (value.source_from != null) PBSourceFromType.ADAPTER.encodeWithTag(writer, 6, value.source_from);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommentAndLikeCombination decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.combine_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: {
                        try {
                            builder.act(PBGDCommentAction.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The adapter has already consumed the value, so its raw number is
                            // recorded as a VARINT unknown field on the same tag and survives
                            // re-encoding.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.comment(PBGDComment.ADAPTER.decode(reader)); break;
                    case 5: builder.created_at_str(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: {
                        try {
                            builder.source_from(PBSourceFromType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // An unrecognized tag is read with its own wire encoding and kept rather than
                    // failing the decode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only comment is redacted recursively; the other known fields are copied unchanged.
         */
        @Override
        public CommentAndLikeCombination redact(CommentAndLikeCombination value) {
            Builder builder = value.newBuilder();
            if (builder.comment != null) builder.comment = PBGDComment.ADAPTER.redact(builder.comment);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
