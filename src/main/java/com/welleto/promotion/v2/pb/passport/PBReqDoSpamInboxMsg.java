/*
 * Holds a request that names one inbox message by a sint64 id, as a Wire protobuf message. The
 * Builder or decode collects the id, and build() freezes it together with any unknown-field bytes.
 * encode writes the id back out with those bytes last. An unset id stays null and encodes to
 * nothing, leaving only the unknown fields.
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

import okio.ByteString;

public final class PBReqDoSpamInboxMsg extends Message<PBReqDoSpamInboxMsg, PBReqDoSpamInboxMsg.Builder> {
  public static final ProtoAdapter<PBReqDoSpamInboxMsg> ADAPTER = new ProtoAdapter_PBReqDoSpamInboxMsg();

  private static final long serialVersionUID = 0L;

  /**
   * decode sets msg_id only on tag 1, so a message without that tag has a null id, not this 0.
   */
  public static final Long DEFAULT_MSG_ID = 0L;

  /**
   * Zigzag encoding maps ids 0, -1, 1, -2 to 0, 1, 2, 3 before they are written as varints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long msg_id;

  public PBReqDoSpamInboxMsg(Long msg_id) {
    this(msg_id, ByteString.EMPTY);
  }

  public PBReqDoSpamInboxMsg(Long msg_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_id = msg_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_id = msg_id;
    // Carrying the unknown fields into the builder keeps them through a copy-and-change round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoSpamInboxMsg)) return false;
    PBReqDoSpamInboxMsg o = (PBReqDoSpamInboxMsg) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_id, o.msg_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // msg_id adds result * 37 plus its Long hash. A computed 0 is not cached, so it is
      // recomputed on each call.
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    // A message with a null msg_id prints PBReqDoSpamInboxMsg{}, because replace clamps its end to
    // the empty length.
    return builder.replace(0, 2, "PBReqDoSpamInboxMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoSpamInboxMsg, Builder> {
    public Long msg_id;

    public Builder() {
    }

    public Builder msg_id(Long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    @Override
    public PBReqDoSpamInboxMsg build() {
      return new PBReqDoSpamInboxMsg(msg_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoSpamInboxMsg extends ProtoAdapter<PBReqDoSpamInboxMsg> {
    ProtoAdapter_PBReqDoSpamInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoSpamInboxMsg.class);
    }

    @Override
    public int encodedSize(PBReqDoSpamInboxMsg value) {
      // msg_id 5 zigzags to 10, one key byte plus one value byte for 2. msg_id -64 zigzags to 127,
      // still 2. msg_id 64 zigzags to 128 and needs 3.
      return (value.msg_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.msg_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoSpamInboxMsg value) throws IOException {
      if (value.msg_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.msg_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoSpamInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last id read wins.
          case 1: builder.msg_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read by their wire type and kept, so encode can write them back
            // unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqDoSpamInboxMsg redact(PBReqDoSpamInboxMsg value) {
      Builder builder = value.newBuilder();
      // msg_id is kept and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
