/*
 * Builds a "more functions" screen that sorts tool item ids into seven groups (WLAN, SIM,
 * optimization, device, file, other, unstable) and shows each group in its own scroll view through
 * a MoreFunctionAdapter. A group is hidden when the device does not offer any of its ids.
 * getShowList keeps the ids of a group's fixed array that appear in the tool list from
 * ToolItemList: the full list when the device is remote, the connected list when it is local,
 * minus the local-only tools. Every tap goes through one shared click listener, which reads the
 * view id as the item id and passes it through three chained switches; each switch hands unknown
 * ids to the next one in its default branch. Several items first check values cached in
 * DeviceCacheUtils, or wait for an EntityService request, before starting a page, and two boolean
 * flags stop repeated guest-network and storage taps while a request is pending.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.ToolItemList;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;
import cafebabe.NetworkModeSwitch;
import cafebabe.MoreFunctionAdapter;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceAntennaTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardShareInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.activity.MbbDefenseViolentActivity;
import com.huawei.mw.plugin.inspection.activity.MbbFirewallActivity;
import com.huawei.mw.plugin.inspection.activity.MbbOptimizeChannelActivity;
import com.huawei.mw.plugin.message.activity.MessageActivity;
import com.huawei.mw.plugin.settings.activity.AdvanceSettingForMbb;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkManagerActivity;
import com.huawei.mw.plugin.settings.activity.MbbAutoModeSettingActivity;
import com.huawei.mw.plugin.settings.activity.MbbDeviceLedActivity;
import com.huawei.mw.plugin.settings.activity.MbbLedSleepSettingActivity;
import com.huawei.mw.plugin.settings.activity.MbbLocationRecommendActivity;
import com.huawei.mw.plugin.settings.activity.MbbPerformanceSettingActivity;
import com.huawei.mw.plugin.settings.activity.MbbQosAccelerationActivity;
import com.huawei.mw.plugin.settings.activity.MbbUnstableActivity;
import com.huawei.mw.plugin.settings.activity.MbbWeeklyReportActivity;
import com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.NfcConnectActivity;
import com.huawei.mw.plugin.settings.activity.ProfileManageActivity;
import com.huawei.mw.plugin.settings.activity.WifiModeActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.mw.plugin.storage.StorageAvailableActivity;
import com.huawei.mw.skytone.SkytoneDiagnoseActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.LinearLayoutBindScorllView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多功能页面，按分组展示工具项
 */
public class MbbMoreActivity extends HiLinkBaseActivity {
    /**
     * Log tag for every Logger3.printLog call in this activity.
     */
    private static final String TAG = "MbbMoreActivity";

    /**
     * Compared with getDeleteEcoEnable in toEcoSettings; any other value opens the older eco
     * settings page.
     */
    private static final int DELETE_ECO = 1;

    /**
     * When eco deletion equals DELETE_ECO, the new eco settings page opens only if
     * getEcoSettingEnable returns this value.
     */
    private static final int ECO_SETTING_ENABLE = 1;

    /**
     * Share mode written by handleNoShareSdCardStatus when the user agrees to switch the SD card
     * away from USB sharing.
     */
    private static final int SHARE_MODE_WEB = 0;

    /**
     * A usable SD card with share status 1 in this mode makes handleSdCardEvent ask for
     * confirmation before opening storage.
     */
    private static final int SHARE_MODE_USB = 1;

    /**
     * Extra key set to true when the best-signal guide page is opened from this screen.
     */
    private static final String IS_FROM_SETTING = "is_from_setting";

    /**
     * Access type that, together with a connected WAN, makes gotoWlanExtend show a toast instead
     * of opening the page.
     */
    private static final String ETHERNET = "Ethernet";

    /**
     * getShowList walks this array in order, so the order here is the order shown; ids missing
     * from the device's tool list are dropped.
     */
    private static final int[] WLAN_ARRAY = {
            // 无线设置
            23,
            // 访客网络
            5,
            // Wi-Fi 模式
            7,
            // 信道优化
            27,
            // WLAN二维码
            28,
            // WLAN延伸
            9,
    };

    /**
     * SIM group ids; same filtering and ordering rules as WLAN_ARRAY.
     */
    private static final int[] SIM_ARRAY = {
            // 短信功能
            2,
            // 配置文件管理
            21,
            // 自动模式设置
            30,
            // 性能设置
            31,
            // 天际通诊断
            18,
    };

    /**
     * Optimization group ids; 40 and 41 are launched through jumpToActivity in startNextActivity.
     */
    private static final int[] OPTIMIZATION_ARRAY = {
            // 双网
            1,
            // 加速
            26,
            // 一键体检
            33,
            // 一键诊断
            15,
            // QoS（Quality of Service）加速
            35,
            // 防火墙
            40,
            // 防暴力破解
            41,
    };

