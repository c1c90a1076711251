/*
 * Protobuf request with an optional target user_id under tag 1 and an optional is_cancel flag
 * under tag 2, both signed 64-bit values written with zigzag varints. Callers set them through the
 * Builder or a constructor. ADAPTER decodes tags into the Builder, keeping any unrecognised tag as
 * an unknown field, and encodes the non-null fields in tag order followed by those unknown bytes.
 * Null means the field is absent on the wire. The DEFAULT_ constants are not applied by the
 * constructor or the decoder.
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

import okio.ByteString;

public final class PBReqDoFollowPeople extends Message<PBReqDoFollowPeople, PBReqDoFollowPeople.Builder> {
  public static final ProtoAdapter<PBReqDoFollowPeople> ADAPTER = new ProtoAdapter_PBReqDoFollowPeople();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER_ID = 0L;

  /**
   * The fallback value for callers when is_cancel is null; the decoder leaves a missing tag 2 as
   * null instead.
   */
  public static final Long DEFAULT_IS_CANCEL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long user_id;

  /**
   * 1 stops following
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_cancel;

  public PBReqDoFollowPeople(Long user_id, Long is_cancel) {
    this(user_id, is_cancel, ByteString.EMPTY);
  }

  public PBReqDoFollowPeople(Long user_id, Long is_cancel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.is_cancel = is_cancel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.is_cancel = is_cancel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqDoFollowPeople)) return false;
    PBReqDoFollowPeople o = (PBReqDoFollowPeople) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(is_cancel, o.is_cancel);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      // The hash folds user_id before is_cancel with a multiplier of 37, so user_id 1 with
      // is_cancel null hashes differently from user_id null with is_cancel 1. The result is cached
      // in the inherited hashCode field.
      result = result * 37 + (is_cancel != null ? is_cancel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (is_cancel != null) builder.append(", is_cancel=").append(is_cancel);
    // user_id 42 with is_cancel 1 prints "PBReqDoFollowPeople{user_id=42, is_cancel=1}". The ", "
    // before the first field is replaced by the prefix.
    return builder.replace(0, 2, "PBReqDoFollowPeople{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoFollowPeople, Builder> {
    public Long user_id;

    public Long is_cancel;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 1 stops following
     */
    public Builder is_cancel(Long is_cancel) {
      this.is_cancel = is_cancel;
      return this;
    }

    @Override
    public PBReqDoFollowPeople build() {
      return new PBReqDoFollowPeople(user_id, is_cancel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoFollowPeople extends ProtoAdapter<PBReqDoFollowPeople> {
    ProtoAdapter_PBReqDoFollowPeople() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoFollowPeople.class);
    }

    @Override
    public int encodedSize(PBReqDoFollowPeople value) {
      // user_id 42 zigzags to 84, one varint byte plus one key byte, so 2 bytes. is_cancel 1
      // zigzags to 2, also 2 bytes, so the two fields total 4. A user_id of 100 zigzags to 200 and
      // needs 3 bytes.
      return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.is_cancel != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.is_cancel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoFollowPeople value) throws IOException {
      // Fields are written in tag order, user_id before is_cancel, and unknown bytes last, while
      // the decoder accepts them in any order.
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
      if (value.is_cancel != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.is_cancel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoFollowPeople decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          // is_cancel is read as any signed 64-bit value, and nothing here limits it to particular
          // numbers.
          case 2: builder.is_cancel(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqDoFollowPeople redact(PBReqDoFollowPeople value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // The result keeps user_id and is_cancel and has no unknown fields.
      return builder.build();
    }
  }
}
