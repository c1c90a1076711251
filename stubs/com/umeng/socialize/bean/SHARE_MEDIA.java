/* Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize): the platforms the app shares to or signs in with; MORE is the system's own share sheet. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    MORE(null);

    /** The package of the platform's client app, or null when none is needed. */
    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /** The package of the platform's client app, or null when none is needed. */
    public String getClientPackage() {
        return clientPackage;
    }
}
