/*
 * Stand-in for the light account kit sign-in client. No account service is reached: the account
 * signed in is the one named in the shared preferences file "hwid_stand_in" of the app (key
 * "uid"); each sign-in issues a fresh random authorisation code. Without a configured account the
 * result fails with status NO_ACCOUNT.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public final class HuaWeiIdSignInClient {
    /** Status of a sign-in without a configured account. */
    public static final int NO_ACCOUNT = 2002;

    private final Activity activity;
    private final String appId;
    private final String redirectUri;
    private final ResultCallBack<SignInResult> callBack;

    private HuaWeiIdSignInClient(Builder builder) {
        activity = builder.activity;
        appId = builder.appId;
        redirectUri = builder.redirectUri;
        callBack = builder.callBack;
    }

    /**
     * Signs in and hands the result to the callback given to the builder.
     */
    public void signIn(String loginChannel) throws ParmaInvalidException {
        if (activity == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(redirectUri) || callBack == null) {
            throw new ParmaInvalidException("activity, app id, redirect uri and callback are required");
        }
        String uid = activity.getSharedPreferences("hwid_stand_in", Context.MODE_PRIVATE).getString("uid", "");
        if (uid.isEmpty()) {
            callBack.onResult(new SignInResult(new Status(NO_ACCOUNT, "no account signed in"), null));
            return;
        }
        Status status = new Status(0, "success");
        status.setSuccessFlag(true);
        callBack.onResult(new SignInResult(status, UUID.randomUUID().toString()));
    }

    /**
     * Builds a sign-in client.
     */
    public static final class Builder {
        private final Activity activity;
        private String appId;
        private String[] scopes = new String[0];
        private String redirectUri;
        private String sn;
        private String imei;
        private ResultCallBack<SignInResult> callBack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAppId(String value) {
            appId = value;
            return this;
        }

        public Builder setScopes(String[] value) {
            scopes = value == null ? new String[0] : value.clone();
            return this;
        }

        public Builder setRedirectUri(String value) {
            redirectUri = value;
            return this;
        }

        public Builder setSN(String value) {
            sn = value;
            return this;
        }

        public Builder setImei(String value) {
            imei = value;
            return this;
        }

        public Builder requestAuthCode(ResultCallBack<SignInResult> value) {
            callBack = value;
            return this;
        }

        public HuaWeiIdSignInClient build() {
            return new HuaWeiIdSignInClient(this);
        }
    }
}
