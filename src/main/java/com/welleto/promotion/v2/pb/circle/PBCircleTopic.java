/*
 * Holds one circle topic as a protobuf message and converts it to and from the protobuf wire
 * format through the Wire runtime. Decoding runs through ProtoAdapter_PBCircleTopic.decode, which
 * fills a Builder tag by tag and then calls build. Build passes every field, plus the unknown
 * fields it collected, to the full constructor. Encoding goes the other way: encodedSize and
 * encode walk the same fields, with the same null checks, in ascending tag order. Nested values
 * (creator, lottery, each sync_games entry and the two enums) are handed to their own ADAPTER
 * instances, and tags or enum numbers this class does not recognise are kept as unknown fields so
 * they survive a decode-then-encode round trip.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every field is final, so a topic is never changed in place. To alter one, call newBuilder(), set
 * the new values and build a fresh instance. Adding a field means touching both constructors,
 * newBuilder, equals, hashCode, toString, the three adapter methods and the Builder, or the
 * message will lose or miscompare it.
 */
public final class PBCircleTopic extends Message<PBCircleTopic, PBCircleTopic.Builder> {
  /**
   * This is the single codec for the type, and the constructor passes it to Message. It is static,
   * so it exists before the first instance is built, and outside callers encode and decode topics
   * through it.
   */
  public static final ProtoAdapter<PBCircleTopic> ADAPTER = new ProtoAdapter_PBCircleTopic();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, the builder and the adapter never substitute any of these DEFAULT_ values. A
   * field absent from the wire therefore reads as null on the decoded message, not as the value
   * declared here, so code that needs the protobuf default must fall back to these constants
   * itself.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BRIEF = "";

  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_IS_LIMIT = 0L;

  public static final Long DEFAULT_START_AT = 0L;

  public static final Long DEFAULT_END_AT = 0L;

  public static final Long DEFAULT_CIRCLE_ID = 0L;

  /**
   * Unlike the numeric defaults, this default is an enum constant. A topic decoded without tag 11,
   * or with an unrecognised status number, still has a null status field rather than this
   * constant.
   */
  public static final PBCircleTopicStatus DEFAULT_STATUS = PBCircleTopicStatus.PBCircleTopicStatus_Nil;

  public static final Long DEFAULT_IS_HOT = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  public static final Long DEFAULT_TALK_COUNT = 0L;

  public static final Long DEFAULT_VIEW_COUNT = 0L;

  public static final Long DEFAULT_RECOMMEND_AT = 0L;

  public static final String DEFAULT_SKEY = "";

  public static final String DEFAULT_CIRCLE_NAME = "";

  public static final Long DEFAULT_IS_OPEN_SUBSCRIBE = 0L;

  public static final Long DEFAULT_IS_SUBSCRIBED = 0L;

  public static final Long DEFAULT_SUBSCRIBE_TOTAL = 0L;

  public static final PBGDGameCircleType DEFAULT_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * The tag number, not the field name, identifies this value on the wire, so changing it breaks
   * compatibility with bytes already written. SINT64 uses zigzag varints: 5 becomes 10 and -1
   * becomes 1, which keeps small negative numbers as short as small positive ones.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brief;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_limit;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long start_at;

  /**
   * Tag 8 is not mapped to any field. If an encoded topic contains tag 8, decode sends it to the
   * default branch and keeps it as an unknown field.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long end_at;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_id;

  /**
   * The enum travels as a varint of its number. When decode meets a number the local
   * PBCircleTopicStatus lacks, it leaves status null and stores the raw number under tag 11 as an
   * unknown field instead.
   */
  @WireField(
      tag = 11,
      adapter = "pb_circle.PBCircleTopicStatus#ADAPTER"
  )
  public final PBCircleTopicStatus status;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_hot;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long lottery_id;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long talk_count;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long view_count;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recommend_at;

  /**
   * This is a nested message, written length-delimited through PBGDCommenter.ADAPTER. It is one of
   * the parts that redact passes down to its own adapter.
   */
  @WireField(
      tag = 17,
      adapter = "pb_gamedb.PBGDCommenter#ADAPTER"
  )
  public final PBGDCommenter creator;

  @WireField(
      tag = 18,
      adapter = "pb_circle.PBCircleLimitLottery#ADAPTER"
  )
  public final PBCircleLimitLottery lottery;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skey;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String circle_name;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_open_subscribe;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_subscribed;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long subscribe_total;

