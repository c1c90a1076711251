/*
 * Defines an immutable protobuf message on the Wire runtime with 41 fields, nine of them repeated,
 * mixing sint64 numbers, strings, enums and nested messages from this package and the video
 * package. Values come in two ways: through the Builder, whose setters fill public fields that
 * build() passes to the full constructor, or through ADAPTER.decode, which reads tagged records
 * into a Builder the same way. ADAPTER also sizes, writes and redacts instances, and encodedSize
 * and encode must skip the same null fields, or a length prefix taken from encodedSize would not
 * match the bytes written. Tags with no case in decode, and enum numbers the enum types do not
 * define, are kept as unknown fields, so a decode followed by an encode writes them back. equals,
 * hashCode, toString, newBuilder and the adapter all walk the same field list, so a field added to
 * one has to be added to each of them.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.video.PBProducer;
import com.welleto.promotion.v2.pb.video.PBStudio;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBType;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBGDGame extends Message<PBGDGame, PBGDGame.Builder> {
  /**
   * The single codec instance for this type. The constructor passes it to Message, and other
   * messages that nest a PBGDGame read and write it through it. It is created when the class
   * loads, before any instance exists.
   */
  public static final ProtoAdapter<PBGDGame> ADAPTER = new ProtoAdapter_PBGDGame();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for id, exposed as a constant. Neither decode nor the constructor substitutes it,
   * so an id absent from the input stays null on the message.
   */
  public static final Long DEFAULT_ID = 0L;

  /**
   * Empty-string default for name; the other DEFAULT_ strings work the same way. An absent string
   * field decodes to null, not to this constant, so a caller who wants the empty string must apply
   * it.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_EN_NAME = "";

  public static final String DEFAULT_SUB_TITLE = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_COVER = "";

  public static final String DEFAULT_BRIEF = "";

  public static final Long DEFAULT_RELEASE_AT = 0L;

  public static final String DEFAULT_RELEASE_AT_STR = "";

  public static final Long DEFAULT_PRE_SALE_AT = 0L;

  public static final Long DEFAULT_OPEN_SUBSCRIBE = 0L;

  public static final Long DEFAULT_IS_SUBSCRIBED = 0L;

  public static final String DEFAULT_RECOMMEND_ORG_NAME = "";

  public static final String DEFAULT_BLUE_ATTITUDE_PERCENT = "";

  public static final String DEFAULT_RED_ATTITUDE_PERCENT = "";

  /**
   * The default for my_attitude is the enum's Nil constant rather than null. An absent tag 28
   * still leaves the field null, so a check against this constant and a null check are different
   * tests.
   */
  public static final PBGDCommAttitudeType DEFAULT_MY_ATTITUDE = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;

  public static final Long DEFAULT_ATTITUDE_COUNT = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final String DEFAULT_SKEY = "";

  public static final Long DEFAULT_MY_ATTITUDE_ID = 0L;

  public static final Long DEFAULT_OPEN_CIRCLE = 0L;

  public static final Long DEFAULT_IS_JOINED = 0L;

  public static final Long DEFAULT_MY_CIRCLE_ID = 0L;

  public static final Long DEFAULT_IS_REQUESTED = 0L;

  /**
   * As with DEFAULT_MY_ATTITUDE, decode does not apply this Nil constant when tag 41 is absent;
   * game_circle_type stays null then.
   */
  public static final PBGDGameCircleType DEFAULT_GAME_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

  /**
   * 游戏id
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
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String en_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_title;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  /**
   * 游戏简介
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brief;

  /**
   * A single nested message coded by PBProducer.ADAPTER. If tag 8 appears twice in the input,
   * decode keeps the second value and drops the first; the two are not merged.
   */
  @WireField(
      tag = 8,
      adapter = "pb_video.PBProducer#ADAPTER"
  )
  public final PBProducer producer;

  @WireField(
      tag = 9,
      adapter = "pb_video.PBStudio#ADAPTER"
  )
  public final PBStudio studio;

  /**
   * Coded as SINT64, a zigzag varint, so a negative value costs as few bytes as the matching
   * positive one. For example, -1 zigzags to 1 and takes one byte after the one-byte key. The code
   * gives the number no unit or range.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long release_at;

  /**
   * Declared right after release_at but numbered 31. The tag, not the declaration position,
   * identifies the field on the wire, and encode writes it in this declaration position. Because
   * 31 is above 15, its key takes two bytes.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_at_str;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pre_sale_at;

  /**
   * A repeated message field: each element is written as its own tag-12 record, and decode appends
   * one element per record, so the order of appearance is kept.
   */
  @WireField(
      tag = 12,
      adapter = "pb_video.PBType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBType> types;

  @WireField(
      tag = 13,
      adapter = "pb_video.PBTag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTag> tags;

  /**
   * A repeated enum field. When decode meets a number that LauncherPlatform does not define, that
   * number goes to the unknown fields instead of this list, so the list can end up shorter than
   * the number of tag-14 records read.
   */
  @WireField(
      tag = 14,
      adapter = "pb_gamedb.LauncherPlatform#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LauncherPlatform> launchers;

  @WireField(
      tag = 15,
      adapter = "pb_gamedb.PBGDGameScore#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDGameScore> scores;

  /**
   * A single nested message. A second tag-16 record replaces the first value rather than merging
   * into it, as with the other nested message fields.
   */
  @WireField(
      tag = 16,
      adapter = "pb_gamedb.PBGDMediaEvaluation#ADAPTER"
  )
  public final PBGDMediaEvaluation evaluations;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long open_subscribe;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_subscribed;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recommend_org_name;

  /**
   * Coded by PBGameDetailVideoTopics.ADAPTER, and its redact is applied in
   * ProtoAdapter_PBGDGame.redact.
   */
  @WireField(
      tag = 21,
      adapter = "pb_gamedb.PBGameDetailVideoTopics#ADAPTER"
  )
  public final PBGameDetailVideoTopics video_topics;

  /**
   * A repeated string field, written as one tag-22 record per string. The builder setter checks
   * the list's elements with Internal.checkElementsNotNull before storing it.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_languages;

  /**
   * Carried as a string rather than a number; nothing in this class parses it or checks its range,
   * and the same holds for red_attitude_percent.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String blue_attitude_percent;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String red_attitude_percent;

  /**
   * blue_attitudes and red_attitudes share the PBGDComment type but have separate tags, 25 and 26,
   * so which list an entry lands in depends only on its tag.
   */
  @WireField(
      tag = 25,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> blue_attitudes;

  @WireField(
      tag = 26,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> red_attitudes;

  @WireField(
      tag = 27,
      adapter = "pb_gamedb.PBGDLasetAttitudeComment#ADAPTER"
  )
  public final PBGDLasetAttitudeComment latest_attitudes;

  /**
   * An enum field. An unrecognised number read under tag 28 leaves this field untouched and is
   * kept as an unknown field.
   */
  @WireField(
      tag = 28,
      adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER"
  )
  public final PBGDCommAttitudeType my_attitude;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long attitude_count;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  /**
   * Numbered 33 yet declared before skey (32). encode follows declaration order, so 33 is written
   * before 32, which protobuf readers accept because fields may arrive in any order.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long my_attitude_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skey;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long open_circle;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_joined;

  @WireField(
      tag = 36,
      adapter = "pb_gamedb.PBCircleLatest#ADAPTER"
  )
  public final PBCircleLatest circle_latests;

  /**
   * A repeated message field. redact passes each element through
   * PBCircleBriefTopic.ADAPTER.redact.
   */
  @WireField(
      tag = 37,
      adapter = "pb_gamedb.PBCircleBriefTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleBriefTopic> circle_topics;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long my_circle_id;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_requested;

  @WireField(
      tag = 40,
      adapter = "pb_gamedb.PBGDGameTopic#ADAPTER"
  )
  public final PBGDGameTopic recommend_circles;

  /**
   * An enum field with the same unknown-number fallback in decode as my_attitude and launchers.
   */
  @WireField(
      tag = 41,
      adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
  )
  public final PBGDGameCircleType game_circle_type;

  /**
   * The highest tag here is 42. No field uses tag 17, so decode routes data under 17 to its
   * default branch, where it is kept as an unknown field.
   */
  @WireField(
      tag = 42,
      adapter = "pb_gamedb.PBGDNotice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDNotice> game_circle_notices;

  /**
   * A convenience form for messages with no unknown fields: it forwards every argument plus
   * ByteString.EMPTY to the full constructor.
   */
  public PBGDGame(Long id, String name, String en_name, String sub_title, String avatar,
      String cover, String brief, PBProducer producer, PBStudio studio, Long release_at,
      String release_at_str, Long pre_sale_at, List<PBType> types, List<PBTag> tags,
      List<LauncherPlatform> launchers, List<PBGDGameScore> scores, PBGDMediaEvaluation evaluations,
      Long open_subscribe, Long is_subscribed, String recommend_org_name,
      PBGameDetailVideoTopics video_topics, List<String> game_languages, String blue_attitude_percent,
      String red_attitude_percent, List<PBGDComment> blue_attitudes, List<PBGDComment> red_attitudes,
      PBGDLasetAttitudeComment latest_attitudes, PBGDCommAttitudeType my_attitude,
      Long attitude_count, Long created_at, Long my_attitude_id, String skey, Long open_circle,
      Long is_joined, PBCircleLatest circle_latests, List<PBCircleBriefTopic> circle_topics,
      Long my_circle_id, Long is_requested, PBGDGameTopic recommend_circles,
      PBGDGameCircleType game_circle_type, List<PBGDNotice> game_circle_notices) {
    this(id, name, en_name, sub_title, avatar, cover, brief, producer, studio, release_at, release_at_str, pre_sale_at, types, tags, launchers, scores, evaluations, open_subscribe, is_subscribed, recommend_org_name, video_topics, game_languages, blue_attitude_percent, red_attitude_percent, blue_attitudes, red_attitudes, latest_attitudes, my_attitude, attitude_count, created_at, my_attitude_id, skey, open_circle, is_joined, circle_latests, circle_topics, my_circle_id, is_requested, recommend_circles, game_circle_type, game_circle_notices, ByteString.EMPTY);
  }

  /**
   * The full constructor, called by Builder.build(). The argument order must match the field list
   * exactly: many neighbouring parameters share a type (runs of Long and String), so a swap would
   * compile but store values under the wrong tags.
   */
  public PBGDGame(Long id, String name, String en_name, String sub_title, String avatar,
      String cover, String brief, PBProducer producer, PBStudio studio, Long release_at,
      String release_at_str, Long pre_sale_at, List<PBType> types, List<PBTag> tags,
      List<LauncherPlatform> launchers, List<PBGDGameScore> scores, PBGDMediaEvaluation evaluations,
      Long open_subscribe, Long is_subscribed, String recommend_org_name,
      PBGameDetailVideoTopics video_topics, List<String> game_languages, String blue_attitude_percent,
      String red_attitude_percent, List<PBGDComment> blue_attitudes, List<PBGDComment> red_attitudes,
      PBGDLasetAttitudeComment latest_attitudes, PBGDCommAttitudeType my_attitude,
      Long attitude_count, Long created_at, Long my_attitude_id, String skey, Long open_circle,
      Long is_joined, PBCircleLatest circle_latests, List<PBCircleBriefTopic> circle_topics,
      Long my_circle_id, Long is_requested, PBGDGameTopic recommend_circles,
      PBGDGameCircleType game_circle_type, List<PBGDNotice> game_circle_notices,
      ByteString unknownFields) {
    // ADAPTER and the unknown bytes go to Message first; Message keeps them for unknownFields()
    // and for later encoding.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.en_name = en_name;
    this.sub_title = sub_title;
    this.avatar = avatar;
    this.cover = cover;
    this.brief = brief;
    this.producer = producer;
    this.studio = studio;
    this.release_at = release_at;
    this.release_at_str = release_at_str;
    this.pre_sale_at = pre_sale_at;
    // Each list goes through Internal.immutableCopyOf with its field name, so the message holds
    // its own read-only list and not the builder's. Scalars and nested messages are stored as
    // passed, null included.
    this.types = Internal.immutableCopyOf("types", types);
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.launchers = Internal.immutableCopyOf("launchers", launchers);
    this.scores = Internal.immutableCopyOf("scores", scores);
    this.evaluations = evaluations;
    this.open_subscribe = open_subscribe;
    this.is_subscribed = is_subscribed;
    this.recommend_org_name = recommend_org_name;
    this.video_topics = video_topics;
    this.game_languages = Internal.immutableCopyOf("game_languages", game_languages);
    this.blue_attitude_percent = blue_attitude_percent;
    this.red_attitude_percent = red_attitude_percent;
    this.blue_attitudes = Internal.immutableCopyOf("blue_attitudes", blue_attitudes);
    this.red_attitudes = Internal.immutableCopyOf("red_attitudes", red_attitudes);
    this.latest_attitudes = latest_attitudes;
    this.my_attitude = my_attitude;
    this.attitude_count = attitude_count;
    this.created_at = created_at;
    this.my_attitude_id = my_attitude_id;
    this.skey = skey;
    this.open_circle = open_circle;
    this.is_joined = is_joined;
    this.circle_latests = circle_latests;
    this.circle_topics = Internal.immutableCopyOf("circle_topics", circle_topics);
    this.my_circle_id = my_circle_id;
    this.is_requested = is_requested;
    this.recommend_circles = recommend_circles;
    this.game_circle_type = game_circle_type;
    this.game_circle_notices = Internal.immutableCopyOf("game_circle_notices", game_circle_notices);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.en_name = en_name;
    builder.sub_title = sub_title;
    builder.avatar = avatar;
    builder.cover = cover;
    builder.brief = brief;
    builder.producer = producer;
    builder.studio = studio;
    builder.release_at = release_at;
    builder.release_at_str = release_at_str;
    builder.pre_sale_at = pre_sale_at;
    // Internal.copyOf gives the builder mutable copies, so an add() on builder.types does not
    // reach this message's list.
    builder.types = Internal.copyOf("types", types);
    builder.tags = Internal.copyOf("tags", tags);
    builder.launchers = Internal.copyOf("launchers", launchers);
    builder.scores = Internal.copyOf("scores", scores);
    builder.evaluations = evaluations;
    builder.open_subscribe = open_subscribe;
    builder.is_subscribed = is_subscribed;
    builder.recommend_org_name = recommend_org_name;
    builder.video_topics = video_topics;
    builder.game_languages = Internal.copyOf("game_languages", game_languages);
    builder.blue_attitude_percent = blue_attitude_percent;
    builder.red_attitude_percent = red_attitude_percent;
    builder.blue_attitudes = Internal.copyOf("blue_attitudes", blue_attitudes);
    builder.red_attitudes = Internal.copyOf("red_attitudes", red_attitudes);
    builder.latest_attitudes = latest_attitudes;
    builder.my_attitude = my_attitude;
    builder.attitude_count = attitude_count;
    builder.created_at = created_at;
    builder.my_attitude_id = my_attitude_id;
    builder.skey = skey;
    builder.open_circle = open_circle;
    builder.is_joined = is_joined;
    builder.circle_latests = circle_latests;
    builder.circle_topics = Internal.copyOf("circle_topics", circle_topics);
    builder.my_circle_id = my_circle_id;
    builder.is_requested = is_requested;
    builder.recommend_circles = recommend_circles;
    builder.game_circle_type = game_circle_type;
    builder.game_circle_notices = Internal.copyOf("game_circle_notices", game_circle_notices);
    // Unknown fields are carried over as well, so a message rebuilt from this builder encodes the
    // same unrecognised data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also returns false for null, so the cast below never sees a null or a foreign
    // type.
    if (!(other instanceof PBGDGame)) return false;
    PBGDGame o = (PBGDGame) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(en_name, o.en_name)
        && Internal.equals(sub_title, o.sub_title)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(cover, o.cover)
        && Internal.equals(brief, o.brief)
        && Internal.equals(producer, o.producer)
        && Internal.equals(studio, o.studio)
        && Internal.equals(release_at, o.release_at)
        && Internal.equals(release_at_str, o.release_at_str)
        && Internal.equals(pre_sale_at, o.pre_sale_at)
        && Internal.equals(types, o.types)
        && Internal.equals(tags, o.tags)
        && Internal.equals(launchers, o.launchers)
        && Internal.equals(scores, o.scores)
        && Internal.equals(evaluations, o.evaluations)
        && Internal.equals(open_subscribe, o.open_subscribe)
        && Internal.equals(is_subscribed, o.is_subscribed)
        && Internal.equals(recommend_org_name, o.recommend_org_name)
        && Internal.equals(video_topics, o.video_topics)
        && Internal.equals(game_languages, o.game_languages)
        && Internal.equals(blue_attitude_percent, o.blue_attitude_percent)
        && Internal.equals(red_attitude_percent, o.red_attitude_percent)
        && Internal.equals(blue_attitudes, o.blue_attitudes)
        && Internal.equals(red_attitudes, o.red_attitudes)
        && Internal.equals(latest_attitudes, o.latest_attitudes)
        && Internal.equals(my_attitude, o.my_attitude)
        && Internal.equals(attitude_count, o.attitude_count)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(my_attitude_id, o.my_attitude_id)
        && Internal.equals(skey, o.skey)
        && Internal.equals(open_circle, o.open_circle)
        && Internal.equals(is_joined, o.is_joined)
        && Internal.equals(circle_latests, o.circle_latests)
        && Internal.equals(circle_topics, o.circle_topics)
        && Internal.equals(my_circle_id, o.my_circle_id)
        && Internal.equals(is_requested, o.is_requested)
        && Internal.equals(recommend_circles, o.recommend_circles)
        && Internal.equals(game_circle_type, o.game_circle_type)
        && Internal.equals(game_circle_notices, o.game_circle_notices);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed". A message whose real hash is 0 recomputes on every call,
    // which costs time but gives the same answer.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, so position matters: swapping the values
      // of name and en_name changes the result. A null scalar or a null nested message adds 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (en_name != null ? en_name.hashCode() : 0);
      result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (brief != null ? brief.hashCode() : 0);
      result = result * 37 + (producer != null ? producer.hashCode() : 0);
      result = result * 37 + (studio != null ? studio.hashCode() : 0);
      result = result * 37 + (release_at != null ? release_at.hashCode() : 0);
      result = result * 37 + (release_at_str != null ? release_at_str.hashCode() : 0);
      result = result * 37 + (pre_sale_at != null ? pre_sale_at.hashCode() : 0);
      // A null list adds 1, the same as an empty List's hash under the java.util.List contract.
      // For example, with result r before this line, an empty types list gives r * 37 + 1.
      result = result * 37 + (types != null ? types.hashCode() : 1);
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      result = result * 37 + (launchers != null ? launchers.hashCode() : 1);
      result = result * 37 + (scores != null ? scores.hashCode() : 1);
      result = result * 37 + (evaluations != null ? evaluations.hashCode() : 0);
      result = result * 37 + (open_subscribe != null ? open_subscribe.hashCode() : 0);
      result = result * 37 + (is_subscribed != null ? is_subscribed.hashCode() : 0);
      result = result * 37 + (recommend_org_name != null ? recommend_org_name.hashCode() : 0);
      result = result * 37 + (video_topics != null ? video_topics.hashCode() : 0);
      result = result * 37 + (game_languages != null ? game_languages.hashCode() : 1);
      result = result * 37 + (blue_attitude_percent != null ? blue_attitude_percent.hashCode() : 0);
      result = result * 37 + (red_attitude_percent != null ? red_attitude_percent.hashCode() : 0);
      result = result * 37 + (blue_attitudes != null ? blue_attitudes.hashCode() : 1);
      result = result * 37 + (red_attitudes != null ? red_attitudes.hashCode() : 1);
      result = result * 37 + (latest_attitudes != null ? latest_attitudes.hashCode() : 0);
      result = result * 37 + (my_attitude != null ? my_attitude.hashCode() : 0);
      result = result * 37 + (attitude_count != null ? attitude_count.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (my_attitude_id != null ? my_attitude_id.hashCode() : 0);
      result = result * 37 + (skey != null ? skey.hashCode() : 0);
      result = result * 37 + (open_circle != null ? open_circle.hashCode() : 0);
      result = result * 37 + (is_joined != null ? is_joined.hashCode() : 0);
      result = result * 37 + (circle_latests != null ? circle_latests.hashCode() : 0);
      result = result * 37 + (circle_topics != null ? circle_topics.hashCode() : 1);
      result = result * 37 + (my_circle_id != null ? my_circle_id.hashCode() : 0);
      result = result * 37 + (is_requested != null ? is_requested.hashCode() : 0);
      result = result * 37 + (recommend_circles != null ? recommend_circles.hashCode() : 0);
      result = result * 37 + (game_circle_type != null ? game_circle_type.hashCode() : 0);
      result = result * 37 + (game_circle_notices != null ? game_circle_notices.hashCode() : 1);
      // The cache write is a single int store. Two threads that compute at the same moment write
      // the same value, so the race only repeats work.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (en_name != null) builder.append(", en_name=").append(en_name);
    if (sub_title != null) builder.append(", sub_title=").append(sub_title);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (cover != null) builder.append(", cover=").append(cover);
    if (brief != null) builder.append(", brief=").append(brief);
    if (producer != null) builder.append(", producer=").append(producer);
    if (studio != null) builder.append(", studio=").append(studio);
    if (release_at != null) builder.append(", release_at=").append(release_at);
    if (release_at_str != null) builder.append(", release_at_str=").append(release_at_str);
    if (pre_sale_at != null) builder.append(", pre_sale_at=").append(pre_sale_at);
    if (types != null) builder.append(", types=").append(types);
    if (tags != null) builder.append(", tags=").append(tags);
    if (launchers != null) builder.append(", launchers=").append(launchers);
    if (scores != null) builder.append(", scores=").append(scores);
    if (evaluations != null) builder.append(", evaluations=").append(evaluations);
    if (open_subscribe != null) builder.append(", open_subscribe=").append(open_subscribe);
    if (is_subscribed != null) builder.append(", is_subscribed=").append(is_subscribed);
    if (recommend_org_name != null) builder.append(", recommend_org_name=").append(recommend_org_name);
    if (video_topics != null) builder.append(", video_topics=").append(video_topics);
    if (game_languages != null) builder.append(", game_languages=").append(game_languages);
    if (blue_attitude_percent != null) builder.append(", blue_attitude_percent=").append(blue_attitude_percent);
    if (red_attitude_percent != null) builder.append(", red_attitude_percent=").append(red_attitude_percent);
    if (blue_attitudes != null) builder.append(", blue_attitudes=").append(blue_attitudes);
    if (red_attitudes != null) builder.append(", red_attitudes=").append(red_attitudes);
    if (latest_attitudes != null) builder.append(", latest_attitudes=").append(latest_attitudes);
    if (my_attitude != null) builder.append(", my_attitude=").append(my_attitude);
    if (attitude_count != null) builder.append(", attitude_count=").append(attitude_count);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (my_attitude_id != null) builder.append(", my_attitude_id=").append(my_attitude_id);
    if (skey != null) builder.append(", skey=").append(skey);
    if (open_circle != null) builder.append(", open_circle=").append(open_circle);
    if (is_joined != null) builder.append(", is_joined=").append(is_joined);
    if (circle_latests != null) builder.append(", circle_latests=").append(circle_latests);
    if (circle_topics != null) builder.append(", circle_topics=").append(circle_topics);
    if (my_circle_id != null) builder.append(", my_circle_id=").append(my_circle_id);
    if (is_requested != null) builder.append(", is_requested=").append(is_requested);
    if (recommend_circles != null) builder.append(", recommend_circles=").append(recommend_circles);
    if (game_circle_type != null) builder.append(", game_circle_type=").append(game_circle_type);
    if (game_circle_notices != null) builder.append(", game_circle_notices=").append(game_circle_notices);
    // If nothing had been appended, replace(0, 2, ...) on the empty buffer clamps its end to the
    // length, and the result is "PBGDGame{}".
    return builder.replace(0, 2, "PBGDGame{").append('}').toString();
  }

  /**
   * The codec for PBGDGame. LENGTH_DELIMITED tells Wire that, when nested inside another message,
   * this type is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_PBGDGame extends ProtoAdapter<PBGDGame> {
    ProtoAdapter_PBGDGame() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGDGame.class);
    }

    @Override
    public int encodedSize(PBGDGame value) {
      // Adds the key-plus-value size of every non-null scalar or nested field, the size of every
      // list element, and the raw unknown bytes; an empty list adds 0. For id = -1, SINT64 zigzags
      // to 1, which takes one byte plus a one-byte key: 2 bytes. For release_at_str = "abc", tag
      // 31's key takes two bytes, then a one-byte length and three bytes: 6.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.en_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.en_name) : 0)
          + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_title) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.cover) : 0)
          + (value.brief != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.brief) : 0)
          + (value.producer != null ? PBProducer.ADAPTER.encodedSizeWithTag(8, value.producer) : 0)
          + (value.studio != null ? PBStudio.ADAPTER.encodedSizeWithTag(9, value.studio) : 0)
          + (value.release_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.release_at) : 0)
          + (value.release_at_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.release_at_str) : 0)
          + (value.pre_sale_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(11, value.pre_sale_at) : 0)
          + PBType.ADAPTER.asRepeated().encodedSizeWithTag(12, value.types)
          + PBTag.ADAPTER.asRepeated().encodedSizeWithTag(13, value.tags)
          + LauncherPlatform.ADAPTER.asRepeated().encodedSizeWithTag(14, value.launchers)
          + PBGDGameScore.ADAPTER.asRepeated().encodedSizeWithTag(15, value.scores)
          + (value.evaluations != null ? PBGDMediaEvaluation.ADAPTER.encodedSizeWithTag(16, value.evaluations) : 0)
          + (value.open_subscribe != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.open_subscribe) : 0)
          + (value.is_subscribed != null ? ProtoAdapter.SINT64.encodedSizeWithTag(19, value.is_subscribed) : 0)
          + (value.recommend_org_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.recommend_org_name) : 0)
          + (value.video_topics != null ? PBGameDetailVideoTopics.ADAPTER.encodedSizeWithTag(21, value.video_topics) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.game_languages)
          + (value.blue_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.blue_attitude_percent) : 0)
          + (value.red_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.red_attitude_percent) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(25, value.blue_attitudes)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(26, value.red_attitudes)
          + (value.latest_attitudes != null ? PBGDLasetAttitudeComment.ADAPTER.encodedSizeWithTag(27, value.latest_attitudes) : 0)
          + (value.my_attitude != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(28, value.my_attitude) : 0)
          + (value.attitude_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(29, value.attitude_count) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
          + (value.my_attitude_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(33, value.my_attitude_id) : 0)
          + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.skey) : 0)
          + (value.open_circle != null ? ProtoAdapter.SINT64.encodedSizeWithTag(34, value.open_circle) : 0)
          + (value.is_joined != null ? ProtoAdapter.SINT64.encodedSizeWithTag(35, value.is_joined) : 0)
          + (value.circle_latests != null ? PBCircleLatest.ADAPTER.encodedSizeWithTag(36, value.circle_latests) : 0)
          + PBCircleBriefTopic.ADAPTER.asRepeated().encodedSizeWithTag(37, value.circle_topics)
          + (value.my_circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(38, value.my_circle_id) : 0)
          + (value.is_requested != null ? ProtoAdapter.SINT64.encodedSizeWithTag(39, value.is_requested) : 0)
          + (value.recommend_circles != null ? PBGDGameTopic.ADAPTER.encodedSizeWithTag(40, value.recommend_circles) : 0)
          + (value.game_circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(41, value.game_circle_type) : 0)
          + PBGDNotice.ADAPTER.asRepeated().encodedSizeWithTag(42, value.game_circle_notices)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGDGame value) throws IOException {
      // Writes fields in declaration order, skipping nulls exactly where encodedSize skips them. A
      // term added here without the matching term in encodedSize would make an enclosing message's
      // length prefix disagree with the bytes written.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.en_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.en_name);
      if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_title);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cover);
      if (value.brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brief);
      if (value.producer != null) PBProducer.ADAPTER.encodeWithTag(writer, 8, value.producer);
      if (value.studio != null) PBStudio.ADAPTER.encodeWithTag(writer, 9, value.studio);
      if (value.release_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.release_at);
      if (value.release_at_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.release_at_str);
      if (value.pre_sale_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.pre_sale_at);
      if (value.types != null) PBType.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.types);
      if (value.tags != null) PBTag.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.tags);
      if (value.launchers != null) LauncherPlatform.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.launchers);
      if (value.scores != null) PBGDGameScore.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.scores);
      if (value.evaluations != null) PBGDMediaEvaluation.ADAPTER.encodeWithTag(writer, 16, value.evaluations);
      if (value.open_subscribe != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.open_subscribe);
      if (value.is_subscribed != null) ProtoAdapter.SINT64.encodeWithTag(writer, 19, value.is_subscribed);
      if (value.recommend_org_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.recommend_org_name);
      if (value.video_topics != null) PBGameDetailVideoTopics.ADAPTER.encodeWithTag(writer, 21, value.video_topics);
      if (value.game_languages != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.game_languages);
      if (value.blue_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.blue_attitude_percent);
      if (value.red_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.red_attitude_percent);
      if (value.blue_attitudes != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.blue_attitudes);
      if (value.red_attitudes != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.red_attitudes);
      if (value.latest_attitudes != null) PBGDLasetAttitudeComment.ADAPTER.encodeWithTag(writer, 27, value.latest_attitudes);
      if (value.my_attitude != null) PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 28, value.my_attitude);
      if (value.attitude_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 29, value.attitude_count);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
      if (value.my_attitude_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 33, value.my_attitude_id);
      if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.skey);
      if (value.open_circle != null) ProtoAdapter.SINT64.encodeWithTag(writer, 34, value.open_circle);
      if (value.is_joined != null) ProtoAdapter.SINT64.encodeWithTag(writer, 35, value.is_joined);
      if (value.circle_latests != null) PBCircleLatest.ADAPTER.encodeWithTag(writer, 36, value.circle_latests);
      if (value.circle_topics != null) PBCircleBriefTopic.ADAPTER.asRepeated().encodeWithTag(writer, 37, value.circle_topics);
      if (value.my_circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 38, value.my_circle_id);
      if (value.is_requested != null) ProtoAdapter.SINT64.encodeWithTag(writer, 39, value.is_requested);
      if (value.recommend_circles != null) PBGDGameTopic.ADAPTER.encodeWithTag(writer, 40, value.recommend_circles);
      if (value.game_circle_type != null) PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 41, value.game_circle_type);
      if (value.game_circle_notices != null) PBGDNotice.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.game_circle_notices);
      // Unknown bytes go last, unchanged, so data under unrecognised tags, and enum numbers decode
      // could not map, are written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGDGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop; together they
      // keep reading inside this message's own bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; the case
      // order has no effect on the result.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case's decode call consumes exactly that field's value, which leaves the reader
          // at the next key for nextTag.
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.en_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.brief(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.producer(PBProducer.ADAPTER.decode(reader)); break;
          case 9: builder.studio(PBStudio.ADAPTER.decode(reader)); break;
          case 10: builder.release_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 31: builder.release_at_str(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.pre_sale_at(ProtoAdapter.SINT64.decode(reader)); break;
          // The repeated cases append to the lists that the Builder constructor created, so each
          // tag-12 record adds one PBType to builder.types.
          case 12: builder.types.add(PBType.ADAPTER.decode(reader)); break;
          case 13: builder.tags.add(PBTag.ADAPTER.decode(reader)); break;
          case 14: {
            // An enum number outside LauncherPlatform raises EnumConstantNotFoundException. The
            // catch stores the raw number under tag 14 as a VARINT unknown field, so launchers
            // stays unchanged and encode later writes that number back.
            try {
              builder.launchers.add(LauncherPlatform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.scores.add(PBGDGameScore.ADAPTER.decode(reader)); break;
          case 16: builder.evaluations(PBGDMediaEvaluation.ADAPTER.decode(reader)); break;
          case 18: builder.open_subscribe(ProtoAdapter.SINT64.decode(reader)); break;
          case 19: builder.is_subscribed(ProtoAdapter.SINT64.decode(reader)); break;
          case 20: builder.recommend_org_name(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.video_topics(PBGameDetailVideoTopics.ADAPTER.decode(reader)); break;
          case 22: builder.game_languages.add(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.blue_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.red_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.blue_attitudes.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 26: builder.red_attitudes.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 27: builder.latest_attitudes(PBGDLasetAttitudeComment.ADAPTER.decode(reader)); break;
          case 28: {
            try {
              // The same fallback as tag 14: an unrecognised attitude number leaves my_attitude at
              // its earlier value (null if none) and is kept as a tag-28 unknown field.
              builder.my_attitude(PBGDCommAttitudeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 29: builder.attitude_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 30: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 33: builder.my_attitude_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 32: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.open_circle(ProtoAdapter.SINT64.decode(reader)); break;
          case 35: builder.is_joined(ProtoAdapter.SINT64.decode(reader)); break;
          case 36: builder.circle_latests(PBCircleLatest.ADAPTER.decode(reader)); break;
          case 37: builder.circle_topics.add(PBCircleBriefTopic.ADAPTER.decode(reader)); break;
          case 38: builder.my_circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 39: builder.is_requested(ProtoAdapter.SINT64.decode(reader)); break;
          case 40: builder.recommend_circles(PBGDGameTopic.ADAPTER.decode(reader)); break;
          case 41: {
            try {
              // An unrecognised circle-type number is likewise kept under tag 41 rather than
              // thrown out of decode.
              builder.game_circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 42: builder.game_circle_notices.add(PBGDNotice.ADAPTER.decode(reader)); break;
          default: {
            // Tags with no case here, 17 among them, are read with the encoding their key declares
            // and stored with that encoding, so encode can reproduce them byte for byte.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with its token; this comes before build(), so the
      // reader is back in the enclosing message before the result is returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGDGame redact(PBGDGame value) {
      // Starts from newBuilder(), whose lists are copies, so redactElements can replace list
      // elements in place without touching value.
      Builder builder = value.newBuilder();
      if (builder.producer != null) builder.producer = PBProducer.ADAPTER.redact(builder.producer);
      if (builder.studio != null) builder.studio = PBStudio.ADAPTER.redact(builder.studio);
      Internal.redactElements(builder.types, PBType.ADAPTER);
      Internal.redactElements(builder.tags, PBTag.ADAPTER);
      Internal.redactElements(builder.scores, PBGDGameScore.ADAPTER);
      if (builder.evaluations != null) builder.evaluations = PBGDMediaEvaluation.ADAPTER.redact(builder.evaluations);
      if (builder.video_topics != null) builder.video_topics = PBGameDetailVideoTopics.ADAPTER.redact(builder.video_topics);
      Internal.redactElements(builder.blue_attitudes, PBGDComment.ADAPTER);
      Internal.redactElements(builder.red_attitudes, PBGDComment.ADAPTER);
      if (builder.latest_attitudes != null) builder.latest_attitudes = PBGDLasetAttitudeComment.ADAPTER.redact(builder.latest_attitudes);
      if (builder.circle_latests != null) builder.circle_latests = PBCircleLatest.ADAPTER.redact(builder.circle_latests);
      Internal.redactElements(builder.circle_topics, PBCircleBriefTopic.ADAPTER);
      if (builder.recommend_circles != null) builder.recommend_circles = PBGDGameTopic.ADAPTER.redact(builder.recommend_circles);
      Internal.redactElements(builder.game_circle_notices, PBGDNotice.ADAPTER);
      // Unknown bytes are dropped entirely, so the redacted copy does not write out unrecognised
      // data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging area: public fields can be set directly or through the chained setters, and
   * build() turns the current state into a new immutable PBGDGame. The builder can be reused,
   * since the constructor copies each list at every build().
   */
  public static final class Builder extends Message.Builder<PBGDGame, Builder> {
    public Long id;

    public String name;

    public String en_name;

    public String sub_title;

    public String avatar;

    public String cover;

    public String brief;

    public PBProducer producer;

    public PBStudio studio;

    public Long release_at;

    public String release_at_str;

    public Long pre_sale_at;

    /**
     * Starts as an empty mutable list so decode can add to it directly. If a caller replaced it
     * with an unmodifiable list, later add() calls on it, including those in decode, would throw.
     */
    public List<PBType> types;

    public List<PBTag> tags;

    public List<LauncherPlatform> launchers;

    public List<PBGDGameScore> scores;

    public PBGDMediaEvaluation evaluations;

    public Long open_subscribe;

    public Long is_subscribed;

    public String recommend_org_name;

    public PBGameDetailVideoTopics video_topics;

    public List<String> game_languages;

    public String blue_attitude_percent;

    public String red_attitude_percent;

    public List<PBGDComment> blue_attitudes;

    public List<PBGDComment> red_attitudes;

    public PBGDLasetAttitudeComment latest_attitudes;

    public PBGDCommAttitudeType my_attitude;

    public Long attitude_count;

    public Long created_at;

    public Long my_attitude_id;

    public String skey;

    public Long open_circle;

    public Long is_joined;

    public PBCircleLatest circle_latests;

    public List<PBCircleBriefTopic> circle_topics;

    public Long my_circle_id;

    public Long is_requested;

    public PBGDGameTopic recommend_circles;

    public PBGDGameCircleType game_circle_type;

    public List<PBGDNotice> game_circle_notices;

    /**
     * Only the nine list fields get initial values. Every other field starts null and stays null
     * unless set, which is how an absent field is represented and why encode skips it.
     */
    public Builder() {
      types = Internal.newMutableList();
      tags = Internal.newMutableList();
      launchers = Internal.newMutableList();
      scores = Internal.newMutableList();
      game_languages = Internal.newMutableList();
      blue_attitudes = Internal.newMutableList();
      red_attitudes = Internal.newMutableList();
      circle_topics = Internal.newMutableList();
      game_circle_notices = Internal.newMutableList();
    }

    /**
     * 游戏id
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder en_name(String en_name) {
      this.en_name = en_name;
      return this;
    }

    public Builder sub_title(String sub_title) {
      this.sub_title = sub_title;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    /**
     * 游戏简介
     */
    public Builder brief(String brief) {
      this.brief = brief;
      return this;
    }

    public Builder producer(PBProducer producer) {
      this.producer = producer;
      return this;
    }

    public Builder studio(PBStudio studio) {
      this.studio = studio;
      return this;
    }

    /**
     * Accepts null, which clears the field so that encode leaves tag 10 out; the other scalar
     * setters behave the same way.
     */
    public Builder release_at(Long release_at) {
      this.release_at = release_at;
      return this;
    }

    public Builder release_at_str(String release_at_str) {
      this.release_at_str = release_at_str;
      return this;
    }

    public Builder pre_sale_at(Long pre_sale_at) {
      this.pre_sale_at = pre_sale_at;
      return this;
    }

    /**
     * Internal.checkElementsNotNull checks the list, and the list is then stored by reference, not
     * copied. Changes the caller makes to that list before build() still reach the message.
     */
    public Builder types(List<PBType> types) {
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    public Builder tags(List<PBTag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    /**
     * Unlike decode, this path has no unknown-number fallback, because the list already holds
     * LauncherPlatform constants.
     */
    public Builder launchers(List<LauncherPlatform> launchers) {
      Internal.checkElementsNotNull(launchers);
      this.launchers = launchers;
      return this;
    }

    public Builder scores(List<PBGDGameScore> scores) {
      Internal.checkElementsNotNull(scores);
      this.scores = scores;
      return this;
    }

    public Builder evaluations(PBGDMediaEvaluation evaluations) {
      this.evaluations = evaluations;
      return this;
    }

    public Builder open_subscribe(Long open_subscribe) {
      this.open_subscribe = open_subscribe;
      return this;
    }

    public Builder is_subscribed(Long is_subscribed) {
      this.is_subscribed = is_subscribed;
      return this;
    }

    public Builder recommend_org_name(String recommend_org_name) {
      this.recommend_org_name = recommend_org_name;
      return this;
    }

    public Builder video_topics(PBGameDetailVideoTopics video_topics) {
      this.video_topics = video_topics;
      return this;
    }

    /**
     * Like the other list setters, this replaces the whole list rather than appending. To add one
     * language, call game_languages.add() on the field.
     */
    public Builder game_languages(List<String> game_languages) {
      Internal.checkElementsNotNull(game_languages);
      this.game_languages = game_languages;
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

    public Builder latest_attitudes(PBGDLasetAttitudeComment latest_attitudes) {
      this.latest_attitudes = latest_attitudes;
      return this;
    }

    /**
     * Passing null leaves tag 28 out of the encoding, while passing the Nil constant writes it,
     * because encode tests only for null.
     */
    public Builder my_attitude(PBGDCommAttitudeType my_attitude) {
      this.my_attitude = my_attitude;
      return this;
    }

    public Builder attitude_count(Long attitude_count) {
      this.attitude_count = attitude_count;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder my_attitude_id(Long my_attitude_id) {
      this.my_attitude_id = my_attitude_id;
      return this;
    }

    public Builder skey(String skey) {
      this.skey = skey;
      return this;
    }

    public Builder open_circle(Long open_circle) {
      this.open_circle = open_circle;
      return this;
    }

    public Builder is_joined(Long is_joined) {
      this.is_joined = is_joined;
      return this;
    }

    public Builder circle_latests(PBCircleLatest circle_latests) {
      this.circle_latests = circle_latests;
      return this;
    }

    public Builder circle_topics(List<PBCircleBriefTopic> circle_topics) {
      Internal.checkElementsNotNull(circle_topics);
      this.circle_topics = circle_topics;
      return this;
    }

    public Builder my_circle_id(Long my_circle_id) {
      this.my_circle_id = my_circle_id;
      return this;
    }

    public Builder is_requested(Long is_requested) {
      this.is_requested = is_requested;
      return this;
    }

    public Builder recommend_circles(PBGDGameTopic recommend_circles) {
      this.recommend_circles = recommend_circles;
      return this;
    }

    public Builder game_circle_type(PBGDGameCircleType game_circle_type) {
      this.game_circle_type = game_circle_type;
      return this;
    }

    public Builder game_circle_notices(List<PBGDNotice> game_circle_notices) {
      Internal.checkElementsNotNull(game_circle_notices);
      this.game_circle_notices = game_circle_notices;
      return this;
    }

    @Override
    public PBGDGame build() {
      return new PBGDGame(id, name, en_name, sub_title, avatar, cover, brief, producer, studio, release_at, release_at_str, pre_sale_at, types, tags, launchers, scores, evaluations, open_subscribe, is_subscribed, recommend_org_name, video_topics, game_languages, blue_attitude_percent, red_attitude_percent, blue_attitudes, red_attitudes, latest_attitudes, my_attitude, attitude_count, created_at, my_attitude_id, skey, open_circle, is_joined, circle_latests, circle_topics, my_circle_id, is_requested, recommend_circles, game_circle_type, game_circle_notices, buildUnknownFields());
    }
  }
}
