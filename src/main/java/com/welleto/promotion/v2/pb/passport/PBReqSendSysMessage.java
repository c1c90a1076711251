/*
 * Holds a request that sends one PBSysMessage to a list of passport ids, as an immutable protobuf
 * message whose ids are signed 64-bit integers at tag 1 and whose message sits at tag 2.
 * Unrecognised fields are kept as raw bytes and written back after the known fields. Decoding
 * fills a fresh Builder, adding one id for each tag-1 entry it reads, and then builds. newBuilder
 * gives a mutable copy of the id list, so edits there do not reach the built message, while redact
 * redacts only the nested message and keeps the ids.
 */
package com.welleto.promotion.v2.pb.passport;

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
   * SINT64 uses zigzag varints, so small negative ids stay short: -1 encodes as 1 and 1 as 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> rece_passport_id;

  @WireField(
      tag = 2,
      adapter = "pb_passport.PBSysMessage#ADAPTER"
  )
  public final PBSysMessage message;

  public PBReqSendSysMessage(List<Long> rece_passport_id, PBSysMessage message) {
    this(rece_passport_id, message, ByteString.EMPTY);
  }

  public PBReqSendSysMessage(List<Long> rece_passport_id, PBSysMessage message,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor stores the list through Internal.immutableCopyOf instead of keeping the
    // caller's list, so the message's ids cannot be changed through that list.
    this.rece_passport_id = Internal.immutableCopyOf("rece_passport_id", rece_passport_id);
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy goes to the builder, because decode and callers may add to
    // builder.rece_passport_id and the message's own list must stay unchanged.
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
      // A null list and an empty list add different terms, 1 and its own hash, to the cached hash,
      // which is computed once, with zero read as not yet computed.
      result = result * 37 + (rece_passport_id != null ? rece_passport_id.hashCode() : 1);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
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
      // asRepeated writes a tag before each id. For ids [5, -3] the zigzag values are 10 and 5,
      // each one byte, plus a one-byte tag each, so field 1 takes 4 bytes; an empty list adds
      // nothing.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.rece_passport_id)
          + (value.message != null ? PBSysMessage.ADAPTER.encodedSizeWithTag(2, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSendSysMessage value) throws IOException {
      if (value.rece_passport_id != null) {
        ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.rece_passport_id);
      }
      if (value.message != null) PBSysMessage.ADAPTER.encodeWithTag(writer, 2, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSendSysMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one id, so the order of the ids in the input is kept and
          // duplicates stay.
          case 1: builder.rece_passport_id.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.message(PBSysMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are kept with their wire encoding, so fields this class does
            // not know pass through to encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqSendSysMessage redact(PBReqSendSysMessage value) {
      Builder builder = value.newBuilder();
      // The id list is left as it is; only the nested message is redacted and the unknown fields
      // are cleared.
      if (builder.message != null) builder.message = PBSysMessage.ADAPTER.redact(builder.message);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqSendSysMessage, Builder> {
    public List<Long> rece_passport_id;

    public PBSysMessage message;

    public Builder() {
      // The list starts empty and mutable because decode appends to it in place.
      rece_passport_id = Internal.newMutableList();
    }

    public Builder rece_passport_id(List<Long> rece_passport_id) {
      // Null elements are rejected here, but the caller's list is stored itself, so later changes
      // to that list before build show up in the message.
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
      return new PBReqSendSysMessage(rece_passport_id, message, buildUnknownFields());
    }
  }
}
