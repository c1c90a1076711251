/*
 * Models a protobuf message holding a repeated PBArticle list (tag 1) and a zigzag-encoded 64-bit
 * hash_more (tag 2), and converts it to and from wire bytes. Builder gathers field values, build()
 * makes the immutable message, and newBuilder() reopens a message for edits. On decode, the nested
 * adapter feeds every tag into a fresh Builder and keeps unrecognised tags, so a re-encode carries
 * them along.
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
import java.util.List;

import okio.ByteString;

public final class PBRespFetchArticles extends Message<PBRespFetchArticles, PBRespFetchArticles.Builder> {
  public static final ProtoAdapter<PBRespFetchArticles> ADAPTER = new ProtoAdapter_PBRespFetchArticles();

  private static final long serialVersionUID = 0L;

  /**
   * A default of 0 is exposed for hash_more, but decode never applies it, so a message without tag
   * 2 keeps hash_more null.
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_promotion.PBArticle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBArticle> articles;

  /**
   * SINT64 zigzag-encodes the value, so -1 is written as 1 and takes one varint byte rather than
   * ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  public PBRespFetchArticles(List<PBArticle> articles, Long hash_more) {
    this(articles, hash_more, ByteString.EMPTY);
  }

  public PBRespFetchArticles(List<PBArticle> articles, Long hash_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.articles = Internal.immutableCopyOf("articles", articles);
    this.hash_more = hash_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.articles = Internal.copyOf("articles", articles);
    builder.hash_more = hash_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchArticles)) return false;
    PBRespFetchArticles o = (PBRespFetchArticles) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(articles, o.articles)
        && Internal.equals(hash_more, o.hash_more);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means not computed yet, so a message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 and a null hash_more adds 0; for example, unknown fields whose hash is
      // 0, an empty list (hash 1) and hash_more 2 give (0*37+1)*37+2 = 39.
      result = result * 37 + (articles != null ? articles.hashCode() : 1);
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (articles != null) builder.append(", articles=").append(articles);
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    // Every appended field starts with ", ", and replace(0, 2, ...) turns the first one into the
    // class name and brace, for example PBRespFetchArticles{articles=[], hash_more=5}.
    return builder.replace(0, 2, "PBRespFetchArticles{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchArticles extends ProtoAdapter<PBRespFetchArticles> {
    ProtoAdapter_PBRespFetchArticles() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchArticles.class);
    }

    @Override
    public int encodedSize(PBRespFetchArticles value) {
      return PBArticle.ADAPTER.asRepeated().encodedSizeWithTag(1, value.articles)
          + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.hash_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchArticles value) throws IOException {
      if (value.articles != null) PBArticle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.articles);
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.hash_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchArticles decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one PBArticle and appends it, so three occurrences give
          // three list entries; a repeated tag 2 instead overwrites, leaving the last value.
          case 1: builder.articles.add(PBArticle.ADAPTER.decode(reader)); break;
          case 2: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBRespFetchArticles redact(PBRespFetchArticles value) {
      // Works on a Builder copy: each article is redacted through PBArticle.ADAPTER, unknown
      // fields are dropped, and hash_more is kept as is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.articles, PBArticle.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchArticles, Builder> {
    public List<PBArticle> articles;

    public Long hash_more;

    public Builder() {
      articles = Internal.newMutableList();
    }

    public Builder articles(List<PBArticle> articles) {
      // Rejects null elements, then keeps the caller's list object itself, so later changes to
      // that list appear in the next build().
      Internal.checkElementsNotNull(articles);
      this.articles = articles;
      return this;
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    @Override
    public PBRespFetchArticles build() {
      return new PBRespFetchArticles(articles, hash_more, buildUnknownFields());
    }
  }
}
