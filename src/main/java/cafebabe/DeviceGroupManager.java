/*
 * Keeps one shared copy of the home page's group list, groupBeans, and answers position lookups on
 * it: which device sits at a group and index, how many devices a group holds and how wide its cell
 * is. New data arrives through setGroups or setGroupsBeans, which first carry cleared new-device
 * flags over from the old list and then rebuild deviceIdMap. A device click either opens another
 * app for the infrared entry, or fetches the device entity asynchronously and posts it to
 * DeviceClickHandler's message handler with code 1; a switch click posts code 11. Fields are
 * public and changed without locking, so every caller works on the same lists.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.activity.OfflineHelpActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管理类
 *
 */
public class DeviceGroupManager {

    public static final String TAG = DeviceGroupManager.class.getSimpleName();

    private static volatile DeviceGroupManager sInstance;

    private static final Object LOCK = new Object();

    /**
     * 设备中心接口调用的耗时
     */
    private static long sGetEntityStartTime;
    /**
     * Start times and elapsed milliseconds for the switch-click report; they are static, so each
     * onItemSwitchClick overwrites the values of the one before.
     */
    private static int mControlElapsed = 0;
    private static long sControlStartTime;

    /**
     * 分组名称
     */
    public String mGroupName;

    public List<DeviceNodeTable> deviceNodes = new ArrayList<>(16);

    /**
     * 设备ID与设备的映射
     */
    public Map<String, DeviceNodeTable> deviceIdMap = new HashMap<>(10);

    /**
     * 分组列表
     */
    public ArrayList<GroupBean> groupBeans = new ArrayList<>(16);

    /**
     * 每一页显示的设备数量
     */
    public int mEachPageItemCount = 9;

    private static int mEntityElapsed;

