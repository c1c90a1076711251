/*
 * Carries a request made of game_id, is_recommend, refer_to_comment_id, lottery_id and to_user_id
 * as zigzag-encoded 64-bit integers under tags 1 and 3 to 6, a nested PBGDComment under tag 2 and
 * a repeated list of 64-bit integers, sync_game_ids, under tag 7. It converts that request to and
 * from protobuf bytes. Builder.build and ADAPTER.decode both end in the eight-argument
 * constructor, which turns the list into an unmodifiable copy and keeps the unrecognised bytes.
 * The nested comment is sized, written, read and redacted through PBGDComment.ADAPTER, so this
 * message's byte layout also depends on that adapter.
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

public final class PBDoAttitudeCommReq extends Message<PBDoAttitudeCommReq, PBDoAttitudeCommReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoAttitudeCommReq> ADAPTER = new ProtoAdapter_PBDoAttitudeCommReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  public static final Long DEFAULT_REFER_TO_COMMENT_ID = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  public static final Long DEFAULT_TO_USER_ID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long game_id;

  @WireField(
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      tag = 2
  )
  public final PBGDComment comment;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long is_recommend;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 4
  )
  public final Long refer_to_comment_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long lottery_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 6
  )
  public final Long to_user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<Long> sync_game_ids;

  /**
   * Passes an empty unknown-bytes string, so a request built this way re-encodes only its declared
   * fields.
   */
  public PBDoAttitudeCommReq(Long game_id, PBGDComment comment, Long is_recommend, Long refer_to_comment_id, Long lottery_id, Long to_user_id, List<Long> sync_game_ids) {
    this(game_id, comment, is_recommend, refer_to_comment_id, lottery_id, to_user_id, sync_game_ids, ByteString.EMPTY);
  }

  public PBDoAttitudeCommReq(Long game_id, PBGDComment comment, Long is_recommend, Long refer_to_comment_id, Long lottery_id, Long to_user_id, List<Long> sync_game_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.comment = comment;
    this.is_recommend = is_recommend;
    this.refer_to_comment_id = refer_to_comment_id;
    this.lottery_id = lottery_id;
    this.to_user_id = to_user_id;
    // The list is copied into an unmodifiable list, so later changes to the caller's or builder's
    // list do not reach the message, and the message's own list cannot be changed.
    this.sync_game_ids = Internal.immutableCopyOf("sync_game_ids", sync_game_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.comment = comment;
    builder.is_recommend = is_recommend;
    builder.refer_to_comment_id = refer_to_comment_id;
    builder.lottery_id = lottery_id;
    builder.to_user_id = to_user_id;
    // Gives the builder its own mutable copy, because the message's list is unmodifiable and
    // callers need to add to or change the builder's list.
    builder.sync_game_ids = Internal.copyOf("sync_game_ids", sync_game_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoAttitudeCommReq)) return false;
    PBDoAttitudeCommReq o = (PBDoAttitudeCommReq) other;
    // List equality depends on order as well as content, so requests whose sync_game_ids are [1,
    // 2] and [2, 1] are unequal, and unknown bytes also count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(comment, o.comment)
        && Internal.equals(is_recommend, o.is_recommend)
        && Internal.equals(refer_to_comment_id, o.refer_to_comment_id)
        && Internal.equals(lottery_id, o.lottery_id)
        && Internal.equals(to_user_id, o.to_user_id)
        && Internal.equals(sync_game_ids, o.sync_game_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      result = result * 37 + (refer_to_comment_id != null ? refer_to_comment_id.hashCode() : 0);
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
      // A null list adds 1 instead of 0, and an empty list adds its List hashCode, which is also
      // 1, so the two cases hash alike.
      result = result * 37 + (sync_game_ids != null ? sync_game_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (comment != null) builder.append(", comment=").append(comment);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    if (refer_to_comment_id != null) builder.append(", refer_to_comment_id=").append(refer_to_comment_id);
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
    if (sync_game_ids != null) builder.append(", sync_game_ids=").append(sync_game_ids);
    // Once built, the list is printed even when empty, for example
    // PBDoAttitudeCommReq{sync_game_ids=[]}.
    return builder.replace(0, 2, "PBDoAttitudeCommReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoAttitudeCommReq, Builder> {
    public Long game_id;

    public PBGDComment comment;

    public Long is_recommend;

    public Long refer_to_comment_id;

    public Long lottery_id;

    public Long to_user_id;

    public List<Long> sync_game_ids;

    public Builder() {
      // Starts with an empty mutable list, so decode can append tag-7 values without a null check
      // and build always has a list to copy.
      sync_game_ids = Internal.newMutableList();
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder comment(PBGDComment comment) {
      this.comment = comment;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    public Builder refer_to_comment_id(Long refer_to_comment_id) {
      this.refer_to_comment_id = refer_to_comment_id;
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

    public Builder sync_game_ids(List<Long> sync_game_ids) {
      // Rejects a list that contains null elements. The list is stored by reference and is only
      // copied when build passes it to the constructor.
      Internal.checkElementsNotNull(sync_game_ids);
      this.sync_game_ids = sync_game_ids;
      return this;
    }

    @Override
    public PBDoAttitudeCommReq build() {
      return new PBDoAttitudeCommReq(game_id, comment, is_recommend, refer_to_comment_id, lottery_id, to_user_id, sync_game_ids, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoAttitudeCommReq extends ProtoAdapter<PBDoAttitudeCommReq> {
    ProtoAdapter_PBDoAttitudeCommReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoAttitudeCommReq.class);
    }

    @Override
    public int encodedSize(PBDoAttitudeCommReq value) {
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.comment != null ? PBGDComment.ADAPTER.encodedSizeWithTag(2, value.comment) : 0)
          + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_recommend) : 0)
          + (value.refer_to_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.refer_to_comment_id) : 0)
          + (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.lottery_id) : 0)
          + (value.to_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.to_user_id) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(7, value.sync_game_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoAttitudeCommReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.comment != null) PBGDComment.ADAPTER.encodeWithTag(writer, 2, value.comment);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_recommend);
      if (value.refer_to_comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.refer_to_comment_id);
      if (value.lottery_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.lottery_id);
      if (value.to_user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.to_user_id);
      if (value.sync_game_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 7, value.sync_game_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoAttitudeCommReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          // The nested bytes are read as one PBGDComment; if tag 2 appears twice, the later value
          // replaces the earlier one in the builder.
          case 2: builder.comment(PBGDComment.ADAPTER.decode(reader)); break;
          case 3: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.refer_to_comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.lottery_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.to_user_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Each tag-7 occurrence appends one value, so the list keeps the order the values
          // arrived in on the wire.
          case 7: builder.sync_game_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any tag outside 1 to 7 is kept raw with its wire type and is written back after the
            // known fields by encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoAttitudeCommReq redact(PBDoAttitudeCommReq value) {
      Builder builder = value.newBuilder();
      // The nested comment is redacted through its own adapter, so whatever that adapter strips is
      // stripped here too, while the scalar fields and the list are kept.
      if (builder.comment != null) builder.comment = PBGDComment.ADAPTER.redact(builder.comment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
