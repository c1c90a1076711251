/*
 * Plain message object: an EventType plus an optional share type, text, new-item flag, token and
 * Uri.
 */
package com.welleto.promotion.user.evnet;

import android.net.Uri;

public class BusEvent {

    public EventType type;
    public int sharetype;
    /**
     *  消息
     */
    public String content;
    public boolean hasNew;
    public String token;
    public Uri data;
}
