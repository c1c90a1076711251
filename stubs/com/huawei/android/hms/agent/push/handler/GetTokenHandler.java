/* Stand-in for Huawei HMS agent's GetTokenHandler (com.huawei.android.hms.agent): the answer to a token request. */
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
