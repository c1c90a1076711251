/*
 * Immutable protobuf response message that carries a repeated list of PBInboxMsg at tag 1 and
 * keeps any unknown fields. Instances come from Builder or from ADAPTER.decode, and newBuilder
 * turns one back into a builder. The unknown-field bytes are passed along by the constructor,
 * builder, encode and decode, so a decode followed by an encode writes them out again.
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

public final class PBRespDoSendInboxMsg extends Message<PBRespDoSendInboxMsg, PBRespDoSendInboxMsg.Builder> {
  public static final ProtoAdapter<PBRespDoSendInboxMsg> ADAPTER = new ProtoAdapter_PBRespDoSendInboxMsg();

  private static final long serialVersionUID = 0L;

  @WireField(
      label = WireField.Label.REPEATED,
      tag = 1,
      adapter = "pb_passport.PBInboxMsg#ADAPTER"
  )
  public final List<PBInboxMsg> msg;

  public PBRespDoSendInboxMsg(List<PBInboxMsg> msg) {
    this(msg, ByteString.EMPTY);
  }

  public PBRespDoSendInboxMsg(List<PBInboxMsg> msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later edits to the caller's or builder's list
    // cannot change this message; Wire's Internal helper throws a NullPointerException naming msg
    // if the list is null.
    this.msg = Internal.immutableCopyOf("msg", msg);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg = Internal.copyOf("msg", msg);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoSendInboxMsg)) return false;
    PBRespDoSendInboxMsg o = (PBRespDoSendInboxMsg) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message in which 0 means not yet computed, so a
    // result that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg != null) builder.append(", msg=").append(msg);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the prefix. One element a gives PBRespDoSendInboxMsg{msg=[a]}.
    return builder.replace(0, 2, "PBRespDoSendInboxMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoSendInboxMsg extends ProtoAdapter<PBRespDoSendInboxMsg> {
    ProtoAdapter_PBRespDoSendInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoSendInboxMsg.class);
    }

    @Override
    public int encodedSize(PBRespDoSendInboxMsg value) {
      return PBInboxMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoSendInboxMsg value) throws IOException {
      if (value.msg != null) PBInboxMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoSendInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg.add(PBInboxMsg.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back out.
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
    public PBRespDoSendInboxMsg redact(PBRespDoSendInboxMsg value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.msg, PBInboxMsg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoSendInboxMsg, Builder> {
    public List<PBInboxMsg> msg;

    public Builder() {
      msg = Internal.newMutableList();
    }

    public Builder msg(List<PBInboxMsg> msg) {
      // Null elements are rejected here, but the list is kept by reference until build copies it,
      // so changes made to it before build are picked up.
      Internal.checkElementsNotNull(msg);
      this.msg = msg;
      return this;
    }

    @Override
    public PBRespDoSendInboxMsg build() {
      return new PBRespDoSendInboxMsg(msg, buildUnknownFields());
    }
  }
}
