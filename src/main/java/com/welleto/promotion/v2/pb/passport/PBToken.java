/*
 * Holds one passport token record as an immutable protobuf message read and written through the
 * Wire runtime: three ids, three strings, a status enum and two timestamps, each at a fixed field
 * tag. Callers fill a mutable Builder, and build() hands its fields plus any collected unknown
 * bytes to the constructor; newBuilder() copies back the other way for copy-and-modify. The
 * private adapter behind ADAPTER is the codec: encodedSize and encode walk the non-null fields in
 * tag order and then append the unknown bytes, while decode feeds each tag from the reader into a
 * Builder. Unrecognised tags and status numbers survive a decode and re-encode as unknown fields.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBToken extends Message<PBToken, PBToken.Builder> {
  public static final ProtoAdapter<PBToken> ADAPTER = new ProtoAdapter_PBToken();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructor or by decode, so an absent field stays
   * null and readers must fall back to these constants themselves; note the status default is
   * Status_Common (1), not Status_Nil (0).
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final Long DEFAULT_APP_ID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_IP_REQUEST_FROM = "";

  public static final Status DEFAULT_STATUS = Status.Status_Common;

  public static final String DEFAULT_ROOT_TOKEN = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final Long DEFAULT_UPDATED_AT = 0L;

  /**
   * sint64 fields are zigzag varints, so small negatives stay short: -1 maps to 1, which with its
   * one-byte key takes 2 bytes on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long passport_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long app_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String key;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ip_request_from;

  @WireField(
      adapter = "pb_passport.PBToken$Status#ADAPTER",
      tag = 6
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String root_token;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 8
  )
  public final Long created_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 9
  )
  public final Long updated_at;

  /**
   * Same as the full constructor with no unknown fields, so the message re-encodes to exactly its
   * nine known fields.
   */
  public PBToken(Long id, Long passport_id, Long app_id, String key, String ip_request_from, Status status, String root_token, Long created_at, Long updated_at) {
    this(id, passport_id, app_id, key, ip_request_from, status, root_token, created_at, updated_at, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null or range checks; the unknown bytes go to the base
   * class, which exposes them through unknownFields().
   */
  public PBToken(Long id, Long passport_id, Long app_id, String key, String ip_request_from, Status status, String root_token, Long created_at, Long updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.passport_id = passport_id;
    this.app_id = app_id;
    this.key = key;
    this.ip_request_from = ip_request_from;
    this.status = status;
    this.root_token = root_token;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  /**
   * Copies every field and the unknown bytes, so building the returned builder unchanged yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.passport_id = passport_id;
    builder.app_id = app_id;
    builder.key = key;
    builder.ip_request_from = ip_request_from;
    builder.status = status;
    builder.root_token = root_token;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so two tokens with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBToken)) return false;
    PBToken o = (PBToken) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(key, o.key)
        && Internal.equals(ip_request_from, o.ip_request_from)
        && Internal.equals(status, o.status)
        && Internal.equals(root_token, o.root_token)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  /**
   * The result is cached in the inherited hashCode field; a computed value of 0 is
   * indistinguishable from "not yet computed" and is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, with null contributing 0, so
      // field order matters to the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (ip_request_from != null ? ip_request_from.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (root_token != null ? root_token.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are listed; each entry starts with ", " and the first two characters are
   * then swapped for the prefix, e.g. only id=5 gives ", id=5" and then "PBToken{id=5}", while no
   * fields at all gives "PBToken{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (key != null) builder.append(", key=").append(key);
    if (ip_request_from != null) builder.append(", ip_request_from=").append(ip_request_from);
    if (status != null) builder.append(", status=").append(status);
    if (root_token != null) builder.append(", root_token=").append(root_token);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    return builder.replace(0, 2, "PBToken{").append('}').toString();
  }

  /**
   * Wire numbers run 0 to 4 and are what getValue returns and the adapter writes for field 6.
   */
  public enum Status implements WireEnum {
    Status_Nil(0),

    Status_Common(1),

    Status_PasswordChanged(2),

    Status_Invalid(3),

    Status_SignOut(4);

    public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 4 rather than throwing.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return Status_Nil;
        case 1: return Status_Common;
        case 2: return Status_PasswordChanged;
        case 3: return Status_Invalid;
        case 4: return Status_SignOut;
        default: return null;
      }
    }
  }

  /**
   * Fields are public and every setter returns this, so calls chain; nothing is validated before
   * build().
   */
  public static final class Builder extends Message.Builder<PBToken, Builder> {
    public Long id;

    public Long passport_id;

    public Long app_id;

    public String key;

    public String ip_request_from;

    public Status status;

    public String root_token;

    public Long created_at;

    public Long updated_at;

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder app_id(Long app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder ip_request_from(String ip_request_from) {
      this.ip_request_from = ip_request_from;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder root_token(String root_token) {
      this.root_token = root_token;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public PBToken build() {
      // buildUnknownFields collects the bytes added by decode or copied by newBuilder and hands
      // them to the message.
      return new PBToken(id, passport_id, app_id, key, ip_request_from, status, root_token, created_at, updated_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBToken extends ProtoAdapter<PBToken> {
    ProtoAdapter_PBToken() {
      super(FieldEncoding.LENGTH_DELIMITED, PBToken.class);
    }

    /**
     * Must stay in step with encode field by field: a null field adds 0 bytes and the unknown
     * bytes add their raw size, e.g. only id=-1 set gives 2.
     */
    @Override
    public int encodedSize(PBToken value) {
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.passport_id) : 0)
          + (value.app_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.app_id) : 0)
          + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.key) : 0)
          + (value.ip_request_from != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_request_from) : 0)
          + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(6, value.status) : 0)
          + (value.root_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.root_token) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.updated_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBToken value) throws IOException {
      // A field is written whenever it is non-null, even if it equals its default, so an explicit
      // 0 still appears on the wire.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.passport_id);
      if (value.app_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.app_id);
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key);
      if (value.ip_request_from != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_request_from);
      if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 6, value.status);
      if (value.root_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.root_token);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.created_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.updated_at);
      // Unknown bytes always come after the known fields, so a re-encoded message may order its
      // tags differently from the input it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage bound this message, so a nested read stops at its
      // own length instead of consuming the rest of the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice simply overwrites the
      // builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.app_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ip_request_from(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown status number is stored back as a varint unknown field under tag 6, so a
          // status 7 from a newer sender is re-encoded unchanged although status stays null.
          case 6: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognised status values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.root_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is read in its own wire encoding and kept verbatim, so fields this class
          // does not know are passed through.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Removes only the unknown fields; every known field, including key and root_token, is carried
     * into the result unchanged.
     */
    @Override
    public PBToken redact(PBToken value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
