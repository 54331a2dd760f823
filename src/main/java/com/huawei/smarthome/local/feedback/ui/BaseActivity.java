/*
 * Gives the feedback screens a language-aware context and resources, sets up theme, orientation
 * and window bars on creation, and pads a registered root view away from the display's side
 * regions. onCreate installs a window-insets listener on the decor view. Through reflection, that
 * listener reads side-region safe insets into mSafeInsets, mLeftWidth and mRightWidth, then calls
 * updateRootViewMargin again. Subclasses call updateRootViewMargin with their root view and base
 * padding. It stores these so a later insets pass can redo the padding with new widths. The
 * activity finishes itself when isGlobalRegionRestricted returns true.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cafebabe.DarkModeUtils;
import cafebabe.DisplayModeHelper;
import cafebabe.FeedbackUtil;
import cafebabe.LanguageUtils;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.cust.CustCommUtil;

import java.lang.reflect.InvocationTargetException;

public class BaseActivity extends FragmentActivity {
    static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Base left and right padding last passed to updateRootViewMargin, kept so the insets listener
     * can repeat the padding with the same base.
     */
    int mFixPaddingLeft;
    int mFixPaddingRight;
    /**
     * Safe-inset widths of the left and right side regions; they stay 0 until the insets listener
     * reads a Rect, and while both are 0 updateRootViewMargin adds no padding.
     */
    int mLeftWidth;
    int mRightWidth;
    /**
     * Root view last given to updateRootViewMargin; while it is null, the listener's call to
     * updateRootViewMargin returns at once.
     */
    View mRootView;
    Rect mSafeInsets;

    public BaseActivity() {
        this.mSafeInsets = new Rect();
        this.mLeftWidth = 0;
        this.mRightWidth = 0;
        this.mFixPaddingLeft = 0;
        this.mFixPaddingRight = 0;
    }

    /**
     * With a language override, the base context is wrapped for the stored language, or for the
     * system language when the stored one is empty; otherwise LanguageUtils supplies its default
     * context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language));
            return;
        }
        super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the feature is off, this returns right after super.onCreate, so no theme,
        // orientation, window styling, insets listener or region check is applied.
        if (!CustCommUtil.isFeatureSupported("feed")) {
            Object[] logParts = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            return;
        }
        Object[] logParts2 = {"onCreate enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts2, "|"));
        Logger.writeLogFile(TAG, logParts2);
        if (getActionBar() != null && getActionBar().isShowing()) {
            getActionBar().hide();
        }
        int theme = FeedbackUtil.getAppThemeId(this);
        // A theme id of 1 leaves the current theme in place; any other id is applied.
        if (theme != 1) {
            super.setTheme(theme);
        }
        try {
            // A device reported as folded, with magic window off, gets the second orientation
            // request; all other cases get the first.
            if (!ScreenLayoutUtils.isMateXFolded() || ScreenLayoutUtils.isMagicWindowEnabled()) {
                setRequestedOrientation(1);
            } else {
                setRequestedOrientation(6);
            }
        } catch (IllegalStateException e) {
            Logger.printError(true, TAG, "Only fullscreen activities can request orientation");
        }
        StatusBarHelper.getInstance().setTranslucentWindows(this, !DarkModeUtils.isDarkMode());
        // On devices that NavigationBarObserver matches, from API 21 on, a window flag is added
        // and the navigation bar color is set to 0, fully transparent.
        if (NavigationBarObserver.getInstance().isHuawei() || NavigationBarObserver.getInstance().isSamsung()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                if (window != null) {
                    window.addFlags(Integer.MIN_VALUE);
                    window.setNavigationBarColor(0);
                }
            }
        }
        DisplayModeHelper.initDisplayMode(this);
        Window currentWindow = getWindow();
        if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            if (decorView != null) {
                // Each insets dispatch refreshes the side widths and re-pads the root view before
                // the view handles the insets in the usual way.
                decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                        // A null view has nothing to dispatch to, so the insets go back unchanged.
                        if (view == null) {
                            return insets;
                        }
                        // Reads the safe insets of the display side region through the vendor window API.
                        try {
                            Window window = BaseActivity.this.getWindow();
                            if (!(window == null)) {
                                WindowManager.LayoutParams params = window.getAttributes();
                                // The extension classes are looked up by name at run time. Where
                                // they are absent, the exception is caught below and the widths
                                // keep their earlier values.
                                Class<?> clazz = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
                                Object layoutParamsExObj = clazz.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
                                Object displaySideRegion = clazz.getMethod("getDisplaySideRegion", WindowInsets.class).invoke(layoutParamsExObj, insets);
                                if (!(displaySideRegion == null)) {
                                    Object safeInsetsObject = Class.forName("com.huawei.android.view.DisplaySideRegionEx").getMethod("getSafeInsets", new Class[0]).invoke(displaySideRegion, new Object[0]);
                                    // Only a Rect result changes state. For example, left 80 and
                                    // right 0 set mLeftWidth to 80, so a root view registered with
                                    // base left padding 16 ends with left padding 96.
                                    if (safeInsetsObject instanceof Rect) {
                                        BaseActivity.this.mSafeInsets = (Rect) safeInsetsObject;
                                        BaseActivity.this.mLeftWidth = BaseActivity.this.mSafeInsets.left;
                                        BaseActivity.this.mRightWidth = BaseActivity.this.mSafeInsets.right;
                                        BaseActivity.this.updateRootViewMargin(BaseActivity.this.mRootView, BaseActivity.this.mFixPaddingLeft, BaseActivity.this.mFixPaddingRight);
                                    }
                                }
                            }
                        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                            Logger.printError(true, BaseActivity.TAG, "updateSafeInsets exception");
                        }
                        // The view is dispatched to whatever the reflection outcome, so default
                        // insets handling still runs.
                        return view.onApplyWindowInsets(insets);
                    }
                });
            }
        }
        // finish() does not end onCreate, so the success log below still runs.
        if (isGlobalRegionRestricted()) {
            Logger.printLog(true, TAG, " isGlobalRegion and stop here");
            finish();
        }
        Object[] logParts3 = {" onCreate success"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts3, "|"));
        Logger.writeLogFile(TAG, logParts3);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Subclasses can override this; by default it returns CustCommUtil's global-region check.
     */
    protected boolean isGlobalRegionRestricted() {
        return CustCommUtil.isGlobalRegion();
    }

    /**
     * Below KitKat this only requests window feature 9 and ignores color. From N on, it draws the
     * status bar background in color. In between, color is ignored and the status bar is made
     * translucent.
     */
    public final void changeAbStatusBar(int color) {
        int buildVersion = Build.VERSION.SDK_INT;
        if (buildVersion < Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(9);
            return;
        }
        Window window = getWindow();
        if (window == null) {
            Logger.printLog(true, TAG, "getWindow is null.");
            return;
        }
        if (buildVersion >= Build.VERSION_CODES.N) {
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Stores the view and base padding even when no widths are known, so a later insets pass can
     * pad it. When either width is nonzero, it waits for the next global layout and sets left and
     * right padding to base plus width, keeping top and bottom. The one-shot listener then removes
     * itself, so repeated calls don't pile up listeners.
     */
    public final void updateRootViewMargin(View rootView, final int fixPaddingLeft, final int fixPaddingRight) {
        if (rootView == null) {
            return;
        }
        this.mRootView = rootView;
        this.mFixPaddingLeft = fixPaddingLeft;
        this.mFixPaddingRight = fixPaddingRight;
        if (this.mLeftWidth != 0 || this.mRightWidth != 0) {
            this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    BaseActivity.this.mRootView.setPadding(fixPaddingLeft + BaseActivity.this.mLeftWidth, BaseActivity.this.mRootView.getPaddingTop(), fixPaddingRight + BaseActivity.this.mRightWidth, BaseActivity.this.mRootView.getPaddingBottom());
                    BaseActivity.this.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Sizes a button by screen width: at 840 and above it spans 4 columns, from 600 to 839 it
     * spans 3, and below 600 it gets width 0. For example, 700 gives span width (3, 1) converted
     * to px.
     */
    protected final void updateButtonWidth(int btnLayoutId) {
        View fullBtnView = findViewById(btnLayoutId);
        if (fullBtnView == null) {
            return;
        }
        ViewGroup.LayoutParams fullBtnParams = fullBtnView.getLayoutParams();
        if (fullBtnParams == null) {
            return;
        }
        int screenWidth = ScreenLayoutUtils.getScreenWidth(this);
        // Inside a LinearLayout, weight 0 lets the fixed width apply at 600 and up. Below 600,
        // weight 1 with width 0 lets the weight size the button.
        if (fullBtnParams instanceof LinearLayout.LayoutParams) {
            if (screenWidth >= 600) {
                ((LinearLayout.LayoutParams) fullBtnParams).weight = 0.0f;
            } else {
                ((LinearLayout.LayoutParams) fullBtnParams).weight = 1.0f;
            }
        }
        if (screenWidth >= 840) {
            fullBtnParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(this, 4, 1));
        } else if (screenWidth >= 600) {
            fullBtnParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(this, 3, 1));
        } else {
            fullBtnParams.width = ScreenLayoutUtils.dipToPxAppContext(0.0f);
        }
        fullBtnView.setLayoutParams(fullBtnParams);
    }

    @Override
    public Resources getResources() {
        // With an override, the activity's own resources are wrapped.
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        }
        // Otherwise a default Configuration gets LanguageUtils' font scale and locale, and every
        // call builds a new configuration context for its resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtils.getFontScale();
        configuration.setLocale(LanguageUtils.defaultLocale(LocaleUtil.getLocale()));
        return createConfigurationContext(configuration).getResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
