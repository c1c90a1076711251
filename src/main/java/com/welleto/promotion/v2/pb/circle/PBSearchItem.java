/*
 * Wire protobuf message for one search result: an id, a title, the matched keywords text, and a
 * repeated list of extra ids. Builder and newBuilder() move values between the immutable message
 * and a mutable form. The nested adapter exposed as ADAPTER writes the fields in tag order, with
 * each extra id as its own tag-4 entry, and decodes them back. Unrecognized tags are kept as
 * unknown fields so they survive a round trip.
 */
package com.welleto.promotion.v2.pb.circle;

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

public final class PBSearchItem extends Message<PBSearchItem, PBSearchItem.Builder> {
  public static final ProtoAdapter<PBSearchItem> ADAPTER = new ProtoAdapter_PBSearchItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_KEYWORDS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * The part of the text that matched the search keyword
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keywords;

  /**
   * For a topic: the game id, then the game circle id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> extra_ids;

  public PBSearchItem(Long id, String title, String keywords, List<Long> extra_ids) {
    this(id, title, keywords, extra_ids, ByteString.EMPTY);
  }

  public PBSearchItem(Long id, String title, String keywords, List<Long> extra_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.keywords = keywords;
    // An unmodifiable copy is kept. Callers reading extra_ids cannot change it, and later edits to
    // the source list do not show through.
    this.extra_ids = Internal.immutableCopyOf("extra_ids", extra_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.keywords = keywords;
    // The builder receives its own mutable copy, so adding ids to it leaves this message's list
    // unchanged.
    builder.extra_ids = Internal.copyOf("extra_ids", extra_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSearchItem)) return false;
    PBSearchItem o = (PBSearchItem) other;
    // extra_ids is compared in order, so [1, 2] and [2, 1] make different messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(keywords, o.keywords)
        && Internal.equals(extra_ids, o.extra_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (keywords != null ? keywords.hashCode() : 0);
      // A null list adds 1, while a null scalar adds 0.
      result = result * 37 + (extra_ids != null ? extra_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (keywords != null) builder.append(", keywords=").append(keywords);
    if (extra_ids != null) builder.append(", extra_ids=").append(extra_ids);
    // For example, id 7 with extra_ids [1, 2] prints as PBSearchItem{id=7, extra_ids=[1, 2]}; the
    // leading ", " of the first field is replaced by the class name.
    return builder.replace(0, 2, "PBSearchItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSearchItem, Builder> {
    public Long id;

    public String title;

    public String keywords;

    public List<Long> extra_ids;

    public Builder() {
      // Starts as an empty mutable list so decode can append to it directly.
      extra_ids = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * The part of the text that matched the search keyword
     */
    public Builder keywords(String keywords) {
      this.keywords = keywords;
      return this;
    }

    /**
     * For a topic: the game id, then the game circle id
     */
    public Builder extra_ids(List<Long> extra_ids) {
      // A null element is rejected here. The list reference is stored as it is, and copying
      // happens in build().
      Internal.checkElementsNotNull(extra_ids);
      this.extra_ids = extra_ids;
      return this;
    }

    @Override
    public PBSearchItem build() {
      return new PBSearchItem(id, title, keywords, extra_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSearchItem extends ProtoAdapter<PBSearchItem> {
    ProtoAdapter_PBSearchItem() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSearchItem.class);
    }

    @Override
    public int encodedSize(PBSearchItem value) {
      // Each id costs a key byte plus its zigzag varint. For extra_ids [3, -2], 3 maps to 6 and -2
      // maps to 3, one byte each, so the list adds 2 + 2 = 4 bytes. An empty list adds 0.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.keywords != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.keywords) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(4, value.extra_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSearchItem value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.keywords != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keywords);
      // Each element is written as a separate tag-4 entry, in list order, which keeps the order
      // the field doc relies on.
      if (value.extra_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 4, value.extra_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSearchItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.keywords(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-4 entry appends one id in arrival order, so a game id sent before a circle
          // id stays at index 0.
          case 4: builder.extra_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBSearchItem redact(PBSearchItem value) {
      // Redaction removes unknown fields only; the id, strings and extra ids are copied as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
