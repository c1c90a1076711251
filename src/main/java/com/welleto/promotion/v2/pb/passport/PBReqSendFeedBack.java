/*
 * Holds a feedback-sending request as an immutable protobuf message with one optional PBFeedBack
 * at tag 1, plus any unrecognised fields kept as raw bytes so they survive a decode and re-encode.
 * ADAPTER converts between the message and its wire form: decode reads tags into a Builder and
 * then builds, and encode writes the nested feedback before the unknown bytes. newBuilder copies
 * the message back into a Builder for edits, and redact returns a copy with the feedback redacted
 * and the unknown fields dropped.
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

public final class PBReqSendFeedBack extends Message<PBReqSendFeedBack, PBReqSendFeedBack.Builder> {
  public static final ProtoAdapter<PBReqSendFeedBack> ADAPTER = new ProtoAdapter_PBReqSendFeedBack();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_passport.PBFeedBack#ADAPTER"
  )
  public final PBFeedBack feedback;

  public PBReqSendFeedBack(PBFeedBack feedback) {
    this(feedback, ByteString.EMPTY);
  }

  /**
   * Takes the unknown fields as one byte string, and they count in equals and hashCode, so two
   * messages with the same feedback but different extra bytes are not equal.
   */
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
    // The hash is cached in the inherited field, with zero meaning not yet computed, so a message
    // whose hash works out to zero recomputes it on each call.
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
    // Each field adds a leading ", " that this replace swaps for the class name; with no feedback
    // the builder is empty, and the result is "PBReqSendFeedBack{}".
    return builder.replace(0, 2, "PBReqSendFeedBack{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqSendFeedBack extends ProtoAdapter<PBReqSendFeedBack> {
    ProtoAdapter_PBReqSendFeedBack() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqSendFeedBack.class);
    }

    @Override
    public int encodedSize(PBReqSendFeedBack value) {
      // This must agree byte for byte with encode, because the enclosing writer uses it to size
      // the length prefix; a null feedback adds nothing.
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
      // nextTag gives -1 at the end of this message's bytes, and a second tag 1 overwrites the
      // feedback read before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feedback(PBFeedBack.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept as raw values in their own wire encoding, so encode can write
            // them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqSendFeedBack redact(PBReqSendFeedBack value) {
      Builder builder = value.newBuilder();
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
      return new PBReqSendFeedBack(feedback, buildUnknownFields());
    }
  }
}
