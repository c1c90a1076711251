/*
 * Holds three optional strings (title, description and icon) as a protocol buffer message, with an
 * adapter that writes each non-null string under tags 1 to 3 and then appends preserved unknown
 * bytes. decode accepts the tags in any order and sets the matching Builder field. Unrecognised
 * tags are kept as unknown fields. Instances cannot be changed; newBuilder() copies all three
 * strings and the unknown bytes so a changed copy can be built.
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

/**
 * The text and icon a task is shared with
 */
public final class PBShareDoc extends Message<PBShareDoc, PBShareDoc.Builder> {
  public static final ProtoAdapter<PBShareDoc> ADAPTER = new ProtoAdapter_PBShareDoc();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_ICON = "";

  /**
   * Each string is written as its tag, a varint byte length and its UTF-8 bytes. Null means the
   * field is left off the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  public PBShareDoc(String title, String desc, String icon) {
    this(title, desc, icon, ByteString.EMPTY);
  }

  public PBShareDoc(String title, String desc, String icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.desc = desc;
    builder.icon = icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBShareDoc)) return false;
    PBShareDoc o = (PBShareDoc) other;
    // All three strings and the unknown bytes must match. Null and the empty string count as
    // different values here.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc)
        && Internal.equals(icon, o.icon);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in a fixed order with multiplier 37, so the hash is
      // ((u*37+t)*37+d)*37+i, where u, t, d and i are the parts' hashes and null counts as 0.
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    if (icon != null) builder.append(", icon=").append(icon);
    // Only non-null fields appear. With title "Hi", desc null and icon "a.png", the result is
    // PBShareDoc{title=Hi, icon=a.png}.
    return builder.replace(0, 2, "PBShareDoc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBShareDoc, Builder> {
    public String title;

    public String desc;

    public String icon;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining. For example, new
     * Builder().title("t").icon("i").build() leaves desc null, so field 2 is not encoded.
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public PBShareDoc build() {
      return new PBShareDoc(title, desc, icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBShareDoc extends ProtoAdapter<PBShareDoc> {
    ProtoAdapter_PBShareDoc() {
      super(FieldEncoding.LENGTH_DELIMITED, PBShareDoc.class);
    }

    @Override
    public int encodedSize(PBShareDoc value) {
      // Title "abc" costs 5 bytes: 1 tag, 1 length and 3 UTF-8 bytes. A null field costs 0, but an
      // empty string is still written and costs 2.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBShareDoc value) throws IOException {
      // Fields are always emitted in tag order 1, 2, 3, whatever order the builder setters were
      // called in.
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBShareDoc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags can arrive in any order. A repeated tag overwrites the earlier string, and a tag
      // never seen leaves its field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBShareDoc redact(PBShareDoc value) {
      Builder builder = value.newBuilder();
      // All three strings are kept; only unrecognised fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
