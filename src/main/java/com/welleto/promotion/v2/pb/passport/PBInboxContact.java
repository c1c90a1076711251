/*
 * Protobuf message pairing two optional nested messages, contacter under tag 1 and msg under tag
 * 2, each encoded and decoded by the nested type's own ADAPTER. The Builder gathers both plus any
 * unrecognised fields, and the adapter drives it. Decode fills the Builder from the stream and
 * builds. Encode writes the present fields in tag order and then the unknown bytes. Redact walks
 * into both nested messages. Absent nested messages stay null and are skipped when writing.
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

public final class PBInboxContact extends Message<PBInboxContact, PBInboxContact.Builder> {
  public static final ProtoAdapter<PBInboxContact> ADAPTER = new ProtoAdapter_PBInboxContact();

  private static final long serialVersionUID = 0L;

  /**
   * The other side of the conversation
   */
  @WireField(
      tag = 1,
      adapter = "pb_passport.PBCreator#ADAPTER"
  )
  public final PBCreator contacter;

  /**
   * The latest message exchanged with the contact
   */
  @WireField(
      tag = 2,
      adapter = "pb_passport.PBInboxMsg#ADAPTER"
  )
  public final PBInboxMsg msg;

  public PBInboxContact(PBCreator contacter, PBInboxMsg msg) {
    this(contacter, msg, ByteString.EMPTY);
  }

  public PBInboxContact(PBCreator contacter, PBInboxMsg msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contacter = contacter;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contacter = contacter;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBInboxContact)) return false;
    PBInboxContact o = (PBInboxContact) other;
    // Nested messages are compared with their own equals, so equality runs deep through contacter
    // and msg.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(contacter, o.contacter)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contacter != null ? contacter.hashCode() : 0);
      // The hash folds in unknown fields, then contacter, then msg, multiplying by 37 at each
      // step, so swapping values between fields changes the result. Null fields contribute 0.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contacter != null) builder.append(", contacter=").append(contacter);
    if (msg != null) builder.append(", msg=").append(msg);
    // Nested messages print through their own toString, so the output nests, for example
    // "PBInboxContact{contacter=..., msg=...}". Absent fields and their separators are left out.
    return builder.replace(0, 2, "PBInboxContact{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBInboxContact, Builder> {
    public PBCreator contacter;

    public PBInboxMsg msg;

    public Builder() {
    }

    /**
     * The other side of the conversation
     */
    public Builder contacter(PBCreator contacter) {
      this.contacter = contacter;
      return this;
    }

    /**
     * The latest message exchanged with the contact
     */
    public Builder msg(PBInboxMsg msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public PBInboxContact build() {
      return new PBInboxContact(contacter, msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBInboxContact extends ProtoAdapter<PBInboxContact> {
    ProtoAdapter_PBInboxContact() {
      super(FieldEncoding.LENGTH_DELIMITED, PBInboxContact.class);
    }

    @Override
    public int encodedSize(PBInboxContact value) {
      // Each nested field costs its key byte, a varint length and the nested message's own encoded
      // size. A contacter whose body is 3 bytes therefore adds 1 + 1 + 3 = 5 bytes.
      return (value.contacter != null ? PBCreator.ADAPTER.encodedSizeWithTag(1, value.contacter) : 0)
          + (value.msg != null ? PBInboxMsg.ADAPTER.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBInboxContact value) throws IOException {
      // The nested adapter writes the key, the length and then the body, so encodedSize must agree
      // with what encode emits for the length prefix to be right.
      if (value.contacter != null) PBCreator.ADAPTER.encodeWithTag(writer, 1, value.contacter);
      if (value.msg != null) PBInboxMsg.ADAPTER.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBInboxContact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier nested message instead of merging with it, so only
          // the last contacter or msg in the stream is kept.
          case 1: builder.contacter(PBCreator.ADAPTER.decode(reader)); break;
          case 2: builder.msg(PBInboxMsg.ADAPTER.decode(reader)); break;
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
    public PBInboxContact redact(PBInboxContact value) {
      Builder builder = value.newBuilder();
      // Nested redaction goes through each type's adapter, so whatever those adapters remove is
      // removed here too. Null fields are left null.
      if (builder.contacter != null) builder.contacter = PBCreator.ADAPTER.redact(builder.contacter);
      if (builder.msg != null) builder.msg = PBInboxMsg.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
