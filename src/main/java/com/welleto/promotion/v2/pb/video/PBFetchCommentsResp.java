/*
 * Carries a page of video comments as a Wire protobuf message. It has two repeated PBComment lists
 * (tags 1 and 5), a string res_domain (tag 3) and four optional SINT64 counters (tags 2, 4, 6, 7).
 * ADAPTER.decode reads tags into a Builder, appending list elements one per tag and setting
 * scalars, then calls build. build passes both lists through Internal.immutableCopyOf in the
 * constructor. encode writes fields in tag order followed by unknownFields, and encodedSize adds
 * up the same pieces so that nested length prefixes come out right. newBuilder copies every field
 * back into a Builder for edits or redaction.
 */
package com.welleto.promotion.v2.pb.video;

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

public final class PBFetchCommentsResp extends Message<PBFetchCommentsResp, PBFetchCommentsResp.Builder> {
  public static final ProtoAdapter<PBFetchCommentsResp> ADAPTER = new ProtoAdapter_PBFetchCommentsResp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class. A field missing from the wire decodes
   * to null, not to 0 or the empty string.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final String DEFAULT_RES_DOMAIN = "";

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HOT_TOTAL = 0L;

  public static final Long DEFAULT_NEW_TOTAL = 0L;

  /**
   * comments and hot_comments use the same PBComment adapter but separate tags, 1 and 5. On the
   * wire, only the tag number tells the two lists apart.
   */
  @WireField(
      tag = 1,
      adapter = "pb_video.PBComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBComment> comments;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * res_domain is the only string field and uses ProtoAdapter.STRING. A null value means it is not
   * written at all.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String res_domain;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 5,
      adapter = "pb_video.PBComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBComment> hot_comments;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hot_total;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long new_total;

  public PBFetchCommentsResp(List<PBComment> comments, Long has_more, String res_domain,
      Long total, List<PBComment> hot_comments, Long hot_total, Long new_total) {
    this(comments, has_more, res_domain, total, hot_comments, hot_total, new_total, ByteString.EMPTY);
  }

  public PBFetchCommentsResp(List<PBComment> comments, Long has_more, String res_domain,
      Long total, List<PBComment> hot_comments, Long hot_total, Long new_total,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists go through Internal.immutableCopyOf, each under its own field name. newBuilder
    // takes them back through Internal.copyOf so the builder can add elements.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.has_more = has_more;
    this.res_domain = res_domain;
    this.total = total;
    this.hot_comments = Internal.immutableCopyOf("hot_comments", hot_comments);
    this.hot_total = hot_total;
    this.new_total = new_total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comments = Internal.copyOf("comments", comments);
    builder.has_more = has_more;
    builder.res_domain = res_domain;
    builder.total = total;
    builder.hot_comments = Internal.copyOf("hot_comments", hot_comments);
    builder.hot_total = hot_total;
    builder.new_total = new_total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCommentsResp)) return false;
    PBFetchCommentsResp o = (PBFetchCommentsResp) other;
    // Every field, both lists and the unknown fields all have to match for equality. A difference
    // in unrecognised tags alone is enough to make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(comments, o.comments)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(res_domain, o.res_domain)
        && Internal.equals(total, o.total)
        && Internal.equals(hot_comments, o.hot_comments)
        && Internal.equals(hot_total, o.hot_total)
        && Internal.equals(new_total, o.new_total);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null lists add 1 and null scalars add 0 at each "* 37" step. The result is cached in the
      // inherited hashCode field, where 0 stands for "not computed yet". Example: a running result
      // of 2 with has_more 1L becomes 2 * 37 + 1 = 75.
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (res_domain != null ? res_domain.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (hot_comments != null ? hot_comments.hashCode() : 1);
      result = result * 37 + (hot_total != null ? hot_total.hashCode() : 0);
      result = result * 37 + (new_total != null ? new_total.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended after ", ", and replace(0, 2, ...) turns the first separator
    // into "PBFetchCommentsResp{". Example: total 4 alone prints as
    // "PBFetchCommentsResp{total=4}".
    StringBuilder builder = new StringBuilder();
    if (comments != null) builder.append(", comments=").append(comments);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (res_domain != null) builder.append(", res_domain=").append(res_domain);
    if (total != null) builder.append(", total=").append(total);
    if (hot_comments != null) builder.append(", hot_comments=").append(hot_comments);
    if (hot_total != null) builder.append(", hot_total=").append(hot_total);
    if (new_total != null) builder.append(", new_total=").append(new_total);
    return builder.replace(0, 2, "PBFetchCommentsResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchCommentsResp, Builder> {
    public List<PBComment> comments;

    public Long has_more;

    public String res_domain;

    public Long total;

    public List<PBComment> hot_comments;

    public Long hot_total;

    public Long new_total;

    public Builder() {
      // Both lists start empty so that decode can add to them directly without a null check.
      comments = Internal.newMutableList();
      hot_comments = Internal.newMutableList();
    }

    /**
     * The caller's list object is kept as is after the element check. The list setters are the
     * only way to swap a list out, while decode only appends to the current one.
     */
    public Builder comments(List<PBComment> comments) {
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder res_domain(String res_domain) {
      this.res_domain = res_domain;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder hot_comments(List<PBComment> hot_comments) {
      Internal.checkElementsNotNull(hot_comments);
      this.hot_comments = hot_comments;
      return this;
    }

    public Builder hot_total(Long hot_total) {
      this.hot_total = hot_total;
      return this;
    }

    public Builder new_total(Long new_total) {
      this.new_total = new_total;
      return this;
    }

    @Override
    public PBFetchCommentsResp build() {
      return new PBFetchCommentsResp(comments, has_more, res_domain, total, hot_comments, hot_total, new_total, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCommentsResp extends ProtoAdapter<PBFetchCommentsResp> {
    ProtoAdapter_PBFetchCommentsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCommentsResp.class);
    }

    @Override
    public int encodedSize(PBFetchCommentsResp value) {
      // The repeated adapter sizes every element as one tag plus a length-prefixed PBComment.
      // Scalars that are null add 0, mirroring encode. The total must equal the bytes encode
      // writes, or any enclosing message would carry a wrong length.
      return PBComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.res_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.res_domain) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
          + PBComment.ADAPTER.asRepeated().encodedSizeWithTag(5, value.hot_comments)
          + (value.hot_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.hot_total) : 0)
          + (value.new_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.new_total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCommentsResp value) throws IOException {
      // The field order here, 1 through 7 and then the unknown fields, is what encodedSize sums
      // up. Adding a field means updating encode, encodedSize, decode, newBuilder, equals,
      // hashCode and toString together.
      if (value.comments != null) {
        PBComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
      }
      if (value.has_more != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      }
      if (value.res_domain != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.res_domain);
      }
      if (value.total != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
      }
      if (value.hot_comments != null) {
        PBComment.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.hot_comments);
      }
      if (value.hot_total != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.hot_total);
      }
      if (value.new_total != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.new_total);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCommentsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 or tag-5 record appends one comment. Comments from interleaved tags
          // therefore keep their arrival order within each list.
          case 1: builder.comments.add(PBComment.ADAPTER.decode(reader)); break;
          // For the scalar tags, a repeated occurrence overwrites the earlier value, so the last
          // one read wins.
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.res_domain(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.hot_comments.add(PBComment.ADAPTER.decode(reader)); break;
          case 6: builder.hot_total(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.new_total(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their peeked wire type and kept under
            // the same tag number. encode then writes them back after field 7.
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
    public PBFetchCommentsResp redact(PBFetchCommentsResp value) {
      Builder builder = value.newBuilder();
      // Each comment in both lists is redacted through PBComment.ADAPTER. The scalar fields and
      // res_domain are kept unchanged, and the unknown fields are removed.
      Internal.redactElements(builder.comments, PBComment.ADAPTER);
      Internal.redactElements(builder.hot_comments, PBComment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
