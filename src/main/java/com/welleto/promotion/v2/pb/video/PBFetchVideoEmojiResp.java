/*
 * Protobuf response message on Wire's Message base, holding one repeated field: a list of
 * PBVideoEmoji at wire tag 1. Instances come from Builder or from the nested adapter, which
 * appends each tag-1 entry to the builder's list before build() fixes it in the constructor. Any
 * other tag is retained as unknown bytes, written again after the emojis on encode, and included
 * in equals and hashCode.
 */
package com.welleto.promotion.v2.pb.video;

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

public final class PBFetchVideoEmojiResp extends Message<PBFetchVideoEmojiResp, PBFetchVideoEmojiResp.Builder> {
  public static final ProtoAdapter<PBFetchVideoEmojiResp> ADAPTER = new ProtoAdapter_PBFetchVideoEmojiResp();

  private static final long serialVersionUID = 0L;

  /**
   * Each emoji is a separate tag-1 entry on the wire, so an empty list adds zero bytes to the
   * encoding.
   */
  @WireField(
      tag = 1,
      adapter = "pb_video.PBVideoEmoji#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideoEmoji> emojis;

  public PBFetchVideoEmojiResp(List<PBVideoEmoji> emojis) {
    this(emojis, ByteString.EMPTY);
  }

  public PBFetchVideoEmojiResp(List<PBVideoEmoji> emojis, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Held as an immutable list; any change goes through newBuilder() and build().
    this.emojis = Internal.immutableCopyOf("emojis", emojis);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.emojis = Internal.copyOf("emojis", emojis);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchVideoEmojiResp)) return false;
    PBFetchVideoEmojiResp o = (PBFetchVideoEmojiResp) other;
    // Unknown bytes count toward equality, so identical emoji lists carrying different
    // unrecognised data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(emojis, o.emojis);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; the result is the
    // unknown-fields hash times 37 plus the list hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (emojis != null ? emojis.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (emojis != null) builder.append(", emojis=").append(emojis);
    return builder.replace(0, 2, "PBFetchVideoEmojiResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchVideoEmojiResp extends ProtoAdapter<PBFetchVideoEmojiResp> {
    ProtoAdapter_PBFetchVideoEmojiResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoEmojiResp.class);
    }

    @Override
    public int encodedSize(PBFetchVideoEmojiResp value) {
      // One tag-prefixed, length-delimited entry per emoji plus the unknown bytes; this must stay
      // in step with encode().
      return PBVideoEmoji.ADAPTER.asRepeated().encodedSizeWithTag(1, value.emojis)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoEmojiResp value) throws IOException {
      if (value.emojis != null) PBVideoEmoji.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.emojis);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoEmojiResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence is appended, so the order on the wire becomes the list order.
          case 1: builder.emojis.add(PBVideoEmoji.ADAPTER.decode(reader)); break;
          // Fields this class does not define are read raw according to their wire type and
          // stored, so a re-encode reproduces them.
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
    public PBFetchVideoEmojiResp redact(PBFetchVideoEmojiResp value) {
      Builder builder = value.newBuilder();
      // Each emoji is redacted through its own adapter, and unknown fields are dropped.
      Internal.redactElements(builder.emojis, PBVideoEmoji.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchVideoEmojiResp, Builder> {
    public List<PBVideoEmoji> emojis;

    public Builder() {
      // Begins with a non-null mutable list so the decoder can add to it directly.
      emojis = Internal.newMutableList();
    }

    public Builder emojis(List<PBVideoEmoji> emojis) {
      // Null elements are rejected, and the given list object is then held by reference.
      Internal.checkElementsNotNull(emojis);
      this.emojis = emojis;
      return this;
    }

    @Override
    public PBFetchVideoEmojiResp build() {
      return new PBFetchVideoEmojiResp(emojis, buildUnknownFields());
    }
  }
}
