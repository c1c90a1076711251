/*
 * Process-wide entry point to the current host user's stored data. It forwards each call to one
 * UserInfoManager, created when the singleton is first requested.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;

/**
 * user info data model.
 * includes host user info
 */
public class UserInfoModel {
    /**
     * Volatile so that threads skipping the lock see the instance only after init has run.
     */
    private static volatile UserInfoModel instance;

    private UserInfoManager userInfoManager;

    /**
     * The manager's Realm belongs to whichever thread first calls this method, and Realm instances
     * are confined to their thread.
     */
    public static UserInfoModel getInstance(){
        if (instance == null){
            synchronized (UserInfoModel.class){
                if (instance == null){
                    UserInfoModel model = new UserInfoModel();
                    // init creates the manager before the instance is published.
                    model.init();
                    instance = model;
                }
            }
        }

        return instance;
    }

    private void init() {
        if (userInfoManager == null) {
            userInfoManager = new UserInfoManager();
        }
    }

    public UserInfo getCurrentHostUserInfo(){
        return userInfoManager.getCurrentUser();
    }

    public void insert(UserInfo userInfo) {
        userInfoManager.insert(userInfo);
    }

    public void update(PBUserProfile profile) {
        userInfoManager.update(profile);
    }

    public void delete() { userInfoManager.delete(); }
}
