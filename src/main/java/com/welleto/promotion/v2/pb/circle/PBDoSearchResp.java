/*
 * Defines a Wire protobuf message that holds search results, with its Builder and ProtoAdapter.
 * The results sit in four repeated message fields plus one sint64 has_more value. Incoming bytes
 * go through the adapter's decode, which fills a Builder tag by tag and then calls build().
 * Outgoing bytes come from encode, whose byte count encodedSize must match exactly. Fields are
 * final once built, so changes go through newBuilder, and redact takes the same Builder path.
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
import java.util.List;

import okio.ByteString;

/**
 * Extends Wire's Message, which holds the unknown-field bytes and the inherited hashCode field
 * that hashCode below uses as a cache.
 */
public final class PBDoSearchResp extends Message<PBDoSearchResp, PBDoSearchResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoSearchResp> ADAPTER = new ProtoAdapter_PBDoSearchResp();

  /**
   * Proto default for has_more; decode leaves the field null when tag 5 is absent, so this value
   * is not filled in automatically.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  /**
   * Each element is written as its own tag-1 record on the wire, and decode appends the elements
   * in the order they are read.
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBSearchAccount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchAccount> orgs;

  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> topics;

  @WireField(
      tag = 3,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> circles;

  @WireField(
      tag = 4,
      adapter = "pb_circle.PBSearchAccount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchAccount> accounts;

  /**
   * sint64 is zigzag-encoded, so small negative values stay short on the wire; null means tag 5
   * was not present.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  public PBDoSearchResp(List<PBSearchAccount> orgs, List<PBSearchItem> topics,
      List<PBSearchItem> circles, List<PBSearchAccount> accounts, Long has_more) {
    this(orgs, topics, circles, accounts, has_more, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build(); unknownFields carries the bytes of tags this class does not
   * define, so they survive a decode and re-encode.
   */
  public PBDoSearchResp(List<PBSearchAccount> orgs, List<PBSearchItem> topics,
      List<PBSearchItem> circles, List<PBSearchAccount> accounts, Long has_more,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.orgs = Internal.immutableCopyOf("orgs", orgs);
    this.topics = Internal.immutableCopyOf("topics", topics);
    this.circles = Internal.immutableCopyOf("circles", circles);
    this.accounts = Internal.immutableCopyOf("accounts", accounts);
    this.has_more = has_more;
  }

  /**
   * Internal.copyOf gives the Builder mutable lists, which redact relies on when it rewrites
   * elements in place; unknown fields carry over as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.orgs = Internal.copyOf("orgs", orgs);
    builder.topics = Internal.copyOf("topics", topics);
    builder.circles = Internal.copyOf("circles", circles);
    builder.accounts = Internal.copyOf("accounts", accounts);
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSearchResp)) return false;
    PBDoSearchResp o = (PBDoSearchResp) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(orgs, o.orgs)
        && Internal.equals(topics, o.topics)
        && Internal.equals(circles, o.circles)
        && Internal.equals(accounts, o.accounts)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash is not yet computed, so a hash that really works out to 0
    // is recomputed on every call. Null lists add 1 and a null has_more adds 0, and each step
    // multiplies by 37 so that field order counts.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (orgs != null ? orgs.hashCode() : 1);
      result = result * 37 + (topics != null ? topics.hashCode() : 1);
      result = result * 37 + (circles != null ? circles.hashCode() : 1);
      result = result * 37 + (accounts != null ? accounts.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class-name prefix. Empty lists still print, for example as orgs=[].
    StringBuilder builder = new StringBuilder();
    if (orgs != null) builder.append(", orgs=").append(orgs);
    if (topics != null) builder.append(", topics=").append(topics);
    if (circles != null) builder.append(", circles=").append(circles);
    if (accounts != null) builder.append(", accounts=").append(accounts);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    return builder.replace(0, 2, "PBDoSearchResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSearchResp, Builder> {
    public List<PBSearchAccount> orgs;

    public List<PBSearchItem> topics;

    public List<PBSearchItem> circles;

    public List<PBSearchAccount> accounts;

    public Long has_more;

    /**
     * Starts all four lists empty and mutable; decode depends on this because it calls add on them
     * for every repeated tag.
     */
    public Builder() {
      orgs = Internal.newMutableList();
      topics = Internal.newMutableList();
      circles = Internal.newMutableList();
      accounts = Internal.newMutableList();
    }

    /**
     * Rejects a list that holds null elements, then keeps the caller's list by reference, so
     * changes the caller makes to it before build() show up in the result.
     */
    public Builder orgs(List<PBSearchAccount> orgs) {
      Internal.checkElementsNotNull(orgs);
      this.orgs = orgs;
      return this;
    }

    public Builder topics(List<PBSearchItem> topics) {
      Internal.checkElementsNotNull(topics);
      this.topics = topics;
      return this;
    }

    public Builder circles(List<PBSearchItem> circles) {
      Internal.checkElementsNotNull(circles);
      this.circles = circles;
      return this;
    }

    public Builder accounts(List<PBSearchAccount> accounts) {
      Internal.checkElementsNotNull(accounts);
      this.accounts = accounts;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public PBDoSearchResp build() {
      return new PBDoSearchResp(orgs, topics, circles, accounts, has_more, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSearchResp extends ProtoAdapter<PBDoSearchResp> {
    ProtoAdapter_PBDoSearchResp() {
      // LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSearchResp.class);
    }

    @Override
    public int encodedSize(PBDoSearchResp value) {
      // Must equal the byte count that encode writes. That is the tagged size of every list
      // element, plus has_more only when it is set, plus the raw unknown-field bytes. An empty
      // list adds 0.
      return PBSearchAccount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.orgs)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.topics)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.circles)
          + PBSearchAccount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.accounts)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.has_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSearchResp value) throws IOException {
      if (value.orgs != null) {
        PBSearchAccount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.orgs);
      }
      if (value.topics != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.topics);
      }
      if (value.circles != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.circles);
      }
      if (value.accounts != null) {
        PBSearchAccount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.accounts);
      }
      if (value.has_more != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.has_more);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSearchResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message within the stream; nextTag returns -1 once
      // that span is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Repeated tags add one list element per record read, while a second tag-5 record replaces
        // the earlier has_more.
        switch (tag) {
          case 1: builder.orgs.add(PBSearchAccount.ADAPTER.decode(reader)); break;
          case 2: builder.topics.add(PBSearchItem.ADAPTER.decode(reader)); break;
          case 3: builder.circles.add(PBSearchItem.ADAPTER.decode(reader)); break;
          case 4: builder.accounts.add(PBSearchAccount.ADAPTER.decode(reader)); break;
          case 5: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and kept as an unknown field,
          // so encode writes it back out.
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
    public PBDoSearchResp redact(PBDoSearchResp value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.orgs, PBSearchAccount.ADAPTER);
      Internal.redactElements(builder.topics, PBSearchItem.ADAPTER);
      Internal.redactElements(builder.circles, PBSearchItem.ADAPTER);
      Internal.redactElements(builder.accounts, PBSearchAccount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
