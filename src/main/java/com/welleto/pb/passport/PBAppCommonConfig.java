/*
 * Carries one user's common app settings as a Wire protobuf message: balance, message count,
 * binding and certification flags, invite code, passport id and profile strings, under tags 1 to
 * 9. Instances are immutable, so a change means calling newBuilder, then the setters, then build.
 * The nested adapter turns instances into bytes and back. encodedSize and encode both skip null
 * fields and add any unrecognised tags kept from decoding, while decode fills a Builder one tag at
 * a time. A field left null stays null, because the DEFAULT_ constants are published but this code
 * never applies them.
 */
package com.welleto.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAppCommonConfig extends Message<PBAppCommonConfig, PBAppCommonConfig.Builder> {
  public static final ProtoAdapter<PBAppCommonConfig> ADAPTER = new ProtoAdapter_PBAppCommonConfig();

  private static final long serialVersionUID = 0L;

  /**
   * These zero-like defaults are only exposed for callers, and nothing here puts them in place of
   * a null field, so readers must choose between null and these values.
   */
  public static final Long DEFAULT_BALANCE = 0L;

  public static final Integer DEFAULT_SYS_MSG_COUNT = 0;

  public static final Boolean DEFAULT_HAS_WX_BIND = false;

  public static final Boolean DEFAULT_CERTIFIED = false;

  public static final String DEFAULT_INVITE_CODE = "";

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final String DEFAULT_APPRENTICE = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_NICKNAME = "";

  /**
   * This is signed 64-bit and zigzag encoded by SINT64, so small negative balances take few bytes;
   * for example, -1 encodes as 1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long balance;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      tag = 2
  )
  public final Integer sys_msg_count;

  /**
   * The Boolean box lets a flag be absent: null is not encoded at all and differs from false,
   * which is encoded.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean has_wx_bind;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean certified;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String invite_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 6
  )
  public final Long passport_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String apprentice;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String avatar;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String nickname;

  public PBAppCommonConfig(Long balance, Integer sys_msg_count, Boolean has_wx_bind,
      Boolean certified, String invite_code, Long passport_id, String apprentice, String avatar,
      String nickname) {
    // A message built without unknown fields starts with an empty byte string, so equals and
    // encode treat it like decoded input that had no extra tags.
    this(balance, sys_msg_count, has_wx_bind, certified, invite_code, passport_id, apprentice, avatar, nickname, ByteString.EMPTY);
  }

  public PBAppCommonConfig(Long balance, Integer sys_msg_count, Boolean has_wx_bind,
      Boolean certified, String invite_code, Long passport_id, String apprentice, String avatar,
      String nickname, ByteString unknownFields) {
    // The parent keeps ADAPTER and the unknown bytes, and unknownFields() returns those bytes
    // later for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.sys_msg_count = sys_msg_count;
    this.has_wx_bind = has_wx_bind;
    this.certified = certified;
    this.invite_code = invite_code;
    this.passport_id = passport_id;
    this.apprentice = apprentice;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh Builder, so editing the builder and
    // calling build gives a new message and leaves this one unchanged.
    Builder builder = new Builder();
    builder.balance = balance;
    builder.sys_msg_count = sys_msg_count;
    builder.has_wx_bind = has_wx_bind;
    builder.certified = certified;
    builder.invite_code = invite_code;
    builder.passport_id = passport_id;
    builder.apprentice = apprentice;
    builder.avatar = avatar;
    builder.nickname = nickname;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAppCommonConfig)) return false;
    PBAppCommonConfig o = (PBAppCommonConfig) other;
    // Unknown fields are compared first, so two messages with the same known values differ if one
    // carried an extra tag from decoding. A null field never equals a field set to its default,
    // e.g. balance null against 0L.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(sys_msg_count, o.sys_msg_count)
        && Internal.equals(has_wx_bind, o.has_wx_bind)
        && Internal.equals(certified, o.certified)
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(apprentice, o.apprentice)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(nickname, o.nickname);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a message whose hash works out to exactly 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the fields affects the result.
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (sys_msg_count != null ? sys_msg_count.hashCode() : 0);
      result = result * 37 + (has_wx_bind != null ? has_wx_bind.hashCode() : 0);
      result = result * 37 + (certified != null ? certified.hashCode() : 0);
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (apprentice != null ? apprentice.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, and null fields are left out.
    if (balance != null) builder.append(", balance=").append(balance);
    if (sys_msg_count != null) builder.append(", sys_msg_count=").append(sys_msg_count);
    if (has_wx_bind != null) builder.append(", has_wx_bind=").append(has_wx_bind);
    if (certified != null) builder.append(", certified=").append(certified);
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (apprentice != null) builder.append(", apprentice=").append(apprentice);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    // Replaces the first two characters, the leading comma and space, with the class name. If
    // every field is null the buffer is empty, the end of the replace clamps to 0, and the result
    // is PBAppCommonConfig{}.
    return builder.replace(0, 2, "PBAppCommonConfig{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields start as null. Each setter returns the builder for
   * chaining and none of them checks its argument.
   */
  public static final class Builder extends Message.Builder<PBAppCommonConfig, Builder> {
    public Long balance;

    public Integer sys_msg_count;

    public Boolean has_wx_bind;

    public Boolean certified;

    public String invite_code;

    public Long passport_id;

    public String apprentice;

    public String avatar;

    public String nickname;

    public Builder() {
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder sys_msg_count(Integer sys_msg_count) {
      this.sys_msg_count = sys_msg_count;
      return this;
    }

    public Builder has_wx_bind(Boolean has_wx_bind) {
      this.has_wx_bind = has_wx_bind;
      return this;
    }

    public Builder certified(Boolean certified) {
      this.certified = certified;
      return this;
    }

    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder apprentice(String apprentice) {
      this.apprentice = apprentice;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    @Override
    public PBAppCommonConfig build() {
      // Passes every field as it is, nulls included, plus the unknown bytes gathered through
      // addUnknownField or addUnknownFields.
      return new PBAppCommonConfig(balance, sys_msg_count, has_wx_bind, certified, invite_code, passport_id, apprentice, avatar, nickname, buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding means that when this message sits inside another message, it is
   * written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_PBAppCommonConfig extends ProtoAdapter<PBAppCommonConfig> {
    ProtoAdapter_PBAppCommonConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAppCommonConfig.class);
    }

    @Override
    public int encodedSize(PBAppCommonConfig value) {
      // This must match encode exactly, with the same null checks and tags, because the writer
      // sizes the message from this total. For example, a message with only balance = 0 gives 1
      // tag byte plus 1 value byte, 2 bytes in all.
      return (value.balance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.balance) : 0)
          + (value.sys_msg_count != null ? ProtoAdapter.SINT32.encodedSizeWithTag(2, value.sys_msg_count) : 0)
          + (value.has_wx_bind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_wx_bind) : 0)
          + (value.certified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.certified) : 0)
          + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.invite_code) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.passport_id) : 0)
          + (value.apprentice != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.apprentice) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.avatar) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.nickname) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAppCommonConfig value) throws IOException {
      // Writes the known fields in tag order and skips nulls, so a field set to null is left out
      // of the output.
      if (value.balance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.balance);
      if (value.sys_msg_count != null) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.sys_msg_count);
      if (value.has_wx_bind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_wx_bind);
      if (value.certified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.certified);
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.invite_code);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.passport_id);
      if (value.apprentice != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apprentice);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avatar);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nickname);
      // Unknown fields kept from decoding are added after the known ones, so tags this class lacks
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAppCommonConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this nested message, and
      // nextTag gives -1 when the message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears twice overwrites its earlier value, so the last one wins;
          // for example, balance 5 then balance 7 decodes as 7.
          case 1: builder.balance(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.sys_msg_count(ProtoAdapter.SINT32.decode(reader)); break;
          case 3: builder.has_wx_bind(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.certified(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.apprentice(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read raw in their wire encoding and stored on the builder, so
          // encode can write them back.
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
    public PBAppCommonConfig redact(PBAppCommonConfig value) {
      // Redaction here only drops unknown fields. Every known field, passport_id and nickname
      // included, is kept, because none is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
