/*
 * Stand-in for the JS bridge SDK app authorisation, which asks the app service whether an app may
 * open a page. No app service is reached, so no url is allowed.
 */
package com.huawei.hwCloudJs.service.app;

import android.content.Context;

public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isUrlAllowed(String appId, String url, Context context) {
        return false;
    }
}
