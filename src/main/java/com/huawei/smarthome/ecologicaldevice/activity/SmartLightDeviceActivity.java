/*
 * Shows the smart light detail screen: the page presenter comes from createPresenter, and this
 * activity applies a chosen locale, full-screen status bar mode and layout margins around it.
 * onCreate and onConfigurationChanged both recompute the view pager margin and move the sub-title
 * root by the status bar height. Each of them is guarded on mPresenter, so they act only once
 * createPresenter has set it. On a configuration change it also posts one of two delayed messages
 * to the presenter's UI handler, chosen by whether the navigation bar is hidden.
 */
package com.huawei.smarthome.ecologicaldevice.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.StatusBarHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.NavigationBarObserver;
import cafebabe.DisplayUtils2;
import cafebabe.SmartLightPage;
import cafebabe.PageView;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.ecologicaldevice.mvp.presenter.ActivityWithPresenter;

/**
 * 智能灯详情界面
 *
 */
public class SmartLightDeviceActivity extends ActivityWithPresenter {
    private static final String TAG = SmartLightDeviceActivity.class.getSimpleName();

    private SmartLightPage mPresenter;

    @Override
    public void attachBaseContext(Context newBase) {
        // With an override active, the user's stored language wins, and an empty value falls back
        // to the system language before the context is wrapped.
        if (LanguageUtils.isLanguageOverridden()) {
            String userSelectedLanguage = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(userSelectedLanguage)) {
                userSelectedLanguage = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, userSelectedLanguage));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] logs = {"onCreate enter"};
        Logger.info(TAG, Logger.join(logs, "|"));
        Logger.record(TAG, logs);
        // Full-screen mode is set first; updateStatusBarPadding below then sets margin index 1 of
        // the sub-title root to the status bar height.
        StatusBarHelper.setNoStatusBarFullMode(this);
        if (mPresenter != null) {
            mPresenter.updateViewPagerMargin(this);
            updateRootViewMargin(mPresenter.subTitleRoot, 0, 0);
            updateStatusBarPadding();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mPresenter != null) {
            NavigationBarObserver.getInstance();
            if (NavigationBarObserver.isNavigationHide()) {
                // Message 302 is sent when the navigation bar is hidden and 301 when it is shown,
                // each posted 120 ms later.
                mPresenter.uiHandler.sendEmptyMessageDelayed(302, 120);
            } else {
                mPresenter.uiHandler.sendEmptyMessageDelayed(301, 120);
            }
            mPresenter.updateViewPagerMargin(this);
            updateStatusBarPadding();
        }
    }

    /**
     * Takes the default margins, replaces index 1 with the status bar height and applies them to
     * the sub-title root. It returns early, leaving the margins as they are, when fewer than two
     * values come back. It uses mPresenter without a null check, so both callers check it first.
     */
    private void updateStatusBarPadding() {
        int[] margins = ScreenLayoutUtils.getDefaultMargins(getApplicationContext(), 0);
        if (margins.length < 2) { // 避免数组越界
            return;
        }
        margins[1] = DisplayUtils2.getStatusBarHeight();
        ScreenLayoutUtils.setViewMargins(mPresenter.subTitleRoot, margins);
    }

    @Override
    public final PageView createPresenter() {
        mPresenter = new SmartLightPage();
        return mPresenter;
    }
}
