/*
 * Holds the user information returned by a social authorization as four string fields behind
 * getters and setters; nothing is checked, so each field may be null.
 */
package com.welleto.promotion.v2.data.bean;

/**
 * <p>描述：微信授权返回的用户信息</p>
 */
public class SocialInfo {

    private String openId;
    /**
     * Kept as its own field next to openId; the bean never derives one identifier from the other.
     */
    private String unionId;
    private String avatar;
    private String nickName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
