/*
 * Holds an immutable protobuf record of ten optional fields (three 64-bit integers and seven
 * strings) and converts it to and from the wire format. Values are gathered in the mutable
 * Builder, fixed by build() into this class, and written or read by the nested adapter exposed as
 * ADAPTER. Decoding reads each tag into a fresh Builder, and tags with no field here are kept as
 * raw unknown-field bytes that encode writes back out. A field left null is absent both on the
 * wire and in toString.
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

/**
 * 文章
 */
public final class PBArticle extends Message<PBArticle, PBArticle.Builder> {

  /**
   * Shared codec for this message. Every instance passes it to the Message base class in its
   * constructor, and it does the work behind encoding, decoding and redaction.
   */
  public static final ProtoAdapter<PBArticle> ADAPTER = new ProtoAdapter_PBArticle();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for id. An id that was never set stays null and is left out on the wire; it is
   * not replaced by this zero.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BRIEF = "";

  public static final String DEFAULT_THUMB = "";

  public static final String DEFAULT_PROVIDER = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_AUTHOR = "";

  public static final String DEFAULT_LINK = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  /**
   * SINT64 uses zig-zag varint encoding, which keeps small negative values short: -1 maps to 1 and
   * 1 maps to 2, and each takes one byte after the tag.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String brief;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String thumb;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String provider;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String avatar;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String author;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String link;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 9
  )
  public final Long created_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 10
  )
  public final Long updated_at;

  public PBArticle(Long id, String title, String brief, String thumb, String provider,
      String avatar, String author, String link, Long created_at, Long updated_at) {
    // Creates a message with no unknown fields, which is the path for values built in code rather
    // than decoded.
    this(id, title, brief, thumb, provider, avatar, author, link, created_at, updated_at, ByteString.EMPTY);
  }

  public PBArticle(Long id, String title, String brief, String thumb, String provider,
      String avatar, String author, String link, Long created_at, Long updated_at,
      ByteString unknownFields) {
    // The base class stores the unknown-field bytes and returns them from unknownFields(). They
    // take part in equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.brief = brief;
    this.thumb = thumb;
    this.provider = provider;
    this.avatar = avatar;
    this.author = author;
    this.link = link;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so build() on an unchanged builder returns a
    // message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.brief = brief;
    builder.thumb = thumb;
    builder.provider = provider;
    builder.avatar = avatar;
    builder.author = author;
    builder.link = link;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBArticle)) return false;
    PBArticle o = (PBArticle) other;
    // Unknown fields are compared first, so two messages with identical known fields still differ
    // if one carries extra unrecognised tags. A null field equals only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(brief, o.brief)
        && Internal.equals(thumb, o.thumb)
        && Internal.equals(provider, o.provider)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(author, o.author)
        && Internal.equals(link, o.link)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, and zero means not yet computed. A message whose
    // hash really works out to zero is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters. With only id = 5 set, this line gives u*37+5, where u is the
      // unknown-field hash, and each later null field multiplies the total by 37 again.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (brief != null ? brief.hashCode() : 0);
      result = result * 37 + (thumb != null ? thumb.hashCode() : 0);
      result = result * 37 + (provider != null ? provider.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the first two characters are later
    // swapped for the class name. For example, id=5 and title "a" build ", id=5, title=a", which
    // becomes "PBArticle{id=5, title=a}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (brief != null) builder.append(", brief=").append(brief);
    if (thumb != null) builder.append(", thumb=").append(thumb);
    if (provider != null) builder.append(", provider=").append(provider);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (author != null) builder.append(", author=").append(author);
    if (link != null) builder.append(", link=").append(link);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // If every field is null the buffer is empty, replace clamps its range to the empty length,
    // and the result is "PBArticle{}".
    return builder.replace(0, 2, "PBArticle{").append('}').toString();
  }

  private static final class ProtoAdapter_PBArticle extends ProtoAdapter<PBArticle> {
    ProtoAdapter_PBArticle() {
      // As a field inside another message, this message is framed as length-delimited bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBArticle.class);
    }

    @Override
    public int encodedSize(PBArticle value) {
      // This must add up exactly the bytes that encode writes, using the same null checks, because
      // the size is used for length prefixes. A field added to encode must be added here too.
      int size = 0;
      if (value.id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id);
      if (value.title != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title);
      if (value.brief != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.brief);
      if (value.thumb != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.thumb);
      if (value.provider != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.provider);
      if (value.avatar != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar);
      if (value.author != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.author);
      if (value.link != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.link);
      if (value.created_at != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(9, value.created_at);
      if (value.updated_at != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(10, value.updated_at);
      // Unknown fields are already encoded with their tags, so their raw byte length counts as it
      // is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBArticle value) throws IOException {
      // Fields are written in tag order, and only null ones are skipped. A field explicitly set to
      // 0 or to an empty string is still written.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brief);
      if (value.thumb != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.thumb);
      if (value.provider != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.provider);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar);
      if (value.author != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.author);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.link);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.created_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.updated_at);
      // Unknown fields are appended after the known ones, so tags this class does not know survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBArticle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of this
      // message's bytes rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.brief(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.thumb(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.provider(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.author(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and then kept.
            // This skips its bytes correctly and lets encode write it again.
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
    public PBArticle redact(PBArticle value) {
      // Redaction here only drops unknown fields. All ten known fields are kept, because none of
      // them is annotated as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through setters that return this for chaining.
   * Nothing is validated, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<PBArticle, Builder> {
    public Long id;

    public String title;

    public String brief;

    public String thumb;

    public String provider;

    public String avatar;

    public String author;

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

    public Builder provider(String provider) {
      this.provider = provider;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder author(String author) {
      this.author = author;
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

    @Override
    public PBArticle build() {
      // Each call creates a new immutable message from the current field values and the unknown
      // fields gathered so far.
      return new PBArticle(id, title, brief, thumb, provider, avatar, author, link, created_at, updated_at, buildUnknownFields());
    }
  }
}
