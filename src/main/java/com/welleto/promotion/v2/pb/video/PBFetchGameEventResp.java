/*
 * Defines an immutable Wire protobuf response that carries a nested PBGameEvent, three string
 * fields and the sint64 field show_i_btn. Instances come from the constructors or from Builder.
 * The nested adapter encodes the present fields in tag order 1 to 5. For the event it hands
 * sizing, writing, decoding and redaction to PBGameEvent.ADAPTER, and it keeps unrecognised tags
 * as unknown fields. A null field is absent on the wire and stays null after decode, because no
 * default is substituted.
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

public final class PBFetchGameEventResp extends Message<PBFetchGameEventResp, PBFetchGameEventResp.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass, so instance-level encoding
   * uses it.
   */
  public static final ProtoAdapter<PBFetchGameEventResp> ADAPTER = new ProtoAdapter_PBFetchGameEventResp();

  private static final long serialVersionUID = 0L;

  /**
   * These string defaults, like DEFAULT_SHOW_I_BTN, are constants only; a field missing from the
   * wire stays null after decode instead of taking the default.
   */
  public static final String DEFAULT_DOMAIN = "";

  public static final String DEFAULT_DOMAIN_SHARE = "";

  public static final String DEFAULT_DOMAIN_WEB = "";

  public static final Long DEFAULT_SHOW_I_BTN = 0L;

  /**
   * Tag 1 is an embedded message, written and read by PBGameEvent.ADAPTER, which the annotation
   * names through its proto type path.
   */
  @WireField(
      adapter = "pb_video.PBGameEvent#ADAPTER",
      tag = 1
  )
  public final PBGameEvent event;

  /**
   * Tags 2 to 4 are length-delimited UTF-8 strings; each one is written only when non-null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String domain;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String domain_share;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String domain_web;

  /**
   * Tag 5 uses zigzag sint64 encoding, so small negative values take as few bytes as small
   * positive ones.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long show_i_btn;

  public PBFetchGameEventResp(PBGameEvent event, String domain, String domain_share,
      String domain_web, Long show_i_btn) {
    // With no unknown-field bytes supplied, an empty ByteString is stored.
    this(event, domain, domain_share, domain_web, show_i_btn, ByteString.EMPTY);
  }

  public PBFetchGameEventResp(PBGameEvent event, String domain, String domain_share,
      String domain_web, Long show_i_btn, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.domain = domain;
    this.domain_share = domain_share;
    this.domain_web = domain_web;
    this.show_i_btn = show_i_btn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested event is copied by reference, not deep-copied.
    builder.event = event;
    builder.domain = domain;
    builder.domain_share = domain_share;
    builder.domain_web = domain_web;
    builder.show_i_btn = show_i_btn;
    // Copying the unknown fields keeps newBuilder().build() equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGameEventResp)) return false;
    PBFetchGameEventResp o = (PBFetchGameEventResp) other;
    // Equality includes the unknown fields and relies on PBGameEvent.equals for the nested event.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(event, o.event)
        && Internal.equals(domain, o.domain)
        && Internal.equals(domain_share, o.domain_share)
        && Internal.equals(domain_web, o.domain_web)
        && Internal.equals(show_i_btn, o.show_i_btn);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the cache is not yet filled, so a real hash of 0 is recomputed on every call. The
    // nested event's own hashCode is folded in with the same multiply-by-37 step as the other
    // fields.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (domain != null ? domain.hashCode() : 0);
      result = result * 37 + (domain_share != null ? domain_share.hashCode() : 0);
      result = result * 37 + (domain_web != null ? domain_web.hashCode() : 0);
      result = result * 37 + (show_i_btn != null ? show_i_btn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(event);
    if (domain != null) builder.append(", domain=").append(domain);
    if (domain_share != null) builder.append(", domain_share=").append(domain_share);
    if (domain_web != null) builder.append(", domain_web=").append(domain_web);
    if (show_i_btn != null) builder.append(", show_i_btn=").append(show_i_btn);
    // Each present field is prefixed with ", ", and the first two characters are then replaced by
    // the class prefix. For example, domain=a alone gives PBFetchGameEventResp{domain=a}. The
    // nested event is printed through its own toString, and with all fields null the result is
    // PBFetchGameEventResp{}.
    return builder.replace(0, 2, "PBFetchGameEventResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchGameEventResp, Builder> {
    public PBGameEvent event;

    public String domain;

    public String domain_share;

    public String domain_web;

    public Long show_i_btn;

    public Builder() {
    }

    public Builder event(PBGameEvent event) {
      this.event = event;
      return this;
    }

    public Builder domain(String domain) {
      this.domain = domain;
      return this;
    }

    public Builder domain_share(String domain_share) {
      this.domain_share = domain_share;
      return this;
    }

    public Builder domain_web(String domain_web) {
      this.domain_web = domain_web;
      return this;
    }

    public Builder show_i_btn(Long show_i_btn) {
      this.show_i_btn = show_i_btn;
      return this;
    }

    @Override
    public PBFetchGameEventResp build() {
      // buildUnknownFields() supplies whatever unrecognised tags decode collected.
      return new PBFetchGameEventResp(event, domain, domain_share, domain_web, show_i_btn, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGameEventResp extends ProtoAdapter<PBFetchGameEventResp> {
    ProtoAdapter_PBFetchGameEventResp() {
      // LENGTH_DELIMITED tells an enclosing message to frame this one with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGameEventResp.class);
    }

    @Override
    public int encodedSize(PBFetchGameEventResp value) {
      // This must match encode term for term. For the event, encodedSizeWithTag counts the tag,
      // the length prefix and the nested body as sized by PBGameEvent.ADAPTER.
      return (value.event != null ? PBGameEvent.ADAPTER.encodedSizeWithTag(1, value.event) : 0)
          + (value.domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain) : 0)
          + (value.domain_share != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain_share) : 0)
          + (value.domain_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.domain_web) : 0)
          + (value.show_i_btn != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.show_i_btn) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGameEventResp value) throws IOException {
      // Known fields are written in ascending tag order, and each null field is skipped.
      if (value.event != null) PBGameEvent.ADAPTER.encodeWithTag(writer, 1, value.event);
      if (value.domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain);
      if (value.domain_share != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain_share);
      if (value.domain_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain_web);
      if (value.show_i_btn != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.show_i_btn);
      // Unknown fields are written last as raw bytes that were already encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGameEventResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1. A repeated tag 1 replaces the whole event
      // through the setter rather than merging the two, and any other repeated tag also keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event(PBGameEvent.ADAPTER.decode(reader)); break;
          case 2: builder.domain(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.domain_share(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.domain_web(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.show_i_btn(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding by wire type alone consumes the field's bytes, so parsing can continue past
            // tags this version does not know.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This ends the nested read scope with the token from beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchGameEventResp redact(PBFetchGameEventResp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested event so that its own rules apply. The strings and
      // show_i_btn are copied unchanged, and only unknown fields are cleared.
      if (builder.event != null) builder.event = PBGameEvent.ADAPTER.redact(builder.event);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
