/*
 * Builds the device-capability query and turns its JSON reply into a
 * GlobalModuleSwitchEntityModel. The constructor points the request at the capability path, and
 * makeRequestStream supplies an empty body. makeResponseEntity parses the reply and reads
 * errorCode through getErrorCode. Only when that code is 0 does it fill the capability maps,
 * updateEntity's scalar fields and the derived power-save flag, in that order. Because the modcap
 * map is stored before updateEntity runs, the WLAN mode model can be derived from it. The string
 * constants are lookup keys into the capability maps, and the entity model reads several of them.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import cafebabe.CompatUtil2;
import cafebabe.SafeConverter;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Map;

/**
 * 功能描述：获取全局智能功能开关的Builder
 *
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8648345224978430788L;
    /**
     * 日志tag标识
     */
    private static final String TAG = GlobalModuleSwitchBuilder.class.getSimpleName();

    /**
     * Map key for a capability map entry, not a count. Several constants here share one string,
     * such as KEY_WIFI and KEY_WIFI_SET, so a lookup by either name reads the same map entry.
     */
    public static final String KEY_WIFI = "1";

    /**
     * 双频合一开关
     * <br> 用来存储双频合一开关值的 Key
     */
    public static final String KEY_WIFI_5G = "2";

    /**
     * 智能节电模式开关
     * <br> 用来存储节电开关值的 Key
     */
    public static final String KEY_POWER_SAVE = "3";

    /**
     * 设备管理模块开关
     * <br> 用来存储设备管理模块开关值的 Key
     */
    public static final String KEY_DEVICE_MNG = "4";

    /**
     * dsl开关
     */
    public static final String KEY_DSL = "4";

    /**
     * 家长控制模块开关
     * <br> 用来存储家长控制模块开关值的 Key
     */
    public static final String KEY_PARENTAL_CONTROL = "5";

    public static final String KEY_VOICE = "5";

    /**
     * DECT功能开关
     * <br> 用来存储DECT功能开关值的 Key
     */
    public static final String KEY_DECT = "6";

    /**
     * 文件管理功能开关
     * <br> 用来存储文件管理功能开关值的 Key
     */
    public static final String KEY_FILE_MANAGER = "6";

    /**
     * 云平台控制
     * <br> 用来存储云平台控制开关值的 Key
     */
    public static final String KEY_CLOUD = "13";

    public static final String KEY_RUMATE = "7";

    /**
     * Reset按键开关
     * <br> 用来存储reset按键开关值的 Key
     */
    public static final String KEY_RESET_BTN = "7";

    /**
     * tgp游戏加速开关
     * <br> 用来存储tgp游戏加速开关值的 Key
     */
    public static final String KEY_TGP_GAME_SWITCH = "50";

    public static final String KEY_SMART_ROUTER = "49";

    /**
     * 极速测速开关
     * <br> 用来存储极速测速开关值的 Key
     */
    public static final String KEY_SPEED_TEST = "48";

    /**
     * 远程升级开关
     * <br> 用来存储远程升级开关值的 Key
     */
    public static final String KEY_REMOTE_UPDATE = "59";

    /**
     * HiLink在线升级开关
     * <br> 用来存储HiLink在线升级开关值的 Key
     */
    public static final String KEY_HOTA = "10";

    /**
     * 周报功能开关
     * <br> 用来存储周报功能开关值的 Key
     */
    public static final String KEY_WEEKLY_REPORT = "47";

    public static final String KEY_REMOTE_DOWNLOAD = "28";

    /**
     * 手机存储空间不足时卸载APP功能
     * <br> 用来存储手机存储空间不足时卸载APP功能开发开关值的 Key
     */
    public static final String KEY_SDCARD_UNINSTALL = "44";

    public static final String KEY_SMART_PUSH = "43";

    /**
     * APPMNG功能开关
     * <br> 用来存储手机端APPMNG功能开发的开关值的 Key
     */
    public static final String KEY_ANDROID_APPMNG = "12";

    /**
     * WIFI自身的功率调节功能
     */
    public static final String KEY_WIFI_POWER = "14";

    public static final String KEY_WIFI_SET = "1";

    /**
     * hdmi功能开关
     * <br> 用来存储hdmi功能开关值的 Key
     */
    public static final String KEY_HDMI = "11";

    public static final String KEY_USB = "0";

    /**
     * 快速设置页开关
     * <br> 用来存储快速设置页欢迎页开关值的 Key
     */
    public static final String KEY_WIZARD = "0";

    /**
     * 魔控功能开关
     * <br> 用来存储魔控功能开关值的 Key
     */
    public static final String KEY_MCONTROL = "11";

    public static final String KEY_MEDIA_SHARE = "31";

    public static final String KEY_ACTIVE_REPORTING = "41";

    public static final String KEY_WIFI_TIME = "32";

    public static final String KEY_WPS_BTN = "9";

    public static final String KEY_WPS_BUTTON = "18";

    public static final String KEY_WIFI_ROAM_SWITCH = "73";

    public static final String KEY_HELP = "9";

    public static final String KEY_WLAN_CONN = "23";

    public static final String KEY_WIFI_CHANNAL = "15";

    /**
     * 路由器wifi覆盖范围开关值的 Key
     * <br> 用来存储路由器wifi覆盖范围开关的 Key
     */
    public static final String KEY_THOUGH_WALL = "26";

    public static final String KEY_DECT_BTN = "10";

    public static final String KEY_WAN_LEARN_CONFIG_SWITCH = "51";

    public static final String KEY_QOS = "16";

    public static final String KEY_LED_COLOR = "72";

    /**
     * 智能管家功能的 Key
     * <br> 用来存储智能管家功能的 Key
     */
    public static final String KEY_SMART_HOME = "25";

    public static final String KEY_CHILD_THIRD_VERSION = "96";

    public static final String KEY_LAN_RATE = "20";

    public static final String KEY_WAN_RATE = "19";

    public static final String KEY_MULTI_GET = "22";

    /**
     * 登陆失败lockcount配置
     * <br> 用来存储登陆配置开关值的 Key
     */
    public static final String KEY_LOGIN_BREAK_COUNT = "60";

    public static final String KEY_NET_PORT_RATIO = "90";

    /**
     * 双向认证
     */
    public static final String KEY_DOUBLE_PASS = "62";

    /**
     * 加密开关
     */
    public static final String KEY_PASS_ENCODE = "34";

    /**
     * RSA+Base64加密
     */
    public static final String KEY_BASE64_RSA_ENCRYPT = "39";

    /**
     * 插件能力和开关
     */
    public static final String KEY_PLUGIN = "57";

    /**
     * 路由器WEB配置支持开关
     */
    public static final String KEY_ROUTER_SUPPORT_CFG = "92";

    public static final String KEY_RUMATE_STATUS = "8";

    /**
     * 微信设置公众号开关
     */
    public static final String KEY_WECHAT_OFFICIAL = "97";

    /**
     * 新手引导控制项
     */
    public static final String KEY_GUIDE_WIFI_MODE_SETTING = "64";

    public static final String KEY_GUESTNETWORK = "2";

    public static final String KEY_RESTORE_STATE_SWITCH = "55";

    public static final String KEY_SECURITY_SWITCH = "56";

    /**
     * 获取自动升级的状态
     * <br>用于存储 自动升级的状态的 Key
     */
    public static final String KEY_AUTO_UP_GRADE = "45";

    public static final String KEY_SCARM_LOGIN_SWITCH = "52";

    /**
     * 局域网服务开关
     * <br> 用来存储局域网服务的 Key
     */
    public static final String KEY_LAN_SERVICES = "81";

    /**
     * 一键升级开关
     * <br> 用来存储一键升级的 Key
     */
    public static final String KEY_ONE_BUTTON_UPGRADE = "42";

    /**
     * 扩展器管控开关
     */
    public static final String KEY_WIFI_EXTENDER_SWITCH = "53";

    public static final String KEY_WAN_LAN_SELF_ADAPTION = "63";

    public static final String KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN = "67";

    public static final String KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT = "69";

    public static final String KEY_GUIDE_ONE_LINE_SUPPORT_AWIFI = "70";

    public static final String KEY_XUNYOU_ACCELERATE_PLUGIN = "102";

    /**
     * 获取内存卡文件管理的开关
     * <br>用于存储手机内存卡管理开关 的 Key
     */
    public static final String KEY_SDCARD_FILE_MANAGE = "37";

    /**
     * 获取磁盘管理的开关
     * <br>用于存储路由器内存卡管理开关的key
     */
    public static final String KEY_DISK_MANAGE = "17";

    /**
     * 获取路由器安全设置的开关
     * <br>用于存储路由器安全设置开关的key
     */
    public static final String KEY_SECURE_SETTING = "71";

    /**
     * 家长控制开关
     */
    public static final String KEY_PARENT_CONTROL = "61";

    /**
     * GDPR开关
     */
    public static final String KEY_GDPR_SWITCH = "65";

    public static final String KEY_TOPOLOGY_ENABLE = "27";

    public static final String KEY_ETH = "3";

    public static final String KEY_WLAN_BTN = "8";

    public static final String KEY_SHOPASSIST = "29";

    public static final String KEY_UNBIND_THUNDER = "33";

    public static final String KEY_SPEED_LIMIT = "36";

    public static final String KEY_USER_IMPROVE_SWITCH = "54";

    public static final String KEY_SCRAM_LOGIN_HW_ACCOUNT = "58";

    /**
     * Relative request path. The constructor copies it into the uri field inherited from
     * BaseBuilder.
     */
    public static final String API_SYSTEM_DEVICE_CAPACITY = "/api/system/devcapacity";

    /**
     * Top-level JSON field that getErrorCode reads. makeResponseEntity fills the model only when
     * its value parses to 0.
     */
    public static final String ERROR_CODE = "errorCode";

    public GlobalModuleSwitchBuilder() {
        // Set once here, so every instance of this builder targets the capability path unless a
        // caller reassigns uri.
        uri = API_SYSTEM_DEVICE_CAPACITY;
    }

    /**
     * Returns -1 when the map is null or has no errorCode entry. Otherwise it converts the value
     * with toString before parsing, so a numeric 0 and a string "0" both become the text "0" and
     * parse to 0.
     */
    private int getErrorCode(Map<String, Object> errors) {
        if (errors == null) {
            return -1;
        }
        // A missing key and an explicit JSON null both come back as null here, and both lead to
        // -1.
        Object errorObj = errors.get(ERROR_CODE);
        if (errorObj == null) {
            return -1;
        }
        return CompatUtil2.parseIntSafe(errorObj.toString());
    }

    /**
     * Copies the optional scalar fields. Each field is set only when its JSON value is of the
     * exact type tested; otherwise the model keeps its own default, such as 60 for RebootTime.
     */
    private void updateEntity(GlobalModuleSwitchEntityModel model, Map<String, Object> jsonMap) {
        // The value is fetched twice, once for the type test and once for the cast. The instanceof
        // test means a missing key or a value of another type, such as a Long or the text "1", is
        // skipped without an exception.
        if (jsonMap.get("Area") instanceof Integer) {
            model.setArea((int) jsonMap.get("Area"));
        }

        if (jsonMap.get("GuestNetwork") instanceof Integer) {
            model.setGuestNetwork((int) jsonMap.get("GuestNetwork"));
        }

        if (jsonMap.get("RebootTime") instanceof Integer) {
            model.setRebootTime((int) jsonMap.get("RebootTime"));
        }

        if (jsonMap.get("WifiAreaCode") instanceof String) {
            model.setWifiAreaCode((String) jsonMap.get("WifiAreaCode"));
        }

        if (jsonMap.get("Version") instanceof String) {
            model.setVersion((String) jsonMap.get("Version"));
        }

        if (jsonMap.get("PowerSave") instanceof Integer) {
            model.setPowerSave((int) jsonMap.get("PowerSave"));
        }

        if (jsonMap.get("WIFI") instanceof Integer) {
            model.setWifi((int) jsonMap.get("WIFI"));
        }
        // Depends on makeResponseEntity having stored modcap first. If modcap was absent or null,
        // no WLAN mode model is built and that field stays null.
        if (model.getModCapability() != null) {
            model.setWlanModelCapModel(model.getModCapability());
        }
    }

    /**
     * The capability query sends no parameters, so the request body is an empty string.
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * A null or empty reply returns a fresh model with every field at its default and errorCode
     * untouched. A reply whose errorCode is missing or not 0 returns a model with only errorCode
     * set.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        GlobalModuleSwitchEntityModel model = new GlobalModuleSwitchEntityModel();
        if (responseStream == null || responseStream.length() <= 0) {
            return model;
        }

        // If the parse gives null, getErrorCode returns -1 and the branch below is skipped. Any
        // jsonMap.get inside the branch therefore runs on a non-null map.
        Map<String, Object> jsonMap = SafeConverter.asMap(JsonUtil.parseObject(responseStream, Map.class));
        model.errorCode = getErrorCode(jsonMap);
        // Example: {"errorCode":0,"USB":1} gives errorCode 0, so the maps and fields are read and
        // usb becomes 1. The same body with errorCode 5 leaves usb at 0.
        if (model.errorCode == 0) {
            // Each capability map is converted through SafeConverter.asIntegerMap before being
            // stored. The entity's lookups then read Integer values keyed by the KEY_* strings.
            model.setHardwareCapability(SafeConverter.asIntegerMap(jsonMap.get("HardwareCapability")));
            model.setSoftwareCapability(SafeConverter.asIntegerMap(jsonMap.get("SoftwareCapability")));
            // Must run before updateEntity, which reads this map back through getModCapability to
            // build the WLAN mode model.
            model.setModCapability(SafeConverter.asIntegerMap(jsonMap.get("modcap")));
            if (jsonMap.get("Vendor") instanceof String) {
                model.setVendor((String) jsonMap.get("Vendor"));
            }
            if (jsonMap.get("USB") instanceof Integer) {
                model.setUsb((int) jsonMap.get("USB"));
            }
            // Runs after setModCapability and before updateMbbData. That order lets the WLAN model
            // see modcap and lets updateMbbData see the parsed PowerSave.
            updateEntity(model, jsonMap);
            // Called last so that the power-save flag it copies already holds the parsed value.
            updateMbbData(model);
        }
        return model;
    }

    /**
     * Does nothing for entities of any other type. For this model it derives the power-save
     * enabled flag from the parsed PowerSave value.
     */
    @Override
    public void updateMbbData(BaseEntityModel entity) {
        if (entity instanceof GlobalModuleSwitchEntityModel) {
            GlobalModuleSwitchEntityModel model = (GlobalModuleSwitchEntityModel) entity;
            // If the reply had no integer PowerSave, getPowerSave returns 0. The enabled flag then
            // changes from its default -1 to 0.
            model.setPowerSaveEnabled(model.getPowerSave());
        }
    }
}
