/*
 * Holds a news response: one repeated field of PBNews entries, turned into protobuf bytes and back
 * through Wire. Callers fill a Builder and call build(), which copies the list into an immutable
 * message; newBuilder() returns an editable copy. The nested adapter sizes and writes the list,
 * rebuilds it from bytes, and makes redacted copies by redacting each entry.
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

//资讯内容
public final class PBRespFetchNews extends Message<PBRespFetchNews, PBRespFetchNews.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, so encoding any instance goes through
   * it.
   */
  public static final ProtoAdapter<PBRespFetchNews> ADAPTER = new ProtoAdapter_PBRespFetchNews();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_promotion.PBNews#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBNews> news;

  public PBRespFetchNews(List<PBNews> news) {
    this(news, ByteString.EMPTY);
  }

  public PBRespFetchNews(List<PBNews> news, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so the message does not change when the source
    // list does.
    this.news = Internal.immutableCopyOf("news", news);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the Builder add or remove entries without affecting this message.
    builder.news = Internal.copyOf("news", news);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchNews)) return false;
    PBRespFetchNews o = (PBRespFetchNews) other;
    // Unknown fields count in equality, so equal news lists with different unread tags are not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(news, o.news);
  }

  @Override
  public int hashCode() {
    // A cached zero means not yet computed, so a hash that is truly zero is recomputed each call.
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
    // A present list adds a leading comma and space that replace(0, 2, ...) swaps for the class
    // name, e.g. an empty list gives PBRespFetchNews{news=[]}.
    return builder.replace(0, 2, "PBRespFetchNews{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchNews extends ProtoAdapter<PBRespFetchNews> {
    ProtoAdapter_PBRespFetchNews() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchNews.class);
    }

    @Override
    public int encodedSize(PBRespFetchNews value) {
      // Must equal the bytes encode writes: each entry costs its own key and length prefix plus
      // its body, and unknown fields add their raw size.
      return PBNews.ADAPTER.asRepeated().encodedSizeWithTag(1, value.news)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchNews value) throws IOException {
      if (value.news != null) PBNews.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.news);
      // Unknown fields are written back after the known ones, so a round trip keeps tags this
      // class does not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchNews decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record is a single PBNews, appended in the order it appears on the wire.
          case 1: builder.news.add(PBNews.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read raw by wire type and kept as unknown fields instead of being
            // skipped.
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
      // Each entry is redacted by PBNews's adapter and unknown fields are cleared.
      Internal.redactElements(builder.news, PBNews.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<PBRespFetchNews, Builder> {
    public List<PBNews> news;

    public Builder() {
      // Starts empty and mutable so decode can append entries one at a time.
      news = Internal.newMutableList();
    }

    public Builder news(List<PBNews> news) {
      // Null entries are refused, but the given list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(news);
      this.news = news;
      return this;
    }

    @Override
    public PBRespFetchNews build() {
      return new PBRespFetchNews(news, buildUnknownFields());
    }
  }
}
