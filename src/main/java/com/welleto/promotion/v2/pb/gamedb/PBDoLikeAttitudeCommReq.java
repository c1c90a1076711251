/*
 * Carries six optional signed 64-bit values, game_id, comment_id, is_like, circle_topic_id,
 * lottery_id and to_user_id on tags 1 to 6, and serializes them as protobuf through Wire. The
 * public constructors or Builder set the values, the immutable message holds them along with any
 * unrecognized bytes, and the nested ProtoAdapter exposed as ADAPTER sizes, writes, reads and
 * redacts it. encodedSize and encode walk the same fields in the same tag order, and decode feeds
 * each tag back into Builder setters before build() creates the result.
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

public final class PBDoLikeAttitudeCommReq extends Message<PBDoLikeAttitudeCommReq, PBDoLikeAttitudeCommReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoLikeAttitudeCommReq> ADAPTER = new ProtoAdapter_PBDoLikeAttitudeCommReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_IS_LIKE = 0L;

  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  public static final Long DEFAULT_TO_USER_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  /**
   * is_like is a Long, not a boolean, and is encoded like any other sint64; the code puts no range
   * on it, so 0, 1 or any other number round-trips.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_like;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long lottery_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long to_user_id;

  /**
   * Starts with no unknown fields; the argument order must match tags 1 to 6, and since all six
   * are Long a swapped pair still compiles.
   */
  public PBDoLikeAttitudeCommReq(Long game_id, Long comment_id, Long is_like, Long circle_topic_id,
      Long lottery_id, Long to_user_id) {
    this(game_id, comment_id, is_like, circle_topic_id, lottery_id, to_user_id, ByteString.EMPTY);
  }

  public PBDoLikeAttitudeCommReq(Long game_id, Long comment_id, Long is_like, Long circle_topic_id,
      Long lottery_id, Long to_user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.comment_id = comment_id;
    this.is_like = is_like;
    this.circle_topic_id = circle_topic_id;
    this.lottery_id = lottery_id;
    this.to_user_id = to_user_id;
  }

  /**
   * Copies all six values and the unknown bytes, so calling build() on the result unchanged gives
   * a message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.comment_id = comment_id;
    builder.is_like = is_like;
    builder.circle_topic_id = circle_topic_id;
    builder.lottery_id = lottery_id;
    builder.to_user_id = to_user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoLikeAttitudeCommReq)) return false;
    PBDoLikeAttitudeCommReq o = (PBDoLikeAttitudeCommReq) other;
    // Unknown bytes count toward equality, so two requests with the same six values but different
    // unrecognized fields are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(is_like, o.is_like)
        && Internal.equals(circle_topic_id, o.circle_topic_id)
        && Internal.equals(lottery_id, o.lottery_id)
        && Internal.equals(to_user_id, o.to_user_id);
  }

  @Override
  public int hashCode() {
    // Mixes the fields in tag order with a 37 multiplier and caches the result in Message's
    // hashCode field; a total that ends at zero is recomputed on every call, and reordering these
    // lines changes hash values but not equality.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (is_like != null ? is_like.hashCode() : 0);
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (is_like != null) builder.append(", is_like=").append(is_like);
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
    // Only non-null fields appear; with lottery_id=5 alone the text is
    // PBDoLikeAttitudeCommReq{lottery_id=5}.
    return builder.replace(0, 2, "PBDoLikeAttitudeCommReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoLikeAttitudeCommReq, Builder> {
    public Long game_id;

    public Long comment_id;

    public Long is_like;

    public Long circle_topic_id;

    public Long lottery_id;

    public Long to_user_id;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder is_like(Long is_like) {
      this.is_like = is_like;
      return this;
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    public Builder lottery_id(Long lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    public Builder to_user_id(Long to_user_id) {
      this.to_user_id = to_user_id;
      return this;
    }

    @Override
    public PBDoLikeAttitudeCommReq build() {
      // Fields left unset in the builder stay null in the message and are then omitted on encode,
      // not written as 0.
      return new PBDoLikeAttitudeCommReq(game_id, comment_id, is_like, circle_topic_id, lottery_id, to_user_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoLikeAttitudeCommReq extends ProtoAdapter<PBDoLikeAttitudeCommReq> {
    ProtoAdapter_PBDoLikeAttitudeCommReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoLikeAttitudeCommReq.class);
    }

    @Override
    public int encodedSize(PBDoLikeAttitudeCommReq value) {
      // Each non-null field costs one key byte, since tags 1 to 6 fit in one, plus its zigzag
      // varint; comment_id=300 zigzags to 600, two varint bytes, so 3 in all, while lottery_id=-64
      // maps to 127 for 2 in all and -65 maps to 129 for 3.
      return (value.game_id != null ? SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.comment_id != null ? SINT64.encodedSizeWithTag(2, value.comment_id) : 0)
          + (value.is_like != null ? SINT64.encodedSizeWithTag(3, value.is_like) : 0)
          + (value.circle_topic_id != null ? SINT64.encodedSizeWithTag(4, value.circle_topic_id) : 0)
          + (value.lottery_id != null ? SINT64.encodedSizeWithTag(5, value.lottery_id) : 0)
          + (value.to_user_id != null ? SINT64.encodedSizeWithTag(6, value.to_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoLikeAttitudeCommReq value) throws IOException {
      // Writes in ascending tag order and then the raw unknown bytes, so unknown fields always
      // come after the known ones on output, whatever their order on input.
      if (value.game_id != null) SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.comment_id != null) SINT64.encodeWithTag(writer, 2, value.comment_id);
      if (value.is_like != null) SINT64.encodeWithTag(writer, 3, value.is_like);
      if (value.circle_topic_id != null) SINT64.encodeWithTag(writer, 4, value.circle_topic_id);
      if (value.lottery_id != null) SINT64.encodeWithTag(writer, 5, value.lottery_id);
      if (value.to_user_id != null) SINT64.encodeWithTag(writer, 6, value.to_user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoLikeAttitudeCommReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice is set twice and the last value wins; beginMessage and endMessage bracket
      // the read so the loop stops at this message's end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(SINT64.decode(reader)); break;
          case 2: builder.comment_id(SINT64.decode(reader)); break;
          case 3: builder.is_like(SINT64.decode(reader)); break;
          case 4: builder.circle_topic_id(SINT64.decode(reader)); break;
          case 5: builder.lottery_id(SINT64.decode(reader)); break;
          case 6: builder.to_user_id(SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are kept as raw values with their wire encoding, so passing a
            // decoded request on re-encodes them.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoLikeAttitudeCommReq redact(PBDoLikeAttitudeCommReq value) {
      Builder builder = value.newBuilder();
      // All six declared values are kept; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
