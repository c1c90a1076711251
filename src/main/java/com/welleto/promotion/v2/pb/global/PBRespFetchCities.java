/*
 * Holds a response made of a repeated list of locations, each an id and a name, plus a separate
 * string field, and converts it to and from protobuf bytes with the Wire library. The outer
 * message and the nested PBLocation follow the same pattern: immutable instances, a mutable
 * Builder reached through newBuilder, and a private adapter that writes non-null fields and keeps
 * unknown tags. The outer adapter hands each list element to PBLocation.ADAPTER, both when sizing
 * and encoding and when decoding one element per tag-1 record. redact likewise applies
 * PBLocation's redact to each element.
 */
package com.welleto.promotion.v2.pb.global;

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

public final class PBRespFetchCities extends Message<PBRespFetchCities, PBRespFetchCities.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBRespFetchCities> ADAPTER = new ProtoAdapter_PBRespFetchCities();

  public static final String DEFAULT_RAW_LOCATIONS = "";

  /**
   * Repeated field: each element is written as its own tag-1 record holding one length-delimited
   * PBLocation.
   */
  @WireField(
      tag = 1,
      adapter = "pb_global.PBRespFetchCities$PBLocation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLocation> locations;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_locations;

  public PBRespFetchCities(List<PBLocation> locations, String raw_locations) {
    this(locations, raw_locations, ByteString.EMPTY);
  }

  public PBRespFetchCities(List<PBLocation> locations, String raw_locations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's or a Builder's
    // list do not reach this message.
    this.locations = Internal.immutableCopyOf("locations", locations);
    this.raw_locations = raw_locations;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets a mutable copy because the message's own list is immutable, and add calls
    // on builder.locations would throw on it.
    builder.locations = Internal.copyOf("locations", locations);
    builder.raw_locations = raw_locations;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchCities)) return false;
    PBRespFetchCities o = (PBRespFetchCities) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(locations, o.locations)
        && Internal.equals(raw_locations, o.raw_locations);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list contributes 1, since List.hashCode of an empty list is 1.
      result = result * 37 + (locations != null ? locations.hashCode() : 1);
      result = result * 37 + (raw_locations != null ? raw_locations.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locations != null) builder.append(", locations=").append(locations);
    if (raw_locations != null) builder.append(", raw_locations=").append(raw_locations);
    // Lists print with their own brackets, e.g. one location and no raw_locations gives
    // PBRespFetchCities{locations=[PBLocation{location_id=7, location_name=x}]}.
    return builder.replace(0, 2, "PBRespFetchCities{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchCities, Builder> {
    public List<PBLocation> locations;

    public String raw_locations;

    public Builder() {
      // Starts with a mutable empty list so decode can append elements one at a time without
      // calling the setter.
      locations = Internal.newMutableList();
    }

    public Builder locations(List<PBLocation> locations) {
      // Throws if any element is null. The list itself is kept by reference until build copies it.
      Internal.checkElementsNotNull(locations);
      this.locations = locations;
      return this;
    }

    public Builder raw_locations(String raw_locations) {
      this.raw_locations = raw_locations;
      return this;
    }

    @Override
    public PBRespFetchCities build() {
      return new PBRespFetchCities(locations, raw_locations, buildUnknownFields());
    }
  }

  /**
   * One entry of the list: a signed 64-bit id and a name, with its own Builder and adapter
   * following the outer message's pattern.
   */
  public static final class PBLocation extends Message<PBLocation, PBLocation.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PBLocation> ADAPTER = new ProtoAdapter_PBLocation();

    public static final Long DEFAULT_LOCATION_ID = 0L;

    public static final String DEFAULT_LOCATION_NAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long location_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_name;

    public PBLocation(Long location_id, String location_name) {
      this(location_id, location_name, ByteString.EMPTY);
    }

    public PBLocation(Long location_id, String location_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      this.location_name = location_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.location_id = location_id;
      builder.location_name = location_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PBLocation)) return false;
      PBLocation o = (PBLocation) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(location_id, o.location_id)
          && Internal.equals(location_name, o.location_name);
    }

    @Override
    public int hashCode() {
      // Same lazily cached hash as the outer message, where 0 marks not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
        result = result * 37 + (location_name != null ? location_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (location_id != null) builder.append(", location_id=").append(location_id);
      if (location_name != null) builder.append(", location_name=").append(location_name);
      return builder.replace(0, 2, "PBLocation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLocation, Builder> {
      public Long location_id;

      public String location_name;

      public Builder() {
      }

      public Builder location_id(Long location_id) {
        this.location_id = location_id;
        return this;
      }

      public Builder location_name(String location_name) {
        this.location_name = location_name;
        return this;
      }

      @Override
      public PBLocation build() {
        return new PBLocation(location_id, location_name, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PBLocation extends ProtoAdapter<PBLocation> {
      ProtoAdapter_PBLocation() {
        super(FieldEncoding.LENGTH_DELIMITED, PBLocation.class);
      }

      @Override
      public int encodedSize(PBLocation value) {
        // SINT64 uses zigzag varint encoding, which keeps small negative ids short. For example,
        // -1 maps to 1 and takes one byte, so encodedSizeWithTag(1, -1L) is 2 including the
        // one-byte tag.
        return (value.location_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.location_id) : 0)
            + (value.location_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_name) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PBLocation value) throws IOException {
        if (value.location_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.location_id);
        if (value.location_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PBLocation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Reading with SINT64 undoes the zigzag mapping, so -1 comes back as -1.
            case 1: builder.location_id(ProtoAdapter.SINT64.decode(reader)); break;
            case 2: builder.location_name(ProtoAdapter.STRING.decode(reader)); break;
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
      public PBLocation redact(PBLocation value) {
        // Keeps id and name and drops only the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_PBRespFetchCities extends ProtoAdapter<PBRespFetchCities> {
    ProtoAdapter_PBRespFetchCities() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchCities.class);
    }

    @Override
    public int encodedSize(PBRespFetchCities value) {
      // The repeated adapter sums one tagged record per element, so an empty list adds 0 bytes.
      // For example, two locations of 5 body bytes each cost 2 × (1 tag + 1 length + 5) = 14.
      return PBLocation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locations)
          + (value.raw_locations != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw_locations) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchCities value) throws IOException {
      // Elements are written in list order, which decode rebuilds by appending.
      if (value.locations != null) PBLocation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations);
      if (value.raw_locations != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_locations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchCities decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one element appended to the Builder's list, so records come back
          // in stream order and two records give a two-element list.
          case 1: builder.locations.add(PBLocation.ADAPTER.decode(reader)); break;
          case 2: builder.raw_locations(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBRespFetchCities redact(PBRespFetchCities value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in the Builder's mutable copy by its redacted form, which also
      // drops that element's unknown fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.locations, PBLocation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
