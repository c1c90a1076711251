/*
 * Holds an immutable protobuf message with a single optional task id, written as a zigzag varint
 * at tag 1. The Builder sets the id, and build() combines it with collected unknown fields. The
 * nested adapter encodes the id when it is present and then the unknown bytes. Its decode keeps
 * any other tag as an unknown field so re-encoding preserves it.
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

import okio.ByteString;

public final class PBReqDoAcceptTask extends Message<PBReqDoAcceptTask, PBReqDoAcceptTask.Builder> {
  public static final ProtoAdapter<PBReqDoAcceptTask> ADAPTER = new ProtoAdapter_PBReqDoAcceptTask();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build; a message without tag 1 keeps task_id null.
   */
  public static final Long DEFAULT_TASK_ID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long task_id;

  public PBReqDoAcceptTask(Long task_id) {
    this(task_id, ByteString.EMPTY);
  }

  public PBReqDoAcceptTask(Long task_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoAcceptTask)) return false;
    PBReqDoAcceptTask o = (PBReqDoAcceptTask) other;
    // Both the id and the unknown-field bytes must match; Internal.equals treats two null ids as
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the base class; 0 marks it as not yet computed, so a hash that is
    // truly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    // With a null id the builder is empty, and the clamped replace gives "PBReqDoAcceptTask{}";
    // with id 7 it gives "PBReqDoAcceptTask{task_id=7}".
    return builder.replace(0, 2, "PBReqDoAcceptTask{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoAcceptTask, Builder> {
    public Long task_id;

    public Builder() {
    }

    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    @Override
    public PBReqDoAcceptTask build() {
      return new PBReqDoAcceptTask(task_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoAcceptTask extends ProtoAdapter<PBReqDoAcceptTask> {
    ProtoAdapter_PBReqDoAcceptTask() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoAcceptTask.class);
    }

    @Override
    public int encodedSize(PBReqDoAcceptTask value) {
      // Example: task_id -2 zigzags to 3, which fits in one byte, so the field costs 2 bytes
      // including its tag.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoAcceptTask value) throws IOException {
      // The id is written before the unknown fields, so a decoded-then-encoded message puts tag 1
      // first even if it came later in the input.
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoAcceptTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one, so the last value in the stream wins.
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read as raw data of its peeked wire type and stored so it is
            // not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqDoAcceptTask redact(PBReqDoAcceptTask value) {
      Builder builder = value.newBuilder();
      // Strips only the unknown fields and keeps the task id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
