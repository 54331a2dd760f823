/*
 * Stand-in for the account kit entry point: makes the sign-in service and reads the result of
 * its sign-in screen.
 */
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.Collections;

public final class HuaweiIdAuthManager {
    private HuaweiIdAuthManager() {
    }

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(activity, params);
    }

    public static CompletedTask<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        CompletionSource<AuthHuaweiId> source = new CompletionSource<>();
        Bundle account = data == null ? null : data.getBundleExtra("account");
        if (account == null) {
            source.setException(new ApiException(new Status(HuaweiIdAuthService.SIGN_IN_REQUIRED, "sign in failed")));
        } else {
            source.setResult(new AuthHuaweiId(account, Collections.<Scope>emptySet()));
        }
        return source.task;
    }
}
