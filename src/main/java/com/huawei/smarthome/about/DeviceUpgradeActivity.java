/*
 * Runs the device upgrade screen: it lists the app and devices that have new versions, starts
 * version checks and downloads, and shows upgrade progress and results. Status comes in three
 * ways: the ACTION_DEVICE_UPGRADE_STATUS_WRAPPER broadcast, EventBus events about device data,
 * status, network and device changes, and user clicks. Status reports are turned into intents
 * carrying "state", "result", "content", "errorCode" and "bootTime" extras and passed to
 * handleUpgradeStatus. The presenter owns the shared collections (mDataList, onlineNewDataItems,
 * upgradingIds, newVersionIds, the upgradeItems queue) that every path here mutates, and adapter
 * refreshes are posted to the main-looper handler. onCreate must create the presenter before the
 * adapter, and onDestroy clears the collections and sets the presenter to null.
 */
package com.huawei.smarthome.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionController;
import cafebabe.ActivityNavigator;
import cafebabe.ApkDownloader;
import cafebabe.BroadcastUtils;
import cafebabe.CheckVersionTask;
import cafebabe.BaseUtil2;
import cafebabe.DeviceIdManager;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DeviceUpgradePresenter;
import cafebabe.DeviceWhiteList;
import cafebabe.DialogManager;
import cafebabe.DismissOnClickListener;
import cafebabe.DomainLoadUtils;
import cafebabe.DownloadClient;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.PackageChecker;
import cafebabe.PresenterInitCallback;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.DeviceControlRecord;
import cafebabe.EventLogger;
import cafebabe.UpgradeServiceLauncher;
import cafebabe.UpgradeUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.about.adapter.UpgradeRecyclerViewAdapter;
import com.huawei.smarthome.about.manager.DeviceUpgradeLinearLayoutManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.BaseTitleActivity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import lombok.SneakyThrows;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备升级
 */
public class DeviceUpgradeActivity extends BaseTitleActivity implements View.OnClickListener {
    static final String TAG = DeviceUpgradeActivity.class.getSimpleName();
    /**
     * Static monitor held for the whole of handleUpgradeStatus and for the final UI steps of
     * onNewVersionLoaded and onNewVersionLoadedUi. List edits in refreshDataItemCheckVersion and
     * onDestroy use DeviceUpgradePresenter.LOCK instead.
     */
    private static final Object LOCK = new Object();

    /**
     * Created in onCreate over presenter.onlineNewDataItems. Refresh code points
     * deviceUpgradeItems back at that same list before notifying, so adapter and presenter keep
     * sharing one list.
     */
    UpgradeRecyclerViewAdapter adapter;
    /**
     * Created in onCreate and set to null in onDestroy. Most handlers here read it without a null
     * check; only onNewVersionLoaded, onNewVersionLoadedUi and updateWarningVisibility test it.
     */
    DeviceUpgradePresenter presenter;
    Context mContext;

    /**
     * Device whose upgrade waits for a version check. UpgradeClickListener sets it for any product
     * in CONTROL_IN_UPGRADE_LIST. onNewVersionLoadedUi starts the download for the matching row
     * and then clears it.
     */
    public DeviceUpgradeItem toCheckItem;

    private RelativeLayout marginView; // 用于外扩边距
    private HwButton checkUpdateButton;
    private RelativeLayout warningLayout;
    private LinearLayout noUpdateTipLayout;
    private ActionController mDeviceUpdateController;
    /**
     * Created once and handed to the adapter in onCreate. Both listeners are inner classes, so
     * they read this activity's adapter and presenter.
     */
    private ItemClickListener itemListener = new ItemClickListener();
    private UpgradeClickListener upgradeListener = new UpgradeClickListener();
    /**
     * Filled in onClick from the "update_app_info_key" storage entry, or set to null when the app
     * row is removed. UpgradeClickListener uses it to start or resume the app download, and to
     * retry after a failed install.
     */
    public ApkUpgradeInfo appUpgradeInfo;

    // 是否一键检查更新
    public boolean isOneKeyCheck;

