/*
 * Holds a response made of a task list and a hash_more value, and turns it into protobuf bytes and
 * back with the Wire library. The Builder collects the fields, and build() hands them with any
 * unknown fields to the constructor, which freezes the task list; newBuilder() goes the other way.
 * The nested adapter sizes, writes, reads and redacts the message, and decode fills a Builder tag
 * by tag before calling build(). Tags 1 and 2 must stay the same across the annotations, every
 * adapter method and the peer that reads these bytes.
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

public final class PBRespFetchMyTaasks extends Message<PBRespFetchMyTaasks, PBRespFetchMyTaasks.Builder> {
  public static final ProtoAdapter<PBRespFetchMyTaasks> ADAPTER = new ProtoAdapter_PBRespFetchMyTaasks();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_HASH_MORE = 0L;

  /**
   * 是否还有更多任务
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  @WireField(
      tag = 2,
      adapter = "pb_promotion.PBTask#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTask> tasks;

  public PBRespFetchMyTaasks(Long hash_more, List<PBTask> tasks) {
    this(hash_more, tasks, ByteString.EMPTY);
  }

  public PBRespFetchMyTaasks(Long hash_more, List<PBTask> tasks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash_more = hash_more;
    // The message keeps its own immutable copy, so later edits to the caller's or a Builder's list
    // cannot reach it.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash_more = hash_more;
    // A mutable copy lets the Builder be edited without touching this message's immutable list.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchMyTaasks)) return false;
    PBRespFetchMyTaasks o = (PBRespFetchMyTaasks) other;
    // Unknown fields take part, so two messages with equal hash_more and tasks but different
    // unread tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hash_more, o.hash_more)
        && Internal.equals(tasks, o.tasks);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      result = result * 37 + (tasks != null ? tasks.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    if (tasks != null) builder.append(", tasks=").append(tasks);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // pair for the class name: hash_more 3 with an empty list gives
    // PBRespFetchMyTaasks{hash_more=3, tasks=[]}.
    return builder.replace(0, 2, "PBRespFetchMyTaasks{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchMyTaasks extends ProtoAdapter<PBRespFetchMyTaasks> {
    ProtoAdapter_PBRespFetchMyTaasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchMyTaasks.class);
    }

    @Override
    public int encodedSize(PBRespFetchMyTaasks value) {
      // Must match the bytes encode writes. A null hash_more adds nothing, and SINT64 is a zigzag
      // varint, so 3 becomes 6 and costs one key byte plus one value byte, 2 in all.
      return (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hash_more) : 0)
          + PBTask.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tasks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchMyTaasks value) throws IOException {
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hash_more);
      if (value.tasks != null) PBTask.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tasks);
      // Unknown fields kept from decoding are written after the known ones, so a decode and encode
      // round trip keeps tags this class does not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchMyTaasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          // The repeated field arrives as one tag 2 record per task, so each occurrence appends
          // one PBTask in wire order.
          case 2: builder.tasks.add(PBTask.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept as an unknown field rather than
            // dropped.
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
    public PBRespFetchMyTaasks redact(PBRespFetchMyTaasks value) {
      Builder builder = value.newBuilder();
      // Each task goes through PBTask's own redaction and unknown fields are cleared, while
      // hash_more is kept unchanged.
      Internal.redactElements(builder.tasks, PBTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<PBRespFetchMyTaasks, Builder> {
    public Long hash_more;

    public List<PBTask> tasks;

    public Builder() {
      // Starts with an empty mutable list so decode can append tasks straight into it.
      tasks = Internal.newMutableList();
    }

    /**
     * 是否还有更多任务
     */
    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    public Builder tasks(List<PBTask> tasks) {
      // Null elements are rejected, but the list itself is stored as given; it is copied only when
      // build() reaches the constructor.
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    @Override
    public PBRespFetchMyTaasks build() {
      return new PBRespFetchMyTaasks(hash_more, tasks, buildUnknownFields());
    }
  }
}
