/*
 * Shows a live topology of the home network's routers and the devices online on each, refreshing
 * by polling. initComplete starts the loop: getHybridInfo asks for router (hybrid) info after a
 * delay, and on success passes it through MyHandler to setRouterInfos. setRouterInfos then fetches
 * host info and applies the router list to the pie view, or parks it in cacheHybridInfoModel while
 * the view is rotating. Only after that response does it schedule the next request, 4000 ms later,
 * so only one request chain runs at a time. showDevices fills the detail text, count and grid for
 * the selected router and then applies any parked list. The two click listeners open detail pages
 * for the selected router or for a tapped device.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.MacFilterUtil;
import cafebabe.OnlineDevicesAdapter;
import cafebabe.DeviceListView;
import cafebabe.ResponseCallback4;
import cafebabe.WeakRefHandler;
import cafebabe.WlanEntitySender;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.MainDeviceInfoActivity;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.PieView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 智能拓扑查看界面
 *
 */
public class SmartTopologyActivity extends HiLinkBaseActivity implements DeviceListView {
    /**
     * 当前类名
     */
    private static final String TAG = "SmartTopologyActivity";

    /**
     * 轮询间隔时间
     */
    private static final int POST_DELAYED_TIME = 4000;

    /**
     * 路由器数量为两个的时候需要添加一个空占位
     */
    private static final int HYBRID_LIST_SIZE_TWO = 2;

    /**
     * Router lists shorter than this are reordered to start at the current router; lists of this
     * size or more keep their previous display order, with new routers appended.
     */
    private static final int HYBRID_LIST_SIZE_MAX = 7;

    /**
     * 轮询第一次延时时间为0
     */
    private static final int DELAY_TIME_ZERO = 0;

    /**
     * Written into the detail and count views to clear them; an empty detail text also makes
     * clickListener ignore taps.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Sent as the "wanline" extra when opening a device's user information page.
     */
    private static final int DEFAULT_VALUE_INT = -1;

    /**
     * 连接质量高等级的最小值
     */
    private static final int LINK_QUALITY_HIGH_MIN_VALUE = 8;

    /**
     * 连接质量中等级的最小值
     */
    private static final int LINK_QUALITY_MIDDLE_MIN_VALUE = 4;

    /**
     * 连接质量高等级
     */
    private static final String LINK_QUALITY_HIGH = "High";

    /**
     * Label returned by getLinkQuality for values from 4 to 7.
     */
    private static final String LINK_QUALITY_MIDDLE = "Middle";

    /**
     * Label returned by getLinkQuality for any value below 4, negatives included.
     */
    private static final String LINK_QUALITY_LOW = "Low";

    /**
     * 设置默认缓存列表大小为10
     */
    private static final int ARRAY_LIST_INIT_SIZE = 10;

    /**
     * Date pattern of year, month and day digits with no separators, appended to analytics event
     * values.
     */
    private static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * Message code for a successful router-info response posted to MyHandler.
     */
    private static final int MSG_WHAT_HYBRID_INFO = 1;

    /**
     * 路由器占位信息标记
     */
    public static final String FLAG_MAC = "flagMac";

    /**
     * 数据类
     */
    private Entity entity = null;

    /**
     * 总拓扑布局
     */
    private PieView topologyCirclePieView;

    /**
     * 路由器详情
     */
    private TextView routerDetailView;

    /**
     * 总在线设备数量
     */
    private TextView totalOnlineNumView;

    /**
     * Divider that stays as laid out until the first successful host-info response, which makes it
     * visible.
     */
    private View line;

    /**
     * 在线设备网格
     */
    private GridView onlineDeviceGridView;

    /**
     * 缓存当前需要展示的路由器MAC
     */
    private String currentMac = EMPTY_STRING;

    /**
     * 拓扑布局数据
     */
    private HybridInfoModel hybridInfoModel;

    /**
     * Router info that arrived while the pie view was rotating; setRouterInfo sorts it, promotes
     * it to hybridInfoModel and clears it, so it is applied once.
     */
    private HybridInfoModel cacheHybridInfoModel;

