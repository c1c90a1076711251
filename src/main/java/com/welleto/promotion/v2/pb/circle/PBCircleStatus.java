/*
 * Lists the states a circle can be in as a protobuf enum, each constant carrying its wire number.
 * A Wire adapter handles encoding and decoding, and fromValue maps a number back to its constant.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCircleStatus implements WireEnum {
    PBCircleStatus_Nil(0),
    PBCircleStatus_Online(1),
    PBCircleStatus_Offline(2);

    public static final ProtoAdapter<PBCircleStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBCircleStatus.class);

    private final int value;

    PBCircleStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBCircleStatus fromValue(int value) {
        // Only 0, 1 and 2 map to constants; any other number, such as 3 or -1, gives null.
        switch (value) {
            case 0:
                return PBCircleStatus_Nil;
            case 1:
                return PBCircleStatus_Online;
            case 2:
                return PBCircleStatus_Offline;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
