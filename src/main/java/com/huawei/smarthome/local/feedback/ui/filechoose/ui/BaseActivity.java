/*
 * Base screen for the feedback file chooser. Before onCreate it swaps in a locale-adjusted
 * context. onCreate finishes the activity when the "feed" feature is unsupported or when
 * shouldFinishInGlobalRegion returns true, and subclasses override that method with their own
 * region rule. It also hides the title, fixes the orientation, styles the system bars and
 * registers a local receiver so that one broadcast closes every open instance; onDestroy removes
 * that receiver. startActivityForResult is gated by a flag that onResume re-arms, so rapid
 * repeated taps open only one screen.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.DarkModeUtils;
import cafebabe.DisplayModeHelper;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.cust.CustCommUtil;

public class BaseActivity extends Activity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Any sender of the finish action through LocalBroadcastManager ends this activity, whatever
     * extras the intent carries.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            BaseActivity.this.finish();
        }
    };
    /**
     * Re-armed in onResume and cleared by the first launch after that.
     */
    private boolean canStartActivity = true;

    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate, so every resource lookup of this activity already uses the chosen
        // locale; an override with no stored language falls back to the system language rather
        // than an empty one.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(context, language));
            return;
        }
        super.attachBaseContext(LanguageUtils.setDefaultContext(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] notSupportedArgs = new Object[]{"current feature not support and return."};
            Logger.writeLog(TAG, Logger.joinLogParts(notSupportedArgs, "|"));
            Logger.writeLogFile(TAG, notSupportedArgs);
            // finish() only schedules teardown, so the rest of onCreate still runs.
            finish();
        }
        Object[] logArgs = new Object[]{"onCreate enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Window.FEATURE_NO_TITLE, which must be requested before setContentView; subclasses call
        // setContentView after super.onCreate, so the order holds.
        requestWindowFeature(1);
        StatusBarHelper.getInstance().setTranslucentWindows(this, !DarkModeUtils.isDarkMode());
        // From API 26, translucent or floating activities that ask for a fixed orientation throw
        // IllegalStateException; catching it keeps the screen at its default orientation instead
        // of crashing.
        try {
            // 6 is sensor landscape and 1 is portrait, so a folded Mate X without magic window
            // runs in landscape and everything else in portrait.
            if (ScreenLayoutUtils.isMateXFolded() && !ScreenLayoutUtils.isMagicWindowEnabled()) {
                setRequestedOrientation(6);
            } else {
                setRequestedOrientation(1);
            }
        } catch (IllegalStateException unused) {
            Logger.printLog(true, TAG, "Only fullscreen activities can request orientation");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.smarthome.local.feedback.ui.filechoose.ui.finish");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        if (instance != null) {
            instance.registerReceiver(this.mBroadcastReceiver, intentFilter);
        }
        if (NavigationBarObserver.getInstance().isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, without which
                // setNavigationBarColor has no effect; color 0 makes the bar transparent.
                window.addFlags(Integer.MIN_VALUE);
                window.setNavigationBarColor(0);
            }
        }
        DisplayModeHelper.initDisplayMode(this);
        // Runs last, after all window setup, and can finish the activity even when the feature
        // check passed.
        if (shouldFinishInGlobalRegion()) {
            Logger.debug(true, TAG, "check region, is global region: true");
            finish();
        }
    }

    protected boolean shouldFinishInGlobalRegion() {
        return CustCommUtil.isGlobalRegion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity no longer receives the
        // finish broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.canStartActivity = true;
    }

    // Ignores further launches until the activity is resumed again.
    @Override
    @SuppressLint({"NewApi"})
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also routes here with request code -1, so plain launches such as
        // LocalAlbum's folder taps are throttled too; a second call before onResume is dropped
        // without any error.
        if (this.canStartActivity) {
            this.canStartActivity = false;
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public final void changeAbStatusBar(int color) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below KitKat, 9 is FEATURE_ACTION_BAR_OVERLAY, which only takes effect before
        // setContentView; the color is ignored on that path.
        if (sdkVersion < Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(9);
            return;
        }
        Window window = getWindow();
        if (window != null) {
            // From Nougat the color is applied directly; between KitKat and Nougat only a
            // translucent status bar is set and the color is again ignored.
            if (sdkVersion >= Build.VERSION_CODES.N) {
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
                return;
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
