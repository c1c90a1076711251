/*
 * Defines PBTask, an immutable protocol buffer message of twenty-five optional fields, together
 * with its mutable Builder and the ProtoAdapter that reads and writes it on the wire through the
 * Wire runtime. Data enters through the Builder or through ProtoAdapter_PBTask.decode, which fills
 * a Builder tag by tag and then calls build. It leaves through encode, which writes each non-null
 * field in tag order and then any unknown fields. newBuilder turns a message back into a Builder
 * for changes, and redact returns a copy with nested messages redacted and unknown fields dropped.
 */
package com.welleto.promotion.v2.pb.promotion;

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
 * Instances cannot change after construction: every field is final, and null means the field was
 * absent, which equals, hashCode, toString and encoding all treat as not present.
 */
public final class PBTask extends Message<PBTask, PBTask.Builder> {
  /**
   * Single shared codec; every constructor hands it to Message, so the base class serializes this
   * message through it.
   */
  public static final ProtoAdapter<PBTask> ADAPTER = new ProtoAdapter_PBTask();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are the zero values of each field's proto type, but nothing in this
   * class substitutes them for null, so a field missing from the wire stays null and a reader that
   * wants the zero value must fall back to these constants itself.
   */
  public static final Long DEFAULT_TASK_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_DESC = "";

  public static final Long DEFAULT_END_AT = 0L;

  public static final Long DEFAULT_TOP_AT = 0L;

  public static final Long DEFAULT_HAS_FIRST_SHARE = 0L;

  public static final Long DEFAULT_FIRST_SHARE_MONEY = 0L;

  public static final Long DEFAULT_MONEY = 0L;

  public static final String DEFAULT_MONEY_UNIT = "";

  public static final String DEFAULT_SHARE_URL = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * The enum defaults are the Nil constants rather than raw numbers, matching the types the enum
   * fields hold.
   */
  public static final PBTaskType DEFAULT_TASK_TYPE = PBTaskType.TaskType_Nil;

  public static final String DEFAULT_DESC_IMG = "";

  public static final Long DEFAULT_FUNDS_POOL = 0L;

  public static final Long DEFAULT_VIEW_COUNT = 0L;

  public static final Long DEFAULT_PROMOTION_MONEY = 0L;

  public static final Integer DEFAULT_MONEY_IS_ACCEPT = 0;

  public static final Long DEFAULT_MY_TASK_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_MONEY_UNIT2 = "";

  public static final PBTaskStatus DEFAULT_STATUS = PBTaskStatus.TaskStatus_Nil;

  public static final Long DEFAULT_POINTS = 0L;

  /**
   * Tag numbers are each field's identity on the wire; encodedSize, encode and decode all key on
   * them, so renumbering a field breaks reading data written before. SINT64 uses zigzag varints,
   * so small negatives stay short: -1 maps to 1 and 1 maps to 2, each one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long task_id;

  /**
   * An empty string is still written whenever it is non-null, because encode checks only for null,
   * so "" and null encode differently.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String icon;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String desc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long end_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 6
  )
  public final Long top_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 7
  )
  public final Long has_first_share;

  /**
   * 转发奖励
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 8
  )
  public final Long first_share_money;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 9
  )
  public final Long money;

  /**
   * 赏金单位
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String money_unit;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String share_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 12
  )
  public final Long created_at;

  /**
   * Enum field; decode keeps numbers PBTaskType does not define as unknown varint fields instead
   * of failing, so this field can be null while the raw number still survives re-encoding.
   */
  @WireField(
      adapter = "pb_promotion.PBTaskType#ADAPTER",
      tag = 13
  )
  public final PBTaskType task_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String desc_img;

  /**
   * 奖金池金额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 15
  )
  public final Long funds_pool;

  /**
   * 浏览量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 16
  )
  public final Long view_count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 17
  )
  public final Long promotion_money;

  /**
   * The only integer field using SINT32, so its value must fit in 32 bits; encodedSize, encode and
   * decode all use the same SINT32 adapter for it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      tag = 18
  )
  public final Integer money_is_accept;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 19
  )
  public final Long my_task_id;

  /**
   * 任务内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 20
  )
  public final String content;

  /**
   * 赏金单位
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 21
  )
  public final String money_unit2;

  /**
   * Enum field with the same unknown-number handling in decode as task_type.
   */
  @WireField(
      adapter = "pb_promotion.PBTaskStatus#ADAPTER",
      tag = 22
  )
  public final PBTaskStatus status;

