/*
 * Carries a request with three optional sint64 fields, video_id, favorite and is_recommend, as an
 * immutable protobuf message. Callers build it field by field through Builder or the constructors,
 * and the nested adapter turns it into tags 1 to 3 plus any preserved unknown bytes and parses
 * such bytes back into a Builder. encodedSize and encode walk the fields in the same order and
 * must stay in step, and unknown tags seen while decoding are stored so they survive a decode and
 * re-encode.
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

import okio.ByteString;

public final class PBDoFavoriteReq extends Message<PBDoFavoriteReq, PBDoFavoriteReq.Builder> {
  public static final ProtoAdapter<PBDoFavoriteReq> ADAPTER = new ProtoAdapter_PBDoFavoriteReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_FAVORITE = 0L;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  /**
   * Fields 1 to 3 are optional; null marks a field as not present, and the class checks neither
   * whether a field is set nor its range.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long favorite;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_recommend;

  public PBDoFavoriteReq(Long video_id, Long favorite, Long is_recommend) {
    this(video_id, favorite, is_recommend, ByteString.EMPTY);
  }

  /**
   * The full constructor keeps the unknown-field bytes that decode or a builder collected, so a
   * decoded message re-encodes with them intact.
   */
  public PBDoFavoriteReq(Long video_id, Long favorite, Long is_recommend, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.favorite = favorite;
    this.is_recommend = is_recommend;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.favorite = favorite;
    builder.is_recommend = is_recommend;
    // Copying the unknown fields into the builder keeps them through a modify-and-rebuild round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoFavoriteReq)) return false;
    PBDoFavoriteReq o = (PBDoFavoriteReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(favorite, o.favorite)
        && Internal.equals(is_recommend, o.is_recommend);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + its hash in declaration order, so a message with
      // video_id 1 and favorite 2 generally hashes differently from one with the two values
      // swapped.
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (favorite != null ? favorite.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (favorite != null) builder.append(", favorite=").append(favorite);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    return builder.replace(0, 2, "PBDoFavoriteReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoFavoriteReq, Builder> {
    public Long video_id;

    public Long favorite;

    public Long is_recommend;

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder favorite(Long favorite) {
      this.favorite = favorite;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    @Override
    public PBDoFavoriteReq build() {
      return new PBDoFavoriteReq(video_id, favorite, is_recommend, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoFavoriteReq extends ProtoAdapter<PBDoFavoriteReq> {
    ProtoAdapter_PBDoFavoriteReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoFavoriteReq.class);
    }

    @Override
    public int encodedSize(PBDoFavoriteReq value) {
      int size = 0;
      // This sum has to equal the byte count encode writes, since callers that frame the message
      // by length rely on it; change one method and the other together.
      if (value.video_id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id);
      if (value.favorite != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.favorite);
      if (value.is_recommend != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_recommend);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBDoFavoriteReq value) throws IOException {
      // Present fields go out in tag order 1, 2, 3, then the stored unknown-field bytes are
      // appended unchanged.
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.favorite != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.favorite);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_recommend);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoFavoriteReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; tags may come in any order, and
      // each recognized one just sets its builder field, the last occurrence winning.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.favorite(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // A tag this class does not define is read with the raw adapter for its wire encoding
            // and kept rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close the same message region.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoFavoriteReq redact(PBDoFavoriteReq value) {
      // Redaction only strips unknown fields; video_id, favorite and is_recommend are carried over
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
