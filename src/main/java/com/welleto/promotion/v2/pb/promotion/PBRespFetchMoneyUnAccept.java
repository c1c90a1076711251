/*
 * Represents a protobuf message pairing a zigzag-encoded 64-bit hash_more (tag 1) with a repeated
 * list of PBMoneyUnAccept entries (tag 2). Values are assembled in Builder and frozen by build(),
 * and newBuilder() turns a message back into a Builder for changes. The private adapter computes
 * the size, writes fields in tag order, and decodes by routing each tag into a new Builder while
 * preserving unrecognised tags as unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class PBRespFetchMoneyUnAccept extends Message<PBRespFetchMoneyUnAccept, PBRespFetchMoneyUnAccept.Builder> {
  public static final ProtoAdapter<PBRespFetchMoneyUnAccept> ADAPTER = new ProtoAdapter_PBRespFetchMoneyUnAccept();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is published as the default but never substituted, so a decoded message lacking tag 1 has
   * hash_more null.
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

  /**
   * SINT64 uses zigzag encoding: 2 is written as 4 and -2 as 3, so values near zero of either sign
   * stay short.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  @WireField(
      tag = 2,
      adapter = "pb_promotion.PBMoneyUnAccept#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMoneyUnAccept> lists;

  public PBRespFetchMoneyUnAccept(Long hash_more, List<PBMoneyUnAccept> lists) {
    this(hash_more, lists, ByteString.EMPTY);
  }

  public PBRespFetchMoneyUnAccept(Long hash_more, List<PBMoneyUnAccept> lists,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash_more = hash_more;
    this.lists = Internal.immutableCopyOf("lists", lists);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hash_more = hash_more;
    builder.lists = Internal.copyOf("lists", lists);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchMoneyUnAccept)) return false;
    PBRespFetchMoneyUnAccept o = (PBRespFetchMoneyUnAccept) other;
    // Unknown fields take part in equality, so two messages with equal hash_more and lists but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hash_more, o.hash_more)
        && Internal.equals(lists, o.lists);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      // For example, unknown fields whose hash is 0, hash_more 1 and an empty list (hash 1) give
      // (0*37+1)*37+1 = 38; a null list would add 1 the same way.
      result = result * 37 + (lists != null ? lists.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    if (lists != null) builder.append(", lists=").append(lists);
    return builder.replace(0, 2, "PBRespFetchMoneyUnAccept{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchMoneyUnAccept extends ProtoAdapter<PBRespFetchMoneyUnAccept> {
    ProtoAdapter_PBRespFetchMoneyUnAccept() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchMoneyUnAccept.class);
    }

    @Override
    public int encodedSize(PBRespFetchMoneyUnAccept value) {
      return (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.hash_more) : 0)
          + PBMoneyUnAccept.ADAPTER.asRepeated().encodedSizeWithTag(2, value.lists)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchMoneyUnAccept value) throws IOException {
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.hash_more);
      if (value.lists != null) PBMoneyUnAccept.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.lists);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchMoneyUnAccept decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setting hash_more again overwrites it, so when tag 1 appears twice the later value is
          // kept.
          case 1: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          // Each tag-2 record appends one decoded PBMoneyUnAccept to the list the Builder
          // constructor created.
          case 2: builder.lists.add(PBMoneyUnAccept.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read with the raw adapter of its wire type and stored with that
            // encoding, so encode can replay it.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchMoneyUnAccept redact(PBRespFetchMoneyUnAccept value) {
      Builder builder = value.newBuilder();
      // Redaction rebuilds from a copy, redacting each list element via PBMoneyUnAccept.ADAPTER
      // and dropping unknown fields; hash_more is unchanged.
      Internal.redactElements(builder.lists, PBMoneyUnAccept.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchMoneyUnAccept, Builder> {
    public Long hash_more;

    public List<PBMoneyUnAccept> lists;

    public Builder() {
      lists = Internal.newMutableList();
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    public Builder lists(List<PBMoneyUnAccept> lists) {
      // Null elements are rejected here, but the list object itself is kept, so changes made to it
      // before build() are included.
      Internal.checkElementsNotNull(lists);
      this.lists = lists;
      return this;
    }

    @Override
    public PBRespFetchMoneyUnAccept build() {
      return new PBRespFetchMoneyUnAccept(hash_more, lists, buildUnknownFields());
    }
  }
}
