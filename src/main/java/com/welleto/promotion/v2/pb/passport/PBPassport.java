/*
 * Models an account record as an immutable protobuf message: a numeric id, strings such as
 * username, email, mobile and ip, a Status enum, and five timestamps. Instances are made through
 * the constructors or the Builder, and ADAPTER converts them to and from wire bytes. The adapter
 * encodes the id and the timestamps as zigzag SINT64 varints and the strings as length-delimited
 * fields. It writes status as its Status number. Fields left null are omitted. Unrecognised tags,
 * and status numbers with no Status constant, are kept as unknown fields so that they are
 * re-emitted when the message is encoded again.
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

public final class PBPassport extends Message<PBPassport, PBPassport.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec instance handed to every PBPassport through the constructor;
   * ProtoAdapter_PBPassport below defines its field layout.
   */
  public static final ProtoAdapter<PBPassport> ADAPTER = new ProtoAdapter_PBPassport();

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_OPENID = "";

  /**
   * 用户密码(加密后的)
   */
  public static final String DEFAULT_ENCRYPT_PWD = "";

  /**
   * 用户邮箱
   */
  public static final String DEFAULT_EMAIL = "";

  /**
   * 用户手机号
   */
  public static final String DEFAULT_MOBILE = "";

  /**
   * The status default is Status_Common (wire value 1), not Status_Nil (wire value 0).
   */
  public static final Status DEFAULT_STATUS = Status.Status_Common;

  /**
   * 用户注册ip
   */
  public static final String DEFAULT_IP = "";

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * 用户冻结时间
   */
  public static final Long DEFAULT_FROZEN_AT = 0L;

  /**
   * 用户删除时间
   */
  public static final Long DEFAULT_DELETED_AT = 0L;

  /**
   * 用户注销时间
   */
  public static final Long DEFAULT_LOCKED_AT = 0L;

  /**
   * 最近更新时间
   */
  public static final Long DEFAULT_UPDATED_AT = 0L;

  /**
   * SINT64 uses zigzag varints, so small negative numbers stay short: id = -1 zigzags to 1 and
   * takes 1 key byte plus 1 value byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encrypt_pwd;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * Holds a known Status constant or null; a decoded number that matches no constant never reaches
   * this field and is kept among the unknown fields.
   */
  @WireField(
      tag = 7,
      adapter = "pb_passport.PBPassport$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip;

  /**
   * The timestamps use the same SINT64 encoding as id; this code fixes no unit or range for them.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long frozen_at;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long deleted_at;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long locked_at;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long updated_at;

  public PBPassport(Long id, String username, String openid, String encrypt_pwd, String email,
      String mobile, Status status, String ip, Long created_at, Long frozen_at, Long deleted_at,
      Long locked_at, Long updated_at) {
    // Convenience form for a message without unknown fields.
    this(id, username, openid, encrypt_pwd, email, mobile, status, ip, created_at, frozen_at, deleted_at, locked_at, updated_at, ByteString.EMPTY);
  }

  /**
   * Assigns all thirteen references unchecked; any of them, status included, may be null.
   */
  public PBPassport(Long id, String username, String openid, String encrypt_pwd, String email,
      String mobile, Status status, String ip, Long created_at, Long frozen_at, Long deleted_at,
      Long locked_at, Long updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.username = username;
    this.openid = openid;
    this.encrypt_pwd = encrypt_pwd;
    this.email = email;
    this.mobile = mobile;
    this.status = status;
    this.ip = ip;
    this.created_at = created_at;
    this.frozen_at = frozen_at;
    this.deleted_at = deleted_at;
    this.locked_at = locked_at;
    this.updated_at = updated_at;
  }

  /**
   * Copies all thirteen fields and the unknown fields, so build() on the untouched builder yields
   * an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.username = username;
    builder.openid = openid;
    builder.encrypt_pwd = encrypt_pwd;
    builder.email = email;
    builder.mobile = mobile;
    builder.status = status;
    builder.ip = ip;
    builder.created_at = created_at;
    builder.frozen_at = frozen_at;
    builder.deleted_at = deleted_at;
    builder.locked_at = locked_at;
    builder.updated_at = updated_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPassport)) return false;
    PBPassport o = (PBPassport) other;
    // Unknown fields are compared first, then the thirteen fields in tag order; the first mismatch
    // ends the check, and a null matches only a null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(username, o.username)
        && Internal.equals(openid, o.openid)
        && Internal.equals(encrypt_pwd, o.encrypt_pwd)
        && Internal.equals(email, o.email)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(status, o.status)
        && Internal.equals(ip, o.ip)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(frozen_at, o.frozen_at)
        && Internal.equals(deleted_at, o.deleted_at)
        && Internal.equals(locked_at, o.locked_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-computed marker; all fields are
    // final, so a recomputation gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Thirteen folds in tag order: with only id set, the result is (h * 37 + id.hashCode()) *
      // 37^12 in int arithmetic, where h is the unknown-fields hash, and overflow wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (encrypt_pwd != null ? encrypt_pwd.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      // Enum hashCode is the identity hash, so with status set this value can differ between JVM
      // runs even for equal messages.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (frozen_at != null ? frozen_at.hashCode() : 0);
      result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
      result = result * 37 + (locked_at != null ? locked_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (username != null) builder.append(", username=").append(username);
    if (openid != null) builder.append(", openid=").append(openid);
    if (encrypt_pwd != null) builder.append(", encrypt_pwd=").append(encrypt_pwd);
    if (email != null) builder.append(", email=").append(email);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (status != null) builder.append(", status=").append(status);
    if (ip != null) builder.append(", ip=").append(ip);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (frozen_at != null) builder.append(", frozen_at=").append(frozen_at);
    if (deleted_at != null) builder.append(", deleted_at=").append(deleted_at);
    if (locked_at != null) builder.append(", locked_at=").append(locked_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Drops the leading ", " and prefixes the type name: id 7 and status Status_Lock give
    // "PBPassport{id=7, status=Status_Lock}", and a message with every field null gives
    // "PBPassport{}".
    return builder.replace(0, 2, "PBPassport{").append('}').toString();
  }

  /**
   * Mutable staging area; the public fields and the chained setters write the same slots, and each
   * setter accepts null to leave that field unset.
   */
  public static final class Builder extends Message.Builder<PBPassport, Builder> {
    public Long id;

    public String username;

    public String openid;

    public String encrypt_pwd;

    public String email;

    public String mobile;

    public Status status;

    public String ip;

    public Long created_at;

    public Long frozen_at;

    public Long deleted_at;

    public Long locked_at;

    public Long updated_at;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    /**
     * 用户密码(加密后的)
     */
    public Builder encrypt_pwd(String encrypt_pwd) {
      this.encrypt_pwd = encrypt_pwd;
      return this;
    }

    /**
     * 用户邮箱
     */
    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * 用户手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * 用户注册ip
     */
    public Builder ip(String ip) {
      this.ip = ip;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * 用户冻结时间
     */
    public Builder frozen_at(Long frozen_at) {
      this.frozen_at = frozen_at;
      return this;
    }

    /**
     * 用户删除时间
     */
    public Builder deleted_at(Long deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    /**
     * 用户注销时间
     */
    public Builder locked_at(Long locked_at) {
      this.locked_at = locked_at;
      return this;
    }

    /**
     * 最近更新时间
     */
    public Builder updated_at(Long updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Applies no required-field checks; each call builds a new PBPassport from the current values
     * and the collected unknown fields.
     */
    @Override
    public PBPassport build() {
      return new PBPassport(id, username, openid, encrypt_pwd, email, mobile, status, ip, created_at, frozen_at, deleted_at, locked_at, updated_at, buildUnknownFields());
    }
  }

  /**
   * The numbers passed to each constant, returned by getValue(), are what goes on the wire, so
   * changing one changes how stored data decodes.
   */
  public enum Status implements WireEnum {
    Status_Nil(0),
    Status_Common(1),
    Status_Lock(2),
    Status_Frozen(3),
    Status_Deleted(4);

    /**
     * Writes each constant as a varint of its getValue() number.
     */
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
     * Maps a wire number to its constant and returns null outside 0–4; for example 5 gives null.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return Status_Nil;
        case 1: return Status_Common;
        case 2: return Status_Lock;
        case 3: return Status_Frozen;
        case 4: return Status_Deleted;
        default: return null;
      }
    }
  }

  /**
   * Registered as LENGTH_DELIMITED because a PBPassport nested in another message is written as a
   * length-prefixed block whose length comes from encodedSize().
   */
  private static final class ProtoAdapter_PBPassport extends ProtoAdapter<PBPassport> {
    ProtoAdapter_PBPassport() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPassport.class);
    }

    @Override
    public int encodedSize(PBPassport value) {
      // Must match encode() byte for byte: username "ab" costs 1 key byte, 1 length byte and 2
      // data bytes, which is 4, and status Status_Lock costs 1 key byte and 1 varint byte, which
      // is 2.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.username) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.openid) : 0)
          + (value.encrypt_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.encrypt_pwd) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.email) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.mobile) : 0)
          + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(7, value.status) : 0)
          + (value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ip) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.created_at) : 0)
          + (value.frozen_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.frozen_at) : 0)
          + (value.deleted_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(11, value.deleted_at) : 0)
          + (value.locked_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.locked_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.updated_at) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in ascending tag order, 1 to 13, with no bytes for a null field.
     */
    @Override
    public void encode(ProtoWriter writer, PBPassport value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openid);
      if (value.encrypt_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encrypt_pwd);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mobile);
      if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 7, value.status);
      if (value.ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ip);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.created_at);
      if (value.frozen_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.frozen_at);
      if (value.deleted_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.deleted_at);
      if (value.locked_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.locked_at);
      if (value.updated_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.updated_at);
      // Unknown fields go last, so a decoded message that had them between known tags is
      // re-encoded with them moved to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPassport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a repeated tag keeps its last value because each setter
      // overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.encrypt_pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          // A status number with no Status constant makes the enum adapter throw, and the catch
          // keeps the message readable: wire value 9 is stored as an unknown VARINT field on tag
          // 7, status keeps its earlier value or null, and encode writes the 9 back.
          case 7: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Cast to long because VARINT unknown fields hold Long values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.frozen_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 11: builder.deleted_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 12: builder.locked_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.updated_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Tags outside 1–13 are read raw according to their wire type and kept in the builder
            // so encoding does not lose them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message bounds opened by beginMessage() with the matching token, leaving the
      // reader positioned after this message before the builder is finished.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy that keeps all thirteen fields and drops the unknown fields.
     */
    @Override
    public PBPassport redact(PBPassport value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
