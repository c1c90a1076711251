/*
 * Carries the task fetch reply: a list of PBTask entries plus a hash_more value, encoded as a
 * protobuf message through Wire. Messages are immutable and are made through the Builder, whose
 * build() passes the fields and collected unknown fields to the constructor. The nested adapter
 * computes the size, writes the fields, reads them back into a Builder, and produces redacted
 * copies. newBuilder() copies a message back into an editable Builder, so changing a message means
 * copying, editing and building again.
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

//任务拉取消息
public final class PBRespFetchMyTasks extends Message<PBRespFetchMyTasks, PBRespFetchMyTasks.Builder> {
  /**
   * Created when the class is initialized, and passed to the superclass by each constructor, so
   * every instance encodes through this adapter.
   */
  public static final ProtoAdapter<PBRespFetchMyTasks> ADAPTER = new ProtoAdapter_PBRespFetchMyTasks();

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

  public PBRespFetchMyTasks(Long hash_more, List<PBTask> tasks) {
    this(hash_more, tasks, ByteString.EMPTY);
  }

  public PBRespFetchMyTasks(Long hash_more, List<PBTask> tasks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash_more = hash_more;
    // Freezing the list here means neither the caller nor a Builder that later changes its list
    // can alter this message.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash_more = hash_more;
    // The Builder gets a fresh mutable list, since the message's own list cannot be changed.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchMyTasks)) return false;
    com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks o = (PBRespFetchMyTasks) other;
    // Unknown fields are compared as well, so messages differing only in tags this class does not
    // read are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hash_more, o.hash_more)
        && Internal.equals(tasks, o.tasks);
  }

  @Override
  public int hashCode() {
    // Zero in the cached hashCode field means not yet computed; if the real hash is zero it is
    // computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      // Each step multiplies the running hash by 37 before adding the next field, so the order of
      // fields changes the result.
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
    // Fields are written with a leading comma and space, which replace(0, 2, ...) turns into the
    // class name, e.g. hash_more 1 and no tasks gives PBRespFetchMyTasks{hash_more=1, tasks=[]}.
    return builder.replace(0, 2, "PBRespFetchMyTasks{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchMyTasks extends ProtoAdapter<PBRespFetchMyTasks> {
    ProtoAdapter_PBRespFetchMyTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks.class);
    }

    @Override
    public int encodedSize(com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks value) {
      // Sizes must agree with encode. SINT64 zigzags the value, so -1 becomes 1 and fits in one
      // byte after a one-byte key, 2 bytes in all; a null hash_more costs nothing.
      return (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hash_more) : 0)
          + PBTask.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tasks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks value) throws IOException {
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hash_more);
      if (value.tasks != null) PBTask.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tasks);
      // Bytes from tags not read on decode are appended unchanged, keeping them across a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is given back to endMessage below so the reader returns to the
      // bounds of the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          // Each tag 2 record holds one task and is appended, so the list keeps wire order and
          // grows by one per record.
          case 2: builder.tasks.add(PBTask.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored as an unknown field, so it
            // is written again on encode.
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
    public com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks redact(com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks value) {
      Builder builder = value.newBuilder();
      // Tasks are redacted by PBTask's adapter and unknown fields are discarded; hash_more passes
      // through as is.
      Internal.redactElements(builder.tasks, PBTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks, Builder> {
    public Long hash_more;

    public List<PBTask> tasks;

    public Builder() {
      // An empty mutable list lets decode add each task with add() without first setting the
      // field.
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
      // Null elements are refused here, yet the caller's list is stored without copying until
      // build() runs the constructor.
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    @Override
    public com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks build() {
      // Unknown fields gathered by decode or addUnknownFields go into the new message with the
      // other fields.
      return new PBRespFetchMyTasks(hash_more, tasks, buildUnknownFields());
    }
  }
}
