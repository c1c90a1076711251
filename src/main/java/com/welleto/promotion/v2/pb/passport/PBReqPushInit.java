/*
 * Defines an immutable Wire protobuf message whose only declared field is an optional nested
 * PBPushBinder at tag 1, plus any unknown fields it was read with. Instances come from the Builder
 * or from the adapter's decode, which collects tags into a Builder and calls build. Encoding
 * writes field 1 and then the retained unknown bytes. Redaction redacts the nested binder and
 * drops unknown fields.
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

public final class PBReqPushInit extends Message<PBReqPushInit, PBReqPushInit.Builder> {
  public static final ProtoAdapter<PBReqPushInit> ADAPTER = new ProtoAdapter_PBReqPushInit();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent; the adapter string names the nested type's adapter used for this
   * field.
   */
  @WireField(
      tag = 1,
      adapter = "pb_passport.PBPushBinder#ADAPTER"
  )
  public final PBPushBinder binder;

  public PBReqPushInit(PBPushBinder binder) {
    this(binder, ByteString.EMPTY);
  }

  public PBReqPushInit(PBPushBinder binder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.binder = binder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.binder = binder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqPushInit)) return false;
    PBReqPushInit o = (PBReqPushInit) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(binder, o.binder);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a message whose hash really is 0 recomputes
    // it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (binder != null ? binder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With binder null the builder is empty and replace clips its end to length 0, giving
    // "PBReqPushInit{}".
    if (binder != null) builder.append(", binder=").append(binder);
    // Swap the leading ", " for the message name prefix.
    return builder.replace(0, 2, "PBReqPushInit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqPushInit, Builder> {
    public PBPushBinder binder;

    public Builder binder(PBPushBinder binder) {
      this.binder = binder;
      return this;
    }

    @Override
    public PBReqPushInit build() {
      return new PBReqPushInit(binder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqPushInit extends ProtoAdapter<PBReqPushInit> {
    ProtoAdapter_PBReqPushInit() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqPushInit.class);
    }

    @Override
    public int encodedSize(PBReqPushInit value) {
      // Counts the tag, length prefix and payload of binder, plus the raw unknown bytes written
      // after it.
      return (value.binder != null ? PBPushBinder.ADAPTER.encodedSizeWithTag(1, value.binder) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqPushInit value) throws IOException {
      if (value.binder != null) PBPushBinder.ADAPTER.encodeWithTag(writer, 1, value.binder);
      // Unknown fields are written back verbatim so a decode followed by an encode keeps fields
      // this schema lacks.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqPushInit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the length-delimited message is exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder, so the last
          // occurrence wins.
          case 1: builder.binder(PBPushBinder.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with their wire encoding and kept, not skipped.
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
    public PBReqPushInit redact(PBReqPushInit value) {
      Builder builder = value.newBuilder();
      if (builder.binder != null) builder.binder = PBPushBinder.ADAPTER.redact(builder.binder);
      // Unknown fields are cleared because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
