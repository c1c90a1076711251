/*
 * Defines an immutable Wire protobuf response whose only content is a repeated list of strings
 * named hashes, together with its Builder and adapter. Decoding appends each tag 1 string to a
 * Builder's list and then builds. Encoding writes the list, followed by any unknown-field bytes
 * kept from decoding.
 */
package com.welleto.promotion.v2.pb.lottery;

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

public final class PBAcceptAwardResp extends Message<PBAcceptAwardResp, PBAcceptAwardResp.Builder> {
  public static final ProtoAdapter<PBAcceptAwardResp> ADAPTER = new ProtoAdapter_PBAcceptAwardResp();

  private static final long serialVersionUID = 0L;

  /**
   * This repeated field is not packed, so each string is its own tag 1 record, and an empty list
   * contributes no bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> hashes;

  public PBAcceptAwardResp(List<String> hashes) {
    this(hashes, ByteString.EMPTY);
  }

  public PBAcceptAwardResp(List<String> hashes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The full constructor is called by Builder.build with the unknown bytes gathered during
    // decode, and those bytes are written back by encode.
    this.hashes = Internal.immutableCopyOf("hashes", hashes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hashes = Internal.copyOf("hashes", hashes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAcceptAwardResp)) return false;
    PBAcceptAwardResp o = (PBAcceptAwardResp) other;
    // Equality covers the unknown fields as well as the list, so extra undeclared tags make two
    // otherwise identical responses unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hashes, o.hashes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A null list adds
    // 1 to the mix.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hashes != null ? hashes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The ", " prefix is replaced by the class name, so hashes ["a"] prints
    // PBAcceptAwardResp{hashes=[a]}, and nothing appended prints PBAcceptAwardResp{}.
    StringBuilder builder = new StringBuilder();
    if (hashes != null) builder.append(", hashes=").append(hashes);
    return builder.replace(0, 2, "PBAcceptAwardResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAcceptAwardResp, Builder> {
    public List<String> hashes;

    public Builder() {
      // Starting with an empty list lets decode append strings without checking for null first.
      hashes = Internal.newMutableList();
    }

    public Builder hashes(List<String> hashes) {
      // A list containing a null element is rejected. The list is stored by reference, so the
      // caller's later changes before build are seen by build.
      Internal.checkElementsNotNull(hashes);
      this.hashes = hashes;
      return this;
    }

    @Override
    public PBAcceptAwardResp build() {
      return new PBAcceptAwardResp(hashes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBAcceptAwardResp extends ProtoAdapter<PBAcceptAwardResp> {
    ProtoAdapter_PBAcceptAwardResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptAwardResp.class);
    }

    @Override
    public int encodedSize(PBAcceptAwardResp value) {
      // Each string costs a tag byte, a length varint and its UTF-8 bytes. For example, hashes
      // ["ab"] costs 1 + 1 + 2 = 4 bytes, plus any unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.hashes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptAwardResp value) throws IOException {
      if (value.hashes != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.hashes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptAwardResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one string, keeping wire order.
          case 1: builder.hashes.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire encoding and kept, so encode can write it
            // back after the known fields.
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
    public PBAcceptAwardResp redact(PBAcceptAwardResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
