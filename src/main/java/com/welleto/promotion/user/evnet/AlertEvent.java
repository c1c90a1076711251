/*
 * Holds an EventType and a text content as a plain public-field message.
 */
package com.welleto.promotion.user.evnet;

public class AlertEvent {

    public EventType type;
    public String content;

}
