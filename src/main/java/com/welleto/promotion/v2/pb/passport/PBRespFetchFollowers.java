/*
 * Holds one response page of PBCreator entries with two sint64 counters, and converts it to and
 * from protobuf wire format through the shared ADAPTER. Decoding fills a Builder tag by tag, and
 * build() passes the collected values and any unrecognised fields to the constructor. newBuilder()
 * goes the other way, so a message can be edited and rebuilt. encode and encodedSize must agree
 * field for field, because the byte count frames this message whenever it is length-prefixed.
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

public final class PBRespFetchFollowers extends Message<PBRespFetchFollowers, PBRespFetchFollowers.Builder> {
  public static final ProtoAdapter<PBRespFetchFollowers> ADAPTER = new ProtoAdapter_PBRespFetchFollowers();

  private static final long serialVersionUID = 0L;

  /**
   * Default constants are not applied by the constructor or by decode: a field missing from the
   * input stays null, and callers wanting 0 must substitute this value themselves.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_passport.PBCreator#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCreator> users;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  public PBRespFetchFollowers(List<PBCreator> users, Long total, Long has_more) {
    this(users, total, has_more, ByteString.EMPTY);
  }

  public PBRespFetchFollowers(List<PBCreator> users, Long total, Long has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = Internal.immutableCopyOf("users", users);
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
    if (!(other instanceof PBRespFetchFollowers)) return false;
    PBRespFetchFollowers o = (PBRespFetchFollowers) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(users, o.users)
        && Internal.equals(total, o.total)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. A null list contributes 1 and a
    // null scalar contributes 0, each after a multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (users != null ? users.hashCode() : 1);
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
    // Each present field is prefixed with ", ", so replacing the first two characters drops the
    // leading separator: users=[] and total=5 give "PBRespFetchFollowers{users=[], total=5}". When
    // every field is null the buffer is empty and the prefix is simply inserted, giving
    // "PBRespFetchFollowers{}".
    return builder.replace(0, 2, "PBRespFetchFollowers{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchFollowers extends ProtoAdapter<PBRespFetchFollowers> {
    ProtoAdapter_PBRespFetchFollowers() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchFollowers.class);
    }

    @Override
    public int encodedSize(PBRespFetchFollowers value) {
      return PBCreator.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchFollowers value) throws IOException {
      // Known fields are written in tag order, then the preserved unknown bytes are appended as
      // they are, so fields this class does not declare survive a decode and re-encode.
      if (value.users != null) PBCreator.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchFollowers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Each tag-1 occurrence
      // carries one element, so the list grows in wire order, while a repeated tag 2 or 3
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.users.add(PBCreator.ADAPTER.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so that
            // encode can write it back.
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
    public PBRespFetchFollowers redact(PBRespFetchFollowers value) {
      // Each list element is replaced by its adapter's redacted form and unknown fields are
      // dropped; total and has_more are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.users, PBCreator.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchFollowers, Builder> {
    public List<PBCreator> users;

    public Long total;

    public Long has_more;

    public Builder() {
      users = Internal.newMutableList();
    }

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
    public PBRespFetchFollowers build() {
      return new PBRespFetchFollowers(users, total, has_more, buildUnknownFields());
    }
  }
}
