/*
 * Protobuf request message holding an optional device mode (field 1, an enum) and an optional
 * before_at number (field 2, a signed zigzag varint). It is immutable and is built through its
 * nested Builder. The Wire adapter in ADAPTER serialises it: encode writes only the non-null
 * fields and then any unknown bytes, and decode fills a Builder and calls build. encodedSize must
 * add up to exactly what encode writes. Unknown tags read during decode are kept in unknownFields,
 * so a decode followed by an encode keeps them.
 */
package com.welleto.promotion.v2.pb.event;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchEventsReq extends Message<PBFetchEventsReq, PBFetchEventsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchEventsReq> ADAPTER = new ProtoAdapter_PBFetchEventsReq();

  public static final PBDeviceModeType DEFAULT_MODE = PBDeviceModeType.TerminalType_Nil;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_event.PBDeviceModeType#ADAPTER"
  )
  public final PBDeviceModeType mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  public PBFetchEventsReq(PBDeviceModeType mode, Long before_at) {
    this(mode, before_at, ByteString.EMPTY);
  }

  public PBFetchEventsReq(PBDeviceModeType mode, Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mode = mode;
    this.before_at = before_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mode = mode;
    builder.before_at = before_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchEventsReq)) return false;
    PBFetchEventsReq o = (PBFetchEventsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mode, o.mode)
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value held by Message, and 0 means it has not been computed yet, so a
    // message whose hash really is 0 is recomputed on every call. A null field adds 0 before the
    // next multiply-by-37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mode != null) builder.append(", mode=").append(mode);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. So mode=M with before_at=5 gives PBFetchEventsReq{mode=M, before_at=5}, and with
    // nothing set the result is PBFetchEventsReq{}.
    return builder.replace(0, 2, "PBFetchEventsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchEventsReq extends ProtoAdapter<PBFetchEventsReq> {
    ProtoAdapter_PBFetchEventsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchEventsReq.class);
    }

    @Override
    public int encodedSize(PBFetchEventsReq value) {
      // This must match encode byte for byte: it counts only the non-null fields, each with its
      // tag, plus the raw length of the unknown fields.
      return (value.mode != null ? PBDeviceModeType.ADAPTER.encodedSizeWithTag(1, value.mode) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchEventsReq value) throws IOException {
      if (value.mode != null) {
        PBDeviceModeType.ADAPTER.encodeWithTag(writer, 1, value.mode);
      }
      if (value.before_at != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      }
      // Unknown fields are written back unchanged, after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchEventsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value replaces
      // the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: {
              builder.mode(PBDeviceModeType.ADAPTER.decode(reader));
              break;
            }
            case 2: {
              builder.before_at(ProtoAdapter.SINT64.decode(reader));
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // An enum number not defined in PBDeviceModeType lands here. It is kept as an unknown
          // varint under the same tag, so re-encoding preserves it, while mode keeps whatever
          // value it already had.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchEventsReq redact(PBFetchEventsReq value) {
      // Only the unknown fields are removed; mode and before_at pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchEventsReq, Builder> {
    public PBDeviceModeType mode;

    public Long before_at;

    public Builder mode(PBDeviceModeType mode) {
      this.mode = mode;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    @Override
    public PBFetchEventsReq build() {
      return new PBFetchEventsReq(mode, before_at, buildUnknownFields());
    }
  }
}
