/*
 * Holds the reply for a master's apprentice ranking. It has a page count and a has-more value as
 * signed 64-bit numbers, plus three repeated lists of PBApprentice: the current list, yesterday's
 * ranking and the overall ranking. The Builder starts with three empty mutable lists, and the
 * adapter's decode appends to them one element per tag. build passes those lists to the
 * constructor, which stores them through Internal.immutableCopyOf. newBuilder goes the other way
 * and hands back mutable lists, so a message is changed by copying it into a builder. Unknown tags
 * are kept and written after the known fields.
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
 *获取师傅的徒弟排行榜API响应
 */
public final class PBRespFetchApprenticeRank extends Message<PBRespFetchApprenticeRank, PBRespFetchApprenticeRank.Builder> {
  public static final ProtoAdapter<PBRespFetchApprenticeRank> ADAPTER = new ProtoAdapter_PBRespFetchApprenticeRank();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * has_more is declared as a number rather than a boolean, so its default is 0 like that of
   * pages.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  /**
   * 总页数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  /**
   * 是否有更多数据
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 徒弟列表
   */
  @WireField(
      tag = 3,
      adapter = "pb_promotion.PBApprentice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBApprentice> apprentices;

  /**
   * 昨日徒弟排行榜
   */
  @WireField(
      tag = 4,
      adapter = "pb_promotion.PBApprentice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBApprentice> yesterday;

  /**
   * 徒弟总排行榜
   */
  @WireField(
      tag = 5,
      adapter = "pb_promotion.PBApprentice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBApprentice> total;

  public PBRespFetchApprenticeRank(Long pages, Long has_more, List<PBApprentice> apprentices, List<PBApprentice> yesterday, List<PBApprentice> total) {
    this(pages, has_more, apprentices, yesterday, total, ByteString.EMPTY);
  }

  /**
   * Scalars are stored as given, while each list is passed through Internal.immutableCopyOf under
   * its field name. The lists this message exposes are therefore the results of that call, and
   * changes go through newBuilder.
   */
  public PBRespFetchApprenticeRank(Long pages, Long has_more, List<PBApprentice> apprentices, List<PBApprentice> yesterday, List<PBApprentice> total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pages = pages;
    this.has_more = has_more;
    this.apprentices = Internal.immutableCopyOf("apprentices", apprentices);
    this.yesterday = Internal.immutableCopyOf("yesterday", yesterday);
    this.total = Internal.immutableCopyOf("total", total);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pages = pages;
    builder.has_more = has_more;
    // The builder receives its lists through Internal.copyOf, so adding to builder.apprentices
    // works on the builder's own list.
    builder.apprentices = Internal.copyOf("apprentices", apprentices);
    builder.yesterday = Internal.copyOf("yesterday", yesterday);
    builder.total = Internal.copyOf("total", total);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchApprenticeRank)) return false;
    PBRespFetchApprenticeRank o = (PBRespFetchApprenticeRank) other;
    // Lists are compared with List equality, which is order-sensitive, so the same apprentices in
    // a different order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pages, o.pages)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(apprentices, o.apprentices)
        && Internal.equals(yesterday, o.yesterday)
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      // A null list hashes as 1, while a null scalar hashes as 0. Because the Builder starts with
      // empty lists, a message made through build has non-null lists.
      result = result * 37 + (apprentices != null ? apprentices.hashCode() : 1);
      result = result * 37 + (yesterday != null ? yesterday.hashCode() : 1);
      result = result * 37 + (total != null ? total.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pages != null) builder.append(", pages=").append(pages);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    // A list prints through its own toString, so an empty list appears as [] instead of being left
    // out the way a null scalar is.
    if (apprentices != null) builder.append(", apprentices=").append(apprentices);
    if (yesterday != null) builder.append(", yesterday=").append(yesterday);
    if (total != null) builder.append(", total=").append(total);
    return builder.replace(0, 2, "PBRespFetchApprenticeRank{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchApprenticeRank extends ProtoAdapter<PBRespFetchApprenticeRank> {
    ProtoAdapter_PBRespFetchApprenticeRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchApprenticeRank.class);
    }

    @Override
    public int encodedSize(PBRespFetchApprenticeRank value) {
      // Each list element is written as its own key-and-length record, and an empty list adds 0
      // bytes. For example, three apprentices that each encode to 10 bytes take 3 × (1 key + 1
      // length + 10) = 36 bytes under tag 3.
      return (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.pages) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + PBApprentice.ADAPTER.asRepeated().encodedSizeWithTag(3, value.apprentices)
          + PBApprentice.ADAPTER.asRepeated().encodedSizeWithTag(4, value.yesterday)
          + PBApprentice.ADAPTER.asRepeated().encodedSizeWithTag(5, value.total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchApprenticeRank value) throws IOException {
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.pages);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      // The lists are written after the scalars in tag order 3, 4, 5, and each list's elements
      // follow list order.
      if (value.apprentices != null) PBApprentice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.apprentices);
      if (value.yesterday != null) PBApprentice.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.yesterday);
      if (value.total != null) PBApprentice.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchApprenticeRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          // A repeated field arrives as separate records, so each occurrence of tag 3, 4 or 5
          // appends one decoded apprentice and wire order is kept. This works because the Builder
          // constructor has already created the lists.
          case 3: builder.apprentices.add(PBApprentice.ADAPTER.decode(reader)); break;
          case 4: builder.yesterday.add(PBApprentice.ADAPTER.decode(reader)); break;
          case 5: builder.total.add(PBApprentice.ADAPTER.decode(reader)); break;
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

