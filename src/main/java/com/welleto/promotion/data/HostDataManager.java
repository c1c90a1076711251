/*
 * Tracks the active host user stored in Realm's default database. The cached record is the first
 * HostUserInfo whose isActive is true. It is loaded at construction and reloaded by getCurrentUser
 * while null and after delete. update writes onto that cached record inside a transaction.
 */
package com.welleto.promotion.data;

import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.util.DecimalUtil;

import io.realm.Realm;

public class HostDataManager {
    /**
     * Opened together with the manager, so calls must come from the thread that built it, since
     * Realm instances are bound to their thread.
     */
    private Realm realm = Realm.getDefaultInstance();
    private HostUserInfo mHostUserInfo;

    public HostDataManager(){
        loadCurrentUser();
    }
    private void loadCurrentUser() {
       mHostUserInfo=realm.where(HostUserInfo.class).equalTo("isActive",true).findFirst();
    }

    public HostUserInfo getCurrentUser() {
        if(mHostUserInfo==null)loadCurrentUser();
        return mHostUserInfo;
    }

    public void insert(final HostUserInfo userInfo) {
        realm.executeTransaction(new  Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                // Replaces any stored row with the same id; the cached record is not touched here.
                realm.copyToRealmOrUpdate(userInfo);
            }
        });
    }

    public void update(final PBUserProfile profile) {

        realm.executeTransaction(new  Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                // Only the value 1 maps to true; 0, 2 or any other int gives false.
                mHostUserInfo.setHas_alipay_bind(profile.has_alipay_bind==1);
                mHostUserInfo.setHas_invite_code_bind(profile.has_invite_code_bind==1);
                mHostUserInfo.setMobile(profile.phone);
                mHostUserInfo.setAvailable(DecimalUtil.long2fen(profile.available).toString());
                mHostUserInfo.setAlipayAccount(profile.alipay);
                mHostUserInfo.setRealname(profile.realname);
            }
        });
    }

    public void delete() {
        if(mHostUserInfo!=null){
            realm.beginTransaction();
            mHostUserInfo.deleteFromRealm();
            realm.commitTransaction();
            loadCurrentUser();
        }
    }
}