    // 设备上线后用于上报升级结果的意图
    private Intent cachedIntent;
    /**
     * Set to true only by refreshAppItemDownloadProgress on state 1005. While true, tapping the
     * app row installs the downloaded package instead of downloading again. Cleared when that
     * install fails.
     */
    public boolean needInstallApp = false;
    // 上次点击条目的时间，用于防止重复点击
    private long lastClickTime = 0L;
    /**
     * Posting here moves adapter updates onto the main thread, because status can arrive from
     * broadcast, event bus or presenter threads. onDestroy removes pending callbacks and sets it
     * to null.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered in onCreate for two actions, but only the wrapper action is handled. A wrapper
     * broadcast that carries only "result", like the ones this class sends after a success, has
     * state -1 and falls into the default branch of handleUpgradeStatus.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if ("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER".equals(action)) {
                handleUpgradeStatus(safeIntent);
            }
        }
    };

    /**
     * Handles the four actions registered in onCreate. Every event that passes the early null and
     * empty checks ends by recalculating the warning banner from upgradingIds.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        // Lombok lets the reflective calls below rethrow a checked Throwable without declaring it.
        @SneakyThrows
        @Override
        public void onEvent(EventBus.Event2 event) {
            // 对事件进行过滤
            if (event == null) {
                return;
            }

            final DeviceUpgradeActivity activity = DeviceUpgradeActivity.this;
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }

            final Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            printDebugLog(TAG, "action: ", action);

            // Only a HiLinkDeviceEntity is accepted. Any other extra type leaves deviceEntity
            // null, and both device branches reject a null entity.
            Serializable serializable = new SafeIntent(intent).getSerializableExtra("entity_key");
            HiLinkDeviceEntity deviceEntity = null;
            if (serializable instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializable;
            }

            if (TextUtils.equals(action, "device_Data_Changed")) {
                if (deviceEntity == null) {
                    Logger.printLog(true, TAG, "entity is NULL");
                    return;
                }
                String deviceId = deviceEntity.getDeviceId();
                Object fuzzyDeviceId;
                try {
                    // Loads a class through ClassResolver and calls its static "fuzzyData" with
                    // the device id. The result is only logged. On failure the cause is rethrown,
                    // so a wrapped exception from the invoked method surfaces as itself rather
                    // than as the reflection wrapper.
                    fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {deviceId});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                printDebugLog(TAG, "onEventCallback: id = ", fuzzyDeviceId);
                // 设备版本信息的上报会通过该 dataChanged 回调上来
                List<ServiceEntity> serviceList = deviceEntity.getServices();
                // With no services there is nothing to parse. The DeviceIdManager step after the
                // loop still runs.
                if (serviceList == null || serviceList.isEmpty()) {
                    Logger.printLog(true, TAG, "services = null");
                } else {
                    String devId = deviceEntity.getDeviceId();
                    // Row for this device in the presenter's full list, or null when the presenter
                    // is gone or the id is unknown. The progress-zero and new-version paths need
                    // it; the progress path does not.
                    DeviceUpgradeItem item = null;
                    if (activity.presenter != null) {
                        item = UpgradeUtils.findUpgradeItem(activity.presenter.mDataList, devId);
                    }
                    DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                    // Only services whose id is "devOta" or "update" are read. Other services are
                    // skipped, but a matching service with null data or unparsable JSON stops the
                    // scan of the remaining services.
                    for (ServiceEntity service : serviceList) {
                        if (service == null) {
                            continue;
                        }
                        if (!TextUtils.equals(service.getServiceId(), "devOta")
                            && !TextUtils.equals(service.getServiceId(), "update")) {
                            continue;
                        }
                        String data = service.getData();
                        if (data == null) {
                            break;
                        }
                        JSONObject jsonData = JsonUtil2.parseObject(data);
                        if (jsonData == null) {
                            break;
                        }
                        // A missing "progress" reads as -1. Zero or below is treated as a version
                        // report; a positive value is treated as upgrade progress.
                        int progress = JsonUtil2.getInteger(jsonData, "progress", -1);
                        String newVersion = jsonData.getString("version");
                        String introduction = jsonData.getString("introduction");
                        printDebugLog(TAG, "report data dataChanged(): version = ", newVersion, ", progress = ",
                            progress);
                        if (progress <= 0) {
                            if (progress == 0 && item != null && item.isUpgrading() && item.getUpgradeProgress() == 100
                                && item != null && item.isUpgrading() && item.getUpgradeProgress() == 100) {
                                // 升级进度已到100且上报进度归零，根据固件版本判断升级结果
                                String newVersion1 = null;
                                if (deviceInfo != null) {
                                    newVersion1 = deviceInfo.getFirmwareVersion();
                                }
                                Intent reportIntent = new Intent();
                                reportIntent.putExtra("content", item.getDeviceId());
                                reportIntent.putExtra("version", newVersion1);
                                boolean result = !TextUtils.equals(item.getRawVersionName(), newVersion1);
                                reportIntent.putExtra("result", result ? 6 : 5);
                                // State 5 sends this report down the upgrade-end branch of
                                // handleUpgradeStatus.
                                reportIntent.putExtra("state", 5);
                                activity.handleUpgradeStatus(reportIntent);
                                if (result) {
                                    // A success also goes out as a wrapper broadcast with result 6
                                    // and no state.
                                    Intent intent5 = new Intent();
                                    intent5.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                                    intent5.putExtra("result", 6);
                                    BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent5);
                                }
                            }
                            // New-version reports are used only for a known row that is not
                            // upgrading. Otherwise the else branch just logs.
                            if (newVersion != null && item != null && !item.isUpgrading()) {
                                String otaRuleProductId = item.getProductId();
                                // 版本非空判断
                                if (newVersion.trim().length() > 0) {
                                    // DeviceWhiteList.buildVersionInfo returns a map with
                                    // "version" and "introduction" keys. An empty "version" means
                                    // no new version is shown for this device.
                                    Map<String, Object> map = DeviceWhiteList.buildVersionInfo(
                                        otaRuleProductId, newVersion, introduction);
                                    String ver = ObjectConverter.convertToString(map.get("version"));
                                    String changeLog = ObjectConverter.convertToString(map.get("introduction"));
                                    boolean hasNewVersion;
                                    if (TextUtils.isEmpty(ver)) {
                                        hasNewVersion = false;
                                    } else {
                                        // deviceTypeMap keeps the last version notified per device
                                        // id. A repeat of the same version skips to the next
                                        // service without notifying. For example, "2.0" stores and
                                        // notifies, a second "2.0" is skipped, and "2.1" notifies
                                        // again.
                                        Map<String, String> deviceTypeMap = activity.presenter.deviceTypeMap;
                                        if (deviceTypeMap.containsKey(devId)
                                            && TextUtils.equals(newVersion, deviceTypeMap.get(devId))) {
                                            Logger.printLog(true, TAG, "notifyDeviceNewVersion repeat");
                                            continue;
                                        }
                                        deviceTypeMap.put(devId, newVersion);
                                        hasNewVersion = true;
                                    }
                                    // Passes progress 0 and goes through notifyNewVersion, which
                                    // builds a state-1, result-2 report.
                                    activity.notifyNewVersion(devId, ver, changeLog, 0, hasNewVersion);
                                }
                            } else {
                                Logger.debug(true, TAG, "some reason do not show new version notify");
                            }
                        } else {
                            // 上报升级百分比
                            int upgradeAllTime = JsonUtil2.getInteger(jsonData, "bootTime", -1);
                            activity.notifyUpgradeProgress(devId, progress, upgradeAllTime);
                        }
                    }
                }

                // If this device id is still in DeviceIdManager's list, the id is removed and the
                // presenter's checkUpgradeFinished runs. This runs whether or not any service
                // carried data.
                DeviceIdManager deviceIdManager = DeviceIdManager.getInstance();
                if (deviceIdManager.mDeviceIdList != null && !deviceIdManager.mDeviceIdList.isEmpty()
                    && deviceIdManager.mDeviceIdList.contains(deviceId)) {
                    DeviceIdManager.getInstance().removeDevice(deviceId);
                    activity.presenter.checkUpgradeFinished();
                }
            } else if (TextUtils.equals(action, "device_Status")) {
                if (deviceEntity == null) {
                    Logger.printLog(true, TAG, "entity is NULL");
                    return;
                }
                String deviceId = deviceEntity.getDeviceId();
                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                String status = deviceEntity.getStatus();
                if (status != null && deviceId != null) {
                    // Looked up in the full list, so devices not currently shown are also found.
                    DeviceUpgradeItem item = UpgradeUtils.findUpgradeItem(activity.presenter.mDataList, deviceId);
                    if (TextUtils.equals(status, "online")) {
                        if (item != null) {
                            // A row at 100% that comes back online is reported as success (result
                            // 6, state 5). The same wrapper broadcast is sent as in the
                            // data-changed path.
                            if (item.isUpgrading() && item.getUpgradeProgress() == 100) {
                                // 升级中的设备重新上线，视为升级成功
                                long allTimes = System.currentTimeMillis() - activity.presenter.startTimeMillis;
                                String newVersionCode = null;
                                String sn = null;
                                if (deviceInfo != null) {
                                    newVersionCode = deviceInfo.getFirmwareVersion();
                                    sn = deviceInfo.getSn();
                                }
                                // cachedIntent is reused across events, and each use overwrites
                                // all four extras.
                                if (activity.cachedIntent == null) {
                                    activity.cachedIntent = new Intent();
                                }
                                activity.cachedIntent.putExtra("content", deviceId);
                                activity.cachedIntent.putExtra("version", newVersionCode);
                                activity.cachedIntent.putExtra("result", 6);
                                activity.cachedIntent.putExtra("state", 5);
                                activity.handleUpgradeStatus(activity.cachedIntent);
                                Intent intent2 = new Intent();
                                intent2.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                                intent2.putExtra("result", 6);
                                BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent2);
                            } else if (!item.isOnline()) {
                                activity.presenter.handleDeviceOnline(item);
                            } else {
                                Boolean.valueOf(item.isOnline());
                            }
                        }
                    } else if ("offline".equalsIgnoreCase(status)) {
                        // Offline reports for unknown or upgrading rows are only logged. Only a
                        // known, idle row is passed to handleDeviceOffline.
                        if (item == null || item.isUpgrading()) {
                            Logger.debug(true, TAG, "deviceStatus(upgrading offline)");
                        } else {
                            Logger.debug(true, TAG, "deviceStatus(normal offline)");
                            activity.presenter.handleDeviceOffline(item);
                        }
                    }
                }
            } else if (TextUtils.equals(action, "network_changed")) {
                // Posted to the main thread because it may show a toast. The boolean comes from a
                // reflectively resolved static method taking a Context. The toast shows only when
                // that method returns true and NetworkUtils2 reports no network.
                activity.mHandler.post(new Runnable() {
                    @SneakyThrows
                    @Override
                    public final void run() {
                        Context context = activity.mContext;
                        boolean isEnabled;
                        try {
                            isEnabled = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("\u04ba", Context.class).invoke(null, new Object[] {context});
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        if (isEnabled && !NetworkUtils2.isNetworkAvailable(activity.mContext)) {
                            ToastUtil.showShortToast(activity.mContext,
                                activity.mContext.getString(R.string.msg_no_network));
                        }
                    }
                });
            } else if (TextUtils.equals(action, "devices_changed")) {
                // Re-reads stored data for every id in upgradingIds and feeds it back through the
                // notify helpers.
                activity.refreshDevicesFromDb();
            }
            // 根据设备升级状态刷新升级提示
            activity.updateWarningVisibility();
        }
    };

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_upgrade;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour before the intent check, so it applies even when the method
        // returns early.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        // With no intent the method returns before any view, presenter or adapter is set up.
        if (getIntent() == null) {
            return;
        }
        mContext = this;
        marginView = findViewById(R.id.margin_view);
        ScreenLayoutUtils.setViewPaddingDefault(marginView);
        // 设置appbar相关属性
        HwAppBar appBar = findViewById(R.id.device_upgrade_app_bar);
        appBar.setTitle(R.string.IDS_plugin_setting_equipment_update);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                onBackPressed();
            }
        });
        // Picks the title based on whether PackageChecker reports the checked package as
        // installed. For overseas builds the title is chosen again by CustCommUtil.isEmuiTen and
        // replaces the earlier one.
        PackageChecker.getInstance();
        if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") == 1) {
            appBar.setTitle(R.string.device_update);
        } else {
            appBar.setTitle(R.string.version_update);
        }
        if (CustCommUtil.isOverseasCust()) {
            if (CustCommUtil.isEmuiTen()) {
                appBar.setTitle(R.string.device_update);
            } else {
                appBar.setTitle(R.string.version_update);
            }
        }
        // 没有新版本的时候显示的布局
        noUpdateTipLayout = findViewById(R.id.device_no_update_tip);
        // 一键检查更新
        checkUpdateButton = findViewById(R.id.device_update_btn_check_update);
        ScreenLayoutUtils.setViewWidthForScreen(checkUpdateButton, this);
        checkUpdateButton.setOnClickListener(this);
        // The presenter must exist before the adapter, which is given
        // presenter.onlineNewDataItems. Later refreshes point adapter.deviceUpgradeItems back at that
        // list.
        presenter = new DeviceUpgradePresenter(this);
        // 注册升级监听
        IntentFilter filter = new IntentFilter();
        // Registered with the same action the receiver handles, plus a callback action that the
        // receiver ignores.
        filter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        filter.addAction("ACTION_DEVICE_UPGRADE_CALLBACK");
        BroadcastUtils.registerReceiver(this, mBroadcastReceiver, filter);
        // mEventCallback receives only these four actions. onDestroy removes it with
        // unregisterAll.
        EventBus.register(mEventCallback, 1,
            "device_Data_Changed", "device_Status", "network_changed", "devices_changed");
        // onResume calls this again, so the app version is refreshed on every resume as well.
        presenter.refreshAppNewVersion();
        DeviceUpgradeLinearLayoutManager layoutManager = new DeviceUpgradeLinearLayoutManager(mContext);
        RecyclerView recyclerView = findViewById(R.id.device_update_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // Passes the presenter's list itself, not a copy, so later presenter edits show up on the
        // next notify.
        adapter = new UpgradeRecyclerViewAdapter(this, presenter.onlineNewDataItems);
        adapter.itemClickListener = itemListener;
        adapter.updateClickListener = upgradeListener;
        adapter.upgradingListener = new UpgradingListenerImpl(this);
        // The adapter gets the presenter's icon map by reference.
        adapter.productImageUrls = presenter.deviceIconMap;
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 界面启动时初始化设备数据
        if (presenter.activity != null) {
            // Schedules message 5 on the presenter's handler for 3 s later, and shows a progress
            // dialog whose cancel leaves the page through onBackPressed.
            presenter.messageHandler.sendEmptyMessageDelayed(5, 3000L);
            DeviceUpgradeActivity presenterActivity = presenter.activity;
            String loadingText = presenter.activity.getString(R.string.homecommon_sdk_check_update_loading);
            DialogManager.getInstance(presenterActivity).showCustomProgressDialog(loadingText, false,
                new BackOnCancelListener(presenterActivity));
            // Resets both counters and sets deviceUpdateStatus to 1 before initDeviceData starts.
            // Later this value becomes 3 when versions have loaded and 0 once the screen is
            // settled.
            presenter.initCounter.set(0);
            presenter.safeRouterCounter.set(0);
            presenter.deviceUpdateStatus = 1;
            Logger.debug(true, DeviceUpgradePresenter.TAG, "initData mDeviceUpdateStatus = ",
                presenter.deviceUpdateStatus);
            UpgradeServiceLauncher.initDeviceData(presenter.activity, new PresenterInitCallback(presenter));
        }
        // Assigned last. updateWarningVisibility returns early while this is null, so events that
        // arrive before this point do not touch the banner.
        warningLayout = findViewById(R.id.device_upgrade_warning);
        updateWarningVisibility();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the padding and button width for the new configuration. It also calls
        // updateDialog on each of the four DialogManager dialogs and tells the router controller,
        // when one exists.
        ScreenLayoutUtils.setViewPaddingDefault(marginView);
        ScreenLayoutUtils.setViewWidthForScreen(checkUpdateButton, this);
        updateDialog(DialogManager.getInstance(this).upgradeDialog);
        updateDialog(DialogManager.getInstance(this).confirmDialog);
        updateDialog(DialogManager.getInstance(this).alertDialog);
        updateDialog(DialogManager.getInstance(this).newVersionDialog);
        if (mDeviceUpdateController != null) {
            mDeviceUpdateController.onConfigurationChanged(mContext);
        }
    }

    @Override
    public void onResume() {
        // Refreshes the app version before the base onResume runs.
        presenter.refreshAppNewVersion();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Order matters: the broadcast receiver and handler messages are removed before the
        // presenter lists are cleared under the presenter lock, and only then is the presenter set
        // to null. The DeviceIdManager and DialogManager singletons are reset, and the storage
        // flag set by ItemClickListener goes back to "false".
        super.onDestroy();
        // 取消吐司显示
        ToastUtil.cancelToast();
        // 界面销毁时，本地对话框销毁
        DialogManager.getInstance(this).dismissCustomDialog();
        DeviceIdManager deviceIdManager = DeviceIdManager.getInstance();
        if (deviceIdManager.mDeviceIdList != null) {
            deviceIdManager.mDeviceIdList.clear();
        }
        DeviceIdManager.resetInstance();
        DialogManager.resetInstance();
        // 注销广播
        try {
            // Setting the field to null after unregistering makes a second pass skip it.
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged here.
            if (mBroadcastReceiver != null) {
                BroadcastUtils.unregisterReceiver(this, mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "unregisterReceiver() fail");
        }
        presenter.messageHandler.removeCallbacksAndMessages(null);
        synchronized (DeviceUpgradePresenter.LOCK) {
            presenter.mDataList.clear();
            presenter.onlineNewDataItems.clear();
            presenter.newVersionIds.clear();
        }
        presenter = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        EventBus.unregisterAll(mEventCallback);
        DataBaseApi.setInternalStorage("mbb_is_from_device_upgrade_click", "false");
    }

    @Override
    public void onClick(View view) {
        // Only the check-update button is handled here. List rows use their own listeners.
        if (view == null) {
            return;
        }
        final DeviceUpgradeActivity activity = this;
        int viewId = view.getId();
        if (viewId == R.id.device_update_btn_check_update) {
            // Drops any pending message 3 (the log text in UpgradeClickListener calls it the
            // check-version timeout) before a new check starts.
            presenter.messageHandler.removeMessages(3);
            List<DeviceUpgradeItem> deviceItems = adapter.deviceUpgradeItems;
            // Overseas builds with Google Play disabled and another local version installed lose
            // the app row. Only the first row with id "app" is removed, the app info and
            // "gp_update_info" entry are cleared, and the list is redrawn.
            if (CustCommUtil.isOverseasCust() && DomainLoadUtils.isGooglePlayDisabled()
                && DomainLoadUtils.isOtherLocalVersionInstalled() && deviceItems != null) {
                // 去除 app 更新条目
                for (int index = 0; index < deviceItems.size(); index++) {
                    if (deviceItems.get(index) != null
                        && TextUtils.equals(deviceItems.get(index).getDeviceId(), "app")) {
                        deviceItems.remove(index);
                        break;
                    }
                }
                appUpgradeInfo = null;
                DataBaseApi.setInternalStorage("gp_update_info", "");
                refreshUpgradeRecyclerView();
            }

            printDebugLog(TAG, "clickCheckUpdate()");
            // Returns before isOneKeyCheck is set, so the button stays enabled when there is no
            // network.
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            // Start time used for the elapsed time reported after a successful upgrade.
            presenter.startTimeMillis = System.currentTimeMillis();
            // 设置一键检查更新标志位
            if (!isOneKeyCheck) {
                isOneKeyCheck = true;
                setCheckButtonDisabled(true);
            }
            // The size is read before the app check, which does not change the list.
            List<String> upgradingDeviceList = presenter.upgradingIds;
            int size = upgradingDeviceList.size();
            printDebugLog(TAG, "tryOneKeyCheck() ------ mIsOneKeyCheck = ", isOneKeyCheck,
                ", upgradingDeviceList.size = ", size);
            presenter.safeRouterCounter.set(0);
            // When the app is not downloading, app info is loaded from storage. If none is stored,
            // a client update check starts.
            if (!upgradingDeviceList.contains("app")) { // 不在升级APP
                printDebugLog(TAG, "tryOneKeyCheck upgradingDeviceList not contains app");
                appUpgradeInfo = JsonUtil2.parseObject(
                        DataBaseApi.getInternalStorage("update_app_info_key"), ApkUpgradeInfo.class);
                if (appUpgradeInfo == null) { // 检查APP版本
                    printDebugLog(TAG, "tryOneKeyCheck mInfo is null");
                    ApkDownloader.checkClientOtaUpdate(activity);
                }
            }

            // The check runs only when nothing, or only the app, is upgrading. For example,
            // ["app"] checks, while ["app", "d1"] shows the "upgrading" toast and re-enables the
            // button.
            if (size == 0 || (size == 1 && upgradingDeviceList.contains("app"))) {
                // 刷新版本信息
                DialogManager.getInstance(activity).showCustomProgressDialog(activity
                    .getString(R.string.settings_click_Check_Update_checking), true,
                    new BackOnCancelListener(activity));
                // Results come back as state-1 reports to handleUpgradeStatus, and the flow ends
                // in onNewVersionLoaded or onNewVersionLoadedUi, which re-enable the button.
                presenter.startNewVersionCheckAsync();
            } else {
                ToastUtil.showShortToast(mContext, getString(R.string.update_device_device_upgrading));
                if (isOneKeyCheck) {
                    isOneKeyCheck = false;
                    setCheckButtonDisabled(false);
                }
            }
            if (noUpdateTipLayout != null) {
                noUpdateTipLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result code is what UpgradeUtils.countUpgradeItems returns for the list the adapter
        // shows. BackOnCancelListener also goes through here.
        setResult(UpgradeUtils.countUpgradeItems(presenter.onlineNewDataItems));
        super.onBackPressed();
    }

    /**
     * 处理升级状态
     *
     * @param intent 意图
     */
    private void handleUpgradeStatus(Intent intent) {
        // Called from the broadcast receiver, the event callback and the notify helpers, possibly
        // on different threads. The static lock runs one report at a time across all of them.
        synchronized (LOCK) {
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            // Missing extras read as -1. "content" is a device id for states 4 and 5, and JSON for
            // states 1 and 2.
            int state = safeIntent.getIntExtra("state", -1);
            int result = safeIntent.getIntExtra("result", -1);
            String content = safeIntent.getStringExtra("content");
            int errorCode = safeIntent.getIntExtra("errorCode", -1);
            int bootTime = safeIntent.getIntExtra("bootTime", -1);
            printDebugLog(TAG, "checkUpdateDeviceStatus: state = ", state, ", result = ",
                result, ", errorCode = ", errorCode, ", bootTime = ", bootTime);
            switch (state) {
                case 1: { // 检查到新版本
                    // State 1 is a version check result; "result" 1 or 2 lets it change list rows.
                    refreshDataItemCheckVersion(result, content);
                    break;
                }
                case 2: { // 获取更新日志
                    printDebugLog(TAG, "-- STATE_FETCH_CHANGE_LOG ------ ");
                    // State 2 carries DevChangeLogInfo JSON. It is ignored while the new-version
                    // dialog is showing. Otherwise the change log is stored on the first matching
                    // row of the adapter list, and only that position is redrawn on the main
                    // thread.
                    DevChangeLogInfo devChangeLogInfo = JsonUtil2.parseObject(
                        content, DevChangeLogInfo.class);
                    if (devChangeLogInfo != null) {
                        String changeLog = devChangeLogInfo.getContent();
                        String logDeviceId = devChangeLogInfo.getDeviceId();
                        DialogManager dialogManager = DialogManager.getInstance(this);
                        if ((dialogManager.newVersionDialog == null)
                            ? false : dialogManager.newVersionDialog.isShowing()) {
                            Logger.printLog(false, TAG,
                                "refreshItemFetchLog() ------ return with mNewVersionDialog != null");
                            break;
                        }
                        if (adapter == null) {
                            break;
                        }
                        int index = -1;
                        List<DeviceUpgradeItem> onlineAndNewDataItems = presenter.onlineNewDataItems;
                        if (!onlineAndNewDataItems.isEmpty()) {
                            for (DeviceUpgradeItem model : onlineAndNewDataItems) {
                                if (model == null) {
                                    continue;
                                }
                                String modelId = model.getDeviceId();
                                if (!StringUtils3.isEmpty(modelId)
                                    && modelId.equals(logDeviceId)) {
                                    index = onlineAndNewDataItems.indexOf(model);
                                    model.setChangeLogText(changeLog);
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            printDebugLog(TAG, "refreshItemFetchLog() -- return without the deviceId");
                            break;
                        }
                        final int finalIndex2 = index;
                        mHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                adapter.deviceUpgradeItems = presenter.onlineNewDataItems;
                                adapter.notifyItemChanged(finalIndex2);
                            }
                        });
                    }
                    break;
                }
                case 4: { // 下载升级进度
                    printDebugLog(TAG, "-- STATE_DOWNLOAD_FILE_PROGRESS ------ ");
                    refreshDeviceItemUpgradeProgress(result, content, bootTime);
                    break;
                }
                case 5: { // 升级结束
                    // State 5 is an upgrade end; "content" is the device id. A pending message 7
                    // for that device is dropped, and a CheckVersionTask is posted whether or not
                    // the row was found.
                    if (presenter.activity != null && content != null) {
                        DeviceUpgradeItem curItem = UpgradeUtils.findUpgradeItem(presenter.mDataList, content);
                        if (curItem != null) {
                            boolean isCheckMsgExist = presenter.messageHandler.hasMessages(7, curItem.getDeviceId());
                            printDebugLog(DeviceUpgradePresenter.TAG, "STATE_CHECK_NEW_VERSION: ", isCheckMsgExist);
                            if (isCheckMsgExist) {
                                presenter.messageHandler.removeMessages(7, curItem.getDeviceId());
                            }
                        }
                        presenter.messageHandler.post(new CheckVersionTask(presenter));
                        // Result 6 means success. Success or errorCode 1 removes the id from
                        // newVersionIds. errorCode 2 on failure (version unknown) clears the row's
                        // upgrading flag.
                        boolean isSuccess = result == 6;
                        if (isSuccess || errorCode == 1) {
                            presenter.newVersionIds.remove(content);
                            printDebugLog(DeviceUpgradePresenter.TAG, "new ", presenter.newVersionIds.size(),
                                " upgrading ", presenter.upgradingIds.size());
                        }
                        if (!isSuccess && errorCode == 2 && curItem != null) {
                            printDebugLog(DeviceUpgradePresenter.TAG, "Upgrade fail, the device version is unknown");
                            curItem.setIsUpgrading(false);
                        }
                        // The id leaves upgradingIds only when a row for it exists.
                        if (curItem != null && presenter.upgradingIds != null) {
                            presenter.upgradingIds.remove(content);
                            printDebugLog(DeviceUpgradePresenter.TAG, "STATE_DOWNLOAD_FILE_END: ",
                                presenter.upgradingIds.size());
                        }
                        // A success always reaches refreshDeviceItemUpgradeFinished with errorCode 0,
                        // whatever code the intent carried.
                        if (curItem != null) {
                            if (isSuccess) {
                                errorCode = 0;
                            }
                            presenter.activity.refreshDeviceItemUpgradeFinished(result, content, errorCode);
                        }
                        // Starts at most one queued device per end report, always the head of the
                        // queue. A head that fails any check stays in front, so later entries wait
                        // too. Devices already upgrading, or a total of 100 or more upgrading,
                        // also stop it here.
                        if (!presenter.upgradeItems.isEmpty()) { // 升级队列中的下一个设备
                            DeviceUpgradeItem nextUpgradeItem = presenter.upgradeItems.get(0);
                            if (!UpgradeUtils.isSubDevice(nextUpgradeItem)) {
                                break;
                            }
                            if (!nextUpgradeItem.isHasNewVersion() || nextUpgradeItem.isUpgrading()) {
                                break;
                            }
                            printDebugLog(DeviceUpgradePresenter.TAG, "has new ", nextUpgradeItem.isHasNewVersion(),
                                " isUpgrading = ", nextUpgradeItem.isUpgrading());
                            if (presenter.upgradingIds.size() >= 100) {
                                break;
                            }
                            if (presenter.upgradingIds.contains(nextUpgradeItem.getDeviceId())) {
                                break;
                            }
                            String otaRuleProductId = nextUpgradeItem.getProductId();
                            // 网关升级时不允许其子设备升级
                            if (TextUtils.equals(otaRuleProductId, "113E")) {
                                int gatewayUpgrading = DeviceUpgradeHelper.countSameGatewayDevices(
                                    nextUpgradeItem, presenter.sortedDataItems);
                                if (gatewayUpgrading > 0) {
                                    UpgradeUtils.addIfAbsent(presenter.upgradeItems, nextUpgradeItem);
                                    break;
                                }
                            }
                            if (TextUtils.equals(otaRuleProductId, "113L")) {
                                boolean hasUpgrading = DeviceUpgradeHelper.isGatewayUpgrading(
                                    nextUpgradeItem, presenter.sortedDataItems);
                                if (hasUpgrading) {
                                    UpgradeUtils.addIfAbsent(presenter.upgradeItems, nextUpgradeItem);
                                    break;
                                }
                            }
                            // Marks the device upgrading before launching the service. A
                            // progress-0 refresh then puts its row into the list. It leaves the
                            // queue only after these steps succeed.
                            presenter.upgradingIds.add(nextUpgradeItem.getDeviceId());
                            UpgradeServiceLauncher.startServiceToDownloadVersion(presenter.activity, nextUpgradeItem);
                            presenter.activity.refreshDeviceItemUpgradeProgress(0, nextUpgradeItem.getDeviceId(), -1);
                            // 将已经开始升级的设备移出队列
                            presenter.upgradeItems.remove(nextUpgradeItem);
                        }
                    }
                    break;
                }
                case 1000:
                case 1001:
                case 1004:
                case 1007:
                    // App download states 1000, 1001, 1004 and 1007 mark "app" as upgrading.
                    // States 1002, 1003 and 1006 clear that mark. All of them refresh the app row
                    // with the reported result as progress.
                    UpgradeUtils.addIfAbsent(presenter.upgradingIds, "app");
                    refreshAppItemDownloadProgress(state, result);
                    break;
                case 1002:
                case 1003:
                case 1006:
                    presenter.upgradingIds.remove("app");
                    refreshAppItemDownloadProgress(state, result);
                    break;
                // 1005 ends the download. Progress is forced to 100, and
                // refreshAppItemDownloadProgress then sets needInstallApp.
                case 1005:
                    presenter.upgradingIds.remove("app");
                    refreshAppItemDownloadProgress(state, 100);
                    break;
                case 1008:
                    // State 1008 only asks the presenter to reload app version info.
                    presenter.refreshAppNewVersion();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据检查到的新版本信息刷新列表数据
     *
     * @param result 检查结果
     * @param content 新版本信息
     */
    private void refreshDataItemCheckVersion(int result, String content) {
        // Parses DevNewVersionInfo from content. Only results 1 and 2 change rows. Every parsed
        // report is recorded in deviceUpdateStatusMap, and the dialog and refresh logic at the end
        // runs even when parsing fails.
        if (presenter.activity == null) {
            return;
        }
        DevNewVersionInfo newVersionInfo = JsonUtil2.parseObject(content, DevNewVersionInfo.class);
        if (newVersionInfo != null) {
            if (result == 1 || result == 2) {
                synchronized (DeviceUpgradePresenter.LOCK) {
                    String deviceId = newVersionInfo.getDeviceId();
                    printDebugLog(DeviceUpgradePresenter.TAG,
                        "refreshDataItemCheckVersion() mOnlineAndNewDataList.size() is ",
                        presenter.onlineNewDataItems.size());
                    int index = -1;
                    // First looks for a match (device or its gateway) in the adapter list and
                    // updates only the first hit. A new version name goes to versionName;
                    // otherwise the name is the current raw version.
                    for (DeviceUpgradeItem item : presenter.onlineNewDataItems) {
                        if (!UpgradeUtils.matchesDeviceOrGateway(item, deviceId)) {
                            printDebugLog(DeviceUpgradePresenter.TAG,
                                "refreshDataItemCheckVersion isRouterContainDevice false");
                            continue;
                        }
                        index = presenter.onlineNewDataItems.indexOf(item);
                        String versionName = newVersionInfo.getVersionName();
                        item.setHasNewVersion(newVersionInfo.getIsHasNewVersion());
                        printDebugLog(DeviceUpgradePresenter.TAG, "checkVersionRouterContainDevice versionName is ",
                            versionName, "newVersionInfo.getIsHasNewVersion() is ",
                            newVersionInfo.getIsHasNewVersion(), "model.isOnline() is ", item.isOnline());
                        if (!TextUtils.isEmpty(versionName)) {
                            if (item.isHasNewVersion()) {
                                item.setVersionName(versionName);
                            } else {
                                item.setRawVersionName(versionName);
                            }
                        }
                        item.setErrorCode(-1);
                        if (!TextUtils.isEmpty(newVersionInfo.getRawVersionName())
                            && !newVersionInfo.getIsHasNewVersion()) {
                            item.setRawVersionName(newVersionInfo.getRawVersionName());
                        }
                        item.setChangeLogText(newVersionInfo.getChangeLog());
                        // A non-empty progress string first resets the row to -1. Values 1 to 100
                        // mark the row upgrading and add its id. For example, "45" gives 45 and
                        // upgrading; "0" or "abc" leave -1.
                        if (!TextUtils.isEmpty(newVersionInfo.getUpgradeProgress())) {
                            item.setUpgradeProgress(-1);
                            int progress;
                            try {
                                progress = Integer.parseInt(newVersionInfo.getUpgradeProgress());
                            } catch (NumberFormatException exception) {
                                Logger.printError(true, DeviceUpgradePresenter.TAG,
                                    "checkVersionRouterContainDevice parseInt fail");
                                progress = -1;
                            }
                            if (progress > 0 && progress <= 100) {
                                item.setUpgradeProgress(progress);
                                item.setIsUpgrading(true);
                                UpgradeUtils.addIfAbsent(presenter.upgradingIds, item.getDeviceId());
                            }
                        }
                        // 离线或无新版本的设备移出列表
                        if (!(item.isOnline() && item.isHasNewVersion())) {
                            presenter.newVersionIds.remove(item.getDeviceId());
                            presenter.upgradingIds.remove(item.getDeviceId());
                            presenter.onlineNewDataItems.remove(item);
                            printDebugLog(DeviceUpgradePresenter.TAG,
                                "refreshDataItemCheckVersion() mOnlineAndNewDataList remove");
                        }
                        break;
                    }
                    // No adapter row matched, so the full list is searched. A device reported with
                    // a new version gets its version, change log and error reset, and is appended
                    // to the adapter list.
                    if (index == -1) {
                        printDebugLog(DeviceUpgradePresenter.TAG, "refreshDataItemCheckVersion() -- mDataList.SIZE: = ",
                            presenter.mDataList.size());
                        for (DeviceUpgradeItem item : presenter.mDataList) {
                            if (!UpgradeUtils.matchesDeviceOrGateway(item, deviceId)) {
                                printDebugLog(DeviceUpgradePresenter.TAG,
                                    "refreshDataItemCheckVersion isRouterContainDevice false");
                                continue;
                            }
                            if (!newVersionInfo.getIsHasNewVersion()) {
                                printDebugLog(DeviceUpgradePresenter.TAG,
                                    "refreshDataItemCheckVersion newVersionInfo.getIsHasNewVersion() is false");
                            } else {
                                String versionName = newVersionInfo.getVersionName();
                                item.setHasNewVersion(true);
                                if (!TextUtils.isEmpty(versionName)) {
                                    item.setVersionName(versionName);
                                }
                                String changeLog = newVersionInfo.getChangeLog();
                                if (!TextUtils.isEmpty(changeLog)) {
                                    item.setChangeLogText(changeLog);
                                }
                                item.setErrorCode(-1);
                                presenter.onlineNewDataItems.add(item);
                            }
                            break;
                        }
                    } else {
                        printDebugLog(DeviceUpgradePresenter.TAG, "refreshDataItemCheckVersion index is ", index);
                    }
                }
            }
            // Keyed by device id (null becomes ""). Its size is compared with
            // newVersionDeviceCount to decide when every device has reported. For example, with 3
            // expected, the third distinct id completes it; a repeated id does not grow the map.
            presenter.deviceUpdateStatusMap.put(
                newVersionInfo.getDeviceId() != null ? newVersionInfo.getDeviceId() : "",
                newVersionInfo.getVersionName() != null ? newVersionInfo.getVersionName() : "");
        }
        DialogManager dialogManager = DialogManager.getInstance(presenter.activity);
        // While the new-version dialog is showing, loading is treated as finished only once all
        // devices have reported and both router and MBB checks are done.
        if ((dialogManager.newVersionDialog == null) ? false : dialogManager.newVersionDialog.isShowing()) {
            if (presenter.newVersionDeviceCount == presenter.deviceUpdateStatusMap.size()
                && presenter.isRouterCheckDone && presenter.isMbbCheckDone) {
                presenter.activity.onNewVersionLoadedUi();
            }
        } else {
            // Otherwise a pending message 7 for this device is dropped when any message 7 is
            // pending or the report says there is a new version, and result 2 adds the id to
            // newVersionIds. The progress dialog is then closed and the list re-sorted and redrawn
            // on the main thread.
            boolean hasCheckMessages = presenter.messageHandler.hasMessages(7);
            if (newVersionInfo != null && (hasCheckMessages || newVersionInfo.getIsHasNewVersion())) {
                presenter.messageHandler.removeMessages(7, newVersionInfo.getDeviceId());
                if (result == 2) {
                    UpgradeUtils.addIfAbsent(presenter.newVersionIds, newVersionInfo.getDeviceId());
                }
            }
            final DeviceUpgradeActivity presenterActivity = presenter.activity;
            presenterActivity.mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    DialogManager.getInstance(presenterActivity).dismissCustomDialog();
                    presenterActivity.presenter.sortUpgradeDataItems();
                    presenterActivity.refreshUpgradeRecyclerView();
                }
            });
        }
    }

    /**
     * 刷新升级结束的条目
     *
     * @param result 升级结果
     * @param deviceId 设备id
     * @param errorCode 错误码
     */
    private void refreshDeviceItemUpgradeFinished(final int result, String deviceId, int errorCode) {
        // Handles a finished upgrade for the first adapter row that matches the device or its
        // gateway. A row that is not upgrading stops the search with index -1, so the UI and toast
        // are skipped while message 6 is still removed.
        if (adapter == null) {
            return;
        }
        List<DeviceUpgradeItem> onlineAndNewDataItems = presenter.onlineNewDataItems;
        int index = -1;
        String lastDeviceId = null;
        String deviceName = null;
        if (!onlineAndNewDataItems.isEmpty()) {
            // Elapsed time since the last start click or one-key check, reported only on success.
            long allTimes = System.currentTimeMillis() - presenter.startTimeMillis;
            for (DeviceUpgradeItem model : onlineAndNewDataItems) {
                if (model == null) {
                    continue;
                }
                // lastDeviceId is the id of the matching row. When no row matches, message 6 is
                // removed with deviceId.
                if (!UpgradeUtils.matchesDeviceOrGateway(model, deviceId)) {
                    continue;
                }
                lastDeviceId = model.getDeviceId();
                if (!model.isUpgrading()) {
                    Logger.printLog(true, TAG, "refreshItemDownloaded() get the model isUpgrading already false");
                    break;
                }
                index = onlineAndNewDataItems.indexOf(model);
                boolean isSuccess = result == 6;
                // Every finished upgrade of a matched, upgrading row is logged through
                // EventLogger, with errorCode as the failure reason and the raw and target
                // versions as rule fields.
                DeviceControlRecord record = new DeviceControlRecord();
                record.isEnabled = true;
                record.mUuid = "";
                record.mDeviceTypeId = model.getProductId();
                record.mDeviceId = model.getDeviceId();
                // updateResult is 0 for success and 1 for failure.
                record.updateResult = isSuccess ? 0 : 1;
                record.failedReason = errorCode;
                record.ruleVersion = model.getRawVersionName();
                record.ruleName = model.getVersionName();
                EventLogger.reportDeviceUpgrade(record);
                if (result == 6) {
                    UpgradeUtils.reportUpgradeEvent(this, model, "SUCCESS", allTimes, "");
                }
                // On success the target version becomes the raw version and the target is cleared.
                // On failure both stay and the row keeps "new version". errorCode is also stored
                // as progress, so a success (errorCode 0) shows progress 0.
                model.setRawVersionName(isSuccess ? model.getVersionName() : model.getRawVersionName());
                model.setVersionName(isSuccess ? "" : model.getVersionName());
                model.setIsUpgrading(false);
                model.setHasNewVersion(!isSuccess);
                model.setErrorCode(errorCode);
                model.setUpgradeProgress(errorCode);
                deviceName = model.getDeviceName();
                // After a success the matching full-list row has its progress reset to -1 and the
                // row leaves the adapter list. A failed row stays visible.
                if (!model.isHasNewVersion()) {
                    for (DeviceUpgradeItem dataItem : presenter.mDataList) {
                        if (dataItem != null && TextUtils.equals(dataItem.getDeviceId(), model.getDeviceId())) {
                            dataItem.setUpgradeProgress(-1);
                            break;
                        }
                    }
                    onlineAndNewDataItems.remove(model);
                }
                break;
            }
        }
        printDebugLog(TAG, "index = ", index, ", errorCode = ", errorCode);
        if (index != -1) {
            final int finalErrorCode = errorCode;
            final String finalDeviceName = deviceName;
            // Redraws the whole list and the no-update tip on the main thread, then posts the
            // toast separately. The text is the success string for result 6, or else the
            // error-code message for this device name.
            mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    adapter.deviceUpgradeItems = presenter.onlineNewDataItems;
                    adapter.notifyDataSetChanged();
                    if (presenter.onlineNewDataItems.isEmpty()) {
                        showNoUpdateTip(false);
                    } else {
                        showNoUpdateTip(true);
                    }
                    final String message = result == 6 ? getString(R.string.update_upgrade_success)
                        : UpgradeUtils.getUpgradeResultMessage(DeviceUpgradeActivity.this, finalErrorCode,
                            finalDeviceName);
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            ToastUtil.showShortToast(mContext, message);
                        }
                    });
                }
            });
        }
        // Uses the matched row's id when one was found, which can differ from deviceId when the
        // match was through the gateway.
        presenter.messageHandler.removeMessages(6, lastDeviceId != null ? lastDeviceId : deviceId);
    }

    /**
     * 新版本检查完成后刷新列表并恢复检查按钮
     */
    public final void onNewVersionLoaded() {
        // Finishes a check unconditionally: status 3, both check flags true, then on the main
        // thread the list is sorted and redrawn, the timeout message and dialog are cleared, the
        // button is re-enabled and status returns to 0.
        if (presenter == null) {
            Logger.printLog(true, TAG, "onDevicesNewVersionLoadedUi mPresenter is null");
            return;
        }
        presenter.deviceUpdateStatus = 3;
        presenter.isRouterCheckDone = true;
        presenter.isMbbCheckDone = true;
        final DeviceUpgradeActivity activity = this;
        mHandler.post(new Runnable() {
            @Override
            public final void run() {
                activity.presenter.sortUpgradeDataItems();
                activity.refreshUpgradeRecyclerView();
                synchronized (LOCK) {
                    activity.presenter.messageHandler.removeMessages(3);
                    // 如果此时已经有对话框弹出，此处进行关闭
                    DialogManager.getInstance(activity).dismissCustomDialog();
                    if (activity.isOneKeyCheck) {
                        activity.isOneKeyCheck = false;
                        activity.setCheckButtonDisabled(false);
                    }
                    activity.presenter.deviceUpdateStatus = 0;
                }
            }
        });
    }

    /**
     * 新版本加载完成，若有待升级的设备则直接开始升级
     */
    public final void onNewVersionLoadedUi() {
        // Unlike onNewVersionLoaded, this only finishes the check once every expected device has
        // reported. A pending toCheckItem is started here instead of redrawing the list.
        if (presenter == null) {
            Logger.printLog(true, TAG, "onDevicesNewVersionLoadedUi mPresenter is null");
            return;
        }
        presenter.deviceUpdateStatus = 3;
        printDebugLog(TAG, "onDevicesNewVersionLoadedUi");
        final DeviceUpgradeActivity activity = this;
        mHandler.post(new Runnable() {
            @Override
            public final void run() {
                activity.presenter.sortUpgradeDataItems();
                // Starts the deferred device only if it is still in the adapter list. toCheckItem
                // is cleared either way, so a device that is no longer listed is dropped.
                if (activity.toCheckItem != null) {
                    List<DeviceUpgradeItem> deviceItems = activity.presenter.onlineNewDataItems;
                    for (DeviceUpgradeItem deviceItem : deviceItems) {
                        if (deviceItem == null) {
                            Logger.printLog(true, TAG, "onDevicesNewVersionLoadedUiPost item is null");
                            continue;
                        }
                        if (!TextUtils
                                .equals(activity.toCheckItem.getDeviceId(), deviceItem.getDeviceId())) {
                            continue;
                        }
                        printDebugLog(TAG, "onDevicesNewVersionLoadedUiPost startToDownloadVersion");
                        activity.startDownloadVersion(deviceItem);
                        break;
                    }
                    activity.toCheckItem = null;
                } else {
                    activity.refreshUpgradeRecyclerView();
                }
                synchronized (LOCK) {
                    printDebugLog(TAG, "try mToCheckDeviceCount = ", activity.presenter.newVersionDeviceCount,
                            ", size = ", activity.presenter.deviceUpdateStatusMap.size(),
                            ", mIsOneKeyCheck = ", activity.isOneKeyCheck);
                    // 所有设备检查完成
                    if (activity.presenter.newVersionDeviceCount == activity.presenter.deviceUpdateStatusMap.size()) {
                        activity.presenter.messageHandler.removeMessages(3);
                        // 如果此时已经有对话框弹出，此处进行关闭
                        DialogManager.getInstance(activity).dismissCustomDialog();
                        if (activity.isOneKeyCheck) {
                            activity.isOneKeyCheck = false;
                            activity.setCheckButtonDisabled(activity.isOneKeyCheck);
                        }
                        activity.presenter.deviceUpdateStatus = 0;
                    }
                }
            }
        });
    }

    /**
     * 有设备正在升级时显示升级提示
     */
    public final void updateWarningVisibility() {
        // Example: ["app"] hides the banner, while ["d1"] or ["app", "d1"] show it.
        if (presenter == null || warningLayout == null) {
            return;
        }
        List<String> upgradingDeviceLists = presenter.upgradingIds;
        // 没有设备升级，或只有APP在升级时隐藏提示
        if (upgradingDeviceLists.isEmpty()
            || (upgradingDeviceLists.size() == 1 && upgradingDeviceLists.contains("app"))) {
            warningLayout.setVisibility(View.GONE);
        } else {
            warningLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 过滤数据后刷新RecyclerView中的数据
     */
    public final void refreshRecyclerViewWithMore() {
        // Rebuilds the shown list from mDataList. Excluded products are removed first, and this
        // replaces the mDataList reference. The online-with-new-version rows fill the adapter list
        // in place. The control-list subset is kept as sortedDataItems for the gateway checks in
        // state 5.
        if (presenter == null || presenter.mDataList == null || presenter.mDataList.isEmpty()) {
            Logger.printError(true, TAG, "refreshRecyclerViewWithMore DataList is null or empty.");
            return;
        }
        presenter.mDataList = DeviceUpgradeHelper.filterExcludedProducts(presenter.mDataList);
        List<DeviceUpgradeItem> onlineAndNewList = DeviceUpgradeHelper.filterOnlineAndNewverDevices(
            presenter.mDataList);
        presenter.sortedDataItems = DeviceUpgradeHelper.filterControlInUpgradeList(onlineAndNewList);
        List<DeviceUpgradeItem> adapterDataList = presenter.onlineNewDataItems;
        if (!onlineAndNewList.isEmpty()) { // 设备不为空，显示正常界面
            adapterDataList.clear();
            adapterDataList.addAll(onlineAndNewList);
            // Notifies the adapter directly rather than posting to mHandler.
            if (adapter != null) {
                adapter.deviceUpgradeItems = adapterDataList;
                adapter.notifyDataSetChanged();
            }
            showNoUpdateTip(true);
        } else { // 设备为空，只显示“设备无新版本”的提示界面
            adapterDataList.clear();
            showNoUpdateTip(false);
        }
    }

    /**
     * 刷新RecyclerView中的数据
     */
    public final void refreshUpgradeRecyclerView() {
        // The tip is set on the calling thread, and the adapter refresh is posted. A null adapter
        // or an empty list shows the "no new version" tip.
        printDebugLog(TAG, "refreshRecyclerView() mOnlineAndNewDataList: ", presenter.onlineNewDataItems.size());
        if (adapter == null || presenter.onlineNewDataItems.isEmpty()) {
            showNoUpdateTip(false);
        } else {
            // 显示正常列表
            showNoUpdateTip(true);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.deviceUpgradeItems = presenter.onlineNewDataItems;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Writes the parts joined by "|" to the log, and passes the raw parts to the file log.
     */
    private static void printDebugLog(String tag, Object... parts) {
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
    }

    /**
     * 取消对话框时退出页面
     */
    public static final class BackOnCancelListener implements DialogInterface.OnCancelListener {
        /**
         * Cancelling any progress dialog built with this listener leaves the page through
         * onBackPressed, so the result code is still set.
         */
        private final DeviceUpgradeActivity owner;

        public BackOnCancelListener(DeviceUpgradeActivity activity) {
            this.owner = activity;
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            owner.onBackPressed();
        }
    }

    /**
     * The adapter calls this when a row starts upgrading, so the warning banner follows the
     * upgradingIds list.
     */
    private static class UpgradingListenerImpl implements UpgradeRecyclerViewAdapter.OnUpgradingListener {
        private final DeviceUpgradeActivity owner;

        UpgradingListenerImpl(DeviceUpgradeActivity activity) {
            this.owner = activity;
        }

        @Override
        public final void onUpgrading() {
            owner.updateWarningVisibility();
        }
    }

    /**
     * 点击升级按钮的监听器
     */
    final class UpgradeClickListener implements UpgradeRecyclerViewAdapter.OnUpdateClickListener {
        @Override
        public final void onUpdateClick(int position) {
            // Position -1 is ignored. In the global region only the APP row reacts to the upgrade
            // button.
            if (adapter == null || position == -1) {
                return;
            }
            DeviceUpgradeItem device = adapter.getDeviceItem(position);
            if (device == null) {
                return;
            }
            final DeviceUpgradeActivity activity = DeviceUpgradeActivity.this;
            if (CustCommUtil.isGlobalRegion() && !TextUtils.equals(device.getDeviceType(), "APP")) {
                return;
            }
            if (TextUtils.equals(device.getDeviceType(), "APP")) {
                // 安装本APP
                if (activity.needInstallApp) {
                    // When the install returns false, the downloaded "SmartHome.apk" is deleted
                    // and a retry dialog offers a new download. "Yes" adds "app" to upgradingIds
                    // only if the download starts. The app row, which is kept at index 0, goes
                    // back to "has new version" with progress 0.
                    boolean silentFlag = ApkDownloader.installLocalApk(activity);
                    if (!silentFlag) {
                        DownloadClient.deleteDownloadFiles("SmartHome.apk",
                                ApkDownloader.getPluginManager().config);
                        DialogManager dialogManager = DialogManager.getInstance(activity);
                        DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                boolean isDownloading = UpgradeServiceLauncher.startDownloadApk(
                                    activity.appUpgradeInfo);
                                if (isDownloading) {
                                    activity.presenter.upgradingIds.add("app");
                                }
                                DialogManager.getInstance(activity).dismissCustomDialog();
                            }
                        };
                        if (dialogManager.mContext == null) {
                            Logger.printLog(true, DialogManager.TAG, "showAppDownloadDialog mContext is null");
                        } else {
                            dialogManager.dismissCustomDialog();
                            CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.mContext);
                            builder.mTitle = builder.mContext.getString(R.string.dialog_install_tips);
                            builder.mStyle = CustomDialog.Style.NORMAL;
                            builder.mMessage = BaseUtil2.getString(
                                R.string.dialog_content_download_fail_please_retry);
                            builder.mIsCancelable = false;
                            CustomDialog.Builder buttonBuilder = builder.setPositiveButton(R.string.yes, retryListener)
                                .setNegativeButton(R.string.no, new DismissOnClickListener(dialogManager));
                            try {
                                dialogManager.confirmDialog = TextUtils.equals("", "choose")
                                    ? buttonBuilder.create() : buttonBuilder.create();
                                dialogManager.confirmDialog.show();
                            } catch (WindowManager.BadTokenException exception) {
                                Logger.printError(true, DialogManager.TAG, "showAppChangelogDialog() fail");
                            }
                        }
                        // 将展示样式转换成有新版本
                        DeviceUpgradeItem appItem = activity.presenter.appUpgradeItem;
                        // With no stored app row this returns before needInstallApp is cleared, so
                        // the next tap tries to install again.
                        if (appItem == null) {
                            return;
                        }
                        appItem.setIsUpgrading(false);
                        appItem.setHasNewVersion(true);
                        appItem.setUpgradeProgress(0);
                        appItem.setState(0);
                        activity.presenter.onlineNewDataItems.set(0, appItem);
                        activity.adapter.deviceUpgradeItems = activity.presenter.onlineNewDataItems;
                        activity.adapter.notifyDataSetChanged();
                        activity.needInstallApp = false;
                        activity.presenter.appUpgradeItem = appItem;
                    }
                    return;
                }
                if (!NetworkUtils2.isNetworkAvailable(activity.mContext)) {
                    ToastUtil.showShortToast(activity.mContext,
                        activity.getString(R.string.feedback_no_network_connection_prompt));
                    return;
                }
                // If the app is already downloading, the download is asked for again by its URL
                // without the 4G dialog: the downloader reports a running task of that URL as a
                // repeat and restarts a paused one.
                if (activity.presenter.upgradingIds.contains("app")) {
                    if (activity.appUpgradeInfo != null) {
                        ApkDownloader.downloadApp(activity.appUpgradeInfo.getDownurl_(), "SmartHome.apk");
                    }
                } else {
                    // "app" is not added to upgradingIds here; handleUpgradeStatus adds it on
                    // states 1000, 1001, 1004 and 1007.
                    UpgradeServiceLauncher.startDownloadApk(activity.appUpgradeInfo);
                }
                return;
            }
            // Device type "001" is handed to the router upgrade flow without the network check
            // that other devices get.
            if (TextUtils.equals(device.getDeviceType(), "001")) {
                UpgradeServiceLauncher.startRouterUpgrade(activity, device);
                return;
            }
            if (!NetworkUtils2.isNetworkAvailable(activity.mContext)) {
                ToastUtil.showShortToast(activity.mContext,
                    activity.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            // The remaining checks each stop with a tip dialog: no network, the device's gateway
            // upgrading, or a low battery on its stored entity.
            if (DeviceUpgradeHelper.isGatewayUpgrading(device, activity.presenter.onlineNewDataItems)) {
                DialogManager.getInstance(activity).showTipDialog(
                    activity.getString(R.string.gateway_and_child_device_not_upgrade));
                return;
            }
            if (DeviceUpgradeHelper.isLowBattery(DeviceUpgradeHelper.getHilinkDeviceEntity(device.getDeviceId()))) {
                DialogManager.getInstance(activity).showTipDialog(
                    activity.getString(R.string.low_battery_cannot_upgrade));
                return;
            }
            // Devices in CONTROL_IN_UPGRADE_LIST still on the test version (ending 1.0.0.111) are checked first.
            // The upgrade then starts from onNewVersionLoadedUi through toCheckItem.
            if (Constants.CONTROL_IN_UPGRADE_LIST.contains(device.getProductId())) {
                activity.toCheckItem = device;
                if (UpgradeUtils.isTestVersion(device.getRawVersionName())) {
                    // 先检查新版本，检查完成后再开始升级
                    DeviceUpgradePresenter upgradePresenter = activity.presenter;
                    // The check is refused without network, while a timeout message 3 is pending,
                    // or while this device is upgrading. These returns leave toCheckItem set.
                    // Otherwise a cancelable dialog opens, message 3 is set for 15 s and the
                    // version check starts.
                    if (upgradePresenter.activity != null && device != null) {
                        if (!NetworkUtils2.isNetworkAvailable(upgradePresenter.activity)) {
                            ToastUtil.showShortToast(upgradePresenter.activity,
                                upgradePresenter.activity.getString(R.string.feedback_no_network_connection_prompt));
                            return;
                        }
                        if (upgradePresenter.messageHandler.hasMessages(3)) {
                            Logger.printLog(true, DeviceUpgradePresenter.TAG,
                                "return already has MSG_WHAT_CHECK_VERSION_TIMEOUT");
                            return;
                        }
                        if (upgradePresenter.upgradingIds.contains(device.getDeviceId())) {
                            ToastUtil.showShortToast(upgradePresenter.activity,
                                upgradePresenter.activity.getString(R.string.update_device_device_upgrading));
                            return;
                        }
                        DeviceUpgradeActivity presenterActivity = upgradePresenter.activity;
                        String checkingText = upgradePresenter.activity.getString(
                            R.string.settings_click_Check_Update_checking);
                        DialogManager.getInstance(presenterActivity).showCustomProgressDialog(checkingText, true,
                            new BackOnCancelListener(presenterActivity));
                        upgradePresenter.messageHandler.sendEmptyMessageDelayed(3, 15000L);
                        UpgradeServiceLauncher.checkDeviceNewVersion(upgradePresenter.activity, device);
                    }
                    return;
                }
            }
            // position indexes the adapter list, which shares its reference with
            // onlineNewDataItems after each refresh.
            if (presenter.onlineNewDataItems.size() > position) {
                // The row at this position is flagged as upgrading once the checks above pass.
                DeviceUpgradeItem item = presenter.onlineNewDataItems.get(position);
                if (item != null) {
                    item.setIsUpgrading(true);
                }
            }
            activity.presenter.startTimeMillis = System.currentTimeMillis();
            // startDownloadVersion queues the device instead when 100 are already upgrading.
            activity.startDownloadVersion(device);
        }
    }

    /**
     * 监听列表中的条目
     */
    final class ItemClickListener implements UpgradeRecyclerViewAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(int position) {
            if (adapter == null) {
                return;
            }
            DeviceUpgradeItem device = adapter.getDeviceItem(position);
            long clickTime = System.currentTimeMillis();
            // 点击间隔小于1.5s时不处理
            if (device == null || (clickTime - lastClickTime) < 1500L) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // A row whose id equals the stored current device id switches HomeDeviceManager to
            // local; any other id switches it to remote.
            if (!TextUtils.isEmpty(device.getDeviceId())) {
                if (!TextUtils.equals(device.getDeviceId(),
                    DataBaseApi.getInternalStorage("current_hilink_device_id"))) {
                    HomeDeviceManager.switchToRemote();
                } else {
                    HomeDeviceManager.switchToLocal();
                }
            }
            String deviceType = device.getDeviceType();
            // Branch order matters: type "001" always opens the device update screen. Any other
            // row with change log, version and name all set shows the change log, even a "061"
            // row. Only after that do the two "061" branches apply.
            if (TextUtils.equals(deviceType, "001")) {
                // onDestroy resets this flag to "false".
                DataBaseApi.setInternalStorage("mbb_is_from_device_upgrade_click", "true");
                DeviceControlService.setDeviceTag(device.getDeviceId());
                IntentBuilder builder = new IntentBuilder(DeviceUpgradeActivity.this,
                    IntentBuilder.ActivityEnum.DEVICE_UPDATE_ACTIVITY);
                if (!TextUtils.isEmpty("is_from_device_upgrade") && builder.intent != null) {
                    builder.intent.putExtra("is_from_device_upgrade", true);
                }
                ActivityNavigator.startActivity(DeviceUpgradeActivity.this, builder);
            } else if (device.getChangeLogText() != null
                && device.getVersionName() != null
                && device.getDeviceName() != null) {
                UpgradeServiceLauncher.showDeviceChangeLog(DeviceUpgradeActivity.this,
                    device.getChangeLogText(),
                    device.getVersionName(),
                    device.getDeviceName(),
                    device.isHasNewVersion());
            } else if (TextUtils.equals(deviceType, "061")
                && device.isSupportOneKeyUpgrade()) {
                DataBaseApi.setInternalStorage("mbb_is_from_device_upgrade_click", "true");
                DeviceControlService.setDeviceTag(device.getDeviceId());
                IntentBuilder builder = new IntentBuilder(DeviceUpgradeActivity.this,
                    IntentBuilder.ActivityEnum.MOBILE_DEVICE_UPDATE_ACTIVITY);
                if (!TextUtils.isEmpty("is_from_device_upgrade") && builder.intent != null) {
                    builder.intent.putExtra("is_from_device_upgrade", true);
                }
                ActivityNavigator.startActivity(DeviceUpgradeActivity.this, builder);
            } else if (TextUtils.equals(deviceType, "061")
                && !device.isSupportOneKeyUpgrade()) {
                DeviceControlService.setDeviceTag(device.getDeviceId());
                // The controller is kept in a field so onConfigurationChanged can forward
                // configuration changes to it.
                mDeviceUpdateController = ActionController.createUpdateController(
                        mContext, 2, presenter.messageHandler);
                if (mDeviceUpdateController != null) {
                    mDeviceUpdateController.startTask();
                }
            }
        }
    }

    /**
     * 根据是否有需要升级的设备显示或隐藏无新版本提示
     */
    public final void showNoUpdateTip(boolean isNeedUpdate) {
        // The flag is inverted relative to the tip: true hides "no new version" and false shows
        // it.
        printDebugLog(TAG, "showNoUpdateDevice isNeedUpdate ", isNeedUpdate);
        setNoUpdateTipVisible(isNeedUpdate);
    }

    /**
     * 设置无新版本提示的显示状态
     * @param isNeedUpdate 为true隐藏提示；为false显示提示
     */
    private void setNoUpdateTipVisible(boolean isNeedUpdate) {
        if (noUpdateTipLayout == null) {
            return;
        }
        if (isNeedUpdate) {
            // 不显示无新版本界面
            noUpdateTipLayout.setVisibility(View.GONE);
        } else {
            noUpdateTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新设备的升级进度
     *
     * @param progress 升级进度
     * @param deviceId 设备id
     * @param bootTime 重启时间
     */
    private void refreshDeviceItemUpgradeProgress(int progress,
                                              String deviceId, int bootTime) {
        // "progress" here is the status result. The device's full-list row is first added to the
        // adapter list if missing. Then the first row with this id is updated, its id joins
        // upgradingIds and the presenter's upgrade timeout is refreshed.
        printDebugLog(TAG, "refreshItemDownloadProgress() progress = ", progress, ", bootTime = ", bootTime);
        if (adapter == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        List<DeviceUpgradeItem> updateDataList = presenter.onlineNewDataItems;
        addDownloadingItem(updateDataList, progress, deviceId);
        int index = -1;
        int enableProgress = 0;
        DeviceUpgradeItem model = null;
        if (!updateDataList.isEmpty()) {
            for (DeviceUpgradeItem deviceItem : updateDataList) {
                if (deviceItem == null) {
                    continue;
                }
                String tempId = deviceItem.getDeviceId();
                if (!StringUtils3.isEmpty(tempId) && tempId.equals(deviceId)) {
                    // 计算出当前刷新的模型
                    index = updateDataList.indexOf(deviceItem);
                    enableProgress = deviceItem.getUpgradeProgress();
                    updateItemDownloadState(deviceItem, progress, bootTime);
                    model = deviceItem;
                    break;
                }
            }
        }
        if (index == -1) {
            printDebugLog(TAG, "refreshItemDownloadProgress() -- return without the deviceId");
            return;
        }
        // 记录升级中的设备
        UpgradeUtils.addIfAbsent(presenter.upgradingIds, deviceId);
        presenter.updateUpgradeTimeout(bootTime, model);
        printDebugLog(TAG, "refreshItemDownloadProgress() -- progress = ", enableProgress);
        // 进度未回退或重置为0时刷新界面
        if (enableProgress <= progress || progress == 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.deviceUpgradeItems = presenter.onlineNewDataItems;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 将正在下载、升级的条目增加到列表
     *
     * @param updateDataList 更新列表
     * @param progress       百分比
     * @param deviceId 设备id
     */
    private void addDownloadingItem(List<DeviceUpgradeItem> updateDataList,
                                    int progress, String deviceId) {
        // Nothing is added unless UpgradeUtils.isValidPercent accepts the progress. Only the first
        // full-list row with this id is considered, and it is appended once.
        if (!UpgradeUtils.isValidPercent(progress)) {
            return;
        }
        for (DeviceUpgradeItem deviceItem : presenter.mDataList) {
            if (deviceItem == null) {
                continue;
            }
            String devId = deviceItem.getDeviceId();
            if (devId != null && TextUtils.equals(devId, deviceId)) {
                boolean isContain = false;
                for (DeviceUpgradeItem updateItem : updateDataList) {
                    if (updateItem != null
                        && TextUtils.equals(updateItem.getDeviceId(), deviceItem.getDeviceId())) {
                        // 当前item已加入updateDataList，不重复加入
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    updateDataList.add(deviceItem);
                }
                return; // 最多处理一个设备
            }
        }
    }

    private static void updateItemDownloadState(DeviceUpgradeItem deviceItem, int progress, int bootTime) {
        // A progress report always marks the row upgrading with a new version and clears its
        // error. bootTime is stored only when positive.
        deviceItem.setIsUpgrading(true);
        deviceItem.setHasNewVersion(true);
        deviceItem.setErrorCode(-1);
        if (bootTime > 0) {
            deviceItem.setBootTime(bootTime);
        }
        // 过滤回退的进度
        if (UpgradeUtils.isValidPercent(progress)) {
            // A lower non-zero value is ignored and a 0 is accepted. For example, stored 70 with
            // 65 reported stays 70, and 0 resets it.
            if (progress != 0 && progress < deviceItem.getUpgradeProgress()) {
                printDebugLog(TAG, "refreshItemDownloadProgress, filter upProgress: ", progress);
            } else {
                deviceItem.setUpgradeProgress(progress);
            }
        }
    }

    /**
     * 刷新APP的下载进度
     *
     * @param state    APP的下载状态
     * @param progress APP的下载百分比
     */
    private void refreshAppItemDownloadProgress(int state, int progress) {
        printDebugLog(TAG, "refreshAppDownloadProgress() progress = ", progress, "--state--", state);
        if (adapter == null) {
            return;
        }
        final DeviceUpgradeItem appModel = presenter.appUpgradeItem;
        if (appModel == null) {
            return;
        }
        // State 1003 keeps the previous progress; other states store it.
        appModel.setIsUpgrading(true);
        appModel.setHasNewVersion(true);
        appModel.setState(state);
        if (state != 1003) {
            appModel.setUpgradeProgress(progress);
        }
        List<DeviceUpgradeItem> dataList = presenter.mDataList;
        List<DeviceUpgradeItem> onlineAndNewDataList = presenter.onlineNewDataItems;
        // Both lists must be non-empty, since index 0 of each is overwritten with the app row.
        // needInstallApp is set for state 1005 only in this case.
        if (!dataList.isEmpty() && !onlineAndNewDataList.isEmpty()) {
            // APP条目位于列表首位
            dataList.set(0, appModel);
            if (state == 1005) {
                needInstallApp = true;
            }
            onlineAndNewDataList.set(0, appModel);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.deviceUpgradeItems = presenter.onlineNewDataItems;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Written back whether or not the lists were updated.
        presenter.appUpgradeItem = appModel;
    }

    private void setCheckButtonDisabled(boolean isDisabled) {
        // The button is enabled exactly when isDisabled is false; a null button is skipped.
        if (!isDisabled && checkUpdateButton != null) {
            checkUpdateButton.setEnabled(true);
        } else if (checkUpdateButton != null) {
            checkUpdateButton.setEnabled(false);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 开始升级设备，升级中的设备达到上限时加入等待队列
     *
     * @param item item
     */
    private void startDownloadVersion(DeviceUpgradeItem item) {
        // At 100 or more upgrading devices, the item waits in presenter.upgradeItems, which the
        // state-5 branch drains one at a time.
        List<String> upgradingList = presenter.upgradingIds;

        // 升级列表中的设备已达上限
        if (upgradingList.size() >= 100) {
            UpgradeUtils.addIfAbsent(presenter.upgradeItems, item);
            return;
        }

        // 如果设备已在升级中，则不用发起升级
        if (!upgradingList.contains(item.getDeviceId())) {
            // A device already upgrading is not started twice. A new one is recorded first, so the
            // banner shows at once, and the progress-0 refresh puts its row in the list.
            upgradingList.add(item.getDeviceId());
            updateWarningVisibility();
            UpgradeServiceLauncher.startServiceToDownloadVersion(DeviceUpgradeActivity.this, item);
            refreshDeviceItemUpgradeProgress(0, item.getDeviceId(), -1);
        }
        printDebugLog(TAG, "onClick() tipsImage, upgradingDeviceList.size", upgradingList.size());
    }

    /**
     * 查询数据库，判断设备升级状态，以及查询设备新版本
     */
    private void refreshDevicesFromDb() {
        // Iterates over a copy because the notify helpers end in handleUpgradeStatus, which can
        // remove ids from upgradingIds during the loop.
        List<String> tmpList = new ArrayList<>(presenter.upgradingIds);
        for (String deviceId : tmpList) {
            DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(deviceId);
            if (deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
                continue;
            }
            HiLinkDeviceEntity device = JsonUtil2.parseObject(
                deviceInfo.getDeviceInfo(), HiLinkDeviceEntity.class);
            if (device == null) {
                continue;
            }
            List<ServiceEntity> serviceList = device.getServices();
            if (serviceList == null || serviceList.isEmpty()) {
                continue;
            }
            int progress = -1;
            String newVersion = null;
            String introduction = null;
            int upgradeTime = 0;
            // Reads only the first service with data whose type is "devOta" or whose id is
            // "update". The scan stops there even if its JSON does not parse.
            for (ServiceEntity service : serviceList) {
                if (service != null && service.getData() != null) {
                    if (TextUtils.equals(service.getServiceType(), "devOta")
                    || TextUtils.equals(service.getServiceId(), "update")) {
                        JSONObject jsonData = JsonUtil2.parseObject(service.getData());
                        if (jsonData != null) {
                            progress = JsonUtil2.getInteger(jsonData, "progress", -1);
                            newVersion = jsonData.getString("version");
                            introduction = jsonData.getString("introduction");
                            upgradeTime = JsonUtil2.getInteger(jsonData, "bootTime", -1);
                        }
                        break;
                    }
                }
            }
            if (newVersion != null) {
                String productId = device.getProdId();
                if (newVersion != null) {
                    // Unlike the data-changed event path, this does not check deviceTypeMap, so
                    // the same version can be reported again.
                    Map<String, Object> map = DeviceWhiteList.buildVersionInfo(productId, newVersion, introduction);
                    String ver = ObjectConverter.convertToString(map.get("version"));
                    String changeLog = ObjectConverter.convertToString(map.get("introduction"));
                    if (!TextUtils.isEmpty(ver)) {
                        // 有新版本，发送通知
                        notifyNewVersion(deviceId, ver, changeLog, progress, true);
                    } else {
                        notifyNewVersion(deviceId, "", "", progress, false);
                    }
                }
            }
            // Only positive progress is forwarded; notifyUpgradeProgress treats more than 100 as
            // an upgrade end.
            if (progress > 0) {
                // 上报升级百分比
                notifyUpgradeProgress(deviceId, progress, upgradeTime);
            }
        }
    }

    private void notifyNewVersion(String deviceId, String ver, String changeLog, int progress,
        boolean hasNewVersion) {
        DevNewVersionInfo newVersionInfo = new DevNewVersionInfo();
        newVersionInfo.setDeviceId(deviceId);
        newVersionInfo.setVersionName(ver);
        newVersionInfo.setChangeLog(changeLog);
        // The progress travels as a string, for example 0 becomes "0". refreshDataItemCheckVersion
        // parses it again and only 1 to 100 marks the row upgrading.
        newVersionInfo.setUpgradeProgress("" + progress);
        newVersionInfo.setIsHasNewVersion(hasNewVersion);
        String changeLogStr = JSON.toJSONString(newVersionInfo);
        Intent logInfo = new Intent();
        logInfo.putExtra("state", 1);
        // Result 2 lets refreshDataItemCheckVersion add the id to newVersionIds when the report
        // carries a new version or a message 7 is pending.
        logInfo.putExtra("result", 2);
        logInfo.putExtra("content", changeLogStr);
        handleUpgradeStatus(logInfo);
    }

    /**
     * 上报升级进度，进度超过100时按升级结束处理
     */
    private void notifyUpgradeProgress(String deviceId, int progress, int upgradeTime) {
        Intent logInfo = new Intent();
        logInfo.putExtra("content", deviceId);
        // For example, 57 becomes state 4 with result 57. 101 becomes state 5 with result 5 (not
        // success) and errorCode 101.
        if (progress <= 100) {
            if (upgradeTime > 0) {
                logInfo.putExtra("bootTime", upgradeTime);
            }
            logInfo.putExtra("result", progress);
            logInfo.putExtra("state", 4);
            handleUpgradeStatus(logInfo);
        } else {
            logInfo.putExtra("result", 5);
            logInfo.putExtra("state", 5);
            logInfo.putExtra("errorCode", progress);
            handleUpgradeStatus(logInfo);
        }
    }
}
