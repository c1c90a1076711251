/*
 * Holds one page of videos plus a has_more number as an immutable protobuf message, with a Builder
 * and a nested wire adapter. The constructor copies the video list into an unmodifiable list, and
 * newBuilder() copies it back into a mutable one, so editing a builder never changes a built
 * message. Decoding appends each tag-1 record to the builder's list and keeps unrecognised tags as
 * unknown fields. Encoding writes the videos, then has_more, then those unknown bytes.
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

public final class PBExcellentVideo extends Message<PBExcellentVideo, PBExcellentVideo.Builder> {
  public static final ProtoAdapter<PBExcellentVideo> ADAPTER = new ProtoAdapter_PBExcellentVideo();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied on decode; an absent tag 2 leaves has_more null.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_video.PBVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideo> videos;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  public PBExcellentVideo(List<PBVideo> videos, Long has_more) {
    this(videos, has_more, ByteString.EMPTY);
  }

  public PBExcellentVideo(List<PBVideo> videos, Long has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy isolates the message from the caller's list, so later adds to a builder's
    // list do not show up here.
    this.videos = Internal.immutableCopyOf("videos", videos);
    this.has_more = has_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.videos = Internal.copyOf("videos", videos);
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBExcellentVideo)) return false;
    PBExcellentVideo o = (PBExcellentVideo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(videos, o.videos)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the inherited field, with 0 meaning not yet computed. The list's
      // hash covers its elements in order, so the same videos in a different order hash
      // differently.
      result = result * 37 + (videos != null ? videos.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (videos != null) builder.append(", videos=").append(videos);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    return builder.replace(0, 2, "PBExcellentVideo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBExcellentVideo, Builder> {
    public List<PBVideo> videos;

    public Long has_more;

    public Builder() {
      // Starting with an empty mutable list lets decode() call videos.add() directly, without a
      // null check.
      videos = Internal.newMutableList();
    }

    public Builder videos(List<PBVideo> videos) {
      // Null elements are rejected here, but the list reference itself is stored as given, not
      // copied, until build() copies it.
      Internal.checkElementsNotNull(videos);
      this.videos = videos;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public PBExcellentVideo build() {
      return new PBExcellentVideo(videos, has_more, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBExcellentVideo extends ProtoAdapter<PBExcellentVideo> {
    ProtoAdapter_PBExcellentVideo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBExcellentVideo.class);
    }

    @Override
    public int encodedSize(PBExcellentVideo value) {
      // Each video is written as its own tag-1 length-delimited record, so the size is the sum of
      // key, length prefix and body for each element; an empty list adds 0.
      return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.videos)
        + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBExcellentVideo value) throws IOException {
      if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.videos);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBExcellentVideo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence adds one element, so videos arrive in wire order and repeats
          // accumulate rather than replace earlier ones.
          case 1: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBExcellentVideo redact(PBExcellentVideo value) {
      Builder builder = value.newBuilder();
      // Each video is replaced by its own adapter's redacted form before this message's unknown
      // fields are cleared.
      Internal.redactElements(builder.videos, PBVideo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
