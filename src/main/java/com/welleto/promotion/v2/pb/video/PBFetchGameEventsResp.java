/*
 * Holds a response with a repeated list of PBGameEvent messages, two signed 64-bit values, three
 * strings and a repeated string list, and converts it to and from protobuf bytes using Wire.
 * Decoding runs through the nested adapter, which fills a Builder field by field and then calls
 * build. build passes everything to the full constructor, which freezes the lists. newBuilder goes
 * the other way, copying a message back into a mutable Builder so that a changed copy can be
 * built. Tags the adapter does not recognise are kept as unknown fields and written back out on
 * encode, so they survive a decode-encode round trip.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchGameEventsResp extends Message<PBFetchGameEventsResp, PBFetchGameEventsResp.Builder> {
  /**
   * ADAPTER must be set before any instance is built, because every constructor hands it to the
   * Message superclass through super(ADAPTER, ...).
   */
  public static final ProtoAdapter<PBFetchGameEventsResp> ADAPTER = new ProtoAdapter_PBFetchGameEventsResp();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these DEFAULT_ values. A field absent from the input stays
   * null after decode.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final String DEFAULT_DOMAIN = "";

  public static final String DEFAULT_DOMAIN_SHARE = "";

  public static final String DEFAULT_DOMAIN_WEB = "";

  public static final Long DEFAULT_SHOW_I_BTN = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_video.PBGameEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGameEvent> events;

  /**
   * Encoded as protobuf sint64, which ZigZag-maps the value before the varint so small negatives
   * stay short. For example, -1 maps to 1 and 1 maps to 2, each a single byte after the one-byte
   * tag.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_share;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_web;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long show_i_btn;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tab_config;

  /**
   * Builds a message in code with no unknown fields attached.
   */
  public PBFetchGameEventsResp(List<PBGameEvent> events, Long has_more, String domain,
      String domain_share, String domain_web, Long show_i_btn, List<String> tab_config) {
    this(events, has_more, domain, domain_share, domain_web, show_i_btn, tab_config, ByteString.EMPTY);
  }

  public PBFetchGameEventsResp(List<PBGameEvent> events, Long has_more, String domain,
      String domain_share, String domain_web, Long show_i_btn, List<String> tab_config,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire wraps both lists as immutable, so the message's lists cannot change after construction.
    // The scalar and string fields are stored as given and may be null.
    this.events = Internal.immutableCopyOf("events", events);
    this.has_more = has_more;
    this.domain = domain;
    this.domain_share = domain_share;
    this.domain_web = domain_web;
    this.show_i_btn = show_i_btn;
    this.tab_config = Internal.immutableCopyOf("tab_config", tab_config);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder mutable lists of its own, so adding to builder.events never alters
    // this message's immutable list.
    builder.events = Internal.copyOf("events", events);
    builder.has_more = has_more;
    builder.domain = domain;
    builder.domain_share = domain_share;
    builder.domain_web = domain_web;
    builder.show_i_btn = show_i_btn;
    builder.tab_config = Internal.copyOf("tab_config", tab_config);
    // Unknown fields are carried over, so a modify-and-rebuild keeps any tags this class does not
    // declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGameEventsResp)) return false;
    PBFetchGameEventsResp o = (PBFetchGameEventsResp) other;
    // Unknown fields take part in equality, so two responses with the same declared fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(events, o.events)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(domain, o.domain)
        && Internal.equals(domain_share, o.domain_share)
        && Internal.equals(domain_web, o.domain_web)
        && Internal.equals(show_i_btn, o.show_i_btn)
        && Internal.equals(tab_config, o.tab_config);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
    // result that happens to equal 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its own hash. A null list counts as 1 and a null
      // scalar or string counts as 0.
      result = result * 37 + (events != null ? events.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (domain != null ? domain.hashCode() : 0);
      result = result * 37 + (domain_share != null ? domain_share.hashCode() : 0);
      result = result * 37 + (domain_web != null ? domain_web.hashCode() : 0);
      result = result * 37 + (show_i_btn != null ? show_i_btn.hashCode() : 0);
      result = result * 37 + (tab_config != null ? tab_config.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the final replace overwrites those
    // first two characters with the class name and brace. For example, with only has_more set to 1
    // and both lists empty, the result is PBFetchGameEventsResp{events=[], has_more=1,
    // tab_config=[]}.
    if (events != null) builder.append(", events=").append(events);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (domain != null) builder.append(", domain=").append(domain);
    if (domain_share != null) builder.append(", domain_share=").append(domain_share);
    if (domain_web != null) builder.append(", domain_web=").append(domain_web);
    if (show_i_btn != null) builder.append(", show_i_btn=").append(show_i_btn);
    if (tab_config != null) builder.append(", tab_config=").append(tab_config);
    return builder.replace(0, 2, "PBFetchGameEventsResp{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and by newBuilder. Its fields are public so both can assign
   * them directly.
   */
  public static final class Builder extends Message.Builder<PBFetchGameEventsResp, Builder> {
    public List<PBGameEvent> events;

    public Long has_more;

    public String domain;

    public String domain_share;

    public String domain_web;

    public Long show_i_btn;

    public List<String> tab_config;

    /**
     * Both lists start empty rather than null, so decode can call add on them straight away.
     */
    public Builder() {
      events = Internal.newMutableList();
      tab_config = Internal.newMutableList();
    }

    public Builder events(List<PBGameEvent> events) {
      // Rejects a list holding null elements. The list itself is stored, not copied, so the
      // caller's later changes to it show up until build.
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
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

    public Builder tab_config(List<String> tab_config) {
      Internal.checkElementsNotNull(tab_config);
      this.tab_config = tab_config;
      return this;
    }

    @Override
    public PBFetchGameEventsResp build() {
      // The constructor turns the builder's lists into immutable ones, so the builder can still be
      // edited after a build without touching the built message.
      return new PBFetchGameEventsResp(events, has_more, domain, domain_share, domain_web, show_i_btn, tab_config, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGameEventsResp extends ProtoAdapter<PBFetchGameEventsResp> {
    ProtoAdapter_PBFetchGameEventsResp() {
      // LENGTH_DELIMITED lets this message be nested as a field inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGameEventsResp.class);
    }

    @Override
    public int encodedSize(PBFetchGameEventsResp value) {
      // Null scalars add 0 bytes, matching encode, which skips them. A has_more of 0L is still
      // counted as one tag byte plus one varint byte, 2 bytes in all, so null and zero stay
      // distinguishable on the wire.
      return PBGameEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain) : 0)
          + (value.domain_share != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.domain_share) : 0)
          + (value.domain_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.domain_web) : 0)
          + (value.show_i_btn != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.show_i_btn) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.tab_config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGameEventsResp value) throws IOException {
      // Known fields are written in tag order, then the stored unknown-field bytes are appended as
      // they are.
      if (value.events != null) PBGameEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain);
      if (value.domain_share != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain_share);
      if (value.domain_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.domain_web);
      if (value.show_i_btn != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.show_i_btn);
      if (value.tab_config != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tab_config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGameEventsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage must be
      // passed to endMessage to close the nested read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags 1 and 7 append one element per occurrence. A scalar tag seen twice keeps
          // the last value, because its setter overwrites.
          case 1: builder.events.add(PBGameEvent.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.domain(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.domain_share(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.domain_web(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.show_i_btn(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.tab_config.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read as raw values of their wire type and kept in the builder,
            // so they are preserved rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchGameEventsResp redact(PBFetchGameEventsResp value) {
      // Each event is replaced by its own redacted form and the unknown fields are dropped. The
      // other fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.events, PBGameEvent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
