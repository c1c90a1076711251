/*
 * Wraps a single optional nested PBTask as field 1 of a protocol buffer message and hands all of
 * that task's encoding, decoding and redaction to PBTask.ADAPTER. The outer adapter adds only the
 * tag and length framing around the task bytes. It also preserves any unrecognised fields, writing
 * them after the task. Instances cannot be changed; newBuilder() copies the task reference and
 * unknown bytes into a Builder for modification.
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

public final class PBRespFetchTaskById extends Message<PBRespFetchTaskById, PBRespFetchTaskById.Builder> {
  public static final ProtoAdapter<PBRespFetchTaskById> ADAPTER = new ProtoAdapter_PBRespFetchTaskById();

  private static final long serialVersionUID = 0L;

  /**
   * The task is sent as a length-delimited nested message under tag 1, and its contents are
   * defined by PBTask's own adapter.
   */
  @WireField(
      tag = 1,
      adapter = "pb_promotion.PBTask#ADAPTER"
  )
  public final PBTask task;

  public PBRespFetchTaskById(PBTask task) {
    this(task, ByteString.EMPTY);
  }

  public PBRespFetchTaskById(PBTask task, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task = task;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task = task;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchTaskById)) return false;
    PBRespFetchTaskById o = (PBRespFetchTaskById) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task, o.task);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Hashing calls into PBTask.hashCode, so the whole nested task contributes to this message's
      // hash.
      result = result * 37 + (task != null ? task.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested task is rendered with its own toString, giving output like
    // PBRespFetchTaskById{task=PBTask{...}}.
    if (task != null) builder.append(", task=").append(task);
    return builder.replace(0, 2, "PBRespFetchTaskById{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchTaskById, Builder> {
    public PBTask task;

    public Builder() {
    }

    public Builder task(PBTask task) {
      this.task = task;
      return this;
    }

    @Override
    public PBRespFetchTaskById build() {
      return new PBRespFetchTaskById(task, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchTaskById extends ProtoAdapter<PBRespFetchTaskById> {
    ProtoAdapter_PBRespFetchTaskById() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchTaskById.class);
    }

    @Override
    public int encodedSize(PBRespFetchTaskById value) {
      // For a nested message the size counts the tag, the varint length prefix and the task's own
      // encoded size. encode depends on this matching the bytes it writes.
      return (value.task != null ? PBTask.ADAPTER.encodedSizeWithTag(1, value.task) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchTaskById value) throws IOException {
      if (value.task != null) PBTask.ADAPTER.encodeWithTag(writer, 1, value.task);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchTaskById decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 occurrence replaces the first decoded task completely; the two are not
          // combined.
          case 1: builder.task(PBTask.ADAPTER.decode(reader)); break;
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
    public PBRespFetchTaskById redact(PBRespFetchTaskById value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested task using PBTask's rules before this message's own
      // unknown fields are cleared; a null task is left null.
      if (builder.task != null) builder.task = PBTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
