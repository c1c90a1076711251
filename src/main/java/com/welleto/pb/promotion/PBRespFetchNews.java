/*
 * Holds a reply that is only a list of PBNews entries under tag 1 and converts it to and from
 * protobuf bytes. The Builder gathers entries, build freezes them into the message, and the
 * adapter behind ADAPTER writes the list followed by any preserved unknown fields, or reads them
 * back through a fresh Builder.
 */
package com.welleto.pb.promotion;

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

public final class PBRespFetchNews extends Message<PBRespFetchNews, PBRespFetchNews.Builder> {
  public static final ProtoAdapter<PBRespFetchNews> ADAPTER = new ProtoAdapter_PBRespFetchNews();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.welleto.pb.promotion.PBNews#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBNews> news;

  public PBRespFetchNews(List<PBNews> news) {
    this(news, ByteString.EMPTY);
  }

  public PBRespFetchNews(List<PBNews> news, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so the caller's list can change without affecting
    // the message.
    this.news = Internal.immutableCopyOf("news", news);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy for the builder keeps this message unchanged when the builder is
    // edited.
    builder.news = Internal.copyOf("news", news);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PBRespFetchNews)) return false;
    PBRespFetchNews other = (PBRespFetchNews) o;
    // Preserved unknown fields take part in equality, not just the news list.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(news, other.news);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the inherited hashCode field; 0 marks the cache as empty, so a
    // real hash of 0 is redone every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (news != null ? news.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (news != null) builder.append(", news=").append(news);
    // Dropping the leading ", " gives e.g. PBRespFetchNews{news=[]} for an empty list.
    return builder.replace(0, 2, "PBRespFetchNews{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchNews, Builder> {
    public List<PBNews> news;

    public Builder() {
      // Must be mutable, since decode adds each decoded entry to it.
      news = Internal.newMutableList();
    }

    public Builder news(List<PBNews> news) {
      // Rejects null elements but stores the list object itself rather than a copy.
      Internal.checkElementsNotNull(news);
      this.news = news;
      return this;
    }

    @Override
    public PBRespFetchNews build() {
      return new PBRespFetchNews(news, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchNews extends ProtoAdapter<PBRespFetchNews> {
    ProtoAdapter_PBRespFetchNews() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchNews.class);
    }

    @Override
    public int encodedSize(PBRespFetchNews value) {
      // A repeated message field has no packed form, so each entry costs its own key, length
      // prefix and body.
      return PBNews.ADAPTER.asRepeated().encodedSizeWithTag(1, value.news)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchNews value) throws IOException {
      if (value.news != null) PBNews.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.news);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchNews decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 1 adds one PBNews, so entries keep their wire order; -1 from nextTag ends the
      // loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.news.add(PBNews.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding and kept for re-encoding.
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
    public PBRespFetchNews redact(PBRespFetchNews value) {
      Builder builder = value.newBuilder();
      // Entries are redacted one by one with PBNews.ADAPTER, and unknown fields are discarded.
      Internal.redactElements(builder.news, PBNews.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
