/*
 * Protobuf request message with no declared fields, so its whole content is whatever unknown
 * fields arrive, kept as raw bytes and written back on encode. The Builder and the nested adapter
 * follow the same construct, encode and decode path as the other messages here, except that every
 * tag goes to the unknown-field branch.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchVideoEmojiReq extends Message<PBFetchVideoEmojiReq, PBFetchVideoEmojiReq.Builder> {
  public static final ProtoAdapter<PBFetchVideoEmojiReq> ADAPTER = new ProtoAdapter_PBFetchVideoEmojiReq();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty request; encoding it writes zero bytes.
   */
  public PBFetchVideoEmojiReq() {
    this(ByteString.EMPTY);
  }

  public PBFetchVideoEmojiReq(ByteString unknownFields) {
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
    // Equality reduces to comparing the unknown-field bytes, since there is nothing else to
    // compare.
    return other == this || other instanceof PBFetchVideoEmojiReq
        && unknownFields().equals(((PBFetchVideoEmojiReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty at this point, so replace simply inserts the prefix and the result is
    // always PBFetchVideoEmojiReq{}.
    return builder.replace(0, 2, "PBFetchVideoEmojiReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchVideoEmojiReq extends ProtoAdapter<PBFetchVideoEmojiReq> {
    ProtoAdapter_PBFetchVideoEmojiReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoEmojiReq.class);
    }

    @Override
    public int encodedSize(PBFetchVideoEmojiReq value) {
      // The size is just the stored unknown bytes, which matches encode because it writes nothing
      // else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoEmojiReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoEmojiReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A switch with only a default: every tag, whatever its number, is kept as an unknown
          // field.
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
    public PBFetchVideoEmojiReq redact(PBFetchVideoEmojiReq value) {
      // Clearing the unknown fields removes the only content, so a redacted request is always
      // empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchVideoEmojiReq, Builder> {
    @Override
    public PBFetchVideoEmojiReq build() {
      return new PBFetchVideoEmojiReq(buildUnknownFields());
    }
  }
}
