/*
 * Holds one video topic as an immutable protobuf message for the Wire library and converts it to
 * and from the binary wire format. Values are gathered in the nested Builder, by hand or by the
 * adapter's decode loop, and build() freezes them into a PBVideoTopic, while newBuilder() goes
 * back the other way for edits. The ADAPTER sizes, writes, reads and redacts the message, and
 * hands the slides field to PBVideoTopicSlide.ADAPTER and the status field to
 * PBGDTopicStatus.ADAPTER. Tags the adapter does not recognise are kept as unknown fields, so
 * decoding and re-encoding preserves them.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBVideoTopic extends Message<PBVideoTopic, PBVideoTopic.Builder> {
	public static final ProtoAdapter<PBVideoTopic> ADAPTER = new ProtoAdapter_PBVideoTopic();

	private static final long serialVersionUID = 0L;

	/**
	 * The DEFAULT_ constants are not applied by the constructor or build(); an unset field stays
	 * null and is skipped on encode, so readers must substitute these values themselves.
	 */
	public static final Long DEFAULT_ID = 0L;

	public static final Long DEFAULT_GAME_ID = 0L;

	public static final String DEFAULT_NAME = "";

	public static final String DEFAULT_SUB_TITLE = "";

	public static final PBGDTopicStatus DEFAULT_STATUS = PBGDTopicStatus.PBGDTopicStatus_Nil;

	public static final Long DEFAULT_CREATED_AT = 0L;

	/**
	 * SINT64 is the zigzag varint form, used here for id, game_id and created_at: -1 is written as
	 * 1 and 1 as 2, so small negative values stay short.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long id;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long game_id;

	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String name;

	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String sub_title;

	@WireField(
			tag = 5,
			adapter = "pb_gamedb.PBVideoTopicSlide#ADAPTER"
	)
	public final PBVideoTopicSlide slides;

	@WireField(
			tag = 6,
			adapter = "pb_gamedb.PBGDTopicStatus#ADAPTER"
	)
	public final PBGDTopicStatus status;

	/**
	 * The key for tag 30 is 30 << 3 = 240, which needs two varint bytes, while the keys for tags 1
	 * to 6 each fit in one byte.
	 */
	@WireField(
			tag = 30,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long created_at;

	public PBVideoTopic(Long id, Long game_id, String name, String sub_title, PBVideoTopicSlide slides, PBGDTopicStatus status, Long created_at) {
		this(id, game_id, name, sub_title, slides, status, created_at, ByteString.EMPTY);
	}

	/**
	 * Every field may be null, meaning absent; a null field is left out of the size, the encoding
	 * and toString.
	 */
	public PBVideoTopic(Long id, Long game_id, String name, String sub_title, PBVideoTopicSlide slides, PBGDTopicStatus status, Long created_at, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.id = id;
		this.game_id = game_id;
		this.name = name;
		this.sub_title = sub_title;
		this.slides = slides;
		this.status = status;
		this.created_at = created_at;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.id = id;
		builder.game_id = game_id;
		builder.name = name;
		builder.sub_title = sub_title;
		builder.slides = slides;
		builder.status = status;
		builder.created_at = created_at;
		// Copying the unknown fields lets a message rebuilt from this builder re-encode the same
		// unrecognised tags.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PBVideoTopic)) return false;
		PBVideoTopic o = (PBVideoTopic) other;
		// Unknown fields take part in equality, so two topics with the same known values but
		// different unrecognised tags are not equal.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(id, o.id)
				&& Internal.equals(game_id, o.game_id)
				&& Internal.equals(name, o.name)
				&& Internal.equals(sub_title, o.sub_title)
				&& Internal.equals(slides, o.slides)
				&& Internal.equals(status, o.status)
				&& Internal.equals(created_at, o.created_at);
	}

	@Override
	public int hashCode() {
		// The cached hashCode field starts at 0, meaning not yet computed, so a hash that happens
		// to be 0 is recomputed on every call; each step multiplies by 37 and adds the next
		// field's hash, or 0 for null.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
			result = result * 37 + (slides != null ? slides.hashCode() : 0);
			result = result * 37 + (status != null ? status.hashCode() : 0);
			result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (id != null) builder.append(", id=").append(id);
		if (game_id != null) builder.append(", game_id=").append(game_id);
		if (name != null) builder.append(", name=").append(name);
		if (sub_title != null) builder.append(", sub_title=").append(sub_title);
		if (slides != null) builder.append(", slides=").append(slides);
		if (status != null) builder.append(", status=").append(status);
		if (created_at != null) builder.append(", created_at=").append(created_at);
		// Each present field was appended with a leading ", ", so the first two characters give
		// way to the type name: ", id=7, name=a" becomes "PBVideoTopic{id=7, name=a}", and with no
		// fields set the result is "PBVideoTopic{}".
		return builder.replace(0, 2, "PBVideoTopic{").append('}').toString();
	}

	private static final class ProtoAdapter_PBVideoTopic extends ProtoAdapter<PBVideoTopic> {
		ProtoAdapter_PBVideoTopic() {
			super(FieldEncoding.LENGTH_DELIMITED, PBVideoTopic.class);
		}

		@Override
		public int encodedSize(PBVideoTopic value) {
			// The total must match the bytes encode writes exactly, using the same null checks
			// field by field plus the raw unknown-field bytes.
			return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
					+ (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.game_id) : 0)
					+ (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
					+ (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_title) : 0)
					+ (value.slides != null ? PBVideoTopicSlide.ADAPTER.encodedSizeWithTag(5, value.slides) : 0)
					+ (value.status != null ? PBGDTopicStatus.ADAPTER.encodedSizeWithTag(6, value.status) : 0)
					+ (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PBVideoTopic value) throws IOException {
			if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
			if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.game_id);
			if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
			if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_title);
			if (value.slides != null) PBVideoTopicSlide.ADAPTER.encodeWithTag(writer, 5, value.slides);
			if (value.status != null) PBGDTopicStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
			if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
			// Unknown fields go out last as their already-encoded bytes, after the known fields.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PBVideoTopic decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The loop ends when nextTag returns -1 at the end of this message's length-delimited
			// body, which endMessage then closes.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// If a tag repeats in the input, the later value replaces the earlier one in
					// the builder.
					case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
					case 2: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
					case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.slides(PBVideoTopicSlide.ADAPTER.decode(reader)); break;
					// For a number PBGDTopicStatus does not define, status stays null on the
					// builder.
					case 6: try {
						builder.status(PBGDTopicStatus.ADAPTER.decode(reader));
					} catch (ProtoAdapter.EnumConstantNotFoundException e) {
						// Unknown enum values are kept as unknown varint fields
						builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
					}
					break;
					case 30: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
					default: {
						// Any other tag is read raw by the wire type it carries and kept, not
						// rejected.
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
		public PBVideoTopic redact(PBVideoTopic value) {
			// Only the nested slides are redacted, and the unknown fields are dropped; every other
			// field is copied unchanged.
			Builder builder = value.newBuilder();
			if (builder.slides != null) builder.slides = PBVideoTopicSlide.ADAPTER.redact(builder.slides);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<PBVideoTopic, Builder> {
		public Long id;

		public Long game_id;

		public String name;

		public String sub_title;

		public PBVideoTopicSlide slides;

		public PBGDTopicStatus status;

		public Long created_at;

		public Builder id(Long id) {
			this.id = id;
			return this;
		}

		public Builder game_id(Long game_id) {
			this.game_id = game_id;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder sub_title(String sub_title) {
			this.sub_title = sub_title;
			return this;
		}

		public Builder slides(PBVideoTopicSlide slides) {
			this.slides = slides;
			return this;
		}

		public Builder status(PBGDTopicStatus status) {
			this.status = status;
			return this;
		}

		public Builder created_at(Long created_at) {
			this.created_at = created_at;
			return this;
		}

		@Override
		public PBVideoTopic build() {
			// buildUnknownFields packs whatever addUnknownField gathered, during decode or from
			// newBuilder, into the bytes the message keeps.
			return new PBVideoTopic(id, game_id, name, sub_title, slides, status, created_at, buildUnknownFields());
		}
	}
}
