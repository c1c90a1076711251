/*
 * Holds an immutable protobuf record of a task id, a title and a PBTaskType value, and converts it
 * to and from the wire format through the nested adapter exposed as ADAPTER. Values are set on the
 * Builder and fixed by build(). Decoding reads tags into a fresh Builder. Any tag without a field
 * here, and any enum number with no matching PBTaskType constant, is kept as raw unknown-field
 * data so that encode writes it back.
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

public final class PBMoneyUnAccept extends Message<PBMoneyUnAccept, PBMoneyUnAccept.Builder> {

  /**
   * Shared codec for this message. Every instance passes it to the Message base class, and it
   * handles encoding, decoding and redaction.
   */
  public static final ProtoAdapter<PBMoneyUnAccept> ADAPTER = new ProtoAdapter_PBMoneyUnAccept();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MY_TASK_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  /**
   * Schema default for task_type. An unset task_type stays null and is left out on the wire; it is
   * not sent as this constant.
   */
  public static final PBTaskType DEFAULT_TASK_TYPE = PBTaskType.TaskType_Nil;

  /**
   * 我的任务ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long my_task_id;

  /**
   * 标题
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String title;

  /**
   * 任务类型
   */
  @WireField(
      adapter = "pb_promotion.PBTaskType#ADAPTER",
      tag = 3
  )
  public final PBTaskType task_type;

  public PBMoneyUnAccept(Long my_task_id, String title, PBTaskType task_type) {
    this(my_task_id, title, task_type, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes stored by the base class take part in equals, hashCode and encode.
   */
  public PBMoneyUnAccept(Long my_task_id, String title, PBTaskType task_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.my_task_id = my_task_id;
    this.title = title;
    this.task_type = task_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.my_task_id = my_task_id;
    builder.title = title;
    builder.task_type = task_type;
    // Copying the unknown fields keeps unrecognised data, including unmapped enum numbers, when a
    // message is rebuilt with changes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMoneyUnAccept)) return false;
    PBMoneyUnAccept o = (PBMoneyUnAccept) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(my_task_id, o.my_task_id)
        && Internal.equals(title, o.title)
        && Internal.equals(task_type, o.task_type);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. The three fields are folded in tag order, each step multiplying
    // by 37 and adding the field's hash, with null counting as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (my_task_id != null ? my_task_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (task_type != null ? task_type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (my_task_id != null) builder.append(", my_task_id=").append(my_task_id);
    if (title != null) builder.append(", title=").append(title);
    if (task_type != null) builder.append(", task_type=").append(task_type);
    // The leading ", " of the first present field is replaced by the class name. For example, only
    // title "x" set gives "PBMoneyUnAccept{title=x}", and all fields null gives
    // "PBMoneyUnAccept{}".
    return builder.replace(0, 2, "PBMoneyUnAccept{").append('}').toString();
  }

  private static final class ProtoAdapter_PBMoneyUnAccept extends ProtoAdapter<PBMoneyUnAccept> {
    ProtoAdapter_PBMoneyUnAccept() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMoneyUnAccept.class);
    }

    @Override
    public int encodedSize(PBMoneyUnAccept value) {
      int size = 0;
      if (value.my_task_id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.my_task_id);
      if (value.title != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title);
      // The enum's size comes from PBTaskType's own adapter, as a protobuf enum number written as
      // a varint after tag 3.
      if (value.task_type != null) size += PBTaskType.ADAPTER.encodedSizeWithTag(3, value.task_type);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBMoneyUnAccept value) throws IOException {
      if (value.my_task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.my_task_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      // This must write exactly the fields counted in encodedSize, in tag order, followed by the
      // unknown fields.
      if (value.task_type != null) PBTaskType.ADAPTER.encodeWithTag(writer, 3, value.task_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMoneyUnAccept decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.my_task_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          // If PBTaskType has no constant for the number read, EnumConstantNotFoundException is
          // thrown, and the raw number is stored as a varint unknown field under tag 3. task_type
          // then stays null while encode still sends the number back. For example, an unmapped 99
          // becomes unknown field 3 = 99.
          case 3: {
            try {
              builder.task_type(PBTaskType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other unrecognised tags are read with the raw adapter for their wire type and kept
            // for re-encoding.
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
    public PBMoneyUnAccept redact(PBMoneyUnAccept value) {
      // Clearing unknown fields also drops any unmapped enum number kept under tag 3. The three
      // known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through chaining setters. Nothing is validated,
   * so any field may stay null.
   */
  public static final class Builder extends Message.Builder<PBMoneyUnAccept, Builder> {
    public Long my_task_id;

    public String title;

    public PBTaskType task_type;

    public Builder() {
    }

    public Builder my_task_id(Long my_task_id) {
      this.my_task_id = my_task_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder task_type(PBTaskType task_type) {
      this.task_type = task_type;
      return this;
    }

    @Override
    public PBMoneyUnAccept build() {
      // Creates a new immutable message from the current values and the unknown fields gathered so
      // far.
      return new PBMoneyUnAccept(my_task_id, title, task_type, buildUnknownFields());
    }
  }
}
