/*
 * Hosts the store's web pages in a WebView and runs the window-level behaviour around them. A
 * status-bar click broadcast scrolls the page back to the top. FullscreenChromeClient moves HTML5
 * custom views into a landscape container on the decor view and back again. As load progress
 * arrives, it injects the script strings from webUrlConfig, chosen by the current URL, and passes
 * progress thresholds that reveal the WebView, hide the progress bar and post a one-time
 * timeout-removal event. Page titles go to the app bar, and a title that matches an error title
 * swaps the WebView for noNetworkView.
 */
package com.huawei.smarthome.vmall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.WebViewScripts;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.CoolPlayDetailActivity;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.vmall.view.MyWebView;

/**
 * vmall商城网页加载的活动基类
 *
 */
public class VmallBaseWebViewActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = VmallBaseWebViewActivity.class.getSimpleName();

    /**
     * Shown with the current value while progress is from 0 to 50, and hidden once progress passes
     * 50.
     */
    protected ProgressBar progressBar;
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser to the page's pending chooser callback, which waits for the gallery
     * result of request code 9.
     */
    protected ValueCallback<Uri[]> filePathCallback;
    /**
     * Non-null while a full-screen view is shown. onShowCustomView turns away a second view while
     * it is set, and onHideCustomView does nothing while it is null.
     */
    protected View mCustomView;
    public LinearLayout titleLayout;
    public FrameLayout rootContainer;
    public HwAppBar mHwAppBar;
    public MyWebView webView;
    public String currentUrl;
    /**
     * Reset to false by onProgressChanged whenever progress exceeds 80.
     */
    public boolean progressFinished = false;
    /**
     * Holds the script strings injected by onProgressChanged; any null entry is passed to loadUrl
     * as an empty string.
     */
    public WebViewScripts webUrlConfig = new WebViewScripts();
    protected WebChromeClient webChromeClient;
    /**
     * When true, onProgressChanged also injects cancelButtonOverride on every progress update.
     */
    public boolean shouldLoadExtraScript = false;
    /**
     * Set to true once onReceivedTitle has replaced the WebView with noNetworkView.
     */
    public boolean isErrorPage = false;

    /**
     * A new holder is created on each entry to full screen, but only when the decor view is a
     * FrameLayout.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String currentTitle;
    /**
     * Makes sure the timeout-removal event is posted at most once per activity instance.
     */
    private boolean isFirstProceed = true;
    private int loadProgress;
    /**
     * Clamped to at least 1 each time the chooser opens; here it is only logged.
     */
    private int maxSelectImageCount = 1;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new receiver is built on each attach, before registerStatusBarClickReceiver runs;
        // onDetachedFromWindow unregisters it before the superclass detaches.
        mScrollToTopReceiver = new BroadcastReceiver() {
            /**
             * 定义广播接收器
             *
             * @param context Context
             * @param intent Intent
             */
            @Override
            public final void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    Logger.printError(true, TAG, "intent is null then return");
                    return;
                }
                // Only the status-bar click action scrolls the page, and only once webView exists.
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", intent.getAction())
                        && webView != null) {
                    webView.scrollTo(0, 0);
                }
            }
        };
        registerStatusBarClickReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        unregisterStatusBarClickReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * 退出全屏
     */
    public final void exitFullscreen() {
        if (webChromeClient != null) {
            webChromeClient.onHideCustomView();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Retrying the network does nothing in this class.
     */
    @Override
    public void onRetryNetwork() {
    }

    /**
     * 内部类，为支持全屏而生
     *
     */
    public final class FullscreenChromeClient extends WebChromeClient {
        /**
         * If a custom view is already shown, the new one is dismissed at once through its own
         * callback and the existing one stays.
         */
        @Override
        public final void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Turn on full screen"}, "|"));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            webView.setVisibility(View.INVISIBLE);
            if (mCustomView != null) {
                if (paramCustomViewCallback != null) {
                    paramCustomViewCallback.onCustomViewHidden();
                }
                return;
            }
            // The holder wraps the page's view and is attached on top of the window content.
            if (getWindow() != null && (getWindow().getDecorView() instanceof FrameLayout)) {
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                fullscreenContainer = new CoolPlayDetailActivity.FullscreenHolder(VmallBaseWebViewActivity.this);
                fullscreenContainer.addView(paramView);
                decor.addView(fullscreenContainer);
            }
            mCustomView = paramView;
            customViewCallback = paramCustomViewCallback;
            fullscreenContainer.setVisibility(View.VISIBLE);
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Immersive sticky mode hides the status and navigation bars; a swipe shows them
                // only for a moment.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

        @Override
        public final void onHideCustomView() {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Exit Full Screen"}, "|"));
            // Returning early means repeated calls, such as those from exitFullscreen, only log.
            if (mCustomView == null) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomView.setVisibility(View.GONE);
            if (fullscreenContainer != null) {
                fullscreenContainer.removeView(mCustomView);
            }
            // Clearing the reference lets the next onShowCustomView enter full screen again.
            mCustomView = null;
            fullscreenContainer.setVisibility(View.GONE);
            // Tells the WebView that its custom view has been dismissed.
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Leaves only the layout flag set, so the status and navigation bars show again.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            loadProgress = newProgress;
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"mLoadProgress = ", loadProgress,
                " isFirstProceed = ", isFirstProceed}, "|"));
            view.loadUrl(webUrlConfig.hidePullAppClose == null ? "" : webUrlConfig.hidePullAppClose.toString());
            view.loadUrl(webUrlConfig.hideCloseButton == null ? "" : webUrlConfig.hideCloseButton.toString());
            view.loadUrl(webUrlConfig.clearBackHref == null ? "" : webUrlConfig.clearBackHref.toString());
            view.loadUrl(webUrlConfig.backButtonOverride == null ? "" : webUrlConfig.backButtonOverride.toString());
            view.loadUrl(
                webUrlConfig.backButtonOverrideJQuery == null ? "" : webUrlConfig.backButtonOverrideJQuery.toString());
            view.loadUrl(
                webUrlConfig.breadcrumbBackOverride == null ? "" : webUrlConfig.breadcrumbBackOverride.toString());
            view.loadUrl(
                webUrlConfig.productShareOverride == null ? "" : webUrlConfig.productShareOverride.toString());
            view.loadUrl(webUrlConfig.shareLiOverride == null ? "" : webUrlConfig.shareLiOverride.toString());
            view.loadUrl(webUrlConfig.showShareLi == null ? "" : webUrlConfig.showShareLi.toString());
            view.loadUrl(webUrlConfig.showShortcut == null ? "" : webUrlConfig.showShortcut.toString());
            view.loadUrl(webUrlConfig.setShareMessage == null ? "" : webUrlConfig.setShareMessage.toString());
            view.loadUrl(webUrlConfig.removeMyMenu == null ? "" : webUrlConfig.removeMyMenu.toString());
            view.loadUrl(webUrlConfig.cartButtonListener == null ? "" : webUrlConfig.cartButtonListener.toString());
            view.loadUrl(
                webUrlConfig.confirmSubmitListener == null ? "" : webUrlConfig.confirmSubmitListener.toString());
            view.loadUrl(webUrlConfig.returnShopOverride == null ? "" : webUrlConfig.returnShopOverride.toString());
            // The live-page scripts run only when the URL contains "live/home".
            if (view.getUrl() != null && view.getUrl().contains("live/home")) {
                view.loadUrl(webUrlConfig.liveBottomClick == null ? "" : webUrlConfig.liveBottomClick.toString());
                view.loadUrl(webUrlConfig.hidePullAppCloseScript == null ? "" : webUrlConfig.hidePullAppCloseScript.toString());
                view.loadUrl(webUrlConfig.clearLiveMian == null ? "" : webUrlConfig.clearLiveMian.toString());
                view.loadUrl(webUrlConfig.clearMyVideo == null ? "" : webUrlConfig.clearMyVideo.toString());
                view.loadUrl(webUrlConfig.clearMyVideoHtml5 == null ? "" : webUrlConfig.clearMyVideoHtml5.toString());
                view.loadUrl(webUrlConfig.hideCouponIcon == null ? "" : webUrlConfig.hideCouponIcon.toString());
            }
            // New-thread post pages get only hideFooter; every other page gets the full set of
            // header and footer hiding scripts.
            if (view.getUrl() != null && view.getUrl().contains("mod=post&action=newthread&fid")) {
                view.loadUrl(webUrlConfig.hideFooter == null ? "" : webUrlConfig.hideFooter.toString());
            } else {
                view.loadUrl(webUrlConfig.hideActionBarFooter == null ? "" : webUrlConfig.hideActionBarFooter.toString());
                view.loadUrl(webUrlConfig.hideHeaderSearch == null ? "" : webUrlConfig.hideHeaderSearch.toString());
                view.loadUrl(
                    webUrlConfig.hideListHeaderFooter == null ? "" : webUrlConfig.hideListHeaderFooter.toString());
                view.loadUrl(webUrlConfig.hideFooterOnly == null ? "" : webUrlConfig.hideFooterOnly.toString());
                view.loadUrl(webUrlConfig.hideTjBarFooter == null ? "" : webUrlConfig.hideTjBarFooter.toString());
                view.loadUrl(
                    webUrlConfig.hideHeaderToolFooter == null ? "" : webUrlConfig.hideHeaderToolFooter.toString());
            }
            if (shouldLoadExtraScript) {
                view.loadUrl(webUrlConfig.cancelButtonOverride == null ? "" : webUrlConfig.cancelButtonOverride.toString());
            }
            // The survey click scripts run only when the URL equals the feedback manager URL
            // exactly.
            if (TextUtils.equals(view.getUrl(), UriConstants.getMyVmallFeedbackManager())) {
                view.loadUrl(webUrlConfig.surveyVerifyClick == null ? "" : webUrlConfig.surveyVerifyClick.toString());
                view.loadUrl(webUrlConfig.surveyContactClick == null ? "" : webUrlConfig.surveyContactClick.toString());
                view.loadUrl(webUrlConfig.surveyContentClick == null ? "" : webUrlConfig.surveyContentClick.toString());
            }
            // Above 80, the WebView is made visible again if error handling or full screen had
            // hidden it.
            if (newProgress > 80) {
                progressFinished = false;
                if (webView != null && webView.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                }
            }
            // With updates of 30, 65 and 90, the event is posted at 65 only.
            if (isFirstProceed && newProgress > 60) {
                isFirstProceed = false;
                EventBus.post(new EventBus.Event2("remove_vmall_state_timeout"));
            }
            // Above 50, the page's setShareMessage is called and the bar is hidden; from 0 to 50
            // the bar shows the value, for example 40; a negative value leaves the bar unchanged.
            if (newProgress > 50) {
                if (webView != null) {
                    webView.loadUrl("javascript:setShareMessage()");
                }
                progressBar.setVisibility(View.INVISIBLE);
            } else if (newProgress >= 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else {
                Logger.writeLog(TAG,
                    Logger.joinLogParts(new Object[]{"newProgress = ", newProgress, ", do not update progress bar"},
                        "|"));
            }
        }

        @Override
        public final boolean onShowFileChooser(WebView pWebView, ValueCallback<Uri[]> pFilePathCallback,
                FileChooserParams pFileChooserParams) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            VmallBaseWebViewActivity.this.startActivityForResult(intent, 9);
            VmallBaseWebViewActivity.this.filePathCallback = pFilePathCallback;
            maxSelectImageCount = maxSelectImageCount > 1 ? maxSelectImageCount : 1;
            Logger.info(TAG, "mSelectImageMax = ", maxSelectImageCount);
            return true;
        }

        @Override
        public final void onReceivedTitle(WebView tWebView, String pTitle) {
            currentTitle = pTitle;
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onReceivedTitle mCurrentTitle = ", currentTitle},
                "|"));
            if (titleLayout != null && titleLayout.getVisibility() == View.VISIBLE && !currentUrl.contains(
                "club.example")) {
                if (null != mHwAppBar) {
                    mHwAppBar.setTitle(currentTitle);
                }
            }
            boolean isPageNotExit = false;
            // A null title is logged but is not treated as an error page.
            if (currentTitle == null) {
                Logger.printError(true, TAG, "parseTitle mCurrentTitle is null");
            } else if (TextUtils.equals(currentTitle, getApplicationContext()
                    .getString(R.string.can_not_open_vmall_web_page)) || TextUtils.equals(currentTitle,
                "Webpage not available")) {
                isPageNotExit = true;
            }
            // The swap needs rootContainer, noNetworkView and webView all to be present.
            if (isPageNotExit && rootContainer != null && noNetworkView != null && webView != null) {
                // Loads a blank page so that the error content is cleared before the WebView is
                // hidden.
                webView.loadUrl("about:blank");
                webView.setVisibility(View.INVISIBLE);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing noNetworkView before adding it again keeps it from being added
                        // twice and places it as the last child.
                        rootContainer.removeView(webView);
                        rootContainer.removeView(noNetworkView);
                        rootContainer.addView(noNetworkView);
                    }
                });
                isErrorPage = true;
            }

            // The superclass is called only after this class has done its own title handling.
            super.onReceivedTitle(tWebView, pTitle);
        }
    }
}
