/*
 * Holds the payload of a circle home response as an immutable Wire protobuf message with seven
 * repeated fields under tags 1–3 and 5–8: banners, joined circles, hot comments and four lists of
 * search items. Decoding runs through the nested adapter, which fills a Builder's mutable lists
 * tag by tag and then calls build(), which freezes them into the message. newBuilder() goes the
 * other way, copying the frozen lists back into mutable ones for editing. Tags the adapter does
 * not know are kept as raw unknown fields and written back out after the known fields, so a round
 * trip keeps them.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDBanner;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchCircleHomeResp extends Message<PBFetchCircleHomeResp, PBFetchCircleHomeResp.Builder> {
  /**
   * Shared codec used by encode, decode, encodedSize and redact; the message passes it to its
   * superclass so the base Message methods can reach it.
   */
  public static final ProtoAdapter<PBFetchCircleHomeResp> ADAPTER = new ProtoAdapter_PBFetchCircleHomeResp();

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers are the wire identity of each list, so changing one breaks compatibility with
   * peers that encode the old tag; the adapter string points at the same element adapter the
   * hand-written codec below uses.
   */
  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBGDBanner#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDBanner> banners;

  @WireField(
      tag = 2,
      adapter = "pb_circle.PBCircle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircle> my_circles;

  @WireField(
      tag = 3,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> hot_comments;

  /**
   * Tag 4 is not declared, so a tag 4 on the wire reaches the adapter's default branch and is kept
   * as an unknown field. Tags 5–8 share one element type and are told apart only by their tag.
   */
  @WireField(
      tag = 5,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_recommend_circles;

  @WireField(
      tag = 6,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_recommend_topics;

  @WireField(
      tag = 7,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_input_recom_circles;

  @WireField(
      tag = 8,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_input_recom_topics;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public PBFetchCircleHomeResp(List<PBGDBanner> banners, List<PBCircle> my_circles,
      List<PBGDComment> hot_comments, List<PBSearchItem> search_recommend_circles,
      List<PBSearchItem> search_recommend_topics, List<PBSearchItem> search_input_recom_circles,
      List<PBSearchItem> search_input_recom_topics) {
    this(banners, my_circles, hot_comments, search_recommend_circles, search_recommend_topics, search_input_recom_circles, search_input_recom_topics, ByteString.EMPTY);
  }

  public PBFetchCircleHomeResp(List<PBGDBanner> banners, List<PBCircle> my_circles,
      List<PBGDComment> hot_comments, List<PBSearchItem> search_recommend_circles,
      List<PBSearchItem> search_recommend_topics, List<PBSearchItem> search_input_recom_circles,
      List<PBSearchItem> search_input_recom_topics, ByteString unknownFields) {
    // Each list is stored as an unmodifiable copy, so later changes to a caller's or builder's
    // list do not reach this message.
    super(ADAPTER, unknownFields);
    this.banners = Internal.immutableCopyOf("banners", banners);
    this.my_circles = Internal.immutableCopyOf("my_circles", my_circles);
    this.hot_comments = Internal.immutableCopyOf("hot_comments", hot_comments);
    this.search_recommend_circles = Internal.immutableCopyOf("search_recommend_circles", search_recommend_circles);
    this.search_recommend_topics = Internal.immutableCopyOf("search_recommend_topics", search_recommend_topics);
    this.search_input_recom_circles = Internal.immutableCopyOf("search_input_recom_circles", search_input_recom_circles);
    this.search_input_recom_topics = Internal.immutableCopyOf("search_input_recom_topics", search_input_recom_topics);
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied into fresh mutable lists, so edits made through the builder leave this
    // immutable message unchanged; unknown fields carry over so a rebuilt message still re-encodes
    // them.
    Builder builder = new Builder();
    builder.banners = Internal.copyOf("banners", banners);
    builder.my_circles = Internal.copyOf("my_circles", my_circles);
    builder.hot_comments = Internal.copyOf("hot_comments", hot_comments);
    builder.search_recommend_circles = Internal.copyOf("search_recommend_circles", search_recommend_circles);
    builder.search_recommend_topics = Internal.copyOf("search_recommend_topics", search_recommend_topics);
    builder.search_input_recom_circles = Internal.copyOf("search_input_recom_circles", search_input_recom_circles);
    builder.search_input_recom_topics = Internal.copyOf("search_input_recom_topics", search_input_recom_topics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleHomeResp)) return false;
    PBFetchCircleHomeResp o = (PBFetchCircleHomeResp) other;
    // Internal.equals compares with null-safe equality, so two messages are equal only when every
    // list, in order, and the raw unknown-field bytes match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(banners, o.banners)
        && Internal.equals(my_circles, o.my_circles)
        && Internal.equals(hot_comments, o.hot_comments)
        && Internal.equals(search_recommend_circles, o.search_recommend_circles)
        && Internal.equals(search_recommend_topics, o.search_recommend_topics)
        && Internal.equals(search_input_recom_circles, o.search_input_recom_circles)
        && Internal.equals(search_input_recom_topics, o.search_input_recom_topics);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next list's hash; an empty list hashes to 1, so
      // with all lists empty and unknown-field hash h the result is h·37⁷ + 37⁶ + 37⁵ + … + 37 +
      // 1, wrapping in int arithmetic.
      result = result * 37 + (banners != null ? banners.hashCode() : 1);
      result = result * 37 + (my_circles != null ? my_circles.hashCode() : 1);
      result = result * 37 + (hot_comments != null ? hot_comments.hashCode() : 1);
      result = result * 37 + (search_recommend_circles != null ? search_recommend_circles.hashCode() : 1);
      result = result * 37 + (search_recommend_topics != null ? search_recommend_topics.hashCode() : 1);
      result = result * 37 + (search_input_recom_circles != null ? search_input_recom_circles.hashCode() : 1);
      result = result * 37 + (search_input_recom_topics != null ? search_input_recom_topics.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part is appended with a leading ", ", and the final replace swaps the first two
    // characters for "PBFetchCircleHomeResp{". With only empty lists the output is
    // "PBFetchCircleHomeResp{banners=[], my_circles=[], …}".
    StringBuilder builder = new StringBuilder();
    if (banners != null) builder.append(", banners=").append(banners);
    if (my_circles != null) builder.append(", my_circles=").append(my_circles);
    if (hot_comments != null) builder.append(", hot_comments=").append(hot_comments);
    if (search_recommend_circles != null) builder.append(", search_recommend_circles=").append(search_recommend_circles);
    if (search_recommend_topics != null) builder.append(", search_recommend_topics=").append(search_recommend_topics);
    if (search_input_recom_circles != null) builder.append(", search_input_recom_circles=").append(search_input_recom_circles);
    if (search_input_recom_topics != null) builder.append(", search_input_recom_topics=").append(search_input_recom_topics);
    return builder.replace(0, 2, "PBFetchCircleHomeResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchCircleHomeResp extends ProtoAdapter<PBFetchCircleHomeResp> {
    ProtoAdapter_PBFetchCircleHomeResp() {
      // LENGTH_DELIMITED makes the message travel as a length prefix followed by its bytes when it
      // is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleHomeResp.class);
    }

    @Override
    public int encodedSize(PBFetchCircleHomeResp value) {
      // The total must equal the number of bytes encode writes, because an enclosing writer uses
      // it as the length prefix. Each element adds its tag, its length and its body, an empty list
      // adds 0, and the unknown-field bytes are counted as stored.
      return PBGDBanner.ADAPTER.asRepeated().encodedSizeWithTag(1, value.banners)
          + PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(2, value.my_circles)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(3, value.hot_comments)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.search_recommend_circles)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.search_recommend_topics)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(7, value.search_input_recom_circles)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(8, value.search_input_recom_topics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleHomeResp value) throws IOException {
      // Lists are written in ascending tag order, each element as its own tagged record; the
      // unknown-field bytes come last, after all known fields.
      if (value.banners != null) {
        PBGDBanner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banners);
      }
      if (value.my_circles != null) {
        PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.my_circles);
      }
      if (value.hot_comments != null) {
        PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.hot_comments);
      }
      if (value.search_recommend_circles != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.search_recommend_circles);
      }
      if (value.search_recommend_topics != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.search_recommend_topics);
      }
      if (value.search_input_recom_circles != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.search_input_recom_circles);
      }
      if (value.search_input_recom_topics != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.search_input_recom_topics);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleHomeResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that repeats appends to its list, so
      // elements keep their wire order even when one list's records are interleaved with
      // another's.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.banners.add(PBGDBanner.ADAPTER.decode(reader)); break;
          case 2: builder.my_circles.add(PBCircle.ADAPTER.decode(reader)); break;
          case 3: builder.hot_comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 5: builder.search_recommend_circles.add(PBSearchItem.ADAPTER.decode(reader)); break;
          case 6: builder.search_recommend_topics.add(PBSearchItem.ADAPTER.decode(reader)); break;
          case 7: builder.search_input_recom_circles.add(PBSearchItem.ADAPTER.decode(reader)); break;
          case 8: builder.search_input_recom_topics.add(PBSearchItem.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding and stored with
            // that encoding, so encode can write them back unchanged.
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
    public PBFetchCircleHomeResp redact(PBFetchCircleHomeResp value) {
      // Redaction starts from a mutable copy, so the original message is unchanged. Each element
      // is replaced by its own adapter's redacted form, and unknown fields are dropped because
      // their contents cannot be inspected.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.banners, PBGDBanner.ADAPTER);
      Internal.redactElements(builder.my_circles, PBCircle.ADAPTER);
      Internal.redactElements(builder.hot_comments, PBGDComment.ADAPTER);
      Internal.redactElements(builder.search_recommend_circles, PBSearchItem.ADAPTER);
      Internal.redactElements(builder.search_recommend_topics, PBSearchItem.ADAPTER);
      Internal.redactElements(builder.search_input_recom_circles, PBSearchItem.ADAPTER);
      Internal.redactElements(builder.search_input_recom_topics, PBSearchItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder; its public list fields are read by build()
   * and may also be edited directly.
   */
  public static final class Builder extends Message.Builder<PBFetchCircleHomeResp, Builder> {
    public List<PBGDBanner> banners;

    public List<PBCircle> my_circles;

    public List<PBGDComment> hot_comments;

    public List<PBSearchItem> search_recommend_circles;

    public List<PBSearchItem> search_recommend_topics;

    public List<PBSearchItem> search_input_recom_circles;

    public List<PBSearchItem> search_input_recom_topics;

    /**
     * Every list starts empty and mutable, so decode can add() to it at once without null checks.
     */
    public Builder() {
      banners = Internal.newMutableList();
      my_circles = Internal.newMutableList();
      hot_comments = Internal.newMutableList();
      search_recommend_circles = Internal.newMutableList();
      search_recommend_topics = Internal.newMutableList();
      search_input_recom_circles = Internal.newMutableList();
      search_input_recom_topics = Internal.newMutableList();
    }

    /**
     * Only the elements are checked for null. The list itself is stored without a copy, so changes
     * the caller makes before build() still show up in the message, while later ones do not. This
     * holds for each setter below.
     */
    public Builder banners(List<PBGDBanner> banners) {
      Internal.checkElementsNotNull(banners);
      this.banners = banners;
      return this;
    }

    public Builder my_circles(List<PBCircle> my_circles) {
      Internal.checkElementsNotNull(my_circles);
      this.my_circles = my_circles;
      return this;
    }

    public Builder hot_comments(List<PBGDComment> hot_comments) {
      Internal.checkElementsNotNull(hot_comments);
      this.hot_comments = hot_comments;
      return this;
    }

    public Builder search_recommend_circles(List<PBSearchItem> search_recommend_circles) {
      Internal.checkElementsNotNull(search_recommend_circles);
      this.search_recommend_circles = search_recommend_circles;
      return this;
    }

    public Builder search_recommend_topics(List<PBSearchItem> search_recommend_topics) {
      Internal.checkElementsNotNull(search_recommend_topics);
      this.search_recommend_topics = search_recommend_topics;
      return this;
    }

    public Builder search_input_recom_circles(
        List<PBSearchItem> search_input_recom_circles) {
      Internal.checkElementsNotNull(search_input_recom_circles);
      this.search_input_recom_circles = search_input_recom_circles;
      return this;
    }

    public Builder search_input_recom_topics(List<PBSearchItem> search_input_recom_topics) {
      Internal.checkElementsNotNull(search_input_recom_topics);
      this.search_input_recom_topics = search_input_recom_topics;
      return this;
    }

    @Override
    public PBFetchCircleHomeResp build() {
      // buildUnknownFields collects the unknown fields added so far; the constructor then makes
      // immutable copies of every list.
      return new PBFetchCircleHomeResp(banners, my_circles, hot_comments, search_recommend_circles, search_recommend_topics, search_input_recom_circles, search_input_recom_topics, buildUnknownFields());
    }
  }
}
