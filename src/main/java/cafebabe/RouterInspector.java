/*
 * Runs a router health check as a list of numbered items, each sending one device request whose
 * callback reports the outcome to the shared Handler. buildItemIds picks the item ids from
 * capability flags and local-network status, and getCheckItems turns them into display rows.
 * startCheck takes a position in that list, posts a checking message and calls runCheck. Each
 * response callback ends in sendResult, which, while isChecking is set, calls checkNext to start
 * the following position. initData resets the 2.4G flag and collects the slave-router MACs and
 * names that item 6 reports on, so it has to run before those checks.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring.MonitoringStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.FireWallBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FireWalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStatusIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStatusIoEntityModel.WifiStatusInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 智能体检检测流程处理类
 */
public class RouterInspector {
    /**
     * Log tag shared with OpenFirewallCallback, which logs under RouterInspector.TAG.
     */
    public static final String TAG = RouterInspector.class.getSimpleName();

    /**
     * 是否正在进行连续检测
     */
    public boolean isChecking = false;

    /**
     * 是否开启双网检测，默认单网
     */
    public boolean isDoubleNetCheck = false;

    /**
     * 子路由MAC列表数据
     */
    ArrayList<String> routerMacs = new ArrayList<>(10);

    /**
     * 子路由完成数据列表
     */
    ArrayList<String> doneMacs = new ArrayList<>(10);

    /**
     * Receives every message this class posts: 20 for an item state, with arg1 the item id and
     * arg2 12 while checking or 13 when done; 21 when a run ends; 22 with the router name list; 23
     * when 2.4G is off; and 24 with the finished MAC list.
     */
    Handler handler;

    /**
     * 体检项ID集合
     */
    private List<Integer> checkItemIds;

    /**
     * 实体类
     */
    public Entity entity;

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 2.4G WiFi是否开启
     */
    boolean wifi2gEnabled = true;

    /**
     * 子路由名称数据
     */
    private ArrayList<String> routerNames = new ArrayList<>(10);

    /**
     * Map形式的子路由名称数据
     */
    private HashMap<String, String> macNameMap = new HashMap<>(10);

    /**
     * 构造方法
     *
     * @param handler handler
     * @param context 上下文
     */
    public RouterInspector(@NonNull Handler handler, @NonNull Context context) {
        // Every result text below is read from mContext resources, and every message goes to this
        // handler.
        this.handler = handler;
        checkItemIds = new ArrayList<>(10);
        // The singleton Entity is shared, and each check overwrites its builder field right before
        // sending.
        entity = Entity.getInstance();
        mContext = context;
    }

