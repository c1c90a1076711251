/*
 * Holds a reply made of one signed 64-bit value, hash_more, and a list of PBTask entries, and
 * converts it to and from protobuf bytes. Instances come from the constructors or the Builder, and
 * the adapter behind ADAPTER sizes and writes them from the final fields, reads them back through
 * a Builder, and redacts them. Tags this class does not know are kept as unknown fields, so
 * decoding and re-encoding writes them back after the known fields.
 */
package com.welleto.pb.promotion;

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

public final class PBRespFetchMyTasks extends Message<PBRespFetchMyTasks, PBRespFetchMyTasks.Builder> {
  public static final ProtoAdapter<PBRespFetchMyTasks> ADAPTER = new ProtoAdapter_PBRespFetchMyTasks();

  private static final long serialVersionUID = 0L;

  /**
   * Zero for hash_more, but decode never fills it in: the field stays null when tag 1 is absent.
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

  /**
   * Zigzag SINT64 keeps small negatives short: -1 becomes 1, one varint byte plus a one-byte key,
   * 2 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  @WireField(
      tag = 2,
      adapter = "com.welleto.pb.promotion.PBTask#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTask> tasks;

  public PBRespFetchMyTasks(Long hash_more, List<PBTask> tasks) {
    this(hash_more, tasks, ByteString.EMPTY);
  }

  public PBRespFetchMyTasks(Long hash_more, List<PBTask> tasks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash_more = hash_more;
    // The message keeps its own immutable copy of the list, so later edits to the caller's list do
    // not reach it.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash_more = hash_more;
    // The builder gets a separate mutable copy, so editing it leaves this message unchanged.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PBRespFetchMyTasks)) return false;
    PBRespFetchMyTasks other = (PBRespFetchMyTasks) o;
    // Unknown fields count as well: two replies with equal hash_more and tasks but different
    // preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(hash_more, other.hash_more)
        && Internal.equals(tasks, other.tasks);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; a hash that works
    // out to 0 is recomputed on each call.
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
    // Each present field was appended after ", "; replacing the first two characters puts the
    // class name in place of that separator, e.g. PBRespFetchMyTasks{hash_more=5, tasks=[]}.
    return builder.replace(0, 2, "PBRespFetchMyTasks{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchMyTasks, Builder> {
    public Long hash_more;

    public List<PBTask> tasks;

    public Builder() {
      // Starts mutable because decode appends each tag 2 element straight into this list.
      tasks = Internal.newMutableList();
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    public Builder tasks(List<PBTask> tasks) {
      // Null elements are rejected here; the list is held as given and only copied when build
      // runs.
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    @Override
    public PBRespFetchMyTasks build() {
      return new PBRespFetchMyTasks(hash_more, tasks, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchMyTasks extends ProtoAdapter<PBRespFetchMyTasks> {
    ProtoAdapter_PBRespFetchMyTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchMyTasks.class);
    }

    @Override
    public int encodedSize(PBRespFetchMyTasks value) {
      // Must equal what encode writes: a null hash_more adds 0 bytes, and each task is sized with
      // its own tag 2 key and length prefix.
      return (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hash_more) : 0)
          + PBTask.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tasks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchMyTasks value) throws IOException {
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hash_more);
      if (value.tasks != null) PBTask.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tasks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchMyTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites hash_more,
      // while each tag 2 adds one task in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.tasks.add(PBTask.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with its own wire encoding and saved so encode can write it
            // back.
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
    public PBRespFetchMyTasks redact(PBRespFetchMyTasks value) {
      Builder builder = value.newBuilder();
      // Each task is redacted through PBTask.ADAPTER and unknown fields are dropped; hash_more is
      // kept as is.
      Internal.redactElements(builder.tasks, PBTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