    /**
     * Runs on the main looper. It acts only on what 1 with a ResultCallback in obj and a data
     * bundle; anything else is dropped. The bundle keys must match the ones DeviceResultCallback
     * writes.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Object obj = msg.obj;
            if (!(obj instanceof ResultCallback)) {
                return;
            }
            ResultCallback callback20 = (ResultCallback) obj;
            // The callback always gets error code 0, with the text read from "getSingleEntityMsg"
            // and the payload from "getSingleEntity".
            if (msg.what != 1 || callback20 == null || msg.getData() == null) {
                return;
            }
            callback20.onResult(0, msg.getData().getString("getSingleEntityMsg"),
                    msg.getData().getSerializable("getSingleEntity"));
        }
    };

    private DeviceGroupManager() {
        // Private constructor, singleton mode.
    }

    /**
     * getInstance
     *
     * @return DeviceGroupManager.
     */
    public static DeviceGroupManager getInstance() {
        // The unlocked check skips LOCK after the first call; the second check inside stops two
        // threads that both saw null from building two instances; volatile makes the finished
        // object visible to other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceGroupManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 查找设备是否存在，如果存在返回该设备信息
     *
     * @param deviceId 设备Id
     * @return 当前设备信息
     */
    public final DeviceNodeTable findDeviceById(String deviceId) {
        // A non-group entry is matched only by its first device, a group by any of its devices;
        // the first match in list order wins and null means no match. Example: a single "a" and a
        // group [b, c] with id "c" returns node c.
        for (GroupBean i : groupBeans) {
            if (i == null) {
                continue;
            }
            List<DeviceNodeTable> deviceItem = i.getDeviceList();
            if (i.isGroup() == false && deviceItem != null && deviceItem.isEmpty() == false
                    && TextUtils.equals(deviceId, deviceItem.get(0).getId())) {
                return deviceItem.get(0);
            } else if (i.isGroup()) {
                if (deviceItem == null) {
                    continue;
                }

                for (DeviceNodeTable nodeTable : deviceItem) {
                    if (nodeTable == null) {
                        continue;
                    }
                    if (TextUtils.equals(deviceId, nodeTable.getId())) {
                        return nodeTable;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 批量更新当前分组列表的名称
     *
     * @param selectDeviceList 选择设备列表
     * @param groupName 分组名称
     */
    public final void modifyDeviceGroup(List<DeviceNodeTable> selectDeviceList, String groupName) {
        if (selectDeviceList == null || selectDeviceList.size() <= 0) {
            Logger.printError(true, TAG, "modifyDeviceGroup the list is null or size is 0");
            return;
        }
        // This local map shadows the deviceIdMap field, which is left unchanged; its values are
        // the same node objects held in groupBeans, so renaming them changes the listed devices.
        Map<String, DeviceNodeTable> deviceIdMap = DeviceListUtils.buildDeviceIdMap(groupBeans);

        ArrayList<String> deviceIds = new ArrayList<>(10);
        for (DeviceNodeTable node : selectDeviceList) {
            if (node == null) {
                continue;
            }
            String deviceId = node.getId();
            // Each id is queued for the database update even when no listed node has it.
            deviceIds.add(deviceId);
            if (deviceIdMap.containsKey(deviceId)) {
                DeviceNodeTable existNode = deviceIdMap.get(deviceId);
                if (existNode != null) {
                    existNode.setGroupName(groupName);
                }
            }
        }
        // 更新数据库分组名称
        DataBaseApi.batchUpdateDeviceGroupName(deviceIds, groupName);
    }

    /**
     * 获取对应的分组下的position的实例化对象
     *
     * @param groupIndex 分组列表滚动的位置index
     * @param index 设备列表滚动的位置index
     * @return 分组列表
     */
    public final DeviceNodeTable getDeviceAt(int groupIndex, int index) {
        // 获取分组列表长度
        int groupCount = groupBeans.size();
        // Negative or past-the-end group indexes give null.
        if (groupIndex < 0 || groupIndex >= groupCount) {
            return null;
        }
        // 获取此时相对应的分组列表
        GroupBean deviceBean = groupBeans.get(groupIndex);
        // 获取此时相对应的设备列表
        List<DeviceNodeTable> deviceNodeTables = deviceBean.getDeviceList();
        // 获取此时设备列表的长度
        int deviceNodeCount = deviceNodeTables.size();
        // Index -1 asks for the group's own node rather than a member. Example: with three
        // devices, index 2 gives the third, index 3 gives null and -1 gives the group node.
        if (index == -1) {
            return deviceBean.getDeviceNodeTable();
        } else if (index >= 0 && index < deviceNodeCount) {
            return deviceNodeTables.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取对应分组下的设备数量
     *
     * @param groupPosition 滚动位置index
     * @return 所有设备列表或分组列表总数
     */
    public final int getDeviceCount(int groupPosition) {
        int size = groupBeans.size();
        // Out of range, a null group or a null device list all count as 0 devices.
        if (size <= groupPosition || groupPosition < 0) {
            return 0;
        }
        GroupBean groupBean = groupBeans.get(groupPosition);
        List<DeviceNodeTable> deviceNodeTableList = null;
        if (groupBean != null) {
            deviceNodeTableList = groupBean.getDeviceList();
        }
        if (deviceNodeTableList == null) {
            return 0;
        } else {
            return deviceNodeTableList.size();
        }
    }

    /**
     * 获取当前设备列表或分组列表所占用的宽度
     *
     * @param groupPosition 滚动位置数
     * @return 宽度
     */
    public final int getItemSpan(int groupPosition) {
        // Positions past the end get span 1. Example: a group of 3 devices spans 2, a single
        // device or an empty group spans 1.
        if (groupBeans.size() <= groupPosition) {
            return 1;
        }
        GroupBean deviceBean = groupBeans.get(groupPosition);
        if (deviceBean != null) {
            // 当前分组列表，如果设备数大于1，则占两个空间
            if (deviceBean.getDeviceList().size() > 1) {
                return 2;
            } else {
                return 1;
            }
        }
        return 1;
    }

    /**
     * 设备的功能区域点击事件
     *
     * @param nodeTable 设备的具体信息
     */
    public final void onItemControlClick(DeviceNodeTable nodeTable) {
        if (nodeTable == null) {
            Logger.printError(true, TAG, "onItemControlClick the deviceNodeTable is null");
            return;
        }
        // 判断是否是红外遥控器
        if (TextUtils.equals(nodeTable.getId(), "infrared")) {
            if (BaseUtil.getAppContext().getPackageManager() != null) {
                Intent intent = BaseUtil.getAppContext().getPackageManager()
                    .getLaunchIntentForPackage("com.huawei.android.remotecontroller");
                // getLaunchIntentForPackage returns null when the package is missing or has no
                // launch activity, which leads to the fallbacks below.
                if (intent != null) {
                    Object[] logMsgs = {"BI goInfraredPage"};
                    Logger.writeLogFile(TAG, Logger.join(logMsgs, "|"));
                    Logger.writeLog(TAG, logMsgs);
                    DeviceReportHelper.initAnalytics(BaseUtil.getAppContext());
                    // 跳转到红外遥控器
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseUtil.getAppContext().startActivity(intent);
                } else {
                    // With no launch intent but the checker reporting the controller installed,
                    // the offline help page opens; otherwise only a short toast is shown.
                    if (PackageChecker.getInstance().hasRemoteControllerInstalled()) {
                        // 显示离线帮助页面
                        Intent offlineHelpIntent = new Intent();
                        offlineHelpIntent.setClassName(
                                BaseUtil.getPackageName(), OfflineHelpActivity.class.getName());
                        offlineHelpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseUtil.getAppContext().startActivity(offlineHelpIntent);
                    } else {
                        // 显示toast提示
                        ToastUtil.showShortToastById(R.string.homecommon_sdk_offline_help_toast);
                    }
                }
            }
        } else {
            // 调用设备控制
            CommControl.getInstance().getSingleHilinkDeviceEntityById(nodeTable.getId(),
                new ResultCallback20() {
                    @Override
                    public void onResult(int errCode,  String errMsg, @Nullable Object object) {
                        Object[] logMsgs = {"getSingleHilinkDeviceEntityById errCode = ", errCode};
                        Logger.writeLogFile(TAG, Logger.join(logMsgs, "|"));
                        Logger.writeLog(TAG, logMsgs);

                        // Codes 10002, 10004 and 10007 end silently; any other non-zero code shows
                        // the device-not-exist toast.
                        switch (errCode) {
                            case 10002:
                            case 10004:
                            case 10007:
                                return;
                            default:
                                break;
                        }
                        if (errCode != 0) {
                            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                            return;
                        }
                        // Only a HiLinkDeviceEntity payload goes on; a success carrying any other
                        // object does nothing.
                        if (object instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity entity = (HiLinkDeviceEntity)object;
                            DeviceClickHandler clickHandler = DeviceClickHandler.getInstance();
                            String currentDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
                            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                            // The local flag is set on the entity before posting, since the
                            // message carries that same entity object.
                            updateDeviceLocalState(entity, currentDeviceId,
                                    deviceInfo != null ? deviceInfo.getDeviceType() : "");
                            // 发送给DeviceClickHandler处理
                            Message message = clickHandler.messageHandler.obtainMessage(1);
                            message.obj = entity;
                            message.arg1 = 0;
                            // removeMessages(1) runs before sendMessage, so it drops only older
                            // pending code-1 messages, not this one; quick repeated clicks leave
                            // just the latest entity queued.
                            clickHandler.messageHandler.removeMessages(1);
                            clickHandler.messageHandler.sendMessage(message);
                            // ClickTask runs on TaskExecutor5 alongside the posted message.
                            TaskExecutor5.execute(new DeviceClickHandler.ClickTask(clickHandler));
                        }
                    }
                });
        }
    }

    /**
     * 设备的滑动开关点击事件
     *
     * @param entity 设备的详情页信息
     * @param nodeTable 设备信息
     */
    public final void onItemSwitchClick(HiLinkDeviceEntity entity, DeviceNodeTable nodeTable) {
        Logger.info(TAG, "Device Control the start time");
        // A null entity is logged and nothing is sent or reported.
        if (entity == null) {
            Logger.printError(true, TAG, "onItemSwitchClick entity is null");
            return;
        }
        // Both timers start here and stop right after sendMessage, so the reported time covers
        // only building and queuing the message, not the device's reply.
        sGetEntityStartTime = System.currentTimeMillis();
        sControlStartTime = System.currentTimeMillis();
        DeviceClickHandler clickHandler = DeviceClickHandler.getInstance();
        // action:请求设备失败后执行的操作
        ActionCallback action = new ActionCallback() {
            @Override
            public void onAction() {
                ToastUtil.showShortToastById(R.string.device_control_fail);

                // Runs from the message path: after the failure toast it writes control status 0
                // for this device in the last home, keeping its fast-switch status; if no device
                // row is found nothing is written.
                String lastHomeId = DataBaseApi.getInternalStorage("last_id");
                DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(lastHomeId, "", entity.getDeviceId());
                if (singleDevice != null) {
                    DataBaseApi.setDeviceControlStatus(lastHomeId, singleDevice.getHomeId(),
                            entity.getDeviceId(), 0, singleDevice.getFastSwitchStatus());
                }
            }
        };

        // 发送给DeviceClickHandler处理
        Message message = clickHandler.messageHandler.obtainMessage(11);
        message.obj = action;
        message.arg1 = 0;
        Bundle bundle = new Bundle();
        bundle.putSerializable("entityKey", entity);
        message.setData(bundle);
        clickHandler.messageHandler.sendMessage(message);
        mEntityElapsed = ObjectConverter.longToInt(System.currentTimeMillis() - sGetEntityStartTime);
        mControlElapsed = ObjectConverter.longToInt(System.currentTimeMillis() - sControlStartTime);
        // Light status 1 or 2 is reported as "close_dev", any other value as "open_dev", both with
        // result "0" and the entity elapsed time.
        if (nodeTable.getLightStatus() == 1
                || nodeTable.getLightStatus() == 2) {
            final String closeBonusStatusLight = "close_dev";
            BiEventReporter2.reportManageDeviceResult(
                BiEventReporter2.buildCommonMap(closeBonusStatusLight, "0", mEntityElapsed), entity);
        } else {
            final String openBonusStatusLight = "open_dev";
            BiEventReporter2.reportManageDeviceResult(
                BiEventReporter2.buildCommonMap(openBonusStatusLight, "0", mEntityElapsed), entity);
        }
    }

    /**
     * 同步更新分组数据
     *
     */
    public final void syncGroups() {
        // A shallow copy, so later changes to groupBeans do not change the list handed to
        // updateGroupList.
        ArrayList<GroupBean> groupBeans = new ArrayList<>(10);
        groupBeans.addAll(this.groupBeans);
        // The callback ignores the result, so a failed update leaves no trace here.
        CommControl.getInstance().updateGroupList(groupBeans, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object object) {
                // 结果无需处理
            }
        });
    }

    /**
     * 设置分组列表数据
     *
     * @param beanList 分组列表的数据
     */
    public final void setGroups(List<GroupBean> beanList) {
        setGroupsBeans(beanList);
    }

    /**
     * 该方法，改变分组列表的数据和设备列表的数据，不对界面进行操作
     *
     * @param beans 分组列表的数据
     */
    public final void setGroupsBeans(List<GroupBean> beans) {
        // updateNewFlag must run before clear because it reads the old list through getDeviceMap;
        // after clearing, no old flags would be left to carry over.
        updateNewFlag(beans);
        groupBeans.clear();
        deviceIdMap.clear();
        // A null list still leaves both groupBeans and deviceIdMap empty.
        if (beans == null) {
            Logger.printError(true, TAG, "setGroupsBeans the bean is null");
            return;
        }
        // The incoming list itself is not kept; its elements are copied into the existing
        // groupBeans, so references to that list stay valid.
        groupBeans.addAll(beans);
        for (GroupBean groupBean : beans) {
            if (groupBean == null) {
                continue;
            }
            for (DeviceNodeTable node : groupBean.getDeviceList()) {
                if (node == null) {
                    continue;
                }
                // If two nodes share an id, the later one in list order replaces the earlier in
                // the map.
                deviceIdMap.put(node.getId(), node);
            }
        }
    }

    /**
     * 将设备新添加标记同步到新列表
     *
     * @param newBeanList 分组列表
     */
    private void updateNewFlag(List<GroupBean> newBeanList) {
        if (newBeanList == null) {
            Logger.printError(true, TAG, "updateNewFlag the newBeanList is null");
            return;
        }
        Map<String, DeviceNodeTable> deviceMap = getDeviceMap();
        for (GroupBean newBean : newBeanList) {
            if (newBean == null) {
                Logger.printError(true, TAG, "updateNewFlag the newBean is null");
                continue;
            }
            for (DeviceNodeTable node : newBean.getDeviceList()) {
                if (node == null) {
                    Logger.printError(true, TAG, "updateNewFlag the nodeTable is null");
                    continue;
                }
                String deviceId = node.getId();
                // The flag is only ever cleared. Example: old "a" not new and incoming "a" new
                // gives not new; a device missing from the old list, or still new there, keeps its
                // incoming value.
                if (deviceMap.containsKey(deviceId)) {
                    DeviceNodeTable existNode = deviceMap.get(deviceId);
                    if (!existNode.isNewDevice()) {
                        node.setIsNewDevice(false);
                    }
                }
            }
        }
    }

    /**
     * 获取设备ID和设备对象映射信息
     *
     * @return map
     */
    public final Map<String, DeviceNodeTable> getDeviceMap() {
        // As in setGroupsBeans, a later node with the same id replaces an earlier one.
        Map<String, DeviceNodeTable> map = new HashMap<>(16);
        for (GroupBean groupBean : groupBeans) {
            if (groupBean == null || groupBean.getDeviceList() == null) {
                continue;
            }
            for (DeviceNodeTable nodeTable : groupBean.getDeviceList()) {
                if (nodeTable == null) {
                    continue;
                }
                map.put(nodeTable.getId(), nodeTable);
            }
        }
        return map;
    }

    /**
     * 判断当前分组是否可以编辑
     *
     * @param groupIndex 当前分组号
     * @return boolean
     */
    public final boolean isGroupEditable(int groupIndex) {
        GroupBean bean = null;
        if (groupIndex >= 0 && groupIndex < groupBeans.size()) {
            bean = groupBeans.get(groupIndex);
        }

        // Starts false, so an out-of-range index or a null group is not editable; an existing
        // group starts true and any single non-editable device turns it false, while an empty
        // group stays editable.
        boolean isGrouoEditable = false;
        // 分组里的设备，存在一个以上不支持编辑的，即认为整个分组不可编辑
        if (bean != null) {
            isGrouoEditable = true;
            for (DeviceNodeTable bone : bean.getDeviceList()) {
                if (bone == null) {
                    continue;
                }
                if (!bone.isCanEdit()) {
                    isGrouoEditable = false;
                }
            }
        }

        return isGrouoEditable;
    }

    /**
     * resetSelectPosition
     *
     * @param context context
     */
    public final void resetSelectPosition(Context context) {
        // 获取屏幕宽度
        int screenWidth = ScreenLayoutUtils.getScreenWidth(context);
        // 如果屏幕宽度大于等于470
        if (screenWidth >= 470) {
            // 一页十二个
            mEachPageItemCount = 12;
        } else {
            // 一页九个
            mEachPageItemCount = 9;
        }
        final String msgLog = "resetSelectPosition mEachPageItemCount = ";
        Object[] logMsgs = {msgLog, mEachPageItemCount};
        Logger.writeLogFile(TAG, Logger.join(logMsgs, "|"));
        Logger.writeLog(TAG, logMsgs);
    }

    /**
     * 在线的061类型设备，根据是否为当前设备或本地设备更新本地标记
     *
     * @param entity 设备详情
     * @param currentDeviceId 当前设备ID
     * @param deviceType 设备类型
     */
    private static void updateDeviceLocalState(HiLinkDeviceEntity entity, String currentDeviceId, String deviceType) {
        // Only online entities, in any letter case, whose device type is "061" are touched; all
        // others keep their isLocal value.
        if (entity != null && "online".equalsIgnoreCase(entity.getStatus()) && TextUtils.equals("061", deviceType)) {
            Device device = entity.getDevice();
            if (device != null) {
                // The entity counts as current only when the stored id is non-empty, equals its id
                // and the connect type is not -1; it is marked local if it is current or reports
                // itself local.
                boolean isCurrentDevice = !TextUtils.isEmpty(currentDeviceId)
                        && TextUtils.equals(currentDeviceId, entity.getDeviceId())
                        && DataBaseApi.getConnectType() != -1;
                boolean isLocalDevice = entity.getIsLocalDevice();
                if (!isCurrentDevice && !isLocalDevice) {
                    device.setIsLocal(false);
                } else {
                    device.setIsLocal(true);
                }
            }
        }
    }

    /**
     * 用来存放每个设备被选择时的位置和选择状态
     */
    public static final class ItemPosition {
        /**
         * 是否被选择,默认为未选择
         */
        public boolean selected = false;

        /**
         * 行
         */
        public int row;

        /**
         * 列
         */
        public int column;

        public ItemPosition(int row, int column, boolean selected) {
            this.row = row;
            this.column = column;
            this.selected = selected;
        }
    }
}
