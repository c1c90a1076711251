/*
 * Maps the video format numbers 0 to 5 used on the wire to Java constants; ADAPTER reads and
 * writes these numbers, and getValue returns each constant's number.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 视频的格式
 */
public enum PBFormat implements WireEnum {
    PBVideoFormat_Nil(0),

    PBVideoFormat_LD(1),

    PBVideoFormat_SD(2),

    PBVideoFormat_HD(3),

    PBVideoFormat_TD(4),

    PBVideoFormat_BD(5);

    public static final ProtoAdapter<PBFormat> ADAPTER = ProtoAdapter.newEnumAdapter(PBFormat.class);

    private final int value;

    PBFormat(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBFormat fromValue(int value) {
        // Reverse of getValue; a number outside 0 to 5, such as 6, returns null instead of
        // throwing, so callers must handle that case.
        switch (value) {
            case 0: return PBVideoFormat_Nil;
            case 1: return PBVideoFormat_LD;
            case 2: return PBVideoFormat_SD;
            case 3: return PBVideoFormat_HD;
            case 4: return PBVideoFormat_TD;
            case 5: return PBVideoFormat_BD;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
