/*
 * Pairs one PBCircleTopic with an ordered list of PBGDComment entries in an immutable protobuf
 * message, and converts it to and from the wire format through the nested adapter held in ADAPTER.
 * Callers assemble values through Builder, and build() passes the topic, the comments and any
 * retained unknown fields to the full constructor; newBuilder() goes the other way for edits.
 * Decoding fills a fresh Builder tag by tag. Encoding writes field 1, then field 2, then the
 * unknown bytes unchanged, so tags this class does not know survive a round trip.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBCircleTopicWithHotMoment extends Message<PBCircleTopicWithHotMoment, PBCircleTopicWithHotMoment.Builder> {
  public static final ProtoAdapter<PBCircleTopicWithHotMoment> ADAPTER = new ProtoAdapter_PBCircleTopicWithHotMoment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleTopic#ADAPTER"
  )
  public final PBCircleTopic topic;

  @WireField(
      tag = 2,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> moments;

  public PBCircleTopicWithHotMoment(PBCircleTopic topic, List<PBGDComment> moments) {
    this(topic, moments, ByteString.EMPTY);
  }

  public PBCircleTopicWithHotMoment(PBCircleTopic topic, List<PBGDComment> moments,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic = topic;
    // The message keeps its own read-only list, so changing the Builder's list after build()
    // cannot alter this instance's moments.
    this.moments = Internal.immutableCopyOf("moments", moments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic = topic;
    // The Builder gets a mutable copy, so edits made there leave this message's read-only list
    // untouched.
    builder.moments = Internal.copyOf("moments", moments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCircleTopicWithHotMoment)) return false;
    PBCircleTopicWithHotMoment o = (PBCircleTopicWithHotMoment) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic, o.topic)
        && Internal.equals(moments, o.moments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet", so a
    // hash that comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (moments != null ? moments.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic != null) builder.append(", topic=").append(topic);
    if (moments != null) builder.append(", moments=").append(moments);
    // Every appended part starts with ", ", and replace(0, 2, …) swaps that first separator for
    // the class prefix. For example, ", topic=T" becomes "PBCircleTopicWithHotMoment{topic=T}",
    // and an empty buffer yields "PBCircleTopicWithHotMoment{}".
    return builder.replace(0, 2, "PBCircleTopicWithHotMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCircleTopicWithHotMoment, Builder> {
    public PBCircleTopic topic;

    public List<PBGDComment> moments;

    public Builder() {
      // Starts with an empty mutable list because decode() appends each tag-2 comment straight
      // into it.
      moments = Internal.newMutableList();
    }

    public Builder topic(PBCircleTopic topic) {
      this.topic = topic;
      return this;
    }

    public Builder moments(List<PBGDComment> moments) {
      // Rejects a list that holds null elements. The caller's list object itself is stored, and it
      // is copied only when build() runs.
      Internal.checkElementsNotNull(moments);
      this.moments = moments;
      return this;
    }

    @Override
    public PBCircleTopicWithHotMoment build() {
      return new PBCircleTopicWithHotMoment(topic, moments, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBCircleTopicWithHotMoment extends ProtoAdapter<PBCircleTopicWithHotMoment> {
    ProtoAdapter_PBCircleTopicWithHotMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCircleTopicWithHotMoment.class);
    }

    @Override
    public int encodedSize(PBCircleTopicWithHotMoment value) {
      // Must equal the bytes encode() writes: an absent topic adds 0, and an empty moments list
      // also adds 0 because a repeated field with no elements emits nothing.
      return (value.topic != null ? PBCircleTopic.ADAPTER.encodedSizeWithTag(1, value.topic) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.moments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCircleTopicWithHotMoment value) throws IOException {
      if (value.topic != null) PBCircleTopic.ADAPTER.encodeWithTag(writer, 1, value.topic);
      if (value.moments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.moments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCircleTopicWithHotMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later topic replaces the earlier one.
          case 1: builder.topic(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Each tag-2 entry is one comment, and the list keeps the order the entries have on the
          // wire.
          case 2: builder.moments.add(PBGDComment.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode() can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCircleTopicWithHotMoment redact(PBCircleTopicWithHotMoment value) {
      Builder builder = value.newBuilder();
      if (builder.topic != null) builder.topic = PBCircleTopic.ADAPTER.redact(builder.topic);
      // Redaction recurses into the topic and into each comment, then drops the unknown fields, so
      // the result carries only known, redacted data.
      Internal.redactElements(builder.moments, PBGDComment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
