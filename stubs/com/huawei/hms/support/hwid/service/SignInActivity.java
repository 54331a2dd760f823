/*
 * Stand-in for the account kit sign-in screen: signs in the account named in the settings of
 * HuaweiIdAuthService at once and returns it; with no account configured it returns cancelled.
 */
package com.huawei.hms.support.hwid.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle account = HuaweiIdAuthService.readAccount(this);
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            HuaweiIdAuthService.markSignedIn(this);
            setResult(RESULT_OK, new Intent().putExtra("account", account));
        }
        finish();
    }
}
