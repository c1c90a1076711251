/*
 * Holds one immutable feedback record and converts it to and from the protobuf wire format:
 * numeric ids and times, a text body, a list of image strings and a category. The nested adapter's
 * decode reads each tag into a Builder and appends every tag-6 entry to the builder's list.
 * build() then passes all fields and any unrecognised bytes to the full constructor. encode,
 * encodedSize, equals, hashCode and toString each walk the same seven fields in tag order, and
 * newBuilder seeds a Builder from an existing message for making changed copies.
 */
package com.welleto.promotion.v2.pb.passport;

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

public final class PBFeedBack extends Message<PBFeedBack, PBFeedBack.Builder> {
  /**
   * Stateless codec shared by every instance and passed to the superclass by the constructors.
   */
  public static final ProtoAdapter<PBFeedBack> ADAPTER = new ProtoAdapter_PBFeedBack();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields. Nothing in the constructors applies them, so unset fields
   * remain null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  public static final Long DEFAULT_CAT_ID = 0L;

  /**
   * All integer fields here use SINT64 zigzag varints. Tag 6 is repeated: each image string is its
   * own tag-6 field on the wire, in list order.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long passport_id;

  /**
   * 反馈内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String content;

  /**
   * 创建时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 4
  )
  public final Long created_at;

  /**
   * 修改时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long updated_at;

  /**
   * 图片
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<String> imgs;

  /**
   * 类别
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 7
  )
  public final Long cat_id;

  public PBFeedBack(Long id, Long passport_id, String content, Long created_at, Long updated_at,
      List<String> imgs, Long cat_id) {
    this(id, passport_id, content, created_at, updated_at, imgs, cat_id, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from build(). unknownFields holds the bytes for tags outside 1 to 7,
   * and the shorter constructor supplies ByteString.EMPTY for it.
   */
  public PBFeedBack(Long id, Long passport_id, String content, Long created_at, Long updated_at,
      List<String> imgs, Long cat_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.passport_id = passport_id;
    this.content = content;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.imgs = Internal.immutableCopyOf("imgs", imgs);
    this.cat_id = cat_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.passport_id = passport_id;
    builder.content = content;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.imgs = Internal.copyOf("imgs", imgs);
    builder.cat_id = cat_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, and imgs is compared as a list, so the same images in a
   * different order make the messages unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFeedBack)) return false;
    PBFeedBack o = (PBFeedBack) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(content, o.content)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(imgs, o.imgs)
        && Internal.equals(cat_id, o.cat_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each field folds in
    // as result*37 plus its hash; null scalars add 0 and a null imgs adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
      result = result * 37 + (cat_id != null ? cat_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Lists only non-null fields. imgs prints through the list's toString, so two images appear as
    // imgs=[x, y], and an empty list still appears as imgs=[].
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (content != null) builder.append(", content=").append(content);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (imgs != null) builder.append(", imgs=").append(imgs);
    if (cat_id != null) builder.append(", cat_id=").append(cat_id);
    return builder.replace(0, 2, "PBFeedBack{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFeedBack extends ProtoAdapter<PBFeedBack> {
    ProtoAdapter_PBFeedBack() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFeedBack.class);
    }

    @Override
    public int encodedSize(PBFeedBack value) {
      // The repeated adapter sizes every element with its own tag and gives 0 for an empty list,
      // so imgs needs no null guard here. The total must match what encode writes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.passport_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.updated_at) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.imgs)
          + (value.cat_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.cat_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFeedBack value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.passport_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.created_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.updated_at);
      // Each element is written as a separate tag-6 string in list order; an empty list writes
      // nothing.
      if (value.imgs != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.imgs);
      if (value.cat_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.cat_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFeedBack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A scalar tag seen twice keeps its last value, while each
      // tag-6 occurrence is appended, so [a, b] comes back as [a, b] after encode and decode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Adds straight to builder.imgs, which the Builder constructor set to an empty mutable
          // list. Without that list, the first image would hit null.
          case 6: builder.imgs.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.cat_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored, so encode can write them
            // back.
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
    public PBFeedBack redact(PBFeedBack value) {
      // Removes only the unknown fields; all seven named fields, including imgs, are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFeedBack, Builder> {
    public Long id;

    public Long passport_id;

    public String content;

    public Long created_at;

    public Long updated_at;

    public List<String> imgs;

    public Long cat_id;

    /**
     * Starts imgs as an empty mutable list, so decode can append to it and a fresh builder never
     * passes null to build() for it.
     */
    public Builder() {
      imgs = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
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

    /**
     * Replaces the whole list after checking its elements. The caller's list object itself is
     * stored, so changes the caller makes to it before build() are seen by build().
     */
    public Builder imgs(List<String> imgs) {
      Internal.checkElementsNotNull(imgs);
      this.imgs = imgs;
      return this;
    }

    public Builder cat_id(Long cat_id) {
      this.cat_id = cat_id;
      return this;
    }

    @Override
    public PBFeedBack build() {
      // Each call makes a new message from the current builder state, including any unknown fields
      // collected during decode.
      return new PBFeedBack(id, passport_id, content, created_at, updated_at, imgs, cat_id, buildUnknownFields());
    }
  }
}
