/*
 * Carries a reply made of a list of PBSysMessage entries plus two signed 64-bit counts, unread and
 * hash_more, and converts it to and from protobuf bytes through ADAPTER. The adapter's decode
 * appends one decoded PBSysMessage to the Builder's list for each tag 1 it meets. It sets the
 * counts from tags 2 and 3, then build hands everything to the constructor. Encoding writes the
 * list first, then the counts, then any unknown bytes, and encodedSize must sum exactly the same
 * parts. Redaction reaches into each list element through PBSysMessage's own adapter.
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

public final class PBRespFetchSysMessage extends Message<PBRespFetchSysMessage, PBRespFetchSysMessage.Builder> {
  public static final ProtoAdapter<PBRespFetchSysMessage> ADAPTER = new ProtoAdapter_PBRespFetchSysMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Published defaults only: the constructor keeps a null count as null instead of substituting
   * these.
   */
  public static final Long DEFAULT_UNREAD = 0L;

  public static final Long DEFAULT_HASH_MORE = 0L;

  /**
   * Message-typed repeated fields are never packed, so each element is written as its own tag 1
   * record holding a length-delimited PBSysMessage.
   */
  @WireField(
      tag = 1,
      adapter = "pb_passport.PBSysMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSysMessage> messages;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long unread;

  /**
   * sint64 uses zigzag encoding, so -1 is written as 1 and stays one byte long.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long hash_more;

  public PBRespFetchSysMessage(List<PBSysMessage> messages, Long unread, Long hash_more) {
    this(messages, unread, hash_more, ByteString.EMPTY);
  }

  public PBRespFetchSysMessage(List<PBSysMessage> messages, Long unread, Long hash_more, ByteString unknownFields) {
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
    if (!(other instanceof PBRespFetchSysMessage)) return false;
    PBRespFetchSysMessage o = (PBRespFetchSysMessage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(messages, o.messages)
        && Internal.equals(unread, o.unread)
        && Internal.equals(hash_more, o.hash_more);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a genuine hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 rather than 0. An empty list also has hash 1 under the List contract,
      // so both give the same contribution.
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
    // An empty list still prints because it is non-null. For example, no messages and unread 3
    // give PBRespFetchSysMessage{messages=[], unread=3}.
    return builder.replace(0, 2, "PBRespFetchSysMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchSysMessage, Builder> {
    public List<PBSysMessage> messages;

    public Long unread;

    public Long hash_more;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly without calling the
      // messages setter.
      messages = Internal.newMutableList();
    }

    public Builder messages(List<PBSysMessage> messages) {
      // Rejects a list holding null elements up front. The caller's list object itself is then
      // stored, so later changes to it show up in build.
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
    public PBRespFetchSysMessage build() {
      return new PBRespFetchSysMessage(messages, unread, hash_more, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchSysMessage extends ProtoAdapter<PBRespFetchSysMessage> {
    ProtoAdapter_PBRespFetchSysMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchSysMessage.class);
    }

    @Override
    public int encodedSize(PBRespFetchSysMessage value) {
      // The repeated adapter sizes every element with its own tag and length prefix; an empty list
      // adds 0 bytes.
      return PBSysMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + (value.unread != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.unread) : 0)
          + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.hash_more) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchSysMessage value) throws IOException {
      if (value.messages != null) PBSysMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      if (value.unread != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.unread);
      if (value.hash_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.hash_more);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchSysMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one element in arrival order, going straight to the list
          // and bypassing the setter's null check.
          case 1: builder.messages.add(PBSysMessage.ADAPTER.decode(reader)); break;
          case 2: builder.unread(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.hash_more(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read by wire type and kept raw so they are written back on encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchSysMessage redact(PBRespFetchSysMessage value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form through PBSysMessage.ADAPTER before unknown
      // fields are cleared; the two counts are kept unchanged.
      Internal.redactElements(builder.messages, PBSysMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
