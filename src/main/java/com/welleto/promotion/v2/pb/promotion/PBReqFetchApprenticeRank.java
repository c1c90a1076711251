/*
 * Immutable protobuf request message on the Wire library with five optional fields: limit, page,
 * include_new_apprentice and before_time are SINT64 on tags 1, 2, 3 and 5, and rtime is a
 * PBRankTime enum on tag 4. Every field is nullable, and a null field is left out of both the
 * computed size and the encoded bytes. The decoder routes each known tag to a Builder setter and
 * keeps any other tag as an unknown field. It also keeps enum numbers on tag 4 that PBRankTime
 * does not define, so they are written back when the message is re-encoded.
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

import okio.ByteString;

public final class PBReqFetchApprenticeRank extends Message<PBReqFetchApprenticeRank, PBReqFetchApprenticeRank.Builder> {
  public static final ProtoAdapter<PBReqFetchApprenticeRank> ADAPTER = new ProtoAdapter_PBReqFetchApprenticeRank();

  /**
   * None of these DEFAULT_ constants is applied when building or decoding; a missing limit stays
   * null rather than becoming 10, so readers must fall back to these values themselves.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_PAGE = 0L;

  public static final Long DEFAULT_INCLUDE_NEW_APPRENTICE = 0L;

  public static final PBRankTime DEFAULT_RTIME = PBRankTime.RankTime_Yesterday;

  public static final Long DEFAULT_BEFORE_TIME = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * limit 每页限制多少
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long limit;

  /**
   * page 当前页码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long page;

  /**
   * include_new_apprentice 是否把新徒弟统计进去，1 是， 默认 0 否
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long include_new_apprentice;

  /**
   * Encoded through PBRankTime.ADAPTER as the enum's plain varint number, not zigzagged like the
   * SINT64 fields around it.
   */
  @WireField(
      adapter = "pb_promotion.PBRankTime#ADAPTER",
      tag = 4
  )
  public final PBRankTime rtime;

  /**
   * before_time 此时间之前的的排名 默认或 0 代表实时，排行以此时间为准
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long before_time;

  public PBReqFetchApprenticeRank(Long limit, Long page, Long include_new_apprentice,
      PBRankTime rtime, Long before_time) {
    this(limit, page, include_new_apprentice, rtime, before_time, ByteString.EMPTY);
  }

  public PBReqFetchApprenticeRank(Long limit, Long page, Long include_new_apprentice,
      PBRankTime rtime, Long before_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page = page;
    this.include_new_apprentice = include_new_apprentice;
    this.rtime = rtime;
    this.before_time = before_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page = page;
    builder.include_new_apprentice = include_new_apprentice;
    builder.rtime = rtime;
    builder.before_time = before_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchApprenticeRank)) return false;
    PBReqFetchApprenticeRank o = (PBReqFetchApprenticeRank) other;
    // Unknown fields are compared first, then each declared field in tag order; Internal.equals
    // treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page, o.page)
        && Internal.equals(include_new_apprentice, o.include_new_apprentice)
        && Internal.equals(rtime, o.rtime)
        && Internal.equals(before_time, o.before_time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and a null contributes 0; starting from
      // unknown-field hash h with only limit 10 set, this step gives h*37 + 10, since
      // Long.hashCode(10) is 10.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (include_new_apprentice != null ? include_new_apprentice.hashCode() : 0);
      result = result * 37 + (rtime != null ? rtime.hashCode() : 0);
      result = result * 37 + (before_time != null ? before_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (page != null) builder.append(", page=").append(page);
    if (include_new_apprentice != null) builder.append(", include_new_apprentice=").append(include_new_apprentice);
    if (rtime != null) builder.append(", rtime=").append(rtime);
    if (before_time != null) builder.append(", before_time=").append(before_time);
    // Only non-null fields are listed, in tag order; limit 10 and page 2 give
    // "PBReqFetchApprenticeRank{limit=10, page=2}".
    return builder.replace(0, 2, "PBReqFetchApprenticeRank{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqFetchApprenticeRank extends ProtoAdapter<PBReqFetchApprenticeRank> {
    ProtoAdapter_PBReqFetchApprenticeRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchApprenticeRank.class);
    }

    @Override
    public int encodedSize(PBReqFetchApprenticeRank value) {
      // Sum of the per-field tagged sizes plus the unknown bytes, kept in step with encode; limit
      // 10 zigzags to 20 and costs two bytes with its tag, and page -1 zigzags to 1 and also costs
      // two.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.page) : 0)
          + (value.include_new_apprentice != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.include_new_apprentice) : 0)
          + (value.rtime != null ? PBRankTime.ADAPTER.encodedSizeWithTag(4, value.rtime) : 0)
          + (value.before_time != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.before_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchApprenticeRank value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.page);
      if (value.include_new_apprentice != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.include_new_apprentice);
      if (value.rtime != null) PBRankTime.ADAPTER.encodeWithTag(writer, 4, value.rtime);
      if (value.before_time != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.before_time);
      // Unknown fields are written last, after all declared fields, including any unrecognised
      // rtime numbers saved during decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchApprenticeRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.include_new_apprentice(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: {
            // An rtime number that PBRankTime does not define throws
            // EnumConstantNotFoundException; catching it stores the raw number as an unknown
            // VARINT field on tag 4, so rtime stays null but the value is sent out again when this
            // message is encoded.
            try {
              builder.rtime(PBRankTime.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value through its setter, so the last occurrence
          // on the wire wins.
          case 5: builder.before_time(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqFetchApprenticeRank redact(PBReqFetchApprenticeRank value) {
      // Strips only the unknown fields, including any kept rtime numbers; the five declared fields
      // are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object: fields can be set directly or through the chained setters, and build()
   * copies them, together with the collected unknown fields, into a new message whose fields are
   * final.
   */
  public static final class Builder extends Message.Builder<PBReqFetchApprenticeRank, Builder> {
    public Long limit;

    public Long page;

    public Long include_new_apprentice;

    public PBRankTime rtime;

    public Long before_time;

    public Builder() {
    }

    /**
     * limit 每页限制多少
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * page 当前页码
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    /**
     * include_new_apprentice 是否把新徒弟统计进去，1 是， 默认 0 否
     */
    public Builder include_new_apprentice(Long include_new_apprentice) {
      this.include_new_apprentice = include_new_apprentice;
      return this;
    }

    public Builder rtime(PBRankTime rtime) {
      this.rtime = rtime;
      return this;
    }

    /**
     * before_time 此时间之前的的排名 默认或 0 代表实时，排行以此时间为准
     */
    public Builder before_time(Long before_time) {
      this.before_time = before_time;
      return this;
    }

    @Override
    public PBReqFetchApprenticeRank build() {
      return new PBReqFetchApprenticeRank(limit, page, include_new_apprentice, rtime, before_time, buildUnknownFields());
    }
  }
}
