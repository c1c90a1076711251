/*
 * Holds a response that carries a repeated list of PBUserWave entries and two signed 64-bit
 * counts, total and has_more, and converts it to and from protobuf wire bytes through the Wire
 * library. Instances are immutable. Changes go through newBuilder, which copies the fields into a
 * mutable Builder, and build, which freezes them again. The nested adapter writes fields 1 to 3 in
 * tag order and then any unknown bytes. Decoding fills a fresh Builder one tag at a time.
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

public final class PBFetchUserWaveResp extends Message<PBFetchUserWaveResp, PBFetchUserWaveResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchUserWaveResp> ADAPTER = new ProtoAdapter_PBFetchUserWaveResp();

  /**
   * Zero defaults for the counts; the fields themselves stay null when unset, and encode skips
   * null counts.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_circle.PBUserWave#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserWave> waves;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  public PBFetchUserWaveResp(List<PBUserWave> waves, Long total, Long has_more) {
    this(waves, total, has_more, ByteString.EMPTY);
  }

  public PBFetchUserWaveResp(List<PBUserWave> waves, Long total, Long has_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so later edits to the caller's or a builder's
    // list do not reach this message.
    this.waves = Internal.immutableCopyOf("waves", waves);
    this.total = total;
    this.has_more = has_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so editing it leaves this message unchanged.
    builder.waves = Internal.copyOf("waves", waves);
    builder.total = total;
    builder.has_more = has_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchUserWaveResp)) return false;
    PBFetchUserWaveResp o = (PBFetchUserWaveResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(waves, o.waves)
        && Internal.equals(total, o.total)
        && Internal.equals(has_more, o.has_more);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (waves != null ? waves.hashCode() : 1);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (waves != null) builder.append(", waves=").append(waves);
    if (total != null) builder.append(", total=").append(total);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    // Each present field is appended with a leading ", ". Replacing the first two characters with
    // the class prefix drops that stray separator, so ", waves=[], total=5" becomes
    // "PBFetchUserWaveResp{waves=[], total=5}".
    return builder.replace(0, 2, "PBFetchUserWaveResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchUserWaveResp, Builder> {
    public List<PBUserWave> waves;

    public Long total;

    public Long has_more;

    public Builder() {
      // Starts with an empty mutable list because decode appends repeated elements straight to it.
      waves = Internal.newMutableList();
    }

    /**
     * 波纹列表
     */
    public Builder waves(List<PBUserWave> waves) {
      // Null elements are checked up front. The list is stored as given and only copied when build
      // runs.
      Internal.checkElementsNotNull(waves);
      this.waves = waves;
      return this;
    }

    /**
     * 波纹总数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 还有更多波纹
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    @Override
    public PBFetchUserWaveResp build() {
      return new PBFetchUserWaveResp(waves, total, has_more, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchUserWaveResp extends ProtoAdapter<PBFetchUserWaveResp> {
    ProtoAdapter_PBFetchUserWaveResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchUserWaveResp.class);
    }

    @Override
    public int encodedSize(PBFetchUserWaveResp value) {
      // Adds the repeated waves, each present count with its tag, and the raw unknown bytes.
      // SINT64 uses zigzag, so total = -1 takes one key byte and one value byte, 2 bytes in all.
      return PBUserWave.ADAPTER.asRepeated().encodedSizeWithTag(1, value.waves)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchUserWaveResp value) throws IOException {
      if (value.waves != null) PBUserWave.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.waves);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      // Unknown fields are written back unchanged after the known ones, so bytes this class cannot
      // interpret survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchUserWaveResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence is one element and is appended, so waves keeps wire order. For
          // tags 2 and 3, a later occurrence overwrites an earlier one.
          case 1: builder.waves.add(PBUserWave.ADAPTER.decode(reader)); break;
          case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept as unknown fields rather
            // than dropped.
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
    public PBFetchUserWaveResp redact(PBFetchUserWaveResp value) {
      Builder builder = value.newBuilder();
      // Each wave is redacted through its own adapter and unknown fields are discarded, while
      // total and has_more are kept.
      Internal.redactElements(builder.waves, PBUserWave.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
