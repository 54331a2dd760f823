/*
 * Shows a FAQ web page inside a WebView screen, building its HTTPS address from the cloud host and
 * port held by IotHostManager2. initView fills in the product id, URL and title, runs the
 * inherited setup, makes the title back button step through web history, and exposes a JavaScript
 * bridge to the page. The mIsFromFaq flag is raised in initView and cleared in onDestroy.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.common.lib.utils.BiReportEventUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.TextImageButton;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.R;

public class FAQActivity extends WebViewBaseActivity {
    private TextImageButton backBtn;

    @Override
    public void initView() {
        HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        // The product id is set only when both the entity and its device info are non-null;
        // otherwise mProId keeps whatever value it already had.
        if (!(deviceEntity == null || deviceEntity.getDeviceInfo() == null)) {
            mProId = deviceEntity.getDeviceInfo().getProdId();
        }
        CommonLibUtils.setHiLinkIsAlive("true");
        StringBuilder stringBuilder = new StringBuilder();
        IotHostManager2 hostManager = IotHostManager2.getInstance();
        mUrlString = (stringBuilder.append(new StringBuilder("https://").append(hostManager.mCloudHostServer).append(":").append(hostManager.mCloudHostPort).toString())
                .append("/device/guide/routerFaqAILife/index.html")).toString();
        mTitleName = getString(R.string.IDS_plugin_twlan_faq_title);
        // URL, title and product id are assigned before this call, so they are already in place
        // when the inherited setup runs.
        super.initView();
        setWebViewSettings();
        this.mIsCustomErrorView = true;
        mIsFromFaq = true;
        this.backBtn = this.mTitle.getBackButton();
        this.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back first walks the WebView's history and closes the screen only once there is
                // no page left to return to.
                if (FAQActivity.this.mWebView.canGoBack()) {
                    FAQActivity.this.mWebView.goBack();
                } else {
                    FAQActivity.this.finish();
                }
            }
        });
        // From API 17 on, page scripts can reach HtmlAjaxData under the name "ajaxAction"; older
        // versions call dealJavascriptLeak instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.mWebView.addJavascriptInterface(new HtmlAjaxData(this.mWebView, this), "ajaxAction");
        } else {
            dealJavascriptLeak();
        }
    }

    @Override
    public void initComplete() {
        super.initComplete();
    }

    @Override
    public void clearCache() {
        super.clearCache();
        FileLogger.writeLog(4, "FAQActivity", FileLogger.joinArgs(new Object[]{"clearCache"}));
    }

    @Override
    public void onBackPressed() {
        // Durations are reported before super.onBackPressed() runs, while this screen is still
        // open.
        BiReportEventUtil.reportPageDuration(null, this.mUrlDurationMaps, true);
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the URL built in initView.
        this.mWebView.loadUrl(this.mUrlString);
        FileLogger.writeLog(4, "FAQActivity", FileLogger.joinArgs(new Object[]{"onNewIntent,reloadurl"}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the flag set in initView.
        mIsFromFaq = false;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
