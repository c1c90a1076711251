/*
 * An immutable Wire protobuf message carrying a circle topic, one page of its comments, several
 * counters, recommended topics, a game cover string and a list of tickets. Callers fill the
 * mutable Builder and call build(), and the constructor freezes each list into an immutable copy.
 * The nested adapter encodes, sizes, decodes and redacts instances by tags 1 to 10. Tags it does
 * not know are kept as unknown fields, so a message can be decoded and re-encoded without losing
 * them. equals and hashCode cover every field plus the unknown bytes.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchCircleTopicHotCommsResp extends Message<PBFetchCircleTopicHotCommsResp, PBFetchCircleTopicHotCommsResp.Builder> {
	/**
	 * Shared codec for this type, passed to the superclass by every constructor. It is also the
	 * entry point for callers that encode or decode this message.
	 */
	public static final ProtoAdapter<PBFetchCircleTopicHotCommsResp> ADAPTER = new ProtoAdapter_PBFetchCircleTopicHotCommsResp();

	private static final long serialVersionUID = 0L;

	/**
	 * Decoding does not apply this value: a has_more missing from the wire stays null in the built
	 * message, and the same holds for the other DEFAULT_ constants below.
	 */
	public static final Long DEFAULT_HAS_MORE = 0L;

	public static final Long DEFAULT_TOTAL = 0L;

	public static final Long DEFAULT_TALK_COUNT = 0L;

	public static final Long DEFAULT_VIEW_COUNT = 0L;

	public static final Long DEFAULT_PAGES = 0L;

	public static final String DEFAULT_GAME_COVER = "";

	/**
	 * 话题
	 */
	@WireField(
			tag = 1,
			adapter = "pb_circle.PBCircleTopic#ADAPTER"
	)
	public final PBCircleTopic topic;

	/**
	 * 话题评论列表
	 */
	@WireField(
			tag = 2,
			adapter = "pb_gamedb.PBGDComment#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<PBGDComment> comments;

	/**
	 * 是否还有更多
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long has_more;

	/**
	 * 总数
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long total;

	/**
	 * 话题评论数
	 */
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long talk_count;

	/**
	 * 浏览数
	 */
	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long view_count;

	/**
	 * 页数
	 */
	@WireField(
			tag = 7,
			adapter = "com.squareup.wire.ProtoAdapter#SINT64"
	)
	public final Long pages;

	/**
	 * 其他推荐话题列表
	 */
	@WireField(
			tag = 8,
			adapter = "pb_circle.PBCircleTopic#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<PBCircleTopic> recommend_topics;

	/**
	 * 游戏封面
	 */
	@WireField(
			tag = 9,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String game_cover;

	/**
	 * 我的单据列表
	 */
	@WireField(
			tag = 10,
			adapter = "pb_lottery.PBTicket#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<PBTicket> my_tickets;

	/**
	 * Convenience constructor for messages built in code, with no unknown fields attached.
	 */
	public PBFetchCircleTopicHotCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more, Long total, Long talk_count, Long view_count, Long pages, List<PBCircleTopic> recommend_topics, String game_cover, List<PBTicket> my_tickets) {
		this(topic, comments, has_more, total, talk_count, view_count, pages, recommend_topics, game_cover, my_tickets, ByteString.EMPTY);
	}

	public PBFetchCircleTopicHotCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more, Long total, Long talk_count, Long view_count, Long pages, List<PBCircleTopic> recommend_topics, String game_cover, List<PBTicket> my_tickets, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.topic = topic;
		// Wire's immutableCopyOf rejects a null list and returns an unmodifiable copy. Later
		// changes to the builder's or caller's list therefore cannot reach this message, and the
		// three list fields are never null.
		this.comments = Internal.immutableCopyOf("comments", comments);
		this.has_more = has_more;
		this.total = total;
		this.talk_count = talk_count;
		this.view_count = view_count;
		this.pages = pages;
		this.recommend_topics = Internal.immutableCopyOf("recommend_topics", recommend_topics);
		this.game_cover = game_cover;
		this.my_tickets = Internal.immutableCopyOf("my_tickets", my_tickets);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.topic = topic;
		// Gives the builder mutable copies, so editing the builder never alters this immutable
		// instance.
		builder.comments = Internal.copyOf("comments", comments);
		builder.has_more = has_more;
		builder.total = total;
		builder.talk_count = talk_count;
		builder.view_count = view_count;
		builder.pages = pages;
		builder.recommend_topics = Internal.copyOf("recommend_topics", recommend_topics);
		builder.game_cover = game_cover;
		builder.my_tickets = Internal.copyOf("my_tickets", my_tickets);
		// Carries the unknown bytes over, so newBuilder().build() keeps fields this version cannot
		// read.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PBFetchCircleTopicHotCommsResp)) return false;
		PBFetchCircleTopicHotCommsResp o = (PBFetchCircleTopicHotCommsResp) other;
		// Unknown bytes take part in equality, so two messages with identical known fields but
		// different unknown data are not equal.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(topic, o.topic)
				&& Internal.equals(comments, o.comments)
				&& Internal.equals(has_more, o.has_more)
				&& Internal.equals(total, o.total)
				&& Internal.equals(talk_count, o.talk_count)
				&& Internal.equals(view_count, o.view_count)
				&& Internal.equals(pages, o.pages)
				&& Internal.equals(recommend_topics, o.recommend_topics)
				&& Internal.equals(game_cover, o.game_cover)
				&& Internal.equals(my_tickets, o.my_tickets);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed. A hash
		// that really comes out as 0 is recomputed on each call, which is harmless because the
		// fields are final.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (topic != null ? topic.hashCode() : 0);
			// A null list adds 1 and a null scalar adds 0, the pattern repeated below. Since the
			// constructor never leaves a list null, only the scalar branches can actually take
			// their null case.
			result = result * 37 + (comments != null ? comments.hashCode() : 1);
			result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (talk_count != null ? talk_count.hashCode() : 0);
			result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
			result = result * 37 + (pages != null ? pages.hashCode() : 0);
			result = result * 37 + (recommend_topics != null ? recommend_topics.hashCode() : 1);
			result = result * 37 + (game_cover != null ? game_cover.hashCode() : 0);
			result = result * 37 + (my_tickets != null ? my_tickets.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (topic != null) builder.append(", topic=").append(topic);
		if (comments != null) builder.append(", comments=").append(comments);
		if (has_more != null) builder.append(", has_more=").append(has_more);
		if (total != null) builder.append(", total=").append(total);
		if (talk_count != null) builder.append(", talk_count=").append(talk_count);
		if (view_count != null) builder.append(", view_count=").append(view_count);
		if (pages != null) builder.append(", pages=").append(pages);
		if (recommend_topics != null) builder.append(", recommend_topics=").append(recommend_topics);
		if (game_cover != null) builder.append(", game_cover=").append(game_cover);
		if (my_tickets != null) builder.append(", my_tickets=").append(my_tickets);
		// Each present field is written with a leading ", ", and the first two characters are then
		// replaced by the class name. When every scalar is null and all lists are empty, ",
		// comments=[], recommend_topics=[], my_tickets=[]" becomes
		// "PBFetchCircleTopicHotCommsResp{comments=[], recommend_topics=[], my_tickets=[]}".
		return builder.replace(0, 2, "PBFetchCircleTopicHotCommsResp{").append('}').toString();
	}

	private static final class ProtoAdapter_PBFetchCircleTopicHotCommsResp extends ProtoAdapter<PBFetchCircleTopicHotCommsResp> {
		ProtoAdapter_PBFetchCircleTopicHotCommsResp() {
			// Messages are length-delimited on the wire, which lets this type be nested inside
			// other messages as a byte field.
			super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicHotCommsResp.class);
		}

		@Override
		public int encodedSize(PBFetchCircleTopicHotCommsResp value) {
			// Must agree byte for byte with encode. Each present singular field adds its tag plus
			// payload, and a repeated adapter adds 0 for an empty list. The unknown bytes add
			// their raw length because encode writes them verbatim.
			return (value.topic != null ? PBCircleTopic.ADAPTER.encodedSizeWithTag(1, value.topic) : 0)
					+ PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
					+ (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
					+ (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
					+ (value.talk_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.talk_count) : 0)
					+ (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.view_count) : 0)
					+ (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.pages) : 0)
					+ PBCircleTopic.ADAPTER.asRepeated().encodedSizeWithTag(8, value.recommend_topics)
					+ (value.game_cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.game_cover) : 0)
					+ PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(10, value.my_tickets)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PBFetchCircleTopicHotCommsResp value) throws IOException {
			// Fields go out in tag order, and a null singular field is simply omitted. The unknown
			// bytes are appended last, unchanged.
			if (value.topic != null) PBCircleTopic.ADAPTER.encodeWithTag(writer, 1, value.topic);
			if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
			if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
			if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
			if (value.talk_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.talk_count);
			if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.view_count);
			if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.pages);
			if (value.recommend_topics != null) PBCircleTopic.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.recommend_topics);
			if (value.game_cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.game_cover);
			if (value.my_tickets != null) PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.my_tickets);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PBFetchCircleTopicHotCommsResp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage must be handed back to endMessage once the loop has read
			// up to the message's end.
			long token = reader.beginMessage();
			// nextTag returns -1 once the bytes belonging to this message are used up.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					// If a singular tag appears more than once, the setter call for the later
					// value overwrites the earlier one, so the last value wins.
					case 1: builder.topic(PBCircleTopic.ADAPTER.decode(reader)); break;
					// Each occurrence of tag 2 appends one comment to the builder's list. Elements
					// spread across the stream therefore accumulate in wire order.
					case 2: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
					case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
					case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
					case 5: builder.talk_count(ProtoAdapter.SINT64.decode(reader)); break;
					case 6: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
					case 7: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
					case 8: builder.recommend_topics.add(PBCircleTopic.ADAPTER.decode(reader)); break;
					case 9: builder.game_cover(ProtoAdapter.STRING.decode(reader)); break;
					case 10: builder.my_tickets.add(PBTicket.ADAPTER.decode(reader)); break;
					default: {
						// An unrecognised tag is read according to its own wire encoding and
						// stored raw, so it survives a later encode.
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
		public PBFetchCircleTopicHotCommsResp redact(PBFetchCircleTopicHotCommsResp value) {
			// newBuilder copies the lists, so the in-place redaction below changes only the
			// builder's copies and never the original value.
			Builder builder = value.newBuilder();
			// Only nested messages are passed through their own adapters' redact. The scalar
			// counters and game_cover are kept as they are, while unknown fields are dropped.
			if (builder.topic != null) builder.topic = PBCircleTopic.ADAPTER.redact(builder.topic);
			Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
			Internal.redactElements(builder.recommend_topics, PBCircleTopic.ADAPTER);
			Internal.redactElements(builder.my_tickets, PBTicket.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Mutable counterpart of the message. Its fields are public because decode appends straight
	 * into the lists instead of going through the setters.
	 */
	public static final class Builder extends Message.Builder<PBFetchCircleTopicHotCommsResp, Builder> {
		public PBCircleTopic topic;

		public List<PBGDComment> comments;

		public Long has_more;

		public Long total;

		public Long talk_count;

		public Long view_count;

		public Long pages;

		public List<PBCircleTopic> recommend_topics;

		public String game_cover;

		public List<PBTicket> my_tickets;

		/**
		 * The lists start empty rather than null, so decode can call add() right away and build()
		 * succeeds even when no list setter was called.
		 */
		public Builder() {
			comments = Internal.newMutableList();
			recommend_topics = Internal.newMutableList();
			my_tickets = Internal.newMutableList();
		}

		/**
		 * 话题
		 */
		public Builder topic(PBCircleTopic topic) {
			this.topic = topic;
			return this;
		}

		/**
		 * 话题评论列表
		 */
		public Builder comments(List<PBGDComment> comments) {
			// Wire rejects a null element here. The list is stored by reference and is only copied
			// when build() runs.
			Internal.checkElementsNotNull(comments);
			this.comments = comments;
			return this;
		}

		/**
		 * 是否还有更多
		 */
		public Builder has_more(Long has_more) {
			this.has_more = has_more;
			return this;
		}

		/**
		 * 总数
		 */
		public Builder total(Long total) {
			this.total = total;
			return this;
		}

		/**
		 * 话题评论数
		 */
		public Builder talk_count(Long talk_count) {
			this.talk_count = talk_count;
			return this;
		}

		/**
		 * 浏览数
		 */
		public Builder view_count(Long view_count) {
			this.view_count = view_count;
			return this;
		}

		/**
		 * 页数
		 */
		public Builder pages(Long pages) {
			this.pages = pages;
			return this;
		}

		/**
		 * 其他推荐话题列表
		 */
		public Builder recommend_topics(List<PBCircleTopic> recommend_topics) {
			// The same element check as comments. Because the list is held by reference, a
			// caller's edits after this call are still seen by the next build().
			Internal.checkElementsNotNull(recommend_topics);
			this.recommend_topics = recommend_topics;
			return this;
		}

		/**
		 * 游戏封面
		 */
		public Builder game_cover(String game_cover) {
			this.game_cover = game_cover;
			return this;
		}

		/**
		 * 我的单据列表
		 */
		public Builder my_tickets(List<PBTicket> my_tickets) {
			// The same null-element check and by-reference storage apply to the ticket list.
			Internal.checkElementsNotNull(my_tickets);
			this.my_tickets = my_tickets;
			return this;
		}

		@Override
		public PBFetchCircleTopicHotCommsResp build() {
			// Each call produces a new immutable message from the builder's current state. The
			// builder can keep being modified and built again afterwards.
			return new PBFetchCircleTopicHotCommsResp(topic, comments, has_more, total, talk_count, view_count, pages, recommend_topics, game_cover, my_tickets, buildUnknownFields());
		}
	}
}