  /**
   * This is a repeated field: encode writes one tag-24 record per element, so an empty list adds
   * no bytes. Decode appends each tag-24 record it meets, so the elements keep their wire order.
   */
  @WireField(
      tag = 24,
      adapter = "pb_gamedb.PBGDBriefGame#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDBriefGame> sync_games;

  @WireField(
      tag = 25,
      adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
  )
  public final PBGDGameCircleType circle_type;

  /**
   * Field keys are the tag shifted left three bits. For tag 30 that gives 240, which needs a
   * two-byte varint, while tags 1 to 15 fit their key in one byte.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  /**
   * This constructor is for callers building a topic from scratch. It passes ByteString.EMPTY, so
   * the message starts with no unknown fields.
   */
  public PBCircleTopic(Long id, String title, String brief, Long game_id, Long user_id,
      Long is_limit, Long start_at, Long end_at, Long circle_id, PBCircleTopicStatus status,
      Long is_hot, Long lottery_id, Long talk_count, Long view_count, Long recommend_at,
      PBGDCommenter creator, PBCircleLimitLottery lottery, String skey, String circle_name,
      Long is_open_subscribe, Long is_subscribed, Long subscribe_total,
      List<PBGDBriefGame> sync_games, PBGDGameCircleType circle_type, Long created_at) {
    this(id, title, brief, game_id, user_id, is_limit, start_at, end_at, circle_id, status, is_hot, lottery_id, talk_count, view_count, recommend_at, creator, lottery, skey, circle_name, is_open_subscribe, is_subscribed, subscribe_total, sync_games, circle_type, created_at, ByteString.EMPTY);
  }

  /**
   * This full constructor is the one build() uses to carry over unknown fields gathered during
   * decode. Scalar and nested arguments are stored as given, including nulls.
   */
  public PBCircleTopic(Long id, String title, String brief, Long game_id, Long user_id,
      Long is_limit, Long start_at, Long end_at, Long circle_id, PBCircleTopicStatus status,
      Long is_hot, Long lottery_id, Long talk_count, Long view_count, Long recommend_at,
      PBGDCommenter creator, PBCircleLimitLottery lottery, String skey, String circle_name,
      Long is_open_subscribe, Long is_subscribed, Long subscribe_total,
      List<PBGDBriefGame> sync_games, PBGDGameCircleType circle_type, Long created_at,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes. unknownFields() later returns these bytes
    // for equals, hashCode, encodedSize and encode.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.brief = brief;
    this.game_id = game_id;
    this.user_id = user_id;
    this.is_limit = is_limit;
    this.start_at = start_at;
    this.end_at = end_at;
    this.circle_id = circle_id;
    this.status = status;
    this.is_hot = is_hot;
    this.lottery_id = lottery_id;
    this.talk_count = talk_count;
    this.view_count = view_count;
    this.recommend_at = recommend_at;
    this.creator = creator;
    this.lottery = lottery;
    this.skey = skey;
    this.circle_name = circle_name;
    this.is_open_subscribe = is_open_subscribe;
    this.is_subscribed = is_subscribed;
    this.subscribe_total = subscribe_total;
    // The list goes through Internal.immutableCopyOf, unlike the other fields, which are assigned
    // directly.
    this.sync_games = Internal.immutableCopyOf("sync_games", sync_games);
    this.circle_type = circle_type;
    this.created_at = created_at;
  }

  /**
   * This method seeds a new Builder with every current field and the unknown fields. Calling
   * build() on it unchanged gives a topic that equals this one, and redact relies on that.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.brief = brief;
    builder.game_id = game_id;
    builder.user_id = user_id;
    builder.is_limit = is_limit;
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.circle_id = circle_id;
    builder.status = status;
    builder.is_hot = is_hot;
    builder.lottery_id = lottery_id;
    builder.talk_count = talk_count;
    builder.view_count = view_count;
    builder.recommend_at = recommend_at;
    builder.creator = creator;
    builder.lottery = lottery;
    builder.skey = skey;
    builder.circle_name = circle_name;
    builder.is_open_subscribe = is_open_subscribe;
    builder.is_subscribed = is_subscribed;
    builder.subscribe_total = subscribe_total;
    builder.sync_games = Internal.copyOf("sync_games", sync_games);
    builder.circle_type = circle_type;
    builder.created_at = created_at;
    // Unknown fields are carried over so that a topic rebuilt from this builder re-encodes the
    // unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison. Two topics with identical known fields are unequal
   * if one was decoded with extra unrecognised tags.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCircleTopic)) return false;
    PBCircleTopic o = (PBCircleTopic) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(brief, o.brief)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(is_limit, o.is_limit)
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at)
        && Internal.equals(circle_id, o.circle_id)
        && Internal.equals(status, o.status)
        && Internal.equals(is_hot, o.is_hot)
        && Internal.equals(lottery_id, o.lottery_id)
        && Internal.equals(talk_count, o.talk_count)
        && Internal.equals(view_count, o.view_count)
        && Internal.equals(recommend_at, o.recommend_at)
        && Internal.equals(creator, o.creator)
        && Internal.equals(lottery, o.lottery)
        && Internal.equals(skey, o.skey)
        && Internal.equals(circle_name, o.circle_name)
        && Internal.equals(is_open_subscribe, o.is_open_subscribe)
        && Internal.equals(is_subscribed, o.is_subscribed)
        && Internal.equals(subscribe_total, o.subscribe_total)
        && Internal.equals(sync_games, o.sync_games)
        && Internal.equals(circle_type, o.circle_type)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The hashCode field holds a cached result, where zero means it has not been computed yet.
    // This is valid because the fields are final. A topic whose hash really comes out as zero
    // simply recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, so field
      // order matters. For example, with unknown-field hash h and id 5 (Long.hashCode(5) is 5),
      // the result after this line is h*37+5.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (brief != null ? brief.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (is_limit != null ? is_limit.hashCode() : 0);
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (is_hot != null ? is_hot.hashCode() : 0);
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      result = result * 37 + (talk_count != null ? talk_count.hashCode() : 0);
      result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
      result = result * 37 + (recommend_at != null ? recommend_at.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (lottery != null ? lottery.hashCode() : 0);
      result = result * 37 + (skey != null ? skey.hashCode() : 0);
      result = result * 37 + (circle_name != null ? circle_name.hashCode() : 0);
      result = result * 37 + (is_open_subscribe != null ? is_open_subscribe.hashCode() : 0);
      result = result * 37 + (is_subscribed != null ? is_subscribed.hashCode() : 0);
      result = result * 37 + (subscribe_total != null ? subscribe_total.hashCode() : 0);
      result = result * 37 + (sync_games != null ? sync_games.hashCode() : 1);
      result = result * 37 + (circle_type != null ? circle_type.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are left out entirely, and nested messages and lists print through their own
    // toString. Strings such as title, brief and skey appear verbatim, without quoting.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (brief != null) builder.append(", brief=").append(brief);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (is_limit != null) builder.append(", is_limit=").append(is_limit);
    if (start_at != null) builder.append(", start_at=").append(start_at);
    if (end_at != null) builder.append(", end_at=").append(end_at);
    if (circle_id != null) builder.append(", circle_id=").append(circle_id);
    if (status != null) builder.append(", status=").append(status);
    if (is_hot != null) builder.append(", is_hot=").append(is_hot);
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    if (talk_count != null) builder.append(", talk_count=").append(talk_count);
    if (view_count != null) builder.append(", view_count=").append(view_count);
    if (recommend_at != null) builder.append(", recommend_at=").append(recommend_at);
    if (creator != null) builder.append(", creator=").append(creator);
    if (lottery != null) builder.append(", lottery=").append(lottery);
    if (skey != null) builder.append(", skey=").append(skey);
    if (circle_name != null) builder.append(", circle_name=").append(circle_name);
    if (is_open_subscribe != null) builder.append(", is_open_subscribe=").append(is_open_subscribe);
    if (is_subscribed != null) builder.append(", is_subscribed=").append(is_subscribed);
    if (subscribe_total != null) builder.append(", subscribe_total=").append(subscribe_total);
    if (sync_games != null) builder.append(", sync_games=").append(sync_games);
    if (circle_type != null) builder.append(", circle_type=").append(circle_type);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Every part starts with ", ", so the first two characters are swapped for the prefix.
    // sync_games is never null, so it always shows: with only id 5 set, the text is
    // "PBCircleTopic{id=5, sync_games=[]}", and with nothing set "PBCircleTopic{sync_games=[]}".
    return builder.replace(0, 2, "PBCircleTopic{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the wire type this message uses when it appears as a field inside another
   * message. There its bytes are preceded by their length, which comes from encodedSize.
   */
  private static final class ProtoAdapter_PBCircleTopic extends ProtoAdapter<PBCircleTopic> {
    ProtoAdapter_PBCircleTopic() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCircleTopic.class);
    }

