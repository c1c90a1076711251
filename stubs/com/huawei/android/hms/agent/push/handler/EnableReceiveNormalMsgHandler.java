/* Stand-in for Huawei HMS agent's EnableReceiveNormalMsgHandler (com.huawei.android.hms.agent): the answer to enabling normal messages. */
package com.huawei.android.hms.agent.push.handler;

public interface EnableReceiveNormalMsgHandler {
    void onResult(int rst);
}
