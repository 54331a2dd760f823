/*
 * Shows a web page in a WebView activity. initView takes the URL from the launching intent's "url"
 * extra and sets the title before handing off to the base class. It then switches caching to
 * default mode and exposes HtmlAjaxData to page scripts under the name ajaxAction. The cache is
 * cleared when loading completes and again on back. A new intent reloads the stored URL with file
 * access off.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.webkit.WebSettings;

import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.TextImageButton;
import com.huawei.smarthome.hilink.R;

public class RewardInfoActivity extends WebViewBaseActivity {
    private static final String AJAX_ACTION = "ajaxAction";

    private static final String TAG = RewardInfoActivity.class.getSimpleName();

    private String url;
    private TextImageButton backBtn;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUrlString = intent.getStringExtra("url");
        }
        // mUrlString and mTitleName are assigned before super.initView() runs.
        mTitleName = getString(R.string.IDS_hunt);
        super.initView();
        setWebViewSettings();
        // set web view settings
        mWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mIsCustomErrorView = true;
        backBtn = mTitle.getBackButton();
        // Page JavaScript reaches this object as window.ajaxAction.
        mWebView.addJavascriptInterface(new HtmlAjaxData(mWebView, this), AJAX_ACTION);
    }

    @Override
    public void initComplete() {
        // true also deletes disk-cached files before the base class finishes setup.
        mWebView.clearCache(true);
        super.initComplete();
    }

    @Override
    public void clearCache() {
        super.clearCache();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the stored mUrlString; the new intent's extras are not read.
        if (mWebView != null) {
            mWebView.getSettings().setAllowFileAccess(false);
            mWebView.loadUrl(mUrlString);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearCache();
    }

    @Override
    public String getSupportRegion() {
        // Fixed region code reported to the base class.
        return "ZH";
    }
}