    /**
     * Device group ids. This is the only group whose adapter is kept in a field, so its new-device
     * and new-version badges can change later.
     */
    private static final int[] DEVICE_ARRAY = {
            // 设备列表
            20,
            // 最佳信号位置
            19,
            // 周报
            34,
            // 设备升级
            14,
            // 桥接模式选择
            38,
            // 移动设备拓扑
            13,
            // 设备指示灯
            25,
            // 指示灯休眠
            29,
            // 电池模式
            0,
            // 节能设置
            16,
    };

    /**
     * File group, with a single id.
     */
    private static final int[] FILE_ARRAY = {
            // 共享
            3,
    };

    /**
     * Other group ids; 6 starts the asynchronous SD card check instead of opening a page directly.
     */
    private static final int[] OTHER_ARRAY = {
            // 扫描二维码
            4,
            // NFC连接
            12,
            // 存储
            6,
            // 高级设置
            17,
    };

    /**
     * Unstable group, with a single id that opens MbbUnstableActivity.
     */
    private static final int[] UNSTABLE_ARRAY = {
            // 网络不稳定
            42
    };

    /**
     * Helper that handles battery mode (id 0) and Wi-Fi settings (id 23) navigation; created in
     * onCreate.
     */
    private MbbMoreActivityAid mMainAid;

    /**
     * Reused by getData: cleared on each call, then replaced by the filtered tool list when both
     * source lists are non-null.
     */
    private List<Integer> mList = new ArrayList<Integer>(16);

    /**
     * Set just before checkGuestNetwork runs on the ATP path, and reset on every path before a
     * guest page starts, so taps made while the request is pending are ignored.
     */
    private boolean mIsClickGuestNetwork = false;

    /**
     * Entity service that sends every device request made from this screen.
     */
    private EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Group containers, set to GONE when their group has no ids to show.
     */
    private LinearLayout mWlanLayout;

    private LinearLayout mSimLayout;

    private LinearLayout mOptimizationLayout;

    private LinearLayout mDeviceLayout;

    private LinearLayout mFileLayout;

    private LinearLayout mOtherLayout;

    private LinearLayout mUnstableLayout;

    /**
     * Scroll views that hold each group's adapter; the SIM and WLAN ones are rebound on every
     * resume.
     */
    private LinearLayoutBindScorllView mDeviceScrollView;

    private LinearLayoutBindScorllView mWlanScrollView;

    private LinearLayoutBindScorllView mSimScrollView;

    private LinearLayoutBindScorllView mFileScrollView;

    /**
     * Device group adapter, kept so doWithNewDevicePoint can change its isNewDevice flag and
     * refresh it.
     */
    private MoreFunctionAdapter mMbbMoreAdapter;

    private LinearLayoutBindScorllView mOtherScrollView;

    private LinearLayoutBindScorllView mOptimizationScrollView;

    /**
     * Starts from the key_is_new_device extra, follows the new-device point handlers, and is
     * passed on to the topology page.
     */
    private boolean mIsNewDevice = false;

    private LinearLayoutBindScorllView mUnstableScrollView;

    /**
     * Last SD card entry that handleSdCardEvent looked at; its access type, file mode and path are
     * copied into the share-mode switch request.
     */
    private SdCardShareInfoResponseEntityModel mSdCardModel;

    /**
     * Guards checkSdCardInfo against repeated taps; cleared as soon as any response arrives.
     */
    private boolean mIsClickStorageButton = false;

    /**
     * oncreate
     *
     * @param savedInstanceState 保存
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that the helper already exists while the base class's
        // creation runs.
        mMainAid = new MbbMoreActivityAid(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * initView
     */
    @Override
    public void initView() {
        // Inflates the layout, then looks up the seven scroll views and their seven group
        // containers by id.
        setContentView(R.layout.mbb_more_activity);

        mWlanScrollView = findViewById(R.id.id_mbb_more_wireless_mode);
        mSimScrollView = findViewById(R.id.id_mbb_more_sim_mode);
        mOptimizationScrollView = findViewById(R.id.id_mbb_more_optimization_mode);
        mDeviceScrollView = findViewById(R.id.id_mbb_more_device_mode);
        mFileScrollView = findViewById(R.id.id_mbb_more_file_mode);
        mOtherScrollView = findViewById(R.id.id_mbb_more_other_mode);
        mUnstableScrollView = findViewById(R.id.id_mbb_unstable_mode);

        mWlanLayout = findViewById(R.id.id_mbb_more_wireless_mode_layout);
        mSimLayout = findViewById(R.id.id_mbb_more_sim_mode_layout);
        mOptimizationLayout = findViewById(R.id.id_mbb_more_optimization_mode_layout);
        mDeviceLayout = findViewById(R.id.id_mbb_more_device_mode_layout);
        mFileLayout = findViewById(R.id.id_mbb_more_file_mode_layout);
        mOtherLayout = findViewById(R.id.id_mbb_more_other_mode_layout);
        mUnstableLayout = findViewById(R.id.id_mbb_unstable_mode_layout);

        // The new-device flag defaults to false when there is no intent or no extra.
        if (getIntent() != null) {
            mIsNewDevice = new SafeIntent(getIntent()).getBooleanExtra("key_is_new_device", false);
        }
    }

