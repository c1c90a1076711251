/*
 * Defines a Wire protobuf response message. It carries a repeated list of PBGDComment entries,
 * three optional SINT64 counts and one optional PBGDComment under tag 5. Its Builder collects the
 * values and build() produces the message, while the nested ProtoAdapter encodes and decodes it
 * and hands each comment to PBGDComment.ADAPTER. A Builder made with the no-argument constructor
 * starts with an empty mutable list, which decode depends on when it appends comments. Unknown
 * tags are carried through in unknownFields, and redact clears them here and, through
 * PBGDComment.ADAPTER, in the nested comments.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchCircleTopicCommsByIdResp extends Message<PBFetchCircleTopicCommsByIdResp, PBFetchCircleTopicCommsByIdResp.Builder> {
  public static final ProtoAdapter<PBFetchCircleTopicCommsByIdResp> ADAPTER = new ProtoAdapter_PBFetchCircleTopicCommsByIdResp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * Each entry is its own tag-1 record on the wire, decoded in order and appended, so the list
   * keeps the order of the input bytes.
   */
  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> comments;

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

  @WireField(
      tag = 5,
      adapter = "pb_gamedb.PBGDComment#ADAPTER"
  )
  public final PBGDComment parent;

  public PBFetchCircleTopicCommsByIdResp(List<PBGDComment> comments, Long has_more, Long total,
      Long pages, PBGDComment parent) {
    this(comments, has_more, total, pages, parent, ByteString.EMPTY);
  }

  /**
   * comments goes through Internal.immutableCopyOf before it is stored. The other values,
   * including parent, are stored as given and may be null.
   */
  public PBFetchCircleTopicCommsByIdResp(List<PBGDComment> comments, Long has_more, Long total,
      Long pages, PBGDComment parent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
    this.parent = parent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comments = Internal.copyOf("comments", comments);
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.parent = parent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicCommsByIdResp)) return false;
    PBFetchCircleTopicCommsByIdResp o = (PBFetchCircleTopicCommsByIdResp) other;
    // Unknown bytes count toward equality, and the comment lists are compared element by element
    // in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(comments, o.comments)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages)
        && Internal.equals(parent, o.parent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null comments list adds 1 and any other null field adds 0. The result is cached in the
      // inherited hashCode field, where 0 means not yet computed.
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      result = result * 37 + (parent != null ? parent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (comments != null) builder.append(", comments=").append(comments);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    if (parent != null) builder.append(", parent=").append(parent);
    // Every field is prefixed with a comma and space, and the first prefix is replaced by the
    // class name. With only total 3 set the result is PBFetchCircleTopicCommsByIdResp{total=3}.
    return builder.replace(0, 2, "PBFetchCircleTopicCommsByIdResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchCircleTopicCommsByIdResp extends ProtoAdapter<PBFetchCircleTopicCommsByIdResp> {
    ProtoAdapter_PBFetchCircleTopicCommsByIdResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicCommsByIdResp.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicCommsByIdResp value) {
      // The sizes here must agree with encode. The repeated adapter adds a tag, a length and a
      // body for each comment, parent counts the same way when present, and the unknown bytes are
      // added as they are.
      return PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
          + (value.parent != null ? PBGDComment.ADAPTER.encodedSizeWithTag(5, value.parent) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicCommsByIdResp value) throws IOException {
      // Known fields are written in tag order, null ones are skipped, and the unknown bytes come
      // last.
      if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
      if (value.parent != null) PBGDComment.ADAPTER.encodeWithTag(writer, 5, value.parent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicCommsByIdResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, which relies on the Builder constructor having created
          // an empty mutable list; three tag-1 records give a three-element list. Tag 5 instead
          // goes through the setter, so a second parent record replaces the first.
          case 1: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.parent(PBGDComment.ADAPTER.decode(reader)); break;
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
    public PBFetchCircleTopicCommsByIdResp redact(PBFetchCircleTopicCommsByIdResp value) {
      Builder builder = value.newBuilder();
      // Redacts each nested comment in the builder's list, and the parent if there is one, then
      // drops this message's unknown bytes. has_more, total and pages are kept.
      Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
      if (builder.parent != null) builder.parent = PBGDComment.ADAPTER.redact(builder.parent);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchCircleTopicCommsByIdResp, Builder> {
    public List<PBGDComment> comments;

    public Long has_more;

    public Long total;

    public Long pages;

    public PBGDComment parent;

    public Builder() {
      comments = Internal.newMutableList();
    }

    /**
     * Replaces the whole list instead of appending to it. Internal.checkElementsNotNull rejects a
     * list that holds a null element.
     */
    public Builder comments(List<PBGDComment> comments) {
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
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

    public Builder parent(PBGDComment parent) {
      this.parent = parent;
      return this;
    }

    @Override
    public PBFetchCircleTopicCommsByIdResp build() {
      // Each call builds a new message from the current values and the unknown bytes collected so
      // far.
      return new PBFetchCircleTopicCommsByIdResp(comments, has_more, total, pages, parent, buildUnknownFields());
    }
  }
}
