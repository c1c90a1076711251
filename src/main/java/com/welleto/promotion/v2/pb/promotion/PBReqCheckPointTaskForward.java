/*
 * Holds an immutable protobuf message that carries one optional zigzag-encoded task id at tag 1.
 * The Builder collects the id, and build() attaches any unknown fields gathered during decoding.
 * The nested adapter sizes, writes and reads the message, keeping unrecognised tags as raw unknown
 * fields so they are written out again after the id.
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

/**
 * ------------------ 查询任务结果 ---------------------
 */
public final class PBReqCheckPointTaskForward extends Message<PBReqCheckPointTaskForward, PBReqCheckPointTaskForward.Builder> {
  public static final ProtoAdapter<PBReqCheckPointTaskForward> ADAPTER = new ProtoAdapter_PBReqCheckPointTaskForward();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TASK_ID = 0L;

  /**
   * A null task_id means the field is absent: it is skipped on encode, and decoding input without
   * tag 1 leaves it null rather than applying DEFAULT_TASK_ID.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long task_id;

  public PBReqCheckPointTaskForward(Long task_id) {
    this(task_id, ByteString.EMPTY);
  }

  public PBReqCheckPointTaskForward(Long task_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the id and the unknown bytes, so a builder taken from a decoded message rebuilds an
    // equal message.
    builder.task_id = task_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqCheckPointTaskForward)) return false;
    PBReqCheckPointTaskForward o = (PBReqCheckPointTaskForward) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is built by multiplying by 37 and adding the id's hash, or 0 for a null id, then
      // stored so later calls reuse it; a total of 0 is recomputed each time.
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    // Example: task_id 5 gives ", task_id=5", and replacing the first two characters yields
    // "PBReqCheckPointTaskForward{task_id=5}".
    return builder.replace(0, 2, "PBReqCheckPointTaskForward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqCheckPointTaskForward, Builder> {
    public Long task_id;

    public Builder() {
    }

    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    @Override
    public PBReqCheckPointTaskForward build() {
      return new PBReqCheckPointTaskForward(task_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqCheckPointTaskForward extends ProtoAdapter<PBReqCheckPointTaskForward> {
    ProtoAdapter_PBReqCheckPointTaskForward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckPointTaskForward.class);
    }

    @Override
    public int encodedSize(PBReqCheckPointTaskForward value) {
      // Example: task_id 3 zigzags to 6, which is one varint byte, so with its tag byte the field
      // costs 2 bytes; a null id costs 0, leaving only the unknown bytes.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqCheckPointTaskForward value) throws IOException {
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqCheckPointTaskForward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag reports -1 at the end of the bounds set by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last id in the stream is kept.
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqCheckPointTaskForward redact(PBReqCheckPointTaskForward value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; task_id is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
