/*
 * Represents one page of PBInboxMsg entries with two sint64 counters, and moves it between object
 * and protobuf wire form through ADAPTER. decode drives a Builder tag by tag and finishes with
 * build(), which hands the collected values and unrecognised fields to the four-argument
 * constructor. The three-argument constructor passes an empty unknown-field set instead. encode,
 * encodedSize and decode each treat tag 1 as a repeated message, tags 2 and 3 as optional zigzag
 * integers, and any other tag as preserved unknown data.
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

public final class PBRespFetchInboxMsg extends Message<PBRespFetchInboxMsg, PBRespFetchInboxMsg.Builder> {
  public static final ProtoAdapter<PBRespFetchInboxMsg> ADAPTER = new ProtoAdapter_PBRespFetchInboxMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted on decode or build, so an absent unread or hash_more reads back
   * as null.
   */
  public static final Long DEFAULT_UNREAD = 0L;

  public static final Long DEFAULT_HASH_MORE = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_passport.PBInboxMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBInboxMsg> messages;

  /**
   * SINT64 is zigzag-encoded: -1 becomes varint 1, 1 becomes 2 and 2 becomes 4, so small negative
   * counts stay as short as small positive ones.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long unread;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  public PBRespFetchInboxMsg(List<PBInboxMsg> messages, Long unread, Long hash_more) {
    this(messages, unread, hash_more, ByteString.EMPTY);
  }

  public PBRespFetchInboxMsg(List<PBInboxMsg> messages, Long unread, Long hash_more, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.messages = Internal.immutableCopyOf("messages", messages);
    this.unread = unread;
    this.hash_more = hash_more;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.messages = Internal.copyOf("messages", messages);
    builder.unread = unread;
    builder.hash_more = hash_more;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchInboxMsg)) return false;
    PBRespFetchInboxMsg o = (PBRespFetchInboxMsg) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(messages, o.messages)
        && Internal.equals(unread, o.unread)
        && Internal.equals(hash_more, o.hash_more);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 treated as not computed. A null list adds
    // 1 and a null Long adds 0, each after a multiply by 37. For example, with unknown-field hash
    // u, an empty messages list (hash 1), unread 0 and a null hash_more, the result is
    // ((u*37+1)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (messages != null ? messages.hashCode() : 1);
      result = result * 37 + (unread != null ? unread.hashCode() : 0);
      result = result * 37 + (hash_more != null ? hash_more.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (messages != null) builder.append(", messages=").append(messages);
    if (unread != null) builder.append(", unread=").append(unread);
    if (hash_more != null) builder.append(", hash_more=").append(hash_more);
    return builder.replace(0, 2, "PBRespFetchInboxMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchInboxMsg extends ProtoAdapter<PBRespFetchInboxMsg> {
    ProtoAdapter_PBRespFetchInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchInboxMsg.class);
    }

    @Override
    public int encodedSize(PBRespFetchInboxMsg value) {
      // Only non-null scalars are counted, mirroring the null checks in encode, and the unknown
      // bytes add their exact length.
      return PBInboxMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + (value.unread != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.unread) : 0)
          + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.hash_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchInboxMsg value) throws IOException {
      if (value.messages != null) PBInboxMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      if (value.unread != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.unread);
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.hash_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one PBInboxMsg and appends it, so the list keeps wire order.
          // If tag 2 appears twice, the second value replaces the first through the setter.
          case 1: builder.messages.add(PBInboxMsg.ADAPTER.decode(reader)); break;
          case 2: builder.unread(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending field, so its raw adapter
            // consumes exactly that field before it is stored for re-encoding.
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
    public PBRespFetchInboxMsg redact(PBRespFetchInboxMsg value) {
      // Each message element is redacted through PBInboxMsg.ADAPTER and unknown fields are
      // dropped; the two counters pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.messages, PBInboxMsg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchInboxMsg, Builder> {
    public List<PBInboxMsg> messages;

    public Long unread;

    public Long hash_more;

    public Builder() {
      messages = Internal.newMutableList();
    }

    /**
     * Stores the caller's list reference after Internal.checkElementsNotNull, replacing the list
     * the constructor created. The decode path never calls this setter; it appends to the field
     * directly.
     */
    public Builder messages(List<PBInboxMsg> messages) {
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    public Builder unread(Long unread) {
      this.unread = unread;
      return this;
    }

    public Builder hash_more(Long hash_more) {
      this.hash_more = hash_more;
      return this;
    }

    @Override
    public PBRespFetchInboxMsg build() {
      return new PBRespFetchInboxMsg(messages, unread, hash_more, buildUnknownFields());
    }
  }
}
