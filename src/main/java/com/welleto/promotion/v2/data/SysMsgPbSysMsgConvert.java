/*
 * Converts system messages between the SystemMessage bean and the PBSysMessage type built through
 * its Builder, singly or as lists. The single-item methods copy the same sixteen fields in each
 * direction. The list methods call them once per element in index order. The converter holds no
 * state, so the shared instance from getInstance behaves the same as any separately constructed
 * one.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.SystemMessage;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;

import java.util.ArrayList;
import java.util.List;

public class SysMsgPbSysMsgConvert {
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed object.
     */
    private volatile static SysMsgPbSysMsgConvert instance;

    /**
     * Public, so getInstance is not the only way to obtain a converter; separate instances work
     * identically because there are no fields.
     */
    public SysMsgPbSysMsgConvert() {
    }

    public static SysMsgPbSysMsgConvert getInstance(){
        if (instance == null){
            synchronized (SysMsgPbSysMsgConvert.class){
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first to enter creates the object.
                if (instance == null){
                    instance = new SysMsgPbSysMsgConvert();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for null input. A field added to either type must be copied here and in
     * sysMsg2PbMsg, or it is lost on a round trip.
     */
    public SystemMessage pbSysMsg2SysMsg(PBSysMessage pbSysMessage){
        if (pbSysMessage == null){
            return null;
        }
        SystemMessage msg = new SystemMessage();
        msg.setId(pbSysMessage.id);
        msg.setTitle(pbSysMessage.title);
        msg.setContent(pbSysMessage.content);
        msg.setStatus(pbSysMessage.status);
        msg.setCreated_at(pbSysMessage.created_at);
        msg.setUpdated_at(pbSysMessage.updated_at);
        msg.setUrl(pbSysMessage.url);
        msg.setMode(pbSysMessage.mode);
        msg.setI_app_page(pbSysMessage.i_app_page);
        msg.setA_app_page(pbSysMessage.a_app_page);
        msg.setDescription(pbSysMessage.description);
        msg.setImg_url(pbSysMessage.img_url);
        msg.setApp_ext_params(pbSysMessage.app_ext_params);
        msg.setDisplay_mode(pbSysMessage.display_mode);
        msg.setAuth_need(pbSysMessage.auth_need);
        msg.setMsg_cat(pbSysMessage.msg_cat);
        return msg;
    }

    public PBSysMessage sysMsg2PbMsg(SystemMessage msg){
        if (msg == null){
            return null;
        }
        PBSysMessage.Builder pbSysMessage = new PBSysMessage.Builder();
        pbSysMessage.id(msg.getId());
        pbSysMessage.title(msg.getTitle());
        pbSysMessage.content(msg.getContent());
        pbSysMessage.status(msg.getStatus());
        pbSysMessage.created_at(msg.getCreated_at());
        pbSysMessage.updated_at(msg.getUpdated_at());
        pbSysMessage.url(msg.getUrl());
        pbSysMessage.mode(msg.getMode());
        pbSysMessage.i_app_page(msg.getI_app_page());
        pbSysMessage.a_app_page(msg.getA_app_page());
        pbSysMessage.description(msg.getDescription());
        pbSysMessage.img_url(msg.getImg_url());
        pbSysMessage.app_ext_params(msg.getApp_ext_params());
        pbSysMessage.display_mode(msg.getDisplay_mode());
        pbSysMessage.auth_need(msg.getAuth_need());
        pbSysMessage.msg_cat(msg.getMsg_cat());
        return pbSysMessage.build();
    }

    /**
     * Null or empty input returns null rather than an empty list; for example, size 0 gives null.
     * Null elements become null entries because sysMsg2PbMsg maps null to null.
     */
    public List<PBSysMessage> sysMsgs2PbMsgs(List<SystemMessage> msgs){
        List<PBSysMessage> result = new ArrayList<>();
        if (msgs != null && msgs.size() > 0){
            for (int i = 0; i < msgs.size(); i++){
                result.add(sysMsg2PbMsg(msgs.get(i)));
            }
            return result;
        }
        return null;
    }

    /**
     * Mirrors sysMsgs2PbMsgs: null or empty input gives null, and each output index matches its
     * input index.
     */
    public List<SystemMessage> pbSysMsgs2SysMsgs(List<PBSysMessage> msgs){
        List<SystemMessage> result = new ArrayList<>();
        if (msgs != null && msgs.size() > 0){
            for (int i = 0; i < msgs.size(); i++){
                result.add(pbSysMsg2SysMsg(msgs.get(i)));
            }
            return result;
        }
        return null;
    }

}
