/*
 * Returns the result of creating a circle topic, a zigzag-encoded 64-bit id and a string (both
 * optional), in an immutable protobuf message. Builder sets the two values, and build() adds any
 * unknown fields captured during decoding; newBuilder() reverses that for edits. The nested
 * adapter writes tag 1, then tag 2, then the retained unknown bytes, and it reads the tags back in
 * any order.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoCreateCircleTopicResp extends Message<PBDoCreateCircleTopicResp, PBDoCreateCircleTopicResp.Builder> {
  public static final ProtoAdapter<PBDoCreateCircleTopicResp> ADAPTER = new ProtoAdapter_PBDoCreateCircleTopicResp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies these defaults, so a missing field is null and the reader
   * must fall back to them.
   */
  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  public static final String DEFAULT_SKEY = "";

  /**
   * Zigzag encoding doubles non-negative ids, so 63 becomes 126 and fits in one byte, while 64
   * becomes 128 and needs two, for 3 bytes with the tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skey;

  public PBDoCreateCircleTopicResp(Long circle_topic_id, String skey) {
    this(circle_topic_id, skey, ByteString.EMPTY);
  }

  public PBDoCreateCircleTopicResp(Long circle_topic_id, String skey, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circle_topic_id = circle_topic_id;
    this.skey = skey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circle_topic_id = circle_topic_id;
    builder.skey = skey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoCreateCircleTopicResp)) return false;
    PBDoCreateCircleTopicResp o = (PBDoCreateCircleTopicResp) other;
    // Retained unknown fields are compared too, so responses with equal known values but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_topic_id, o.circle_topic_id)
        && Internal.equals(skey, o.skey);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as "not cached", so only a hash that is really 0 is computed again
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      result = result * 37 + (skey != null ? skey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    if (skey != null) builder.append(", skey=").append(skey);
    // With only circle_topic_id 7 set, ", circle_topic_id=7" becomes
    // "PBDoCreateCircleTopicResp{circle_topic_id=7}".
    return builder.replace(0, 2, "PBDoCreateCircleTopicResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoCreateCircleTopicResp, Builder> {
    public Long circle_topic_id;

    public String skey;

    public Builder() {
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    public Builder skey(String skey) {
      this.skey = skey;
      return this;
    }

    @Override
    public PBDoCreateCircleTopicResp build() {
      return new PBDoCreateCircleTopicResp(circle_topic_id, skey, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoCreateCircleTopicResp extends ProtoAdapter<PBDoCreateCircleTopicResp> {
    ProtoAdapter_PBDoCreateCircleTopicResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoCreateCircleTopicResp.class);
    }

    @Override
    public int encodedSize(PBDoCreateCircleTopicResp value) {
      // Must equal encode()'s output. For example, skey "ab" adds 4 bytes: tag byte 18, length 2,
      // and two bytes.
      return (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.circle_topic_id) : 0)
          + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.skey) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoCreateCircleTopicResp value) throws IOException {
      if (value.circle_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.circle_topic_id);
      if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.skey);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoCreateCircleTopicResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1; tags may arrive in any order, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded by its wire type and kept, so encode() can emit it
            // again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoCreateCircleTopicResp redact(PBDoCreateCircleTopicResp value) {
      // Neither field is marked for redaction, so this only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
