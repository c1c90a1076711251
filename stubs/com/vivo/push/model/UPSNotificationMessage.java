/* Stand-in for Vivo push's UPSNotificationMessage (com.vivo.push): a notification and its parameters. */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {

    private long msgId;
    private String skipContent;
    private final Map<String, String> params = new HashMap<>();

    public long getMsgId() {
        return msgId;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
