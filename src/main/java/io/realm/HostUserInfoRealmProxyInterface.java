/*
 * Declares a getter and setter pair, prefixed realmGet$ and realmSet$, for each persisted field of
 * a host user record: id, names, payment and wx accounts, mobile, avatar, access token, amounts,
 * apprentice, invite code, and flags for active status and each binding.
 */
package io.realm;

public interface HostUserInfoRealmProxyInterface {
    /**
     * id is the only long field; every other field is a String or a boolean.
     */
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$nickname();

    public void realmSet$nickname(String value);

    public String realmGet$realname();

    public void realmSet$realname(String value);

    public String realmGet$alipayAccount();

    public void realmSet$alipayAccount(String value);

    public String realmGet$wx_id();

    public void realmSet$wx_id(String value);

    public String realmGet$mobile();

    public void realmSet$mobile(String value);

    public String realmGet$avatar();

    public void realmSet$avatar(String value);

    public String realmGet$access_token();

    public void realmSet$access_token(String value);

    public boolean realmGet$isActive();

    public void realmSet$isActive(boolean value);

    /**
     * Balance, available and apprentice are typed as String rather than as numbers.
     */
    public String realmGet$balance();

    public void realmSet$balance(String value);

    public String realmGet$available();

    public void realmSet$available(String value);

    public String realmGet$apprentice();

    public void realmSet$apprentice(String value);

    public String realmGet$invite_code();

    public void realmSet$invite_code(String value);

    public boolean realmGet$has_alipay_bind();

    public void realmSet$has_alipay_bind(boolean value);

    public boolean realmGet$has_wx_bind();

    public void realmSet$has_wx_bind(boolean value);

    public boolean realmGet$has_invite_code_bind();

    public void realmSet$has_invite_code_bind(boolean value);
}
