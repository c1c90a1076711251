/*
 * Defines an immutable protobuf message with nineteen optional header fields, plus the Wire
 * adapter that encodes and decodes it. Instances come from a Builder, either new Builder() or
 * newBuilder() on an existing head. build() passes the builder's fields and any collected unknown
 * fields to the full constructor. The adapter writes each non-null field under its fixed tag and
 * then appends the unknown-field bytes. Decoding walks the tags into a Builder, so fields absent
 * from the input stay null, and unrecognised tags or enum numbers are kept as unknown fields that
 * survive a re-encode.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayloadHead extends Message<PayloadHead, PayloadHead.Builder> {
  /**
   * The single codec for this type: every constructor passes it to Message through super, and
   * sizing, encoding, decoding and redaction for PayloadHead all go through it.
   */
  public static final ProtoAdapter<PayloadHead> ADAPTER = new ProtoAdapter_PayloadHead();

  /**
   * Fixed serial version used when a head is written with Java serialization.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default values for each field. Nothing in this class reads them: the constructors and build()
   * store arguments as given, so an unset field stays null and is left off the wire rather than
   * taking its default.
   */
  public static final PBCmd DEFAULT_CMD = PBCmd.Cmd_Nil;

  public static final PBErr DEFAULT_ERROR_CODE = PBErr.Err_Nil;

  public static final String DEFAULT_ERROR_MSG = "";

  public static final String DEFAULT_INFO = "";

  public static final Long DEFAULT_PASSPORT_ID = 0L;

  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final Long DEFAULT_APP_ID = 0L;

  public static final String DEFAULT_IP_REQUEST_FROM = "";

  public static final Integer DEFAULT_SESSION_ID = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_NONCE = 0;

  public static final String DEFAULT_SIGNATURE = "";

  public static final String DEFAULT_NEW_ACCESS_TOKEN = "";

  public static final ApiVersion DEFAULT_API_VERSION = ApiVersion.ApiVersion_V2;

  public static final String DEFAULT_DEVICE_UNION_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_REQUEST_ID = "";

  public static final Long DEFAULT_DEVICE_ID = 0L;

  public static final PushProviderType DEFAULT_PUSH_PROVIDER = PushProviderType.PushProviderType_UMENG;

  /**
   * Tag numbers 1 to 19 are each field's identity on the wire and must match the peer's schema.
   * Renumbering one makes bytes already encoded decode into the wrong field or land among the
   * unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "pb_global.PBCmd#ADAPTER"
  )
  public final PBCmd cmd;

  @WireField(
      tag = 2,
      adapter = "pb_global.PBErr#ADAPTER"
  )
  public final PBErr error_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String info;

  /**
   * SINT64 uses zigzag varints, so small negative numbers stay short: -1 maps to 1 and 1 maps to
   * 2, each one byte after the one-byte key (5 << 3) | 0 = 40.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long passport_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long app_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_request_from;

  /**
   * session_id and nonce are zigzag 32-bit, while passport_id, app_id, timestamp and device_id are
   * zigzag 64-bit. Changing one to a plain or fixed integer type changes its bytes and breaks
   * decoding by the other side.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer session_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer nonce;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_access_token;

  @WireField(
      tag = 14,
      adapter = "pb_global.ApiVersion#ADAPTER"
  )
  public final ApiVersion api_version;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_union_id;

  /**
   * From tag 16 on, the field key needs two varint bytes: (16 << 3) | 2 = 130 is above 127. Each
   * of fields 16 to 19 therefore costs one more key byte than fields 1 to 15.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_id;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long device_id;

  @WireField(
      tag = 19,
      adapter = "pb_global.PushProviderType#ADAPTER"
  )
  public final PushProviderType push_provider;

  /**
   * Builds a head with no unknown fields by delegating with ByteString.EMPTY, so every instance
   * has an unknown-field buffer to size, write and compare.
   */
  public PayloadHead(PBCmd cmd, PBErr error_code, String error_msg, String info, Long passport_id,
      String access_token, Long app_id, String ip_request_from, Integer session_id, Long timestamp,
      Integer nonce, String signature, String new_access_token, ApiVersion api_version,
      String device_union_id, String channel_id, String request_id, Long device_id,
      PushProviderType push_provider) {
    this(cmd, error_code, error_msg, info, passport_id, access_token, app_id, ip_request_from, session_id, timestamp, nonce, signature, new_access_token, api_version, device_union_id, channel_id, request_id, device_id, push_provider, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included. unknownFields holds the raw bytes of fields
   * this class doesn't model, and encode writes them back after the known fields.
   */
  public PayloadHead(PBCmd cmd, PBErr error_code, String error_msg, String info, Long passport_id,
      String access_token, Long app_id, String ip_request_from, Integer session_id, Long timestamp,
      Integer nonce, String signature, String new_access_token, ApiVersion api_version,
      String device_union_id, String channel_id, String request_id, Long device_id,
      PushProviderType push_provider, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.error_code = error_code;
    this.error_msg = error_msg;
    this.info = info;
    this.passport_id = passport_id;
    this.access_token = access_token;
    this.app_id = app_id;
    this.ip_request_from = ip_request_from;
    this.session_id = session_id;
    this.timestamp = timestamp;
    this.nonce = nonce;
    this.signature = signature;
    this.new_access_token = new_access_token;
    this.api_version = api_version;
    this.device_union_id = device_union_id;
    this.channel_id = channel_id;
    this.request_id = request_id;
    this.device_id = device_id;
    this.push_provider = push_provider;
  }

  /**
   * Copies all nineteen fields and the unknown-field bytes, so calling build() straight away
   * yields a head equal to this one. Changes made on the builder never reach this instance, whose
   * fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.info = info;
    builder.passport_id = passport_id;
    builder.access_token = access_token;
    builder.app_id = app_id;
    builder.ip_request_from = ip_request_from;
    builder.session_id = session_id;
    builder.timestamp = timestamp;
    builder.nonce = nonce;
    builder.signature = signature;
    builder.new_access_token = new_access_token;
    builder.api_version = api_version;
    builder.device_union_id = device_union_id;
    builder.channel_id = channel_id;
    builder.request_id = request_id;
    builder.device_id = device_id;
    builder.push_provider = push_provider;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a null check.
    if (!(other instanceof PayloadHead)) return false;
    PayloadHead o = (PayloadHead) other;
    // Unknown-field bytes take part in equality. Two heads with identical known fields still
    // differ if they were decoded from inputs carrying different extra tags. Internal.equals
    // counts two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(info, o.info)
        && Internal.equals(passport_id, o.passport_id)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(ip_request_from, o.ip_request_from)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(nonce, o.nonce)
        && Internal.equals(signature, o.signature)
        && Internal.equals(new_access_token, o.new_access_token)
        && Internal.equals(api_version, o.api_version)
        && Internal.equals(device_union_id, o.device_union_id)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(push_provider, o.push_provider);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A head
    // whose hash really comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown-field hash, each field folds in as result * 37 plus its own
      // hash, with null counting as 0. A field added to equals needs a matching term here so equal
      // heads keep equal hashes.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (info != null ? info.hashCode() : 0);
      result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (ip_request_from != null ? ip_request_from.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (new_access_token != null ? new_access_token.hashCode() : 0);
      result = result * 37 + (api_version != null ? api_version.hashCode() : 0);
      result = result * 37 + (device_union_id != null ? device_union_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (push_provider != null ? push_provider.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (info != null) builder.append(", info=").append(info);
    if (passport_id != null) builder.append(", passport_id=").append(passport_id);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (ip_request_from != null) builder.append(", ip_request_from=").append(ip_request_from);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (nonce != null) builder.append(", nonce=").append(nonce);
    if (signature != null) builder.append(", signature=").append(signature);
    if (new_access_token != null) builder.append(", new_access_token=").append(new_access_token);
    if (api_version != null) builder.append(", api_version=").append(api_version);
    if (device_union_id != null) builder.append(", device_union_id=").append(device_union_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (push_provider != null) builder.append(", push_provider=").append(push_provider);
    // Each non-null field was appended with a leading ", ", and replace swaps the first two
    // characters, that separator, for the class name. Only cmd set gives "PayloadHead{cmd=…}".
    // With every field null the buffer is empty, replace clamps its end to length 0, and the
    // result is "PayloadHead{}".
    return builder.replace(0, 2, "PayloadHead{").append('}').toString();
  }

  private static final class ProtoAdapter_PayloadHead extends ProtoAdapter<PayloadHead> {
    ProtoAdapter_PayloadHead() {
      // LENGTH_DELIMITED means a PayloadHead nested in another message is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PayloadHead.class);
    }

    @Override
    public int encodedSize(PayloadHead value) {
      // The total must match byte for byte what encode writes, since an enclosing message uses it
      // as the length prefix. Each non-null field adds its key plus its value. For example,
      // error_msg "ab" costs 1 key byte + 1 length byte + 2 data bytes = 4. Unknown fields add
      // their raw length.
      return (value.cmd != null ? PBCmd.ADAPTER.encodedSizeWithTag(1, value.cmd) : 0)
          + (value.error_code != null ? PBErr.ADAPTER.encodedSizeWithTag(2, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_msg) : 0)
          + (value.info != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.info) : 0)
          + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.passport_id) : 0)
          + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.access_token) : 0)
          + (value.app_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.app_id) : 0)
          + (value.ip_request_from != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ip_request_from) : 0)
          + (value.session_id != null ? ProtoAdapter.SINT32.encodedSizeWithTag(9, value.session_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.timestamp) : 0)
          + (value.nonce != null ? ProtoAdapter.SINT32.encodedSizeWithTag(11, value.nonce) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.signature) : 0)
          + (value.new_access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.new_access_token) : 0)
          + (value.api_version != null ? ApiVersion.ADAPTER.encodedSizeWithTag(14, value.api_version) : 0)
          + (value.device_union_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.device_union_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.channel_id) : 0)
          + (value.request_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.request_id) : 0)
          + (value.device_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.device_id) : 0)
          + (value.push_provider != null ? PushProviderType.ADAPTER.encodedSizeWithTag(19, value.push_provider) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayloadHead value) throws IOException {
      // Fields go out in tag order and null fields are skipped, which is how "unset" travels.
      if (value.cmd != null) PBCmd.ADAPTER.encodeWithTag(writer, 1, value.cmd);
      if (value.error_code != null) PBErr.ADAPTER.encodeWithTag(writer, 2, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_msg);
      if (value.info != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.info);
      if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.passport_id);
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.access_token);
      if (value.app_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.app_id);
      if (value.ip_request_from != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ip_request_from);
      if (value.session_id != null) ProtoAdapter.SINT32.encodeWithTag(writer, 9, value.session_id);
      if (value.timestamp != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.timestamp);
      if (value.nonce != null) ProtoAdapter.SINT32.encodeWithTag(writer, 11, value.nonce);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.signature);
      if (value.new_access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.new_access_token);
      if (value.api_version != null) ApiVersion.ADAPTER.encodeWithTag(writer, 14, value.api_version);
      if (value.device_union_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.device_union_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.channel_id);
      if (value.request_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.request_id);
      if (value.device_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.device_id);
      if (value.push_provider != null) PushProviderType.ADAPTER.encodeWithTag(writer, 19, value.push_provider);
      // Unknown-field bytes are written last, verbatim. Data this class couldn't interpret is
      // passed on rather than lost.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayloadHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read of this message's bytes. nextTag returns -1
      // once they are used up.
      long token = reader.beginMessage();
      // A tag that appears twice is decoded twice and the setter overwrites the earlier value, so
      // the last occurrence wins. A tag never seen leaves its field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Enum values this build doesn't know are kept as unknown fields
            try {
              builder.cmd(PBCmd.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the raw number read from the wire. Storing it as a VARINT unknown field
              // under the same tag lets encode write the identical number back later.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.error_code(PBErr.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.info(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.app_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.ip_request_from(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.session_id(ProtoAdapter.SINT32.decode(reader)); break;
          case 10: builder.timestamp(ProtoAdapter.SINT64.decode(reader)); break;
          case 11: builder.nonce(ProtoAdapter.SINT32.decode(reader)); break;
          case 12: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.new_access_token(ProtoAdapter.STRING.decode(reader)); break;
          case 14: {
            try {
              builder.api_version(ApiVersion.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.device_union_id(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.request_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.device_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 19: {
            try {
              builder.push_provider(PushProviderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type (varint, fixed32,
            // fixed64 or length-delimited). Its bytes are consumed and kept, and the reader stays
            // aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() joins the decoded fields with the unknown fields gathered during the loop.
      return builder.build();
    }

    @Override
    public PayloadHead redact(PayloadHead value) {
      // No field is annotated as redacted, so the copy keeps every known field, tokens and
      // signature included, and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      // Clearing happens on the builder copy, so the head passed in keeps its unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable companion used to assemble a head. Its fields are public and every setter returns this
   * for chaining. Each build() call makes a new head from the current values, so one builder can
   * produce several heads.
   */
  public static final class Builder extends Message.Builder<PayloadHead, Builder> {
    public PBCmd cmd;

    public PBErr error_code;

    public String error_msg;

    public String info;

    public Long passport_id;

    public String access_token;

    public Long app_id;

    public String ip_request_from;

    public Integer session_id;

    public Long timestamp;

    public Integer nonce;

    public String signature;

    public String new_access_token;

    public ApiVersion api_version;

    public String device_union_id;

    public String channel_id;

    public String request_id;

    public Long device_id;

    public PushProviderType push_provider;

    public Builder() {
    }

    /**
     * Setters accept null, which clears the field so the next head built leaves it off the wire.
     */
    public Builder cmd(PBCmd cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder error_code(PBErr error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder info(String info) {
      this.info = info;
      return this;
    }

    public Builder passport_id(Long passport_id) {
      this.passport_id = passport_id;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder app_id(Long app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder ip_request_from(String ip_request_from) {
      this.ip_request_from = ip_request_from;
      return this;
    }

    public Builder session_id(Integer session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder nonce(Integer nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder new_access_token(String new_access_token) {
      this.new_access_token = new_access_token;
      return this;
    }

    public Builder api_version(ApiVersion api_version) {
      this.api_version = api_version;
      return this;
    }

    public Builder device_union_id(String device_union_id) {
      this.device_union_id = device_union_id;
      return this;
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder request_id(String request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder device_id(Long device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder push_provider(PushProviderType push_provider) {
      this.push_provider = push_provider;
      return this;
    }

    @Override
    public PayloadHead build() {
      // No field is required, so an empty builder yields a head with all nineteen fields null.
      // buildUnknownFields() supplies whatever newBuilder or decode added through addUnknownFields
      // or addUnknownField.
      return new PayloadHead(cmd, error_code, error_msg, info, passport_id, access_token, app_id, ip_request_from, session_id, timestamp, nonce, signature, new_access_token, api_version, device_union_id, channel_id, request_id, device_id, push_provider, buildUnknownFields());
    }
  }
}
