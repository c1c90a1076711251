/*
 * Holds one immutable game-event record and converts it to and from the protobuf wire format
 * through the Wire library. The record covers names, images, times, prices, links, rules, scores,
 * points and nested video messages. Data enters either through Builder, whose setters fill public
 * fields that build() passes to the full constructor, or through ProtoAdapter_PBGameEvent.decode,
 * which reads tagged fields into a Builder and builds the same way. encode and encodedSize walk
 * the fields in one fixed order, skip null ones and then append any unknown fields kept from
 * decoding, so those two methods must stay in step with each other and with decode. newBuilder
 * turns a message back into a Builder for editing, and redact uses it to produce a copy with
 * nested messages redacted and unknown fields dropped.
 */
package com.welleto.promotion.v2.pb.video;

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

/**
 * Every field is final and may be null; null means the field was not set, and such a field is
 * skipped by encoding and toString and compared as null by equals and hashCode. Instances come
 * from the two constructors, which both Builder.build and the adapter's decode reach.
 */
public final class PBGameEvent extends Message<PBGameEvent, PBGameEvent.Builder> {
  /**
   * Single shared adapter for this type, handed to the Message base class in the constructor and
   * used by any message that nests this one. It is created when the class loads, so it already
   * exists when the first instance calls super(ADAPTER, ...).
   */
  public static final ProtoAdapter<PBGameEvent> ADAPTER = new ProtoAdapter_PBGameEvent();

  /**
   * Message is Serializable in Wire; this pins the stream version number for the class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Numeric defaults are zero; the leading zeros make this an octal literal, which still equals
   * zero. String defaults are empty and enum defaults are the _Nil constants. decode and the
   * constructors leave an absent field null rather than setting it to one of these values.
   */
  public static final Long DEFAULT_ID = 0000000L;

  public static final String DEFAULT_GAME_NAME = "";

  public static final String DEFAULT_DETAIL = "";

  public static final String DEFAULT_SUB_SLOGAN = "";

  public static final String DEFAULT_COVER_IMG = "";

  public static final String DEFAULT_ICON_IMG = "";

  public static final Long DEFAULT_START_AT = 0000000L;

  public static final Long DEFAULT_END_AT = 0000000L;

  public static final String DEFAULT_COVER_ORG_NAME = "";

  public static final String DEFAULT_COVER_ORG_SCORE = "";

  public static final PBCoverOrgIcon DEFAULT_COVER_ORG_ICON = PBCoverOrgIcon.PBCoverOrgIcon_Nil;

  public static final String DEFAULT_GAME_PRODUCER = "";

  public static final String DEFAULT_GAME_RELEASE = "";

  public static final String DEFAULT_I_PRICE = "";

  public static final String DEFAULT_I_PROMO_PRICE = "";

  public static final String DEFAULT_I_TARGET_URL = "";

  public static final String DEFAULT_A_TARGET_URL = "";

  public static final String DEFAULT_RULES_URL = "";

  public static final PBGameEventStatus DEFAULT_STATUS = PBGameEventStatus.PBGameEventStatus_Nil;

  public static final String DEFAULT_SKEY = "";

  public static final Long DEFAULT_CREATED_AT = 0000000L;

  public static final PBGameEventShowBtn DEFAULT_BTN = PBGameEventShowBtn.PBGameEventShowBtn_Nil;

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_ONLINE_POINTS = 0000000L;

  public static final Long DEFAULT_OFFLINE_POINTS = 0000000L;

  public static final Long DEFAULT_SHARE_POINTS = 0000000L;

  public static final String DEFAULT_ANDROID_PKG_NAME = "";

  public static final Long DEFAULT_ATTEND_NUMBER = 0000000L;

  public static final Long DEFAULT_HAS_SHARED = 0000000L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_slogan;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_img;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_img;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long start_at;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long end_at;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_org_name;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_org_score;

  /**
   * Tag 37 sits between tags 10 and 11 here, and encode follows declaration order, so its bytes
   * appear between those fields on the wire; decode reads tags in any order, so this placement
   * does not affect parsing. Its key is (37 << 3) = 296, which needs a two-byte varint.
   */
  @WireField(
      tag = 37,
      adapter = "pb_video.PBCoverOrgIcon#ADAPTER"
  )
  public final PBCoverOrgIcon cover_org_icon;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_producer;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_release;

