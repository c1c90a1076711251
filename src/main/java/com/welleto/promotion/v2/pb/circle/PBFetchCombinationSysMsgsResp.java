/*
 * Wire protobuf message for a response that carries a page of CommentAndLikeCombination entries, a
 * has_more value, and the latest system and private messages with their unread counts. Builder
 * collects fields and build() freezes them into an immutable message, and newBuilder() goes the
 * other way. The nested adapter, exposed as ADAPTER, encodes fields in tag order and decodes them
 * back. While decoding it appends each tag-1 entry to the builder's list, and it keeps
 * unrecognized tags as unknown fields so they are written out again on encode.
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

public final class PBFetchCombinationSysMsgsResp extends Message<PBFetchCombinationSysMsgsResp, PBFetchCombinationSysMsgsResp.Builder> {
  public static final ProtoAdapter<PBFetchCombinationSysMsgsResp> ADAPTER = new ProtoAdapter_PBFetchCombinationSysMsgsResp();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or by decode: an absent scalar field
   * stays null, and readers substitute the matching DEFAULT_ value themselves.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final String DEFAULT_SYS_NEW_MSG = "";

  public static final Long DEFAULT_SYS_UNREAD_COUNT = 0L;

  public static final String DEFAULT_INBOX_NEW_MSG = "";

  public static final Long DEFAULT_INBOX_UNREAD_COUNT = 0L;

  /**
   * Repeated field: on the wire each element is its own tag-1 entry, and decode appends them in
   * the order they arrive.
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.CommentAndLikeCombination#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentAndLikeCombination> combines;

  /**
   * Signed 64-bit value sent with zigzag varint encoding. The code gives it no special meaning
   * beyond carrying it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * The latest system message
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sys_new_msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long sys_unread_count;

  /**
   * The latest private message
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inbox_new_msg;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long inbox_unread_count;

  public PBFetchCombinationSysMsgsResp(List<CommentAndLikeCombination> combines, Long has_more, String sys_new_msg, Long sys_unread_count, String inbox_new_msg, Long inbox_unread_count) {
    this(combines, has_more, sys_new_msg, sys_unread_count, inbox_new_msg, inbox_unread_count, ByteString.EMPTY);
  }

  public PBFetchCombinationSysMsgsResp(List<CommentAndLikeCombination> combines, Long has_more, String sys_new_msg, Long sys_unread_count, String inbox_new_msg, Long inbox_unread_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an unmodifiable copy, so later changes to the caller's or the builder's
    // list do not reach it.
    this.combines = Internal.immutableCopyOf("combines", combines);
    this.has_more = has_more;
    this.sys_new_msg = sys_new_msg;
    this.sys_unread_count = sys_unread_count;
    this.inbox_new_msg = inbox_new_msg;
    this.inbox_unread_count = inbox_unread_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a copy of the list, so adding to builder.combines leaves this message's
    // list unchanged.
    builder.combines = Internal.copyOf("combines", combines);
    builder.has_more = has_more;
    builder.sys_new_msg = sys_new_msg;
    builder.sys_unread_count = sys_unread_count;
    builder.inbox_new_msg = inbox_new_msg;
    builder.inbox_unread_count = inbox_unread_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCombinationSysMsgsResp)) return false;
    PBFetchCombinationSysMsgsResp o = (PBFetchCombinationSysMsgsResp) other;
    // All six fields and the unknown-field bytes must match. The lists compare element by element
    // in order, so the same combinations in a different order are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(combines, o.combines)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(sys_new_msg, o.sys_new_msg)
        && Internal.equals(sys_unread_count, o.sys_unread_count)
        && Internal.equals(inbox_new_msg, o.inbox_new_msg)
        && Internal.equals(inbox_unread_count, o.inbox_unread_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 and a null scalar contributes 0, so the two kinds of absence mix
      // into the hash differently.
      result = result * 37 + (combines != null ? combines.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (sys_new_msg != null ? sys_new_msg.hashCode() : 0);
      result = result * 37 + (sys_unread_count != null ? sys_unread_count.hashCode() : 0);
      result = result * 37 + (inbox_new_msg != null ? inbox_new_msg.hashCode() : 0);
      result = result * 37 + (inbox_unread_count != null ? inbox_unread_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (combines != null) builder.append(", combines=").append(combines);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (sys_new_msg != null) builder.append(", sys_new_msg=").append(sys_new_msg);
    if (sys_unread_count != null) builder.append(", sys_unread_count=").append(sys_unread_count);
    if (inbox_new_msg != null) builder.append(", inbox_new_msg=").append(inbox_new_msg);
    if (inbox_unread_count != null) builder.append(", inbox_unread_count=").append(inbox_unread_count);
    // Each present field appends ", name=value", and the first two characters are then swapped for
    // the class name. For example, has_more 1 with an empty list gives
    // PBFetchCombinationSysMsgsResp{combines=[], has_more=1}.
    return builder.replace(0, 2, "PBFetchCombinationSysMsgsResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchCombinationSysMsgsResp, Builder> {
    public List<CommentAndLikeCombination> combines;

    public Long has_more;

    public String sys_new_msg;

    public Long sys_unread_count;

    public String inbox_new_msg;

    public Long inbox_unread_count;

    public Builder() {
      // Starts with an empty mutable list so decode can call combines.add directly without a
      // setter.
      combines = Internal.newMutableList();
    }

    public Builder combines(List<CommentAndLikeCombination> combines) {
      // Rejects a list with a null element. The list itself is stored as given, and is copied only
      // when build() runs.
      Internal.checkElementsNotNull(combines);
      this.combines = combines;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * The latest system message
     */
    public Builder sys_new_msg(String sys_new_msg) {
      this.sys_new_msg = sys_new_msg;
      return this;
    }

    public Builder sys_unread_count(Long sys_unread_count) {
      this.sys_unread_count = sys_unread_count;
      return this;
    }

    /**
     * The latest private message
     */
    public Builder inbox_new_msg(String inbox_new_msg) {
      this.inbox_new_msg = inbox_new_msg;
      return this;
    }

    public Builder inbox_unread_count(Long inbox_unread_count) {
      this.inbox_unread_count = inbox_unread_count;
      return this;
    }

    @Override
    public PBFetchCombinationSysMsgsResp build() {
      // Unknown fields gathered by addUnknownField during decode, or copied by newBuilder, are
      // passed on here.
      return new PBFetchCombinationSysMsgsResp(combines, has_more, sys_new_msg, sys_unread_count, inbox_new_msg, inbox_unread_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCombinationSysMsgsResp extends ProtoAdapter<PBFetchCombinationSysMsgsResp> {
    ProtoAdapter_PBFetchCombinationSysMsgsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCombinationSysMsgsResp.class);
    }

    @Override
    public int encodedSize(PBFetchCombinationSysMsgsResp value) {
      // Each element adds its own key plus its length-prefixed bytes, so an empty list adds 0. The
      // scalar terms add nothing when null. For example, sys_unread_count 3 zigzags to 6, which is
      // one varint byte plus one key byte, so 2 bytes.
      return CommentAndLikeCombination.ADAPTER.asRepeated().encodedSizeWithTag(1, value.combines)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.sys_new_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sys_new_msg) : 0)
          + (value.sys_unread_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.sys_unread_count) : 0)
          + (value.inbox_new_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.inbox_new_msg) : 0)
          + (value.inbox_unread_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.inbox_unread_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCombinationSysMsgsResp value) throws IOException {
      // Fields are written in tag order, and unknown fields are written last. Bytes decoded from
      // an unrecognized tag therefore come back after the known fields, whatever their first
      // position was.
      if (value.combines != null) CommentAndLikeCombination.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.combines);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.sys_new_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sys_new_msg);
      if (value.sys_unread_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.sys_unread_count);
      if (value.inbox_new_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.inbox_new_msg);
      if (value.inbox_unread_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.inbox_unread_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCombinationSysMsgsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one element. For the scalar tags, a tag that appears twice keeps
          // only the value read last, because the setter overwrites it.
          case 1: builder.combines.add(CommentAndLikeCombination.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.sys_new_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sys_unread_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.inbox_new_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.inbox_unread_count(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchCombinationSysMsgsResp redact(PBFetchCombinationSysMsgsResp value) {
      Builder builder = value.newBuilder();
      // Besides dropping unknown fields, each combination in the list is passed through its own
      // adapter's redact. The scalar fields and strings are copied unchanged.
      Internal.redactElements(builder.combines, CommentAndLikeCombination.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
