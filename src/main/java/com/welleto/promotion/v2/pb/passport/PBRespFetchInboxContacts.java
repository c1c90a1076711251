/*
 * Carries one page of PBInboxContact entries plus a single sint64 value, and translates it to and
 * from protobuf wire format through ADAPTER. Messages are immutable: changes go through
 * newBuilder(), which loads the current values and unknown fields into a Builder whose build()
 * creates a fresh instance. Tag 2 is not declared, so only tags 1 and 3 are read into fields and
 * every other tag travels as an unknown field.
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

public final class PBRespFetchInboxContacts extends Message<PBRespFetchInboxContacts, PBRespFetchInboxContacts.Builder> {
  public static final ProtoAdapter<PBRespFetchInboxContacts> ADAPTER = new ProtoAdapter_PBRespFetchInboxContacts();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by any code shown: when tag 3 is absent, decode and build leave
   * hash_more null rather than 0.
   */
  public static final Long DEFAULT_HASH_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_passport.PBInboxContact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBInboxContact> contacts;

  /**
   * The field number is 3 and there is no field 2. A tag-2 value arriving on the wire falls into
   * the default branch of decode and is re-emitted by encode as an unknown field.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  public PBRespFetchInboxContacts(List<PBInboxContact> contacts, Long hash_more) {
    this(contacts, hash_more, ByteString.EMPTY);
  }

  public PBRespFetchInboxContacts(List<PBInboxContact> contacts, Long hash_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contacts = Internal.immutableCopyOf("contacts", contacts);
    this.hash_more = hash_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contacts = Internal.copyOf("contacts", contacts);
    builder.hash_more = hash_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchInboxContacts)) return false;
    PBRespFetchInboxContacts o = (PBRespFetchInboxContacts) other;
    // Unknown fields are compared first, so two messages with the same contacts and hash_more
    // still differ if one carries extra unrecognised bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(contacts, o.contacts)
        && Internal.equals(hash_more, o.hash_more);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contacts != null ? contacts.hashCode() : 1);
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contacts != null) builder.append(", contacts=").append(contacts);
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    return builder.replace(0, 2, "PBRespFetchInboxContacts{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchInboxContacts extends ProtoAdapter<PBRespFetchInboxContacts> {
    ProtoAdapter_PBRespFetchInboxContacts() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchInboxContacts.class);
    }

    @Override
    public int encodedSize(PBRespFetchInboxContacts value) {
      // This must count exactly the bytes encode writes: the repeated contacts size, the tag-3
      // field only when it is non-null, and the raw unknown bytes.
      return PBInboxContact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contacts)
          + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.hash_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchInboxContacts value) throws IOException {
      if (value.contacts != null) PBInboxContact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contacts);
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.hash_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchInboxContacts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage returns a token that endMessage needs to close this message's bounds. Each
      // tag-1 record adds one contact in wire order, and a later tag-3 record overwrites an
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contacts.add(PBInboxContact.ADAPTER.decode(reader)); break;
          case 3: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBRespFetchInboxContacts redact(PBRespFetchInboxContacts value) {
      // newBuilder supplies the contacts list that redactElements works on. The unknown fields are
      // then cleared, and hash_more is kept as it is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.contacts, PBInboxContact.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchInboxContacts, Builder> {
    public List<PBInboxContact> contacts;

    public Long hash_more;

    public Builder() {
      contacts = Internal.newMutableList();
    }

    /**
     * The given list is checked with Internal.checkElementsNotNull and then stored as the
     * builder's own reference, replacing the list made in the constructor. A caller that keeps
     * adding to that list before build() therefore changes what is built.
     */
    public Builder contacts(List<PBInboxContact> contacts) {
      Internal.checkElementsNotNull(contacts);
      this.contacts = contacts;
      return this;
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    @Override
    public PBRespFetchInboxContacts build() {
      return new PBRespFetchInboxContacts(contacts, hash_more, buildUnknownFields());
    }
  }
}
