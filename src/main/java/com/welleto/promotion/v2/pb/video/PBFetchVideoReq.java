/*
 * Defines an immutable protocol buffer request message, built with the Wire library, carrying
 * fifteen signed 64-bit fields and one VideoRandomRule enum field. Callers fill a Builder and call
 * build, which hands its values to the full constructor; that constructor freezes the five
 * repeated lists into immutable copies. The nested adapter turns messages into bytes and back:
 * encodedSize and encode walk the fields in tag order, and decode feeds each tag it reads into a
 * fresh Builder. Tags the adapter does not know, and enum numbers VideoRandomRule does not define,
 * are kept as unknown fields, so a decode followed by an encode writes them back out.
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

public final class PBFetchVideoReq extends Message<PBFetchVideoReq, PBFetchVideoReq.Builder> {
  /**
   * Handed to the superclass in the constructor, so the inherited encoding methods route through
   * the private adapter declared below.
   */
  public static final ProtoAdapter<PBFetchVideoReq> ADAPTER = new ProtoAdapter_PBFetchVideoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so a field that was never set, or
   * never appeared on the wire, reads as null; code reading a field must substitute the matching
   * constant itself.
   */
  public static final Long DEFAULT_FILTER_TAB = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_CAT_ID = 0L;

  public static final Long DEFAULT_OFFSET = 10L;

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final Long DEFAULT_INCLUDE_INFO = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_GAME_EVENT_ID = 0L;

  public static final Long DEFAULT_IS_RELOAD = 0L;

  /**
   * Like the numeric defaults, this enum default is not filled in automatically; an unset
   * random_rule stays null.
   */
  public static final VideoRandomRule DEFAULT_RANDOM_RULE = VideoRandomRule.VideoRandomRule_Nil;

  /**
   * Every numeric field uses SINT64, which zigzag-maps signed values before varint encoding: 0
   * becomes 0, -1 becomes 1 and 1 becomes 2, so small negative numbers stay as short on the wire
   * as small positive ones.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long filter_tab;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * Repeated fields go through asRepeated, which writes one tag-and-value pair per element rather
   * than a single packed block; an empty list writes nothing at all.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> tag_ids;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long cat_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> type_ids;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> producer_ids;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> studio_ids;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long offset;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long passport_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long include_info;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long duration;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_event_id;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_reload;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> reload_ids;

  /**
   * Tag 16 is the first tag whose key needs two varint bytes: (16 << 3) | 0 is 128, above the
   * one-byte limit of 127, whereas tags 1 through 15 fit their key in one byte.
   */
  @WireField(
      tag = 16,
      adapter = "pb_video.VideoRandomRule#ADAPTER"
  )
  public final VideoRandomRule random_rule;

  /**
   * Convenience form for messages with nothing preserved from the wire; it passes an empty
   * unknown-field buffer to the full constructor.
   */
  public PBFetchVideoReq(Long filter_tab, Long before_at, Long limit, List<Long> tag_ids,
      Long cat_id, List<Long> type_ids, List<Long> producer_ids, List<Long> studio_ids,
      Long offset, Long passport_id, Long include_info, Long duration, Long game_event_id,
      Long is_reload, List<Long> reload_ids, VideoRandomRule random_rule) {
    this(filter_tab, before_at, limit, tag_ids, cat_id, type_ids, producer_ids, studio_ids, offset, passport_id, include_info, duration, game_event_id, is_reload, reload_ids, random_rule, ByteString.EMPTY);
  }

  public PBFetchVideoReq(Long filter_tab, Long before_at, Long limit, List<Long> tag_ids,
      Long cat_id, List<Long> type_ids, List<Long> producer_ids, List<Long> studio_ids,
      Long offset, Long passport_id, Long include_info, Long duration, Long game_event_id,
      Long is_reload, List<Long> reload_ids, VideoRandomRule random_rule, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; equals, hashCode, encode,
    // newBuilder and redact read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.filter_tab = filter_tab;
    this.before_at = before_at;
    this.limit = limit;
    // The list is copied rather than stored, so later changes to a Builder's list or a caller's
    // list cannot reach this message; the same holds for the other four repeated fields.
    this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
    this.cat_id = cat_id;
    this.type_ids = Internal.immutableCopyOf("type_ids", type_ids);
    this.producer_ids = Internal.immutableCopyOf("producer_ids", producer_ids);
    this.studio_ids = Internal.immutableCopyOf("studio_ids", studio_ids);
    this.offset = offset;
    this.passport_id = passport_id;
    this.include_info = include_info;
    this.duration = duration;
    this.game_event_id = game_event_id;
    this.is_reload = is_reload;
    this.reload_ids = Internal.immutableCopyOf("reload_ids", reload_ids);
    this.random_rule = random_rule;
  }

  /**
   * Returns a Builder holding this message's values, so a caller can change a few fields and build
   * a new message. The lists go through copyOf into mutable lists, so editing the Builder never
   * touches this immutable instance, and unknown fields are carried over so they survive the round
   * trip.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_tab = filter_tab;
    builder.before_at = before_at;
    builder.limit = limit;
    builder.tag_ids = Internal.copyOf("tag_ids", tag_ids);
    builder.cat_id = cat_id;
    builder.type_ids = Internal.copyOf("type_ids", type_ids);
    builder.producer_ids = Internal.copyOf("producer_ids", producer_ids);
    builder.studio_ids = Internal.copyOf("studio_ids", studio_ids);
    builder.offset = offset;
    builder.passport_id = passport_id;
    builder.include_info = include_info;
    builder.duration = duration;
    builder.game_event_id = game_event_id;
    builder.is_reload = is_reload;
    builder.reload_ids = Internal.copyOf("reload_ids", reload_ids);
    builder.random_rule = random_rule;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit before the sixteen field comparisons and the unknown-field
    // comparison.
    if (other == this) return true;
    if (!(other instanceof PBFetchVideoReq)) return false;
    PBFetchVideoReq o = (PBFetchVideoReq) other;
    // Unknown fields are compared first: two requests with equal known fields but different
    // preserved unknown bytes are not equal. Internal.equals treats two nulls as equal, so unset
    // fields on both sides match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_tab, o.filter_tab)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit)
        && Internal.equals(tag_ids, o.tag_ids)
        && Internal.equals(cat_id, o.cat_id)
        && Internal.equals(type_ids, o.type_ids)
        && Internal.equals(producer_ids, o.producer_ids)
        && Internal.equals(studio_ids, o.studio_ids)
        && Internal.equals(offset, o.offset)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(include_info, o.include_info)
        && Internal.equals(duration, o.duration)
        && Internal.equals(game_event_id, o.game_event_id)
        && Internal.equals(is_reload, o.is_reload)
        && Internal.equals(reload_ids, o.reload_ids)
        && Internal.equals(random_rule, o.random_rule);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache that starts at 0; the hash is computed once and stored. A
    // message whose computed hash happens to be 0 recomputes on every call, giving the same
    // result, only slower.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters: filter_tab = 1 with
      // before_at = 2 adds 37 * 1 + 2 = 39 at that point, while the swapped values add 37 * 2 + 1
      // = 75.
      result = result * 37 + (filter_tab != null ? filter_tab.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (tag_ids != null ? tag_ids.hashCode() : 1);
      result = result * 37 + (cat_id != null ? cat_id.hashCode() : 0);
      result = result * 37 + (type_ids != null ? type_ids.hashCode() : 1);
      result = result * 37 + (producer_ids != null ? producer_ids.hashCode() : 1);
      result = result * 37 + (studio_ids != null ? studio_ids.hashCode() : 1);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (include_info != null ? include_info.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
      result = result * 37 + (is_reload != null ? is_reload.hashCode() : 0);
      result = result * 37 + (reload_ids != null ? reload_ids.hashCode() : 1);
      result = result * 37 + (random_rule != null ? random_rule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", so the fields join without any trailing separator.
    if (filter_tab != null) builder.append(", filter_tab=").append(filter_tab);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (limit != null) builder.append(", limit=").append(limit);
    if (tag_ids != null) builder.append(", tag_ids=").append(tag_ids);
    if (cat_id != null) builder.append(", cat_id=").append(cat_id);
    if (type_ids != null) builder.append(", type_ids=").append(type_ids);
    if (producer_ids != null) builder.append(", producer_ids=").append(producer_ids);
    if (studio_ids != null) builder.append(", studio_ids=").append(studio_ids);
    if (offset != null) builder.append(", offset=").append(offset);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (include_info != null) builder.append(", include_info=").append(include_info);
    if (duration != null) builder.append(", duration=").append(duration);
    if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
    if (is_reload != null) builder.append(", is_reload=").append(is_reload);
    if (reload_ids != null) builder.append(", reload_ids=").append(reload_ids);
    if (random_rule != null) builder.append(", random_rule=").append(random_rule);
    // replace(0, 2, ...) swaps the leading ", " of the first field for the class name and brace,
    // turning ", limit=10" into "PBFetchVideoReq{limit=10". If nothing was appended, replace
    // clamps its end to the empty length and the result is "PBFetchVideoReq{}".
    return builder.replace(0, 2, "PBFetchVideoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchVideoReq extends ProtoAdapter<PBFetchVideoReq> {
    ProtoAdapter_PBFetchVideoReq() {
      // LENGTH_DELIMITED because a message of this type embedded in another is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoReq.class);
    }

    /**
     * Must add up to exactly what encode writes, since an enclosing message writes this length
     * before the bytes; any field added to encode needs the same term here. Worked example:
     * filter_tab = -1 zigzags to 1, so tag 1 costs one key byte plus one value byte, 2 bytes in
     * all. An empty repeated list adds 0.
     */
    @Override
    public int encodedSize(PBFetchVideoReq value) {
      return (value.filter_tab != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.filter_tab) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(4, value.tag_ids)
          + (value.cat_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.cat_id) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(6, value.type_ids)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(7, value.producer_ids)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(8, value.studio_ids)
          + (value.offset != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.offset) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.passport_id) : 0)
          + (value.include_info != null ? ProtoAdapter.SINT64.encodedSizeWithTag(11, value.include_info) : 0)
          + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.duration) : 0)
          + (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.game_event_id) : 0)
          + (value.is_reload != null ? ProtoAdapter.SINT64.encodedSizeWithTag(14, value.is_reload) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(15, value.reload_ids)
          + (value.random_rule != null ? VideoRandomRule.ADAPTER.encodedSizeWithTag(16, value.random_rule) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoReq value) throws IOException {
      // Fields are written in tag order and null ones are skipped, so an unset field costs no
      // bytes. The preserved unknown bytes go last, after every known field, whatever their
      // position in the original input.
      if (value.filter_tab != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.filter_tab);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      if (value.tag_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 4, value.tag_ids);
      if (value.cat_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.cat_id);
      if (value.type_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 6, value.type_ids);
      if (value.producer_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 7, value.producer_ids);
      if (value.studio_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 8, value.studio_ids);
      if (value.offset != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.offset);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.passport_id);
      if (value.include_info != null) ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.include_info);
      if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.duration);
      if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.game_event_id);
      if (value.is_reload != null) ProtoAdapter.SINT64.encodeWithTag(writer, 14, value.is_reload);
      if (value.reload_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 15, value.reload_ids);
      if (value.random_rule != null) VideoRandomRule.ADAPTER.encodeWithTag(writer, 16, value.random_rule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // handed back to endMessage once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value, because its setter overwrites; a repeated tag appends one element per occurrence,
      // keeping wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_tab(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.tag_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.cat_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.type_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.producer_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.studio_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.offset(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 11: builder.include_info(ProtoAdapter.SINT64.decode(reader)); break;
          case 12: builder.duration(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 14: builder.is_reload(ProtoAdapter.SINT64.decode(reader)); break;
          case 15: builder.reload_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          // An enum number that VideoRandomRule does not define would otherwise abort the whole
          // decode; instead the raw number is stored as an unknown varint field under tag 16, so
          // random_rule stays null but re-encoding writes the number back.
          case 16: {
            try {
              builder.random_rule(VideoRandomRule.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field rather than dropped, so encode can reproduce it later.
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
     * No field here is marked for redaction, so redacting only drops the unknown fields; every
     * known field, passport_id included, is kept as it was.
     */
    @Override
    public PBFetchVideoReq redact(PBFetchVideoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used both by callers and by decode. Scalar fields start null, and the five
   * lists start as empty mutable lists so decode can add to them directly without checking for
   * null.
   */
  public static final class Builder extends Message.Builder<PBFetchVideoReq, Builder> {
    public Long filter_tab;

    public Long before_at;

    public Long limit;

    public List<Long> tag_ids;

    public Long cat_id;

    public List<Long> type_ids;

    public List<Long> producer_ids;

    public List<Long> studio_ids;

    public Long offset;

    public Long passport_id;

    public Long include_info;

    public Long duration;

    public Long game_event_id;

    public Long is_reload;

    public List<Long> reload_ids;

    public VideoRandomRule random_rule;

    public Builder() {
      tag_ids = Internal.newMutableList();
      type_ids = Internal.newMutableList();
      producer_ids = Internal.newMutableList();
      studio_ids = Internal.newMutableList();
      reload_ids = Internal.newMutableList();
    }

    public Builder filter_tab(Long filter_tab) {
      this.filter_tab = filter_tab;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Rejects null elements up front, then stores the caller's list itself; changes the caller
     * makes to that list before build are still picked up, because the copy happens only in the
     * message constructor. The other list setters follow the same rule.
     */
    public Builder tag_ids(List<Long> tag_ids) {
      Internal.checkElementsNotNull(tag_ids);
      this.tag_ids = tag_ids;
      return this;
    }

    public Builder cat_id(Long cat_id) {
      this.cat_id = cat_id;
      return this;
    }

    public Builder type_ids(List<Long> type_ids) {
      Internal.checkElementsNotNull(type_ids);
      this.type_ids = type_ids;
      return this;
    }

    public Builder producer_ids(List<Long> producer_ids) {
      Internal.checkElementsNotNull(producer_ids);
      this.producer_ids = producer_ids;
      return this;
    }

    public Builder studio_ids(List<Long> studio_ids) {
      Internal.checkElementsNotNull(studio_ids);
      this.studio_ids = studio_ids;
      return this;
    }

    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder include_info(Long include_info) {
      this.include_info = include_info;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder game_event_id(Long game_event_id) {
      this.game_event_id = game_event_id;
      return this;
    }

    public Builder is_reload(Long is_reload) {
      this.is_reload = is_reload;
      return this;
    }

    public Builder reload_ids(List<Long> reload_ids) {
      Internal.checkElementsNotNull(reload_ids);
      this.reload_ids = reload_ids;
      return this;
    }

    /**
     * No validation is done; passing null leaves tag 16 out of the encoding entirely.
     */
    public Builder random_rule(VideoRandomRule random_rule) {
      this.random_rule = random_rule;
      return this;
    }

    /**
     * Each build creates a new message with its own immutable list copies, so a Builder can be
     * edited and built again without changing earlier results. buildUnknownFields collects
     * whatever addUnknownField or addUnknownFields recorded on this Builder.
     */
    @Override
    public PBFetchVideoReq build() {
      return new PBFetchVideoReq(filter_tab, before_at, limit, tag_ids, cat_id, type_ids, producer_ids, studio_ids, offset, passport_id, include_info, duration, game_event_id, is_reload, reload_ids, random_rule, super.buildUnknownFields());
    }
  }
}
