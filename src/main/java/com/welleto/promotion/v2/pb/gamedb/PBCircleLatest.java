/*
 * Defines a Wire protobuf message with a count and two repeated string lists, focus_name and
 * avatars. Callers build it through Builder, and the nested ADAPTER encodes it and rebuilds it via
 * a fresh Builder. Both lists are frozen by build() and copied back out by newBuilder(). Unknown
 * tags met while decoding are kept and written out again after the known fields.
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
import java.util.List;

import okio.ByteString;

public final class PBCircleLatest extends Message<PBCircleLatest, PBCircleLatest.Builder> {
  public static final ProtoAdapter<PBCircleLatest> ADAPTER = new ProtoAdapter_PBCircleLatest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies DEFAULT_TOTAL, so an absent total stays null and is not encoded.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> focus_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> avatars;

  public PBCircleLatest(Long total, List<String> focus_name, List<String> avatars) {
    // Uses ByteString.EMPTY, so a directly built message carries no unknown fields.
    this(total, focus_name, avatars, ByteString.EMPTY);
  }

  public PBCircleLatest(Long total, List<String> focus_name, List<String> avatars,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
    // Both lists go through immutableCopyOf, which is why newBuilder below goes back through
    // copyOf before the lists can be edited.
    this.focus_name = Internal.immutableCopyOf("focus_name", focus_name);
    this.avatars = Internal.immutableCopyOf("avatars", avatars);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    builder.focus_name = Internal.copyOf("focus_name", focus_name);
    builder.avatars = Internal.copyOf("avatars", avatars);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCircleLatest)) return false;
    PBCircleLatest o = (PBCircleLatest) other;
    // Unknown fields take part in equality, so different leftover bytes make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total, o.total)
        && Internal.equals(focus_name, o.focus_name)
        && Internal.equals(avatars, o.avatars);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base hashCode field; a hash that works out to 0 is computed
    // again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (focus_name != null ? focus_name.hashCode() : 1);
      result = result * 37 + (avatars != null ? avatars.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    if (focus_name != null) builder.append(", focus_name=").append(focus_name);
    if (avatars != null) builder.append(", avatars=").append(avatars);
    // Dropping the first ", " gives, for total=3 and focus_name [x], "PBCircleLatest{total=3,
    // focus_name=[x]}".
    return builder.replace(0, 2, "PBCircleLatest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCircleLatest, Builder> {
    public Long total;

    public List<String> focus_name;

    public List<String> avatars;

    /**
     * Both lists start empty and mutable because decode calls add() on them directly.
     */
    public Builder() {
      focus_name = Internal.newMutableList();
      avatars = Internal.newMutableList();
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder focus_name(List<String> focus_name) {
      // Only null elements are rejected; the caller's list is kept as is until build() copies it.
      Internal.checkElementsNotNull(focus_name);
      this.focus_name = focus_name;
      return this;
    }

    public Builder avatars(List<String> avatars) {
      Internal.checkElementsNotNull(avatars);
      this.avatars = avatars;
      return this;
    }

    @Override
    public PBCircleLatest build() {
      return new PBCircleLatest(total, focus_name, avatars, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBCircleLatest extends ProtoAdapter<PBCircleLatest> {
    ProtoAdapter_PBCircleLatest() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCircleLatest.class);
    }

    @Override
    public int encodedSize(PBCircleLatest value) {
      // Total costs a tag byte plus its zigzag varint, so total=1 takes 2 bytes; each string is
      // tagged and length-prefixed separately, since repeated strings are never packed.
      return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.focus_name)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.avatars)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCircleLatest value) throws IOException {
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
      // Strings go out one tagged entry per element, in list order, followed by the unknown bytes.
      if (value.focus_name != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.focus_name);
      if (value.avatars != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.avatars);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCircleLatest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() yields -1 when the message's bytes run out.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later total overwrites the earlier one.
          case 1: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          // Repeated tags append, so both lists keep the order in which the entries arrive.
          case 2: builder.focus_name.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatars.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and kept as unknown fields.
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
    public PBCircleLatest redact(PBCircleLatest value) {
      Builder builder = value.newBuilder();
      // With no nested messages, redaction here only drops the unknown fields and keeps total and
      // both lists.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
