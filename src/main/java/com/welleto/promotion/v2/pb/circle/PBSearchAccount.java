/*
 * Wire protobuf message for one account in search results, with three optional strings: nickname,
 * identity_label and the matched keywords text. The message is immutable. Builder and newBuilder()
 * move values between a message and a mutable form, and the nested adapter behind ADAPTER writes
 * the strings as UTF-8 under tags 1 to 3 and reads them back. Tags it does not recognize are held
 * as unknown fields and written out again on encode.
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

public final class PBSearchAccount extends Message<PBSearchAccount, PBSearchAccount.Builder> {
  public static final ProtoAdapter<PBSearchAccount> ADAPTER = new ProtoAdapter_PBSearchAccount();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode never put these empty strings in place of a missing field; a
   * missing field stays null, and callers decide whether to use these defaults.
   */
  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_IDENTITY_LABEL = "";

  public static final String DEFAULT_KEYWORDS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identity_label;

  /**
   * The part of the text that matched the search keyword
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keywords;

  public PBSearchAccount(String nickname, String identity_label, String keywords) {
    this(nickname, identity_label, keywords, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given with no checks, so any of them may be null, and null means the
   * field is absent on the wire.
   */
  public PBSearchAccount(String nickname, String identity_label, String keywords, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nickname = nickname;
    this.identity_label = identity_label;
    this.keywords = keywords;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nickname = nickname;
    builder.identity_label = identity_label;
    builder.keywords = keywords;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSearchAccount)) return false;
    PBSearchAccount o = (PBSearchAccount) other;
    // Unknown-field bytes are part of equality, so a message decoded with an extra tag does not
    // equal one built with only the three strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(identity_label, o.identity_label)
        && Internal.equals(keywords, o.keywords);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after the first call. This works because
    // the fields are final and cannot change afterwards.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (identity_label != null ? identity_label.hashCode() : 0);
      result = result * 37 + (keywords != null ? keywords.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed. With only nickname "Ann" set, the ", nickname=Ann" buffer
    // has its leading ", " replaced, giving PBSearchAccount{nickname=Ann}. With all three null the
    // result is PBSearchAccount{}.
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (identity_label != null) builder.append(", identity_label=").append(identity_label);
    if (keywords != null) builder.append(", keywords=").append(keywords);
    return builder.replace(0, 2, "PBSearchAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSearchAccount, Builder> {
    public String nickname;

    public String identity_label;

    public String keywords;

    public Builder() {
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder identity_label(String identity_label) {
      this.identity_label = identity_label;
      return this;
    }

    /**
     * The part of the text that matched the search keyword
     */
    public Builder keywords(String keywords) {
      this.keywords = keywords;
      return this;
    }

    @Override
    public PBSearchAccount build() {
      return new PBSearchAccount(nickname, identity_label, keywords, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSearchAccount extends ProtoAdapter<PBSearchAccount> {
    ProtoAdapter_PBSearchAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSearchAccount.class);
    }

    @Override
    public int encodedSize(PBSearchAccount value) {
      // A string costs a key byte, a varint length and its UTF-8 bytes: nickname "abc" takes 1 + 1
      // + 3 = 5 bytes. A null field costs 0. An empty string is still written and costs 2 bytes,
      // so null and "" differ on the wire.
      return (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.nickname) : 0)
          + (value.identity_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.identity_label) : 0)
          + (value.keywords != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.keywords) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSearchAccount value) throws IOException {
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nickname);
      if (value.identity_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identity_label);
      if (value.keywords != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keywords);
      // Unknown fields go after the known ones, so the size above must include
      // unknownFields().size() to match these bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSearchAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If a tag such as 1 appears twice, the setter keeps
      // the later value. Tags other than 1 to 3 are read by their wire encoding and stored as
      // unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.identity_label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.keywords(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBSearchAccount redact(PBSearchAccount value) {
      // Only unknown fields are dropped; nickname, identity_label and keywords are copied
      // unchanged into the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
