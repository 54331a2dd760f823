/*
 * Helper logic that a base activity hands off to. It covers window setup (side display mode and
 * safe insets read by reflection, a forced left-to-right layout, orientation for tablets and
 * phones), reactions to Wi-Fi reconnect, connect and disconnect events, a floating hint banner,
 * and the loading, waiting, confirm and time-picker dialogs. Most methods read and write fields of
 * the one activity given to the constructor, such as the dialog fields, mCurrentReconnectActivity,
 * mIsConnectModifySsid and the reconnect check timer. The handleWifiStartReconnect and
 * handleWifiReconnect* handlers act only when the activity's mActivityName equals
 * mCurrentReconnectActivity, which the reconnect methods set before a connection attempt starts.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HomeHeartbeat;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectConfigurationModel;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.dialog.SuitRouterDisconnectWifiDialog;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;

/**
 * BaseActivity辅助类
 */
public class HiLinkBaseActivityAid {
    /**
     * Log tag used by every FileLogger call in this class, including the static NegativeListener.
     */
    private static final String TAG = "HiLinkBaseActivityAid";

    private static final String WIFI6_GUIDE_TEST_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.Wifi6GuideTestActivity";

    private static final String GUIDE_WIFI6_TEST_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.Wifi6TestActivity";

    private static final String GUIDE_WIFI6_TEST_RESULT_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.WifiTestResultActivity";

    private static final String PREPARE_FOR_WIFI_TEST_ACTIVITY_NAME = "com.huawei.smarthome.hilink.dialog.PrepareForSpeedTestActivity";

    /**
     * 诊断完成界面
     */
    private static final String DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.DiagnoseHiLinkSuitCompletedActivity";

    /**
     * 诊断完成界面-无华为账号
     */
    private static final String DIAGNOSE_HILINK_SUIT_COMPLETE_NO_HUAWEI_ACCOUNT_ACTIVITY_NAME =
            "com.huawei.smarthome.hilink.activity.DiagnoseHiLinkSuitCompletedNoHwAccountActivity";

    /**
     * 诊断完成界面
     */
    private static final String DIAGNOSE_COMPLETE_ACTIVITY = "com.huawei.smarthome.hilink.activity.DiagnoseCompletedActivity";

    /**
     * 底部退出提示方式
     */
    private static final int DISPLAY_MODE_ALWAYS = 1;

    /**
     * 时间字符串按冒号拆分后的段数
     */
    private static final int TIME_SPLIT_LENGTH = 2;

    /**
     * Extension class that initDisplayMode and updateSafeInsets load by name. On a device without
     * it, the ClassNotFoundException is caught and logged, and the window keeps its default
     * behavior.
     */
    private static final String LAYOUT_PARAMS_NAME_EX = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";

    private static final String DISPLAY_SIDE_REGION_EX = "com.huawei.android.view.DisplaySideRegionEx";

    /**
     * Invoked on the wrapped layout params with DISPLAY_MODE_ALWAYS as its single int argument.
     */
    private static final String SET_DISPLAY_MODE_METHOD = "setDisplaySideMode";

    /**
     * Called with the WindowInsets and returns a side-region object, whose insets are then read
     * through GET_SAFE_INSETS_METHOD.
     */
    private static final String GET_DISPLAY_SIDE_REGION_METHOD = "getDisplaySideRegion";

    private static final String GET_SAFE_INSETS_METHOD = "getSafeInsets";

    /**
     * When true, the reconnect handlers return before showing or changing any dialog.
     * handleWifiReconnectSuccess is the only handler that ignores this flag. It is set through
     * setGuideWifiTestActivity.
     */
    private boolean isGuideWifiTestActivity;

    /**
     * Passed to setCancelable on loading dialogs built by showLoadingDialog(boolean), and to both
     * cancel settings in createFullScreenDialog. Only dialogs created after a change pick it up,
     * because the loading dialog is built once and then reused.
     */
    private boolean isCancelable = true;

    /**
     * Read only in handleWifiReconnectLogin. There, true suppresses the relogin waiting text but
     * still records the hotspot-login state.
     */
    private boolean isGuideAutoConnect;

    /**
     * The activity whose fields this helper reads and writes. It is fixed at construction and used
     * without null checks, so it must be non-null.
     */
    private HiLinkBaseActivity mActivity;

    /**
     * Shared dismiss-only button listener. It is package-private so that code in the same package
     * can pass it to dialogs.
     */
    NegativeListener mNegativeListener = new NegativeListener();

    /**
     * The package-private constructor limits creation to classes in this package, which keeps one
     * helper per activity instance.
     */
    HiLinkBaseActivityAid(HiLinkBaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Affects only dialogs created after this call. A loading dialog that is already cached keeps
     * the cancelable value it was built with.
     */
    protected void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    /**
     * 底部退出提示
     */
    void initDisplayMode() {
        // Wraps the window's current LayoutParams in the extension class through its one-argument
        // constructor, then calls setDisplaySideMode(DISPLAY_MODE_ALWAYS) on the wrapper. A null
        // window returns early. Any reflective failure, including the class or method not
        // existing, is logged and ignored, so on such devices the method leaves the window
        // unchanged.
        try {
            Window window = mActivity.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams param = window.getAttributes();
            // A raw Class is used because the type exists only at runtime on some devices and
            // cannot be referenced at compile time.
            Class layoutParamsEx = Class.forName(LAYOUT_PARAMS_NAME_EX);
            Constructor constructor = layoutParamsEx.getConstructor(new Class[]{WindowManager.LayoutParams.class});
            Object instance = constructor.newInstance(new Object[]{param});
            Method method = layoutParamsEx.getMethod(SET_DISPLAY_MODE_METHOD, new Class[]{int.class});
            method.invoke(instance, new Object[]{DISPLAY_MODE_ALWAYS});
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException
                | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("initDisplayMode exception"));
        }
    }

