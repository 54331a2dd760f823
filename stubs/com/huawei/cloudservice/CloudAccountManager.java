/*
 * Stand-in for the account app's cloud-account SDK entry. This machine has no account app: it is
 * reported as not installed, initial answers onError, and an account query answers onError.
 */
package com.huawei.cloudservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hwid.core.helper.handler.ErrorStatus;

public final class CloudAccountManager {
    /** Error code given when the account app is missing. */
    public static final int ERROR_ACCOUNT_APP_MISSING = -1;

    private CloudAccountManager() {
    }

    public static boolean checkIsInstallHuaweiAccount(Context context) {
        return false;
    }

    public static void initial(Activity activity, Bundle bundle, CloudRequestHandler handler) {
        if (handler != null) {
            handler.onError(new ErrorStatus(ERROR_ACCOUNT_APP_MISSING, "account app not installed"));
        }
    }

    public static void clearAccountData(Context context) {
    }

    /**
     * The account app's password check page; the app is missing here, so nothing answers it.
     */
    public static Intent getPwdVerifyIntent() {
        Intent intent = new Intent();
        intent.setPackage("com.huawei.hwid");
        return intent;
    }

    public static void getAccountsByType(Context context, String packageName, Bundle bundle, LoginHandler handler) {
        if (handler != null) {
            handler.onError(new ErrorStatus(ERROR_ACCOUNT_APP_MISSING, "account app not installed"));
        }
    }
}
