/*
 * Carries one event: a type plus payload fields that are set directly. All fields are public, and
 * the class has no logic.
 */
package com.welleto.promotion.v2.data;

import android.net.Uri;

import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.video.PBVideo;

public class MsgEvent {
    /**
     * Which of the other fields matter depends on this value; fields a sender leaves unset keep
     * Java defaults such as null, 0 or false.
     */
    public EventType type;
    public int sharetype;
    public String content;
    public Uri data;
    public String token;
    public boolean hasNew;
    public long lotteryId;
    public boolean isLike;
    public boolean containTicket;
    public PBVideo pbVideo;
    public int commentIndex;
    public PBGDComment pbgdComment;
}
