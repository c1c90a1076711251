/*
 * Immutable protobuf response holding a repeated list of PBFeedBackCats at tag 1, with unknown
 * fields kept. Decoding fills a Builder one element at a time and then calls build, which copies
 * the list into an immutable one. newBuilder goes the other way with a mutable copy, and redact
 * uses that path to clean each element. equals, hashCode and toString look only at the list and
 * the unknown bytes.
 */
package com.welleto.promotion.v2.pb.passport;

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

public final class PBRespFetchFeedBackCats extends Message<PBRespFetchFeedBackCats, PBRespFetchFeedBackCats.Builder> {
  public static final ProtoAdapter<PBRespFetchFeedBackCats> ADAPTER = new ProtoAdapter_PBRespFetchFeedBackCats();

  private static final long serialVersionUID = 0L;

  @WireField(
      label = WireField.Label.REPEATED,
      tag = 1,
      adapter = "pb_passport.PBFeedBackCats#ADAPTER"
  )
  public final List<PBFeedBackCats> cats;

  public PBRespFetchFeedBackCats(List<PBFeedBackCats> cats) {
    this(cats, ByteString.EMPTY);
  }

  public PBRespFetchFeedBackCats(List<PBFeedBackCats> cats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here keeps the message unchanged even if the builder's list is edited after build;
    // passing null throws a NullPointerException that names cats.
    this.cats = Internal.immutableCopyOf("cats", cats);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cats = Internal.copyOf("cats", cats);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchFeedBackCats)) return false;
    PBRespFetchFeedBackCats o = (PBRespFetchFeedBackCats) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cats, o.cats);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // After the constructor the list is never null, so this always hashes it. An empty list
      // hashes to 1 under the List contract, giving the unknownFields hash times 37 plus 1.
      result = result * 37 + (cats != null ? cats.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list still prints, as PBRespFetchFeedBackCats{cats=[]}.
    if (cats != null) builder.append(", cats=").append(cats);
    return builder.replace(0, 2, "PBRespFetchFeedBackCats{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchFeedBackCats extends ProtoAdapter<PBRespFetchFeedBackCats> {
    ProtoAdapter_PBRespFetchFeedBackCats() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchFeedBackCats.class);
    }

    @Override
    public int encodedSize(PBRespFetchFeedBackCats value) {
      // asRepeated counts one tagged, length-delimited record per element, so each category costs
      // a one-byte tag, a length prefix and its body.
      return PBFeedBackCats.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cats)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchFeedBackCats value) throws IOException {
      if (value.cats != null) PBFeedBackCats.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchFeedBackCats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements are appended in the order their tag-1 records appear, even if other tags are
          // interleaved between them.
          case 1: builder.cats.add(PBFeedBackCats.ADAPTER.decode(reader)); break;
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
    public PBRespFetchFeedBackCats redact(PBRespFetchFeedBackCats value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place with the redacted copy from PBFeedBackCats.ADAPTER
      // before the unknown bytes are cleared.
      Internal.redactElements(builder.cats, PBFeedBackCats.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchFeedBackCats, Builder> {
    public List<PBFeedBackCats> cats;

    public Builder() {
      // The list starts empty and mutable, so decode can add to it directly without a setter call.
      cats = Internal.newMutableList();
    }

    public Builder cats(List<PBFeedBackCats> cats) {
      Internal.checkElementsNotNull(cats);
      this.cats = cats;
      return this;
    }

    @Override
    public PBRespFetchFeedBackCats build() {
      return new PBRespFetchFeedBackCats(cats, buildUnknownFields());
    }
  }
}
