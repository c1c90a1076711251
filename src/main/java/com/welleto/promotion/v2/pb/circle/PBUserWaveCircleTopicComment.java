/*
 * Defines an immutable protobuf message on the Wire runtime that holds five strings and six signed
 * 64-bit values, each tied to a fixed field tag from 1 to 11. Instances come from the public
 * constructors, from the nested Builder, or from the nested adapter's decode, which reads tags
 * into a Builder and then builds. The adapter's encodedSize and encode walk the same eleven fields
 * in tag order, skip null ones, and then append the unknown-field bytes kept from decoding.
 * equals, hashCode and toString treat those eleven fields plus the unknown-field bytes as the
 * message's value.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserWaveCircleTopicComment extends Message<PBUserWaveCircleTopicComment, PBUserWaveCircleTopicComment.Builder> {
    /**
     * Shared codec for this message type; the constructor hands it to the Message superclass, so
     * instances are serialized through this adapter.
     */
    public static final ProtoAdapter<PBUserWaveCircleTopicComment> ADAPTER = new ProtoAdapter_PBUserWaveCircleTopicComment();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_TO_NICKNAME = "";

    public static final String DEFAULT_TO_CONTENT = "";

    public static final String DEFAULT_COVER_IMG = "";

    /**
     * Like the other DEFAULT_ constants, this is not applied by the constructors, the Builder or
     * decode; a field missing from the wire stays null in the built message.
     */
    public static final Long DEFAULT_GAME_ID = 0L;

    public static final Long DEFAULT_CIRCLE_ID = 0L;

    public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

    public static final Long DEFAULT_TO_COMMENT_ID = 0L;

    public static final Long DEFAULT_IS_LIMIT = 0L;

    public static final String DEFAULT_CIRCLE_TOPIC_TITLE = "";

    public static final Long DEFAULT_COMMENT_ID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String to_nickname;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String to_content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_img;

    /**
     * SINT64 uses zigzag varints, so small negative numbers stay short; for example, -1 zigzags to
     * 1 and, with the one-byte key for tag 5, encodes in 2 bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long circle_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long circle_topic_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long to_comment_id;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_limit;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String circle_topic_title;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long comment_id;

    /**
     * Convenience constructor for messages built in code; it delegates with ByteString.EMPTY, so
     * the result carries no unknown fields.
     */
    public PBUserWaveCircleTopicComment(String content, String to_nickname, String to_content, String cover_img, Long game_id, Long circle_id, Long circle_topic_id, Long to_comment_id, Long is_limit, String circle_topic_title, Long comment_id) {
        this(content, to_nickname, to_content, cover_img, game_id, circle_id, circle_topic_id, to_comment_id, is_limit, circle_topic_title, comment_id, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included, with no checks; unknownFields holds raw
     * bytes for tags this class does not recognize, so they survive a decode and re-encode round
     * trip.
     */
    public PBUserWaveCircleTopicComment(String content, String to_nickname, String to_content, String cover_img, Long game_id, Long circle_id, Long circle_topic_id, Long to_comment_id, Long is_limit, String circle_topic_title, Long comment_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.to_nickname = to_nickname;
        this.to_content = to_content;
        this.cover_img = cover_img;
        this.game_id = game_id;
        this.circle_id = circle_id;
        this.circle_topic_id = circle_topic_id;
        this.to_comment_id = to_comment_id;
        this.is_limit = is_limit;
        this.circle_topic_title = circle_topic_title;
        this.comment_id = comment_id;
    }

    @Override
    public PBUserWaveCircleTopicComment.Builder newBuilder() {
        PBUserWaveCircleTopicComment.Builder builder = new PBUserWaveCircleTopicComment.Builder();
        builder.content = content;
        builder.to_nickname = to_nickname;
        builder.to_content = to_content;
        builder.cover_img = cover_img;
        builder.game_id = game_id;
        builder.circle_id = circle_id;
        builder.circle_topic_id = circle_topic_id;
        builder.to_comment_id = to_comment_id;
        builder.is_limit = is_limit;
        builder.circle_topic_title = circle_topic_title;
        builder.comment_id = comment_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (!(other instanceof PBUserWaveCircleTopicComment)) {
            result = false;
        } else {
            PBUserWaveCircleTopicComment o = (PBUserWaveCircleTopicComment) other;
            // The chain of negated checks stops at the first mismatch and yields false; only when
            // none of the twelve comparisons fails does the ternary give true.
            result = !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.content, o.content) || !Internal.equals(this.to_nickname, o.to_nickname) || !Internal.equals(this.to_content, o.to_content) || !Internal.equals(this.cover_img, o.cover_img) || !Internal.equals(this.game_id, o.game_id) || !Internal.equals(this.circle_id, o.circle_id) || !Internal.equals(this.circle_topic_id, o.circle_topic_id) || !Internal.equals(this.to_comment_id, o.to_comment_id) || !Internal.equals(this.is_limit, o.is_limit) || !Internal.equals(this.circle_topic_title, o.circle_topic_title) || !Internal.equals(this.comment_id, o.comment_id) ? false : true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means "not computed yet",
        // so a message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null; for example, with all eleven fields null the result is the unknown-field
            // hash times 37 to the eleventh power, in int arithmetic that wraps on overflow.
            result = ((((((((((this.unknownFields().hashCode() * 37 + (this.content != null ? this.content.hashCode() : 0)) * 37 + (this.to_nickname != null ? this.to_nickname.hashCode() : 0)) * 37 + (this.to_content != null ? this.to_content.hashCode() : 0)) * 37 + (this.cover_img != null ? this.cover_img.hashCode() : 0)) * 37 + (this.game_id != null ? this.game_id.hashCode() : 0)) * 37 + (this.circle_id != null ? this.circle_id.hashCode() : 0)) * 37 + (this.circle_topic_id != null ? this.circle_topic_id.hashCode() : 0)) * 37 + (this.to_comment_id != null ? this.to_comment_id.hashCode() : 0)) * 37 + (this.is_limit != null ? this.is_limit.hashCode() : 0)) * 37 + (this.circle_topic_title != null ? this.circle_topic_title.hashCode() : 0)) * 37 + (this.comment_id != null ? this.comment_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.content != null) {
            builder.append(", content=").append(this.content);
        }

        if (this.to_nickname != null) {
            builder.append(", to_nickname=").append(this.to_nickname);
        }

        if (this.to_content != null) {
            builder.append(", to_content=").append(this.to_content);
        }

        if (this.cover_img != null) {
            builder.append(", cover_img=").append(this.cover_img);
        }

        if (this.game_id != null) {
            builder.append(", game_id=").append(this.game_id);
        }

        if (this.circle_id != null) {
            builder.append(", circle_id=").append(this.circle_id);
        }

        if (this.circle_topic_id != null) {
            builder.append(", circle_topic_id=").append(this.circle_topic_id);
        }

        if (this.to_comment_id != null) {
            builder.append(", to_comment_id=").append(this.to_comment_id);
        }

        if (this.is_limit != null) {
            builder.append(", is_limit=").append(this.is_limit);
        }

        if (this.circle_topic_title != null) {
            builder.append(", circle_topic_title=").append(this.circle_topic_title);
        }

        if (this.comment_id != null) {
            builder.append(", comment_id=").append(this.comment_id);
        }

        // The first two characters, the leading ", ", are replaced by the class name and an
        // opening brace; for example, content "hi" alone gives ", content=hi", which becomes
        // "PBUserWaveCircleTopicComment{content=hi}". With every field null the buffer is empty,
        // and the result is "PBUserWaveCircleTopicComment{}".
        return builder.replace(0, 2, "PBUserWaveCircleTopicComment{").append('}').toString();
    }

    /**
     * Reads and writes the wire form; LENGTH_DELIMITED is the encoding this message uses when it
     * is nested as a field inside another message.
     */
    private static final class ProtoAdapter_PBUserWaveCircleTopicComment extends ProtoAdapter<PBUserWaveCircleTopicComment> {
        ProtoAdapter_PBUserWaveCircleTopicComment() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserWaveCircleTopicComment.class);
        }

        /**
         * Must agree byte for byte with encode, since a length prefix written from this size would
         * be wrong otherwise; for example, content "hi" alone counts 1 key byte, 1 length byte and
         * 2 data bytes, 4 in all, plus the unknown-field size.
         */
        public int encodedSize(PBUserWaveCircleTopicComment value) {
            return (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) : 0) + (value.to_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.to_nickname) : 0) + (value.to_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_content) : 0) + (value.cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover_img) : 0) + (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.game_id) : 0) + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.circle_id) : 0) + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.circle_topic_id) : 0) + (value.to_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.to_comment_id) : 0) + (value.is_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.is_limit) : 0) + (value.circle_topic_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.circle_topic_title) : 0) + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(11, value.comment_id) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and omits null ones entirely, so a null field and
         * an absent field look the same on the wire.
         */
        public void encode(ProtoWriter writer, PBUserWaveCircleTopicComment value) throws IOException {
            if (value.content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            }

            if (value.to_nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to_nickname);
            }

            if (value.to_content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_content);
            }

            if (value.cover_img != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover_img);
            }

            if (value.game_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.game_id);
            }

            if (value.circle_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.circle_id);
            }

            if (value.circle_topic_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.circle_topic_id);
            }

            if (value.to_comment_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.to_comment_id);
            }

            if (value.is_limit != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.is_limit);
            }

            if (value.circle_topic_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.circle_topic_title);
            }

            if (value.comment_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.comment_id);
            }

            // Unknown fields go last, as the raw bytes captured at decode time, so data from newer
            // senders passes through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The token from beginMessage must be passed back to endMessage once nextTag reports -1,
         * the end of this message.
         */
        public PBUserWaveCircleTopicComment decode(ProtoReader reader) throws IOException {
            PBUserWaveCircleTopicComment.Builder builder = new PBUserWaveCircleTopicComment.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Each known tag overwrites the Builder field, so if a tag appears more than once,
                // the last value read is the one kept.
                switch (tag) {
                    case 1:
                        builder.content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.to_nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.to_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.cover_img(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.game_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 6:
                        builder.circle_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 7:
                        builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 8:
                        builder.to_comment_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 9:
                        builder.is_limit(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 10:
                        builder.circle_topic_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.comment_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with a raw adapter for its peeked wire
                        // encoding and stored as an unknown field, so it is re-emitted by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped; all eleven declared fields are copied through
         * unchanged.
         */
        public PBUserWaveCircleTopicComment redact(PBUserWaveCircleTopicComment value) {
            PBUserWaveCircleTopicComment.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unchecked staging area; its public fields can be set directly or through the
     * chaining setters, and any of them may be left null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBUserWaveCircleTopicComment, PBUserWaveCircleTopicComment.Builder> {
        public String content;

        public String to_nickname;

        public String to_content;

        public String cover_img;

        public Long game_id;

        public Long circle_id;

        public Long circle_topic_id;

        public Long to_comment_id;

        public Long is_limit;

        public String circle_topic_title;

        public Long comment_id;

        public Builder() {
        }

        /**
         * Each setter assigns its field without validation and returns this, so calls can be
         * chained before build().
         */
        public PBUserWaveCircleTopicComment.Builder content(String content) {
            this.content = content;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder to_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder to_content(String to_content) {
            this.to_content = to_content;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder cover_img(String cover_img) {
            this.cover_img = cover_img;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder circle_id(Long circle_id) {
            this.circle_id = circle_id;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder circle_topic_id(Long circle_topic_id) {
            this.circle_topic_id = circle_topic_id;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder to_comment_id(Long to_comment_id) {
            this.to_comment_id = to_comment_id;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder is_limit(Long is_limit) {
            this.is_limit = is_limit;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder circle_topic_title(String circle_topic_title) {
            this.circle_topic_title = circle_topic_title;
            return this;
        }

        public PBUserWaveCircleTopicComment.Builder comment_id(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        @Override
        public PBUserWaveCircleTopicComment build() {
            return new PBUserWaveCircleTopicComment(this.content, this.to_nickname, this.to_content, this.cover_img, this.game_id, this.circle_id, this.circle_topic_id, this.to_comment_id, this.is_limit, this.circle_topic_title, this.comment_id, this.buildUnknownFields());
        }
    }
}
