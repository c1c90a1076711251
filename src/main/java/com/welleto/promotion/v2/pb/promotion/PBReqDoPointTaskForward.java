/*
 * Immutable protobuf request message, built on the Wire library, that carries one optional signed
 * 64-bit task_id under tag 1. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, and the nested adapter turns them into bytes and back. Tags read from the wire
 * that this class does not define are kept on the message and written back after task_id, so a
 * decode and re-encode does not drop them.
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

public final class PBReqDoPointTaskForward extends Message<PBReqDoPointTaskForward, PBReqDoPointTaskForward.Builder> {
  public static final ProtoAdapter<PBReqDoPointTaskForward> ADAPTER = new ProtoAdapter_PBReqDoPointTaskForward();

  /**
   * Not applied by the constructor, builder or decoder: an absent task_id stays null, so a caller
   * that wants zero must substitute this value itself.
   */
  public static final Long DEFAULT_TASK_ID = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * SINT64 uses zigzag varints, so small negative ids stay short; 5 maps to 10 and encodes as one
   * byte, plus one key byte for tag 1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long task_id;

  public PBReqDoPointTaskForward(Long task_id) {
    this(task_id, ByteString.EMPTY);
  }

  public PBReqDoPointTaskForward(Long task_id, ByteString unknownFields) {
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
    if (!(other instanceof PBReqDoPointTaskForward)) return false;
    PBReqDoPointTaskForward o = (PBReqDoPointTaskForward) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the lazily filled cache inherited from Message; zero means not yet computed, so
    // a hash that really is zero is recomputed on every call.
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
    // Each appended field starts with ", ", and replacing the first two characters swaps that
    // prefix for the type name; task_id 7 gives "PBReqDoPointTaskForward{task_id=7}", and a null
    // id gives "PBReqDoPointTaskForward{}".
    return builder.replace(0, 2, "PBReqDoPointTaskForward{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqDoPointTaskForward extends ProtoAdapter<PBReqDoPointTaskForward> {
    ProtoAdapter_PBReqDoPointTaskForward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoPointTaskForward.class);
    }

    @Override
    public int encodedSize(PBReqDoPointTaskForward value) {
      // Must match exactly the bytes encode writes; a null task_id adds nothing.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoPointTaskForward value) throws IOException {
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoPointTaskForward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the tag loop ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
          // The field's encoding is peeked first so its raw adapter can read the value, which is
          // then stored with that encoding for later re-encoding.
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
    public PBReqDoPointTaskForward redact(PBReqDoPointTaskForward value) {
      // Only unknown fields are cleared; task_id is copied over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqDoPointTaskForward, Builder> {
    public Long task_id;

    public Builder() {
    }

    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    @Override
    public PBReqDoPointTaskForward build() {
      return new PBReqDoPointTaskForward(task_id, buildUnknownFields());
    }
  }
}