    /**
     * 初始化完成函数
     */
    @Override
    public void initComplete() {
        // 设备工具
        List<Integer> showList = getShowList(DEVICE_ARRAY);
        // The device container is only hidden here, never set back to VISIBLE, unlike the groups
        // handled by handleScrollView.
        if (showList.isEmpty()) {
            if (mDeviceLayout != null) {
                mDeviceLayout.setVisibility(View.GONE);
            }
        }

        // The device adapter is built here rather than in handleScrollView, so its reference and
        // badge flags can be kept.
        mMbbMoreAdapter = new MoreFunctionAdapter(this, mClickListener, showList);
        // The new-version badge is shown only when online update is enabled and the device reports
        // that it needs an update.
        boolean discoverNewVersion = GlobalCapabilityProvider.isHilinkOnlineUpdateEnabled()
            && GlobalCapabilityProvider.isDeviceNeedUpdate();
        // Both flags are set before setAdapter so the first binding already reflects them.
        mMbbMoreAdapter.isNewDevice = mIsNewDevice;
        mMbbMoreAdapter.showNewEvent = discoverNewVersion;
        if (mDeviceScrollView != null) {
            mDeviceScrollView.setAdapter(mMbbMoreAdapter);
        }

        // 无线
        handleScrollView(mWlanScrollView, WLAN_ARRAY, mWlanLayout);
        // sim
        handleScrollView(mSimScrollView, SIM_ARRAY, mSimLayout);
        // 优化
        handleScrollView(mOptimizationScrollView, OPTIMIZATION_ARRAY, mOptimizationLayout);
        // 存储
        handleScrollView(mFileScrollView, FILE_ARRAY, mFileLayout);
        // 其他
        handleScrollView(mOtherScrollView, OTHER_ARRAY, mOtherLayout);
        // 经常掉线
        handleScrollView(mUnstableScrollView, UNSTABLE_ARRAY, mUnstableLayout);
    }

    /**
     * Clears the new-device badge on the device group and keeps mIsNewDevice in step.
     */
    @Override
    public void handleDismissNewDevicePoint() {
        super.handleDismissNewDevicePoint();
        doWithNewDevicePoint(false);
    }

    /**
     * Shows the new-device badge on the device group and keeps mIsNewDevice in step.
     */
    @Override
    public void handleDiscoverNewDevicePoint() {
        super.handleDiscoverNewDevicePoint();
        doWithNewDevicePoint(true);
    }

    /**
     * Sets the adapter's flag, sets the adapter on the scroll view again, and then notifies it.
     * mIsNewDevice is updated even when the adapter is still null, so a later topology launch gets
     * the current state.
     */
    private void doWithNewDevicePoint(boolean isShow) {
        if (mMbbMoreAdapter != null) {
            mMbbMoreAdapter.isNewDevice = isShow;
            if (mDeviceScrollView != null) {
                mDeviceScrollView.setAdapter(mMbbMoreAdapter);
            }
            mMbbMoreAdapter.notifyDataSetChanged();
        }
        mIsNewDevice = isShow;
    }

    /**
     * Shows the container when at least one id survives filtering and hides it otherwise; each
     * call builds a new adapter that shares mClickListener.
     */
    private void handleScrollView(LinearLayoutBindScorllView scrollView, int[] arr, LinearLayout layout) {
        List<Integer> showList = getShowList(arr);
        if (layout != null) {
            if (showList.isEmpty()) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }

        if (scrollView != null) {
            scrollView.setAdapter(new MoreFunctionAdapter(this, mClickListener, showList));
        }
    }

    // 构建适合硬件产品宫格类型的项目
    private List<Integer> getData() {
        // Clears the previous result first, so a failed lookup below returns an empty list and
        // every group built from it is hidden.
        if (mList != null && !mList.isEmpty()) {
            mList.clear();
        }

        ToolItemList itemTypeManager = ToolItemList.getInstance(this);
        List<Integer> list;
        // A local device gets the connected tool list; a remote one gets the full list.
        boolean isLocal = HomeDeviceManager.isbLocal();
        if (!isLocal) {
            list = itemTypeManager.getFullToolItemList();
        } else {
            list = itemTypeManager.getConnectedToolItemList();
        }

        // 不需要显示在工具tab页的菜单，从列表中移除
        itemTypeManager = ToolItemList.getInstance(this);
        // Tools in this list are never offered on this screen, whichever source list was chosen.
        List<Integer> specialList = ToolItemList.getLocalToolList();

        // If either list is null, the cleared and empty mList is returned.
        if (list != null && specialList != null) {
            for (Integer integer : specialList) {
                if (list.contains(integer)) {
                    // remove(Integer) removes by value, not by index: removing Integer 5 deletes
                    // the element equal to 5, whereas remove(int 5) would delete the sixth
                    // element.
                    list.remove(integer);
                }
            }

            mList = list;
            return mList;
        }

        return mList;
    }

