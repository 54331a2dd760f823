/*
 * Shows the detail page of one device attached to the router or mobile broadband device, and lets
 * the user act on it: allow or block its connection, open the speed limit, parent control, rename,
 * device information and upgrade pages, delete an offline entry, or restart or reset a network
 * node. initView binds the views, initComplete loads the global module switch, and doInitComplete
 * then reads the launching extras (a topology node or plain host fields) to fill the fields and
 * decide which rows show. A blocking change goes from the switch to a confirmation dialog, then to
 * applyMbbMacFilter or applyHomeMacFilter, which rewrite cached filter lists, send them and report
 * back through callbacks and messageHandler. hostInfo, mMacAddress, isBlocked, moduleSwitch and
 * EntityCache entries are the state these steps share.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils4;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.CommonUtil2;
import cafebabe.RepeaterUtils;
import cafebabe.ChildSafeDialogHelper;
import cafebabe.ChildSafeAddDeviceQueryCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.MbbMacLogoModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildGuideActivity;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildSafeNetworkMainActivity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class ConnectedUserInformationMBBActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of the page. Holds the cached
     * "multi_macfilter_settings" model, or the request model that applyMbbMacFilter and
     * updateExBlacklist rebuild just before sending it.
     */
    private static WifiMultiMacFilterSettingsIoEntityModel multiMacFilterSettings;

    /**
     * Cached "mac_filter_mbb" model. applyMbbMacFilter uses it when neither the extended nor the
     * multi-SSID filter settings are usable, and edits its arrays in place before sending it.
     */
    private static WifiMacFilterIoEntityModel macFilterSettings;

    /**
     * Cached "multi_basic_settings" model. applyMbbMacFilter edits the first SSID's filter arrays
     * and copies them to every SSID before sending it.
     */
    private static WifiMultiBasicSettingsIoEntityModel multiBasicSettings;

    View restoreFactoryLine;

    private TextView speedLimitText;

    private TextView downloadRateText;

    private ImageView userIcon;

    private TextView uploadRateText;

    private TextView uploadUnitText;

    private TextView downloadUnitText;

    LinearLayout ledMenuLayout;

    LinearLayout deviceUpdateLayout;

    LinearLayout restoreFactoryLayout;

    LinearLayout restartLayout;

    SlipButtonView ledSwitch;

    private TextView onlineTimeText;

    private TextView connectTypeText;

    /**
     * SSID the device is associated with. It is taken from the topology node, the extras or the
     * host list response, and is passed to DeviceInformationActivity only on MBB devices.
     */
    String associatedSsid;

    private TextView parentControlTitle;

    private TextView speedLimitTitle;

    private TextView allowConnectTitle;

    private LinearLayout userHeaderLayout;

    private Device bindDevice;

    View ledLine;

    RelativeLayout speedLimitLayout;

    View restartFactoryLine;

    View speedLimitLine;

    View deviceUpdateLine;

    private LinearLayout detailBrandIconBg;

    SlipButtonView allowConnectSwitch;

    LinearLayout allowConnectLayout;

    View allowConnectLine;

    private View userViewMask;

    private Button deleteDeviceButton;

    Button controlDeviceButton;

    private TextView speedLimitDownRateText;

    private TextView speedLimitUpRateText;

    private LinearLayout speedLimitRateLayout;

    TextView parentControlText;

    LinearLayout parentControlLayout;

    LinearLayout accelerateDataLayout;

    /**
     * Global module switch that gates most rows: time rules, child protection, blacklist, game
     * acceleration, host name change and getHilinkEnabled(). Every read in this page checks it for
     * null first, and buildMacLogoData refreshes it from the "module-switch" cache entry.
     */
    GlobalModuleSwitchIoEntityModel moduleSwitch;

    TextView gameRetryText;

    TextView gameTotalTimeText;

    /**
     * Topology node the page was opened for. When it is present, it supplies the device name, host
     * name, SSID and host info, and the rename, parent control and back paths hand it on.
     */
    NetNodeView.NodeAttrs nodeAttrs;

    LinearLayout qualityLayout;

    /**
     * When true, the next updateSpeedLimitText call leaves the two rate texts untouched; that call
     * always clears the flag again at its end.
     */
    private boolean speedLimitTextShown;

    TextView qualityText;

    ImageView upgradeImage;

    LinearLayout ignoreWeakLayout;

    LinearLayout weakSignalLayout;

    SlipButtonView ignoreWeakSwitch;

    private View ignoreWeakLine;

    private TextView userNameText;

    private LinearLayout deviceInfoLayout;

    private LinearLayout rateLayout;

    private View wideDivider;

    LinearLayout contentLayout;

    /**
     * Cached "multi_macfilter_settings_ex" model with separate white and black lists.
     * applyMbbMacFilter and updateExBlacklist read it to build a new request, but it is not sent
     * itself.
     */
    private WlanMultiMacFilterSettingsExIoEntityModel multiMacFilterExSettings;

    TextView gameDelayText;

    Context context;

    /**
     * Router time text used as the end point of the game acceleration interval. An empty value or
     * "00:00" makes the acceleration time show zero minutes.
     */
    String currentSystemTime;

    CustomTitle customTitle;

    private LinearLayout deviceNameLayout;

    ScrollView scrollView;

    String TAG = "ConnectedUserInformationMBBActivity";

    /**
     * True when the page was opened from a notification or with an SDK device ID. Then the host
     * info is loaded fresh instead of being taken from the extras, and onDestroy restarts the
     * network type check.
     */
    boolean fromNotification = false;

    /**
     * Reconnect timeout timer created by startReconnect. handleSendLoginStatus cancels and clears
     * it when it closes the waiting dialog.
     */
    private Timer timer = null;

    /**
     * These constants mirror the message codes 2, 4, 5 and 6 that messageHandler switches on. The
     * handler and the senders use the literal numbers directly.
     */
    private final int reconnect = 2;

    private final int filterSaved = 4;

    private final int filterFailed = 5;

    private final int systemBusy = 6;

    /**
     * Set while a device that has a speed limit is being blocked and its limit is being switched
     * off first. If the filter change then fails, messageHandler case 5 turns the limit back on.
     * It is cleared when a block starts without a limit or when a filter send succeeds.
     */
    Boolean rateLimitPending = Boolean.FALSE;

    /**
     * Whether the device has a download speed limit. It is read from hostInfo or from the speed
     * limit page result, and is forced false when the WAN uses Wi-Fi and is connected.
     */
    boolean speedLimitEnabled = false;

    HiLinkRequestApi requestManager = null;

    /**
     * Host record of the device shown. updateRateDisplay, buildQosClassModel and updateDeviceImage
     * assume it is non-null. It can be replaced by the extras, the topology node, the host list, a
     * parent control refresh or the speed limit result.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = null;

    /**
     * MAC address of the device shown. Every filter, LED, control and delete request is keyed by
     * it, and the filter lookups compare it by exact, case-sensitive string equality.
     */
    String mMacAddress = "";

    private String mHostName = "";

    String imageName = "logosImg/ic_online_wifi.png";

    String deviceName = "";

    /**
     * Indexes of the time rules that apply to the current device
     */
    List<Integer> timeRuleIndexes = new ArrayList<Integer>();

    /**
     * The maximum number of speed limit rules currently supported
     */
    int maxSpeedLimitCount = 10;

    /**
     * Current speedLimit ability of a single device.
     */
    GlobalModuleSwitchIoEntityModel.SpeedLimitCapType speedLimitCapType =
            GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;

    /**
     * Number of speed limit rules already in use; it is compared with maxSpeedLimitCount before
     * the speed limit page is opened.
     */
    int speedLimitCount = 0;

    /**
     * Count of blocked users passed in by the launching page; applyHomeMacFilter refuses the
     * change at 32 or more.
     */
    int blockUserCount = 0;

    private final int maxEnhanceListSize = 32;

    /**
     * Main-thread handler that runs startLoopRunnable; onDestroy removes any pending run.
     */
    Handler loopHandler = new Handler();

    /**
     * True when the device is (to be) blocked from connecting
     */
    Boolean isBlocked = Boolean.FALSE;

    /**
     * Number of used entries in the current mac filter list
     */
    private int blockedCount = 0;

    /**
     * Capacity of the MBB mac filter arrays. applyMbbMacFilter resets it to 10 on each call, and
     * for extended filters it uses the device's reported maximum instead.
     */
    private int maxMacFilterCount = 10;

    /**
     * 2.4 GHz filter model from the "mac_filter_2g" cache. applyMacFilter rewrites its list, and
     * sendMacFilter stores it back only when the request succeeds.
     */
    private WlanFilterResponseEntityModel macFilter2gResponse = null;

    /**
     * 5 GHz counterpart of macFilter2gResponse, handled the same way under "mac_filter_5g".
     */
    private WlanFilterResponseEntityModel macFilter5gResponse = null;

    /**
     * Enhanced filter model read from the "mac_filter_enhance" cache by applyMacFilterEnhance and
     * isFilterEnhanceFull. fillEnhanceItem edits its items, and sendMacFilterEnhance stores it on
     * success.
     */
    WlanFilterEnhanceIoEntityModel filterEnhanceModel = null;

    /**
     * Stops a second delete on non-MBB devices while one is in flight; the delete callback sets it
     * back on every response.
     */
    private Boolean deleteEnabled = Boolean.TRUE;

    /**
     * When true, a failed block reloads the host info in messageHandler case 5 instead of
     * restoring a speed limit.
     */
    Boolean needsRefresh = Boolean.FALSE;

    /**
     * This phone's MAC, and with localIp its IP address. refreshDeviceView and
     * updateActionVisibility compare them with the host to hide the allow-connect row on the
     * phone's own entry.
     */
    String mLocalMac = "";

    private String localIp = "";

    String hostName = "";

    /**
     * Time of the last accepted allow-connect change; changes within 500 ms of it are ignored.
     */
    long clickTime = 0L;

    /**
     * Lets only one LED request run at a time; changeLedStatus clears it before sending.
     */
    boolean ledRequestAllowed = true;

    /**
     * MAC addresses from the wlan filter query; messageHandler case 7 treats membership as
     * blocked. It is cleared before each query and on back press.
     */
    List<String> wlanFilterList = new ArrayList<String>();

    /**
     * Guest network flag of the device. On home devices without the enhanced filter, a guest keeps
     * the allow-connect row hidden; in enhanced whitelist mode, an active guest shows as allowed.
     */
    boolean isGuest = false;

    /**
     * Weak signal state: "true", "false" or "none". The default "none" hides all weak signal rows
     * (see updateWeakSignalViews).
     */
    String weakFlag = "none";

    /**
     * Whether weak signal filtering is on; the ignore-weak switch shows the inverse.
     */
    boolean weakFltEnabled = false;

    /**
     * Suggestion code; the weak signal tip row shows only when it is "2" and weakFlag is "true"
     * with filtering off.
     */
    String suggestValue = "0";

    /**
     * True when the active filter is a whitelist. The allow-connect switch then means "listed", so
     * blocking removes the MAC instead of adding it.
     */
    boolean isWhitelistMode = false;

    /**
     * Second capability set, read only on home devices. Its getIsSupportWlanFilterEnhance() value
     * of 1 selects the enhanced filter paths; otherwise it stays null and the per-band lists are
     * used.
     */
    WlanModeCapResponseEntityModel wlanModeCap = null;

    /**
     * Whitelisted mac addresses of the band being processed
     */
    List<String> wmacAddressList = new ArrayList<String>();

    /**
     * Blacklisted mac addresses of the band being processed
     */
    List<String> bmacAddressList = new ArrayList<String>();

    /**
     * While true, host list responses update the cache and SSID but do not replace hostInfo;
     * loadHostInfo clears it when it falls back to the host list.
     */
    private boolean hostListLocked = true;

    /**
     * Shared entity instance; requestGameAccelerate puts a new game acceleration builder on it for
     * each request.
     */
    Entity entity = Entity.getInstance();

    /**
     * Request API used here only for the SNTP time query; other requests go through
     * requestManager, which initView sets.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    private DialogInterface.OnClickListener rebootCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Restart confirmation: closes the dialog, then sends control action 2 for mMacAddress.
     */
    private DialogInterface.OnClickListener rebootConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            sendHiLinkControl(2);
        }
    };

    private DialogInterface.OnClickListener resetCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Factory reset confirmation: like the restart listener, but it sends action 3.
     */
    private DialogInterface.OnClickListener resetConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            sendHiLinkControl(3);
        }
    };

    /**
     * Runs when the user confirms an allow-connect change; isBlocked already holds the wanted
     * state. MBB devices go straight to applyMbbMacFilter, which shows its own waiting dialog just
     * before each send. Other devices get the dialog first because applyHomeMacFilter may make an
     * extra query before anything is saved.
     */
    private DialogInterface.OnClickListener blockConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                applyMbbMacFilter();
                return;
            }
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            applyHomeMacFilter();
        }
    };

    /**
     * Cancel undoes the switch move. isBlocked was set to the inverse of the new switch state, so
     * setChecked(isBlocked) restores the old position. For example, turning the switch off sets
     * isBlocked true, and cancel turns the switch back on.
     */
    private DialogInterface.OnClickListener blockCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            allowConnectSwitch.setChecked(isBlocked);
        }
    };

    /**
     * Dispatches the results of the allow-connect and loading flows. Messages that arrive while
     * the page is finishing are dropped, so no view on a closing page is touched.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"message is  null"}));
                return;
            }
            if (isFinishing()) {
                return;
            }
            switch (message.what) {
                // Reconnecting to the Wi-Fi failed
                case 2:
                    dismissWaitingDialogBase();
                    BaseActivity.setReconnecting(false);
                    // When the SSID was being modified, the base class handles the reconnect
                    // status; otherwise the user is asked to reconnect by hand. In both cases the
                    // switch returns to the current isBlocked state and the host info is reloaded.
                    if (mIsConnectModifySsid) {
                        HiLinkBaseActivity.reconnectStatus(ConnectedUserInformationMBBActivity.this);
                    } else {
                        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                    }
                    allowConnectSwitch.setChecked(isBlocked);
                    reloadHostInfo();
                    break;
                // The cached MBB filters have been loaded, so isBlocked is recomputed from them
                // and the page redrawn.
                case 88:
                    dismissLoadingDialog();
                    isBlocked = isMacBlockedInFilter();
                    refreshDeviceView();
                    break;
                // Loading failed: only the loading dialog is closed and a toast shown; the page
                // keeps what it has.
                case 99:
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(context,
                            getString(R.string.IDS_plugin_settings_profile_load_fail));
                    break;
                // Filter saved: the switch is set to the new state, the list page is told by local
                // broadcast to refresh its user info at once, and this page closes.
                case 4:
                    allowConnectSwitch.setChecked(!isBlocked);
                    dismissWaitingDialogBase();
                    if (mLocalBroadcast != null) {
                        Intent intent = new Intent("immediately_start_get_user_info");
                        mLocalBroadcast.sendBroadcast(intent);
                    }
                    finish();
                    break;
                // Blocking or unblocking failed, restore the original state
                case 5:
                    if (isBlocked) {
                        if (isWhitelistMode) {
                            ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_wifiuser_remove_white_fail));
                        } else {
                            ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_wifiuser_block_failed));
                        }
                        // A failed block is undone in one of three ways: reload the host info,
                        // turn back on the speed limit that changeBlockStatus switched off
                        // (rateLimitPending), or just close the dialog. On the QoS path the
                        // waiting dialog stays up until that response arrives.
                        if (needsRefresh) {
                            reloadHostInfo();
                        } else if (rateLimitPending) {
                            QosClassIoEntityModel entityModel = buildQosClassModel(Boolean.TRUE);
                            requestManager.updateQosClass(entityModel, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel response) {
                                    // Only a successful QoS update marks the local host record as
                                    // limited again.
                                    if (response.errorCode == 0) {
                                        hostInfo.setDeviceDownRateEnable(true);
                                    }
                                    dismissWaitingDialogBase();
                                }
                            });
                        } else {
                            dismissWaitingDialogBase();
                        }
                    } else {
                        dismissWaitingDialogBase();
                        if (isWhitelistMode) {
                            ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_wifiuser_add_white_fail));
                        } else {
                            ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
                        }
                    }
                    allowConnectSwitch.setChecked(isBlocked);
                    break;
                // System busy: the switch goes back to the current isBlocked state and the waiting
                // dialog closes.
                case 6:
                    allowConnectSwitch.setChecked(isBlocked);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context, getString(R.string.IDS_common_system_busy));
                    break;
                // The wlan filter list is ready. The device counts as blocked when its MAC is in
                // wlanFilterList, the rule count comes from the node, and the bound device's
                // capability decides the speed limit unit.
                case 7:
                    dismissLoadingDialog();
                    isBlocked = isInWlanFilterList(mMacAddress);
                    allowConnectSwitch.setChecked(!isBlocked);
                    if (nodeAttrs != null) {
                        speedLimitCount = nodeAttrs.getSpeedLimitCount();
                    }
                    try {
                        GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
                        speedLimitCapType = deviceCapability.isSupportSpeedLimit();
                    } catch (Exception e) {
                        // If the query fails, it is compatible with old devices by default.
                        speedLimitCapType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
                    }
                    // Network devices of the topology cannot be blocked
                    if (nodeAttrs != null && ("Controller".equals(nodeAttrs.getHiLinkType())
                            || "Device".equals(nodeAttrs.getHiLinkType()))) {
                        isBlocked = Boolean.TRUE;
                    }
                    // The speed limit row shows only when the device supports some form of limit
                    // and the client is not blocked. Network nodes were just marked blocked, so
                    // they never get the row.
                    if (speedLimitCapType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_NO
                            && !isBlocked) {
                        setSpeedLimitVisible(Boolean.TRUE);
                    } else {
                        setSpeedLimitVisible(Boolean.FALSE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Polls host info every 10 seconds and reschedules itself after each poll. doInitComplete
     * starts it only for home devices.
     */
    Runnable startLoopRunnable = new Runnable() {
        @Override
        public void run() {
            pollHostInfo();
            loopHandler.postDelayed(ConnectedUserInformationMBBActivity.this.startLoopRunnable, 10000L);
        }
    };

    /**
     * Runs after initView. It shows the loading dialog, which later callbacks close, and caches
     * the SDK device ID from the extras before any request is sent.
     */
    @Override
    public void initComplete() {
        showLoadingDialog();

        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"---initData()-getIntent() is null"}));
        }
        // If the page is opened from a push message, use the device ID it carries
        if (null != bundle) {
            String sdkDeviceId = bundle.getString("deviceId");
            if (!TextUtils.isEmpty(sdkDeviceId)) {
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(sdkDeviceId);
            }
        }

        // Both paths load the global module switch; history MBB devices hand it to $32 (caches it
        // and shows the page), others to $33 (reads the change-info capability). Only one of the
        // two requests is sent.
        if (CommonLibUtils.isHistoryMbb()) {
            requestManager.getGlobalModuleSwitch(new MbbConnectedUserModuleSwitchCallback(this));
            return;
        }
        requestManager.getGlobalModuleSwitch(new MbbConnectedUserChangeInfoCallback(this));
    }

    @Override
    public void initView() {
        mPageTag = TAG;
        // The device type is set to MBB before anything in this page reads it.
        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
        setContentView(R.layout.wifi_user_information_mbb);
        context = this;
        // Every request method here goes through requestManager, so it must be set before
        // initComplete sends the first request.
        requestManager = Entity.getCurrentImpl();
        bindDevice = HomeDeviceManager.getInstance().getBindDevice();

        parentControlLayout = findViewById(R.id.wifiuser_parentcontrol_layout);
        parentControlText = findViewById(R.id.wifiuser_parentcontrol_tx);
        speedLimitLayout = findViewById(R.id.wifiuser_speedlimit_layout);
        speedLimitText = findViewById(R.id.wifiuser_speedlimit_tx);
        speedLimitLine = findViewById(R.id.wifiuser_speedlimit_line);
        userIcon = findViewById(R.id.wifiuser_user_iv);
        detailBrandIconBg = findViewById(R.id.detail_brand_icon_bg);
        userViewMask = findViewById(R.id.wifiuser_user_view_mask);
        upgradeImage = findViewById(R.id.wifiuser_device_upgrade_imageview);
        allowConnectLayout = findViewById(R.id.wifiuser_allow_connect_layout);
        allowConnectSwitch = findViewById(R.id.allow_connect_switch);
        allowConnectLine = findViewById(R.id.wifiuser_allow_connect_line);
        deleteDeviceButton = findViewById(R.id.wifiuser_delete_device);
        controlDeviceButton = findViewById(R.id.wifiuser_control_device);
        speedLimitRateLayout = findViewById(R.id.wifiuser_speedlimit_rate_layout);
        speedLimitUpRateText = findViewById(R.id.wifiuser_speedlimit_uprate_tx);
        speedLimitDownRateText = findViewById(R.id.wifiuser_speedlimit_downrate_tx);

        parentControlTitle = findViewById(R.id.wifiuser_parentcontrol_title);
        speedLimitTitle = findViewById(R.id.wifiuser_speedlimit_title);
        allowConnectTitle = findViewById(R.id.allow_connect_title);
        allowConnectTitle.setText(
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifiuser_allow_connect)));
        customTitle = findViewById(R.id.custom_title);
        customTitle.setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.wifiuser_content_layout);

        // The phone's own MAC and IP are read once here and later compared with the host's.
        mLocalMac = CommonLibUtils.getCurrentMAC(context);
        localIp = CommonLibUtils.getCurrentIpAddress(context);

        deviceUpdateLayout = findViewById(R.id.wifiuser_device_update_layout);
        ledMenuLayout = findViewById(R.id.linearlayout_menu_left_led_layout);
        restartLayout = findViewById(R.id.wifiuser_settings_restart_layout);
        restoreFactoryLayout = findViewById(R.id.wifiuser_restore_factory_layout);
        restartFactoryLine = findViewById(R.id.wifiuser_restart_factory_line);
        restoreFactoryLine = findViewById(R.id.wifiuser_restore_factory_line);
        ledLine = findViewById(R.id.wifiuser_led_line);
        deviceUpdateLine = findViewById(R.id.wifiuser_device_update_line);
        ledSwitch = findViewById(R.id.wifiuser_led_control_button);

        qualityLayout = findViewById(R.id.wifiuser_hilink_quality_layout);
        qualityText = findViewById(R.id.wifiuser_hilink_quality_text);
        ignoreWeakSwitch = findViewById(R.id.ignore_weak_switch);
        ignoreWeakLayout = findViewById(R.id.wifiuser_ignore_weak_layout);
        ignoreWeakLine = findViewById(R.id.wifiuser_ignore_weak_line);
        weakSignalLayout = findViewById(R.id.wifi_signal_weak_layout);

        downloadRateText = findViewById(R.id.wifiuser_download_rate);
        uploadRateText = findViewById(R.id.wifiuser_upload_rate);
        downloadUnitText = findViewById(R.id.wifi_user_download_unit);
        uploadUnitText = findViewById(R.id.wifi_user_upload_unit);
        deviceInfoLayout = findViewById(R.id.wifiuser_device_info);
        deviceNameLayout = findViewById(R.id.wifiuser_modify_name);
        userNameText = findViewById(R.id.wifiuser_user_name_tv);
        gameRetryText = findViewById(R.id.game_accelerate_txretryed_text);
        gameDelayText = findViewById(R.id.game_accelerate_txtimedelay_text);
        gameTotalTimeText = findViewById(R.id.game_accelerate_totalaclrtime_text);
        accelerateDataLayout = findViewById(R.id.accelerate_data_layout);
        scrollView = findViewById(R.id.device_detail_scrollview_layout);
        wideDivider = findViewById(R.id.wifi_user_wide_divider);
        rateLayout = findViewById(R.id.device_rate_layout);
        contentLayout = findViewById(R.id.device_content_layout);

        onlineTimeText = findViewById(com.huawei.mw.plugin.settings.R.id.online_time);
        connectTypeText = findViewById(com.huawei.mw.plugin.settings.R.id.connect_type);

        TextView[] rateTextArray = new TextView[] {
                uploadUnitText, downloadUnitText, uploadRateText, downloadRateText
        };

        // Gives each rate text a 1 dp drop shadow offset 1 dp downward, after moving the view to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            for (int i = 0; i < rateTextArray.length; i++) {
                TextView textView = rateTextArray[i];
                textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                textView.setShadowLayer(CommonLibUtils.dip2px(this, 1.0f), 0,
                        CommonLibUtils.dip2px(this, 1.0f), ContextCompat.getColor(this, R.color.black_20alpha));
            }
        }
        customTitle.setBackBtnVisible(false);
        // The rows start disabled and gray; refreshDeviceView and doInitComplete enable them once
        // host data is in.
        setGrayOrNot(false);

        // Devices that support one-key upgrade get a taller header, 200 dp, centered.
        if (bindDevice != null && bindDevice.getDeviceCapability() != null
                && bindDevice.getDeviceCapability().isSupportOneKeyUpgrade()) {
            userHeaderLayout = findViewById(R.id.wifi_user_header);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) userHeaderLayout.getLayoutParams();
            lp.height = CommonLibUtils.dip2px(context, 200.0f);

            lp.gravity = Gravity.CENTER;
            userHeaderLayout.setLayoutParams(lp);
        }

        // Only home devices read the second capability set; elsewhere wlanModeCap stays null and
        // the plain filter paths are used.
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            wlanModeCap = CommonUtil2.getDeviceSecondCapability();
        }
    }

    /**
     * Shows connection type, current rates and online time of the device
     */
    final void updateRateDisplay() {
        // Needs a non-null hostInfo. The connection type is set only when getHilinkEnabled() is 1:
        // 5 GHz, 2.4 GHz and DC each have a label, and LAN interfaces show as USB direct connect
        // on "mobile-wifi" devices or as wired otherwise.
        if (hostInfo.isActive()) {
            if (moduleSwitch != null && 1 == moduleSwitch.getHilinkEnabled()) {
                String connectTypeString;
                if ("5GHz".equalsIgnoreCase(hostInfo.getFrequency())) {
                    connectTypeString = getString(R.string.IDS_plugin_connected_user_style_better);
                } else if ("2.4GHz".equalsIgnoreCase(hostInfo.getFrequency())) {
                    connectTypeString = getString(R.string.IDS_plugin_connected_user_style_small);
                } else if ("DC".equalsIgnoreCase(hostInfo.getFrequency())) {
                    connectTypeString = getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_dc_access);
                } else if (hostInfo.getLayer2Interface() != null
                        && hostInfo.getLayer2Interface().toUpperCase(Locale.ROOT).startsWith("LAN")) {
                    if ("mobile-wifi".equalsIgnoreCase(EntityCache.getString("device-classify"))) {
                        connectTypeString = getString(
                                com.huawei.mw.plugin.settings.R.string.IDS_mbb_plugin_usb_direct_connect);
                    } else {
                        connectTypeString = getString(
                                com.huawei.mw.plugin.settings.R.string.IDS_plugin_connected_user_style_wire);
                    }
                } else {
                    connectTypeString = getString(R.string.router_default_value);
                }
                connectTypeText.setText(connectTypeString);
            }
            int downByte = hostInfo.getDownRate();
            int upByte = hostInfo.getUpRate();
            if (downloadRateText != null) {
                // The reported rate is multiplied by 8 for the Kbps figure, and from 1024 up it is
                // shown in Mbps with one decimal in the default locale. For example, rate 200
                // gives 1600, shown as 1.6 /Mbps, while rate 100 gives 800 /Kbps.
                int downKByte = downByte * 8;
                if (downKByte >= 1024) {
                    String downAllByte = String.format("%.1f", downKByte / 1024.0d);
                    downloadRateText.setText(downAllByte);
                    downloadUnitText.setText(" /Mbps");
                } else {
                    String downAllByte = String.valueOf(downKByte);
                    downloadRateText.setText(downAllByte);
                    downloadUnitText.setText(" /Kbps");
                }
            }

            if (uploadRateText != null) {
                int uploadKByte = upByte * 8;
                if (uploadKByte >= 1024) {
                    String uploadAllByte = String.format("%.1f", uploadKByte / 1024.0d);
                    uploadRateText.setText(uploadAllByte);
                    uploadUnitText.setText(" /Mbps");
                } else {
                    String uploadAllByte = String.valueOf(uploadKByte);
                    uploadRateText.setText(uploadAllByte);
                    uploadUnitText.setText(" /Kbps");
                }
            }

        } else {
            // An offline device shows placeholder values in every field.
            downloadRateText.setText(getString(R.string.router_default_value));
            uploadRateText.setText(getString(R.string.router_default_value));
            downloadUnitText.setText(getString(R.string.router_default_network_speed));
            uploadUnitText.setText(getString(R.string.router_default_network_speed));
            connectTypeText.setText(getString(R.string.router_default_value));
            onlineTimeText.setText(getString(R.string.router_default_value));

        }
        // The online time is computed in both branches and replaces the placeholder set above.
        String specificTime = getConnectTime(hostInfo.getAccessRecord());
        onlineTimeText.setText(specificTime);
    }

    /**
     * Main redraw once host data is in: live rates or the centered header, enabled rows and click
     * listeners, the header, then the visibility of each action row, and last the parent control
     * text or a time rule query.
     */
    final void refreshDeviceView() {
        if (hostInfo != null && 1 == hostInfo.getShowDeviceRealRate()) {
            updateRateDisplay();
        } else {
            hideRateLayout();
        }
        setGrayOrNot(true);

        View[] views = new View[] {
                deviceNameLayout, parentControlLayout, speedLimitLayout, allowConnectLayout, deleteDeviceButton,
                deviceUpdateLayout, restartLayout, ledMenuLayout, restoreFactoryLayout, deviceInfoLayout
        };
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setOnClickListener(this);
            }

        }

        refreshHeaderView();

        // Parent control, speed limit and delete start hidden. The parent control row then shows
        // when either time rules or child protection is enabled; the speed limit row waits for the
        // filter results.
        parentControlLayout.setVisibility(View.GONE);

        speedLimitLayout.setVisibility(View.GONE);
        speedLimitLine.setVisibility(View.GONE);
        deleteDeviceButton.setVisibility(View.GONE);
        boolean canUseChildControl =
                moduleSwitch != null && 1 == moduleSwitch.getTimeRuleEnable() ? true : false;
        if (!canUseChildControl) {
            boolean canUseSafeNetwork =
                    (moduleSwitch != null && 1 == moduleSwitch.getChildProtectEnable()) ? true
                            : false;
            if (!canUseSafeNetwork) {
                parentControlLayout.setVisibility(View.GONE);
            } else {
                parentControlLayout.setVisibility(View.VISIBLE);
            }
        } else {
            parentControlLayout.setVisibility(View.VISIBLE);
        }
        // Game acceleration: the router time (SNTP) is read first; $1 then requests the game data.
        if (moduleSwitch != null && 1 == moduleSwitch.getHiGameEnabled()) {
            mEntity.getSntpInfo(new MbbConnectedUserSntpCallback(this));
        }
        // The allow-connect row is hidden for this phone (matched by MAC or IP), when the
        // blacklist feature is off, and for wired "LAN" hosts; it is never made visible here.
        boolean isCurrentDevice = hostInfo != null && mLocalMac.equalsIgnoreCase(hostInfo.getMacAddress());
        boolean isLocalAddress = hostInfo != null && localIp.equals(hostInfo.getIpAddress());

        if (isCurrentDevice || isLocalAddress) {

            allowConnectLayout.setVisibility(View.GONE);
            allowConnectLine.setVisibility(View.GONE);
        } else if (moduleSwitch != null && 0 == moduleSwitch.getBlacklistEnable()) {
            allowConnectLayout.setVisibility(View.GONE);
            allowConnectLine.setVisibility(View.GONE);
        }

        if (hostInfo != null && "LAN".equals(hostInfo.getLayer2Interface())) {
            allowConnectLayout.setVisibility(View.GONE);
            allowConnectLine.setVisibility(View.GONE);
        }

        // Delete is offered only for offline, unblocked devices; without hostInfo the button stays
        // hidden.
        if (hostInfo != null) {
            if (hostInfo.isActive()) {
                deleteDeviceButton.setVisibility(View.GONE);
            } else if (isBlocked) {
                deleteDeviceButton.setVisibility(View.GONE);
            } else if (!isBlocked) {
                deleteDeviceButton.setVisibility(View.VISIBLE);
            }
        }
        // checkParentControlStatus returns false when child protection is off or there is no host.
        // Only then are time rules fetched, and only if getTimeRuleEnable() is 1.
        if (!checkParentControlStatus()) {
            boolean module = moduleSwitch != null && 1 == moduleSwitch.getTimeRuleEnable() ? true :
                    false;
            if (module) {
                requestManager.getTimeRules(new MbbConnectedUserTimeRulesCallback(this));
            }
        }
    }

    /**
     * Turns the access record into relative text or a short date. The current time is formatted
     * and parsed back so both dates have whole-second precision. If the record does not parse,
     * both dates stay close to now and the result is "just before".
     */
    private String getConnectTime(String connectTime) {
        if (TextUtils.isEmpty(connectTime)) {
            return getString(R.string.IDS_common_unknown);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Get the system time
        long currentMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String systemTime = simpleDateFormat1.format(new Date(currentMillis));
        Date accessDate = new Date(System.currentTimeMillis());
        Date systemDate = new Date(System.currentTimeMillis());
        try {
            accessDate = simpleDateFormat.parse(connectTime);
            systemDate = simpleDateFormat1.parse(systemTime);
        } catch (ParseException e) {
            FileLogger.warn(TAG, "ParseException:");
        }
        long sub = systemDate.getTime() - accessDate.getTime();
        final long sec = 60;
        final long hours = 24;
        // The variable names do not match their contents: min holds seconds, hour holds minutes
        // and day holds hours. For example, 5400000 ms gives min 5400, hour 90 and day 1, so the
        // hours plural with 1 is shown; under 60 s gives "just before". A negative difference, or
        // one of 24 hours or more, falls through to the date.
        if (sub >= 0) {
            long min = sub / 1000L;
            long hour = min / sec;
            long day = hour / sec;
            if (min < sec) {
                return getString(R.string.IDS_plugin_connected_user_time_just_before);
            } else if (hour < sec) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before,
                        (int) hour, (int) hour);
            } else if (day < hours) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                        (int) day, (int) day);
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(accessDate);

        String month = "";
        final float nineF = 9.0F;
        final float tenF = 10.0F;
        // Calendar months start at 0, so month indexes below 9 get a leading zero after adding 1;
        // day, hour and minute are padded below 10. For example, month index 2 gives "03" and
        // minute 7 gives "07", joined as month/day hour:minute.
        if (calendar.get(Calendar.MONTH) < nineF) {
            month = "0" + String.valueOf(calendar.get(Calendar.MONTH) + 1);
        } else {
            month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }
        String day = "";
        if (calendar.get(Calendar.DATE) < tenF) {
            day = "0" + String.valueOf(calendar.get(Calendar.DATE));
        } else {
            day = String.valueOf(calendar.get(Calendar.DATE));
        }
        String hours2 = "";
        if (calendar.get(Calendar.HOUR_OF_DAY) < tenF) {
            hours2 = "0" + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        } else {
            hours2 = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        }
        String min = "";
        if (calendar.get(Calendar.MINUTE) < tenF) {
            min = "0" + String.valueOf(calendar.get(Calendar.MINUTE));
        } else {
            min = String.valueOf(calendar.get(Calendar.MINUTE));
        }
        String accessRecordtimeString = month + "/" + day + " " + hours2 + ":" + min;
        return accessRecordtimeString;
    }

    /**
     * Duration text between the start and current game acceleration times, both parsed with the
     * pattern from a string resource and passed on in seconds. A start later than the current
     * time, or a parse failure, gives zero minutes.
     */
    final String getTimeInterval(String currentTime, String startTime) {
        DateFormat dateFormat = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_sntp_time));
        try {
            Date currentDate = dateFormat.parse(currentTime);
            Date startDate = dateFormat.parse(startTime);
            long currentMillis = currentDate.getTime();
            long startMillis = startDate.getTime();
            if (currentMillis >= startMillis) {
                return CommonLibUtils.formatTime(context, (currentMillis - startMillis) / 1000L);
            }
        } catch (ParseException e) {
            FileLogger.warn(TAG, "ParseException..");
        }
        return getResources()
                .getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0);
    }

    /**
     * Checks whether the current mac address is in the cached mac filter list
     */
    final boolean isMacBlockedInFilter() {
        boolean isBlock = false;
        BaseEntityModel featureModel = EntityCache.get("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;
        if (featureModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) featureModel;
        }
        BaseEntityModel model;
        // The extended filter is read from its own cache key when the Wi-Fi feature switch reports
        // the extension; otherwise the multi-SSID filter key is read.
        if (wifiFeatureSwitch != null
                && 1 == wifiFeatureSwitch.getWifiMacFilterExtendEnable()) {
            model = EntityCache.get("multi_macfilter_settings_ex");
        } else {
            model = EntityCache.get("multi_macfilter_settings");
        }
        // Without a cached filter model, the fallback is the first SSID of the multi-SSID basic
        // settings when multi-SSID is on, or else the single "mac_filter_mbb" model.
        if (model == null) {
            if (moduleSwitch != null
                    && 1 == moduleSwitch.getMultSsidEnable()) {
                BaseEntityModel entityModel = EntityCache.get("multi_basic_settings");
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettings = null;
                if (entityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
                    wifiMultiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) entityModel;
                }
                if (wifiMultiBasicSettings != null && null != wifiMultiBasicSettings.getSsidList()
                        && !wifiMultiBasicSettings.getSsidList().isEmpty()) {
                    WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSetting =
                            wifiMultiBasicSettings.getSsidList().get(0);
                    if (wifiMultiBasicSetting != null) {
                        String[] wifiMacFilterMacs = wifiMultiBasicSetting.getWifiMacFilterMacs();
                        for (String macBlackList : wifiMacFilterMacs) {
                            if (macBlackList.equals(mMacAddress)) {
                                isBlock = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                BaseEntityModel baseEntityModel = EntityCache.get("mac_filter_mbb");
                WifiMacFilterIoEntityModel wifiMacFilter = null;
                if (baseEntityModel instanceof WifiMacFilterIoEntityModel) {
                    wifiMacFilter = (WifiMacFilterIoEntityModel) baseEntityModel;
                }
                if (wifiMacFilter != null) {
                    String[] wifiMacFilterMacs = wifiMacFilter.getWifiMacFilterMacs();
                    for (String macBlackList : wifiMacFilterMacs) {
                        if (macBlackList.equals(mMacAddress)) {
                            isBlock = true;
                            break;
                        }
                    }
                }
            }
        } else if (wifiFeatureSwitch != null
                && 1 == wifiFeatureSwitch.getWifiMacFilterExtendEnable()) {
            WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsEx = null;

            if (model instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
                wlanMultiMacFilterSettingsEx = (WlanMultiMacFilterSettingsExIoEntityModel) model;
            }
            if (wlanMultiMacFilterSettingsEx != null && wlanMultiMacFilterSettingsEx.getSsids() != null
                    && !wlanMultiMacFilterSettingsEx.getSsids().isEmpty()) {
                // Only the first SSID's blacklist is checked, so a whitelist entry never counts as
                // blocked here.
                for (String macBlackList : wlanMultiMacFilterSettingsEx.getSsids()
                        .get(0)
                        .getWifiMacFilterMacBlacklist()) {
                    if (macBlackList != null && macBlackList.equals(mMacAddress)) {
                        isBlock = true;
                        break;
                    }
                }
            }
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"wifimacfilterextendenable != 1"}));

            WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSets = null;

            if (model instanceof WifiMultiMacFilterSettingsIoEntityModel) {
                wifiMultiMacFilterSets = (WifiMultiMacFilterSettingsIoEntityModel) model;
            }
            if (wifiMultiMacFilterSets != null && wifiMultiMacFilterSets.getSsids() != null
                    && !wifiMultiMacFilterSets.getSsids().isEmpty()) {
                for (String macBlackList : wifiMultiMacFilterSets.getSsids()
                        .get(0)
                        .getWifiMacFilterMacs()) {
                    if (macBlackList != null && macBlackList.equals(mMacAddress)) {
                        isBlock = true;
                        break;
                    }
                }
            }
        }
        return isBlock;
    }

    /**
     * Merges the cached 2.4G and 5G mac filter lists without duplicates
     */
    private static List<String> collectFilteredMacs() {
        List<String> results = new ArrayList<>();

        BaseEntityModel res24g = EntityCache.get("mac_filter_2g");
        WlanFilterResponseEntityModel filter24g = null;
        if (res24g instanceof WlanFilterResponseEntityModel) {
            filter24g = (WlanFilterResponseEntityModel) res24g;
        }

        BaseEntityModel res5g = EntityCache.get("mac_filter_5g");
        WlanFilterResponseEntityModel filter5g = null;
        if (res5g instanceof WlanFilterResponseEntityModel) {
            filter5g = (WlanFilterResponseEntityModel) res5g;
        }

        if (filter24g != null && filter24g.getMacAddress() != null) {
            results.addAll(filter24g.getMacAddress());
        }
        // 2.4 GHz entries are taken as they are, and a 5 GHz entry is added only if it is not yet
        // present. For example, 2.4 [A, B] and 5 [B, C] give [A, B, C].
        if (filter5g != null && filter5g.getMacAddress() != null) {
            for (int i = 0; i < filter5g.getMacAddress().size(); i++) {
                if (!results.contains(filter5g.getMacAddress().get(i))) {
                    results.add(filter5g.getMacAddress().get(i));
                }
            }
        }
        return results;
    }

    /**
     * Draws the icon, the switch and the names. Without hostInfo, the icon comes from the asset
     * named by imageName, falling back to the generic drawable when the name is empty or the asset
     * does not load. The switch shows !isBlocked, and deviceName fills both the name text and the
     * title.
     */
    void refreshHeaderView() {

        if (null != hostInfo) {
            updateDeviceImage();
        } else {
            detailBrandIconBg.setBackgroundResource(R.drawable.shape_round_device_bg);
            if (!TextUtils.isEmpty(imageName)) {
                Bitmap bm = CommonUtils4.loadAssetBitmap(context, imageName);
                if (null != bm) {
                    userIcon.setImageBitmap(bm);
                } else {
                    userIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wifiuser));
                }
            } else {
                userIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wifiuser));
            }
        }
        allowConnectSwitch.setChecked(!isBlocked);

        userNameText.setText(deviceName);
        customTitle.setTitleText(deviceName);
    }

    /**
     * Picks one of three icon sources; the first and last need a non-null hostInfo. A cached
     * "change_info" of "true" loads the device icon and masks it when offline; a node whose
     * getHiLinkType() is "Device" gets the mesh router image; anything else gets a drawable that
     * also depends on isBlocked, with no round background.
     */
    final void updateDeviceImage() {
        if (TextUtils.equals("true", EntityCache.getString("change_info"))) {
            GreenChannelImageUtils.updateDeviceIcon(this, hostInfo, userIcon);
            detailBrandIconBg.setBackgroundResource(R.drawable.shape_round_device_bg);
            if (!hostInfo.isActives()) {
                userViewMask.setVisibility(View.VISIBLE);
            } else {
                userViewMask.setVisibility(View.GONE);
            }
        } else if (nodeAttrs != null && TextUtils.equals(nodeAttrs.getHiLinkType(), "Device")) {
            setRouterMeshImage();
        } else {
            userIcon.setImageDrawable(Utils.getHostInfoDrawable(this, hostInfo, isBlocked));
            detailBrandIconBg.setBackground(null);
        }
    }

    /**
     * A resource of 0, or the common default, means no mesh image. The master router placeholder
     * is set first, then replaced by a locally stored image for the product ID on MBB, or loaded
     * by product ID when none is stored or on other device types.
     */
    private void setRouterMeshImage() {
        detailBrandIconBg.setBackgroundResource(R.drawable.shape_round_device_bg);
        int imageRes = RouterImageUtil.getInstance().getRouterMeshDrawable(buildRouterInfo(), true);
        if (imageRes == 0 || imageRes == R.drawable.common_default) {
            // The default mesh device icon is displayed when no picture is available.
            userIcon.setImageResource(R.drawable.common_router_master);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                // Local devices use local image loading
                Bitmap image = null;
                if (hostInfo != null) {
                    image = RouterImageUtil.getInstance().getLocalDeviceImage(hostInfo.getProdId());
                }
                if (image != null) {
                    userIcon.setImageBitmap(image);
                } else {
                    if (hostInfo != null) {
                        RouterImageUtil.getInstance().setRouterPicByPorId(hostInfo.getProdId(), userIcon);
                    }
                }
            } else {
                if (hostInfo != null) {
                    RouterImageUtil.getInstance().setRouterPicByPorId(hostInfo.getProdId(), userIcon);
                }
            }
        } else {
            userIcon.setImageResource(imageRes);
        }
    }

    /**
     * Copies the identifying fields used for the image lookup; without hostInfo an empty info is
     * returned.
     */
    private SimpleRouterInfo buildRouterInfo() {
        SimpleRouterInfo routerInfo = new SimpleRouterInfo();
        if (hostInfo != null) {
            routerInfo.setMac(hostInfo.getMacAddress());
            routerInfo.setProId(hostInfo.getProdId());
            routerInfo.setActualMenu(hostInfo.getActualManu());
            routerInfo.setActualType(hostInfo.getActualType());
            routerInfo.setIconType(hostInfo.getIconType());
            routerInfo.setVendorClassId(hostInfo.getVendorClassId());
            routerInfo.setBrands(hostInfo.getDevBrands());
        }
        return routerInfo;
    }

    /**
     * When getHilinkEnabled() is 1, one host info request is sent and its callback is told whether
     * the device is MBB. Otherwise hostListLocked is cleared, so the host list response may
     * replace hostInfo with the entry built for mMacAddress.
     */
    final void loadHostInfo() {
        if (moduleSwitch != null && 1 == moduleSwitch.getHilinkEnabled()) {
            boolean isMbb = Entity.DEVICE_TYPE.MBB == Entity.getDeviceType() ? true : false;
            requestManager.getHostInfo(new MbbConnectedUserHostInfoCallback(this, isMbb));
            return;
        }
        hostListLocked = false;
        requestHostList();
        refreshHostInfo();
    }

    /**
     * Decides the allow-connect row and the delete button for hostModel. Matching this phone's MAC
     * or IP hides the row only while HomeDeviceManager.isbLocal() is true. A guest also hides it,
     * but only on home devices without the enhanced filter. Among offline devices, blocked ones
     * keep the row so they can be unblocked and hide delete, and unblocked ones show delete.
     */
    final void updateActionVisibility(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel) {
        boolean isActive = hostModel.isActives();
        String layer2Interface = hostModel.getLayer2Interface();
        String vendorClassId = CommonLibUtils.formatChars(hostModel.getVendorClassId());
        // Routers, the local phone and wired devices cannot be blocked
        if (!vendorClassId.contains("router") && !vendorClassId.contains("repeater")
                && !vendorClassId.contains("router_4")
                && (!CommonLibUtils.formatChars(mMacAddress).equalsIgnoreCase(CommonLibUtils.formatChars(mLocalMac))
                || !HomeDeviceManager.isbLocal())
                && !CommonLibUtils.formatChars(layer2Interface).startsWith("LAN")) {
            boolean isGuestDevice;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (wlanModeCap == null || wlanModeCap.getIsSupportWlanFilterEnhance() != 1) {
                    isGuestDevice = isGuest;
                } else {
                    isGuestDevice = false;
                }
            } else {
                isGuestDevice = false;
            }
            if (!isGuestDevice && (!localIp.equals(hostInfo.getIpAddress()) || !HomeDeviceManager.isbLocal())) {
                allowConnectLayout.setVisibility(View.VISIBLE);
                allowConnectLine.setVisibility(View.VISIBLE);
            } else {
                allowConnectLayout.setVisibility(View.GONE);
                allowConnectLine.setVisibility(View.GONE);
            }
        } else {
            allowConnectLayout.setVisibility(View.GONE);
            allowConnectLine.setVisibility(View.GONE);
        }

        if (isActive) {
            deleteDeviceButton.setVisibility(View.GONE);
        } else {
            if (isBlocked) {
                deleteDeviceButton.setVisibility(View.GONE);
                allowConnectLayout.setVisibility(View.VISIBLE);
                allowConnectLine.setVisibility(View.VISIBLE);
            } else {
                deleteDeviceButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Home redraw from hostInfo. mMacAddress and mHostName are taken from it before the header and
     * action visibility read them, and both MACs are registered as hints first. It ends by reading
     * the speed limit state from the host.
     */
    final void initHomeView() {
        if (hostInfo == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"innerWlanHostInfoModel is null!"}));
            return;
        }
        // Show the rates only when the device reports them
        if (hostInfo != null && 1 == hostInfo.getShowDeviceRealRate()) {
            updateRateDisplay();
        } else {
            hideRateLayout();
        }
        mMacAddress = hostInfo.getMacAddress();
        mHostName = hostInfo.getHostName();
        CommonLibUtils.setMacHint(mLocalMac);
        CommonLibUtils.setMacHint(mMacAddress);
        refreshHeaderView();

        View[] views = new View[] {
                deviceNameLayout, parentControlLayout, speedLimitLayout, allowConnectLayout, deleteDeviceButton,
                deviceUpdateLayout, restartLayout, ledMenuLayout, restoreFactoryLayout, deviceInfoLayout
        };
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setOnClickListener(this);
            }
        }

        updateActionVisibility(hostInfo);
        speedLimitEnabled = hostInfo.isDeviceDownRateEnable();
    }

    /**
     * Shows the control button for local routers, repeaters and PLC APs of the network
     */
    final void showRouterControl() {
        if (nodeAttrs != null) {
            String deviceType = CommonLibUtils.formatChars(nodeAttrs.getDeviceType());
            if (HomeDeviceManager.isbLocal()
                    && (deviceType.contains("repeater") || deviceType.contains("router")
                    || deviceType.contains("PLCAP"))
                    && ("Controller".equals(nodeAttrs.getHiLinkType())
                    || "Device".equals(nodeAttrs.getHiLinkType()))) {
                // The button is only ever made visible here; this method never hides it.
                controlDeviceButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes the speed limit before blocking, then updates the mac filter
     */
    final void changeBlockStatus() {
        if (isBlocked) {
            // A limited device being blocked first has its limit switched off. This method then
            // returns without touching the filter and leaves the next step to
            // MbbConnectedUserQosClassCallback, which holds the same model. rateLimitPending lets
            // a later filter failure turn the limit back on.
            if (hostInfo != null && hostInfo.isDeviceDownRateEnable()) {
                rateLimitPending = Boolean.TRUE;
                QosClassIoEntityModel entityModel = buildQosClassModel(Boolean.FALSE);
                requestManager.updateQosClass(entityModel,
                        new MbbConnectedUserQosClassCallback(this, entityModel));
                return;
            }
            rateLimitPending = Boolean.FALSE;
            // Unblocking, and blocking without a limit, go straight to the filter: the enhanced
            // one when the home device supports it, otherwise the per-band lists.
            if (wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1) {
                applyMacFilterEnhance();
                return;
            }
            applyMacFilter();
            return;
        }
        if (wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1) {
            applyMacFilterEnhance();
            return;
        }
        applyMacFilter();
    }

    /**
     * Fetches the host list from one of two APIs, chosen by getHostInfoEnable(). On success it may
     * replace hostInfo (unless locked), caches the list as "wifi_host_list", keeps the SSID and
     * moves on to the mac filter query. A failed response closes the loading dialog and shows a
     * toast.
     */
    final void requestHostList() {
        if (moduleSwitch != null && moduleSwitch.getHostInfoEnable() == 1) {
            requestManager.getHostInfoList(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof WifiHostListResponseEntityModel && response.errorCode == 0) {
                        WifiHostListResponseEntityModel hostList = (WifiHostListResponseEntityModel) response;
                        if (!hostListLocked) {
                            hostInfo = findHostInfo(hostList);
                        }
                        EntityCache.put("wifi_host_list", hostList);
                        associatedSsid = hostList.getAssociatedSsid();
                        queryMacFilterInfo();
                        return;
                    }
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_settings_profile_load_fail));
                }
            });
            return;
        }
        requestManager.getWifiHostList(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    if (response instanceof WifiHostListResponseEntityModel) {
                        WifiHostListResponseEntityModel hostList = (WifiHostListResponseEntityModel) response;
                        if (!hostListLocked) {
                            hostInfo = findHostInfo(hostList);
                        }
                        associatedSsid = hostList.getAssociatedSsid();
                        EntityCache.put("wifi_host_list", hostList);
                        queryMacFilterInfo();
                        return;
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_settings_profile_load_fail));
                }
            }
        });
    }

    /**
     * Builds the blacklist request from the extended mac filter settings
     */
    private void updateExBlacklist() {
        // findEmptyMacSlot also recounts blockedCount, which checkFilterFull depends on, so it has
        // to run first. With 10 slots and a blacklist [A, B, "", ...], blockedCount is 2 and index
        // is 2, so blocking C writes C and hostName into slot 2.
        int index = findEmptyMacSlot(multiMacFilterExSettings.getSsids().get(0).getWifiMacFilterMacBlacklist());
        // A fresh blacklist request (status 2, index 0) is built with one SSID entry sized to
        // maxMacFilterCount, and it replaces the static multiMacFilterSettings.
        multiMacFilterSettings = new WifiMultiMacFilterSettingsIoEntityModel();
        multiMacFilterSettings.setIndex(0);
        multiMacFilterSettings.setWifiMacFilterStatus(2);
        multiMacFilterSettings.setSsids(new ArrayList<WifiMultiMacFilterSettingsIoEntityModel>());
        WifiMultiMacFilterSettingsIoEntityModel settings = new WifiMultiMacFilterSettingsIoEntityModel();
        settings.setIndex(0);
        settings.setWifiMacFilterStatus(2);
        settings.setWifiMacFilterMacs(new String[maxMacFilterCount]);
        settings.setWifiHostNames(new String[maxMacFilterCount]);
        if (isBlocked) {
            if (checkFilterFull()) {
                return;
            }
            if (-1 == index) {
                return;
            }
            for (int i = 0; i < maxMacFilterCount; i++) {
                settings.getWifiMacFilterMacs()[i] =
                        multiMacFilterExSettings.getSsids().get(0).getWifiMacFilterMacBlacklist()[i];
                settings.getWifiHostNames()[i] =
                        multiMacFilterExSettings.getSsids().get(0).getWifiHostNameBlacklist()[i];
            }
            if (!containsCurrentMac(settings.getWifiMacFilterMacs())) {
                settings.getWifiMacFilterMacs()[index] = mMacAddress;
                settings.getWifiHostNames()[index] = hostName;
            }
        } else {
            // Unblocking copies every entry except the current MAC, which leaves that slot null.
            for (int i = 0; i < maxMacFilterCount; i++) {
                if (!mMacAddress.equals(
                        multiMacFilterExSettings.getSsids().get(0).getWifiMacFilterMacBlacklist()[i])) {
                    settings.getWifiMacFilterMacs()[i] =
                            multiMacFilterExSettings.getSsids().get(0).getWifiMacFilterMacBlacklist()[i];
                    settings.getWifiHostNames()[i] =
                            multiMacFilterExSettings.getSsids().get(0).getWifiHostNameBlacklist()[i];
                }
            }
        }
        multiMacFilterSettings.getSsids().add(settings);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        WifiMultiMacFilterSettingsIoEntityModel settingsToSend = multiMacFilterSettings;
        // The rebuilt model is both sent and handed to the save callback.
        requestManager.deleteWifiMultiMacFilterSettings(settingsToSend,
                new MbbConnectedUserMultiMacFilterSaveCallback(this, settingsToSend));
    }

    /**
     * True when any entry equals mMacAddress; an empty mMacAddress never matches.
     */
    private boolean containsCurrentMac(String[] macs) {
        if (macs != null && macs.length != 0) {
            for (int i = 0; i < macs.length; i++) {
                if (!TextUtils.isEmpty(mMacAddress) && mMacAddress.equals(macs[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Full means blockedCount equals maxMacFilterCount, so findEmptyMacSlot must already have run
     * on the same list. When full, the switch is put back and a toast specific to the mode is
     * shown.
     */
    private Boolean checkFilterFull() {
        if (maxMacFilterCount == blockedCount) {
            allowConnectSwitch.setChecked(isBlocked);
            if (isWhitelistMode) {
                ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_plugin_wifiuser_white_full));
            } else {
                ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_plugin_wifiuser_block_full));
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Counts the used entries into blockedCount and returns the first empty slot, or -1
     */
    private int findEmptyMacSlot(String[] macs) {
        // Reads exactly maxMacFilterCount entries, so the array must be at least that long; null
        // and "" both count as empty. For example, [A, null, B, "", ...] gives blockedCount 2 and
        // returns slot 1.
        blockedCount = 0;
        for (int i = 0; i < maxMacFilterCount; i++) {
            if (macs[i] != null && !"".equals(macs[i])) {
                blockedCount++;
            }
        }
        for (int i = 0; i < maxMacFilterCount; i++) {
            if (macs[i] == null || "".equals(macs[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * QoS request for the current host where only the enable flag is chosen by the caller. Every
     * ID and the stored maximum download rate come from hostInfo, which must not be null.
     */
    QosClassIoEntityModel buildQosClassModel(Boolean isEnabled) {
        QosClassIoEntityModel entityModel = new QosClassIoEntityModel();
        entityModel.setActualName(hostInfo.getActualName());
        entityModel.setDeviceDownRateEnable(isEnabled);
        entityModel.setDeviceMaxDownLoadRate(hostInfo.getDeviceMaxDownLoadRate());
        entityModel.setHostName(hostInfo.getHostName());
        entityModel.setMacAddress(hostInfo.getMacAddress());
        entityModel.setPolicerId(hostInfo.getPolicerId());
        entityModel.setQosClassId(hostInfo.getQosClassId());
        entityModel.setClassQueue(hostInfo.getClassQueue());
        return entityModel;
    }

    /**
     * Plain home filter. The 2.4 and 5 GHz lists are merged into one, with 5 GHz adding only new
     * entries. The current MAC is added or removed by direction and policy, and the same merged
     * list then goes to both band requests and into both cached models before sending.
     */
    final void applyMacFilter() {
        WlanFilterRequestEntityModel request2g = new WlanFilterRequestEntityModel();
        WlanFilterRequestEntityModel request5g = new WlanFilterRequestEntityModel();
        List<String> macList = new ArrayList<>();
        BaseEntityModel model2g = EntityCache.get("mac_filter_2g");
        if (model2g instanceof WlanFilterResponseEntityModel) {
            macFilter2gResponse = (WlanFilterResponseEntityModel) model2g;
        }
        BaseEntityModel model5g = EntityCache.get("mac_filter_5g");
        if (model5g instanceof WlanFilterResponseEntityModel) {
            macFilter5gResponse = (WlanFilterResponseEntityModel) model5g;
        }
        if (macFilter2gResponse != null) {
            request2g.setId(macFilter2gResponse.getId());
            request2g.setMacAddressControlEnabled(true);
            request2g.setMacFilterPolicy(macFilter2gResponse.getMacFilterPolicy());
            request2g.setFrequencyBand("2.4GHz");
            if (macFilter2gResponse.getMacAddress() != null) {
                macList.addAll(macFilter2gResponse.getMacAddress());
            }
        }
        // The 5 GHz request takes a fixed configuration ID rather than the one from the cached
        // response.
        if (macFilter5gResponse != null) {
            request5g.setId("InternetGatewayDevice.LANDevice.1.WLANConfiguration.2.");
            request5g.setMacAddressControlEnabled(true);
            request5g.setMacFilterPolicy(macFilter5gResponse.getMacFilterPolicy());
            request5g.setFrequencyBand("5GHz");
            if (macFilter5gResponse.getMacAddress() != null) {
                for (int i = 0; i < macFilter5gResponse.getMacAddress().size(); i++) {
                    if (!macList.contains(macFilter5gResponse.getMacAddress().get(i))) {
                        macList.add(macFilter5gResponse.getMacAddress().get(i));
                    }
                }
            }
        }
        // Policy 1 is the whitelist mode, policy 0 the blacklist mode
        if (isBlocked) {
            if (macFilter2gResponse != null && request2g.getMacFilterPolicy() == 1
                    || macFilter5gResponse != null && request5g.getMacFilterPolicy() == 1) {
                macList.remove(mMacAddress);
            } else {
                macList.add(mMacAddress);
            }
        } else if (macFilter2gResponse != null && request2g.getMacFilterPolicy() == 0
                || macFilter5gResponse != null && request5g.getMacFilterPolicy() == 0) {
            macList.remove(mMacAddress);
        } else if (macFilter2gResponse != null && request2g.getMacFilterPolicy() == 1
                || macFilter5gResponse != null && request5g.getMacFilterPolicy() == 1) {
            macList.add(mMacAddress);
            CommonLibUtils.setMacHint(mMacAddress);
        }
        // Each cached band model is cleared and refilled with the merged list. A missing model is
        // created, so both can be stored once the request succeeds.
        if (macFilter2gResponse != null) {
            macFilter2gResponse.getMacAddress().clear();
        } else {
            macFilter2gResponse = new WlanFilterResponseEntityModel();
        }
        if (macFilter5gResponse != null) {
            macFilter5gResponse.getMacAddress().clear();
        } else {
            macFilter5gResponse = new WlanFilterResponseEntityModel();
        }
        for (int i = 0; i < macList.size(); i++) {
            macFilter2gResponse.getMacAddress().add(macList.get(i));
            macFilter5gResponse.getMacAddress().add(macList.get(i));
        }
        request2g.setMacFilterList(macList);
        request5g.setMacFilterList(macList);
        sendMacFilter(request2g, request5g);
    }

    /**
     * Enhanced home filter: fillEnhanceItem turns each cached band item into a request item, and
     * bands other than 2.4 and 5 GHz are logged and left out. With no cached model, the request
     * goes out with no items.
     */
    final void applyMacFilterEnhance() {
        WlanFilterEnhanceIoEntityModel request = new WlanFilterEnhanceIoEntityModel();
        BaseEntityModel cached = EntityCache.get("mac_filter_enhance");
        if (cached instanceof WlanFilterEnhanceIoEntityModel) {
            filterEnhanceModel = (WlanFilterEnhanceIoEntityModel) cached;
        }
        if (filterEnhanceModel != null && filterEnhanceModel.getFilterList() != null) {
            for (int i = 0; i < filterEnhanceModel.getFilterList().size(); i++) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item = filterEnhanceModel.getFilterList().get(i);
                if ("2.4GHz".equals(item.getFrequencyBand())) {
                    fillEnhanceItem(request, item, "2.4GHz");
                } else if ("5GHz".equals(item.getFrequencyBand())) {
                    fillEnhanceItem(request, item, "5GHz");
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                            new Object[] {"enhanceItem.getFrequencyBand() ", item.getFrequencyBand()}));
                }
            }
        }
        sendMacFilterEnhance(request);
    }

    /**
     * Moves the current mac between the white and black lists of one band and adds the result to the request
     */
    private void fillEnhanceItem(WlanFilterEnhanceIoEntityModel request,
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item, String frequencyBand) {
        // The shared string lists are refilled for each band and serve only to find entries by
        // MAC. Removals and additions are made on the cached item itself, which is then copied
        // entry by entry into newItem.
        wmacAddressList.clear();
        bmacAddressList.clear();
        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem newItem =
                new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem();
        newItem.setFrequencyBand(frequencyBand);
        newItem.setId(item.getId());
        newItem.setMacAddressControlEnabled(true);
        newItem.setMacFilterPolicy(item.getMacFilterPolicy());
        for (int i = 0; i < item.getWmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info = item.getWmacAddress().get(i);
            wmacAddressList.add(info.getMacAddresses());
        }
        for (int i = 0; i < item.getBmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info = item.getBmacAddress().get(i);
            bmacAddressList.add(info.getMacAddresses());
        }
        // Blocking moves the MAC out of the whitelist into the blacklist, and unblocking moves it
        // the other way. An add is skipped without notice when the target list already holds 32
        // entries or the MAC. For example, white [A, B] and black [C], with A blocked, give white
        // [B] and black [C, A].
        if (isBlocked) {
            if (wmacAddressList.contains(mMacAddress)) {
                int indexOf = wmacAddressList.indexOf(mMacAddress);
                item.getWmacAddress().remove(indexOf);
            }
            if (bmacAddressList.size() < 32 && !bmacAddressList.contains(mMacAddress)) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info =
                        new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                info.setMacAddresses(mMacAddress);
                info.setHostName(mHostName);
                item.getBmacAddress().add(info);
            }
        } else {
            if (bmacAddressList.contains(mMacAddress)) {
                int indexOf = bmacAddressList.indexOf(mMacAddress);
                item.getBmacAddress().remove(indexOf);
            }
            if (wmacAddressList.size() < 32 && !wmacAddressList.contains(mMacAddress)) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info =
                        new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                info.setMacAddresses(mMacAddress);
                info.setHostName(mHostName);
                item.getWmacAddress().add(info);
            }
        }
        for (int i = 0; i < item.getBmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info =
                    new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            info.setMacAddresses(item.getBmacAddress().get(i).getMacAddresses());
            info.setHostName(item.getBmacAddress().get(i).getHostName());
            newItem.getBmacAddress().add(info);
        }
        for (int i = 0; i < item.getWmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info =
                    new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            info.setMacAddresses(item.getWmacAddress().get(i).getMacAddresses());
            info.setHostName(item.getWmacAddress().get(i).getHostName());
            newItem.getWmacAddress().add(info);
        }
        request.getFilterList().add(newItem);
    }

    private void sendMacFilterEnhance(WlanFilterEnhanceIoEntityModel request) {
        // Nothing is sent unless the phone has a current SSID. The Wi-Fi config and SSID are saved
        // first for the later reconnect. Error codes 0 and -1 count as success; any other result,
        // or another response type, posts message 5.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        if (!"".equals(mCurrentSsid)) {
            setReconnecting(true);
            requestManager.setMacFilterEnhance(request, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof WlanFilterEnhanceIoEntityModel
                            && (-1 == response.errorCode || response.errorCode == 0)) {
                        EntityCache.put("mac_filter_enhance", filterEnhanceModel);
                        allowConnectSwitch.setChecked(!isBlocked);
                        if (isBlocked) {
                            setSpeedLimitVisible(Boolean.FALSE);
                        } else {
                            setSpeedLimitVisible(Boolean.TRUE);
                        }
                        String ssidMsg = ((WlanFilterEnhanceIoEntityModel) response).getSsidMsg();
                        rateLimitPending = Boolean.FALSE;
                        // A local phone reconnects unless the device answers
                        // "wlan.ssid.noreconncet"; otherwise the host info is reloaded, and the
                        // page closes if the device was blocked.
                        if (HomeDeviceManager.isbLocal() && !"wlan.ssid.noreconncet".equals(ssidMsg)) {
                            startReconnect();
                        } else {
                            reloadHostInfo();
                            HiLinkBaseActivity.setReconnecting(false);
                            if (isBlocked) {
                                finish();
                            }
                        }
                        return;
                    }
                    messageHandler.sendEmptyMessage(5);
                }
            });
        }
    }

    private void sendMacFilter(WlanFilterRequestEntityModel request2g, WlanFilterRequestEntityModel request5g) {
        // Same flow as sendMacFilterEnhance but for the per-band lists; on success both band
        // models are stored back in the cache.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        if (!"".equals(mCurrentSsid)) {
            setReconnecting(true);
            requestManager.setWlanFilter(request2g, request5g, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof WlanFilterResponseEntityModel
                            && (-1 == response.errorCode || response.errorCode == 0)) {
                        EntityCache.put("mac_filter_2g", macFilter2gResponse);
                        EntityCache.put("mac_filter_5g", macFilter5gResponse);
                        allowConnectSwitch.setChecked(!isBlocked);
                        if (isBlocked) {
                            setSpeedLimitVisible(Boolean.FALSE);
                        } else {
                            setSpeedLimitVisible(Boolean.TRUE);
                        }
                        String ssidMsg = ((WlanFilterResponseEntityModel) response).getSsidMsg();
                        rateLimitPending = Boolean.FALSE;
                        if (HomeDeviceManager.isbLocal() && !"wlan.ssid.noreconncet".equals(ssidMsg)) {
                            startReconnect();
                        } else {
                            reloadHostInfo();
                            BaseActivity.setReconnecting(false);
                            if (isBlocked) {
                                finish();
                            }
                        }
                        return;
                    }
                    messageHandler.sendEmptyMessage(5);
                }
            });
        }
    }

    /**
     * Sets the allow-connect switch from the cached white list and listens to its changes
     */
    final void initAllowConnectSwitch() {
        // Home devices with the enhanced filter: a policy of 1 on the first band item means
        // whitelist mode. The whitelists of all bands are merged, and the switch turns on for a
        // listed MAC or an active guest. It is switched off only when there is no host, so an
        // unlisted host keeps its current position.
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            if (wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1) {
                BaseEntityModel policyModel = EntityCache.get("mac_filter_enhance");
                WlanFilterEnhanceIoEntityModel policyEnhance = null;
                if (policyModel instanceof WlanFilterEnhanceIoEntityModel) {
                    policyEnhance = (WlanFilterEnhanceIoEntityModel) policyModel;
                }
                if (policyEnhance != null && policyEnhance.getFilterList() != null
                        && policyEnhance.getFilterList().get(0).getMacFilterPolicy() == 1) {
                    isWhitelistMode = true;
                    List<String> whiteList = new ArrayList<>();
                    BaseEntityModel listModel = EntityCache.get("mac_filter_enhance");
                    WlanFilterEnhanceIoEntityModel listEnhance = null;
                    if (listModel instanceof WlanFilterEnhanceIoEntityModel) {
                        listEnhance = (WlanFilterEnhanceIoEntityModel) listModel;
                    }
                    if (listEnhance != null && listEnhance.getFilterList() != null) {
                        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item : listEnhance.getFilterList()) {
                            if (item != null) {
                                for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info
                                        : item.getWmacAddress()) {
                                    if (info != null && !whiteList.contains(info.getMacAddresses())) {
                                        whiteList.add(info.getMacAddresses());
                                    }
                                }
                            }
                        }
                    }
                    if (hostInfo != null) {
                        if (whiteList.contains(hostInfo.getMacAddress()) || hostInfo.isActives() && isGuest) {
                            allowConnectSwitch.setChecked(true);
                        }
                    } else {
                        allowConnectSwitch.setChecked(false);
                    }
                } else {
                    isWhitelistMode = false;
                }
            } else {
                // Plain home filter: whitelist mode applies if either band has policy 1, and the
                // switch shows whether the host's MAC is in the merged list. hostInfo must not be
                // null here.
                BaseEntityModel res24g = EntityCache.get("mac_filter_2g");
                WlanFilterResponseEntityModel filter24g = null;
                if (res24g instanceof WlanFilterResponseEntityModel) {
                    filter24g = (WlanFilterResponseEntityModel) res24g;
                }
                BaseEntityModel res5g = EntityCache.get("mac_filter_5g");
                WlanFilterResponseEntityModel filter5g = null;
                if (res5g instanceof WlanFilterResponseEntityModel) {
                    filter5g = (WlanFilterResponseEntityModel) res5g;
                }
                if (filter24g != null && filter24g.getMacFilterPolicy() == 1
                        || filter5g != null && filter5g.getMacFilterPolicy() == 1) {
                    isWhitelistMode = true;
                    if (collectFilteredMacs().contains(hostInfo.getMacAddress())) {
                        allowConnectSwitch.setChecked(true);
                    } else {
                        allowConnectSwitch.setChecked(false);
                    }
                } else {
                    isWhitelistMode = false;
                }
            }
        } else {
            // MBB reads only the extended filter. Status 1 is whitelist mode: the switch is off
            // when there are no SSIDs, or when the filter is enabled and the first SSID is missing
            // or lacks the MAC. Status 2 is blacklist mode and leaves the switch alone; other
            // values are only logged.
            BaseEntityModel featureModel = EntityCache.get("wifi-feature-switch");
            WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;
            if (featureModel instanceof WifiFeatureSwitchEntityModel) {
                wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) featureModel;
            }
            BaseEntityModel exModel = EntityCache.get("multi_macfilter_settings_ex");
            WlanMultiMacFilterSettingsExIoEntityModel exSettings = null;
            if (exModel instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
                exSettings = (WlanMultiMacFilterSettingsExIoEntityModel) exModel;
            }
            if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiMacFilterExtendEnable() == 1
                    && exSettings != null) {
                if (exSettings.getWifiMacFilterStatus() == 1) {
                    isWhitelistMode = true;
                    if (exSettings.getSsids() != null && !exSettings.getSsids().isEmpty()) {
                        if (exSettings.getEnable() != 0 && (exSettings.getSsids().get(0) == null
                                || !Arrays.asList(exSettings.getSsids().get(0).getWifiMacFilterMacWhitelist())
                                .contains(mMacAddress))) {
                            allowConnectSwitch.setChecked(false);
                        } else {
                            allowConnectSwitch.setChecked(true);
                        }
                    } else {
                        allowConnectSwitch.setChecked(false);
                    }
                } else if (exSettings.getWifiMacFilterStatus() == 2) {
                    isWhitelistMode = false;
                } else {
                    FileLogger.warn(TAG, "getWifiMacFilterStatus()", exSettings.getWifiMacFilterStatus());
                }
            }
        }
        // Each accepted change stores the wanted state in isBlocked before the confirmation
        // dialog, which either applies it or puts the switch back.
        allowConnectSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Ignore repeated clicks within 500 ms
                if (System.currentTimeMillis() - clickTime < 500L) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                isBlocked = !isChecked;
                showBlockConfirmDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes taps on the detail rows by view ID. The LED row returns at once, since its switch
        // has its own listener.
        if (v == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"onClick view is null"}));
            return;
        }
        if (v.getId() == R.id.wifiuser_modify_name) {
            openUserNameSetting();
        } else if (v.getId() == R.id.wifiuser_allow_connect_layout) {
            // Tapping the row acts like tapping the switch, so the same debounce and dialog apply.
            allowConnectSwitch.performClick();
        } else if (v.getId() == R.id.wifiuser_parentcontrol_layout) {
            // With child protection on: first use opens the guide, no host opens the main page,
            // and a host without parent control is offered for adding unless its vendor class is
            // "wifirepeater" or contains "router"; a host that has it opens its page by MAC.
            // Without child protection, the older parent control page opens with the node or host
            // details.
            if (null != moduleSwitch && 1 == moduleSwitch.getChildProtectEnable()) {
                ChildSafeDialogHelper helper = new ChildSafeDialogHelper(this);
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host = hostInfo;
                // Show the guide page on first use
                if (!SharedPreferencesUtil.getBooleanSharedPre(helper.activity, "mbb_child_guide_show_key", false)) {
                    Intent guideIntent = new Intent(helper.activity, MbbChildGuideActivity.class);
                    helper.activity.startActivity(guideIntent);
                    return;
                }
                if (host == null) {
                    Intent safeIntent = new Intent(helper.activity, MbbChildSafeNetworkMainActivity.class);
                    helper.activity.startActivity(safeIntent);
                    return;
                }
                if (!host.isParentControlEnable() && !host.isParentControl()) {
                    boolean canControl = false;
                    if (host != null) {
                        String vendorClassId = host.getVendorClassId();
                        if (TextUtils.isEmpty(vendorClassId)
                                || !"wifirepeater".equals(vendorClassId) && !vendorClassId.contains("router")) {
                            canControl = true;
                        }
                    }
                    if (canControl) {
                        helper.showLoadingDialog();
                        Entity.getCurrentImpl().getChildSafeMainAllData(new ChildSafeAddDeviceQueryCallback(helper, host));
                    }
                    return;
                }
                helper.startSafeNetworkMain(host.getMacAddress().toCharArray());
            } else {
                if (null != nodeAttrs) {
                    Intent speedIntent = new Intent(this, ParentControlManagerActivity.class);
                    Bundle bun = new Bundle();
                    bun.putSerializable("node_attr_serializable_key", nodeAttrs);
                    speedIntent.putExtras(bun);
                    jumpActivity(this, speedIntent, false);
                } else {
                    Intent intent = new Intent(this, ParentControlManagerActivity.class);
                    Bundle bundle = new Bundle();
                    if (null != hostInfo) {
                        bundle.putString("hostinfo", hostInfo.getId());
                    }
                    bundle.putString("current_device_mac", mMacAddress);
                    bundle.putString("imgName", imageName);
                    bundle.putString("deviceName", customTitle.getTitleText());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.wifiuser_speedlimit_layout) {
            ToastUtil.cancelToast();
            DefaultWanInfoEntityModel wanModel = null;
            BaseEntityModel baseEntityModel = EntityCache.get("default_wan");
            if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
                wanModel = (DefaultWanInfoEntityModel) baseEntityModel;
            }
            // Speed limiting is refused when the default WAN is Wi-Fi and connected. Otherwise a
            // new rule needs a free slot, but a device that is already limited may always edit its
            // rule. For example, with a maximum of 10, a count of 10 and no limit, the tip toast
            // is shown.
            if (null == wanModel || !"WIFI".equals(wanModel.getAccessType())
                    || !isWanConnected(wanModel)) {
                if (speedLimitCount < maxSpeedLimitCount || speedLimitEnabled) {
                    Intent speedIntent = new Intent(this, SpeedLimitActivity.class);
                    Bundle bun = new Bundle();
                    bun.putBoolean("speedLimitEnable", speedLimitEnabled);
                    bun.putSerializable("hostInformation", hostInfo);
                    bun.putInt("speedlimitCount", speedLimitCount);
                    speedIntent.putExtras(bun);
                    startActivityForResult(speedIntent, 10014);
                } else {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_speedlimit_tip3);
                }
            } else {
                speedLimitEnabled = false;
                updateSpeedLimitText(speedLimitEnabled);
                ToastUtil.showShortToast(context, R.string.IDS_plugin_speedlimit_tip2);
            }
        } else if (v.getId() == R.id.wifiuser_delete_device) {
            // Deletes on non-MBB devices go one at a time through deleteEnabled; MBB deletes have
            // no such guard.
            if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                deleteDevice();
            } else if (deleteEnabled) {
                deleteEnabled = Boolean.FALSE;
                deleteDevice();
            }
        } else if (v.getId() == R.id.wifiuser_device_update_layout) {
            // Nodes that support online upgrade open the upgrade page (the mobile one on MBB) for
            // the node's MAC with request code 10011; other nodes with a web URL open it in the
            // router manager page.
            if (nodeAttrs != null && nodeAttrs.getIsSupportOnlineUpg() == 1) {
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    Intent onlineIntent = new Intent();
                    onlineIntent.setClassName(this,
                            "com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity");
                    onlineIntent.putExtra("current_mac", nodeAttrs.getMacAddress());
                    startActivityForResult(onlineIntent, 10011);
                } else {
                    Intent onlineIntent = new Intent();
                    onlineIntent.setClassName(this, "com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity");
                    onlineIntent.putExtra("current_mac", nodeAttrs.getMacAddress());
                    startActivityForResult(onlineIntent, 10011);
                }
            } else if (nodeAttrs != null && !"".equals(nodeAttrs.getWebUrl())) {
                Uri uri = Uri.parse(nodeAttrs.getWebUrl());
                openRouterManager(uri.toString());
            }
        } else if (v.getId() == R.id.linearlayout_menu_left_led_layout) {
            return;
        } else if (v.getId() == R.id.wifiuser_settings_restart_layout) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_system_hint_reboot), rebootCancelListener,
                    rebootConfirmListener);
            showConfirmDialogBase();
        } else if (v.getId() == R.id.wifiuser_restore_factory_layout) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_restore_factory_hint), resetCancelListener,
                    resetConfirmListener);
            showConfirmDialogBase();
        } else if (v.getId() == R.id.wifiuser_device_info) {
            // Request code 1 brings back a brand and type, which onActivityResult applies to the
            // host and icon.
            Intent onlineIntent = new Intent(this, DeviceInformationActivity.class);
            Bundle bundle = new Bundle();
            if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                bundle.putString("associatedSsid", associatedSsid);
            }
            if (null != hostInfo) {
                FileLogger.info(TAG, "innerWlanHostInfoModel = ", hostInfo.getFrequency());
                bundle.putSerializable("hostInformation", hostInfo);
            }
            onlineIntent.putExtras(bundle);
            startActivityForResult(onlineIntent, 1);
        } else {
            FileLogger.warn(TAG, "enter onClick else");
        }
    }

    /**
     * When limited and the maximum upload rate is -1, only the download value is shown, in the
     * single text. Otherwise both rates go into the rate layout, with 0 meaning no limit. The unit
     * is % when the device limits by percent, else Kbps: 512 gives "512Kbps", and 50 by percent
     * gives "50%". Without hostInfo the limited case leaves the views unchanged.
     */
    final void updateSpeedLimitText(boolean isLimted) {
        if (isLimted) {
            if (hostInfo != null) {
                if (hostInfo.getDeviceMaxUpLoadRate() != -1) {
                    speedLimitText.setVisibility(View.GONE);
                    speedLimitRateLayout.setVisibility(View.VISIBLE);
                    if (!speedLimitTextShown) {
                        if (hostInfo.getDeviceMaxDownLoadRate() == 0) {
                            speedLimitDownRateText.setText(
                                    getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
                        } else {
                            speedLimitDownRateText.setText(hostInfo.getDeviceMaxDownLoadRate()
                                    + (speedLimitCapType
                                    == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT
                                    ? "%" : "Kbps"));
                        }
                        if (hostInfo.getDeviceMaxUpLoadRate() == 0) {
                            speedLimitUpRateText.setText(
                                    getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
                        } else {
                            speedLimitUpRateText.setText(hostInfo.getDeviceMaxUpLoadRate()
                                    + (speedLimitCapType
                                    == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT
                                    ? "%" : "Kbps"));
                        }
                    }
                } else {
                    speedLimitText.setVisibility(View.VISIBLE);
                    speedLimitRateLayout.setVisibility(View.GONE);
                    speedLimitText.setText(hostInfo.getDeviceMaxDownLoadRate() + (
                            speedLimitCapType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT
                                    ? "%" : "Kbps"));
                }
            }
        } else {
            speedLimitText.setVisibility(View.VISIBLE);
            speedLimitRateLayout.setVisibility(View.GONE);
            speedLimitText.setText(R.string.IDS_plugin_wifiuser_no_limit);

        }
        speedLimitTextShown = false;
    }

    /**
     * Redoes the action row visibility only when getHilinkEnabled() is 1 and a host is known.
     */
    final void refreshHostInfo() {
        boolean bHilinkEnabled =
                moduleSwitch != null && 1 == moduleSwitch.getHilinkEnabled() ? true : false;
        if (bHilinkEnabled) {
            if (null != hostInfo) {
                updateActionVisibility(hostInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the polling loop so that no request is sent after the page is gone.
        loopHandler.removeCallbacks(startLoopRunnable);
        if (fromNotification) {
            SmartConnectionManager.getInstance().startCheckNetWorkType();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the new fetch because addTimeRuleIndex only appends; indexes from an
        // earlier load would otherwise be counted again.
        timeRuleIndexes.clear();
        boolean isParentControl = checkParentControlStatus();
        if (!isParentControl) {
            boolean module = moduleSwitch != null && 1 == moduleSwitch.getTimeRuleEnable()
                    ? true
                    : false;
            if (module) {
                requestManager.getTimeRules(new MbbConnectedUserTimeRulesCallback(this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns true when child protection is on and a host is known, and returns it at once, before
     * the response arrives. The response replaces hostInfo with the fresh record for the same MAC
     * (possibly null) and shows the safe status text when parent control is on.
     */
    private boolean checkParentControlStatus() {
        boolean isParentControl =
                moduleSwitch != null && 1 == moduleSwitch.getChildProtectEnable() ? true : false;

        if (!isParentControl) {
            return false;
        }
        if (null == hostInfo) {
            return false;
        }
        requestManager.getHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WlanHostInfoIoEntityModel && response.errorCode == 0) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostListinfo =
                            ((WlanHostInfoIoEntityModel) response).getDeviceHostInfo(hostInfo
                                    .getMacAddress());
                    hostInfo = hostListinfo;
                    if (hostListinfo != null
                            && (hostListinfo.isParentControl() || hostListinfo.isParentControlEnable())) {
                        parentControlText.setText(R.string.home_device_safe_status);
                    } else {
                        parentControlText.setText("");
                    }
                }
            }
        });
        return true;
    }

    public void onRightMenuClick(View view) {
        // Title menu action; opens the same rename page as the name row.
        openUserNameSetting();

    }

    /**
     * Passes the node when there is one, otherwise the MAC and current title. Request code 0
     * returns the new name through onActivityResult, and the page change runs with no animation.
     */
    private void openUserNameSetting() {
        Intent intent = new Intent(this, UserNameSettingMbbActivity.class);
        Bundle bundle = new Bundle();
        if (null != nodeAttrs) {
            bundle.putSerializable("node_attr_serializable_key", nodeAttrs);
        } else {
            bundle.putString("current_device_mac", mMacAddress);
            bundle.putString("deviceName", customTitle.getTitleText());
        }
        if (null != hostInfo && null != hostInfo.getId()) {
            intent.putExtra("current_device_id", hostInfo.getId());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
        overridePendingTransition(0, 0);

    }

    /**
     * Checks the WAN connection state
     *
     * @param wanModle wan information
     * @return Returns true if the WAN connection status is connected; otherwise, returns false.
     */
    public final boolean isWanConnected(DefaultWanInfoEntityModel wanModle) {
        if (wanModle == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"isConnected wanModle is null"}));
            return false;
        }
        // With both IPv4 and IPv6 enabled, both must be "Connected"; with neither enabled, the
        // IPv4 status decides.
        if (wanModle.isIpv4Enable() && wanModle.isIpv6Enable()) {
            return (TextUtils.equals("Connected", wanModle.getConnectionStatus())
                    && TextUtils.equals("Connected", wanModle.getIpv6ConnectionStatus()));
        }
        if (wanModle.isIpv4Enable()) {
            return TextUtils.equals("Connected", wanModle.getConnectionStatus());
        }
        if (wanModle.isIpv6Enable()) {
            return TextUtils.equals("Connected", wanModle.getIpv6ConnectionStatus());
        }
        return TextUtils.equals("Connected", wanModle.getConnectionStatus());
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        boolean isDialogOnShowing = isWaitingDialogShowingBase();
        // Status 0 while the waiting dialog shows ends the filter flow: the reconnect timer is
        // cancelled, the list page gets a finish broadcast without delete, and the page closes.
        if (status == 0 && isDialogOnShowing) {
            dismissWaitingDialogBase();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            sendFinishBroadcast(Boolean.FALSE);
            finish();
        }
    }

    /**
     * Local broadcast telling the list page that this device's page ended, with its MAC and
     * whether it was deleted.
     */
    private void sendFinishBroadcast(Boolean isDeleteDevice) {
        Intent intent = new Intent();
        intent.putExtra("currentMac", mMacAddress);
        intent.putExtra("isDeleteDevice", isDeleteDevice);
        intent.setAction("connecteduserInformation_finish");
        mLocalBroadcast.sendBroadcast(intent);
    }

    @Override
    public void handleWifiDisConnected() {
        // While the waiting dialog is up for saving or reconnecting, a Wi-Fi drop is not passed on
        // to the base class.
        boolean isDialogOnShowing = isWaitingDialogShowingBase();
        if (!isDialogOnShowing) {
            super.handleWifiDisConnected();
        }
    }

    private void deleteDevice() {
        BaseEntityModel activity;
        // Home devices send a delete model and other devices a host info request model; both carry
        // the host ID and MAC when a host is known.
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            activity = new DeleteDeviceEntityModel();
            DeleteDeviceEntityModel deviceModel = (DeleteDeviceEntityModel) activity;
            if (null != hostInfo) {
                deviceModel.setId(hostInfo.getId());
                deviceModel.setMacAddress(mMacAddress);
            }
        } else {
            activity = new WifiHostInfoRequestEntityModel();
            WifiHostInfoRequestEntityModel hostInfoModel = (WifiHostInfoRequestEntityModel) activity;
            if (null != hostInfo) {
                hostInfoModel.setId(hostInfo.getId());
                hostInfoModel.setMacAddress(mMacAddress);
            }
        }
        requestManager.applyBaseEntity(activity, new ResponseCallback4() {
            /**
             * Server Response
             *
             * @param response : response for request
             */
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(ConnectedUserInformationMBBActivity.this.context,
                            R.string.IDS_plugin_settings_profile_delete_fail);
                } else {
                    // Remove the deleted device from the cached host list
                    if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
                        WlanHostInfoIoEntityModel hostInfoEntity =
                                (WlanHostInfoIoEntityModel) EntityCache.get("host_info_active");
                        if (hostInfoEntity != null && null != hostInfoEntity.getWlanHostList()) {
                            for (int i = 0; i < hostInfoEntity.getWlanHostList().size(); i++) {
                                if (hostInfoEntity.getWlanHostList().get(i) != null && mMacAddress.equals(
                                        hostInfoEntity.getWlanHostList().get(i).getMacAddress())) {
                                    hostInfoEntity.getWlanHostList().remove(i);
                                    EntityCache.put("host_info_active", hostInfoEntity);
                                    break;
                                }
                            }
                        }
                    }
                    ToastUtil.showShortToast(ConnectedUserInformationMBBActivity.this.context,
                            R.string.IDS_common_success);
                    MacLogoUtils.removeNickname(ConnectedUserInformationMBBActivity.this.context,
                            mMacAddress);
                    sendFinishBroadcast(Boolean.TRUE);
                    finish();
                }
                // Set back on every response, so a failed delete can be tried again.
                deleteEnabled = Boolean.TRUE;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Returns the edited name to a topology caller with RESULT_OK; any other caller gets
        // RESULT_CANCELED with add_result. The current hostInfo replaces the cached entry with the
        // same MAC, so changes made here, such as a speed limit result, reach the list.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            dismissLoadingDialog();
        }
        wlanFilterList.clear();
        Intent retIntent = new Intent();

        if (null != nodeAttrs) {
            retIntent.putExtra("newName", nodeAttrs.getDeviceName());
            retIntent.putExtra("modifyRouterMac", mMacAddress);
            setResult(Activity.RESULT_OK, retIntent);
        } else {
            retIntent.putExtra("add_result", true);
            setResult(Activity.RESULT_CANCELED, retIntent);
        }
        // Write the current host info back into the cached host list
        WlanHostInfoIoEntityModel hostInfoEntity = (WlanHostInfoIoEntityModel) EntityCache.get("host_info_active");
        if (hostInfoEntity != null && null != hostInfoEntity.getWlanHostList()) {
            for (int i = 0; i < hostInfoEntity.getWlanHostList().size(); i++) {
                if (hostInfoEntity.getWlanHostList().get(i) != null) {
                    if (null != mMacAddress && mMacAddress.equals(
                            hostInfoEntity.getWlanHostList().get(i).getMacAddress())) {
                        hostInfoEntity.getWlanHostList().set(i, hostInfo);
                        EntityCache.put("host_info_active", hostInfoEntity);
                        break;
                    }
                }
            }
        }
        sendFinishBroadcast(Boolean.FALSE);
        finish();
        super.onBackPressed();
    }

    final void setSpeedLimitVisible(Boolean visible) {
        if (visible) {
            speedLimitLayout.setVisibility(View.VISIBLE);
            speedLimitLine.setVisibility(View.VISIBLE);
        } else {
            speedLimitLayout.setVisibility(View.GONE);
            speedLimitLine.setVisibility(View.GONE);
        }
    }

    /**
     * true enables the action rows, the menu, the rename row and the switch, with dark text; false
     * disables them, with gray text. Null views are skipped.
     */
    final void setGrayOrNot(boolean isBtnSW) {
        int fontColor;
        if (isBtnSW) {
            fontColor = R.color.mbb_color_text_font;
        } else {
            fontColor = R.color.mbb_color_gray_white;
        }

        applyTextColor(fontColor, allowConnectTitle, parentControlTitle, speedLimitTitle);
        fontColor = isBtnSW ? R.color.black_50alpha : R.color.black_30alpha;
        applyTextColor(fontColor, parentControlText, speedLimitText, speedLimitUpRateText, speedLimitDownRateText);
        View[] views = {
                parentControlLayout, allowConnectLayout, speedLimitLayout
        };
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setEnabled(isBtnSW);
            }
        }
        customTitle.setMenuBtnVisible(isBtnSW);
        deviceNameLayout.setClickable(isBtnSW);
        allowConnectSwitch.setEnableTouch(isBtnSW);
        allowConnectSwitch.setButtonEnabled(isBtnSW);
    }

    /**
     * Applies one color resource to every non-null view passed in.
     */
    private void applyTextColor(int color, TextView... textView) {
        int tvSize = textView.length;
        if (tvSize <= 0) {
            return;
        }
        for (int i = 0; i < textView.length; i++) {
            if (textView[i] == null) {
                continue;
            }
            textView[i].setTextColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with request code 1 updates the brand, type and icon; RESULT_OK with any other
        // code is treated as a rename result. The custom result codes that follow come from the
        // quality (10012), upgrade (10013) and speed limit (10014) pages.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1 && null != hostInfo) {
                if (data != null) {
                    hostInfo.setActualManu(data.getStringExtra("return_result_value_brand"));
                    hostInfo.setActualType(data.getStringExtra("return_result_value_type"));
                    updateDeviceImage();
                }
            } else {
                String userName = null;
                if (data != null) {
                    userName = data.getStringExtra("userNameOK");
                }
                if (null != nodeAttrs) {
                    nodeAttrs.setDeviceName(userName);
                }
                userNameText.setVisibility(View.VISIBLE);
                userNameText.setText(userName);
                customTitle.setTitleText(userName);
            }
        }
        if (10012 == resultCode) {
            boolean isQualityNormol = false;
            if (data != null) {
                try {
                    isQualityNormol = data.getBooleanExtra("quality_state", false);
                } catch (Exception e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"getBooleanExtra Exception.."}));
                }
                if (isQualityNormol) {
                    qualityLayout.setVisibility(View.GONE);
                }
            }
        } else if (10013 == resultCode) {
            int isDeviceUpdate = 0;
            if (data != null) {
                try {
                    isDeviceUpdate = data.getIntExtra("current_device_upgrade_state", 0);
                } catch (Exception e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"getIntExtra Exception.."}));
                }
                // States 0 and 18 keep the upgrade icon; any other returned state hides it.
                if (18 != isDeviceUpdate && 0 != isDeviceUpdate) {
                    upgradeImage.setVisibility(View.GONE);
                }
            }
        } else if (10014 == resultCode) {
            if (data != null) {
                // The speed limit page sends back the limit flag and the whole host record, which
                // replaces hostInfo. Without a record, handling stops here.
                speedLimitEnabled = false;
                hostInfo = null;
                try {
                    speedLimitEnabled = data.getBooleanExtra("speedLimitEnable", false);
                    hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) data.getSerializableExtra(
                            "hostInformation");
                } catch (ClassCastException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {e.toString()}));
                }
                if (hostInfo == null) {
                    return;
                }
                try {
                    speedLimitCount = data.getIntExtra("speedlimitCount", speedLimitCount);

                } catch (Exception e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[] {"getIntExtra Exception.."}));
                }
                updateSpeedLimitText(speedLimitEnabled);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void updateWeakSignalViews() {
        // weakFlag "true" with filtering off shows the ignore row, plus the tip row for suggestion
        // "2". "false", or filtering on, shows only the ignore row; "none" hides all three. An
        // offline or unknown host hides all three at the end regardless.
        if (weakFlag.equals("true") && !weakFltEnabled) {
            if (suggestValue.equals("2")) {
                weakSignalLayout.setVisibility(View.VISIBLE);
            } else {
                weakSignalLayout.setVisibility(View.GONE);
            }
            ignoreWeakLayout.setVisibility(View.VISIBLE);
            ignoreWeakLine.setVisibility(View.VISIBLE);
        } else if (weakFlag.equals("false") || weakFltEnabled) {
            weakSignalLayout.setVisibility(View.GONE);
            ignoreWeakLayout.setVisibility(View.VISIBLE);
            ignoreWeakLine.setVisibility(View.VISIBLE);
        } else if (weakFlag.equals("none")) {
            ignoreWeakLayout.setVisibility(View.GONE);
            ignoreWeakLine.setVisibility(View.GONE);
            weakSignalLayout.setVisibility(View.GONE);
        }
        if (hostInfo == null || !hostInfo.isActives()) {
            weakSignalLayout.setVisibility(View.GONE);
            ignoreWeakLayout.setVisibility(View.GONE);
            ignoreWeakLine.setVisibility(View.GONE);
        }
    }

    final void hideRateLayout() {
        // The rate layout is made visible, then taken out of the header, the icon's left margin is
        // cleared and the header is centered.
        if (rateLayout.getVisibility() == View.GONE) {
            rateLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) userIcon.getLayoutParams();
        lp.leftMargin = 0;
        userIcon.setLayoutParams(lp);
        LinearLayout deviceHeaderLayout = findViewById(R.id.device_info_header);
        deviceHeaderLayout.removeView(rateLayout);
        deviceHeaderLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public final void openRouterManager(String wifiUserRuterManagerUrl) {
        // Opens the router manager page with the given URL as an extra.
        Intent afterPermissIntent = new Intent();
        afterPermissIntent.setClassName(getPackageName(), RouterManagerActivity.class.getName());
        afterPermissIntent.putExtra("wifi_user_ruter_manager_url", wifiUserRuterManagerUrl);
        startActivity(afterPermissIntent);
    }

    void requestGameAccelerate() {
        // A new builder is put on the shared entity for each request, and
        // MbbConnectedUserGameAccelerateCallback receives the result.
        MbbConnectedUserGameAccelerateCallback callback = new MbbConnectedUserGameAccelerateCallback(this);
        entity.gameAccelerateBuilder = new GameAccelerateBuilder();
        Entity.sendRequest(entity.gameAccelerateBuilder, callback);
    }

    void showGameAccelerateData(BaseEntityModel model) {
        // Finds the first "HIGAME_DEVICE" entry whose MAC matches the host, ignoring case, and
        // stops there. An accelerating entry gets its time as the current router time minus its
        // start, or zero minutes without a usable router time. The data panel shows only when both
        // reduce ratios are non-zero and the time text is set; a ratio of 30 shows as "30%".
        if (model instanceof GameAccelerateSwitchEntity) {
            List<GameAccelerateDeviceEntity> deviceList =
                    ((GameAccelerateSwitchEntity) model).getGameAccelerateDeviceEntityInfoList();
            if (deviceList != null && !deviceList.isEmpty()) {
                if (hostInfo == null) {
                    return;
                }
                String macAddress = hostInfo.getMacAddress();
                if (TextUtils.isEmpty(macAddress)) {
                    return;
                }
                for (GameAccelerateDeviceEntity deviceEntity : deviceList) {
                    if (deviceEntity != null && "HIGAME_DEVICE".equals(deviceEntity.getModelName())) {
                        String macAddr = deviceEntity.getMacAddr();
                        if (!TextUtils.isEmpty(macAddr) && macAddress.equalsIgnoreCase(macAddr)) {
                            deviceEntity.setMacAddr(macAddr);
                            String entityName = deviceEntity.getDeviceName();
                            deviceEntity.setDeviceName(!TextUtils.isEmpty(entityName) ? entityName : macAddr);
                            if (deviceEntity.getAccelerateStatus()) {
                                if (!TextUtils.isEmpty(currentSystemTime) && !"00:00".equals(currentSystemTime)) {
                                    deviceEntity.setShowAccelerateTime(
                                            getTimeInterval(currentSystemTime, deviceEntity.getStartAccelerateTime()));
                                } else {
                                    deviceEntity.setShowAccelerateTime(getResources().getQuantityString(
                                            R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0));
                                }
                            }
                            if (deviceEntity.getRetryReduceRatio() != 0 && deviceEntity.getTimeDelayReduceRatio() != 0
                                    && !TextUtils.isEmpty(deviceEntity.getShowAccelerateTime())) {
                                accelerateDataLayout.setVisibility(View.VISIBLE);
                                gameRetryText.setText(deviceEntity.getRetryReduceRatio() + "%");
                                gameDelayText.setText(deviceEntity.getTimeDelayReduceRatio() + "%");
                                gameTotalTimeText.setText(deviceEntity.getShowAccelerateTime());
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes moduleSwitch from the "module-switch" cache. Renaming counts as possible only when
     * both host name change and getHilinkEnabled() are 1; otherwise the actual name is treated as
     * empty. hostInfo must be non-null when renaming is possible.
     */
    final MacLogoUtils.MacLogoData buildMacLogoData(boolean isOnline) {
        MbbMacLogoModel logoModel = new MbbMacLogoModel();
        BaseEntityModel switchModel = EntityCache.get("module-switch");
        if (switchModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) switchModel;
        }
        boolean isActualNameEmpty;
        boolean canChangeName;
        if (moduleSwitch != null && moduleSwitch.getHostnameChangeEnabled() == 1
                && moduleSwitch.getHilinkEnabled() == 1) {
            isActualNameEmpty = TextUtils.isEmpty(hostInfo.getActualName());
            canChangeName = true;
        } else {
            canChangeName = false;
            isActualNameEmpty = true;
        }
        logoModel.setMbbMacLogoProperty(hostInfo, context, isOnline, canChangeName, isActualNameEmpty);
        return RepeaterUtils.buildMacLogoData(logoModel);
    }

    void changeLedStatus(boolean isOn) {
        // Sends one LED request at a time: action 1 for on and 0 for off, keyed by mMacAddress.
        // This method only clears ledRequestAllowed, and while it is false calls do nothing.
        if (ledRequestAllowed) {
            ledRequestAllowed = false;
            HiLinkLedStatusRequestEntityModel ledModel = new HiLinkLedStatusRequestEntityModel();
            if (isOn) {
                ledModel.setAction(1);
            } else {
                ledModel.setAction(0);
            }
            ledModel.setMac(mMacAddress);
            requestManager.setLedStatus(ledModel, new MbbConnectedUserLedSetCallback(this, isOn));
        }
    }

    void queryLedStatus() {
        requestManager.getLedStatus(mMacAddress, new MbbConnectedUserLedStatusCallback(this));
    }

    void showControlProcessing(int action) {
        // Action 2 shows the restart toast and any other action the factory reset toast; the page
        // closes 2000 ms later through a task posted on messageHandler.
        if (2 == action) {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_home_device_restart));
        } else {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_restore_factory_processing));
        }
        if (messageHandler != null) {
            messageHandler.postDelayed(new MbbConnectedUserFinishTask(this), 2000L);
        }
    }

    /**
     * Sends a control command (2 restart, 3 restore factory) to the device
     */
    private void sendHiLinkControl(int action) {
        HiLinkControlEntityModel entityModel = new HiLinkControlEntityModel();
        entityModel.setAction(action);
        entityModel.setMac(mMacAddress);
        // The control request goes through deleteHiLinkControl, and its callback receives the
        // action so it can tell restart from reset.
        requestManager.deleteHiLinkControl(entityModel, new MbbConnectedUserDeviceControlCallback(this, action));
    }

    /**
     * Checks only the first band item's list, against 32 entries. The change is refused when
     * blocking in blacklist mode with a full blacklist, or unblocking in whitelist mode with a
     * full whitelist; then the switch is put back, the dialog closed and true returned. Removals
     * are never refused.
     */
    final boolean isFilterEnhanceFull() {
        BaseEntityModel cached = EntityCache.get("mac_filter_enhance");
        if (cached instanceof WlanFilterEnhanceIoEntityModel) {
            filterEnhanceModel = (WlanFilterEnhanceIoEntityModel) cached;
        }
        if (isBlocked) {
            if (!isWhitelistMode) {
                if (filterEnhanceModel != null && filterEnhanceModel.getFilterList() != null
                        && filterEnhanceModel.getFilterList().get(0).getBmacAddress().size() >= 32) {
                    allowConnectSwitch.setChecked(true);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context,
                            getResources().getString(R.string.IDS_plugin_wifiuser_block_full));
                    return true;
                }
            }
        } else if (isWhitelistMode) {
            if (filterEnhanceModel != null && filterEnhanceModel.getFilterList() != null
                    && filterEnhanceModel.getFilterList().get(0).getWmacAddress().size() >= 32) {
                allowConnectSwitch.setChecked(false);
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_plugin_wifiuser_white_full));
                return true;
            }
        }
        return false;
    }

    private void queryWifiFeatureSwitch() {
        // The feature switch query's response goes to MbbConnectedUserMultiMacFilterCallback.
        requestManager.getWifiFeatureSwitch(new MbbConnectedUserMultiMacFilterCallback(this));
    }

    void queryMultiMacFilterSettings() {
        // The multi mac filter query's response goes to MbbConnectedUserBasicSettingsCallback.
        requestManager.getMultiMacFilterSettings(new MbbConnectedUserBasicSettingsCallback(this));
    }

    private void queryMultiBasicSettings() {
        // The multi basic settings query's response goes to MbbConnectedUserMacFilterCallback.
        requestManager.getMultiBasicSettings(new MbbConnectedUserMacFilterCallback(this));
    }

    /**
     * Builds the host info of the current mac address from the host list
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel findHostInfo(
            WifiHostListResponseEntityModel hostList) {
        // Always returns a model; with no matching host it stays empty and inactive. On a match,
        // Ethernet hosts get "LAN", which hides the allow-connect row elsewhere, and all others
        // get "wireless".
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel result =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        for (WifiHostListResponseEntityModel host : hostList.getHostList()) {
            if (mMacAddress.equals(host.getMacAddress())) {
                result.setMacAddress(host.getMacAddress());
                result.setIpAddress(host.getIpAddress());
                if ("Ethernet".equals(host.getInterfaceType())) {
                    result.setLayer2Interface("LAN");
                } else {
                    result.setLayer2Interface("wireless");
                }
                result.setActive(true);
                result.setHostName(host.getHostName());
                result.setActualName(host.getActualName());
                String savedNickname = MacLogoUtils.getSavedNickname(this, mMacAddress);
                // deviceName prefers a saved nickname when the device cannot rename hosts, then
                // the actual name, then the host name.
                boolean canChangeName = moduleSwitch != null && moduleSwitch.getHostnameChangeEnabled() == 1;
                if (!TextUtils.isEmpty(savedNickname) && !canChangeName) {
                    deviceName = savedNickname;
                    continue;
                }
                if (!TextUtils.isEmpty(result.getActualName())) {
                    deviceName = result.getActualName();
                    continue;
                }
                deviceName = result.getHostName();
            }
        }
        return result;
    }

    void queryMacFilterInfo() {
        // The mac filter query's response goes to MbbConnectedUserWifiFeatureSwitchCallback.
        requestManager.getMacFilterInfo(new MbbConnectedUserWifiFeatureSwitchCallback(this));
    }

    /**
     * Adds or removes the current mac in the black or white list of a MBB device
     */
    private void applyMbbMacFilter() {
        // Each call starts from 10 slots and loads all four cached filter models into the shared
        // fields. The first usable one, in this order, is edited and sent: extended lists,
        // multi-SSID filter settings, multi-SSID basic settings, then the single filter. If none
        // is usable, a failure toast is shown.
        maxMacFilterCount = 10;
        BaseEntityModel featureModel = EntityCache.get("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;
        if (featureModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) featureModel;
        }
        BaseEntityModel model = EntityCache.get("multi_macfilter_settings_ex");
        if (model instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            multiMacFilterExSettings = (WlanMultiMacFilterSettingsExIoEntityModel) model;
        }
        BaseEntityModel model0 = EntityCache.get("multi_macfilter_settings");
        if (model0 instanceof WifiMultiMacFilterSettingsIoEntityModel) {
            multiMacFilterSettings = (WifiMultiMacFilterSettingsIoEntityModel) model0;
        }
        BaseEntityModel multiSsidModel = EntityCache.get("multi_basic_settings");
        if (multiSsidModel instanceof WifiMultiBasicSettingsIoEntityModel) {
            multiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) multiSsidModel;
        }
        BaseEntityModel macModel = EntityCache.get("mac_filter_mbb");
        if (macModel instanceof WifiMacFilterIoEntityModel) {
            macFilterSettings = (WifiMacFilterIoEntityModel) macModel;
        }
        if (wifiFeatureSwitch != null
                && wifiFeatureSwitch.getWifiMacFilterExtendEnable() == 1
                && multiMacFilterExSettings != null && multiMacFilterExSettings.getSsids() != null
                && !multiMacFilterExSettings.getSsids().isEmpty()) {

            if (multiMacFilterExSettings.getSsids().get(0) != null) {
                maxMacFilterCount = wifiFeatureSwitch.getWifiMaxMacFilterNum();
                // Status 1 is the whitelist mode, status 2 the blacklist mode
                if (multiMacFilterExSettings.getWifiMacFilterStatus() == 1) {
                    multiMacFilterSettings = new WifiMultiMacFilterSettingsIoEntityModel();
                    multiMacFilterSettings.setIndex(0);
                    multiMacFilterSettings.setWifiMacFilterStatus(1);
                    multiMacFilterSettings
                            .setSsids(new ArrayList<WifiMultiMacFilterSettingsIoEntityModel>());
                    WifiMultiMacFilterSettingsIoEntityModel settings2 =
                            new WifiMultiMacFilterSettingsIoEntityModel();
                    settings2.setIndex(0);
                    settings2.setWifiMacFilterStatus(1);
                    settings2.setWifiMacFilterMacs(new String[maxMacFilterCount]);
                    settings2.setWifiHostNames(new String[maxMacFilterCount]);
                    // In whitelist mode, blocking copies the whitelist without the MAC, and
                    // unblocking adds the MAC at the first free slot after the full and bounds
                    // checks.
                    if (isBlocked) {
                        for (int i = 0; i < maxMacFilterCount; i++) {
                            if (!mMacAddress.equals(multiMacFilterExSettings.getSsids()
                                    .get(0).getWifiMacFilterMacWhitelist()[i])) {
                                settings2.getWifiMacFilterMacs()[i] = multiMacFilterExSettings
                                        .getSsids()
                                        .get(0)
                                        .getWifiMacFilterMacWhitelist()[i];
                                settings2.getWifiHostNames()[i] = multiMacFilterExSettings.getSsids()
                                        .get(0)
                                        .getWifiHostNameWhitelist()[i];
                            }
                        }
                    } else {
                        // findEmptyMacSlot must run before checkFilterFull because it sets
                        // blockedCount.
                        int index = findEmptyMacSlot(multiMacFilterExSettings.getSsids()
                                .get(0)
                                .getWifiMacFilterMacWhitelist());
                        if (checkFilterFull()) {
                            return;
                        }
                        if (index < 0 || index >= settings2.getWifiMacFilterMacs().length
                                || index >= settings2.getWifiHostNames().length) {
                            return;
                        }
                        for (int i = 0; i < maxMacFilterCount; i++) {
                            settings2.getWifiMacFilterMacs()[i] = multiMacFilterExSettings
                                    .getSsids()
                                    .get(0)
                                    .getWifiMacFilterMacWhitelist()[i];
                            settings2.getWifiHostNames()[i] = multiMacFilterExSettings.getSsids()
                                    .get(0)
                                    .getWifiHostNameWhitelist()[i];
                        }
                        settings2.getWifiMacFilterMacs()[index] = mMacAddress;
                        settings2.getWifiHostNames()[index] = hostName;
                    }
                    multiMacFilterSettings.getSsids().add(settings2);
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    WifiMultiMacFilterSettingsIoEntityModel settingsToSend = multiMacFilterSettings;
                    requestManager.deleteWifiMultiMacFilterSettings(settingsToSend,
                            new MbbConnectedUserMultiMacFilterSaveCallback(this, settingsToSend));
                } else if (multiMacFilterExSettings.getWifiMacFilterStatus() == 2) {
                    updateExBlacklist();
                }
            }
        } else if (multiMacFilterSettings != null && multiMacFilterSettings.getSsids() != null
                && !multiMacFilterSettings.getSsids().isEmpty()) {
            if (multiMacFilterSettings.getSsids().get(0) != null) {
                int index =
                        findEmptyMacSlot(multiMacFilterSettings.getSsids().get(0).getWifiMacFilterMacs());
                if (isBlocked) {
                    if (checkFilterFull()) {
                        return;
                    }
                    // Blocking on a list that is not yet a blacklist first empties its first 10
                    // entries, so old entries are not turned into blocks.
                    if (2 != multiMacFilterSettings.getSsids()
                            .get(0)
                            .getWifiMacFilterStatus()) {
                        for (int i = 0; i < 10; i++) {
                            multiMacFilterSettings.getSsids().get(0).getWifiHostNames()[i] = "";
                            multiMacFilterSettings.getSsids().get(0).getWifiMacFilterMacs()[i] = "";
                        }
                    }
                    multiMacFilterSettings.getSsids().get(0).setWifiMacFilterStatus(2);
                    if (-1 == index) { // Return when the blacklist is full
                        return;
                    }
                    multiMacFilterSettings.getSsids().get(0).getWifiMacFilterMacs()[index] = mMacAddress;
                    multiMacFilterSettings.getSsids().get(0).getWifiHostNames()[index] = hostName;
                } else {
                    // Removing the last blocked entry also sets status 0 and disables the filter.
                    // For example, with blockedCount 1, unblocking A sets status 0 and empties A's
                    // slot.
                    if (1 == blockedCount) {
                        multiMacFilterSettings.getSsids().get(0).setWifiMacFilterStatus(0);// 0:disable; 1:enable
                    }
                    for (int i = 0; i < maxMacFilterCount; i++) {
                        if (mMacAddress.equals(
                                multiMacFilterSettings.getSsids().get(0).getWifiMacFilterMacs()[i])) {
                            multiMacFilterSettings.getSsids().get(0).getWifiMacFilterMacs()[i] = "";
                            multiMacFilterSettings.getSsids().get(0).getWifiHostNames()[i] = "";
                            break;
                        }
                    }
                }
                // Apply the first SSID's filter to the other SSIDs
                for (int i = 1; i < multiMacFilterSettings.getSsids().size(); ++i) {
                    multiMacFilterSettings.getSsids()
                            .get(i)
                            .setWifiMacFilterStatus(multiMacFilterSettings.getSsids()
                                    .get(0)
                                    .getWifiMacFilterStatus());
                    for (int i1 = 0; i1 < 10; i1++) {
                        multiMacFilterSettings.getSsids()
                                .get(i)
                                .getWifiHostNames()[i1] = multiMacFilterSettings.getSsids()
                                .get(0)
                                .getWifiHostNames()[i1];
                        multiMacFilterSettings.getSsids()
                                .get(i)
                                .getWifiMacFilterMacs()[i1] = multiMacFilterSettings.getSsids()
                                .get(0)
                                .getWifiMacFilterMacs()[i1];
                    }
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                WifiMultiMacFilterSettingsIoEntityModel settingsToSend = multiMacFilterSettings;
                requestManager.deleteWifiMultiMacFilterSettings(settingsToSend,
                        new MbbConnectedUserMultiMacFilterSaveCallback(this, settingsToSend));
            }
        } else if (multiBasicSettings != null && multiBasicSettings.getSsidList() != null
                && !multiBasicSettings.getSsidList().isEmpty()) {
            if (multiBasicSettings.getSsidList().get(0) != null) {
                int index =
                        findEmptyMacSlot(multiBasicSettings.getSsidList().get(0).getWifiMacFilterMacs());
                if (isBlocked) {
                    if (checkFilterFull()) {
                        return;
                    }
                    if (2 != multiBasicSettings.getSsidList()
                            .get(0)
                            .getWifiMacFilterStatus()) {
                        for (int i = 0; i < 10; i++) {
                            multiBasicSettings.getSsidList().get(0).getWifiHostNames()[i] = "";
                            multiBasicSettings.getSsidList().get(0).getWifiMacFilterMacs()[i] = "";
                        }
                    }
                    multiBasicSettings.getSsidList().get(0).setWifiMacFilterStatus(2);
                    if (-1 == index) { // Return when the blacklist is full
                        return;
                    }
                    multiBasicSettings.getSsidList().get(0).getWifiMacFilterMacs()[index] = mMacAddress;
                    multiBasicSettings.getSsidList().get(0).getWifiHostNames()[index] = hostName;
                } else {
                    if (1 == blockedCount) {
                        multiBasicSettings.getSsidList().get(0).setWifiMacFilterStatus(0);// 0:disable; 1:enable
                    }
                    for (int i = 0; i < maxMacFilterCount; i++) {
                        if (mMacAddress.equals(
                                multiBasicSettings.getSsidList().get(0).getWifiMacFilterMacs()[i])) {
                            multiBasicSettings.getSsidList().get(0).getWifiMacFilterMacs()[i] = "";
                            multiBasicSettings.getSsidList().get(0).getWifiHostNames()[i] = "";
                            break;
                        }
                    }
                }
                // Copies the first SSID's status and first 10 entries to every SSID, the first one
                // included.
                for (int i = 0; i < multiBasicSettings.getSsidList().size(); i++) {
                    multiBasicSettings.getSsidList()
                            .get(i)
                            .setWifiMacFilterStatus(
                                    multiBasicSettings.getSsidList().get(0).getWifiMacFilterStatus());
                    for (int i1 = 0; i1 < 10; i1++) {
                        multiBasicSettings.getSsidList()
                                .get(i)
                                .getWifiMacFilterMacs()[i1] = multiBasicSettings.getSsidList()
                                .get(0)
                                .getWifiMacFilterMacs()[i1];
                        multiBasicSettings.getSsidList()
                                .get(i)
                                .getWifiHostNames()[i1] = multiBasicSettings.getSsidList()
                                .get(0)
                                .getWifiHostNames()[i1];
                    }
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                WifiMultiBasicSettingsIoEntityModel settingsToSend = multiBasicSettings;
                requestManager.deleteWifiMultiBasicSettings(settingsToSend,
                        new MbbConnectedUserBasicSettingsSaveCallback(this, settingsToSend));
            }
        } else if (macFilterSettings != null) {
            int index = findEmptyMacSlot(macFilterSettings.getWifiMacFilterMacs());
            if (isBlocked) {
                if (checkFilterFull()) {
                    return;
                }
                // Same switch to blacklist as the multi-SSID paths, applied to the single filter
                // model.
                if (2 != macFilterSettings.getWifiMacFilterStatus()) {
                    macFilterSettings.setWifiMacFilterStatus(2);
                    for (int i = 0; i < 10; i++) {
                        macFilterSettings.getWifiHostNames()[i] = "";
                        macFilterSettings.getWifiMacFilterMacs()[i] = "";
                    }
                }
                if (-1 == index) { // Return when the blacklist is full
                    return;
                }
                macFilterSettings.getWifiMacFilterMacs()[index] = mMacAddress;
                macFilterSettings.getWifiHostNames()[index] = hostName;
                macFilterSettings.setWifiMacFilterStatus(2);
            } else {
                // Unblocking the only entry disables the filter, as in the multi-SSID paths.
                if (1 == blockedCount) {
                    macFilterSettings.setWifiMacFilterStatus(0);
                }
                for (int i = 0; i < maxMacFilterCount; i++) {
                    if (mMacAddress.equals(macFilterSettings.getWifiMacFilterMacs()[i])) {
                        macFilterSettings.getWifiMacFilterMacs()[i] = "";
                        macFilterSettings.getWifiHostNames()[i] = "";
                        break;
                    }
                }
            }

            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            WifiMacFilterIoEntityModel settingsToSend = macFilterSettings;
            requestManager.applyWifiMacFilter(settingsToSend,
                    new MbbConnectedUserMacFilterSaveCallback(this, settingsToSend));
        } else {
            if (isBlocked) {
                ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_plugin_wifiuser_block_failed));
            } else {
                ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            }
        }
    }

    private void applyHomeMacFilter() {
        // With the enhanced filter, the latest enhanced filter is fetched first and
        // MbbConnectedUserFilterEnhanceCallback takes over. Otherwise 32 or more blocked users
        // (the count from the extras) refuse the change before changeBlockStatus runs.
        if (wlanModeCap != null && wlanModeCap.getIsSupportWlanFilterEnhance() == 1) {
            requestManager.getMacFilterEnhance(new MbbConnectedUserFilterEnhanceCallback(this));
            return;
        }
        if (blockUserCount >= 32) {
            allowConnectSwitch.setChecked(true);
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_plugin_wifiuser_block_full));
            return;
        }
        changeBlockStatus();
    }

    private void reloadHostInfo() {
        requestManager.getHostInfo(new MbbConnectedUserHostRefreshCallback(this));
    }

    /**
     * Reconnects to the Wi-Fi after the filter change, giving up after two minutes
     */
    private void startReconnect() {
        // The timer is registered for manual Wi-Fi detection, and a timeout task runs after 120000
        // ms; handleSendLoginStatus cancels it if the login status arrives first. The reconnect
        // uses the config saved by the send methods.
        timer = new Timer();
        addManualWifiDetect(timer, this);
        timer.schedule(new MbbConnectedUserReconnectTimeoutTask(this), 120000L);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
        reconnectExistConfig();
    }

    private void showBlockConfirmDialog() {
        // Picks the message by mode and direction: in whitelist mode, blocking means removing from
        // the whitelist and unblocking means adding to it. The key listener is attached after the
        // dialog is shown, and only if the dialog exists.
        String message = isWhitelistMode
                ? isBlocked
                ? getString(R.string.IDS_plugin_wifiuser_remove_white_message_mbb)
                : getString(R.string.IDS_plugin_wifiuser_add_white_message_mbb)
                : isBlocked ? getString(R.string.IDS_plugin_wifiuser_block_message_mbb)
                : getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message_mbb);
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message, blockCancelListener,
                blockConfirmListener);
        showConfirmDialogBase();
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setOnKeyListener(new MbbConnectedUserBlockDialogKeyListener(this));
        }
    }

    private void requestHistoryMbbData() {
        // Sends the same module switch request as the history MBB branch of initComplete.
        requestManager.getGlobalModuleSwitch(new MbbConnectedUserModuleSwitchCallback(this));
    }

    void doInitComplete() {
        // Fills the page from the launching extras. A topology launch takes everything from the
        // node, and any other launch reads individual fields. Both end by setting the divider, the
        // allow-connect switch and the weak signal listeners, starting the poll on home devices
        // and, off MBB, settling the speed limit state and the maximum rule count.
        Intent intent = getIntent();
        DeviceInfoEntityModel deviceInfo = null;
        Bundle extras;
        if (intent != null) {
            extras = getIntent().getExtras();
        } else {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[] {"---doInitComplete()--getIntent() is null"}));
            extras = null;
        }
        if (extras != null) {
            String sdkDeviceId = extras.getString("deviceId");
            if (!TextUtils.isEmpty(sdkDeviceId)) {
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(sdkDeviceId);
            }
            String extraMac = extras.getString("mac");
            String comeFrom = extras.getString("come_from_topology_key");
            boolean isFromTopology;
            if (comeFrom != null && "topology".equals(comeFrom)) {
                isFromTopology = true;
            } else {
                isFromTopology = false;
            }
            if (isFromTopology) {
                // The node comes from the extras, or else from the node kept by Utils.
                Serializable serializable = extras.getSerializable("node_attr_serializable_key");
                if (serializable != null) {
                    try {
                        nodeAttrs = (NetNodeView.NodeAttrs) serializable;
                    } catch (ClassCastException e) {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs(new Object[] {"ClassCastException:", e.toString()}));
                    }
                } else {
                    nodeAttrs = Utils.getComeFromNetNode();
                }
                if (nodeAttrs != null) {
                    View scrollLayout = scrollView;
                    deviceName = nodeAttrs.getDeviceName();
                    hostName = nodeAttrs.getHostName();
                    associatedSsid = nodeAttrs.getCurrentAssociatedSsid();
                    hostInfo = nodeAttrs.getInnerWlanHostInfoModel();
                    if (hostInfo != null) {
                        isGuest = hostInfo.isGuest();
                        mMacAddress = hostInfo.getMacAddress();
                        if (hostInfo != null && hostInfo.getShowDeviceRealRate() == 1) {
                            updateRateDisplay();
                        } else {
                            hideRateLayout();
                        }
                        // Weak signal info is read only for hosts whose isHiLinkDevice() is false,
                        // and it assumes getWeakInfo() is set.
                        if (!hostInfo.isHiLinkDevice()) {
                            weakFlag = hostInfo.getWeakInfo().getWeakFlag();
                            weakFltEnabled = hostInfo.getWeakInfo().getWeakFltEnable().equals("true");
                            suggestValue = hostInfo.getWeakInfo().getSuggestValue();
                            updateWeakSignalViews();
                            ignoreWeakSwitch.setChecked(!weakFltEnabled);
                        }
                    }
                    // Ordinary clients get the allow-connect and parent control rows. Network
                    // nodes ("Controller" or "Device") lose the speed limit and allow-connect
                    // rows, and the scroll view is pinned above the control button.
                    if (!"Controller".equals(nodeAttrs.getHiLinkType())
                            && !"Device".equals(nodeAttrs.getHiLinkType())) {
                        allowConnectLayout.setVisibility(View.VISIBLE);
                        allowConnectLine.setVisibility(View.VISIBLE);
                        parentControlLayout.setVisibility(View.VISIBLE);
                    } else {
                        speedLimitLayout.setVisibility(View.GONE);
                        speedLimitLine.setVisibility(View.GONE);
                        allowConnectLayout.setVisibility(View.GONE);
                        allowConnectLine.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ABOVE, R.id.wifiuser_control_device);
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.wifiuser_content_layout);
                        scrollLayout.setLayoutParams(params);
                    }
                    boolean isSupportOneKeyUpgrade;
                    boolean isSupportHiLinkCap;
                    // On MBB, the slave capability cache decides both one-key upgrade and
                    // getIsSupportHiLinkCap(). The page is drawn at once, Ethernet nodes lose the
                    // allow-connect row, and the switch is set from the cached MBB filters.
                    if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                        HiLinkIsSupportFreeControlEntityModel slaveCap =
                                (HiLinkIsSupportFreeControlEntityModel) EntityCache.get("current_device_slave_cap");
                        if (slaveCap != null && slaveCap.getIsSupportHiLinkCap() == 1) {
                            isSupportOneKeyUpgrade = true;
                            isSupportHiLinkCap = true;
                        } else {
                            isSupportOneKeyUpgrade = false;
                            isSupportHiLinkCap = false;
                        }
                        refreshDeviceView();
                        if (nodeAttrs.getAccessType().equals("Ethernet")) {
                            allowConnectLayout.setVisibility(View.GONE);
                            allowConnectLine.setVisibility(View.GONE);
                            FileLogger.info(TAG, "set allowConnetcLayout was gone ");
                        }
                        if (hostInfo != null) {
                            updateActionVisibility(hostInfo);
                        }
                        allowConnectSwitch.setChecked(!isMacBlockedInFilter());
                    } else {
                        // On other devices, upgrade support comes from the module capability and
                        // the HiLink capability flag from the device info. The rows are enabled
                        // and the "2.4" wlan filter query starts before the home view is drawn.
                        if (CommonUtil2.getModuleSwitchCapability() != null
                                && CommonUtil2.getModuleSwitchCapability().isSupportOneKeyUpgrade()) {
                            isSupportOneKeyUpgrade = true;
                        } else {
                            isSupportOneKeyUpgrade = false;
                        }
                        BaseEntityModel infoModel = EntityCache.get("device-info");
                        DeviceInfoEntityModel deviceInfoModel;
                        if (infoModel instanceof DeviceInfoEntityModel) {
                            deviceInfoModel = (DeviceInfoEntityModel) infoModel;
                        } else {
                            deviceInfoModel = null;
                        }
                        WlanModeCapResponseEntityModel wlanModelFromDevice;
                        if (deviceInfoModel != null
                                && (wlanModelFromDevice = deviceInfoModel.getWlanModelFromDevice()) != null
                                && wlanModelFromDevice.getIsSupportHiLinkCap() == 1) {
                            isSupportHiLinkCap = true;
                        } else {
                            isSupportHiLinkCap = false;
                        }
                        setGrayOrNot(true);
                        showLoadingDialog();
                        wlanFilterList.clear();
                        requestManager.getWlanFilter("2.4", new MbbConnectedUserWlanFilterCallback(this));
                        initHomeView();
                    }
                    // A low link quality tip, with an arrow to tap, appears only for local network
                    // nodes on devices that support one-key upgrade.
                    if (isSupportOneKeyUpgrade && "Low".equals(nodeAttrs.getLinkQuality())
                            && ("Controller".equals(nodeAttrs.getHiLinkType())
                            || "Device".equals(nodeAttrs.getHiLinkType()))
                            && HomeDeviceManager.isbLocal()) {
                        qualityLayout.setVisibility(View.VISIBLE);
                        qualityText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                                R.drawable.hilink_quality_low_error), null, null, null);
                        qualityText.setText(getString(R.string.IDS_plugin_setting_hilink_location_poor_tip,
                                nodeAttrs.getDeviceName()));
                        qualityText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                                R.drawable.hilink_quality_low_error), null,
                                ContextCompat.getDrawable(this, R.drawable.ic_enter), null);
                        qualityLayout.setOnClickListener(new MbbConnectedUserQualityClickListener(this));
                    }
                    ledSwitch.setOnChangedListener(new MbbConnectedUserLedSwitchListener(this));
                    controlDeviceButton.setOnClickListener(new MbbConnectedUserControlDeviceClickListener(this));
                    // When the capability flag is set, the node's own capabilities are queried;
                    // otherwise the control button is shown at once if the node qualifies.
                    if (isSupportHiLinkCap) {
                        requestManager.getHiLinkCapability(mMacAddress,
                                new MbbConnectedUserSlaveDevInfoCallback(this));
                    } else {
                        showRouterControl();
                    }
                }
            } else {
                // Non-topology launch: the launching page passes these fields one by one, and the
                // switch shows !isBlocked at once.
                imageName = extras.getString("imgName");
                deviceName = extras.getString("deviceName");
                isBlocked = extras.getBoolean("isBlockUserLayout");
                hostName = extras.getString("hostName");
                isGuest = extras.getBoolean("isGuest", false);
                allowConnectSwitch.setChecked(!isBlocked);
                blockUserCount = extras.getInt("blockUserCount");
                mMacAddress = extras.getString("current_device_mac");
                hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) extras.getSerializable("hostInfo");
                fromNotification = extras.getBoolean("jumpFromNotification");
                // A device ID in the extras also counts as a notification launch.
                if (!TextUtils.isEmpty(sdkDeviceId)) {
                    fromNotification = true;
                }
                // A notification launch keeps the rate layout, because the host info is loaded
                // fresh below.
                if (hostInfo != null && hostInfo.getShowDeviceRealRate() == 1) {
                    updateRateDisplay();
                } else if (!fromNotification) {
                    hideRateLayout();
                }
                CommonLibUtils.setMacHint(mLocalMac);
                CommonLibUtils.setMacHint(mMacAddress);
                if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
                    // On MBB the "mac" extra is used when no current device MAC was passed.
                    if (TextUtils.isEmpty(mMacAddress) && !TextUtils.isEmpty(extraMac)) {
                        mMacAddress = extraMac;
                    }
                    associatedSsid = extras.getString("associatedSsid");
                    if (fromNotification) {
                        if (mMacAddress != null && !"".equals(mMacAddress)) {
                            showLoadingDialog();
                            loadHostInfo();
                        }
                    } else {
                        refreshDeviceView();
                        refreshHostInfo();
                    }
                } else {
                    // Home devices read the weak signal state from the extras, with "none" as the
                    // default.
                    if (extras.get("weakFlag") != null) {
                        weakFlag = (String) extras.get("weakFlag");
                    } else {
                        weakFlag = "none";
                    }
                    if (extras.getString("weakFltEnable") != null) {
                        weakFltEnabled = extras.getString("weakFltEnable").equals("true");
                    }
                    if (extras.getString("suggestValue") != null) {
                        suggestValue = extras.getString("suggestValue");
                    }
                    if (fromNotification) {
                        if (mMacAddress != null && !"".equals(mMacAddress)) {
                            showLoadingDialog();
                            loadHostInfo();
                        }
                    } else {
                        setGrayOrNot(true);
                        // Without a notification, the first entry of the cached "host_info" list
                        // becomes hostInfo.
                        WlanHostInfoIoEntityModel hostInfoEntity = (WlanHostInfoIoEntityModel) EntityCache.get("host_info");
                        if (hostInfoEntity != null && hostInfoEntity.getWlanHostList() != null
                                && hostInfoEntity.getWlanHostList().get(0) != null) {
                            hostInfo = hostInfoEntity.getWlanHostList().get(0);
                            initHomeView();
                        }
                    }
                    updateWeakSignalViews();
                    ignoreWeakSwitch.setChecked(!weakFltEnabled);
                    if (hostInfo != null && hostInfo.isHiLinkDevice()) {
                        parentControlLayout.setVisibility(View.GONE);
                    } else {
                        parentControlLayout.setVisibility(View.VISIBLE);
                    }
                    if (extras != null) {
                        speedLimitCount = extras.getInt("speedlimitCount");
                    } else {
                        FileLogger.warn(TAG, "bundle is null");
                    }
                    // The bound device's capability decides the limit unit, defaulting to Kbps
                    // when there is none. A blocked device never gets the speed limit row.
                    Device currentDevice = HomeDeviceManager.getInstance().getBindDevice();
                    if (currentDevice != null && currentDevice.getDeviceCapability() != null) {
                        speedLimitCapType = currentDevice.getDeviceCapability().isSupportSpeedLimit();
                    } else {
                        speedLimitCapType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
                    }
                    if (speedLimitCapType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_NO
                            && !isBlocked) {
                        setSpeedLimitVisible(Boolean.TRUE);
                    } else {
                        setSpeedLimitVisible(Boolean.FALSE);
                    }
                }
            }
        }
        // Hide the divider when no item below it is visible
        View divider = findViewById(R.id.wifi_user_wide_divider);
        if (restoreFactoryLayout.getVisibility() != View.VISIBLE && restartLayout.getVisibility() != View.VISIBLE
                && ledMenuLayout.getVisibility() != View.VISIBLE
                && ignoreWeakLayout.getVisibility() != View.VISIBLE
                && deviceUpdateLayout.getVisibility() != View.VISIBLE
                && allowConnectLayout.getVisibility() != View.VISIBLE
                && parentControlLayout.getVisibility() != View.VISIBLE
                && speedLimitLayout.getVisibility() != View.VISIBLE) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        weakSignalLayout.setOnClickListener(new MbbConnectedUserWeakTipsClickListener(this));
        initAllowConnectSwitch();
        ignoreWeakLayout.setOnClickListener(new MbbConnectedUserWeakFilterRowClickListener(this));
        ignoreWeakSwitch.setOnChangedListener(new MbbConnectedUserWeakFilterSwitchListener(this));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Only home devices start the 10-second poll, which onDestroy stops.
            loopHandler.post(startLoopRunnable);
        }
        // Off MBB, a connected Wi-Fi WAN turns the speed limit off in the view, and a missing WAN
        // cache triggers a WAN query. Devices with the QoS switch allow 10 speed limit rules and
        // others 14; without device info the starting value of 10 stays.
        if (Entity.DEVICE_TYPE.MBB != Entity.getDeviceType()) {
            BaseEntityModel wanEntity = EntityCache.get("default_wan");
            DefaultWanInfoEntityModel wanModel;
            if (wanEntity instanceof DefaultWanInfoEntityModel) {
                wanModel = (DefaultWanInfoEntityModel) wanEntity;
            } else {
                wanModel = null;
            }
            if (wanModel != null) {
                if ("WIFI".equals(wanModel.getAccessType()) && isWanConnected(wanModel)) {
                    speedLimitEnabled = false;
                }
                updateSpeedLimitText(speedLimitEnabled);
            } else {
                requestManager.getDefaultWan(new MbbConnectedUserDefaultWanCallback(this));
            }
            BaseEntityModel infoEntity = EntityCache.get("device-info");
            if (infoEntity instanceof DeviceInfoEntityModel) {
                deviceInfo = (DeviceInfoEntityModel) infoEntity;
            }
            if (deviceInfo != null) {
                GlobalModuleSwitchIoEntityModel capFromDevice = deviceInfo.getCapFromDevice();
                if (capFromDevice == null) {
                    capFromDevice = CommonUtil2.getModuleSwitchCapability();
                }
                if (capFromDevice != null && capFromDevice.isSupportQosSwitch()) {
                    maxSpeedLimitCount = 10;
                } else {
                    maxSpeedLimitCount = 14;
                }
            }
        }
    }

    /**
     * Remembers the rule index when the time rule is enabled and contains the current mac
     */
    void addTimeRuleIndex(MbbTimeRuleModel ruleModel, int index) {
        if (ruleModel != null) {
            String devicesMac = ruleModel.getDevicesMac();
            List<String> macList = null;
            if (!TextUtils.isEmpty(devicesMac)) {
                macList = new ArrayList<>();
                // The device list is split on "|", uppercased and freed of duplicates, while
                // mMacAddress is compared unchanged, so it matches only in uppercase. For example,
                // "aa:bb|AA:BB" gives the single entry "AA:BB". Only rules whose enable value is
                // "1" are recorded.
                String[] macs = devicesMac.trim().split("\\u007C");
                if (macs != null) {
                    for (int i = 0; i < macs.length; i++) {
                        if (!macList.contains(macs[i].toUpperCase())) {
                            macList.add(macs[i].toUpperCase());
                        }
                    }
                }
            }
            if (macList != null) {
                if (mMacAddress != null && macList.contains(mMacAddress) && "1".equals(ruleModel.getEnable())) {
                    timeRuleIndexes.add(index);
                }
            }
        }
    }

    void showTimeRules(List<?> timeRules) {
        // No matching rule shows no limit, one rule shows its times as "start-end", and several
        // show their count in the formatted string.
        if (timeRuleIndexes.size() == 0) {
            parentControlText.setText(getResources().getString(R.string.IDS_plugin_wifiuser_no_limit));
            return;
        }
        if (1 == timeRuleIndexes.size()) {
            int index = timeRuleIndexes.get(0);
            if (timeRules != null && timeRules.size() >= index) {
                MbbTimeRuleModel ruleModel = (MbbTimeRuleModel) timeRules.get(index);
                String startTime = ruleModel.getStartTime();
                String endTime = ruleModel.getEndTime();
                parentControlText.setText(startTime + "-" + endTime);
            }
            return;
        }
        if (1 < timeRuleIndexes.size()) {
            parentControlText.setText(String.format(getResources()
                    .getString(R.string.IDS_plugin_parent_control_time_model_number),
                    String.valueOf(timeRuleIndexes.size())));
        }
    }

    /**
     * Exact, case-sensitive lookup in the list filled by the wlan filter query.
     */
    private boolean isInWlanFilterList(String macAddress) {
        return wlanFilterList.contains(macAddress);
    }

    private void pollHostInfo() {
        // The poll's response goes to MbbConnectedUserWeakSignalHostCallback.
        requestManager.getHostInfo(new MbbConnectedUserWeakSignalHostCallback(this));
    }

    final void refreshRateDisplay() {
        // Same choice as the other rate refresh sites: live rates when the host reports them,
        // otherwise a centered header without the rate layout.
        if (hostInfo != null && hostInfo.getShowDeviceRealRate() == 1) {
            updateRateDisplay();
            return;
        }
        hideRateLayout();
    }
}
