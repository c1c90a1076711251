/*
 * Holds one record of 27 optional fields (eight strings, ten zigzag-encoded 64-bit integers, four
 * enum values and five repeated lists) and converts it to and from the protobuf wire format
 * through the Wire library. Values are collected in the mutable Builder, and build() hands them to
 * the constructor, which freezes the lists; newBuilder() goes the other way for edits. The nested
 * adapter computes sizes and writes fields in tag order, skipping nulls. When reading, it feeds
 * tags into a Builder, keeping unrecognised tags and unknown enum numbers as unknown fields so
 * they survive re-encoding. The unknown-field bytes and the cached hash live in the inherited
 * Message state.
 */
package com.welleto.promotion.v2.pb.lottery;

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
 * 抽奖活动详情
 */
public final class PBAward extends Message<PBAward, PBAward.Builder> {
  /**
   * The single adapter shared by every instance; the constructor passes it to the superclass, and
   * every encode, decode and size calculation for a PBAward goes through it.
   */
  public static final ProtoAdapter<PBAward> ADAPTER = new ProtoAdapter_PBAward();

  /**
   * Fixed serialization version for the Serializable Message base class; changing it makes
   * previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's proto default, but neither the constructor nor decode
   * substitutes them: a field absent on the wire stays null, so readers must apply a default
   * themselves, for example by comparing against DEFAULT_ID, which is 0.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COVER = "";

  public static final Long DEFAULT_ATTEND_COUNT = 0L;

  public static final Long DEFAULT_START_AT = 0L;

  public static final Long DEFAULT_END_AT = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * 原价
   */
  public static final String DEFAULT_ORIGIN_PRICE = "";

  /**
   * 现价
   */
  public static final String DEFAULT_NOW_PRICE = "";

  /**
   * 限购数量
   */
  public static final String DEFAULT_LIMIT_COUNT = "";

  public static final String DEFAULT_SKEY = "";

  /**
   * Enum defaults point at each enum's _Nil constant; as with the numeric defaults, a missing
   * status is left null rather than set to this value.
   */
  public static final PBAwardStatus DEFAULT_STATUS = PBAwardStatus.PBAwardStatus_Nil;

  /**
   *用户可抽奖数量
   */
  public static final Long DEFAULT_TICKET_COUNT = 0L;

  /**
   *用户可中奖数量
   */
  public static final Long DEFAULT_AWARD_LIMIT = 0L;

  /**
   *创建时间
   */
  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   *是否关注
   */
  public static final Long DEFAULT_HAS_SUBSCRIBED = 0L;

  public static final PBAwardType DEFAULT_AWARD_TYPE = PBAwardType.PBAwardType_Nil;

  /**
   *是否已分享
   */
  public static final Long DEFAULT_HAS_FIRST_SHARED = 0L;

  /**
   *是否参与抽奖
   */
  public static final Long DEFAULT_HAS_ATTEND = 0L;

  public static final PBAwardOpenStatus DEFAULT_IS_OPENED = PBAwardOpenStatus.PBAwardOpenStatus_Nil;

  /**
   *活动类型
   */
  public static final PBLotteryType DEFAULT_LOTTERY_TYPE = PBLotteryType.PBLotteryType_Nil;

  /**
   * 活动id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * 活动标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 抽奖活动描述
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Plain optional string at tag 4; null means the field is omitted on encode, while an empty
   * string is still written as the tag with a length of 0.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  /**
   * Repeated strings: each element becomes its own tag-5 record, so a list of three entries costs
   * three keys. Wire order is list order, and decode appends in that same order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attend_avatars;

  /**
   * SINT64 uses zigzag varints, so small negative values stay short: -1 maps to 1 and encodes in
   * one byte after the one-byte key for tag 6, where a plain int64 -1 would take ten bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long attend_count;

  /**
   * 活动开始
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long start_at;

  /**
   * 活动结束
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long end_at;

  /**
   * Second repeated string list, kept apart from attend_avatars only by tag 9; both are frozen by
   * the constructor and turned back into mutable lists by newBuilder.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> banners;

  /**
   * 标题
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 原价
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_price;

  /**
   * 现价
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String now_price;

  /**
   * 限购数量
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String limit_count;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skey;

  /**
   * Enum field read through PBAwardStatus.ADAPTER; if the wire holds a number that enum does not
   * define, decode leaves this null and keeps the number among the unknown fields instead.
   */
  @WireField(
      tag = 15,
      adapter = "pb_lottery.PBAwardStatus#ADAPTER"
  )
  public final PBAwardStatus status;

