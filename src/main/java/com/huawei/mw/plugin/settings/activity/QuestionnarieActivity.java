/*
 * Shows a questionnaire web page in the base web view. The URL and an optional device id come from
 * the intent extras, and the title's back button asks the page to close itself through JavaScript.
 * A HtmlAjaxData object is exposed to page scripts as "ajaxAction", a new intent reloads the
 * stored URL, and finishing always reports RESULT_OK.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.TextImageButton;
import com.huawei.mw.plugin.settings.R;

/**
 * 问卷网页页面
 */
public class QuestionnarieActivity extends WebViewBaseActivity {
    private TextImageButton backBtn;

    /**
     * 获得数据
     * 标题初始化
     */
    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        // Without an intent this returns before super.initView, so the web view setup below is
        // skipped.
        if (getIntent() == null) {
            return;
        }
        Bundle localBundle = getIntent().getExtras();
        if (localBundle != null) {
            // Extras are read before super.initView so that mUrlString is already set when the
            // base setup runs.
            mUrlString = localBundle.getString("url");
            String deviceId = localBundle.getString("deviceId");
            if (!TextUtils.isEmpty(deviceId)) {
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(deviceId);
            }
        }
        super.initView();
        setWebViewSettings();
        mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
        backBtn = mTitle.getBackButton();
        // The back button calls the page's CloseCurrPage function rather than finishing the
        // activity directly.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:CloseCurrPage()");
                    }
                });
            }
        });
        // The title is hidden and the base class is told to use a custom error view.
        mTitle.setVisibility(View.INVISIBLE);
        mIsCustomErrorView = true;
        HtmlAjaxData mHtmlAjaxData = new HtmlAjaxData(mWebView, this, mTitle);
        mWebView.addJavascriptInterface(mHtmlAjaxData, "ajaxAction");
    }

    /**
     * 清除缓存
     */
    @Override
    public void clearCache() {
        super.clearCache();
        FileLogger.print(Log.INFO, "QuestionnaireActivity", FileLogger.joinArgs(new Object[]{"clearCache"}));
    }

    /**
     * 返回键功能
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the URL read in initView; the new intent's extras are not read.
        mWebView.loadUrl(mUrlString);
        FileLogger.print(Log.INFO, "QuestionnaireActivity",
                FileLogger.joinArgs(new Object[]{"onNewIntent,reloadurl"}));
    }

    @Override
    public void finish() {
        // Every way of finishing, including back, returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
