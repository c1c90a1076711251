/*
 * Holds one feedback entry as a Wire protobuf message: id, passport id, text content, created and
 * updated stamps, and a repeated list of image strings under tag 6. Messages are immutable and are
 * edited through newBuilder and the Builder setters before calling build. The nested adapter
 * measures, writes and reads the bytes. Decode starts from a Builder with an empty mutable list
 * and appends one image for each tag 6 record, while absent scalar fields stay null.
 */
package com.welleto.pb.passport;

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
  public static final ProtoAdapter<PBFeedBack> ADAPTER = new ProtoAdapter_PBFeedBack();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only exposed for callers; decode and build leave missing scalar fields null
   * rather than filling them in.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long passport_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 4
  )
  public final Long created_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long updated_at;

  /**
   * The REPEATED label means each image string is its own tag 6 record on the wire, with no
   * wrapper field around the list.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<String> imgs;

  public PBFeedBack(Long id, Long passport_id, String content, Long created_at, Long updated_at,
      List<String> imgs) {
    // Delegates with an empty unknown-field byte string, as for a message built from scratch.
    this(id, passport_id, content, created_at, updated_at, imgs, ByteString.EMPTY);
  }

  public PBFeedBack(Long id, Long passport_id, String content, Long created_at, Long updated_at,
      List<String> imgs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.passport_id = passport_id;
    this.content = content;
    this.created_at = created_at;
    this.updated_at = updated_at;
    // The list goes through Internal.immutableCopyOf, with imgs as the name it reports, before it
    // is stored in the final field.
    this.imgs = Internal.immutableCopyOf("imgs", imgs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.passport_id = passport_id;
    builder.content = content;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    // The builder gets the result of Internal.copyOf rather than the field itself, because builder
    // lists are changed in place, as decode does with imgs.add.
    builder.imgs = Internal.copyOf("imgs", imgs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFeedBack)) return false;
    PBFeedBack o = (PBFeedBack) other;
    // Lists compare element by element in order, so the same images in a different order make the
    // messages unequal. Unknown fields are checked first.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(content, o.content)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(imgs, o.imgs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      // Unlike the scalar lines, a null list adds 1 rather than 0. An empty list adds its List
      // hash, which is also 1.
      result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (content != null) builder.append(", content=").append(content);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (imgs != null) builder.append(", imgs=").append(imgs);
    // Drops the leading comma and space of the first present field. Since imgs is normally a list
    // and not null, a message with only an empty image list has the buffer ", imgs=[]" and prints
    // as PBFeedBack{imgs=[]}.
    return builder.replace(0, 2, "PBFeedBack{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFeedBack, Builder> {
    public Long id;

    public Long passport_id;

    public String content;

    public Long created_at;

    public Long updated_at;

    public List<String> imgs;

    public Builder() {
      // Starting with an empty mutable list lets decode append each tag 6 value directly, so three
      // tag 6 records give a three-element list in wire order.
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

    public Builder imgs(List<String> imgs) {
      // Each element is checked for null before the caller's list is stored by reference, so later
      // changes to that list show up in the builder until build.
      Internal.checkElementsNotNull(imgs);
      this.imgs = imgs;
      return this;
    }

    @Override
    public PBFeedBack build() {
      return new PBFeedBack(id, passport_id, content, created_at, updated_at, imgs, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFeedBack extends ProtoAdapter<PBFeedBack> {
    ProtoAdapter_PBFeedBack() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFeedBack.class);
    }

    @Override
    public int encodedSize(PBFeedBack value) {
      // Repeated sizing goes through STRING.asRepeated, which adds one tagged, length-prefixed
      // record per element. For example, an imgs list of two one-letter strings adds 3 + 3 = 6
      // bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.passport_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.updated_at) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.imgs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFeedBack value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.passport_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.created_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.updated_at);
      // Strings cannot be packed, so asRepeated writes a separate tag 6 record for each element in
      // list order, and an empty list writes nothing.
      if (value.imgs != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.imgs);
      // Unknown tags captured by decode are written last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFeedBack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop to finish reading
      // within this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Appends rather than replaces, unlike the scalar cases, where a later duplicate tag
          // overwrites the earlier value.
          case 6: builder.imgs.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw by their wire encoding and kept on the builder for
            // re-encoding.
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
      // Only unknown fields are removed; content, ids, stamps and images all carry over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
