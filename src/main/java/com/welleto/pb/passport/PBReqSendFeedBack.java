/*
 * Wraps one optional PBFeedBack under tag 1 as a Wire protobuf message, with its own ProtoAdapter
 * that sizes, writes, reads and redacts it. A built message does not change; edits go through
 * newBuilder, which seeds a Builder with the field and the unknown-field bytes, and then build,
 * which makes a new instance. decode fills a Builder from the input and ends in build, so tags it
 * does not read are kept and encode writes them back after tag 1.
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

import okio.ByteString;

public final class PBReqSendFeedBack extends Message<PBReqSendFeedBack, PBReqSendFeedBack.Builder> {
  /**
   * Created once when the class loads and passed to every instance through super(ADAPTER, ...), so
   * encoding any instance goes through the nested adapter below.
   */
  public static final ProtoAdapter<PBReqSendFeedBack> ADAPTER = new ProtoAdapter_PBReqSendFeedBack();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.welleto.pb.passport.PBFeedBack#ADAPTER"
  )
  public final PBFeedBack feedback;

  public PBReqSendFeedBack(PBFeedBack feedback) {
    // With no extra bytes given, unknownFields is ByteString.EMPTY and encoding writes only tag 1.
    this(feedback, ByteString.EMPTY);
  }

  public PBReqSendFeedBack(PBFeedBack feedback, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feedback = feedback;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedback = feedback;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqSendFeedBack)) return false;
    PBReqSendFeedBack o = (PBReqSendFeedBack) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(feedback, o.feedback);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where 0 means not yet computed; a hash that really works out
    // to 0 is recomputed on each call, with the same result because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (feedback != null ? feedback.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (feedback != null) builder.append(", feedback=").append(feedback);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // type name; with feedback null the buffer is empty, replace clamps its end to the length, and
    // the result is PBReqSendFeedBack{}.
    return builder.replace(0, 2, "PBReqSendFeedBack{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqSendFeedBack extends ProtoAdapter<PBReqSendFeedBack> {
    ProtoAdapter_PBReqSendFeedBack() {
      // LENGTH_DELIMITED means that when this message is nested in another it is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSendFeedBack.class);
    }

    @Override
    public int encodedSize(PBReqSendFeedBack value) {
      // Must agree byte for byte with encode, because Wire writes length prefixes from it; a null
      // feedback adds nothing and unknown fields count at their raw size.
      return (value.feedback != null ? PBFeedBack.ADAPTER.encodedSizeWithTag(1, value.feedback) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqSendFeedBack value) throws IOException {
      if (value.feedback != null) PBFeedBack.ADAPTER.encodeWithTag(writer, 1, value.feedback);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqSendFeedBack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up; if tag 1 appears
      // twice, the second decode replaces the first feedback in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feedback(PBFeedBack.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop with the token from beginMessage, so the reader returns to the
      // limits of any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqSendFeedBack redact(PBReqSendFeedBack value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into feedback so its own adapter handles its fields, and unknown fields
      // are then dropped because their content cannot be checked.
      if (builder.feedback != null) builder.feedback = PBFeedBack.ADAPTER.redact(builder.feedback);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqSendFeedBack, Builder> {
    public PBFeedBack feedback;

    public Builder() {
    }

    public Builder feedback(PBFeedBack feedback) {
      this.feedback = feedback;
      return this;
    }

    @Override
    public PBReqSendFeedBack build() {
      // buildUnknownFields joins the bytes gathered through addUnknownField into the single
      // ByteString the new message carries.
      return new PBReqSendFeedBack(feedback, buildUnknownFields());
    }
  }
}
