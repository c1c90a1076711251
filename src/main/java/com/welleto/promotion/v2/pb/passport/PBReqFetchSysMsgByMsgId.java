/*
 * Wraps a list of 64-bit ids as an immutable protobuf request, with each id zigzag-encoded under
 * tag 1. The constructor stores an unmodifiable copy of the list, and newBuilder hands out a
 * mutable copy. The private ADAPTER writes each id as its own tagged record. It rebuilds the list
 * by appending one decoded id per tag-1 record and keeps any unknown fields alongside.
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

public final class PBReqFetchSysMsgByMsgId extends Message<PBReqFetchSysMsgByMsgId, PBReqFetchSysMsgByMsgId.Builder> {
  public static final ProtoAdapter<PBReqFetchSysMsgByMsgId> ADAPTER = new ProtoAdapter_PBReqFetchSysMsgByMsgId();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Long> ids;

  public PBReqFetchSysMsgByMsgId(List<Long> ids) {
    this(ids, ByteString.EMPTY);
  }

  public PBReqFetchSysMsgByMsgId(List<Long> ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected here, and the copy means later changes to the caller's list do not
    // reach this message.
    this.ids = Internal.immutableCopyOf("ids", ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder its own mutable list, so edits made through it leave this message
    // unchanged.
    builder.ids = Internal.copyOf("ids", ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchSysMsgByMsgId)) return false;
    PBReqFetchSysMsgByMsgId o = (PBReqFetchSysMsgByMsgId) other;
    // Lists compare element by element in order, so the same ids in a different order make unequal
    // messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ids, o.ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ids != null) builder.append(", ids=").append(ids);
    return builder.replace(0, 2, "PBReqFetchSysMsgByMsgId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchSysMsgByMsgId, Builder> {
    public List<Long> ids;

    public Builder() {
      // Starts with an empty mutable list, which decode appends to directly instead of going
      // through the ids setter.
      ids = Internal.newMutableList();
    }

    public Builder ids(List<Long> ids) {
      // Throws if any element is null; the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    @Override
    public PBReqFetchSysMsgByMsgId build() {
      return new PBReqFetchSysMsgByMsgId(ids, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchSysMsgByMsgId extends ProtoAdapter<PBReqFetchSysMsgByMsgId> {
    ProtoAdapter_PBReqFetchSysMsgByMsgId() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchSysMsgByMsgId.class);
    }

    @Override
    public int encodedSize(PBReqFetchSysMsgByMsgId value) {
      // Each id is written with its own tag. For example, ids [1, 2] zigzag to 2 and 4 and take
      // two bytes each (tag plus value), 4 bytes plus unknowns; an empty list adds nothing.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchSysMsgByMsgId value) throws IOException {
      if (value.ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchSysMsgByMsgId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag-1 records accumulate in arrival order, so duplicate ids are kept as separate
          // entries.
          case 1: builder.ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Other tags are read raw by wire type and kept as unknown fields, so re-encoding
            // preserves them.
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
    public PBReqFetchSysMsgByMsgId redact(PBReqFetchSysMsgByMsgId value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Only unknown fields are dropped; the ids stay untouched.
      return builder.build();
    }
  }
}
