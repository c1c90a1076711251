/*
 * Maps device terminal kinds to the integers sent on the wire, and ADAPTER reads and writes them
 * as a protobuf enum through getValue.
 */
package com.welleto.promotion.v2.pb.event;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//设备类型
public enum PBDeviceModeType implements WireEnum {
    // 未知类型
    TerminalType_Nil(0),

    // iPhone
    TerminalType_iPhone(1),

    // android
    TerminalType_Android(2);

    public static final ProtoAdapter<PBDeviceModeType> ADAPTER = ProtoAdapter.newEnumAdapter(PBDeviceModeType.class);

    private final int value;

    PBDeviceModeType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBDeviceModeType fromValue(int value) {
        // An unlisted number such as 3 yields null rather than an exception, so callers must
        // handle a null result.
        switch (value) {
            case 0: return TerminalType_Nil;
            case 1: return TerminalType_iPhone;
            case 2: return TerminalType_Android;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
