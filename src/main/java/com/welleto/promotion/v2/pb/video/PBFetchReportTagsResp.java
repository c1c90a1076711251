/*
 * Carries a response holding a repeated list of PBReport messages under tag 1, and converts it to
 * and from protobuf bytes with Wire. The adapter decodes by appending each tag-1 entry to a
 * Builder's list and then building, and the constructor freezes that list. newBuilder reverses
 * this with a mutable copy. Unrecognised tags are kept as unknown fields and re-emitted after the
 * reports on encode.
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

public final class PBFetchReportTagsResp extends Message<PBFetchReportTagsResp, PBFetchReportTagsResp.Builder> {
  public static final ProtoAdapter<PBFetchReportTagsResp> ADAPTER = new ProtoAdapter_PBFetchReportTagsResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_video.PBReport#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBReport> tags;

  public PBFetchReportTagsResp(List<PBReport> tags) {
    this(tags, ByteString.EMPTY);
  }

  public PBFetchReportTagsResp(List<PBReport> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire makes the list immutable, so tags cannot be changed once the message exists.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message intact.
    builder.tags = Internal.copyOf("tags", tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchReportTagsResp)) return false;
    PBFetchReportTagsResp o = (PBFetchReportTagsResp) other;
    // Unknown fields count toward equality, so matching tag lists alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tags, o.tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 rather than 0, after the unknown-field hash is multiplied by 37.
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " before tags= is cut off by replace. For example, a message with no reports
    // prints PBFetchReportTagsResp{tags=[]}.
    if (tags != null) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "PBFetchReportTagsResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchReportTagsResp, Builder> {
    public List<PBReport> tags;

    public Builder() {
      // Starts empty rather than null, so decode can add to it directly.
      tags = Internal.newMutableList();
    }

    public Builder tags(List<PBReport> tags) {
      // Throws if any element is null. The list is kept as passed, not copied, so the caller's
      // later edits reach the builder.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public PBFetchReportTagsResp build() {
      return new PBFetchReportTagsResp(tags, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchReportTagsResp extends ProtoAdapter<PBFetchReportTagsResp> {
    ProtoAdapter_PBFetchReportTagsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchReportTagsResp.class);
    }

    @Override
    public int encodedSize(PBFetchReportTagsResp value) {
      return PBReport.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchReportTagsResp value) throws IOException {
      if (value.tags != null) PBReport.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchReportTagsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one PBReport and appends it, so the order on the wire
          // becomes the list order.
          case 1: builder.tags.add(PBReport.ADAPTER.decode(reader)); break;
          default: {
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
    public PBFetchReportTagsResp redact(PBFetchReportTagsResp value) {
      Builder builder = value.newBuilder();
      // Every report is swapped for its redacted form and the unknown fields are dropped.
      Internal.redactElements(builder.tags, PBReport.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
