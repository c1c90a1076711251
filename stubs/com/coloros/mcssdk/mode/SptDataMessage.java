/* Stand-in for Oppo mcssdk's SptDataMessage (com.coloros.mcssdk): a pass-through data message. */
package com.coloros.mcssdk.mode;

public class SptDataMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
