package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PayloadHead;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

/**
 * Part of the stand-in for the app's server, which can't be had here: one request as a handler
 * sees it, the head, the request message's bytes and the user its token names (null when none).
 */
final class Call {

    /** A handler of one command; it answers with the response message, or null for none. */
    interface Handler {
        Message<?, ?> handle(Call call) throws Refusal;
    }

    /** The answer of a handler whose response carries no body at all, not even an empty one. */
    static final Message<?, ?> NO_BODY = new PayloadHead.Builder().build();

    final PayloadHead head;
    final ByteString data;
    final Store.User user;

    Call(PayloadHead head, ByteString data, Store.User user) {
        this.head = head;
        this.data = data == null ? ByteString.EMPTY : data;
        this.user = user;
    }

    /** The request message; bytes that don't decode are refused. */
    <T> T req(ProtoAdapter<T> adapter) throws Refusal {
        try {
            return adapter.decode(data);
        } catch (IOException e) {
            throw new Refusal(PBErr.Err_ExtentionDataInvalid, "请求数据有误");
        }
    }

    /** The signed-in user; a call without a token is refused. */
    Store.User me() throws Refusal {
        if (user == null) {
            throw new Refusal(PBErr.Err_NotSignIn, "请先登录");
        }
        return user;
    }

    long viewerId() {
        return user == null ? 0 : user.id;
    }

    /** The entry under the id; an id with none is refused with the message. */
    static <T> T found(Map<Long, T> entries, Long id, String missing) throws Refusal {
        T entry = entries.get(n(id));
        if (entry == null) {
            throw new Refusal(PBErr.Err_ParamInvalid, missing);
        }
        return entry;
    }

    /** An absent number counts as 0, as on the wire. */
    static long n(Long value) {
        return value == null ? 0 : value;
    }

    static boolean yes(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    static long flag(boolean value) {
        return value ? 1L : 0L;
    }
}