  /**
   * REPEATED fields are lists; on the wire each element is written as its own entry carrying this
   * tag, and decode appends one element per entry it reads, so entries for one list may be spread
   * through the message.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_types;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_tags;

  /**
   * Elements are nested messages encoded with PBVideo.ADAPTER; redact also runs each element
   * through that adapter.
   */
  @WireField(
      tag = 15,
      adapter = "pb_video.PBVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideo> short_videos;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String i_price;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String i_promo_price;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String i_target_url;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String a_target_url;

  /**
   * One nested message, not a list; if the tag occurs more than once, decode calls the setter each
   * time and the last message read is the one kept.
   */
  @WireField(
      tag = 20,
      adapter = "pb_video.PBExcellentVideo#ADAPTER"
  )
  public final PBExcellentVideo excellent_videos;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> rules;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rules_url;

  @WireField(
      tag = 23,
      adapter = "pb_video.PBGameScore#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGameScore> scores;

  @WireField(
      tag = 24,
      adapter = "pb_video.PBGameHornor#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGameHornor> hornors;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> org_comments;

  /**
   * Enum field; a number on the wire with no matching constant is not stored here but kept as an
   * unknown field under tag 26, so re-encoding still writes it.
   */
  @WireField(
      tag = 26,
      adapter = "pb_video.PBGameEventStatus#ADAPTER"
  )
  public final PBGameEventStatus status;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skey;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  @WireField(
      tag = 29,
      adapter = "pb_video.PBGameEventShowBtn#ADAPTER"
  )
  public final PBGameEventShowBtn btn;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long online_points;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long offline_points;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long share_points;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String android_pkg_name;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long attend_number;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_shared;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with ByteString.EMPTY
   * so every instance goes through the same field assignments below.
   */
  public PBGameEvent(Long id, String game_name, String detail, String sub_slogan, String cover_img,
      String icon_img, Long start_at, Long end_at, String cover_org_name, String cover_org_score,
      PBCoverOrgIcon cover_org_icon, String game_producer, String game_release,
      List<String> game_types, List<String> game_tags, List<PBVideo> short_videos, String i_price,
      String i_promo_price, String i_target_url, String a_target_url,
      PBExcellentVideo excellent_videos, List<String> rules, String rules_url,
      List<PBGameScore> scores, List<PBGameHornor> hornors, List<String> org_comments,
      PBGameEventStatus status, String skey, Long created_at, PBGameEventShowBtn btn, String title,
      Long online_points, Long offline_points, Long share_points, String android_pkg_name,
      Long attend_number, Long has_shared) {
    this(id, game_name, detail, sub_slogan, cover_img, icon_img, start_at, end_at, cover_org_name, cover_org_score, cover_org_icon, game_producer, game_release, game_types, game_tags, short_videos, i_price, i_promo_price, i_target_url, a_target_url, excellent_videos, rules, rules_url, scores, hornors, org_comments, status, skey, created_at, btn, title, online_points, offline_points, share_points, android_pkg_name, attend_number, has_shared, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build, which supplies the unknown fields gathered during
   * decoding. The super call must come first as Java requires, and it registers ADAPTER and the
   * unknown bytes with the base class.
   */
  public PBGameEvent(Long id, String game_name, String detail, String sub_slogan, String cover_img,
      String icon_img, Long start_at, Long end_at, String cover_org_name, String cover_org_score,
      PBCoverOrgIcon cover_org_icon, String game_producer, String game_release,
      List<String> game_types, List<String> game_tags, List<PBVideo> short_videos, String i_price,
      String i_promo_price, String i_target_url, String a_target_url,
      PBExcellentVideo excellent_videos, List<String> rules, String rules_url,
      List<PBGameScore> scores, List<PBGameHornor> hornors, List<String> org_comments,
      PBGameEventStatus status, String skey, Long created_at, PBGameEventShowBtn btn, String title,
      Long online_points, Long offline_points, Long share_points, String android_pkg_name,
      Long attend_number, Long has_shared, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.game_name = game_name;
    this.detail = detail;
    this.sub_slogan = sub_slogan;
    this.cover_img = cover_img;
    this.icon_img = icon_img;
    this.start_at = start_at;
    this.end_at = end_at;
    this.cover_org_name = cover_org_name;
    this.cover_org_score = cover_org_score;
    this.cover_org_icon = cover_org_icon;
    this.game_producer = game_producer;
    this.game_release = game_release;
    // Each repeated field passes through Internal.immutableCopyOf together with its field name,
    // and the message keeps what that call returns rather than the caller's list reference.
    this.game_types = Internal.immutableCopyOf("game_types", game_types);
    this.game_tags = Internal.immutableCopyOf("game_tags", game_tags);
    this.short_videos = Internal.immutableCopyOf("short_videos", short_videos);
    this.i_price = i_price;
    this.i_promo_price = i_promo_price;
    this.i_target_url = i_target_url;
    this.a_target_url = a_target_url;
    this.excellent_videos = excellent_videos;
    this.rules = Internal.immutableCopyOf("rules", rules);
    this.rules_url = rules_url;
    this.scores = Internal.immutableCopyOf("scores", scores);
    this.hornors = Internal.immutableCopyOf("hornors", hornors);
    this.org_comments = Internal.immutableCopyOf("org_comments", org_comments);
    this.status = status;
    this.skey = skey;
    this.created_at = created_at;
    this.btn = btn;
    this.title = title;
    this.online_points = online_points;
    this.offline_points = offline_points;
    this.share_points = share_points;
    this.android_pkg_name = android_pkg_name;
    this.attend_number = attend_number;
    this.has_shared = has_shared;
  }

  /**
   * Returns a Builder holding this message's values so a caller can change some fields and build a
   * new message; this message itself is never altered. String and Long values are immutable, so
   * sharing those references is harmless.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.game_name = game_name;
    builder.detail = detail;
    builder.sub_slogan = sub_slogan;
    builder.cover_img = cover_img;
    builder.icon_img = icon_img;
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.cover_org_name = cover_org_name;
    builder.cover_org_score = cover_org_score;
    builder.cover_org_icon = cover_org_icon;
    builder.game_producer = game_producer;
    builder.game_release = game_release;
    // Lists go through Internal.copyOf instead of handing the builder the message's own list
    // objects, so the builder gets list objects of its own.
    builder.game_types = Internal.copyOf("game_types", game_types);
    builder.game_tags = Internal.copyOf("game_tags", game_tags);
    builder.short_videos = Internal.copyOf("short_videos", short_videos);
    builder.i_price = i_price;
    builder.i_promo_price = i_promo_price;
    builder.i_target_url = i_target_url;
    builder.a_target_url = a_target_url;
    builder.excellent_videos = excellent_videos;
    builder.rules = Internal.copyOf("rules", rules);
    builder.rules_url = rules_url;
    builder.scores = Internal.copyOf("scores", scores);
    builder.hornors = Internal.copyOf("hornors", hornors);
    builder.org_comments = Internal.copyOf("org_comments", org_comments);
    builder.status = status;
    builder.skey = skey;
    builder.created_at = created_at;
    builder.btn = btn;
    builder.title = title;
    builder.online_points = online_points;
    builder.offline_points = offline_points;
    builder.share_points = share_points;
    builder.android_pkg_name = android_pkg_name;
    builder.attend_number = attend_number;
    builder.has_shared = has_shared;
    // Carries the unknown bytes over, so editing a decoded message and rebuilding it still
    // re-encodes fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every field and the unknown bytes match; two messages decoded
   * from inputs that differ only in unrecognised fields are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGameEvent)) return false;
    PBGameEvent o = (PBGameEvent) other;
    // Unknown fields are compared first, then each declared field in declaration order; && stops
    // at the first mismatch.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(game_name, o.game_name)
        && Internal.equals(detail, o.detail)
        && Internal.equals(sub_slogan, o.sub_slogan)
        && Internal.equals(cover_img, o.cover_img)
        && Internal.equals(icon_img, o.icon_img)
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at)
        && Internal.equals(cover_org_name, o.cover_org_name)
        && Internal.equals(cover_org_score, o.cover_org_score)
        && Internal.equals(cover_org_icon, o.cover_org_icon)
        && Internal.equals(game_producer, o.game_producer)
        && Internal.equals(game_release, o.game_release)
        && Internal.equals(game_types, o.game_types)
        && Internal.equals(game_tags, o.game_tags)
        && Internal.equals(short_videos, o.short_videos)
        && Internal.equals(i_price, o.i_price)
        && Internal.equals(i_promo_price, o.i_promo_price)
        && Internal.equals(i_target_url, o.i_target_url)
        && Internal.equals(a_target_url, o.a_target_url)
        && Internal.equals(excellent_videos, o.excellent_videos)
        && Internal.equals(rules, o.rules)
        && Internal.equals(rules_url, o.rules_url)
        && Internal.equals(scores, o.scores)
        && Internal.equals(hornors, o.hornors)
        && Internal.equals(org_comments, o.org_comments)
        && Internal.equals(status, o.status)
        && Internal.equals(skey, o.skey)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(btn, o.btn)
        && Internal.equals(title, o.title)
        && Internal.equals(online_points, o.online_points)
        && Internal.equals(offline_points, o.offline_points)
        && Internal.equals(share_points, o.share_points)
        && Internal.equals(android_pkg_name, o.android_pkg_name)
        && Internal.equals(attend_number, o.attend_number)
        && Internal.equals(has_shared, o.has_shared);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. If the
    // computed value happens to be 0, it is recomputed on every call, which costs time but gives
    // the same answer. Two threads racing here both compute the same value, so the cache cannot
    // hold a wrong one.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field as result * 37 + fieldHash,
      // letting int arithmetic wrap. With unknown hash h and only id = 1 set, the first two steps
      // give h * 37 + 1, and each later null scalar just multiplies by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (game_name != null ? game_name.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      result = result * 37 + (sub_slogan != null ? sub_slogan.hashCode() : 0);
      result = result * 37 + (cover_img != null ? cover_img.hashCode() : 0);
      result = result * 37 + (icon_img != null ? icon_img.hashCode() : 0);
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      result = result * 37 + (cover_org_name != null ? cover_org_name.hashCode() : 0);
      result = result * 37 + (cover_org_score != null ? cover_org_score.hashCode() : 0);
      result = result * 37 + (cover_org_icon != null ? cover_org_icon.hashCode() : 0);
      result = result * 37 + (game_producer != null ? game_producer.hashCode() : 0);
      result = result * 37 + (game_release != null ? game_release.hashCode() : 0);
      // Null lists contribute 1 while null scalars contribute 0; an empty non-null list
      // contributes its List.hashCode, which is 1 for an empty list.
      result = result * 37 + (game_types != null ? game_types.hashCode() : 1);
      result = result * 37 + (game_tags != null ? game_tags.hashCode() : 1);
      result = result * 37 + (short_videos != null ? short_videos.hashCode() : 1);
      result = result * 37 + (i_price != null ? i_price.hashCode() : 0);
      result = result * 37 + (i_promo_price != null ? i_promo_price.hashCode() : 0);
      result = result * 37 + (i_target_url != null ? i_target_url.hashCode() : 0);
      result = result * 37 + (a_target_url != null ? a_target_url.hashCode() : 0);
      result = result * 37 + (excellent_videos != null ? excellent_videos.hashCode() : 0);
      result = result * 37 + (rules != null ? rules.hashCode() : 1);
      result = result * 37 + (rules_url != null ? rules_url.hashCode() : 0);
      result = result * 37 + (scores != null ? scores.hashCode() : 1);
      result = result * 37 + (hornors != null ? hornors.hashCode() : 1);
      result = result * 37 + (org_comments != null ? org_comments.hashCode() : 1);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (skey != null ? skey.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (btn != null ? btn.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (online_points != null ? online_points.hashCode() : 0);
      result = result * 37 + (offline_points != null ? offline_points.hashCode() : 0);
      result = result * 37 + (share_points != null ? share_points.hashCode() : 0);
      result = result * 37 + (android_pkg_name != null ? android_pkg_name.hashCode() : 0);
      result = result * 37 + (attend_number != null ? attend_number.hashCode() : 0);
      result = result * 37 + (has_shared != null ? has_shared.hashCode() : 0);
      // Written only after the whole value is computed, so other threads never see a partial hash.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", "; an empty but non-null list still prints
    // as "[]".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (game_name != null) builder.append(", game_name=").append(game_name);
    if (detail != null) builder.append(", detail=").append(detail);
    if (sub_slogan != null) builder.append(", sub_slogan=").append(sub_slogan);
    if (cover_img != null) builder.append(", cover_img=").append(cover_img);
    if (icon_img != null) builder.append(", icon_img=").append(icon_img);
    if (start_at != null) builder.append(", start_at=").append(start_at);
    if (end_at != null) builder.append(", end_at=").append(end_at);
    if (cover_org_name != null) builder.append(", cover_org_name=").append(cover_org_name);
    if (cover_org_score != null) builder.append(", cover_org_score=").append(cover_org_score);
    if (cover_org_icon != null) builder.append(", cover_org_icon=").append(cover_org_icon);
    if (game_producer != null) builder.append(", game_producer=").append(game_producer);
    if (game_release != null) builder.append(", game_release=").append(game_release);
    if (game_types != null) builder.append(", game_types=").append(game_types);
    if (game_tags != null) builder.append(", game_tags=").append(game_tags);
    if (short_videos != null) builder.append(", short_videos=").append(short_videos);
    if (i_price != null) builder.append(", i_price=").append(i_price);
    if (i_promo_price != null) builder.append(", i_promo_price=").append(i_promo_price);
    if (i_target_url != null) builder.append(", i_target_url=").append(i_target_url);
    if (a_target_url != null) builder.append(", a_target_url=").append(a_target_url);
    if (excellent_videos != null) builder.append(", excellent_videos=").append(excellent_videos);
    if (rules != null) builder.append(", rules=").append(rules);
    if (rules_url != null) builder.append(", rules_url=").append(rules_url);
    if (scores != null) builder.append(", scores=").append(scores);
    if (hornors != null) builder.append(", hornors=").append(hornors);
    if (org_comments != null) builder.append(", org_comments=").append(org_comments);
    if (status != null) builder.append(", status=").append(status);
    if (skey != null) builder.append(", skey=").append(skey);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (btn != null) builder.append(", btn=").append(btn);
    if (title != null) builder.append(", title=").append(title);
    if (online_points != null) builder.append(", online_points=").append(online_points);
    if (offline_points != null) builder.append(", offline_points=").append(offline_points);
    if (share_points != null) builder.append(", share_points=").append(share_points);
    if (android_pkg_name != null) builder.append(", android_pkg_name=").append(android_pkg_name);
    if (attend_number != null) builder.append(", attend_number=").append(attend_number);
    if (has_shared != null) builder.append(", has_shared=").append(has_shared);
    // replace(0, 2, ...) overwrites the first field's leading ", " with the class name and brace.
    // With only id = 5 set, ", id=5" becomes "PBGameEvent{id=5}". If nothing was appended, replace
    // clamps its end to the empty length and the result is "PBGameEvent{}".
    return builder.replace(0, 2, "PBGameEvent{").append('}').toString();
  }

  /**
   * Adapter that sizes, writes, reads and redacts PBGameEvent values with fixed tags per field;
   * ADAPTER is the only instance created in this class.
   */
  private static final class ProtoAdapter_PBGameEvent extends ProtoAdapter<PBGameEvent> {
    ProtoAdapter_PBGameEvent() {
      // LENGTH_DELIMITED because a PBGameEvent nested inside another message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBGameEvent.class);
    }

    @Override
    public int encodedSize(PBGameEvent value) {
      // Must report exactly the byte count encode writes, because enclosing writers use it for the
      // length prefix. Each set field adds its key, any length prefix and its payload:
      // cover_org_name "abc" under tag 9 costs one key byte (9 << 3 | 2 = 74), one length byte and
      // three data bytes, 5 in all. Repeated fields add one such entry per element: game_tags
      // ["ab", "c"] costs 4 + 3 = 7 bytes. The unknown bytes are added last because encode writes
      // them verbatim at the end.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.game_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_name) : 0)
          + (value.detail != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.detail) : 0)
          + (value.sub_slogan != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_slogan) : 0)
          + (value.cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.cover_img) : 0)
          + (value.icon_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.icon_img) : 0)
          + (value.start_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.start_at) : 0)
          + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.end_at) : 0)
          + (value.cover_org_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.cover_org_name) : 0)
          + (value.cover_org_score != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.cover_org_score) : 0)
          + (value.cover_org_icon != null ? PBCoverOrgIcon.ADAPTER.encodedSizeWithTag(37, value.cover_org_icon) : 0)
          + (value.game_producer != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.game_producer) : 0)
          + (value.game_release != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.game_release) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.game_types)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.game_tags)
          + PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(15, value.short_videos)
          + (value.i_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.i_price) : 0)
          + (value.i_promo_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.i_promo_price) : 0)
          + (value.i_target_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.i_target_url) : 0)
          + (value.a_target_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.a_target_url) : 0)
          + (value.excellent_videos != null ? PBExcellentVideo.ADAPTER.encodedSizeWithTag(20, value.excellent_videos) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.rules)
          + (value.rules_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.rules_url) : 0)
          + PBGameScore.ADAPTER.asRepeated().encodedSizeWithTag(23, value.scores)
          + PBGameHornor.ADAPTER.asRepeated().encodedSizeWithTag(24, value.hornors)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(25, value.org_comments)
          + (value.status != null ? PBGameEventStatus.ADAPTER.encodedSizeWithTag(26, value.status) : 0)
          + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.skey) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(28, value.created_at) : 0)
          + (value.btn != null ? PBGameEventShowBtn.ADAPTER.encodedSizeWithTag(29, value.btn) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.title) : 0)
          + (value.online_points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(31, value.online_points) : 0)
          + (value.offline_points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(32, value.offline_points) : 0)
          + (value.share_points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(33, value.share_points) : 0)
          + (value.android_pkg_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.android_pkg_name) : 0)
          + (value.attend_number != null ? ProtoAdapter.SINT64.encodedSizeWithTag(35, value.attend_number) : 0)
          + (value.has_shared != null ? ProtoAdapter.SINT64.encodedSizeWithTag(36, value.has_shared) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGameEvent value) throws IOException {
      // Fields are written in declaration order, each only when non-null; this order is the one
      // encodedSize sums.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.game_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_name);
      if (value.detail != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail);
      if (value.sub_slogan != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_slogan);
      if (value.cover_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cover_img);
      if (value.icon_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.icon_img);
      if (value.start_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.start_at);
      if (value.end_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.end_at);
      if (value.cover_org_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cover_org_name);
      if (value.cover_org_score != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.cover_org_score);
      // Tag 37 is written here, between tags 10 and 11, matching the field order above.
      if (value.cover_org_icon != null) PBCoverOrgIcon.ADAPTER.encodeWithTag(writer, 37, value.cover_org_icon);
      if (value.game_producer != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.game_producer);
      if (value.game_release != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.game_release);
      // A repeated field is written as one tagged entry per element, in list order.
      if (value.game_types != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.game_types);
      if (value.game_tags != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.game_tags);
      if (value.short_videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.short_videos);
      if (value.i_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.i_price);
      if (value.i_promo_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.i_promo_price);
      if (value.i_target_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.i_target_url);
      if (value.a_target_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.a_target_url);
      if (value.excellent_videos != null) PBExcellentVideo.ADAPTER.encodeWithTag(writer, 20, value.excellent_videos);
      if (value.rules != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.rules);
      if (value.rules_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.rules_url);
      if (value.scores != null) PBGameScore.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.scores);
      if (value.hornors != null) PBGameHornor.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.hornors);
      if (value.org_comments != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 25, value.org_comments);
      if (value.status != null) PBGameEventStatus.ADAPTER.encodeWithTag(writer, 26, value.status);
      if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.skey);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 28, value.created_at);
      if (value.btn != null) PBGameEventShowBtn.ADAPTER.encodeWithTag(writer, 29, value.btn);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.title);
      if (value.online_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 31, value.online_points);
      if (value.offline_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 32, value.offline_points);
      if (value.share_points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 33, value.share_points);
      if (value.android_pkg_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.android_pkg_name);
      if (value.attend_number != null) ProtoAdapter.SINT64.encodeWithTag(writer, 35, value.attend_number);
      if (value.has_shared != null) ProtoAdapter.SINT64.encodeWithTag(writer, 36, value.has_shared);
      // Unknown bytes kept from decoding are written back unchanged after all known fields, so a
      // decode/encode round trip preserves them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGameEvent decode(ProtoReader reader) throws IOException {
      // Values are collected in a fresh Builder, whose list fields start as mutable lists so the
      // repeated cases below can add to them directly.
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessage once this message's bytes
      // are used up, so the reader can restore its limit for any enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags arrive in whatever order the sender
      // wrote them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar field that appears more than once, each setter call overwrites the last,
          // so the final occurrence wins.
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.game_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sub_slogan(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cover_img(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.icon_img(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.start_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.end_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.cover_org_name(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.cover_org_score(ProtoAdapter.STRING.decode(reader)); break;
          // Enum fields need a try block because an unrecognised number throws
          // EnumConstantNotFoundException rather than returning a value.
          case 37: {
            try {
              builder.cover_org_icon(PBCoverOrgIcon.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is stored as a VARINT unknown field under the same tag, so
              // it is written back on encode; cover_org_icon keeps any earlier value, or stays
              // null if none was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.game_producer(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.game_release(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append rather than set, so three entries with tag 13 give a
          // three-element game_types list in arrival order.
          case 13: builder.game_types.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.game_tags.add(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.short_videos.add(PBVideo.ADAPTER.decode(reader)); break;
          case 16: builder.i_price(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.i_promo_price(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.i_target_url(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.a_target_url(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.excellent_videos(PBExcellentVideo.ADAPTER.decode(reader)); break;
          case 21: builder.rules.add(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.rules_url(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.scores.add(PBGameScore.ADAPTER.decode(reader)); break;
          case 24: builder.hornors.add(PBGameHornor.ADAPTER.decode(reader)); break;
          case 25: builder.org_comments.add(ProtoAdapter.STRING.decode(reader)); break;
          case 26: {
            try {
              builder.status(PBGameEventStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 27: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 29: {
            try {
              builder.btn(PBGameEventShowBtn.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 30: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.online_points(ProtoAdapter.SINT64.decode(reader)); break;
          case 32: builder.offline_points(ProtoAdapter.SINT64.decode(reader)); break;
          case 33: builder.share_points(ProtoAdapter.SINT64.decode(reader)); break;
          case 34: builder.android_pkg_name(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.attend_number(ProtoAdapter.SINT64.decode(reader)); break;
          case 36: builder.has_shared(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Any tag not listed above is read raw according to its wire encoding and kept as an
            // unknown field, so data from a newer schema survives decoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop and before build so the reader leaves this message's bounds
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGameEvent redact(PBGameEvent value) {
      // Works on a Builder copy, so the message passed in is never changed.
      Builder builder = value.newBuilder();
      // Each nested PBVideo is redacted by its own adapter; strings, numbers and enums on this
      // message are carried over unchanged.
      Internal.redactElements(builder.short_videos, PBVideo.ADAPTER);
      // The single nested message is redacted only when present, since a null value has nothing to
      // redact.
      if (builder.excellent_videos != null) builder.excellent_videos = PBExcellentVideo.ADAPTER.redact(builder.excellent_videos);
      Internal.redactElements(builder.scores, PBGameScore.ADAPTER);
      Internal.redactElements(builder.hornors, PBGameHornor.ADAPTER);
      // Unknown fields are dropped from the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for field values; fields are public, so decode and newBuilder assign them
   * directly, while callers usually chain the setters and finish with build().
   */
  public static final class Builder extends Message.Builder<PBGameEvent, Builder> {
    public Long id;

    public String game_name;

    public String detail;

    public String sub_slogan;

    public String cover_img;

    public String icon_img;

    public Long start_at;

    public Long end_at;

    public String cover_org_name;

    public String cover_org_score;

    public PBCoverOrgIcon cover_org_icon;

    public String game_producer;

    public String game_release;

    public List<String> game_types;

    public List<String> game_tags;

    public List<PBVideo> short_videos;

    public String i_price;

    public String i_promo_price;

    public String i_target_url;

    public String a_target_url;

    public PBExcellentVideo excellent_videos;

    public List<String> rules;

    public String rules_url;

    public List<PBGameScore> scores;

    public List<PBGameHornor> hornors;

    public List<String> org_comments;

    public PBGameEventStatus status;

    public String skey;

    public Long created_at;

    public PBGameEventShowBtn btn;

    public String title;

    public Long online_points;

    public Long offline_points;

    public Long share_points;

    public String android_pkg_name;

    public Long attend_number;

    public Long has_shared;

    /**
     * Starts every repeated field as an empty mutable list, so decode can call add on it without a
     * null check.
     */
    public Builder() {
      this.game_types = Internal.newMutableList();
      this.game_tags = Internal.newMutableList();
      this.short_videos = Internal.newMutableList();
      this.rules = Internal.newMutableList();
      this.scores = Internal.newMutableList();
      this.hornors = Internal.newMutableList();
      this.org_comments = Internal.newMutableList();
    }

    /**
     * Scalar setters store the value as given, null included, and return this for chaining;
     * passing null clears the field.
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder game_name(String game_name) {
      this.game_name = game_name;
      return this;
    }

    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    public Builder sub_slogan(String sub_slogan) {
      this.sub_slogan = sub_slogan;
      return this;
    }

    public Builder cover_img(String cover_img) {
      this.cover_img = cover_img;
      return this;
    }

    public Builder icon_img(String icon_img) {
      this.icon_img = icon_img;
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

    public Builder cover_org_name(String cover_org_name) {
      this.cover_org_name = cover_org_name;
      return this;
    }

    public Builder cover_org_score(String cover_org_score) {
      this.cover_org_score = cover_org_score;
      return this;
    }

    public Builder cover_org_icon(PBCoverOrgIcon cover_org_icon) {
      this.cover_org_icon = cover_org_icon;
      return this;
    }

    public Builder game_producer(String game_producer) {
      this.game_producer = game_producer;
      return this;
    }

    public Builder game_release(String game_release) {
      this.game_release = game_release;
      return this;
    }

    /**
     * List setters call Internal.checkElementsNotNull on the list first and then keep the caller's
     * list object itself, so changes the caller makes to that list before build() show up in the
     * built message.
     */
    public Builder game_types(List<String> game_types) {
      Internal.checkElementsNotNull(game_types);
      this.game_types = game_types;
      return this;
    }

    public Builder game_tags(List<String> game_tags) {
      Internal.checkElementsNotNull(game_tags);
      this.game_tags = game_tags;
      return this;
    }

    public Builder short_videos(List<PBVideo> short_videos) {
      Internal.checkElementsNotNull(short_videos);
      this.short_videos = short_videos;
      return this;
    }

    public Builder i_price(String i_price) {
      this.i_price = i_price;
      return this;
    }

    public Builder i_promo_price(String i_promo_price) {
      this.i_promo_price = i_promo_price;
      return this;
    }

    public Builder i_target_url(String i_target_url) {
      this.i_target_url = i_target_url;
      return this;
    }

    public Builder a_target_url(String a_target_url) {
      this.a_target_url = a_target_url;
      return this;
    }

    public Builder excellent_videos(PBExcellentVideo excellent_videos) {
      this.excellent_videos = excellent_videos;
      return this;
    }

    public Builder rules(List<String> rules) {
      Internal.checkElementsNotNull(rules);
      this.rules = rules;
      return this;
    }

    public Builder rules_url(String rules_url) {
      this.rules_url = rules_url;
      return this;
    }

    public Builder scores(List<PBGameScore> scores) {
      Internal.checkElementsNotNull(scores);
      this.scores = scores;
      return this;
    }

    public Builder hornors(List<PBGameHornor> hornors) {
      Internal.checkElementsNotNull(hornors);
      this.hornors = hornors;
      return this;
    }

    public Builder org_comments(List<String> org_comments) {
      Internal.checkElementsNotNull(org_comments);
      this.org_comments = org_comments;
      return this;
    }

    public Builder status(PBGameEventStatus status) {
      this.status = status;
      return this;
    }

    public Builder skey(String skey) {
      this.skey = skey;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder btn(PBGameEventShowBtn btn) {
      this.btn = btn;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder online_points(Long online_points) {
      this.online_points = online_points;
      return this;
    }

    public Builder offline_points(Long offline_points) {
      this.offline_points = offline_points;
      return this;
    }

    public Builder share_points(Long share_points) {
      this.share_points = share_points;
      return this;
    }

    public Builder android_pkg_name(String android_pkg_name) {
      this.android_pkg_name = android_pkg_name;
      return this;
    }

    public Builder attend_number(Long attend_number) {
      this.attend_number = attend_number;
      return this;
    }

    public Builder has_shared(Long has_shared) {
      this.has_shared = has_shared;
      return this;
    }

    @Override
    public PBGameEvent build() {
      return new PBGameEvent(id, game_name, detail, sub_slogan, cover_img, icon_img, start_at, end_at, cover_org_name, cover_org_score, cover_org_icon, game_producer, game_release, game_types, game_tags, short_videos, i_price, i_promo_price, i_target_url, a_target_url, excellent_videos, rules, rules_url, scores, hornors, org_comments, status, skey, created_at, btn, title, online_points, offline_points, share_points, android_pkg_name, attend_number, has_shared, buildUnknownFields());
    }
  }
}
