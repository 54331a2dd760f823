/*
 * Shows a device control H5 page in a WebView and reuses one activity instance for it. When a new
 * intent names a different device, the device entity, presenter, bridge and URL are swapped in
 * place. init subscribes to four event-bus actions, which onEvent turns into finishing, leaving on
 * device deletion, or pushing refreshed service data into the page; onDestroy unsubscribes. Back
 * presses go first to the page's JavaScript if it claims them, then to WebView history, then to
 * the main activity or a plain finish. onStart and onStop bracket statistics keyed by a masked
 * serial number.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;

import cafebabe.ActivityStackManager;
import cafebabe.AppUtils;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter;
import cafebabe.DeviceControlPresenter;
import cafebabe.DeviceH5Bridge;
import cafebabe.DeviceListUtils;
import cafebabe.TomatoHelper;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringMaskUtils;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsCallTask;
import cafebabe.WebViewBridge;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 单例模式的H5页面
 *
 */
public class DeviceH5SingleInstanceActivity extends DeviceH5CommonActivity implements EventBus.EventListener {
    private static final String TAG = DeviceH5SingleInstanceActivity.class.getSimpleName();
    /**
     * Entry source copied from the device entity in init and onNewIntent; only the value
     * "jumpFromMinus" is tested, in isExitToMainRequired.
     */
    private String mJumpFrom;
    /**
     * Masked serial number, refreshed by updateSn when the device changes and handed to statistics
     * in onStart.
     */
    private String mSn;
    /**
     * Set in onNewIntent when the product id changes and consumed once in hideProgressBar, so
     * pages of the previous product drop out of back history.
     */
    private boolean needClearHistory;

    @Override
    protected void init() {
        // The four actions registered here are exactly the ones onEvent dispatches on.
        EventBus.register(this, 2, "msg_hms_disconnect", "ACTION_KILL_SINGLE_INSTANCE",
                "device_Deleted", "got_device_data_from_cloud");
        super.init();
        // Read after super.init() returns; with no device entity mJumpFrom stays null, so
        // isExitToMainRequired is false.
        if (mDeviceInfo != null) {
            mJumpFrom = mDeviceInfo.getJumpFrom();
        }
        updateSn();
    }

