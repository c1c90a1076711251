/*
 * Holds the five optional fields of a save-video request as an immutable Wire protobuf message: an
 * event id, a title, an upload url, a game type and a game name. Values are gathered in the
 * Builder, either by hand or by the adapter's decode loop, and build() freezes them together with
 * any unknown tags; newBuilder() reverses that for copy-and-modify. The adapter writes fields in
 * tag order 1 to 5, skipping nulls, then appends the retained unknown bytes, and encodedSize must
 * sum exactly the same pieces.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Saves an uploaded video as a contribution, to a game event when one is given
 */
public final class PBSaveGameEventVideoReq extends Message<PBSaveGameEventVideoReq, PBSaveGameEventVideoReq.Builder> {
  /**
   * One shared adapter instance; every constructor passes it to Message, which uses it for this
   * message's own serialization.
   */
  public static final ProtoAdapter<PBSaveGameEventVideoReq> ADAPTER = new ProtoAdapter_PBSaveGameEventVideoReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GAME_EVENT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_URL = "";

  public static final Long DEFAULT_GAME_TYPE = 0L;

  public static final String DEFAULT_GAME_NAME = "";

  /**
   * Tag 1 is read and written as zigzag SINT64. When the tag is absent the field stays null, not
   * DEFAULT_GAME_EVENT_ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_event_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * The uploaded file, as "/media/<md5>"
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * game_type is on tag 4 as zigzag SINT64, so a negative type still encodes compactly; a null
   * value is skipped.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_name;

  public PBSaveGameEventVideoReq(Long game_event_id, String title, String url, Long game_type, String game_name) {
    this(game_event_id, title, url, game_type, game_name, ByteString.EMPTY);
  }

  /**
   * The references are stored as given, with no checks, so any of the five may be null.
   */
  public PBSaveGameEventVideoReq(Long game_event_id, String title, String url, Long game_type, String game_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_event_id = game_event_id;
    this.title = title;
    this.url = url;
    this.game_type = game_type;
    this.game_name = game_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_event_id = game_event_id;
    builder.title = title;
    builder.url = url;
    builder.game_type = game_type;
    builder.game_name = game_name;
    // Because the unknown fields are copied too, a builder made from a decoded message rebuilds it
    // with the same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSaveGameEventVideoReq)) return false;
    PBSaveGameEventVideoReq o = (PBSaveGameEventVideoReq) other;
    // Unknown bytes are compared first, then each field null-safely. Any single differing field,
    // or a null against a set value, makes the two unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_event_id, o.game_event_id)
        && Internal.equals(title, o.title)
        && Internal.equals(url, o.url)
        && Internal.equals(game_type, o.game_type)
        && Internal.equals(game_name, o.game_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in declaration order with factor 37, so swapping the title and
      // game_name values changes the hash. The result is cached after the first call, and a
      // computed 0 is recomputed each time.
      result = unknownFields().hashCode();
      result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (game_type != null ? game_type.hashCode() : 0);
      result = result * 37 + (game_name != null ? game_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
    if (title != null) builder.append(", title=").append(title);
    if (url != null) builder.append(", url=").append(url);
    if (game_type != null) builder.append(", game_type=").append(game_type);
    if (game_name != null) builder.append(", game_name=").append(game_name);
    // With only title "x" set, the builder holds ", title=x" and the result is
    // "PBSaveGameEventVideoReq{title=x}".
    return builder.replace(0, 2, "PBSaveGameEventVideoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSaveGameEventVideoReq, Builder> {
    public Long game_event_id;

    public String title;

    public String url;

    public Long game_type;

    public String game_name;

    public Builder() {
    }

    public Builder game_event_id(Long game_event_id) {
      this.game_event_id = game_event_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * The uploaded file, as "/media/<md5>"
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder game_type(Long game_type) {
      this.game_type = game_type;
      return this;
    }

    public Builder game_name(String game_name) {
      this.game_name = game_name;
      return this;
    }

    @Override
    public PBSaveGameEventVideoReq build() {
      // Each call builds a new immutable message, so calling build() twice gives two equal but
      // separate objects.
      return new PBSaveGameEventVideoReq(game_event_id, title, url, game_type, game_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSaveGameEventVideoReq extends ProtoAdapter<PBSaveGameEventVideoReq> {
    ProtoAdapter_PBSaveGameEventVideoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSaveGameEventVideoReq.class);
    }

    @Override
    public int encodedSize(PBSaveGameEventVideoReq value) {
      // This must stay in step with encode(). Each non-null field adds its tag byte plus its value
      // bytes: game_type 3 adds 1 + 1 = 2, since its zigzag form 6 fits in one byte. The unknown
      // bytes are then added.
      return (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_event_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
          + (value.game_type != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.game_type) : 0)
          + (value.game_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.game_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSaveGameEventVideoReq value) throws IOException {
      if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_event_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      if (value.game_type != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.game_type);
      if (value.game_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.game_name);
      // Unknown fields are appended after the known ones, wherever they sat in the input, so a
      // round trip can reorder the bytes while keeping the content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSaveGameEventVideoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case sets one builder field; a tag seen twice keeps its last value.
          case 1: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.game_type(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.game_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type is peeked, the raw value is read with the
            // matching adapter, and the value is stored so encode writes it back.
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
    public PBSaveGameEventVideoReq redact(PBSaveGameEventVideoReq value) {
      // Only unknown fields are dropped; all five declared fields, url included, pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
