/*
 * Defines an immutable protobuf message with five optional fields (a signed 64-bit id, three
 * strings and a signed 64-bit creation time) and its Wire serialization. Every field is a nullable
 * boxed value, and null means the field is absent: encodedSize and encode skip null fields, and
 * decode leaves a field null unless its tag appears. The nested adapter turns bytes into values
 * through a fresh Builder, and newBuilder copies an instance back into a Builder for edits. Tags
 * the adapter does not know are kept as unknown-field bytes, written back after the known fields,
 * and counted in equals and hashCode.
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

public final class PBGDMediaEvaluation extends Message<PBGDMediaEvaluation, PBGDMediaEvaluation.Builder> {
  /**
   * Shared by the base Message for encoding and by callers for decoding; it must be initialised
   * before any instance is built, because the constructor passes it to super.
   */
  public static final ProtoAdapter<PBGDMediaEvaluation> ADAPTER = new ProtoAdapter_PBGDMediaEvaluation();

  private static final long serialVersionUID = 0L;

  /**
   * build never substitutes these defaults, so a field that was never set stays null rather than
   * taking these values.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_AUTHOR = "";

  public static final String DEFAULT_FROM = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * SINT64 uses zigzag varint encoding, so small negative ids stay short: -1 maps to 1 and, with
   * its one-byte tag key, encodes in 2 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * 评价内容
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 作者
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String author;

  /**
   * 来源
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String from;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  public PBGDMediaEvaluation(Long id, String content, String author, String from, Long created_at) {
    // Delegates with no unknown-field bytes, so instances built this way carry nothing extra to
    // re-emit.
    this(id, content, author, from, created_at, ByteString.EMPTY);
  }

  public PBGDMediaEvaluation(Long id, String content, String author, String from, Long created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.content = content;
    this.author = author;
    this.from = from;
    this.created_at = created_at;
  }

  /**
   * Copies every field plus the unknown-field bytes, so building the copy unchanged yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.content = content;
    builder.author = author;
    builder.from = from;
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGDMediaEvaluation)) return false;
    PBGDMediaEvaluation o = (PBGDMediaEvaluation) other;
    // Unknown fields take part in equality, so two messages with the same five values but
    // different preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(content, o.content)
        && Internal.equals(author, o.author)
        && Internal.equals(from, o.from)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, and 0 means not yet computed; a message whose
    // hash really is 0 is recomputed on each call, which is harmless because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (content != null) builder.append(", content=").append(content);
    if (author != null) builder.append(", author=").append(author);
    if (from != null) builder.append(", from=").append(from);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Every part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; with all fields null the buffer is empty and the result is
    // PBGDMediaEvaluation{}.
    return builder.replace(0, 2, "PBGDMediaEvaluation{").append('}').toString();
  }

  private static final class ProtoAdapter_PBGDMediaEvaluation extends ProtoAdapter<PBGDMediaEvaluation> {
    ProtoAdapter_PBGDMediaEvaluation() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGDMediaEvaluation.class);
    }

    @Override
    public int encodedSize(PBGDMediaEvaluation value) {
      // Must agree byte for byte with encode, because the writer uses this size as the length
      // prefix of an embedded message.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + (value.author != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.author) : 0)
          + (value.from != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.from) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.created_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGDMediaEvaluation value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      if (value.author != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.author);
      if (value.from != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.from);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.created_at);
      // Unknown fields are written last and as raw bytes, so data from tags this class does not
      // define survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGDMediaEvaluation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if a tag repeats, the later setter
      // call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.author(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.from(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, not
            // dropped, so encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage, using its token, to restore the reader to the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGDMediaEvaluation redact(PBGDMediaEvaluation value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all five declared fields are copied unchanged into
      // the redacted message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, with public fields and chained setters; build can be called more than once and each
   * call gives an independent immutable message.
   */
  public static final class Builder extends Message.Builder<PBGDMediaEvaluation, Builder> {
    public Long id;

    /**
     * 评价内容
     */
    public String content;

    /**
     * 作者
     */
    public String author;

    /**
     * 来源
     */
    public String from;

    public Long created_at;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder author(String author) {
      this.author = author;
      return this;
    }

    public Builder from(String from) {
      this.from = from;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public PBGDMediaEvaluation build() {
      // Does not check fields for null, so any mix of set and unset fields builds.
      return new PBGDMediaEvaluation(id, content, author, from, created_at, buildUnknownFields());
    }
  }
}
