/*
 * Holds the signed-in account's profile, wallet figures, binding flags and access token as one
 * Realm-persisted record keyed by id. Every field is public and also has a plain getter and setter
 * pair that reads or writes it with no checks or conversion, so both routes always see the same
 * value.
 */
package com.welleto.promotion.v2.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes instances storable in a Realm database; unset primitive fields
 * persist as their Java defaults, so a flag that was never set reads back as false and
 * identityType reads back as 0.
 */
public class UserInfo extends RealmObject {

    /**
     * Realm treats id as the primary key, so it must be unique per stored user; two objects saved
     * without calling setId both carry 0 and land on the same key.
     */
    @PrimaryKey
    public long id;
    public String nickName;
    public String realName;
    public String avatar;
    public String inviteCode;
    /**
     * Balance, and the available and apprentice values below it, are kept as strings; nothing here
     * parses them, so callers doing arithmetic must convert them and handle null or non-numeric
     * text themselves.
     */
    public String balance;
    public String available;
    public String apprentice;
    public String wxId;
    public String aliPayAccount;
    public boolean isNewWx;
    public boolean hasWxBind;
    public boolean hasAlipayBind;
    public boolean isActive;
    public boolean hasInviteCodeBind;
    public boolean hasPhoneBind;
    public String mobile;
    public int identityType;
    public String identityLabel;
    public String bio;

    /**
     * The access token is persisted in the same record as the profile, so it is stored, read and
     * deleted together with this object.
     */
    public String accessToken;

    /**
     * Realm model classes need a public no-argument constructor so the library can create
     * instances when reading from the database.
     */
    public UserInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public boolean isHasWxBind() {
        return hasWxBind;
    }

    public void setHasWxBind(boolean hasWxBind) {
        this.hasWxBind = hasWxBind;
    }

    public boolean isHasAlipayBind() {
        return hasAlipayBind;
    }

    public void setHasAlipayBind(boolean hasAlipayBind) {
        this.hasAlipayBind = hasAlipayBind;
    }

    public boolean isHasInviteCodeBind() {
        return hasInviteCodeBind;
    }

    public void setHasInviteCodeBind(boolean hasInviteCodeBind) {
        this.hasInviteCodeBind = hasInviteCodeBind;
    }

    public boolean isHasPhoneBind() {
        return hasPhoneBind;
    }

    public void setHasPhoneBind(boolean hasPhoneBind) {
        this.hasPhoneBind = hasPhoneBind;
    }

    /**
     * The boolean field is named isActive, so the accessor pair is isActive and setActive rather
     * than isIsActive; isNewWx follows the same pattern with isNewWx and setNewWx.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getApprentice() {
        return apprentice;
    }

    public void setApprentice(String apprentice) {
        this.apprentice = apprentice;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isNewWx() {
        return isNewWx;
    }

    public void setNewWx(boolean newWx) {
        isNewWx = newWx;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getIdentityLabel() {
        return identityLabel;
    }

    public void setIdentityLabel(String identityLabel) {
        this.identityLabel = identityLabel;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }
}
