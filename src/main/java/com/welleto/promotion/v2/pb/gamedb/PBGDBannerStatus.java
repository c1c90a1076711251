/*
 * Defines the three numeric banner status codes as a Wire protobuf enum, mapping each constant to
 * its wire number and back.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGDBannerStatus implements WireEnum {
    PBGDBannerStatus_Nil(0),

    PBGDBannerStatus_Online(1),

    PBGDBannerStatus_Offline(2);

    public static final ProtoAdapter<PBGDBannerStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PBGDBannerStatus.class);

    private final int value;

    PBGDBannerStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number to its constant; any number other than 0, 1 or 2 returns null rather than
     * throwing.
     */
    public static PBGDBannerStatus fromValue(int value) {
        switch (value) {
            case 0: return PBGDBannerStatus_Nil;
            case 1: return PBGDBannerStatus_Online;
            case 2: return PBGDBannerStatus_Offline;
            default: return null;
        }
    }
}
