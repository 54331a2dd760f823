/*
 * Static helpers for a device-control screen. They keep a process-wide cache of device entities
 * keyed by device id, build an alarm rule, and turn rule conditions and history records into
 * display text. They also convert repeat-day digits, ring volumes, dates and UTC strings, and
 * adjust windows, dialogs and files. The value stored by setProductId is used as the key into the
 * device cache, so getCurrentDevice, buildAlarmRule, getServiceEntity, getServiceDataValue and
 * sendCommand act on whichever cached entry that key names; that device must first be cached
 * through cacheDevice or updateDeviceName. History and alarm text starts from a product id, goes
 * through getConditionUiInfos, which caches the rule UI conditions, and then through
 * buildHistoryString, appendHistoryPart and isValueMatch. The three caches are plain static
 * HashMaps shared by every caller without synchronization.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * 设备工具类
 */
public class DeviceRuleHelper {
    private static final String TAG = DeviceRuleHelper.class.getSimpleName();

    /**
     * 时间显示格式
     */
    private static final String TIMER_SHOW_FORMAT = "HH:mm";

    /**
     * byte
     */
    private static final int BYTE_BYTE = 1;

    /**
     * 3个字节
     */
    private static final int BYTE_SIZE = 3;

    /**
     * 音量换算分母
     */
    private static final int RING_PRODUCT_113E_INT = 90;

    /**
     * 刻度
     */
    private static final int RING_PRODUCT_113E_SMALL = 1;

    /**
     * 刻度
     */
    private static final int RING_PRODUCT_113E_LARGE = 23;

    /**
     * 刻度偏差
     */
    private static final int RING_PRODUCT_113E_DIFF = 63;

    /**
     * 最大音阶
     */
    private static final int RING_MAX_VALUE = 10;

    /**
     * 中间值
     */
    private static final int RING_MIDDLE_VALUE = 30;

    /**
     * 压缩值
     */
    private static final int RING_REDUCE_VALUE = 3;

    /**
     * 大型常量
     */
    private static final float INDEX_COMMON_LARGE = 100.0f;

    /**
     * 计数偏差
     */
    private static final int COMMON_COUNT_DIFF = 1;

    /**
     * 第一位
     */
    private static final int FIRST_BYTE_FLG = 64;

    /**
     * 名字长度
     */
    private static final int STR_NAME_LENGTH = 99;

    /**
     * Window alpha restored by setWindowAlpha when a popup goes from shown to hidden; 1 means
     * fully opaque.
     */
    private static final int INIT_WINDOW_ALPHA = 1;

    /**
     * Window alpha applied by setWindowAlpha when a popup goes from hidden to shown, dimming the
     * activity behind it.
     */
    private static final float WINDOW_ALPHA = 0.8f;

    /**
     * 当前添加的productId
     */
    private static String currentProductId;

    /**
     * 设备告警服务id
     */
    private static final String[] alarmServiceIds = {"alertor", "light", "bell"};

    /**
     * 给设备详情区分的类型-规则UI
     */
    private static HashMap<String, List<ConditionUiInfo>> conditionUiCache
            = new HashMap<String, List<ConditionUiInfo>>(10);

    /**
     * 缓存设备
     */
    private static HashMap<String, HiLinkDeviceEntity> deviceCache
            = new HashMap<String, HiLinkDeviceEntity>(10);

    /**
     * 缓存枚举信息
     */
    private static HashMap<String, List<EnumInfo>> enumInfoCache
            = new HashMap<String, List<EnumInfo>>(10);

    /**
     * Private, so the class only serves as a holder of static helpers.
     */
    private DeviceRuleHelper() {
    }

    /**
     * 设置增加的设备的product
     *
     * @param productId 产品id
     */
    public static void setProductId(String productId) {
        // Does not check that a device with this key is cached; lookups simply return null until
        // one is.
        currentProductId = productId;
    }

    /**
     * 获取设备的productId
     *
     * @return current productId
     */
    public static String getProductId() {
        // Null is reported as an empty string so callers can compare without a null check.
        return currentProductId == null ? "" : currentProductId;
    }

    /**
     * 获取缓存的当前的设备(环境侦测)
     *
     * @return 设备实体
     */
    public static HiLinkDeviceEntity getCurrentDevice() {
        // Returns null when nothing was set or the key is not cached; HashMap accepts a null key,
        // so an unset value does not throw here.
        return deviceCache.get(currentProductId);
    }

    /**
     * 是否为113L
     *
     * @param productId id
     * @return true 添加的113L
     */
    public static boolean isProduct113L(String productId) {
        return TextUtils.equals(productId, "113L");
    }

    /**
     * 是否为113E
     *
     * @param productId id
     * @return true 添加的113E
     */
    public static boolean isProduct113E(String productId) {
        return TextUtils.equals(productId, "113E");
    }

    /**
     * Looks up the enum list of a characteristic in the "113L" device profile, whatever service is
     * asked for. A cache hit is returned directly. Otherwise the first service with a matching id,
     * and the first characteristic in it with a matching name, decide the result. That list is
     * cached under serviceId plus name: "lockEvent" with "event" gives the key "lockEventevent". A
     * missing profile, empty services or no match yield a new empty list that is not cached, so
     * the profile is scanned again next time.
     */
    private static List<EnumInfo> findEnumInfos(String serviceId, String characteristicName) {
        String keyTmp = serviceId + characteristicName;
        if (enumInfoCache.containsKey(keyTmp)) {
            return enumInfoCache.get(keyTmp);
        }

        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig("113L");
        if (deviceProfileConfig == null) {
            return new ArrayList<EnumInfo>(0);
        }

        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            return new ArrayList<EnumInfo>(0);
        }

