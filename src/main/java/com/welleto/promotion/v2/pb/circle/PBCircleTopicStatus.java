/*
 * Lists the states of a circle topic as a protobuf enum whose constants carry wire numbers 0
 * through 5. A Wire adapter handles encoding and decoding, and fromValue turns a number back into
 * its constant.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCircleTopicStatus implements WireEnum {
    PBCircleTopicStatus_Nil(0),
    PBCircleTopicStatus_Online(1),
    PBCircleTopicStatus_End(2),
    PBCircleTopicStatus_Offline(3),
    PBCircleTopicStatus_Auditing(4),
    PBCircleTopicStatus_Rejected(5);

    public static final ProtoAdapter<PBCircleTopicStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBCircleTopicStatus.class);

    private final int value;

    PBCircleTopicStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBCircleTopicStatus fromValue(int value) {
        // Maps 0 through 5 onto the constants in declaration order; for example, 4 gives
        // PBCircleTopicStatus_Auditing. Any other number, negative ones included, gives null, so
        // callers must check before use.
        switch (value) {
            case 0:
                return PBCircleTopicStatus_Nil;
            case 1:
                return PBCircleTopicStatus_Online;
            case 2:
                return PBCircleTopicStatus_End;
            case 3:
                return PBCircleTopicStatus_Offline;
            case 4:
                return PBCircleTopicStatus_Auditing;
            case 5:
                return PBCircleTopicStatus_Rejected;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
