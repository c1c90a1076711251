/*
 * Holds one points record as an immutable Wire protobuf message with four optional fields: a
 * zigzag-encoded id, a remark string, a signed points value and created_at. You fill the nested
 * Builder and call build(), and newBuilder() copies a message back into a Builder for edits. The
 * private adapter writes only the non-null fields in tag order, followed by any unknown fields.
 * When reading, it fills a Builder and keeps unrecognised tags so they survive a round trip.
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

public final class PointItems extends Message<PointItems, PointItems.Builder> {
  public static final ProtoAdapter<PointItems> ADAPTER = new ProtoAdapter_PointItems();

  private static final long serialVersionUID = 0L;

  /**
   * A field missing from decoded input stays null in the message; the code below does not fill in
   * these zero and empty defaults.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_POINTS = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final String DEFAULT_REMARK = "";

  /**
   * sint64 uses zigzag encoding, so small negative ids stay short on the wire; changing a tag or
   * adapter here would make existing bytes decode into the wrong field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String remark;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long points;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 4
  )
  public final Long created_at;

  public PointItems(Long id, String remark, Long points, Long created_at) {
    this(id, remark, points, created_at, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of tags this class does not recognise, so a decoded message
   * can be re-encoded without losing them.
   */
  public PointItems(Long id, String remark, Long points, Long created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.remark = remark;
    this.points = points;
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.remark = remark;
    builder.points = points;
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PointItems)) return false;
    PointItems o = (PointItems) other;
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(remark, o.remark)
        && Internal.equals(points, o.points)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that truly works out to 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (points != null ? points.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (remark != null) builder.append(", remark=").append(remark);
    if (points != null) builder.append(", points=").append(points);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name; with every field null, the output is PointItems{}.
    return builder.replace(0, 2, "PointItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PointItems, Builder> {
    public Long id;

    public String remark;

    public Long points;

    public Long created_at;

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder points(Long points) {
      this.points = points;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public PointItems build() {
      // Builder fields pass through unchanged, so any field left unset becomes null in the
      // message.
      return new PointItems(id, remark, points, created_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PointItems extends ProtoAdapter<PointItems> {
    ProtoAdapter_PointItems() {
      super(FieldEncoding.LENGTH_DELIMITED, PointItems.class);
    }

    @Override
    public int encodedSize(PointItems value) {
      // Must count exactly what encode writes, which is why each null check mirrors one in encode.
      // For example, id=5 zigzags to 10, one varint byte plus a one-byte tag, so 2 bytes; remark
      // "ab" takes a tag byte, a length byte and two data bytes, so 4.
      int size = 0;
      if (value.id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id);
      if (value.remark != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remark);
      if (value.points != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(3, value.points);
      if (value.created_at != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(4, value.created_at);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PointItems value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark);
      if (value.points != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.points);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.created_at);
      // Unknown fields go after the known ones, in their raw encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PointItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message bytes are used up; if a tag appears twice, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.SINT64.decode(reader));
            break;
          }
          case 2: {
            builder.remark(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.points(ProtoAdapter.SINT64.decode(reader));
            break;
          }
          case 4: {
            builder.created_at(ProtoAdapter.SINT64.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read in its raw wire form and stored, so that encode can
            // reproduce it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the nesting opened by beginMessage and must get the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PointItems redact(PointItems value) {
      // Redaction here drops only the unknown fields; all four declared fields are kept as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
