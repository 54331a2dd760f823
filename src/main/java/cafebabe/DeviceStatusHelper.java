/*
 * Works out what a smart-home device card shows and how its quick switch behaves, using device
 * entities and the per-product profile config. Switch handling reads the switch info of the
 * profile's first quick-menu entry. Its "service/attribute" path picks the service whose JSON data
 * holds the current value, and the opposite on/off value becomes the control parameter sent
 * through DeviceControlManager. Status text comes from an ordered chain of online-state,
 * device-type and product checks. The last step uses profile content rules, whose conditions are
 * matched against service data and whose {…} placeholders are filled from it. The helpers share
 * static state: a pluggable third-party feature checker, a bitmap cache, and a map of hidden cubes
 * keyed by dock device id. Sharing, unsharing, gateway token storage and control-result reporting
 * sit on the same stored device data.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberUnshareInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.OfflineInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resources;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkEventEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkUserInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备状态辅助类
 *
 */
public class DeviceStatusHelper {
    /**
     * Log tag passed to every Logger call in this class.
     */
    static final String TAG = DeviceStatusHelper.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Stays null until setThirdChecker is called. Every third-party query here treats null as "not
     * supported" instead of failing.
     */
    private static DeviceFeatureChecker thirdChecker = null;
    private static Map<String, String> stringCache = new HashMap<>(6);

    /**
     * Maps a dock's device id to the cube entity found for it. hideOrDisplaySiemensCube fills it
     * and removeHiddenCube drains it. It is a plain HashMap and the getter hands out this same
     * instance.
     */
    private static HashMap<String, HiLinkDeviceEntity> hiddenCubeEntities = new HashMap<>(6);
    /**
     * Handed out as-is by getBitmapCache. No method in this class reads or writes it, so callers
     * share it through the getter; the concurrent map lets them do so from several threads.
     */
    private static Map<String, Bitmap> bitmapCache = new ConcurrentHashMap<>(6);

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DeviceStatusHelper() {
    }

    /**
     * 获取图片缓存map
     *
     * @return map
     */
    public static Map<String, Bitmap> getBitmapCache() {
        // Returns the live map, not a copy, so entries a caller adds are visible to every other
        // caller.
        return bitmapCache;
    }

    /**
     * 查看设备是否支持开关
     *
     * @param entity 设备实体
     * @return true支持 false不支持
     */
    public static boolean isSupportSwitch(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        // Null when the entity, its device info or its product id is missing or empty, so one
        // emptiness check covers all three.
        String deviceProductId = getHilinkProdId(entity);
        if (TextUtils.isEmpty(deviceProductId)) {
            return false;
        }
        // Switch info comes only from the first quick-menu entry of the product's profile. A
        // product without it has no switch.
        SwitchInfo switchInfo = getSwitchInfo(deviceProductId);
        if (switchInfo == null) {
            return false;
        }
        if (entity.getDeviceInfo() == null) {
            return false;
        }
        // Product "115J" counts as switchless while SceneRuleHelper reports a device-list size of
        // 0. getStatus has a matching branch that shows the online text for it.
        if (TextUtils.equals(entity.getDeviceInfo().getProductId(), "115J")
                && SceneRuleHelper.getDeviceListSize(entity) == 0) {
            return false;
        }
        return true;
    }

    /**
     * 修改设备开关
     *
     * @param hiLinkDeviceEntity 设备实体
     * @param callback           回调
     * @return true：已下发修改，false：未找到开关服务
     */
    public static boolean modifySwitchProperty(final HiLinkDeviceEntity hiLinkDeviceEntity, final ActionCallback callback) {
        // Filled by the lookup below with attribute name → target value. Example: path
        // "switch/on", current value "1", on value 1 and off value 0 gives {"on": 0}.
        Map<String, Object> inParam = new HashMap<>(6);
        ServiceEntity curServiceEntity = getHilinkQuickMenuServiceAndControlInfo(hiLinkDeviceEntity, inParam);
        // Product "131F" replaces the looked-up service with a new one whose id and type are
        // "secSwitch". inParam keeps whatever the profile lookup already put into it, which may be
        // nothing.
        if (hiLinkDeviceEntity != null && TextUtils.equals("131F", hiLinkDeviceEntity.getProdId())) {
            curServiceEntity = new ServiceEntity();
            curServiceEntity.setServiceId("secSwitch");
            curServiceEntity.setServiceType("secSwitch");
        }
        if (curServiceEntity == null) {
            return false;
        }
        String serviceId = curServiceEntity.getServiceId();
        if (hiLinkDeviceEntity == null) {
            return true;
        }
        Logger.debug(true, TAG, "modifySwitchPropertyAndDataReport ", "");
        // The control request is sent asynchronously with the service id and the toggled
        // parameters. The method returns true right away, before any result arrives.
        DeviceControlManager.getInstance().modifyDeviceProperty(hiLinkDeviceEntity.getDeviceId(),
            serviceId, null, inParam, new ResultCallback3() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object obj) {
                    Object[] resultLogArgs = {"modifySwitchPropertyAndDataReport errCode = ", resultCode};
                    Logger.saveLog(TAG, Logger.joinArgs(resultLogArgs, "|"));
                    Logger.info(TAG, resultLogArgs);
                    Object[] quickLogArgs = {"quick", resultCode};
                    Logger.saveLog(TAG, Logger.joinArgs(quickLogArgs, "|"));
                    Logger.info(TAG, quickLogArgs);
                    // Every listed code calls callback.onAction. Codes 10002, 10004 and 10007 also
                    // post a "third_auth_expiry" event with the device's third-party id. Any
                    // unlisted code, 0 included, falls to default and skips the callback.
                    switch (resultCode) {
                        case -42:
                        case -41:
                        case -4:
                        case -3:
                        case -2:
                        case -1:
                        case 10:
                        case 11:
                        case 101:
                        case 102:
                            if (callback != null) {
                                callback.onAction();
                            }
                            break;
                        case -101:
                        case 1:
                        case 106:
                        case 401:
                        case 408:
                        case 5002:
                        case 9999:
                        case 100003:
                        case 500000500:
                            if (callback != null) {
                                callback.onAction();
                            }
                            break;
                        case 10002:
                        case 10004:
                        case 10007:
                            if (callback != null) {
                                callback.onAction();
                            }
                            if (hiLinkDeviceEntity != null) {
                                EventBus.post(new EventBus.Event2("third_auth_expiry",
                                    hiLinkDeviceEntity.getThirdPartyId()));
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    // Runs for every result code, after the switch.
                    Logger.logPerformance(TAG, "Device Control the end time");
                }
            });
        return true;
    }

    /**
     * 设备开关状态
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return true：开，false：关
     */
    public static boolean isSwitchOn(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Passing null for inParam makes the lookup only find the service, without building
        // control parameters.
        ServiceEntity serviceEntity = getHilinkQuickMenuServiceAndControlInfo(hiLinkDeviceEntity, null);
        if (serviceEntity == null) {
            return false;
        }
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        if (hiLinkDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        // Reads the switch info again so the current value can be compared with its on value
        // below.
        SwitchInfo switchInfo = getSwitchInfo(hiLinkDeviceEntity.getDeviceInfo().getProductId());
        String dataString = getCurrentSwitchValue(hiLinkDeviceEntity, serviceEntity, switchInfo);
        if (dataString == null) {
            return false;
        }
        if (switchInfo == null) {
            return false;
        }
        // Compares against the string form of the on value. With data "1" and on value 1 the
        // result is true; the off value or any other value gives false.
        return dataString.equals(String.valueOf(switchInfo.getOn()));
    }

    /**
     * Returns the first service whose data holds a non-empty value at the switch path's attribute.
     * When inParam is given, it also stores the toggled value under that attribute. Null when the
     * product id, services or a valid switch path is missing.
     */
    private static ServiceEntity getHilinkQuickMenuServiceAndControlInfo(HiLinkDeviceEntity hiLinkDeviceEntity, Map<String, Object> inParam) {
        String deviceProductId = getHilinkProdId(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(deviceProductId)) {
            return null;
        }
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }
        SwitchInfo switchInfo = getSwitchInfo(deviceProductId);
        if (!isSwitchInfoValid(switchInfo)) {
            return null;
        }
        // getCurrentSwitchValue only accepts a service whose id equals the path's first segment,
        // so in effect this finds that one service.
        for (ServiceEntity serviceEntity : services) {
            String[] servInfoArray = switchInfo.getPath().split("/");
            String dataString = getCurrentSwitchValue(hiLinkDeviceEntity, serviceEntity, switchInfo);
            // isSwitchInfoValid already guarantees at least two segments. Index 1 is the attribute
            // name used as the control key.
            if (!TextUtils.isEmpty(dataString) && servInfoArray.length > 1) {
                setSwitchControlParam(inParam, switchInfo, servInfoArray[1], dataString);
                return serviceEntity;
            }
        }
        return null;
    }

