/*
 * Protobuf response message holding two repeated lists of PBEvent: new_events (field 1) and
 * deleted_events (field 2). It is built through its nested Builder and serialised by the Wire
 * adapter in ADAPTER. Decoding appends each occurrence of a tag to the matching Builder list, so
 * events keep their wire order, and build() hands both lists to the constructor. Unknown tags are
 * kept in unknownFields and written back after the lists on encode. redact also runs over every
 * nested event.
 */
package com.welleto.promotion.v2.pb.event;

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

public final class PBFetchEventsResp extends Message<PBFetchEventsResp, PBFetchEventsResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchEventsResp> ADAPTER = new ProtoAdapter_PBFetchEventsResp();

  @WireField(
      tag = 1,
      adapter = "pb_event.PBEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBEvent> new_events;

  @WireField(
      tag = 2,
      adapter = "pb_event.PBEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBEvent> deleted_events;

  public PBFetchEventsResp(List<PBEvent> new_events, List<PBEvent> deleted_events) {
    this(new_events, deleted_events, ByteString.EMPTY);
  }

  public PBFetchEventsResp(List<PBEvent> new_events, List<PBEvent> deleted_events,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.new_events = Internal.immutableCopyOf("new_events", new_events);
    this.deleted_events = Internal.immutableCopyOf("deleted_events", deleted_events);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.new_events = Internal.copyOf("new_events", new_events);
    builder.deleted_events = Internal.copyOf("deleted_events", deleted_events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchEventsResp)) return false;
    PBFetchEventsResp o = (PBFetchEventsResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(new_events, o.new_events)
        && Internal.equals(deleted_events, o.deleted_events);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 rather than 0 to the running hash. A computed hash of 0 is not cached,
      // so it is recomputed on every call.
      result = result * 37 + (new_events != null ? new_events.hashCode() : 1);
      result = result * 37 + (deleted_events != null ? deleted_events.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (new_events != null) builder.append(", new_events=").append(new_events);
    if (deleted_events != null) builder.append(", deleted_events=").append(deleted_events);
    // With two non-empty lists this gives PBFetchEventsResp{new_events=[...],
    // deleted_events=[...]}, because replace(0, 2, ...) overwrites the leading ", " of the first
    // field.
    return builder.replace(0, 2, "PBFetchEventsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchEventsResp extends ProtoAdapter<PBFetchEventsResp> {
    ProtoAdapter_PBFetchEventsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchEventsResp.class);
    }

    @Override
    public int encodedSize(PBFetchEventsResp value) {
      // asRepeated writes each event as its own tag-prefixed, length-delimited entry, so the size
      // is the sum over all elements, and an empty list adds 0.
      return PBEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.new_events)
          + PBEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.deleted_events)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchEventsResp value) throws IOException {
      if (value.new_events != null) {
        // Every element is written under tag 1 in list order, and deleted_events follow under tag
        // 2.
        PBEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.new_events);
      }
      if (value.deleted_events != null) {
        PBEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.deleted_events);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchEventsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A list field may appear many times on the wire, and each decode of tag 1 or 2 reads
            // one event and appends it.
            builder.new_events.add(PBEvent.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.deleted_events.add(PBEvent.ADAPTER.decode(reader));
            break;
          }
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
    public PBFetchEventsResp redact(PBFetchEventsResp value) {
      Builder builder = value.newBuilder();
      // Each nested event is replaced by its own redacted form through PBEvent.ADAPTER before the
      // unknown fields of this message are cleared.
      Internal.redactElements(builder.new_events, PBEvent.ADAPTER);
      Internal.redactElements(builder.deleted_events, PBEvent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchEventsResp, Builder> {
    public List<PBEvent> new_events;

    public List<PBEvent> deleted_events;

    /**
     * Both lists start empty and mutable, so decode can add to them directly without calling a
     * setter.
     */
    public Builder() {
      new_events = Internal.newMutableList();
      deleted_events = Internal.newMutableList();
    }

    public Builder new_events(List<PBEvent> new_events) {
      // A null element is rejected here. The list itself is stored as given, so changes made to it
      // before build() are seen by build().
      Internal.checkElementsNotNull(new_events);
      this.new_events = new_events;
      return this;
    }

    public Builder deleted_events(List<PBEvent> deleted_events) {
      Internal.checkElementsNotNull(deleted_events);
      this.deleted_events = deleted_events;
      return this;
    }

    @Override
    public PBFetchEventsResp build() {
      return new PBFetchEventsResp(new_events, deleted_events, buildUnknownFields());
    }
  }
}
