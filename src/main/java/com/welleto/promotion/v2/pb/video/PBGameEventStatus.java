/*
 * Lists an event's lifecycle states, numbered 0 to 6 on the wire: gray test, pending, online,
 * expired, offline and deleted; ADAPTER reads and writes these numbers.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 活动的状态
 */
public enum PBGameEventStatus implements WireEnum {
    PBGameEventStatus_Nil(0),

    /**
     * 灰度测试
     */
    PBGameEventStatus_Gray(1),

    /**
     * 活动待上线
     */
    PBGameEventStatus_Pendding(2),

    /**
     * 活动上线
     */
    PBGameEventStatus_Online(3),

    /**
     * 活动过期
     */
    PBGameEventStatus_Expired(4),

    /**
     * 活动已下线
     */
    PBGameEventStatus_Offline(5),

    /**
     * 活动被删除
     */
    PBGameEventStatus_Deleted(6);

    public static final ProtoAdapter<PBGameEventStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBGameEventStatus.class);

    /**
     * The number getValue reports; encoding uses it rather than ordinal(), so each constant's
     * number must stay unique and unchanged.
     */
    private final int value;

    PBGameEventStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBGameEventStatus fromValue(int value) {
        // Lookup by wire number: 4 gives PBGameEventStatus_Expired, and anything outside 0 to 6
        // gives null.
        switch (value) {
            case 0: return PBGameEventStatus_Nil;
            case 1: return PBGameEventStatus_Gray;
            case 2: return PBGameEventStatus_Pendding;
            case 3: return PBGameEventStatus_Online;
            case 4: return PBGameEventStatus_Expired;
            case 5: return PBGameEventStatus_Offline;
            case 6: return PBGameEventStatus_Deleted;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
