/*
 * Carries a single signed 64-bit game event id as an immutable Wire protobuf message. Callers
 * either construct it directly or fill a Builder and call build(). The nested adapter, shared
 * through ADAPTER and handed to the Message superclass, sizes, writes and reads the wire bytes.
 * Tags the adapter does not know are kept in unknownFields, so a decode-then-encode round trip
 * preserves them, and equals, hashCode and newBuilder() all carry them along.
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

import okio.ByteString;

public final class PBReportClickDownloadReq extends Message<PBReportClickDownloadReq, PBReportClickDownloadReq.Builder> {
  /**
   * One shared adapter instance; both constructors pass it to Message, so the message's own
   * serialization goes through it.
   */
  public static final ProtoAdapter<PBReportClickDownloadReq> ADAPTER = new ProtoAdapter_PBReportClickDownloadReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GAME_EVENT_ID = 0L;

  /**
   * Tag 1 uses SINT64, the zigzag varint, so -1 takes as few bytes as 1; a null value means the
   * field was absent, and it is not written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_event_id;

  public PBReportClickDownloadReq(Long game_event_id) {
    this(game_event_id, ByteString.EMPTY);
  }

  public PBReportClickDownloadReq(Long game_event_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_event_id = game_event_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_event_id = game_event_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReportClickDownloadReq)) return false;
    PBReportClickDownloadReq o = (PBReportClickDownloadReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_event_id, o.game_event_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With an
    // unknown-field hash u and id 5 the result is u*37+5; a result that happens to be 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps those two characters
    // for the class prefix. With a null id the builder is empty, replace clamps its end to the
    // length, and the text is "PBReportClickDownloadReq{}".
    return builder.replace(0, 2, "PBReportClickDownloadReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReportClickDownloadReq, Builder> {
    public Long game_event_id;

    public Builder() {
    }

    public Builder game_event_id(Long game_event_id) {
      this.game_event_id = game_event_id;
      return this;
    }

    @Override
    public PBReportClickDownloadReq build() {
      return new PBReportClickDownloadReq(game_event_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReportClickDownloadReq extends ProtoAdapter<PBReportClickDownloadReq> {
    ProtoAdapter_PBReportClickDownloadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReportClickDownloadReq.class);
    }

    @Override
    public int encodedSize(PBReportClickDownloadReq value) {
      // An absent id adds nothing. Id 1 costs one tag byte plus one zigzag byte, 2 in total, and
      // the retained unknown bytes are added as they are.
      return (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_event_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReportClickDownloadReq value) throws IOException {
      if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_event_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReportClickDownloadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the second value overwrites the first, so the last one read
          // wins.
          case 1: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReportClickDownloadReq redact(PBReportClickDownloadReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
