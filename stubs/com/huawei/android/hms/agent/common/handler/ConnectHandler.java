/* Stand-in for Huawei HMS agent's ConnectHandler (com.huawei.android.hms.agent): the answer to a connect. */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
