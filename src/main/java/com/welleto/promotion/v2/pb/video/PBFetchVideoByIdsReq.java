/*
 * Wire protocol-buffer request asking for videos by id. It carries a repeated list of ids under
 * tag 1 and an optional include_info under tag 2, both 64-bit signed values in zigzag SINT64
 * encoding. The immutable message, its Builder and its private ProtoAdapter work together: decode
 * fills a Builder and builds, newBuilder copies a message back for edits, and unrecognised tags
 * travel along as unknown fields and are written after the known ones.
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

public final class PBFetchVideoByIdsReq extends Message<PBFetchVideoByIdsReq, PBFetchVideoByIdsReq.Builder> {
  public static final ProtoAdapter<PBFetchVideoByIdsReq> ADAPTER = new ProtoAdapter_PBFetchVideoByIdsReq();

  public static final Long DEFAULT_INCLUDE_INFO = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> ids;

  /**
   * Optional field: null means unset, and then encode, encodedSize and toString all skip it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long include_info;

  public PBFetchVideoByIdsReq(List<Long> ids, Long include_info) {
    this(ids, include_info, ByteString.EMPTY);
  }

  public PBFetchVideoByIdsReq(List<Long> ids, Long include_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // ids is kept as an unmodifiable copy, while include_info is stored as given, null included.
    this.ids = Internal.immutableCopyOf("ids", ids);
    this.include_info = include_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ids = Internal.copyOf("ids", ids);
    builder.include_info = include_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchVideoByIdsReq)) return false;
    PBFetchVideoByIdsReq o = (PBFetchVideoByIdsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ids, o.ids)
        && Internal.equals(include_info, o.include_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      // A null include_info adds 0, and so does 0L, so unset and zero hash alike; equals still
      // tells them apart.
      result = result * 37 + (include_info != null ? include_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ids != null) builder.append(", ids=").append(ids);
    if (include_info != null) builder.append(", include_info=").append(include_info);
    // For ids [3, 5] with include_info unset, this yields "PBFetchVideoByIdsReq{ids=[3, 5]}".
    return builder.replace(0, 2, "PBFetchVideoByIdsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchVideoByIdsReq, Builder> {
    public List<Long> ids;

    public Long include_info;

    public Builder() {
      ids = Internal.newMutableList();
    }

    public Builder ids(List<Long> ids) {
      // Rejects null elements but keeps the caller's list itself, so edits made before build still
      // count.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    /**
     * null is accepted and leaves the field unset, so it is not written on the wire.
     */
    public Builder include_info(Long include_info) {
      this.include_info = include_info;
      return this;
    }

    @Override
    public PBFetchVideoByIdsReq build() {
      return new PBFetchVideoByIdsReq(ids, include_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchVideoByIdsReq extends ProtoAdapter<PBFetchVideoByIdsReq> {
    ProtoAdapter_PBFetchVideoByIdsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoByIdsReq.class);
    }

    @Override
    public int encodedSize(PBFetchVideoByIdsReq value) {
      // Each id is written with its own key rather than packed. Zigzag maps ids [1, -1] to 2 and
      // 1, each one varint byte after key byte 8, totalling 4 bytes. An include_info of 0 adds key
      // byte 16 plus one value byte, 2 more.
      return ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(1, value.ids)
          + (value.include_info != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.include_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoByIdsReq value) throws IOException {
      if (value.ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 1, value.ids);
      if (value.include_info != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.include_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoByIdsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Ids append in wire order. A repeated tag 2 calls the setter again, so the last
          // include_info in the input wins.
          case 1: builder.ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.include_info(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchVideoByIdsReq redact(PBFetchVideoByIdsReq value) {
      // Only unknown fields are removed here; ids and include_info are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
