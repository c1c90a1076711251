/*
 * Request carrying three optional signed 64-bit values, game_id, circle_id and is_join, each under
 * its own field number as a zigzag varint. All three fields are nullable. A null field is skipped
 * by encode and by the size count, left out of toString, and counted as 0 in the hash. The Builder
 * gathers values, either set one by one or copied from a message by newBuilder(), and build()
 * passes them with any unknown fields to the constructor. The adapter's decode fills the same
 * Builder from the wire and keeps unrecognised tags for re-encoding.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoJoinCircleReq extends Message<PBDoJoinCircleReq, PBDoJoinCircleReq.Builder> {
  public static final ProtoAdapter<PBDoJoinCircleReq> ADAPTER = new ProtoAdapter_PBDoJoinCircleReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults are declared for the three fields. The constructor and build() leave an unset
   * field null rather than putting these in its place.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_CIRCLE_ID = 0L;

  public static final Long DEFAULT_IS_JOIN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_join;

  public PBDoJoinCircleReq(Long game_id, Long circle_id, Long is_join) {
    this(game_id, circle_id, is_join, ByteString.EMPTY);
  }

  public PBDoJoinCircleReq(Long game_id, Long circle_id, Long is_join, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.circle_id = circle_id;
    this.is_join = is_join;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.circle_id = circle_id;
    builder.is_join = is_join;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoJoinCircleReq)) return false;
    PBDoJoinCircleReq o = (PBDoJoinCircleReq) other;
    // Unknown fields take part in equality, so two requests with the same three values but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(circle_id, o.circle_id)
        && Internal.equals(is_join, o.is_join);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first computation. A result of exactly 0 is indistinguishable
    // from "not computed" and is rebuilt on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
      result = result * 37 + (is_join != null ? is_join.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (circle_id != null) builder.append(", circle_id=").append(circle_id);
    if (is_join != null) builder.append(", is_join=").append(is_join);
    // Only non-null fields are printed. With only circle_id 9 set, the text is
    // PBDoJoinCircleReq{circle_id=9}; with nothing set, it is PBDoJoinCircleReq{}.
    return builder.replace(0, 2, "PBDoJoinCircleReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoJoinCircleReq extends ProtoAdapter<PBDoJoinCircleReq> {
    ProtoAdapter_PBDoJoinCircleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoJoinCircleReq.class);
    }

    @Override
    public int encodedSize(PBDoJoinCircleReq value) {
      // Each present field costs one tag byte plus its zigzag varint. For game_id 1, circle_id -1
      // and is_join null, that is 2 + 2 = 4 bytes before the unknown fields.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.circle_id) : 0)
          + (value.is_join != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_join) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoJoinCircleReq value) throws IOException {
      // Fields are written in tag order, then the preserved unknown bytes. This stays consistent
      // with encodedSize, which counts the same parts under the same null checks.
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.circle_id);
      if (value.is_join != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_join);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoJoinCircleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the last value wins, because each setter overwrites
          // the field.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.is_join(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoJoinCircleReq redact(PBDoJoinCircleReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redaction only strips the unknown fields and keeps
      // all three values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoJoinCircleReq, Builder> {
    public Long game_id;

    public Long circle_id;

    public Long is_join;

    public Builder() {
    }

    /**
     * The setters accept null, which clears the field so that it is left out when encoded.
     */
    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder circle_id(Long circle_id) {
      this.circle_id = circle_id;
      return this;
    }

    public Builder is_join(Long is_join) {
      this.is_join = is_join;
      return this;
    }

    @Override
    public PBDoJoinCircleReq build() {
      // The values are passed straight through, so a field never set stays null in the built
      // message.
      return new PBDoJoinCircleReq(game_id, circle_id, is_join, buildUnknownFields());
    }
  }
}