    /**
     * 构建体检项ID
     *
     * @return 体检项ID列表
     */
    private List<Integer> buildItemIds() {
        // Clearing here discards ids appended by addSlaveItems, so getCheckItems has to be called
        // before addSlaveItems for the slave ids to survive.
        checkItemIds.clear();
        // 外网线路状况
        checkItemIds.add(0);
        // 路由器防火墙检测
        checkItemIds.add(1);
        // wifi信号强度
        checkItemIds.add(2);
        // 当前产品rom是否支持智能体检项
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = GlobalCapabilityProvider.getDeviceCapability();
        // A null capability model leaves item 3 out of the list.
        boolean isSupportChannelDetect = switchIoEntityModel != null && switchIoEntityModel.isSupportWifiChannelDetect();
        if (isSupportChannelDetect) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("isSupportChannelDetect"));
            // wifi频道检测
            checkItemIds.add(3);
        }
        // 终端连接
        checkItemIds.add(4);
        // 存储
        switchIoEntityModel = GlobalCapabilityProvider.getDeviceCapability();
        // The capability is read a second time, and either the SD card flag or the disk management
        // flag qualifies the device.
        boolean isSupportSdCardFileManage = switchIoEntityModel != null && (switchIoEntityModel.isSupportSdCardFileManage()
                || switchIoEntityModel.isSupportDiskManage());
        // Storage also requires HomeDeviceManager.isbLocal(); for example, a device with SD
        // support gets only ids 0, 1, 2 and 4 (plus 3 when channel detection is supported) while
        // isbLocal() is false.
        if (isSupportSdCardFileManage && HomeDeviceManager.isbLocal()) {
            // 同局域网环境下执行存储检测
            Logger3.writeLog(4, TAG, Logger3.joinArgs("isSupportStorage,status is local"));
            checkItemIds.add(5);
        }
        // Returns the field itself, not a copy, so ids appended later by addSlaveItems show up in
        // it.
        return checkItemIds;
    }


    /**
     * 智能体检的初始化
     */
    public final void initData() {
        // The slave-router collections are emptied because checkSlaveRouters and matchRouterNames
        // only add to them.
        routerMacs.clear();
        routerNames.clear();
        macNameMap.clear();
        // Set back to true before the radio query below, which is the only place that clears it.
        wifi2gEnabled = true;

        WlanModeCapResponseEntityModel capModel = GlobalCapabilityProvider.getDeviceSecondCapability();
        // Slave routers are looked up only when the second capability reports WiFi MPS as 1;
        // otherwise routerMacs stays empty and no router names are posted.
        boolean isSupportSlaveRouter = capModel != null && capModel.getIsSupportWifiMps() == 1;
        Logger3.writeLog(4, TAG, Logger3.joinArgs("isSupportSlaveRouter:", isSupportSlaveRouter));

        if (isSupportSlaveRouter) {
            // checkDeviceInfo may answer from the cache or send its own request; either way it is
            // what fills routerMacs and may post message 22.
            checkDeviceInfo();
        }
        Entity.getCurrentImpl()
                .getWlanRadioInfo((model -> {
                    // Only a successful reply reporting 2.4G off clears wifi2gEnabled. initData
                    // sets it back to true first, and a failed request leaves it so.
                    if (model instanceof WlanRadioIoEntityModel && model.errorCode == 0) {
                        WlanRadioIoEntityModel entityModel = (WlanRadioIoEntityModel) model;
                        if (!entityModel.isEnable2g()) {
                            Logger3.writeLog(4, TAG, Logger3.joinArgs("2g is not enable"));
                            wifi2gEnabled = false;
                            // Message 23 is posted only here, so the handler hears nothing when
                            // 2.4G is on or the query fails.
                            handler.obtainMessage(23).sendToTarget();
                        }
                    }
                }));
    }

    /**
     * 获取体检项列表
     *
     * @return 体检项列表
     */
    public final List<CommonDataItem> getCheckItems() {
        // Rebuilds checkItemIds as a side effect, so calling this during a run changes what
        // checkNext walks through.
        List<Integer> itemIds = buildItemIds();
        if (itemIds.isEmpty()) {
            return new ArrayList<>(0);
        }
        List<CommonDataItem> checkItems = new ArrayList<>(itemIds.size());
        for (int i = 0, size = itemIds.size(); i < size; i++) {
            // Rows keep the order of the ids; createItem returns null for any id outside 0 to 5,
            // and such ids are dropped from the rows only.
            CommonDataItem item = createItem(itemIds.get(i));
            if (item != null) {
                checkItems.add(item);
            }
        }
        return checkItems;
    }

    /**
     * 根据子路由名称列表添加子路由检测项
     *
     * @param routerNameList 子路由名称列表
     */
    public final void addSlaveItems(List<String> routerNameList) {
        // A null or empty list leaves checkItemIds unchanged.
        if (routerNameList == null || routerNameList.isEmpty()) {
            return;
        }
        for (int i = 0, size = routerNameList.size(); i < size; i++) {
            // Appends ids 6, 7 and so on, one per name; for example, two names after 0, 1, 2, 4
            // give 0, 1, 2, 4, 6, 7. Only id 6 has a case in runCheck, and its callback reports
            // every router and ends the run itself.
            checkItemIds.add(i + 6);
        }
    }

    /**
     * Maps ids 0 to 5 to an icon, a title from resources and a type value equal to the id; any
     * other id gives null.
     */
    private CommonDataItem createItem(int itemId) {
        CommonDataItem item;
        switch (itemId) {
            case 0:
                // 上网状态
                item = new CommonDataItem(itemId, R.drawable.icon_intell_int,
                        mContext.getResources().getString(R.string.router_network_connect),
                        0);
                break;
            case 1:
                // 防火墙检测
                item = new CommonDataItem(itemId, R.drawable.icon_intell_firewall,
                        mContext.getResources().getString(R.string.router_fireware),
                        1);
                break;
            case 2:
                // wifi信号强度
                item = new CommonDataItem(itemId, R.drawable.icon_intell_signal,
                        mContext.getResources().getString(R.string.wifi_signal_strength),
                        2);
                break;
            case 3:
                // wifi信道优化
                item = new CommonDataItem(itemId, R.drawable.icon_intell_interfere,
                        mContext.getResources().getString(R.string.wifi_interference_detection),
                        3);
                break;
            case 4:
                // 终端连接
                item = new CommonDataItem(itemId, R.drawable.icon_device_signal,
                        mContext.getResources().getString(R.string.online_device_signal_quality),
                        4);
                break;
            case 5:
                // 存储
                item = new CommonDataItem(itemId, R.drawable.icon_usb_check,
                        mContext.getResources().getString(R.string.usb_sd_storage),
                        5);
                break;
            default:
                return null;
        }
        return item;
    }

    /**
     * 开始检测
     *
     * @param itemIndex 当前进行的体检项
     */
    public final void startCheck(int itemIndex) {
        // itemIndex is a position in checkItemIds, not an item id; a null list or a position
        // outside 0 to size minus 1 returns without any message and leaves isChecking as it is.
        if (checkItemIds == null || itemIndex >= checkItemIds.size() || itemIndex < 0) {
            return;
        }
        int itemId = checkItemIds.get(itemIndex);
        // 若2.4G开关未打开，则不检测WIFI信道
        if (itemId == 3 && !wifi2gEnabled) {
            // Item 3 is skipped when initData found 2.4G off; the toast replaces the check, and no
            // state message is posted for that item.
            ToastUtil.showShortToast(mContext, R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize);
            // 连续检测中则继续检测下一项
            if (isChecking) {
                // Passing the skipped id lets checkNext find its position and start the one after
                // it.
                checkNext(itemId);
            }
            return;
        }
        // 当前体检项显示检测中
        Message checking = handler.obtainMessage(20, null);
        // arg2 12 marks the row as checking; sendResult later posts the same id with arg2 13.
        checking.arg1 = itemId;
        checking.arg2 = 12;
        checking.sendToTarget();
        // runCheck only sends the request; the outcome arrives in the callback, which calls
        // sendResult and so drives the sequence forward.
        runCheck(itemId);
    }

    /**
     * 运行检测接口
     *
     * @param itemId 当前检测的项目
     */
    private void runCheck(int itemId) {
        // Every case replaces entity.builder and sends one request; a callback that gets a
        // non-zero error code or an unexpected model type falls back to the fail-or-timeout text.
        switch (itemId) {
            case 0:
                // 网络连接状态
                if (isDoubleNetCheck) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("start double net connect check"));
                    // The multi-WAN reply is handled by showWanResult, which reports item 0 just
                    // as the single-line branch does.
                    entity.getMultiWanInfoList(RouterInspector.this::showWanResult);
                } else {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("start net connect check"));
                    entity.builder = new MonitoringStatusBuilder();
                    Entity.sendRequest(entity.builder, (model -> {
                        String content = mContext.getResources()
                                .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
                        // Starting with true means a failed request shows the fail text but still
                        // counts as normal; only a successful reply whose status is not exactly
                        // "Connected" sets false.
                        boolean result = true;
                        if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
                            if ("Connected".equals(((MonitoringStatusEntityModel) model).getStatus())) {
                                content = mContext.getResources().getString(R.string.smooth_network);
                                Logger3.writeLog(4, TAG, Logger3.joinArgs("net connected"));
                            } else {
                                content = mContext.getResources().getString(R.string.IDS_plugin_twlan_disconnect);
                                Logger3.writeLog(4, TAG, Logger3.joinArgs("net disconnect"));
                                result = false;
                            }
                        }
                        sendResult(0, content, result, false);
                    }));
                }
                break;
            case 1:
                // 防火墙检测
                Logger3.writeLog(4, TAG, Logger3.joinArgs("start firewall check"));
                entity.builder = new FireWallBuilder();
                Entity.sendRequest(entity.builder, (model -> {
                    // Same pattern as item 0: firewall off gives false, firewall on gives the on
                    // text, and a failed request keeps the fail text with true.
                    boolean result = true;
                    String content = mContext.getResources()
                            .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
                    if (model instanceof FireWalEntityModel && model.errorCode == 0) {
                        if (!((FireWalEntityModel) model).isFirewallEnable()) {
                            content = mContext.getResources().getString(
                                    com.huawei.mw.plugin.inspection.R.string.IDS_plugin_battery_waln_smartsaving_off);
                            result = false;
                        } else {
                            content = mContext.getResources().getString(
                                    com.huawei.mw.plugin.inspection.R.string.IDS_plugin_battery_waln_smartsaving_on);
                        }
                    }
                    sendResult(1, content, result, false);
                }));
                break;
            case 2:
                // Wifi模式检测
                checkWifiMode();
                break;
            case 3:
                // WIFI信道检测
                Logger3.writeLog(4, TAG, Logger3.joinArgs("start wifi status check"));
                entity.builder = new WifiStatusBuilder();
                ((WifiStatusBuilder) entity.builder).setUri("/api/ntwk/wifistatus?band=all");
                Entity.sendRequest(entity.builder, model -> {
                    if (model instanceof WifiStatusIoEntityModel && model.errorCode == 0) {
                        List<WifiStatusInfo> wifiStatusInfos = ((WifiStatusIoEntityModel) model).getWifiList();
                        // With one band, its own status is shown only when its value list is
                        // non-empty and the entry at the current channel's position is not the
                        // largest value; otherwise -1 is passed, which showChannelResult shows as
                        // the best channel.
                        if (wifiStatusInfos.size() == 1) {
                            WifiStatusInfo wifiStatusInfo = wifiStatusInfos.get(0);
                            if (!TextUtils.isEmpty(wifiStatusInfo.getValue())
                                    && !isSameChannel(wifiStatusInfo.getValue(), wifiStatusInfo.getChannel())) {
                                showChannelResult(wifiStatusInfo.getStatus());
                            } else {
                                showChannelResult(-1);
                            }
                        } else if (wifiStatusInfos.size() > 1) {
                            // Several bands go to showMultiChannelResult, which merges their
                            // statuses; an empty list also gives -1.
                            showMultiChannelResult(wifiStatusInfos);
                        } else {
                            showChannelResult(-1);
                        }
                    } else {
                        // -2 marks a failed request and shows the fail text, still as normal.
                        showChannelResult(-2);
                    }
                });
                break;
            case 4:
                // 连接设备信号质量
                Logger3.writeLog(4, TAG, Logger3.joinArgs("start device connection check"));
                entity.builder = new WlanHostInfoBuilder();
                Entity.sendRequest(entity.builder, (model -> {
                    String content = mContext.getResources()
                            .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
                    if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                        WlanHostInfoIoEntityModel hostInfoIoEntityModel = (WlanHostInfoIoEntityModel) model;
                        // Caching the reply under host_info_active lets checkSlaveRouters reuse it
                        // on a later initData without a new request.
                        DeviceCacheUtils.putCachedModel("host_info_active", hostInfoIoEntityModel);
                        int count = 0;
                        int weakDeviceCount = 0;
                        if (hostInfoIoEntityModel.getWlanHostList() != null) {
                            for (int i = 0, size = hostInfoIoEntityModel.getWlanHostList().size(); i < size; i++) {
                                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = hostInfoIoEntityModel.getWlanHostList().get(i);
                                // Null and inactive hosts are counted neither as connected nor as
                                // weak.
                                if (hostInfo == null || !hostInfo.isActives()) {
                                    continue;
                                }
                                // 连接设备个数count
                                count++;
                                // 弱信号设备
                                if (TextUtils.equals(hostInfo.getWeakInfo().getWeakFlag(), "true")
                                        && TextUtils.equals(hostInfo.getWeakInfo().getSuggestValue(), "2")
                                        && TextUtils.equals(hostInfo.getWeakInfo().getWeakFltEnable(), "false")) {
                                    // A host counts as weak only when its weak flag is "true", its
                                    // suggestion is "2" and its filter flag is "false"; any other
                                    // mix makes it just a connected device.
                                    weakDeviceCount++;
                                }
                            }
                        }
                        // Weak devices take precedence over the total; for example, 5 active hosts
                        // with 2 weak show the weak plural with 2, and 5 with none weak show the
                        // good plural with 5.
                        if (weakDeviceCount > 0) {
                            content = mContext.getResources().getQuantityString(
                                    R.plurals.device_wifi_signal_weak, weakDeviceCount, weakDeviceCount);
                            Logger3.writeLog(4, TAG, Logger3.joinArgs("weak connection device number:", weakDeviceCount));
                        } else {
                            content = mContext.getResources().getQuantityString(
                                    R.plurals.device_wifi_signal_good, count, count);
                        }
                        // Item 4 is reported as normal on every path, including failure and weak
                        // devices.
                        sendResult(4, content, true, false);
                    } else {
                        sendResult(4, content, true, false);
                    }
                }));
                break;
            case 5:
                // 存储
                Logger3.writeLog(4, TAG, Logger3.joinArgs("start storage check"));
                entity.builder = new SdCardCapacityBuilder();
                Entity.sendRequest(entity.builder, (model -> {
                    if (model instanceof SdCardSdCapacityEntityModel && model.errorCode == 0) {
                        try {
                            List<SdCardSdCapacityEntityModel> entityModels = ((SdCardSdCapacityEntityModel) model).getSdCapacityList();
                            double totalSize = 0.0d;
                            double availableSize = 0.0d;
                            if (entityModels != null) {
                                for (int i = 0, size = entityModels.size(); i < size; i++) {
                                    // Each pass overwrites both values, so with several entries
                                    // only the last one is reported.
                                    totalSize = entityModels.get(i).getTotalSize();
                                    // availableSize receives total minus available, the used
                                    // amount; for example, total 1000 and available 300 give 700.
                                    availableSize = entityModels.get(i).getTotalSize() - entityModels.get(i).getAvailableSize();
                                }
                            }
                            // Used size comes first, then total, and isSmbPath true selects
                            // ByteFormatUtil for the displayed sizes.
                            showStorageResult(String.valueOf(availableSize), String.valueOf(totalSize), true);
                        } catch (ClassCastException e) {
                            // On this exception only a warning is logged, and sendResult is not
                            // called for item 5.
                            Logger3.writeLog(5, TAG, Logger3.joinArgs("ClassCastException:", e.getMessage()));
                        }
                    } else {
                        // Zero strings make showStorageResult report no disk, as a normal result.
                        showStorageResult("0", "0", false);
                    }
                }));
                break;
            case 6:
                // 子路由接入状态
                Logger3.writeLog(4, TAG, Logger3.joinArgs("start slave router check"));
                // One setup-info request covers all slave routers, and results go out as ids 6
                // onward by position in routerMacs.
                entity.builder = new HiLinkSetupInfoBuilder();
                Entity.sendRequest(entity.builder, (model -> {
                    if (model instanceof HiLinkSetupInfoEntityModel && model.errorCode == 0) {
                        List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfoList = ((HiLinkSetupInfoEntityModel) model).getSetupInfoList();
                        // An empty or missing setup list marks every known slave router as not
                        // connected.
                        if (setupInfoList == null || setupInfoList.isEmpty()) {
                            String content = mContext.getResources().getString(
                                    R.string.IDS_plugin_optimize_ntwk_router_name_no_conn);
                            for (int m = 0, size = routerMacs.size(); m < size; m++) {
                                doneMacs.add(routerMacs.get(m));
                                // isLast true stops sendResult from starting another item, because
                                // this callback ends the run itself below.
                                sendResult(m + 6, content, false, true);
                            }
                        } else {
                            checkSetupInfoList(setupInfoList);
                        }
                    } else {
                        String content = mContext.getResources().getString(R.string.check_fail_or_timeout);
                        for (int n = 0, size = routerMacs.size(); n < size; n++) {
                            doneMacs.add(routerMacs.get(n));
                            sendResult(n + 6, content, false, true);
                        }
                    }
                    // Runs after both branches: the run is marked finished, message 24 carries
                    // doneMacs and 21 signals the end, even when routerMacs is empty.
                    isChecking = false;
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("slave router check end"));
                    handler.obtainMessage(24, doneMacs).sendToTarget();
                    handler.sendEmptyMessage(21);
                }));
                break;
            default:
                break;
        }
    }

    /**
     * 处理体检结果
     *
     * @param itemId   项目id
     * @param result   详细结果
     * @param isNormal 状态结果
     * @param isLast   是否不再继续检测下一项
     */
    final void sendResult(int itemId, String result, boolean isNormal, boolean isLast) {
        // 13表示检测完成
        Message message = handler.obtainMessage(20, result);
        // The bundle carries is_ok for the row's normal or abnormal state, while obj carries the
        // display text.
        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean("is_ok", isNormal);
        message.arg1 = itemId;
        message.arg2 = 13;
        message.setData(resultBundle);
        message.sendToTarget();
        // Advances only during a continuous run; slave-router results pass isLast because their
        // callback ends the run.
        if (isChecking && !isLast) {
            checkNext(itemId);
        }
    }

    /**
     * 检测下一项体检项
     *
     * @param itemId 当前完成的体检项
     */
    private void checkNext(int itemId) {
        // Finds the first position holding itemId and starts the next position; for example, with
        // ids 0, 1, 2, 4, finishing id 2 starts position 3, which is id 4.
        for (int i = 0, size = checkItemIds.size(); i < size; i++) {
            if (checkItemIds.get(i) != itemId) {
                continue;
            }
            int next = i + 1;
            if (next < checkItemIds.size()) {
                startCheck(next);
                return;
            }
        }
        // Reached when the id is last or not in the list, so the run is marked done and message 21
        // follows.
        isChecking = false;
        // 所有体检项检测结束
        handler.sendEmptyMessage(21);
    }

    /**
     * 检测wifi模式
     */
    private void checkWifiMode() {
        // The country is read once before the request, so the callback uses the value from when
        // the check began.
        boolean isChinaCountry = App.isChinaCountry();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("start wifi mode check"));
        entity.builder = new WlanRadioBuilder();
        Entity.sendRequest(entity.builder, (model) -> {
            String content = mContext.getResources()
                    .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
            boolean result = true;
            if (model instanceof WlanRadioIoEntityModel && model.errorCode == 0) {
                int powerMode = ((WlanRadioIoEntityModel) model).getPowerMode();
                // Power mode 2 is the only value reported as normal; any other mode in a
                // successful reply gives the sleep-or-standby text and false, while a failed
                // request keeps the fail text with true.
                if (powerMode == 2) {
                    content = mContext.getResources().getString(isChinaCountry
                            ? R.string.wifimode_throughtwall : R.string.IDS_plugin_wifimode_max_mode);
                } else {
                    // 节能或者智反待机，都显示：节能或智反待机
                    content = mContext.getResources().getString(isChinaCountry
                            ? R.string.wifimode_sleep_or_standard : R.string.wifimode_sleep_or_standard_oversea);
                    result = false;
                }
            }
            sendResult(2, content, result, false);
        });
    }

    /**
     * 获取设备信息中的子路由列表，缓存中没有时向设备查询
     */
    private void checkDeviceInfo() {
        // A cached device-info model that has other info is used directly; a missing cache,
        // another type or no other info leads to a fresh request.
        BaseEntityModel deviceInfoModel = DeviceCacheUtils.getCachedModel("device-info");
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel)
                    DeviceCacheUtils.getCachedModel("device-info");
            if (deviceInfo != null && deviceInfo.getOther() != null) {
                checkSlaveRouters(deviceInfo.getOther());
                return;
            }
        }
        Entity deviceEntity = Entity.getInstance();
        deviceEntity.builder = new DeviceInfoBuilder();
        // A failed request, or a reply without other info, leaves routerMacs empty, so no message
        // 22 is posted.
        Entity.sendRequest(deviceEntity.builder, (model -> {
            if (model instanceof DeviceInfoEntityModel && model.errorCode == 0) {
                DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) model;
                if (deviceInfo.getOther() != null) {
                    checkSlaveRouters(deviceInfo.getOther());
                }
            }
        }));
    }

    /**
     * 记录子路由MAC，并根据在线设备列表获取子路由名称
     *
     * @param otherInfo 设备信息中的其他信息
     */
    private void checkSlaveRouters(DeviceInfoEntityModel.OtherInfo otherInfo) {
        // Without a slave MAC list nothing is recorded and no router names are posted.
        if (otherInfo == null || otherInfo.getPkgSlvMacList() == null
                || otherInfo.getPkgSlvMacList().isEmpty()) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("otherInfo package list data is null"));
            return;
        }
        List<DeviceInfoEntityModel.OtherInfo.MacList> slaveList = otherInfo.getPkgSlvMacList();
        for (DeviceInfoEntityModel.OtherInfo.MacList slaveRouterInfo : slaveList) {
            if (slaveRouterInfo != null) {
                // Each MAC starts with an empty name; a MAC listed twice keeps one key, so
                // routerMacs holds each MAC once.
                macNameMap.put(slaveRouterInfo.getMac(), "");
            }
        }
        // Reuses the host list cached by item 4, and only when no such model is cached does it
        // query the device.
        BaseEntityModel wlanHostInfoModel = DeviceCacheUtils.getCachedModel("host_info_active");
        if (wlanHostInfoModel instanceof WlanHostInfoIoEntityModel) {
            matchRouterNames(((WlanHostInfoIoEntityModel) wlanHostInfoModel).getWlanHostList());
            Logger3.writeLog(4, TAG, Logger3.joinArgs("checkRouterNameList size is ", routerNames.size()));
            if (!routerNames.isEmpty()) {
                // Message 22 carries the routerNames list itself and is sent only when at least
                // one router was recorded.
                handler.obtainMessage(22, routerNames).sendToTarget();
            }
            return;
        }
        // On failure matchRouterNames is not called, so routerMacs and routerNames stay empty and
        // no message 22 follows.
        entity.getWlanHostInfo((model) -> {
            if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoList =
                        ((WlanHostInfoIoEntityModel) model).getWlanHostList();
                matchRouterNames(wlanHostInfoList);
            }
            Logger3.writeLog(4, TAG, Logger3.joinArgs("checkRouterNameList size is ",
                    routerNames.size()));
            if (!routerNames.isEmpty()) {
                handler.obtainMessage(22, routerNames).sendToTarget();
            }
        });
    }

    /**
     * 用在线子路由的名称填充子路由MAC与名称的对应关系
     *
     * @param wlanHostInfoList 在线设备列表
     */
    private void matchRouterNames(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoList) {
        // With no host list the MACs are still recorded, each with an empty name.
        if (wlanHostInfoList == null || wlanHostInfoList.isEmpty()) {
            routerMacs.addAll(macNameMap.keySet());
            routerNames.addAll(macNameMap.values());
            return;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo : wlanHostInfoList) {
            // Only hosts flagged as slave are matched against the recorded MACs.
            if (wlanHostInfo == null || !wlanHostInfo.isSlave()) {
                continue;
            }
            for (String key : macNameMap.keySet()) {
                // A MAC key matches a host when MeshRouterUtils.isMacInRange accepts the key and
                // the host's MAC; empty keys are skipped.
                if (TextUtils.isEmpty(key) || !MeshRouterUtils.isMacInRange(key, wlanHostInfo.getMacAddress())) {
                    continue;
                }
                // The actual name wins over the host name; if both are empty the key keeps its
                // earlier value, and a later matching host overwrites an earlier one.
                if (!TextUtils.isEmpty(wlanHostInfo.getActualName())) {
                    macNameMap.put(key, wlanHostInfo.getActualName());
                } else if (!TextUtils.isEmpty(wlanHostInfo.getHostName())) {
                    macNameMap.put(key, wlanHostInfo.getHostName());
                }
            }
        }
        // Keys and values come from the same unchanged HashMap, so they iterate in the same order
        // and routerMacs.get(i) pairs with routerNames.get(i).
        routerMacs.addAll(macNameMap.keySet());
        routerNames.addAll(macNameMap.values());
    }

    /**
     * 将存储大小封转成GB or TB
     *
     * @param unitByte 存储大小
     * @return String 封转后字符串带GB or TB
     */
    static String formatSize(double unitByte) {
        // A value ChildAppUtil.isZero accepts returns a bare "0" with no unit.
        if (ChildAppUtil.isZero(unitByte)) {
            return "0";
        }
        // 单位GB
        double unitGB = unitByte / 1024.0;
        // The input is divided by 1024 once for GB and again for TB; for example, 2048 gives 2 GB,
        // shown as "2GB", and 1572864 gives 1.5 TB, shown as "1.5TB".
        String text;
        // Double.compare returns a sign value, so this holds only when unitGB is above 1024;
        // exactly 1024 stays in GB and shows as "1024GB".
        if (Double.compare(unitGB, 1024.0) > 1.0E-6F) {
            double unitTB = unitGB / 1024.0;
            // Two decimals with Locale.ROOT keep a dot as the separator, which trimTrailingZeros
            // relies on.
            text = trimTrailingZeros(String.format(Locale.ROOT, "%.2f", unitTB)) + "TB";
        } else {
            text = trimTrailingZeros(String.format(Locale.ROOT, "%.2f", unitGB)) + "GB";
        }
        return text;
    }

    /**
     * 去除末尾的0和小数点
     *
     * @param decimal 小数
     * @return 去除末尾的0和小数点后的字符串
     */
    private static String trimTrailingZeros(String decimal) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(decimal)) {
            return "";
        }
        String result = decimal;
        // Works on two-decimal text: "2.50" loses one zero to become "2.5", and "2.00" loses one
        // zero and then the remaining zero and the dot together to become "2".
        if ("0".equals(String.valueOf(result.charAt(result.length() - 1)))) {
            result = result.substring(0, result.length() - 1);
            if ("0".equals(String.valueOf(result.charAt(result.length() - 1)))) {
                result = result.substring(0, result.length() - 2);
            }
        }
        return result;
    }

    /**
     * 处理双网线路的连接状态检测结果
     *
     * @param model 多WAN信息
     */
    private void showWanResult(BaseEntityModel model) {
        // The fail text with true stays in place when the request fails or returns another model
        // type.
        String content = mContext.getResources()
                .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
        boolean result = true;
        if (model instanceof MutilWanInfoListModel && model.errorCode == 0) {
            MutilWanInfoListModel infoListModel = (MutilWanInfoListModel) model;
            List<MutilWanInfoModel> list = infoListModel.getList();
            boolean isMainWanNormal = false;
            boolean isSlaveWanNormal = false;
            if (list != null && !list.isEmpty()) {
                for (MutilWanInfoModel wanInfoModel : list) {
                    if (wanInfoModel != null && wanInfoModel.getWanLine() == 0) {
                        isMainWanNormal = "Connected".equalsIgnoreCase(wanInfoModel.getStatus());
                    } else if (wanInfoModel != null && wanInfoModel.getWanLine() == 1) {
                        isSlaveWanNormal = "Connected".equalsIgnoreCase(wanInfoModel.getStatus());
                    } else {
                        Logger3.writeLog(4, TAG, Logger3.joinArgs("other wanInfoModel and wanLine"));
                    }
                }
            }
            // Both lines up gives the smooth text; both down, which includes an empty or missing
            // list, gives the all-abnormal text and false.
            if (isMainWanNormal && isSlaveWanNormal) {
                content = mContext.getResources().getString(R.string.smooth_network);
                Logger3.writeLog(4, TAG, Logger3.joinArgs("Both brand are normal"));
            } else if (!isMainWanNormal && !isSlaveWanNormal) {
                content = mContext.getResources().getString(R.string.one_click_detect_router_network_all_wan_abnormal);
                result = false;
                Logger3.writeLog(4, TAG, Logger3.joinArgs("Both brand are disconnected"));
            } else {
                if (isMainWanNormal) {
                    content = String.format(Locale.ROOT, mContext.getResources().getString(
                            R.string.one_click_detect_router_network_main_wan_normal_new), 1);
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("Brand 1 is normal"));
                } else {
                    content = String.format(Locale.ROOT, mContext.getResources().getString(
                            R.string.one_click_detect_router_network_main_wan_normal_new), 2);
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("Brand 2 is normal"));
                }
            }
        }
        sendResult(0, content, result, false);
    }

    /**
     * 频道优化属性值拆分判断等优化动作
     *
     * @param frequencyBands    频率数据
     * @param curChannelNumData 当前信道数据
     * @return true表示当前信道数据为最大值
     */
    private static boolean isSameChannel(String frequencyBands, int curChannelNumData) {
        AbstractMap<Integer, Integer> map = new HashMap<>(10);
        String[] frequencyBandsArray = frequencyBands.split(",");
        // content keeps the running maximum of the parsed parts, and count supplies the next map
        // key.
        int content = 0;
        int count = 0;
        boolean needOptimized = false;
        for (String frequencyBand : frequencyBandsArray) {
            int channelNum = StringUtils3.parseStringNum(frequencyBand);
            if (content < channelNum) {
                content = channelNum;
            }
            count++;
            map.put(count, channelNum);
        }
        // Keys start at 1, so curChannelNumData acts as a 1-based position. 0 or any value
        // above the entry count leaves the result false. Example: "3,7,5" with channel 2 gives
        // {1:3, 2:7, 3:5}, max 7, entry 7, so true.
        if ((map.size() >= curChannelNumData) && (curChannelNumData >= 0)) {
            Integer channelData = map.get(curChannelNumData);
            // A tie counts: if other entries share the maximum, the chosen entry still matches it
            // and the result is true.
            needOptimized = channelData != null && (content == channelData);
            Logger3.logInfo(TAG, "channelData", content, "curChannelData", channelData);
        }
        return needOptimized;
    }

    /**
     * 处理单频段的信道检测结果
     *
     * @param state 信道状态
     */
    private void showChannelResult(int state) {
        String content;
        boolean result = true;
        // Status 10 or 0 gives the first bad text and 20 the second, both false; -2 gives the fail
        // text as normal, and every other value, including -1, gives the best-channel text.
        switch (state) {
            case 10:
            case 0:
                content = mContext.getResources().getString(
                        com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad1);
                result = false;
                break;
            case 20:
                content = mContext.getResources().getString(
                        com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad2);
                result = false;
                break;
            case -2:
                // 没有获取到频率质量
                content = mContext.getResources()
                        .getString(com.huawei.mw.plugin.inspection.R.string.check_fail_or_timeout);
                break;
            default:
                content = mContext.getString(
                        com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_best);
                break;
        }
        sendResult(3, content, result, false);
    }

    /**
     * 处理多频段的信道检测结果
     *
     * @param wifiStatusInfos 各频段的WiFi状态
     */
    private void showMultiChannelResult(List wifiStatusInfos) {
        int g24State = 0, g5State = 0;
        String content;
        boolean result;
        // Only an entry labelled "2.4GHz" sets the 2.4G status; every other non-null entry sets
        // the 5G status, so the last such entry wins.
        for (WifiStatusInfo statusInfo : (List<WifiStatusInfo>) wifiStatusInfos) {
            if (statusInfo == null) {
                continue;
            }
            if ("2.4GHz".equals(statusInfo.getFrequencyBand())) {
                g24State = statusInfo.getStatus();
            } else {
                g5State = statusInfo.getStatus();
            }
        }
        // The larger status decides; for example, 2.4G at 20 and 5G at 10 give state 20, and
        // because 2.4G is the larger, the text is the 2.4G prefix plus the second bad text.
        int state = g24State;
        if (g24State < g5State) {
            state = g5State;
        }
        Integer.valueOf(g5State);
        // A band prefix is added only when the statuses differ, naming the larger one; equal
        // statuses give the bare text. Both start at 0, so a list with no usable entries gives the
        // first bad text.
        switch (state) {
            case 10:
            case 0:
                if (g24State > g5State) {
                    content = mContext.getResources().getString(R.string.wifi_2_point_4_G)
                            + mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad1);
                } else if (g24State < g5State) {
                    content = mContext.getResources().getString(R.string.wifi_5_G)
                            + mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad1);
                } else {
                    content = mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad1);
                }
                result = false;
                break;
            case 20:
                if (g24State > g5State) {
                    content = mContext.getResources().getString(R.string.wifi_2_point_4_G)
                            + mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad2);
                } else if (g24State < g5State) {
                    content = mContext.getResources().getString(R.string.wifi_5_G)
                            + mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad2);
                } else {
                    content = mContext.getResources().getString(
                            com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_bad2);
                }
                result = false;
                break;
            // Any state other than 0, 10 or 20 counts as best, so 2.4G at 10 with 5G at 30 reports
            // the best text as normal.
            default:
                content = mContext.getString(
                        com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_channal_best);
                result = true;
                break;
        }
        sendResult(3, content, result, false);
    }

    /**
     * 根据组网信息逐个更新子路由的接入状态
     *
     * @param setupInfoList 组网信息列表
     */
    private void checkSetupInfoList(List<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> setupInfoList) {
        // content starts as the fail text, but every path below replaces it before sending.
        String content = mContext.getResources().getString(R.string.check_fail_or_timeout);
        boolean result;
        // The router at position i of routerMacs reports as item id i plus 6, matching the ids
        // addSlaveItems appends.
        for (int i = 0, size = routerMacs.size(); i < size; i++) {
            boolean isChecked = false;
            for (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel info : setupInfoList) {
                // Only the first setup entry whose MAC matches is used for each router.
                if (info == null || !MeshRouterUtils.isMacInRange(routerMacs.get(i), info.getMac())) {
                    continue;
                }
                isChecked = true;
                // A non-zero link status counts as linked; quality 8 or more is good and normal, 4
                // to 7 is average and below 4 is weak, the last two abnormal.
                if (info.getLinkStatus() != 0) {
                    if (info.getLinkQuality() >= 8) {
                        result = true;
                        content = mContext.getResources().getString(R.string.better_network_with_main_router);
                    } else if (info.getLinkQuality() >= 4) {
                        result = false;
                        content = mContext.getResources().getString(R.string.common_network_with_main_router);
                    } else {
                        result = false;
                        content = mContext.getResources().getString(R.string.weak_network_with_main_router);
                    }
                    sendResult(i + 6, content, result, true);
                    String mac = routerMacs.get(i);
                    if (!doneMacs.contains(mac)) {
                        doneMacs.add(mac);
                    }
                    // The used entry is removed so it cannot match a later router; the break right
                    // after stops the for-each from going on over the changed list, where a
                    // standard list iterator would throw ConcurrentModificationException.
                    setupInfoList.remove(info);
                } else {
                    content = mContext.getResources().getString(
                            R.string.IDS_plugin_optimize_ntwk_router_name_no_conn);
                    result = false;
                    sendResult(i + 6, content, result, true);
                    String mac = routerMacs.get(i);
                    if (!doneMacs.contains(mac)) {
                        doneMacs.add(mac);
                    }
                    setupInfoList.remove(info);
                }
                break;
            }
            // A router with no matching entry is reported as not connected.
            if (!isChecked) {
                String mac = routerMacs.get(i);
                if (!doneMacs.contains(mac)) {
                    doneMacs.add(mac);
                }
                content = mContext.getResources().getString(R.string.IDS_plugin_optimize_ntwk_router_name_no_conn);
                sendResult(i + 6, content, false, true);
            }
        }
    }

    /**
     * 展示存储检测结果
     *
     * @param usedSize  已用存储
     * @param totalSize 总存储
     * @param isSmbPath 是否按字节格式化存储大小
     */
    private void showStorageResult(String usedSize, String totalSize, boolean isSmbPath) {
        if (!TextUtils.isEmpty(usedSize) && !TextUtils.isEmpty(totalSize)) {
            // Unparseable strings become -1.
            double usedSizeGb = StringUtils3.parseDoubleOr(usedSize, -1.0);
            double totalSizeGb = StringUtils3.parseDoubleOr(totalSize, -1.0);
            boolean result = true;
            // Both values near zero mean no disk, sent as normal.
            if ((Math.abs(totalSizeGb) < 1.0E-6F) && (Math.abs(usedSizeGb) < 1.0E-6F)) {
                // 如果已用和总存储都为零 则直接认为无存储
                sendResult(5, mContext.getString(R.string.has_no_disk_current), true, false);
                return;
            }
            // Using 80 percent or more of the total is abnormal; for example, 850 used of 1000
            // gives false and 700 of 1000 gives true.
            if (usedSizeGb >= 0.8 * totalSizeGb) {
                result = false;
            }
            // The text shows free space, total minus used, next to the total; 700 used of 1000
            // shows 300 of 1000.
            double unUsedSize = totalSizeGb - usedSizeGb;
            String currentUse;
            String allCapacity;
            // isSmbPath picks ByteFormatUtil.formatBit, otherwise formatSize is used; runCheck
            // passes true.
            if (isSmbPath) {
                currentUse = ByteFormatUtil.formatBit(unUsedSize);
                allCapacity = ByteFormatUtil.formatBit(totalSizeGb);
            } else {
                currentUse = formatSize(unUsedSize);
                allCapacity = formatSize(totalSizeGb);
            }
            sendResult(5, mContext.getString(
                    com.huawei.mw.plugin.inspection.R.string.IDS_plugin_examine_inspection_disk,
                    currentUse, allCapacity), result, false);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("storage check end"));
        }
    }
}
