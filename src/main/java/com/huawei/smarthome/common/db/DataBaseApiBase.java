/*
 * Static helpers that read and write the local device, home, room, member and rule tables through
 * their manager classes. Device writes post a DEVICE_CHAGE message on EventCenter so subscribers
 * can refresh. Single-device upserts merge the incoming row with the stored row, and batch callers
 * pass notify=false so that one message goes out per batch. Some paths run room names or device
 * ids through a fuzzyData method, found reflectively via ClassResolver, and rethrow its failures
 * unchecked through sneakyThrow.
 */
package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.ClassResolver;
import cafebabe.CollectionUtil;
import cafebabe.EventCenter;
import cafebabe.LogUtil;
import cafebabe.PhoneFeatureUtil;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数据库数据操作基类
 *
 */
public class DataBaseApiBase
{
    /**
     * The class's simple name serves as the tag for every LogUtil call here.
     */
    private static final String TAG = DataBaseApiBase.class.getSimpleName();

    /**
     * 雨燕带登录功能产品，与APP连接方式
     */
    public static final int SCRAM_CAP_LOGIN_NORMAL = 0;
    /**
     * 智慧家庭登录
     */
    public static final int SCRAM_CAP_LOGIN_SMART = 1;

    /**
     * 雨燕带登录功能是否显示过过
     */
    public static final String IS_LOGIN_SHOWN = "overseacloud_logincard_show";

    /**
     * 家庭所在城市location
     */
    public static final String HOME_CITY = "home_log_city";

    /**
     * 家庭所在城市
     */
    public static final String HOME_LOCATION = "home_location";

    /**
     * 家庭环境信息
     */
    public static final String HOME_ENV_LOCATION = "home_env_location_value";

    /**
     * 家庭空气质量
     */
    public static final String HOME_ENV_AIR_QUALITY = "home_air_quality_value";

    /**
     * A device id of exactly this length counts as MOC in isMocDevice; "abcd" passes, while "abc"
     * and "abcde" do not.
     */
    private static final int MOC_DEVICE_ID_LENGTH = 4;
    /**
     * getHomeMbbLocalDevice keeps only ids that start with this prefix.
     */
    private static final String DEVICE_ID_PREFIX = "local-card-";

    /**
     * 事件管理类
     *
     */
    public static final class Event
    {
        /**
         * 设备消息
         */
        public static final String DEVICE_CHAGE = "DataBaseApi_Device_Change";

        /**
         * 手动规则消息
         */
        public static final String RULE_CHAGE = "DataBaseApi_HandRule_Change";

        /**
         * 家庭消息
         */
        public static final String HOME_CHAGE = "DataBaseApi_Home_Change";

        public static final String RULES_INSERT_DB_SUCCESS = "DataBaseApi_Rules_Insert_DB_Success";

        public static final String OUTDOOR_CPE_CHECK_SUCCESS_SESSION = "outdoor_cpe_check_success_session";
        public static final String OUTDOOR_CPE_CHECK_SUCCESS_TOKEN = "outdoor_cpe_check_success_token";
        public static final String OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG = "outdoor_cpe_check_success_has_config";
        public static final String OUTDOOR_CPE_CHECK_FAIL = "outdoor_cpe_check_fail";
    }

    /**
     * 获取指定设备信息
     *
     * @param deviceId String
     * @return DeviceInfoTable
     */
    public static DeviceInfoTable getSingleDevice(String deviceId)
    {
        // Null and "" both return null here, so a blank id never reaches DeviceInfoManager.
        if (TextUtils.isEmpty(deviceId))
        {
            return null;
        }
        // Looks the device up by id alone, with no user, home or share filter.
        return DeviceInfoManager.getDevice(deviceId);
    }

    /**
     * 获取homeinfo的信息
     *
     * @return ArrayList<HomeInfoTable>
     */
    public static ArrayList<HomeInfoTable> getHomeInfo()
    {
        // The user id comes from internal storage under "last_id" and may be empty;
        // HomeInfoManager gets it unchanged.
        String userId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<HomeInfoTable> homeInfo = HomeInfoManager.get(userId);
        // Null becomes an empty list, so callers can iterate without a null check.
        return homeInfo == null ? new ArrayList<HomeInfoTable>(0) : homeInfo;
    }

