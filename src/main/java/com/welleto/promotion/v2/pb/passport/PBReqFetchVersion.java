/*
 * Carries one optional nested PBPushBinder message in an immutable protobuf request. Encoding,
 * decoding and redaction of the nested value are delegated to PBPushBinder.ADAPTER. This class's
 * ADAPTER handles tag 1, the unknown fields and the outer message bounds.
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

public final class PBReqFetchVersion extends Message<PBReqFetchVersion, PBReqFetchVersion.Builder> {
  public static final ProtoAdapter<PBReqFetchVersion> ADAPTER = new ProtoAdapter_PBReqFetchVersion();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the nested message is absent, and tag 1 is then not written.
   */
  @WireField(
      adapter = "pb_passport.PBPushBinder#ADAPTER",
      tag = 1
  )
  public final PBPushBinder binder;

  public PBReqFetchVersion(PBPushBinder binder) {
    this(binder, ByteString.EMPTY);
  }

  public PBReqFetchVersion(PBPushBinder binder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.binder = binder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The binder reference is shared, not copied, between this message and the Builder.
    builder.binder = binder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchVersion)) return false;
    PBReqFetchVersion o = (PBReqFetchVersion) other;
    // Equality recurses into the binder's own equals, plus this message's unknown bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(binder, o.binder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message's hash is folded in with multiplier 37, a null binder adds 0, and the
      // total is cached in the inherited field.
      result = result * 37 + (binder != null ? binder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (binder != null) builder.append(", binder=").append(binder);
    return builder.replace(0, 2, "PBReqFetchVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchVersion, Builder> {
    public PBPushBinder binder;

    public Builder() {
    }

    public Builder binder(PBPushBinder binder) {
      this.binder = binder;
      return this;
    }

    @Override
    public PBReqFetchVersion build() {
      return new PBReqFetchVersion(binder, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchVersion extends ProtoAdapter<PBReqFetchVersion> {
    ProtoAdapter_PBReqFetchVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchVersion.class);
    }

    @Override
    public int encodedSize(PBReqFetchVersion value) {
      // The nested size comes from PBPushBinder.ADAPTER and covers its tag, its length prefix and
      // its body, since a nested message is length-delimited.
      return (value.binder != null ? PBPushBinder.ADAPTER.encodedSizeWithTag(1, value.binder) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchVersion value) throws IOException {
      if (value.binder != null) PBPushBinder.ADAPTER.encodeWithTag(writer, 1, value.binder);
      // Unknown bytes follow the binder so that unrecognised tags survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads only the bytes of this one embedded message, and a second tag
          // 1 replaces the first binder rather than merging into it.
          case 1: builder.binder(PBPushBinder.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by wire type and kept on the builder for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchVersion redact(PBReqFetchVersion value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the binder so its own redaction rules apply, then strips this
      // message's unknown fields; a null binder is left null.
      if (builder.binder != null) builder.binder = PBPushBinder.ADAPTER.redact(builder.binder);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
