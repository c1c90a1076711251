/*
 * Wire protocol-buffer types for a response that carries video base data in two shapes: a flat
 * repeated list of VideoBaseData under tag 1, and a repeated list of MultipleBaseData groups under
 * tag 2. Each group wraps its own repeated VideoBaseData list under its tag 1. Each message type
 * pairs an immutable value class with a mutable Builder and a private ProtoAdapter. Decoding fills
 * a fresh Builder tag by tag and then builds, while newBuilder copies a message back into a
 * Builder for edits. Unrecognised tags survive a decode–encode round trip as unknown fields, and
 * redaction rebuilds a message with redacted elements and no unknown fields.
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

public final class PBFetchVideoBaseDataResp extends Message<PBFetchVideoBaseDataResp, PBFetchVideoBaseDataResp.Builder> {
  /**
   * Shared adapter for encoding, decoding and redaction; every constructor passes it to Message so
   * each instance can serialise itself.
   */
  public static final ProtoAdapter<PBFetchVideoBaseDataResp> ADAPTER = new ProtoAdapter_PBFetchVideoBaseDataResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_video.VideoBaseData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<VideoBaseData> lists;

  @WireField(
      tag = 2,
      adapter = "pb_video.PBFetchVideoBaseDataResp$MultipleBaseData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MultipleBaseData> multiples;

  public PBFetchVideoBaseDataResp(List<VideoBaseData> lists, List<MultipleBaseData> multiples) {
    this(lists, multiples, ByteString.EMPTY);
  }

  /**
   * Used by build(). unknownFields holds the raw bytes of tags this class does not model, and
   * encode writes them back unchanged. Each list is stored through Internal.immutableCopyOf, so
   * later edits to a builder's list do not reach the built message.
   */
  public PBFetchVideoBaseDataResp(List<VideoBaseData> lists, List<MultipleBaseData> multiples, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lists = Internal.immutableCopyOf("lists", lists);
    this.multiples = Internal.immutableCopyOf("multiples", multiples);
  }

  @Override
  public Builder newBuilder() {
    // The builder gets mutable copies, so editing it leaves this message as it was.
    Builder builder = new Builder();
    builder.lists = Internal.copyOf("lists", lists);
    builder.multiples = Internal.copyOf("multiples", multiples);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchVideoBaseDataResp)) return false;
    PBFetchVideoBaseDataResp o = (PBFetchVideoBaseDataResp) other;
    // Unknown fields take part in equality, so two messages with equal lists differ if only one
    // was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lists, o.lists)
        && Internal.equals(multiples, o.multiples);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A result
    // that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lists != null ? lists.hashCode() : 1);
      result = result * 37 + (multiples != null ? multiples.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lists != null) builder.append(", lists=").append(lists);
    if (multiples != null) builder.append(", multiples=").append(multiples);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class name and brace. If no field is present the buffer is empty, replace
    // clamps its end to the length, and the result is "PBFetchVideoBaseDataResp{}".
    return builder.replace(0, 2, "PBFetchVideoBaseDataResp{").append('}').toString();
  }

  /**
   * The no-arg constructor starts both lists empty and mutable, which decode relies on when it
   * appends to them directly.
   */
  public static final class Builder extends Message.Builder<PBFetchVideoBaseDataResp, Builder> {
    public List<VideoBaseData> lists;

    public List<MultipleBaseData> multiples;

    public Builder() {
      lists = Internal.newMutableList();
      multiples = Internal.newMutableList();
    }

    /**
     * Rejects a list holding a null element, then keeps the caller's list itself. build copies it,
     * so changes made before build are included and changes made after are not.
     */
    public Builder lists(List<VideoBaseData> lists) {
      Internal.checkElementsNotNull(lists);
      this.lists = lists;
      return this;
    }

    public Builder multiples(List<MultipleBaseData> multiples) {
      Internal.checkElementsNotNull(multiples);
      this.multiples = multiples;
      return this;
    }

    @Override
    public PBFetchVideoBaseDataResp build() {
      return new PBFetchVideoBaseDataResp(lists, multiples, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchVideoBaseDataResp extends ProtoAdapter<PBFetchVideoBaseDataResp> {
    ProtoAdapter_PBFetchVideoBaseDataResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoBaseDataResp.class);
    }

    @Override
    public int encodedSize(PBFetchVideoBaseDataResp value) {
      // Body size without any outer length prefix. Each element counts its own tag key plus its
      // length-prefixed body, an empty list adds 0, and the raw unknown-field bytes come last.
      return VideoBaseData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.lists)
          + MultipleBaseData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.multiples)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoBaseDataResp value) throws IOException {
      if (value.lists != null) VideoBaseData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lists);
      if (value.multiples != null) MultipleBaseData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.multiples);
      // Unknown fields are always written after the known ones, whatever their position in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoBaseDataResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag has returned -1 for
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 appends one element, so elements keep their wire order
          // and a field spread across the input is merged.
          case 1: builder.lists.add(VideoBaseData.ADAPTER.decode(reader)); break;
          case 2: builder.multiples.add(MultipleBaseData.ADAPTER.decode(reader)); break;
          default: {
            // A tag this class does not model is read raw according to its wire encoding and kept
            // on the builder, so encode writes it out again.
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
    public PBFetchVideoBaseDataResp redact(PBFetchVideoBaseDataResp value) {
      // Works on newBuilder's copies, so the input message is untouched. Each element is replaced
      // by its adapter's redaction, and unknown fields are dropped entirely.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.lists, VideoBaseData.ADAPTER);
      Internal.redactElements(builder.multiples, MultipleBaseData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message grouping one list of VideoBaseData, carried any number of times under the outer
   * tag 2. Its constructors, builder, equality, hashing, string form and adapter follow the same
   * rules as the outer message, limited to this single field.
   */
  public static final class MultipleBaseData extends Message<MultipleBaseData, MultipleBaseData.Builder> {
    public static final ProtoAdapter<MultipleBaseData> ADAPTER = new ProtoAdapter_MultipleBaseData();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "pb_video.VideoBaseData#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<VideoBaseData> lists;

    public MultipleBaseData(List<VideoBaseData> lists) {
      this(lists, ByteString.EMPTY);
    }

    public MultipleBaseData(List<VideoBaseData> lists, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.lists = Internal.immutableCopyOf("lists", lists);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.lists = Internal.copyOf("lists", lists);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MultipleBaseData)) return false;
      MultipleBaseData o = (MultipleBaseData) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(lists, o.lists);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (lists != null ? lists.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (lists != null) builder.append(", lists=").append(lists);
      return builder.replace(0, 2, "MultipleBaseData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MultipleBaseData, Builder> {
      public List<VideoBaseData> lists;

      public Builder() {
        lists = Internal.newMutableList();
      }

      public Builder lists(List<VideoBaseData> lists) {
        Internal.checkElementsNotNull(lists);
        this.lists = lists;
        return this;
      }

      @Override
      public MultipleBaseData build() {
        return new MultipleBaseData(lists, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MultipleBaseData extends ProtoAdapter<MultipleBaseData> {
      ProtoAdapter_MultipleBaseData() {
        super(FieldEncoding.LENGTH_DELIMITED, MultipleBaseData.class);
      }

      @Override
      public int encodedSize(MultipleBaseData value) {
        // An empty group has size 0 here. As an element of the outer response it still costs 2
        // bytes: key (2 << 3) | 2 = 18 plus a length byte of 0.
        return VideoBaseData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.lists)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MultipleBaseData value) throws IOException {
        if (value.lists != null) VideoBaseData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.lists);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MultipleBaseData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the outer decode: tag 1 appends in wire order, and any other tag is kept as
        // unknown.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.lists.add(VideoBaseData.ADAPTER.decode(reader)); break;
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
      public MultipleBaseData redact(MultipleBaseData value) {
        // Redacts each VideoBaseData on a copy and discards unknown fields.
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.lists, VideoBaseData.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
