/*
 * Models a request carrying up to three optional identifiers (province, city and district), each a
 * nullable Long sent as a zigzag-encoded sint64. Builder gathers the values and build() produces
 * an immutable instance, while newBuilder copies them back out so a changed copy can be made. The
 * private adapter writes only the non-null fields, in tag order 1 to 3, followed by any unknown
 * fields kept from decoding. Decoding fills the builder one field at a time.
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

import okio.ByteString;

public final class PBReqFetchCities extends Message<PBReqFetchCities, PBReqFetchCities.Builder> {
  public static final ProtoAdapter<PBReqFetchCities> ADAPTER = new ProtoAdapter_PBReqFetchCities();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PROVINCE_ID = 0L;

  public static final Long DEFAULT_CITY_ID = 0L;

  public static final Long DEFAULT_DISTRICT_ID = 0L;

  /**
   * SINT64 keeps small negative ids short on the wire: zigzag maps -1 to 1 and 1 to 2, each taking
   * one byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long province_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long city_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long district_id;

  public PBReqFetchCities(Long province_id, Long city_id, Long district_id) {
    this(province_id, city_id, district_id, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, null included; null means the field was never set and leaves it
   * out of the encoding.
   */
  public PBReqFetchCities(Long province_id, Long city_id, Long district_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.province_id = province_id;
    this.city_id = city_id;
    this.district_id = district_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.province_id = province_id;
    builder.city_id = city_id;
    builder.district_id = district_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchCities)) return false;
    PBReqFetchCities o = (PBReqFetchCities) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(province_id, o.province_id)
        && Internal.equals(city_id, o.city_id)
        && Internal.equals(district_id, o.district_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message and starts at 0, so the first call fills it. If
    // the computed result is itself 0, it is simply recomputed on each call, and because the
    // fields are final the answer never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes the hash depend on which field holds which
      // value; a null field adds 0.
      result = result * 37 + (province_id != null ? province_id.hashCode() : 0);
      result = result * 37 + (city_id != null ? city_id.hashCode() : 0);
      result = result * 37 + (district_id != null ? district_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, and the replace below swaps the first two
    // characters for the class prefix. Example: with only province_id 5 set, ", province_id=5"
    // becomes PBReqFetchCities{province_id=5}. With nothing set the result is PBReqFetchCities{}.
    if (province_id != null) builder.append(", province_id=").append(province_id);
    if (city_id != null) builder.append(", city_id=").append(city_id);
    if (district_id != null) builder.append(", district_id=").append(district_id);
    return builder.replace(0, 2, "PBReqFetchCities{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqFetchCities extends ProtoAdapter<PBReqFetchCities> {
    ProtoAdapter_PBReqFetchCities() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchCities.class);
    }

    @Override
    public int encodedSize(PBReqFetchCities value) {
      // This must match what encode writes. For province_id 0 it is one key byte plus one varint
      // byte, 2 in total. A null field adds nothing, whereas a zero value is still counted and
      // written.
      return (value.province_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.province_id) : 0)
          + (value.city_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.city_id) : 0)
          + (value.district_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.district_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchCities value) throws IOException {
      if (value.province_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.province_id);
      if (value.city_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.city_id);
      if (value.district_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.district_id);
      // Unknown fields go after the known ones, so extra fields from a decoded message survive
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchCities decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the builder value, so the last occurrence wins.
          case 1: builder.province_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.city_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.district_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Tags other than 1 to 3 are kept as unknown fields instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchCities redact(PBReqFetchCities value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; all three ids are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqFetchCities, Builder> {
    public Long province_id;

    public Long city_id;

    public Long district_id;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining and accept null, which leaves the field unset.
     */
    public Builder province_id(Long province_id) {
      this.province_id = province_id;
      return this;
    }

    public Builder city_id(Long city_id) {
      this.city_id = city_id;
      return this;
    }

    public Builder district_id(Long district_id) {
      this.district_id = district_id;
      return this;
    }

    @Override
    public PBReqFetchCities build() {
      return new PBReqFetchCities(province_id, city_id, district_id, buildUnknownFields());
    }
  }
}
