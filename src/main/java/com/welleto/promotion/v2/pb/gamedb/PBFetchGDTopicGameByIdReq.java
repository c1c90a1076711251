/*
 * Carries a single signed 64-bit game_id as a protobuf request and converts it to and from wire
 * bytes. The message is built through its constructors or Builder; the nested adapter, shared as
 * ADAPTER, sizes, writes and reads it, and its decode gathers fields into a Builder before
 * build(). Unrecognized tags are kept as unknownFields and written back after game_id on encode.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchGDTopicGameByIdReq extends Message<PBFetchGDTopicGameByIdReq, PBFetchGDTopicGameByIdReq.Builder> {
  public static final ProtoAdapter<PBFetchGDTopicGameByIdReq> ADAPTER = new ProtoAdapter_PBFetchGDTopicGameByIdReq();

  private static final long serialVersionUID = 0L;

  /**
   * An absent game_id decodes as null, not as this value.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  public PBFetchGDTopicGameByIdReq(Long game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public PBFetchGDTopicGameByIdReq(Long game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicGameByIdReq)) return false;
    PBFetchGDTopicGameByIdReq o = (PBFetchGDTopicGameByIdReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, with 0 meaning not yet computed; a null game_id
      // adds 0, the same as 0L whose hashCode is 0, though equals still tells the two apart.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // With game_id null the buffer is empty; StringBuilder.replace clamps the end index 2 to the
    // length 0, giving "PBFetchGDTopicGameByIdReq{}".
    return builder.replace(0, 2, "PBFetchGDTopicGameByIdReq{").append('}').toString();
  }

	public static final class Builder extends Message.Builder<PBFetchGDTopicGameByIdReq, Builder> {
    public Long game_id;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public PBFetchGDTopicGameByIdReq build() {
      return new PBFetchGDTopicGameByIdReq(game_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDTopicGameByIdReq extends ProtoAdapter<PBFetchGDTopicGameByIdReq> {
    ProtoAdapter_PBFetchGDTopicGameByIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicGameByIdReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicGameByIdReq value) {
      // SINT64 uses zigzag encoding, so small negative ids stay short: game_id -1 becomes 1 and
      // costs one key byte plus one value byte, 2 in all; a null id costs nothing.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicGameByIdReq value) throws IOException {
      if (value.game_id != null)  ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicGameByIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs back to restore the reader's bounds
      // after this message's last tag.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchGDTopicGameByIdReq redact(PBFetchGDTopicGameByIdReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; game_id carries no redaction flag, so it is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