        for (ServiceInfo serviceInfo : serviceInfos) {
            if (serviceInfo == null) {
                continue;
            }

            if (TextUtils.equals(serviceId, serviceInfo.getServiceId())) {
                List<CharacteristicInfo> characteristicInfos = serviceInfo.getCharacteristics();
                if (characteristicInfos == null || characteristicInfos.isEmpty()) {
                    continue;
                }

                for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                    if (characteristicInfo == null) {
                        continue;
                    }

                    if (TextUtils.equals(characteristicName, characteristicInfo.getCharacteristicName())) {
                        if (!enumInfoCache.containsKey(keyTmp)) {
                            enumInfoCache.put(keyTmp, characteristicInfo.getEnumList());
                        }

                        return characteristicInfo.getEnumList();
                    }
                }
            }
        }

        return new ArrayList<EnumInfo>(0);
    }

    /**
     * 获取设备状态
     *
     * @param deviceEntity 设备实体
     * @return 状态
     */
    public static String getDeviceStatusText(HiLinkDeviceEntity deviceEntity) {
        // Starts from the "text" entry of the parsed device content. A text naming
        // DeviceDataReportAbnormal is dropped, and any null or empty result falls back to the
        // remote-online string resource.
        String statusShow = "";
        Map<String, String> deviceStatusInfo = DeviceContentParser.getDeviceContent(deviceEntity);
        if (deviceStatusInfo != null) {
            statusShow = deviceStatusInfo.get("text");
            if (!TextUtils.isEmpty(statusShow) && statusShow.contains("DeviceDataReportAbnormal")) {
                statusShow = null;
            }
        }
        if (TextUtils.isEmpty(statusShow)) {
            statusShow = AppContextHolder.getAppContext().getString(R.string.IDS_plugin_devicelist_remote_state_online);
        }

        return statusShow;
    }

    /**
     * cmd是否是报警command
     *
     * @param command 命令参数
     * @return true 则是
     */
    public static boolean isAlarmCommand(CmdEntity command) {
        // True only when the command targets "alertor" and its body carries alarmEvent equal to 1,
        // the same shape that buildAlarmRule writes; the message type is not checked.
        return command != null && TextUtils.equals(command.getServiceId(), "alertor")
                && command.getMessageBody() != null && command.getMessageBody().containsKey("alarmEvent")
                && command.getMessageBody().getInteger("alarmEvent").intValue() == 1;
    }

    /**
     * 构建告警规则条目
     *
     * @param context context
     * @return 告警规则条目
     */
    public static RuleInfoEntity buildAlarmRule(Context context) {
        // A context is needed for the action label string, so without one no rule is built.
        if (context == null) {
            return null;
        }

        // The rule starts with an empty condition list joined by "or" and a default time range,
        // with the current home id as author; conditions are left for the caller to add.
        RuleInfoEntity alarmRule = new RuleInfoEntity();
        alarmRule.setAuthor(DataBaseApi.getCurrentHomeId());
        alarmRule.setTimeRange(new TimeRangeEntity());
        alarmRule.setLogic("or");
        alarmRule.setConditions(new ArrayList<BaseConditionEntity>(10));

        ActionDeviceCmdEntity actionDeviceCmd = new ActionDeviceCmdEntity();
        actionDeviceCmd.setType("DEVICE_CMD");
        // The target device is filled in only when the cached device for the current key has no
        // gateway id or is its own gateway; otherwise the action is returned without a device id
        // or type.
        if (!TextUtils.isEmpty(currentProductId) && deviceCache.get(currentProductId) != null) {
            HiLinkDeviceEntity hiLinkDeviceEntity = deviceCache.get(currentProductId);
            if (TextUtils.isEmpty(hiLinkDeviceEntity.getGatewayId())
                    || TextUtils.equals(hiLinkDeviceEntity.getGatewayId(), currentProductId)) {
                actionDeviceCmd.setDeviceId(currentProductId);
                actionDeviceCmd.setDeviceType(hiLinkDeviceEntity.getDeviceType());
            }
        }

        TransInfoEntity transInfo = new TransInfoEntity();
        CmdEntity cmd = new CmdEntity();
        // The body holds the single pair alarmEvent=1, wrapped in a fastjson JSONObject so that
        // isAlarmCommand can read it back with getInteger.
        Map<String, Object> msg = new HashMap<String, Object>(1);

        cmd.setServiceId("alertor");
        msg.put("alarmEvent", 1);
        transInfo.setLabel(context.getString(R.string.touch_calling));
        cmd.setMessageBody(new JSONObject(msg));
        cmd.setMessageType("POST");
        actionDeviceCmd.setTransInfo(transInfo);
        actionDeviceCmd.setCommand(cmd);
        List<BaseActionEntity> actions = new ArrayList<BaseActionEntity>(1);
        actions.add(actionDeviceCmd);
        alarmRule.setActions(actions);
        return alarmRule;
    }

    /**
     * 移除指定设备
     *
     * @param deviceEntity 设备
     */
    public static void removeDevice(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }

        // The containsKey guard only skips a needless remove; removing an absent key changes
        // nothing.
        if (deviceCache.containsKey(deviceEntity.getDeviceId())) {
            deviceCache.remove(deviceEntity.getDeviceId());
        }
    }

    /**
     * 缓存设备
     *
     * @param entity 缓存设备
     */
    public static void cacheDevice(HiLinkDeviceEntity entity) {
        // Entities without a device id are ignored because the id is the cache key.
        if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
            return;
        }

        // A missing key, or a key mapped to null, stores the new entity. Otherwise the stored
        // instance is kept and only a non-empty name is copied onto it, so the other fields of the
        // newer entity are not kept.
        if (!deviceCache.containsKey(entity.getDeviceId()) || deviceCache.get(entity.getDeviceId()) == null) {
            deviceCache.put(entity.getDeviceId(), entity);
        } else {
            if (!TextUtils.isEmpty(entity.getDeviceName())) {
                deviceCache.get(entity.getDeviceId()).setDeviceName(entity.getDeviceName());
            }
        }
    }

    /**
     * 更新缓存
     *
     * @param deviceId   设备Id
     * @param deviceName 设备名称
     */
    public static void updateDeviceName(String deviceId, String deviceName) {
        // A null id or an empty name leaves the cache unchanged.
        if (deviceId == null || TextUtils.isEmpty(deviceName)) {
            return;
        }

        // On a miss the device is loaded from the local database, using the host id saved under
        // "last_id" and the current home. It is parsed from its stored JSON, renamed and cached;
        // if the row is missing or the parse yields null, nothing is cached.
        if (!deviceCache.containsKey(deviceId)) {
            HiLinkDeviceEntity entityTmp = null;
            String hostHiLinkId = DataBaseApi.getInternalStorage("last_id");
            DeviceInfoTable table = DataBaseApi.getSingleDevice(hostHiLinkId, DataBaseApi.getCurrentHomeId(),
                    deviceId);
            if (table != null) {
                entityTmp = JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);
                if (entityTmp != null) {
                    entityTmp.setDeviceName(deviceName);
                    deviceCache.put(deviceId, entityTmp);
                }
            }
        } else {
            if (!TextUtils.isEmpty(deviceName)) {
                // The cached instance is renamed in place, so every holder of that same object
                // sees the new name.
                deviceCache.get(deviceId).setDeviceName(deviceName);
            }
        }
    }

    /**
     * 获取缓存设备的prodId
     *
     * @param deviceId 设备id
     * @return prodId
     */
    public static String getProdIdByDeviceId(String deviceId) {
        // A null or empty id returns null rather than an empty string.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        // A cached device answers with its own getProdId. On a miss the database row is read but
        // the parsed entity is not cached, so each miss reads the database again, and the answer
        // then comes from the nested device info's product id.
        if (deviceCache.containsKey(deviceId)) {
            return deviceCache.get(deviceId).getProdId();
        } else {
            HiLinkDeviceEntity entityTmp = null;
            String hostHiLinkId = DataBaseApi.getInternalStorage("last_id");
            DeviceInfoTable table = DataBaseApi.getSingleDevice(hostHiLinkId, DataBaseApi.getCurrentHomeId(),
                    deviceId);
            if (table != null) {
                entityTmp = JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);
                if (entityTmp != null && entityTmp.getDeviceInfo() != null) {
                    return entityTmp.getDeviceInfo().getProductId();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * 根据prodid获取serviceid
     *
     * @param productId 产品id
     * @return service id
     */
    public static String mapProductToServiceId(String productId) {
        // Unknown ids, for example "113L", return an empty string, the same as a null or empty
        // input.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }

        String serviceId;
        switch (productId) {
            case "113B":
                serviceId = "doorSensor";
                break;
            case "113C":
                serviceId = "motionSensor";
                break;
            case "113D":
                serviceId = "airDetector";
                break;
            case "113E":
                serviceId = "alertor";
                break;
            case "135H":
                serviceId = "switch";
                break;
            default:
                serviceId = "";
        }

        return serviceId;
    }

    /**
     * Returns the condition UI entries of a product's rule UI, cached per product id. Entries
     * whose path begins with "motionSensor" and whose value is "0" are removed through the
     * iterator of the list taken from the rule entity, so that entity's list changes as well. A
     * null or empty list is cached as a new empty list, but a missing rule entity returns an empty
     * list without caching.
     */
    private static List<ConditionUiInfo> getConditionUiInfos(String productId) {
        if (conditionUiCache.containsKey(productId)) {
            return conditionUiCache.get(productId);
        }

        RuleUiEntity uiEntity = IftttRuleHelper.getRuleByProductId(productId);
        List<ConditionUiInfo> conditionUiInfoList;
        if (uiEntity == null) {
            return new ArrayList<ConditionUiInfo>(0);
        }

        conditionUiInfoList = uiEntity.getConditionUiInfo();
        if (conditionUiInfoList == null || conditionUiInfoList.isEmpty()) {
            conditionUiInfoList = new ArrayList<ConditionUiInfo>(0);
        } else {
            Iterator<ConditionUiInfo> iterator = conditionUiInfoList.iterator();
            while (iterator.hasNext()) {
                ConditionUiInfo conditionUiInfoTmp = iterator.next();
                String pathTmp = conditionUiInfoTmp.getPath();
                // Splitting a "service/key" path on "/" gives the service as the first segment; a
                // path without a slash gives one segment equal to the whole path.
                String[] pathArrays = pathTmp.split("/");
                if (pathArrays.length > 0 && TextUtils.equals(pathArrays[0], "motionSensor")
                        && TextUtils.equals(conditionUiInfoTmp.getValue(), "0")) {
                    iterator.remove();
                }
            }
        }

        conditionUiCache.put(productId, conditionUiInfoList);

        return conditionUiInfoList;
    }

    /**
     * 获取服务的历史显示数据(设备详情)
     *
     * @param context context
     * @param prodId  产品id
     * @param entity  服务实体
     * @return String string
     */
    public static String getServiceHistoryShow(Context context, String prodId, ServiceEntity entity) {
        // Returns null when there is no data, when the data is not a JSON object, or when no
        // condition of this product matches the service's keys; otherwise it returns the
        // comma-joined text from buildHistoryString.
        String historyShowString = null;
        if (entity == null || entity.getData() == null) {
            return historyShowString;
        }

        List<ConditionUiInfo> conditionUiInfoList = getConditionUiInfos(prodId);
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(entity.getData());
            historyShowString = buildHistoryString(context, conditionUiInfoList, jsonObject, entity.getServiceId());
        } catch (JSONException e) {
            Logger.printError(true, TAG, "getHistoryShowString exception");
        }

        return historyShowString;
    }

    /**
     * 获取服务的历史显示数据（七天报表）
     *
     * @param context 上下文
     * @param prodId 产品id
     * @param history 设备历史数据
     * @return String string
     */
    public static String getDeviceHistoryShow(Context context, String prodId, DeviceHistoryListEntity history) {
        // Same flow as getServiceHistoryShow, fed from a history record; data that is not a JSON
        // object is caught as JSONException and yields null.
        if (context == null || history == null) {
            return null;
        }

        String historyShowString = null;
        List<ConditionUiInfo> conditionUiInfoList = getConditionUiInfos(prodId);
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(history.getData());
            historyShowString = buildHistoryString(context, conditionUiInfoList, jsonObject, history.getServiceId());
        } catch (JSONException e) {
            Logger.printError(true, TAG, "getHistoryShowString history exception");
        }

        return historyShowString;
    }

    /**
     * 获取服务的历史显示数据(设备详情)
     *
     * @param deviceHistoryListEntity deviceHistoryListEntity实体
     * @param alarm                   是否是告警
     * @return string
     */
    public static String getSwitchHistoryShow(DeviceHistoryListEntity deviceHistoryListEntity, boolean alarm) {
        if (deviceHistoryListEntity == null) {
            return null;
        }

        // The alarm flag picks both the service that must have reported the record and the JSON
        // key read from it: "lockAlarm" with "alarm", or "lockEvent" with "event". A record from
        // the other service returns null.
        String serviceIdNeed = alarm ? "lockAlarm" : "lockEvent";
        String keyTmp = alarm ? "alarm" : "event";
        String historyShowString = null;
        if (!TextUtils.equals(serviceIdNeed, deviceHistoryListEntity.getServiceId())) {
            return null;
        }

        try {
            org.json.JSONObject jsonObjectData = new org.json.JSONObject(deviceHistoryListEntity.getData());
            if (!jsonObjectData.has(keyTmp)) {
                return null;
            }

            // The enum list comes from the fixed "113L" profile, so text is only found for
            // services declared there.
            List<EnumInfo> enumInfos = findEnumInfos(deviceHistoryListEntity.getServiceId(), keyTmp);
            if (enumInfos == null || enumInfos.isEmpty()) {
                return null;
            }

            for (EnumInfo enumInfo : enumInfos) {
                if (enumInfo == null) {
                    continue;
                }

                // Returns the Chinese description of the first enum whose value equals the integer
                // in the data. getInt also accepts numeric strings; a non-numeric value throws
                // JSONException, which is logged and gives null.
                if (enumInfo.getEnumValue() == jsonObjectData.getInt(keyTmp)) {
                    return enumInfo.getChineseDesc();
                }
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "getSwitchHistoryShow alarm exception");
        }

        return historyShowString;
    }

    /**
     * 组合成历史记录显示字符串
     *
     * @param context             context
     * @param conditionUiInfoList 规则展示条目
     * @param jsonObject          数据
     * @param serviceId           服务id
     * @return string
     */
    private static String buildHistoryString(Context context, List<ConditionUiInfo> conditionUiInfoList,
                                             org.json.JSONObject jsonObject, String serviceId) {
        // A context is needed for the string resources; a null context or an empty condition list
        // gives null.
        if (context == null) {
            return null;
        }

        if (conditionUiInfoList == null || conditionUiInfoList.isEmpty()) {
            return null;
        }

        String historyShowString = "";
        for (ConditionUiInfo condition : conditionUiInfoList) {
            if (condition == null) {
                continue;
            }

            String path = condition.getPath();
            // Only paths of exactly two segments, service then key, are used, and only when the
            // service matches and the data holds that key. For service "x", the path
            // "x/temperature" is kept when the data has temperature.
            String[] pathArrays = path.split("/");
            if (pathArrays.length != 2 || !TextUtils.equals(serviceId, pathArrays[0])
                    || !jsonObject.has(pathArrays[1])) {
                continue;
            }

            // Each appended part ends with the comma resource, so while the accumulated string is
            // non-empty it carries a trailing separator.
            historyShowString = appendHistoryPart(historyShowString, context, pathArrays, condition, jsonObject);
        }

        if (TextUtils.isEmpty(historyShowString)) {
            return null;
        }

        // Drops the last character, which ends the final appended separator: "A,B," becomes "A,B"
        // when the separator is a single comma.
        historyShowString = historyShowString.substring(0, historyShowString.length() - 1);
        return historyShowString;
    }

    /**
     * 组合成历史记录显示字符串
     *
     * @param historyShowString 历史记录显示字符串
     * @param context           上下文
     * @param pathArrays        路径分段
     * @param conditionUiInfo   规则展示条目
     * @param jsonObject        数据
     * @return 历史数据
     */
    private static String appendHistoryPart(String historyShowString, Context context, String[] pathArrays,
                                            ConditionUiInfo conditionUiInfo, org.json.JSONObject jsonObject) {
        // Appends at most one part for this condition to the text built so far and returns the new
        // text. A JSONException keeps whatever was appended before it.
        StringBuilder showString = new StringBuilder(historyShowString);
        try {
            // A condition without a value is a measured reading. Only temperature and humidity are
            // rendered, each at most once per string, because an existing label blocks a second
            // copy.
            if (conditionUiInfo.getValue() == null && pathArrays.length > BYTE_BYTE) {
                if (TextUtils.equals(pathArrays[BYTE_BYTE], "temperature")
                        && !showString.toString().contains(context.getString(R.string.temperature))) {
                    showString.append(context.getString(R.string.temperature));

                    // A non-Integer value, such as a double or a string, counts as 0, so "0.0" is
                    // shown.
                    Object tmpValue = jsonObject.get("temperature");
                    int value = 0;
                    if (tmpValue instanceof Integer) {
                        value = (Integer) tmpValue;
                    }
                    // Readings are in hundredths: 2350 becomes 23.50 and is formatted as "23.5".
                    // The English locale keeps the decimal separator a dot.
                    float tempValue = value / INDEX_COMMON_LARGE;
                    showString.append(String.format(Locale.ENGLISH, "%.1f", tempValue));

                    showString.append(conditionUiInfo.getUnit());
                    showString.append(context.getString(R.string.comma));
                } else if (TextUtils.equals(pathArrays[BYTE_BYTE], "humidity")
                        && !showString.toString().contains(context.getString(R.string.humidity))) {
                    showString.append(context.getString(R.string.humidity));

                    Object tmpValue = jsonObject.get("humidity");
                    int value = 0;
                    if (tmpValue instanceof Integer) {
                        value = (Integer) tmpValue;
                    }
                    float tempValue = value / INDEX_COMMON_LARGE;
                    showString.append(String.format(Locale.ENGLISH, "%.1f", tempValue));

                    showString.append(conditionUiInfo.getUnit());
                    showString.append(context.getString(R.string.comma));
                }
            } else {
                // A condition with a value describes a state. The reported value is turned into a
                // string, and booleans become "1" and "0" so they compare with the configured
                // values.
                if (pathArrays.length > BYTE_BYTE) {
                    String stateValue = String.valueOf(jsonObject.get(pathArrays[1]));
                    if (TextUtils.equals(stateValue, "true")) {
                        stateValue = "1";
                    } else if (TextUtils.equals(stateValue, "false")) {
                        stateValue = "0";
                    }
                    if (isValueMatch(conditionUiInfo, stateValue)) {
                        int duration = conditionUiInfo.getDuration();
                        String stateDisplayName = conditionUiInfo.getName();
                        if (TextUtils.isEmpty(stateDisplayName)) {
                            stateDisplayName = "";
                        } else {
                            // 有持续时间时只保留名称的最后4个字符
                            if (duration != 0 && stateDisplayName.length() >= 4) {
                                // For a 10-character name and a nonzero duration, subIndex is 6
                                // and the last four characters remain; names shorter than four are
                                // kept whole.
                                int subIndex = stateDisplayName.length() - 4;
                                stateDisplayName = stateDisplayName.substring(subIndex);
                            }
                        }
                        // The contains test keeps a state name from appearing twice. It also skips
                        // a name that is a substring of text already present, and an empty name is
                        // always contained, so it adds nothing.
                        if (!showString.toString().contains(stateDisplayName)) {
                            showString.append(stateDisplayName).append(context.getString(R.string.comma));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "JSONException");
        }

        return showString.toString();
    }

    /**
     * 获取告警真实数据
     *
     * @param deviceData 展示单元数据
     * @return 属性string
     */
    public static String getAlarmShowString(ConditionDeviceDataEntity deviceData) {
        // Builds "deviceName-conditionName" parts for the UI conditions that match this rule
        // condition, joined by the comma resource. Returns an empty string when data is missing or
        // nothing matches.
        if (deviceData == null || deviceData.getDeviceInfo() == null) {
            return "";
        }

        StringBuilder showString = new StringBuilder(64);
        // The product id comes from the device cache or, on a miss, from the database. The device
        // name below must be in the cache, or the method returns empty.
        String prodId = getProdIdByDeviceId(deviceData.getDeviceInfo().getDeviceId());
        List<ConditionUiInfo> conditionUiInfoList = getConditionUiInfos(prodId);
        if (conditionUiInfoList == null || conditionUiInfoList.isEmpty()) {
            Logger.printLog(true, TAG, "conditionUiInfoList error");
            return "";
        }

        HiLinkDeviceEntity hiLinkEntity = deviceCache.get(deviceData.getDeviceInfo().getDeviceId());
        // Names of 1024 characters or more are rejected, as are a missing device or name.
        if (hiLinkEntity == null || hiLinkEntity.getDeviceName() == null || hiLinkEntity.getDeviceName().length()
                >= 1024) {
            Logger.printLog(true, TAG, "hilinkEntity error");
            return "";
        }

        for (ConditionUiInfo conditionUiInfo : conditionUiInfoList) {
            if (conditionUiInfo == null) {
                continue;
            }

            // Only UI entries whose path is exactly the rule condition's path are considered.
            if (!TextUtils.equals(conditionUiInfo.getPath(), deviceData.getDeviceInfo().getPath())) {
                continue;
            }

            // A UI entry with a value describes a state; one without a value describes a threshold
            // whose number comes from the rule.
            if (!TextUtils.isEmpty(conditionUiInfo.getValue())) {
                boolean isEqual = isValueMatch(conditionUiInfo, deviceData.getValue());
                if (isEqual) {
                    Integer durationUi = conditionUiInfo.getDuration();
                    Integer duration = deviceData.getDuration();
                    boolean areEqual = true;
                    // Durations are compared with null and 0 treated alike. A null UI duration
                    // matches a null or 0 rule duration, a UI 0 matches a null rule duration, and
                    // otherwise the two must be equal: 5 against 5 matches, 5 against null does
                    // not.
                    if (durationUi == null) {
                        areEqual = (duration == null || duration.equals(0));
                    } else if (duration == null && durationUi.equals(0)) {
                        areEqual = true;
                    } else {
                        areEqual = durationUi.equals(duration);
                    }

                    if (areEqual) {
                        showString.append(hiLinkEntity.getDeviceName());
                        showString.append("-");
                        showString.append(conditionUiInfo.getName());
                        showString.append(AppContextHolder.getAppContext().getString(R.string.comma));
                    }
                }
            } else {
                // For thresholds the operator must agree: a UI "<" entry only labels a "<"
                // condition.
                if (!TextUtils.equals(conditionUiInfo.getOperator(), deviceData.getOperator())) {
                    continue;
                }
                showString.append(hiLinkEntity.getDeviceName()).append("-")
                        .append(conditionUiInfo.getName());
                try {
                    // A rule value of "2550" is shown as 25.5. A non-numeric value is logged, and
                    // only the unit follows the name.
                    int value = Integer.parseInt(deviceData.getValue());
                    float tempValue = value / INDEX_COMMON_LARGE;
                    showString.append(String.format(Locale.ENGLISH, "%.1f", tempValue));
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "getAlarmShowString NumberFormatException");
                }
                showString.append(conditionUiInfo.getUnit());
                showString.append(AppContextHolder.getAppContext().getString(R.string.comma));
            }
        }

        if (TextUtils.isEmpty(showString.toString())) {
            return "";
        }

        // Removes the last character, the end of the trailing separator.
        return showString.substring(0, showString.length() - 1);
    }

    /**
     * Compares a reported value against the UI entry's value using the entry's operator. "=" is
     * exact string equality; ">" and "<" compare both as integers with the reported value on the
     * left, so "31" matches "> 30". Unknown operators, a null entry or operator, and any
     * non-integer operand give false.
     */
    private static boolean isValueMatch(ConditionUiInfo conditionUiInfo, String value) {
        if (conditionUiInfo == null || conditionUiInfo.getOperator() == null) {
            return false;
        }

        try {
            boolean isEqual = true;
            switch (conditionUiInfo.getOperator()) {
                case "=":
                    isEqual = TextUtils.equals(conditionUiInfo.getValue(), value);
                    break;
                case ">":
                    isEqual = Integer.parseInt(value) > Integer.parseInt(conditionUiInfo.getValue());
                    break;
                case "<":
                    isEqual = Integer.parseInt(value) < Integer.parseInt(conditionUiInfo.getValue());
                    break;
                default:
                    isEqual = false;
                    break;
            }

            return isEqual;
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "isHistoryValueFit NumberFormatException");
        }

        return false;
    }

    /**
     * 根据设备号统计规则
     *
     * @param deviceIds ids设备id
     * @return count
     */
    public static int countRulesByDevice(List<String> deviceIds) {
        // An empty list counts no rules.
        if (deviceIds.isEmpty()) {
            return 0;
        }

        List<RuleInfoEntity> ruleInfoEntities = SceneRuleHelper.getAllRuleEntities();
        if (ruleInfoEntities == null || ruleInfoEntities.isEmpty()) {
            return 0;
        }

        int count = 0;
        // Each rule counts at most once. Its device-data conditions are checked first, and only
        // when none names a listed device are its device-command actions checked, so a rule
        // matching in both places still adds one.
        for (RuleInfoEntity rule : ruleInfoEntities) {
            if (rule == null) {
                continue;
            }

            List<BaseConditionEntity> conditionEntities = rule.getConditions();
            boolean condition = false;

            if (!deviceIds.isEmpty() && conditionEntities != null && !conditionEntities.isEmpty()) {
                for (BaseConditionEntity conditionEntity : conditionEntities) {
                    if (conditionEntity instanceof ConditionDeviceDataEntity) {
                        ConditionDeviceDataEntity deviceDataEntity = (ConditionDeviceDataEntity) conditionEntity;
                        if (deviceDataEntity.getDeviceInfo() != null && deviceIds.contains(
                                deviceDataEntity.getDeviceInfo().getDeviceId())) {
                            condition = true;
                            break;
                        }
                    }
                }
            }

            if (!condition) {
                boolean action = false;
                List<BaseActionEntity> actionEntities = rule.getActions();
                if (!deviceIds.isEmpty() && actionEntities != null && !actionEntities.isEmpty()) {
                    for (BaseActionEntity actionEntity : actionEntities) {
                        if (actionEntity instanceof ActionDeviceCmdEntity && deviceIds.contains(
                                ((ActionDeviceCmdEntity) actionEntity).getDeviceId())) {
                            action = true;
                            break;
                        }
                    }
                }

                if (!action) {
                    continue;
                }
            }

            count = count + COMMON_COUNT_DIFF;
        }

        return count;
    }

    /**
     * 获取非凹凸屏的宽高
     *
     * @param activity 上下文
     * @return 宽高
     */
    public static DisplayMetrics getRealDisplayMetrics(Activity activity) {
        // getRealMetrics reports the whole display, including areas used by system bars. When the
        // window manager or display is missing, the returned metrics are all zero.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (activity.getWindowManager() == null) {
            return displayMetrics;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        if (display == null) {
            Logger.printLog(true, TAG, "display is null");
            return displayMetrics;
        }

        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 获取状态栏的高度
     *
     * @param activity 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Reads the platform's status_bar_height dimension by name; an identifier of 0 means it
        // was not found, and the height stays 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * 获取日期时间的友好格式
     *
     * @param context 上下文
     * @param strdate 日期字符串
     * @param format  原日期格式
     * @return 友好格式
     */
    private static String formatDateLabel(Context context, String strdate, String format) {
        // Replaces a leading date that is today or yesterday with a localized word and keeps the
        // rest. The date pattern defaults to "yyyy/MM/dd". The string is returned unchanged when
        // the context or string is missing, when it is shorter than the pattern, or when neither
        // day matches.
        if (context == null || TextUtils.isEmpty(strdate)) {
            return strdate;
        }

        String currentDate;
        String mlsStr = "";
        String dateFormat = "yyyy/MM/dd";
        if (TextUtils.isEmpty(format)) {
            format = dateFormat;
        }

        // The pattern's own length is used as the length of its formatted date, which holds for
        // fixed-width patterns such as yyyy/MM/dd, whose output has ten characters.
        if (format.length() > strdate.length()) {
            return strdate;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar today = Calendar.getInstance();

        currentDate = sdf.format(today.getTime());
        // The remainder after the date part, " 13:45" for a ten-character date followed by "
        // 13:45", is what gets prefixed with the today or yesterday word.
        mlsStr = strdate.substring(format.length(), strdate.length());
        // 判断是否是今天
        if (strdate.contains(currentDate)) {
            mlsStr = context.getString(R.string.IDS_plugin_statistics_today) + mlsStr;
            return mlsStr;
        } else {
            // 判断是否是昨天
            today.add(Calendar.DATE, -1);
            currentDate = sdf.format(today.getTime());
            if (strdate.contains(currentDate)) {
                mlsStr = context.getString(R.string.IDS_plugin_message_tip_yesterday) + mlsStr;
                return mlsStr;
            }
            return strdate;
        }
    }

    /**
     * 获取日期时间的友好格式
     *
     * @param context Context
     * @param strdate strdate
     * @return 友好格式
     */
    public static String formatRelativeDate(Context context, String strdate) {
        // Uses the default yyyy/MM/dd date part.
        return formatDateLabel(context, strdate, null);
    }

    /**
     * 从utc中截取时间或者日期
     *
     * @param utcString utc
     * @param isDate    日期标志
     * @return 时间或者日期
     */
    public static String formatTimeOrDate(String utcString, boolean isDate) {
        if (TextUtils.isEmpty(utcString)) {
            return "";
        }

        // The UTC string is converted by RuleDisplayUtils. The date form carries the weekday name
        // after two spaces and the time form is HH:mm, both in the default locale and time zone.
        Date convertDate = RuleDisplayUtils.convertUtcToDate(utcString);
        String resultString = "";
        if (isDate) {
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy/MM/dd  EEEE");
            resultString = formatDate.format(convertDate);
        } else {
            SimpleDateFormat formatTime = new SimpleDateFormat(TIMER_SHOW_FORMAT);
            resultString = formatTime.format(convertDate);
        }

        return resultString;
    }

    /**
     * 获取日期时间转utc格式
     *
     * @param date    日期时间
     * @param isStart 开始标志
     * @return utc格式
     */
    public static String toUtcDateString(String date, boolean isStart) {
        // Expects at least eight leading digits in yyyyMMdd order; null or shorter input gives
        // null.
        if (date == null || date.length() < 8) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        try {
            if (isStart) {
                // Calendar months start at 0, so "05" becomes 4. A start date is set to 00:00:00
                // and an end date to 23:59:59 of the same day, which gives a whole-day range;
                // milliseconds keep the value from getInstance.
                calendar.set(Integer.parseInt(date.substring(0, 4)),
                        Integer.parseInt(date.substring(4, 6)) - 1,
                        Integer.parseInt(date.substring(6, 8)), 0, 0, 0);
            } else {
                calendar.set(Integer.parseInt(date.substring(0, 4)),
                        Integer.parseInt(date.substring(4, 6)) - 1,
                        Integer.parseInt(date.substring(6, 8)), 23, 59, 59);
            }
        } catch (NumberFormatException ex) {
            // When the digits do not parse, the calendar keeps the current time, and that time is
            // what gets converted.
            Logger.printError(true, TAG, "getUtcString NumberFormatException");
        }

        return RuleDisplayUtils.formatDateToUtc(calendar.getTime());
    }

    /**
     * 格式化日期为指定格式
     *
     * @param date 日期
     * @return 指定格式日期
     */
    public static String formatDateCompact(Date date) {
        if (date == null) {
            return null;
        }

        // Produces the eight-digit layout that toUtcDateString reads back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * 获取屏幕的缩放比例
     *
     * @param context 上下文
     * @return 缩放比例
     */
    public static int getDensityScale(Context context) {
        // Density times 100 with 0.5 added, so that a truncating conversion rounds to the nearest
        // whole number: density 2.75 gives 275.5 before conversion.
        return ObjectConverter.floatToInt(context.getResources().getDisplayMetrics().density
                * 100.0F + 0.5F);
    }

    /**
     * 根据serviceId 特征名称 服务Data中获取指定vaule
     *
     * @param serviceId String
     * @param value     特征
     * @return Object
     */
    public static Object getServiceDataValue(String serviceId, String value) {
        // Reads a key from a service of the current cached device. Returns null when either
        // argument is empty, the device or service is missing, or the key is absent.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(value)) {
            return null;
        }

        ServiceEntity entity = null;
        if (!TextUtils.isEmpty(serviceId)) {
            entity = findServiceEntity(serviceId, deviceCache.get(currentProductId));
        }

        if (entity != null) {
            return getDataValue(entity, value);
        }

        return null;
    }

    /**
     * Find the serviceEntity of current device.
     *
     * @param serviceId String
     * @return 服务实体
     */
    public static ServiceEntity getServiceEntity(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }

        ServiceEntity entity = findServiceEntity(serviceId, deviceCache.get(currentProductId));
        return entity;
    }

    /**
     * 从实体找到指定的服务
     *
     * @param serviceId 服务id
     * @param entity    实体
     * @return 服务实体
     */
    public static ServiceEntity findServiceEntity(String serviceId, HiLinkDeviceEntity entity) {
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            Logger.printLog(true, TAG, "getFromData entity is null");
            return null;
        }

        ServiceEntity result = null;
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }

        // Returns the first non-null service whose id matches, or null when none does.
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }

            if (TextUtils.equals(serviceId, service.getServiceId())) {
                result = service;
                break;
            }
        }

        return result;
    }

    /**
     * 根据key从服务实体中获取value
     *
     * @param service 服务实体
     * @param key     key
     * @return value
     */
    public static Object getDataValue(ServiceEntity service, String key) {
        // Parses the service's data string on every call and returns the raw value for the key,
        // which may be an Integer, Boolean, String or nested JSON. A missing key or malformed data
        // is logged and gives null.
        try {
            if (service != null && service.getData() != null && !TextUtils.isEmpty(key)) {
                org.json.JSONObject jsonData = new org.json.JSONObject(service.getData());
                return jsonData.get(key);
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "getDataFromServiceEntity exception");
        }

        return null;
    }

    /**
     * 更改设备的属性
     *
     * @param serviceId        服务id
     * @param serviceProperty  服务特征
     * @param mFragmentHandler handler
     */
    public static void sendCommand(String serviceId, Map<String, ? extends Object> serviceProperty, Handler mFragmentHandler) {
        // Sends the property change for the current cached device and reports back through the
        // handler: the message's what is the result code and its obj is the first key of the map,
        // so the receiver can tell which property the result belongs to. The map needs at least
        // one key, because next() on an empty iterator throws NoSuchElementException. With several
        // keys, the first one follows the map's iteration order.
        if (TextUtils.isEmpty(serviceId) || mFragmentHandler == null) {
            return;
        }

        final Iterator<String> mapIterator = serviceProperty.keySet().iterator();
        final String firstKey = mapIterator.next();
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceCache.get(currentProductId), serviceId,
                serviceProperty, new ResultCallback3() {
                    @Override
                    public void onResult(int resultCode, String resultMsg, @Nullable Object obj) {
                        // Message.obtain takes a message from the shared pool, and sendMessage
                        // hands it to the handler's own thread, whichever thread runs this
                        // callback.
                        Message message = Message.obtain();
                        message.what = resultCode;
                        message.obj = firstKey;
                        mFragmentHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 字符串转成byte重复位标识
     *
     * @param byteString 字符串
     * @return 转换后结果
     */
    public static int getRepeatBits(String byteString) {
        // Turns day digits into a seven-bit mask: "2" to "7" set bits 0x01 to 0x20 and "1" sets
        // 0x40, so "12345" gives 64+1+2+4+8 = 79. Any "0" makes the result 0, an empty or null
        // string gives -1, and other characters and repeated digits add nothing.
        if (TextUtils.isEmpty(byteString)) {
            return -1;
        } else {
            int bytemap = 0;
            if (!byteString.contains("0")) {
                if (byteString.contains("2")) {
                    bytemap += 1;
                }
                if (byteString.contains("3")) {
                    bytemap += 2;
                }
                if (byteString.contains("4")) {
                    bytemap += 4;
                }
                if (byteString.contains("5")) {
                    bytemap += 8;
                }
                if (byteString.contains("6")) {
                    bytemap += 16;
                }
                if (byteString.contains("7")) {
                    bytemap += 32;
                }
                if (byteString.contains("1")) {
                    bytemap += FIRST_BYTE_FLG;
                }
            }

            return bytemap;
        }
    }

    /**
     * 构建七天设备告警提醒显示数据
     *
     * @param context           上下文
     * @param sevenReportFlg    七天设备标识
     * @param tmpList           七条设备数据
     * @param deviceHistoryList 设备历史数据
     * @param hiLinkEntity      设备数据
     * @return 返回设备结果实体
     */
    public static SevenDeviceRecord buildSevenDeviceRecord(Context context, boolean sevenReportFlg,
                                                           List<SevenDeviceRecord> tmpList,
                                                           DeviceHistoryListEntity deviceHistoryList,
                                                           HiLinkDeviceEntity hiLinkEntity) {
        // Builds one row for a device history list and decides whether it opens a new day header
        // by comparing it with the last row already in tmpList. The caller must append rows in
        // display order to that same list.
        if (deviceHistoryList == null) {
            return null;
        }

        if (hiLinkEntity == null || hiLinkEntity.getDeviceInfo() == null) {
            return null;
        }

        // 获取记录发生时间的数据
        Date date = RuleDisplayUtils.convertUtcToDate(deviceHistoryList.getTimestamp());
        // Checked after the date conversion; a null list yields no record.
        if (tmpList == null) {
            return null;
        }

        // The timestamp is kept in epoch milliseconds, so the next call can compare its day with
        // this row.
        long time = date.getTime();

        String productIdTmp = hiLinkEntity.getDeviceInfo().getProductId();
        String recordText = "";
        // With the report flag, the row text starts with a full date and time, labelled today or
        // yesterday when that applies, and a "113L" device uses its lock event text. Without the
        // flag only HH:mm is shown, with the generic history text. A missing history text adds
        // nothing after the four spaces.
        if (sevenReportFlg) {
            String tmp = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
            String recordStr = formatDateLabel(context, tmp, null);
            if (TextUtils.equals(productIdTmp, "113L")) {
                recordText = recordStr + "    " + emptyIfNull(getSwitchHistoryShow(deviceHistoryList, false));
            } else {
                recordText = recordStr + "    " + emptyIfNull(getDeviceHistoryShow(context, productIdTmp,
                        deviceHistoryList));
            }
        } else {
            recordText = new SimpleDateFormat("HH:mm").format(date) + "    "
                    + emptyIfNull(getDeviceHistoryShow(context, productIdTmp, deviceHistoryList));
        }

        String recordTime = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Yesterday is the calendar day before today, also across a year boundary.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        boolean isYestoday = (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR))
                && (calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR));

        if (isYestoday) {
            // formatDateLabel finds the yyyy/MM/dd part and replaces it with the yesterday word,
            // keeping the two spaces and the weekday.
            recordTime = formatDateLabel(context, new SimpleDateFormat("yyyy/MM/dd  EEEE").format(date), null);
        } else {
            Calendar present1 = Calendar.getInstance();
            present1.setTime(new Date(System.currentTimeMillis()));
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            // Today is checked the same way, by equal year and a zero day-of-year difference. Days
            // that are neither today nor yesterday keep the full date with the weekday.
            boolean isToday = (calendar1.get(Calendar.YEAR) == present1.get(Calendar.YEAR))
                    && (calendar1.get(Calendar.DAY_OF_YEAR) - present1.get(Calendar.DAY_OF_YEAR) == 0);
            if (isToday) {
                recordTime = formatDateLabel(context, new SimpleDateFormat("yyyy/MM/dd  EEEE").format(date), null);
            } else {
                recordTime = new SimpleDateFormat("yyyy/MM/dd  EEEE").format(date);
            }
        }

        SevenDeviceRecord sevenDeviceRecord = new SevenDeviceRecord().setDeviceId(hiLinkEntity.getDeviceId())
                .setDeviceName(hiLinkEntity.getDeviceName()).setRecordText(recordText)
                .setRecordTime(recordTime).setProductId(productIdTmp).setIsShowTitle(false).setTime(time);

        // isShowTitle is true for the first row and whenever a row falls on a different calendar
        // day from the row before it. Rows at 10:00 and 09:00 on one day, then 23:00 on the day
        // before, give titles on the first and third only.
        if (tmpList.size() - 1 >= 0) {
            SevenDeviceRecord lastSevenDeviceRecord = tmpList.get(tmpList.size() - 1);
            // 上一条记录的发生时间的数据
            Date lastDate = new Date(lastSevenDeviceRecord.getTime());

            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTime(lastDate);

            Calendar present2 = Calendar.getInstance();
            present2.setTime(date);

            boolean isSameDay = (present2.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR))
                    && (present2.get(Calendar.DAY_OF_YEAR) - lastCalendar.get(Calendar.DAY_OF_YEAR) == 0);
            if (isSameDay) {
                sevenDeviceRecord.setIsShowTitle(false);
            } else {
                sevenDeviceRecord.setIsShowTitle(true);
            }
        } else {
            sevenDeviceRecord.setIsShowTitle(true);
        }

        return sevenDeviceRecord;
    }

    private static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * 获取起始时间
     *
     * @return UTCTime
     */
    public static String getStartTime() {
        // The current time is converted to UTC text and back, then moved back three calendar
        // months. Calendar clamps the day, so a day past the end of the target month becomes that
        // month's last day.
        String currentTime = RuleDisplayUtils.formatDateToUtc(new Date());
        Date date = RuleDisplayUtils.convertUtcToDate(currentTime);
        Calendar df = Calendar.getInstance();
        df.setTime(date);
        // 三个月前
        df.add(Calendar.MONTH, -3);
        return RuleDisplayUtils.formatDateToUtc(df.getTime());
    }

    /**
     * 根据原文件路径及目标路径完成文件重命名
     *
     * @param preFile    String 原文件路径
     * @param targetFile String 目标路径
     * @return true 成功 false 失败
     */
    public static boolean renameFile(String preFile, String targetFile) {
        // Returns false for empty paths, a missing source or a refused rename. File.renameTo's own
        // result is passed through, and a SecurityException is logged and also gives false.
        if (TextUtils.isEmpty(preFile) || TextUtils.isEmpty(targetFile)) {
            return false;
        }

        File oldFile = new File(preFile);
        if (!oldFile.exists()) {
            return false;
        }

        File newFile = new File(targetFile);
        try {
            return oldFile.renameTo(newFile);
        } catch (SecurityException mException1) {
            Logger.printError(true, TAG, "renameFile SecurityException");
        }

        return false;
    }

    /**
     * 获取在线状态
     *
     * @param context    上下文
     * @param stateValue 状态
     * @return 在线状态文字
     */
    public static String getOnlineStatus(Context context, String stateValue) {
        String resultText;
        // Online only when the state equals the seven_device_status string exactly; anything else,
        // including null, is shown as offline.
        if (TextUtils.equals(stateValue, context.getString(R.string.seven_device_status))) {
            resultText = context.getString(R.string.control_online);
        } else {
            resultText = context.getString(R.string.control_offline);
        }

        return resultText;
    }

    /**
     * 透明状态栏，全屏显示，并指定状态颜色
     *
     * @param activity activity
     * @param color    颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // From API 21 on, the translucent flag is dropped, the status bar is painted with the
        // color, and content is laid out behind the bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
        // lets the window draw that color. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status
        // icons. Older versions are left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * 获取TextView中文本的宽度
     *
     * @param view TextView
     * @param text 文本
     * @return 宽度
     */
    public static int getTextWidthDp(TextView view, String text) {
        if (view == null) {
            return 0;
        }

        // Measures the unwrapped width of the text with the view's paint; the value is in pixels.
        return ObjectConverter.floatToInt(Layout.getDesiredWidth(text, view.getPaint()));
    }

    /**
     * 音量转换
     *
     * @param toDisplay 是否转换到显示量
     * @param value     value
     * @return 转换后数值
     */
    public static int convertRingValue(boolean toDisplay, int value) {
        // Maps between device ring values and display values in two ranges. For display, 0..10 is
        // multiplied by 3; any other value is scaled by 63/90 and shifted by 23, so 41 gives
        // 41*63/90 = 28 with integer division, plus 23 = 51. Back, values up to 30 are divided by
        // 3, and above that the shift is undone and the value scaled by 90/63, plus 1: 51 gives
        // (51-23)*90/63 = 40, plus 1 = 41.
        if (toDisplay) {
            if (value >= 0 && value <= RING_MAX_VALUE) {
                return value * RING_REDUCE_VALUE;
            }

            return value * RING_PRODUCT_113E_DIFF / RING_PRODUCT_113E_INT + RING_PRODUCT_113E_LARGE;
        }

        if (value <= RING_MIDDLE_VALUE) {
            return value / RING_REDUCE_VALUE;
        }

        return (value - RING_PRODUCT_113E_LARGE) * RING_PRODUCT_113E_INT
                / RING_PRODUCT_113E_DIFF + RING_PRODUCT_113E_SMALL;
    }

    /**
     * 通过铃声值获取铃声名
     *
     * @param value 铃声值
     * @return 铃声名
     */
    public static String getRingName(int value) {
        String result = "";
        String[] ringNames = AppContextHolder.getAppContext().getResources().getStringArray(R.array.ring_number_array);
        if (ringNames == null || ringNames.length <= 0) {
            return result;
        }

        // Ring values are 1-based: value 1 picks the first name, while 0 or a value past the array
        // end gives an empty string.
        value = value - BYTE_BYTE;
        if (value < 0 || value >= ringNames.length) {
            return result;
        }

        return ringNames[value];
    }

    /**
     * 检验中文英文混合输入,规则名称99个字符（3个中文字符占用9个字节，英文数字占用一个字节）
     *
     * @param str 字符串
     * @return true 满足合法条件，false 不满合法条件
     */
    public static boolean isNameLengthValid(String str) {
        // Weighs each UTF-16 char below U+0080 as 1 and every other char as 3, which equals the
        // UTF-8 byte count of CJK text in the basic plane. A total up to 99 passes: 33 CJK
        // characters give 99 and pass, 34 give 102 and fail. An empty or null name counts as
        // valid, and a character outside the basic plane is two chars and weighs 6.
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        int count = 0;

        for (int i = 0, length = str.length(); i < length; i++) {
            char ch = str.charAt(i);
            if (ch < '\u0080') {
                count++;
            } else {
                count += BYTE_SIZE;
            }
        }
        return count <= STR_NAME_LENGTH;
    }

    /**
     * 格式化utc获取指定格式日期
     *
     * @param utcTime    UTC格式日期
     * @param format     目标格式
     * @param dateFormat 日期部分格式
     * @return 指定格式日期
     */
    public static String formatConvertedDate(String utcTime, String format, String dateFormat) {
        // Parses the UTC text with this class's convertUtcToDate and formats it with the target
        // pattern. formatDateLabel then replaces a leading date matching dateFormat with the today
        // or yesterday word, so format must begin with the dateFormat part for the label to line
        // up. Any missing input gives an empty string.
        Date date = convertUtcToDate(utcTime);
        if (date == null || TextUtils.isEmpty(format) || TextUtils.isEmpty(dateFormat)) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return formatDateLabel(AppContextHolder.getAppContext(), simpleDateFormat.format(date), dateFormat);
    }

    /**
     * 获取系统当前日期的utc日期
     *
     * @return utc日期
     */
    public static String getCurrentDateString() {
        return RuleDisplayUtils.formatDateToUtc(new Date());
    }

    /**
     * 获取重复日期文字
     *
     * @param repeatByte 重复日期字节
     * @return 重复日期文字
     */
    public static String getRepeatText(String repeatByte) {
        int byteValue = getRepeatBits(repeatByte);

        return getRepeatDescription(byteValue);
    }

    /**
     * 根据重复位标识获取重复日期文字
     *
     * @param byteValue 重复日期字节
     * @return 重复日期文字
     */
    public static String getRepeatDescription(int byteValue) {
        // Reads a mask from getRepeatBits: 0 is once, 0x7f (all seven digits) is every day, 0x60
        // (digits "7" and "1") is the weekend text and 0x1f (digits "2" to "6") is the weekday
        // text. Any other mask lists names from the device_timer_custom_repeat array, bit 0 first,
        // each followed by a space.
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return "";
        }

        String repeatText = "";
        switch (byteValue) {
            case 0x00:
                repeatText = context.getString(R.string.hw_once);
                break;
            case 0x7f:
                repeatText = context.getString(R.string.hw_every_day);
                break;
            case 0x60:
                repeatText = context.getString(R.string.hw_weekend);
                break;
            case 0x1f:
                repeatText = context.getString(R.string.hw_weekday);
                break;
            default:
                String[] weekDayNames = context.getResources().getStringArray(R.array.device_timer_custom_repeat);
                int tempDate = 0x01;
                StringBuilder repeatTextBuilder = new StringBuilder(16);
                // Bit i selects name i. For mask 21 (bits 0, 2 and 4), names 0, 2 and 4 are
                // appended; a bit beyond the end of the array is skipped.
                for (int i = 0; i < 7; i++) {
                    int bit = byteValue & tempDate;
                    if (bit > 0) {
                        if (i < weekDayNames.length) {
                            repeatTextBuilder.append(weekDayNames[i]).append(" ");
                        }
                    }

                    tempDate = tempDate << 1;
                }

                repeatText = repeatTextBuilder.toString();
                break;
        }

        return repeatText;
    }

    /**
     * 设备详情低电量警告
     *
     * @param context     : 上下文
     * @param batteryCapacity : 电量
     * @param parent      : 父view
     * @param view        : TextView
     */
    public static void refreshBatteryWarning(final Context context, BatteryEntity batteryCapacity,
                                             NestedScrollView parent, TextView view) {
        // The warning view is shown only when the battery entity reports lowBattery equal to 1; a
        // null entity hides it.
        if (parent == null || view == null) {
            Logger.printLog(true, TAG, "refreshBattery parameter error");
            return;
        }

        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        // The parent's params are used as they are when they support margins; otherwise a new
        // MarginLayoutParams copied from them receives the margins.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            mlp = new ViewGroup.MarginLayoutParams(lp);
        }

        if (batteryCapacity != null && batteryCapacity.getLowBattery() == 1) {
            view.setVisibility(View.VISIBLE);
            final float scale = context.getResources().getDisplayMetrics().density;
            // 48dp in pixels, with 0.5 added for rounding: at density 3.0 that is 144.5 before
            // conversion.
            int bottomHeight = ObjectConverter.floatToInt(scale * 48.0F + 0.5f);
            mlp.setMargins(0, 0, 0, bottomHeight);
        } else {
            view.setVisibility(View.GONE);
            mlp.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * 根据productId 加载设备图片
     *
     * @param productIds 产品Id
     * @param imageView  imageView
     */
    public static void loadDeviceImage(ImageView imageView, String productIds) {
        if (imageView == null || TextUtils.isEmpty(productIds)) {
            return;
        }
        // The image URL is the cloud root followed by "<id>/<id>_E.png", so "113B" yields root +
        // "113B/113B_E.png"; no slash is added between the root and the id.
        String appRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        String url = new StringBuilder(appRootPath)
                .append(String.format(Locale.ENGLISH, "%s/%s_E.png", productIds, productIds)).toString();

        AppInitializer.setImageByUrlLoad(imageView, url);
    }

    /**
     * 判断文件是否存在
     *
     * @param strFile strFile
     * @return true 存在 false 不存在
     */
    public static boolean isFileExist(String strFile) {
        if (TextUtils.isEmpty(strFile)) {
            return false;
        }

        File file = new File(strFile);
        // A zero-length file counts as absent.
        if (file.exists() && file.length() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 获得文件的标准路径
     *
     * @param filePath 文件路径
     * @return 标准路径，失败时为空字符串
     */
    public static final String getCanonicalPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        File f = new File(filePath);
        String filePathCanonicalPath = "";
        try {
            // getCanonicalPath resolves "." and ".." and, where it can, symbolic links; an
            // IOException gives an empty string.
            filePathCanonicalPath = f.getCanonicalPath();
        } catch (IOException ex) {
            Logger.error(TAG, "path is invalid");
            return filePathCanonicalPath;
        }

        return filePathCanonicalPath;
    }

    /**
     * 调整弹框窗口的位置和宽度
     *
     * @param mDialog 弹框
     * @param context 上下文
     */
    public static void adjustDialogWindow(Dialog mDialog, Context context) {
        if (mDialog == null) {
            return;
        }

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp == null) {
            return;
        }

        // On the wide or unfolded layouts the dialog is centred with a fixed width of 448dp;
        // otherwise it sits at the bottom at full width. setAttributes is what applies the changed
        // width and gravity to the window.
        if (ScreenLayoutUtils.isMateXLandscape(context) || ScreenLayoutUtils.isScreenSpreaded(context)) {
            dialogWindow.setGravity(Gravity.CENTER);
            lp.width = ScreenLayoutUtils.dipToPx(context, 448.0F);
        } else {
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        dialogWindow.setAttributes(lp);
    }

    /**
     * 删除录音文件
     *
     * @param recordData 要设置的录音实例
     */
    public static final void deleteRecordFiles(Recorder recordData) {
        if (recordData == null || recordData.getFilePath() == null) {
            return;
        }

        try {
            // The path is made canonical before the extension swap. The .pcm companion is removed
            // first and then the file itself, so "rec.wav" also removes "rec.pcm". replace swaps
            // every ".wav" in the path, directory names included, and failed deletes are only
            // logged.
            File recorderFile = new File(recordData.getFilePath());
            String recordFileTmp = recorderFile.getCanonicalPath();
            String recordFile = recordFileTmp.replace(".wav", ".pcm");
            File newRecorderFile = new File(recordFile);
            if (newRecorderFile.exists()) {
                if (!newRecorderFile.delete()) {
                    Logger.warn(TAG, "newVersion:newRecorderFile delete file failed");
                }
            }

            if (recorderFile.exists()) {
                if (!recorderFile.delete()) {
                    Logger.warn(TAG, "newVersion:recorderFile delete file failed");
                }
            }
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "delete file SecurityException");
        } catch (IOException ex) {
            Logger.printError(true, TAG, "file IOException");
        }
    }

    /**
     * 将对象转换为int，非Integer时为0
     *
     * @param value 对象
     * @return int值
     */
    public static int toInt(Object value) {
        // Only an Integer instance converts. Long, Double, String or null give 0, so a JSON value
        // of 3.0 becomes 0.
        if (value instanceof Integer) {
            return (int) value;
        }

        return 0;
    }

    /**
     * isEnglish
     *
     * @return boolean
     */
    public static boolean isEnglish() {
        Locale locale = null;
        // From API 24 on, the first locale in the configuration's list is used; earlier versions
        // read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppContextHolder.getAppContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContextHolder.getAppContext().getResources().getConfiguration().locale;
        }

        if (locale == null) {
            return false;
        }

        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return false;
        }

        // Checked with endsWith, so the plain language code "en" matches.
        if (language.endsWith("en")) {
            return true;
        }

        return false;
    }

    /**
     * 获取声音服务名称
     *
     * @param index int
     * @return String
     */
    public static String getAlarmServiceId(int index) {
        if (index < 0 || index >= alarmServiceIds.length) {
            return "";
        }

        return alarmServiceIds[index];
    }

    /**
     * showPermissionDialog
     *
     * @param activity    Acitivty
     * @param requestCode int
     */
    public static void showPermissionDialog(Activity activity, int requestCode) {
        // Shows a blocking dialog about a missing permission. Request code 101 uses the record
        // message, 102 the phone message, and any other code a help text. Both buttons finish the
        // activity; the positive one first opens this app's details page in system settings.
        final WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity safeActivity = weakReference.get();
        if (safeActivity == null) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(safeActivity);
        builder.mTitle = builder.mContext.getString(R.string.ihorn_permission_dialog_title);
        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
        switch (requestCode) {
            case 101:
                builder.mMessage = AppContextHolder.getString(R.string.ihorn_permission_record_dialog_message);
                break;
            case 102:
                builder.mMessage = AppContextHolder.getString(R.string.ihorn_permission_phone_dialog_message);
                break;
            default:
                builder.mMessage = AppContextHolder.getString(R.string.string_help_text);
                break;
        }

        builder.setNegativeButton(R.string.ihorn_permission_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                safeActivity.finish();
            }
        }).setPositiveButton(R.string.ihorn_permission_dialog_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI naming this app makes ACTION_APPLICATION_DETAILS_SETTINGS open
                // this app's own details page.
                intent.setData(Uri.parse("package:" + safeActivity.getPackageName()));
                safeActivity.startActivity(intent);
                safeActivity.finish();
            }
        });

        Dialog resultDialog;
        if (TextUtils.equals("", "choose")) {
            resultDialog = builder.createItemChooser();
        } else {
            resultDialog = builder.create();
        }

        // Neither back nor taps outside dismiss the dialog, so the user has to choose one of the
        // two buttons.
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    /**
     * Accepts only the compact UTC forms "yyyyMMdd'T'HHmmss'Z'" (16 characters) and the same with
     * milliseconds (19 characters); other lengths, empty input or parse errors give null. The text
     * is parsed as GMT, formatted in the default time zone and parsed again in that zone.
     */
    private static Date convertUtcToDate(String strUtc) {
        if (TextUtils.isEmpty(strUtc)) {
            return null;
        }

        Date readDate = null;
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf;
            if (strUtc.length() == 16) {
                sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
            } else if (strUtc.length() == 19) {
                sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
            } else {
                Logger.printLog(true, TAG, "convertUtcToDateEntity input error");
                return null;
            }

            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utcDate = sdf.parse(strUtc);
            sdf.setTimeZone(calendar.getTimeZone());
            String nowDate = sdf.format(utcDate);
            readDate = sdf.parse(nowDate);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, " convertUtcToDateEntity IllegalArgumentException ");
        } catch (ParseException parseException) {
            Logger.printError(true, TAG, " convertUtcToDateEntity ParseException");
        }

        return readDate;
    }

    /**
     * setWindowAlpha
     *
     * @param activity   Activity
     * @param isShow     弹框的展示
     * @param isLastShow 弹框上一次的展示
     */
    public static void setWindowAlpha(Activity activity, boolean isShow, boolean isLastShow) {
        // Alpha changes only on a transition: hidden to shown dims the window to 0.8, and shown to
        // hidden restores 1. An unchanged state does nothing, so callers must pass the previous
        // state exactly.
        WindowManager.LayoutParams windowParam;
        if (isLastShow && !isShow) {
            windowParam = activity.getWindow().getAttributes();
            windowParam.alpha = INIT_WINDOW_ALPHA;
            activity.getWindow().setAttributes(windowParam);
        } else if (!isLastShow && isShow) {
            windowParam = activity.getWindow().getAttributes();
            windowParam.alpha = WINDOW_ALPHA;
            activity.getWindow().setAttributes(windowParam);
        }
    }
}
