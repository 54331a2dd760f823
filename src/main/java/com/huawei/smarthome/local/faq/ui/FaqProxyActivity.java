/*
 * Acts as a short-lived hand-off screen. It shows a progress notice, reads the title, product id
 * and offering code from the intent, and passes them along with itself to
 * DeviceFaqManager.openDeviceFaq, hiding the notice once onSearchSuccess arrives. preparePresenter
 * binds a FaqProxyPresenter to this activity and, when there is no network, posts error 405 back
 * on the main thread. Tapping the notice after a network or server error repeats the same open
 * call, and the activity finishes itself whenever it is stopped.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceFaqManager;
import cafebabe.FaqBehaviorTracker;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.NetworkUtils2;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.presenter.FaqProxyPresenter;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;

public class FaqProxyActivity extends FaqBaseActivity implements View.OnClickListener {
    private static final String TAG = FaqProxyActivity.class.getSimpleName();
    private DeviceFaqManager proxyService;

    private FaqProxyPresenter proxyPresenter;

    private HwAppBar appBar;
    private String mTitle;
    private String mProdId;

    /**
     * Read from the intent with a default of 0 and only written to the log.
     */
    private int faqFlag;

    private String mOfferingCode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_proxy_layout;
    }

    @Override
    public final void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        appBar = findViewById(R.id.proxy_title_back);
        noticeView = findViewById(R.id.faq_proxy_notice_view);
        View rootView = findViewById(R.id.faq_proxy_root);
        updateRootViewMargin(rootView, 0, 0);
    }

    @Override
    public final void initData() {
        // The global-region check returns before preparePresenter, leaving proxyPresenter null,
        // which also blocks the retry in onClick.
        if (CustCommUtil.isGlobalRegion()) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            return;
        }
        // Called before the intent is checked, so the offline error is still posted even if the
        // activity then finishes for lack of an intent.
        preparePresenter();
        noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printError(true, TAG, "initData intent is null.");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mTitle = safeIntent.getStringExtra("faqTitle");
        appBar.setTitle(mTitle);
        mProdId = safeIntent.getStringExtra("prodId");
        mOfferingCode = safeIntent.getStringExtra("offeringCode");
        faqFlag = safeIntent.getIntExtra("faqFlag", 0);
        String tag = TAG;
        Object[] messages = {"initData: ", mTitle, mProdId, faqFlag};
        Logger.writeLogFile(tag, Logger.joinArgs(messages, "|"));
        Logger.printInfo(tag, messages);
        if (proxyService == null) {
            proxyService = new DeviceFaqManager();
        }
        // openDeviceFaq runs even when offline; the 405 error posted by preparePresenter is
        // delivered separately through the main thread.
        proxyService.openDeviceFaq(mProdId, mTitle, mOfferingCode, this);
    }

    @Override
    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                finish();
            }
        });
        noticeView.setOnClickListener(this);
    }

    @Override
    public final void onSearchSuccess(FaqBaseResponse bean, int flag) {
        noticeView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the notice view is handled; any other view is logged and ignored.
        if (view == null || view.getId() != R.id.faq_proxy_notice_view) {
            Logger.printLog(true, TAG, "clickException");
            return;
        }

        FaqConstants.FaqErrorCode errorCode = noticeView.getFaqErrorCode();
        if ((errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR
                || errorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR)
                && NetworkUtils2.isNetworkAvailable(this) && proxyPresenter != null) {
            // The retry repeats initData's steps, posting the offline error again if the network
            // has dropped in the meantime.
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            preparePresenter();
            if (proxyService == null) {
                proxyService = new DeviceFaqManager();
            }
            proxyService.openDeviceFaq(mProdId, mTitle, mOfferingCode, this);
        }
    }

    private void preparePresenter() {
        if (proxyPresenter == null) {
            proxyPresenter = new FaqProxyPresenter(this);
        }
        proxyPresenter.viewCallback = this;
        // The final local lets the lambda use this exact presenter, whose callback is read only
        // when the posted task runs.
        final FaqProxyPresenter presenter = proxyPresenter;
        // 无网络时在主线程回调异常
        if (!NetworkUtils2.isNetworkAvailable(presenter.mContext)) {
            ThreadUtils.postToMainThread(() -> presenter.viewCallback.onSearchError(2, 405));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing in onStop means this screen is never returned to once something else covers
        // it.
        finish();
    }

    @Override
    public void onDestroy() {
        // Reports tracked behavior with type 1, where the category screen uses 2, before base
        // teardown.
        FaqBehaviorTracker.getInstance().reportAndReset(1);
        super.onDestroy();
    }

    @Override
    public final void onSearchError(int flag, int error) {
        Logger3.log(TAG, "showException error:", error);
        // Every error is counted under the shared exception category before the base class handles
        // it.
        FaqBehaviorTracker.getInstance().updateCategory("f_exception_0001", 1, 0);
        super.onSearchError(flag, error);
    }
}
