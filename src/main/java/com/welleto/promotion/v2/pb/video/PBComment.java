/*
 * Holds one comment on a video as an immutable protobuf message built with the Wire library, with
 * a mutable Builder and a private adapter that reads and writes the binary form. Decoding fills a
 * Builder tag by tag and calls build(), while newBuilder() goes the other way so that a message
 * can be copied and altered. A comment can nest other comments, through reply_to and through the
 * repeated children list, so encoding, decoding and redaction recurse through the same ADAPTER.
 * Fields that are never set stay null and are left out of the encoded bytes. Tags this class does
 * not recognise are kept as unknown fields, so they survive a decode followed by a re-encode.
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

public final class PBComment extends Message<PBComment, PBComment.Builder> {
  /**
   * One shared codec serves every comment. The constructor hands it to the Message base class, and
   * the nested reply_to and children fields use it again to encode and decode themselves.
   */
  public static final ProtoAdapter<PBComment> ADAPTER = new ProtoAdapter_PBComment();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() do not apply these defaults. A field nobody sets stays null, and
   * encode then writes nothing for it.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final PBCommentStatus DEFAULT_STATUS = PBCommentStatus.PBCommentStatus_Nil;

  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_IS_HOT = 0L;

  public static final Long DEFAULT_IS_TOP = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_ORDERED_AT = 0L;

  public static final String DEFAULT_VIDEO_COVER_IMG = "";

  public static final Long DEFAULT_VIDEO_IS_DELETED = 0L;

  public static final Long DEFAULT_LIKES = 0L;

  public static final Long DEFAULT_IS_DELETED = 0L;

  public static final Long DEFAULT_IS_BLOCKED = 0L;

  public static final Long DEFAULT_CAN_DELETE = 0L;

  public static final Long DEFAULT_MY_STAR = 0L;

  /**
   * 评论id(唯一)
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  /**
   * 发送方
   */
  @WireField(
      tag = 2,
      adapter = "pb_video.PBUploader#ADAPTER"
  )
  public final PBUploader creator;

  /**
   * 回复某一级评论
   */
  @WireField(
      tag = 3,
      adapter = "pb_video.PBComment#ADAPTER"
  )
  public final PBComment reply_to;

  /**
   * 评论内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 评论状态
   */
  @WireField(
      tag = 5,
      adapter = "pb_video.PBCommentStatus#ADAPTER"
  )
  public final PBCommentStatus status;

  /**
   * 视频id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  /**
   * 是否是热评
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_hot;

  /**
   * 是否是置顶
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_top;

  /**
   * 创建时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  /**
   * 评论排序时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long ordered_at;

  /**
   * 视频封面
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_cover_img;

  /**
   * 视频是否被删除
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_is_deleted;

  /**
   * 点赞数
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long likes;

  /**
   * 子评论列表
   */
  @WireField(
      tag = 14,
      adapter = "pb_video.PBComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBComment> children;

  /**
   * 是否被删除
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_deleted;

  /**
   * 评论是否被屏蔽
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_blocked;

  /**
   * 可否删除
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long can_delete;

  /**
   * 我是否点赞
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long my_star;

  /**
   * This convenience form is for messages that carry no unknown fields. It passes an empty byte
   * string to the full constructor.
   */
  public PBComment(Long id, PBUploader creator, PBComment reply_to, String content,
      PBCommentStatus status, Long video_id, Long is_hot, Long is_top, Long created_at,
      Long ordered_at, String video_cover_img, Long video_is_deleted, Long likes,
      List<PBComment> children, Long is_deleted, Long is_blocked, Long can_delete, Long my_star) {
    this(id, creator, reply_to, content, status, video_id, is_hot, is_top, created_at, ordered_at, video_cover_img, video_is_deleted, likes, children, is_deleted, is_blocked, can_delete, my_star, ByteString.EMPTY);
  }

  /**
   * This is the main constructor, used by build() and, through build(), by decode. unknownFields
   * holds the raw bytes of tags this class does not recognise, so encode can write them back out
   * unchanged.
   */
  public PBComment(Long id, PBUploader creator, PBComment reply_to, String content,
      PBCommentStatus status, Long video_id, Long is_hot, Long is_top, Long created_at,
      Long ordered_at, String video_cover_img, Long video_is_deleted, Long likes,
      List<PBComment> children, Long is_deleted, Long is_blocked, Long can_delete, Long my_star,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.creator = creator;
    this.reply_to = reply_to;
    this.content = content;
    this.status = status;
    this.video_id = video_id;
    this.is_hot = is_hot;
    this.is_top = is_top;
    this.created_at = created_at;
    this.ordered_at = ordered_at;
    this.video_cover_img = video_cover_img;
    this.video_is_deleted = video_is_deleted;
    this.likes = likes;
    // Unlike the other fields, which are stored as given, children goes through
    // Internal.immutableCopyOf under the name "children". newBuilder() later turns it back into a
    // builder list with Internal.copyOf.
    this.children = Internal.immutableCopyOf("children", children);
    this.is_deleted = is_deleted;
    this.is_blocked = is_blocked;
    this.can_delete = can_delete;
    this.my_star = my_star;
  }

  /**
   * Moves every field and the unknown bytes into a fresh Builder, so an altered copy can be built
   * while this message stays as it is. Nested messages such as creator and reply_to are handed
   * over by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.creator = creator;
    builder.reply_to = reply_to;
    builder.content = content;
    builder.status = status;
    builder.video_id = video_id;
    builder.is_hot = is_hot;
    builder.is_top = is_top;
    builder.created_at = created_at;
    builder.ordered_at = ordered_at;
    builder.video_cover_img = video_cover_img;
    builder.video_is_deleted = video_is_deleted;
    builder.likes = likes;
    // Uses Internal.copyOf instead of a plain assignment, because builder.children must accept
    // in-place changes such as the ones redact makes to each element.
    builder.children = Internal.copyOf("children", children);
    builder.is_deleted = is_deleted;
    builder.is_blocked = is_blocked;
    builder.can_delete = can_delete;
    builder.my_star = my_star;
    // Without this step, building from the copy would lose the tags this message kept when it was
    // decoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two comments are equal only when their unknown-field bytes and all eighteen fields match.
   * Internal.equals lets two nulls match, so an unset field equals another unset field but not one
   * set to 0.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check skips the field-by-field walk, which can go deep because reply_to and
    // children recurse into further comments.
    if (other == this) return true;
    if (!(other instanceof PBComment)) return false;
    PBComment o = (PBComment) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(creator, o.creator)
        && Internal.equals(reply_to, o.reply_to)
        && Internal.equals(content, o.content)
        && Internal.equals(status, o.status)
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(is_hot, o.is_hot)
        && Internal.equals(is_top, o.is_top)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(ordered_at, o.ordered_at)
        && Internal.equals(video_cover_img, o.video_cover_img)
        && Internal.equals(video_is_deleted, o.video_is_deleted)
        && Internal.equals(likes, o.likes)
        && Internal.equals(children, o.children)
        && Internal.equals(is_deleted, o.is_deleted)
        && Internal.equals(is_blocked, o.is_blocked)
        && Internal.equals(can_delete, o.can_delete)
        && Internal.equals(my_star, o.my_star);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed. A comment whose hash really is 0 is recomputed on every call, and it gets the same
   * result each time because every field read here is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each later step multiplies the running value by 37 and adds the next field's hash, or 0
      // when that field is null, so the order of these lines defines the hash. If the unknown part
      // hashes to h and id is 5, the first two steps give h*37 + 5.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (reply_to != null ? reply_to.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (is_hot != null ? is_hot.hashCode() : 0);
      result = result * 37 + (is_top != null ? is_top.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (ordered_at != null ? ordered_at.hashCode() : 0);
      result = result * 37 + (video_cover_img != null ? video_cover_img.hashCode() : 0);
      result = result * 37 + (video_is_deleted != null ? video_is_deleted.hashCode() : 0);
      result = result * 37 + (likes != null ? likes.hashCode() : 0);
      result = result * 37 + (children != null ? children.hashCode() : 1);
      result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
      result = result * 37 + (is_blocked != null ? is_blocked.hashCode() : 0);
      result = result * 37 + (can_delete != null ? can_delete.hashCode() : 0);
      result = result * 37 + (my_star != null ? my_star.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, and nested reply_to and children print through
   * their own toString. If only id 5 and content "hi" are appended, the buffer holds ", id=5,
   * content=hi".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (creator != null) builder.append(", creator=").append(creator);
    if (reply_to != null) builder.append(", reply_to=").append(reply_to);
    if (content != null) builder.append(", content=").append(content);
    if (status != null) builder.append(", status=").append(status);
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (is_hot != null) builder.append(", is_hot=").append(is_hot);
    if (is_top != null) builder.append(", is_top=").append(is_top);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (ordered_at != null) builder.append(", ordered_at=").append(ordered_at);
    if (video_cover_img != null) builder.append(", video_cover_img=").append(video_cover_img);
    if (video_is_deleted != null) builder.append(", video_is_deleted=").append(video_is_deleted);
    if (likes != null) builder.append(", likes=").append(likes);
    if (children != null) builder.append(", children=").append(children);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    if (is_blocked != null) builder.append(", is_blocked=").append(is_blocked);
    if (can_delete != null) builder.append(", can_delete=").append(can_delete);
    if (my_star != null) builder.append(", my_star=").append(my_star);
    // Swaps the leading ", " for "PBComment{", which turns the example into "PBComment{id=5,
    // content=hi}". When nothing was appended the buffer is empty, and the result is
    // "PBComment{}".
    return builder.replace(0, 2, "PBComment{").append('}').toString();
  }

  /**
   * Mutable holder that decode fills tag by tag and that callers fill through the chained setters.
   * build() passes every field, plus the collected unknown bytes, to the full constructor.
   */
  public static final class Builder extends Message.Builder<PBComment, Builder> {
    public Long id;

    public PBUploader creator;

    public PBComment reply_to;

    public String content;

    public PBCommentStatus status;

    public Long video_id;

    public Long is_hot;

    public Long is_top;

    public Long created_at;

    public Long ordered_at;

    public String video_cover_img;

    public Long video_is_deleted;

    public Long likes;

    public List<PBComment> children;

    public Long is_deleted;

    public Long is_blocked;

    public Long can_delete;

    public Long my_star;

    /**
     * children starts as an empty list rather than null, so decode can call builder.children.add
     * for each tag 14 without a null check.
     */
    public Builder() {
      children = Internal.newMutableList();
    }

    /**
     * 评论id(唯一)
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 发送方
     */
    public Builder creator(PBUploader creator) {
      this.creator = creator;
      return this;
    }

    /**
     * 回复某一级评论
     */
    public Builder reply_to(PBComment reply_to) {
      this.reply_to = reply_to;
      return this;
    }

    /**
     * 评论内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 评论状态
     */
    public Builder status(PBCommentStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 视频id
     */
    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    /**
     * 是否是热评
     */
    public Builder is_hot(Long is_hot) {
      this.is_hot = is_hot;
      return this;
    }

    /**
     * 是否是置顶
     */
    public Builder is_top(Long is_top) {
      this.is_top = is_top;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * 评论排序时间
     */
    public Builder ordered_at(Long ordered_at) {
      this.ordered_at = ordered_at;
      return this;
    }

    /**
     * 视频封面
     */
    public Builder video_cover_img(String video_cover_img) {
      this.video_cover_img = video_cover_img;
      return this;
    }

    /**
     * 视频是否被删除
     */
    public Builder video_is_deleted(Long video_is_deleted) {
      this.video_is_deleted = video_is_deleted;
      return this;
    }

    /**
     * 点赞数
     */
    public Builder likes(Long likes) {
      this.likes = likes;
      return this;
    }

    /**
     * 子评论列表
     */
    public Builder children(List<PBComment> children) {
      // Rejects a list that contains null elements, then stores the caller's list itself. Changes
      // the caller makes to that list before build() are therefore part of what build() receives.
      Internal.checkElementsNotNull(children);
      this.children = children;
      return this;
    }

    /**
     * 是否被删除
     */
    public Builder is_deleted(Long is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    /**
     * 评论是否被屏蔽
     */
    public Builder is_blocked(Long is_blocked) {
      this.is_blocked = is_blocked;
      return this;
    }

    /**
     * 可否删除
     */
    public Builder can_delete(Long can_delete) {
      this.can_delete = can_delete;
      return this;
    }

    /**
     * 我是否点赞
     */
    public Builder my_star(Long my_star) {
      this.my_star = my_star;
      return this;
    }

    /**
     * No field is checked here for being set, so unset scalar and message fields stay null in the
     * result.
     */
    @Override
    public PBComment build() {
      return new PBComment(id, creator, reply_to, content, status, video_id, is_hot, is_top, created_at, ordered_at, video_cover_img, video_is_deleted, likes, children, is_deleted, is_blocked, can_delete, my_star, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBComment extends ProtoAdapter<PBComment> {
    ProtoAdapter_PBComment() {
      // Uses LENGTH_DELIMITED because a comment nested inside another message, as reply_to or as a
      // child, is written as a length prefix followed by its own bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBComment.class);
    }

    /**
     * The result must agree byte for byte with encode, because the writer uses it as the length
     * prefix of a nested comment. Each present field costs its key plus its value bytes. For
     * example, id = 1 takes one key byte for tag 1 and one byte for zigzag value 2, so 2 bytes.
     */
    @Override
    public int encodedSize(PBComment value) {
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.creator != null ? PBUploader.ADAPTER.encodedSizeWithTag(2, value.creator) : 0)
          + (value.reply_to != null ? PBComment.ADAPTER.encodedSizeWithTag(3, value.reply_to) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0)
          + (value.status != null ? PBCommentStatus.ADAPTER.encodedSizeWithTag(5, value.status) : 0)
          + (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.video_id) : 0)
          + (value.is_hot != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_hot) : 0)
          + (value.is_top != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.is_top) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.created_at) : 0)
          + (value.ordered_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.ordered_at) : 0)
          + (value.video_cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.video_cover_img) : 0)
          + (value.video_is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.video_is_deleted) : 0)
          + (value.likes != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.likes) : 0)
          + PBComment.ADAPTER.asRepeated().encodedSizeWithTag(14, value.children)
          + (value.is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.is_deleted) : 0)
          + (value.is_blocked != null ? ProtoAdapter.SINT64.encodedSizeWithTag(16, value.is_blocked) : 0)
          + (value.can_delete != null ? ProtoAdapter.SINT64.encodedSizeWithTag(17, value.can_delete) : 0)
          + (value.my_star != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.my_star) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the present fields in ascending tag order, then the saved unknown bytes unchanged.
     * Tags that decode kept but did not recognise therefore go back out at the end of the message.
     */
    @Override
    public void encode(ProtoWriter writer, PBComment value) throws IOException {
      // SINT64 applies zigzag encoding before the varint, so small negative values stay short. For
      // example, -1 becomes 1 and 1 becomes 2, each a single byte.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.creator != null) PBUploader.ADAPTER.encodeWithTag(writer, 2, value.creator);
      if (value.reply_to != null) PBComment.ADAPTER.encodeWithTag(writer, 3, value.reply_to);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      if (value.status != null) PBCommentStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.video_id);
      if (value.is_hot != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_hot);
      if (value.is_top != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.is_top);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.created_at);
      if (value.ordered_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.ordered_at);
      if (value.video_cover_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.video_cover_img);
      if (value.video_is_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.video_is_deleted);
      if (value.likes != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.likes);
      // Each child is written as its own tag-14 record, and each child's own children recurse
      // through this same adapter.
      if (value.children != null) PBComment.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.children);
      if (value.is_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.is_deleted);
      if (value.is_blocked != null) ProtoAdapter.SINT64.encodeWithTag(writer, 16, value.is_blocked);
      if (value.can_delete != null) ProtoAdapter.SINT64.encodeWithTag(writer, 17, value.can_delete);
      if (value.my_star != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.my_star);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of this message and routes each tag to the
     * matching Builder setter. If a tag appears twice, the later value replaces the earlier one,
     * except tag 14, whose values accumulate in children.
     */
    @Override
    public PBComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and the token pairs the two
      // calls. This pairing matters when a reply_to or a child is decoded recursively inside the
      // loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.creator(PBUploader.ADAPTER.decode(reader)); break;
          case 3: builder.reply_to(PBComment.ADAPTER.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // A status number outside PBCommentStatus, say 9, raises EnumConstantNotFoundException.
          // The number is then kept as an unknown varint under tag 5, so status stays null but
          // encode writes the value back out.
          case 5: {
            try {
              builder.status(PBCommentStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.is_hot(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.is_top(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.ordered_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 11: builder.video_cover_img(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.video_is_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.likes(ProtoAdapter.SINT64.decode(reader)); break;
          // Each occurrence of tag 14 appends one decoded child, so children keeps the order of
          // the wire.
          case 14: builder.children.add(PBComment.ADAPTER.decode(reader)); break;
          case 15: builder.is_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          case 16: builder.is_blocked(ProtoAdapter.SINT64.decode(reader)); break;
          case 17: builder.can_delete(ProtoAdapter.SINT64.decode(reader)); break;
          case 18: builder.my_star(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and saved as an unknown
          // field, so it is neither dropped nor treated as an error.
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
     * Returns a copy in which creator, reply_to and each child pass through their own adapters'
     * redact. The scalar fields of this class are carried over as they are.
     */
    @Override
    public PBComment redact(PBComment value) {
      Builder builder = value.newBuilder();
      if (builder.creator != null) builder.creator = PBUploader.ADAPTER.redact(builder.creator);
      if (builder.reply_to != null) builder.reply_to = PBComment.ADAPTER.redact(builder.reply_to);
      // Redacts every child inside builder.children, which is the list newBuilder() made with
      // Internal.copyOf.
      Internal.redactElements(builder.children, PBComment.ADAPTER);
      // Unknown fields are removed here, so the redacted copy carries only the fields this class
      // declares.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
