/*
 * Carries a list of sint64 values under rece_passport_id (tag 1) and one optional PBSysMessage
 * (tag 2) as a Wire protobuf message with its adapter and builder. A Builder holds a mutable list
 * that decode appends to one element at a time; build hands it to the constructor, which stores it
 * through Internal.immutableCopyOf, while newBuilder gives back an Internal.copyOf so a builder
 * can be edited without touching the source message. The adapter writes the list, then the
 * message, then any unknown fields kept from decoding, and redaction reaches into the nested
 * message but keeps the ids.
 */
package com.welleto.pb.passport;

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

public final class PBReqSendSysMessage extends Message<PBReqSendSysMessage, PBReqSendSysMessage.Builder> {
  public static final ProtoAdapter<PBReqSendSysMessage> ADAPTER = new ProtoAdapter_PBReqSendSysMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Written with asRepeated, not packed, so each element goes out as its own tag-1 entry holding a
   * zigzag varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> rece_passport_id;

  @WireField(
      tag = 2,
      adapter = "com.welleto.pb.passport.PBSysMessage#ADAPTER"
  )
  public final PBSysMessage message;

  public PBReqSendSysMessage(List<Long> rece_passport_id, PBSysMessage message) {
    this(rece_passport_id, message, ByteString.EMPTY);
  }

  public PBReqSendSysMessage(List<Long> rece_passport_id, PBSysMessage message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable list, so later add calls on a builder's list do not show
    // up in a built message.
    this.rece_passport_id = Internal.immutableCopyOf("rece_passport_id", rece_passport_id);
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable list, so add calls on the builder work and leave this message unchanged.
    builder.rece_passport_id = Internal.copyOf("rece_passport_id", rece_passport_id);
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqSendSysMessage)) return false;
    PBReqSendSysMessage o = (PBReqSendSysMessage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rece_passport_id, o.rece_passport_id)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list would add 1 rather than 0; otherwise the list hashes its elements in order, so
      // [1, 2] and [2, 1] give different results.
      result = result * 37 + (rece_passport_id != null ? rece_passport_id.hashCode() : 1);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is still non-null, so it prints as rece_passport_id=[].
    if (rece_passport_id != null) builder.append(", rece_passport_id=").append(rece_passport_id);
    if (message != null) builder.append(", message=").append(message);
    return builder.replace(0, 2, "PBReqSendSysMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqSendSysMessage extends ProtoAdapter<PBReqSendSysMessage> {
    ProtoAdapter_PBReqSendSysMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSendSysMessage.class);
    }

    @Override
    public int encodedSize(PBReqSendSysMessage value) {
      // An empty list contributes 0 bytes; for ids [-1, 1] zigzag gives 1 and 2, each one tag byte
      // plus one value byte, 4 bytes in all before the message and unknown fields.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.rece_passport_id)
          + (value.message != null ? PBSysMessage.ADAPTER.encodedSizeWithTag(2, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSendSysMessage value) throws IOException {
      if (value.rece_passport_id != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.rece_passport_id);
      if (value.message != null) PBSysMessage.ADAPTER.encodeWithTag(writer, 2, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSendSysMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one value, which relies on the mutable list the new Builder's
          // constructor set up; ids keep the order they arrive in.
          case 1: builder.rece_passport_id.add(ProtoAdapter.SINT64.decode(reader)); break;
          // A repeated tag 2 replaces the earlier message rather than adding to it.
          case 2: builder.message(PBSysMessage.ADAPTER.decode(reader)); break;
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
    public PBReqSendSysMessage redact(PBReqSendSysMessage value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted; the id list is kept as is and unknown fields are
      // removed.
      if (builder.message != null) builder.message = PBSysMessage.ADAPTER.redact(builder.message);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqSendSysMessage, Builder> {
    public List<Long> rece_passport_id;

    public PBSysMessage message;

    public Builder() {
      // Starting with a mutable list lets decode call add on it directly without a setter.
      rece_passport_id = Internal.newMutableList();
    }

    public Builder rece_passport_id(List<Long> rece_passport_id) {
      // Rejects a list holding a null element; the list passed in is stored as it stands until
      // build copies it.
      Internal.checkElementsNotNull(rece_passport_id);
      this.rece_passport_id = rece_passport_id;
      return this;
    }

    public Builder message(PBSysMessage message) {
      this.message = message;
      return this;
    }

    @Override
    public PBReqSendSysMessage build() {
      // The list is copied here, so the builder may go on adding to its own list afterward.
      return new PBReqSendSysMessage(rece_passport_id, message, buildUnknownFields());
    }
  }
}
