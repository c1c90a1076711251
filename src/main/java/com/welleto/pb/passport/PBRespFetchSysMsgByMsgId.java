/*
 * Holds a reply carrying a list of PBSysMessage entries under protobuf tag 1, made through Builder
 * and turned to and from bytes by the nested adapter. Decoding starts a fresh Builder and appends
 * one element to its mutable list for each tag-1 record. build() then freezes that list into the
 * message. newBuilder() goes the other way with a mutable copy, so edits to a builder never reach
 * a built message.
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

public final class PBRespFetchSysMsgByMsgId extends Message<PBRespFetchSysMsgByMsgId, PBRespFetchSysMsgByMsgId.Builder> {
  /**
   * Passed to the superclass in the constructor, so every instance encodes and decodes through the
   * private adapter at the end of this class.
   */
  public static final ProtoAdapter<PBRespFetchSysMsgByMsgId> ADAPTER = new ProtoAdapter_PBRespFetchSysMsgByMsgId();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.welleto.pb.passport.PBSysMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSysMessage> messages;

  public PBRespFetchSysMsgByMsgId(List<PBSysMessage> messages) {
    this(messages, ByteString.EMPTY);
  }

  public PBRespFetchSysMsgByMsgId(List<PBSysMessage> messages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so a caller who later changes the list it passed in, such as a
    // Builder's list, cannot alter a built message.
    this.messages = Internal.immutableCopyOf("messages", messages);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding to or redacting builder.messages leaves
    // this message's list as it was.
    builder.messages = Internal.copyOf("messages", messages);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchSysMsgByMsgId)) return false;
    PBRespFetchSysMsgByMsgId o = (PBRespFetchSysMsgByMsgId) other;
    // Unknown fields count too, so two replies with equal messages but different preserved unknown
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(messages, o.messages);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that happens to be zero is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (messages != null ? messages.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (messages != null) builder.append(", messages=").append(messages);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name, e.g. ", messages=[...]" becomes
    // "PBRespFetchSysMsgByMsgId{messages=[...]}".
    return builder.replace(0, 2, "PBRespFetchSysMsgByMsgId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchSysMsgByMsgId, Builder> {
    public List<PBSysMessage> messages;

    public Builder() {
      messages = Internal.newMutableList();
    }

    public Builder messages(List<PBSysMessage> messages) {
      // Rejects a list holding a null element but stores the given list itself, so changes the
      // caller makes before build() still show up; build() then copies it.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    @Override
    public PBRespFetchSysMsgByMsgId build() {
      return new PBRespFetchSysMsgByMsgId(messages, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchSysMsgByMsgId extends ProtoAdapter<PBRespFetchSysMsgByMsgId> {
    ProtoAdapter_PBRespFetchSysMsgByMsgId() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchSysMsgByMsgId.class);
    }

    @Override
    public int encodedSize(PBRespFetchSysMsgByMsgId value) {
      return PBSysMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchSysMsgByMsgId value) throws IOException {
      // Each element goes out as its own tag-1 record, followed by the raw unknown-field bytes
      // kept from decoding.
      if (value.messages != null) PBSysMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchSysMsgByMsgId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message, and each tag-1 record decodes one
      // PBSysMessage and appends it, so wire order is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.messages.add(PBSysMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are read raw and stored on the builder, so re-encoding the decoded
            // message writes them back out.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchSysMsgByMsgId redact(PBRespFetchSysMsgByMsgId value) {
      Builder builder = value.newBuilder();
      // Redacts each element in the builder's own copy and drops unknown fields, leaving the
      // original message untouched.
      Internal.redactElements(builder.messages, PBSysMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
