/*
 * Models a protobuf request as an immutable Wire message with six optional signed 64-bit fields, a
 * Builder to assemble it, and a nested adapter exposed as ADAPTER that sizes, writes, reads and
 * redacts it. A null field means absent: encoding skips it and it adds nothing to the size, and
 * decoding leaves any tag that never arrives as null. Decoding fills a Builder tag by tag and then
 * builds. Tags it does not recognise are kept as unknown fields and written back after the known
 * ones.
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

import okio.ByteString;

public final class PBFetchTicketsByAwardIdReq extends Message<PBFetchTicketsByAwardIdReq, PBFetchTicketsByAwardIdReq.Builder> {
  /**
   * Shared by every instance and passed to the superclass in the constructor, so the base
   * message's encoding and decoding calls go through the nested adapter below.
   */
  public static final ProtoAdapter<PBFetchTicketsByAwardIdReq> ADAPTER = new ProtoAdapter_PBFetchTicketsByAwardIdReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder here never read the DEFAULT_ constants, so an unset
   * field stays null rather than taking these values.
   */
  public static final Long DEFAULT_AWARD_ID = 0L;

  /**
   * Even with this default of 10, a request built without limit omits tag 2 entirely, so 10 is
   * never sent unless it is set explicitly.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_IS_ALL = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  public static final Long DEFAULT_BEFORE_ID = 0L;

  /**
   * Written as zigzag varints, so small negatives stay short: -1 becomes 1 and 5 becomes 10, each
   * one byte after the one-byte key.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  /**
   * 每页显示限制
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 是否展示所有 ticket
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_all;

  /**
   * 当前页数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_id;

  public PBFetchTicketsByAwardIdReq(Long award_id, Long limit, Long before_at, Long is_all,
      Long page, Long before_id) {
    this(award_id, limit, before_at, is_all, page, before_id, ByteString.EMPTY);
  }

  public PBFetchTicketsByAwardIdReq(Long award_id, Long limit, Long before_at, Long is_all,
      Long page, Long before_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.award_id = award_id;
    this.limit = limit;
    this.before_at = before_at;
    this.is_all = is_all;
    this.page = page;
    this.before_id = before_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.award_id = award_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.is_all = is_all;
    builder.page = page;
    builder.before_id = before_id;
    // Because the unknown fields are carried over, a message rebuilt from this builder still
    // re-encodes the unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTicketsByAwardIdReq)) return false;
    PBFetchTicketsByAwardIdReq o = (PBFetchTicketsByAwardIdReq) other;
    // Unknown fields take part in equality, so two requests with identical known fields differ if
    // only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(award_id, o.award_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(is_all, o.is_all)
        && Internal.equals(page, o.page)
        && Internal.equals(before_id, o.before_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (is_all != null ? is_all.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (before_id != null ? before_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (award_id != null) builder.append(", award_id=").append(award_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (is_all != null) builder.append(", is_all=").append(is_all);
    if (page != null) builder.append(", page=").append(page);
    if (before_id != null) builder.append(", before_id=").append(before_id);
    // Each present field is appended with a leading comma and space, and the replace swaps that
    // first separator for the class name. For example, award_id=5 and limit=10 give
    // PBFetchTicketsByAwardIdReq{award_id=5, limit=10}.
    return builder.replace(0, 2, "PBFetchTicketsByAwardIdReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTicketsByAwardIdReq extends ProtoAdapter<PBFetchTicketsByAwardIdReq> {
    ProtoAdapter_PBFetchTicketsByAwardIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTicketsByAwardIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchTicketsByAwardIdReq value) {
      // This must agree byte for byte with encode. For example, limit=10 alone costs a one-byte
      // key for tag 2 plus zigzag 20 in one varint byte, which is 2 bytes, plus the unknown-field
      // bytes.
      return (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.award_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.is_all != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_all) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.page) : 0)
          + (value.before_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.before_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTicketsByAwardIdReq value) throws IOException {
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.award_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.is_all != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_all);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.page);
      if (value.before_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.before_id);
      // Unknown fields are written after the known tags, so a round trip keeps them, though their
      // position among the tags may change.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTicketsByAwardIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.is_all(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.before_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored rather
          // than dropped, so the payload can be forwarded intact.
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
    public PBFetchTicketsByAwardIdReq redact(PBFetchTicketsByAwardIdReq value) {
      // No field here is marked redacted, so every known value survives and only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Used both by callers and by decode. Its public fields may be set directly or through the
   * chaining setters.
   */
  public static final class Builder extends Message.Builder<PBFetchTicketsByAwardIdReq, Builder> {
    public Long award_id;

    public Long limit;

    public Long before_at;

    public Long is_all;

    public Long page;

    public Long before_id;

    public Builder() {
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    /**
     * 每页显示限制
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 是否展示所有 ticket
     */
    public Builder is_all(Long is_all) {
      this.is_all = is_all;
      return this;
    }

    /**
     * 当前页数
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    public Builder before_id(Long before_id) {
      this.before_id = before_id;
      return this;
    }

    @Override
    public PBFetchTicketsByAwardIdReq build() {
      return new PBFetchTicketsByAwardIdReq(award_id, limit, before_at, is_all, page, before_id, buildUnknownFields());
    }
  }
}
