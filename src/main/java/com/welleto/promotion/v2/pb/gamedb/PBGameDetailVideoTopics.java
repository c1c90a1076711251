/*
 * Immutable protobuf message wrapping a list of video topics under repeated tag 1. The constructor
 * stores the list through Internal.immutableCopyOf, while Builder holds a mutable list. decode
 * appends to that list as each tag-1 element arrives, which keeps the wire order. The adapter
 * sizes and writes every element under tag 1 and then the unknown-field bytes, and redaction
 * redacts each topic through its own adapter.
 */
package com.welleto.promotion.v2.pb.gamedb;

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

public final class PBGameDetailVideoTopics extends Message<PBGameDetailVideoTopics, PBGameDetailVideoTopics.Builder> {
  public static final ProtoAdapter<PBGameDetailVideoTopics> ADAPTER = new ProtoAdapter_PBGameDetailVideoTopics();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_gamedb.PBVideoTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideoTopic> topics;

  public PBGameDetailVideoTopics(List<PBVideoTopic> topics) {
    this(topics, ByteString.EMPTY);
  }

  public PBGameDetailVideoTopics(List<PBVideoTopic> topics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topics = Internal.immutableCopyOf("topics", topics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topics = Internal.copyOf("topics", topics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGameDetailVideoTopics)) return false;
    PBGameDetailVideoTopics o = (PBGameDetailVideoTopics) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topics, o.topics);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 here, and by the List hashCode contract an empty list also hashes to 1,
      // so the two cases give the same hash.
      result = result * 37 + (topics != null ? topics.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topics != null) builder.append(", topics=").append(topics);
    return builder.replace(0, 2, "PBGameDetailVideoTopics{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGameDetailVideoTopics, Builder> {
    public List<PBVideoTopic> topics;

    public Builder() {
      // Starts with an empty mutable list so decode can call topics.add directly.
      topics = Internal.newMutableList();
    }

    /**
     * Rejects a list that holds null elements, then keeps the given list itself; edits made to it
     * before build() appear in the built message.
     */
    public Builder topics(List<PBVideoTopic> topics) {
      Internal.checkElementsNotNull(topics);
      this.topics = topics;
      return this;
    }

    @Override
    public PBGameDetailVideoTopics build() {
      return new PBGameDetailVideoTopics(topics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBGameDetailVideoTopics extends ProtoAdapter<PBGameDetailVideoTopics> {
    ProtoAdapter_PBGameDetailVideoTopics() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGameDetailVideoTopics.class);
    }

    @Override
    public int encodedSize(PBGameDetailVideoTopics value) {
      // Each element is sized as its own tag-1 record, so an empty list adds nothing beyond the
      // unknown fields.
      return PBVideoTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGameDetailVideoTopics value) throws IOException {
      if (value.topics != null) PBVideoTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGameDetailVideoTopics decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one topic and is appended, so several records build the list
          // in wire order.
          case 1: builder.topics.add(PBVideoTopic.ADAPTER.decode(reader)); break;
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
    public PBGameDetailVideoTopics redact(PBGameDetailVideoTopics value) {
      Builder builder = value.newBuilder();
      // Each topic is replaced by its redacted form before unknown fields are dropped.
      Internal.redactElements(builder.topics, PBVideoTopic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
