/*
 * Maps the five wire numbers 0 through 4 to enum constants so Wire can encode and decode this enum
 * as protobuf varints; fromValue and getValue are inverse lookups, and ADAPTER is the shared
 * codec.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCoverOrgIcon implements WireEnum {

    PBCoverOrgIcon_Nil(0),

    PBCoverOrgIcon_TapTap(1),

    PBCoverOrgIcon_AppStore(2),

    PBCoverOrgIcon_VGTime(3),

    PBCoverOrgIcon_IGN(4);

    public static final ProtoAdapter<PBCoverOrgIcon> ADAPTER = ProtoAdapter.newEnumAdapter(PBCoverOrgIcon.class);

    private final int value;

    PBCoverOrgIcon(int value) {
        this.value = value;
    }

    /**
     * Unlisted numbers return null instead of throwing, so callers must check the result.
     */
    public static PBCoverOrgIcon fromValue(int value) {
        switch (value) {
            case 0: return PBCoverOrgIcon_Nil;
            case 1: return PBCoverOrgIcon_TapTap;
            case 2: return PBCoverOrgIcon_AppStore;
            case 3: return PBCoverOrgIcon_VGTime;
            case 4: return PBCoverOrgIcon_IGN;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
