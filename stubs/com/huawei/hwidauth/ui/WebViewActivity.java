/*
 * Stand-in for the light account kit account page screen (authorised apps, account centre, QR
 * code login). No account service is reached, so it shows no page: it answers the flow named by
 * "key_oper" with status SERVICE_UNAVAILABLE and closes.
 */
package com.huawei.hwidauth.ui;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hwidauth.api.OpenAuthAppListResult;
import com.huawei.hwidauth.api.QrAuthLoginResult;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.SignOutResult;
import com.huawei.hwidauth.api.Status;
import com.huawei.hwidauth.common.AuthHelper;

public class WebViewActivity extends Activity {
    /** Status given to every flow on this machine. */
    public static final int SERVICE_UNAVAILABLE = 2003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String oper = getIntent() == null ? null : getIntent().getStringExtra("key_oper");
        Status status = new Status(SERVICE_UNAVAILABLE, "account service not available");
        if ("from_open_auth_app_list".equals(oper)) {
            ResultCallBack<OpenAuthAppListResult> callback = AuthHelper.takeOpenAuthAppListCallback();
            if (callback != null) {
                callback.onResult(new OpenAuthAppListResult(status));
            }
        } else if ("from_open_center_mng".equals(oper)) {
            ResultCallBack<SignOutResult> callback = AuthHelper.takeSignOutCallback();
            if (callback != null) {
                callback.onResult(new SignOutResult(status));
            }
        } else if ("scan_code_login".equals(oper)) {
            ResultCallBack<QrAuthLoginResult> callback = AuthHelper.takeQrAuthLoginCallback();
            if (callback != null) {
                callback.onResult(new QrAuthLoginResult(status));
            }
        }
        finish();
    }
}
