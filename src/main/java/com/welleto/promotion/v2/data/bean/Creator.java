/*
 * Holds one creator's profile as plain fields behind getters and setters, with no logic. Each
 * field is a boxed number, a string or an enum reference, so any field never set reads as null
 * rather than 0. Code that copies values to or from the protobuf creator has to move each field by
 * hand, and a field added here needs its own getter, setter and copy step.
 */
package com.welleto.promotion.v2.data.bean;

import com.welleto.promotion.v2.pb.passport.IdentityType;

/**
 * <p>描述：发布者（用户）bean对象，与 PBCreator 逐字段对应</p>
 */
public class Creator {

    /**
     * Boxed Long, so an id that was never set stays null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long id;
    private String nickname;
    private String realname;
    private String avatar;
    /**
     * Typed with the passport protobuf enum IdentityType, so the bean holds the same values as the
     * pb layer with no mapping of its own.
     */
    private IdentityType identity;
    private String identity_label;
    /**
     * 1 when the current user follows this creator.
     */
    private Long is_focused;
    /**
     * Boxed like the flags below; the bean does no conversion of the stored number.
     */
    private Long created_at;
    /**
     * 1 when the account has been deleted.
     */
    private Long is_delete;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public IdentityType getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityType identity) {
        this.identity = identity;
    }

    public String getIdentity_label() {
        return identity_label;
    }

    public void setIdentity_label(String identity_label) {
        this.identity_label = identity_label;
    }

    public Long getIs_focused() {
        return is_focused;
    }

    public void setIs_focused(Long is_focused) {
        this.is_focused = is_focused;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public Long getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Long is_delete) {
        this.is_delete = is_delete;
    }
}
