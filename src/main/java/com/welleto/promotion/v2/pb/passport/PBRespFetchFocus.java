/*
 * Immutable protobuf response with a repeated list of PBCreator users at tag 1 and two optional
 * zigzag-encoded 64-bit integers, total at tag 2 and has_more at tag 3, plus kept unknown fields.
 * The scalar fields are boxed Longs that stay null when absent on the wire. Encode then skips
 * them, and toString omits them. Builder gathers the values, build copies the list into an
 * immutable one, and the adapter moves messages to and from bytes.
 */
package com.welleto.promotion.v2.pb.passport;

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

public final class PBRespFetchFocus extends Message<PBRespFetchFocus, PBRespFetchFocus.Builder> {
  public static final ProtoAdapter<PBRespFetchFocus> ADAPTER = new ProtoAdapter_PBRespFetchFocus();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  @WireField(
      label = WireField.Label.REPEATED,
      tag = 1,
      adapter = "pb_passport.PBCreator#ADAPTER"
  )
  public final List<PBCreator> users;

  /**
   * SINT64 uses zigzag varints, so small negative values stay short: -1 encodes as 1 and 5 as 10,
   * each in one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long total;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long has_more;

  public PBRespFetchFocus(List<PBCreator> users, Long total, Long has_more) {
    this(users, total, has_more, ByteString.EMPTY);
  }

  public PBRespFetchFocus(List<PBCreator> users, Long total, Long has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = Internal.immutableCopyOf("users", users);
    // Assigned as given, so null is kept and means the field is absent.
    this.total = total;
    this.has_more = has_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = Internal.copyOf("users", users);
    builder.total = total;
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchFocus)) return false;
    PBRespFetchFocus o = (PBRespFetchFocus) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(users, o.users)
        && Internal.equals(total, o.total)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (users != null ? users.hashCode() : 1);
      // A null total and a total of 0 both add 0 here, yet equals still tells them apart, so such
      // messages share a hash without being equal.
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (users != null) builder.append(", users=").append(users);
    if (total != null) builder.append(", total=").append(total);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    return builder.replace(0, 2, "PBRespFetchFocus{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchFocus extends ProtoAdapter<PBRespFetchFocus> {
    ProtoAdapter_PBRespFetchFocus() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchFocus.class);
    }

    @Override
    public int encodedSize(PBRespFetchFocus value) {
      // Optional fields are sized only when set. For example, total 5 costs two bytes: one for the
      // tag-2 key and one for the zigzag value 10.
      return PBCreator.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchFocus value) throws IOException {
      if (value.users != null) PBCreator.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchFocus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.users.add(PBCreator.ADAPTER.decode(reader)); break;
          // A repeated tag 2 or 3 overwrites the earlier value, so the last occurrence wins.
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBRespFetchFocus redact(PBRespFetchFocus value) {
      Builder builder = value.newBuilder();
      // Only the users list is redacted; total and has_more are carried through unchanged.
      Internal.redactElements(builder.users, PBCreator.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchFocus, Builder> {
    public List<PBCreator> users;

    public Long total;

    public Long has_more;

    public Builder() {
      // total and has_more start as null, so a builder built without their setters yields a
      // message with neither scalar set.
      users = Internal.newMutableList();
    }

    /**
     * Replaces the current list by reference after rejecting null elements, so elements added to
     * the old list beforehand are dropped.
     */
    public Builder users(List<PBCreator> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public PBRespFetchFocus build() {
      return new PBRespFetchFocus(users, total, has_more, buildUnknownFields());
    }
  }
}
