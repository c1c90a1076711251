/*
 * Holds one optional signed 64-bit value, circle_topic_id, as an immutable protobuf message built
 * on the Wire runtime, along with any unrecognised fields kept as raw bytes. Instances come from
 * the constructors or from Builder.build(). ADAPTER turns them into wire bytes and back. It
 * decodes through a Builder so that unknown tags are carried along and written out again after the
 * known field.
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

import okio.ByteString;

public final class PBDoTopicSubscribeReq extends Message<PBDoTopicSubscribeReq, PBDoTopicSubscribeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoTopicSubscribeReq> ADAPTER = new ProtoAdapter_PBDoTopicSubscribeReq();

  /**
   * Neither the constructors nor decode substitute this value: a field absent on the wire stays
   * null, and encode skips null fields.
   */
  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  public PBDoTopicSubscribeReq(Long circle_topic_id) {
    this(circle_topic_id, ByteString.EMPTY);
  }

  public PBDoTopicSubscribeReq(Long circle_topic_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circle_topic_id = circle_topic_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circle_topic_id = circle_topic_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoTopicSubscribeReq)) return false;
    PBDoTopicSubscribeReq o = (PBDoTopicSubscribeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_topic_id, o.circle_topic_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix, so id 7 prints as PBDoTopicSubscribeReq{circle_topic_id=7};
    // with nothing set, the empty buffer still gives PBDoTopicSubscribeReq{}.
    return builder.replace(0, 2, "PBDoTopicSubscribeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoTopicSubscribeReq, Builder> {
    public Long circle_topic_id;

    public Builder() {
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    @Override
    public PBDoTopicSubscribeReq build() {
      return new PBDoTopicSubscribeReq(circle_topic_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoTopicSubscribeReq extends ProtoAdapter<PBDoTopicSubscribeReq> {
    ProtoAdapter_PBDoTopicSubscribeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoTopicSubscribeReq.class);
    }

    @Override
    public int encodedSize(PBDoTopicSubscribeReq value) {
      // This must count exactly the bytes encode writes, because an enclosing message writes this
      // size as the length prefix; for id 5 it is one key byte plus one zigzag byte (10), so 2
      // plus any unknown bytes.
      return (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.circle_topic_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoTopicSubscribeReq value) throws IOException {
      if (value.circle_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.circle_topic_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoTopicSubscribeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are reached; a repeated tag 1
      // overwrites the builder's value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoTopicSubscribeReq redact(PBDoTopicSubscribeReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
