/*
 * Immutable protobuf message giving a short description of a game by id, name and circle type,
 * each optional and null when unset. Builder collects values and build() makes the message, and
 * newBuilder copies one back out. The nested adapter sizes and writes only non-null fields
 * followed by unknown-field bytes. decode fills a Builder and sends a circle-type number with no
 * matching constant into the unknown fields instead of failing.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGDBriefGame extends Message<PBGDBriefGame, PBGDBriefGame.Builder> {
  public static final ProtoAdapter<PBGDBriefGame> ADAPTER = new ProtoAdapter_PBGDBriefGame();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Default enum constant for callers; decode leaves the field null when tag 3 is absent rather
   * than assigning this.
   */
  public static final PBGDGameCircleType DEFAULT_GAME_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Written through the enum's own adapter as the varint of its wire number.
   */
  @WireField(
      tag = 3,
      adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
  )
  public final PBGDGameCircleType game_circle_type;

  public PBGDBriefGame(Long id, String name, PBGDGameCircleType game_circle_type) {
    this(id, name, game_circle_type, ByteString.EMPTY);
  }

  public PBGDBriefGame(Long id, String name, PBGDGameCircleType game_circle_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.game_circle_type = game_circle_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.game_circle_type = game_circle_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGDBriefGame)) return false;
    PBGDBriefGame o = (PBGDBriefGame) other;
    // Enum constants compare by identity, and unknown fields also count toward equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(game_circle_type, o.game_circle_type);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages: a null field adds 0 at its step, and a total of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (game_circle_type != null ? game_circle_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (game_circle_type != null) builder.append(", game_circle_type=").append(game_circle_type);
    // With only id 7 set, ", id=7" becomes PBGDBriefGame{id=7}.
    return builder.replace(0, 2, "PBGDBriefGame{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGDBriefGame, Builder> {
    public Long id;

    public String name;

    public PBGDGameCircleType game_circle_type;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder game_circle_type(PBGDGameCircleType game_circle_type) {
      this.game_circle_type = game_circle_type;
      return this;
    }

    @Override
    public PBGDBriefGame build() {
      return new PBGDBriefGame(id, name, game_circle_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBGDBriefGame extends ProtoAdapter<PBGDBriefGame> {
    ProtoAdapter_PBGDBriefGame() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGDBriefGame.class);
    }

    @Override
    public int encodedSize(PBGDBriefGame value) {
      // Has to match encode field for field, or the length prefix written for a nested brief game
      // would disagree with its bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.game_circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(3, value.game_circle_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGDBriefGame value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.game_circle_type != null) PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 3, value.game_circle_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGDBriefGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching constant throws EnumConstantNotFoundException; the
          // number is then kept as a VARINT unknown field under tag 3 so re-encoding writes it
          // back, while game_circle_type stays null or keeps a value decoded earlier.
          case 3: {
            try {
              builder.game_circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by its wire type and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGDBriefGame redact(PBGDBriefGame value) {
      // Keeps id, name and type and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
