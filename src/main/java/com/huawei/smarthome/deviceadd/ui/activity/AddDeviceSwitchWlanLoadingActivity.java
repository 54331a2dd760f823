/*
 * Guides the phone onto a router's Wi-Fi while a device is being added, then reports success or
 * hands off to a failure screen. onCreate reads the device info and picks one of three retry
 * loops, which run as messages on WlanLoadingHandler. The first loop joins the hidden "<ssid>-APP"
 * network up to four times. The second joins the router SSID. The HiLink loop joins the hidden
 * network and waits for a guide. Connection-change events and the delayed messages both end in
 * checkConnection, onSwitchWlanSucceed or message 1004, the failure step. onDestroy clears pending
 * messages, the dialog and any unused app network.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.ClassResolver;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceConnectHelper;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.SafeHandler;
import cafebabe.WifiHelper;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AddDeviceSwitchWlanLoadingActivity extends BaseActivity implements EventBus.EventListener {
    static final String TAG = AddDeviceSwitchWlanLoadingActivity.class.getSimpleName();
    private static final String EVENT_KEY_CONNECTION_CHANGED = "connecttion_changed";
    private static final String HILINK_GUIDE_KEY = "is_hilink_guiding";
    private static final int MSG_CONNECT_TO_TARGET_SSID = 2000;
    private static final int MSG_NOT_HILINK_CONNECT_TO_TARGET_SSID = 1007;
    private static final int MSG_NOT_HILINK_DETECT_WIFI_CONNECTED = 1008;
    private static final int MSG_NOT_HILINK_WAIT_HILINK_GUIDE = 1009;
    private static final String PRODUCT_ID_K015 = "K015";
    private static final String[] PRODUCT_ID_SUPPORT_AUTO_JOIN = {"007A", PRODUCT_ID_K015, "K018", "K10E", "K10G", "K01H", "K10P", "K114"};
    private static final String PRODUCT_ID_WATCH_GUIDE = "061";
    /**
     * Read-only view over PRODUCT_ID_SUPPORT_AUTO_JOIN. A product ID found here, with the
     * customization flag set, puts the page on the HiLink path in onCreate.
     */
    private static final List<String> SUPPORT_AUTO_JOIN_PRODUCT_ID_LIST = Collections.unmodifiableList(
        Arrays.asList(PRODUCT_ID_SUPPORT_AUTO_JOIN));
    private static final String WLAN_LOADING_TO_HILINK_DEVICE_ACTIVITY = "wlan_loading_to_hilink_guide";

    ProgressBar mProgressBar;
    Context mContext;
    private HwAppBar mAppBar;
    private String mAppSsid;
    private AddDeviceInfo mAddDeviceInfo;
    /**
     * Counts automatic switches to the hidden app network from checkConnection; once it is 1, that
     * switch is never tried again.
     */
    private int mAutoSwitchCount;
    private String mConnectSsid;
    /**
     * Attempt counter for message 2000. It starts at 1 and is post-incremented, so
     * connectWithConfig runs four times (counts 1 to 4) before control passes to 1005.
     */
    private int mCount;
    private CustomDialog mDialog;
    private Handler mHandler;
    private boolean mIsHiLinkDevice;
    /**
     * Upper bound on arg1 for the 1001 loop. Message 1005 clears mRetryFlag before it posts 1001,
     * so by the time 1001 reads this value it has become 10.
     */
    private int mMaxRetryCount;
    private int mReconnectCount;
    /**
     * Cleared by 1005; while false, 1001 lowers mMaxRetryCount from 30 to 10.
     */
    private boolean mRetryFlag;
    /**
     * Cleared by the failure dialog in 1004 so that a later 1005 does not restart the 1001
     * reconnect loop behind that dialog.
     */
    private boolean mRetryReconnect;
    /**
     * Hidden-network config for mAppSsid; it is only built for router device info and otherwise
     * stays null.
     */
    private WifiConfiguration mWifiConfig;
    private WifiManager mWifiManager;

    public AddDeviceSwitchWlanLoadingActivity() {
        this.mMaxRetryCount = 30;
        this.mReconnectCount = 0;
        this.mRetryFlag = true;
        this.mRetryReconnect = true;
        this.mAppSsid = "";
        this.mIsHiLinkDevice = false;
        this.mAutoSwitchCount = 0;
        this.mCount = 1;
    }

    /**
     * Reads the device info and derives the SSIDs and the HiLink mode, builds the app bar, and
     * posts the first message of the chosen flow. All retry state lives in this activity and is
     * read by the handler, so the fields must be set before any message is posted.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_device_switch_wlan_loading);
        // Stored for later use by the handler, onDestroy and the settings intents, which call
        // startActivity with FLAG_ACTIVITY_NEW_TASK on this base context.
        this.mContext = getBaseContext();
        // Created before any path below that posts messages, including the null-info error path.
        this.mHandler = new WlanLoadingHandler(this);
        this.mWifiManager = (WifiManager) this.mContext.getApplicationContext().getSystemService("wifi");
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null !");
        } else {
            // The extra is checked with instanceof, so a missing extra or one of another type
            // leaves mAddDeviceInfo null and leads to the error dialog below.
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("addScanDeviceInfoKey");
            if (serializableExtra instanceof AddDeviceInfo) {
                this.mAddDeviceInfo = (AddDeviceInfo) serializableExtra;
            }
            if (this.mAddDeviceInfo != null) {
                if (this.mAddDeviceInfo instanceof AddRouterDeviceInfo) {
                    AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) this.mAddDeviceInfo;
                    String routerSsid = addRouterDeviceInfo.getRouterSsid();
                    this.mConnectSsid = routerSsid;
                    // A router SSID of "Home" gives the app SSID "Home-APP". An empty router SSID
                    // leaves both values empty, and onResume then shows the error dialog.
                    this.mAppSsid = TextUtils.isEmpty(routerSsid) ? "" : this.mConnectSsid + "-APP";
                    String productId = addRouterDeviceInfo.getProductId();
                    // The product ID must be non-null, because isSpecialProductId calls length and
                    // charAt on it without a check.
                    this.mIsHiLinkDevice = productId != null && CustCommUtil.checkCustFlag() && (SUPPORT_AUTO_JOIN_PRODUCT_ID_LIST.contains(productId) || isSpecialProductId(productId));
                    this.mWifiConfig = WifiHelper.createHiddenConfig(this.mAppSsid);
                } else {
                    // Non-router devices keep mAppSsid as "", so only mConnectSsid matters for
                    // them.
                    this.mConnectSsid = WifiHelper.getCurrentSsid(this.mWifiManager, this.mAddDeviceInfo.getMac());
                }
                callFuzzyData(this.mConnectSsid);
                callFuzzyData(this.mAppSsid);
            } else {
                // Message 1003 shows the "cannot get info" dialog, and its OK button finishes the
                // page.
                this.mHandler.sendEmptyMessage(1003);
                Logger.printLog(true, TAG, "mAddDeviceInfo is null !");
            }
        }
        // Subscribes under the same key that onEvent checks; onDestroy removes this with
        // unregisterAll.
        EventBus.register(this, 0, EVENT_KEY_CONNECTION_CHANGED);
        this.mProgressBar = (ProgressBar) findViewById(R.id.add_device_loading_progress_bar);
        ((TextView) findViewById(R.id.add_device_scan_loading_text)).setText(R.string.add_device_router_associating);
        this.mAppBar = (HwAppBar) findViewById(R.id.device_switch_wlan_loading);
        this.mAppBar.setTitle(R.string.add_device_associating_note);
        Context context = this.mContext;
        if (context != null) {
            this.mAppBar.setTitleColor(ContextCompat.getColor(context, R.color.emui_appbar_title));
        }
        updateViewMargin(this.mAppBar);
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
        // HiLink devices start the 1007 loop on the hidden app network. Other devices check once
        // at once. With the customization flag they try the hidden config (2000) and then the
        // router loop (1005); without it they go straight to 1005.
        if (this.mIsHiLinkDevice) {
            this.mHandler.sendEmptyMessage(MSG_NOT_HILINK_CONNECT_TO_TARGET_SSID);
        } else {
            checkConnection();
            if (!CustCommUtil.checkCustFlag()) {
                this.mHandler.sendEmptyMessage(1005);
            } else {
                this.mHandler.sendEmptyMessage(MSG_CONNECT_TO_TARGET_SSID);
            }
        }
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event != null) {
            if (EVENT_KEY_CONNECTION_CHANGED.equals(event.mAction)) {
                checkConnection();
            }
        }
    }

    @Override
    public void onResume() {
        if (TextUtils.isEmpty(this.mConnectSsid)) {
            this.mHandler.sendEmptyMessage(1003);
            Logger.printLog(true, TAG, "connectSsid is null !");
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.unregisterAll(this);
        ProgressBar progressBar = this.mProgressBar;
        if (progressBar != null) {
            runOnUiThread(this::hideProgressBar);
        }
        // A non-HiLink flow that ended away from the app network removes that network from the
        // saved list. HiLink flows, and phones still joined to it, keep it.
        if (!this.mIsHiLinkDevice && !WifiHelper.isConnectedToSsid(this.mWifiManager, this.mAppSsid, this.mContext)) {
            WifiHelper.removeNetwork(this.mWifiManager, this.mAppSsid);
        }
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void hideProgressBar() {
        this.mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Success needs both connect type 2 and a link to either the router SSID or the app SSID. The
     * connect type is read before any switch attempt below, so a switch made here is only counted
     * as success on a later call.
     */
    private void checkConnection() {
        int connectType = DataBaseApi.getConnectType();
        boolean isConnectedToRouter = isConnectedToRouter();
        if (this.mIsHiLinkDevice) {
            // For HiLink devices the current SSID is checked against the router and app SSIDs;
            // "<unknown ssid>" and empty values mean no usable network yet, so no switch is
            // attempted.
            String wifiSsid = CommonLibUtil.getWifiSsid(this);
            callFuzzyData(wifiSsid);
            callFuzzyData(this.mAppSsid);
            // Connected to some other network: try the hidden app network once.
            if (!(isConnectedToRouter || "<unknown ssid>".equals(wifiSsid) || TextUtils.isEmpty(wifiSsid) || this.mAppSsid.equals(wifiSsid))
                    && this.mAutoSwitchCount <= 0) {
                callFuzzyData(this.mAppSsid);
                // Bumped before the connect call, so even a failed attempt blocks further
                // automatic switches.
                this.mAutoSwitchCount++;
                WifiHelper.connectHiddenWifi(this.mWifiManager, this.mAppSsid);
            }
        } else {
            callFuzzyData(this.mConnectSsid);
        }
        if (connectType == 2 && isConnectedToRouter) {
            onSwitchWlanSucceed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(this.mDialog);
        updateViewMargin(this.mAppBar);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity. The activity comes
     * in as a handleMessage argument, and that argument may be null.
     */
    static final class WlanLoadingHandler extends SafeHandler<AddDeviceSwitchWlanLoadingActivity> {
        WlanLoadingHandler(AddDeviceSwitchWlanLoadingActivity addDeviceSwitchWlanLoadingActivity) {
            super(addDeviceSwitchWlanLoadingActivity);
        }

        @Override
        public void handleMessage(AddDeviceSwitchWlanLoadingActivity addDeviceSwitchWlanLoadingActivity, Message message) {
            int i;
            if (addDeviceSwitchWlanLoadingActivity == null || message == null) {
                return;
            }
            if (message.what != MSG_CONNECT_TO_TARGET_SSID) {
                switch (message.what) {
                    case 1001:
                        if (message == null) {
                            return;
                        } else {
                            if (!addDeviceSwitchWlanLoadingActivity.mRetryFlag) {
                                addDeviceSwitchWlanLoadingActivity.mMaxRetryCount = 10;
                            }
                            if (addDeviceSwitchWlanLoadingActivity.mHandler == null) {
                                Logger.printLog(true, AddDeviceSwitchWlanLoadingActivity.TAG, "mHandler is null");
                                return;
                            } else if (WifiHelper.isConnectedToSsid(addDeviceSwitchWlanLoadingActivity.mWifiManager, addDeviceSwitchWlanLoadingActivity.mConnectSsid, addDeviceSwitchWlanLoadingActivity.mContext)) {
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(1002);
                                return;
                            } else if (message.arg1 <= addDeviceSwitchWlanLoadingActivity.mMaxRetryCount) {
                                boolean switchWlanRet = WifiHelper.connectWifiBySsid(addDeviceSwitchWlanLoadingActivity.mWifiManager, addDeviceSwitchWlanLoadingActivity.mConnectSsid);
                                if (switchWlanRet) {
                                    addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(1002);
                                    return;
                                }
                                // Each failed attempt re-posts itself with arg1 plus one, so the
                                // attempt count travels with the message rather than in a field.
                                Message obtainMessage = addDeviceSwitchWlanLoadingActivity.mHandler.obtainMessage();
                                obtainMessage.arg1 = message.arg1 + 1;
                                obtainMessage.what = 1001;
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendMessageDelayed(obtainMessage, 1000L);
                                return;
                            } else {
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(1004);
                                return;
                            }
                        }
                    case 1002:
                        // Acts as a 30-second timeout. onSwitchWlanSucceed clears it on the usual
                        // success path, and if it fires, 1004 still checks for success first.
                        sendEmptyMessageDelayed(1004, 30000);
                        addDeviceSwitchWlanLoadingActivity.checkConnection();
                        return;
                    case 1003:
                        // Hidden through runOnUiThread, as in onDestroy, before the modal error
                        // dialog is built.
                        if (addDeviceSwitchWlanLoadingActivity.mProgressBar != null) {
                            addDeviceSwitchWlanLoadingActivity.runOnUiThread(addDeviceSwitchWlanLoadingActivity::hideProgressBar);
                        }
                        int titleId = R.string.IDS_plugin_update_prompt_title;
                        CustomDialog.Builder tipBuilder = new CustomDialog.Builder(addDeviceSwitchWlanLoadingActivity);
                        tipBuilder.mTitle = tipBuilder.mContext.getString(titleId);
                        tipBuilder.mMessage = addDeviceSwitchWlanLoadingActivity.getString(R.string.add_router_get_info_err);
                        tipBuilder.mIsCancelable = false;
                        CustomDialog.Builder qrDialogBuilder = tipBuilder.setPositiveButton(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                onGetInfoErrorConfirm(addDeviceSwitchWlanLoadingActivity, dialogInterface);
                            }
                        });
                        addDeviceSwitchWlanLoadingActivity.mDialog = TextUtils.equals("", "choose") ? qrDialogBuilder.createItemChooser() : qrDialogBuilder.create();
                        addDeviceSwitchWlanLoadingActivity.mDialog.show();
                        return;
                    case 1004:
                        // The same success test as in checkConnection is repeated, so a link made
                        // during the wait is still accepted as success.
                        if (!addDeviceSwitchWlanLoadingActivity.isConnectedToRouter() || DataBaseApi.getConnectType() != 2) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        if (i != 0) {
                            addDeviceSwitchWlanLoadingActivity.onSwitchWlanSucceed();
                            return;
                        }
                        // Device type "061" takes a QR-code connection flow instead of a failure
                        // report.
                        AddDeviceInfo addDeviceInfo = addDeviceSwitchWlanLoadingActivity.mAddDeviceInfo;
                        if (addDeviceInfo == null || !TextUtils.equals(AddDeviceSwitchWlanLoadingActivity.PRODUCT_ID_WATCH_GUIDE, addDeviceInfo.getDeviceTypeId())) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        if (i != 0) {
                            DeviceConnectHelper.openQrCodeConnectWifi(addDeviceSwitchWlanLoadingActivity, addDeviceSwitchWlanLoadingActivity.mConnectSsid);
                            addDeviceSwitchWlanLoadingActivity.finish();
                            return;
                        } else if (!CustCommUtil.isGlobalRegion()) {
                            // Outside the global region the phone is disconnected. The failure
                            // prompt's only action then opens the system Wi-Fi settings and
                            // finishes the page.
                            addDeviceSwitchWlanLoadingActivity.mWifiManager.disconnect();
                            String connectSsid = addDeviceSwitchWlanLoadingActivity.mConnectSsid;
                            callFuzzyData(connectSsid);
                            // Stops a 1005 that arrives later from restarting the router loop
                            // while the failure prompt is shown.
                            addDeviceSwitchWlanLoadingActivity.mRetryReconnect = false;
                            String sureText = addDeviceSwitchWlanLoadingActivity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
                            DialogConfig.ConfirmCallback confirmCallback = new DialogConfig.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    onSwitchFailConfirm(addDeviceSwitchWlanLoadingActivity);
                                }
                            };
                            PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                            content.primaryText = addDeviceSwitchWlanLoadingActivity.getString(R.string.connect_router_wlan_fail, connectSsid);
                            DialogConfig dialogConfig = new DialogConfig("", content);
                            dialogConfig.setSubtitle(sureText);
                            dialogConfig.disableCancelable();
                            dialogConfig.setConfirmListener(confirmCallback, null);
                            DialogHelper2.showPromptDialog(addDeviceSwitchWlanLoadingActivity, dialogConfig);
                            return;
                        } else {
                            // In the global region the device info is passed on unchanged to the
                            // failure activity, which takes over the flow.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("addScanDeviceInfoKey", addDeviceSwitchWlanLoadingActivity.mAddDeviceInfo);
                            intent.putExtras(bundle);
                            intent.setClassName(addDeviceSwitchWlanLoadingActivity.getPackageName(), AddDeviceSwitchWlanFailureActivity.class.getName());
                            addDeviceSwitchWlanLoadingActivity.startActivity(intent);
                            addDeviceSwitchWlanLoadingActivity.finish();
                            return;
                        }
                    case 1005:
                        // From here on, every 1001 attempt is capped at 10 retries.
                        addDeviceSwitchWlanLoadingActivity.mRetryFlag = false;
                        if (!addDeviceSwitchWlanLoadingActivity.mRetryReconnect) {
                            return;
                        }
                        Handler handler = addDeviceSwitchWlanLoadingActivity.mHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(1001);
                            return;
                        }
                        return;
                    case 1006:
                        // Polls every 2 seconds for up to 10 re-posts. removeMessages first keeps
                        // only one copy queued, and mReconnectCount bounds the total.
                        if (addDeviceSwitchWlanLoadingActivity.mReconnectCount < 10) {
                            removeMessages(1006);
                            sendEmptyMessageDelayed(1006, 2000);
                            addDeviceSwitchWlanLoadingActivity.mReconnectCount++;
                        }
                        // When the stored guide flag is "true", all pending messages are dropped
                        // and the page closes, leaving the flow to the guide.
                        if (TextUtils.equals(DataBaseApi.getInternalStorage(AddDeviceSwitchWlanLoadingActivity.HILINK_GUIDE_KEY), "true")) {
                            String tag = AddDeviceSwitchWlanLoadingActivity.TAG;
                            Object[] objArr = new Object[1];
                            objArr[0] = "finishWhenHiLinkGuiding";
                            Logger.info(tag, Logger.joinLogParts(objArr, "|"));
                            Logger.writeLogFile(tag, objArr);
                            Handler handler2 = addDeviceSwitchWlanLoadingActivity.mHandler;
                            if (handler2 != null) {
                                handler2.removeCallbacksAndMessages(null);
                            }
                            addDeviceSwitchWlanLoadingActivity.finish();
                            return;
                        }
                        return;
                    case AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_CONNECT_TO_TARGET_SSID:
                        if (message == null) {
                            return;
                        } else {
                            if (addDeviceSwitchWlanLoadingActivity.mHandler == null) {
                                Logger.printLog(true, AddDeviceSwitchWlanLoadingActivity.TAG, "mHandler is null");
                                return;
                            }
                            // Same scheme as 1001, but for the hidden app network with a fixed
                            // limit of 30. That allows 31 attempts one second apart, for arg1 0 to
                            // 30, before 1004.
                            if (WifiHelper.isConnectedToSsid(addDeviceSwitchWlanLoadingActivity.mWifiManager, addDeviceSwitchWlanLoadingActivity.mAppSsid, addDeviceSwitchWlanLoadingActivity.mContext)) {
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_DETECT_WIFI_CONNECTED);
                                return;
                            } else if (message.arg1 <= 30) {
                                boolean switchWlanRet2 = WifiHelper.connectHiddenWifi(addDeviceSwitchWlanLoadingActivity.mWifiManager, addDeviceSwitchWlanLoadingActivity.mAppSsid);
                                if (switchWlanRet2) {
                                    addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_DETECT_WIFI_CONNECTED);
                                    return;
                                }
                                Message obtainMessage2 = addDeviceSwitchWlanLoadingActivity.mHandler.obtainMessage();
                                obtainMessage2.arg1 = message.arg1 + 1;
                                obtainMessage2.what = AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_CONNECT_TO_TARGET_SSID;
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendMessageDelayed(obtainMessage2, 1000L);
                                return;
                            } else {
                                addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(1004);
                                return;
                            }
                        }
                    case AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_DETECT_WIFI_CONNECTED:
                        // Joining the app network is not enough on its own. Success still needs
                        // connect type 2, otherwise the page waits 20 seconds for the guide in
                        // 1009.
                        if (addDeviceSwitchWlanLoadingActivity.isConnectedToRouter() && DataBaseApi.getConnectType() == 2) {
                            addDeviceSwitchWlanLoadingActivity.onSwitchWlanSucceed();
                            return;
                        } else {
                            sendEmptyMessageDelayed(AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_WAIT_HILINK_GUIDE, 20000);
                            return;
                        }
                    case AddDeviceSwitchWlanLoadingActivity.MSG_NOT_HILINK_WAIT_HILINK_GUIDE:
                        // Falls back to the router loop only once. Clearing mIsHiLinkDevice also
                        // switches checkConnection to the non-HiLink branch and lets onDestroy
                        // remove the app network.
                        if (addDeviceSwitchWlanLoadingActivity.mIsHiLinkDevice) {
                            addDeviceSwitchWlanLoadingActivity.mIsHiLinkDevice = false;
                            addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessage(1005);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            } else {
                // Retry the hidden app network a few times before falling back to the normal reconnect loop.
                WifiHelper.connectWithConfig(addDeviceSwitchWlanLoadingActivity.mWifiManager, addDeviceSwitchWlanLoadingActivity.mAppSsid, addDeviceSwitchWlanLoadingActivity.mWifiConfig);
                // Each pass posts again 500 ms later, until the fourth attempt hands over to 1005
                // after another 500 ms.
                if (addDeviceSwitchWlanLoadingActivity.mCount++ < 4) {
                    sendEmptyMessageDelayed(MSG_CONNECT_TO_TARGET_SSID, 500);
                    return;
                } else {
                    addDeviceSwitchWlanLoadingActivity.mHandler.sendEmptyMessageDelayed(1005, 500);
                    return;
                }
            }
        }

        /**
         * Dialog dismissal can fail if the window is already gone. Those two exceptions are logged
         * so the settings launch and finish still happen.
         */
        private void onGetInfoErrorConfirm(AddDeviceSwitchWlanLoadingActivity addDeviceSwitchWlanLoadingActivity, DialogInterface dialog) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, AddDeviceSwitchWlanLoadingActivity.TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, AddDeviceSwitchWlanLoadingActivity.TAG, "BadTokenException");
                }
            }
            // Outside the global region the user is sent to the system Wi-Fi settings to join the
            // network by hand before the page closes.
            if (!CustCommUtil.isGlobalRegion()) {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                addDeviceSwitchWlanLoadingActivity.mContext.startActivity(intent);
            }
            addDeviceSwitchWlanLoadingActivity.finish();
        }

        /**
         * Confirm action of the 1004 failure prompt; it follows the same settings-then-finish rule
         * as onGetInfoErrorConfirm, but with no dialog to dismiss.
         */
        private void onSwitchFailConfirm(AddDeviceSwitchWlanLoadingActivity addDeviceSwitchWlanLoadingActivity) {
            if (!CustCommUtil.isGlobalRegion()) {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                addDeviceSwitchWlanLoadingActivity.mContext.startActivity(intent);
            }
            addDeviceSwitchWlanLoadingActivity.finish();
        }
    }

    /**
     * Ends the page on a confirmed link. Device type "061" opens the HiLink main activity. Every
     * other case posts the "wlan_loading_to_hilink_guide" event and clears pending messages so the
     * 1004 timeout cannot fire. finish runs on both paths.
     */
    private void onSwitchWlanSucceed() {
        String str = TAG;
        Object[] objArr = {"onSwitchWlanSucceed"};
        Logger.info(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        AddDeviceInfo addDeviceInfo = this.mAddDeviceInfo;
        if (addDeviceInfo == null || !TextUtils.equals(PRODUCT_ID_WATCH_GUIDE, addDeviceInfo.getDeviceTypeId())) {
            EventBus.post(new EventBus.Event2(WLAN_LOADING_TO_HILINK_DEVICE_ACTIVITY));
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            DeviceConnectHelper.openHiLinkMainActivity(this);
        }
        finish();
    }

    /**
     * Either SSID counts, since HiLink devices stay on the hidden "-APP" network. For non-router
     * devices mAppSsid is "".
     */
    private boolean isConnectedToRouter() {
        return WifiHelper.isConnectedToSsid(this.mWifiManager, this.mConnectSsid, this.mContext) || WifiHelper.isConnectedToSsid(this.mWifiManager, this.mAppSsid, this.mContext);
    }

    /**
     * Matches IDs such as "AZ12": four characters with 'Z' second. The caller must pass a non-null
     * value.
     */
    private static boolean isSpecialProductId(String productId) {
        return productId.length() == 4 && productId.charAt(1) == 'Z';
    }

    // Calls fuzzyData reflectively on the class resolved by ReflectionHelper; the result is not used.
    private static void callFuzzyData(String data) {
        // Invokes a static single-String method through reflection. When the invoked method
        // throws, reflection wraps its exception, so the cause is rethrown instead. Lookup
        // failures, which usually have no cause, are rethrown as they are. Both go out unchecked,
        // so callers such as onCreate and checkConnection can fail here.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
     * without a throws clause. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
