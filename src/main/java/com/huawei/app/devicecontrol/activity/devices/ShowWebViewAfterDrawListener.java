/*
 * Fades in the activity's root view when the WebView reports a finished draw while mShowLoading is
 * set. It then posts messages 35 and 36 to the activity handler after 500 and 1500 ms.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.huawei.app.devicecontrol.view.OnDrawWebView;

/**
 * 监听OnDrawWebView 页面渲染完成回调
 *
 */
final class ShowWebViewAfterDrawListener implements OnDrawWebView.DrawFinishListener {
    /**
     * DeviceH5CommonActivity
     */
    private final DeviceH5CommonActivity activity;

    ShowWebViewAfterDrawListener(DeviceH5CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawFinished() {
        // Only a draw that finds mShowLoading true does any work; later draws return here.
        if (!activity.mShowLoading) {
            return;
        }
        // mShowLoading 改成false，避免重复渲染
        activity.mShowLoading = false;
        // The view is hidden, given a fade-in from transparent, then shown, so that animation
        // starts on it.
        activity.mRootView.setVisibility(View.INVISIBLE);
        // Any animation still on the view is cleared before the new one is set.
        activity.mRootView.clearAnimation();
        Animation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(200L);
        alpha.setStartTime(20L);
        activity.mRootView.setAnimation(alpha);
        activity.mRootView.setVisibility(View.VISIBLE);
        activity.mHandler.sendEmptyMessageDelayed(35, 500L);
        activity.mHandler.sendEmptyMessageDelayed(36, 1500L);
    }
};
