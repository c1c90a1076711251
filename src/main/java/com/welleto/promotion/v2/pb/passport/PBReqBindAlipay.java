/*
 * Carries one immutable protobuf request in Wire's message model: four optional strings and an
 * ActionType. Builder setters collect values, build() yields the message, and newBuilder() copies
 * it back for changes. ProtoAdapter_PBReqBindAlipay writes non-null fields in tag order plus the
 * preserved unknown bytes, and reads tags back through a Builder. The nested ActionType enum maps
 * wire numbers 1 and 2 to constants. Any other number read for tag 5 is kept as an unknown field
 * instead of failing the decode.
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

public final class PBReqBindAlipay extends Message<PBReqBindAlipay, PBReqBindAlipay.Builder> {
  public static final ProtoAdapter<PBReqBindAlipay> ADAPTER = new ProtoAdapter_PBReqBindAlipay();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REALNAME = "";

  public static final String DEFAULT_ACCOUNT = "";

  public static final String DEFAULT_NEW_ACCOUNT = "";

  public static final String DEFAULT_SMS_CODE = "";

  /**
   * build() and decode() never fill these in, so an absent type stays null, not ActionType_Bind,
   * and an absent string stays null, not "".
   */
  public static final ActionType DEFAULT_TYPE = ActionType.ActionType_Bind;

  /**
   * 真实姓名
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String realname;

  /**
   * 当前账号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  /**
   * 新账号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_account;

  /**
   * 验证码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_code;

  @WireField(
      tag = 5,
      adapter = "pb_passport.PBReqBindAlipay$ActionType#ADAPTER"
  )
  public final ActionType type;

  public PBReqBindAlipay(String realname, String account, String new_account, String sms_code, ActionType type) {
    this(realname, account, new_account, sms_code, type, ByteString.EMPTY);
  }

  /**
   * unknownFields is appended after the known fields on encode and counted in equals and hashCode;
   * the shorter constructor passes ByteString.EMPTY.
   */
  public PBReqBindAlipay(String realname, String account, String new_account, String sms_code, ActionType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.realname = realname;
    this.account = account;
    this.new_account = new_account;
    this.sms_code = sms_code;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.realname = realname;
    builder.account = account;
    builder.new_account = new_account;
    builder.sms_code = sms_code;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqBindAlipay)) return false;
    PBReqBindAlipay o = (PBReqBindAlipay) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field and never an empty string.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(realname, o.realname)
        && Internal.equals(account, o.account)
        && Internal.equals(new_account, o.new_account)
        && Internal.equals(sms_code, o.sms_code)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // hashCode 0 means not yet computed. Starting from the unknown fields' hash, each field folds
    // in as result * 37 + its hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (realname != null ? realname.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (new_account != null ? new_account.hashCode() : 0);
      result = result * 37 + (sms_code != null ? sms_code.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (realname != null) builder.append(", realname=").append(realname);
    if (account != null) builder.append(", account=").append(account);
    if (new_account != null) builder.append(", new_account=").append(new_account);
    if (sms_code != null) builder.append(", sms_code=").append(sms_code);
    if (type != null) builder.append(", type=").append(type);
    // Example: with only type set to ActionType_Change, the builder holds ",
    // type=ActionType_Change", and replacing the leading ", " yields
    // "PBReqBindAlipay{type=ActionType_Change}".
    return builder.replace(0, 2, "PBReqBindAlipay{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqBindAlipay extends ProtoAdapter<PBReqBindAlipay> {
    ProtoAdapter_PBReqBindAlipay() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqBindAlipay.class);
    }

    @Override
    public int encodedSize(PBReqBindAlipay value) {
      // Each string costs a one-byte key, a varint length and its UTF-8 bytes, so account "abc"
      // adds 1 + 1 + 3 = 5. type costs a key plus the varint of getValue(), so ActionType_Change
      // adds 2.
      return (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.realname) : 0)
          + (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.account) : 0)
          + (value.new_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_account) : 0)
          + (value.sms_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sms_code) : 0)
          + (value.type != null ? ActionType.ADAPTER.encodedSizeWithTag(5, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqBindAlipay value) throws IOException {
      if (value.realname != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.realname);
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account);
      if (value.new_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_account);
      if (value.sms_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sms_code);
      // The order, tags 1 to 5 then the unknown bytes, mirrors encodedSize, and both must change
      // together.
      if (value.type != null) ActionType.ADAPTER.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqBindAlipay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Repeated tags overwrite, so the last value read
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.realname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.new_account(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sms_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              // ActionType.ADAPTER throws EnumConstantNotFoundException for numbers fromValue does
              // not map, for example 0 or 3.
              builder.type(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is stored as a VARINT unknown field under tag 5 and type
              // is left unchanged, so the number survives a re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags outside 1 to 5 are decoded by wire type only and kept as unknown fields.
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
    public PBReqBindAlipay redact(PBReqBindAlipay value) {
      // Redaction strips just the unknown fields; realname, account, new_account, sms_code and
      // type are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Constants carry explicit protocol numbers. getValue() supplies the number written on encode,
   * and fromValue() is the reverse lookup used when reading.
   */
  public enum ActionType implements WireEnum {
    /**
     * 绑定
     */
    ActionType_Bind(1),

    /**
     * 变更
     */
    ActionType_Change(2);

    public static final ProtoAdapter<ActionType> ADAPTER = ProtoAdapter.newEnumAdapter(ActionType.class);

    private final int value;

    ActionType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 1 or 2, including 0; that null is how an unknown
     * value is detected on decode.
     */
    public static ActionType fromValue(int value) {
      switch (value) {
        case 1: return ActionType_Bind;
        case 2: return ActionType_Change;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<PBReqBindAlipay, Builder> {
    public String realname;

    public String account;

    public String new_account;

    public String sms_code;

    public ActionType type;

    public Builder() {
    }

    /**
     * 真实姓名
     */
    public Builder realname(String realname) {
      this.realname = realname;
      return this;
    }

    /**
     * 当前账号
     */
    public Builder account(String account) {
      this.account = account;
      return this;
    }

    /**
     * 新账号
     */
    public Builder new_account(String new_account) {
      this.new_account = new_account;
      return this;
    }

    /**
     * 验证码
     */
    public Builder sms_code(String sms_code) {
      this.sms_code = sms_code;
      return this;
    }

    public Builder type(ActionType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBReqBindAlipay build() {
      // Fields left unset on the Builder remain null in the message.
      return new PBReqBindAlipay(realname, account, new_account, sms_code, type, buildUnknownFields());
    }
  }
}
