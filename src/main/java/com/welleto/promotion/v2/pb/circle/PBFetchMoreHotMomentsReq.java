/*
 * Defines an immutable Wire protobuf message with two optional sint64 fields, limit at tag 1 and
 * page at tag 2, plus a Builder and a static ADAPTER that sizes, encodes, decodes and redacts it.
 * A message is built through the Builder or the constructors, encoded by the ADAPTER passed to the
 * Message base, and decoded by reading each tag into a fresh Builder. A null field is absent and
 * is skipped in size, encoding and toString, while unknown tags are kept and written back after
 * the known ones.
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

public final class PBFetchMoreHotMomentsReq extends Message<PBFetchMoreHotMomentsReq, PBFetchMoreHotMomentsReq.Builder> {
  public static final ProtoAdapter<PBFetchMoreHotMomentsReq> ADAPTER = new ProtoAdapter_PBFetchMoreHotMomentsReq();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_LIMIT is 10, but none of the shown code applies it: a request decoded without tag 1
   * has limit == null, not 10.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_PAGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  /**
   * No unknown fields are attached; build() and decode pass theirs through the three-argument
   * constructor.
   */
  public PBFetchMoreHotMomentsReq(Long limit, Long page) {
    this(limit, page, ByteString.EMPTY);
  }

  public PBFetchMoreHotMomentsReq(Long limit, Long page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts from this message's limit, page and unknown fields, so changing it and
    // calling build() yields a new message and leaves this one unchanged.
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchMoreHotMomentsReq)) return false;
    PBFetchMoreHotMomentsReq o = (PBFetchMoreHotMomentsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached after first use in the inherited hashCode field; 0 is the
    // not-yet-computed marker, so a true hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFetchMoreHotMomentsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchMoreHotMomentsReq, Builder> {
    public Long limit;

    public Long page;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchMoreHotMomentsReq build() {
      return new PBFetchMoreHotMomentsReq(limit, page, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchMoreHotMomentsReq extends ProtoAdapter<PBFetchMoreHotMomentsReq> {
    ProtoAdapter_PBFetchMoreHotMomentsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchMoreHotMomentsReq.class);
    }

    @Override
    public int encodedSize(PBFetchMoreHotMomentsReq value) {
      // With limit = 10 and page = 0, limit zigzags to 20 and takes one key byte plus one value
      // byte, and page zigzags to 0 and also takes 2, so the size is 4 plus any unknown field
      // bytes; a page of 0 is still counted because only null is skipped.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchMoreHotMomentsReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchMoreHotMomentsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          // Repeating tag 1 or 2 calls the setter again, so the last value on the wire wins.
          case 2: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchMoreHotMomentsReq redact(PBFetchMoreHotMomentsReq value) {
      // Only the unknown fields are removed; limit and page are kept because neither is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
