/*
 * Opens a page in the base web-view activity using a URL, a cookie and a domain passed in the
 * intent. Before the page loads, the cookie is stored for that URL, with path and domain
 * attributes added when a domain is given, and is then persisted.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * DeviceWebUiActivity
 * web ui 页面，加载用户路由器网站。
 */
public class DeviceWebUiActivity extends WebViewBaseActivity
{
    @Override
    public void initView()
    {
        Intent intent = getIntent();
        String domain = "";
        // With no intent, no URL, title or cookie is set, but the base view is still initialized.
        if (intent != null)
        {
            // get the value that have passed.
            mUrlString = intent.getStringExtra("start_device_url");
            String cookie = intent.getStringExtra("start_device_cookies");
            domain = intent.getStringExtra("start_domain");

            CommonLibUtils.formatStringByStar(mUrlString);
            mTitleName = getString(R.string.IDS_plugin_devicelist_my_gateway);
            mIsIgnoreSslError = true;
            // Before Lollipop, CookieSyncManager must be created before cookies can be synced.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                CookieSyncManager.createInstance(this);
            }

            // 对取到的cookie进行格式处理
            String cookieStr = "";
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null)
            {
                cookieManager.setAcceptCookie(true);
                if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(domain))
                {
                    // For cookie "a=b" and domain "d", the stored string is "a=b; path= / ;
                    // domain=d"; the builder's capacity of 5 is only a starting size and grows as
                    // needed.
                    String pathDomain = new StringBuilder(5)
                        .append("; path= / ; domain=").append(domain).toString();
                    cookieStr = cookie + pathDomain;
                }
                else
                {
                    // Without both a cookie and a domain, the raw cookie is stored as given, even
                    // when it is empty.
                    cookieStr = cookie;
                }
                cookieManager.setCookie(mUrlString, cookieStr);
            }

            // 对cookie进行保存处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                if (cookieManager != null)
                {
                    cookieManager.flush();
                }
            }
            else
            {
                CookieSyncManager.getInstance().sync();
            }
        }
        super.initView();
        setWebViewSettings();
    }
}
