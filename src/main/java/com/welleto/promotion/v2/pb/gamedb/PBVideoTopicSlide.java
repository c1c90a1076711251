/*
 * Holds one page of videos for a topic, together with the total, has_more and pages counters, as
 * an immutable Wire protobuf message. The video list is the only repeated field: the Builder
 * starts it as an empty mutable list, the decode loop appends to it, the constructor stores an
 * immutable copy, and newBuilder hands out a mutable copy for edits. ADAPTER sizes, writes, reads
 * and redacts the message, passing each video to PBVideo.ADAPTER and keeping unrecognised tags as
 * unknown fields.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBVideoTopicSlide extends Message<PBVideoTopicSlide, PBVideoTopicSlide.Builder> {
	public static final ProtoAdapter<PBVideoTopicSlide> ADAPTER = new ProtoAdapter_PBVideoTopicSlide();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_TOTAL = 0L;

	public static final Long DEFAULT_HAS_MORE = 0L;

	public static final Long DEFAULT_PAGES = 0L;

	/**
	 * Tag 5 is declared, sized and encoded before tags 2 to 4; reading does not depend on that
	 * order, because decode dispatches on the tag number.
	 */
	@WireField(
			tag = 5,
			adapter = "pb_video.PBVideo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<PBVideo> videos;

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

	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long pages;

	public PBVideoTopicSlide(List<PBVideo> videos, Long total, Long has_more, Long pages) {
		this(videos, total, has_more, pages, ByteString.EMPTY);
	}

	public PBVideoTopicSlide(List<PBVideo> videos, Long total, Long has_more, Long pages, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// Because the message stores an immutable copy, later changes to the caller's list or a
		// builder's list do not reach the built message.
		this.videos = Internal.immutableCopyOf("videos", videos);
		this.total = total;
		this.has_more = has_more;
		this.pages = pages;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		// The builder gets a mutable copy, so adding to or removing from its list leaves this
		// message's list untouched.
		builder.videos = Internal.copyOf("videos", videos);
		builder.total = total;
		builder.has_more = has_more;
		builder.pages = pages;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PBVideoTopicSlide)) return false;
		PBVideoTopicSlide o = (PBVideoTopicSlide) other;
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(videos, o.videos)
				&& Internal.equals(total, o.total)
				&& Internal.equals(has_more, o.has_more)
				&& Internal.equals(pages, o.pages);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (videos != null ? videos.hashCode() : 1);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
			result = result * 37 + (pages != null ? pages.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (videos != null) builder.append(", videos=").append(videos);
		if (total != null) builder.append(", total=").append(total);
		if (has_more != null) builder.append(", has_more=").append(has_more);
		if (pages != null) builder.append(", pages=").append(pages);
		return builder.replace(0, 2, "PBVideoTopicSlide{").append('}').toString();
	}

	private static final class ProtoAdapter_PBVideoTopicSlide extends ProtoAdapter<PBVideoTopicSlide> {
		ProtoAdapter_PBVideoTopicSlide() {
			super(FieldEncoding.LENGTH_DELIMITED, PBVideoTopicSlide.class);
		}

		@Override
		public int encodedSize(PBVideoTopicSlide value) {
			// In the repeated field, each video adds its own tag-5 key, length prefix and body,
			// and an empty list adds 0.
			return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.videos)
					+ (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0)
					+ (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
					+ (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PBVideoTopicSlide value) throws IOException {
			// Each element goes out as a separate tag-5 entry in list order; the counters follow,
			// then the raw unknown-field bytes.
			if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.videos);
			if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
			if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
			if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PBVideoTopicSlide decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// Each tag-5 entry appends one video, so three entries rebuild a three-element
					// list in the same order; this depends on the Builder constructor having
					// already created the list.
					case 5: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
					// For the counters a repeated tag keeps only the last value read.
					case 2: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
					case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
					case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
					default: {
						// Unrecognised tags are read by their own wire type and kept for
						// re-encoding.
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
		public PBVideoTopicSlide redact(PBVideoTopicSlide value) {
			Builder builder = value.newBuilder();
			// Redacts each video in place in the builder's copied list, then drops the unknown
			// fields; the counters are copied unchanged.
			Internal.redactElements(builder.videos, PBVideo.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<PBVideoTopicSlide, Builder> {
		public List<PBVideo> videos;

		public Long total;

		public Long has_more;

		public Long pages;

		/**
		 * The list starts empty and mutable, so decode can add to it without a setter call, and
		 * build() gives an empty list when nothing was added.
		 */
		public Builder() {
			videos = Internal.newMutableList();
		}

		/**
		 * Checks the elements for null, then keeps the given list itself rather than a copy; the
		 * copy is made only when build() runs the message constructor.
		 */
		public Builder videos(List<PBVideo> videos) {
			Internal.checkElementsNotNull(videos);
			this.videos = videos;
			return this;
		}

		public Builder total(Long total) {
			this.total = total;
			return this;
		}

		public Builder has_more(Long has_more) {
			this.has_more = has_more;
			return this;
		}

		public Builder pages(Long pages) {
			this.pages = pages;
			return this;
		}

		@Override
		public PBVideoTopicSlide build() {
			// Unknown fields gathered by decode or newBuilder go into the message together with
			// the copied list.
			return new PBVideoTopicSlide(videos, total, has_more, pages, buildUnknownFields());
		}
	}
}