  /**
   * Nested PBTicket messages at tag 16; hit_tickets reuses the same element type at tag 19, so the
   * tag alone decides which list a decoded ticket joins. redact walks both lists.
   */
  @WireField(
      tag = 16,
      adapter = "pb_lottery.PBTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicket> my_tickets;

  /**
   * Repeated PBTicketBar messages; since 17 is above 15, each element's key needs two varint
   * bytes: (17 << 3) | 2 = 138, which is at least 128.
   */
  @WireField(
      tag = 17,
      adapter = "pb_lottery.PBTicketBar#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicketBar> ticket_bar;

  /**
   *用户可抽奖数量
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long ticket_count;

  /**
   * Filled only by tag-19 records; a message whose tickets all sit under tag 16 decodes with this
   * list empty, not null, because the Builder starts every list empty.
   */
  @WireField(
      tag = 19,
      adapter = "pb_lottery.PBTicket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTicket> hit_tickets;

  /**
   *用户可中奖数量
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_limit;

  /**
   *创建时间
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  /**
   *是否关注
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_subscribed;

  /**
   * Like the other enum fields, an unrecognised number on tag 23 is kept as unknown VARINT data
   * rather than failing the whole decode.
   */
  @WireField(
      tag = 23,
      adapter = "pb_lottery.PBAwardType#ADAPTER"
  )
  public final PBAwardType award_type;

  /**
   *是否已分享
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_first_shared;

  /**
   *是否参与抽奖
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_attend;

  /**
   * Enum at tag 26; decode treats it exactly like status and award_type, including the fallback to
   * unknown fields.
   */
  @WireField(
      tag = 26,
      adapter = "pb_lottery.PBAwardOpenStatus#ADAPTER"
  )
  public final PBAwardOpenStatus is_opened;

  /**
   *活动类型
   */
  @WireField(
      tag = 27,
      adapter = "pb_lottery.PBLotteryType#ADAPTER"
  )
  public final PBLotteryType lottery_type;

  /**
   * Convenience constructor for values with no unknown fields; it delegates with ByteString.EMPTY,
   * so equals and hashCode see an empty unknown-field block.
   */
  public PBAward(Long id, String title, String description, String cover, List<String> attend_avatars, Long attend_count, Long start_at, Long end_at, List<String> banners, String name, String origin_price, String now_price, String limit_count, String skey, PBAwardStatus status, List<PBTicket> my_tickets, List<PBTicketBar> ticket_bar, Long ticket_count, List<PBTicket> hit_tickets, Long award_limit, Long created_at, Long has_subscribed, PBAwardType award_type, Long has_first_shared, Long has_attend, PBAwardOpenStatus is_opened, PBLotteryType lottery_type) {
    this(id, title, description, cover, attend_avatars, attend_count, start_at, end_at, banners, name, origin_price, now_price, limit_count, skey, status, my_tickets, ticket_bar, ticket_count, hit_tickets, award_limit, created_at, has_subscribed, award_type, has_first_shared, has_attend, is_opened, lottery_type, ByteString.EMPTY);
  }

  /**
   * Every other creation path ends here: Builder.build() and decode both call this constructor,
   * passing whatever unknown-field bytes were collected.
   */
  public PBAward(Long id, String title, String description, String cover, List<String> attend_avatars, Long attend_count, Long start_at, Long end_at, List<String> banners, String name, String origin_price, String now_price, String limit_count, String skey, PBAwardStatus status, List<PBTicket> my_tickets, List<PBTicketBar> ticket_bar, Long ticket_count, List<PBTicket> hit_tickets, Long award_limit, Long created_at, Long has_subscribed, PBAwardType award_type, Long has_first_shared, Long has_attend, PBAwardOpenStatus is_opened, PBLotteryType lottery_type, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // them for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.description = description;
    this.cover = cover;
    // Lists go through Wire's Internal.immutableCopyOf, which rejects a null list or null elements
    // and yields an unmodifiable copy. Callers therefore get lists they cannot change, and the
    // builder's lists can still be edited afterwards without affecting this message.
    this.attend_avatars = Internal.immutableCopyOf("attend_avatars", attend_avatars);
    this.attend_count = attend_count;
    this.start_at = start_at;
    this.end_at = end_at;
    this.banners = Internal.immutableCopyOf("banners", banners);
    this.name = name;
    this.origin_price = origin_price;
    this.now_price = now_price;
    this.limit_count = limit_count;
    this.skey = skey;
    this.status = status;
    this.my_tickets = Internal.immutableCopyOf("my_tickets", my_tickets);
    this.ticket_bar = Internal.immutableCopyOf("ticket_bar", ticket_bar);
    this.ticket_count = ticket_count;
    this.hit_tickets = Internal.immutableCopyOf("hit_tickets", hit_tickets);
    this.award_limit = award_limit;
    this.created_at = created_at;
    this.has_subscribed = has_subscribed;
    this.award_type = award_type;
    this.has_first_shared = has_first_shared;
    this.has_attend = has_attend;
    this.is_opened = is_opened;
    this.lottery_type = lottery_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies the message into a fresh Builder; the lists go through Internal.copyOf to get mutable
    // copies, so adding to builder.banners never touches this frozen instance.
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.description = description;
    builder.cover = cover;
    builder.attend_avatars = Internal.copyOf("attend_avatars", attend_avatars);
    builder.attend_count = attend_count;
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.banners = Internal.copyOf("banners", banners);
    builder.name = name;
    builder.origin_price = origin_price;
    builder.now_price = now_price;
    builder.limit_count = limit_count;
    builder.skey = skey;
    builder.status = status;
    builder.my_tickets = Internal.copyOf("my_tickets", my_tickets);
    builder.ticket_bar = Internal.copyOf("ticket_bar", ticket_bar);
    builder.ticket_count = ticket_count;
    builder.hit_tickets = Internal.copyOf("hit_tickets", hit_tickets);
    builder.award_limit = award_limit;
    builder.created_at = created_at;
    builder.has_subscribed = has_subscribed;
    builder.award_type = award_type;
    builder.has_first_shared = has_first_shared;
    builder.has_attend = has_attend;
    builder.is_opened = is_opened;
    builder.lottery_type = lottery_type;
    // Unknown fields are carried over, so calling build() on an unchanged builder produces a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check short-circuits; any object that is not a PBAward, including null, fails
    // the instanceof test and is unequal.
    if (other == this) return true;
    if (!(other instanceof PBAward)) return false;
    PBAward o = (PBAward) other;
    // Unknown-field bytes take part in equality, so two messages with identical known fields still
    // differ if one was decoded from data that carried an extra tag this class does not define.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description)
        && Internal.equals(cover, o.cover)
        && Internal.equals(attend_avatars, o.attend_avatars)
        && Internal.equals(attend_count, o.attend_count)
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at)
        && Internal.equals(banners, o.banners)
        && Internal.equals(name, o.name)
        && Internal.equals(origin_price, o.origin_price)
        && Internal.equals(now_price, o.now_price)
        && Internal.equals(limit_count, o.limit_count)
        && Internal.equals(skey, o.skey)
        && Internal.equals(status, o.status)
        && Internal.equals(my_tickets, o.my_tickets)
        && Internal.equals(ticket_bar, o.ticket_bar)
        && Internal.equals(ticket_count, o.ticket_count)
        && Internal.equals(hit_tickets, o.hit_tickets)
        && Internal.equals(award_limit, o.award_limit)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(has_subscribed, o.has_subscribed)
        && Internal.equals(award_type, o.award_type)
        && Internal.equals(has_first_shared, o.has_first_shared)
        && Internal.equals(has_attend, o.has_attend)
        && Internal.equals(is_opened, o.is_opened)
        && Internal.equals(lottery_type, o.lottery_type);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode cache field inherited from Message, where 0 marks a hash not yet computed;
    // a message whose hash truly comes out 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 + h, in the same field order as equals, so equal
      // messages hash alike; a null scalar adds 0 while a null list adds 1.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (attend_avatars != null ? attend_avatars.hashCode() : 1);
      result = result * 37 + (attend_count != null ? attend_count.hashCode() : 0);
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      result = result * 37 + (banners != null ? banners.hashCode() : 1);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (origin_price != null ? origin_price.hashCode() : 0);
      result = result * 37 + (now_price != null ? now_price.hashCode() : 0);
      result = result * 37 + (limit_count != null ? limit_count.hashCode() : 0);
      result = result * 37 + (skey != null ? skey.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (my_tickets != null ? my_tickets.hashCode() : 1);
      result = result * 37 + (ticket_bar != null ? ticket_bar.hashCode() : 1);
      result = result * 37 + (ticket_count != null ? ticket_count.hashCode() : 0);
      result = result * 37 + (hit_tickets != null ? hit_tickets.hashCode() : 1);
      result = result * 37 + (award_limit != null ? award_limit.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (has_subscribed != null ? has_subscribed.hashCode() : 0);
      result = result * 37 + (award_type != null ? award_type.hashCode() : 0);
      result = result * 37 + (has_first_shared != null ? has_first_shared.hashCode() : 0);
      result = result * 37 + (has_attend != null ? has_attend.hashCode() : 0);
      result = result * 37 + (is_opened != null ? is_opened.hashCode() : 0);
      result = result * 37 + (lottery_type != null ? lottery_type.hashCode() : 0);
      // The write needs no lock: racing threads compute the same value from final fields, and any
      // of them may store it.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, each as a ", name=value" pair; lists print through their
    // own toString, including empty ones as [].
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    if (cover != null) builder.append(", cover=").append(cover);
    if (attend_avatars != null) builder.append(", attend_avatars=").append(attend_avatars);
    if (attend_count != null) builder.append(", attend_count=").append(attend_count);
    if (start_at != null) builder.append(", start_at=").append(start_at);
    if (end_at != null) builder.append(", end_at=").append(end_at);
    if (banners != null) builder.append(", banners=").append(banners);
    if (name != null) builder.append(", name=").append(name);
    if (origin_price != null) builder.append(", origin_price=").append(origin_price);
    if (now_price != null) builder.append(", now_price=").append(now_price);
    if (limit_count != null) builder.append(", limit_count=").append(limit_count);
    if (skey != null) builder.append(", skey=").append(skey);
    if (status != null) builder.append(", status=").append(status);
    if (my_tickets != null) builder.append(", my_tickets=").append(my_tickets);
    if (ticket_bar != null) builder.append(", ticket_bar=").append(ticket_bar);
    if (ticket_count != null) builder.append(", ticket_count=").append(ticket_count);
    if (hit_tickets != null) builder.append(", hit_tickets=").append(hit_tickets);
    if (award_limit != null) builder.append(", award_limit=").append(award_limit);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (has_subscribed != null) builder.append(", has_subscribed=").append(has_subscribed);
    if (award_type != null) builder.append(", award_type=").append(award_type);
    if (has_first_shared != null) builder.append(", has_first_shared=").append(has_first_shared);
    if (has_attend != null) builder.append(", has_attend=").append(has_attend);
    if (is_opened != null) builder.append(", is_opened=").append(is_opened);
    if (lottery_type != null) builder.append(", lottery_type=").append(lottery_type);
    // replace(0, 2, ...) swaps the first leading ", " for the class prefix, so ", id=5, title=a"
    // becomes "PBAward{id=5, title=a}". With nothing appended, StringBuilder.replace clamps the
    // end to the empty length and the result is "PBAward{}".
    return builder.replace(0, 2, "PBAward{").append('}').toString();
  }

  /**
   * Mutable staging area for a PBAward; its public fields can be set directly or through the
   * chained setters, and build() turns the current values into a frozen message.
   */
  public static final class Builder extends Message.Builder<PBAward, Builder> {
    public Long id;

    public String title;

    public String description;

    public String cover;

    /**
     * Public and assignable, so a direct assignment skips the setter's checkElementsNotNull; the
     * constructor's immutableCopyOf is then the only check on this value.
     */
    public List<String> attend_avatars;

    public Long attend_count;

    public Long start_at;

    public Long end_at;

    public List<String> banners;

    public String name;

    public String origin_price;

    public String now_price;

    public String limit_count;

    public String skey;

    public PBAwardStatus status;

    public List<PBTicket> my_tickets;

    public List<PBTicketBar> ticket_bar;

    public Long ticket_count;

    public List<PBTicket> hit_tickets;

    public Long award_limit;

    public Long created_at;

    public Long has_subscribed;

    public PBAwardType award_type;

    public Long has_first_shared;

    public Long has_attend;

    public PBAwardOpenStatus is_opened;

    public PBLotteryType lottery_type;

    /**
     * All five list fields start as empty mutable lists, never null, which lets decode append with
     * builder.attend_avatars.add(...) without a setter call.
     */
    public Builder() {
      attend_avatars = Internal.newMutableList();
      banners = Internal.newMutableList();
      my_tickets = Internal.newMutableList();
      ticket_bar = Internal.newMutableList();
      hit_tickets = Internal.newMutableList();
    }

    /**
     * 活动id
     */
    public Builder id(Long id) {
      // Scalar setters accept null, which clears the field so encode omits it; they return this
      // for chaining, as in new Builder().id(7L).title("t").build().
      this.id = id;
      return this;
    }

    /**
     * 活动标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 抽奖活动描述
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    public Builder attend_avatars(List<String> attend_avatars) {
      // checkElementsNotNull fails fast on a null element here, at the call site, instead of later
      // inside build().
      Internal.checkElementsNotNull(attend_avatars);
      // The caller's list is stored itself, not copied, so changes the caller makes to it before
      // build() still reach the message; the constructor's copy separates them from then on.
      this.attend_avatars = attend_avatars;
      return this;
    }

    public Builder attend_count(Long attend_count) {
      this.attend_count = attend_count;
      return this;
    }

    /**
     * 活动开始
     */
    public Builder start_at(Long start_at) {
      this.start_at = start_at;
      return this;
    }

    /**
     * 活动结束
     */
    public Builder end_at(Long end_at) {
      this.end_at = end_at;
      return this;
    }

    public Builder banners(List<String> banners) {
      Internal.checkElementsNotNull(banners);
      this.banners = banners;
      return this;
    }

    /**
     * 标题
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 原价
     */
    public Builder origin_price(String origin_price) {
      this.origin_price = origin_price;
      return this;
    }

    /**
     * 现价
     */
    public Builder now_price(String now_price) {
      this.now_price = now_price;
      return this;
    }

    /**
     * 限购数量
     */
    public Builder limit_count(String limit_count) {
      this.limit_count = limit_count;
      return this;
    }

    public Builder skey(String skey) {
      this.skey = skey;
      return this;
    }

    public Builder status(PBAwardStatus status) {
      this.status = status;
      return this;
    }

    public Builder my_tickets(List<PBTicket> my_tickets) {
      // Replaces the current list instead of appending to it; to add one ticket, use
      // builder.my_tickets.add(...) as decode does.
      Internal.checkElementsNotNull(my_tickets);
      this.my_tickets = my_tickets;
      return this;
    }

    public Builder ticket_bar(List<PBTicketBar> ticket_bar) {
      Internal.checkElementsNotNull(ticket_bar);
      this.ticket_bar = ticket_bar;
      return this;
    }

    /**
     *用户可抽奖数量
     */
    public Builder ticket_count(Long ticket_count) {
      this.ticket_count = ticket_count;
      return this;
    }

    public Builder hit_tickets(List<PBTicket> hit_tickets) {
      Internal.checkElementsNotNull(hit_tickets);
      this.hit_tickets = hit_tickets;
      return this;
    }

    /**
     *用户可中奖数量
     */
    public Builder award_limit(Long award_limit) {
      this.award_limit = award_limit;
      return this;
    }

    /**
     *创建时间
     */
    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     *是否关注
     */
    public Builder has_subscribed(Long has_subscribed) {
      this.has_subscribed = has_subscribed;
      return this;
    }

    public Builder award_type(PBAwardType award_type) {
      this.award_type = award_type;
      return this;
    }

    /**
     *是否已分享
     */
    public Builder has_first_shared(Long has_first_shared) {
      this.has_first_shared = has_first_shared;
      return this;
    }

    /**
     *是否参与抽奖
     */
    public Builder has_attend(Long has_attend) {
      this.has_attend = has_attend;
      return this;
    }

    public Builder is_opened(PBAwardOpenStatus is_opened) {
      this.is_opened = is_opened;
      return this;
    }

    /**
     *活动类型
     */
    public Builder lottery_type(PBLotteryType lottery_type) {
      this.lottery_type = lottery_type;
      return this;
    }

    @Override
    public PBAward build() {
      // Lists are passed as they are and copied in the constructor; buildUnknownFields supplies
      // the bytes gathered by addUnknownField during decode or carried over by newBuilder.
      return new PBAward(id, title, description, cover, attend_avatars, attend_count, start_at, end_at, banners, name, origin_price, now_price, limit_count, skey, status, my_tickets, ticket_bar, ticket_count, hit_tickets, award_limit, created_at, has_subscribed, award_type, has_first_shared, has_attend, is_opened, lottery_type, buildUnknownFields());
    }
  }

  /**
   * encodedSize, encode and decode must agree on every tag and wire type, so a new field needs a
   * matching line in all three, and in the constructor, Builder, newBuilder, equals, hashCode and
   * toString.
   */
  private static final class ProtoAdapter_PBAward extends ProtoAdapter<PBAward> {
    ProtoAdapter_PBAward() {
      // LENGTH_DELIMITED makes an enclosing message write a PBAward as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBAward.class);
    }

    @Override
    public int encodedSize(PBAward value) {
      // Sums each present field's key and payload, and the total has to equal exactly what encode
      // writes, because a parent message uses it as the length prefix. For example, id = 0
      // contributes 2 bytes (key 0x08, then zigzag 0), since only null is skipped, never a default
      // value. Tags 16 to 27 use two-byte keys, and unknown bytes count at their raw size.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.attend_avatars)
          + (value.attend_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.attend_count) : 0)
          + (value.start_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.start_at) : 0)
          + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.end_at) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.banners)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.name) : 0)
          + (value.origin_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.origin_price) : 0)
          + (value.now_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.now_price) : 0)
          + (value.limit_count != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.limit_count) : 0)
          + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.skey) : 0)
          + (value.status != null ? PBAwardStatus.ADAPTER.encodedSizeWithTag(15, value.status) : 0)
          + PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(16, value.my_tickets)
          + PBTicketBar.ADAPTER.asRepeated().encodedSizeWithTag(17, value.ticket_bar)
          + (value.ticket_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.ticket_count) : 0)
          + PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(19, value.hit_tickets)
          + (value.award_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(20, value.award_limit) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(21, value.created_at) : 0)
          + (value.has_subscribed != null ? ProtoAdapter.SINT64.encodedSizeWithTag(22, value.has_subscribed) : 0)
          + (value.award_type != null ? PBAwardType.ADAPTER.encodedSizeWithTag(23, value.award_type) : 0)
          + (value.has_first_shared != null ? ProtoAdapter.SINT64.encodedSizeWithTag(24, value.has_first_shared) : 0)
          + (value.has_attend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(25, value.has_attend) : 0)
          + (value.is_opened != null ? PBAwardOpenStatus.ADAPTER.encodedSizeWithTag(26, value.is_opened) : 0)
          + (value.lottery_type != null ? PBLotteryType.ADAPTER.encodedSizeWithTag(27, value.lottery_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAward value) throws IOException {
      // Fields go out in ascending tag order and only when non-null; a field holding its default,
      // such as an empty title or a zero count, is still written.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover);
      // Repeated fields write one record per element; an empty list writes nothing at all for its
      // tag.
      if (value.attend_avatars != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.attend_avatars);
      if (value.attend_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.attend_count);
      if (value.start_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.start_at);
      if (value.end_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.end_at);
      if (value.banners != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.banners);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name);
      if (value.origin_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.origin_price);
      if (value.now_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.now_price);
      if (value.limit_count != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.limit_count);
      if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.skey);
      if (value.status != null) PBAwardStatus.ADAPTER.encodeWithTag(writer, 15, value.status);
      if (value.my_tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.my_tickets);
      if (value.ticket_bar != null) PBTicketBar.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.ticket_bar);
      if (value.ticket_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.ticket_count);
      if (value.hit_tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.hit_tickets);
      if (value.award_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 20, value.award_limit);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 21, value.created_at);
      if (value.has_subscribed != null) ProtoAdapter.SINT64.encodeWithTag(writer, 22, value.has_subscribed);
      if (value.award_type != null) PBAwardType.ADAPTER.encodeWithTag(writer, 23, value.award_type);
      if (value.has_first_shared != null) ProtoAdapter.SINT64.encodeWithTag(writer, 24, value.has_first_shared);
      if (value.has_attend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 25, value.has_attend);
      if (value.is_opened != null) PBAwardOpenStatus.ADAPTER.encodeWithTag(writer, 26, value.is_opened);
      if (value.lottery_type != null) PBLotteryType.ADAPTER.encodeWithTag(writer, 27, value.lottery_type);
      // Unknown fields are appended raw after all known tags, so data this class does not define
      // survives a decode-then-encode cycle, though it moves to the end of the message.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAward decode(ProtoReader reader) throws IOException {
      // Starts from a Builder whose lists are empty, so each repeated record can be appended
      // directly.
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessage after the loop; it
      // limits reading to this message's bytes when the message is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may arrive in any order, and a scalar
      // tag seen twice keeps the last value: two tag-1 records holding 3 and then 9 leave id = 9.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append rather than replace, so tag-5 records accumulate in arrival
          // order.
          case 5: builder.attend_avatars.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.attend_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.start_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.end_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.banners.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.origin_price(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.now_price(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.limit_count(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
          case 15: {
            // An enum number PBAwardStatus does not define raises EnumConstantNotFoundException;
            // catching it keeps the rest of the message decodable.
            try {
              builder.status(PBAwardStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is saved as a VARINT unknown field under tag 15, so re-encoding
              // writes it back even though status stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.my_tickets.add(PBTicket.ADAPTER.decode(reader)); break;
          case 17: builder.ticket_bar.add(PBTicketBar.ADAPTER.decode(reader)); break;
          case 18: builder.ticket_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 19: builder.hit_tickets.add(PBTicket.ADAPTER.decode(reader)); break;
          case 20: builder.award_limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 21: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 22: builder.has_subscribed(ProtoAdapter.SINT64.decode(reader)); break;
          case 23: {
            try {
              builder.award_type(PBAwardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 24: builder.has_first_shared(ProtoAdapter.SINT64.decode(reader)); break;
          case 25: builder.has_attend(ProtoAdapter.SINT64.decode(reader)); break;
          case 26: {
            try {
              builder.is_opened(PBAwardOpenStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 27: {
            try {
              builder.lottery_type(PBLotteryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged,
            // which keeps fields this class does not know intact for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token; build() runs only after the
      // whole message has been read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAward redact(PBAward value) {
      // Works on a copy made by newBuilder, so the original message is untouched; each nested
      // element list runs through its own adapter's redact, and no scalar field here is cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.my_tickets, PBTicket.ADAPTER);
      Internal.redactElements(builder.ticket_bar, PBTicketBar.ADAPTER);
      Internal.redactElements(builder.hit_tickets, PBTicket.ADAPTER);
      // Dropping unknown fields means a redacted copy is no longer equal to the original whenever
      // the original carried any.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
