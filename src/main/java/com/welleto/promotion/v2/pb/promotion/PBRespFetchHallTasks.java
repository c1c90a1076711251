/*
 * Holds a zigzag-encoded 64-bit hash_more under tag 1 and a repeated list of PBTask entries under
 * tag 2, with an adapter that sizes, writes, reads and redacts it in protobuf wire format. Reading
 * goes through a mutable Builder whose build() produces the immutable message, and newBuilder()
 * goes the other way. Fields the class does not model are carried as unknown fields and written
 * after the known ones.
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

public final class PBRespFetchHallTasks extends Message<PBRespFetchHallTasks, PBRespFetchHallTasks.Builder> {
  public static final ProtoAdapter<PBRespFetchHallTasks> ADAPTER = new ProtoAdapter_PBRespFetchHallTasks();

  private static final long serialVersionUID = 0L;

  /**
   * This is the zero default for hash_more, but nothing in decode or build() applies it, so an
   * absent field stays null.
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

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

  public PBRespFetchHallTasks(Long hash_more, List<PBTask> tasks) {
    this(hash_more, tasks, ByteString.EMPTY);
  }

  public PBRespFetchHallTasks(Long hash_more, List<PBTask> tasks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash_more = hash_more;
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash_more = hash_more;
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchHallTasks)) return false;
    PBRespFetchHallTasks o = (PBRespFetchHallTasks) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hash_more, o.hash_more)
        && Internal.equals(tasks, o.tasks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      // A null hash_more adds 0 and a null task list adds 1; with unknown fields whose hash is 0,
      // hash_more 3 and an empty list (hash 1), the result is (0*37+3)*37+1 = 112.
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
    // With no fields set, the buffer is empty; replace clamps the end index to the length, so the
    // output is just PBRespFetchHallTasks{}.
    return builder.replace(0, 2, "PBRespFetchHallTasks{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchHallTasks extends ProtoAdapter<PBRespFetchHallTasks> {
    ProtoAdapter_PBRespFetchHallTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchHallTasks.class);
    }

    @Override
    public int encodedSize(PBRespFetchHallTasks value) {
      // Must equal the bytes encode writes: a null hash_more contributes nothing, and unknown
      // fields count at their raw length.
      return (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hash_more) : 0)
          + PBTask.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tasks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchHallTasks value) throws IOException {
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hash_more);
      if (value.tasks != null) PBTask.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tasks);
      // Unknown fields go last, after the tag-1 and tag-2 output, exactly as they were captured on
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchHallTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up, and tags can come in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          // Each tag-2 record is one PBTask added to the Builder's list, which the Builder
          // constructor creates empty, so the add needs no setup.
          case 2: builder.tasks.add(PBTask.ADAPTER.decode(reader)); break;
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
    public PBRespFetchHallTasks redact(PBRespFetchHallTasks value) {
      // Redacts every task through PBTask.ADAPTER on a Builder copy and drops unknown fields;
      // hash_more passes through untouched.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.tasks, PBTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchHallTasks, Builder> {
    public Long hash_more;

    public List<PBTask> tasks;

    public Builder() {
      tasks = Internal.newMutableList();
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    public Builder tasks(List<PBTask> tasks) {
      // Throws on a null element; otherwise the given list object is kept as is until build().
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    @Override
    public PBRespFetchHallTasks build() {
      return new PBRespFetchHallTasks(hash_more, tasks, buildUnknownFields());
    }
  }
}
