/*
 * Defines an immutable Wire protobuf message with one optional signed 64-bit count at tag 1, sent
 * in zigzag (SINT64) encoding, plus retained unknown fields. The adapter computes the size, then
 * encodes. Decoding fills the Builder tag by tag and then builds. newBuilder copies the count and
 * unknown bytes, so a copy can be changed and rebuilt.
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

import okio.ByteString;

public final class PBRespDoFollowPeople extends Message<PBRespDoFollowPeople, PBRespDoFollowPeople.Builder> {
  public static final ProtoAdapter<PBRespDoFollowPeople> ADAPTER = new ProtoAdapter_PBRespDoFollowPeople();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied by the constructors or build; an unset count stays null and is
   * not encoded.
   */
  public static final Long DEFAULT_FOLLOW_COUNT = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long follow_count;

  public PBRespDoFollowPeople(Long follow_count) {
    this(follow_count, ByteString.EMPTY);
  }

  public PBRespDoFollowPeople(Long follow_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.follow_count = follow_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.follow_count = follow_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoFollowPeople)) return false;
    PBRespDoFollowPeople o = (PBRespDoFollowPeople) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(follow_count, o.follow_count);
  }

  @Override
  public int hashCode() {
    // The cache uses 0 as "unset", so a real 0 hash is recomputed on each call; caching relies on
    // the fields being final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode folds the 64-bit value into an int; for 5L it is 5, giving unknownHash * 37
      // + 5.
      result = result * 37 + (follow_count != null ? follow_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (follow_count != null) builder.append(", follow_count=").append(follow_count);
    // replace(0, 2) removes the ", " before the first field. With the count null the result is
    // "PBRespDoFollowPeople{}".
    return builder.replace(0, 2, "PBRespDoFollowPeople{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoFollowPeople extends ProtoAdapter<PBRespDoFollowPeople> {
    ProtoAdapter_PBRespDoFollowPeople() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoFollowPeople.class);
    }

    @Override
    public int encodedSize(PBRespDoFollowPeople value) {
      // SINT64 zigzag maps 5 to 10 and -1 to 1, so small negatives stay short. For 5: key byte
      // 0x08 + one varint byte = 2 bytes.
      return (value.follow_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.follow_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoFollowPeople value) throws IOException {
      // Null counts are skipped entirely rather than written as 0, so null and 0 encode
      // differently.
      if (value.follow_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.follow_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoFollowPeople decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder field, so the last value read wins.
          case 1: builder.follow_count(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read by wire encoding and kept, so newer senders' fields
            // survive re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespDoFollowPeople redact(PBRespDoFollowPeople value) {
      Builder builder = value.newBuilder();
      // The count is not treated as sensitive and is kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoFollowPeople, Builder> {
    public Long follow_count;

    public Builder() {
    }

    public Builder follow_count(Long follow_count) {
      this.follow_count = follow_count;
      return this;
    }

    @Override
    public PBRespDoFollowPeople build() {
      // Passes whatever unknown fields were added, including those copied in by newBuilder.
      return new PBRespDoFollowPeople(follow_count, super.buildUnknownFields());
    }
  }
}
