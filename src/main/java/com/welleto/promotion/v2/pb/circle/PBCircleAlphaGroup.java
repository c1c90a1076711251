/*
 * Holds one group of circles under a single alpha string as a Wire protobuf message: alpha is tag
 * 1 and the PBCircle entries are repeated tag 2. Instances are immutable. To change one,
 * newBuilder copies its fields and unknown bytes into a Builder, and build creates a fresh
 * message. The nested adapter converts messages to wire bytes and back. Its decode feeds each
 * field it reads into a Builder and keeps unrecognized tags as unknown fields, so they survive a
 * re-encode.
 */
package com.welleto.promotion.v2.pb.circle;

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

public final class PBCircleAlphaGroup extends Message<PBCircleAlphaGroup, PBCircleAlphaGroup.Builder> {
    /**
     * One shared adapter that every instance passes to the Message superclass; it does the sizing,
     * encoding, decoding and redaction for this type.
     */
    public static final ProtoAdapter<PBCircleAlphaGroup> ADAPTER = new ProtoAdapter_PBCircleAlphaGroup();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing shown applies this constant, so a message built without alpha keeps null, and encode
     * then writes no tag 1.
     */
    public static final String DEFAULT_ALPHA = "";

    /**
     * 头字母
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String alpha;

    @WireField(
            tag = 2,
            adapter = "pb_circle.PBCircle#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBCircle> circles;

    /**
     * For callers with no unknown bytes to carry; equivalent to passing ByteString.EMPTY.
     */
    public PBCircleAlphaGroup(String alpha, List<PBCircle> circles) {
        this(alpha, circles, ByteString.EMPTY);
    }

    public PBCircleAlphaGroup(String alpha, List<PBCircle> circles, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.alpha = alpha;
        this.circles = Internal.immutableCopyOf("circles", circles);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.alpha = alpha;
        builder.circles = Internal.copyOf("circles", circles);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBCircleAlphaGroup)) return false;
        PBCircleAlphaGroup o = (PBCircleAlphaGroup) other;
        // Unknown fields take part in equality, so two groups with the same alpha and circles but
        // different unrecognized tags from decoding compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(alpha, o.alpha)
                && Internal.equals(circles, o.circles);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // combination that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (alpha != null ? alpha.hashCode() : 0);
            result = result * 37 + (circles != null ? circles.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (alpha != null) builder.append(", alpha=").append(alpha);
        if (circles != null) builder.append(", circles=").append(circles);
        // Each present field was appended with a leading comma and space. Replacing the first two
        // characters with the type name turns alpha "B" with an empty list into
        // PBCircleAlphaGroup{alpha=B, circles=[]}.
        return builder.replace(0, 2, "PBCircleAlphaGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBCircleAlphaGroup, Builder> {
        public String alpha;

        public List<PBCircle> circles;

        public Builder() {
            // Starts with an empty mutable list so decode can add each tag 2 entry straight into
            // it without going through circles(...).
            circles = Internal.newMutableList();
        }

        /**
         * 头字母
         */
        public Builder alpha(String alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder circles(List<PBCircle> circles) {
            // Rejects a list holding null elements. The list itself is kept by reference, so
            // changes the caller makes to it before build still show up.
            Internal.checkElementsNotNull(circles);
            this.circles = circles;
            return this;
        }

        @Override
        public PBCircleAlphaGroup build() {
            return new PBCircleAlphaGroup(alpha, circles, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBCircleAlphaGroup extends ProtoAdapter<PBCircleAlphaGroup> {
        ProtoAdapter_PBCircleAlphaGroup() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCircleAlphaGroup.class);
        }

        @Override
        public int encodedSize(PBCircleAlphaGroup value) {
            // Must count exactly the bytes encode writes: alpha with its tag when present, every
            // circle with its own tag 2 prefix, and the raw unknown bytes.
            return (value.alpha != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.alpha) : 0)
                    + PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(2, value.circles)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBCircleAlphaGroup value) throws IOException {
            if (value.alpha != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alpha);
            if (value.circles != null) PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.circles);
            // Unknown fields go after the known ones as the raw bytes kept from decoding, so a
            // decode then encode round trip keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBCircleAlphaGroup decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message, bounded by the token from
            // beginMessage, are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final occurrence wins.
                        builder.alpha(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 occurrence adds one circle, so entries accumulate in the
                        // order they appear on the wire.
                        builder.circles.add(PBCircle.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field instead of failing.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBCircleAlphaGroup redact(PBCircleAlphaGroup value) {
            Builder builder = value.newBuilder();
            // Each nested circle is redacted through its own adapter and the unknown bytes are
            // dropped; alpha is left unchanged.
            Internal.redactElements(builder.circles, PBCircle.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
