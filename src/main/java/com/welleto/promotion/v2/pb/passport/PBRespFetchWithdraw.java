/*
 * Holds one immutable protobuf message made of a list of PBWithdraw records (repeated tag 1) and
 * twelve optional numeric and text fields, and converts it to and from Wire's binary format. The
 * nested adapter, exposed as ADAPTER, sizes, writes and reads the message tag by tag. The Builder
 * collects fields during decoding or manual construction, and its build call produces the frozen
 * message. newBuilder goes the other way, so a message is changed by copying it into a Builder,
 * editing it and building again. Tags the adapter does not recognise are kept as unknown fields
 * and written back after the known ones on encode.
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

public final class PBRespFetchWithdraw extends Message<PBRespFetchWithdraw, PBRespFetchWithdraw.Builder> {
    /**
     * Single shared adapter for this type; the constructor hands it to the Message base class, so
     * every instance encodes and decodes through it.
     */
    public static final ProtoAdapter<PBRespFetchWithdraw> ADAPTER = new ProtoAdapter_PBRespFetchWithdraw();
    /**
     * Decoding leaves an absent field null rather than setting it to these values, so a caller has
     * to choose between null and the matching constant.
     */
    public static final Long DEFAULT_HASH_MORE = 0L;
    public static final Long DEFAULT_TOTAL_MONEY = 0L;
    public static final Long DEFAULT_TOTAL_WITHDRAW = 0L;
    public static final Long DEFAULT_TOTAL_YESTERDAY = 0L;
    public static final Long DEFAULT_MONEY = 0L;
    public static final Long DEFAULT_AVAILABLE = 0L;
    public static final Long DEFAULT_APPRENTICE_YESTERDAY = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_AVATAR = "";
    public static final String DEFAULT_REALNAME = "";
    public static final Long DEFAULT_HASBINDALIPAY = 0L;
    public static final Long DEFAULT_POINTS = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Because tag 1 is repeated, each list element is written as its own length-delimited entry
     * under the same tag, and decoding appends them in stream order.
     */
    @WireField(adapter = "pb_passport.PBWithdraw#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PBWithdraw> items;
    /**
     * Every Long field uses SINT64, a zigzag varint: -3 becomes 5 and 3 becomes 6, so small
     * negative numbers stay one byte instead of the ten a plain int64 would need.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long hash_more;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 3)
    public final Long total_money;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long total_withdraw;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long total_yesterday;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 6)
    public final Long money;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 7)
    public final Long available;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 8)
    public final Long apprentice_yesterday;
    /**
     * Strings are written as a length prefix followed by UTF-8 bytes; a null string is skipped
     * entirely rather than written as empty.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String realname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 12)
    public final Long hasBindAlipay;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 13)
    public final Long points;

    /**
     * Shorthand for a message that has no unknown fields.
     */
    public PBRespFetchWithdraw(List<PBWithdraw> items, Long hash_more, Long total_money, Long total_withdraw, Long total_yesterday, Long money, Long available, Long apprentice_yesterday, String nickname, String avatar, String realname, Long hasBindAlipay, Long points) {
        this(items, hash_more, total_money, total_withdraw, total_yesterday, money, available, apprentice_yesterday, nickname, avatar, realname, hasBindAlipay, points, ByteString.EMPTY);
    }

    public PBRespFetchWithdraw(List<PBWithdraw> items, Long hash_more, Long total_money, Long total_withdraw, Long total_yesterday, Long money, Long available, Long apprentice_yesterday, String nickname, String avatar, String realname, Long hasBindAlipay, Long points, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is replaced by an immutable copy, so later edits to the caller's list cannot
        // reach this message; the scalar fields are stored as given and may be null.
        this.items = Internal.immutableCopyOf("items", items);
        this.hash_more = hash_more;
        this.total_money = total_money;
        this.total_withdraw = total_withdraw;
        this.total_yesterday = total_yesterday;
        this.money = money;
        this.available = available;
        this.apprentice_yesterday = apprentice_yesterday;
        this.nickname = nickname;
        this.avatar = avatar;
        this.realname = realname;
        this.hasBindAlipay = hasBindAlipay;
        this.points = points;
    }

    /**
     * Copies the list into a mutable one so that Builder edits never touch this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.items = Internal.copyOf("items", this.items);
        builder.hash_more = this.hash_more;
        builder.total_money = this.total_money;
        builder.total_withdraw = this.total_withdraw;
        builder.total_yesterday = this.total_yesterday;
        builder.money = this.money;
        builder.available = this.available;
        builder.apprentice_yesterday = this.apprentice_yesterday;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.realname = this.realname;
        builder.hasBindAlipay = this.hasBindAlipay;
        builder.points = this.points;
        // Carrying the unknown fields over means a rebuilt message still re-encodes tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBRespFetchWithdraw)) {
            return false;
        }
        PBRespFetchWithdraw o = (PBRespFetchWithdraw) other;
        // The chain stops at the first mismatch and yields true only when the unknown fields and
        // all thirteen declared fields match; Internal.equals counts two nulls as equal, so an
        // absent money equals another absent money but not a money of 0.
        return !Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.items, o.items) || !Internal.equals(this.hash_more, o.hash_more) || !Internal.equals(this.total_money, o.total_money) || !Internal.equals(this.total_withdraw, o.total_withdraw) || !Internal.equals(this.total_yesterday, o.total_yesterday) || !Internal.equals(this.money, o.money) || !Internal.equals(this.available, o.available) || !Internal.equals(this.apprentice_yesterday, o.apprentice_yesterday) || !Internal.equals(this.nickname, o.nickname) || !Internal.equals(this.avatar, o.avatar) || !Internal.equals(this.realname, o.realname) || !Internal.equals(this.hasBindAlipay, o.hasBindAlipay) || !Internal.equals(this.points, o.points) ? false : true;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // The running value is multiplied by 37 before each field's hash is added, with a null
        // field counting as 0 (1 for the list). The terms follow the order of equals, and swapping
        // two of them would change the hash even for the same values.
        int result = (((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.items != null ? this.items.hashCode() : 1)) * 37) + (this.hash_more != null ? this.hash_more.hashCode() : 0)) * 37) + (this.total_money != null ? this.total_money.hashCode() : 0)) * 37) + (this.total_withdraw != null ? this.total_withdraw.hashCode() : 0)) * 37) + (this.total_yesterday != null ? this.total_yesterday.hashCode() : 0)) * 37) + (this.money != null ? this.money.hashCode() : 0)) * 37) + (this.available != null ? this.available.hashCode() : 0)) * 37) + (this.apprentice_yesterday != null ? this.apprentice_yesterday.hashCode() : 0)) * 37) + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37) + (this.realname != null ? this.realname.hashCode() : 0)) * 37) + (this.hasBindAlipay != null ? this.hasBindAlipay.hashCode() : 0)) * 37) + (this.points != null ? this.points.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Only non-null fields are printed, each prefixed with ", ". Since the constructor always sets
     * items to a list, the text starts with items, for example PBRespFetchWithdraw{items=[],
     * money=5}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.items != null) {
            builder.append(", items=");
            builder.append(this.items);
        }
        if (this.hash_more != null) {
            builder.append(", hash_more=");
            builder.append(this.hash_more);
        }
        if (this.total_money != null) {
            builder.append(", total_money=");
            builder.append(this.total_money);
        }
        if (this.total_withdraw != null) {
            builder.append(", total_withdraw=");
            builder.append(this.total_withdraw);
        }
        if (this.total_yesterday != null) {
            builder.append(", total_yesterday=");
            builder.append(this.total_yesterday);
        }
        if (this.money != null) {
            builder.append(", money=");
            builder.append(this.money);
        }
        if (this.available != null) {
            builder.append(", available=");
            builder.append(this.available);
        }
        if (this.apprentice_yesterday != null) {
            builder.append(", apprentice_yesterday=");
            builder.append(this.apprentice_yesterday);
        }
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }
        if (this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }
        if (this.realname != null) {
            builder.append(", realname=");
            builder.append(this.realname);
        }
        if (this.hasBindAlipay != null) {
            builder.append(", hasBindAlipay=");
            builder.append(this.hasBindAlipay);
        }
        if (this.points != null) {
            builder.append(", points=");
            builder.append(this.points);
        }
        // Swaps the leading ", " of the first field for the class name and opening brace.
        return builder.replace(0, 2, "PBRespFetchWithdraw{").append('}').toString();
    }

    private static final class ProtoAdapter_PBRespFetchWithdraw extends ProtoAdapter<PBRespFetchWithdraw> {
        ProtoAdapter_PBRespFetchWithdraw() {
            // LENGTH_DELIMITED means that when this message sits inside another one, it is written
            // as a byte length followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchWithdraw.class);
        }

        /**
         * Must equal exactly the bytes encode writes, because a nested message is prefixed with
         * this length. For example, money = -3 costs 2 bytes (key 48, zigzag value 5) and nickname
         * "ab" costs 4 (key 74, length 2, two bytes); an empty item list adds 0.
         */
        public int encodedSize(PBRespFetchWithdraw value) {
            return PBWithdraw.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + (value.hash_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.hash_more) : 0) + (value.total_money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total_money) : 0) + (value.total_withdraw != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total_withdraw) : 0) + (value.total_yesterday != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.total_yesterday) : 0) + (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.money) : 0) + (value.available != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.available) : 0) + (value.apprentice_yesterday != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.apprentice_yesterday) : 0) + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.nickname) : 0) + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.avatar) : 0) + (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.realname) : 0) + (value.hasBindAlipay != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.hasBindAlipay) : 0) + (value.points != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.points) : 0) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order and skips null ones, so a decoded copy gets null
         * back rather than a default.
         */
        public void encode(ProtoWriter writer, PBRespFetchWithdraw value) throws IOException {
            if (value.items != null) {
                PBWithdraw.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            }
            if (value.hash_more != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.hash_more);
            }
            if (value.total_money != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total_money);
            }
            if (value.total_withdraw != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total_withdraw);
            }
            if (value.total_yesterday != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.total_yesterday);
            }
            if (value.money != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.money);
            }
            if (value.available != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.available);
            }
            if (value.apprentice_yesterday != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.apprentice_yesterday);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nickname);
            }
            if (value.avatar != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.avatar);
            }
            if (value.realname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.realname);
            }
            if (value.hasBindAlipay != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.hasBindAlipay);
            }
            if (value.points != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.points);
            }
            // Unknown fields are appended last whatever their position in the original input, so
            // byte order can differ after a round trip while the content stays the same.
            writer.writeBytes(value.unknownFields());
        }

        public PBRespFetchWithdraw decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage opens the scope that endMessage closes, which keeps nextTag from
            // reading past this message's bytes when it is nested.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; only then is the
                // builder turned into a message.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A scalar tag that appears twice just overwrites the earlier value, so the last
                // one wins; tag 1 instead adds one more item each time.
                switch (nextTag) {
                    case 1:
                        builder.items.add(PBWithdraw.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.hash_more(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 3:
                        builder.total_money(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 4:
                        builder.total_withdraw(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 5:
                        builder.total_yesterday(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 6:
                        builder.money(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 7:
                        builder.available(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 8:
                        builder.apprentice_yesterday(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 9:
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.avatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.realname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.hasBindAlipay(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 13:
                        builder.points(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire encoding and stored as an
                        // unknown field so that encode can write it back. For example, a varint
                        // under tag 14 is kept untouched.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps every scalar field, since none is marked redacted. Each item is redacted through
         * PBWithdraw's adapter, and unknown fields are dropped because their contents cannot be
         * inspected.
         */
        public PBRespFetchWithdraw redact(PBRespFetchWithdraw value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, PBWithdraw.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be set directly or through the chaining setters. All of them start
     * null except items, which starts as an empty mutable list so decode can append to it.
     */
    public static final class Builder extends Message.Builder<PBRespFetchWithdraw, Builder> {
        public Long apprentice_yesterday;
        public Long available;
        public String avatar;
        public Long hasBindAlipay;
        public Long hash_more;
        public Long money;
        public String nickname;
        public Long points;
        public String realname;
        public Long total_money;
        public Long total_withdraw;
        public Long total_yesterday;
        public List<PBWithdraw> items = Internal.newMutableList();

        /**
         * Rejects a list that contains a null element, but stores the caller's list itself.
         * Changes made to it before build still show up, and build then freezes a copy.
         */
        public Builder items(List<PBWithdraw> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder hash_more(Long hash_more) {
            this.hash_more = hash_more;
            return this;
        }

        public Builder total_money(Long total_money) {
            this.total_money = total_money;
            return this;
        }

        public Builder total_withdraw(Long total_withdraw) {
            this.total_withdraw = total_withdraw;
            return this;
        }

        public Builder total_yesterday(Long total_yesterday) {
            this.total_yesterday = total_yesterday;
            return this;
        }

        public Builder money(Long money) {
            this.money = money;
            return this;
        }

        public Builder available(Long available) {
            this.available = available;
            return this;
        }

        public Builder apprentice_yesterday(Long apprentice_yesterday) {
            this.apprentice_yesterday = apprentice_yesterday;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder realname(String realname) {
            this.realname = realname;
            return this;
        }

        public Builder hasBindAlipay(Long hasBindAlipay) {
            this.hasBindAlipay = hasBindAlipay;
            return this;
        }

        public Builder points(Long points) {
            this.points = points;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new immutable message; no field has
         * to be set, and an empty builder gives a message with an empty list and all other fields
         * null.
         */
        public PBRespFetchWithdraw build() {
            return new PBRespFetchWithdraw(this.items, this.hash_more, this.total_money, this.total_withdraw, this.total_yesterday, this.money, this.available, this.apprentice_yesterday, this.nickname, this.avatar, this.realname, this.hasBindAlipay, this.points, buildUnknownFields());
        }
    }
}
