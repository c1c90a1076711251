/*
 * Immutable Wire protobuf message replying about an emoji, with an id, a total and a repeated list
 * of signed 64-bit emoji ids on tags 1 to 3. The nested adapter decodes bytes into a Builder and
 * appends each tag-3 value to the builder's list; build() hands that list to the constructor,
 * which stores an immutable copy. newBuilder() gives back a mutable copy, so changing a builder
 * does not touch the original message. Unknown tags are kept as raw bytes and written back after
 * the known fields.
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

public final class PBDoEmojiResp extends Message<PBDoEmojiResp, PBDoEmojiResp.Builder> {
  public static final ProtoAdapter<PBDoEmojiResp> ADAPTER = new ProtoAdapter_PBDoEmojiResp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> my_emoji_ids;

  public PBDoEmojiResp(Long id, Long total, List<Long> my_emoji_ids) {
    this(id, total, my_emoji_ids, ByteString.EMPTY);
  }

  public PBDoEmojiResp(Long id, Long total, List<Long> my_emoji_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.total = total;
    // The message keeps its own immutable copy, so later changes to the caller's or builder's list
    // do not reach it.
    this.my_emoji_ids = Internal.immutableCopyOf("my_emoji_ids", my_emoji_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.total = total;
    // Mutable copy, so the builder's list can be added to without affecting this message's list.
    builder.my_emoji_ids = Internal.copyOf("my_emoji_ids", my_emoji_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoEmojiResp)) return false;
    PBDoEmojiResp o = (PBDoEmojiResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(total, o.total)
        && Internal.equals(my_emoji_ids, o.my_emoji_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null list adds 1 and not 0, so the hash step differs from that of the scalar fields.
      result = result * 37 + (my_emoji_ids != null ? my_emoji_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (total != null) builder.append(", total=").append(total);
    if (my_emoji_ids != null) builder.append(", my_emoji_ids=").append(my_emoji_ids);
    return builder.replace(0, 2, "PBDoEmojiResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoEmojiResp, Builder> {
    public Long id;

    public Long total;

    public List<Long> my_emoji_ids;

    public Builder() {
      // The list starts empty and mutable because decode adds to it element by element, not
      // through the setter.
      my_emoji_ids = Internal.newMutableList();
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * Rejects a list holding null elements, then stores the given list itself; build() later
     * copies it.
     */
    public Builder my_emoji_ids(List<Long> my_emoji_ids) {
      Internal.checkElementsNotNull(my_emoji_ids);
      this.my_emoji_ids = my_emoji_ids;
      return this;
    }

    @Override
    public PBDoEmojiResp build() {
      return new PBDoEmojiResp(id, total, my_emoji_ids, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoEmojiResp extends ProtoAdapter<PBDoEmojiResp> {
    ProtoAdapter_PBDoEmojiResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoEmojiResp.class);
    }

    @Override
    public int encodedSize(PBDoEmojiResp value) {
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(3, value.my_emoji_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoEmojiResp value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.my_emoji_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 3, value.my_emoji_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoEmojiResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          // Each decoded tag-3 value is appended, so the list keeps the order in which values
          // arrived.
          case 3: builder.my_emoji_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoEmojiResp redact(PBDoEmojiResp value) {
      // Only unknown fields are dropped; id, total and the emoji id list carry over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
