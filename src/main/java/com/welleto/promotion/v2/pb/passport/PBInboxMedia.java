/*
 * Holds the media attached to an inbox message as three ordered lists (images, videos and links)
 * and converts it to and from the protobuf wire format through the Wire library. Instances are
 * immutable, so changes go through newBuilder(), which hands out mutable list copies, and then
 * build(). The nested adapter does all serialization: encodedSize and encode must cover the same
 * fields, decode fills a fresh Builder, and redact cleans each element. Tags not known here are
 * kept as raw bytes and written back after the known fields.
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

public final class PBInboxMedia extends Message<PBInboxMedia, PBInboxMedia.Builder> {
    public static final ProtoAdapter<PBInboxMedia> ADAPTER = new ProtoAdapter_PBInboxMedia();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "pb_passport.PBInboxImage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBInboxImage> images;

    @WireField(
            tag = 2,
            adapter = "pb_passport.PBInboxVideo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBInboxVideo> videos;

    @WireField(
            tag = 3,
            adapter = "pb_passport.PBInboxLink#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBInboxLink> links;

    public PBInboxMedia(List<PBInboxImage> images, List<PBInboxVideo> videos, List<PBInboxLink> links) {
        this(images, videos, links, ByteString.EMPTY);
    }

    /**
     * Every other constructor and build() end here; unknownFields carries the bytes of tags this
     * class does not recognise, so they survive a decode and re-encode.
     */
    public PBInboxMedia(List<PBInboxImage> images, List<PBInboxVideo> videos, List<PBInboxLink> links, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.images = Internal.immutableCopyOf("images", images);
        this.videos = Internal.immutableCopyOf("videos", videos);
        this.links = Internal.immutableCopyOf("links", links);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own lists from Internal.copyOf rather than the message's lists, and
        // redact later edits those lists in place with Internal.redactElements.
        builder.images = Internal.copyOf("images", images);
        builder.videos = Internal.copyOf("videos", videos);
        builder.links = Internal.copyOf("links", links);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBInboxMedia)) return false;
        PBInboxMedia o = (PBInboxMedia) other;
        // Unknown fields count toward equality, so two messages with identical lists but different
        // unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(images, o.images)
                && Internal.equals(videos, o.videos)
                && Internal.equals(links, o.links);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is worked out again on each call. Null lists add 1, and an empty
        // list also hashes to 1 under the List contract, so with unknown-field hash h and three
        // empty lists the result is ((h*37+1)*37+1)*37+1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (images != null ? images.hashCode() : 1);
            result = result * 37 + (videos != null ? videos.hashCode() : 1);
            result = result * 37 + (links != null ? links.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (images != null) builder.append(", images=").append(images);
        if (videos != null) builder.append(", videos=").append(videos);
        if (links != null) builder.append(", links=").append(links);
        // Each part starts with ", ", and the first two characters are replaced by the prefix:
        // images=[a] alone gives ", images=[a]" and then "PBInboxMedia{images=[a]}", and with
        // nothing appended the result is "PBInboxMedia{}".
        return builder.replace(0, 2, "PBInboxMedia{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBInboxMedia, Builder> {
        public List<PBInboxImage> images;

        public List<PBInboxVideo> videos;

        public List<PBInboxLink> links;

        /**
         * Lists start empty and mutable so that decode can append to them directly.
         */
        public Builder() {
            images = Internal.newMutableList();
            videos = Internal.newMutableList();
            links = Internal.newMutableList();
        }

        public Builder images(List<PBInboxImage> images) {
            // Rejects a list that has null elements but keeps the caller's list object as given;
            // that list reaches Internal.immutableCopyOf only when build() calls the constructor.
            Internal.checkElementsNotNull(images);
            this.images = images;
            return this;
        }

        public Builder videos(List<PBInboxVideo> videos) {
            Internal.checkElementsNotNull(videos);
            this.videos = videos;
            return this;
        }

        public Builder links(List<PBInboxLink> links) {
            Internal.checkElementsNotNull(links);
            this.links = links;
            return this;
        }

        @Override
        public PBInboxMedia build() {
            return new PBInboxMedia(images, videos, links, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBInboxMedia extends ProtoAdapter<PBInboxMedia> {
        ProtoAdapter_PBInboxMedia() {
            super(FieldEncoding.LENGTH_DELIMITED, PBInboxMedia.class);
        }

        @Override
        public int encodedSize(PBInboxMedia value) {
            // Must match encode byte for byte: each element of a repeated field adds its own tag
            // and length prefix, and the unknown bytes are counted as they stand.
            return PBInboxImage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.images)
                    + PBInboxVideo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.videos)
                    + PBInboxLink.ADAPTER.asRepeated().encodedSizeWithTag(3, value.links)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBInboxMedia value) throws IOException {
            if (value.images != null) PBInboxImage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.images);
            if (value.videos != null) PBInboxVideo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.videos);
            if (value.links != null) PBInboxLink.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.links);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBInboxMedia decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of a tag appends one element, so repeated entries build up
                    // in wire order even when the tags are interleaved.
                    case 1: builder.images.add(PBInboxImage.ADAPTER.decode(reader)); break;
                    case 2: builder.videos.add(PBInboxVideo.ADAPTER.decode(reader)); break;
                    case 3: builder.links.add(PBInboxLink.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with a raw adapter for its wire encoding and
                        // stored on the builder, so encode can write it back unchanged.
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
        public PBInboxMedia redact(PBInboxMedia value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.images, PBInboxImage.ADAPTER);
            Internal.redactElements(builder.videos, PBInboxVideo.ADAPTER);
            Internal.redactElements(builder.links, PBInboxLink.ADAPTER);
            // Redaction also drops all unknown fields, leaving only the redacted element lists.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
