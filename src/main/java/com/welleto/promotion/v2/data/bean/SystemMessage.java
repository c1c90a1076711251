/*
 * Carries one system message as plain fields behind getters and setters, with no logic. Its mode,
 * display_mode and msg_cat fields reuse the nested enums of PBSysMessage, so values pass between
 * the bean and the pb message with no mapping table. Each number is boxed, so a field that was
 * never set stays null and must be checked before it is unboxed.
 */
package com.welleto.promotion.v2.data.bean;

import com.welleto.promotion.v2.pb.passport.PBSysMessage;

/**
 * <p>描述：系统消息bean对象，与 PBSysMessage 逐字段对应</p>
 */
public class SystemMessage {

    private Long id;
    private String title;
    private String content;
    /**
     * An Integer, unlike the Long fields around it, so code copying from the pb message must
     * convert to this width.
     */
    private Integer status;
    private Long created_at;
    private Long updated_at;
    private String url;
    /**
     * Typed with PBSysMessage.OpenMode, so the open mode is copied as the enum value itself.
     */
    private PBSysMessage.OpenMode mode;
    /**
     * Two separate app page strings are stored; the bean never chooses between them, which is left
     * to its readers.
     */
    private String i_app_page;
    private String a_app_page;
    private String description;
    private String img_url;
    /**
     * Kept as one raw string; nothing here parses or checks it.
     */
    private String app_ext_params;
    private PBSysMessage.DisplayMode display_mode;
    /**
     * Stored as a Long rather than a boolean; the bean gives its values no meaning.
     */
    private Long auth_need;
    private PBSysMessage.MsgCatType msg_cat;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PBSysMessage.OpenMode getMode() {
        return mode;
    }

    public void setMode(PBSysMessage.OpenMode mode) {
        this.mode = mode;
    }

    public String getI_app_page() {
        return i_app_page;
    }

    public void setI_app_page(String i_app_page) {
        this.i_app_page = i_app_page;
    }

    public String getA_app_page() {
        return a_app_page;
    }

    public void setA_app_page(String a_app_page) {
        this.a_app_page = a_app_page;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getApp_ext_params() {
        return app_ext_params;
    }

    public void setApp_ext_params(String app_ext_params) {
        this.app_ext_params = app_ext_params;
    }

    public PBSysMessage.DisplayMode getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(PBSysMessage.DisplayMode display_mode) {
        this.display_mode = display_mode;
    }

    public Long getAuth_need() {
        return auth_need;
    }

    public void setAuth_need(Long auth_need) {
        this.auth_need = auth_need;
    }

    public PBSysMessage.MsgCatType getMsg_cat() {
        return msg_cat;
    }

    public void setMsg_cat(PBSysMessage.MsgCatType msg_cat) {
        this.msg_cat = msg_cat;
    }
}
