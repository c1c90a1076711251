/*
 * Immutable protobuf message of eleven optional fields: two zigzag sint64 numbers (tags 1 and 8),
 * two enums (tags 2 and 9), five nested messages (tags 3 to 7) and two strings (tags 10 and 11).
 * Unrecognized fields are kept as raw bytes. A field left null is simply not written. Copies and
 * edits go through newBuilder() and Builder.build(). The nested adapter sizes, writes, reads and
 * redacts the message, so encodedSize and encode must agree field by field. Unknown tags and
 * unknown enum numbers survive a decode and encode round trip as unknown fields.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBSourceFromType;

import java.io.IOException;

import okio.ByteString;

public final class PBUserWave extends Message<PBUserWave, PBUserWave.Builder> {
  public static final ProtoAdapter<PBUserWave> ADAPTER = new ProtoAdapter_PBUserWave();

  private static final long serialVersionUID = 0L;

  /**
   * These declared defaults are not applied by the constructor or build(). A field left unset on
   * the Builder stays null and is skipped on the wire; it does not take these values.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final PBUserWaveType DEFAULT_TYPE = PBUserWaveType.PBUserWaveType_Nil;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final PBSourceFromType DEFAULT_SOURCE_FROM = PBSourceFromType.PBSourceFromType_APP;

  public static final String DEFAULT_CREATED_AT_STR = "";

  public static final String DEFAULT_SOURCE_FROM_STR = "";

  /**
   * Written with zigzag sint64 encoding, so small negative values stay short. For example, -1 maps
   * to 1 and takes one varint byte after the one-byte key 8.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "pb_circle.PBUserWaveType#ADAPTER"
  )
  public final PBUserWaveType type;

  @WireField(
      tag = 3,
      adapter = "pb_circle.PBUserWaveCircle#ADAPTER"
  )
  public final PBUserWaveCircle circle;

  @WireField(
      tag = 4,
      adapter = "pb_circle.PBUserWaveCircleTopic#ADAPTER"
  )
  public final PBUserWaveCircleTopic topic;

  @WireField(
      tag = 5,
      adapter = "pb_circle.PBUserWaveCircleTopicComment#ADAPTER"
  )
  public final PBUserWaveCircleTopicComment comment;

  @WireField(
      tag = 6,
      adapter = "pb_circle.PBUserWaveGameOpinion#ADAPTER"
  )
  public final PBUserWaveGameOpinion game_opinion;

  @WireField(
      tag = 7,
      adapter = "pb_gamedb.PBGDCommenter#ADAPTER"
  )
  public final PBGDCommenter creator;

  /**
   * Also zigzag sint64. Tag 8 gives the key byte 64, and a value of 0L still costs two bytes,
   * because only null is skipped, not zero.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  @WireField(
      tag = 9,
      adapter = "pb_gamedb.PBSourceFromType#ADAPTER"
  )
  public final PBSourceFromType source_from;

  /**
   * Length-delimited UTF-8. For example, "abc" under tag 10 costs a key byte (82), a length byte
   * (3) and three data bytes, five in all.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at_str;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_from_str;

  public PBUserWave(Long id, PBUserWaveType type, PBUserWaveCircle circle,
      PBUserWaveCircleTopic topic, PBUserWaveCircleTopicComment comment,
      PBUserWaveGameOpinion game_opinion, PBGDCommenter creator, Long created_at,
      PBSourceFromType source_from, String created_at_str, String source_from_str) {
    this(id, type, circle, topic, comment, game_opinion, creator, created_at, source_from, created_at_str, source_from_str, ByteString.EMPTY);
  }

  public PBUserWave(Long id, PBUserWaveType type, PBUserWaveCircle circle,
      PBUserWaveCircleTopic topic, PBUserWaveCircleTopicComment comment,
      PBUserWaveGameOpinion game_opinion, PBGDCommenter creator, Long created_at,
      PBSourceFromType source_from, String created_at_str, String source_from_str,
      ByteString unknownFields) {
    // Every field is stored exactly as passed, with no copying and no null checks; only
    // unknownFields goes to the superclass.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.circle = circle;
    this.topic = topic;
    this.comment = comment;
    this.game_opinion = game_opinion;
    this.creator = creator;
    this.created_at = created_at;
    this.source_from = source_from;
    this.created_at_str = created_at_str;
    this.source_from_str = source_from_str;
  }

  /**
   * Copies references into a fresh Builder, so reassigning the Builder's fields never alters this
   * message. Nested message objects are shared rather than copied.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.circle = circle;
    builder.topic = topic;
    builder.comment = comment;
    builder.game_opinion = game_opinion;
    builder.creator = creator;
    builder.created_at = created_at;
    builder.source_from = source_from;
    builder.created_at_str = created_at_str;
    builder.source_from_str = source_from_str;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserWave)) return false;
    PBUserWave o = (PBUserWave) other;
    // Unknown bytes are compared first, then every field in tag order; nested messages compare
    // through their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(circle, o.circle)
        && Internal.equals(topic, o.topic)
        && Internal.equals(comment, o.comment)
        && Internal.equals(game_opinion, o.game_opinion)
        && Internal.equals(creator, o.creator)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(source_from, o.source_from)
        && Internal.equals(created_at_str, o.created_at_str)
        && Internal.equals(source_from_str, o.source_from_str);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
    // really comes to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (circle != null ? circle.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (game_opinion != null ? game_opinion.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (source_from != null ? source_from.hashCode() : 0);
      result = result * 37 + (created_at_str != null ? created_at_str.hashCode() : 0);
      result = result * 37 + (source_from_str != null ? source_from_str.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (circle != null) builder.append(", circle=").append(circle);
    if (topic != null) builder.append(", topic=").append(topic);
    if (comment != null) builder.append(", comment=").append(comment);
    if (game_opinion != null) builder.append(", game_opinion=").append(game_opinion);
    if (creator != null) builder.append(", creator=").append(creator);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (source_from != null) builder.append(", source_from=").append(source_from);
    if (created_at_str != null) builder.append(", created_at_str=").append(created_at_str);
    if (source_from_str != null) builder.append(", source_from_str=").append(source_from_str);
    // Only non-null fields appear, in tag order, after the leading ", " is swapped for the prefix.
    // For example, with only id 5 and created_at 9 set, the text is "PBUserWave{id=5,
    // created_at=9}".
    return builder.replace(0, 2, "PBUserWave{").append('}').toString();
  }

  /**
   * Plain mutable holder. Setters store any value, null included, without checks, and since no
   * field is required, build() may be called at any point.
   */
  public static final class Builder extends Message.Builder<PBUserWave, Builder> {
    public Long id;

    public PBUserWaveType type;

    public PBUserWaveCircle circle;

    public PBUserWaveCircleTopic topic;

    public PBUserWaveCircleTopicComment comment;

    public PBUserWaveGameOpinion game_opinion;

    public PBGDCommenter creator;

    public Long created_at;

    public PBSourceFromType source_from;

    public String created_at_str;

    public String source_from_str;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder type(PBUserWaveType type) {
      this.type = type;
      return this;
    }

    public Builder circle(PBUserWaveCircle circle) {
      this.circle = circle;
      return this;
    }

    public Builder topic(PBUserWaveCircleTopic topic) {
      this.topic = topic;
      return this;
    }

    public Builder comment(PBUserWaveCircleTopicComment comment) {
      this.comment = comment;
      return this;
    }

    public Builder game_opinion(PBUserWaveGameOpinion game_opinion) {
      this.game_opinion = game_opinion;
      return this;
    }

    public Builder creator(PBGDCommenter creator) {
      this.creator = creator;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder source_from(PBSourceFromType source_from) {
      this.source_from = source_from;
      return this;
    }

    public Builder created_at_str(String created_at_str) {
      this.created_at_str = created_at_str;
      return this;
    }

    public Builder source_from_str(String source_from_str) {
      this.source_from_str = source_from_str;
      return this;
    }

    @Override
    public PBUserWave build() {
      // Unknown fields gathered by addUnknownField during decode, or carried over by newBuilder,
      // are attached here.
      return new PBUserWave(id, type, circle, topic, comment, game_opinion, creator, created_at, source_from, created_at_str, source_from_str, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBUserWave extends ProtoAdapter<PBUserWave> {
    ProtoAdapter_PBUserWave() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserWave.class);
    }

    @Override
    public int encodedSize(PBUserWave value) {
      // Must match encode exactly: each non-null field adds its tagged size, and the unknown bytes
      // are counted at their raw length, since encode appends them unchanged.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.type != null ? PBUserWaveType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.circle != null ? PBUserWaveCircle.ADAPTER.encodedSizeWithTag(3, value.circle) : 0)
          + (value.topic != null ? PBUserWaveCircleTopic.ADAPTER.encodedSizeWithTag(4, value.topic) : 0)
          + (value.comment != null ? PBUserWaveCircleTopicComment.ADAPTER.encodedSizeWithTag(5, value.comment) : 0)
          + (value.game_opinion != null ? PBUserWaveGameOpinion.ADAPTER.encodedSizeWithTag(6, value.game_opinion) : 0)
          + (value.creator != null ? PBGDCommenter.ADAPTER.encodedSizeWithTag(7, value.creator) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.created_at) : 0)
          + (value.source_from != null ? PBSourceFromType.ADAPTER.encodedSizeWithTag(9, value.source_from) : 0)
          + (value.created_at_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.created_at_str) : 0)
          + (value.source_from_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_from_str) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserWave value) throws IOException {
      // Fields go out in tag order with null ones skipped, and the raw unknown bytes are appended
      // after them.
      if (value.id != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      }
      if (value.type != null) {
        PBUserWaveType.ADAPTER.encodeWithTag(writer, 2, value.type);
      }
      if (value.circle != null) {
        PBUserWaveCircle.ADAPTER.encodeWithTag(writer, 3, value.circle);
      }
      if (value.topic != null) {
        PBUserWaveCircleTopic.ADAPTER.encodeWithTag(writer, 4, value.topic);
      }
      if (value.comment != null) {
        PBUserWaveCircleTopicComment.ADAPTER.encodeWithTag(writer, 5, value.comment);
      }
      if (value.game_opinion != null) {
        PBUserWaveGameOpinion.ADAPTER.encodeWithTag(writer, 6, value.game_opinion);
      }
      if (value.creator != null) {
        PBGDCommenter.ADAPTER.encodeWithTag(writer, 7, value.creator);
      }
      if (value.created_at != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.created_at);
      }
      if (value.source_from != null) {
        PBSourceFromType.ADAPTER.encodeWithTag(writer, 9, value.source_from);
      }
      if (value.created_at_str != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at_str);
      }
      if (value.source_from_str != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_from_str);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserWave decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message. If a tag appears more than once, the
      // later setter call replaces the earlier value, nested messages included, so nothing is
      // merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: {
            try {
              // An enum number with no PBUserWaveType constant is not dropped: it is stored as an
              // unknown varint field under tag 2 and written back on encode.
              builder.type(PBUserWaveType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.circle(PBUserWaveCircle.ADAPTER.decode(reader)); break;
          case 4: builder.topic(PBUserWaveCircleTopic.ADAPTER.decode(reader)); break;
          case 5: builder.comment(PBUserWaveCircleTopicComment.ADAPTER.decode(reader)); break;
          case 6: builder.game_opinion(PBUserWaveGameOpinion.ADAPTER.decode(reader)); break;
          case 7: builder.creator(PBGDCommenter.ADAPTER.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: {
            try {
              // The same handling applies to the source enum, kept under tag 9 when its number is
              // unknown.
              builder.source_from(PBSourceFromType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.created_at_str(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.source_from_str(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserWave redact(PBUserWave value) {
      // Works on a copy taken through newBuilder, so the input message is left unchanged.
      Builder builder = value.newBuilder();
      // Only the five nested messages are redacted, each by its own adapter. id, both enums,
      // created_at and both strings are kept as they are.
      if (builder.circle != null) builder.circle = PBUserWaveCircle.ADAPTER.redact(builder.circle);
      if (builder.topic != null) builder.topic = PBUserWaveCircleTopic.ADAPTER.redact(builder.topic);
      if (builder.comment != null) builder.comment = PBUserWaveCircleTopicComment.ADAPTER.redact(builder.comment);
      if (builder.game_opinion != null) builder.game_opinion = PBUserWaveGameOpinion.ADAPTER.redact(builder.game_opinion);
      if (builder.creator != null) builder.creator = PBGDCommenter.ADAPTER.redact(builder.creator);
      // Unknown fields are dropped, since their contents cannot be redacted field by field here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
