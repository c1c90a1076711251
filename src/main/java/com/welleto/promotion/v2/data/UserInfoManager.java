/*
 * Keeps the signed-in user's record in the default Realm database. It caches the first UserInfo
 * row whose isActive is true, inserts or overwrites rows, copies a server profile onto the cached
 * row, and deletes that row. All access goes through the Realm instance opened in the constructor,
 * and Realm instances are tied to the thread that opened them.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.util.MoneyUtil;

import io.realm.Realm;

public class UserInfoManager {

    private UserInfo userInfo;
    private Realm realm;

    public UserInfoManager() {
        realm = Realm.getDefaultInstance();
        loadCurrentUser();
    }

    private void loadCurrentUser() {
        // findFirst returns null when no row is active, so the cache stays empty until
        // getCurrentUser retries the query.
        userInfo = realm.where(UserInfo.class).equalTo("isActive", true).findFirst();
    }

    public UserInfo getCurrentUser() {
        if (userInfo == null) {
            loadCurrentUser();
        }
        return userInfo;
    }

    public void insert(UserInfo userInfo) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Upserts by primary key and does not touch the cached user held by this manager.
                realm.copyToRealmOrUpdate(userInfo);
            }
        });
    }

    public void update(PBUserProfile profile) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Requires a loaded current user. The flags arrive as integers and only the value
                // 1 counts as true; the balance is stored as the string form of MoneyUtil's
                // conversion.
                userInfo.setHasAlipayBind(profile.has_alipay_bind == 1);
                userInfo.setHasInviteCodeBind(profile.has_invite_code_bind == 1);
                userInfo.setMobile(profile.phone);
                userInfo.setAvailable(MoneyUtil.long2fen(profile.available).toString());
                userInfo.setAliPayAccount(profile.alipay);
                userInfo.setRealName(profile.realname);
                userInfo.setNickName(profile.nickname);
                userInfo.setAvatar(profile.avatar);
                userInfo.setIdentityType(profile.identity.getValue());
                userInfo.setIdentityLabel(profile.identity_label);
                userInfo.setBio(profile.bio);
            }
        });
    }

    /**
     * Deletes the current user from the db and reloads the active user
     */
    public void delete() {
        if (userInfo != null) {
            realm.beginTransaction();
            userInfo.deleteFromRealm();
            realm.commitTransaction();

            // Re-queries after the deletion, so the cache becomes another active row or null.
            loadCurrentUser();
        }
    }

}
