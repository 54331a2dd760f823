/*
 * Shows the devices attached to the router in three lists (online, offline and blocked) that can
 * be collapsed, and lets the user unblock a device or delete an entry. A RefreshHandler loop asks
 * for MAC filter data every five seconds, plus hybrid link data when that is enabled. Its replies,
 * the host-info looper callback and the hybrid callback all lead to refreshHostInfo, which reads
 * the cached host list and rebuilds the lists through showHostInfo and classifyHosts. The shared
 * state (isLoading, pendingCount and the filter lists) is guarded by the static hostLock. initView
 * must run before initComplete, which starts the first refresh and the Wi-Fi power mode query;
 * onPause and showFloatHint stop polling, and onResume and hideFloatHint start it again.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtil2;
import cafebabe.CommonUtils4;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.PlcChecker;
import cafebabe.ResponseCallback4;
import cafebabe.WlanEntitySender;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DateUtil;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.topology.TopologyLayout;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeleteDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.RouterInfoActivity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;
import com.huawei.mw.plugin.wifiuser.util.BlackAdapter;
import com.huawei.mw.plugin.wifiuser.util.ConnectPopupWindow;
import com.huawei.mw.plugin.wifiuser.util.OnLineDeviceAdapter;
import com.huawei.mw.plugin.wifiuser.util.OutAdapter;

import java.lang.ref.SoftReference;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ConnectDeviceActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * One static monitor for the class. The refresh handler, the network callbacks and the
     * lifecycle methods all synchronize on it, so changes to isLoading, the pending reply count
     * and the list rebuild cannot interleave across the threads that deliver responses.
     */
    private static final Object hostLock;
    /**
     * Set in initView to the negation of CommonUtil2.isTriBandGameSupported(). Together with
     * isSupportTriband it decides whether a 5 GHz client gets a band-specific label (first or
     * second 5 GHz) or the generic 5 GHz label.
     */
    private boolean isNotDualBand;
    /**
     * Chooses between two filter paths. The enhanced path uses the single cached
     * "mac_filter_enhance" model; the legacy path uses separate 2.4 GHz and 5 GHz models. The
     * choice changes the refresh request, how hosts are classified and how an unblock request is
     * built. It is written under hostLock in initView and read by the handler under the same lock.
     */
    private boolean isSupportWlanFilterEnhance;
    /**
     * Legacy filter models last read from the cache by unblockDevice. They are rewritten there
     * with the new merged MAC list and are put back into the cache only when the post succeeds.
     */
    WlanFilterResponseEntityModel wlanFilter5g;
    WlanFilterResponseEntityModel wlanFilter2g;

    // 在线设备、离线设备、屏蔽终端的展开收起，点击后控制列表显示
    private ImageView onlineShowIcon;
    private ImageView blockShowIcon;
    private ImageView offlineShowIcon;

    // 控制每个列表展示悬浮框
    private boolean accessAuthorized;

    /**
     * Runs the periodic refresh on the thread of its looper. It holds the activity only through a
     * SoftReference. When that reference is cleared, the guard in handleMessage fails and no
     * further message is posted, so the loop ends on its own.
     */
    static final class RefreshHandler extends Handler {
        SoftReference<ConnectDeviceActivity> mActivity;

        RefreshHandler(ConnectDeviceActivity activity) {
            mActivity = new SoftReference<>(activity);
        }

        // 每5秒循环请求获取连接用户接口的数据展示页面
        @Override
        public final void handleMessage(Message msg) {
            if (msg != null && mActivity != null && mActivity.get() != null) {
                final ConnectDeviceActivity activity = mActivity.get();
                synchronized (hostLock) {
                    // isLoading is true only on the first pass, so the loading dialog appears
                    // once. refreshHostInfo later clears the flag and dismisses the dialog.
                    if (activity.isLoading) {
                        activity.showLoadingDialog(false, null);
                    }
                    // 支持混合链路时请求混合链路信息
                    if (activity.hybridCheckEnabled) {
                        WlanEntitySender.sendHybridInfo(activity.hybridInfoCallback);
                    }
                    // Enhanced mode needs a single reply and refreshes straight from it. Legacy
                    // mode must collect two sendEvent calls: the 2.4 GHz reply, and either the 5
                    // GHz reply or, when the device capability lacks 5 GHz, a direct call. This
                    // way pendingCount reaches 2 in each cycle.
                    boolean enhance = activity.isSupportWlanFilterEnhance;
                    if (enhance) {
                        WlanEntitySender.sendWlanFilterEnhance(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel responseEntityModel) {
                                activity.refreshHostInfo();
                            }
                        });
                    } else {
                        WlanEntitySender.sendWlanFilter("2.4", new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel responseEntityModel) {
                                activity.sendEvent();
                            }
                        });
                        GlobalModuleSwitchIoEntityModel homeCap = CommonUtil2.getDeviceCapability();
                        if (homeCap != null && homeCap.isSupport5gWifi()) {
                            WlanEntitySender.sendWlanFilter("5", new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel responseEntityModel) {
                                    activity.sendEvent();
                                }
                            });
                        } else {
                            // Without 5 GHz support there is no second request, so this call
                            // supplies the second count that sendEvent waits for.
                            activity.sendEvent();
                        }
                    }
                }
                // Reposts message 0 after 5000 ms. The requests are asynchronous, so the next tick
                // does not wait for the replies. removeMessages(0) in onPause, showFloatHint and
                // onDestroy is what stops the loop.
                sendEmptyMessageDelayed(0, 5 * 1000);
            }
        }
    }

    /**
     * Shared Entity instance. Each request method first assigns a new builder to its builder
     * field, then passes that builder to requestGet or requestPost.
     */
    Entity entity = Entity.getInstance();

    private TextView onlineCountText;
    private TextView offlineCountText;
    private TextView blockCountText;

    private RecyclerView onlineRecyclerView;
    private RecyclerView blackRecyclerView;
    private RecyclerView outRecyclerView;

    private OnLineDeviceAdapter onlineAdapter;
    private BlackAdapter blackAdapter;
    private OutAdapter outAdapter;

    /**
     * Reset to zero at the start of every showHostInfo and shown in brackets in the three section
     * titles. They stay 0 when the host-info response is invalid.
     */
    private int onlineCount = 0;
    private int blockCount = 0;
    private int offlineCount = 0;

    private boolean isSupportHybrid;
    /**
     * True only when the sendHybrid reply in initView has errorCode 0. From then on, each refresh
     * tick also fetches hybrid info, and router rows take their network type from it.
     */
    boolean hybridCheckEnabled = false;

    private boolean isSupportOldTransmitPower;
    private boolean isSupportTriband;

    // 主机
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> onlineHosts = new ArrayList<>();
    /**
     * Raw host entries split up by classifyHosts. Each build*DeviceInfos method walks one of these
     * lists in order, so position i here matches position i in the DeviceInfoModel list bound to
     * the adapter. The long-press listeners rely on that when they read MAC and id by adapter
     * position.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> offlineHosts = new ArrayList<>();
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> blockHosts = new ArrayList<>();
    /**
     * The phone's own MAC and IP, filled in by initComplete. They are used to move the phone's
     * host entry to the top and to prefix its name. Both start as empty strings until then.
     */
    private String mLocalMac = "";
    private String localIp = "";
    // 本机IP地址

    RefreshHandler refreshHandler;
    /**
     * True until the first showHostInfo has finished. The fetch-failed toast can appear only on
     * that first pass, and onPause and showFloatHint stop the host-info looper only after it.
     */
    private boolean firstLoad = true;

    /**
     * MAC and id of the row last long-pressed. deleteOfflineDevice, deleteDeviceAuthMode and
     * removeDeletedHostFromCache read them after the popup's delete action.
     */
    String targetMac;
    String targetId;
    /**
     * MAC of the blocked row whose allow button was last pressed; both unblock paths and
     * markSelectedHostInactive read it.
     */
    String selectedMac;
    ConnectPopupWindow popupWindow;
    /**
     * Set by showPopupWindow; true means the popup was opened from the offline list, so its delete
     * action sends the offline delete request instead of the auth-mode request.
     */
    boolean isOfflineDevice;

    private WlanEntitySender connectDeviceManager = new WlanEntitySender();
    /**
     * Display models that initView binds by reference to the three adapters. classifyHosts clears
     * and refills these same list objects, so notifyDataSetChanged is enough to show new data.
     * Assigning new lists would leave the adapters holding the old ones.
     */
    private List<DeviceInfoModel> onlineDevices = new ArrayList<>();
    private List<DeviceInfoModel> offlineDevices = new ArrayList<>();
    private List<DeviceInfoModel> blockDevices = new ArrayList<>();

    /**
     * Whether each section is currently expanded. onClick toggles them, and showHostInfo reads
     * onlineExpanded to decide on the empty-list placeholder.
     */
    private boolean onlineExpanded = true;
    private boolean offlineExpanded = true;
    private boolean blockExpanded = true;

    private RelativeLayout noHostLayout;
    private TextView totalDevicesText;
    private TextView limitNumText;
    private TextView routeNumText;
    private TextView subRouterText;
    /**
     * Number of rate-limited non-router hosts and of HiLink sub-routers. countRouterAndLimitNum
     * adds to them for each classified host, and classifyHosts resets both.
     */
    private int deviceLimitCount;
    private int routerCount;

    TextView wifiModeText;
    TextView wifiModeInfoText;
    /**
     * Number of legacy filter replies received in the current cycle. sendEvent refreshes and
     * resets it to 0 once it reaches 2.
     */
    private int pendingCount = 0;

    /**
     * Blocked MACs for the current rebuild, legacy or enhanced. Each entry matched to a host is
     * removed, so whatever is left at the end becomes a blocked placeholder row for a MAC with no
     * host entry.
     */
    private List<String> wlanFilterList = new ArrayList<>();
    private List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> enhancedFilterItems = new ArrayList<>(10);
    /**
     * True when a filter policy of 1 was read. It switches the unblock dialog text, and in legacy
     * unblock it makes the request add the MAC instead of removing it.
     */
    private boolean isWhitelistMode = false;

    /**
     * True until the first refreshHostInfo call. While it is true, hostInfoCallback and
     * hybridInfoCallback return early and onResume skips its immediate refresh.
     */
    private boolean isLoading = true;

    /**
     * Read once when the activity is created. It chooses the domestic or overseas wording in
     * showWifiMode and showUnknownWifiMode.
     */
    boolean isDomestic = App.isChinaCountry();
    /**
     * Lets hostInfoCallback trigger a refresh only once, after loading has finished. Later
     * host-info updates are shown by the five-second loop.
     */
    private boolean isFirstGetHostInfo = true;

    /**
     * Like isFirstGetHostInfo, for the hybrid reply: only the first good reply after loading
     * forces a rebuild, so router rows can pick up hybrid labels without waiting for the next
     * tick.
     */
    private boolean hybridInfoPending = true;
    private HostInfoLooperUtils.HostInfoCallback hostInfoCallback = new HostInfoLooperUtils.HostInfoCallback() {
        @Override
        public void onResult(WlanHostInfoIoEntityModel responseEntityModel) {
            synchronized (hostLock) {
                // A null result, a pending first load or an earlier refresh from this callback all
                // end here without redrawing.
                if (responseEntityModel == null || isLoading || !isFirstGetHostInfo) {
                    return;
                }
                isFirstGetHostInfo = false;
                refreshHostInfo();
            }
        }
    };

    /**
     * Caches the latest hybrid info. On a null or error reply it clears the cache entry, so
     * resolveNetworkType falls back to the access-based labels instead of using stale hybrid data.
     */
    private ResponseCallback4 hybridInfoCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                EntityCache.putModel("model_home_key_hybridinfo", null);
                return;
            }
            if (baseEntityModel instanceof HybridInfoModel) {
                EntityCache.putModel("model_home_key_hybridinfo", (HybridInfoModel) baseEntityModel);
                if (isLoading || !hybridInfoPending) {
                    return;
                }
                hybridInfoPending = false;
                refreshHostInfo();
            }
        }
    };

    /**
     * Dismisses the dialog and catches IllegalArgumentException and BadTokenException, which
     * Android can throw when the dialog's window is no longer attached. Both are only logged, so
     * the cancel tap never crashes the screen.
     */
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.ERROR, "ConnectDeviceActivity", FileLogger.joinArgs(e.getMessage()));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.ERROR, "ConnectDeviceActivity", FileLogger.joinArgs(e.getMessage()));
                }
            }
        }
    };

    private OutAdapter.OutDeviceListener offlineListener = new OutAdapter.OutDeviceListener() {
        @Override
        public void onItemClick(int position) {
            // Logs an analytics event whose value is a marker string followed by the current time,
            // then opens the detail screen with the offline row's MAC, brand, type and icon URL.
            if (position >= 0 && position < offlineDevices.size()) {
                String currentTime = DateUtil.getCurrentTime();
                StringBuffer buffer = new StringBuffer();
                HiAnalyticsUtil analyticsUtil = HiAnalyticsUtil.getInstance();
                JSONObject object = new JSONObject();
                object.put("20002", buffer.append("|OFFLINEDEVICEUSERLAYOUT|").append(currentTime).toString());
                analyticsUtil.onEvent("key_offlinedeviceuserlayout", object.toString());
                Intent intent = new Intent(ConnectDeviceActivity.this, DeviceDetailActivity.class);
                if (offlineDevices.size() > 0 && offlineDevices.get(position) != null) {
                    intent.putExtra("device_mac_address", offlineDevices.get(position).getMacAddress());
                    intent.putExtra("online_device_info_manu", offlineDevices.get(position).getBrand());
                    intent.putExtra("online_device_info_type", offlineDevices.get(position).getType());
                    intent.putExtra("online_device_info_icon_url", offlineDevices.get(position).getIconUrl());
                }
                startActivityForResult(intent, 1009);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // The delete popup opens only when the launching intent granted access
            // ("Access_authorization") and isViewInScreen accepts the row. The popup is anchored
            // on the row's connection-time text.
            if (accessAuthorized && view != null && offlineHosts != null && position >= 0
                    && position < offlineDevices.size() && offlineHosts.get(position) != null
                    && isViewInScreen(view)) {
                TextView hostTimeView = (TextView) view.findViewById(R.id.offline_device_host_time);
                targetMac = offlineHosts.get(position).getMacAddress();
                targetId = offlineHosts.get(position).getId();
                showPopupWindow(hostTimeView, true);
            }
        }
    };

    private OnLineDeviceAdapter.OnDeviceClickListener onlineListener = new OnLineDeviceAdapter.OnDeviceClickListener() {
        @Override
        public void onItemClick(int position) {
            // Logs an analytics event, then routes by row kind.
            if (position >= 0 && position < onlineDevices.size() && onlineDevices.get(position) != null) {
                String currentTime = DateUtil.getCurrentTime();
                StringBuffer buffer = new StringBuffer();
                HiAnalyticsUtil analyticsUtil = HiAnalyticsUtil.getInstance();
                JSONObject object = new JSONObject();
                object.put("20001", buffer.append("|ONLINEDEVICEUSERLAYOUT|").append(currentTime).toString());
                analyticsUtil.onEvent("key_onlinedeviceuserlayout", object.toString());
                // Rows marked with setHink (set from isRouterDevice) open RouterInfoActivity with
                // only the MAC. Other rows open DeviceDetailActivity with brand, type, icon URL
                // and MAC, plus device_is_self when the MAC equals the phone's own MAC, ignoring
                // case.
                if (onlineDevices.get(position).isHink()) {
                    Intent intent = new Intent(ConnectDeviceActivity.this, RouterInfoActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("device_mac_address", onlineDevices.get(position).getMacAddress());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(ConnectDeviceActivity.this, DeviceDetailActivity.class);
                if (onlineDevices.size() > 0) {
                    intent.putExtra("online_device_info_manu", onlineDevices.get(position).getBrand());
                    intent.putExtra("online_device_info_type", onlineDevices.get(position).getType());
                    intent.putExtra("online_device_info_icon_url", onlineDevices.get(position).getIconUrl());
                    intent.putExtra("device_mac_address", onlineDevices.get(position).getMacAddress());
                    if (!TextUtils.isEmpty(onlineDevices.get(position).getMacAddress())
                            && onlineDevices.get(position).getMacAddress().equalsIgnoreCase(mLocalMac)) {
                        intent.putExtra("device_is_self", true);
                    }
                }
                startActivityForResult(intent, 1009);
            }
        }
    };

    private final BlackAdapter.OnItemActionListener blackListener = new BlackAdapter.OnItemActionListener() {
        @Override
        public void onAllowClick(int position) {
            // Stores the blocked device's MAC for confirmListener, then asks the user to confirm.
            if (position >= 0 && position < blockDevices.size() && blockDevices.get(position) != null) {
                selectedMac = blockDevices.get(position).getMacAddress();
                showUnblockDialog();
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // Same guard as the offline long press, but indexed into blockHosts, and the popup is
            // marked as not offline, so its delete action uses the auth-mode request.
            if (accessAuthorized && view != null && blockHosts != null && position >= 0
                    && position < blockHosts.size() && blockHosts.get(position) != null
                    && isViewInScreen(view)) {
                TextView hostTimeView = (TextView) view.findViewById(R.id.block_device_host_time);
                targetMac = blockHosts.get(position).getMacAddress();
                targetId = blockHosts.get(position).getId();
                showPopupWindow(hostTimeView, false);
            }
        }
    };

    private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // While mIsShowFloatTip is set, the unblock is refused with the failure toast and no
            // request is sent.
            if (mIsShowFloatTip) {
                Context context = ConnectDeviceActivity.this;
                ToastUtil.showShortToast(context,
                        context.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
                return;
            }
            // The waiting dialog opened here is closed by the response callback of whichever
            // unblock request is sent next.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            if (isSupportWlanFilterEnhance) {
                unblockEnhancedDevice();
                return;
            }
            unblockDevice(selectedMac);
        }
    };

    @Override
    public void initView() {
        // Binds the views and adapters, reads the access right and band capabilities, and reads
        // the cached device info to decide hybrid, enhanced-filter and old-power support. The
        // adapters receive this activity's own list objects, so classifyHosts can refill them in
        // place.
        setContentView(R.layout.activity_connect_device);
        setNavigationBarBlack();
        refreshHandler = new RefreshHandler(this);

        onlineCountText = findViewById(R.id.online_device);
        offlineCountText = findViewById(R.id.offline_device);
        blockCountText = findViewById(R.id.block_device);
        wifiModeText = findViewById(R.id.connect_device_wifi_mode);
        wifiModeInfoText = findViewById(R.id.connect_device_wifi_mode_info);
        onlineRecyclerView = findViewById(R.id.online_rv);
        onlineRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        onlineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        onlineAdapter = new OnLineDeviceAdapter();
        onlineAdapter.activity = this;
        onlineAdapter.deviceList = onlineDevices;
        onlineRecyclerView.setAdapter(onlineAdapter);
        blackRecyclerView = findViewById(R.id.black_rv);
        blackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        blackRecyclerView.setItemAnimator(new DefaultItemAnimator());
        blackAdapter = new BlackAdapter();
        blackAdapter.devices = blockDevices;
        blackRecyclerView.setAdapter(blackAdapter);
        outRecyclerView = findViewById(R.id.out_rv);
        outRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        outRecyclerView.setItemAnimator(new DefaultItemAnimator());
        outAdapter = new OutAdapter();
        outAdapter.devices = offlineDevices;
        outRecyclerView.setAdapter(outAdapter);
        onlineShowIcon = findViewById(R.id.online_show);
        offlineShowIcon = findViewById(R.id.offline_show);
        blockShowIcon = findViewById(R.id.block_show);

        totalDevicesText = findViewById(R.id.parent_control_total_devices);
        limitNumText = findViewById(R.id.connect_devices_limit_num);
        routeNumText = findViewById(R.id.connect_device_route_num);
        subRouterText = findViewById(R.id.connect_device_sub_router);
        // Horizontal scrolling for long texts is enabled only for left-to-right languages.
        if (!CommonLibUtils.isRTLLanguage()) {
            subRouterText.setMovementMethod(ScrollingMovementMethod.getInstance());
            subRouterText.setHorizontallyScrolling(true);
            limitNumText.setMovementMethod(ScrollingMovementMethod.getInstance());
            limitNumText.setHorizontallyScrolling(true);
            wifiModeInfoText.setMovementMethod(ScrollingMovementMethod.getInstance());
            wifiModeInfoText.setHorizontallyScrolling(true);
        }

        noHostLayout = findViewById(R.id.rl_show_no_host);
        popupWindow = new ConnectPopupWindow(this);
        popupWindow.setClippingEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is missing, which turns off the long-press delete
            // popup in both lists.
            accessAuthorized = intent.getBooleanExtra("Access_authorization", false);
        }
        isNotDualBand = !CommonUtil2.isTriBandGameSupported();
        isSupportTriband = CommonUtil2.isTriBandSupported();
        // 点击在线设备、离线设备、屏蔽终端的展开收起
        onlineShowIcon.setOnClickListener(this);
        offlineShowIcon.setOnClickListener(this);
        blockShowIcon.setOnClickListener(this);

        blackAdapter.listener = blackListener;
        onlineAdapter.selectListener = onlineListener;
        outAdapter.listener = offlineListener;
        if (popupWindow != null) {
            // The popup's delete action closes the popup first, then chooses the request by the
            // list that was long-pressed: offline rows use DeleteDeviceBuilder and blocked rows
            // use DeviceAuthModeBuilder.
            popupWindow.listener = new ConnectPopupWindow.OnDeleteClickListener() {
                @Override
                public void onDeleteClick() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (isOfflineDevice) {
                        deleteOfflineDevice();
                    } else {
                        deleteDeviceAuthMode();
                    }
                }
            };
        }
        DeviceInfoEntityModel deviceModel = (DeviceInfoEntityModel) EntityCache.getEntityNow("device-info");
        if (deviceModel != null) {
            WlanModeCapResponseEntityModel model = deviceModel.getWlanModelFromDevice();
            if (model != null) {
                // Each capability counts only when the cached value is exactly 1. Without cached
                // device info, both flags stay false and the legacy filter path is used.
                isSupportHybrid = model.getIsSupportHybrid() == 1;
                synchronized (hostLock) {
                    isSupportWlanFilterEnhance = model.getIsSupportWlanFilterEnhance() == 1;
                }
            }
            FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("isSupportHybrid:", isSupportHybrid));
            // With hybrid support, the first tick is posted only from the sendHybrid reply,
            // whatever its result. initComplete skips its own start in that case, so the loop is
            // started once.
            if (isSupportHybrid) {
                WlanEntitySender.sendHybrid(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        hybridCheckEnabled = baseEntityModel != null && baseEntityModel.errorCode == 0;
                        if (refreshHandler != null) {
                            refreshHandler.sendEmptyMessage(0);
                        }
                    }
                });
            }
            GlobalModuleSwitchIoEntityModel homeCap = deviceModel.getHomeCap();
            if (homeCap != null) {
                isSupportOldTransmitPower = homeCap.isSupportOldWifiPower();
            }
        }
    }

    /**
     * A host counts as a router when it is a HiLink device and either its vendor class id contains
     * "router", "PLCAP" or "repeater", or it is a slave. For example, a "repeater" host that is
     * not HiLink is not a router. getVendorClassId is dereferenced directly, so it must not be
     * null.
     */
    private static boolean isRouterDevice(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem) {
        return ((hostItem.getVendorClassId().contains("router")
            || hostItem.getVendorClassId().contains("PLCAP")
            || hostItem.getVendorClassId().contains("repeater")) && hostItem.isHiLinkDevice())
            || (hostItem.isSlave() && hostItem.isHiLinkDevice());
    }

    /**
     * Appends to model a new filter item for band, built from tmp with MAC control enabled and
     * tmp's id and policy. selectedMac is first removed from tmp's black list, then both of tmp's
     * lists are copied entry by entry. Example: black list [A, B] with selectedMac B gives an item
     * with black list [A] and an unchanged white list.
     */
    private void copyFilterItemForBand(WlanFilterEnhanceIoEntityModel model, WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem tmp,
        String band) {
        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem();
        item.setFrequencyBand(band);
        item.setId(tmp.getId());
        item.setMacAddressControlEnabled(true);
        item.setMacFilterPolicy(tmp.getMacFilterPolicy());
        List<String> macList = new ArrayList<>(10);
        for (int i = 0; i < tmp.getBmacAddress().size(); i++) {
            macList.add(tmp.getBmacAddress().get(i).getMacAddresses());
        }
        // Match is exact and case-sensitive, and only the first occurrence is removed.
        if (macList.contains(selectedMac)) {
            int index = macList.indexOf(selectedMac);
            tmp.getBmacAddress().remove(index);
        }
        for (int i = 0; i < tmp.getBmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info
                = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            info.setMacAddresses(tmp.getBmacAddress().get(i).getMacAddresses());
            info.setHostName(tmp.getBmacAddress().get(i).getHostName());
            item.getBmacAddress().add(info);
        }
        for (int i = 0; i < tmp.getWmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo info
                = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            info.setMacAddresses(tmp.getWmacAddress().get(i).getMacAddresses());
            info.setHostName(tmp.getWmacAddress().get(i).getHostName());
            item.getWmacAddress().add(info);
        }
        model.getFilterList().add(item);
    }

    /**
     * 请求WIFI模式
     */
    private void queryWifiPowerMode() {
        // Reads the radio settings and shows the power mode, or an unknown label when no radio is
        // on or the request fails.
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WlanRadioIoEntityModel && baseEntityModel.errorCode == 0) {
                    WlanRadioIoEntityModel model = (WlanRadioIoEntityModel) baseEntityModel;
                    if (isSupportTriband) {
                        // The mode is shown only when at least one radio is enabled: three bands
                        // are checked on tri-band devices and two otherwise. If all radios are
                        // off, the code falls through to the unknown label.
                        if (model.isEnable2g() || model.isEnable5g() || model.isEnable5g2()) {
                            showWifiMode(model.getPowerMode());
                            return;
                        }
                    } else if (model.isEnable2g() || model.isEnable5g()) {
                        showWifiMode(model.getPowerMode());
                        return;
                    }
                } else if (baseEntityModel != null && baseEntityModel.errorCode == -1) {
                    if (isSupportOldTransmitPower) {
                        showUnknownWifiMode();
                        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("UnknownMode"));
                        return;
                    }
                    queryWifiBasicConfig();
                    return;
                }
                showUnknownWifiMode();
            }
        };
        entity.builder = new WlanRadioBuilder();
        Entity.requestGet(entity.builder, callback);
    }

    /**
     * 控制：在线设备、离线设备、屏蔽终端的展开收起
     */
    @Override
    public void onClick(View v) {
        // Toggles one section. The arrow icon shows down when collapsed and up when expanded.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.online_show) {
            if (onlineExpanded) {
                onlineExpanded = false;
                onlineRecyclerView.setVisibility(View.GONE);
                // Collapsing the online section also hides the empty-list placeholder. Expanding
                // it shows the placeholder again only when there are no online devices.
                noHostLayout.setVisibility(View.GONE);
                onlineShowIcon.setImageResource(R.drawable.ic_public_down);
            } else {
                onlineExpanded = true;
                onlineRecyclerView.setVisibility(View.VISIBLE);
                if (onlineDevices.size() == 0) {
                    noHostLayout.setVisibility(View.VISIBLE);
                }
                onlineShowIcon.setImageResource(R.drawable.ic_public_up);
            }
        } else if (id == R.id.offline_show) {
            if (offlineExpanded) {
                offlineExpanded = false;
                outRecyclerView.setVisibility(View.GONE);
                offlineShowIcon.setImageResource(R.drawable.ic_public_down);
            } else {
                offlineExpanded = true;
                outRecyclerView.setVisibility(View.VISIBLE);
                offlineShowIcon.setImageResource(R.drawable.ic_public_up);
            }
        } else if (id == R.id.block_show) {
            if (blockExpanded) {
                blockExpanded = false;
                blackRecyclerView.setVisibility(View.GONE);
                blockShowIcon.setImageResource(R.drawable.ic_public_down);
            } else {
                blockExpanded = true;
                blackRecyclerView.setVisibility(View.VISIBLE);
                blockShowIcon.setImageResource(R.drawable.ic_public_up);
            }
        }
    }

    @Override
    public void initComplete() {
        // 本机mac
        mLocalMac = CommonLibUtils.getCurrentMAC(this);
        // 本机IP
        localIp = CommonLibUtils.getCurrentIpAddress(this);
        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("-- mLocalIP ="));
        // The MAC is logged only in masked form through fuzzyDataLikePlatform, and only when it is
        // longer than 10 characters.
        if (mLocalMac != null && !"".equals(mLocalMac) && mLocalMac.length() > 10) {
            FileLogger.writeLog(Log.INFO, "current mac ==", FileLogger.joinArgs(CommonLibUtils.fuzzyDataLikePlatform(mLocalMac)));
        }
        if (!isSupportHybrid) {
            refreshHandler.sendEmptyMessage(0);
        }
        queryWifiPowerMode();
    }

    @Override
    public void hideFloatHint() {
        // When the float hint goes away, the power mode is queried again and both the host-info
        // looper and the five-second loop restart. removeMessages before sending leaves a single
        // pending tick.
        super.hideFloatHint();
        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("FloatHint：hideFloatHint"));
        queryWifiPowerMode();
        HostInfoLooperUtils.getInstance().startHostInfoLooper(hostInfoCallback);
        refreshHandler.removeMessages(0);
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void showFloatHint(int connectSize) {
        // Stops polling while the hint is shown. As in onPause, the host-info looper is stopped
        // only after the first load.
        super.showFloatHint(connectSize);
        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("FloatHint：showFloatHint"));
        if (!firstLoad) {
            HostInfoLooperUtils.getInstance().stopHostInfoLooper();
        }
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
        }
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    // 收到两次回调后刷新主机信息
    final void sendEvent() {
        // Called once per legacy filter reply, or by the handler's direct call when 5 GHz is
        // unsupported. The counter is reset before the refresh, so the next cycle counts from
        // zero. If a reply never arrives, the count carries over and the next cycle's first reply
        // completes the pair.
        synchronized (hostLock) {
            ++pendingCount;
            if (pendingCount == 2) {
                pendingCount = 0;
                refreshHostInfo();
            }
        }
    }

    final void refreshHostInfo() {
        // The first call clears isLoading and dismisses the loading dialog on the UI thread, since
        // callers may be on network threads. Every call then rebuilds the lists from the cached
        // "host_info_active" model. Nothing is redrawn while that cache is empty.
        synchronized (hostLock) {
            if (isLoading) {
                isLoading = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }
            WlanHostInfoIoEntityModel model = (WlanHostInfoIoEntityModel) EntityCache.getEntityNow("host_info_active");
            if (model != null) {
                showHostInfo(model);
            }
        }
    }

    @Override
    public void onResume() {
        // The host-info looper restarts on every resume. The immediate redraw is skipped while
        // still loading, because the first tick and the callbacks handle that. Afterwards, the
        // cached data is shown at once and the next tick is set 5 s out.
        super.onResume();
        HostInfoLooperUtils.getInstance().startHostInfoLooper(hostInfoCallback);
        synchronized (hostLock) {
            if (refreshHandler != null && !isLoading) {
                refreshHostInfo();
                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessageDelayed(0, 5 * 1000);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 主机信息
     */
    final void showHostInfo(BaseEntityModel baseEntityModel) {
        // The counts are reset first, so a failed or wrong-typed response shows (0) in all three
        // titles.
        onlineCount = 0;
        offlineCount = 0;
        blockCount = 0;
        if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("--getSystemHostInfo get data  failed"));
            if (firstLoad) {
                showObtainFailedToast(baseEntityModel, R.string.IDS_plugin_appmng_info_erro_1);
            }
        } else {
            FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs(" response not null "));
            WlanHostInfoIoEntityModel hostInfoModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            if (hostInfoModel.getWlanHostList() != null) {
                for (int i = 0; i < hostInfoModel.getWlanHostList().size(); i++) {
                    // Looks for the phone's own entry by MAC (ignoring case) or by IP, and moves
                    // it to index 0 so it is listed first. The loop stops at the first match.
                    // Example: a match at index 3 is removed and inserted at 0, which shifts
                    // entries 0 to 2 down by one.
                    if (hostInfoModel.getWlanHostList().get(i) == null
                            || !hostInfoModel.getWlanHostList().get(i).getMacAddress().equalsIgnoreCase(mLocalMac)
                                    && !localIp.equals(hostInfoModel.getWlanHostList().get(i).getIpAddress())) {
                        continue;
                    } else if (i != 0) {
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempHostItem = hostInfoModel.getWlanHostList().get(i);
                        hostInfoModel.getWlanHostList().remove(i);
                        hostInfoModel.getWlanHostList().add(0, tempHostItem);
                        break;
                    } else {
                        break;
                    }
                }
                classifyHosts(hostInfoModel.getWlanHostList());
                onlineCount = onlineHosts.size();
                offlineCount = offlineHosts.size();
                blockCount = blockHosts.size();
                // While the delete popup is open, the lists are already refilled but the adapters
                // are not notified. They catch up on the next redraw after the popup closes.
                if (!popupWindow.isShowing()) {
                    onlineAdapter.notifyDataSetChanged();
                    outAdapter.notifyDataSetChanged();
                    blackAdapter.notifyDataSetChanged();
                }
                if (onlineDevices.size() == 0 && onlineExpanded) {
                    noHostLayout.setVisibility(View.VISIBLE);
                } else {
                    noHostLayout.setVisibility(View.GONE);
                }

                // The total counts every host entry in the response, blocked ones included, but
                // not the placeholder rows for filter MACs that have no host.
                totalDevicesText.setText(Integer.toString(hostInfoModel.getWlanHostList().size()));
                // A deviceLimitCount of 0 shows the no-limit text; otherwise the plural string
                // gets the count.
                if (deviceLimitCount == 0) {
                    limitNumText.setText(getString(R.string.connect_devices_no_limit));
                } else {
                    limitNumText.setText(getResources()
                        .getQuantityString(R.plurals.connect_devices_limit_devices, deviceLimitCount, deviceLimitCount));
                }
                // The router count is the main router plus each sub-router; for example, 2
                // sub-routers show 3.
                routeNumText.setText(Integer.toString(1 + routerCount));
                subRouterText.setText(
                    getResources().getQuantityString(R.plurals.connect_devices_sub_router_num, 1, 1, routerCount, routerCount));
            }
        }

        onlineCountText
            .setText(getResources().getString(R.string.IDS_plugin_setting_connected_user_online_device) + "(" + onlineCount + ")");
        offlineCountText
            .setText(getResources().getString(R.string.IDS_plugin_setting_connected_user_offline_device) + "(" + offlineCount + ")");
        blockCountText.setText(getResources().getString(R.string.IDS_plugin_wifiuse_block_device_title) + "(" + blockCount + ")");
        firstLoad = false;
    }

    /**
     * 分类设备
     */
    private void classifyHosts(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hosts) {
        // Rebuilds all derived state from scratch. It clears the lists and counters, loads the
        // blocked MAC set for the active mode, sorts each host, adds filter MACs without a host as
        // blocked placeholders, and then builds the display models in list order. The filter must
        // be loaded before the loop, because classification consumes matched entries.
        onlineHosts.clear();
        offlineHosts.clear();
        blockHosts.clear();
        onlineDevices.clear();
        offlineDevices.clear();
        blockDevices.clear();
        wlanFilterList.clear();
        enhancedFilterItems.clear();
        deviceLimitCount = 0;
        routerCount = 0;
        if (isSupportWlanFilterEnhance) {
            loadEnhancedFilter();
        } else {
            loadLegacyFilter();
        }
        if (hosts != null) {
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem : hosts) {
                if (hostItem != null) {
                    if (isSupportWlanFilterEnhance) {
                        classifyEnhancedHost(hostItem);
                    } else {
                        classifyLegacyHost(hostItem);
                    }
                }
            }
        }
        addFilterDevicesToBlock();
        buildOnlineDeviceInfos();
        buildOfflineDeviceInfos();
        buildBlockDeviceInfos();
    }

    private void classifyEnhancedHost(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem) {
        // A MAC in the block set goes to the blocked list whatever its active state; other hosts
        // go online or offline by isActives. The matched MAC is removed from the set so it is not
        // added again as a placeholder. The counters are updated for every host, blocked ones
        // included.
        if (hostItem.isActives()) {
            if (isInFilterList(hostItem.getMacAddress())) {
                blockHosts.add(hostItem);
                removeFromFilterList(hostItem.getMacAddress());
            } else {
                onlineHosts.add(hostItem);
            }
        }
        if (!hostItem.isActives()) {
            if (isInFilterList(hostItem.getMacAddress())) {
                blockHosts.add(hostItem);
                removeFromFilterList(hostItem.getMacAddress());
            } else {
                offlineHosts.add(hostItem);
            }
        }
        countRouterAndLimitNum(hostItem);
    }

    private boolean isInFilterList(String macAddress) {
        // An empty or null MAC never matches. Otherwise the comparison ignores case.
        if (TextUtils.isEmpty(macAddress)) {
            return false;
        }
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo item : enhancedFilterItems) {
            if (macAddress.equalsIgnoreCase(item.getMacAddresses())) {
                return true;
            }
        }
        return false;
    }

    private void removeFromFilterList(String macAddress) {
        // Removes every entry that matches ignoring case, not just the first, so duplicates in the
        // cached list cannot become placeholders.
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        Iterator<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> iterator = enhancedFilterItems.iterator();
        while (iterator.hasNext()) {
            if (macAddress.equalsIgnoreCase(iterator.next().getMacAddresses())) {
                iterator.remove();
            }
        }
    }

    private void loadEnhancedFilter() {
        // Only the first item of the cached filter list is read. If its MAC control is off, the
        // set stays empty and isWhitelistMode is left as it was. Policy 1 sets whitelist mode and
        // loads nothing; any other policy loads that item's black list.
        BaseEntityModel cachedModel = EntityCache.getEntityNow("mac_filter_enhance");
        if (cachedModel instanceof WlanFilterEnhanceIoEntityModel) {
            WlanFilterEnhanceIoEntityModel filterModel = (WlanFilterEnhanceIoEntityModel) cachedModel;
            if (filterModel.getFilterList() != null && !filterModel.getFilterList().isEmpty()) {
                List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem> filterItems = filterModel.getFilterList();
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem firstItem = filterItems.get(0);
                if (!firstItem.isMacAddressControlEnabled()) {
                    return;
                }
                isWhitelistMode = firstItem.getMacFilterPolicy() == 1;
                if (!isWhitelistMode && firstItem.getBmacAddress() != null) {
                    enhancedFilterItems.addAll(firstItem.getBmacAddress());
                }
            }
        }
    }

    private void addFilterDevicesToBlock() {
        // Whatever remains in the filter set had no matching host. Each remaining MAC becomes a
        // bare host entry, with the MAC only (and the host name in enhanced mode), added after the
        // blocked hosts that were matched.
        if (isSupportWlanFilterEnhance) {
            for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo item : enhancedFilterItems) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel blockHost
                    = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                blockHost.setMacAddress(item.getMacAddresses());
                blockHost.setHostName(item.getHostName());
                blockHosts.add(blockHost);
            }
        } else {
            for (String macAddress : wlanFilterList) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel blockHost
                    = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                blockHost.setMacAddress(macAddress);
                blockHosts.add(blockHost);
            }
        }
    }

    private void classifyLegacyHost(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem) {
        // Sorts the same way as classifyEnhancedHost, but matching uses List.contains and
        // remove(Object) on wlanFilterList. These are case-sensitive, and remove drops only the
        // first occurrence.
        if (hostItem.isActives()) {
            if (wlanFilterList.contains(hostItem.getMacAddress())) {
                blockHosts.add(hostItem);
                wlanFilterList.remove(hostItem.getMacAddress());
            } else {
                onlineHosts.add(hostItem);
            }
        }
        if (!hostItem.isActives()) {
            if (wlanFilterList.contains(hostItem.getMacAddress())) {
                blockHosts.add(hostItem);
                wlanFilterList.remove(hostItem.getMacAddress());
            } else {
                offlineHosts.add(hostItem);
            }
        }
        countRouterAndLimitNum(hostItem);
    }

    private void countRouterAndLimitNum(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem) {
        // The router test gives the same result as isRouterDevice. Routers are never counted as
        // rate-limited. Example: a HiLink slave with its down-rate limit on adds 1 to routerCount
        // and leaves deviceLimitCount unchanged.
        boolean isRouter = hostItem.getVendorClassId().contains("router") || hostItem.isSlave();
        boolean isPlc = hostItem.getVendorClassId().contains("PLCAP")
            || hostItem.getVendorClassId().contains("repeater");
        isRouter = (isRouter || isPlc) && hostItem.isHiLinkDevice();
        if (isRouter) {
            ++routerCount;
        }
        if (hostItem.isDeviceDownRateEnable() && !isRouter) {
            ++deviceLimitCount;
        }
    }

    private void loadLegacyFilter() {
        // A band contributes MACs only when it has control enabled and policy 0. The 2.4 GHz MACs
        // come first, then 5 GHz MACs not already present. Example: 2.4 GHz [A, B] and 5 GHz [B,
        // C] give [A, B, C]. Whitelist mode is set when either band has policy 1, whether or not
        // its control is enabled.
        BaseEntityModel model2g = EntityCache.getEntityNow("mac_filter_2g");
        WlanFilterResponseEntityModel filter2g = model2g instanceof WlanFilterResponseEntityModel ? (WlanFilterResponseEntityModel) model2g
            : null;
        BaseEntityModel model5g = EntityCache.getEntityNow("mac_filter_5g");
        WlanFilterResponseEntityModel filter5g = model5g instanceof WlanFilterResponseEntityModel ? (WlanFilterResponseEntityModel) model5g
            : null;
        boolean enabled2g = filter2g != null && filter2g.isMacAddressControlEnabled() && filter2g.getMacFilterPolicy() == 0;
        boolean enabled5g = filter5g != null && filter5g.isMacAddressControlEnabled() && filter5g.getMacFilterPolicy() == 0;
        if (enabled2g && filter2g.getMacAddress() != null) {
            wlanFilterList.addAll(filter2g.getMacAddress());
        }
        if (enabled5g && filter5g.getMacAddress() != null) {
            for (String mac : filter5g.getMacAddress()) {
                if (!wlanFilterList.contains(mac)) {
                    wlanFilterList.add(mac);
                }
            }
        }
        boolean whitelist2g = filter2g != null && filter2g.getMacFilterPolicy() == 1;
        boolean whitelist5g = filter5g != null && filter5g.getMacFilterPolicy() == 1;
        isWhitelistMode = whitelist2g || whitelist5g;
    }

    private void buildBlockDeviceInfos() {
        // Placeholder entries from addFilterDevicesToBlock go through the same steps. For them,
        // the name and time fall back as getDeviceName and getConnectTime do for empty fields.
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem : blockHosts) {
            DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(this, hostItem);
            Drawable icon = imageModel.getIconDrawable();
            String name = getDeviceName(hostItem, false);
            String hostTime = getConnectTime(hostItem.getAccessRecord());
            String mac = hostItem.getMacAddress();
            boolean isRouter = isRouterDevice(hostItem);
            DeviceInfoModel deviceInfo = new DeviceInfoModel();
            String manu = hostItem.getActualManu();
            String type = hostItem.getActualType();
            deviceInfo.setIconUrl(imageModel.getIconCloudUrl());
            deviceInfo.setBrand(manu);
            deviceInfo.setType(type);
            deviceInfo.setMacAddress(mac);
            deviceInfo.setIconDrawable(icon);
            deviceInfo.setDeviceName(name);
            deviceInfo.setLimit(hostItem.isDeviceDownRateEnable() && !isRouter);
            deviceInfo.setChildSafe(hostItem.isParentControl() || hostItem.isParentControlEnable());
            deviceInfo.setHostTime(hostTime);
            deviceInfo.setHink(isRouter);
            blockDevices.add(deviceInfo);
        }
    }

    private void buildOfflineDeviceInfos() {
        // Offline rows get no network type and no rate; otherwise they carry the same fields as
        // the blocked rows.
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem : offlineHosts) {
            DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(this, hostItem);
            Drawable icon = imageModel.getIconDrawable();
            String name = getDeviceName(hostItem, false);
            String hostTime = getConnectTime(hostItem.getAccessRecord());
            String mac = hostItem.getMacAddress();
            boolean isRouter = isRouterDevice(hostItem);
            String manu = hostItem.getActualManu();
            String type = hostItem.getActualType();
            DeviceInfoModel deviceInfo = new DeviceInfoModel();
            deviceInfo.setMacAddress(mac);
            deviceInfo.setIconDrawable(icon);
            deviceInfo.setDeviceName(name);
            deviceInfo.setHostTime(hostTime);
            deviceInfo.setHink(isRouter);
            deviceInfo.setLimit(hostItem.isDeviceDownRateEnable() && !isRouter);
            deviceInfo.setChildSafe(hostItem.isParentControl() || hostItem.isParentControlEnable());
            deviceInfo.setIconUrl(imageModel.getIconCloudUrl());
            deviceInfo.setBrand(manu);
            deviceInfo.setType(type);
            offlineDevices.add(deviceInfo);
        }
    }

    /**
     * Scratch result set by resolveNetworkType and its helpers and read right after by
     * buildOnlineDeviceInfos for the same host. setNetworkTypeByName returns without writing it
     * when the access type is empty.
     */
    private String networkType;

    private void buildOnlineDeviceInfos() {
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem : onlineHosts) {
            // The phone's own row is found by MAC. When HomeDeviceManager.isbLocal() holds and the
            // phone's MAC is empty, an IP match is used instead. A match is passed to
            // TopologyLayout and gets the my-device name prefix.
            boolean isSelf = hostItem.getMacAddress().equalsIgnoreCase(mLocalMac);
            String name;
            if (isSelf) {
                TopologyLayout.setCurrentMacAddress(hostItem.getMacAddress());
                name = getDeviceName(hostItem, true);
            } else if (HomeDeviceManager.isbLocal()) {
                if (mLocalMac == null || mLocalMac.equals("")) {
                    if (localIp.equals(hostItem.getIpAddress())) {
                        TopologyLayout.setCurrentMacAddress(hostItem.getMacAddress());
                        name = getDeviceName(hostItem, true);
                    } else {
                        name = getDeviceName(hostItem, false);
                    }
                } else {
                    name = getDeviceName(hostItem, false);
                }
            } else {
                name = getDeviceName(hostItem, false);
            }
            boolean isRouter = isRouterDevice(hostItem);
            resolveNetworkType(hostItem, isRouter);
            String hostTime = getConnectTime(hostItem.getAccessRecord());
            // The rate is getDownRate times 8. Values under 1024 get a random amount from 0.00 to
            // 1.00 added, rounded to two decimals. Example: 100 becomes 800, plus a draw such as
            // 0.37, giving 800.37.
            double rate = hostItem.getDownRate() * 8;
            if (rate < 1024) {
                double random = (double) Math.round(new SecureRandom().nextDouble() * 100) / 100;
                rate = rate + random;
            }
            String mac = hostItem.getMacAddress();
            String manu = hostItem.getActualManu();
            String type = hostItem.getActualType();
            DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(this, hostItem);
            Drawable icon = imageModel.getIconDrawable();
            DeviceInfoModel deviceInfo = new DeviceInfoModel();
            deviceInfo.setMacAddress(mac);
            deviceInfo.setIconDrawable(icon);
            deviceInfo.setDeviceName(name);
            deviceInfo.setNetworkType(networkType);
            deviceInfo.setHostTime(hostTime);
            deviceInfo.setLimit(hostItem.isDeviceDownRateEnable() && !isRouter);
            deviceInfo.setChildSafe(hostItem.isParentControl() || hostItem.isParentControlEnable());
            deviceInfo.setFeature(hostItem.getFeature());
            deviceInfo.setDownRate(rate);
            deviceInfo.setHink(isRouter);
            deviceInfo.setIconUrl(imageModel.getIconCloudUrl());
            deviceInfo.setBrand(manu);
            deviceInfo.setType(type);
            onlineDevices.add(deviceInfo);
        }
    }

    private void resolveNetworkType(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host, boolean isRouter) {
        // Only routers with hybrid checks enabled use the cached hybrid info. A hybrid item with
        // the same MAC (ignoring case) gives "MultiLink" when its isHybrid is 1, otherwise its
        // accessType. A missing cache, an empty list or no match falls back to the access-based
        // rules.
        if (isRouter && hybridCheckEnabled) {
            BaseEntityModel cachedModel = EntityCache.getEntityNow("model_home_key_hybridinfo");
            if (cachedModel instanceof HybridInfoModel) {
                HybridInfoModel hybridModel = (HybridInfoModel) cachedModel;
                if (hybridModel.getHybridInfoList() == null || hybridModel.getHybridInfoList().size() == 0) {
                    resolveNetworkTypeByAccess(host);
                    return;
                }
                for (HybridInfoModel.HybridInfoItem hybridItem : hybridModel.getHybridInfoList()) {
                    if (hybridItem != null) {
                        String mac = host.getMacAddress();
                        if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(hybridItem.getMacAddress())) {
                            String accessType = hybridItem.getIsHybrid() == 1 ? "MultiLink" : hybridItem.getAccessType();
                            setNetworkTypeByName(accessType);
                            return;
                        }
                    }
                }
            }
            resolveNetworkTypeByAccess(host);
        } else {
            resolveNetworkTypeByAccess(host);
        }
    }

    private void setNetworkTypeByName(String accessType) {
        // Maps an access type string to a label. "Wireless" and any unrecognised value get the
        // generic wireless access label.
        if (TextUtils.isEmpty(accessType)) {
            return;
        }
        switch (accessType) {
            case "Ethernet":
                networkType = getString(R.string.IDS_plugin_connected_user_style_wire);
                return;
            case "PLC":
                networkType = getString(R.string.IDS_plugin_connected_user_style_plc);
                return;
            case "Wireless_5G":
                networkType = getString(R.string.IDS_plugin_connected_user_style_better);
                return;
            case "Wireless_2.4G":
                networkType = getString(R.string.IDS_plugin_connected_user_style_small);
                return;
            case "MultiLink":
                networkType = getString(R.string.IDS_plugin_connected_multi_link);
                return;
            case "PLC|Wireless_5G":
                networkType = getString(R.string.IDS_smart_network_optimize_router_hybrid);
                return;
            case "Wireless":
            default:
                networkType = getString(R.string.IDS_smart_network_optimize_router_wireless_access);
                return;
        }
    }

    private void resolveNetworkTypeByAccess(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host) {
        // The rules are checked in order and the first match wins: interface "DC", the second 5
        // GHz band on an SSID interface, guest, 2.4 GHz on an SSID, 5 GHz on an SSID, PLC per
        // PlcChecker, and otherwise wired. Because guest is checked after "5GHz_2", a guest on
        // that band gets a 5 GHz label.
        if ("DC".equals(host.getInterfaceType())) {
            networkType = getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_dc_access);
        } else if ("5GHz_2".equals(host.getFrequency()) && host.getLayer2Interface() != null
            && host.getLayer2Interface().startsWith("SSID")) {
            // Band-specific labels are used only when both isSupportTriband and isNotDualBand
            // hold; otherwise the generic 5 GHz label is used.
            if (isSupportTriband && isNotDualBand) {
                networkType = getString(R.string.IDS_plugin_5g_2_access);
            } else {
                networkType = getString(R.string.IDS_plugin_connected_user_style_better);
            }
        } else if (host.isGuest()) {
            networkType = getString(R.string.IDS_plugin_connected_user_style_guest_wifi);
        } else if ("2.4GHz".equals(host.getFrequency()) && host.getLayer2Interface() != null
            && host.getLayer2Interface().startsWith("SSID")) {
            networkType = getString(R.string.IDS_plugin_connected_user_style_small);
        } else if ("5GHz".equals(host.getFrequency()) && host.getLayer2Interface() != null
            && host.getLayer2Interface().startsWith("SSID")) {
            if (isSupportTriband && isNotDualBand) {
                networkType = getString(R.string.IDS_plugin_5g_1_access);
            } else {
                networkType = getString(R.string.IDS_plugin_connected_user_style_better);
            }
        } else if (PlcChecker.isPlcDevice(host)) {
            networkType = getString(R.string.IDS_plugin_connected_user_style_plc);
        } else {
            networkType = getString(R.string.IDS_plugin_connected_user_style_wire);
        }
    }

    // 设置主机的显示名称
    private String getDeviceName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel item, boolean isMyDevice) {
        // Falls back from actual name to host name to MAC. The own device gets the my-device
        // prefix on whichever of these is used.
        String name;
        if (isMyDevice) {
            if (!TextUtils.isEmpty(item.getActualName())) {
                name = getString(R.string.IDS_plugin_setting_my_device) + item.getActualName();
            } else if (!TextUtils.isEmpty(item.getHostName())) {
                name = getString(R.string.IDS_plugin_setting_my_device) + item.getHostName();
            } else {
                name = getString(R.string.IDS_plugin_setting_my_device) + item.getMacAddress();
            }
        } else {
            if (!TextUtils.isEmpty(item.getActualName())) {
                name = item.getActualName();
            } else if (!TextUtils.isEmpty(item.getHostName())) {
                name = item.getHostName();
            } else {
                name = item.getMacAddress();
            }
        }
        return name;
    }

    private String getConnectTime(String connectTime) {
        // Turns the access record into a relative age: under 60 s gives the just-now text, under
        // 60 min gives minutes, and under 24 h gives hours. Older records show the formatted start
        // date. Example: 90 minutes gives 1 hour. The current time goes through
        // CommonUtils4.getStrTime and is parsed with the same pattern, so both sides are compared
        // alike.
        if (TextUtils.isEmpty(connectTime)) {
            return getString(R.string.IDS_common_unknown);
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String now = CommonUtils4.getStrTime(System.currentTimeMillis());
        Date start = new Date(System.currentTimeMillis());
        Date end = new Date(System.currentTimeMillis());
        // If parsing fails, start and end keep the Dates created just above. The difference is
        // then near zero and the just-now text is returned.
        try {
            start = df.parse(connectTime);
            end = df.parse(now);
        } catch (ParseException e) {
            FileLogger.logWarn("ConnectDeviceActivity", "getConnectTime() ParseException:");
        }

        long diff = end.getTime() - start.getTime();
        long sec = 0;
        long mins = 0;
        long hours = 0;

        // A negative difference, meaning a record later than now, skips the relative texts and
        // shows the formatted date.
        if (diff >= 0) {
            sec = diff / 1000;
            mins = sec / 60;
            hours = mins / 60;
            if (sec < 60) {
                return getString(R.string.IDS_plugin_connected_user_time_just_before);
            } else if (mins < 60) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before, (int) mins, (int) mins);
            } else if (hours < 24) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before, (int) hours, (int) hours);
            }
        }
        return CommonUtils4.convertTimeFormat(start);
    }

    @Override
    public void onPause() {
        // Stops both polling sources. The host-info looper is stopped only once the first load has
        // happened.
        super.onPause();
        if (!firstLoad) {
            HostInfoLooperUtils.getInstance().stopHostInfoLooper();
        }
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling refreshHandler makes the callbacks that check it for null, such as the
        // sendHybrid reply, onResume and showFloatHint, skip posting.
        super.onDestroy();
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
            refreshHandler = null;
        }
    }

    // 列表项底部不超出屏幕（含48dp余量）时才展示悬浮框
    private boolean isViewInScreen(View view) {
        // The screen height comes from the default display, and location[1] is the row's top on
        // screen. Example: a 2000 px screen at density 3 gives 2000 + 144 px, so the row fits when
        // its top plus its height is at most 2144.
        int screenHeight = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int maxBottom = screenHeight
            + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, getResources().getDisplayMetrics());
        return view.getHeight() + location[1] <= maxBottom;
    }

    private void showPopupWindow(TextView view, boolean isOfflineDevice) {
        // From KitKat on, the popup aligns to the end edge with a 30 dp x offset; older versions
        // use 100 dp. Both lift it by 32 dp. isOfflineDevice is set only when a view was given,
        // and it decides which delete request the popup's action sends.
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                popupWindow.showAsDropDown(view,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -32.0F, getResources().getDisplayMetrics()),
                    Gravity.END);
            } else {
                popupWindow.showAsDropDown(view,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -32.0F, getResources().getDisplayMetrics()));
            }
            this.isOfflineDevice = isOfflineDevice;
        }
    }

    private void showUnblockDialog() {
        // The message depends on device type (MBB or other) and on whitelist mode, which asks to
        // add the device to the whitelist instead of unblocking it. The back key closes the dialog
        // without sending anything.
        createFullScreenDialog(Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()
            ? isWhitelistMode ? getString(R.string.IDS_plugin_wifiuser_add_white_message_mbb)
            : getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message_mbb)
            : isWhitelistMode ? getString(R.string.IDS_plugin_wifiuser_add_white_message)
            : getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message), cancelListener,
            confirmListener);
        showConfirmDialogBase();
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void unblockEnhancedDevice() {
        // Builds a new request from the cached enhance model: one item for each "2.4GHz" or "5GHz"
        // entry, with selectedMac removed; other bands are logged and skipped. On success, the
        // request replaces the cached model, the host is marked inactive and the lists are
        // rebuilt. On failure, only a toast is shown.
        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("operatorEnhanceHomeDevice"));
        final WlanFilterEnhanceIoEntityModel requestModel = new WlanFilterEnhanceIoEntityModel();
        BaseEntityModel cachedModel = EntityCache.getEntityNow("mac_filter_enhance");
        if (cachedModel instanceof WlanFilterEnhanceIoEntityModel) {
            WlanFilterEnhanceIoEntityModel filterModel = (WlanFilterEnhanceIoEntityModel) cachedModel;
            if (filterModel.getFilterList() != null) {
                for (int i = 0; i < filterModel.getFilterList().size(); i++) {
                    WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item = filterModel.getFilterList().get(i);
                    if ("2.4GHz".equals(item.getFrequencyBand())) {
                        copyFilterItemForBand(requestModel, item, "2.4GHz");
                    } else if ("5GHz".equals(item.getFrequencyBand())) {
                        copyFilterItemForBand(requestModel, item, "5GHz");
                    } else {
                        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity",
                            FileLogger.joinArgs("frequencyBand = ", item.getFrequencyBand()));
                    }
                }
            }
            FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("setBlockUserEnhance"));
            Entity.getFilterEntity().setWlanFilterEnhance(requestModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    dismissWaitingDialogBase();
                    if (response != null && response.errorCode == 0) {
                        EntityCache.putModel("mac_filter_enhance", requestModel);
                        markSelectedHostInactive();
                        refreshHostInfo();
                    } else {
                        ToastUtil.showShortToast(ConnectDeviceActivity.this,
                            getString(R.string.IDS_plugin_wifiuser_unblock_failed));
                    }
                }
            });
        }
    }

    private void unblockDevice(String mac) {
        // Merges the cached 2.4 GHz and 5 GHz MAC lists without duplicates, changes the merged
        // list for mac according to the policy, and sends that same list for both bands. The
        // cached models are refilled with it and are stored back only after a successful post.
        WlanFilterRequestEntityModel request2g = new WlanFilterRequestEntityModel();
        WlanFilterRequestEntityModel request5g = new WlanFilterRequestEntityModel();
        List<String> macList = new ArrayList<>();
        BaseEntityModel cached2g = EntityCache.getEntityNow("mac_filter_2g");
        if (cached2g instanceof WlanFilterResponseEntityModel) {
            wlanFilter2g = (WlanFilterResponseEntityModel) cached2g;
        }
        BaseEntityModel cached5g = EntityCache.getEntityNow("mac_filter_5g");
        if (cached5g instanceof WlanFilterResponseEntityModel) {
            wlanFilter5g = (WlanFilterResponseEntityModel) cached5g;
        }
        if (wlanFilter2g != null) {
            request2g.setId(wlanFilter2g.getId());
            request2g.setMacAddressControlEnabled(true);
            request2g.setMacFilterPolicy(wlanFilter2g.getMacFilterPolicy());
            request2g.setFrequencyBand("2.4GHz");
            if (wlanFilter2g.getMacAddress() != null) {
                for (int i = 0; i < wlanFilter2g.getMacAddress().size(); i++) {
                    macList.add(wlanFilter2g.getMacAddress().get(i));
                }
            }
        }
        if (wlanFilter5g != null) {
            // The 5 GHz id is a fixed path string, while the 2.4 GHz id is copied from the cached
            // model.
            request5g.setId("InternetGatewayDevice.LANDevice.1.WLANConfiguration.2.");
            request5g.setMacAddressControlEnabled(true);
            request5g.setMacFilterPolicy(wlanFilter5g.getMacFilterPolicy());
            request5g.setFrequencyBand("5GHz");
            if (wlanFilter5g.getMacAddress() != null) {
                for (int i = 0; i < wlanFilter5g.getMacAddress().size(); i++) {
                    if (!macList.contains(wlanFilter5g.getMacAddress().get(i))) {
                        macList.add(wlanFilter5g.getMacAddress().get(i));
                    }
                }
            }
        }
        // Policy 0 wins: if either present band has policy 0, mac is removed (only its first exact
        // match), even when the other band is 1. Example: [A, B] with mac B gives [A]. Under
        // policy 1, mac is added once and recorded with setMacHint.
        if (wlanFilter2g != null && request2g.getMacFilterPolicy() == 0
            || wlanFilter5g != null && request5g.getMacFilterPolicy() == 0) {
            macList.remove(mac);
        } else if (wlanFilter2g != null && request2g.getMacFilterPolicy() == 1
            || wlanFilter5g != null && request5g.getMacFilterPolicy() == 1) {
            if (!macList.contains(mac)) {
                macList.add(mac);
            }
            CommonLibUtils.setMacHint(mac);
        } else {
            FileLogger.logWarn("ConnectDeviceActivity", "MacFilterPolicy is other.");
        }
        // Both cached models are cleared and refilled from macList, so the two bands hold
        // identical lists. A band missing from the cache gets a new empty model, so the loop below
        // has a list to fill.
        if (wlanFilter2g != null) {
            wlanFilter2g.getMacAddress().clear();
        } else {
            wlanFilter2g = new WlanFilterResponseEntityModel();
        }
        if (wlanFilter5g != null) {
            wlanFilter5g.getMacAddress().clear();
        } else {
            wlanFilter5g = new WlanFilterResponseEntityModel();
        }
        for (int i = 0; i < macList.size(); i++) {
            wlanFilter2g.getMacAddress().add(macList.get(i));
            wlanFilter5g.getMacAddress().add(macList.get(i));
        }
        FileLogger.logValue("ConnectDeviceActivity", "--blockUserRumate--tempMapArray size is ", macList.size());
        request2g.setMacFilterList(macList);
        request5g.setMacFilterList(macList);
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                dismissWaitingDialogBase();
                if (response != null && response.errorCode == 0) {
                    EntityCache.putModel("mac_filter_2g", wlanFilter2g);
                    EntityCache.putModel("mac_filter_5g", wlanFilter5g);
                    markSelectedHostInactive();
                    refreshHostInfo();
                } else {
                    ToastUtil.showShortToast(ConnectDeviceActivity.this,
                        getString(R.string.IDS_plugin_wifiuser_unblock_failed));
                }
            }
        };
        entity.builder = new WlanFilterPostBuilder(request2g, request5g);
        Entity.requestPost(entity.builder, callback);
    }

    void markSelectedHostInactive() {
        // Marks the first cached host whose MAC equals selectedMac (ignoring case) as inactive on
        // all three active flags. After the unblock, the next classification then puts it in the
        // offline list rather than online.
        WlanHostInfoIoEntityModel hostInfoModel = (WlanHostInfoIoEntityModel) EntityCache.getEntityNow("host_info_active");
        if (hostInfoModel != null && hostInfoModel.getWlanHostList() != null) {
            for (int i = 0; i < hostInfoModel.getWlanHostList().size(); i++) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem = hostInfoModel.getWlanHostList().get(i);
                if (hostItem != null && hostItem.getMacAddress().equalsIgnoreCase(selectedMac)) {
                    hostItem.setActive(false);
                    hostItem.setActive46(false);
                    hostItem.setV6Active(false);
                    hostInfoModel.getWlanHostList().set(i, hostItem);
                    EntityCache.putModel("host_info_active", hostInfoModel);
                    return;
                }
            }
        }
    }

    void showUnknownWifiMode() {
        // The title becomes unknown, and the tip uses the weak-signal wording for the region.
        wifiModeText.setText(getString(R.string.IDS_common_unknown));
        if (isDomestic) {
            wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak));
            return;
        }
        wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
    }

    private void showWifiMode(int powerMode) {
        // Mode 0 shows sleep (domestic) or low (overseas), and mode 1 shows standard or middle,
        // both with the weak tip. Any other value shows the strongest mode with the good tip.
        FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("isDomestic: ", isDomestic));
        if (powerMode == 0) {
            if (isDomestic) {
                wifiModeText.setText(getString(R.string.wifi_mode_sleep));
                wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak));
                return;
            }
            wifiModeText.setText(getString(R.string.IDS_main_qos_low));
            wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
            return;
        }
        if (powerMode == 1) {
            if (isDomestic) {
                wifiModeText.setText(getString(R.string.wifi_mode_standard));
                wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak));
                return;
            }
            wifiModeText.setText(getString(R.string.IDS_plugin_wifimode_middle_mode));
            wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
            return;
        }
        if (isDomestic) {
            wifiModeText.setText(getString(R.string.wifi_mode_wall));
        } else {
            wifiModeText.setText(getString(R.string.IDS_plugin_wifimode_max_mode));
        }
        wifiModeInfoText.setText(getString(R.string.connect_device_tip_wifi_mode_good));
    }

    private void queryWifiBasicConfig() {
        // Fallback when the radio query returns -1 and the device does not use old transmit power.
        // A failed reply shows unknown; a successful one leaves the label as it is.
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    showUnknownWifiMode();
                }
            }
        };
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getEntityNow("device-info"), callback);
    }

    void deleteOfflineDevice() {
        // Deletes the long-pressed offline host by id and MAC. On success, the entry is dropped
        // from the cache and the lists are redrawn; a failure changes nothing on screen.
        DeleteDeviceEntityModel deleteModel = new DeleteDeviceEntityModel();
        deleteModel.setId(targetId);
        deleteModel.setMacAddress(targetMac);
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    removeDeletedHostFromCache();
                }
            }
        };
        entity.builder = new DeleteDeviceBuilder(deleteModel);
        Entity.requestPost(entity.builder, callback);
    }

    void deleteDeviceAuthMode() {
        // Sends an auth-mode request for targetMac with operator flag 4. Success is handled the
        // same way as in deleteOfflineDevice.
        DeviceAuthModeEntityModel authModel = new DeviceAuthModeEntityModel(true);
        authModel.setMac(targetMac);
        authModel.setOperatorFlag(4);
        Entity entity = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    removeDeletedHostFromCache();
                }
            }
        };
        entity.builder = new DeviceAuthModeBuilder(authModel);
        Entity.requestPost(entity.builder, callback);
    }

    void removeDeletedHostFromCache() {
        // Removes the first cached entry whose MAC exactly equals targetMac (case-sensitive) and
        // redraws with showHostInfo directly. It does not go through refreshHostInfo, so isLoading
        // is not touched. targetMac must be non-null here.
        BaseEntityModel cachedModel = EntityCache.getEntityNow("host_info_active");
        if (cachedModel instanceof WlanHostInfoIoEntityModel) {
            WlanHostInfoIoEntityModel hostInfoModel = (WlanHostInfoIoEntityModel) cachedModel;
            if (hostInfoModel.getWlanHostList() != null) {
                FileLogger.writeLog(Log.INFO, "ConnectDeviceActivity", FileLogger.joinArgs("deleteOfflineDevice hostInfo"));
                for (int i = 0; i < hostInfoModel.getWlanHostList().size(); i++) {
                    if (hostInfoModel.getWlanHostList().get(i) != null
                        && targetMac.equals(hostInfoModel.getWlanHostList().get(i).getMacAddress())) {
                        hostInfoModel.getWlanHostList().remove(i);
                        EntityCache.putModel("host_info_active", hostInfoModel);
                        break;
                    }
                }
                showHostInfo(hostInfoModel);
            }
        }
    }

    static {
        // Created once when the class loads, before any instance can run the handler or a callback
        // that locks on it.
        hostLock = new Object();
    }
}
