/*
 * Shows a router network's home screen: a dial of router views and a list of the online devices
 * attached to the router selected on the dial. Index 0 of the dial is always the main router,
 * followed by active child routers found anywhere in the topology tree. Once the dial reports its
 * first draw, a Handler loop calls getTopologyInfo every 5000 ms while the activity is resumed.
 * Each response rebuilds childrenRouters and simpleRouters, rebuilds the dial's views only when
 * the router MAC set changed, and reloads the device list for selectPosition. Dial selections,
 * list rows and the router-info button open detail screens, and a rename result relabels the
 * selected router.
 */
package com.huawei.smarthome.hilink.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceCommunicateControl;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.CommonUtil2;
import cafebabe.RepeaterUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.activity.MainRouterInfoActivity;
import com.huawei.mw.plugin.settings.activity.RouterDeviceAddGuideActivity;
import com.huawei.mw.plugin.settings.activity.RouterInfoActivity;
import com.huawei.mw.plugin.settings.view.MbbDeviceInfoHiLink;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;
import com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.HiLinkAdapter;
import com.huawei.smarthome.hilink.view.HomeHiLinkDialLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * HiLink首页router布局activity
 *
 */
public class HiLinkActivity extends HiLinkBaseActivity {
    private static final String TAG = "HiLinkActivity";
    /**
     * Minimum number of router views on the dial at which the mesh image is made visible.
     */
    private static final int CRITICAL_VALUE = 2;
    /**
     * Width in dp that setSingleRouterSize gives the router image when simpleRouters holds exactly
     * one entry.
     */
    private static final int SINGLE_WIDTH = 160;
    /**
     * Height in dp that setSingleRouterSize gives the router image in the single-router case.
     */
    private static final int SINGLE_HEIGHT = 145;

    /**
     * Request code for both RouterInfoActivity and the detail screen of HiLink-type nodes;
     * onActivityResult routes it to updateRouterName.
     */
    private static final int REQUEST_CODE_RENAME = 0;
    /**
     * Extra key read from a rename result for the MAC of the renamed router.
     */
    private static final String MODIFY_ROUTER_MAC = "modifyRouterMac";
    /**
     * Extra key read from a rename result for the new router name.
     */
    private static final String ROUTER_NEW_NAME = "newName";

    /**
     * hiLinkType value that marks a topology node as a router; such nodes go into childrenRouters
     * and are never listed as online client devices.
     */
    private static final String HILINK_DEVICE = "Device";
    private static final String EMPTY = "";
    private static final int LIST_DEFAULT_NUM = 7;

    /**
     * Message "what" for the periodic topology refresh; MyHandler reschedules it after every run.
     */
    private static final int LOOP_REFRESH_DATA = 0;
    /**
     * Delay in milliseconds between two topology requests of the refresh loop.
     */
    private static final int REFRESH_DATA_PERIOD = 5000;

    /**
     * Request API fetched once when the activity is constructed and used for every topology
     * request.
     */
    private HiLinkRequestApi entity = Entity.getCurrentImpl();

    private MyHandler handler;

    private HomeHiLinkDialLayout hiLinkDialLayout;

    private ImageView hiLinkMeshImageView;

    private CustomTitle hiLinkTitle;

    private TextView onlineDevicesTitle;

    private RecyclerView deviceListRecyclerView;

    private HiLinkAdapter deviceAdapter;

    /**
     * Raw host entries shown for the selected router; refreshDeviceList clears and refills it, and
     * the title count comes from its size.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> onlineHostModels =
        new ArrayList<>(LIST_DEFAULT_NUM);

    /**
     * Last host info taken from EntityCache under "host_info_active"; while null, no child router
     * and no device passes the active-host checks.
     */
    private WlanHostInfoIoEntityModel hostInfo;

    /**
     * Latest topology tree; starts as an empty model so reads before the first response do not
     * meet null.
     */
    private TopologyDeviceEntityModel topologyModel = new TopologyDeviceEntityModel();

    /**
     * Flattened list of every HiLink-type node found at any depth of the topology; rebuilt on each
     * response.
     */
    private List<TopologyDeviceEntityModel> childrenRouters = new ArrayList<>(LIST_DEFAULT_NUM);

    /**
     * Display models handed to deviceAdapter at construction; it is refilled in place with clear
     * and add, never reassigned.
     */
    private List<DeviceInfoModel> onlineDevices = new ArrayList<>(LIST_DEFAULT_NUM);

    /**
     * Becomes true on the dial's first draw callback; onResume restarts the refresh loop only
     * after that.
     */
    private boolean isDisplayComplete;

    private MbbDeviceInfoHiLink mbbDeviceInfo;

