/*
 * Holds a request that names inbox messages by a list of sint64 ids plus one sender id, as a Wire
 * protobuf message. The list moves through three stages. The Builder starts with an empty mutable
 * list that decode appends to, and the constructor stores it through Internal.immutableCopyOf.
 * newBuilder() hands back a mutable copy, so a built message's ids do not change. A null
 * from_user_id is left out of the encoding, and an empty ids list encodes to nothing.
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

public final class PBReqDoReadInboxMsg extends Message<PBReqDoReadInboxMsg, PBReqDoReadInboxMsg.Builder> {
  public static final ProtoAdapter<PBReqDoReadInboxMsg> ADAPTER = new ProtoAdapter_PBReqDoReadInboxMsg();

  private static final long serialVersionUID = 0L;

  /**
   * decode sets from_user_id only when tag 2 appears, so the field is null rather than 0 when
   * absent.
   */
  public static final Long DEFAULT_FROM_USER_ID = 0L;

  /**
   * sint64 uses zigzag varints, so -1 encodes as 1 and 1 as 2, keeping small negative ids short.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> ids;

  /**
   * The sender of the messages read
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long from_user_id;

  public PBReqDoReadInboxMsg(List<Long> ids, Long from_user_id) {
    this(ids, from_user_id, ByteString.EMPTY);
  }

  public PBReqDoReadInboxMsg(List<Long> ids, Long from_user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list, and later changes to the builder's list do not reach
    // this message.
    this.ids = Internal.immutableCopyOf("ids", ids);
    this.from_user_id = from_user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding ids to the builder leaves this
    // message's list as it was.
    builder.ids = Internal.copyOf("ids", ids);
    builder.from_user_id = from_user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoReadInboxMsg)) return false;
    PBReqDoReadInboxMsg o = (PBReqDoReadInboxMsg) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ids, o.ids)
        && Internal.equals(from_user_id, o.from_user_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A list hash depends on element order, so ids [1, 2] and [2, 1] hash differently and are
      // also unequal.
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      result = result * 37 + (from_user_id != null ? from_user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ids != null) builder.append(", ids=").append(ids);
    if (from_user_id != null) builder.append(", from_user_id=").append(from_user_id);
    return builder.replace(0, 2, "PBReqDoReadInboxMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoReadInboxMsg, Builder> {
    public List<Long> ids;

    public Long from_user_id;

    public Builder() {
      // Starting with an empty list lets decode call ids.add directly for each tag 1 it meets.
      ids = Internal.newMutableList();
    }

    public Builder ids(List<Long> ids) {
      // checkElementsNotNull throws when the list or any element is null, so a bad list fails here
      // and not at build(). The builder keeps the caller's own list, so changes the caller makes
      // before build() show up in the message.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    /**
     * The sender of the messages read
     */
    public Builder from_user_id(Long from_user_id) {
      this.from_user_id = from_user_id;
      return this;
    }

    @Override
    public PBReqDoReadInboxMsg build() {
      return new PBReqDoReadInboxMsg(ids, from_user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoReadInboxMsg extends ProtoAdapter<PBReqDoReadInboxMsg> {
    ProtoAdapter_PBReqDoReadInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoReadInboxMsg.class);
    }

    @Override
    public int encodedSize(PBReqDoReadInboxMsg value) {
      // asRepeated writes every id with its own key, not packed. ids [1, -1] cost 2 + 2 = 4 bytes,
      // and an empty list costs 0. A sender id of 5 zigzags to 10 and adds 2 bytes.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids)
          + (value.from_user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.from_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoReadInboxMsg value) throws IOException {
      if (value.ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
      if (value.from_user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.from_user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoReadInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one id, so ids keep the order they were read in.
          case 1: builder.ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.from_user_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqDoReadInboxMsg redact(PBReqDoReadInboxMsg value) {
      // Both ids and the sender are kept; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
