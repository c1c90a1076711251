/*
 * Defines the seven banner type codes carried in field 8 of PBGDBanner, each tied to its protobuf
 * wire number.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDBannerType implements WireEnum {
    PBGDBannerType_Nil(0),

    PBGDBannerType_Web(1),

    PBGDBannerType_GameId(2),

    PBGDBannerType_GameTopicId(3),

    PBGDBannerType_VideoTopicId(4),

    PBGDBannerType_CircleTopicId(5),

    PBGDBannerType_LotteryId(6);

    /**
     * The Wire enum adapter reads a number through fromValue; a null result becomes
     * EnumConstantNotFoundException, which the banner decoder catches.
     */
    public static final ProtoAdapter<PBGDBannerType> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDBannerType.class);

    private final int value;

    PBGDBannerType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers outside 0 to 6 yield null.
     */
    public static PBGDBannerType fromValue(int value) {
        switch (value) {
            case 0: return PBGDBannerType_Nil;
            case 1: return PBGDBannerType_Web;
            case 2: return PBGDBannerType_GameId;
            case 3: return PBGDBannerType_GameTopicId;
            case 4: return PBGDBannerType_VideoTopicId;
            case 5: return PBGDBannerType_CircleTopicId;
            case 6: return PBGDBannerType_LotteryId;
            default: return null;
        }
    }
}