    /**
     * 获取底部退出提示区域
     */
    void initSafeInsets() {
        // Installs a listener on the decor view so that every insets dispatch updates the stored
        // safe insets before the default handling runs. The window must exist; if it is null,
        // nothing is installed.
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        View.OnApplyWindowInsetsListener listener = new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                // A null view gets the insets back unchanged, and both the safe-inset update and
                // the view's own handling are skipped.
                if (view == null) {
                    return windowInsets;
                }
                updateSafeInsets(windowInsets);
                // Setting a listener replaces the view's own inset handling, so calling
                // onApplyWindowInsets here keeps the decor view's default behavior.
                return view.onApplyWindowInsets(windowInsets);
            }
        };

        window.getDecorView().setOnApplyWindowInsetsListener(listener);
    }

    /**
     * Asks the extension class for the display side region of these insets, then reads that
     * region's safe-insets Rect by reflection. The left and right values become mLeftWidth and
     * mRightWidth on the activity. updateRootViewMargin then reapplies the fixed paddings, so the
     * root margins follow each inset change. Reflective errors are logged and ignored, which
     * leaves the previous widths in place.
     */
    private void updateSafeInsets(WindowInsets insets) {
        try {
            Window window = mActivity.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams param = window.getAttributes();
            Class layoutParamsEx = Class.forName(LAYOUT_PARAMS_NAME_EX);
            Constructor constructor = layoutParamsEx.getConstructor(new Class[]{WindowManager.LayoutParams.class});
            Object layoutParamsExInstance = constructor.newInstance(new Object[]{param});
            Method getDisplaySideRegionMethod = layoutParamsEx.getMethod(GET_DISPLAY_SIDE_REGION_METHOD,
                    new Class[]{WindowInsets.class});
            Object displaySideRegionExInstance =
                getDisplaySideRegionMethod.invoke(layoutParamsExInstance, new Object[]{insets});
            // A null region means no side region is reported for these insets, so the stored
            // widths are not touched.
            if (displaySideRegionExInstance == null) {
                return;
            }
            Class displaySideRegionExClass = Class.forName(DISPLAY_SIDE_REGION_EX);
            Method getSafeInsetsMethod = displaySideRegionExClass.getMethod(GET_SAFE_INSETS_METHOD);
            Object safeInsetsObject = getSafeInsetsMethod.invoke(displaySideRegionExInstance);
            // The instanceof test also rejects a null result. Only a real Rect changes the widths.
            if (safeInsetsObject instanceof Rect) {
                Rect safeInsets = (Rect) safeInsetsObject;
                mActivity.mLeftWidth = safeInsets.left;
                mActivity.mRightWidth = safeInsets.right;
                // Example: safe insets with left 0 and right 96 store widths 0 and 96, and the
                // root margins are recomputed from them plus the fixed paddings.
                mActivity.updateRootViewMargin(mActivity.mRootView, mActivity.mFixPaddingLeft, mActivity.mFixPaddingRight);
            }

        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException
                | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("updateSafeInsets exception"));
        }
    }

    /**
     * 设置布局方向
     */
    void setLayoutDirection() {
        // Forces the decor view to left-to-right and then walks the whole view tree, adjusting
        // each view. Only views present at call time are visited, so this must run after the
        // content view has been set.
        if (mActivity.getWindow() != null) {
            View decorView = mActivity.getWindow().getDecorView();
            decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            setChildViewLayout(decorView);
        }
    }

    /**
     * 设置布局方向
     *
     * @param view 界面视图
     */
    private void setChildViewLayout(View view) {
        // Depth-first walk: each child is adjusted before its own children, and any view that is
        // not a ViewGroup ends the recursion on that branch.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                setUyghurRtlTextGravity(child);
                setChildViewLayout(child);
            }
        }
    }

    /**
     * Adjusts one view without recursing. An EditText is forced to LEFT gravity with start text
     * alignment. Any other TextView has a gravity of exactly RIGHT changed to LEFT, or exactly
     * LEFT changed to RIGHT, and its text direction set to LTR. Every other view, including
     * ViewGroups, only gets LTR layout direction. The EditText test must come first because
     * EditText extends TextView.
     */
    private static void setUyghurRtlTextGravity(View child) {
        if (child == null) {
            return;
        }
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            // The gravity comparison in the TextView branch uses the whole value, so a combined
            // gravity such as RIGHT or CENTER_VERTICAL together (value 21, not 5) matches neither
            // case and is left as is.
            editText.setGravity(Gravity.LEFT);
            child.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        } else if (child instanceof TextView) {
            TextView textView = (TextView) child;
            if (textView.getGravity() == Gravity.RIGHT) {
                textView.setGravity(Gravity.LEFT);
            } else if (textView.getGravity() == Gravity.LEFT) {
                textView.setGravity(Gravity.RIGHT);
            }
            child.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            child.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * 适配pad
     */
    void adaptPad() {
        // A tablet requests sensor landscape, unless DensityUtils.isMagicWindowEnable reports
        // true, in which case it requests portrait; phones always request portrait. As the log
        // text says, setRequestedOrientation can throw IllegalStateException for activities that
        // are not fullscreen. That case is caught so that setWindowAttributeAdaptPad still runs
        // afterwards in every case.
        try {
            if (DensityUtils.isPad(mActivity)) {
                if (!DensityUtils.isMagicWindowEnable(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("Only fullscreen activities can request orientation"));
        }

        mActivity.setWindowAttributeAdaptPad();
    }

    /**
     * 是否为当前网关
     *
     * @param gatewayId 网关ID
     * @return 结果
     */
    boolean isCurrentGateway(String gatewayId) {
        // Compares the argument with the id stored under current_gateway_id. TextUtils.equals
        // treats two nulls as equal, so a null argument matches only when the stored value is also
        // null.
        String curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        return TextUtils.equals(gatewayId, curGatewayId);
    }

    /**
     * 检查当前activity
     *
     * @param className 类名
     */
    private void checkCurrentActivity(String className) {
        // Acts only for the exact main activity class name; any other name returns at once. For
        // that activity the waiting dialog is dismissed first. Then, if the cached gateway id
        // differs from the stored one and mIsRouter is set, a network-change toast is shown and
        // message 190001 is dispatched.
        if (!TextUtils.equals("com.huawei.smarthome.hilink.activity.HiLinkMainActivity", className)) {
            return;
        }

        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("deviceAvailable is success."));
        mActivity.dismissWaitingDialogBase();
        // Same gateway means the device is still the one already in use, so nothing more is done.
        if (isGatewayIdEqual()) {
            return;
        }

        if (mActivity.mIsRouter) {
            ToastUtil.showShortToast(mActivity, R.string.IDS_hilink_wifi_change_tip_msg);
            App.getInstance().dispatchMessage(190001);
        }
    }

    /**
     * 判断网关ID是否相等
     *
     * @return 结果
     */
    private boolean isGatewayIdEqual() {
        // Compares the gateway id cached in EntityCache with the one in internal storage. Both
        // null counts as equal, so an empty cache and empty storage return true.
        String curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        curGatewayId = CommonLibUtils.formatStringByStar(curGatewayId);
        String cacheGatewayId = EntityCache.getValue("current_gateway_id");
        curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        return TextUtils.equals(cacheGatewayId, curGatewayId);
    }

    /**
     * 是否开启心跳
     *
     * @return 结果
     */
    boolean isStartHeartBeat() {
        // True only when the device type is HOME, the cache holds exactly "TRUE" under
        // is_device_available, and it holds exactly "0" under login-status. A null cache value
        // fails its test, so missing entries return false.
        return (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
            && (TextUtils.equals("TRUE", EntityCache.getValue("is_device_available")))
            && (TextUtils.equals("0", EntityCache.getValue("login-status")));
    }

    /**
     * 判断当前界面是否是hilink向导界面
     *
     * @return 结果
     */
    private boolean isInGuideActivity() {
        // Matches substrings of the runtime class name. Any class whose name contains one of these
        // fragments counts: for example, a name containing DiagnoseGuideActivity matches both of
        // the first two tests.
        String className = mActivity.getClass().getName();
        return className.contains("DiagnoseGuideActivity") || className.contains("DiagnoseActivity")
            || className.contains("FirstGuideActivity") || className.contains("GuideWifiSettingActivity")
            || className.contains("GuideWifiModeSettingActivity");
    }

    /**
     * 显示迁移套件断网dialog
     */
    private void showSuitRouterDisconnectWifiDialog() {
        // Builds a new dialog on each call and stores it on the activity. Its confirm button
        // dismisses it, clears the suit-router, guide-to-set-suit-router and guide flags,
        // dispatches message 190001 and finishes the activity, in that order.
        mActivity.mSuitRouterDialog = new SuitRouterDisconnectWifiDialog(mActivity);
        mActivity.mSuitRouterDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dismiss that fails because the window is gone is only logged, so the flag
                // resets and finish still run.
                if (mActivity.mSuitRouterDialog != null) {
                    try {
                        mActivity.mSuitRouterDialog.dismiss();
                    } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("showSuitRouterDisconnectWifiDialog() Exception."));
                    }
                }
                HiLinkBaseActivity.setIsSuitRouter(false);
                CommonLibUtils.setGuideToSetSuitRouter(false);
                HiLinkBaseActivity.setIsGuideActivity(false);
                App.getInstance().dispatchMessage(190001);
                mActivity.finish();
            }
        });
        mActivity.mSuitRouterDialog.show();
    }

    /**
     * 设置imageView点击事件
     *
     * @param floatHintRootLayout 悬浮提示框根布局
     * @param ivHintNotLogin      被点击的提示视图
     */
    private void setRelativeLayoutOnClickListener(final ViewGroup floatHintRootLayout,
        final View ivHintNotLogin) {
        // A click first removes the clicked view from the root layout, then acts on the static
        // hint type that showFloatHint recorded. Type 1 clears the no-login hint and opens the MBB
        // login screen, or for other device types brings the main activity forward as a single
        // task. Type 2 opens system settings for HOME devices and the disconnect screen otherwise.
        // Any other type is only logged.
        ivHintNotLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("The hint is clicked!"));
                floatHintRootLayout.removeView(v);
                if (HiLinkBaseActivity.sHintType == 1) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("not login hint is clicked"));
                    HiLinkBaseActivity.setNoLoginHint(false);

                    // MBB devices have their own login activity, started in a new task because the
                    // launch uses the application-level class name.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        Intent intent = new Intent();
                        intent.setClassName(mActivity, "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                    } else {
                        ActivityTaskManager.getInstance().startSingleTaskActivity(mActivity.getApplicationContext(),
                            "com.huawei.smarthome.activity.MainActivity",
                            null);

                    }
                } else if (HiLinkBaseActivity.sHintType == 2) {
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack
                        // once the user leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        mActivity.startActivity(intent);
                    } else {
                        if (CommonLibUtils.isLocalVerSion()) {
                            final Intent disConnectIntent = new Intent();
                            disConnectIntent.setClassName(mActivity.getApplicationContext(),
                                "com.huawei.smarthome.hilink.activity.DisconnectActivity");
                            disConnectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(disConnectIntent);
                        } else {
                            final Intent disConnectIntent = new Intent();
                            disConnectIntent.setClassName(mActivity.getApplicationContext(),
                                "com.huawei.smarthome.hilink.activity.DisconnectActivity");
                            disConnectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(disConnectIntent);
                        }
                    }
                } else {
                    FileLogger.logWarn(TAG, "showFloatHint enter else");
                }
            }
        });
    }

    /**
     * 智能连接处理
     */
    void handleWifiStartReconnect() {
        // 手机连接
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            // Runs only for the activity that started the current reconnect. In the guide Wi-Fi
            // test flow nothing is shown. Otherwise the waiting dialog opens with the reconnect
            // text, adapted by getMbbAdaptChineseString.
            if (isGuideWifiTestActivity) {
                return;
            }

            mActivity.showWaitingDialogBase(
                    CommonUtil2.getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect)));
        }
    }

    /**
     * 智能连接超时
     */
    void handleWifiReconnectTimeout() {
        // On timeout for the owning activity, outside the guide test flow, the waiting dialog is
        // dismissed first. If hotspot login was in progress, the reconnecting flag is cleared,
        // reconnectStatus restores the activity and the manual connect is cancelled. Otherwise a
        // connect-fail dialog is shown that names the SSID being reconnected.
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            if (isGuideWifiTestActivity) {
                return;
            }

            mActivity.dismissWaitingDialogBase();

            Boolean.valueOf(mActivity.mIsConnectModifySsid);
            if (mActivity.mIsConnectModifySsid) {
                // 处于热点登陆时，回退到原有的wifi
                BaseActivity.setReconnecting(false);
                HiLinkBaseActivity.reconnectStatus(mActivity);
                WiFiConnectManager.newInstance(mActivity).cancelManualWifiConnect();
            } else {
                // A null SSID from the manager makes getReconnectString fall back to the generic
                // failure text without a network name.
                String reconnectSsid = WiFiConnectManager.newInstance(mActivity).getReconnectSsid();
                mActivity.createConnectFailDialog(getReconnectString(reconnectSsid));
            }
        }
    }

    /**
     * Chooses the generic connection-failed text when no SSID is known, and the SSID-formatted
     * text otherwise. For MBB devices, or when the extender check in Utils returns true, the
     * chosen text also goes through getMbbAdaptChineseString. The result is never null, since each
     * of the four branches assigns a string.
     */
    private String getReconnectString(String ssid) {
        String reconnectString = null;
        if (ssid == null) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB || Utils.isHuaweiWiFiExTender()) {
                reconnectString = CommonLibUtils
                    .getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_internet_conn_failed));
            } else {
                reconnectString = mActivity.getString(R.string.IDS_plugin_internet_conn_failed);
            }
        } else {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB || Utils.isHuaweiWiFiExTender()) {
                reconnectString = CommonLibUtils.getMbbAdaptChineseString(
                        mActivity.getString(R.string.IDS_plugin_guide_internet_conn_failed, ssid));
            } else {
                reconnectString = mActivity.getString(R.string.IDS_plugin_guide_internet_conn_failed, ssid);
            }
        }
        return reconnectString;
    }

    /**
     * 手动连接
     */
    void handleWifiReconnectManual() {
        // Handles a reconnect that needs manual action. For the owning activity, outside the guide
        // test flow, the waiting dialog is dismissed and MBB devices clear the static reconnecting
        // flag. Other device types keep that flag set. A connect-fail dialog with the
        // manual-reconnect text is then shown.
        String mCurrentReconnectActivity = mActivity.mCurrentReconnectActivity;
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            if (isGuideWifiTestActivity) {
                return;
            }

            mActivity.dismissWaitingDialogBase();
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                BaseActivity.setReconnecting(false);
            }

            // The SSID is read after the dialog is dismissed, so the failure text names the
            // network that was being reconnected at that moment.
            String reconnectSsid = WiFiConnectManager.newInstance(mActivity).getReconnectSsid();
            mActivity.createConnectFailDialog(getNoPermissionReconnectString(reconnectSsid));
        }
    }

    /**
     * Same branch structure as getReconnectString, except that a known SSID gets the
     * manual-reconnect tip instead of the connection-failed text. A null SSID gives the same
     * generic failure text in both methods.
     */
    private String getNoPermissionReconnectString(String ssid) {
        String noPermissionReconnectString = null;
        if (ssid == null) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB || Utils.isHuaweiWiFiExTender()) {
                noPermissionReconnectString = CommonLibUtils.getMbbAdaptChineseString(
                        mActivity.getString(R.string.IDS_plugin_internet_conn_failed));
            } else {
                noPermissionReconnectString = mActivity.getString(R.string.IDS_plugin_internet_conn_failed);
            }
        } else {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB || Utils.isHuaweiWiFiExTender()) {
                noPermissionReconnectString = CommonLibUtils.getMbbAdaptChineseString(
                        mActivity.getString(R.string.IDS_plugin_reconnect_wifi_manual_tip, ssid));
            } else {
                noPermissionReconnectString = mActivity.getString(R.string.IDS_plugin_reconnect_wifi_manual_tip, ssid);
            }
        }
        return noPermissionReconnectString;
    }

    /**
     * 连接智能连接热点
     */
    void handleWifiReconnectSuccess() {
        // 连接热点
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            // On success for the owning activity, both dialogs close and the check timer stops.
            // Unlike the other handlers, this one also runs in the guide Wi-Fi test flow.
            mActivity.dismissWaitingDialogBase();
            mActivity.dismissConfirmDialogBase();
            mActivity.stopReconnectCheckTimer();
            // 刷新当前连接的wifi
            mActivity.mCurrentSsid = CommonLibUtils.getCurrentSSID(mActivity);
            // Clearing the static flag lets wifiConnected apply its SSID check again instead of
            // deferring to the activity.
            HiLinkBaseActivity.setReconnecting(false);
            CommonUtil2.cancelWifiTimer();
        }
    }

    /**
     * 手机连接wifi
     */
    void handleWifiReconnectDisconnect() {
        // 手机连接
        if ((mActivity.mWaitingTextBase != null) && mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            // Requires the waiting text view, which createWaitingDialogBase creates. Hotspot-login
            // state is cleared and a fresh check timer is registered before the guide test check,
            // so detection keeps running even when the dialog is suppressed.
            mActivity.mIsConnectModifySsid = false;
            // Each call assigns a new Timer to the shared field, and that is the timer
            // stopReconnectCheckTimer later acts on.
            mActivity.mReconnectCheckTimer = new Timer();
            HiLinkBaseActivity.addManualWifiDetect(mActivity.mReconnectCheckTimer, mActivity);
            if (isGuideWifiTestActivity) {
                return;
            }
            // If the relogin message from handleWifiReconnectLogin is already on screen, it is
            // kept rather than replaced with the reconnect text.
            if (mActivity.isWaitingDialogShowingBase() && mActivity.mWaitingTextBase.getText() != null && mActivity.mWaitingTextBase
                    .getText()
                    .toString()
                    .equals(CommonLibUtils
                            .getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_relogin)))) {
                String text = mActivity.mWaitingTextBase.getText().toString();
                return;
            }

            // Relabels an open dialog instead of reopening it, which avoids a second show of the
            // same dialog.
            if (mActivity.isWaitingDialogShowingBase()) {
                mActivity.mWaitingTextBase.setText(
                        CommonUtil2.getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect)));
            } else {
                mActivity.showWaitingDialogBase(
                        CommonUtil2.getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect)));
            }
        }
    }

    /**
     * 热点未登录
     */
    void handleWifiReconnectLogin() {
        // Both names are logged so that an event skipped by the equality check below can be traced
        // to a name mismatch.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiReconnectLogin() this:", mActivity.mActivityName,
                "=?mCurrentReconnectActivity", mActivity.mCurrentReconnectActivity));
        // Marks hotspot-login state before the guide checks. Because of that order, later timeout
        // and fail handlers restore the previous state even when no dialog was shown. Outside the
        // guide flows, an open waiting dialog is relabelled with the relogin text, or a new one is
        // shown with it.
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            mActivity.dismissConfirmDialogBase();

            // 处于热点登陆状态
            mActivity.mIsConnectModifySsid = true;
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiReconnectLogin() mIsConnectModifySsid: true"));

            if (isGuideWifiTestActivity || isGuideAutoConnect) {
                return;
            }
            // The dialog is relabelled only when it is showing and its text view exists; otherwise
            // showWaitingDialogBase creates or opens it.
            if (mActivity.isWaitingDialogShowingBase() && mActivity.mWaitingTextBase != null) {
                mActivity.mWaitingTextBase.setText(
                        CommonUtil2.getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_relogin)));
            } else {
                mActivity.showWaitingDialogBase(
                        CommonUtil2.getMbbAdaptChineseString(mActivity.getString(R.string.IDS_plugin_settings_wifi_relogin)));
            }
        }
    }

    /**
     * 智能连接错误
     */
    void handleWifiReconnectFail() {
        // Ends a failed attempt for the owning activity. The guide Wi-Fi test flow skips all of
        // it, which leaves the reconnect flags set.
        if (mActivity.mActivityName.equals(mActivity.mCurrentReconnectActivity)) {
            if (isGuideWifiTestActivity) {
                return;
            }

            // reconnectStatus runs before the dialogs close and the flags reset, while
            // mIsConnectModifySsid still reports the hotspot-login state.
            if (mActivity.mIsConnectModifySsid) {
                // 处于热点登陆时，回退到原有的wifi
                HiLinkBaseActivity.reconnectStatus(mActivity);
            }
            mActivity.dismissWaitingDialogBase();
            mActivity.dismissConfirmDialogBase();
            mActivity.stopReconnectCheckTimer();
            HiLinkBaseActivity.setReconnecting(false);
            // With both flags cleared, the activity can start a new attempt from a clean state.
            mActivity.mIsConnectModifySsid = false;
        }
    }

    /**
     * 连接智能Wi-Fi
     */
    void wifiConnected() {
        // Decides how a Wi-Fi connected event is handled. During a reconnect, a guide or a
        // reconnect for Bluetooth remote, the activity's handleWifiConnected takes over. Otherwise
        // the SSID check below decides whether this counts as a network change. For HOME devices
        // the login state is then reset; for other types the event goes to handleWifiConnected.
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("UI_MSG_WIFI_DISCONNECTED=isLocal=>", HiLinkBaseActivity.isLocal()));
        // These cases bypass the SSID comparison and gateway checks entirely.
        if (BaseActivity.isReconnecting()
                || HiLinkBaseActivity.isGuideActivity()
                || HiLinkBaseActivity.isReconnectForBluetoothRemote()) {
            mActivity.handleWifiConnected();
            return;
        }

        // 当前连接wifi与记录的SSID不一致
        String logSsid = CommonLibUtils.formatStringByStar(mActivity.mCurrentSsid);
        String currentSsid = CommonLibUtils.getCurrentSSID(mActivity);
        // The change path runs when the app is not in local mode or the phone's SSID differs from
        // mCurrentSsid. For example, a saved "office" and a current "guest" take this path.
        // getCurrentSSID must return non-null, because equals is called on its result.
        if (!HiLinkBaseActivity.isLocal() || !currentSsid.equals(mActivity.mCurrentSsid)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("wifi connect error ssid"));
            // MBB devices in a non-local build defer to the activity without any gateway check.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !CommonLibUtils.isLocalVerSion()) {
                mActivity.handleWifiConnected();
                return;
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("currentSsid: ", CommonLibUtils.formatStringByStar(currentSsid)));
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("oldSsid: ",
                    CommonLibUtils.formatStringByStar(CommonLibUtils.getOldSsid())));

            if (!mActivity.mIsRouter) {
                return;
            }

            // HOME devices always check whether the network is local. Other types check only when
            // the SSID also differs from the old SSID recorded in CommonLibUtils.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME || (!currentSsid.equals(CommonLibUtils.getOldSsid()))) {
                // 查询不到网关设备
                if (!BaseUrlProvider.isLocalNetwork()) {
                    // Posted with runOnUiThread so the toast is shown on the main thread whatever
                    // thread this runs on.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(mActivity, R.string.IDS_hilink_wifi_change_tip_msg);
                        }
                    });
                    // The logged-in state is cleared before message 190001 is dispatched, so
                    // whatever handles that message sees the device as logged out.
                    HomeDeviceManager.getInstance().setDeviceisLogined(null);
                    App.getInstance().dispatchMessage(190001);
                    return;
                }
            }
            // Non-HOME devices that reach this point stop here. Only HOME devices fall through to
            // the handling below.
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME) {
                return;
            }
        }

        // HOME devices reset the logged-in state for each connect event that reaches this point.
        // If the network is not local, the change toast and message 190001 follow and the method
        // ends.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            HomeDeviceManager.getInstance().setDeviceisLogined(null);

            if (!BaseUrlProvider.isLocalNetwork()) {
                ToastUtil.showShortToast(mActivity, R.string.IDS_hilink_wifi_change_tip_msg);
                App.getInstance().dispatchMessage(190001);
                return;
            }
            // The last_connect_is_mobile_network preference marks a previous mobile connection. It
            // is reset to false after the hint is shown and before the heartbeat starts, so later
            // connect events do not repeat this unless the flag is set again.
            if (SharedPreferencesUtil.getBooleanSharedPre(mActivity, "last_connect_is_mobile_network", false)) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("showFloatHint:wifi connected"));
                mActivity.showFloatHint(2);
                HiLinkBaseActivity.setNoConnHint(true);
                SharedPreferencesUtil.setBooleanSharedPre(mActivity,
                    "last_connect_is_mobile_network",
                    false);

                HomeHeartbeat.getInstance().startHeartbeat();
            }
        } else {
            mActivity.handleWifiConnected();
        }
    }

    /**
     * 判断当前连接的Wi-Fi是否为上次保存的Wi-Fi，不是则断开当前网络
     */
    boolean reconnectWifiForBluetoothRemote() {
        // The last_wifi_ssid preference is decrypted with CBC mode only when it is non-empty. An
        // empty stored value is compared as is, so it matches only an empty current SSID.
        mActivity.mWifiAdminBase = WifiAdmin.getInstance(App.getAppContext());
        String oldWifiSsid = SharedPreferencesUtil.getStringSharedPre(mActivity, "last_wifi_ssid", "");
        if (!TextUtils.isEmpty(oldWifiSsid)) {
            oldWifiSsid = CommonLibUtils.decryptCbcMode(oldWifiSsid);
        }
        String currentSsid = CommonLibUtils.getCurrentSSID(App.getAppContext());
        String logOldWifiSsid = CommonLibUtils.formatStringByStar(oldWifiSsid);
        String logCurrentSsid = CommonLibUtils.formatStringByStar(currentSsid);
        // On a mismatch the current network is disabled through WifiAdmin and false is returned;
        // only an exact SSID match returns true.
        if (!currentSsid.equals(oldWifiSsid)) {
            mActivity.mWifiAdminBase.disableCurrentNetwork();
            return false;
        }
        return true;
    }

    /**
     * 根据缓存的设备信息判断区域是否为1
     *
     * @return 结果
     */
    boolean isGlobalRouter() {
        // Parses the cached device-info JSON with DeviceInfoBuilder. A result that is not
        // DeviceInfoEntityModel, or that has no home capability, gives false. Only an area value
        // of exactly 1 gives true.
        String json = DataBaseApi.getInternalStorage("cur_hilink_info2");
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(json);
        DeviceInfoEntityModel mDataModel = null;
        if (model instanceof DeviceInfoEntityModel) {
            mDataModel = (DeviceInfoEntityModel) model;
        }
        return mDataModel != null && mDataModel.getHomeCap() != null
                && mDataModel.getHomeCap().getArea() == 1;
    }

    /**
     * mActivityName may hold a Class.toString form: replace removes every "class " occurrence, so
     * "class com.x.Main" becomes "com.x.Main". The check then runs only for HOME devices that are
     * neither reconnecting nor in a guide.
     */
    void deviceAvailable() {
        String currentActivityName = mActivity.mActivityName;
        String className = currentActivityName.replace("class ", "");
        Entity.getDeviceType();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && (!HiLinkBaseActivity.isReconnecting())
                && (!HiLinkBaseActivity.isGuideActivity())) {
            checkCurrentActivity(className);
        }
    }

    /**
     * wifi未连接处理
     */
    void handleWifiDisConnected() {
        // Handles Wi-Fi loss. MBB devices always get the disconnect hint first, even while
        // reconnecting; an active reconnect then stops all further handling.
        String tmpClassName = mActivity.getClass().getName();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiDisConnected==>activity:", tmpClassName));

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mActivity.showFloatHint(2);
            HiLinkBaseActivity.setNoConnHint(true);
        }

        if (BaseActivity.isReconnecting()) {
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiDisConnected back smart home"));
        // The entity cache is kept only for a HOME device that is still on the local network;
        // every other case clears it.
        if (!(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && BaseUrlProvider.isLocalNetwork())) {
            EntityCache.clearData();
        }

        // The three branches are exclusive and checked in this order: suit-router, then guide,
        // then HOME or local-build MBB. Any other combination does nothing more.
        if (HiLinkBaseActivity.sIsSuitRouter) {
            // 如果是迁移套件断网，单纯弹断网dialog就好
            showSuitRouterDisconnectWifiDialog();
        } else if (HiLinkBaseActivity.isGuideActivity()) {
            // MBB devices leave the guide state on disconnect; other types keep it.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                HiLinkBaseActivity.setIsGuideActivity(false);
            }
            // 断网时，需要将当前连接状态置为未连接状态
            DataBaseApi.setWebSocketLoginState(false);
            if (mActivity.mIsRouter) {
                ToastUtil.showShortToast(mActivity,
                        isInGuideActivity() ? R.string.IDS_hilink_wifi_guide_change_tip_msg
                                : R.string.IDS_hilink_wifi_change_tip_msg);
                App.getInstance().dispatchMessage(190001);
            }
            // Guide screens are told about the network change through EventBus, whether or not
            // this is a router screen.
            EventBus.post(new EventBus.Event2("hilink_guide_net_change"));
        } else if ((Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) || ((Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                && CommonLibUtils.isLocalVerSion())) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiDisConnected device is home"));
            if (!mActivity.mIsRouter) {
                return;
            }
            // routerDisconnectEvent runs before the logged-in state is cleared, and it does
            // nothing for MBB devices.
            routerDisconnectEvent();
            HomeDeviceManager.getInstance().setDeviceisLogined(null);
        }
    }

    /**
     * HOME devices only. On the local network, the disconnect hint is shown and the heartbeat is
     * started. Off it, the change toast is shown and message 190001 is dispatched.
     */
    private void routerDisconnectEvent() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (BaseUrlProvider.isLocalNetwork()) {
                // 本地环境开始心跳
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("routerDisconnectEvent"));
                HiLinkBaseActivity.setNoConnHint(true);
                mActivity.showFloatHint(2);
                HomeHeartbeat.getInstance().startHeartbeat();
            } else {
                ToastUtil.showShortToast(mActivity, R.string.IDS_hilink_wifi_change_tip_msg);
                App.getInstance().dispatchMessage(190001);
            }
        }
    }

    /**
     * 显示悬浮提示框
     *
     * @param type 类型
     */
    void showFloatHint(int type) {
        // Shows a hint banner over android.R.id.content, adding it only if none is present, and
        // sets its text by type. Type 1 also sets the no-login flag; type 2 shows the disconnect
        // text; any other type leaves the text unchanged. The main activity is skipped.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("showFloatHint Enter, type is :", type));
        if (mActivity.mActivityName.contains("com.huawei.smarthome.hilink.activity.HiLinkMainActivity")) {
            return;
        }
        // The type is stored statically before any view work, so the click listener reads the type
        // of the most recent call.
        HiLinkBaseActivity.setHintType(type);
        ViewGroup floatHintRootLayout = mActivity.findViewById(android.R.id.content);
        TextView viewById = floatHintRootLayout.findViewById(R.id.hint_text);
        // When a view with id float_hint_root_layout is already in the tree, nothing is inflated
        // and only the text is updated.
        if (floatHintRootLayout.findViewById(R.id.float_hint_root_layout) == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("Hint is not here!"));
            View convertView;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                convertView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.float_hint_layout_home, floatHintRootLayout, false);

                View contentView = convertView.findViewById(R.id.ll_router_info_tips);
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
                    int statusBarHeight = CommonLibUtils.getStatusBarHeight(mActivity);
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("statusBarHeight:", statusBarHeight));
                    // Example: a status bar of 72 px and a title_height of 144 px place the tip
                    // 216 px below the top of the content area.
                    layoutParams.topMargin = statusBarHeight + mActivity.getResources()
                        .getDimensionPixelSize(R.dimen.title_height);
                    contentView.setLayoutParams(layoutParams);
                }

                // Added after its margins are set. The click listener goes on the inner tip view,
                // not on the inflated root.
                floatHintRootLayout.addView(convertView);
                setRelativeLayoutOnClickListener(floatHintRootLayout, contentView);
            } else {
                // Passing the root as parent with no attach flag attaches the layout at once, so
                // its float_hint_root_layout can be looked up on the root right afterwards.
                convertView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.float_hint_layout_hilink, floatHintRootLayout);
                setRelativeLayoutOnClickListener(floatHintRootLayout,
                        (RelativeLayout) floatHintRootLayout.findViewById(R.id.float_hint_root_layout));
            }
            // Looked up again because the earlier lookup ran before the hint existed and returned
            // null.
            viewById = floatHintRootLayout.findViewById(R.id.hint_text);
        }

        switch (type) {
            case 1:
                HiLinkBaseActivity.setNoLoginHint(true);
                viewById.setText(mActivity.getString(R.string.IDS_main_notify_not_logged_in));
                break;
            case 2:
                viewById.setText(mActivity.getString(R.string.IDS_main_disconnect_no_device_1));
                break;
            default:
                break;
        }
    }

    /**
     * 手动重连
     *
     * @param reconnectType 重连方式
     */
    void reconnectExistConfig(int reconnectType) {
        // Starts reconnecting to the saved mCurrentWifiConfig. The static reconnecting flag is set
        // and this activity is recorded as owner before the attempt, so the handlers respond to
        // the events the attempt produces. The new check timer is registered with the activity for
        // manual-connection detection.
        BaseActivity.setReconnecting(true);
        mActivity.mCurrentReconnectActivity = mActivity.mActivityName;
        mActivity.mIsConnectModifySsid = false;
        mActivity.mReconnectCheckTimer = new Timer();
        HiLinkBaseActivity.addManualWifiDetect(mActivity.mReconnectCheckTimer, mActivity);
        WiFiConnectManager.newInstance(mActivity).connectExistWiFi(mActivity.mCurrentWifiConfig, reconnectType);
    }

    /**
     * 手动重连
     */
    void reconnectExistWifi() {
        // Records this activity as owner and connects through WifiAdmin. Unlike
        // reconnectExistConfig, it sets no reconnecting flag and starts no check timer.
        mActivity.mCurrentReconnectActivity = mActivity.mActivityName;
        mActivity.mWifiAdminBase = WifiAdmin.getInstance(mActivity);
        mActivity.mWifiAdminBase.connectExistConfig(mActivity.mCurrentWifiConfig);
    }

    /**
     * wifi重连
     *
     * @param ssid         ssid
     * @param password     password
     * @param isHiddenSsid 是否隐藏 ssid
     * @param ssidType     ssidType
     */
    void reconnectWifi(String ssid, String password, boolean isHiddenSsid, String ssidType) {
        // The activity's pre-reconnect hook runs first. Then the owner is recorded, hotspot-login
        // state is cleared and a check timer is started. Only after that is the MODIFY_SSID
        // configuration built and handed to WiFiConnectManager, so the handlers are ready before
        // any event arrives.
        mActivity.beforeReconnectWifiDoSomething();
        mActivity.mCurrentReconnectActivity = mActivity.mActivityName;
        mActivity.mIsConnectModifySsid = false;
        mActivity.mReconnectCheckTimer = new Timer();
        HiLinkBaseActivity.addManualWifiDetect(mActivity.mReconnectCheckTimer, mActivity);
        WiFiConnectConfigurationModel connectConfigurationModel = new WiFiConnectConfigurationModel();
        connectConfigurationModel.setSsid(ssid);
        // The password goes into the WEP key field of the model, and mCurrentWifiConfig is kept as
        // the old configuration.
        connectConfigurationModel.setWepKey(password);
        connectConfigurationModel.setSsidMode(ssidType);
        connectConfigurationModel.setType(WiFiConnectManager.WifiReconnectType.MODIFY_SSID);
        connectConfigurationModel.setHide(isHiddenSsid);
        connectConfigurationModel.setOldConfig(mActivity.mCurrentWifiConfig);
        WiFiConnectManager manager = WiFiConnectManager.newInstance(mActivity);
        manager.reconnectWiFi(manager.getConfiguration(connectConfigurationModel));
    }

    /**
     * 输入框获取焦点才显示勾选框
     *
     * @param editText editText
     * @param checkBox checkBox
     */
    void showCheckBoxWhenInput(final EditText editText, final CheckBox checkBox) {
        // Acts only when password encoding is supported and both views exist. The checkbox starts
        // hidden and appears the first time the field gains focus. Losing focus changes nothing,
        // so once shown the checkbox stays visible.
        if (CommonUtil2.isSupportPassEncode()) {
            if ((editText != null) && (checkBox != null)) {
                checkBox.setVisibility(View.GONE);
                /* 监听密码输入框焦点，获取焦点显示密码可见框 */
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        String pwd = editText.getText().toString();
                        if (isFocus) { // 获取焦点
                            checkBox.setVisibility(View.VISIBLE);
                            // Gaining focus marks the cipher as changed even if the user types
                            // nothing.
                            mActivity.mIsCipherChanged = true;
                            // If the field holds exactly the eight-asterisk mask, it is cleared so
                            // the user types a new password instead of editing the mask.
                            if ("********".equals(pwd)) {
                                editText.setText("");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 显示加载框
     */
    void showLoadingDialog() {
        // The dialog is built once and cached on the activity; later calls only show it. A
        // finishing activity is skipped, and show failures from a bad window token are logged, not
        // thrown.
        if (mActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("current Activity is finish"));
            return;
        }
        if (mActivity.mLoadingDialog == null) {
            mActivity.mLoadingDialog = new Dialog(mActivity, R.style.WaitDialogTheme);
            mActivity.mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mActivity.mLoadingDialog.setContentView(R.layout.wait_dialog_new_hilink);
            DensityUtils.setDialogShowPosition(mActivity.mLoadingDialog.getWindow(), mActivity);
        }

        try {
            mActivity.mLoadingDialog.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            FileLogger.logWarn(TAG, "showLoadingDialog() Exception.");
        }
    }

    /**
     * 显示加载框
     *
     * @param isCanceledOnTouchOutside 触摸屏幕是否关闭对话框
     */
    void showLoadingDialog(boolean isCanceledOnTouchOutside) {
        // Because the dialog is cached, the outside-touch flag, the isCancelable value and the
        // layout choice apply only on the call that creates it. If another overload created it
        // first, none of them are applied.
        if (mActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("current Activity is finish."));
            return;
        }

        if (mActivity.mLoadingDialog == null) {
            mActivity.mLoadingDialog = new Dialog(mActivity, R.style.WaitDialogTheme);
            mActivity.mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // mTextType equal to dialog_should_text selects the layout with a text view, stored in
            // mDialogText for callers to fill.
            if (TextUtils.equals("dialog_should_text", mActivity.mTextType)) {
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                View view = inflater.inflate(R.layout.wait_dialog_new_hilink_dialog_text, null);
                mActivity.mDialogText = view.findViewById(R.id.progress_dialog_text);
                mActivity.mLoadingDialog.setContentView(view);
            } else {
                mActivity.mLoadingDialog.setContentView(R.layout.wait_dialog_new_hilink);
            }
            DensityUtils.setDialogShowPosition(mActivity.mLoadingDialog.getWindow(), mActivity);
            mActivity.mLoadingDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            mActivity.mLoadingDialog.setCancelable(isCancelable);
        }

        try {
            mActivity.mLoadingDialog.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException | IllegalStateException e) {
            FileLogger.logWarn(TAG, "showLoadingDialog() Exception.");
        }
    }

    /**
     * 显示带内容的加载框
     *
     * @param contentString contentString
     */
    void showLoadingDialog(String contentString, boolean isCanceledOnTouchOutside) {
        // An empty content string shows nothing. The text is set only when this call creates the
        // dialog, so a dialog cached from an earlier call keeps its previous layout and text.
        if (TextUtils.isEmpty(contentString)) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("showLoadingDialog content is empty."));
            return;
        }
        if (mActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("showLoadingDialog current Activity is finish"));
            return;
        }

        if (mActivity.mLoadingDialog == null) {
            mActivity.mLoadingDialog = new Dialog(mActivity, R.style.WaitDialogTheme);
            mActivity.mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.wait_dialog_new_hilink_add_content, null);
            TextView tipView = view.findViewById(R.id.tip_view);
            tipView.setText(contentString);
            mActivity.mLoadingDialog.setContentView(view);
            DensityUtils.setDialogShowPosition(mActivity.mLoadingDialog.getWindow(), mActivity);
            // The isCanceledOnTouchOutside argument is passed to setCancelable, so it controls
            // back-key cancelling; outside-touch cancel is not set here.
            mActivity.mLoadingDialog.setCancelable(isCanceledOnTouchOutside);
        }

        try {
            mActivity.mLoadingDialog.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            FileLogger.logWarn(TAG, "showLoadingDialog() Exception");
        }
    }

    /**
     * 隐藏加载框
     */
    void dismissLoadingDialog() {
        // The cached instance is kept, so the next showLoadingDialog call shows the same dialog
        // again.
        if (mActivity.mLoadingDialog != null) {
            try {
                mActivity.mLoadingDialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("dismissLoadingDialog() Exception."));
            }
        }
    }

    /**
     * 新建等待框
     */
    void createWaitingDialogBase() {
        try {
            // The dialog object is created only once, but each call inflates a fresh progress
            // layout and rebinds the text, progress, countdown and tip image fields to the new
            // views. The countdown field is replaced only when the view really is a TimeDownView.
            // Back-key and outside-touch cancel are both disabled, so the dialog closes only
            // through dismissWaitingDialogBase.
            if (mActivity.isFinishing()) {
                FileLogger.logError(TAG, "---current Activity is finish");
                return;
            }

            if (mActivity.mWaitingDialogBase == null) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(mActivity);
                mActivity.mWaitingDialogBase = builder.create();
            }
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.progress_dialog_hilink, null);
            mActivity.mWaitingTextBase = view.findViewById(R.id.progress_message);
            mActivity.mProgressView = view.findViewById(R.id.progress_customProgressView);
            View timeDownView = view.findViewById(R.id.progress_time_down);
            if (timeDownView instanceof TimeDownView) {
                mActivity.mProgressTimeDownView = (TimeDownView) timeDownView;
            }

            mActivity.mTipImageView = view.findViewById(R.id.tip_iv);
            mActivity.mWaitingDialogBase.setCanceledOnTouchOutside(false);
            mActivity.mWaitingDialogBase.setCancelable(false);
            mActivity.mWaitingDialogBase.setView(view);
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("createWaitingDialogBase Exception."));
        }
    }

    /**
     * 显示等待框
     *
     * @param contentString contentString
     * @param icon          icon
     */
    void showWaitingDialogBase(String contentString, int icon) {
        // Creates the dialog through the activity if needed, sets the text, and shows the dialog
        // only if it is not already showing, so repeated calls just update its content.
        if (mActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("----showWaitingDialogBase current Activity is finish"));
            return;
        }

        if (mActivity.mWaitingDialogBase == null) {
            mActivity.createWaitingDialogBase();
        }
        if (mActivity.mWaitingDialogBase != null) {
            if (mActivity.mWaitingTextBase != null) {
                mActivity.mWaitingTextBase.setText(contentString);
            }
            // A non-zero drawable id swaps the spinner for the tip image. Icon 0, or a missing
            // view, leaves the views as they were.
            if (icon != 0 && mActivity.mProgressView != null && mActivity.mTipImageView != null) {
                mActivity.mProgressView.setVisibility(View.GONE);
                mActivity.mTipImageView.setVisibility(View.VISIBLE);
                mActivity.mTipImageView.setBackground(ContextCompat.getDrawable(mActivity, icon));
            }
        }

        if ((mActivity.mWaitingDialogBase != null) && (!mActivity.mWaitingDialogBase.isShowing())) {
            mActivity.mWaitingDialogBase.show();
        }
    }

    /**
     * 显示等待框
     *
     * @param contentString contentString
     */
    void showWaitingDialogBase(String contentString) {
        CustomAlertDialog dialog = mActivity.mWaitingDialogBase;
        if (dialog == null) {
        }

        // Resets the dialog to spinner mode before setting the text, which undoes the icon
        // variant; this happens only when the text view exists.
        if (mActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("----showWaitingDialogBase current Activity is finish"));
            return;
        }
        if (mActivity.mWaitingDialogBase == null) {
            mActivity.createWaitingDialogBase();
        }
        if (mActivity.mWaitingTextBase != null) {
            if (mActivity.mProgressView != null) {
                mActivity.mProgressView.setVisibility(View.VISIBLE);
            }

            if (mActivity.mTipImageView != null) {
                mActivity.mTipImageView.setVisibility(View.GONE);
            }
            mActivity.mWaitingTextBase.setText(contentString);
        }

        Boolean.valueOf(mActivity.mIsProgressTimeDownViewFlag);
        // Checked independently of the text view. When set, the spinner is hidden again and the
        // countdown view is shown, animated and given mTimeDown.
        if (mActivity.mIsProgressTimeDownViewFlag) {
            if (mActivity.mProgressView != null) {
                mActivity.mProgressView.setVisibility(View.GONE);
            }

            if (mActivity.mProgressTimeDownView != null) {
                mActivity.mProgressTimeDownView.setVisibility(View.VISIBLE);
                mActivity.mProgressTimeDownView.startAnimat();
                mActivity.mProgressTimeDownView.setTimeDownText(mActivity.mTimeDown);
            }
        }
        if ((mActivity.mWaitingDialogBase != null) && (!mActivity.mWaitingDialogBase.isShowing())) {
            try {
                mActivity.mWaitingDialogBase.show();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("showWaitingDialogBase() Exception."));
            }
        }
    }

    /**
     * 隐藏等待框
     */
    void dismissWaitingDialogBase() {
        CustomAlertDialog dialog = mActivity.mWaitingDialogBase;
        if (dialog == null) {
        }

        // Only a showing dialog is dismissed. It is then reset to spinner mode and any visible
        // countdown is stopped, so the next show starts from the default look. A hidden dialog
        // keeps its views as they are.
        try {
            if ((mActivity.mWaitingDialogBase != null) && mActivity.mWaitingDialogBase.isShowing()) {
                mActivity.mWaitingDialogBase.dismiss();
                if (mActivity.mProgressView != null) {
                    mActivity.mProgressView.setVisibility(View.VISIBLE);
                }
                if (mActivity.mTipImageView != null) {
                    mActivity.mTipImageView.setVisibility(View.GONE);
                }
                if (mActivity.mProgressTimeDownView != null) {
                    if (mActivity.mProgressTimeDownView.getVisibility() == View.VISIBLE) {
                        mActivity.mProgressTimeDownView.stopTime();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("dismissWaitingDialogBase() Exception."));
        }
    }

    /**
     * 创建全屏对话框
     *
     * @param info     消息内容
     * @param cancel   取消
     * @param confirm  确认
     * @param listener listener
     * @param listener2 nextlistener
     */
    void createFullScreenDialog(String info, String cancel, String confirm, DialogInterface.OnClickListener listener,
                                DialogInterface.OnClickListener listener2) {
        // Builds a confirm dialog without showing it and replaces mConfirmDialogBase;
        // showConfirmDialogBase shows it. A null listener leaves out its button, so two nulls give
        // a dialog without buttons.
        if (!mActivity.isFinishing()) {
            Context context;
            // When mIsTop is set and the activity reports a current context, the dialog is built
            // on that context. mIsTop is reset below, so this applies to one dialog only.
            if (mActivity.mIsTop && mActivity.getCurrentContext() != null) {
                context = mActivity.getCurrentContext();
            } else {
                context = mActivity;
            }
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
            builder.setMessage(info);
            if (mActivity.mIsUpgradeStyle) {
                builder.setStyle("upgrade_style");
            } else {
                builder.setStyle("full_screen");
            }
            mActivity.mConfirmDialogBase = builder.create();
            mActivity.mConfirmDialogBase.setMessageGravity(Gravity.START);
            // 设置可取消
            mActivity.mConfirmDialogBase.setCancelable(isCancelable);
            mActivity.mConfirmDialogBase.setCanceledOnTouchOutside(isCancelable);
            if (listener != null) {
                mActivity.mConfirmDialogBase.setNegativeButton(cancel, listener);
            }
            if (listener2 != null) {
                mActivity.mConfirmDialogBase.setPositiveButton(confirm, listener2);
            }
            mActivity.mIsTop = false;
        }
    }

    /**
     * 创建对话框
     *
     * @param info     消息内容
     * @param cancel   取消
     * @param listener listener
     */
    void createSingleInfoDialog(String info, String cancel, DialogInterface.OnClickListener listener) {
        // A single positive button labelled with the cancel text and a centred message. Cancel
        // settings and mIsTop are not touched.
        if (!mActivity.isFinishing()) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(mActivity).setMessage(info).setPositiveButton(cancel, listener).setStyle("full_screen");
            mActivity.mConfirmDialogBase = builder.create();
            mActivity.mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
        }
    }

    /**
     * 创建全屏对话框
     *
     * @param info     消息内容
     * @param cancel   取消
     * @param confirm  确认
     * @param listener listener
     */
    void createOnlyContentDialog(String info, String cancel, String confirm, DialogInterface.OnClickListener listener,
                                 DialogInterface.OnClickListener listener2) {
        // Same context choice and mIsTop reset as createFullScreenDialog, but with the
        // content_only style and without applying isCancelable.
        if (!mActivity.isFinishing()) {
            Context context;
            if (mActivity.mIsTop && mActivity.getCurrentContext() != null) {
                context = mActivity.getCurrentContext();
            } else {
                context = mActivity;
            }
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context).setMessage(info).setStyle("content_only");
            mActivity.mConfirmDialogBase = builder.create();
            mActivity.mConfirmDialogBase.setMessageGravity(Gravity.START);
            if (listener != null) {
                mActivity.mConfirmDialogBase.setNegativeButton(cancel, listener);
            }
            if (listener2 != null) {
                mActivity.mConfirmDialogBase.setPositiveButton(confirm, listener2);
            }
            mActivity.mIsTop = false;
        }
    }

    /**
     * Checks run in order. A null model shows num. Error code 100003 shows the local-loading tip
     * whatever num is. Otherwise the remaining checks decide.
     */
    void showObtainFailedToast(BaseEntityModel model, int num) {
        if (model == null) {
            ToastUtil.showShortToast(mActivity, num);
            return;
        }

        if (model.errorCode == 100003) {
            ToastUtil.showShortToast(mActivity, R.string.IDS_main_local_loading_tips);
            return;
        }

        // Example: errorCode 0 with num IDS_plugin_appmng_info_erro_1 while not local shows the
        // remote failure text instead of num.
        if (num == R.string.IDS_plugin_appmng_info_erro_1 && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_remote_get_restful_failed);
            return;
        }

        ToastUtil.showShortToast(mActivity, num);
    }

    /**
     * 显示对话框
     */
    void showConfirmDialogBase(boolean isCanceledOnTouchOutside) {
        // Shows the existing confirm dialog if it is not already showing; a null dialog or a
        // finishing activity does nothing.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mActivity.mConfirmDialogBase != null && !mActivity.mConfirmDialogBase.isShowing()) {
            try {
                // false makes the dialog non-cancelable before it is shown. true leaves the
                // current setting as it is rather than enabling cancel. The change stays on the
                // dialog object.
                if (!isCanceledOnTouchOutside) {
                    mActivity.mConfirmDialogBase.setCancelable(false);
                }
                mActivity.mConfirmDialogBase.show();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("showConfirmDialogBase() Exception."));
            }
        }
    }

    /**
     * 隐藏对话框
     */
    void dismissConfirmDialogBase() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("--dismissConfirmDialogBase--"));
        if ((mActivity.mConfirmDialogBase != null) && mActivity.mConfirmDialogBase.isShowing()) {
            mActivity.mConfirmDialogBase.dismiss();
        }
    }

    /**
     * 弹框是否正在显示
     *
     * @param content contentString
     * @return 弹框
     */
    boolean isConfirmDialogBaseShow(String content) {
        // True only when the activity is not finishing, the confirm dialog is showing and its
        // message equals content exactly. Null or empty content always gives false.
        boolean isShow = false;
        if ((!mActivity.isFinishing()) && (mActivity.mConfirmDialogBase != null) && mActivity.mConfirmDialogBase.isShowing()) {
            isShow = !TextUtils.isEmpty(content) && content.equals(mActivity.mConfirmDialogBase.getMessage());
        }
        return isShow;
    }

    /**
     * 弹出连接智能Wi-Fi失败对话框
     *
     * @param contentString 智能Wi-Fi名称
     */
    void createConnectFailDialog(String contentString) {
        // Builds the confirm dialog through the activity with mCancelClick and mConfirmClick. If
        // it exists, it is made non-cancelable and setClickButNotCloseEnable(true) is applied.
        // mCancelClick dismisses the dialog itself, while mConfirmClick only opens Wi-Fi settings.
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_plugin_update_prompt_title), contentString,
            mCancelClick, mConfirmClick);
        if (mActivity.mConfirmDialogBase != null) {
            mActivity.mConfirmDialogBase.setMessageGravity(Gravity.START);
            mActivity.mConfirmDialogBase.setCancelable(false);
            mActivity.mConfirmDialogBase.setClickButNotCloseEnable(true);
        }
        mActivity.showConfirmDialogBase();
    }

    /**
     * Gives up the reconnect. It dismisses the dialog and brings a main activity forward as a
     * single task. MBB devices in a non-local build get a different main activity class from all
     * other cases. It then cancels the manual connect and finishes this activity.
     */
    private DialogInterface.OnClickListener mCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("mCancelClick Exception."));
                }
            }

            // 不再回到智能Wi-Fi连接页面，返回主页面，并返回原有的wifi
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                if (!CommonLibUtils.isLocalVerSion()) {
                    ActivityTaskManager.getInstance().startSingleTaskActivity(mActivity.getApplicationContext(),
                            "com.huawei.smarthome.hilink.activity.HiLinkMainActivity",
                            null);
                } else {
                    ActivityTaskManager.getInstance().startSingleTaskActivity(mActivity.getApplicationContext(),
                            "com.huawei.smarthome.activity.MainActivity",
                            null);
                }
            } else {
                ActivityTaskManager.getInstance().startSingleTaskActivity(mActivity.getApplicationContext(),
                        "com.huawei.smarthome.activity.MainActivity",
                        null);
            }
            // The manual connect is cancelled after the main screen is launched and before finish.
            WiFiConnectManager.newInstance(mActivity).cancelManualWifiConnect();
            mActivity.finish();
        }
    };

    /**
     * Opens system Wi-Fi settings in a new task and leaves the dialog in place.
     */
    private DialogInterface.OnClickListener mConfirmClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 打开系统界面,并去设置
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }
    };

    /**
     * 弹框提示，是否退出
     *
     * @param isTouchOutside 弹框以外的地方是否可点击
     */
    void showExitDialog(boolean isTouchOutside) {
        // Cancel is wired to mNegativeButtonClick and confirm to mPositiveButtonClick. false
        // leaves whatever outside-touch setting createConfirmDialogBase applied.
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_common_attention),
                mActivity.getString(R.string.IDS_plugin_internet_guide_tips), mNegativeButtonClick,
                mPositiveButtonClick);
        // 解决弹框位置上的焦点问题，点击外面弹框消失。
        if (isTouchOutside && mActivity.mConfirmDialogBase != null) {
            // 设置可以点击弹框外部消失
            mActivity.mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        mActivity.showConfirmDialogBase();
    }

    /**
     * The guide flag is cleared before logout, so the guide branches in handleWifiDisConnected and
     * wifiConnected no longer apply afterwards.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 清除正在设置的标志位
            HiLinkBaseActivity.setIsGuideActivity(false);
            // 注销
            CommonUtil2.logout();
        }
    };

    /**
     * Only dismisses; dismiss errors from a window that is gone are logged.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("mNegativeButtonClick Exception."));
                }
            }
        }
    };

    /**
     * 时间选择器
     *
     * @param currentHour        当前选中时
     * @param currentMinute      当前选中分
     * @param isCanceledOnOutSide 点击弹框以外的地方弹框不消失
     * @param listener           回调接口
     */
    void showTimePickerDialog(int currentHour, int currentMinute, boolean isCanceledOnOutSide, HourMinuteTimePickerDialog.OnClickButtonListener listener) {
        // Replaces mPickerDialog with a new picker on every call, preselects the given hour and
        // minute and shows it. Button clicks go to the listener.
        mActivity.mPickerDialog = new HourMinuteTimePickerDialog(mActivity, isCanceledOnOutSide);
        mActivity.mPickerDialog.setOnClickButtonListener(listener);
        mActivity.mPickerDialog.setCurrentItem(currentHour, currentMinute);
        mActivity.mPickerDialog.show();
    }

    /**
     * 时间选择器
     *
     * @param timeStr            当前选中时间
     * @param isCanceledOnOutSide 点击弹框以外的地方弹框不消失
     * @param listener           回调接口
     */
    void showTimePickerDialog(String timeStr, boolean isCanceledOnOutSide, HourMinuteTimePickerDialog.OnClickButtonListener listener) {
        // Expects exactly one colon. For example, "08:30" splits into "08" and "30". "08:30:00"
        // gives three parts and "08:" gives one, because split drops trailing empty strings; both
        // are logged and nothing is shown.
        int hour;
        int minute;
        if (TextUtils.isEmpty(timeStr)) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("strTime is null"));
            return;
        } else {
            String[] splitStrs = timeStr.split(":");
            if (splitStrs.length != TIME_SPLIT_LENGTH) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("time:", timeStr, "is abnormal"));
                return;
            } else {
                // Each part is converted by NumberParser2, and the pair is then passed to the
                // activity's showTimePickerDialog.
                hour = NumberParser2.parseStringNum(splitStrs[0]);
                minute = NumberParser2.parseStringNum(splitStrs[1]);
            }
        }

        mActivity.showTimePickerDialog(hour, minute, isCanceledOnOutSide, listener);
    }

    /**
     * Stateless dismiss-only listener. Its private constructor lets only the enclosing class
     * create it, as it does for mNegativeListener.
     */
    static class NegativeListener implements DialogInterface.OnClickListener {
        private NegativeListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("NegativeListener Exception."));
                }
            }
        }
    }

    public boolean isGuideWifiTestActivity() {
        return isGuideWifiTestActivity;
    }

    /**
     * Turning this on makes every reconnect handler except handleWifiReconnectSuccess skip its
     * dialogs.
     */
    public void setGuideWifiTestActivity(boolean guideWifiTestActivity) {
        isGuideWifiTestActivity = guideWifiTestActivity;
    }

    public boolean isGuideAutoConnect() {
        return isGuideAutoConnect;
    }

    /**
     * Only handleWifiReconnectLogin reads this flag.
     */
    public void setGuideAutoConnect(boolean guideAutoConnect) {
        isGuideAutoConnect = guideAutoConnect;
    }
}