    /**
     * Router entries in dial order; index 0 is always mainSimpleRouterInfo, and selectPosition
     * indexes into this list.
     */
    private List<SimpleRouterInfo> simpleRouters = new ArrayList<>(LIST_DEFAULT_NUM);
    /**
     * Built once in initMainRouterInfo and put back at the head of simpleRouters on every rebuild.
     */
    private SimpleRouterInfo mainSimpleRouterInfo;
    /**
     * MACs of the router views now on the dial, in order; isNeedRefresh compares it with
     * simpleRouters so the views are not rebuilt on every poll.
     */
    private List<String> meshRouterMac = new ArrayList<>(LIST_DEFAULT_NUM);

    /**
     * Phone's own MAC; isOwnDevice and jump2DevDetailActivity compare host MACs with it, ignoring
     * case.
     */
    private String localMac = EMPTY;

    /**
     * Phone's own IP; used by isOwnDevice only when localMac is empty.
     */
    private String localIp = EMPTY;

    private LayoutInflater inflater;

    private HilinkDeviceEntity deviceEntity;

    /**
     * MAC of the main router from the cached device entity; stays EMPTY when any part of that
     * chain is null.
     */
    private String mainRouterMac = EMPTY;

    /**
     * Index of the selected router in simpleRouters and in the dial items; isNeedRefresh resets it
     * to 0 when the router count changes.
     */
    private int selectPosition;

    /**
     * Set in initCapacity; when true, allowSwitchWifiModel passes true to setMenuBtnInvisible.
     */
    private boolean isSupportQ2V2;

    /**
     * Name from the last successful rename result; getSonRouterName returns it for the router
     * whose MAC matches modifyRouterMac.
     */
    private String modifyName = EMPTY;

