/*
 * Carries the inputs for creating a circle topic in an immutable protobuf message: two
 * zigzag-encoded 64-bit ids and two strings, all optional. Values are set through Builder and
 * fixed by build(); newBuilder() copies them back out for editing. The nested adapter sizes,
 * writes and reads the message. On output it skips null fields, and it keeps unrecognised tags as
 * unknown fields that are written after the known ones.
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

public final class PBDoCreateCircleTopicReq extends Message<PBDoCreateCircleTopicReq, PBDoCreateCircleTopicReq.Builder> {
  public static final ProtoAdapter<PBDoCreateCircleTopicReq> ADAPTER = new ProtoAdapter_PBDoCreateCircleTopicReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build() or decode(): an absent field stays null, and a
   * caller that wants 0 or "" must substitute it.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_CIRCLE_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BRIEF = "";

  /**
   * SINT64 uses zigzag varints, so small negative ids stay short; for example, -3 maps to 5 and
   * takes one byte after the one-byte tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brief;

  public PBDoCreateCircleTopicReq(Long game_id, Long circle_id, String title, String brief) {
    this(game_id, circle_id, title, brief, ByteString.EMPTY);
  }

  public PBDoCreateCircleTopicReq(Long game_id, Long circle_id, String title, String brief,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.circle_id = circle_id;
    this.title = title;
    this.brief = brief;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.circle_id = circle_id;
    builder.title = title;
    builder.brief = brief;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoCreateCircleTopicReq)) return false;
    PBDoCreateCircleTopicReq o = (PBDoCreateCircleTopicReq) other;
    // Unknown fields take part in equality, so two requests with the same four values but
    // different retained extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(circle_id, o.circle_id)
        && Internal.equals(title, o.title)
        && Internal.equals(brief, o.brief);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Because 0 doubles as "not computed", the chain of ×37 steps runs once per instance unless
    // the hash itself comes out as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (brief != null ? brief.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (circle_id != null) builder.append(", circle_id=").append(circle_id);
    if (title != null) builder.append(", title=").append(title);
    if (brief != null) builder.append(", brief=").append(brief);
    // With only title "a" set, the buffer is ", title=a" and becomes
    // "PBDoCreateCircleTopicReq{title=a}". With nothing set, the result is
    // "PBDoCreateCircleTopicReq{}".
    return builder.replace(0, 2, "PBDoCreateCircleTopicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoCreateCircleTopicReq, Builder> {
    public Long game_id;

    public Long circle_id;

    public String title;

    public String brief;

    public Builder() {
    }

    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder circle_id(Long circle_id) {
      this.circle_id = circle_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder brief(String brief) {
      this.brief = brief;
      return this;
    }

    @Override
    public PBDoCreateCircleTopicReq build() {
      // No field is required or checked, so any mix of nulls builds.
      return new PBDoCreateCircleTopicReq(game_id, circle_id, title, brief, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoCreateCircleTopicReq extends ProtoAdapter<PBDoCreateCircleTopicReq> {
    ProtoAdapter_PBDoCreateCircleTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoCreateCircleTopicReq.class);
    }

    @Override
    public int encodedSize(PBDoCreateCircleTopicReq value) {
      // Worked example: a game_id of -3 costs 2 bytes (tag byte 8, zigzag value 5), and title
      // "abc" costs 5 bytes (tag byte 26, length 3, three UTF-8 bytes). The total must equal what
      // encode() emits.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.circle_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) : 0)
          + (value.brief != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.brief) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoCreateCircleTopicReq value) throws IOException {
      // Fields are written in tag order with nulls skipped, followed by the retained unknown
      // bytes.
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.circle_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.circle_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      if (value.brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brief);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoCreateCircleTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. The token from beginMessage()
      // must be handed to endMessage() to close this exact nesting level.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.circle_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.brief(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is decoded by its wire type and stored in the Builder, so
            // re-encoding the request writes it back after the four known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoCreateCircleTopicReq redact(PBDoCreateCircleTopicReq value) {
      // None of these fields is marked for redaction, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