    @Override
    public PBRespFetchApprenticeRank redact(PBRespFetchApprenticeRank value) {
      Builder builder = value.newBuilder();
      // Redaction goes into each list, replacing every apprentice with PBApprentice.ADAPTER's
      // redacted form, and then drops this message's unknown fields; pages and has_more are left
      // as they are.
      Internal.redactElements(builder.apprentices, PBApprentice.ADAPTER);
      Internal.redactElements(builder.yesterday, PBApprentice.ADAPTER);
      Internal.redactElements(builder.total, PBApprentice.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchApprenticeRank, Builder> {
    public Long pages;

    public Long has_more;

    public List<PBApprentice> apprentices;

    public List<PBApprentice> yesterday;

    public List<PBApprentice> total;

    public Builder() {
      // Starting with empty mutable lists lets decode append directly. It also means a builder
      // that never sets a list builds a message with empty lists rather than null ones.
      apprentices = Internal.newMutableList();
      yesterday = Internal.newMutableList();
      total = Internal.newMutableList();
    }

    /**
     * 总页数
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    /**
     * 是否有更多数据
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 徒弟列表
     */
    public Builder apprentices(List<PBApprentice> apprentices) {
      // The list is checked for null elements and then stored by reference, so changes the caller
      // makes to it before build still reach the built message.
      Internal.checkElementsNotNull(apprentices);
      this.apprentices = apprentices;
      return this;
    }

    /**
     * 昨日徒弟排行榜
     */
    public Builder yesterday(List<PBApprentice> yesterday) {
      // Same rule as apprentices: elements are checked for null and the caller's list is kept as
      // given until build.
      Internal.checkElementsNotNull(yesterday);
      this.yesterday = yesterday;
      return this;
    }

    /**
     * 徒弟总排行榜
     */
    public Builder total(List<PBApprentice> total) {
      // Same rule as the other two list setters: a null element is rejected, and the list itself
      // is held until build.
      Internal.checkElementsNotNull(total);
      this.total = total;
      return this;
    }

    @Override
    public PBRespFetchApprenticeRank build() {
      // All three lists and the collected unknown bytes go to the full constructor, which stores
      // each list through immutableCopyOf.
      return new PBRespFetchApprenticeRank(pages, has_more, apprentices, yesterday, total, buildUnknownFields());
    }
  }
}
