/*
 * Holds a request of nine optional signed 64-bit values (game_id, limit, before_at, comment_id,
 * recursive, before_comment_id, refer_to_comment_id, sort_by, page) and converts it to and from
 * the protobuf wire format with the Wire library. Callers set values on Builder and call build()
 * to get an immutable message, or call newBuilder() on a message to change a copy. ADAPTER turns a
 * message into bytes through encodedSize and encode, and turns bytes back into a message through
 * decode, which fills a Builder. Field tags 1 to 9 must match across encodedSize, encode and
 * decode. Tags the decoder does not know are kept as unknown fields and written back out on
 * encode.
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

import okio.ByteString;

public final class PBFetchAttitudeCommsReq extends Message<PBFetchAttitudeCommsReq, PBFetchAttitudeCommsReq.Builder> {
  /**
   * Single shared codec for this message; the superclass constructor receives it, so every
   * instance encodes and decodes through it.
   */
  public static final ProtoAdapter<PBFetchAttitudeCommsReq> ADAPTER = new ProtoAdapter_PBFetchAttitudeCommsReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder keep null as given, so a value left unset stays null rather than
   * taking its DEFAULT_ constant, and encode then leaves it off the wire.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_RECURSIVE = 0L;

  public static final Long DEFAULT_BEFORE_COMMENT_ID = 0L;

  public static final Long DEFAULT_REFER_TO_COMMENT_ID = 0L;

  public static final Long DEFAULT_SORT_BY = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  /**
   * SINT64 zigzag-encodes the value before writing it as a varint, so small negative numbers stay
   * short: -1 becomes 1 and fits in one byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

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

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recursive;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_comment_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long refer_to_comment_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long sort_by;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  public PBFetchAttitudeCommsReq(Long game_id, Long limit, Long before_at, Long comment_id, Long recursive, Long before_comment_id, Long refer_to_comment_id, Long sort_by, Long page) {
    // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(game_id, limit, before_at, comment_id, recursive, before_comment_id, refer_to_comment_id, sort_by, page, ByteString.EMPTY);
  }

  public PBFetchAttitudeCommsReq(Long game_id, Long limit, Long before_at, Long comment_id, Long recursive, Long before_comment_id, Long refer_to_comment_id, Long sort_by, Long page, ByteString unknownFields) {
    // The superclass stores the adapter and unknown fields; unknownFields() and the cached
    // hashCode field used below come from it.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.limit = limit;
    this.before_at = before_at;
    this.comment_id = comment_id;
    this.recursive = recursive;
    this.before_comment_id = before_comment_id;
    this.refer_to_comment_id = refer_to_comment_id;
    this.sort_by = sort_by;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.comment_id = comment_id;
    builder.recursive = recursive;
    builder.before_comment_id = before_comment_id;
    builder.refer_to_comment_id = refer_to_comment_id;
    builder.sort_by = sort_by;
    builder.page = page;
    // Copies the unknown fields as well, so a message rebuilt from this builder re-encodes any
    // tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchAttitudeCommsReq)) return false;
    PBFetchAttitudeCommsReq o = (PBFetchAttitudeCommsReq) other;
    // Unknown fields take part in the comparison, so two messages with the same nine values but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(recursive, o.recursive)
        && Internal.equals(before_comment_id, o.before_comment_id)
        && Internal.equals(refer_to_comment_id, o.refer_to_comment_id)
        && Internal.equals(sort_by, o.sort_by)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet; if the real hash happens to be
    // 0, it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next value's hash, counting a
      // null as 0, so field order changes the result.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (recursive != null ? recursive.hashCode() : 0);
      result = result * 37 + (before_comment_id != null ? before_comment_id.hashCode() : 0);
      result = result * 37 + (refer_to_comment_id != null ? refer_to_comment_id.hashCode() : 0);
      result = result * 37 + (sort_by != null ? sort_by.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present value is written with a leading ", " separator, and null values are skipped.
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (recursive != null) builder.append(", recursive=").append(recursive);
    if (before_comment_id != null) builder.append(", before_comment_id=").append(before_comment_id);
    if (refer_to_comment_id != null) builder.append(", refer_to_comment_id=").append(refer_to_comment_id);
    if (sort_by != null) builder.append(", sort_by=").append(sort_by);
    if (page != null) builder.append(", page=").append(page);
    // Overwrites the first two characters, the leading ", ", with the class name and an opening
    // brace. When every value is null the builder is empty, replace clamps its end to length 0,
    // and the result is "PBFetchAttitudeCommsReq{}".
    return builder.replace(0, 2, "PBFetchAttitudeCommsReq{").append('}').toString();
  }

  /**
   * Mutable staging object; its setters return this for chaining, and build() can be called more
   * than once, each time producing a new message from the current values.
   */
  public static final class Builder extends Message.Builder<PBFetchAttitudeCommsReq, Builder> {
    public Long game_id;

    public Long limit;

    public Long before_at;

    public Long comment_id;

    public Long recursive;

    public Long before_comment_id;

    public Long refer_to_comment_id;

    public Long sort_by;

    public Long page;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder recursive(Long recursive) {
      this.recursive = recursive;
      return this;
    }

    public Builder before_comment_id(Long before_comment_id) {
      this.before_comment_id = before_comment_id;
      return this;
    }

    public Builder refer_to_comment_id(Long refer_to_comment_id) {
      this.refer_to_comment_id = refer_to_comment_id;
      return this;
    }

    public Builder sort_by(Long sort_by) {
      this.sort_by = sort_by;
      return this;
    }

    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchAttitudeCommsReq build() {
      // Passes the values exactly as set, nulls included, together with any unknown fields
      // collected through decode or addUnknownFields.
      return new PBFetchAttitudeCommsReq(game_id, limit, before_at, comment_id, recursive, before_comment_id, refer_to_comment_id, sort_by, page, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchAttitudeCommsReq extends ProtoAdapter<PBFetchAttitudeCommsReq> {
    ProtoAdapter_PBFetchAttitudeCommsReq() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchAttitudeCommsReq.class);
    }

    @Override
    public int encodedSize(PBFetchAttitudeCommsReq value) {
      // Adds up the tag and zigzag varint size for each present value, plus the raw unknown bytes.
      // For example, with only limit = 10 set, zigzag gives 20, which is one byte, and the key for
      // tag 2 is one byte, so the total is 2.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.comment_id) : 0)
          + (value.recursive != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.recursive) : 0)
          + (value.before_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.before_comment_id) : 0)
          + (value.refer_to_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.refer_to_comment_id) : 0)
          + (value.sort_by != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.sort_by) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchAttitudeCommsReq value) throws IOException {
      // Values are written in ascending tag order, and absent ones are skipped, which keeps the
      // output size equal to what encodedSize reports.
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.comment_id);
      if (value.recursive != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.recursive);
      if (value.before_comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.before_comment_id);
      if (value.refer_to_comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.refer_to_comment_id);
      if (value.sort_by != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.sort_by);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.page);
      // Unknown fields are written last as the raw bytes kept at decode time, so unrecognised data
      // survives a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchAttitudeCommsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once all tags are read, so the
      // reader can check it stopped at this message's boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later setter
      // call overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.recursive(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.before_comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.refer_to_comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.sort_by(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type decides how many bytes to consume; the raw
            // value is stored under its tag and encoding so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Values missing from the input stay null in the result; build fills in no defaults.
      return builder.build();
    }

    @Override
    public PBFetchAttitudeCommsReq redact(PBFetchAttitudeCommsReq value) {
      // Only the unknown fields are dropped; none of the nine values is marked for redaction, so
      // all of them stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
