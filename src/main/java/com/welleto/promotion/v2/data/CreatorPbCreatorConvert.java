/*
 * Converts users between the app's Creator bean and the PBCreator message, copying nine fields
 * each way. The list methods run the single converters over each element in order. One lazily
 * created shared instance serves all callers.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.Creator;
import com.welleto.promotion.v2.pb.passport.PBCreator;

import java.util.ArrayList;
import java.util.List;

public class CreatorPbCreatorConvert {

    /**
     * volatile lets threads that skip the lock see a completely constructed instance.
     */
    private static volatile CreatorPbCreatorConvert instance;

    public static CreatorPbCreatorConvert getInstance() {
        if (instance == null) {
            synchronized (CreatorPbCreatorConvert.class) {
                // The repeated null check under the lock keeps concurrent first calls from
                // building two instances.
                if (instance == null) {
                    instance = new CreatorPbCreatorConvert();
                }
            }
        }

        return instance;
    }


    /**
     * Returns null for null input. PBCreator.is_deleted goes into the bean through setIs_delete,
     * so the two sides name this field differently.
     */
    public Creator pbCreator2Creator(PBCreator pbCreator) {
        if (null == pbCreator) {
            return null;
        }
        Creator creator = new Creator();
        creator.setId(pbCreator.id);
        creator.setNickname(pbCreator.nickname);
        creator.setRealname(pbCreator.realname);
        creator.setAvatar(pbCreator.avatar);

        creator.setIdentity(pbCreator.identity);
        creator.setIdentity_label(pbCreator.identity_label);
        creator.setIs_focused(pbCreator.is_focused);
        creator.setCreated_at(pbCreator.created_at);
        creator.setIs_delete(pbCreator.is_deleted);

        return creator;

    }

    /**
     * Reverse of pbCreator2Creator, built through PBCreator.Builder. The bean's getIs_delete
     * supplies the message's is_deleted.
     */
    public PBCreator creator2PBCreator(Creator c) {
        if (null == c) {
            return null;
        }
        PBCreator.Builder builder = new PBCreator.Builder();
        builder.id(c.getId());
        builder.nickname(c.getNickname());
        builder.realname(c.getRealname());
        builder.avatar(c.getAvatar());

        builder.identity(c.getIdentity());
        builder.identity_label(c.getIdentity_label());
        builder.is_focused(c.getIs_focused());
        builder.created_at(c.getCreated_at());

        // Setting id again writes the same value as the earlier call, so the message is unchanged.
        builder.id(c.getId());
        builder.is_deleted(c.getIs_delete());

        return builder.build();


    }

    /**
     * Null or empty input yields null, not an empty list. A null element yields a null entry at
     * the same index.
     */
    public List<PBCreator> creators2PBCreators(List<Creator> lc) {
        List<PBCreator> lpbc = new ArrayList<PBCreator>();
        if (null == lc || lc.size() <= 0) {
            return null;
        }
        for (int i = 0; i < lc.size(); i++) {
            lpbc.add(creator2PBCreator(lc.get(i)));
        }
        return lpbc;

    }

    /**
     * Same rules in the other direction: null or empty input returns null, and element order is
     * kept.
     */
    public List<Creator> pbCreators2Cretors(List<PBCreator> lpbc) {
        List<Creator> lc = new ArrayList<>();
        if (null == lpbc || lpbc.size() <= 0) {
            return null;
        }
        for (int i = 0; i < lpbc.size(); i++) {
            lc.add(pbCreator2Creator(lpbc.get(i)));
        }
        return lc;
    }

}