    /**
     * 设置开关控制参数
     *
     * @param inParam    参数
     * @param switchInfo 开关信息
     * @param serviceId  开关属性名
     * @param dataString 当前开关值
     */
    private static void setSwitchControlParam(Map<String, Object> inParam, SwitchInfo switchInfo, String serviceId, Object dataString) {
        // A null map means the caller only wants the service, as in isSwitchOn.
        if (inParam == null) {
            return;
        }
        // Any current value other than the on value, including unexpected ones, toggles to on.
        // Example: current "0" with on value 1 puts 1.
        if (dataString.equals(String.valueOf(switchInfo.getOn()))) {
            inParam.put(serviceId, switchInfo.getOff());
        } else {
            inParam.put(serviceId, switchInfo.getOn());
        }
    }

    /**
     * Precondition: the entity's device info is not null; the product-id checks below dereference
     * it without a check.
     */
    private static String getCurrentSwitchValue(HiLinkDeviceEntity hiLinkDeviceEntity, ServiceEntity serviceEntity,
                                                SwitchInfo switchInfo) {
        // A service without data can't hold a switch value, so null is returned before any JSON
        // parsing.
        if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
            return null;
        }
        JSONObject serviceData = JsonUtil2.parseObject(serviceEntity.getData());
        if (serviceData == null || hiLinkDeviceEntity == null) {
            return null;
        }
        // Product "100g" on an old-style device, and product "100h" always, read the attribute
        // "on" directly and ignore the profile path.
        if ((isOldDevice(hiLinkDeviceEntity) && TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo()
                .getProductId(), "100g"))
                || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "100h")) {
            if (serviceData.getString("on") != null) {
                return serviceData.getString("on");
            }
            return null;
        }
        if (!isSwitchInfoValid(switchInfo)) {
            return null;
        }
        String[] servInfoArray = switchInfo.getPath().split("/");
        // The path must have exactly two segments, and the first must match this service. Example:
        // path "switch/on" with service "switch" whose data is {"on":1} returns "1". A path such
        // as "a/b/c" passes isSwitchInfoValid but returns null here.
        if (servInfoArray.length == 2 && servInfoArray[0].equals(serviceEntity.getServiceId())) {
            return serviceData.getString(servInfoArray[1]);
        }
        return null;
    }

    /**
     * Returns the product id only when every link to it exists and it is non-empty; otherwise
     * null.
     */
    private static String getHilinkProdId(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        if (hiLinkDeviceEntity.getDeviceInfo() == null) {
            return null;
        }
        if (TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceInfo().getProductId())) {
            return null;
        }
        return hiLinkDeviceEntity.getDeviceInfo().getProductId();
    }

    /**
     * 获取内容扩展信息
     *
     * @param deviceId 设备id
     * @return 内容扩展信息
     */
    public static ContentExtendInfo getContentExtendInfo(String deviceId) {
        // Returns null for an empty id, a health device, a missing device-table row or a missing
        // profile. It also returns null when the first quick-menu entry has neither extend list.
        if (CommonUtils2.isEmpty(deviceId)) {
            return null;
        }
        if (DeviceHelper.isHealthDevice(deviceId)) {
            return null;
        }
        MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(deviceId);
        if (deviceTable == null) {
            return null;
        }
        // On the commercial cloud, accessories and eyewear get a made-up entry instead of profile
        // data: connection 1, battery 1, and type "audio" for accessories or "eyewear" otherwise.
        if (IotHostManager.getInstance().isCommercialCloud()
            && DeviceHelper.isAccessoryOrEyeWear(deviceTable.getDeviceId())) {
            Object[] logArgs = {"commercial accessory eyewear need display"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            ContentExtendInfo contentExtendInfo = new ContentExtendInfo();
            contentExtendInfo.setConnection(1);
            String type = DeviceHelper.isAccessory(deviceId) ? "audio" : "eyewear";
            contentExtendInfo.setType(type);
            contentExtendInfo.setBattery(1);
            return contentExtendInfo;
        }
        // Here the profile is looked up with the device id that was passed in.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(deviceId);
        if (deviceProfileConfig == null) {
            return null;
        }
        List<QuickMenuInfo> quickMenuInfos = deviceProfileConfig.getQuickmenu();
        if (CommonUtils2.isListEmpty(quickMenuInfos)) {
            return null;
        }
        QuickMenuInfo quickMenuInfo = CommonUtils3.first(quickMenuInfos);
        if (quickMenuInfo == null) {
            return null;
        }

        // Content-extend entries win over accessory entries; only the first element of either list
        // is used.
        List<ContentExtendInfo> contentExtendInfoList = quickMenuInfo.getContentExtend();
        if (!CommonUtils2.isListEmpty(contentExtendInfoList)) {
            return CommonUtils3.first(contentExtendInfoList);
        }

        List<ContentExtendInfo> accessInfoList = quickMenuInfo.getAccessoryInfo();
        if (!CommonUtils2.isListEmpty(accessInfoList)) {
            return CommonUtils3.first(accessInfoList);
        }

        return null;
    }

    /**
     * Only the first quick-menu entry is read. Null when the profile, its menu list or that entry
     * is missing.
     */
    private static SwitchInfo getSwitchInfo(String deviceProductId) {
        SwitchInfo switchInfo = null;
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(deviceProductId);
        if (deviceProfileConfig != null) {
            List<QuickMenuInfo> quickMenuInfos = deviceProfileConfig.getQuickmenu();
            if (!CommonUtils2.isListEmpty(quickMenuInfos)) {
                QuickMenuInfo quickMenuInfo = CommonUtils3.first(quickMenuInfos);
                if (quickMenuInfo != null) {
                    switchInfo = quickMenuInfo.getSwitchInfo();
                }
            }
        }
        return switchInfo;
    }

    /**
     * The path must contain "/" and split into at least two parts. String.split drops trailing
     * empty strings, so "switch/" splits to one part and is rejected. "/on" splits to "" and "on"
     * and is accepted.
     */
    private static boolean isSwitchInfoValid(SwitchInfo switchInfo) {
        if (switchInfo == null || TextUtils.isEmpty(switchInfo.getPath()) || !switchInfo.getPath().contains("/")) {
            return false;
        }
        String[] pathStr = switchInfo.getPath().split("/");
        if (pathStr.length < 2) {
            return false;
        }
        return true;
    }

    /**
     * 获取设备状态字符串
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return 设备状态字符串
     */
    public static String getStatus(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // A null entity gets the standby text rather than an empty string.
        if (hiLinkDeviceEntity == null) {
            return AppContextHolder.getString(R.string.device_list_item_standby);
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        // A missing device info is replaced by an empty one, so the type and product checks below
        // see null values instead of throwing.
        deviceInfo = deviceInfo == null ? new DeviceInfoEntity() : deviceInfo;
        // Device type "025" is forced to "online" on the caller's entity before the offline check,
        // so it never shows offline text.
        if ("025".equals(deviceInfo.getDeviceType())) {
            hiLinkDeviceEntity.setStatus("online");
        }
        // The table row is looked up with the product id. If it carries Bluetooth info, the status
        // is empty and no other branch runs.
        MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(deviceInfo.getProductId());
        boolean isBtDev = deviceTable != null && deviceTable.getBtDevInfo() != null;
        if (isBtDev) {
            return "";
        } else if ("offline".equals(hiLinkDeviceEntity.getStatus())
            && !ProdIdConstants.DORMANT_DEVICE_LIST.contains(hiLinkDeviceEntity.getProdId())) {
            // The generic offline text is the default. A non-null offline text in the profile's
            // first quick-menu entry replaces it.
            String str = AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_outline);
            DeviceProfileConfig cfg = DeviceProfileManager.getDeviceProfile(hiLinkDeviceEntity.getProdId());
            if (cfg != null) {
                List<QuickMenuInfo> quickmenuInfos = cfg.getQuickmenu();
                if (!CommonUtils2.isListEmpty(quickmenuInfos)) {
                    QuickMenuInfo deviceQuickMenuEntity = CommonUtils3.first(quickmenuInfos);
                    if (deviceQuickMenuEntity != null) {
                        OfflineInfo offlineInfo = deviceQuickMenuEntity.getOfflineInfo();
                        if (offlineInfo != null && offlineInfo.getText() != null) {
                            str = offlineInfo.getText();
                        }
                    }
                }
            }
            return str;
        } else if ("001".equals(deviceInfo.getDeviceType()) || "061".equals(deviceInfo.getDeviceType())
                || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
            return AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online);
        } else if ("020".equals(deviceInfo.getDeviceType()) && !"101A".equals(deviceInfo.getProductId())) {
            String str2 = "";
            if (hiLinkDeviceEntity != null) {
                DeviceInfoEntity deviceInfo2 = hiLinkDeviceEntity.getDeviceInfo();
                if ("113E".equals((deviceInfo2 == null ? new DeviceInfoEntity() : deviceInfo2).getProductId())) {
                    Map<String, String> serviceDataMap = getServiceAttr(hiLinkDeviceEntity);
                    // Keys use the serviceId_attribute form built by getServiceAttr. An alarm
                    // event of "1" wins. Otherwise the alertor on/off text is shown, and the light
                    // text is appended when the light is enabled.
                    if ("1".equals(serviceDataMap.get("alertor_alarmEvent"))) {
                        str2 = AppContextHolder.getString(R.string.seven_device_call);
                    } else {
                        if ("1".equals(serviceDataMap.get("alertor_alertorEnable"))) {
                            str2 = AppContextHolder.getString(R.string.seven_warning_on);
                        } else {
                            str2 = AppContextHolder.getString(R.string.seven_warning_off);
                        }
                        if ("1".equals(serviceDataMap.get("light_lightEnable"))) {
                            str2 = str2 + AppContextHolder.getString(R.string.seven_light_on);
                        }
                    }
                } else {
                    // The count comes from getDeviceNumber and is formatted into the
                    // device_item_num string with an English locale.
                    str2 = String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.device_item_num),
                        getDeviceNumber(hiLinkDeviceEntity.getDeviceId()));
                }
            }
            return str2;
        } else if (isSupportSwitch(hiLinkDeviceEntity) && !isSwitchOn(hiLinkDeviceEntity)) {
            return "113J".equals(deviceInfo.getProductId()) ? AppContextHolder.getString(R.string.device_card_switch_camera_off)
                    : AppContextHolder.getString(R.string.device_card_switch_off);
        } else {
            String str3 = "";
            if (hiLinkDeviceEntity != null) {
                DeviceInfoEntity entity = hiLinkDeviceEntity.getDeviceInfo();
                DeviceInfoEntity deviceInfo3 = entity == null ? new DeviceInfoEntity() : entity;
                Map<String, String> serviceDataMap2 = getServiceAttr(hiLinkDeviceEntity);
                // Products "113C" and "113D": the low-battery text when battery_lowBattery is "1",
                // otherwise the online text.
                if ("113C".equals(deviceInfo3.getProductId()) || "113D".equals(deviceInfo3.getProductId())) {
                    if ("1".equals(serviceDataMap2.get("battery_lowBattery"))) {
                        return AppContextHolder.getString(R.string.IDS_plugin_battery_power_low);
                    } else {
                        return AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online);
                    }
                } else if ("113B".equals(deviceInfo3.getProductId())) {
                    Map<String, String> serviceDataMap3 = getServiceAttr(hiLinkDeviceEntity);
                    // Product "113B" checks in priority order: tamper, then low battery, then door
                    // event "1" (open) or "0" (closed). Any other event value falls back to the
                    // online text.
                    if ("1".equals(serviceDataMap3.get("doorSensor_tamper"))) {
                        return AppContextHolder.getString(R.string.seven_door_tamper);
                    } else if ("1".equals(serviceDataMap3.get("battery_lowBattery"))) {
                        return AppContextHolder.getString(R.string.IDS_plugin_battery_power_low);
                    } else {
                        String doorEvent = serviceDataMap3.get("doorSensor_event");
                        if ("1".equals(doorEvent)) {
                            return AppContextHolder.getString(R.string.already_open);
                        } else if ("0".equals(doorEvent)) {
                            return AppContextHolder.getString(R.string.already_closed);
                        } else {
                            return AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online);
                        }
                    }
                } else if (TextUtils.equals(deviceInfo3.getProductId(), "115J")
                        && SceneRuleHelper.getDeviceListSize(hiLinkDeviceEntity) == 0) {
                    return AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online);
                } else if (TextUtils.equals("108M", deviceInfo3.getProductId())) {
                    return AppContextHolder.getString(R.string.IDS_plugin_devicelist_remote_state_online);
                } else {
                    // All remaining devices use the profile content rules. A null map (no profile
                    // or menu) or an empty text gives "".
                    Map<String, String> aContents = getDeviceContent(hiLinkDeviceEntity);
                    if (aContents != null) {
                        String text = aContents.get("text");
                        str3 = TextUtils.isEmpty(text) ? "" : text;
                    }
                }
            }
            return str3;
        }
    }

    /**
     * 获取网关下子设备或者路由器下连接设备数量
     *
     * @param deviceId 设备id
     * @return int值
     */
    private static int getDeviceNumber(String deviceId) {
        // Counts stored devices whose gateway id contains this device id, skipping the device
        // itself and rows without a gateway id.
        int number = 0;
        ArrayList<DeviceInfoTable> deviceList = DataBaseApi.getDeviceInfo();
        // An empty or missing device list returns 0 even before the id is checked.
        if (deviceList == null || deviceList.isEmpty()) {
            return number;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return 0;
        }
        for (DeviceInfoTable deviceInfoTable : deviceList) {
            if (deviceInfoTable == null || TextUtils.equals(deviceId, deviceInfoTable.getDeviceId())
                    || TextUtils.isEmpty(deviceInfoTable.getGatewayId())) {
                continue;
            }
            // This is a substring test, so a gateway id that merely contains the device id
            // anywhere is counted too.
            if (deviceInfoTable.getGatewayId().contains(deviceId)) {
                number++;
            }
        }
        return number;
    }

    /**
     * Returns null, after logging why, when the entity, device info, product id or profile is
     * missing. It also returns null when the first quick-menu entry has no content.
     */
    private static Map<String, String> getDeviceContent(HiLinkDeviceEntity hiLinkDeviceEntity) {
        Map<String, String> iContents = null;

        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "getDeviceContent entity or deviceInfo is null");
        } else {
            String productId = hiLinkDeviceEntity.getDeviceInfo().getProductId();
            if (TextUtils.isEmpty(productId)) {
                Logger.printLog(true, TAG, "getDeviceContent productId is null");
            } else {
                DeviceProfileConfig cfg = DeviceProfileManager.getDeviceProfile(productId);
                if (cfg == null) {
                    Logger.printLog(true, TAG, "getDeviceContent Profile cfg is null, prodId = ", productId);
                } else {
                    List<QuickMenuInfo> quickMenuInfos = cfg.getQuickmenu();
                    if (!CommonUtils2.isListEmpty(quickMenuInfos)) {
                        QuickMenuInfo quickMenuInfo = CommonUtils3.first(quickMenuInfos);
                        if (quickMenuInfo != null && quickMenuInfo.getContent() != null) {
                            // getContentText always returns a new map, empty when no rule matched.
                            // A missing "text" becomes "" through parseContentText, so the caller
                            // always finds a non-null text once the map exists.
                            Map<String, String> status = getContentText(quickMenuInfo.getContent(), hiLinkDeviceEntity.getServices());
                            status.put("text", parseContentText(status.get("text"), hiLinkDeviceEntity));
                            iContents = status;
                        }
                    }
                }
            }
        }

        return iContents;
    }

    /**
     * Scans the rules in order and keeps only the first whose conditions hold, storing its text
     * and icon.
     */
    private static Map<String, String> getContentText(List<ContentInfoEntity> contentInfoList, List<ServiceEntity> serviceList) {
        Map<String, String> params = new HashMap<>(6);
        if (CommonUtils3.isNullOrEmpty(TAG, contentInfoList, serviceList)) {
            // do nothing
        } else {
            for (ContentInfoEntity contentInfoEntity : contentInfoList) {
                if (contentInfoEntity == null) {
                    // do nothing
                } else {
                    String logic = contentInfoEntity.getLogic();
                    List<ConditionInfo> conds = contentInfoEntity.getConditions();
                    boolean isConditionOk;
                    // Only the logic "and" requires every condition. Any other logic, or a null or
                    // empty list, uses any-match, where an empty list counts as true, so a rule
                    // without conditions acts as a catch-all.
                    if (conds == null || conds.isEmpty() || !"and".equals(logic)) {
                        isConditionOk = isSingleConditionOk(conds, serviceList);
                    } else {
                        isConditionOk = isAllConditionOk(conds, serviceList);
                    }
                    if (isConditionOk) {
                        contentInfoEntity.getText();
                        params.put("text", contentInfoEntity.getText());
                        params.put("icon", contentInfoEntity.getIcon());
                        break;
                    }
                }
            }
        }
        return params;
    }

    /**
     * True for a null or empty list; otherwise true as soon as one condition matches.
     */
    private static boolean isSingleConditionOk(List<ConditionInfo> conditionList, List<ServiceEntity> serviceList) {
        if (conditionList == null || conditionList.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : conditionList) {
            if (isConditionMatched(conditionInfo, serviceList)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True for a null or empty list; otherwise false at the first condition that does not match.
     */
    private static boolean isAllConditionOk(List<ConditionInfo> conditionList, List<ServiceEntity> serviceList) {
        if (conditionList == null || conditionList.isEmpty()) {
            return true;
        }

        for (ConditionInfo conditionInfo : conditionList) {
            if (!isConditionMatched(conditionInfo, serviceList)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A condition missing its path, operator or value never matches.
     */
    private static boolean isConditionMatched(ConditionInfo conditionInfo, List<ServiceEntity> serviceList) {
        try {
            String path = conditionInfo.getPath();
            String tmpOperator = conditionInfo.getOperator();
            String tmpState = conditionInfo.getValue();
            if ((tmpOperator == null) || (tmpState == null) || (path == null)) {
                return false;
            }

            // "ANY_VALUE" with "=" matches without reading the data, even when the attribute is
            // absent.
            if ("ANY_VALUE".equalsIgnoreCase(tmpState) && "=".equalsIgnoreCase(tmpOperator)) {
                return true;
            }

            // Reads the live attribute named by the path from the parsed service data. A missing
            // attribute never matches.
            Object tmpRealState = getServiceData(path, serviceList);
            if (tmpRealState == null) {
                return false;
            }

            // For integer data, the expected value is parsed and compared with =, >, < or !=.
            // Example: real 25 with ">" and "20" matches; an expected value that is not a number
            // logs and returns false.
            if (tmpRealState instanceof Integer) {
                int realState = (Integer) tmpRealState;
                int state;

                try {
                    state = Integer.parseInt(tmpState);
                } catch (NumberFormatException nfe) {
                    Logger.printError(true, TAG, "parse integer error");
                    return false;
                }
                if ((TextUtils.equals(tmpOperator, "=") && realState == state)
                        || (TextUtils.equals(tmpOperator, ">") && realState > state)
                        || (TextUtils.equals(tmpOperator, "<") && realState < state)
                        || (TextUtils.equals(tmpOperator, "!=") && realState != state)) {
                    return true;
                }
            } else if (tmpRealState instanceof String) {
                String realState = (String) tmpRealState;
                if (TextUtils.equals(tmpOperator, "=") && realState.equalsIgnoreCase(tmpState)) {
                    return true;
                } else if (TextUtils.equals(tmpOperator, "!=") && !realState.equalsIgnoreCase(tmpState)) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            Logger.printError(false, TAG, "isConditionMatched NumberFormatException");
        }

        return false;
    }

    /**
     * Returns the text after the first "/". Example: "switch/on" gives "on". Without a slash,
     * indexOf is -1, so the whole string comes back; null gives "".
     */
    private static String getServiceData(String path) {
        String serviceData = "";

        if (path == null) {
            return serviceData;
        }

        try {
            serviceData = path.substring(path.indexOf("/") + 1);
        } catch (StringIndexOutOfBoundsException e) {
            Logger.printError(false, TAG, "StringIndexOutOfBoundsException");
        }
        return serviceData;
    }

    /**
     * The id compared with each service is taken by StringUtils3.safeSubstring at the slash
     * position; without a slash it stays empty. The attribute name is the text after the first
     * slash.
     */
    private static Object getServiceData(String key, List<ServiceEntity> serviceCaps) {
        String tmpSerId = "";
        String tmpAttr = "";

        if (!CommonUtils2.isEmpty(key)) {
            int spiltIndex = key.indexOf("/");
            if (spiltIndex != -1) {
                tmpSerId = StringUtils3.safeSubstring(key, spiltIndex);
            }
        }

        tmpAttr = getServiceData(key);

        if ((tmpSerId == null) || (tmpAttr == null)) {
            return null;
        }

        try {
            // The first service with the matching id whose data parses supplies the result, which
            // is null when the attribute is missing. A JSON parse failure logs and returns null.
            for (ServiceEntity serviceEntity : serviceCaps) {
                if (serviceEntity == null) {
                    continue;
                }
                String tmpServiceId = serviceEntity.getServiceId();
                if (TextUtils.equals(tmpSerId, tmpServiceId)) {
                    JSONObject fuwu = JSON.parseObject(serviceEntity.getData());
                    if (fuwu != null) {
                        return fuwu.get(tmpAttr);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "parse data error ：");
            return null;
        }
        return null;
    }

    /**
     * Replaces each {…} placeholder with parseDeviceCharacteristic's result and keeps the literal
     * text around it. Text lacking either brace is copied as-is. On a bad brace layout, the
     * exception is logged and the text built so far is returned.
     */
    private static String parseContentText(String inText, HiLinkDeviceEntity entity) {
        StringBuilder temp = new StringBuilder(6);
        String text = inText;
        try {
            if (TextUtils.isEmpty(text)) {
                return temp.toString();
            } else if (text.contains("{") && text.contains("}")) {
                String charAll = text.replaceAll("\\{", "");
                // The count of "{" characters sets how many placeholders are processed.
                int nums = text.length() - charAll.length();
                for (int i = 0; i < nums; i++) {
                    String totalText;
                    // Each round but the last works on the text up to the first "}"; the last
                    // round works on the rest. Example: "{a/b} and {c/d}": round 1 handles
                    // "{a/b}", round 2 handles " and {c/d}", giving "25 and 60".
                    if (i == (nums - 1)) {
                        totalText = text;
                    } else {
                        totalText = text.substring(0, text.indexOf("}") + 1);
                    }
                    String one = totalText.substring(0, text.indexOf("{"));
                    temp.append(one);
                    String sceneName = parseDeviceCharacteristic(totalText.substring(text.indexOf("{") + 1,
                            text.indexOf("}")), entity);
                    if (!TextUtils.isEmpty(sceneName)) {
                        temp.append(sceneName);
                    }
                    // Only the last round appends the text after its closing brace. Example: "Temp
                    // {t/v} C" becomes "Temp 25 C".
                    if ((i == nums - 1) && text.indexOf("}") < text.length() - 1) {
                        temp.append(totalText.substring(text.indexOf("}") + 1));
                    }
                    if (i < nums - 1) {
                        // Drops the placeholder just handled so the next round's indexOf calls
                        // find the next one.
                        text = text.substring(text.indexOf("}") + 1);
                    }
                }
            } else {
                temp.append(text);
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.error(TAG, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException e) {
            Logger.error(TAG, "NumberFormatException");
        }
        return temp.toString();
    }

    /**
     * Placeholder forms: text without "/" gives the device name if it contains "$name", else "".
     * "svc/attr" gives the raw value. "svc/attr%E" gives an enum description. "svc/attr%d" or
     * "svc/attr%d%n" divides by d and rounds.
     */
    private static String parseDeviceCharacteristic(String characteristic, HiLinkDeviceEntity entity) {
        String state = "";
        try {
            if (TextUtils.isEmpty(characteristic) || entity == null) {
                return "";
            }
            if (!characteristic.contains("/")) {
                if (characteristic.contains("$name")) {
                    return entity.getDeviceName();
                } else {
                    return "";
                }
            }
            if (!characteristic.contains("%")) {
                Object obj = getServiceData(characteristic, entity.getServices());
                if (obj != null) {
                    state = obj.toString();
                }
            } else {
                // A divisor or suffix without a value, such as "svc/attr%", splits into one part
                // because trailing empty strings are dropped, so the result is "".
                String[] status = characteristic.split("%");
                if (status.length < 2) {
                    return "";
                }
                String key = status[0];
                String rank = status[1];
                Object deviceState = getServiceData(key, entity.getServices());
                if (deviceState != null) {
                    // The enum form parses the value as an int and finds the profile service with
                    // the placeholder's service id. Within it, the characteristic whose name is
                    // the attribute supplies the enum entry with that value, and its
                    // getChineseDesc text is returned. A miss at any step gives "".
                    if (TextUtils.equals(rank, "E")) {
                        int resultState = Integer.parseInt(deviceState.toString());
                        String serviceId = "";
                        if (!CommonUtils2.isEmpty(key)) {
                            int spiltIndex = key.indexOf("/");
                            if (spiltIndex != -1) {
                                serviceId = StringUtils3.safeSubstring(key, spiltIndex);
                            }
                        }
                        String prodId = entity != null && entity.getDeviceInfo() != null ? entity.getDeviceInfo().getProductId() : null;
                        DeviceProfileConfig cfg = DeviceProfileManager.getDeviceProfile(prodId);
                        if (cfg != null) {
                            ServiceInfo deviceServiceEntityTemp = null;
                            if (cfg != null && !TextUtils.isEmpty(serviceId)) {
                                List<ServiceInfo> deviceServiceEntities = cfg.getServices();
                                if (deviceServiceEntities != null && !deviceServiceEntities.isEmpty()) {
                                    for (ServiceInfo deviceSerVicesEntity : deviceServiceEntities) {
                                        if (deviceSerVicesEntity != null) {
                                            if (TextUtils.equals(serviceId, deviceSerVicesEntity.getServiceId())) {
                                                deviceServiceEntityTemp = deviceSerVicesEntity;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (deviceServiceEntityTemp != null) {
                                List<CharacteristicInfo> characterEntities = deviceServiceEntityTemp.getCharacteristics();
                                CharacteristicInfo characterEntityTemp = null;
                                if (characterEntities != null && !characterEntities.isEmpty()) {
                                    String keyTmp = getServiceData(key);
                                    for (CharacteristicInfo characterEntity : characterEntities) {
                                        if (characterEntity != null) {
                                            if (TextUtils.equals(keyTmp, characterEntity.getCharacteristicName())) {
                                                characterEntityTemp = characterEntity;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (characterEntityTemp != null) {
                                    List<EnumInfo> enumValues = characterEntityTemp.getEnumList();
                                    if (enumValues != null && !enumValues.isEmpty()) {
                                        for (EnumInfo enumValue : enumValues) {
                                            if (enumValue != null) {
                                                if (resultState == enumValue.getEnumValue()) {
                                                    return enumValue.getChineseDesc();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return "";
                    } else if (deviceState != null) {
                        // Example: value 235 with "%10" gives Math.round(23.5f) = "24". With
                        // "%10%1" it gives BigDecimal 23.5 rounded half-up to one decimal, "23.5".
                        int tmpState = CommonUtils3.getInteger(deviceState.toString());
                        float rank2 = CommonUtils3.parseFloat(rank);
                        if (status.length == 2) {
                            state = String.valueOf(Math.round(tmpState / rank2));
                            return state;
                        } else if (status.length == 3) {
                            String digits = status[2];
                            state = TextUtils.isEmpty(digits) ? String.valueOf(Math.round(tmpState / rank2)) : new BigDecimal(tmpState * 1.0f / rank2).setScale(CommonUtils3.getInteger(digits), BigDecimal.ROUND_HALF_UP).toString();
                            return state;
                        } else {
                            return state;
                        }
                    } else {
                        return state;
                    }
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.error(TAG, "StringIndexOutOfBoundsException");
        } catch (NumberFormatException e) {
            Logger.error(TAG, "NumberFormatException");
        }
        return state;
    }

    /**
     * A null entity counts as old. An entity without services is judged by the special device-type
     * list. Otherwise it is old when any service type equals the converted device type, or when
     * the service list is empty.
     */
    private static boolean isOldDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return true;
        }

        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        String deviceType = deviceInfo != null ? deviceInfo.getDeviceType() : "";
        List<ServiceEntity> serviceList = hiLinkDeviceEntity.getServices();
        if (serviceList == null) {
            return isSpecialDeviceType(deviceType);
        }

        String serviceType = DeviceManager.convertDeviceTypeToServiceType(deviceType);
        boolean isOldDevice = true;
        // isOldDevice turns false after the first non-matching service, but the loop keeps going
        // and a later match still returns true.
        for (ServiceEntity serviceEntity : serviceList) {
            if (TextUtils.equals(serviceEntity.getServiceType(), serviceType)) {
                return true;
            }

            isOldDevice = false;
        }

        return isOldDevice;
    }

    /*
     * 特殊设备额外列表
     */
    private static boolean isSpecialDeviceType(String deviceType) {
        if (TextUtils.equals("012", deviceType)) {
            return true;
        } else if (TextUtils.equals("013", deviceType)) {
            return true;
        } else if (TextUtils.equals("006", deviceType)) {
            return true;
        } else if (TextUtils.equals("005", deviceType)) {
            return true;
        } else if (TextUtils.equals("01E", deviceType)) {
            return true;
        } else if (TextUtils.equals("01B", deviceType)) {
            return true;
        } else if (TextUtils.equals("01D", deviceType)) {
            return true;
        } else if (TextUtils.equals("01C", deviceType)) {
            return true;
        }
        return false;
    }


    /**
     * 判断设备是否有icon
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return boolean
     */
    public static boolean hasDeviceIcon(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // True only when the device id is a key in the icon map; a null entity gives false.
        return hiLinkDeviceEntity != null
                && HomeDataBaseApi.getDeviceIdIconMap().containsKey(hiLinkDeviceEntity.getDeviceId());
    }

    /**
     * 通过产品id获取设备在线uri
     *
     * @param productId 产品id
     * @return string
     */
    public static String getOnlineDeviceUri(String productId) {
        return DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
    }

    /**
     * 获取异常故障码
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return 异常故障码
     */
    public static String getFaultCode(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Reads service "faultDetection", attribute "code", through the flattened keys of
        // getServiceAttr. A missing code gives "".
        Map<String, String> attrMap = getServiceAttr(hiLinkDeviceEntity);
        String errCode = attrMap.get("faultDetection_code");
        return errCode == null ? "" : errCode;
    }

    /**
     * 设备是否在线
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return true：在线 false 离线
     */
    public static boolean isOnline(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // A null entity yields true. Otherwise only the exact status "online" counts, so a null or
        // unknown status is not online.
        if (hiLinkDeviceEntity == null) {
            return true;
        }

        return "online".equals(hiLinkDeviceEntity.getStatus());
    }

    // serviceid_name
    public static Map<String, String> getServiceAttr(HiLinkDeviceEntity entity) {
        // Flattens every service into "serviceId_attribute" → string value. Example: service
        // "battery" with {"lowBattery":1} gives "battery_lowBattery" → "1". Services whose data
        // does not parse add nothing. The map is never null; a repeated key keeps the last value.
        Map<String, String> deviceAttrMap = new HashMap<>(6);
        if (entity == null) {
            return deviceAttrMap;
        }

        List<ServiceEntity> services = entity.getServices();
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service == null) {
                    continue;
                }

                String serviceId = service.getServiceId();
                JSONObject jsonData = JsonUtil2.parseObject(service.getData());
                if (jsonData != null) {
                    for (String name : jsonData.keySet()) {
                        String value = jsonData.getString(name);
                        deviceAttrMap.put(serviceId + "_" + name, value);
                    }
                }
            }
        }

        return deviceAttrMap;
    }

    /**
     * 获取指定服务下的attribute列表
     *
     * @param entity    设备实体
     * @param serviceId 服务id
     * @return 属性集合
     */
    public static Map<String, String> getServiceAttributes(HiLinkDeviceEntity entity, String serviceId) {
        // Returns the attributes of the first service with this id whose data parses. A matching
        // service whose data does not parse is skipped and the search goes on. Null for bad input
        // or no match.
        if (entity == null || TextUtils.isEmpty(serviceId)) {
            return null;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service == null) {
                    continue;
                }
                if (TextUtils.equals(serviceId, service.getServiceId())) {
                    JSONObject jsonData = JsonUtil2.parseObject(service.getData());
                    if (jsonData != null) {
                        Map<String, String> attributes = new HashMap<>(6);
                        for (String name : jsonData.keySet()) {
                            String value = jsonData.getString(name);
                            attributes.put(name, value);
                        }
                        return attributes;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 退出MBB设备登录
     *
     * @param deviceId 设备id
     */
    public static void logoutMbb(String deviceId) {
        // Only device types "001" and "061" trigger a logout. Any other type, or a missing row
        // (which is logged), does nothing.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            Logger.printError(true, TAG, "logoutMbb deviceInfoTable is null");
            return;
        }
        if ("001".equals(deviceInfoTable.getDeviceType()) || "061".equals(deviceInfoTable.getDeviceType())) {
            // Logs out with an empty input model. Only errorCode 0 is logged, together with the
            // stored login state; failures pass silently.
            DeviceInfoFacade.getProxyForDeviceType().logoutWithEntity(new LogoutInputEntityModel(), new ResponseListener() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        Logger.printLog(true, TAG, "logout success");
                        Logger.printLog(true, TAG, "MBB Router login state", DataBaseApi.getHilinkLoginState());
                    }
                }
            });
        }
    }

    /**
     * 获取设备关联的产品信息
     *
     * @param deviceId 设备id
     * @return 产品信息
     */
    public static MainHelpEntity getDeviceListTable(String deviceId) {
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    /**
     * 判断设备是否支持分享
     *
     * @param deviceId 设备id
     * @return true支持分享 false不支持分享
     */
    public static boolean isDeviceSupportShare(String deviceId) {
        // Ordered rejection checks: a missing row, excluded device-type ids, some device ids
        // compared with literal values, and a platform the third-party checker supports.
        // Accessories, eyewear, health devices and devices in the product groups are also
        // excluded.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        if (TextUtils.equals(deviceTypeId, "001")) {
            return false;
        }
        if (TextUtils.equals(deviceTypeId, "061")) {
            return false;
        }
        if (TextUtils.equals(deviceTypeId, "002")) {
            return false;
        }
        if (TextUtils.equals(deviceId, "113L")) {
            return false;
        }

        boolean isPlatSupported = false;
        String platform = mainHelpEntity.getPlatform();
        // A platform that the third-party checker supports makes the device unshareable; with no
        // checker set, this check never rejects.
        if (!TextUtils.isEmpty(platform) && thirdChecker != null && thirdChecker.isDeviceSupported(platform)) {
            isPlatSupported = true;
        }
        if (isPlatSupported) {
            return false;
        }

        if (TextUtils.equals(deviceTypeId, "04B")) {
            return false;
        }

        if (DeviceHelper.isAccessoryOrEyeWear(deviceId)) {
            return false;
        }

        if (TextUtils.equals(deviceTypeId, "011")) {
            return false;
        }
        if (DeviceHelper.isHealthDevice(deviceId)) {
            return false;
        }

        if (DeviceProductGroups.isSubDevice(deviceId) || DeviceProductGroups.isInProductListB(deviceId)) {
            return false;
        }

        if (TextUtils.equals(deviceTypeId, "06C")) {
            return false;
        }
        if (TextUtils.equals(deviceId, "107J")) {
            return false;
        }
        if (TextUtils.equals(deviceId, "156U")) {
            return false;
        }
        // Type "008" leaves the answer to the plugin configuration instead of the default true.
        if (TextUtils.equals("008", deviceTypeId)) {
            PluginConfigHelper.getInstance();
            return PluginConfigHelper.isDeviceSupportShare(deviceId);
        }
        if (TextUtils.equals(deviceId, "21CW")) {
            return false;
        }
        return true;
    }

    /**
     * 判断设备是否可以被分享
     *
     * @param deviceId 设备id
     * @return boolean
     */
    public static boolean canShareDevice(String deviceId) {
        // Ids with the "local-card-nan-" prefix are refused before any database lookup.
        if (deviceId != null && deviceId.startsWith("local-card-nan-")) {
            Object[] logArgs = {"---Unsupported share wifi aware device---"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return false;
        } else {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                return false;
            }
            // Products in PHOENIX_PRODUCT_LIST can't be shared while they have a main stereo mode
            // or belong to a combined stereo pair.
            if (ProdIdConstants.PHOENIX_PRODUCT_LIST.contains(deviceInfoTable.getProductId())) {
                if (!TextUtils.isEmpty(DeviceUriCommUtils.getMainStereoMode(deviceInfoTable))
                        || DeviceVisibilityFilter.hasStereoCombinedDevice(deviceId)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 设置三方设备判断类
     *
     * @param thirdChecker 三方设备判断类
     */
    public static void setThirdChecker(DeviceFeatureChecker thirdChecker) {
        // Replaces the shared checker for all callers; passing null turns every third-party query
        // into false.
        DeviceStatusHelper.thirdChecker = thirdChecker;
    }

    /**
     * 根据设备id判断设备平台是否支持
     *
     * @param deviceId 设备id
     * @return true支持 flase不支持
     */
    public static boolean isDevicePlatformSupported(String deviceId) {
        // The platform comes from the device-list row. A missing row, an empty platform or no
        // checker gives false.
        boolean isPlatSupported = false;
        MainHelpEntity listEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (listEntity != null) {
            String platform = listEntity.getPlatform();
            if (!TextUtils.isEmpty(platform) && thirdChecker != null && thirdChecker.isDeviceSupported(platform)) {
                isPlatSupported = true;
            }
        }

        if (isPlatSupported) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断平台是否支持
     *
     * @param sessionId 平台标识
     * @return true支持 flase不支持
     */
    public static boolean isPlatformSupported(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        // Empty ids and a missing checker both give false; otherwise the checker's
        // isDeviceSupported decides.
        return thirdChecker != null && thirdChecker.isDeviceSupported(sessionId);
    }

    /**
     * 是否支持删除（第三方平台配置了删除处理类）
     *
     * @param sessionId 第三方平台id
     * @return true支持 flase不支持
     */
    public static boolean isSupportDelete(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        // The answer comes from thirdChecker.isRoomSupported for this id.
        return thirdChecker != null && thirdChecker.isRoomSupported(sessionId);
    }

    /**
     * 是否支持修改房间（第三方平台的换房间标志）
     *
     * @param sessionId 第三方平台id
     * @return true支持 flase不支持
     */
    public static boolean isSupportModifyRoom(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        // The answer comes from thirdChecker.isGroupSupported for this id.
        return thirdChecker != null && thirdChecker.isGroupSupported(sessionId);
    }

    /**
     * 是否支持场景管理
     *
     * @param sessionId 会话id
     * @return true支持 flase不支持
     */
    public static boolean isThirdScenarioSupported(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        // The answer comes from thirdChecker.isScenarioSupported for this id.
        return thirdChecker != null && thirdChecker.isScenarioSupported(sessionId);
    }

    /**
     * 删除三方设备
     *
     * @param sessionId 三方平台id
     * @param thirdDevId 设备id
     * @param callback 回调
     */
    public static void deleteThirdDevice(String sessionId, String thirdDevId, ResultCallback callback) {
        // Without a callback nothing is reported, so the call just logs and returns.
        if (callback == null) {
            Logger.printLog(true, TAG, "deleteThirdDevice callback is null");
            return;
        }
        // Both invalid input and a missing checker answer with code -1 on the callback. Otherwise
        // the checker owns the callback.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(thirdDevId)) {
            Logger.printLog(true, TAG, "deleteThirdDevice thirdPartyId is empty or deviceId is empty");
            callback.onResult(-1, "invalid thirdPartyId or deviceId", null);
            return;
        }
        if (thirdChecker == null) {
            Logger.printLog(true, TAG, "deleteThirdDevice mThirdChecker is null");
            callback.onResult(-1, "not support delete", null);
            return;
        }
        thirdChecker.deleteThirdDevice(sessionId, thirdDevId, callback);
    }

    /**
     * 获取设备服务属性值
     *
     * @param entity 设备实体
     * @param serviceId 服务id
     * @param attrName 属性名称
     * @return String
     */
    public static String getServiceAttrValue(HiLinkDeviceEntity entity, String serviceId, String attrName) {
        // Returns "" for missing input, no services, or null data in the first service with this
        // id. Because fastjson's getString returns null for a missing key, an absent attribute
        // returns null, not "".
        if (CommonUtils3.isNullOrEmpty(TAG, entity, serviceId, attrName)) {
            return "";
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null) {
            return "";
        }
        String attrValue = "";
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            if (serviceId.equals(service.getServiceId())) {
                String data = service.getData();
                if (data == null) {
                    return "";
                }
                JSONObject jsonData = JsonUtil2.parseObject(data);
                if (jsonData != null) {
                    attrValue = jsonData.getString(attrName);
                }
                break;
            }
        }
        return attrValue;
    }

    /**
     * 设备在线时隐藏与其关联的魔方，否则恢复显示
     *
     * @param deviceEntity 设备实体
     */
    public static void hideOrDisplaySiemensCube(HiLinkDeviceEntity deviceEntity) {
        // Only for product "108M" docks: it finds the cube whose serial number equals the dock's
        // cube/devID attribute. If the dock is online the cube goes into the hidden map; if it is
        // offline or no cube matches, the cube is removed from the map.
        try {
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                    && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "108M")) {
                HiLinkDeviceEntity okDeviceEntity = null;

                if (deviceEntity != null) {
                    String cubeDevId = getServiceAttrValue(deviceEntity, "cube", "devID");
                    if (!TextUtils.isEmpty(cubeDevId)) {
                        ArrayList<DeviceInfoTable> deviceList = DataBaseApi.getDeviceInfo();
                        if (deviceList != null) {
                            // Every stored device row is parsed back into an entity to read its
                            // serial number and product id; rows that don't parse are skipped.
                            for (DeviceInfoTable deviceInfoTable : deviceList) {

                                if (deviceInfoTable == null) {
                                    continue;
                                }

                                // 将DB中存储的内容转换为HiLinkDeviceEntity
                                HiLinkDeviceEntity tempDeviceEntity = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(),
                                        HiLinkDeviceEntity.class);
                                if (tempDeviceEntity == null || tempDeviceEntity.getDeviceInfo() == null) {
                                    continue;
                                }

                                String cubeSn = tempDeviceEntity.getDeviceInfo().getSn();
                                String productId = tempDeviceEntity.getDeviceInfo().getProductId();

                                if (TextUtils.equals(cubeDevId, cubeSn)) {
                                    // 日志中的数据通过反射做模糊处理
                                    Object fuzzyCubeDevId;
                                    // The logged values are first masked by a fuzzyData method
                                    // found through reflection. A failure with a cause rethrows
                                    // the cause, so the helper's own exception escapes instead of
                                    // the reflection wrapper.
                                    try {
                                        fuzzyCubeDevId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                .getMethod("fuzzyData", String.class).invoke(null, cubeDevId);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object fuzzyProductId;
                                    try {
                                        fuzzyProductId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                .getMethod("fuzzyData", String.class).invoke(null, productId);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Logger.printLog(true, TAG, "getHilinkDeviceEntityCubeByDock() cubeDevId=",
                                            fuzzyCubeDevId, ", productId=", fuzzyProductId);

                                    // A matching serial counts only for products "108R", "108Q" or
                                    // "108M"; otherwise scanning goes on.
                                    if ("108R".equals(productId)
                                            || "108Q".equals(productId)
                                            || "108M".equals(productId)) {
                                        okDeviceEntity = tempDeviceEntity;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (okDeviceEntity != null) {
                    if (TextUtils.equals("online", deviceEntity.getStatus())) {
                        Object[] logArgs = {"hideOrDisplaySiemensCube() hidden cube name"};
                        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.info(TAG, logArgs);
                        hiddenCubeEntities.put(deviceEntity.getDeviceId(), okDeviceEntity);
                    } else {
                        removeHiddenCube(deviceEntity);
                    }
                } else {
                    removeHiddenCube(deviceEntity);
                }
            }
        } catch (Throwable throwable) {
            // Every failure, checked ones included, is rethrown unchanged through sneakyRethrow,
            // so the method needs no throws clause.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Removes the entry and logs only when a cube is mapped to this dock; otherwise it does
     * nothing.
     */
    private static void removeHiddenCube(HiLinkDeviceEntity deviceEntity) {
        if (hiddenCubeEntities != null && hiddenCubeEntities.get(deviceEntity.getDeviceId()) != null) {
            hiddenCubeEntities.remove(deviceEntity.getDeviceId());
            Object[] logArgs = {"hideOrDisplaySiemensCube() display cube name"};
            Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
        }
    }

    /**
     * 获取被隐藏魔方的map集合
     *
     * @return HashMap<String, HiLinkDeviceEntity>
     */
    public static HashMap<String, HiLinkDeviceEntity> getHiddenCubeEntities() {
        // Returns the live HashMap that hideOrDisplaySiemensCube mutates, not a snapshot.
        return hiddenCubeEntities;
    }

    /**
     * 删除成员和设备分享关系
     *
     * @param userId 用户id
     * @param memberId 成员id
     * @param homeId 家庭id
     * @param devList 设备列表
     * @param callback 回调
     */
    public static void unshareDevicesFromMember(String userId, String memberId, String homeId,
            List<HiLinkDeviceEntity> devList, ResultCallback callback) {
        Logger.printLog(true, TAG, "memberUnshareDevices");
        // Without a current home the method returns without calling the callback.
        String curHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(curHomeId)) {
            Logger.printLog(true, TAG, " homeId is null");
            return;
        }
        // A missing user id, home id or member id, or an empty list, answers -1 with a message
        // that names the failing check.
        if (devList.isEmpty() || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "memberUnshareDevices devList is empty or userId is empty or homeId is empty");
            callback.onResult(-1, "Error", "memberUnshareDevices userId");
            return;
        }
        if (devList.isEmpty() || TextUtils.isEmpty(memberId)) {
            Logger.printLog(true, TAG, "memberUnshareDevices devList is empty or memberId is empty");
            callback.onResult(-1, "Error", "unshareUserToDevices memberId");
            return;
        }

        // The value stored under "last_id" is passed to clear sensitive auth info for these
        // devices before the unshare request is built.
        String serviceList = DataBaseApi.getInternalStorage("last_id");
        TrustCircleHelper.clearSensitiveDeviceAuthInfo(serviceList, devList, false);

        MemberUnshareInfoListEntity memberUnshareInfoEntities = new MemberUnshareInfoListEntity();
        memberUnshareInfoEntities.setMemberUnshareInfoList(new ArrayList<>(6));
        MemberUnshareInfoEntity memberUnshareInfoEntity = new MemberUnshareInfoEntity();
        memberUnshareInfoEntity.setUserId(userId);
        memberUnshareInfoEntity.setMemberId(memberId);
        memberUnshareInfoEntity.setHomeId(homeId);
        memberUnshareInfoEntity.setResources(new ArrayList<>(devList.size()));
        List<Resources> resourcesList = memberUnshareInfoEntity.getResources();
        // Each device with a non-empty id becomes one "DEVICE" resource; null entities and empty
        // ids are skipped.
        for (HiLinkDeviceEntity entity : devList) {
            if (resourcesList == null) {
                break;
            }
            if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
                continue;
            }
            Resources resources = new Resources();
            resources.setResourceType("DEVICE");
            resources.setResourceId(entity.getDeviceId());
            resourcesList.add(resources);
        }
        memberUnshareInfoEntities.getMemberUnshareInfoList().add(memberUnshareInfoEntity);
        // The request is sent for the current home id, while the homeId argument is stored inside
        // the unshare entry.
        CloudManager.getInstance().memberUnshare(curHomeId, memberUnshareInfoEntities, callback, 3);
    }

    /**
     * 判断设备是否离线
     *
     * @param deviceId 设备id
     * @return true：离线，false：在线
     */
    public static boolean isDeviceOffline(String deviceId) {
        // Missing id, row, stored JSON, parsed entity or status all give false; only an explicit
        // "offline" status gives true.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            return false;
        }
        String deviceModel = deviceInfoTable.getDeviceInfo();
        if (deviceModel == null) {
            return false;
        }
        HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(deviceModel, HiLinkDeviceEntity.class);
        if (deviceEntity == null) {
            return false;
        }
        String deviceStatus = deviceEntity.getStatus();
        if (TextUtils.isEmpty(deviceStatus)) {
            return false;
        }
        return "offline".equals(deviceStatus);
    }

    /**
     * 查看设备是否支持离线控制
     *
     * @param prodId 设备产品id
     * @return true支持 false不支持
     */
    public static boolean isSupportOfflineControl(String prodId) {
        DeviceProfileConfig cfg = DeviceProfileManager.getDeviceProfile(prodId);
        if (cfg == null) {
            return false;
        }
        // Only a profile flag of exactly 1 enables offline control; a missing profile gives false.
        return cfg.getSupportOfflineControl() == 1;
    }

    /**
     * 填充设备名称
     *
     * @param devices 填充设备列表
     * @return 返回设备列表
     */
    public static List<HiLinkDeviceEntity> fillDeviceNames(List<HiLinkDeviceEntity> devices) {
        // Fills names in place and returns the same list. Name order: existing name, then the
        // device-table name, then the device-type name, then the unknown-device string.
        if (devices == null) {
            return devices;
        }
        for (HiLinkDeviceEntity deviceEntity : devices) {
            if (deviceEntity == null) {
                continue;
            }
            String deviceName = deviceEntity.getDeviceName();
            DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                String productId = deviceInfo.getProductId();
                // An unnamed device with an empty product id is skipped entirely and keeps its
                // empty name.
                if (TextUtils.isEmpty(productId)) {
                    continue;
                }
                // 获取设备表的信息
                MainHelpEntity deviceTable = DeviceFacade.getDeviceListTable(productId);
                if (deviceTable != null) {
                    // 设备表中的设备名称
                    deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceTable);
                    if (!TextUtils.isEmpty(deviceName)) {
                        // 设置设备名称
                        DeviceNameModifier.modifyDeviceName(deviceEntity, deviceName);
                    }
                }
            }
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceInfo.getDeviceType());
                // 设备表中获取不到名称时，使用设备类型名称
                DeviceNameModifier.modifyDeviceName(deviceEntity, deviceName);
            }
            // The unknown-device name is set only through setDeviceName, not through
            // DeviceNameModifier.
            if (TextUtils.isEmpty(deviceName)) {
                // 仍然没有名称时，使用未知设备名称
                deviceName = AppContextHolder.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }
            if (!TextUtils.isEmpty(deviceName)) {
                deviceEntity.setDeviceName(deviceName);
            }
        }
        return devices;
    }

    /**
     * 设置异常路由token信息
     *
     * @param entities 设备实体列表
     * @param userId 用户id
     */
    public static void setErrorRouteToken(List<HiLinkDeviceEntity> entities, String userId) {
        Object[] startLogArgs = {"TokenError get error router login from IOT cloud getErrorRouteToken"};
        Logger.saveLog(TAG, Logger.joinArgs(startLogArgs, "|"));
        Logger.info(TAG, startLogArgs);
        // For each device without a stored gateway login, router-type service data is parsed and
        // any valid tokens are saved. The result is only logged.
        if (entities == null || TextUtils.isEmpty(userId)) {
            return;
        }
        boolean isSetFlag = false;

        for (HiLinkDeviceEntity deviceEntity : entities) {
            if (deviceEntity == null) {
                continue;
            }
            String deviceId = deviceEntity.getDeviceId();
            // The key for the login lookup is read from internal storage under "last_id" for each
            // device; when it is empty, every device is skipped.
            String homeId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(homeId)) {
                continue;
            }
            GatewayLoginTable loginInfoTable = HomeDataBaseApi.getHilinkLoginInfo(homeId, deviceId);
            // Devices that already have a login row are left alone, so existing tokens are never
            // overwritten here.
            if (loginInfoTable != null) {
                continue;
            }

            List<ServiceEntity> services = deviceEntity.getServices();
            if (services == null) {
                continue;
            }
            for (ServiceEntity service : services) {
                if (service == null || !"router".equals(service.getServiceType())) {
                    continue;
                }
                String data = service.getData();
                // 解析token数据
                if (TextUtils.isEmpty(data)) {
                    continue;
                }
                // isSetFlag becomes true when any router service's token parse reports false.
                if (!isTokenSet(userId, deviceId, data)) {
                    isSetFlag = true;
                }
            }
        }
        Object[] resultLogArgs = {"TokenError get error router login from IOT cloud setErrorRouteToken:", isSetFlag,
                " isSetFlag = ", Boolean.FALSE};
        Logger.saveLog(TAG, Logger.joinArgs(resultLogArgs, "|"));
        Logger.info(TAG, resultLogArgs);
    }

    /**
     * Parses the data as a token entity and stores one gateway login row per user entry that has
     * both a user id and a token.
     */
    private static boolean isTokenSet(String userId, String deviceId, String data) {
        Object[] parseLogArgs = {"TokenError get error router login from IOT cloud parseToken"};
        Logger.saveLog(TAG, Logger.joinArgs(parseLogArgs, "|"));
        Logger.info(TAG, parseLogArgs);
        HiLinkTokenEntity tokenEntity;

        boolean isReturn = false;

        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(deviceId)) {
            tokenEntity = JsonUtil2.parseObject(data, HiLinkTokenEntity.class);
        } else {
            tokenEntity = null;
        }

        if (tokenEntity != null) {
            // 解析token数据
            HiLinkEventEntity msgEvent = tokenEntity.getEvent();
            if (msgEvent == null) {
                return false;
            }
            List<HiLinkUserInfoEntity> userInfos = msgEvent.getUserInfo();
            if (userInfos != null) {
                // Returns true only when the user list exists and every entry is valid; an empty
                // list gives true. Rows for valid entries are written even when others fail.
                isReturn = true;
                for (HiLinkUserInfoEntity userInfoEntity : userInfos) {
                    if (userInfoEntity == null) {
                        isReturn = false;
                        continue;
                    }
                    String mbb_userId = userInfoEntity.getUserId();
                    String token = userInfoEntity.getToken();
                    if (TextUtils.isEmpty(mbb_userId) || TextUtils.isEmpty(token)) {
                        isReturn = false;
                        continue;
                    }
                    GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
                    gatewayLoginTable.setUserId(mbb_userId);
                    gatewayLoginTable.setGatewayId(deviceId);
                    gatewayLoginTable.setServiceToken(token);
                    HomeDataBaseApi.setHilinkLoginInfo(gatewayLoginTable);
                }
                Object[] okLogArgs = {"TokenError get error router login from IOT cloud isOK:", isReturn};
                Logger.saveLog(TAG, Logger.joinArgs(okLogArgs, "|"));
                Logger.info(TAG, okLogArgs);
            }
        }
        return isReturn;
    }

    /**
     * 获取设备对应的homeId
     *
     * @param deviceId 设备id
     * @return 返回家庭id
     */
    public static String getHomeIdOfDevice(String deviceId) {
        // Looks up this device's row under the user id stored as "last_id". An empty id, a missing
        // row or an empty home id falls back to the current home id.
        String homeId = "";
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(userId, "", deviceId);
            homeId = deviceInfoTable == null ? "" : deviceInfoTable.getHomeId();
        }
        return TextUtils.isEmpty(homeId) ? DataBaseApi.getCurrentHomeId() : homeId;
    }

    /**
     * 场景是否含有单次定时
     *
     * @param ruleEntity 场景实体
     * @return true含有，false：不含有
     */
    public static boolean hasOnceTimerCondition(RuleInfoEntity ruleEntity) {
        if (ruleEntity == null) {
            return false;
        }
        List<BaseConditionEntity> baseConditionEntities = ruleEntity.getConditions();
        if (baseConditionEntities == null) {
            return false;
        }
        // Returns true at the first ConditionOnceTimerEntity; an empty list, or one without such a
        // condition, returns false.
        Iterator<BaseConditionEntity> baseConditionEntity = baseConditionEntities.iterator();
        do {
            if (!baseConditionEntity.hasNext()) {
                return false;
            }
        } while (!(baseConditionEntity.next() instanceof ConditionOnceTimerEntity));
        return true;
    }

    /**
     * 设备控制状态上报
     *
     * @param state 设备状态
     * @param hiLinkDeviceEntity 设备实体
     * @param isSwitch 是否开关
     * @param openSartTime 打开开始时间
     * @param closeSartTime 关闭开始时间
     */
    public static void reportControlResult(int state, HiLinkDeviceEntity hiLinkDeviceEntity, int isSwitch,
            long openSartTime, long closeSartTime) {
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String controlResult;
        // 0 maps to "SUCCESS", -2 to "TIMEOUT", and every other state to the literal "OTHTER".
        if (state == 0) {
            controlResult = "SUCCESS";
        } else if (state == -2) {
            controlResult = "TIMEOUT";
        } else {
            controlResult = "OTHTER";
        }
        // Both elapsed times are measured from now; only the one matching isSwitch is reported.
        int openTime = ObjectConverter.longToInt(System.currentTimeMillis() - openSartTime);
        int closeTime = ObjectConverter.longToInt(System.currentTimeMillis() - closeSartTime);
        // isSwitch equal to 1 reports "open_dev" with the open time; any other value reports
        // "close_dev" with the close time.
        if (isSwitch == 1) {
            BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("open_dev", controlResult, openTime), hiLinkDeviceEntity);
        } else {
            BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("close_dev", controlResult, closeTime), hiLinkDeviceEntity);
        }
        Logger.logPerformance(TAG, "device control the end time");
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
