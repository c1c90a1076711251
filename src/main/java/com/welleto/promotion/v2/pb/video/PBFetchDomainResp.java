/*
 * Defines the immutable protobuf reply that pairs a nested PBDomain message with eight optional
 * scalar fields and two repeated lists. The scalars are six strings and two zigzag-encoded 64-bit
 * integers. Instances come from the nested Builder, either filled by hand or by the ADAPTER's
 * decode loop, which adds one list element for each occurrence of tags 10 and 11. build then
 * passes every field and the captured unknown fields to the full constructor. The adapter writes
 * fields in tag order, skipping nulls, and replays unknown fields last; encodedSize mirrors the
 * same null checks, and newBuilder loads a builder back from an existing message.
 */
package com.welleto.promotion.v2.pb.video;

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

public final class PBFetchDomainResp extends Message<PBFetchDomainResp, PBFetchDomainResp.Builder> {
    public static final ProtoAdapter<PBFetchDomainResp> ADAPTER = new ProtoAdapter_PBFetchDomainResp();
    public static final String DEFAULT_HASH = "";
    public static final String DEFAULT_TXT_LOGIN_TITLE = "";
    /**
     * Scalar fields that are absent stay null after decode. These constants record the schema
     * defaults, and the code below does not substitute them.
     */
    public static final Long DEFAULT_IS_DISABLED_DOWNLOAD = 0L;
    public static final Long DEFAULT_IS_DISABLED_ANDROID_DOWNLOAD = 0L;
    public static final String DEFAULT_TXT_SIGNUP_TITLE = "";
    public static final String DEFAULT_GM_WECHAT_ID = "";
    public static final String DEFAULT_LOTTERY_RULE = "";
    public static final String DEFAULT_GM_ACC_WECHAT_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * This nested message is encoded and decoded through PBDomain.ADAPTER. It is the only declared
     * field that redact rewrites.
     */
    @WireField(
            adapter = "pb_video.PBDomain#ADAPTER",
            tag = 1
    )
    public final PBDomain domain;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String hash;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String txt_login_title;
    /**
     * The value is carried as SINT64, so it is zigzag-mapped before varint encoding. 0 becomes 0,
     * -1 becomes 1 and 1 becomes 2, which keeps small negative numbers to one byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 4
    )
    public final Long is_disabled_download;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 5
    )
    public final Long is_disabled_android_download;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String txt_signup_title;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String gm_wechat_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String lottery_rule;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String gm_acc_wechat_id;
    /**
     * Each element goes on the wire as its own tag-10 entry, and an empty list writes nothing.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public final List<String> extra_strs;
    /**
     * Each element is zigzag-encoded like the single SINT64 fields and written as its own tag-11
     * entry.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.REPEATED,
            tag = 11
    )
    public final List<Long> extra_ids;

    /**
     * Convenience form for messages built in code; it starts with no unknown fields.
     */
    public PBFetchDomainResp(PBDomain domain, String hash, String txt_login_title, Long is_disabled_download, Long is_disabled_android_download, String txt_signup_title, String gm_wechat_id, String lottery_rule, String gm_acc_wechat_id, List<String> extra_strs, List<Long> extra_ids) {
        this(domain, hash, txt_login_title, is_disabled_download, is_disabled_android_download, txt_signup_title, gm_wechat_id, lottery_rule, gm_acc_wechat_id, extra_strs, extra_ids, ByteString.EMPTY);
    }

    /**
     * Scalar and nested values are stored as given, and null is allowed for each of them. The two
     * list arguments go through Internal.immutableCopyOf, and unknown fields go to the superclass.
     */
    public PBFetchDomainResp(PBDomain domain, String hash, String txt_login_title, Long is_disabled_download, Long is_disabled_android_download, String txt_signup_title, String gm_wechat_id, String lottery_rule, String gm_acc_wechat_id, List<String> extra_strs, List<Long> extra_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.domain = domain;
        this.hash = hash;
        this.txt_login_title = txt_login_title;
        this.is_disabled_download = is_disabled_download;
        this.is_disabled_android_download = is_disabled_android_download;
        this.txt_signup_title = txt_signup_title;
        this.gm_wechat_id = gm_wechat_id;
        this.lottery_rule = lottery_rule;
        this.gm_acc_wechat_id = gm_acc_wechat_id;
        this.extra_strs = Internal.immutableCopyOf("extra_strs", extra_strs);
        this.extra_ids = Internal.immutableCopyOf("extra_ids", extra_ids);
    }