    @Override
    public void setFinishOnTouchOutside(boolean touchOutSide) {
        // In the landscape layout checked by ScreenLayoutUtils, the window flag is always forced
        // off; onTouchEvent detects outside touches itself and routes them through onBackPressed,
        // so JS and history handling still apply.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            super.setFinishOnTouchOutside(false);
        } else {
            super.setFinishOnTouchOutside(touchOutSide);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            // A null event, window or decor view is treated as an outside touch.
            boolean isOutOfBounds = true;
            if (event != null && getWindow() != null) {
                View mDecorView = getWindow().getDecorView();
                if (mDecorView != null) {
                    int x = ObjectConverter.floatToInt(event.getX());
                    int y = ObjectConverter.floatToInt(event.getY());
                    int windowTouchSlop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
                    // A touch is outside when it lies more than the scaled window touch slop
                    // beyond an edge; with slop 16 and a 1000 px wide decor view, x = 1010 is
                    // inside and x = 1017 is outside.
                    isOutOfBounds = x < -windowTouchSlop || y < -windowTouchSlop
                            || x > mDecorView.getWidth() + windowTouchSlop
                            || y > mDecorView.getHeight() + windowTouchSlop;
                }
            }
            if (isOutOfBounds) {
                onBackPressed();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // When the page has claimed back handling, a goBack JavaScript call is posted to the UI
        // thread and nothing else happens.
        if (this.mHandleBackByJs) {
            WebViewBridge webViewBridge = this.mWebViewManager;
            webViewBridge.mActivity.runOnUiThread(new JsCallTask(webViewBridge, DeviceH5Bridge.getLoadUrl("goBack", "")));
            return;
        }
        // Visibility 0 is View.VISIBLE; a WebView hidden during a device switch in onNewIntent
        // skips history and falls through to super.onBackPressed.
        if (this.mWebView.getVisibility() == 0) {
            if (this.mWebView.canGoBack()) {
                this.mWebView.goBack();
                return;
            } else if (!isExitToMainRequired()) {
                ActivityStackManager.getInstance().startSingleTaskActivity(DeviceH5SingleInstanceActivity.this, "com.huawei.smarthome.activity.MainActivity", null);
                ActivityStackManager.getInstance().removeActivity(DeviceH5SingleInstanceActivity.this);
                overridePendingTransition(0, R.anim.anim_activity_out);
                return;
            }
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.anim_activity_out);
    }

    @Override
    protected final void setTitleListeners() {
        super.setTitleListeners();
        // Mirrors onBackPressed, but also calls saveModifySettingResult before going to the main
        // activity and calls finish directly instead of super.onBackPressed.
        mTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (DeviceH5SingleInstanceActivity.this.mHandleBackByJs) {
                    WebViewBridge webViewBridge = DeviceH5SingleInstanceActivity.this.mWebViewManager;
                    webViewBridge.mActivity.runOnUiThread(new JsCallTask(webViewBridge, DeviceH5Bridge.getLoadUrl("goBack", "")));
                    return;
                }
                if (DeviceH5SingleInstanceActivity.this.mWebView.getVisibility() == 0) {
                    if (DeviceH5SingleInstanceActivity.this.mWebView.canGoBack()) {
                        DeviceH5SingleInstanceActivity.this.mWebView.goBack();
                        return;
                    } else if (!DeviceH5SingleInstanceActivity.this.isExitToMainRequired()) {
                        DeviceH5SingleInstanceActivity.this.saveModifySettingResult();
                        ActivityStackManager.getInstance()
                                .startSingleTaskActivity(DeviceH5SingleInstanceActivity.this,
                                        "com.huawei.smarthome.activity.MainActivity", null);
                        ActivityStackManager.getInstance().removeActivity(DeviceH5SingleInstanceActivity.this);
                        DeviceH5SingleInstanceActivity.this
                                .overridePendingTransition(0, R.anim.anim_activity_out);
                        return;
                    }
                }
                DeviceH5SingleInstanceActivity.this.finish();
                DeviceH5SingleInstanceActivity.this.overridePendingTransition(0, R.anim.anim_activity_out);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Serial and product id as of this start; the matching end is AppUtils.endStatistics in
        // onStop.
        AppUtils.startStatistics(this.mSn, this.mProdId);
        AppUtils.setPageMain();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Online, the page reloads only while the no-network view is attached, that is after an
        // earlier offline state; otherwise the method returns without touching the page.
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (this.mNoNetworkView == null || this.mNoNetworkView.getParent() == null) {
                Logger.printLog(true, TAG, "reloadUrl mNoNetworkView null");
                return;
            } else if (this.mWebContainer == null || this.mProgressBar == null) {
                Logger.printLog(true, TAG, "reloadUrl loadingView null");
                return;
            } else {
                String str = TAG;
                // The URL goes to the log only after passing through fuzzyData.
                Object[] logParams = {"reloadUrl:", fuzzyData(this.mUrl)};
                Logger.writeLog(str, Logger.join(logParams, "|"));
                Logger.writeLogFile(str, logParams);

                this.mWebContainer.removeView(this.mNoNetworkView);
                WebSettings settings = this.mWebView.getSettings();

                // File, file-URL, universal, content and geolocation access are all turned off on
                // the WebView before the URL is loaded again.
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowContentAccess(false);
                settings.setGeolocationEnabled(false);

                this.mWebView.loadUrl(this.mUrl);
                this.mProgressBar.setVisibility(View.VISIBLE);
                this.mWebView.setVisibility(View.VISIBLE);
            }
        } else {
            // Offline, the WebView reloads, a message with what = -1 goes to the shared handler,
            // and the title returns to style 0.
            this.mWebView.reload();
            Message msg = Message.obtain();
            msg.what = -1;
            this.mHandler.sendMessage(msg);
            if (this.mTitle != null) {
                this.mTitle.setDeviceNameVisible(0);
                this.mTitleStyle = 0;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Written on every stop, whether or not anything changed.
        DataBaseApi.setInternalStorage("control_device_flag", "true");
        BiEventReporter.getInstance(this).onEventWithParam("key_device_statistic",
                0, AppUtils.endStatistics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every subscription made in init.
        EventBus.unregisterAll(this);
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null) {
            return;
        }
        String action = event.mAction;
        if (action == null) {
            return;
        }
        // 65535 is the largest char and marks no match; the hashCode switch picks a candidate and
        // equals confirms it, so another action with a colliding hash leaves c unchanged and falls
        // through all branches.
        char c = 65535;
        switch (action.hashCode()) {
            case 2056503871:
                if (action.equals("got_device_data_from_cloud")) {
                    c = 3;
                    break;
                }
                break;
            case 315908660:
                if (action.equals("ACTION_KILL_SINGLE_INSTANCE")) {
                    c = 1;
                    break;
                }
                break;
            case 899471120:
                if (action.equals("device_Deleted")) {
                    c = 2;
                    break;
                }
                break;
            case 766859755:
                if (action.equals("msg_hms_disconnect")) {
                    c = 0;
                    break;
                }
                break;
            default:
                break;
        }
        // Disconnect and the kill-single-instance action both simply finish.
        if (c == 0) {
            finish();
        } else if (c == 1) {
            finish();
        } else if (c == 2) {
            // Acts only when the deleted entity's id equals the current device id; missing current
            // info compares as "", so a deletion carrying a real id is ignored.
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            Serializable entity = new SafeIntent(intent).getSerializableExtra("entity_key");
            if (entity != null && (entity instanceof HiLinkDeviceEntity)) {
                HiLinkDeviceEntity newEntity = (HiLinkDeviceEntity) entity;
                String currentDeviceId = this.mDeviceInfo == null ? "" : this.mDeviceInfo.getDeviceId();
                if (!TextUtils.equals(currentDeviceId, newEntity.getDeviceId())) {
                    return;
                }
                // In single-page main mode the main activity is brought up before this page
                // finishes.
                if (BaseUtil2.getInstance().isSinglePageModeMain) {
                    ActivityStackManager.getInstance().startSingleTaskActivity(DeviceH5SingleInstanceActivity.this, "com.huawei.smarthome.activity.MainActivity", null);
                    ActivityStackManager.getInstance().removeActivity(DeviceH5SingleInstanceActivity.this);
                    overridePendingTransition(0, R.anim.anim_activity_out);
                }
                finish();
            }
        } else if (c == 3) {
            // Replaces the entity with the database row for the same device id, then publishes
            // each service serialized by fastjson to the page one at a time; an empty or null
            // service list publishes nothing.
            if (this.mDeviceInfo == null || this.mWebViewManager == null) {
                Logger.printLog(true, TAG, "mDeviceInfo | mWebViewManager == null");
                return;
            }
            HiLinkDeviceEntity newEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(
                    DataBaseApi.getSingleDevice(this.mDeviceInfo.getDeviceId()));
            if (newEntity == null) {
                Logger.printLog(true, TAG, "deviceEntity == null");
                return;
            }
            this.mDeviceInfo = newEntity;
            HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
            List<ServiceEntity> serviceEntities = hiLinkDeviceEntity.getServices();
            if (serviceEntities == null || serviceEntities.isEmpty()) {
                Logger.printLog(true, TAG, "serviceEntities needn't to deal with");
                return;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                this.mWebViewManager.publishDeviceEventToWebView(JSONObject.toJSONString(serviceEntity));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Pushes this activity onto the managed stack unless the current top has the same simple
        // class name; an empty stack always pushes. This runs even when the intent carries no
        // device.
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity != null) {
            String currentName = currentActivity.getClass().getSimpleName();
            String selfName = getClass().getSimpleName();
            Logger.printLog(true, TAG, currentName, selfName);
            if (!TextUtils.equals(currentName, selfName)) {
                ActivityStackManager.getInstance().pushActivity(this);
            }
        } else {
            ActivityStackManager.getInstance().pushActivity(this);
        }

        if (intent == null) {
            return;
        }
        // Every early return below also skips super.onNewIntent at the end of the method.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // The device arrives as a JSON string under "transfer_device_info_flag" and is parsed by
        // JsonUtil2.
        String value = bundle.getString("transfer_device_info_flag");
        if (value == null) {
            return;
        }
        HiLinkDeviceEntity newEntity = JsonUtil2.parseObject(value, HiLinkDeviceEntity.class);
        if (newEntity == null) {
            Logger.printLog(true, TAG, "deviceEntity == null");
            return;
        }
        // Old id taken before mDeviceInfo is overwritten; missing info counts as "".
        String oldDeviceId = this.mDeviceInfo == null ? "" : this.mDeviceInfo.getDeviceId();
        this.mDeviceInfo = newEntity;
        this.mJumpFrom = this.mDeviceInfo.getJumpFrom();
        String newDeviceId = newEntity.getDeviceId();
        String str = TAG;
        Logger.printLog(true, str, "oldDeviceId == ", fuzzyData(oldDeviceId),
                "newDeviceId == ", fuzzyData(newDeviceId));
        if (this.mTitle != null) {
            this.mTitle.setTitleName(this.mDeviceInfo.getDeviceName());
        }
        // The same device id only refreshes the entity, jump source and title; a new id resets the
        // service maps, cancels the countdown and builds a new presenter and bridge.
        if (!TextUtils.equals(oldDeviceId, newDeviceId)) {
            updateSn();
            if (this.mServiceTypeMap != null) {
                this.mServiceTypeMap.clear();
            }
            if (this.mClonedServiceMap != null) {
                this.mClonedServiceMap.clear();
            }
            TomatoHelper.cancelCountDownTime();
            this.mPresenter = new DeviceControlPresenter(this, this.mDeviceInfo);
            this.mPresenter.registerDeviceListener();
            this.mPresenter.updateDeviceServices(this.mDeviceInfo);
            // The URL is rebuilt only when the product id differs from mProdId; a same-product
            // device reuses mUrl, so no history clearing is requested.
            if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null &&
                    !TextUtils.equals(this.mProdId, this.mDeviceInfo.getDeviceInfo().getProductId())) {
                loadDeviceProfile();
                this.mUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5()).append(getH5PagePath()).toString();
                this.needClearHistory = true;
            }

            // A fresh bridge bound to the current mUrl; the WebView stays invisible while the
            // loading layout and loading title text are shown.
            this.mWebViewManager = new DeviceH5Bridge(this, this.mWebView, this.mUrl, this.mHandler);
            this.mWebView.setVisibility(View.INVISIBLE);

            if (this.mTitle != null) {
                this.mTitle.setDeviceNameVisible(0);
                this.mTitleStyle = 0;
            }

            String loading = getString(R.string.IDS_common_loading_label);
            if (this.mTitle != null) {
                this.mTitle.setTitleStatusValue(loading);
            }
            if (this.mLoadingLayout != null) {
                this.mLoadingLayout.setVisibility(View.VISIBLE);
            }
        }
        // Reapplies the dialog window style in the landscape layout when a theme helper exists.
        if (this.mThemeHelper != null && ScreenLayoutUtils.isMateXLandscape(this)) {
            ForegroundOverlayHelper.applyDialogWindowStyle(this, false);
        }
        super.onNewIntent(intent);
    }

    @Override
    protected final void hideProgressBar(int progress) {
        super.hideProgressBar(progress);
        // Fires once per product switch: at progress 79 nothing happens, at 80 or more the flag is
        // reset before the null check, so even a null WebView uses up the request.
        if (progress >= 80 && this.needClearHistory) {
            this.needClearHistory = false;
            if (this.mWebView == null) {
                return;
            }
            this.mWebView.clearHistory();
        }
    }

    private void updateSn() {
        // Missing device info keeps the previous masked serial.
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            this.mSn = StringMaskUtils.maskSensitive(this.mDeviceInfo.getDeviceInfo().getSn());
        }
    }

    private boolean isExitToMainRequired() {
        Boolean.valueOf(BaseUtil2.getInstance().isSinglePageModeMain);

        // True only when entry was from "jumpFromMinus" and single-page main mode is off; back
        // then stays on the default path instead of redirecting to the main activity.
        return TextUtils.equals(this.mJumpFrom, "jumpFromMinus") && !BaseUtil2.getInstance().isSinglePageModeMain;
    }

    @Override
    protected final void onDeviceDeleted() {
        // Same route to the main activity as the deletion event in single-page mode, without a
        // separate finish call.
        ActivityStackManager.getInstance().startSingleTaskActivity(DeviceH5SingleInstanceActivity.this, "com.huawei.smarthome.activity.MainActivity", null);
        ActivityStackManager.getInstance().removeActivity(DeviceH5SingleInstanceActivity.this);
        overridePendingTransition(0, R.anim.anim_activity_out);
    }

    /**
     * 通过反射调用fuzzyData，对写入日志的数据做模糊化处理
     */
    private static Object fuzzyData(String data) {
        try {
            // Calls a static fuzzyData(String) on the class returned by ClassResolver via
            // reflection; on failure the cause, such as the target's own exception, is unwrapped
            // and rethrown unchecked.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * 不包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
        // as is; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
