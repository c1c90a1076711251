/* Stand-in for Oppo mcssdk's AppMessage (com.coloros.mcssdk): a message for the app. */
package com.coloros.mcssdk.mode;

public class AppMessage {

    private String content;

    public String getContent() {
        return content;
    }
}
