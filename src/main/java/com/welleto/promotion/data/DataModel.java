/*
 * Gives the app one shared DataModel that forwards every current-user read and write to a single
 * HostDataManager, which is created on the first getInstance call.
 */
package com.welleto.promotion.data;

import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.data.bean.HostUserInfo;

public class DataModel {
    private HostDataManager mHostUserManager;
    private static volatile DataModel intance;

    public static DataModel getInstance(){
        if(intance==null){
            synchronized (DataModel.class){
                if(intance==null){
                    intance = new DataModel();
                }
            }
            // Reached only by a call that found no instance; init's null check makes a repeated
            // call keep the existing manager.
            intance.init();
        }
        return intance;
    }

    private void init() {
        if(mHostUserManager==null){
            mHostUserManager= new HostDataManager();
        }
    }

    /**
     * Returns null when no active user is stored.
     */
    public HostUserInfo getCurrentHostUserInfo(){
        return mHostUserManager.getCurrentUser();
    }

    public void insert(HostUserInfo userInfo) {
        mHostUserManager.insert(userInfo);
    }

    public void update(PBUserProfile profile) {
        mHostUserManager.update(profile);
    }

    public void delete() {
        mHostUserManager.delete();
    }
}