    /**
     * 获取设备所属家庭
     *
     * @param deviceId 设备id
     * @return 家庭id
     */
    public static String getDeviceHomeId(String deviceId)
    {
        // A blank id skips the device lookup and goes straight to the current home id.
        if (!TextUtils.isEmpty(deviceId))
        {
            // A known device answers with its own home id, which may differ from the currently
            // selected home.
            DeviceInfoTable deviceInfoTable = getSingleDevice(deviceId);
            if (deviceInfoTable != null)
            {
                return deviceInfoTable.getHomeId();
            }
        }
        // Fallback when the id is blank or no stored device matches it: the current home id, read
        // before the reflective call.
        String homeId = DataBaseApi.getCurrentHomeId();

        // 通过反射调用fuzzyData处理设备id
        try
        {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, new Object[] {deviceId});
        }
        catch (Throwable e)
        {
            // Reflection wraps failures thrown by the target (InvocationTargetException), so the
            // wrapped cause is rethrown when there is one; otherwise the reflection error itself
            // is rethrown.
            Throwable cause = e.getCause();
            // sneakyThrow always throws; writing "throw" in front only tells the compiler that
            // this path ends here.
            throw sneakyThrow(cause != null ? cause : e);
        }
        // fuzzyData's return value is dropped, so the result is always the home id read above.
        return homeId;
    }

    /**
     * 获取roominfo的信息
     *
     * @return ArrayList<RoomInfoTable>
     */
    public static ArrayList<RoomInfoTable> getRoomInfo()
    {
        return RoomInfoManager.get();
    }

    /**
     * 根据RoomName获取房间信息
     *
     * @param roomName String
     * @return RoomInfoTable
     */
    public static RoomInfoTable getRoomInfoByName(String roomName)
    {
        // Returns null when the room name, user id or current home id is empty, because the room
        // lookup needs all three.
        if (TextUtils.isEmpty(roomName))
        {
            return null;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId))
        {
            return null;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId))
        {
            return null;
        }
        return RoomInfoManager.getRoomInfoTableByName(userId, homeId, roomName);
    }

    /**
     * 获取所有规则信息
     *
     * @return ArrayList<RuleInfoTable>
     */
    public static ArrayList<RuleInfoTable> getAllRuleInfos()
    {
        // -1 applies no type filter, so IFTTT rules and scenes both come back.
        return getAllRuleInfos(-1);
    }

    /**
     * 获取所有IFTTT规则信息
     *
     * @return ArrayList<RuleInfoTable>
     */
    public static ArrayList<RuleInfoTable> getAllIftttInfos()
    {
        // Type 0 selects IFTTT rules.
        return getAllRuleInfos(0);
    }

    /**
     * 获取所有场景信息
     *
     * @return ArrayList<RuleInfoTable>
     */
    public static ArrayList<RuleInfoTable> getAllSceneInfos()
    {
        // Type 1 selects scenes.
        return getAllRuleInfos(1);
    }

    /**
     * 删除homeId为moc的设备信息
     *
     * @return 删除结果
     */
    public static int clearDeviceNodeTable()
    {
        // Deletes the rows whose home id is the literal "moc" and returns the manager's result
        // unchanged.
        int result = DeviceInfoManager.deleteByHomeId("moc");

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
        // The change message is posted before returning, even when no row was deleted.
        return result;
    }

    /**
     * 判断手机是否支持红外
     *
     * @return true 支持红外
     */
    public static boolean isPhoneHasInfared()
    {
        // init runs on every call, ahead of both feature checks.
        PhoneFeatureUtil.init();
        if (PhoneFeatureUtil.hasInfrared())
        {
            // Hardware infrared is enough; the installed-app check is only a fallback.
            return true;
        }
        // A phone without an infrared sensor still counts as supported when this remote-controller
        // app package is installed.
        if (PhoneFeatureUtil.isAppInstalled("com.huawei.android.remotecontroller"))
        {
            return true;
        }
        return false;
    }

    /**
     * 获取home下主用户添加的设备
     *
     * @param homeId String
     * @return int
     */
    public static int getOwnerDeviceCount(String homeId)
    {
        if (TextUtils.isEmpty(homeId))
        {
            // -1 marks an invalid home id, so callers can tell it apart from a real count of 0.
            return -1;
        }
        // A new manager instance is created per call because getOwnerDeviceCount is an instance
        // method.
        DeviceInfoManager manager = new DeviceInfoManager();
        return manager.getOwnerDeviceCount(homeId);
    }

    /**
     * 获取成员数量
     *
     * @param homeId String
     * @param userId String
     * @return int
     */
    public static int getMemberCount(String homeId, String userId)
    {
        if (TextUtils.isEmpty(homeId))
        {
            // Both ids are required; either one blank gives -1 rather than 0.
            return -1;
        }
        if (TextUtils.isEmpty(userId))
        {
            return -1;
        }
        MemberInfoManager memberInfoManager = new MemberInfoManager();
        return memberInfoManager.getMembersCount(homeId, userId);
    }

    /**
     * 判断是否为MOC设备
     *
     * @param deviceId 设备id
     * @return true MOC设备
     */
    public static boolean isMocDevice(String deviceId)
    {
        // Only the length is checked, not the characters, and null is never MOC.
        return deviceId != null && deviceId.length() == MOC_DEVICE_ID_LENGTH;
    }

    /**
     * 批量更新设备
     *
     * @param deviceInfoTables List<DeviceInfoTable>
     */
    public static void batchUpdateDevices(List<DeviceInfoTable> deviceInfoTables)
    {
        if (deviceInfoTables == null)
        {
            // Null and empty lists return early, and no change message is posted.
            return;
        }
        if (deviceInfoTables.isEmpty())
        {
            return;
        }

        int size = deviceInfoTables.size();
        for (int i = 0; i < size; i++)
        {
            DeviceInfoTable deviceInfoTable = deviceInfoTables.get(i);
            if (deviceInfoTable == null)
            {
                // Null entries are skipped, so the other devices in the batch are still written.
                continue;
            }
            // notify=false holds back the per-device message; one DEVICE_CHAGE is posted after the
            // loop for the whole batch.
            updateSingleDevice(deviceInfoTable, false);
        }

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
    }

    /**
     * 更新单个设备
     *
     * @param deviceInfoTable DeviceInfoTable
     */
    public static void updateSingleDevice(DeviceInfoTable deviceInfoTable)
    {
        if (deviceInfoTable == null)
        {
            // The check is repeated here so the public one-argument call returns quietly on null.
            return;
        }
        // A single update always notifies subscribers.
        updateSingleDevice(deviceInfoTable, true);
    }

    /**
     * 更新单个设备
     *
     * @param deviceInfoTable DeviceInfoTable
     * @param notify          是否需要发送通知
     */
    public static void updateSingleDevice(DeviceInfoTable deviceInfoTable, boolean notify)
    {
        if (deviceInfoTable == null)
        {
            return;
        }
        // The stored row is found by the full key (user, home, device id, shared flag); a device
        // with the same id under another home or share state counts as new.
        DeviceInfoTable oldTale = DeviceInfoManager.get(deviceInfoTable.getUserId(), deviceInfoTable.getHomeId(),
            deviceInfoTable.getDeviceId(), deviceInfoTable.getIsShared());
        if (oldTale != null)
        {
            // The stored timestamp is kept, so an update never moves the time set when the row was
            // first inserted.
            deviceInfoTable.setTimestamp(oldTale.getTimestamp());
            String localRoomName = oldTale.getLocalRoomName();

            // 通过反射调用fuzzyData处理房间名后再打印
            Object fuzzyOldRoomName;
            try
            {
                // Room names pass through fuzzyData before logging; failures are unwrapped and
                // rethrown as at the home-id lookup.
                fuzzyOldRoomName = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {localRoomName});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Object fuzzyNewRoomName;
            try
            {
                fuzzyNewRoomName = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {deviceInfoTable.getLocalRoomName()});
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Object[] roomLog = {"updateSingleDevice() localRoomName = ", fuzzyOldRoomName, ", roomName = ",
                fuzzyNewRoomName};

            LogUtil.record(TAG, LogUtil.join(roomLog, "|"));
            LogUtil.debug(TAG, roomLog);

            // An empty incoming room name keeps the stored one: stored "Kitchen" with incoming ""
            // saves "Kitchen", while incoming "Bed" saves "Bed".
            if (TextUtils.isEmpty(deviceInfoTable.getLocalRoomName()) && !TextUtils.isEmpty(localRoomName))
            {
                deviceInfoTable.setLocalRoomName(localRoomName);
            }
            String localStatus = oldTale.getLocalStatus();

            // Local status values are logged as they are, without the fuzzyData step used for room
            // names.
            Object[] statusLog = {"updateSingleDevice() old localStatus = ", localStatus, ", new status = ",
                deviceInfoTable.getLocalStatus()};

            LogUtil.record(TAG, LogUtil.join(statusLog, "|"));
            LogUtil.debug(TAG, statusLog);
            // Local status is merged the same way: an empty incoming status keeps the stored
            // value.
            if (TextUtils.isEmpty(deviceInfoTable.getLocalStatus()) && !TextUtils.isEmpty(localStatus))
            {
                deviceInfoTable.setLocalStatus(localStatus);
            }
            // The merged row replaces the stored row.
            DeviceInfoManager.update(deviceInfoTable);
        }
        else
        {
            // A new row gets the current time and control status 0; the merge above does not reset
            // control status.
            deviceInfoTable.setTimestamp(System.currentTimeMillis());
            deviceInfoTable.setControlStatus(0);
            DeviceInfoManager.insert(deviceInfoTable);
        }

        // Batch callers pass false and post one message themselves after their loop.
        if (notify)
        {
            // 数据发生变更，发送消息，通知订阅者
            EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
        }
    }

    /**
     * 批量将设备加到同一个分组
     *
     * @param deviceIds List<String>
     * @param groupName String
     */
    public static void batchUpdateDeviceGroupName(List<String> deviceIds, String groupName)
    {
        // An empty id list or empty group name returns without writing or posting.
        if (deviceIds == null || deviceIds.isEmpty())
        {
            return;
        }
        if (TextUtils.isEmpty(groupName))
        {
            return;
        }
        Object[] temp = {"DeviceInfoTable_batchUpdateDeviceRoomName groupName=", groupName};

        LogUtil.record(TAG, LogUtil.join(temp, "|"));
        LogUtil.debug(TAG, temp);
        int size = deviceIds.size();
        for (int i = 0; i < size; i++)
        {
            String deviceId = deviceIds.get(i);
            if (deviceId == null)
            {
                // Null ids are skipped explicitly; blank ids are also dropped, because
                // getSingleDevice returns null for them.
                continue;
            }
            // The device is read by id alone, but the existence check below uses the full key.
            DeviceInfoTable deviceInfoTable = getSingleDevice(deviceId);
            if (deviceInfoTable == null)
            {
                continue;
            }
            // The group name is stored as the local room name, the same field updateSingleDevice
            // preserves when left empty.
            deviceInfoTable.setLocalRoomName(groupName);
            // When the full-key lookup misses the row found by id, the device is inserted as a new
            // row with a fresh timestamp.
            DeviceInfoTable oldTale = DeviceInfoManager.get(deviceInfoTable.getUserId(),
                deviceInfoTable.getHomeId(), deviceInfoTable.getDeviceId(), deviceInfoTable.getIsShared());
            if (oldTale != null)
            {
                deviceInfoTable.setTimestamp(oldTale.getTimestamp());
                DeviceInfoManager.update(deviceInfoTable);
            }
            else
            {
                deviceInfoTable.setTimestamp(System.currentTimeMillis());
                deviceInfoTable.setControlStatus(0);
                DeviceInfoManager.insert(deviceInfoTable);
            }
        }

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
    }

    /**
     * 批量将MOC设备加到同一个分组
     *
     * @param deviceIds List<String>
     * @param groupName String
     */
    public static void batchUpdateMocDeviceRoomName(List<String> deviceIds, String groupName)
    {
        // Unlike the method above, empty input is logged before returning.
        if (CollectionUtil.isEmpty(deviceIds))
        {
            LogUtil.info(true, TAG, "batchUpdateMocDeviceRoomName deviceIds is null or empty");
            return;
        }
        if (TextUtils.isEmpty(groupName))
        {
            LogUtil.info(true, TAG, "batchUpdateMocDeviceRoomName groupName is empty");
            return;
        }
        Object[] temp = {"DeviceInfoTable_batchUpdateMocDeviceRoomName groupName=", groupName};

        LogUtil.record(TAG, LogUtil.join(temp, "|"));
        LogUtil.debug(TAG, temp);
        int size = deviceIds.size();
        for (int i = 0; i < size; i++)
        {
            // Null or blank ids give null from getSingleDevice and are skipped in the check below.
            DeviceInfoTable deviceInfoTable = getSingleDevice(deviceIds.get(i));
            if (deviceInfoTable == null)
            {
                continue;
            }
            // MOC devices get roomName rather than localRoomName.
            deviceInfoTable.setRoomName(groupName);
            // Existence is checked by device id alone, unlike the full-key lookup for regular
            // devices.
            DeviceInfoTable oldTale = DeviceInfoManager.getDevice(deviceInfoTable.getDeviceId());
            if (oldTale != null)
            {
                deviceInfoTable.setTimestamp(oldTale.getTimestamp());
                DeviceInfoManager.update(deviceInfoTable);
            }
            else
            {
                deviceInfoTable.setTimestamp(System.currentTimeMillis());
                deviceInfoTable.setControlStatus(0);
                DeviceInfoManager.insert(deviceInfoTable);
            }
        }

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
    }

    /**
     * 获取角色为owner的家庭信息
     *
     * @return ArrayList<HomeInfoTable>
     */
    public static ArrayList<HomeInfoTable> getOwnerHomeInfo()
    {
        // Returns only homes whose stored role is "owner".
        return HomeInfoManager.getHomeInfoByRole("owner");
    }

    /**
     * 更新单个设备的值
     *
     * @param deviceId 设备id
     * @param values   更新的值
     */
    public static void updateDeviceLocalStatus(String deviceId, String values)
    {
        // The values string goes to the manager without a check; only the device id must be
        // non-blank.
        if (TextUtils.isEmpty(deviceId))
        {
            return;
        }
        DeviceInfoManager.updateDeviceLocalStatus(deviceId, values);

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
    }

    /**
     * 获取所有deviceInfo的信息
     *
     * @return ArrayList<DeviceInfoTable>
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfo()
    {
        return DeviceInfoManager.get();
    }

    /**
     * 仅获取互联设备本地码表设备
     *
     * @return List<DeviceInfoTable>
     */
    public static List<DeviceInfoTable> getInterconnectLocalDeviceInfo()
    {
        // An empty table gives Collections.emptyList(), which is immutable, so callers must not
        // add to the result.
        final List<DeviceInfoTable> localAll = DeviceInfoManager.get();
        if (localAll.isEmpty())
        {
            return Collections.emptyList();
        }
        final List<DeviceInfoTable> list = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : localAll)
        {
            // Rows with no device id are skipped before the contains(":") test.
            if (deviceInfoTable == null || deviceInfoTable.getDeviceId() == null)
            {
                continue;
            }
            if (!ProductUtils.isInterconnectSupportLocalManager(deviceInfoTable.getProductId()))
            {
                continue;
            }
            // Only ids containing ":" are kept here; getInterconnectRegisteredDevice keeps the
            // other supported devices, so the two lists never overlap.
            if (!deviceInfoTable.getDeviceId().contains(":"))
            {
                continue;
            }
            list.add(deviceInfoTable);
        }
        return list;
    }

    /**
     * 仅获取已注册的互联设备（设备id不含":"）
     *
     * @return List<DeviceInfoTable>
     */
    public static List<DeviceInfoTable> getInterconnectRegisteredDevice()
    {
        final List<DeviceInfoTable> localAll = DeviceInfoManager.get();
        if (localAll.isEmpty())
        {
            return Collections.emptyList();
        }
        final List<DeviceInfoTable> list = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : localAll)
        {
            if (deviceInfoTable == null || deviceInfoTable.getDeviceId() == null)
            {
                continue;
            }
            if (!ProductUtils.isInterconnectSupportLocalManager(deviceInfoTable.getProductId()))
            {
                continue;
            }
            // For example "A1:B2" is left out here, while "ABCD" is kept when its product supports
            // local management.
            if (!deviceInfoTable.getDeviceId().contains(":"))
            {
                list.add(deviceInfoTable);
            }
        }
        return list;
    }

    /**
     * 获取设备id以local-card-开头的本地设备
     *
     * @return 对应的本地设备
     */
    public static List<DeviceInfoTable> getHomeMbbLocalDevice() {
        final List<DeviceInfoTable> localAll = DeviceInfoManager.get();
        if (localAll.isEmpty()) {
            return Collections.emptyList();
        }
        final List<DeviceInfoTable> list = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : localAll) {
            // Blank ids are skipped before the prefix test.
            if (deviceInfoTable == null || TextUtils.isEmpty(deviceInfoTable.getDeviceId())) {
                continue;
            }
            String deviceId = deviceInfoTable.getDeviceId();
            // "local-card-01" is kept; "card-01" is not.
            if (deviceId.startsWith(DEVICE_ID_PREFIX)) {
                list.add(deviceInfoTable);
            }
        }
        return list;
    }

    /**
     * 获取所有规则信息
     *
     * @return ArrayList<RuleInfoTable>
     */
    private static ArrayList<RuleInfoTable> getAllRuleInfos(int ruleType)
    {
        // ruleType < 0 即type为-1时，就是IFTTT和场景全部查询
        return RuleInfoManager.get(ruleType);
    }

    /**
     * 根据传入的ruleid获取规则信息
     *
     * @param rule_id 规则id
     * @return RuleInfoTable
     */
    public static RuleInfoTable getSingleRuleInfo(String rule_id)
    {
        // A blank rule id returns null without a query.
        if (TextUtils.isEmpty(rule_id))
        {
            return null;
        }
        return RuleInfoManager.get(rule_id);
    }

    /**
     * 设置设备快速控制状态
     *
     * @param deviceId 设备id
     * @param values   更新的值
     */
    public static void setDeviceLightStatus(String deviceId, int values)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return;
        }
        // The device is looked up by id alone; no row means no write and no message.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable == null)
        {
            return;
        }
        // The fast switch status changes only when control status is 0 and the current fast switch
        // status is 0 or 1. Current status 1 with values 0 becomes 0; current status 2 stays 2.
        if (deviceInfoTable.getControlStatus() == 0)
        {
            int status = deviceInfoTable.getFastSwitchStatus();
            if (status == 0 || status == 1)
            {
                deviceInfoTable.setFastSwitchStatus(values);
            }
        }
        // The row is written back and the message is posted even when the status check above
        // changed nothing.
        DeviceInfoManager.update(deviceInfoTable);

        // 数据发生变更，发送消息，通知订阅者
        EventCenter.post(new EventCenter.Message(Event.DEVICE_CHAGE));
    }

    /**
     * 不声明受检异常地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // here without a throws clause; the RuntimeException return type exists only so callers
        // can write "throw sneakyThrow(...)", and the method never returns normally.
        throw (T) thrown;
    }
}
