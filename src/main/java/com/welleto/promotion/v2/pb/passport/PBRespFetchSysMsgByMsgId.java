/*
 * Wraps only a list of PBSysMessage entries under tag 1 and converts it to and from protobuf bytes
 * through ADAPTER. Decoding appends one element per tag 1 to the Builder's list and keeps any
 * other tag as raw unknown bytes. Encoding writes the elements in list order, followed by those
 * bytes. equals and hashCode take both the list and the unknown bytes into account. redact strips
 * the unknown bytes after redacting each element.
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

public final class PBRespFetchSysMsgByMsgId extends Message<PBRespFetchSysMsgByMsgId, PBRespFetchSysMsgByMsgId.Builder> {
  public static final ProtoAdapter<PBRespFetchSysMsgByMsgId> ADAPTER = new ProtoAdapter_PBRespFetchSysMsgByMsgId();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_passport.PBSysMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSysMessage> messages;

  public PBRespFetchSysMsgByMsgId(List<PBSysMessage> messages) {
    this(messages, ByteString.EMPTY);
  }

  /**
   * Unknown bytes given here are written back by encode after the list.
   */
  public PBRespFetchSysMsgByMsgId(List<PBSysMessage> messages, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.messages = Internal.immutableCopyOf("messages", messages);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.messages = Internal.copyOf("messages", messages);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchSysMsgByMsgId)) return false;
    PBRespFetchSysMsgByMsgId o = (PBRespFetchSysMsgByMsgId) other;
    // Two instances with equal lists still differ if their unknown bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(messages, o.messages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list has hash 1 under the List contract, the same as the null branch, so either
      // yields unknownFields().hashCode() * 37 + 1 before caching.
      result = result * 37 + (messages != null ? messages.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (messages != null) builder.append(", messages=").append(messages);
    // The leading ", " is overwritten by the type name. For example, an empty list gives
    // PBRespFetchSysMsgByMsgId{messages=[]}.
    return builder.replace(0, 2, "PBRespFetchSysMsgByMsgId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchSysMsgByMsgId, Builder> {
    public List<PBSysMessage> messages;

    public Builder() {
      // An empty mutable list is ready so decode can append without calling the setter.
      messages = Internal.newMutableList();
    }

    public Builder messages(List<PBSysMessage> messages) {
      // Rejects null elements first. The caller's list object itself is then stored, so its later
      // changes reach build.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    @Override
    public PBRespFetchSysMsgByMsgId build() {
      return new PBRespFetchSysMsgByMsgId(messages, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchSysMsgByMsgId extends ProtoAdapter<PBRespFetchSysMsgByMsgId> {
    ProtoAdapter_PBRespFetchSysMsgByMsgId() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchSysMsgByMsgId.class);
    }

    @Override
    public int encodedSize(PBRespFetchSysMsgByMsgId value) {
      // Sum of every element's tag, length prefix and body, plus the unknown bytes; it must equal
      // what encode writes.
      return PBSysMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchSysMsgByMsgId value) throws IOException {
      if (value.messages != null) PBSysMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchSysMsgByMsgId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one element, preserving the order the elements arrived
          // in.
          case 1: builder.messages.add(PBSysMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by wire type and kept raw for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchSysMsgByMsgId redact(PBRespFetchSysMsgByMsgId value) {
      Builder builder = value.newBuilder();
      // Elements are redacted one by one through PBSysMessage.ADAPTER before the unknown bytes are
      // dropped.
      Internal.redactElements(builder.messages, PBSysMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
