/*
 * A Realm-stored record of a host user, with a long primary key, string fields and boolean flags.
 * The plain getters and setters read and write the fields directly. The realmGet$ and realmSet$
 * methods implement Realm's proxy interface, which Realm uses to reach the fields and which its
 * proxy subclass overrides for objects it manages.
 */
package com.welleto.promotion.data.bean;

import io.realm.HostUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HostUserInfo extends RealmObject implements HostUserInfoRealmProxyInterface {
    /**
     * Primary key: copyToRealmOrUpdate in HostDataManager.insert overwrites the stored row whose
     * id equals this value, so two inserted records with id 7 end as one.
     */
    @PrimaryKey
    public long id;
    public String access_token;
    public String avatar;
    public String nickname;
    public String realname;
    /**
     * Written by HostDataManager.update as the toString of DecimalUtil.long2fen applied to the
     * profile's long value, so it holds text rather than a number.
     */
    public String available;
    public String balance;
    public String alipayAccount;
    public String wx_id;
    /**
     * HostDataManager finds the current user by querying the field name isActive for true, so
     * renaming this field breaks that lookup; when several records are true, findFirst returns one
     * of them.
     */
    public boolean isActive;
    /**
     * Set from the profile's int flag in update, true only when that flag equals 1.
     */
    public boolean has_alipay_bind;
    public boolean has_invite_code_bind;
    /**
     * HostDataManager.update never writes this flag, unlike the two flags above; it changes
     * through its setters or a full insert.
     */
    public boolean has_wx_bind;
    public String mobile;
    public String invite_code;
    public String apprentice;
    /**
     * Called by HostDataManager.update inside a Realm transaction, as are the setters for the two
     * flags, mobile, available and alipayAccount.
     */
    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public boolean isHas_alipay_bind() {
        return has_alipay_bind;
    }

    public void setHas_alipay_bind(boolean has_alipay_bind) {
        this.has_alipay_bind = has_alipay_bind;
    }

    public boolean isHas_invite_code_bind() {
        return has_invite_code_bind;
    }

    public void setHas_invite_code_bind(boolean has_invite_code_bind) {
        this.has_invite_code_bind = has_invite_code_bind;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returned as stored; null until set, or until read from a record that holds it.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWx_id() {
        return wx_id;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
    }

    public boolean isHas_wx_bind() {
        return has_wx_bind;
    }

    public void setHas_wx_bind(boolean has_wx_bind) {
        this.has_wx_bind = has_wx_bind;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Writes the isActive field that the active-user query reads; the parameter name differs from
     * the field.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setApprentice(String apprentice) {
        this.apprentice = apprentice;
    }

    public String getApprentice() {
        return apprentice;
    }

    /**
     * From here on, each method implements HostUserInfoRealmProxyInterface by reading or writing
     * one field of the same name directly, with no checks.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public String realmGet$realname() {
        return realname;
    }

    @Override
    public void realmSet$realname(String value) {
        this.realname = value;
    }

    @Override
    public String realmGet$alipayAccount() {
        return alipayAccount;
    }

    @Override
    public void realmSet$alipayAccount(String value) {
        this.alipayAccount = value;
    }

    @Override
    public String realmGet$wx_id() {
        return wx_id;
    }

    @Override
    public void realmSet$wx_id(String value) {
        this.wx_id = value;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public void realmSet$access_token(String value) {
        this.access_token = value;
    }

    /**
     * Same field as isActive() and setActive, reached under the realm-prefixed name.
     */
    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(boolean value) {
        this.isActive = value;
    }

    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(String value) {
        this.balance = value;
    }

    @Override
    public String realmGet$available() {
        return available;
    }

    @Override
    public void realmSet$available(String value) {
        this.available = value;
    }

    @Override
    public String realmGet$apprentice() {
        return apprentice;
    }

    @Override
    public void realmSet$apprentice(String value) {
        this.apprentice = value;
    }

    @Override
    public String realmGet$invite_code() {
        return invite_code;
    }

    @Override
    public void realmSet$invite_code(String value) {
        this.invite_code = value;
    }

    /**
     * The three binding flags default to false when a record is built without setting them, as
     * Java booleans do.
     */
    @Override
    public boolean realmGet$has_alipay_bind() {
        return has_alipay_bind;
    }

    @Override
    public void realmSet$has_alipay_bind(boolean value) {
        this.has_alipay_bind = value;
    }

    @Override
    public boolean realmGet$has_wx_bind() {
        return has_wx_bind;
    }

    @Override
    public void realmSet$has_wx_bind(boolean value) {
        this.has_wx_bind = value;
    }

    @Override
    public boolean realmGet$has_invite_code_bind() {
        return has_invite_code_bind;
    }

    /**
     * Last accessor of the interface; every persisted field above has exactly one realmGet$ and
     * realmSet$ pair.
     */
    @Override
    public void realmSet$has_invite_code_bind(boolean value) {
        this.has_invite_code_bind = value;
    }
}
