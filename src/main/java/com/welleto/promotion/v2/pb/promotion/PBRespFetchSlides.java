/*
 * Defines an immutable protobuf message, using the Wire library, holding a repeated list of
 * PBSlide entries plus hash_more, enable_entrance and entrance_img. Callers fill the nested
 * Builder and call build() to get a frozen message. The private adapter writes slides as one
 * record per entry, skips null scalars, and appends any unknown fields last. When decoding, it
 * collects slides in wire order and sets the scalars with last-value-wins behaviour. Tags it does
 * not recognise are kept so that re-encoding reproduces them.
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

public final class PBRespFetchSlides extends Message<PBRespFetchSlides, PBRespFetchSlides.Builder> {
  public static final ProtoAdapter<PBRespFetchSlides> ADAPTER = new ProtoAdapter_PBRespFetchSlides();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder never applies these defaults. An absent hash_more or enable_entrance stays null,
   * and an absent entrance_img stays null rather than "".
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

  public static final Long DEFAULT_ENABLE_ENTRANCE = 0L;

  public static final String DEFAULT_ENTRANCE_IMG = "";

  @WireField(
      tag = 1,
      adapter = "pb_promotion.PBSlide#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSlide> slides;

  /**
   * Zigzag encoding through SINT64 maps 0 to 0, -1 to 1 and 1 to 2. With its tag byte, any of
   * these takes 2 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long enable_entrance;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String entrance_img;

  public PBRespFetchSlides(List<PBSlide> slides, Long hash_more, Long enable_entrance,
      String entrance_img) {
    this(slides, hash_more, enable_entrance, entrance_img, ByteString.EMPTY);
  }

  public PBRespFetchSlides(List<PBSlide> slides, Long hash_more, Long enable_entrance,
      String entrance_img, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws if slides is null. The stored list is unmodifiable, so the message cannot change
    // after construction.
    this.slides = Internal.immutableCopyOf("slides", slides);
    this.hash_more = hash_more;
    this.enable_entrance = enable_entrance;
    this.entrance_img = entrance_img;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message untouched.
    builder.slides = Internal.copyOf("slides", slides);
    builder.hash_more = hash_more;
    builder.enable_entrance = enable_entrance;
    builder.entrance_img = entrance_img;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchSlides)) return false;
    PBRespFetchSlides o = (PBRespFetchSlides) other;
    // Unknown fields are compared too. Identical known fields with different unrecognised bytes
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(slides, o.slides)
        && Internal.equals(hash_more, o.hash_more)
        && Internal.equals(enable_entrance, o.enable_entrance)
        && Internal.equals(entrance_img, o.entrance_img);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited field, with 0 meaning "not computed". A null slides list would
      // count as 1, but the constructor never leaves it null.
      result = result * 37 + (slides != null ? slides.hashCode() : 1);
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      result = result * 37 + (enable_entrance != null ? enable_entrance.hashCode() : 0);
      result = result * 37 + (entrance_img != null ? entrance_img.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (slides != null) builder.append(", slides=").append(slides);
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    if (enable_entrance != null) builder.append(", enable_entrance=").append(enable_entrance);
    if (entrance_img != null) builder.append(", entrance_img=").append(entrance_img);
    // Each part begins with ", ", which is then replaced by the prefix. For example,
    // enable_entrance=1 and no slides gives "PBRespFetchSlides{slides=[], enable_entrance=1}".
    return builder.replace(0, 2, "PBRespFetchSlides{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchSlides extends ProtoAdapter<PBRespFetchSlides> {
    ProtoAdapter_PBRespFetchSlides() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchSlides.class);
    }

    @Override
    public int encodedSize(PBRespFetchSlides value) {
      // Must match encode byte for byte. Example: entrance_img "xyz" with everything else null or
      // empty is 1 key byte + 1 length byte + 3 UTF-8 bytes = 5, and the empty slides list adds 0.
      return PBSlide.ADAPTER.asRepeated().encodedSizeWithTag(1, value.slides)
          + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.hash_more) : 0)
          + (value.enable_entrance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.enable_entrance) : 0)
          + (value.entrance_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.entrance_img) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchSlides value) throws IOException {
      if (value.slides != null) PBSlide.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.slides);
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.hash_more);
      if (value.enable_entrance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.enable_entrance);
      if (value.entrance_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entrance_img);
      // Unknown fields follow all known fields, so their relative order is kept but not their
      // position among known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchSlides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Relies on the mutable list made in the Builder constructor. Each tag-1 record adds one
          // slide in arrival order.
          case 1: builder.slides.add(PBSlide.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the later value replaces the earlier one.
          case 2: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.enable_entrance(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.entrance_img(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBRespFetchSlides redact(PBRespFetchSlides value) {
      // Redacts each slide and clears unknown fields. hash_more, enable_entrance and entrance_img
      // carry no redaction mark and pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.slides, PBSlide.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchSlides, Builder> {
    public List<PBSlide> slides;

    public Long hash_more;

    public Long enable_entrance;

    public String entrance_img;

    public Builder() {
      // A fresh, empty mutable list, so add() works straight away during decode.
      slides = Internal.newMutableList();
    }

    public Builder slides(List<PBSlide> slides) {
      // Null elements are rejected here. The caller's list object itself becomes the builder's
      // list.
      Internal.checkElementsNotNull(slides);
      this.slides = slides;
      return this;
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    public Builder enable_entrance(Long enable_entrance) {
      this.enable_entrance = enable_entrance;
      return this;
    }

    public Builder entrance_img(String entrance_img) {
      this.entrance_img = entrance_img;
      return this;
    }

    @Override
    public PBRespFetchSlides build() {
      // Unknown fields collected during decode or from newBuilder() are packed into bytes and kept
      // by the built message.
      return new PBRespFetchSlides(slides, hash_more, enable_entrance, entrance_img, buildUnknownFields());
    }
  }
}
