/*
 * Defines an immutable Wire protobuf message whose only field is a repeated list of
 * PBCircleAlphaGroup messages at tag 1, with a Builder and a static ADAPTER that sizes, encodes,
 * decodes and redacts it. Sizing and encoding hand the whole list to
 * PBCircleAlphaGroup.ADAPTER.asRepeated(). Decode appends one element for each occurrence of tag
 * 1, so element order on the wire is kept, and unknown tags are kept and written after the list.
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

public final class PBFetchFindCirclesResp extends Message<PBFetchFindCirclesResp, PBFetchFindCirclesResp.Builder> {
  public static final ProtoAdapter<PBFetchFindCirclesResp> ADAPTER = new ProtoAdapter_PBFetchFindCirclesResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleAlphaGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleAlphaGroup> circles;

  public PBFetchFindCirclesResp(List<PBCircleAlphaGroup> circles) {
    this(circles, ByteString.EMPTY);
  }

  public PBFetchFindCirclesResp(List<PBCircleAlphaGroup> circles, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circles = Internal.immutableCopyOf("circles", circles);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable list, which redact relies on when Internal.redactElements
    // replaces elements in place.
    builder.circles = Internal.copyOf("circles", circles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchFindCirclesResp)) return false;
    PBFetchFindCirclesResp o = (PBFetchFindCirclesResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circles, o.circles);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circles != null ? circles.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circles != null) builder.append(", circles=").append(circles);
    return builder.replace(0, 2, "PBFetchFindCirclesResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchFindCirclesResp, Builder> {
    public List<PBCircleAlphaGroup> circles;

    public Builder() {
      // Starts with an empty mutable list so decode can call circles.add directly, and build()
      // with no circles set yields an empty list rather than null.
      circles = Internal.newMutableList();
    }

    /**
     * Rejects the list if any element is null, then stores the caller's list itself, so changes
     * the caller makes to that list before build() are still picked up.
     */
    public Builder circles(List<PBCircleAlphaGroup> circles) {
      Internal.checkElementsNotNull(circles);
      this.circles = circles;
      return this;
    }

    @Override
    public PBFetchFindCirclesResp build() {
      return new PBFetchFindCirclesResp(circles, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchFindCirclesResp extends ProtoAdapter<PBFetchFindCirclesResp> {
    ProtoAdapter_PBFetchFindCirclesResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchFindCirclesResp.class);
    }

    @Override
    public int encodedSize(PBFetchFindCirclesResp value) {
      // For a list of two groups the size is, for each element, one key byte plus a varint length
      // plus that element's own encodedSize, summed; an empty list contributes 0.
      return PBCircleAlphaGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.circles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchFindCirclesResp value) throws IOException {
      if (value.circles != null) PBCircleAlphaGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.circles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchFindCirclesResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence holds one complete group, decoded by its own adapter and
          // appended, so n occurrences yield n elements in wire order.
          case 1: builder.circles.add(PBCircleAlphaGroup.ADAPTER.decode(reader)); break;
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
    public PBFetchFindCirclesResp redact(PBFetchFindCirclesResp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its own redacted copy from PBCircleAlphaGroup.ADAPTER, and
      // after that this message's unknown fields are dropped.
      Internal.redactElements(builder.circles, PBCircleAlphaGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
