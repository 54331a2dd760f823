/*
 * Stand-in for the account kit sign-in service. No account service is reached: the account that
 * is signed in is the one named in the shared preferences file "hwid_stand_in" of the app
 * (keys "uid" - required -, "displayName", "openId", "unionId", "countryCode",
 * "serviceCountryCode", "avatarUriString", int "gender", int "status"). Each sign-in issues fresh
 * random tokens. Without a configured uid, or after signOut, silent sign-in fails with 2001.
 */
package com.huawei.hms.support.hwid.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.Map;
import java.util.UUID;

public class HuaweiIdAuthService {
    /** The preferences file that names the signed-in account. */
    public static final String SETTINGS = "hwid_stand_in";

    /** Status of a sign-in that needs the user: no account, or signed out. */
    public static final int SIGN_IN_REQUIRED = 2001;

    private static final String SIGNED_OUT = "signedOut";

    private final Context context;
    private final HuaweiIdAuthParams params;
    private String subAppId;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.params = params;
    }

    /**
     * The intent of the sign-in screen; its result is read by HuaweiIdAuthManager.parseAuthResultFromIntent.
     */
    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class);
    }

    public void setSubAppId(String appId) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(new Status(907135000, "sub app id is invalid"));
        }
        subAppId = appId;
    }

    public CompletedTask<AuthHuaweiId> silentSignIn() {
        CompletionSource<AuthHuaweiId> source = new CompletionSource<>();
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        Bundle account = readAccount(context);
        if (account == null || settings.getBoolean(SIGNED_OUT, false)) {
            source.setException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required")));
        } else {
            source.setResult(new AuthHuaweiId(account, params.getScopes()));
        }
        return source.task;
    }

    public CompletedTask<Void> signOut() {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putBoolean(SIGNED_OUT, true).apply();
        CompletionSource<Void> source = new CompletionSource<>();
        source.setResult(null);
        return source.task;
    }

    /**
     * Reads the configured account with fresh tokens, or null when no uid is configured. A
     * successful interactive sign-in clears the signed-out mark.
     */
    static Bundle readAccount(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        if (settings.getString("uid", "").isEmpty()) {
            return null;
        }
        Bundle account = new Bundle();
        for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                account.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                account.putInt(entry.getKey(), (Integer) entry.getValue());
            }
        }
        account.putString("accessToken", UUID.randomUUID().toString());
        account.putString("authorizationCode", UUID.randomUUID().toString());
        return account;
    }

    static void markSignedIn(Context context) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putBoolean(SIGNED_OUT, false).apply();
    }
}
