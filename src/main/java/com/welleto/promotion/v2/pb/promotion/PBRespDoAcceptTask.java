/*
 * Wraps a single optional string, share_url, as an immutable protobuf message with preserved
 * unknown fields. The adapter writes the string under tag 1 when it is non-null, then the unknown
 * bytes. Reading goes through a Builder whose build() produces the instance.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBRespDoAcceptTask extends Message<PBRespDoAcceptTask, PBRespDoAcceptTask.Builder> {
  public static final ProtoAdapter<PBRespDoAcceptTask> ADAPTER = new ProtoAdapter_PBRespDoAcceptTask();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere below. An absent share_url stays null after decode or build, and encode
   * then writes nothing for it.
   */
  public static final String DEFAULT_SHARE_URL = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String share_url;

  public PBRespDoAcceptTask(String share_url) {
    this(share_url, ByteString.EMPTY);
  }

  /**
   * Storing the unknown-field bytes lets a message decoded from a newer schema re-encode them
   * unchanged.
   */
  public PBRespDoAcceptTask(String share_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.share_url = share_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.share_url = share_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDoAcceptTask)) return false;
    PBRespDoAcceptTask o = (PBRespDoAcceptTask) other;
    // Unknown fields are compared too, so messages equal in share_url can still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(share_url, o.share_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field. The fields are final, so the cache never goes
      // stale, though a true hash of 0 is recomputed on each call.
      result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (share_url != null) builder.append(", share_url=").append(share_url);
    // The leading comma and space of the first field are replaced by the prefix; with share_url
    // null the output is PBRespDoAcceptTask{}.
    return builder.replace(0, 2, "PBRespDoAcceptTask{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoAcceptTask extends ProtoAdapter<PBRespDoAcceptTask> {
    ProtoAdapter_PBRespDoAcceptTask() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoAcceptTask.class);
    }

    @Override
    public int encodedSize(PBRespDoAcceptTask value) {
      int size = 0;
      // The field is length-delimited: one key byte, a varint length and the UTF-8 bytes, so "abc"
      // gives 1 + 1 + 3 = 5. The length counts bytes, not chars, so non-ASCII text takes more
      // bytes than its char count.
      if (value.share_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_url);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoAcceptTask value) throws IOException {
      if (value.share_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoAcceptTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder, so the last string read wins.
          case 1: builder.share_url(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBRespDoAcceptTask redact(PBRespDoAcceptTask value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoAcceptTask, Builder> {
    public String share_url;

    public Builder() {
    }

    public Builder share_url(String share_url) {
      this.share_url = share_url;
      return this;
    }

    @Override
    public PBRespDoAcceptTask build() {
      return new PBRespDoAcceptTask(share_url, buildUnknownFields());
    }
  }
}