    /**
     * 定时轮询拓扑布局
     */
    private Handler handler;

    /**
     * 请求拓扑信息
     */
    private WlanEntitySender connectDeviceManager = new WlanEntitySender();

    /**
     * Router currently shown in the detail area; read by both click listeners and by
     * getInnerWlanHostInfoModel.
     */
    private HybridInfoModel.HybridInfoItem hybridInfoItem;

    /**
     * Host info from the last successful poll, searched by getInnerWlanHostInfoModel for the
     * selected router's own host entry.
     */
    private WlanHostInfoIoEntityModel model;

    /**
     * Created on the first showDevices call that has a router; later calls swap its models instead
     * of building a new adapter.
     */
    private OnlineDevicesAdapter onlineDevicesAdapter;

    /**
     * Builds the layout, creates the polling handler and wires the pie view, detail text and
     * device grid to this activity's listeners.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.smart_topology_layout);
        // getHybridInfo posts its requests on this handler, so it has to exist before polling
        // starts.
        handler = new MyHandler(this);
        topologyCirclePieView = (PieView) findViewById(R.id.pv_topology_circle);
        topologyCirclePieView.setShowDevicesListener(this);
        routerDetailView = (TextView) findViewById(R.id.tv_router_detail);
        totalOnlineNumView = (TextView) findViewById(R.id.tv_total_online);
        onlineDeviceGridView = (GridView) findViewById(R.id.gv_online_device);
        line = findViewById(R.id.v_line);
        // 查看路由器详情点击事件
        routerDetailView.setOnClickListener(clickListener);
        // 在线设备点击事件
        onlineDeviceGridView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Shows the loading dialog and fires the first poll with zero delay; that zero also marks it
     * as the first request, so only its failure dismisses the dialog and shows a toast.
     */
    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete"));
        entity = Entity.getInstance();
        showLoadingDialog(false);
        getHybridInfo(DELAY_TIME_ZERO);
    }

    /**
     * Uses the parameter as an index into the current router list. An out-of-range index returns
     * early, which also skips setRouterInfo, so a parked list waits for the next call.
     */
    @Override
    public void showDevices(int mRotateDegree) {
        if (hybridInfoModel == null || hybridInfoModel.getHybridInfoList() == null) {
            setEmpty();
        } else {
            int index = mRotateDegree;
            if (index < 0 || index >= hybridInfoModel.getHybridInfoList().size()) {
                return;
            }
            hybridInfoItem = hybridInfoModel.getHybridInfoList().get(index);
            if (hybridInfoItem != null) {
                currentMac = hybridInfoItem.getMacAddress();
                List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> modelList =
                    hybridInfoItem.getModelFilterList();
                int size = modelList.size();
                routerDetailView.setText(getString(R.string.IDS_topology_look_router_detail,
                    hybridInfoItem.getShowName()));
                totalOnlineNumView.setText(getString(R.string.IDS_topology_total_online_device, size));
                // Passing the same filtered list in both branches keeps the grid count and
                // totalOnlineNumView in step.
                if (onlineDevicesAdapter == null) {
                    onlineDevicesAdapter = new OnlineDevicesAdapter(this, hybridInfoItem.getModelFilterList());
                    onlineDeviceGridView.setAdapter(onlineDevicesAdapter);
                } else {
                    onlineDevicesAdapter.models = hybridInfoItem.getModelFilterList();
                    onlineDevicesAdapter.initData();
                    onlineDevicesAdapter.notifyDataSetChanged();
                }
            } else {
                setEmpty();
            }
        }
        // Runs after the selection is shown, so any parked list is sorted with the just-updated
        // currentMac.
        setRouterInfo();
    }

    /**
     * Applies a result parked during rotation: sorts it in place around currentMac, makes it the
     * live model and hands it to the pie view. Without a parked result it does nothing.
     */
    private void setRouterInfo() {
        if (cacheHybridInfoModel != null) {
            sortHybridInfoList(cacheHybridInfoModel.getHybridInfoList());
            hybridInfoModel = cacheHybridInfoModel;
            cacheHybridInfoModel = null;
            if (topologyCirclePieView != null) {
                topologyCirclePieView.setRouterInfoList(hybridInfoModel.getHybridInfoList());
            }
        }
    }

    /**
     * Clears currentMac as well as the views, so the next sort puts the main router first again,
     * and gives the adapter an empty list.
     */
    private void setEmpty() {
        currentMac = "";
        routerDetailView.setText(EMPTY_STRING);
        totalOnlineNumView.setText(EMPTY_STRING);
        if (onlineDevicesAdapter != null) {
            onlineDevicesAdapter.models = new ArrayList<>(ARRAY_LIST_INIT_SIZE);
            onlineDevicesAdapter.initData();
            onlineDevicesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Schedules one router-info request after delay ms. On a null result or nonzero error code it
     * retries after 4000 ms unless the activity is finishing. On success the result goes to
     * MyHandler as a message, and setRouterInfos schedules the next poll.
     */
    private void getHybridInfo(final int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 请求拓扑信息
                connectDeviceManager.sendHybridInfo(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel result) {
                        if (result == null || result.errorCode != 0) {
                            if (delay == DELAY_TIME_ZERO) {
                                dismissLoadingDialog();
                                ToastUtil.showShortToast(SmartTopologyActivity.this,
                                    getString(R.string.IDS_common_failed));
                            }
                            if (!isFinishing()) {
                                getHybridInfo(POST_DELAYED_TIME);
                            }
                        } else {
                            // Hands the result to MyHandler instead of processing it here, so
                            // setRouterInfos runs from handleMessage.
                            Message message = Message.obtain();
                            message.what = MSG_WHAT_HYBRID_INFO;
                            message.obj = result;
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * Routes poll results to the activity passed to WeakRefHandler and ignores them when that
     * reference or the message is null. An object that is not a HybridInfoModel restarts polling
     * after 4000 ms instead of being applied.
     */
    static class MyHandler extends WeakRefHandler<SmartTopologyActivity> {
        MyHandler(SmartTopologyActivity smartTopologyActivity) {
            super(smartTopologyActivity);
        }

        @Override
        public void handleMessage(SmartTopologyActivity smartTopologyActivity, Message message) {
            if (smartTopologyActivity == null || message == null) {
                return;
            }
            int what = message.what;
            if (what == MSG_WHAT_HYBRID_INFO) {
                Object object = message.obj;
                if (object instanceof HybridInfoModel) {
                    HybridInfoModel resultModel = (HybridInfoModel) object;
                    smartTopologyActivity.setRouterInfos(resultModel);
                } else {
                    if (smartTopologyActivity.isFinishing()) {
                        return;
                    }
                    smartTopologyActivity.getHybridInfo(POST_DELAYED_TIME);
                }
            }
        }
    }

    /**
     * Removes every pending runnable and message, which stops the polling loop and drops results
     * not yet handled.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Formats the current time with Locale.ROOT, so the digits in the date stamp do not depend on
     * the user's locale.
     */
    private String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        return df.format(date);
    }
    /**
     * 子设备点击监听
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Opens the user information page for the tapped device, choosing the MBB variant when the
        // device type is MBB, after recording an analytics event. Taps on rows that do not hold a
        // host model are logged and ignored.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
            Object object = adapterView.getItemAtPosition(index);
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel infoIoEntityModel = null;
            if (object instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) {
                infoIoEntityModel = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) object;
            }
            if (infoIoEntityModel == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("hostInfoItemModel is null"));
                return;
            }
            setDeviceBiHiAnalytics(infoIoEntityModel);
            Intent intent = new Intent();
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                intent.setClassName(SmartTopologyActivity.this, ConnectedUserInformationMBBActivity.class.getName());
            } else {
                intent.setClassName(SmartTopologyActivity.this, ConnectedUserInformationActivity.class.getName());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            setConnectedUserInformationActivityBundle(infoIoEntityModel, bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        // Fills the extras for the user information page. deviceName uses the device's actual name
        // when it is not empty, otherwise the name from its MAC logo data. Non-MBB types also get
        // a one-host model cached under "host_info", plus block, speed-limit and weak-signal
        // values.
        private void setConnectedUserInformationActivityBundle(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel infoIoEntityModel, Bundle bundle) {
            // 设置图片、名称等信息
            MacLogoUtils.DeviceDataModel dataModel = new MacLogoUtils.DeviceDataModel(
                infoIoEntityModel.getMacAddress(), infoIoEntityModel.getHostName(),
                infoIoEntityModel.getVendorClassId(), infoIoEntityModel.isHwTypeOptionNew(), false);
            MacLogoUtils.MacLogoData wifiDeviceLogoData = MacLogoUtils.getMacLogoData(SmartTopologyActivity.this,
                dataModel);
            bundle.putString("deviceName", !TextUtils.isEmpty(infoIoEntityModel.getActualName())
                ? infoIoEntityModel.getActualName() : wifiDeviceLogoData.getName());
            bundle.putBoolean("isBlockUserLayout", false);
            bundle.putBoolean("isGuest", infoIoEntityModel.isGuest());
            bundle.putSerializable("hostInfo", infoIoEntityModel);
            bundle.putInt("wanline", DEFAULT_VALUE_INT);
            bundle.putBoolean("isHilinkDevice", infoIoEntityModel.isHiLinkDevice());
            // 非MBB设备补充缓存主机信息、限速数、黑名单数及弱信号信息
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();
                wlanHostInfoIoEntityModel.getWlanHostList().add(infoIoEntityModel);
                int size = wlanHostInfoIoEntityModel.getWlanHostList().size();
                EntityCache.set("host_info", wlanHostInfoIoEntityModel);
                // The speed-limit count comes from the router now shown, so it is added only when
                // one is selected.
                if (hybridInfoItem != null) {
                    int speedLimitCount = hybridInfoItem.getSpeedLimitCount();
                    bundle.putInt("speedlimitCount", speedLimitCount);
                }
                int blockUserCount = MacFilterUtil.getMacFilterList().size();
                bundle.putInt("blockUserCount", blockUserCount);
                if (infoIoEntityModel.getWeakInfo() != null) {
                    bundle.putString("weakFlag", infoIoEntityModel.getWeakInfo().getWeakFlag());
                    bundle.putString("weakFltEnable", infoIoEntityModel.getWeakInfo().getWeakFltEnable());
                    bundle.putString("suggestValue", infoIoEntityModel.getWeakInfo().getSuggestValue());
                }
            }
        }
    };

    /**
     * Sends one analytics event whose key and JSON field depend on whether the device is active.
     * The value is "|ONLINEDEVICEUSERLAYOUT|" or "|OFFLINEDEVICEUSERLAYOUT|" followed by the date
     * stamp.
     */
    private void setDeviceBiHiAnalytics(
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel infoIoEntityModel) {
        String currentTime = getCurrentTime();
        StringBuilder currentEvent = new StringBuilder();
        HiAnalyticsUtil flowFunction = HiAnalyticsUtil.getInstance();
        JSONObject value = new JSONObject();
        if (infoIoEntityModel.isActive()) {
            value.put("20001", currentEvent.append("|ONLINEDEVICEUSERLAYOUT|").append(currentTime).toString());
            flowFunction.onEvent("key_onlinedeviceuserlayout", value.toString());
        } else {
            value.put("20002", currentEvent.append("|OFFLINEDEVICEUSERLAYOUT|").append(currentTime).toString());
            flowFunction.onEvent("key_offlinedeviceuserlayout", value.toString());
        }
    }

    /**
     * Reorders the new router list in place before it is shown. Exactly two routers get a
     * placeholder item with FLAG_MAC appended, while the pie view is still told 2. For example,
     * [A, B] becomes [A, B, placeholder]. With no current router the main router goes first;
     * otherwise sortHybridInfoListByCurrentMac keeps the current router's position stable.
     */
    private void sortHybridInfoList(List<HybridInfoModel.HybridInfoItem> hybridInfoList) {
        if (hybridInfoList == null || hybridInfoList.isEmpty()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("curHybridInfoList is null or size = 0"));
            return;
        }
        if (hybridInfoList.size() == HYBRID_LIST_SIZE_TWO) {
            HybridInfoModel.HybridInfoItem tmp = new HybridInfoModel.HybridInfoItem();
            tmp.setMacAddress(FLAG_MAC);
            hybridInfoList.add(tmp);
            topologyCirclePieView.setRouterSize(HYBRID_LIST_SIZE_TWO);
        } else {
            topologyCirclePieView.setRouterSize(hybridInfoList.size());
        }
        if (TextUtils.isEmpty(currentMac)) {
            setMainRouterMac(hybridInfoList);
        } else {
            sortHybridInfoListByCurrentMac(hybridInfoList);
        }
    }

    /**
     * Rebuilds the new list using the order of the list now shown. It first copies the non-null
     * new items and checks whether currentMac is among them. If currentMac is gone, it clears
     * currentMac and sorts again, which then takes the main-router branch. If nothing is shown
     * yet, the list is left unchanged.
     */
    private void sortHybridInfoListByCurrentMac(List<HybridInfoModel.HybridInfoItem> hybridInfoList) {
        List<HybridInfoModel.HybridInfoItem> tempHybridInfoList =
            new ArrayList<>(ARRAY_LIST_INIT_SIZE);
        List<HybridInfoModel.HybridInfoItem> curHybridInfoList = new ArrayList<>(ARRAY_LIST_INIT_SIZE);

        if (hybridInfoModel == null || hybridInfoModel.getHybridInfoList() == null) {
            return;
        }

        int hybridInfoLength = hybridInfoModel.getHybridInfoList().size();
        int findPos = -1;
        boolean findMac = false;
        for (HybridInfoModel.HybridInfoItem hybridInfoItem : hybridInfoList) {
            if (hybridInfoItem != null) {
                if (currentMac.equalsIgnoreCase(hybridInfoItem.getMacAddress())) {
                    findMac = true;
                }
                curHybridInfoList.add(hybridInfoItem);
            }
        }
        // findPos is the current router's index in the list now shown, matched ignoring case; it
        // stays -1 if the router is new.
        for (int i = 0; i < hybridInfoLength; i++) {
            HybridInfoModel.HybridInfoItem hybridInfoItem = hybridInfoModel.getHybridInfoList().get(i);
            if (hybridInfoItem == null) {
                continue;
            }
            if (currentMac.equalsIgnoreCase(hybridInfoItem.getMacAddress())) {
                findPos = i;
                break;
            }
        }
        if (!findMac) {
            currentMac = "";
            sortHybridInfoList(hybridInfoList);
            return;
        }
        // 路由器较少时从当前路由器的位置开始排列，否则保持原有顺序
        if (hybridInfoList.size() < HYBRID_LIST_SIZE_MAX) {
            // Rotation example: shown [B, C, D], new [C, D, B, E], current C. findPos is 1, so
            // indexes 1, 2, 0 collect C, D, B, and leftover E is appended to give [C, D, B, E]. A
            // findPos of -1 is skipped by the index guard in findHybridItemByCurrentMac.
            for (int i = findPos; i < hybridInfoLength; i++) {
                findHybridItemByCurrentMac(hybridInfoList, tempHybridInfoList, curHybridInfoList, i);
            }
            for (int i = 0; i < findPos; i++) {
                findHybridItemByCurrentMac(hybridInfoList, tempHybridInfoList, curHybridInfoList, i);
            }
        } else {
            for (int i = 0; i < hybridInfoLength; i++) {
                findHybridItemByCurrentMac(hybridInfoList, tempHybridInfoList, curHybridInfoList, i);
            }
        }
        // New routers that did not match any shown position remain in curHybridInfoList and go at
        // the end.
        tempHybridInfoList.addAll(curHybridInfoList);
        hybridInfoList.clear();
        hybridInfoList.addAll(tempHybridInfoList);
    }

    /**
     * Takes the shown router at position i and moves the first new item with the same MAC,
     * ignoring case, from curHybridInfoList to tempHybridInfoList. Out-of-range positions, null
     * items and items without a MAC add nothing.
     */
    private void findHybridItemByCurrentMac(List<HybridInfoModel.HybridInfoItem> hybridInfoList,
        List<HybridInfoModel.HybridInfoItem> tempHybridInfoList, List<HybridInfoModel.HybridInfoItem> curHybridInfoList, int i) {
        if (hybridInfoModel != null && hybridInfoModel.getHybridInfoList() != null
            && hybridInfoModel.getHybridInfoList().size() > i && i >= 0) {
            HybridInfoModel.HybridInfoItem pageIndexItem = hybridInfoModel.getHybridInfoList().get(i);
            if (pageIndexItem == null || pageIndexItem.getMacAddress() == null) {
                return;
            }
            for (HybridInfoModel.HybridInfoItem infoItem : hybridInfoList) {
                if (infoItem != null
                    && pageIndexItem.getMacAddress().equalsIgnoreCase(infoItem.getMacAddress())) {
                    tempHybridInfoList.add(infoItem);
                    curHybridInfoList.remove(infoItem);
                    return;
                }
            }
        }
    }

    /**
     * Moves the first main router to the front and makes its MAC the current one. The break is
     * needed because the list is changed inside the for-each loop, and continuing would throw
     * ConcurrentModificationException. Without a main router the list and currentMac stay
     * unchanged.
     */
    private void setMainRouterMac(List<HybridInfoModel.HybridInfoItem> hybridInfoList) {
        for (HybridInfoModel.HybridInfoItem item : hybridInfoList) {
            if (item == null) {
                continue;
            }
            if (item.isIsMain()) {
                currentMac = item.getMacAddress();
                hybridInfoList.remove(item);
                hybridInfoList.add(0, item);
                break;
            }
        }
    }

    /**
     * Fetches host info before applying a router result, and dismisses the loading dialog on any
     * response. The next poll is scheduled after 4000 ms whether or not the fetch succeeded,
     * unless the activity is finishing.
     */
    private void setRouterInfos(final HybridInfoModel hybridInfo) {
        if (hybridInfo == null || isFinishing()) {
            return;
        }
        entity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                    if (isFinishing()) {
                        return;
                    }
                    SmartTopologyActivity.this.model = (WlanHostInfoIoEntityModel) model;
                    // Stores the fresh host info in EntityCache under "host_info_active".
                    EntityCache.set("host_info_active", SmartTopologyActivity.this.model);
                    // While the pie view rotates the result is only parked, so the list the view
                    // is animating is not replaced; showDevices later applies it through
                    // setRouterInfo.
                    if (!topologyCirclePieView.isRotating) {
                        sortHybridInfoList(hybridInfo.getHybridInfoList());
                        hybridInfoModel = hybridInfo;
                        topologyCirclePieView.setRouterInfoList(hybridInfoModel.getHybridInfoList());
                    } else {
                        cacheHybridInfoModel = hybridInfo;
                    }
                    if (line != null && line.getVisibility() != View.VISIBLE) {
                        line.setVisibility(View.VISIBLE);
                    }
                }
                if (isFinishing()) {
                    return;
                }
                getHybridInfo(POST_DELAYED_TIME);
            }
        });
    }

    /**
     * 查看路由器详情点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Ignores taps while the detail text is empty or nothing is selected. The main router
        // opens the main device page with its update state. Other routers open the user
        // information page by class name, with node attributes built from the selected item.
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(routerDetailView.getText().toString()) || hybridInfoItem == null) {
                return;
            }
            if (hybridInfoItem.isIsMain()) {
                Intent intent = new Intent();
                intent.setClassName(SmartTopologyActivity.this, MainDeviceInfoActivity.class.getName());
                intent.putExtra("main_device_update_state", hybridInfoItem.getUpdateState());
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    intent.setClassName(
                        SmartTopologyActivity.this,
                        "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity");
                } else {
                    intent.setClassName(SmartTopologyActivity.this,
                        "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity");
                }
                Bundle bundle = new Bundle();
                NetNodeView.NodeAttrs attrs = getAttrs(hybridInfoItem);
                Utils.setNetNodeView(attrs);
                bundle.putString("come_from_topology_key", "topology");
                bundle.putSerializable("node_attr_serializable_key", attrs);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    };

    /**
     * Builds node attributes for a router. The same MAC fills both the MAC and host-MAC fields,
     * the link quality is bucketed to a label, and online is always set to true.
     */
    private NetNodeView.NodeAttrs getAttrs(HybridInfoModel.HybridInfoItem hybridInfo) {
        NetNodeView.NodeAttrs attrs = new NetNodeView.NodeAttrs();
        if (hybridInfo != null) {
            attrs.setDevBrands(hybridInfo.getDevBrands());
            attrs.setAccessType(hybridInfo.getAccessType());
            attrs.setDeviceType("router");
            attrs.setHiLinkType(hybridInfo.getHiLinkType());
            attrs.setHostId(hybridInfo.getHostId());
            attrs.setDeviceName(hybridInfo.getShowName());
            attrs.setHostName(hybridInfo.getHostName());
            attrs.setIconType(hybridInfo.getIconType());
            attrs.setIpAddress(hybridInfo.getIpAddress());
            attrs.setMacAddress(hybridInfo.getMacAddress());
            String macAddressHost = hybridInfo.getMacAddress();
            attrs.setMacAddressHost(macAddressHost);
            attrs.setIsSupportOnlineUpg(hybridInfo.getIsSupportOnlineUpg());
            int speedLimitCount = hybridInfo.getSpeedLimitCount();
            attrs.setSpeedLimitCount(speedLimitCount);
            int linkQuailty = hybridInfo.getLinkQuality();
            attrs.setLinkQuality(getLinkQuality(linkQuailty));
            attrs.setOnline(true);

            int rssi = hybridInfo.getRssi();
            attrs.setRssi(rssi);
            // Looks up host info by the selected hybridInfoItem field rather than the parameter;
            // in this file they are the same object.
            attrs.setInnerWlanHostInfoModel(getInnerWlanHostInfoModel());
            String webUrl = attrs.getWebUrlFromHostInfo();
            attrs.setWebUrl(webUrl);
        }
        return attrs;
    }

    /**
     * Returns the host entry whose id equals the selected router's host id, ignoring case and
     * skipping null or empty ids. It returns a new empty model when host info is missing or has no
     * match.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel getInnerWlanHostInfoModel() {
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel val
            = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        if (model != null && model.getWlanHostList() != null) {
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> modelList = model.getWlanHostList();
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel subItem : modelList) {
                if (subItem == null || TextUtils.isEmpty(subItem.getId())) {
                    continue;
                }
                if (hybridInfoItem != null && subItem.getId().equalsIgnoreCase(hybridInfoItem.getHostId())) {
                    return subItem;
                }
            }
        }
        return val;
    }

    /**
     * Buckets a numeric link quality: below 4 gives Low, 4 to 7 gives Middle, and 8 or more gives
     * High. For example, 5 gives Middle and 8 gives High.
     */
    private String getLinkQuality(int linkQuality) {
        String linkEffect;
        if (linkQuality < LINK_QUALITY_MIDDLE_MIN_VALUE) {
            linkEffect = LINK_QUALITY_LOW;
        } else if (linkQuality < LINK_QUALITY_HIGH_MIN_VALUE) {
            linkEffect = LINK_QUALITY_MIDDLE;
        } else {
            linkEffect = LINK_QUALITY_HIGH;
        }
        return linkEffect;
    }
}
