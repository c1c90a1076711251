/*
 * Lists the kinds of event carried by AlertEvent and BusEvent.
 */
package com.welleto.promotion.user.evnet;

public enum EventType {
    LOGOUT,CLOSEREDPOCKET,NEWMSG,REFRESH,UPLOAD,SHARE
}
