/*
 * Carries a list of PBAward entries plus two 64-bit integers, has_more and total, as a Wire
 * protobuf message. The Builder holds a mutable award list and optional scalars. build() copies
 * the list into an immutable message, and newBuilder() copies it back out for edits. The nested
 * adapter encodes awards as repeated tag 1 and the two scalars as zigzag varints on tags 2 and 3,
 * and it keeps unknown tags on decode so they are written back on encode.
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

public final class PBFetchAwardListResp extends Message<PBFetchAwardListResp, PBFetchAwardListResp.Builder> {
  public static final ProtoAdapter<PBFetchAwardListResp> ADAPTER = new ProtoAdapter_PBFetchAwardListResp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted by the constructors or builder, so an unset has_more or
   * total stays null and is omitted when encoding. has_more is a number rather than a boolean, so
   * callers compare it numerically.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * 奖池列表
   */
  @WireField(
      tag = 1,
      adapter = "pb_lottery.PBAward#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBAward> awards;

  /**
   * 是否还有更多
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 总数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  public PBFetchAwardListResp(List<PBAward> awards, Long has_more, Long total) {
    this(awards, has_more, total, ByteString.EMPTY);
  }

  public PBFetchAwardListResp(List<PBAward> awards, Long has_more, Long total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list, detaching the message from later changes to the builder's
    // list; the two scalars are stored as given.
    this.awards = Internal.immutableCopyOf("awards", awards);
    this.has_more = has_more;
    this.total = total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the awards into a fresh mutable list so builder edits cannot alter this message.
    builder.awards = Internal.copyOf("awards", awards);
    builder.has_more = has_more;
    builder.total = total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchAwardListResp)) return false;
    PBFetchAwardListResp o = (PBFetchAwardListResp) other;
    // Unknown fields are compared too, so equal awards, has_more and total are not enough for
    // equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(awards, o.awards)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the inherited field with 0 meaning not computed; awards, has_more and
    // total are folded in with a multiplier of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (awards != null ? awards.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (awards != null) builder.append(", awards=").append(awards);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    // Because awards is never null after construction, output always starts with it, for example
    // PBFetchAwardListResp{awards=[], total=0}.
    return builder.replace(0, 2, "PBFetchAwardListResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchAwardListResp, Builder> {
    public List<PBAward> awards;

    public Long has_more;

    public Long total;

    public Builder() {
      // A mutable starting list lets decode append one award per tag-1 record.
      awards = Internal.newMutableList();
    }

    /**
     * 奖池列表
     */
    public Builder awards(List<PBAward> awards) {
      // Null elements are rejected here; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(awards);
      this.awards = awards;
      return this;
    }

    /**
     * 是否还有更多
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 总数量
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    @Override
    public PBFetchAwardListResp build() {
      return new PBFetchAwardListResp(awards, has_more, total, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchAwardListResp extends ProtoAdapter<PBFetchAwardListResp> {
    ProtoAdapter_PBFetchAwardListResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchAwardListResp.class);
    }

    @Override
    public int encodedSize(PBFetchAwardListResp value) {
      // Each award costs a tag byte, a length varint and its body. For example, two 5-byte awards
      // give (1+1+5)*2 = 14, and total=3 zigzags to 6 and adds 2 more, 16 in all.
      return PBAward.ADAPTER.asRepeated().encodedSizeWithTag(1, value.awards)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchAwardListResp value) throws IOException {
      // Awards are written first, then the scalars in tag order, then the preserved unknown bytes;
      // null scalars are skipped to match encodedSize.
      if (value.awards != null) PBAward.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.awards);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchAwardListResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds exactly one award and is appended in the order it arrives.
          case 1: builder.awards.add(PBAward.ADAPTER.decode(reader)); break;
          // A repeated has_more or total tag overwrites the earlier value, so the last one read
          // wins.
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and stored, so they are
            // written back unchanged after the known fields.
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
    public PBFetchAwardListResp redact(PBFetchAwardListResp value) {
      Builder builder = value.newBuilder();
      // Each award is redacted by its own adapter; the scalars are left as they are, and the
      // unknown fields are cleared.
      Internal.redactElements(builder.awards, PBAward.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