    public PBFetchDomainResp.Builder newBuilder() {
        // The builder gets lists from Internal.copyOf rather than the stored lists. Adding to the
        // builder's lists therefore works on separate lists and does not touch this message's
        // lists.
        PBFetchDomainResp.Builder builder = new PBFetchDomainResp.Builder();
        builder.domain = this.domain;
        builder.hash = this.hash;
        builder.txt_login_title = this.txt_login_title;
        builder.is_disabled_download = this.is_disabled_download;
        builder.is_disabled_android_download = this.is_disabled_android_download;
        builder.txt_signup_title = this.txt_signup_title;
        builder.gm_wechat_id = this.gm_wechat_id;
        builder.lottery_rule = this.lottery_rule;
        builder.gm_acc_wechat_id = this.gm_acc_wechat_id;
        builder.extra_strs = Internal.copyOf("extra_strs", this.extra_strs);
        builder.extra_ids = Internal.copyOf("extra_ids", this.extra_ids);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBFetchDomainResp)) {
            return false;
        } else {
            PBFetchDomainResp o = (PBFetchDomainResp) other;
            // Unknown fields are compared first, so two replies with equal known fields but
            // different unknown bytes are not equal. Lists compare element by element, in order.
            return Internal.equals(this.unknownFields(), o.unknownFields()) &&
                    Internal.equals(this.domain, o.domain) &&
                    Internal.equals(this.hash, o.hash) &&
                    Internal.equals(this.txt_login_title, o.txt_login_title) &&
                    Internal.equals(this.is_disabled_download, o.is_disabled_download) &&
                    Internal.equals(this.is_disabled_android_download, o.is_disabled_android_download) &&
                    Internal.equals(this.txt_signup_title, o.txt_signup_title) &&
                    Internal.equals(this.gm_wechat_id, o.gm_wechat_id) &&
                    Internal.equals(this.lottery_rule, o.lottery_rule) &&
                    Internal.equals(this.gm_acc_wechat_id, o.gm_acc_wechat_id) &&
                    Internal.equals(this.extra_strs, o.extra_strs) &&
                    Internal.equals(this.extra_ids, o.extra_ids);
        }
    }

    /**
     * The value is computed once and cached in the inherited hashCode field, where 0 means not yet
     * computed. Each step multiplies the running value by 37 and adds the next field's hash; a
     * null scalar adds 0 and a null list adds 1. Equal values in different fields therefore give
     * different results. With unknown-field hash u and only domain set to hash d, the first two
     * steps give u * 37 + d, and every later step multiplies again by 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.domain != null ? this.domain.hashCode() : 0);
            result = result * 37 + (this.hash != null ? this.hash.hashCode() : 0);
            result = result * 37 + (this.txt_login_title != null ? this.txt_login_title.hashCode() : 0);
            result = result * 37 + (this.is_disabled_download != null ? this.is_disabled_download.hashCode() : 0);
            result = result * 37 + (this.is_disabled_android_download != null ? this.is_disabled_android_download.hashCode() : 0);
            result = result * 37 + (this.txt_signup_title != null ? this.txt_signup_title.hashCode() : 0);
            result = result * 37 + (this.gm_wechat_id != null ? this.gm_wechat_id.hashCode() : 0);
            result = result * 37 + (this.lottery_rule != null ? this.lottery_rule.hashCode() : 0);
            result = result * 37 + (this.gm_acc_wechat_id != null ? this.gm_acc_wechat_id.hashCode() : 0);
            result = result * 37 + (this.extra_strs != null ? this.extra_strs.hashCode() : 1);
            result = result * 37 + (this.extra_ids != null ? this.extra_ids.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields are appended, each behind a comma and space, and then the first two
     * characters are swapped for the class name and brace. The lists are appended whenever they
     * are non-null, so an empty list still appears in the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.domain != null) builder.append(", domain=").append(this.domain);
        if (this.hash != null) builder.append(", hash=").append(this.hash);
        if (this.txt_login_title != null)
            builder.append(", txt_login_title=").append(this.txt_login_title);
        if (this.is_disabled_download != null)
            builder.append(", is_disabled_download=").append(this.is_disabled_download);
        if (this.is_disabled_android_download != null)
            builder.append(", is_disabled_android_download=").append(this.is_disabled_android_download);
        if (this.txt_signup_title != null)
            builder.append(", txt_signup_title=").append(this.txt_signup_title);
        if (this.gm_wechat_id != null)
            builder.append(", gm_wechat_id=").append(this.gm_wechat_id);
        if (this.lottery_rule != null)
            builder.append(", lottery_rule=").append(this.lottery_rule);
        if (this.gm_acc_wechat_id != null)
            builder.append(", gm_acc_wechat_id=").append(this.gm_acc_wechat_id);
        if (this.extra_strs != null) builder.append(", extra_strs=").append(this.extra_strs);
        if (this.extra_ids != null) builder.append(", extra_ids=").append(this.extra_ids);
        return builder.replace(0, 2, "PBFetchDomainResp{").append('}').toString();
    }

    /**
     * A mutable holder whose public fields may be set directly or through the chained setters.
     * Nothing is checked until build, except the elements passed to the two list setters.
     */
    public static final class Builder extends Message.Builder<PBFetchDomainResp, PBFetchDomainResp.Builder> {
        public PBDomain domain;
        public String hash;
        public String txt_login_title;
        public Long is_disabled_download;
        public Long is_disabled_android_download;
        public String txt_signup_title;
        public String gm_wechat_id;
        public String lottery_rule;
        public String gm_acc_wechat_id;
        public List<String> extra_strs;
        public List<Long> extra_ids;

        /**
         * The builder starts with empty mutable lists, so decode can add elements for tags 10 and
         * 11 without null checks.
         */
        public Builder() {
            this.extra_strs = Internal.newMutableList();
            this.extra_ids = Internal.newMutableList();
        }

        public PBFetchDomainResp.Builder domain(PBDomain domain) {
            this.domain = domain;
            return this;
        }

        public PBFetchDomainResp.Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public PBFetchDomainResp.Builder txt_login_title(String txt_login_title) {
            this.txt_login_title = txt_login_title;
            return this;
        }

        public PBFetchDomainResp.Builder is_disabled_download(Long is_disabled_download) {
            this.is_disabled_download = is_disabled_download;
            return this;
        }

        public PBFetchDomainResp.Builder is_disabled_android_download(Long is_disabled_android_download) {
            this.is_disabled_android_download = is_disabled_android_download;
            return this;
        }

        public PBFetchDomainResp.Builder txt_signup_title(String txt_signup_title) {
            this.txt_signup_title = txt_signup_title;
            return this;
        }

        public PBFetchDomainResp.Builder gm_wechat_id(String gm_wechat_id) {
            this.gm_wechat_id = gm_wechat_id;
            return this;
        }

        public PBFetchDomainResp.Builder lottery_rule(String lottery_rule) {
            this.lottery_rule = lottery_rule;
            return this;
        }

        public PBFetchDomainResp.Builder gm_acc_wechat_id(String gm_acc_wechat_id) {
            this.gm_acc_wechat_id = gm_acc_wechat_id;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a list that holds a null element. The setter then
         * keeps the caller's list object itself, so changes the caller makes to it before build
         * appear in the built message.
         */
        public PBFetchDomainResp.Builder extra_strs(List<String> extra_strs) {
            Internal.checkElementsNotNull(extra_strs);
            this.extra_strs = extra_strs;
            return this;
        }

        /**
         * The same rule applies as for extra_strs: no null elements, and the caller's list object
         * is kept as is until build.
         */
        public PBFetchDomainResp.Builder extra_ids(List<Long> extra_ids) {
            Internal.checkElementsNotNull(extra_ids);
            this.extra_ids = extra_ids;
            return this;
        }

        /**
         * Any field may be null or left unset. The only handling applied here is what the
         * constructor does to the two lists.
         */
        public PBFetchDomainResp build() {
            return new PBFetchDomainResp(this.domain, this.hash, this.txt_login_title, this.is_disabled_download, this.is_disabled_android_download, this.txt_signup_title, this.gm_wechat_id, this.lottery_rule, this.gm_acc_wechat_id, this.extra_strs, this.extra_ids, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBFetchDomainResp extends ProtoAdapter<PBFetchDomainResp> {
        ProtoAdapter_PBFetchDomainResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchDomainResp.class);
        }

        public int encodedSize(PBFetchDomainResp value) {
            // Adds each field's size with its tag, using the same null checks as encode so the
            // total matches the bytes written. For example, is_disabled_download = -1 zigzags to 1
            // and costs one key byte for tag 4 plus one value byte, 2 in all. An empty extra_ids
            // list adds 0.
            return (value.domain != null ? PBDomain.ADAPTER.encodedSizeWithTag(1, value.domain) : 0) + (value.hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.hash) : 0) + (value.txt_login_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.txt_login_title) : 0) + (value.is_disabled_download != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_disabled_download) : 0) + (value.is_disabled_android_download != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.is_disabled_android_download) : 0) + (value.txt_signup_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.txt_signup_title) : 0) + (value.gm_wechat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.gm_wechat_id) : 0) + (value.lottery_rule != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.lottery_rule) : 0) + (value.gm_acc_wechat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.gm_acc_wechat_id) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.extra_strs) + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(11, value.extra_ids) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFetchDomainResp value) throws IOException {
            // Fields are written in ascending tag order, each only when it is set. The captured
            // unknown bytes go last, after all known fields.
            if (value.domain != null) PBDomain.ADAPTER.encodeWithTag(writer, 1, value.domain);
            if (value.hash != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hash);
            if (value.txt_login_title != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.txt_login_title);
            if (value.is_disabled_download != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_disabled_download);
            if (value.is_disabled_android_download != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.is_disabled_android_download);
            if (value.txt_signup_title != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.txt_signup_title);
            if (value.gm_wechat_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gm_wechat_id);
            if (value.lottery_rule != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.lottery_rule);
            if (value.gm_acc_wechat_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.gm_acc_wechat_id);
            if (value.extra_strs != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.extra_strs);
            if (value.extra_ids != null)
                ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 11, value.extra_ids);
            writer.writeBytes(value.unknownFields());
        }

        public PBFetchDomainResp decode(ProtoReader reader) throws IOException {
            PBFetchDomainResp.Builder builder = new PBFetchDomainResp.Builder();
            // The token from beginMessage must be handed back to endMessage when nextTag reports
            // -1, before the builder is built.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later domain replaces the earlier one; the
                        // two are not merged.
                        builder.domain(PBDomain.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.hash(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.txt_login_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.is_disabled_download(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 5:
                        builder.is_disabled_android_download(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 6:
                        builder.txt_signup_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.gm_wechat_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.lottery_rule(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.gm_acc_wechat_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // Each occurrence of tag 10 or 11 adds one element, so list order follows
                        // the order on the wire.
                        builder.extra_strs.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.extra_ids.add(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read by the raw adapter for their peeked wire type
                        // and stored on the builder, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBFetchDomainResp redact(PBFetchDomainResp value) {
            PBFetchDomainResp.Builder builder = value.newBuilder();
            // Only the nested domain is passed through its own adapter's redact. The strings, ids
            // and lists are kept as they are, and unknown fields are dropped.
            if (builder.domain != null) builder.domain = PBDomain.ADAPTER.redact(builder.domain);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
