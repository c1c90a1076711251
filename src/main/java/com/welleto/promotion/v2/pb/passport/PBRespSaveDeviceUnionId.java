/*
 * Holds a response carrying one sint64 device id, as a Wire protobuf message. Decoding reads tags
 * into a Builder, keeps any it does not know as unknown fields, and build() freezes them into the
 * immutable message. Encoding writes the id and then those unknown bytes. A response without tag 1
 * decodes with device_id null, so unboxing it to a long without a check throws
 * NullPointerException.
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

public final class PBRespSaveDeviceUnionId extends Message<PBRespSaveDeviceUnionId, PBRespSaveDeviceUnionId.Builder> {
  public static final ProtoAdapter<PBRespSaveDeviceUnionId> ADAPTER = new ProtoAdapter_PBRespSaveDeviceUnionId();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_DEVICE_ID = 0L;

  /**
   * Zigzag sint64, so negative ids cost no more than positive ones of the same size.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long device_id;

  public PBRespSaveDeviceUnionId(Long device_id) {
    // For callers building a response themselves, with no unknown fields.
    this(device_id, ByteString.EMPTY);
  }

  public PBRespSaveDeviceUnionId(Long device_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespSaveDeviceUnionId)) return false;
    PBRespSaveDeviceUnionId o = (PBRespSaveDeviceUnionId) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(device_id, o.device_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long hashing XORs the high and low halves, so device id 1L << 32 hashes to 1, the same as
      // id 1, and equals still decides.
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    return builder.replace(0, 2, "PBRespSaveDeviceUnionId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespSaveDeviceUnionId, Builder> {
    public Long device_id;

    public Builder() {
    }

    public Builder device_id(Long device_id) {
      this.device_id = device_id;
      return this;
    }

    @Override
    public PBRespSaveDeviceUnionId build() {
      // build() accepts a null device_id; nothing here requires the field.
      return new PBRespSaveDeviceUnionId(device_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespSaveDeviceUnionId extends ProtoAdapter<PBRespSaveDeviceUnionId> {
    ProtoAdapter_PBRespSaveDeviceUnionId() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespSaveDeviceUnionId.class);
    }

    @Override
    public int encodedSize(PBRespSaveDeviceUnionId value) {
      // Device id 1000 zigzags to 2000, which needs two varint bytes, so tag 1 adds 3 bytes before
      // the unknown fields.
      return (value.device_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.device_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespSaveDeviceUnionId value) throws IOException {
      if (value.device_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.device_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespSaveDeviceUnionId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one.
          case 1: builder.device_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // An unrecognised tag is stored with its wire type so encode can write it back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespSaveDeviceUnionId redact(PBRespSaveDeviceUnionId value) {
      Builder builder = value.newBuilder();
      // device_id is kept and the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