  /**
   * Nested message; it is the one singular field that redact passes to another adapter's redact.
   */
  @WireField(
      adapter = "pb_promotion.PBShareDoc#ADAPTER",
      tag = 23
  )
  public final PBShareDoc doc;

  /**
   * The only repeated field; on the wire each element is its own tag-24 record, read back in wire
   * order, and encodedSize and encode handle the whole list through the element adapter's repeated
   * form.
   */
  @WireField(
      adapter = "pb_promotion.PBTaskUVRange#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 24
  )
  public final List<PBTaskUVRange> range;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 25
  )
  public final Long points;

  public PBTask(Long task_id, String title, String icon, String desc, Long end_at, Long top_at,
      Long has_first_share, Long first_share_money, Long money, String money_unit, String share_url,
      Long created_at, PBTaskType task_type, String desc_img, Long funds_pool, Long view_count,
      Long promotion_money, Integer money_is_accept, Long my_task_id, String content,
      String money_unit2, PBTaskStatus status, PBShareDoc doc, List<PBTaskUVRange> range,
      Long points) {
    // Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
    this(task_id, title, icon, desc, end_at, top_at, has_first_share, first_share_money, money, money_unit, share_url, created_at, task_type, desc_img, funds_pool, view_count, promotion_money, money_is_accept, my_task_id, content, money_unit2, status, doc, range, points, ByteString.EMPTY);
  }

  public PBTask(Long task_id, String title, String icon, String desc, Long end_at, Long top_at,
      Long has_first_share, Long first_share_money, Long money, String money_unit, String share_url,
      Long created_at, PBTaskType task_type, String desc_img, Long funds_pool, Long view_count,
      Long promotion_money, Integer money_is_accept, Long my_task_id, String content,
      String money_unit2, PBTaskStatus status, PBShareDoc doc, List<PBTaskUVRange> range,
      Long points, ByteString unknownFields) {
    // Message keeps the adapter and the unknown field bytes; unknownFields() later returns them
    // for equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.title = title;
    this.icon = icon;
    this.desc = desc;
    this.end_at = end_at;
    this.top_at = top_at;
    this.has_first_share = has_first_share;
    this.first_share_money = first_share_money;
    this.money = money;
    this.money_unit = money_unit;
    this.share_url = share_url;
    this.created_at = created_at;
    this.task_type = task_type;
    this.desc_img = desc_img;
    this.funds_pool = funds_pool;
    this.view_count = view_count;
    this.promotion_money = promotion_money;
    this.money_is_accept = money_is_accept;
    this.my_task_id = my_task_id;
    this.content = content;
    this.money_unit2 = money_unit2;
    this.status = status;
    this.doc = doc;
    // Unlike every other field, range goes through Internal.immutableCopyOf before being stored
    // rather than being assigned directly; the Builder's own list is mutable and keeps taking
    // elements during decode.
    this.range = Internal.immutableCopyOf("range", range);
    this.points = points;
  }

  /**
   * Reverses the constructor field by field, so building the returned builder unchanged gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.title = title;
    builder.icon = icon;
    builder.desc = desc;
    builder.end_at = end_at;
    builder.top_at = top_at;
    builder.has_first_share = has_first_share;
    builder.first_share_money = first_share_money;
    builder.money = money;
    builder.money_unit = money_unit;
    builder.share_url = share_url;
    builder.created_at = created_at;
    builder.task_type = task_type;
    builder.desc_img = desc_img;
    builder.funds_pool = funds_pool;
    builder.view_count = view_count;
    builder.promotion_money = promotion_money;
    builder.money_is_accept = money_is_accept;
    builder.my_task_id = my_task_id;
    builder.content = content;
    builder.money_unit2 = money_unit2;
    builder.status = status;
    builder.doc = doc;
    // Internal.copyOf gives the builder its own list to add to, separate from the list this
    // message holds.
    builder.range = Internal.copyOf("range", range);
    builder.points = points;
    // Without this step a decode, modify and re-encode cycle would lose every tag this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first, so two tasks with identical known fields still differ if
    // only one carries extra unrecognised bytes; the known fields follow in tag order and the
    // chain stops at the first mismatch.
    if (other == this) return true;
    if (!(other instanceof PBTask)) return false;
    PBTask o = (PBTask) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(title, o.title)
        && Internal.equals(icon, o.icon)
        && Internal.equals(desc, o.desc)
        && Internal.equals(end_at, o.end_at)
        && Internal.equals(top_at, o.top_at)
        && Internal.equals(has_first_share, o.has_first_share)
        && Internal.equals(first_share_money, o.first_share_money)
        && Internal.equals(money, o.money)
        && Internal.equals(money_unit, o.money_unit)
        && Internal.equals(share_url, o.share_url)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(task_type, o.task_type)
        && Internal.equals(desc_img, o.desc_img)
        && Internal.equals(funds_pool, o.funds_pool)
        && Internal.equals(view_count, o.view_count)
        && Internal.equals(promotion_money, o.promotion_money)
        && Internal.equals(money_is_accept, o.money_is_accept)
        && Internal.equals(my_task_id, o.my_task_id)
        && Internal.equals(content, o.content)
        && Internal.equals(money_unit2, o.money_unit2)
        && Internal.equals(status, o.status)
        && Internal.equals(doc, o.doc)
        && Internal.equals(range, o.range)
        && Internal.equals(points, o.points);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed; the message cannot change, so a cached value stays valid, and a combined value
    // that happens to be 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, null adding
      // 0; with unknown-field hash h and task_id = 5, this step gives h * 37 + 5, since
      // Long.hashCode(5) is 5.
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      result = result * 37 + (top_at != null ? top_at.hashCode() : 0);
      result = result * 37 + (has_first_share != null ? has_first_share.hashCode() : 0);
      result = result * 37 + (first_share_money != null ? first_share_money.hashCode() : 0);
      result = result * 37 + (money != null ? money.hashCode() : 0);
      result = result * 37 + (money_unit != null ? money_unit.hashCode() : 0);
      result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (task_type != null ? task_type.hashCode() : 0);
      result = result * 37 + (desc_img != null ? desc_img.hashCode() : 0);
      result = result * 37 + (funds_pool != null ? funds_pool.hashCode() : 0);
      result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
      result = result * 37 + (promotion_money != null ? promotion_money.hashCode() : 0);
      result = result * 37 + (money_is_accept != null ? money_is_accept.hashCode() : 0);
      result = result * 37 + (my_task_id != null ? my_task_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (money_unit2 != null ? money_unit2.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (doc != null ? doc.hashCode() : 0);
      result = result * 37 + (range != null ? range.hashCode() : 1);
      result = result * 37 + (points != null ? points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator; null fields are skipped
    // entirely, so absent fields never show up as "=null".
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (title != null) builder.append(", title=").append(title);
    if (icon != null) builder.append(", icon=").append(icon);
    if (desc != null) builder.append(", desc=").append(desc);
    if (end_at != null) builder.append(", end_at=").append(end_at);
    if (top_at != null) builder.append(", top_at=").append(top_at);
    if (has_first_share != null) builder.append(", has_first_share=").append(has_first_share);
    if (first_share_money != null) builder.append(", first_share_money=").append(first_share_money);
    if (money != null) builder.append(", money=").append(money);
    if (money_unit != null) builder.append(", money_unit=").append(money_unit);
    if (share_url != null) builder.append(", share_url=").append(share_url);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (task_type != null) builder.append(", task_type=").append(task_type);
    if (desc_img != null) builder.append(", desc_img=").append(desc_img);
    if (funds_pool != null) builder.append(", funds_pool=").append(funds_pool);
    if (view_count != null) builder.append(", view_count=").append(view_count);
    if (promotion_money != null) builder.append(", promotion_money=").append(promotion_money);
    if (money_is_accept != null) builder.append(", money_is_accept=").append(money_is_accept);
    if (my_task_id != null) builder.append(", my_task_id=").append(my_task_id);
    if (content != null) builder.append(", content=").append(content);
    if (money_unit2 != null) builder.append(", money_unit2=").append(money_unit2);
    if (status != null) builder.append(", status=").append(status);
    if (doc != null) builder.append(", doc=").append(doc);
    if (range != null) builder.append(", range=").append(range);
    if (points != null) builder.append(", points=").append(points);
    // Replaces the first two characters, the leading ", ", with "PBTask{". With only title = "a"
    // the buffer ", title=a" becomes "PBTask{title=a}"; if nothing was appended the buffer is
    // empty, StringBuilder.replace clamps the end index to 0, and the result is "PBTask{}".
    return builder.replace(0, 2, "PBTask{").append('}').toString();
  }

  /**
   * Mutable accumulator for a PBTask; its public fields may be set directly or through the chained
   * setters, and build reads them into a new message without clearing them, so one builder can
   * produce several messages.
   */
  public static final class Builder extends Message.Builder<PBTask, Builder> {
    public Long task_id;

    public String title;

    public String icon;

    public String desc;

    public Long end_at;

    public Long top_at;

    public Long has_first_share;

    public Long first_share_money;

    public Long money;

    public String money_unit;

    public String share_url;

    public Long created_at;

    public PBTaskType task_type;

    public String desc_img;

    public Long funds_pool;

    public Long view_count;

    public Long promotion_money;

    public Integer money_is_accept;

    public Long my_task_id;

    public String content;

    public String money_unit2;

    public PBTaskStatus status;

    public PBShareDoc doc;

    public List<PBTaskUVRange> range;

    public Long points;

    public Builder() {
      // range starts as an empty mutable list because decode appends to builder.range directly for
      // each tag-24 record rather than calling the range setter.
      range = Internal.newMutableList();
    }

    /**
     * Each plain setter stores the value as given, null included, and returns this for chaining; a
     * null value means the field is left out when the message is encoded.
     */
    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder end_at(Long end_at) {
      this.end_at = end_at;
      return this;
    }

    public Builder top_at(Long top_at) {
      this.top_at = top_at;
      return this;
    }

    public Builder has_first_share(Long has_first_share) {
      this.has_first_share = has_first_share;
      return this;
    }

    /**
     * 转发奖励
     */
    public Builder first_share_money(Long first_share_money) {
      this.first_share_money = first_share_money;
      return this;
    }

    public Builder money(Long money) {
      this.money = money;
      return this;
    }

    /**
     * 赏金单位
     */
    public Builder money_unit(String money_unit) {
      this.money_unit = money_unit;
      return this;
    }

    public Builder share_url(String share_url) {
      this.share_url = share_url;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder task_type(PBTaskType task_type) {
      this.task_type = task_type;
      return this;
    }

    public Builder desc_img(String desc_img) {
      this.desc_img = desc_img;
      return this;
    }

    /**
     * 奖金池金额
     */
    public Builder funds_pool(Long funds_pool) {
      this.funds_pool = funds_pool;
      return this;
    }

    /**
     * 浏览量
     */
    public Builder view_count(Long view_count) {
      this.view_count = view_count;
      return this;
    }

    public Builder promotion_money(Long promotion_money) {
      this.promotion_money = promotion_money;
      return this;
    }

    public Builder money_is_accept(Integer money_is_accept) {
      this.money_is_accept = money_is_accept;
      return this;
    }

    public Builder my_task_id(Long my_task_id) {
      this.my_task_id = my_task_id;
      return this;
    }

    /**
     * 任务内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 赏金单位
     */
    public Builder money_unit2(String money_unit2) {
      this.money_unit2 = money_unit2;
      return this;
    }

    public Builder status(PBTaskStatus status) {
      this.status = status;
      return this;
    }

    public Builder doc(PBShareDoc doc) {
      this.doc = doc;
      return this;
    }

    public Builder range(List<PBTaskUVRange> range) {
      // The only setter that validates: a list holding a null element is rejected, and the
      // accepted list object itself is stored, so changes made to it before build still reach the
      // built message.
      Internal.checkElementsNotNull(range);
      this.range = range;
      return this;
    }

    public Builder points(Long points) {
      this.points = points;
      return this;
    }

    @Override
    public PBTask build() {
      // Passes every field plus the unknown fields gathered by addUnknownField to the full
      // constructor; the builder keeps its state, so a second build gives an equal message.
      return new PBTask(task_id, title, icon, desc, end_at, top_at, has_first_share, first_share_money, money, money_unit, share_url, created_at, task_type, desc_img, funds_pool, view_count, promotion_money, money_is_accept, my_task_id, content, money_unit2, status, doc, range, points, super.buildUnknownFields());
    }
  }

  /**
   * Codec for PBTask on the protobuf wire; encodedSize and encode must agree byte for byte,
   * because the writer of an enclosing message records this size before writing the body.
   */
  private static final class ProtoAdapter_PBTask extends ProtoAdapter<PBTask> {
    ProtoAdapter_PBTask() {
      // LENGTH_DELIMITED because a PBTask nested in another message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBTask.class);
    }

    @Override
    public int encodedSize(PBTask value) {
      // Sums the tagged size of each non-null field, so absent fields cost nothing; task_id = -1
      // zigzags to 1, giving one key byte (tag 1 shifted left by 3 is 8) and one value byte, 2
      // bytes in all. An empty range list adds nothing, and unknown fields add their raw byte
      // length.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc) : 0)
          + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.end_at) : 0)
          + (value.top_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.top_at) : 0)
          + (value.has_first_share != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.has_first_share) : 0)
          + (value.first_share_money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.first_share_money) : 0)
          + (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.money) : 0)
          + (value.money_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.money_unit) : 0)
          + (value.share_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.share_url) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.created_at) : 0)
          + (value.task_type != null ? PBTaskType.ADAPTER.encodedSizeWithTag(13, value.task_type) : 0)
          + (value.desc_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.desc_img) : 0)
          + (value.funds_pool != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.funds_pool) : 0)
          + (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(16, value.view_count) : 0)
          + (value.promotion_money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(17, value.promotion_money) : 0)
          + (value.money_is_accept != null ? ProtoAdapter.SINT32.encodedSizeWithTag(18, value.money_is_accept) : 0)
          + (value.my_task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(19, value.my_task_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.content) : 0)
          + (value.money_unit2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.money_unit2) : 0)
          + (value.status != null ? PBTaskStatus.ADAPTER.encodedSizeWithTag(22, value.status) : 0)
          + (value.doc != null ? PBShareDoc.ADAPTER.encodedSizeWithTag(23, value.doc) : 0)
          + PBTaskUVRange.ADAPTER.asRepeated().encodedSizeWithTag(24, value.range)
          + (value.points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(25, value.points) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTask value) throws IOException {
      // Fields are written in ascending tag order with nulls skipped; any change here has to be
      // mirrored in encodedSize or nested sizes go wrong.
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
      if (value.end_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.end_at);
      if (value.top_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.top_at);
      if (value.has_first_share != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.has_first_share);
      if (value.first_share_money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.first_share_money);
      if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.money);
      if (value.money_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.money_unit);
      if (value.share_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.share_url);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.created_at);
      if (value.task_type != null) PBTaskType.ADAPTER.encodeWithTag(writer, 13, value.task_type);
      if (value.desc_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.desc_img);
      if (value.funds_pool != null) ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.funds_pool);
      if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 16, value.view_count);
      if (value.promotion_money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 17, value.promotion_money);
      if (value.money_is_accept != null) ProtoAdapter.SINT32.encodeWithTag(writer, 18, value.money_is_accept);
      if (value.my_task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 19, value.my_task_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.content);
      if (value.money_unit2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.money_unit2);
      if (value.status != null) PBTaskStatus.ADAPTER.encodeWithTag(writer, 22, value.status);
      if (value.doc != null) PBShareDoc.ADAPTER.encodeWithTag(writer, 23, value.doc);
      if (value.range != null) PBTaskUVRange.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.range);
      if (value.points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 25, value.points);
      // Unknown fields go last as the raw bytes held for them, so tags this class does not know
      // are written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message's block; the pair
      // has to surround the whole loop so the reader stops at this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the block; fields may arrive in any order, and a scalar
      // tag seen twice keeps its last value because each case just calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.end_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.top_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.has_first_share(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.first_share_money(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.money_unit(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.share_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          // A number outside PBTaskType throws EnumConstantNotFoundException; it is then kept as
          // an unknown varint field, task_type keeps whatever it held before, and encode later
          // writes the number back from the unknown bytes.
          case 13: {
            try {
              builder.task_type(PBTaskType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.desc_img(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.funds_pool(ProtoAdapter.SINT64.decode(reader)); break;
          case 16: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 17: builder.promotion_money(ProtoAdapter.SINT64.decode(reader)); break;
          case 18: builder.money_is_accept(ProtoAdapter.SINT32.decode(reader)); break;
          case 19: builder.my_task_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 20: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.money_unit2(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling as tag 13, for numbers PBTaskStatus does not define.
          case 22: {
            try {
              builder.status(PBTaskStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 23: builder.doc(PBShareDoc.ADAPTER.decode(reader)); break;
          // Each tag-24 record decodes one PBTaskUVRange and appends it, so a list of three ranges
          // arrives as three separate records in order.
          case 24: builder.range.add(PBTaskUVRange.ADAPTER.decode(reader)); break;
          case 25: builder.points(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored together
          // with that encoding, so encode can write it back in the same form.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build is called only after endMessage, so the message holds every field of the block,
      // known or not.
      return builder.build();
    }

    @Override
    public PBTask redact(PBTask value) {
      // Works on a builder made from the input, so the input message itself is left untouched.
      Builder builder = value.newBuilder();
      // Only the nested doc and the range elements go through their own adapters' redact; scalar
      // and string fields are carried over unchanged.
      if (builder.doc != null) builder.doc = PBShareDoc.ADAPTER.redact(builder.doc);
      Internal.redactElements(builder.range, PBTaskUVRange.ADAPTER);
      // Unknown fields are dropped from the redacted copy, so it is not equal to the input
      // whenever the input carried any, even if no known field changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