    /**
     * Keeps the order of arr, not of the tool list: arr {20, 19, 34} with data containing 34 and
     * 20 gives [20, 34]. getData is rebuilt on each call, so initComplete builds the tool list
     * seven times.
     */
    private List<Integer> getShowList(int[] arr) {
        List<Integer> data = getData();

        List<Integer> showList = new ArrayList<Integer>(16);
        for (int i : arr) {
            if (data.contains(i)) {
                showList.add(i);
            }
        }

        return showList;
    }

    /**
     * Returns the cached monitoring-status model, or null when the cache holds nothing or a
     * different type under that key.
     */
    private MonitoringStatusEntityModel getMonitoringModel() {
        MonitoringStatusEntityModel model = null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("monitoring-status");
        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
            model = (MonitoringStatusEntityModel) baseEntityModel;
        }
        return model;
    }

    /**
     * Returns the cached SIM lock model, or null when it is absent or of another type.
     */
    private PinSimLockEntityModel getPinSimLockModel() {
        PinSimLockEntityModel model = null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("simlock-status");
        if (baseEntityModel instanceof PinSimLockEntityModel) {
            model = (PinSimLockEntityModel) baseEntityModel;
        }
        return model;
    }

    /**
     * Returns the cached PIN status model, or null when it is absent or of another type.
     */
    private PinStatusEntityModel getPinStatusModel() {
        PinStatusEntityModel model = null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("pin-status");
        if (baseEntityModel instanceof PinStatusEntityModel) {
            model = (PinStatusEntityModel) baseEntityModel;
        }
        return model;
    }

    // 短信
    private void gotoMessage() {
        // All three models can be null; each check below tests for null before reading the model.
        MonitoringStatusEntityModel monitoringModel = getMonitoringModel();
        PinSimLockEntityModel pinSimLockModel = getPinSimLockModel();
        PinStatusEntityModel pinStatusModel = getPinStatusModel();
        boolean canNext = false;
        // 已连接路由，已登录、has sim card、没有锁卡
        if ("TRUE".equals(DeviceCacheUtils.getCacheValue("is_device_available"))) {
            // Unlike gotoGuestNetwork, which accepts any non-null value, only a login status of
            // exactly "0" continues.
            if ("0".equals(DeviceCacheUtils.getCacheValue("login-status"))) {
                if (pinStatusModel != null && pinStatusModel.getSimState() == 255) {
                    ToastUtil.showShortToast(this, R.string.IDS_main_invalid_card);
                } else if (pinStatusModel != null && pinStatusModel.getSimState() == 260) {
                    ToastUtil.showShortToast(this, R.string.IDS_main_pin_required);
                } else if (pinStatusModel != null && pinStatusModel.getSimState() == 261) {
                    ToastUtil.showShortToast(this, R.string.IDS_main_puk_required);
                } else if (pinSimLockModel != null && pinSimLockModel.getSimLockEnable() == 1) {
                    ToastUtil.showShortToast(this, R.string.IDS_main_simlock_status);
                } else if (monitoringModel == null || monitoringModel.getSimStatus() != 0) {
                    if (GlobalCapabilityProvider.isVsimActive()) {
                        ToastUtil.showShortToast(this, R.string.IDS_plugin_skytone_message_not_user_message);
                    } else {
                        canNext = true;
                    }
                }
            }
        }

        if (canNext) {
            Intent intent = new Intent(this, MessageActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MessageActivity already in the task, clearing the
            // activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    private void gotoGuestNetwork() {
        // Nothing happens unless the device is cached as available and some login status is
        // cached.
        if (!"TRUE".equals(DeviceCacheUtils.getCacheValue("is_device_available"))) {
            return;
        }
        if (DeviceCacheUtils.getCacheValue("login-status") == null) {
            return;
        }
        // Without ATP support the left-time page opens directly, without the repeat guard or any
        // request.
        if (!GlobalCapabilityProvider.isAtpSupported()) {
            Intent intent = new Intent(this, HiLinkGuestnetworkLeftTimeActivity.class);
            startActivity(intent);
            return;
        }
        // 多次点击不进入
        if (mIsClickGuestNetwork) {
            return;
        }
        // Set before checkGuestNetwork, which clears it on every path that opens a page.
        mIsClickGuestNetwork = true;

        // On first login the extern password flag is false only while checkGuestNetwork runs, and
        // is set to true once it returns.
        if (NetworkModeSwitch.isFirstLogin()) {
            NetworkModeSwitch.setExternPasswordFlag(false);
            checkGuestNetwork();
            NetworkModeSwitch.setExternPasswordFlag(true);
        } else {
            checkGuestNetwork();
        }
    }

    /**
     * Returns the cached Wi-Fi feature switch model, or null when it is missing or of another
     * type.
     */
    private WifiFeatureSwitchEntityModel getWifiModel() {
        WifiFeatureSwitchEntityModel model = null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            model = (WifiFeatureSwitchEntityModel) baseEntityModel;
        }
        return model;
    }

    private void checkGuestNetwork() {
        // When the cached switch enables guest time extension (1), the left-time page opens
        // without a request; otherwise, including when the model is not cached, the SSID settings
        // are requested.
        WifiFeatureSwitchEntityModel wifiModel = getWifiModel();
        if (wifiModel != null) {
            if (wifiModel.getWifiGuestTimeExtendEnable() == 1) {
                mIsClickGuestNetwork = false;
                Intent intent = new Intent(this, HiLinkGuestnetworkLeftTimeActivity.class);
                startActivity(intent);
                return;
            }
        }

        mEntity.requestWifiMultiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // A null result or a non-zero error code falls back to the left-time page, after
                // the guard flag is cleared.
                if (result == null || result.errorCode != 0) {
                    mIsClickGuestNetwork = false;
                    Intent intent = new Intent(MbbMoreActivity.this, HiLinkGuestnetworkLeftTimeActivity.class);
                    startActivity(intent);
                    return;
                }

                WifiMultiBasicSettingsIoEntityModel entity = null;
                // If the result is some other model type, entity stays null, the count is 0, and
                // the left-time page opens.
                if (result instanceof WifiMultiBasicSettingsIoEntityModel) {
                    entity = (WifiMultiBasicSettingsIoEntityModel) result;
                }

                // 对外访客个数
                int externGuestNumber = countGuestNetwork(entity);
                mIsClickGuestNetwork = false;
                // For example, guest flags [0, 1, 1] on the SSID list count as 2, so the manager
                // page opens with the whole settings model as an extra.
                if (externGuestNumber > 0) {
                    Intent intent = new Intent(MbbMoreActivity.this, HiLinkGuestnetworkManagerActivity.class);
                    intent.putExtra("is_wifi_guest_network_model", entity);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MbbMoreActivity.this, HiLinkGuestnetworkLeftTimeActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Counts only SSID entries whose guest flag is exactly 1; null entries and a null list count
     * as zero.
     */
    private int countGuestNetwork(WifiMultiBasicSettingsIoEntityModel entity) {
        // 对外访客个数
        int externGuestNumber = 0;
        if (entity != null && entity.getSsidList() != null) {
            for (WifiMultiBasicSettingsIoEntityModel basic : entity.getSsidList()) {
                if (basic == null) {
                    continue;
                }
                if (basic.getWifiIsGuestNetwork() == 1) {
                    externGuestNumber++;
                }
            }
        }
        return externGuestNumber;
    }

    // 移动设备拓扑
    private void gotoMobileTopology() {
        // Passes the current new-device state so the topology page receives the same badge state.
        Intent intent = new Intent(this, HiLinkActivity.class);
        intent.putExtra("key_is_new_device", mIsNewDevice);
        startActivity(intent);
    }

    // 扫描二维码
    private void gotoSweep() {
        Intent intent = new Intent(this, QrCodeActivity.class);
        // Adds a fixed marker extra to the QR code page launch.
        intent.putExtra("MbbToosFragmentToKey", "MbbToosFragmentToValue");
        startActivity(intent);
    }

    // 文件共享
    private void gotoShare() {
        Intent intent = new Intent(this, ShareActivity.class);
        // The same reuse flags as the message page, so an existing ShareActivity in the task is
        // brought back rather than duplicated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void toEcoSettings() {
        // Nothing happens when module-switch is not cached. Delete-eco other than 1 opens the
        // older page; delete-eco 1 with eco setting 1 opens the new page; delete-eco 1 with any
        // other eco setting does nothing.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            if (DELETE_ECO != globalModuleSwitchIoEntityModel.getDeleteEcoEnable()) {
                jumpActivity(this, MbbEcoSettingsActivity.class, false);
            } else if (ECO_SETTING_ENABLE == globalModuleSwitchIoEntityModel.getEcoSettingEnable()) {
                jumpActivity(this, MbbEcoSettingsNewActivity.class, false);
            }
        }
    }

    /**
     * 请求SD卡状态信息
     */
    private void checkSdCardInfo() {
        // A second tap before the response arrives only logs and returns.
        if (mIsClickStorageButton) {
            Logger3.printLog(4, TAG, Logger3.formatMessage(new Object[]{"Storage Button has Click , return it now"}));
            return;
        }
        mIsClickStorageButton = true;
        // The loading dialog appears only when isMbbUsbDiskEnable is true; each dismiss call below
        // is gated by the same check.
        createSdCardLoadingDialog();
        mEntity.requestSdCardShareInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Cleared on any response, so the storage item can be tapped again whatever the
                // outcome.
                mIsClickStorageButton = false;
                SdCardShareInfoResponseEntityModel responseEntityModel = null;
                if (baseEntityModel instanceof SdCardShareInfoResponseEntityModel) {
                    responseEntityModel = (SdCardShareInfoResponseEntityModel) baseEntityModel;
                }
                // A missing or failed response shows the load-failure toast; an empty card list
                // shows the unavailable toast.
                if (responseEntityModel == null || responseEntityModel.errorCode != 0) {
                    dismissSdCardLoadingDialog();
                    ToastUtil.showLongToast(MbbMoreActivity.this, R.string.IDS_plugin_settings_profile_load_fail);
                    return;
                }
                List<SdCardShareInfoResponseEntityModel> models = responseEntityModel.getSdCards();
                if (models == null || models.isEmpty()) {
                    dismissSdCardLoadingDialog();
                    ToastUtil.showLongToast(MbbMoreActivity.this, R.string.IDS_common_sd_message_unavailable);
                    return;
                }
                handleSdCardEvent(models);
            }
        });
    }

    /**
     * True only for an MBB device type whose cached module-switch model has the USB disk flag set
     * to 1; false when the cache is empty.
     */
    private boolean isMbbUsbDiskEnable() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            GlobalModuleSwitchIoEntityModel model = null;
            BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            }
            if (model != null
                && model.getUsbUdiskEnable() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading dialog only for MBB devices with USB disk enabled.
     */
    private void createSdCardLoadingDialog() {
        if (isMbbUsbDiskEnable()) {
            showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        }
    }

    /**
     * Dismisses the loading dialog under the same condition that created it.
     */
    private void dismissSdCardLoadingDialog() {
        if (isMbbUsbDiskEnable()) {
            dismissWaitingDialogBase();
        }
    }

    /**
     * Scans the cards in order, and the first card with status 1 decides the outcome. For example,
     * [status 0, status 1 with share status 1 and mode USB] ends in the confirm dialog. If the
     * last entry is reached without finding a usable card, the unavailable toast is shown.
     */
    private void handleSdCardEvent(List<SdCardShareInfoResponseEntityModel> models) {
        // 在列表中寻找可用的sd卡
        for (int i = 0; i < models.size(); i++) {
            // Stored in the field rather than a local variable so that, after the confirm dialog,
            // handleNoShareSdCardStatus can copy this card's settings.
            mSdCardModel = models.get(i);
            if (mSdCardModel == null) {
                continue;
            }

            if (mSdCardModel.getSdCardStatus() == 1) { // sd卡可用
                // Only a card that is shared and in USB mode asks for confirmation; any other
                // usable card opens storage directly.
                if (mSdCardModel.getSdCardShareStatus() == 1
                    && mSdCardModel.getSdShareMode() == SHARE_MODE_USB) {
                    dismissSdCardLoadingDialog();
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        getString(R.string.IDS_plugin_storage_change_sdmodel), mChangeNegativeBtnClick,
                        mChangePositiveBtnClick);
                    showConfirmDialogBase();
                } else {
                    dismissSdCardLoadingDialog();
                    Intent normalIntent = new Intent(this, StorageAvailableActivity.class);
                    normalIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(normalIntent);
                }
                // Stops at the first usable card, so later cards are never inspected.
                return;
            }
            if (i == models.size() - 1) {
                dismissSdCardLoadingDialog();
                ToastUtil.showLongToast(this, R.string.IDS_common_sd_message_unavailable);
            }
        }
    }

    // 以共享Web存储
    private void handleNoShareSdCardStatus() {
        // Requests web mode with share status 0, keeping the card's access type, file mode and
        // path when a card model is known.
        SdCardSdCardRequestEntityModel modelUsb = new SdCardSdCardRequestEntityModel();
        modelUsb.setSdShareMode(SHARE_MODE_WEB);
        modelUsb.setSdCardShareStatus(0);
        if (mSdCardModel != null) {
            modelUsb.setSdAccessType(mSdCardModel.getSdAccessType());
            modelUsb.setSdShareFileMode(mSdCardModel.getSdShareFileMode());
            modelUsb.setSdSharePath(mSdCardModel.getSdSharePath());
        }

        mEntity.applySdCardRequest(modelUsb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The dialog is dismissed before the result is checked, so it closes on success
                // and on failure alike.
                dismissSdCardLoadingDialog();
                BasePostEntityModel modelPost = null;
                if (baseEntityModel instanceof BasePostEntityModel) {
                    modelPost = (BasePostEntityModel) baseEntityModel;
                }
                // A missing or failed post response shows the unavailable toast and storage is not
                // opened.
                if (modelPost == null || modelPost.errorCode != 0) {
                    ToastUtil.showLongToast(MbbMoreActivity.this, R.string.IDS_common_sd_message_unavailable);
                    return;
                }
                Intent normalIntent = new Intent(MbbMoreActivity.this, StorageAvailableActivity.class);
                normalIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(normalIntent);
            }
        });
    }

    /**
     * Cancel only closes the dialog; the card stays in USB share mode.
     */
    private DialogInterface.OnClickListener mChangeNegativeBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Confirm closes the dialog and sends the switch request, but only when a dialog instance was
     * passed in.
     */
    private DialogInterface.OnClickListener mChangePositiveBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                handleNoShareSdCardStatus();
            }
        }
    };

    /**
     * Decision order: external product flag 1 opens the guide page with IS_FROM_SETTING; location
     * recommendation 1 with NR 1 asks for the antenna type; location recommendation 1 alone opens
     * the recommendation page; anything else, or no cached model, opens the signal intensity page.
     */
    private void gotoBestSingleCheck() {
        Intent intent = new Intent();
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntityModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel
                = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            if (globalModuleSwitchIoEntityModel.getExternalProductFlag() == 1) {
                intent.setClass(this, MbbGuideBestSignalLocationActivity.class);
                intent.putExtra(IS_FROM_SETTING, true);
                startActivity(intent);
            } else if (globalModuleSwitchIoEntityModel.getLocationNominateEnable() == 1
                && globalModuleSwitchIoEntityModel.getNrProductEnable() == 1) {
                getDeviceAntennaType(intent);
            } else if (globalModuleSwitchIoEntityModel.getLocationNominateEnable() == 1) {
                intent.setClass(this, MbbLocationRecommendActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(this, SignalIntensityActivity.class);
                startActivity(intent);
            }
        } else {
            intent.setClass(this, SignalIntensityActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The outdoor page opens only when both antennas are inserted (1, 1) and at least one has type
     * 1. For example, types (0, 1) give the outdoor page, while insert status (1, 0) gives the
     * recommendation page. A failed or mistyped response also gives the recommendation page.
     */
    private void getDeviceAntennaType(final Intent intent) {
        mEntity.requestDeviceAntennaType(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof MbbDeviceAntennaTypeModel && model.errorCode == 0) {
                    MbbDeviceAntennaTypeModel entity = (MbbDeviceAntennaTypeModel) model;
                    boolean twoAntenna = entity.antenna1insertstatus == 1 && entity.antenna2insertstatus == 1;
                    boolean outdoorAntenna = entity.antenna1type == 1 || entity.antenna2type == 1;
                    if (twoAntenna && outdoorAntenna) {
                        intent.setClass(MbbMoreActivity.this, MbbOutdoorPositionRecommendActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(MbbMoreActivity.this, MbbLocationRecommendActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(MbbMoreActivity.this, MbbLocationRecommendActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void gotoWlanExtend() {
        // Opening is blocked only by a successful response that reports an Ethernet access type
        // while connected; a failed response still opens the page.
        mEntity.requestDefaultWanInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                boolean isInfoAvailable = true;
                if (model instanceof DefaultWanInfoEntityModel && model.errorCode == 0) {
                    DefaultWanInfoEntityModel entity = (DefaultWanInfoEntityModel) model;
                    if (ETHERNET.equals(entity.getAccessType()) && entity.isConnected()) {
                        isInfoAvailable = false;
                    }
                }
                if (isInfoAvailable) {
                    Intent intent = new Intent();
                    // The page is opened by class name, with isFromDiagnose set to false.
                    intent.setClassName(MbbMoreActivity.this, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
                    intent.putExtra("isFromDiagnose", false);
                    startActivity(intent);
                } else {
                    // Joins the plugged-cable and offload-disabled strings with a comma into one
                    // toast.
                    ToastUtil.showLongToast(MbbMoreActivity.this,
                        getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + ","
                            + getString(R.string.IDS_plugin_offload_offload_disenable));
                }
            }
        });

    }

    /**
     * First of three chained switches. An id is handled by the first switch that lists it, and an
     * id listed in none of them does nothing.
     */
    private void gotoNextActivity(int option) {
        switch (option) {
            // 电池模式
            case 0:
                mMainAid.gotoBatteryModel();
                break;
            // 消息
            case 2:
                gotoMessage();
                break;
            case 5:
                gotoGuestNetwork();
                break;
            // Wi-Fi 模式
            case 7:
                jumpActivity(this, WifiModeActivity.class, false);
                break;
            case 13:
                gotoMobileTopology();
                break;
            case 14:
                jumpActivity(this, MobileDeviceUpdateActivity.class, false);
                break;
            case 26:
                jumpActivity(this, MbbAccelerateActivity.class, false);
                break;
            case 28:
                jumpActivity(this, WlanQrCodeActivity.class, false);
                break;
            case 30:
                jumpActivity(this, MbbAutoModeSettingActivity.class, false);
                break;
            case 31:
                jumpActivity(this, MbbPerformanceSettingActivity.class, false);
                break;
            case 34:
                jumpActivity(this, MbbWeeklyReportActivity.class, false);
                break;
            case 35:
                jumpActivity(this, MbbQosAccelerationActivity.class, false);
                break;
            case 38:
                jumpActivity(this, MbbBridgeModeSelectionActivity.class, false);
                break;
            default:
                jumpNextActivity(option);
                break;
        }
    }

    /**
     * Second level, reached only for ids that gotoNextActivity does not list.
     */
    private void jumpNextActivity(int option) {
        switch (option) {
            case 3:
                gotoShare();
                break;
            case 4:
                gotoSweep();
                break;
            case 6:
                checkSdCardInfo();
                break;
            case 9:
                gotoWlanExtend();
                break;
            case 12:
                jumpActivity(this, NfcConnectActivity.class, false);
                break;
            case 15:
                jumpActivity(this, OneClickDiagnosisActivity.class, false);
                break;
            case 16:
                toEcoSettings();
                break;
            case 17:
                jumpActivity(this, AdvanceSettingForMbb.class, false);
                break;
            case 18:
                jumpActivity(this, SkytoneDiagnoseActivity.class, false);
                break;
            case 19:
                gotoBestSingleCheck();
                break;
            case 20:
                jumpActivity(this, MbbDeviceListActivity.class, false);
                break;
            case 21:
                jumpActivity(this, ProfileManageActivity.class, false);
                break;
            case 23:
                mMainAid.gotoWifiSetting();
                break;
            // 一键体检
            case 33:
                jumpActivity(this, MbbOneKeyExamineActivity.class, false);
                break;
            case 42:
                jumpActivity(this, MbbUnstableActivity.class, false);
                break;
            default:
                startNextActivity(option);
                break;
        }
    }

    /**
     * Last level; unknown ids fall through to the empty default.
     */
    private void startNextActivity(int option) {
        switch (option) {
            case 1:
                jumpActivity(this, MbbDoubleNetActivity.class, false);
                break;
            case 25:
                jumpActivity(this, MbbDeviceLedActivity.class, false);
                break;
            case 27:
                jumpActivity(this, MbbOptimizeChannelActivity.class, false);
                break;
            case 29:
                jumpActivity(this, MbbLedSleepSettingActivity.class, false);
                break;
            case 40:
                jumpToActivity(MbbFirewallActivity.class);
                break;
            case 41:
                jumpToActivity(MbbDefenseViolentActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Package-private wrapper that calls the base class's jumpActivity with this activity and no
     * finish flag.
     */
    void jumpToActivity(Class<?> name) {
        super.jumpActivity(this, name, false);
    }

    @Override
    public void handleNewMessage() {
        // On a successful SMS count, the model is cached under sms-count and the SIM group is
        // rebound so its views are rebuilt after the cache update; a missing or failed response
        // changes nothing.
        mEntity.requestSmsCount(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                SmsCountEntityModel request = null;
                if (model instanceof SmsCountEntityModel) {
                    request = (SmsCountEntityModel) model;
                }
                if (request == null || request.errorCode != 0) {
                    return;
                }

                // sms-count
                DeviceCacheUtils.putEntityModel("sms-count", request);
                mSimScrollView.bindLinearLayout();
            }
        });
    }

    /**
     * Shared by every group adapter: the clicked view's id is used as the tool item id.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            int option = view.getId();
            Logger3.printLog(4, TAG, Logger3.formatMessage(new Object[]{"mDeviceListClickListener.option:", option}));
            // Blocks the tap with a waiting toast while the app is not logged in to HiLink, the
            // device is local, and a front login is in progress.
            boolean isToLogining = !DataBaseApi.getHilinkLoginState() && HomeDeviceManager.isbLocal()
                && ServiceIsAlive.getIsToFrontLogining();
            if (isToLogining) {
                Logger3.printLog(4, TAG, Logger3.formatMessage(new Object[]{"isBackgroundToForeground true.toast"}));
                ToastUtil.showLongToast(MbbMoreActivity.this, R.string.IDS_plugin_login_main_activity_watting);
                return;
            }
            gotoNextActivity(option);
        }
    };

    /**
     * onresume
     */
    @Override
    public void onResume() {
        // 必须调用父类的OnResume方法
        mSimScrollView.bindLinearLayout();
        // Only the SIM and WLAN groups are rebound on resume, before super.onResume; the other
        // groups keep the views built in initComplete.
        mWlanScrollView.bindLinearLayout();
        super.onResume();
    }
}
