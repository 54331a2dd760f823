/*
 * Stand-in for the smart-cloud SDK account authorisation, which signs the user in to the cloud
 * vendor's account and asks consent. No account service is reached: the account that consents is
 * the one whose authorisation code is set under "auth_code" in the shared preferences file
 * "jd_smart_sdk"; without it the request is refused with a null code.
 */
package com.jd.smartcloudmobilesdk.authorize;

import android.content.Context;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

public final class AuthorizeManager {
    private static final AuthorizeManager INSTANCE = new AuthorizeManager();

    private AuthorizeManager() {
    }

    public static AuthorizeManager getInstance() {
        return INSTANCE;
    }

    public void authorize(String clientId, String redirectUri, String state, AuthorizeCallback callback) {
        if (callback == null) {
            return;
        }
        Context context = JDSmartSDK.getInstance().getContext();
        String code = context == null ? null
            : context.getSharedPreferences("jd_smart_sdk", Context.MODE_PRIVATE).getString("auth_code", null);
        callback.onResponse(code, state);
    }
}
