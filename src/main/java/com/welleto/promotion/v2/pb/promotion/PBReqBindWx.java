/*
 * Holds an immutable protobuf message with four optional fields: a task id, two identifier strings
 * and a task type. Values are set through the nested Builder, and build() freezes them together
 * with any unknown fields it has collected. The nested adapter writes each non-null field in tag
 * order and then the unknown-field bytes. It also decodes a stream back through a fresh Builder,
 * keeping unrecognised tags as unknown fields so that a decode followed by an encode does not drop
 * them.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqBindWx extends Message<PBReqBindWx, PBReqBindWx.Builder> {
  /**
   * Passed to the base class by every constructor, so each instance of this message serialises
   * through the nested adapter below.
   */
  public static final ProtoAdapter<PBReqBindWx> ADAPTER = new ProtoAdapter_PBReqBindWx();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TASK_ID = 0L;

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_UNIONID = "";

  public static final PBTaskType DEFAULT_TASK_TYPE = PBTaskType.TaskType_App_BindWx;

  /**
   * SINT64 uses zigzag encoding before the varint, so small negative ids stay short: task_id -1
   * becomes 1 and takes one byte, and task_id 64 becomes 128 and takes two bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long task_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String openid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String unionid;

  /**
   * The adapter is named by a string, and tag 4 is encoded as a varint enum value through
   * PBTaskType.ADAPTER.
   */
  @WireField(
      tag = 4,
      adapter = "pb_promotion.PBTaskType#ADAPTER"
  )
  public final PBTaskType task_type;

  /**
   * Convenience form for messages built in code, which carry no unknown fields.
   */
  public PBReqBindWx(Long task_id, String openid, String unionid, PBTaskType task_type) {
    this(task_id, openid, unionid, task_type, ByteString.EMPTY);
  }

  public PBReqBindWx(Long task_id, String openid, String unionid, PBTaskType task_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.openid = openid;
    this.unionid = unionid;
    this.task_type = task_type;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.openid = openid;
    builder.unionid = unionid;
    builder.task_type = task_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqBindWx)) return false;
    PBReqBindWx o = (PBReqBindWx) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(openid, o.openid)
        && Internal.equals(unionid, o.unionid)
        && Internal.equals(task_type, o.task_type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed; a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (unionid != null ? unionid.hashCode() : 0);
      result = result * 37 + (task_type != null ? task_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (openid != null) builder.append(", openid=").append(openid);
    if (unionid != null) builder.append(", unionid=").append(unionid);
    if (task_type != null) builder.append(", task_type=").append(task_type);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the header. Example: only openid "a" gives ", openid=a", which becomes
    // "PBReqBindWx{openid=a}". With no fields, replace clamps its end to the empty length and
    // yields "PBReqBindWx{}".
    return builder.replace(0, 2, "PBReqBindWx{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqBindWx, Builder> {
    public Long task_id;

    public String openid;

    public String unionid;

    public PBTaskType task_type;

    public Builder() {
    }

    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder unionid(String unionid) {
      this.unionid = unionid;
      return this;
    }

    public Builder task_type(PBTaskType task_type) {
      this.task_type = task_type;
      return this;
    }

    @Override
    public PBReqBindWx build() {
      return new PBReqBindWx(task_id, openid, unionid, task_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqBindWx extends ProtoAdapter<PBReqBindWx> {
    ProtoAdapter_PBReqBindWx() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqBindWx.class);
    }

    @Override
    public int encodedSize(PBReqBindWx value) {
      // Null fields add nothing. Example: task_id 1 costs 2 bytes (a tag byte plus zigzag value
      // 2), and openid "abc" costs 5 bytes (tag, length, three characters), so the total is 7 plus
      // the unknown-field size.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + (value.unionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.unionid) : 0)
          + (value.task_type != null ? PBTaskType.ADAPTER.encodedSizeWithTag(4, value.task_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqBindWx value) throws IOException {
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      if (value.unionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unionid);
      if (value.task_type != null) PBTaskType.ADAPTER.encodeWithTag(writer, 4, value.task_type);
      // Unknown fields are written after the known ones, so an enum value that could not be read
      // at decode time is re-emitted at the end of the message.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqBindWx decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up, and endMessage must
      // then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.unionid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.task_type(PBTaskType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no PBTaskType constant leaves task_type null and keeps the raw
              // number as a varint unknown field; the int is widened to long for the raw value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored as it was,
            // so newer fields survive a round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqBindWx redact(PBReqBindWx value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all four declared fields are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
