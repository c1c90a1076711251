/*
 * Holds an immutable protobuf request made of two optional signed 64-bit values, before_at and
 * limit, and turns it into wire bytes and back through the nested adapter. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder one tag at a
 * time. newBuilder goes the other way, so a copy can be edited. A null field means absent: it is
 * skipped when sizing, encoding and printing, and counts as zero in hashCode.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchHallTasks extends Message<PBReqFetchHallTasks, PBReqFetchHallTasks.Builder> {
  public static final ProtoAdapter<PBReqFetchHallTasks> ADAPTER = new ProtoAdapter_PBReqFetchHallTasks();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  /**
   * SINT64 writes the value as a zigzag varint, so a small negative number such as -1 takes one
   * byte rather than the ten a plain int64 varint would need.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBReqFetchHallTasks(Long before_at, Long limit) {
    this(before_at, limit, ByteString.EMPTY);
  }

  public PBReqFetchHallTasks(Long before_at, Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchHallTasks)) return false;
    PBReqFetchHallTasks o = (PBReqFetchHallTasks) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (limit != null) builder.append(", limit=").append(limit);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name and brace. For example, before_at=5 and limit=10 give
    // PBReqFetchHallTasks{before_at=5, limit=10}. With both null, the empty buffer still yields
    // PBReqFetchHallTasks{}.
    return builder.replace(0, 2, "PBReqFetchHallTasks{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchHallTasks, Builder> {
    public Long before_at;

    public Long limit;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchHallTasks build() {
      return new PBReqFetchHallTasks(before_at, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchHallTasks extends ProtoAdapter<PBReqFetchHallTasks> {
    ProtoAdapter_PBReqFetchHallTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchHallTasks.class);
    }

    @Override
    public int encodedSize(PBReqFetchHallTasks value) {
      // This size must match what encode writes byte for byte, so both skip null fields.
      // before_at=0 and limit=10 each cost one tag byte plus one varint byte (zigzag 0 and 20),
      // which makes 4 bytes plus any unknown field bytes.
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchHallTasks value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchHallTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag just calls the setter again,
      // so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqFetchHallTasks redact(PBReqFetchHallTasks value) {
      // Starts from a full copy and clears only the unknown fields, so before_at and limit pass
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
