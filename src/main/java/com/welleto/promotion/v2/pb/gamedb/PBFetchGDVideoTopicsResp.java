/*
 * Holds one page of video topics plus paging counters as an immutable protobuf message encoded
 * with the Wire runtime. The static ADAPTER converts between the message and wire bytes: decode
 * fills a Builder field by field and calls build, and encode writes each non-null field under its
 * tag. Tags this schema does not recognise are carried through as unknown fields, so they are
 * written back out unchanged. newBuilder copies a message back into a Builder for edits, and
 * hashCode caches its result in the inherited hashCode field.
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

public final class PBFetchGDVideoTopicsResp extends Message<PBFetchGDVideoTopicsResp, PBFetchGDVideoTopicsResp.Builder> {
  /**
   * Declared before any instance exists because the constructors pass it to the superclass; it is
   * the codec used by encode, decode and redact.
   */
  public static final ProtoAdapter<PBFetchGDVideoTopicsResp> ADAPTER = new ProtoAdapter_PBFetchGDVideoTopicsResp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or builder; an unset has_more stays null and is simply left out
   * of the encoding.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * Repeated tag 1: each topic is written as its own length-delimited entry, and decode appends
   * one element per entry, so order is kept.
   */
  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBVideoTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideoTopic> video_topics;

  /**
   * sint64 uses zigzag varints, so small negatives stay short: -1 becomes 1 and 1 becomes 2 before
   * varint encoding.
   */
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

  public PBFetchGDVideoTopicsResp(List<PBVideoTopic> video_topics, Long has_more, Long total, Long pages) {
    this(video_topics, has_more, total, pages, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are kept so a message decoded from a newer schema re-encodes its extra
   * fields unchanged; immutableCopyOf freezes the list so later changes to the caller's list don't
   * reach this message.
   */
  public PBFetchGDVideoTopicsResp(List<PBVideoTopic> video_topics, Long has_more, Long total, Long pages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_topics = Internal.immutableCopyOf("video_topics", video_topics);
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder a mutable list, so adding topics to the builder leaves this
    // message's immutable list untouched.
    builder.video_topics = Internal.copyOf("video_topics", video_topics);
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDVideoTopicsResp)) return false;
    PBFetchGDVideoTopicsResp o = (PBFetchGDVideoTopicsResp) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_topics, o.video_topics)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages);
  }

  @Override
  public int hashCode() {
    // Zero means not computed yet; a hash that happens to come out as zero is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 and null scalars 0, so absent fields still shift the result.
      result = result * 37 + (video_topics != null ? video_topics.hashCode() : 1);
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
    if (video_topics != null) builder.append(", video_topics=").append(video_topics);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    // Each present field appends a leading ", "; replacing the first two characters swaps that for
    // the class prefix, and with no fields set the empty buffer gives
    // "PBFetchGDVideoTopicsResp{}".
    return builder.replace(0, 2, "PBFetchGDVideoTopicsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchGDVideoTopicsResp extends ProtoAdapter<PBFetchGDVideoTopicsResp> {
    ProtoAdapter_PBFetchGDVideoTopicsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDVideoTopicsResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDVideoTopicsResp value) {
      // Only null scalars are skipped, so an explicit 0 is still sent: has_more = 0 costs one key
      // byte (tag 2 shifted left by 3 gives 16) plus one zigzag byte, 2 bytes in all.
      return PBVideoTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.video_topics)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDVideoTopicsResp value) throws IOException {
      if (value.video_topics != null) {
        PBVideoTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.video_topics);
      }
      if (value.has_more != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      }
      if (value.total != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      }
      if (value.pages != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
      }
      // Appends the raw bytes of fields decode did not recognise, after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDVideoTopicsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this nested message;
      // nextTag returns -1 once its bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_topics.add(PBVideoTopic.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept as raw values rather than
            // dropped.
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
    public PBFetchGDVideoTopicsResp redact(PBFetchGDVideoTopicsResp value) {
      // Each topic is redacted through its own adapter and unknown fields are dropped; the three
      // counters are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.video_topics, PBVideoTopic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchGDVideoTopicsResp, Builder> {
    public List<PBVideoTopic> video_topics;

    public Long has_more;

    public Long total;

    public Long pages;

    public Builder() {
      // Starts with an empty mutable list so decode can append topics one at a time.
      video_topics = Internal.newMutableList();
    }

    public Builder video_topics(List<PBVideoTopic> video_topics) {
      // Rejects null elements up front; the list itself is stored by reference, and the frozen
      // copy is only made when build runs the constructor.
      Internal.checkElementsNotNull(video_topics);
      this.video_topics = video_topics;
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
    public PBFetchGDVideoTopicsResp build() {
      // Passes the fields and the accumulated unknown fields to the constructor, which freezes the
      // list.
      return new PBFetchGDVideoTopicsResp(video_topics, has_more, total, pages, buildUnknownFields());
    }
  }
}
