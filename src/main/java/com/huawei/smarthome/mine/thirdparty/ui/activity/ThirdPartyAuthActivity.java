/*
 * Runs a third-party authorization page and hands its authorization code back to the caller.
 * isUrlAccepted finds the platform from the "thirdPartyId" extra and stores the host of its
 * redirect URL and the expected "state" extra. shouldInterceptUri compares against both stored
 * values, so it relies on isUrlAccepted having run first. When navigation reaches the redirect
 * host, the code and the returned state go into a RESULT_OK intent and the activity finishes.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * THIRD PARTY auth
 */
public class ThirdPartyAuthActivity extends ThirdBaseWebActivity {
    private static final String TAG = ThirdPartyAuthActivity.class.getSimpleName();

    private ThirdPartyInfoHolder thirdPartyInfo;

    /**
     * RedirectHost
     */
    private String redirectHost;

    /**
     * state
     */
    private String state;

    /**
     * Returns false, with a log line, when the intent, the platform, a non-blank redirect host or
     * the state extra is missing; an empty redirect URL is logged and then rejected through its
     * empty host.
     */
    @Override
    public final boolean isUrlAccepted() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null, finish");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(
                safeIntent.getStringExtra("thirdPartyId"));
        if (thirdPartyInfo == null) {
            Logger.printLog(true, TAG, "ThirdPartyInfo is null, finish");
            return false;
        }
        String url = thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getRedirectUrl();
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "invalid url");
        }
        redirectHost = TextUtils.isEmpty(url) ? "" : getHost(Uri.parse(url));
        if (TextUtils.isEmpty(redirectHost)) {
            Logger.printLog(true, TAG, "invalid redirectHost");
            return false;
        }

        state = safeIntent.getStringExtra("state");
        if (TextUtils.isEmpty(state)) {
            Logger.printLog(true, TAG, "invalid mState");
            return false;
        }
        return true;
    }

    @Override
    public final boolean shouldInterceptUri(Uri uri) {
        if (uri == null) {
            Logger.printLog(true, TAG, "invalid override uri");
            return true;
        }
        // Navigation to any other host is not intercepted, while a null uri counts as handled.
        if (!TextUtils.equals(getHost(uri), redirectHost)) {
            Logger.printLog(true, TAG, "not target host");
            return false;
        }
        String code = uri.getQueryParameter("code");
        String returnedState = uri.getQueryParameter("state");
        returnedState = TextUtils.isEmpty(returnedState) ? "" : returnedState;
        // 校验失败则向上返回失败
        code = TextUtils.isEmpty(code) || !TextUtils.equals(returnedState, state) ? "" : code;

        // A missing code, or a returned state that differs from the one sent, yields an empty
        // code; e.g. sent "a1" and got back "b2" with code "x" gives code "", and "b2" is still
        // passed back.
        Intent result = new Intent();
        result.putExtra("code", code);
        result.putExtra("state", returnedState);
        setResult(RESULT_OK, result);
        finish();
        return true;
    }

    @Override
    public final String getPageTitle() {
        if (thirdPartyInfo == null) {
            return "";
        }
        return thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getBrandName();
    }

    /**
     * Returns the host trimmed of surrounding whitespace; a null uri or a blank host gives an
     * empty string, which isUrlAccepted rejects.
     */
    private static String getHost(Uri uri) {
        if (uri == null) {
            Logger.printLog(true, TAG, "invalid uri");
            return "";
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            Logger.printLog(true, TAG, "invalid uri host");
            return "";
        }
        return host.trim();
    }

    @Override
    public final boolean isNetworkMonitored() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
