/*
 * Shows a device's web page in the base WebView screen, taking the address and cookies from the
 * launching intent and storing the cookies before the base class builds the view.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.mw.plugin.settings.R;

public class ShowDeviceWebUiActivity extends WebViewBaseActivity {
    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            this.mUrlString = intent.getStringExtra("start_device_url");
            this.mTitleName = getString(R.string.IDS_plugin_devicelist_my_gateway);
            this.mIsIgnoreSslError = true;
            // Before Lollipop, CookieSyncManager must exist before cookies can be synced.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this);
            }
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            String stringExtra = intent.getStringExtra("start_device_cookies");
            instance.setCookie(this.mUrlString, stringExtra);
            // Newer versions flush the cookie store; older ones sync it instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                instance.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }
        // Runs after the URL, title and cookie are set, and also when there is no intent.
        super.initView();
    }
}
