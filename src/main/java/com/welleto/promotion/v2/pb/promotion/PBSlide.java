/*
 * Holds one slide record (a numeric id, the title, brief, thumb and link strings, a view count,
 * and created_at and updated_at numbers) as an immutable Wire protobuf message. Instances come
 * from the public constructors, from Builder.build, or from ProtoAdapter_PBSlide.decode, which
 * fills a Builder tag by tag. newBuilder copies a message back into a Builder for edits. ADAPTER
 * is the codec for the message: encodedSize and encode must walk the same non-null fields with the
 * same tags. Bytes with unrecognised tags travel along as unknownFields, so re-encoding keeps
 * them.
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

public final class PBSlide extends Message<PBSlide, PBSlide.Builder> {
  public static final ProtoAdapter<PBSlide> ADAPTER = new ProtoAdapter_PBSlide();

  private static final long serialVersionUID = 0L;

  /**
   * Default values from the schema. Neither the constructors nor decode substitute them, so a
   * field absent from the input stays null rather than becoming 0 or the empty string.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BRIEF = "";

  public static final String DEFAULT_THUMB = "";

  public static final Long DEFAULT_VIEW = 0L;

  public static final String DEFAULT_LINK = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  /**
   * Encoded as protobuf sint64 (zigzag varint), so small negative numbers stay short: -1 maps to 1
   * and takes one byte after the tag.
   */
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brief;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thumb;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long view;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  /**
   * Tags jump from 6 to 9. Decode does not recognise tags 7 and 8, so they end up in
   * unknownFields.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long updated_at;

  /**
   * Convenience constructor for callers with no unknown fields. It passes ByteString.EMPTY, so
   * re-encoding writes nothing beyond the eight fields.
   */
  public PBSlide(Long id, String title, String brief, String thumb, Long view, String link,
      Long created_at, Long updated_at) {
    this(id, title, brief, thumb, view, link, created_at, updated_at, ByteString.EMPTY);
  }

  /**
   * Every argument may be null and nothing is validated. A null field is simply skipped when
   * encoding.
   */
  public PBSlide(Long id, String title, String brief, String thumb, Long view, String link,
      Long created_at, Long updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.brief = brief;
    this.thumb = thumb;
    this.view = view;
    this.link = link;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  /**
   * Copies every field and the unknown bytes into a fresh mutable Builder, so edits to the builder
   * never touch this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.brief = brief;
    builder.thumb = thumb;
    builder.view = view;
    builder.link = link;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two slides with the same eight values but different
   * unrecognised bytes are unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSlide)) return false;
    PBSlide o = (PBSlide) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(brief, o.brief)
        && Internal.equals(thumb, o.thumb)
        && Internal.equals(view, o.view)
        && Internal.equals(link, o.link)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  /**
   * Caches the hash in the inherited hashCode field. A computed value of 0 looks the same as "not
   * yet computed", so that case is recalculated on every call. Each step multiplies by 37 and then
   * adds the next field's hash, with null counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (brief != null ? brief.hashCode() : 0);
      result = result * 37 + (thumb != null ? thumb.hashCode() : 0);
      result = result * 37 + (view != null ? view.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields appear, each prefixed with ", ". replace(0, 2, ...) swaps the first
   * separator for the class prefix. For example, id=5 alone gives PBSlide{id=5}, and with every
   * field null the empty buffer still becomes PBSlide{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (brief != null) builder.append(", brief=").append(brief);
    if (thumb != null) builder.append(", thumb=").append(thumb);
    if (view != null) builder.append(", view=").append(view);
    if (link != null) builder.append(", link=").append(link);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    return builder.replace(0, 2, "PBSlide{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised staging object. Each setter returns this so calls chain, and a later
   * call to the same setter overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<PBSlide, Builder> {
    public Long id;

    public String title;

    public String brief;

    public String thumb;

    public Long view;

    public String link;

    public Long created_at;

    public Long updated_at;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder brief(String brief) {
      this.brief = brief;
      return this;
    }

    public Builder thumb(String thumb) {
      this.thumb = thumb;
      return this;
    }

    public Builder view(Long view) {
      this.view = view;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Snapshots the current fields together with any unknown fields added through addUnknownField
     * or addUnknownFields. The builder can be reused afterwards.
     */
    @Override
    public PBSlide build() {
      return new PBSlide(id, title, brief, thumb, view, link, created_at, updated_at, buildUnknownFields());
    }
  }

  /**
   * Declares the message as length-delimited when it is nested inside another message.
   */
  private static final class ProtoAdapter_PBSlide extends ProtoAdapter<PBSlide> {
    ProtoAdapter_PBSlide() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSlide.class);
    }

    /**
     * Must agree byte for byte with encode, because writers use it to size the length prefix. For
     * example, id=-1 and title="ab" give 2 (a key byte plus zigzag 1) + 4 (key, length, two bytes)
     * = 6, plus the unknown bytes counted as is.
     */
    @Override
    public int encodedSize(PBSlide value) {
      return (value.id != null ? SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.brief != null ? STRING.encodedSizeWithTag(3, value.brief) : 0)
          + (value.thumb != null ? STRING.encodedSizeWithTag(4, value.thumb) : 0)
          + (value.view != null ? SINT64.encodedSizeWithTag(5, value.view) : 0)
          + (value.link != null ? STRING.encodedSizeWithTag(6, value.link) : 0)
          + (value.created_at != null ? SINT64.encodedSizeWithTag(9, value.created_at) : 0)
          + (value.updated_at != null ? SINT64.encodedSizeWithTag(10, value.updated_at) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and appends the raw unknown bytes last. A
     * decode-then-encode round trip therefore keeps unrecognised data but may move it after the
     * known fields.
     */
    @Override
    public void encode(ProtoWriter writer, PBSlide value) throws IOException {
      if (value.id != null) SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) STRING.encodeWithTag(writer, 2, value.title);
      if (value.brief != null) STRING.encodeWithTag(writer, 3, value.brief);
      if (value.thumb != null) STRING.encodeWithTag(writer, 4, value.thumb);
      if (value.view != null) SINT64.encodeWithTag(writer, 5, value.view);
      if (value.link != null) STRING.encodeWithTag(writer, 6, value.link);
      if (value.created_at != null) SINT64.encodeWithTag(writer, 9, value.created_at);
      if (value.updated_at != null) SINT64.encodeWithTag(writer, 10, value.updated_at);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage must be paired with the same token, and nextTag returns -1 once
     * the enclosing length is consumed. If a tag appears twice, the last value wins, because each
     * case just calls the setter again.
     */
    @Override
    public PBSlide decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(SINT64.decode(reader)); break;
          case 2: builder.title(STRING.decode(reader)); break;
          case 3: builder.brief(STRING.decode(reader)); break;
          case 4: builder.thumb(STRING.decode(reader)); break;
          case 5: builder.view(SINT64.decode(reader)); break;
          case 6: builder.link(STRING.decode(reader)); break;
          case 9: builder.created_at(SINT64.decode(reader)); break;
          case 10: builder.updated_at(SINT64.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so it
          // survives re-encoding through unknownFields.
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
     * No field is marked redacted, so only the unknown fields are dropped and all eight known
     * values pass through unchanged.
     */
    @Override
    public PBSlide redact(PBSlide value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