    @Override
    public int encodedSize(PBCircleTopic value) {
      // The sum must equal the number of bytes encode writes, because an enclosing message writes
      // this length before the body. For example, id 5 alone gives two bytes (key 8, zigzag value
      // 10), and adding title "abc" adds five more (key, length 3, three bytes).
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.brief != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.brief) : 0)
          + (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.game_id) : 0)
          + (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.user_id) : 0)
          + (value.is_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.is_limit) : 0)
          + (value.start_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.start_at) : 0)
          + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.end_at) : 0)
          + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.circle_id) : 0)
          + (value.status != null ? PBCircleTopicStatus.ADAPTER.encodedSizeWithTag(11, value.status) : 0)
          + (value.is_hot != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.is_hot) : 0)
          + (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.lottery_id) : 0)
          + (value.talk_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(14, value.talk_count) : 0)
          + (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.view_count) : 0)
          + (value.recommend_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(16, value.recommend_at) : 0)
          + (value.creator != null ? PBGDCommenter.ADAPTER.encodedSizeWithTag(17, value.creator) : 0)
          + (value.lottery != null ? PBCircleLimitLottery.ADAPTER.encodedSizeWithTag(18, value.lottery) : 0)
          + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.skey) : 0)
          + (value.circle_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.circle_name) : 0)
          + (value.is_open_subscribe != null ? ProtoAdapter.SINT64.encodedSizeWithTag(21, value.is_open_subscribe) : 0)
          + (value.is_subscribed != null ? ProtoAdapter.SINT64.encodedSizeWithTag(22, value.is_subscribed) : 0)
          + (value.subscribe_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(23, value.subscribe_total) : 0)
          + PBGDBriefGame.ADAPTER.asRepeated().encodedSizeWithTag(24, value.sync_games)
          + (value.circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(25, value.circle_type) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCircleTopic value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped. Each null check
      // here has to mirror the matching term in encodedSize, or the declared length and the
      // written bytes will disagree.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brief);
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.game_id);
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.user_id);
      if (value.is_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.is_limit);
      if (value.start_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.start_at);
      if (value.end_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.end_at);
      if (value.circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.circle_id);
      if (value.status != null) PBCircleTopicStatus.ADAPTER.encodeWithTag(writer, 11, value.status);
      if (value.is_hot != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.is_hot);
      if (value.lottery_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.lottery_id);
      if (value.talk_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 14, value.talk_count);
      if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.view_count);
      if (value.recommend_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 16, value.recommend_at);
      if (value.creator != null) PBGDCommenter.ADAPTER.encodeWithTag(writer, 17, value.creator);
      if (value.lottery != null) PBCircleLimitLottery.ADAPTER.encodeWithTag(writer, 18, value.lottery);
      if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.skey);
      if (value.circle_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.circle_name);
      if (value.is_open_subscribe != null) ProtoAdapter.SINT64.encodeWithTag(writer, 21, value.is_open_subscribe);
      if (value.is_subscribed != null) ProtoAdapter.SINT64.encodeWithTag(writer, 22, value.is_subscribed);
      if (value.subscribe_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 23, value.subscribe_total);
      // The repeated adapter writes each element as its own tag-24 entry with its own length
      // prefix.
      if (value.sync_games != null) PBGDBriefGame.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.sync_games);
      if (value.circle_type != null) PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 25, value.circle_type);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
      // Unknown fields are appended last as the raw bytes captured at decode time, so they come
      // after every known tag, whatever their tag numbers.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCircleTopic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop. This is how
      // the reader knows where this message's bytes end when it is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop. Tags may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag, a later occurrence overwrites the earlier one through the setter, so
          // if id appears twice the last value wins.
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.brief(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.is_limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.start_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.end_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          // The enum adapter throws EnumConstantNotFoundException for a number it does not know.
          // The value is then kept as a varint unknown field under tag 11 instead of failing the
          // whole decode.
          case 11: {
            try {
              builder.status(PBCircleTopicStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.is_hot(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.lottery_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 14: builder.talk_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 15: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 16: builder.recommend_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 17: builder.creator(PBGDCommenter.ADAPTER.decode(reader)); break;
          case 18: builder.lottery(PBCircleLimitLottery.ADAPTER.decode(reader)); break;
          case 19: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.circle_name(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.is_open_subscribe(ProtoAdapter.SINT64.decode(reader)); break;
          case 22: builder.is_subscribed(ProtoAdapter.SINT64.decode(reader)); break;
          case 23: builder.subscribe_total(ProtoAdapter.SINT64.decode(reader)); break;
          // This case adds to the list directly rather than through the sync_games setter. It
          // depends on the Builder constructor having already created a mutable list.
          case 24: builder.sync_games.add(PBGDBriefGame.ADAPTER.decode(reader)); break;
          case 25: {
            try {
              builder.circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 30: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Any tag without a case, including the unused 8 and 26 to 29, is read using the wire
          // type found on the wire and stored unchanged. encode then writes it back after the
          // known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() hands the collected unknown fields to the full constructor, so the decoded topic
      // keeps them.
      return builder.build();
    }

    @Override
    public PBCircleTopic redact(PBCircleTopic value) {
      Builder builder = value.newBuilder();
      if (builder.creator != null) builder.creator = PBGDCommenter.ADAPTER.redact(builder.creator);
      if (builder.lottery != null) builder.lottery = PBCircleLimitLottery.ADAPTER.redact(builder.lottery);
      // Each sync_games element is replaced by the result of PBGDBriefGame.ADAPTER's redact. This
      // happens inside the builder's list.
      Internal.redactElements(builder.sync_games, PBGDBriefGame.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected to tell which parts
      // are sensitive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Every field is public and mutable. Nothing is validated until build() passes the values to the
   * constructor, and no field is required, so a builder with nothing set still builds.
   */
  public static final class Builder extends Message.Builder<PBCircleTopic, Builder> {
    public Long id;

    public String title;

    public String brief;

    public Long game_id;

    public Long user_id;

    public Long is_limit;

    public Long start_at;

    public Long end_at;

    public Long circle_id;

    public PBCircleTopicStatus status;

    public Long is_hot;

    public Long lottery_id;

    public Long talk_count;

    public Long view_count;

    public Long recommend_at;

    public PBGDCommenter creator;

    public PBCircleLimitLottery lottery;

    public String skey;

    public String circle_name;

    public Long is_open_subscribe;

    public Long is_subscribed;

    public Long subscribe_total;

    public List<PBGDBriefGame> sync_games;

    public PBGDGameCircleType circle_type;

    public Long created_at;

    /**
     * The list starts out empty and mutable, so decode can append tag-24 entries without a null
     * check. An unused builder therefore builds a topic with an empty sync_games, not a null one.
     */
    public Builder() {
      sync_games = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument, including null, which clears the field, and returns this so
     * calls can be chained. The same holds for the other scalar and nested setters below.
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder brief(String brief) {
      this.brief = brief;
      return this;
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder is_limit(Long is_limit) {
      this.is_limit = is_limit;
      return this;
    }

    public Builder start_at(Long start_at) {
      this.start_at = start_at;
      return this;
    }

    public Builder end_at(Long end_at) {
      this.end_at = end_at;
      return this;
    }

    public Builder circle_id(Long circle_id) {
      this.circle_id = circle_id;
      return this;
    }

    public Builder status(PBCircleTopicStatus status) {
      this.status = status;
      return this;
    }

    public Builder is_hot(Long is_hot) {
      this.is_hot = is_hot;
      return this;
    }

    public Builder lottery_id(Long lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    public Builder talk_count(Long talk_count) {
      this.talk_count = talk_count;
      return this;
    }

    public Builder view_count(Long view_count) {
      this.view_count = view_count;
      return this;
    }

    public Builder recommend_at(Long recommend_at) {
      this.recommend_at = recommend_at;
      return this;
    }

    public Builder creator(PBGDCommenter creator) {
      this.creator = creator;
      return this;
    }

    public Builder lottery(PBCircleLimitLottery lottery) {
      this.lottery = lottery;
      return this;
    }

    public Builder skey(String skey) {
      this.skey = skey;
      return this;
    }

    public Builder circle_name(String circle_name) {
      this.circle_name = circle_name;
      return this;
    }

    public Builder is_open_subscribe(Long is_open_subscribe) {
      this.is_open_subscribe = is_open_subscribe;
      return this;
    }

    public Builder is_subscribed(Long is_subscribed) {
      this.is_subscribed = is_subscribed;
      return this;
    }

    public Builder subscribe_total(Long subscribe_total) {
      this.subscribe_total = subscribe_total;
      return this;
    }

    /**
     * The elements are checked for nulls through Internal.checkElementsNotNull. The list itself is
     * then stored as given, so later changes the caller makes to it before build() are seen by the
     * builder.
     */
    public Builder sync_games(List<PBGDBriefGame> sync_games) {
      Internal.checkElementsNotNull(sync_games);
      this.sync_games = sync_games;
      return this;
    }

    public Builder circle_type(PBGDGameCircleType circle_type) {
      this.circle_type = circle_type;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public PBCircleTopic build() {
      return new PBCircleTopic(id, title, brief, game_id, user_id, is_limit, start_at, end_at, circle_id, status, is_hot, lottery_id, talk_count, view_count, recommend_at, creator, lottery, skey, circle_name, is_open_subscribe, is_subscribed, subscribe_total, sync_games, circle_type, created_at, buildUnknownFields());
    }
  }
}
