/*
 * A startup report request that declares no fields of its own, so everything it carries is kept as
 * unknown fields in raw bytes. The adapter's decode walks every tag and stores it as an unknown
 * field through the Builder, and encode writes those bytes back unchanged. newBuilder copies them
 * into a fresh Builder, so content from a newer schema survives a decode and re-encode, while
 * redact clears them and leaves an empty message.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

// 上传启动数据结构
public final class PBDoReportStartupReq extends Message<PBDoReportStartupReq, PBDoReportStartupReq.Builder> {
  public static final ProtoAdapter<PBDoReportStartupReq> ADAPTER = new ProtoAdapter_PBDoReportStartupReq();

  private static final long serialVersionUID = 0L;

  public PBDoReportStartupReq() {
    this(ByteString.EMPTY);
  }

  public PBDoReportStartupReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // There are no declared fields, so two instances are equal when their unknown fields match.
    if (other == this) return true;
    if (!(other instanceof PBDoReportStartupReq)) return false;
    return unknownFields().equals(((PBDoReportStartupReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace has nothing to overwrite and simply inserts the text, so the
    // result is always PBDoReportStartupReq{} whatever unknown fields the message holds.
    builder.replace(0, 2, "PBDoReportStartupReq{");
    builder.append('}');
    return builder.toString();
  }

  private static final class ProtoAdapter_PBDoReportStartupReq extends ProtoAdapter<PBDoReportStartupReq> {
    ProtoAdapter_PBDoReportStartupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportStartupReq.class);
    }

    @Override
    public int encodedSize(PBDoReportStartupReq value) {
      // The size equals the length of the unknown bytes, so a message with none encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportStartupReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportStartupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field's encoding is read first so that its raw adapter consumes exactly that value;
        // the tag, encoding and value are then kept together so encode can reproduce them.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoReportStartupReq redact(PBDoReportStartupReq value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown ones removes all content, so redacting any
      // instance gives a message equal to new PBDoReportStartupReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoReportStartupReq, Builder> {
    @Override
    public PBDoReportStartupReq build() {
      return new PBDoReportStartupReq(buildUnknownFields());
    }
  }
}
