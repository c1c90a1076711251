/*
 * Holds a reply made of three repeated lists of PBCircle or PBSearchItem entries plus two signed
 * 64-bit counters, and converts it to and from protobuf bytes through the nested adapter held in
 * ADAPTER. Instances are immutable. Changes go through newBuilder(), which copies the fields into
 * a mutable Builder, and build() creates a new message. Decoding fills a fresh Builder tag by tag
 * and keeps unrecognised tags as unknown fields. encode writes those back after the known ones, so
 * they survive a round trip.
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

public final class PBFetchMyCirclesResp extends Message<PBFetchMyCirclesResp, PBFetchMyCirclesResp.Builder> {
  public static final ProtoAdapter<PBFetchMyCirclesResp> ADAPTER = new ProtoAdapter_PBFetchMyCirclesResp();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults; a total or has_more missing from the bytes stays
   * null.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircle> circles;

  /**
   * SINT64 uses zigzag encoding before the varint step, so small negative values stay short: 0
   * becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  @WireField(
      tag = 4,
      adapter = "pb_circle.PBCircle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircle> recommend_circles;

  @WireField(
      tag = 5,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_recommend_circles;

  public PBFetchMyCirclesResp(List<PBCircle> circles, Long total, Long has_more, List<PBCircle> recommend_circles, List<PBSearchItem> search_recommend_circles) {
    this(circles, total, has_more, recommend_circles, search_recommend_circles, ByteString.EMPTY);
  }

  /**
   * The lists are wrapped as unmodifiable copies, so later edits to the caller's list or to a
   * Builder's list do not reach this message. The two Long fields are kept as given, with null
   * meaning absent.
   */
  public PBFetchMyCirclesResp(List<PBCircle> circles, Long total, Long has_more, List<PBCircle> recommend_circles, List<PBSearchItem> search_recommend_circles, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circles = Internal.immutableCopyOf("circles", circles);
    this.total = total;
    this.has_more = has_more;
    this.recommend_circles = Internal.immutableCopyOf("recommend_circles", recommend_circles);
    this.search_recommend_circles = Internal.immutableCopyOf("search_recommend_circles", search_recommend_circles);
  }

  /**
   * Each list is copied into a new mutable list, so the Builder can be edited without touching
   * this instance. redact relies on this when it rewrites the list elements in place.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circles = Internal.copyOf("circles", circles);
    builder.total = total;
    builder.has_more = has_more;
    builder.recommend_circles = Internal.copyOf("recommend_circles", recommend_circles);
    builder.search_recommend_circles = Internal.copyOf("search_recommend_circles", search_recommend_circles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchMyCirclesResp)) return false;
    PBFetchMyCirclesResp o = (PBFetchMyCirclesResp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circles, o.circles)
        && Internal.equals(total, o.total)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(recommend_circles, o.recommend_circles)
        && Internal.equals(search_recommend_circles, o.search_recommend_circles);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field where 0 means not yet computed, so a message whose hash really is
    // 0 recomputes it on every call. In the multiply-by-37 chain a null list adds 1 and a null
    // Long adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circles != null ? circles.hashCode() : 1);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (recommend_circles != null ? recommend_circles.hashCode() : 1);
      result = result * 37 + (search_recommend_circles != null ? search_recommend_circles.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circles != null) builder.append(", circles=").append(circles);
    if (total != null) builder.append(", total=").append(total);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (recommend_circles != null) builder.append(", recommend_circles=").append(recommend_circles);
    if (search_recommend_circles != null) builder.append(", search_recommend_circles=").append(search_recommend_circles);
    // Every appended part starts with ", ", so replacing the first two characters turns ",
    // total=5" into "PBFetchMyCirclesResp{total=5}".
    return builder.replace(0, 2, "PBFetchMyCirclesResp{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Its fields are public, so assigning them
   * directly skips the null-element checks in the setters.
   */
  public static final class Builder extends Message.Builder<PBFetchMyCirclesResp, Builder> {
    public List<PBCircle> circles;

    public Long total;

    public Long has_more;

    public List<PBCircle> recommend_circles;

    public List<PBSearchItem> search_recommend_circles;

    /**
     * The lists start empty and mutable because decode appends to them with add instead of calling
     * the setters.
     */
    public Builder() {
      circles = Internal.newMutableList();
      recommend_circles = Internal.newMutableList();
      search_recommend_circles = Internal.newMutableList();
    }

    /**
     * Rejects a list that holds null elements, but stores the caller's list itself rather than a
     * copy; build() takes the copy.
     */
    public Builder circles(List<PBCircle> circles) {
      Internal.checkElementsNotNull(circles);
      this.circles = circles;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder recommend_circles(List<PBCircle> recommend_circles) {
      Internal.checkElementsNotNull(recommend_circles);
      this.recommend_circles = recommend_circles;
      return this;
    }

    public Builder search_recommend_circles(List<PBSearchItem> search_recommend_circles) {
      Internal.checkElementsNotNull(search_recommend_circles);
      this.search_recommend_circles = search_recommend_circles;
      return this;
    }

    @Override
    public PBFetchMyCirclesResp build() {
      return new PBFetchMyCirclesResp(circles, total, has_more, recommend_circles, search_recommend_circles, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchMyCirclesResp extends ProtoAdapter<PBFetchMyCirclesResp> {
    ProtoAdapter_PBFetchMyCirclesResp() {
      // LENGTH_DELIMITED is the framing used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchMyCirclesResp.class);
    }

    @Override
    public int encodedSize(PBFetchMyCirclesResp value) {
      // Must count exactly the bytes encode writes. An empty repeated list adds 0, and each
      // element adds its own tag, length prefix and body.
      return PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(1, value.circles)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(4, value.recommend_circles)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.search_recommend_circles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchMyCirclesResp value) throws IOException {
      // Known fields go out in tag order, then the unknown bytes are appended raw, exactly as they
      // were read.
      if (value.circles != null) PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.circles);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      if (value.recommend_circles != null) PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.recommend_circles);
      if (value.search_recommend_circles != null) PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.search_recommend_circles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchMyCirclesResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each occurrence of a repeated tag
      // appends one element, so a list spread across the stream is rebuilt in order. A scalar tag
      // seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.circles.add(PBCircle.ADAPTER.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.recommend_circles.add(PBCircle.ADAPTER.decode(reader)); break;
          case 5: builder.search_recommend_circles.add(PBSearchItem.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored, so that encode
            // can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must get the token returned by beginMessage, so the reader goes back to the bounds of any
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchMyCirclesResp redact(PBFetchMyCirclesResp value) {
      // newBuilder gives mutable list copies, so redactElements can replace each element with its
      // redacted form. total and has_more are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.circles, PBCircle.ADAPTER);
      Internal.redactElements(builder.recommend_circles, PBCircle.ADAPTER);
      Internal.redactElements(builder.search_recommend_circles, PBSearchItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
