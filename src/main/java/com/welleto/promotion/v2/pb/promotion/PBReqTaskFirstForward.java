/*
 * Carries one optional signed 64-bit task id as a protocol buffer message and converts it to and
 * from wire bytes. Instances cannot be changed. To alter one, call newBuilder(), which copies the
 * id and any preserved unknown fields into a mutable Builder, and then call build() to get a new
 * instance. ADAPTER does all the byte work. encode writes field 1 only when task_id is non-null
 * and then appends the unknown bytes. decode reads back through a Builder, so fields it does not
 * recognise survive a decode and re-encode round trip.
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

public final class PBReqTaskFirstForward extends Message<PBReqTaskFirstForward, PBReqTaskFirstForward.Builder> {
  /**
   * The base-class constructor receives this adapter, and the base class uses it for
   * serialization; it is the only adapter that knows this message's layout.
   */
  public static final ProtoAdapter<PBReqTaskFirstForward> ADAPTER = new ProtoAdapter_PBReqTaskFirstForward();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TASK_ID = 0L;

  /**
   * Zigzag varint encoding keeps small negative ids short: -1 maps to 1 and 5 maps to 10, each
   * taking a single byte after the tag byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long task_id;

  public PBReqTaskFirstForward(Long task_id) {
    this(task_id, ByteString.EMPTY);
  }

  public PBReqTaskFirstForward(Long task_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqTaskFirstForward)) return false;
    PBReqTaskFirstForward o = (PBReqTaskFirstForward) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the base-class field. A stored 0 means "not yet computed", so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    // Each present field is prefixed with ", ", and replacing the first two characters turns that
    // leading separator into the class name. For example, task_id 7 gives
    // PBReqTaskFirstForward{task_id=7}, and a null id gives PBReqTaskFirstForward{}.
    return builder.replace(0, 2, "PBReqTaskFirstForward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqTaskFirstForward, Builder> {
    public Long task_id;

    public Builder() {
    }

    public Builder task_id(Long task_id) {
      this.task_id = task_id;
      return this;
    }

    @Override
    public PBReqTaskFirstForward build() {
      return new PBReqTaskFirstForward(task_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqTaskFirstForward extends ProtoAdapter<PBReqTaskFirstForward> {
    ProtoAdapter_PBReqTaskFirstForward() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqTaskFirstForward.class);
    }

    @Override
    public int encodedSize(PBReqTaskFirstForward value) {
      // The result must equal what encode writes. With task_id 5 it is one tag byte plus one
      // zigzag byte (10), which is 2, plus the length of any unknown bytes.
      return (value.task_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqTaskFirstForward value) throws IOException {
      if (value.task_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.task_id);
      // Unknown fields kept from decoding are appended after field 1, so re-encoding can move them
      // behind the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqTaskFirstForward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If tag 1 appears twice, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounded read that beginMessage opened, so the reader resumes correctly when
      // this message is nested in another.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqTaskFirstForward redact(PBReqTaskFirstForward value) {
      Builder builder = value.newBuilder();
      // task_id is kept unchanged; only the preserved unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
