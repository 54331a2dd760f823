/*
 * Provides a shared FragmentActivity base. On creation it registers a UI handler with
 * AppContextHolder, sets up the window, orientation, navigation bar color and a vendor
 * display-side mode, and finishes the activity when the current region fails the getSupportRegion
 * check. Window inset callbacks store the left and right safe insets in fields that the root view
 * and app bar padding helpers read, so those helpers can be called before or after the insets
 * arrive. Other helpers set status bar, navigation bar and full-screen flags, choose margins and
 * button widths per screen class, show or dismiss dialogs, and route handler messages to
 * overridable hooks.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AbilityTracker;
import cafebabe.AppContextHolder;
import cafebabe.BaseUtil2;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceProperties;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.StatusBarHelper;
import cafebabe.UserAgreementUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Activity基类
 *
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * websocket连接消息
     */
    public static final int UI_MSG_WEBSOCKRT_CONNECT = 1000001;

    /**
     * 重置快速应用打开状态
     */
    public static final int RESET_IS_FAST_COME = 1000003;

    /**
     * 默认值
     */
    protected static final int DEFAULT_VALUE = 0;
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Argument passed to the reflected setDisplaySideMode call in initDisplayMode.
     */
    private static final int DISPLAY_MODE_ALWAYS = 1;
    /**
     * Pad content margins in dp, the same on both sides; updateViewMargin turns 158 into 158, 142
     * and 126 dp for pad_land, pad_port and pad_small.
     */
    private static final int PAD_CONTENT_DEFAULT_MARGIN_LEFT = 158;
    private static final int PAD_CONTENT_DEFAULT_MARGIN_RIGHT = 158;
    /**
     * Width in dp given to buttons on screens narrower than 600 in updateButtonWidth, where weight
     * 1 lets the row layout size them instead.
     */
    private static final int PHONE_BUTTON_WIDTH = 0;
    /**
     * Column count passed to getSpanWidth for widths of 840 and up; one column fewer is used for
     * widths from 600 to 839.
     */
    private static final int BUTTON_COLUNMS_COUNT = 4;
    /**
     * Default pad margins in dp; updateViewMargin subtracts 16 and 32, so 32 becomes 32, 16 and 0
     * dp across the three pad classes, and updateRootViewPadding uses 32 directly.
     */
    private static final int PAD_DEFAULT_MARGIN_LEFT = 32;
    private static final int PAD_DEFAULT_MARGIN_RIGHT = 32;
    /**
     * Method and class names looked up by reflection; when any of them is missing, initDisplayMode
     * and updateSafeInsets log the error and leave the window unchanged.
     */
    private static final String GET_DISPLAY_SIDE_REGION_METHOD = "getDisplaySideRegion";
    private static final String GET_SAFE_INSETS_METHOD = "getSafeInsets";
    private static final String LAYOUT_PARAMS_EX_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
    private static final String DISPLAY_SIDE_REGION_EXTENDED = "com.huawei.android.view.DisplaySideRegionEx";
    private static final String SET_DISPLAY_MODE_METHOD = "setDisplaySideMode";
    /**
     * Linear layout weights: 0 makes the explicit width from updateButtonWidth take effect, and 1
     * lets the button share the remaining row space.
     */
    private static final int BUTTON_WEIGHT_DEFAULT_VALUE = 0;
    private static final int BUTTON_WEIGHT_NORMAL_VALUE = 1;
    /**
     * Process-wide flag shared by every activity; setting it to true also turns dev mode off in
     * CommonLibUtil.
     */
    private static boolean sIsReconnecting = false;
    /**
     * One static listener for all activities; each call to setOnFileDismissListener replaces the
     * previous one.
     */
    private static OnFileDismissListener sFileDismissCallback;
    /**
     * 用户是否同意用户协议
     */
    protected boolean mIsAgreeUserProtocol = false;
    /**
     * UI线程Handler
     */
    public ActivityHandler mBaseHandler = new ActivityHandler(this);
    /**
     * 广播接收者，接收点击statusbar的广播
     */
    protected BroadcastReceiver mScrollToTopReceiver;
    /**
     * Observer used by updateRootViewPaddingInPadLand; it is fetched again inside the callback
     * because a ViewTreeObserver can stop being alive after layout.
     */
    private ViewTreeObserver mViewTreeObserver;
    /**
     * Last value from onWindowFocusChanged; false until the window first gains focus.
     */
    private boolean mIsCurrentActivityHasFocus = false;
    /**
     * Dialog whose window attributes are refreshed on each configuration change and which
     * onDestroy dismisses if it is still showing.
     */
    private Dialog mSecurityShareDialog;
    /**
     * Last safe insets read from the display-side region; only left and right are copied into
     * mLeftWidth and mRightWidth.
     */
    private Rect mSafeInsets = new Rect();
    /**
     * Safe inset widths added to the padding of the root view and app bar; when both are zero,
     * those helpers only record their arguments.
     */
    private int mLeftWidth = 0;
    private int mRightWidth = 0;
    /**
     * Extra padding shared by mRootView and mRootAppBar; the helper that ran last sets these
     * values, and updateSafeInsets reapplies them to both views.
     */
    private int mFixPaddingLeft = 0;
    private int mFixPaddingRight = 0;
    /**
     * Views kept so that updateSafeInsets can pad them again when new insets arrive; they stay
     * null until a subclass passes them in.
     */
    private View mRootView;
    private View mRootAppBar;
    /**
     * Guards the status bar receiver so that it is registered at most once and unregistered only
     * after a successful registration.
     */
    private boolean mIsRegister = false;

    /**
     * setOnFileDismissListener
     *
     * @param fileDismissCallback fileDismissCallback
     */
    public static void setOnFileDismissListener(OnFileDismissListener fileDismissCallback) {
        // Replaces any earlier listener; passing null clears it.
        sFileDismissCallback = fileDismissCallback;
    }

    /**
     * getFileDismissCallback
     *
     * @return OnFileDismissListener
     */
    public static OnFileDismissListener getFileDismissCallback() {
        return sFileDismissCallback;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set after the framework handling, so isCurrentActivityHasFocus returns the latest focus
        // change.
        mIsCurrentActivityHasFocus = hasFocus;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the dialog window attributes again for the new configuration; nothing happens
        // when no dialog is set or it is not showing.
        updateDialog(mSecurityShareDialog);
    }

    /**
     * setSecurityShareDialog
     *
     * @param dialog Dialog
     */
    public void setSecurityShareDialog(Dialog dialog) {
        // Only stores the reference; the caller shows the dialog, and this class resizes it on
        // configuration change and dismisses it on destroy.
        mSecurityShareDialog = dialog;
    }

    /**
     * isCurrentActivityHasFocus
     *
     * @return boolean
     */
    public boolean isCurrentActivityHasFocus() {
        return mIsCurrentActivityHasFocus;
    }

    /**
     * isReconnectingBase
     *
     * @return boolean
     */
    public static boolean isReconnectingBase() {
        return sIsReconnecting;
    }

    /**
     * setReconnectingChange
     *
     * @param isReconnect isReconnect
     */
    public static void setReconnectingChange(boolean isReconnect) {
        // Entering reconnection forces dev mode off; passing false does not turn dev mode back on.
        sIsReconnecting = isReconnect;
        if (sIsReconnecting) {
            CommonLibUtil.setDevMode(false);
        }
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is registered first so that messages posted through AppContextHolder can
        // reach this activity; finish and onDestroy remove it again.
        AppContextHolder.getInstance().addHandler(mBaseHandler);

        // These calls run inside the subclass's super.onCreate, so the window flags and
        // orientation are set before any content the subclass sets afterwards.
        setTranslucentWindows();
        setMyRequestedOrientation();
        Object[] logArgs = {getComponentName().getClassName(), " onCreate"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        // Reads the agreement state from UserAgreementUtils unless mIsAgreeUserProtocol is already
        // true.
        checkIsAgreement();

        // Both device checks set the navigation bar color value 0, which is a fully transparent
        // color int; other devices keep the default color.
        if (NavigationBarObserver.getInstance().isHuawei()) {
            setNavigationBarColor(0);
        } else if (NavigationBarObserver.getInstance().isSamsung()) {
            setNavigationBarColor(0);
        }
        // The display mode is set first, then the inset listener is installed; that listener later
        // supplies the safe insets to the padding helpers.
        initDisplayMode();
        initSafeInsets();

        // The region check runs last, so a rejected activity finishes only after the window setup
        // above has completed.
        checkRegion();

    }

    /**
     * setMyRequestedOrientation
     */
    public void setMyRequestedOrientation() {
        // Landscape is chosen only when ScreenLayoutUtils reports the folded state and magic
        // window is off; every other case locks the screen to portrait.
        boolean isMagicWindowEnable = ScreenLayoutUtils.isMagicWindowEnabled();
        Object[] logArgs = {"setMyRequestedOrientation isMagicWindowEnable: ", isMagicWindowEnable};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        // On some platform versions, setRequestedOrientation throws IllegalStateException for
        // activities that are not fullscreen; the exception is logged and the orientation stays as
        // it was.
        try {
            if (ScreenLayoutUtils.isMateXFolded() && !isMagicWindowEnable) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException exception) {
            Logger.e(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    private void checkRegion() {
        // contains is a substring test: with the default "ZH", the region "ZH" passes and "EN"
        // fails, and a subclass returning "ZH,EN" admits both.
        String curRegion = CustCommUtil.getRegion();
        String supportRegion = getSupportRegion();
        // 当前支持的region为null或者当前region不在支持列表中，关闭activity
        boolean canShowContent = !TextUtils.isEmpty(supportRegion) && supportRegion.contains(curRegion);
        if (!canShowContent) {
            Object[] logArgs = {"check region, current: ", curRegion, " support: ", supportRegion};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(TAG, logArgs);
            // Called from onCreate, so a subclass's own onCreate code after super still runs while
            // the activity closes.
            finish();
        }
    }

    private void initDisplayMode() {
        try {
            // 将WindowManager.LayoutParams包装为WindowManagerEx.LayoutParamsEx
            if (getWindow() == null) {
                Logger.d(true, TAG, "getWindow is null.");
                return;
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Looks the class up by name at run time, so this code still loads on devices where
            // the class is absent.
            Class<?> layoutParamsEx = Class.forName(LAYOUT_PARAMS_EX_NAME);
            Object lpEx = layoutParamsEx.getConstructor(new Class<?>[] {WindowManager.LayoutParams.class})
                .newInstance(lp);
            Method setDisplaySideMode = layoutParamsEx.getMethod(SET_DISPLAY_MODE_METHOD, int.class);
            setDisplaySideMode.invoke(lpEx, DISPLAY_MODE_ALWAYS);
        } catch (ClassNotFoundException e) {
            Logger.e(true, TAG, "initDisplayMode invalide class");
        } catch (NoSuchMethodException e) {
            Logger.e(true, TAG, "initDisplayMode invalide method");
        } catch (SecurityException e) {
            Logger.e(true, TAG, "initDisplayMode SecurityException");
        } catch (IllegalArgumentException e) {
            Logger.e(true, TAG, "initDisplayMode invalide argument");
        } catch (InstantiationException e) {
            Logger.e(true, TAG, "initDisplayMode InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.e(true, TAG, "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.e(true, TAG, "initDisplayMode InvocationTargetException");
        }
    }

    private void initSafeInsets() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // Replaces any earlier inset listener on the decor view; the safe insets are read on each
        // dispatch, and then the view's own inset handling runs so normal fitting still happens.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                if (view == null) {
                    return insets;
                }
                updateSafeInsets(insets);
                return view.onApplyWindowInsets(insets);
            }
        });
    }

    private void updateSafeInsets(WindowInsets insets) {
        try {
            Window window = getWindow();
            if (window == null) {
                Logger.d(true, TAG, "window is null.");
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // Builds a new wrapper on each inset dispatch and asks it for the display side region
            // of the insets it was given.
            Class<?> layoutParamsEx = Class.forName(LAYOUT_PARAMS_EX_NAME);
            Object lpEx = layoutParamsEx.getConstructor(new Class<?>[] {WindowManager.LayoutParams.class})
                .newInstance(lp);
            Method getDisplaySideRegion = layoutParamsEx.getMethod(GET_DISPLAY_SIDE_REGION_METHOD, WindowInsets.class);
            Object displaySideRegion = getDisplaySideRegion.invoke(lpEx, insets);
            // A null region returns early and keeps the previous insets and padding.
            if (displaySideRegion == null) {
                return;
            }
            Method getSafeInsets = Class.forName(DISPLAY_SIDE_REGION_EXTENDED).getMethod(GET_SAFE_INSETS_METHOD);
            Object safeInsets = getSafeInsets.invoke(displaySideRegion);
            // Results that are not a Rect are ignored. For example, a Rect with left 40 and right
            // 40 sets both widths to 40, and each stored view is padded again with its fixed
            // padding plus 40 on each side.
            if (safeInsets instanceof Rect) {
                // Stored both here and in BaseUtil2's layout config, so code outside this activity can
                // read the latest left and right safe insets.
                mSafeInsets = (Rect) safeInsets;
                mLeftWidth = mSafeInsets.left;
                mRightWidth = mSafeInsets.right;
                BaseUtil2.LayoutConfig layoutConfig = BaseUtil2.getLayoutConfig();
                layoutConfig.gutterStart = mLeftWidth;
                layoutConfig.gutterEnd = mRightWidth;
                // Pads the views registered earlier; the helpers skip null views, and both helpers
                // use the fixed padding pair that was set last.
                updateRootViewMargin(mRootView, mFixPaddingLeft, mFixPaddingRight);
                updateRootAppbarMargin(mRootAppBar, mFixPaddingLeft, mFixPaddingRight);
            }
        } catch (ClassNotFoundException e) {
            Logger.e(true, TAG, "updateSafeInsets invalide class");
        } catch (NoSuchMethodException e) {
            Logger.e(true, TAG, "updateSafeInsets invalide method");
        } catch (SecurityException e) {
            Logger.e(true, TAG, "updateSafeInsets Security error");
        } catch (IllegalArgumentException e) {
            Logger.e(true, TAG, "updateSafeInsets invalide argument");
        } catch (InstantiationException e) {
            Logger.e(true, TAG, "updateSafeInsets InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.e(true, TAG, "updateSafeInsets Illegal Access");
        } catch (InvocationTargetException e) {
            Logger.e(true, TAG, "updateSafeInsets InvocationTargetException");
        }
    }

    /**
     * updateRootViewMarginDefault
     *
     * @param rootView rootView
     */
    public void updateRootViewMarginDefault(View rootView) {
        // Registers the view with zero fixed padding, so only the safe insets are applied.
        updateRootViewMargin(rootView, 0, 0);
    }

    /**
     * updateRootViewMargin
     *
     * @param rootView rootView
     * @param fixPaddingLeft fixPaddingLeft
     * @param fixPaddingRight fixPaddingRight
     */
    public void updateRootViewMargin(View rootView, int fixPaddingLeft, int fixPaddingRight) {
        if (rootView == null) {
            return;
        }
        // The view and padding are stored before the zero check, so a later inset update can still
        // pad this view.
        mRootView = rootView;
        mFixPaddingLeft = fixPaddingLeft;
        mFixPaddingRight = fixPaddingRight;
        // With no safe insets yet, nothing is applied now; updateSafeInsets calls this method
        // again once insets arrive.
        if (mLeftWidth == 0 && mRightWidth == 0) {
            return;
        }
        // Padding waits for the next global layout, and the listener then removes itself. Padding
        // is set, not added: a fixPaddingLeft of 12 with mLeftWidth 40 gives a left padding of 52
        // however often this is called. Top and bottom padding are kept.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.setPadding(fixPaddingLeft + mLeftWidth, mRootView.getPaddingTop(),
                    fixPaddingRight + mRightWidth, mRootView.getPaddingBottom());
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * updateRootAppbarMargin
     *
     * @param rootView rootView
     * @param fixPaddingLeft fixPaddingLeft
     * @param fixPaddingRight fixPaddingRight
     */
    public void updateRootAppbarMargin(View rootView, int fixPaddingLeft, int fixPaddingRight) {
        if (rootView == null) {
            return;
        }
        // Follows the same steps as updateRootViewMargin for the app bar, and it writes the same
        // fixed padding fields, so the last caller's values apply to both views on the next inset
        // update.
        mRootAppBar = rootView;
        mFixPaddingLeft = fixPaddingLeft;
        mFixPaddingRight = fixPaddingRight;
        if (mLeftWidth == 0 && mRightWidth == 0) {
            return;
        }
        mRootAppBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootAppBar
                    .setPadding(fixPaddingLeft + mLeftWidth, mRootAppBar.getPaddingTop(), fixPaddingRight + mRightWidth,
                        mRootAppBar.getPaddingBottom());
                mRootAppBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * updateRootViewPaddingInPadLand
     * <p>
     * 平板横屏时，对布局的左右两边填充padding，让其与内容对齐
     *
     * @param rootView rootView
     */
    public void updateRootViewPaddingInPadLand(View rootView) {
        if (rootView == null) {
            return;
        }
        // Also replaces mRootView, so later inset updates pad this view through
        // updateRootViewMargin.
        mRootView = rootView;
        mViewTreeObserver = rootView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The observer is fetched again before the listener is removed because the one
                // saved at registration may no longer be alive after layout.
                if (mRootView != null) {
                    updateRootViewPadding();
                    mViewTreeObserver = mRootView.getViewTreeObserver();
                    if (mViewTreeObserver != null) {
                        mViewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * updateViewsPaddingForCurvedScreen
     *
     * @param view view
     */
    public void updateViewsPaddingForCurvedScreen(View view) {
        if (view == null) {
            return;
        }
        // Unlike the root helpers, this adds the insets to the current padding and does not store
        // the view. A padding of 10 with mLeftWidth 40 becomes 50 after one call and 90 after two,
        // and later inset changes are not applied.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.setPadding(view.getPaddingLeft() + mLeftWidth, view.getPaddingTop(),
                    view.getPaddingRight() + mRightWidth, view.getPaddingBottom());
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateRootViewPadding() {
        // Chooses padding by the width that ScreenLayoutUtils reports: 840 or more gets 32 dp per
        // side, 600 to 839 gets 16 dp, and narrower screens get the fixed padding plus safe
        // insets. For example, a width of 700 takes the 16 dp branch.
        int width = ScreenLayoutUtils.getScreenWidth(AppContextHolder.getAppContext());
        if (width >= 840) {
            mRootView.setPadding(ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), PAD_DEFAULT_MARGIN_LEFT),
                mRootView.getPaddingTop(),
                ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), PAD_DEFAULT_MARGIN_RIGHT),
                mRootView.getPaddingBottom());
        } else if (width >= 600) {
            mRootView.setPadding(ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16),
                mRootView.getPaddingTop(), ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16),
                mRootView.getPaddingBottom());
        } else {
            mRootView.setPadding(mFixPaddingLeft + mLeftWidth, mRootView.getPaddingTop(),
                mFixPaddingRight + mRightWidth, mRootView.getPaddingBottom());
        }
    }

    /**
     * updateRootViewPadding
     *
     * @param viewID rootView
     */
    public void updateRootViewPadding(int viewID) {
        // When findViewById finds nothing, the null view is ignored and no listener is added.
        updateRootViewPaddingInPadLand(findViewById(viewID));
    }

    @Override
    public Resources getResources() {
        // With a language override, LanguageUtils wraps the framework resources; otherwise a
        // configuration is built from the app font scale and the default locale derived from the
        // system locale.
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        }
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtils.getFontScale();
        config.setLocale(LanguageUtils.defaultLocale(LanguageUtils.getSystemLocale()));
        // super.getResources only serves the null check; the returned resources come from a new
        // configuration context created on every call.
        Resources resources = super.getResources();
        if (resources == null) {
            return resources;
        }
        return createConfigurationContext(config).getResources();
    }

    @Override
    public void attachBaseContext(Context newContext) {
        // An overridden language takes priority, and an empty override falls back to the system
        // language before the context is wrapped.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newContext, language));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newContext));
        }
    }

    /**
     * setTranslucentWindows
     */
    public void setTranslucentWindows() {
        // Passes the inverse of dark mode as the helper's second argument; StatusBarHelper decides
        // how the window is styled from it.
        StatusBarHelper.getInstance().setTranslucentWindows(this, !DarkModeUtils.isDarkMode());
    }

    @Override
    public void onResume() {
        super.onResume();
        Object[] logArgs = {"onResume(),activtity name = ", this.getClass().getSimpleName()};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        // Reports the user stored under "last_id" on each resume, and onPause reports a logout, so
        // the two calls bracket each foreground period.
        AbilityTracker.reportLoginUser(this, DataBaseApi.getInternalStorage("last_id"));
    }

    @Override
    public void onPause() {
        super.onPause();
        Object[] logArgs = {"onPause(),activtity name = ", this.getClass().getSimpleName()};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        AbilityTracker.reportLogoutUser(this, DataBaseApi.getInternalStorage("last_id"));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            return;
        }
        // Sets this class's loader on the bundle so that Parcelable values from the app's own
        // classes can be unmarshalled when the framework restores state.
        savedInstanceState.setClassLoader(BaseActivity.class.getClassLoader());
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Object[] logArgs = {getComponentName().getClassName(), " onDestroy"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        // Dismisses the tracked dialog while its window still exists, then removes the handler so
        // that AppContextHolder stops posting to this activity.
        if (mSecurityShareDialog != null && mSecurityShareDialog.isShowing()) {
            mSecurityShareDialog.dismiss();
        }
        AppContextHolder.getInstance().removeHandler(mBaseHandler);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The handler is removed on finish() and again in onDestroy(), so an activity destroyed
        // without finish() does not stay registered.
        AppContextHolder.getInstance().removeHandler(mBaseHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle logging only: each entry goes to both the log file and printLog.
        Object[] logArgs = {getComponentName().getClassName(), " onStart"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
    }

    @Override
    public void onStop() {
        super.onStop();
        Object[] logArgs = {getComponentName().getClassName(), " onStop"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
    }

    /**
     * 检查客户是否同意user协议
     */
    private void checkIsAgreement() {
        // Only replaces false with the stored value, so a true value set before onCreate is kept.
        if (!mIsAgreeUserProtocol) {
            mIsAgreeUserProtocol = UserAgreementUtils.isAgreement();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Logs the background state before deciding whether the launch goes ahead.
        Object[] logArgs = {"startActivity isAppstateOnBackground ",
            AppContextHolder.getInstance().isAppStateOnBackground};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printLog(TAG, logArgs);

        // 清除selector，避免intent被重定向
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && intent != null) {
            intent.setSelector(null);
        }

        // An activity with this simple class name skips the background check and always launches.
        if ("HandDeviceAddActivity".equals(this.getClass().getSimpleName())) {
            super.startActivity(intent);
            return;
        }

        // 处于后台时不启动activity
        if (!AppContextHolder.getInstance().isAppStateOnBackground) {
            super.startActivity(intent);
        }
    }

    /**
     * 修改状态栏颜色，支持4.4以上版本
     *
     * @param colorId 颜色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void changeAbStatusBar(int colorId) {
        // Below KitKat it only requests action bar overlay, which the framework accepts only
        // before content is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 版本过低
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            return;
        }
        Window window = getWindow();
        if (window == null) {
            Logger.d(true, TAG, "getWindow is null.");
            return;
        }
        // colorId is used as a color value here, not as a resource id. From N it is applied
        // directly; between KitKat and N a translucent status bar is used and the color is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0以上直接修改
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorId);
        } else {
            // 其他版本使用透明状态栏
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 初始化状态栏
     *
     * @param colorId 颜色资源id
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBar(int colorId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 5.0以下版本不处理
            Logger.d(true, TAG, "sdkVersion not support");
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // From M, the decor visibility is replaced rather than combined: a dark mode value of 2
        // gives LAYOUT_STABLE only, and any other value gives light status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (DarkModeUtils.getDarkMode() == 2) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            // On Lollipop itself the status bar is made translucent; the color below is still
            // resolved from a resource id and applied in both branches.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setNavigationBarColor(int colorId) {
        // The system bar background flag is added because setNavigationBarColor has no effect
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(colorId);
            }
        }
    }

    /**
     * setStatusBarColor
     *
     * @param colorId 颜色
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setWindowStatusBarColor(int colorId) {
        // Unlike initStatusBar, the argument is a color value, not a resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(colorId);
            }
        }
    }

    /**
     * setWindowTranslate
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setWindowTranslate() {
        // Lays content out behind the status bar and makes the bar transparent; these visibility
        // flags replace any set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置沉浸式状态栏和导航栏
     */
    public void setFullScreen() {
        if (getWindow() == null) {
            Logger.d(true, TAG, "getWindow is null.");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent navigation is added up to P unless the device passes both the
            // NavigationBarObserver check and DeviceProperties.isHwTintEnabled.
            if (!NavigationBarObserver.getInstance().isHuawei() || !DeviceProperties.isHwTintEnabled()) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // From N, immersive flags hide the status and navigation bars; they replace earlier
        // visibility flags, which removes a light status bar set by initStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * updateDialog
     *
     * @param dialog dialog
     */
    public void updateDialog(Dialog dialog) {
        // Applies ScreenLayoutUtils dialog sizing only to a showing dialog; a null or hidden
        // dialog is left unchanged.
        if (dialog != null && dialog.isShowing()) {
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), dialog.getContext());
        }
    }

    /**
     * updateButtonWidth
     *
     * @param viewId viewId
     */
    public void updateButtonWidth(int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int screenWidth = ScreenLayoutUtils.getScreenWidth(this);
        // For widths of 600 and up, weight 0 lets the computed width apply; below 600, weight 1
        // makes the button share the row.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            if (screenWidth >= 600) {
                ((LinearLayout.LayoutParams) layoutParams).weight = BUTTON_WEIGHT_DEFAULT_VALUE;
            } else {
                ((LinearLayout.LayoutParams) layoutParams).weight = BUTTON_WEIGHT_NORMAL_VALUE;
            }
        }
        // For example, a width of 900 gives a four-column span, 700 a three-column span, and 500
        // gives PHONE_BUTTON_WIDTH. The width is set even when the parent is not a LinearLayout.
        if (screenWidth >= 840) {
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(this, BUTTON_COLUNMS_COUNT, 1));
        } else if (screenWidth >= 600) {
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(this, BUTTON_COLUNMS_COUNT - 1, 1));
        } else {
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(PHONE_BUTTON_WIDTH);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * 适配平板的content布局,左右边距一样多
     *
     * @param contentId 控件id
     */
    public void updateContentViewMargin(int contentId) {
        View view = findViewById(contentId);
        if (view == null) {
            return;
        }
        updateContentViewMargin(view);
    }

    /**
     * 适配平板的content布局,左右边距一样多
     *
     * @param contentView 控件
     */
    public void updateContentViewMargin(View contentView) {
        // Phone margins are 0 and pad margins are 158 dp, which become 142 and 126 dp for pad_port
        // and pad_small after the fixed reductions.
        updateViewMargin(contentView, PAD_CONTENT_DEFAULT_MARGIN_LEFT, PAD_CONTENT_DEFAULT_MARGIN_RIGHT);
    }

    /**
     * updateViewMargin
     *
     * @param viewId viewId
     */
    public void updateViewMargin(int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        updateViewMargin(view);
    }

    /**
     * updateViewMargin
     *
     * @param view 控件
     */
    public void updateViewMargin(View view) {
        // Phone margins are 0 and pad margins 32 dp, which the private overload turns into 32, 16
        // and 0 dp for pad_land, pad_port and pad_small.
        updateViewMargin(view, PAD_DEFAULT_MARGIN_LEFT, PAD_DEFAULT_MARGIN_RIGHT);
    }

    /**
     * updateViewMargin
     *
     * @param view 控件
     * @param leftPadDp leftPadDp,单位dp
     * @param rightPadDp rightPadDp,单位dp
     */
    public void updateViewMargin(View view, int leftPadDp, int rightPadDp) {
        // Phone margins are zero here, but big_phone still gets 8 dp per side from the private
        // overload.
        updateViewMargin(view, 0, 0, leftPadDp, rightPadDp);
    }

    /**
     * isLegalForEvent
     *
     * @param eventData eventData
     * @return true if valid
     */
    public boolean isLegalForEvent(EventBus.Event2 eventData) {
        // The checks run in order and only the first failure is logged; a true result means a
        // non-null event, a non-empty action and a non-null intent.
        if (eventData == null) {
            Logger.d(true, TAG, "event is null");
            return false;
        }
        if (TextUtils.isEmpty(eventData.mAction)) {
            Logger.d(true, TAG, "action is empty");
            return false;
        }
        if (eventData.mIntent == null) {
            Logger.d(true, TAG, "intent is null");
            return false;
        }
        return true;
    }

    /**
     * updateViewMargin
     *
     * @param view 控件
     * @param phoneLeft 手机左边距
     * @param phoneRight 手机右边距
     * @param padLeft 平板左边距
     * @param padRight 平板右边距
     */
    public void updateViewMargin(View view, int phoneLeft, int phoneRight, int padLeft, int padRight) {
        // Top and bottom are 0 in both arrays, so this path always sets vertical margins to 0.
        updateViewMargin(view, ScreenLayoutUtils.createMarginArray(phoneLeft, 0, phoneRight, 0),
            ScreenLayoutUtils.createMarginArray(padLeft, 0, padRight, 0));
    }

    private void updateViewMargin(View view, int[] originalMargin, int[] adaptedMargin) {
        if (view == null) {
            return;
        }
        // The arrays are read as left, top, right, bottom. Top and bottom come only from the
        // original array and are not converted from dp, which suits the pixel margins read by
        // getOriginalMargin.
        int top = originalMargin[1];
        int bottom = originalMargin[3];
        // Builds one margin set per screen class key, and ScreenLayoutUtils.setViewMarginsFromMap
        // applies the set that matches this activity's screen.
        HashMap<String, int[]> marginMap = new HashMap<String, int[]>(4);
        int phoneLeft = originalMargin[0];
        int phoneRight = originalMargin[2];
        marginMap.put("normal", ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPx(this, phoneLeft), top, ScreenLayoutUtils.dipToPx(this, phoneRight), bottom));
        // big_phone adds 8 dp to each phone side; for example, phone margins of 0 become 8 dp.
        marginMap.put("big_phone", ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPx(this, phoneLeft + 8),
            top, ScreenLayoutUtils.dipToPx(this, phoneRight + 8), bottom));
        int padLeft = adaptedMargin[0];
        int padRight = adaptedMargin[2];
        marginMap.put("pad_land", ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPx(this, padLeft), top, ScreenLayoutUtils.dipToPx(this, padRight), bottom));
        // pad_port and pad_small subtract 16 and 32 dp from the pad margins; a pad input of 32
        // gives 32, 16 and 0 dp across land, port and small.
        marginMap.put("pad_port", ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPx(this, padLeft - 16), top,
            ScreenLayoutUtils.dipToPx(this, padRight - 16), bottom));
        marginMap.put("pad_small", ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPx(this, padLeft - 32), top,
            ScreenLayoutUtils.dipToPx(this, padRight - 32), bottom));
        ScreenLayoutUtils.setViewMarginsFromMap(view, this, marginMap);
    }

    /**
     * updateViewHorizontalMargins
     *
     * @param view view
     */
    public void updateViewHorizontalMargins(View view) {
        if (view == null) {
            return;
        }
        int[] phoneMargin = ScreenLayoutUtils.createMarginArray(0, 0, 0, 0);
        int[] padMargin =
                ScreenLayoutUtils.createMarginArray(PAD_DEFAULT_MARGIN_LEFT, 0, PAD_DEFAULT_MARGIN_RIGHT, 0);
        // Keeps the view's current top and bottom margins, so only the horizontal margins change.
        int[] marginArray = getOriginalMargin(view);
        // 无MarginLayoutParams时返回空数组，保持上下边距为0
        if (marginArray.length > 3) {
            phoneMargin[1] = marginArray[1];
            phoneMargin[3] = marginArray[3];
        }
        updateViewMargin(view, phoneMargin, padMargin);
    }

    private int[] getOriginalMargin(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params that are not MarginLayoutParams, including null, give an empty array, so
        // callers must check the length before indexing.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            Logger.e(true, TAG, "layoutParams is null");
            return new int[0];
        }
        int[] marginOffset = ScreenLayoutUtils.createMarginArray(0, marginLayoutParams.topMargin,
            0, marginLayoutParams.bottomMargin);
        return marginOffset;
    }

    /**
     * updateContentLayoutMargin
     *
     * @param view view
     */
    public void updateContentLayoutMargin(View view) {
        // Uses 16 as the offset subtracted from every computed margin.
        updateContentLayoutMargin(view, 16);
    }

    /**
     * updateContentLayoutMargin
     *
     * @param view view
     * @param margin margin
     */
    public void updateContentLayoutMargin(View view, int margin) {
        // Each pad margin is a column edge from ScreenLayoutUtils.getColumnEdges minus margin,
        // computed separately for landscape and portrait.
        float[] padLand = ScreenLayoutUtils.getColumnEdges(this, 2, 9, 0);
        int[] padLandMargin = ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPxAppContext(padLand[0] - margin), 0,
            ScreenLayoutUtils.dipToPxAppContext(padLand[1] - margin), 0);
        float[] padPort = ScreenLayoutUtils.getColumnEdges(this, 1, 6, 0);
        int[] padPortMargin = ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPxAppContext(padPort[0] - margin), 0,
            ScreenLayoutUtils.dipToPxAppContext(padPort[1] - margin), 0);
        // Fixed phone edges minus margin: with the default 16, big phones get 8 dp per side and
        // normal screens 0.
        int[] bigPhoneMargin = ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPxAppContext(24 - margin), 0,
            ScreenLayoutUtils.dipToPxAppContext(24 - margin), 0);
        int[] normalMargin = ScreenLayoutUtils.createMarginArray(
            ScreenLayoutUtils.dipToPxAppContext(16 - margin), 0,
            ScreenLayoutUtils.dipToPxAppContext(16 - margin), 0);
        // Only four screen classes are filled here; unlike the private updateViewMargin, there is
        // no pad_small entry.
        HashMap<String, int[]> marginMap = new HashMap<String, int[]>(4);
        marginMap.put("big_phone", bigPhoneMargin);
        marginMap.put("pad_land", padLandMargin);
        marginMap.put("pad_port", padPortMargin);
        marginMap.put("normal", normalMargin);
        ScreenLayoutUtils.setViewMarginsFromMap(view, this, marginMap);
    }

    /**
     * 是否显示loading效果界面
     *
     * @param dialog dialog
     * @param isShow isShow
     */
    public static void showOrHideLoadingDialog(Dialog dialog, boolean isShow) {
        if (dialog == null) {
            return;
        }
        try {
            // Acts only when the showing state would change, so repeated calls do nothing more;
            // window errors from a dialog whose activity is gone are logged instead of thrown.
            if (isShow && !dialog.isShowing()) {
                dialog.show();
            } else if (!isShow && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.e(true, TAG, "dialog error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.e(true, TAG, "dialog error badTokenException");
        }
    }

    /**
     * 取消自定义的Dialog
     *
     * @param dialog dialog
     */
    public void dismissCustomDialog(CustomDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 取消dialog
     *
     * @param dialog dialog
     */
    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 取消dialog
     *
     * @param dialog dialog
     */
    public static void dismissDialog(DialogInterface dialog) {
        // Dismisses without checking isShowing; window errors raised during the dismissal are
        // caught and logged.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.e(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException exception) {
                Logger.e(true, TAG, "Bad Token error");
            }
        }
    }

    /**
     * getSupportRegion
     *
     * @return String
     */
    protected String getSupportRegion() {
        // Default allowed regions for checkRegion in onCreate; subclasses can override this, and
        // because the check is a substring match, one string can list several regions.
        return "ZH";
    }

    /**
     * handleWebsocketInfo
     *
     * @param msg msg
     */
    protected void handleWebsocketInfo(Object msg) {
    }

    /**
     * handleWifiDisConnected
     */
    public void handleWifiDisConnected() {
    }

    /**
     * unregister status bar click receiver
     */
    public void unregisterStatusBarClickReceiver() {
        // Unregisters only after a successful registration; if the framework rejects the call, the
        // flag stays true so a later retry is possible.
        if (mIsRegister && getBaseContext() != null) {
            try {
                getBaseContext().unregisterReceiver(mScrollToTopReceiver);
                mIsRegister = false;
            } catch (IllegalArgumentException exception) {
                Logger.e(true, TAG, "UnregisterStatusBarClickReceiver fail");
            }
        }
    }

    /**
     * register status click receiver
     */
    public void registerStatusBarClickReceiver() {
        // Registers the current mScrollToTopReceiver, which a subclass assigns, on the base
        // context. The permission string limits delivery to senders holding it.
        if (!mIsRegister && getBaseContext() != null) {
            IntentFilter filterScrollToTop = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");
            try {
                getBaseContext().registerReceiver(mScrollToTopReceiver, filterScrollToTop,
                        "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
                mIsRegister = true;
            } catch (ReceiverCallNotAllowedException exception) {
                Logger.e(true, TAG, "BroadcastReceiver components are not allowed to register");
                mIsRegister = false;
            }
        }
    }

    /**
     * Callback stored in the static field by setOnFileDismissListener and returned by
     * getFileDismissCallback.
     */
    public interface OnFileDismissListener {
        /**
         * onFileDismiss
         */
        void onFileDismiss();
    }

    /**
     * ActivityHandler
     */
    public static class ActivityHandler extends Handler {
        /**
         * A weak reference, so messages still queued after the activity is gone do not keep it in
         * memory.
         */
        WeakReference<BaseActivity> mActivity;

        ActivityHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = mActivity.get();
            // Messages are dropped when the activity has been collected or is finishing.
            if (activity == null || msg == null) {
                Logger.e(false, TAG, "message is null");
                return;
            }
            if (activity.isFinishing()) {
                Logger.e(false, TAG, "activity is finishing");
                return;
            }
            // Code 100002 and UI_MSG_WEBSOCKRT_CONNECT call hooks that do nothing unless a
            // subclass overrides them. RESET_IS_FAST_COME clears the stored flag whichever
            // activity receives it, and any other code is only logged.
            switch (msg.what) {
                case 100002:
                    activity.handleWifiDisConnected();
                    break;
                case UI_MSG_WEBSOCKRT_CONNECT:
                    activity.handleWebsocketInfo(msg.obj);
                    break;
                case RESET_IS_FAST_COME:
                    SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come", false);
                    break;
                default:
                    Logger.writeLogFile(TAG,
                        Logger.joinArgs(new Object[] {"go to default, msg.what is :", msg.what}, "|"));
                    break;
            }
        }
    }
}