    /**
     * MAC from the last rename result; compared with each child router's host MAC, ignoring case.
     */
    private String modifyRouterMac = EMPTY;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.intelligent_connection_layout);
        setTheme(getApplicationInfo().theme);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        hiLinkTitle = (CustomTitle) findViewById(R.id.hiLink_title);
        hiLinkTitle.setMenuBtnInvisible(false);
        onlineDevicesTitle = (TextView) findViewById(R.id.online_devices_title);
        String online = getResources().getString(R.string.online_devices);
        // onlineHostModels is still empty here, so the title first shows a count of 0.
        onlineDevicesTitle.setText(String.format(Locale.ENGLISH, online, onlineHostModels.size()));
        // initCapacity must run before initHiLinkRouterDial, whose allowSwitchWifiModel reads
        // isSupportQ2V2; initDeviceListRecyclerView must run before initListener, which sets a
        // listener on deviceAdapter.
        initCapacity();
        initHiLinkRouterDial();
        initDeviceListRecyclerView();
        initListener();
    }

    @Override
    public void initComplete() {
        mbbDeviceInfo = new MbbDeviceInfoHiLink(this);
        // The cached device entity is kept in a field because getMainRouterDeviceName reads it for
        // non-global routers.
        deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
            && deviceEntity.getDeviceInfo().getMac() != null) {
            mainRouterMac = deviceEntity.getDeviceInfo().getMac();
        }
        // The handler receives the refresh messages sent by the dial's draw callback and by
        // onResume.
        handler = new MyHandler(this);
        localMac = CommonLibUtils.getCurrentMAC(this);
        localIp = CommonLibUtils.getCurrentIpAddress(this);
        // Runs last because it reads mainRouterMac and deviceEntity, which are set just above.
        initMainRouterInfo();
    }

    private void initHiLinkRouterDial() {
        hiLinkMeshImageView = (ImageView) findViewById(R.id.hiLink_router_mesh);
        hiLinkDialLayout = (HomeHiLinkDialLayout) findViewById(R.id.hiLink_dialLayout);
        inflater = LayoutInflater.from(this);
        Drawable drawable = hiLinkMeshImageView.getDrawable();
        // The mesh image's animation runs only if its drawable is an AnimationDrawable; any other
        // drawable stays static.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable oldAnimation = (AnimationDrawable) drawable;
            oldAnimation.start();
        }
        initDialLayoutListener();
        allowSwitchWifiModel();
    }

    private void allowSwitchWifiModel() {
        if (isSupportQ2V2) {
            hiLinkTitle.setMenuBtnInvisible(true);
        }
    }

    private void initDeviceListRecyclerView() {
        deviceListRecyclerView = (RecyclerView) findViewById(R.id.online_devices_list);
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deviceListRecyclerView.setLayoutManager(linearLayoutManager);
        deviceAdapter = new HiLinkAdapter(onlineDevices);
        deviceListRecyclerView.setAdapter(deviceAdapter);
    }

    /**
     * Builds the main router's entry from the product id, the device name and mainRouterMac, and
     * adds it as the first item of simpleRouters.
     */
    private void initMainRouterInfo() {
        mainSimpleRouterInfo = new SimpleRouterInfo();
        mainSimpleRouterInfo.setProId(getMainRouterId());
        mainSimpleRouterInfo.setName(getMainRouterDeviceName());
        mainSimpleRouterInfo.setMac(mainRouterMac);
        mainSimpleRouterInfo.setIsMainRouter(true);
        simpleRouters.add(mainSimpleRouterInfo);
    }

    /**
     * Responses that are not a TopologyDeviceEntityModel or have a non-zero errorCode are dropped,
     * leaving the previous topology, routers and list on screen. Host info keeps its old value if
     * the cache holds none. mbbDeviceInfo gets the device list and host info only when the host
     * list is present. initViewData runs on every accepted response.
     */
    private void getTopologyInfo() {
        entity.requestTopologyInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseEntityModel) {
                if (!(responseEntityModel instanceof TopologyDeviceEntityModel) || responseEntityModel.errorCode != 0) {
                    return;
                }
                topologyModel = (TopologyDeviceEntityModel) responseEntityModel;
                BaseEntityModel hostTemp = EntityCache.getEntity("host_info_active");
                if (hostTemp instanceof WlanHostInfoIoEntityModel) {
                    hostInfo = (WlanHostInfoIoEntityModel) hostTemp;
                }
                childrenRouters.clear();
                addPosterityRouter(topologyModel.getConnectedDevices());
                MbbDeviceInfoHiLink deviceInfoHiLink = mbbDeviceInfo;
                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = hostInfo;
                String currentRouterMac = mainRouterMac;
                if (wlanHostInfoIoEntityModel == null || wlanHostInfoIoEntityModel.getWlanHostList() == null) {
                    FileLogger.writeLog(6, "MbbDeviceInfoHiLink",
                            FileLogger.joinArgs(new Object[]{"host info is null"}));
                } else {
                    deviceInfoHiLink.deviceList = DeviceCommunicateControl.getDevicesByMac(currentRouterMac);
                    deviceInfoHiLink.wlanHostInfo = wlanHostInfoIoEntityModel;
                }
                initViewData();
            }
        });
    }

    /**
     * Depth-first walk that appends every non-null node whose hiLinkType is "Device" and then
     * descends into its children whatever its type. Example: root children [A(Device) with
     * children [B(Device), C(client)]] give childrenRouters [A, B].
     */
    private void addPosterityRouter(List<TopologyDeviceEntityModel> rootConnectedDevices) {
        if (rootConnectedDevices == null || rootConnectedDevices.isEmpty()) {
            return;
        }
        for (TopologyDeviceEntityModel topologyDeviceEntityModel : rootConnectedDevices) {
            if (topologyDeviceEntityModel != null) {
                if (HILINK_DEVICE.equals(topologyDeviceEntityModel.getHiLinkType())) {
                    childrenRouters.add(topologyDeviceEntityModel);
                }
                List<TopologyDeviceEntityModel> connectedDevices = topologyDeviceEntityModel.getConnectedDevices();
                if (connectedDevices != null && !connectedDevices.isEmpty()) {
                    addPosterityRouter(topologyDeviceEntityModel.getConnectedDevices());
                }
            }
        }
    }

    /**
     * Rebuilds the router list first, so refreshDeviceList reads the current simpleRouters at
     * selectPosition.
     */
    private void initViewData() {
        addRouterToArray();
        refreshDeviceList(selectPosition);
    }

    /**
     * A child router is kept only when hostInfo holds an active entry for its MAC; name, product
     * id, icon and brand fields come from that host entry. Example: three child routers with one
     * inactive give four entries, the main router plus two. The dial is rebuilt only if
     * isNeedRefresh says the set changed.
     */
    private void addRouterToArray() {
        simpleRouters.clear();
        simpleRouters.add(mainSimpleRouterInfo);
        for (TopologyDeviceEntityModel routerEntityModel : childrenRouters) {
            if (hostInfo == null || routerEntityModel == null) {
                continue;
            }
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoIoEntityModel =
                hostInfo.getDeviceHostInfo(routerEntityModel.getMacAddress());
            if (hostInfoIoEntityModel == null || !hostInfoIoEntityModel.isActive()) {
                continue;
            }
            SimpleRouterInfo simpleRouterInfo = new SimpleRouterInfo();
            simpleRouterInfo.setName(getSonRouterName(hostInfoIoEntityModel));
            simpleRouterInfo.setMac(routerEntityModel.getMacAddress());
            simpleRouterInfo.setProId(hostInfoIoEntityModel.getProdId());
            simpleRouterInfo.setActualMenu(hostInfoIoEntityModel.getActualManu());
            simpleRouterInfo.setActualType(hostInfoIoEntityModel.getActualType());
            simpleRouterInfo.setIconType(hostInfoIoEntityModel.getIconType());
            simpleRouterInfo.setVendorClassId(hostInfoIoEntityModel.getVendorClassId());
            simpleRouterInfo.setBrands(hostInfoIoEntityModel.getDevBrands());
            simpleRouters.add(simpleRouterInfo);
        }
        if (isNeedRefresh()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"routerCount:", simpleRouters.size()}));
            addRouterLayout(simpleRouters);
        }
    }

    /**
     * Returns true and resets selectPosition to 0 when the count differs, for example a dial of
     * [M, A] against routers [M, A, B]. With equal counts it returns true without a reset if any
     * router MAC is missing, for example A replaced by B. It returns false when every MAC is
     * present. contains uses equals, so the MAC comparison here is case-sensitive.
     */
    private boolean isNeedRefresh() {
        if (meshRouterMac.size() != simpleRouters.size()) {
            selectPosition = 0;
            return true;
        }
        for (SimpleRouterInfo routerInfo : simpleRouters) {
            if (routerInfo != null && !meshRouterMac.contains(routerInfo.getMac())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes all dial views and records each router MAC in meshRouterMac in the same order. Null
     * entries are skipped and get no view, and only the first drawn router shows the main-router
     * mark. The view found under hilink_router_add_layout is what gets added to the dial.
     */
    private void addRouterLayout(List<SimpleRouterInfo> simpleRouterList) {
        meshRouterMac.clear();
        hiLinkDialLayout.removeAllViews();
        int index = 0;
        for (SimpleRouterInfo simpleRouterInfo : simpleRouterList) {
            if (simpleRouterInfo == null) {
                continue;
            }
            meshRouterMac.add(simpleRouterInfo.getMac());
            View routerView = inflater.inflate(R.layout.home_hilink_router_layout, null);
            ImageView imageView = (ImageView) routerView.findViewById(R.id.hilink_router_image);
            TextView textView = (TextView) routerView.findViewById(R.id.hilink_router_name);
            ImageView markView = (ImageView) routerView.findViewById(R.id.hilink_main_router_mark);

            setRouterImage(simpleRouterInfo, imageView);
            textView.setText(simpleRouterInfo.getName());
            if (index == 0) {
                markView.setVisibility(View.VISIBLE);
            } else {
                markView.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = (LinearLayout) routerView.findViewById(R.id.hilink_router_add_layout);
            hiLinkDialLayout.addView(linearLayout);
            index++;
        }
        if (index >= CRITICAL_VALUE) {
            // With two or more routers drawn, the mesh image is shown; with one or none it is
            // hidden.
            hiLinkMeshImageView.setVisibility(View.VISIBLE);
        } else {
            hiLinkMeshImageView.setVisibility(View.GONE);
        }
        // Reset the dial and collect its children, narrowing them when there are several routers
        HomeHiLinkDialLayout dialLayout = hiLinkDialLayout;
        dialLayout.rotationAngle = 0.0F;
        dialLayout.dialItems.clear();
        int childCount = dialLayout.getChildCount();
        dialLayout.childCount = childCount;
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childView = dialLayout.getChildAt(childIndex);
            if (childCount > 1) {
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                    // Each child is narrowed to 130 dp only when the dial holds more than one
                    // view; a lone router keeps its inflated width.
                    relativeParams.width = CommonLibUtils.dip2px(dialLayout.getContext(), 130.0F);
                    childView.setLayoutParams(relativeParams);
                }
            }
            dialLayout.dialItems.add(childView);
        }
        // Laid out only after dialItems and childCount have been refilled, so the positions use
        // the new children.
        hiLinkDialLayout.layoutItems();
    }

    /**
     * Enlarges the router image to 160 by 145 dp, converted to pixels for this context.
     */
    private void setSingleRouterSize(ImageView imageImage) {
        ViewGroup.LayoutParams layoutParams = imageImage.getLayoutParams();
        layoutParams.height = CommonLibUtils.dip2px(this, SINGLE_HEIGHT);
        layoutParams.width = CommonLibUtils.dip2px(this, SINGLE_WIDTH);
        imageImage.setLayoutParams(layoutParams);
    }

    private void initDialLayoutListener() {
        // Every draw-completed callback rebuilds the dial from simpleRouters and sends a refresh
        // message, which starts the polling loop.
        hiLinkDialLayout.setOnDrawCompletedListener(new HomeHiLinkDialLayout.DrawCompletedListener() {
            @Override
            public void drawCompleted() {
                isDisplayComplete = true;
                addRouterLayout(simpleRouters);
                handler.sendEmptyMessage(LOOP_REFRESH_DATA);
            }
        });
        hiLinkDialLayout.setOnDialItemSelectedListener(new HomeHiLinkDialLayout.DialItemSelectedListener() {
            @Override
            public void selected(View item, int position) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[]{"DialLayout select position:", position}));
                // The stored position is also used later by jump2RouterDetailActivity and
                // updateRouterName.
                selectPosition = position;
                refreshDeviceList(selectPosition);
            }
        });
    }

    /**
     * Tries the platform product id first; otherwise follows the bound device's info down to its
     * smart device info, returning EMPTY at the first null link.
     */
    private String getMainRouterId() {
        String mainRouterId = getMainRouterIdFromPlatform();
        if (!TextUtils.isEmpty(mainRouterId)) {
            return mainRouterId;
        }
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager == null) {
            return EMPTY;
        }
        Device bindDevice = deviceManager.getBindDevice();
        if (bindDevice == null || bindDevice.getDeviceInfo() == null) {
            return EMPTY;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = bindDevice.getDeviceInfo();
        if (deviceInfoEntityModel == null) {
            return EMPTY;
        }
        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceInfoEntityModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            return EMPTY;
        }
        return smartDevInfo.getProdId();
    }

    private String getMainRouterIdFromPlatform() {
        // For the MBB device type the product id comes from RepeaterUtils; otherwise it is read
        // from HilinkDeviceManager's cached entity, with EMPTY on any null.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return RepeaterUtils.getProId();
        }
        HilinkDeviceManager instance = HilinkDeviceManager.getInstance();
        if (instance == null) {
            return EMPTY;
        }
        HilinkDeviceEntity cacheDeviceEntity = instance.deviceEntity;
        if (cacheDeviceEntity == null) {
            return EMPTY;
        }
        DeviceInfoEntity deviceInfo = cacheDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return EMPTY;
        }
        return deviceInfo.getProdId();
    }

    private String getMainRouterDeviceName() {
        // For a global router the name is picked in this order: the database's actual name for the
        // serial number, then the cached current device name, then the router's friendly name.
        // Other routers use the device entity's name, or EMPTY.
        if (isGlobalRouter()) {
            HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
            if (deviceManager == null) {
                return EMPTY;
            }
            Device mainDevice = deviceManager.getBindDevice();
            if (mainDevice == null || mainDevice.info == null) {
                return EMPTY;
            }
            String deviceName = CommonUtil2.getCurrentDeviceName(HilinkDeviceManager.getInstance().getCache());
            if (DataBaseApi.isGlobalDeviceActualNameNotNull(mainDevice.info.getSerialNumber())) {
                return DataBaseApi.getGlobalDeviceActualName(mainDevice.info.getSerialNumber());
            }
            if (TextUtils.isEmpty(deviceName)) {
                return mainDevice.info.getFriendlyNameFromRouter();
            }
            return deviceName;
        } else {
            if (deviceEntity != null) {
                return deviceEntity.getDevName();
            }
            return EMPTY;
        }
    }

    /**
     * A null entry at position, including a position outside simpleRouters, leaves the list and
     * title untouched. Otherwise the host entries are recollected, turned into display models, and
     * the title count and adapter are refreshed.
     */
    private synchronized void refreshDeviceList(int position) {
        SimpleRouterInfo selectedViewInfo = CommonExtendUtil.getListChild(simpleRouters, position);
        if (selectedViewInfo == null) {
            return;
        }
        getOnLineDevHostInfo(selectedViewInfo);
        setOnLineDevicesByHostModel();
        String online = getResources().getString(R.string.online_devices);
        onlineDevicesTitle.setText(String.format(Locale.ENGLISH, online, onlineHostModels.size()));
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * The main router, or a child whose MAC equals mainRouterMac ignoring case, lists the clients
     * directly under the topology root, one level only. Any other router lists the clients under
     * its own node. A non-main router with an empty MAC returns early, before equalsIgnoreCase
     * could run on it.
     */
    private void getOnLineDevHostInfo(SimpleRouterInfo selectedViewInfo) {
        onlineHostModels.clear();
        if (selectedViewInfo == null || topologyModel == null) {
            return;
        }
        String selectedRouterMac = selectedViewInfo.getMac();
        if (TextUtils.isEmpty(selectedRouterMac) && !selectedViewInfo.isMainRouter()) {
            return;
        }
        List<TopologyDeviceEntityModel> subList = topologyModel.getConnectedDevices();
        if (subList == null || subList.isEmpty()) {
            return;
        }
        if (!selectedViewInfo.isMainRouter() && !selectedRouterMac.equalsIgnoreCase(mainRouterMac)) {
            getChildRouterOnlineDevice(selectedRouterMac);
            return;
        }
        for (TopologyDeviceEntityModel deviceEntityModel : subList) {
            addOnLineHostModels(deviceEntityModel);
        }
    }

    /**
     * Uses the first child router with a matching MAC and a non-empty child list, then stops;
     * matches without children are passed over.
     */
    private void getChildRouterOnlineDevice(String selectedRouterMac) {
        for (TopologyDeviceEntityModel deviceEntityModel : childrenRouters) {
            if (deviceEntityModel == null || !selectedRouterMac.equalsIgnoreCase(deviceEntityModel.getMacAddress())) {
                continue;
            }
            List<TopologyDeviceEntityModel> subList = deviceEntityModel.getConnectedDevices();
            if (subList == null || subList.isEmpty()) {
                continue;
            }
            for (TopologyDeviceEntityModel deviceEntity : subList) {
                addOnLineHostModels(deviceEntity);
            }
            break;
        }
    }

    /**
     * Adds a node only if it is non-null, not already listed by MAC, not a HiLink router, and
     * backed by an active host entry.
     */
    private void addOnLineHostModels(TopologyDeviceEntityModel deviceEntityModel) {
        if (deviceEntityModel == null || isExistData(deviceEntityModel.getMacAddress())
            || HILINK_DEVICE.equals(deviceEntityModel.getHiLinkType())) {
            return;
        }
        if (hostInfo == null) {
            return;
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoIoEntityModel =
            hostInfo.getDeviceHostInfo(deviceEntityModel.getMacAddress());
        if (hostInfoIoEntityModel == null || !hostInfoIoEntityModel.isActive()) {
            return;
        }
        onlineHostModels.add(hostInfoIoEntityModel);
    }

    /**
     * Case-insensitive MAC lookup in onlineHostModels; an empty MAC never counts as already
     * present.
     */
    private boolean isExistData(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return false;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerHiLinkModel : onlineHostModels) {
            if (innerHiLinkModel != null && deviceMac.equalsIgnoreCase(innerHiLinkModel.getMacAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Icons come from GreenChannelImageUtils for the HOME device type or when the cached
     * "change_info" value is "true", and from Utils otherwise. The phone's own device is inserted
     * at index 0 so it is listed first; the others keep host order.
     */
    private void setOnLineDevicesByHostModel() {
        onlineDevices.clear();
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel : onlineHostModels) {
            if (hostModel == null) {
                continue;
            }
            DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
            boolean isChangeIco = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                || TextUtils.equals(EntityCache.getValue("change_info"), "true");
            if (isChangeIco) {
                DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(this, hostModel);
                deviceInfoModel.setIconDrawable(deviceBrandsImageModel.getIconDrawable());
                deviceInfoModel.setIconUrl(deviceBrandsImageModel.getIconCloudUrl());
            } else {
                deviceInfoModel.setIconDrawable(Utils.getHostInfoDrawable(this, hostModel, false));
            }
            deviceInfoModel.setMacAddress(hostModel.getMacAddress());
            if (isOwnDevice(hostModel)) {
                deviceInfoModel.setDeviceName(getDeviceName(hostModel, true));
                onlineDevices.add(0, deviceInfoModel);
            } else {
                deviceInfoModel.setDeviceName(getDeviceName(hostModel, false));
                onlineDevices.add(deviceInfoModel);
            }
        }
    }

    /**
     * Matches on MAC ignoring case. Only when localMac is empty and HomeDeviceManager.isbLocal()
     * is true does it fall back to comparing IP addresses.
     */
    private boolean isOwnDevice(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel) {
        String deviceMac = hostModel.getMacAddress();
        if (!TextUtils.isEmpty(deviceMac) && deviceMac.equalsIgnoreCase(localMac)) {
            return true;
        }
        return HomeDeviceManager.isbLocal()
            && (TextUtils.isEmpty(localMac)
            && TextUtils.equals(localIp, hostModel.getIpAddress()));
    }

    /**
     * The name is the "my device" string prefix for the phone's own device, followed by the first
     * non-empty of actual name, host name or MAC. Example: own device with an empty actual name
     * and host name "phone" gives the prefix followed by "phone".
     */
    private String getDeviceName(
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel, boolean isOwnDevice) {
        String deviceName = EMPTY;
        if (hostModel == null) {
            return EMPTY;
        }
        if (isOwnDevice) {
            deviceName = getString(R.string.IDS_plugin_setting_my_device);
        }
        if (!TextUtils.isEmpty(hostModel.getActualName())) {
            return deviceName + hostModel.getActualName();
        }
        if (!TextUtils.isEmpty(hostModel.getHostName())) {
            return deviceName + hostModel.getHostName();
        }
        return deviceName + hostModel.getMacAddress();
    }

    /**
     * A stored rename wins for the matching MAC; otherwise the first non-empty of actual name,
     * host name or MAC is used.
     */
    private String getSonRouterName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel) {
        String deviceName = hostModel.getActualName();
        if (!TextUtils.isEmpty(modifyRouterMac) && !TextUtils.isEmpty(modifyName)
            && modifyRouterMac.equalsIgnoreCase(hostModel.getMacAddress())) {
            return modifyName;
        }
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        if (!TextUtils.isEmpty(hostModel.getHostName())) {
            return hostModel.getHostName();
        }
        return hostModel.getMacAddress();
    }

    private void setRouterImage(SimpleRouterInfo routerInfo, ImageView imageView) {
        // The single-router size is applied whenever simpleRouters holds one entry, which is then
        // always the main router.
        if (simpleRouters.size() == 1) {
            setSingleRouterSize(imageView);
        }
        int iconId = RouterImageUtil.getInstance().getRouterMeshDrawable(routerInfo, true);
        // A mesh drawable is used only if it is non-zero and not the generic default; otherwise a
        // type-specific placeholder is set first.
        if (iconId != 0 && iconId != R.drawable.common_default) {
            imageView.setImageResource(iconId);
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            imageView.setImageResource(R.drawable.mbb_slave_router_icon);
            Bitmap bitmap = RouterImageUtil.getInstance().getLocalDeviceImage(routerInfo.getProId());
            // For MBB, a locally stored bitmap for the product id ends the lookup; without one,
            // setHomeHiLinkRouterIcon is also asked for the product id.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
        } else {
            imageView.setImageResource(R.drawable.common_router_master);
        }
        RouterImageUtil.getInstance().setHomeHiLinkRouterIcon(routerInfo.getProId(), imageView);
    }

    private void initListener() {
        // List row clicks report the row's MAC, which decides the detail screen to open.
        deviceAdapter.mListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String macAddress) {
                jump2DevDetailActivity(macAddress);
            }
        };

        findViewById(R.id.ll_router_info_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump2RouterDetailActivity();
            }
        });
    }

    /**
     * 跳转添加设备页面
     *
     * @param view view
     */
    public void onScanClick(View view) {
        // Opens the add-device guide.
        Intent intent = new Intent(this, RouterDeviceAddGuideActivity.class);
        startActivity(intent);
    }

    /**
     * Empty MACs are ignored. MBB devices use the topology-based detail screen; others open
     * DeviceDetailActivity, flagged as self when the MAC matches the phone's, ignoring case.
     */
    private void jump2DevDetailActivity(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            jumpToMbbDetailActivity(macAddress);
        } else {
            Intent intent = new Intent(this, DeviceDetailActivity.class);
            intent.putExtra("device_mac_address", macAddress);
            if (macAddress.equalsIgnoreCase(localMac)) {
                intent.putExtra("device_is_self", true);
            }
            startActivity(intent);
        }
    }

    private void jumpToMbbDetailActivity(String macAddress) {
        // A depth-first search finds the node first; a direct child of the root with the same MAC
        // then replaces that result.
        TopologyDeviceEntityModel deviceEntity = getTopologyModel(macAddress, topologyModel);
        for (TopologyDeviceEntityModel model : topologyModel.getConnectedDevices()) {
            if (model == null || !macAddress.equalsIgnoreCase(model.getMacAddress())) {
                continue;
            }
            deviceEntity = model;
            break;
        }
        if (deviceEntity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity");
        // mbbDeviceInfo is filled from the node before its fields are copied into NodeAttrs, so
        // the order of these steps matters.
        mbbDeviceInfo.updateFromTopology(deviceEntity);
        Bundle bundle = new Bundle();
        bundle.putString("come_from_topology_key", "topology");
        NetNodeView.NodeAttrs nodeAttrs = new NetNodeView.NodeAttrs();
        nodeAttrs.setDeviceName(mbbDeviceInfo.deviceName);
        nodeAttrs.setDeviceType(mbbDeviceInfo.deviceType);
        nodeAttrs.setHostId(mbbDeviceInfo.hostId);
        nodeAttrs.setLinkQuality(mbbDeviceInfo.linkQuality);
        nodeAttrs.setOnline(mbbDeviceInfo.isOnline);
        nodeAttrs.setMacAddress(mbbDeviceInfo.macAddress);
        nodeAttrs.setMacAddressHost(mbbDeviceInfo.hostMac);
        nodeAttrs.setPackageName(mbbDeviceInfo.packageName);
        nodeAttrs.setWebUrl(mbbDeviceInfo.webUrl);
        nodeAttrs.setIpAddress(mbbDeviceInfo.ipAddress);
        nodeAttrs.setCurrentDevice(mbbDeviceInfo.isCurrentDevice);
        nodeAttrs.setWireless(mbbDeviceInfo.isWireless);
        nodeAttrs.setCurrentUpgradeState(mbbDeviceInfo.updateState);
        nodeAttrs.setInnerWlanHostInfoModel(mbbDeviceInfo.deviceHostInfo);
        nodeAttrs.setSpeedLimitCount(mbbDeviceInfo.speedLimitCount);
        nodeAttrs.setRssi(mbbDeviceInfo.rssi);
        nodeAttrs.setIsSupportOnlineUpg(mbbDeviceInfo.isSupportOnlineUpg);
        nodeAttrs.setType(mbbDeviceInfo.topologyType);
        nodeAttrs.setName(mbbDeviceInfo.topologyName);
        nodeAttrs.setRate(mbbDeviceInfo.rate);
        nodeAttrs.setAccessType(mbbDeviceInfo.accessType);
        nodeAttrs.setHiLinkType(mbbDeviceInfo.hiLinkType);
        nodeAttrs.setIconType(mbbDeviceInfo.iconType);
        nodeAttrs.setDevBrands(mbbDeviceInfo.devBrands);
        nodeAttrs.setCurrentAssociatedSsid(mbbDeviceInfo.associatedSsid);
        nodeAttrs.setInterfaceType(mbbDeviceInfo.interfaceType);
        nodeAttrs.setHiLinkDevice(mbbDeviceInfo.isHiLinkDevice);
        nodeAttrs.setHostName(mbbDeviceInfo.hostName);
        bundle.putSerializable("node_attr_serializable_key", nodeAttrs);
        intent.putExtras(bundle);
        // Only HiLink router nodes are started for a result, so a rename made there comes back
        // through REQUEST_CODE_RENAME.
        if (TextUtils.equals(deviceEntity.getHiLinkType(), HILINK_DEVICE)) {
            startActivityForResult(intent, REQUEST_CODE_RENAME);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Depth-first search that checks each child before descending into it and returns the first
     * node whose MAC matches ignoring case, or null.
     */
    private TopologyDeviceEntityModel getTopologyModel(String macAddress, TopologyDeviceEntityModel topologyDevices) {
        if (topologyDevices == null || topologyDevices.getConnectedDevices() == null) {
            return null;
        }
        for (TopologyDeviceEntityModel deviceEntityModel : topologyDevices.getConnectedDevices()) {
            if (deviceEntityModel == null) {
                continue;
            }
            if (macAddress.equalsIgnoreCase(deviceEntityModel.getMacAddress())) {
                return deviceEntityModel;
            }
            TopologyDeviceEntityModel subModel = getTopologyModel(macAddress, deviceEntityModel);
            if (subModel != null) {
                return subModel;
            }
        }
        return null;
    }

    /**
     * Uses the router at selectPosition. The MAC hint is set before the empty-MAC check. The main
     * router opens MainRouterInfoActivity; other routers open the MBB detail or RouterInfoActivity
     * for a rename result.
     */
    private void jump2RouterDetailActivity() {
        SimpleRouterInfo centerViewInfo = CommonExtendUtil.getListChild(simpleRouters, selectPosition);
        if (centerViewInfo == null) {
            return;
        }
        String selectedRouterMac = centerViewInfo.getMac();
        CommonLibUtils.setMacHint(selectedRouterMac);
        if (TextUtils.isEmpty(selectedRouterMac) && !centerViewInfo.isMainRouter()) {
            return;
        }
        if (centerViewInfo.isMainRouter() || selectedRouterMac.equalsIgnoreCase(mainRouterMac)) {
            Intent intent = new Intent(this, MainRouterInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("current_device_mac", mainRouterMac);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && CommonUtil2.isDeviceNeedUpdate()) {
                intent.putExtra("main_device_update_state", 18);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                jumpToMbbDetailActivity(selectedRouterMac);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("device_mac_address", selectedRouterMac);
                Intent intent = new Intent(this, RouterInfoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_RENAME);
            }
        }
    }

    private void updateRouterName(int resultCode, Intent data) {
        // Only a RESULT_OK result with extras is applied; the dial item at selectPosition is
        // relabelled at once. Later rebuilds get the same name from getSonRouterName.
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                modifyName = extras.getString(ROUTER_NEW_NAME);
                modifyRouterMac = extras.getString(MODIFY_ROUTER_MAC);
                View markView = CommonExtendUtil.getListChild(hiLinkDialLayout.dialItems, selectPosition);
                if (markView != null) {
                    TextView textView = markView.findViewById(R.id.hilink_router_name);
                    textView.setText(modifyName);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_RENAME:
                updateRouterName(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HostInfoLooperUtils.getInstance().startHostInfoLooper(null);
        // The refresh loop restarts only after the dial's first draw; earlier, the draw callback
        // itself starts it.
        if (isDisplayComplete) {
            handler.sendEmptyMessage(LOOP_REFRESH_DATA);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        HostInfoLooperUtils.getInstance().stopHostInfoLooper();
        // Removing pending messages stops the loop, since each run posts the next message.
        handler.removeMessages(LOOP_REFRESH_DATA);
    }

    /**
     * Capability comes from the cached "device-info" entity, or from CommonUtil2 if that yields
     * none. isSupportQ2V2 becomes true only for a local connection whose capability supports mode
     * switch; it stays false when no capability is found.
     */
    private void initCapacity() {
        GlobalModuleSwitchIoEntityModel capabilityModel = null;
        BaseEntityModel deviceInfoEntity = EntityCache.getEntity("device-info");
        if (deviceInfoEntity instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel tempDeviceInfoModel = (DeviceInfoEntityModel) deviceInfoEntity;
            capabilityModel = tempDeviceInfoModel.getCapFromDevice();
        }
        if (capabilityModel == null) {
            capabilityModel = CommonUtil2.getDeviceCapability();
        }
        if (capabilityModel != null) {
            isSupportQ2V2 = HomeDeviceManager.isbLocal() && capabilityModel.isSupportModeSwitch();
        }
    }

    /**
     * Callback used by the list adapter to report a clicked row's MAC.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String macAddress);
    }

    @SuppressLint("HandlerLeak")
    static class MyHandler extends Handler {
        /**
         * Holds the activity through a SoftReference; once it is cleared, messages are dropped.
         */
        SoftReference<HiLinkActivity> activity;

        MyHandler(HiLinkActivity activity) {
            this.activity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A dropped message also posts no follow-up, so the loop ends there.
            if (msg == null || activity == null || activity.get() == null) {
                return;
            }
            if (msg.what == LOOP_REFRESH_DATA) {
                // Each run requests the topology and schedules the next run 5000 ms later,
                // repeating until onPause removes the messages.
                activity.get().getTopologyInfo();
                sendEmptyMessageDelayed(LOOP_REFRESH_DATA, REFRESH_DATA_PERIOD);
            }
        }
    }
}
