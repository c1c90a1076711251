/*
 * Defines an immutable protobuf request message for the Wire runtime that holds two optional
 * sint64 values, game_event_id and excellent_limit. Callers build it either directly through a
 * constructor or through Builder, whose build() passes the fields and any collected unknown fields
 * to the full constructor. The nested adapter does four jobs: it sizes and encodes the present
 * fields in tag order, decodes by filling a Builder, and keeps unrecognised tags as unknown fields
 * so they survive a decode-then-encode round trip. A null field means the field is absent on the
 * wire.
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

public final class PBFetchGameEventReq extends Message<PBFetchGameEventReq, PBFetchGameEventReq.Builder> {
  /**
   * Every constructor hands this adapter to the Message superclass, so encoding any instance runs
   * through it.
   */
  public static final ProtoAdapter<PBFetchGameEventReq> ADAPTER = new ProtoAdapter_PBFetchGameEventReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GAME_EVENT_ID = 0L;

  /**
   * Value 5 exists only as a constant; neither the constructors, build() nor decode put it into a
   * null field, so a reader of a missing field sees null.
   */
  public static final Long DEFAULT_EXCELLENT_LIMIT = 5L;

  /**
   * Tag 1 is zigzag-encoded sint64; when null, encode and encodedSize skip it entirely.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long game_event_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long excellent_limit;

  public PBFetchGameEventReq(Long game_event_id, Long excellent_limit) {
    // ByteString.EMPTY means the message carries no unknown fields.
    this(game_event_id, excellent_limit, ByteString.EMPTY);
  }

  public PBFetchGameEventReq(Long game_event_id, Long excellent_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_event_id = game_event_id;
    this.excellent_limit = excellent_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_event_id = game_event_id;
    builder.excellent_limit = excellent_limit;
    // Unknown fields are copied as well, so newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGameEventReq)) return false;
    PBFetchGameEventReq o = (PBFetchGameEventReq) other;
    // Unknown fields take part in equality, so two requests with the same declared values but
    // different unrecognised wire data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_event_id, o.game_event_id)
        && Internal.equals(excellent_limit, o.excellent_limit);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero marks it as not yet computed. A message
    // whose real hash is 0 therefore recomputes it on every call. Because the fields are final,
    // the cache stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
      result = result * 37 + (excellent_limit != null ? excellent_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
    if (excellent_limit != null) builder.append(", excellent_limit=").append(excellent_limit);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix. For example, game_event_id=7 alone gives
    // PBFetchGameEventReq{game_event_id=7}. With both fields null the buffer is empty, so the
    // result is PBFetchGameEventReq{}.
    return builder.replace(0, 2, "PBFetchGameEventReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchGameEventReq, Builder> {
    public Long game_event_id;

    public Long excellent_limit;

    public Builder() {
    }

    public Builder game_event_id(Long game_event_id) {
      this.game_event_id = game_event_id;
      return this;
    }

    public Builder excellent_limit(Long excellent_limit) {
      this.excellent_limit = excellent_limit;
      return this;
    }

    @Override
    public PBFetchGameEventReq build() {
      // buildUnknownFields() returns what decode stored through addUnknownField, or empty if
      // nothing was stored.
      return new PBFetchGameEventReq(game_event_id, excellent_limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGameEventReq extends ProtoAdapter<PBFetchGameEventReq> {
    ProtoAdapter_PBFetchGameEventReq() {
      // LENGTH_DELIMITED is the framing this message gets when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGameEventReq.class);
    }

    @Override
    public int encodedSize(PBFetchGameEventReq value) {
      // The sum must match exactly what encode writes: one tagged sint64 per non-null field plus
      // the raw unknown bytes.
      return (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_event_id) : 0)
          + (value.excellent_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.excellent_limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGameEventReq value) throws IOException {
      if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_event_id);
      if (value.excellent_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.excellent_limit);
      // Unknown data is already tag/value encoded, so it is appended verbatim after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGameEventReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. If a tag repeats, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.excellent_limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read by its wire type alone, which moves the reader past an
            // unrecognised field without knowing its meaning.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the scope opened by beginMessage and needs the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchGameEventReq redact(PBFetchGameEventReq value) {
      Builder builder = value.newBuilder();
      // No declared field is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
