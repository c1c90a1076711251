/*
 * Holds one page of a topic listing, a list of PBGDGameTopic entries plus three signed 64-bit
 * counters, and converts it to and from protobuf wire bytes. The nested Builder collects values,
 * and build() hands them to the full constructor, which freezes the list. The adapter shared as
 * ADAPTER sizes, writes and reads the message, and its decode fills a Builder tag by tag before
 * building. Unrecognized tags are kept as unknownFields and also count in equals and hashCode.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchGDGameTopicsResp extends Message<PBFetchGDGameTopicsResp, PBFetchGDGameTopicsResp.Builder> {
  public static final ProtoAdapter<PBFetchGDGameTopicsResp> ADAPTER = new ProtoAdapter_PBFetchGDGameTopicsResp();

  private static final long serialVersionUID = 0L;

  /**
   * Absent counters decode as null, not as this value; nothing here substitutes it.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDGameTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDGameTopic> topics;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  public PBFetchGDGameTopicsResp(List<PBGDGameTopic> topics, Long has_more, Long total, Long pages) {
    this(topics, has_more, total, pages, ByteString.EMPTY);
  }

  public PBFetchGDGameTopicsResp(List<PBGDGameTopic> topics, Long has_more, Long total, Long pages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing the list through immutableCopyOf keeps later changes to the caller's or the
    // Builder's list from reaching this message, so topics is non-null in the methods below.
    this.topics = Internal.immutableCopyOf("topics", topics);
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the Builder a mutable list of its own, so edits and redaction on the
    // Builder leave this message unchanged.
    builder.topics = Internal.copyOf("topics", topics);
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDGameTopicsResp)) return false;
    PBFetchGDGameTopicsResp o = (PBFetchGDGameTopicsResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topics, o.topics)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed; a message whose
    // real hash is 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topics != null ? topics.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topics != null) builder.append(", topics=").append(topics);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name, e.g. ", topics=[], total=5" becomes
    // "PBFetchGDGameTopicsResp{topics=[], total=5}".
    return builder.replace(0, 2, "PBFetchGDGameTopicsResp{").append('}').toString();
  }

	public static final class Builder extends Message.Builder<PBFetchGDGameTopicsResp, Builder> {
    public List<PBGDGameTopic> topics;

    public Long has_more;

    public Long total;

    public Long pages;

    public Builder() {
      // decode appends to this list directly for each tag-1 entry, so the list must exist before
      // any field is read.
      topics = Internal.newMutableList();
    }

    /**
     * The given list is kept by reference until build() copies it; null elements are rejected
     * here.
     */
    public Builder topics(List<PBGDGameTopic> topics) {
      Internal.checkElementsNotNull(topics);
      this.topics = topics;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    @Override
    public PBFetchGDGameTopicsResp build() {
      return new PBFetchGDGameTopicsResp(topics, has_more, total, pages, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDGameTopicsResp extends ProtoAdapter<PBFetchGDGameTopicsResp> {
    ProtoAdapter_PBFetchGDGameTopicsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDGameTopicsResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDGameTopicsResp value) {
      // Must agree byte for byte with encode, since an enclosing message uses this count as a
      // length prefix. Example: has_more = 1 costs two bytes, one key byte (tag 2 with varint type
      // gives 16) and one byte for its zigzag value 2.
      return PBGDGameTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDGameTopicsResp value) throws IOException {
      // Repeated message fields are not packed: each topic is written as its own tag-1 record, in
      // list order.
      if (value.topics != null)  PBGDGameTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
      if (value.has_more != null)  ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null)  ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      if (value.pages != null)  ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDGameTopicsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one topic; for tags 2 to 4 a later occurrence replaces an
          // earlier one.
          case 1: builder.topics.add(PBGDGameTopic.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept rather
            // than skipped, so they survive a re-encode.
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
    public PBFetchGDGameTopicsResp redact(PBFetchGDGameTopicsResp value) {
      Builder builder = value.newBuilder();
      // Each topic is redacted by its own adapter inside the Builder's copied list, and unknown
      // fields are dropped; the three counters are kept as they are.
      Internal.redactElements(builder.topics, PBGDGameTopic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
