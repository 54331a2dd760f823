/*
 * Requests the device capacity endpoint and turns its JSON reply into a
 * GlobalModuleSwitchEntityModel. The constructor fixes the target path, and makeRequestStream
 * supplies no parameters. makeResponseEntity parses the reply and reads errorCode through
 * getErrorCode. Only when that code is 0 does it fill the capability maps and top-level fields,
 * then call updateEntity and updateMBBData in that order. The KEY_ string constants are the keys
 * that GlobalModuleSwitchEntityModel uses to look up entries in the softwareCapability and
 * hardwareCapability maps built here.
 */
package com.huawei.hilink.framework.kit.entity.model;

import cafebabe.JsonUtil;
import cafebabe.GlobalHolder;
import cafebabe.NumberParser;
import cafebabe.ObjectConvertUtils;

import java.util.Map;

/**
 * 获取后台开关 builder 类
 *
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    /**
     * 类名称
     *
     */
    private static final String TAG = GlobalModuleSwitchBuilder.class.getSimpleName();

    /**
     * wizard
     *
     */
    public static final String KEY_WIZARD = "0";

    /**
     * wifi_set
     *
     */
    public static final String KEY_WIFI_SET = "1";

    /**
     * guest network
     *
     */
    public static final String KEY_GUESTNETWORK = "2";

    /**
     * power save
     *
     */
    public static final String KEY_POWER_SAVE = "3";

    /**
     * device management
     *
     */
    public static final String KEY_DEVICE_MNG = "4";

    /**
     * parental control
     *
     */
    public static final String KEY_PARENTAL_CONTROL = "5";

    /**
     * voice
     *
     */
    public static final String KEY_VOICE = "5";

    /**
     * file manager
     *
     */
    public static final String KEY_FILE_MANAGER = "6";

    /**
     * rumate
     *
     */
    public static final String KEY_RUMATE = "7";

    /**
     * rumate status
     *
     */
    public static final String KEY_RUMATE_STATUS = "8";

    /**
     * wlan btn
     *
     */
    public static final String KEY_WLAN_BTN = "8";

    /**
     * wps btn
     *
     */
    public static final String KEY_WPS_BTN = "9";

    /**
     * hota upgrade
     *
     */
    public static final String KEY_HOTA = "10";

    /**
     * mcontrol
     *
     */
    public static final String KEY_MCONTROL = "11";

    /**
     * hdmi
     *
     */
    public static final String KEY_HDMI = "11";

    /**
     * dect_btn
     *
     */
    public static final String KEY_DECT_BTN = "10";

    /**
     * reset_btn
     *
     */
    public static final String KEY_RESET_BTN = "7";

    /**
     * help
     *
     */
    public static final String KEY_HELP = "9";

    /**
     * android appmng
     *
     */
    public static final String KEY_ANDROID_APPMNG = "12";

    /**
     * cloud
     *
     */
    public static final String KEY_CLOUD = "13";

    /**
     * wifi_power
     *
     */
    public static final String KEY_WIFI_POWER = "14";

    /**
     * wifi_channal
     *
     */
    public static final String KEY_WIFI_CHANNAL = "15";

    /**
     * qos
     *
     */
    public static final String KEY_QOS = "16";

    /**
     * disk manage
     *
     */
    public static final String KEY_DISK_MANAGE = "17";

    /**
     * wps button key
     *
     */
    public static final String KEY_WPS_BUTTON = "18";

    /**
     * wan_rate key
     *
     */
    public static final String KEY_WAN_RATE = "19";

    /**
     * lan_rate key
     *
     */
    public static final String KEY_LAN_RATE = "20";

    /**
     * multi get
     *
     */
    public static final String KEY_MULTI_GET = "22";

    /**
     * wlan conn
     *
     */
    public static final String KEY_WLAN_CONN = "23";

    /**
     * share shopping assistant
     *
     */
    public static final String KEY_SHOPASSIST = "29";

    /**
     * remote download
     *
     */
    public static final String KEY_REMOTE_DOWNLOAD = "28";

    /**
     * smart home
     *
     */
    public static final String KEY_SMART_HOME = "25";

    /**
     * DSL
     *
     */
    public static final String KEY_DSL = "4";

    /**
     * USB
     *
     */
    public static final String KEY_USB = "0";

    /**
     * ETH
     *
     */
    public static final String KEY_ETH = "3";

    /**
     * wifi
     *
     */
    public static final String KEY_WIFI = "1";

    /**
     * wifi_5g
     *
     */
    public static final String KEY_WIFI_5G = "2";

    /**
     * mediashare
     *
     */
    public static final String KEY_MEDIA_SHARE = "31";

    /**
     * unbind thunder
     *
     */
    public static final String KEY_UNBIND_THUNDER = "33";

    /**
     * 密码是否需要加密
     *
     */
    public static final String KEY_PASS_ENCODE = "34";

    /**
     * wifi time
     *
     */
    public static final String KEY_WIFI_TIME = "32";

    /**
     * speed limit
     *
     */
    public static final String KEY_SPEED_LIMIT = "36";

    /**
     * sdcard file manage
     *
     */
    public static final String KEY_SDCARD_FILE_MANAGE = "37";

    /**
     * smart push
     *
     */
    public static final String KEY_SMART_PUSH = "43";

    /**
     * base64 encrypt and rsa crypt
     *
     */
    public static final String KEY_BASE64_RSA_ENCRYPT = "39";

    /**
     * one button upgrade
     *
     */
    public static final String KEY_ONE_BUTTON_UPGRADE = "42";

    /**
     * sdcard uninstall
     *
     */
    public static final String KEY_SDCARD_UNINSTALL = "44";

    /**
     * auto upgrade
     *
     */
    public static final String KEY_AUTO_UP_GRADE = "45";

    /**
     * weekly report
     *
     */
    public static final String KEY_WEEKLY_REPORT = "47";

    /**
     * speed test
     *
     */
    public static final String KEY_SPEED_TEST = "48";

    /**
     * smart router
     *
     */
    public static final String KEY_SMART_ROUTER = "49";

    /**
     * tgp game switch
     *
     */
    public static final String KEY_TGP_GAME_SWITCH = "50";

    /**
     * wan_lan self adaption switch
     *
     */
    public static final String KEY_WAN_LAN_SELF_ADAPTION = "63";

    /**
     * wifi extender switch
     *
     */
    public static final String KEY_WIFI_EXTENDER_SWITCH = "53";

    /**
     * user improve switch.
     *
     */
    public static final String KEY_USER_IMPROVE_SWITCH = "54";

    /**
     * wan learn stop web config switch
     *
     */
    public static final String KEY_WAN_LEARN_CONFIG_SWITCH = "51";

    /**
     * scram login switch
     *
     */
    public static final String KEY_SCARM_LOGIN_SWITCH = "52";

    /**
     * security switch.
     *
     */
    public static final String KEY_SECURITY_SWITCH = "56";

    /**
     * restore state switch
     *
     */
    public static final String KEY_RESTORE_STATE_SWITCH = "55";

    /**
     * plugin switch.
     *
     */
    public static final String KEY_PLUGIN = "57";

    /**
     * support scram login with account
     *
     */
    public static final String KEY_SCRAM_LOGIN_HW_ACCOUNT = "58";

    /**
     * remote upgrade switch
     *
     */
    public static final String KEY_REMOTE_UPDATE = "59";

    /**
     * wrong pwd login count
     *
     */
    public static final String KEY_LOGIN_BREAK_COUNT = "60";

    /**
     * double pass capability
     *
     */
    public static final String KEY_DOUBLE_PASS = "62";

    /**
     * parent control switch
     *
     */
    public static final String KEY_PARENT_CONTROL = "61";

    /**
     * WIFI nav to manual capability
     *
     */
    public static final String KEY_GUIDE_WIFI_MODE_SETTING = "64";

    /**
     * gdpr capability switch
     *
     */
    public static final String KEY_GDPR_SWITCH = "65";

    /**
     * one-line wizard old router learn capability
     *
     */
    public static final String KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN = "67";

    /**
     * one-line wizard support pppoe http detect depend on this capability
     *
     */
    public static final String KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT = "69";

    /**
     * one-line wizard awifi support capability
     *
     */
    public static final String KEY_GUIDE_ONE_LINE_SUPPORT_AWIFI = "70";

    /**
     * secure setting
     *
     */
    public static final String KEY_SECURE_SETTING = "71";

    /**
     * wifi roam
     *
     */
    public static final String KEY_WIFI_ROAM_SWITCH = "73";

    /**
     * led color switch
     *
     */
    public static final String KEY_LED_COLOR = "72";

    /**
     * net port ratio
     *
     */
    public static final String KEY_NET_PORT_RATIO = "90";

    /**
     * support router cfg key
     *
     */
    public static final String KEY_ROUTER_SUPPORT_CFG = "92";

    /**
     * lan services
     *
     */
    public static final String KEY_LAN_SERVICES = "81";

    /**
     * wechat official key
     *
     */
    public static final String KEY_WECHAT_OFFICIAL = "97";

    /**
     * child third version key
     *
     */
    public static final String KEY_CHILD_THIRD_VERSION = "96";

    /**
     * xunyou accelerate plugin key
     *
     */
    public static final String KEY_XUNYOU_ACCELERATE_PLUGIN = "102";

    /**
     * 硬件能力接口
     *
     */
    public static final String API_SYSTEM_DEVICE_CAPACITY = "/api/system/devcapacity";

    /**
     * 错误码
     *
     */
    public static final String ERROR_CODE = "errorCode";

    /**
     * 上报信息
     * 41 -->active reporting
     *
     */
    public static final String KEY_ACTIVE_REPORTING = "41";

    /**
     * 序列化版本id
     *
     */
    private static final long serialVersionUID = 8648345224978430788L;

    /**
     * The endpoint path is set once here, so every instance of this builder targets the device
     * capacity API through the inherited mUri field.
     */
    public GlobalModuleSwitchBuilder() {
        mUri = API_SYSTEM_DEVICE_CAPACITY;
    }

    /**
     * 配置http请求参数
     *
     * @return 请求参数
     */
    @Override
    public String makeRequestStream() {
        // The capacity query is sent without request parameters, so an empty string is returned
        // rather than null.
        return "";
    }

    /**
     * 生成一个对象
     *
     * @param responseStream 返回的字符串
     * @return 生成的对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The entity is created before any checks so every exit path returns a non-null model;
        // early exits leave all its fields at their declared defaults.
        GlobalModuleSwitchEntityModel entity = new GlobalModuleSwitchEntityModel();

        // stream is null, stop
        if ((responseStream == null) || (responseStream.length() <= 0)) {
            // Null or empty input returns the default entity without parsing; getErrorCode is
            // never reached, so errorCode keeps whatever initial value the entity carries.
            return entity;
        }

        // get json map, stop if null
        Map<String, Object> jsonMap = JsonUtil.parseObject(responseStream, Map.class);
        // The parsed result is converted to a Map with Object values so the lookups below can test
        // each value's type; the null check that follows covers the result of this conversion.
        jsonMap = ObjectConvertUtils.convertToMap(jsonMap, Object.class);
        if (jsonMap == null) {
            Object[] os = new Object[0];
            // The logger is optional, so a missing logger skips logging instead of failing; the
            // empty array passes no extra arguments.
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.logError(true, "makeResponseEntity jsonMap is null", os);
            }
            return entity;
        }

        // getErrorCode yields -1 when errorCode is missing, so a reply without that field is
        // treated like a failure and no capability data is copied.
        entity.errorCode = getErrorCode(jsonMap);
        if (entity.errorCode == 0) {
            // Each capability block becomes a String-to-Integer map that the entity's query
            // methods read by KEY_ constant; for example a softwareCapability entry "52" with
            // value 1 makes isSupportScramLogin return true.
            entity.hardwareCapability =
                    ObjectConvertUtils.convertToMap(jsonMap.get("HardwareCapability"), Integer.class);
            entity.softwareCapability =
                    ObjectConvertUtils.convertToMap(jsonMap.get("SoftwareCapability"), Integer.class);
            // modcap must be assigned before updateEntity runs, because updateEntity builds the
            // WLAN capability model from it.
            entity.modcap = ObjectConvertUtils.convertToMap(jsonMap.get("modcap"), Integer.class);
            // Vendor is copied only when the JSON value is a string; absence or any other type
            // leaves the entity's default vendor in place.
            if (jsonMap.get("Vendor") instanceof String) {
                entity.vendor = (String) jsonMap.get("Vendor");
            }
            // USB is copied only when it arrives as an Integer; otherwise usb keeps its default of
            // 0.
            if (jsonMap.get("USB") instanceof Integer) {
                entity.usb = (Integer) jsonMap.get("USB") == null ? -1 : (Integer) jsonMap.get("USB");
            }
            // updateMBBData must run after updateEntity because it copies powerSave, which
            // updateEntity assigns from the reply.
            updateEntity(entity, jsonMap);
            updateMBBData(entity);
        }
        // On a nonzero errorCode the returned entity carries only that code, with every other
        // field at its default.
        return entity;
    }

    /**
     * 根据实体更新数据
     *
     * @param entity 实体
     */
    @Override
    public void updateMBBData(BaseEntityModel entity) {
        // The override accepts any BaseEntityModel, so models of other types pass through
        // unchanged.
        if (!(entity instanceof GlobalModuleSwitchEntityModel)) {
            return;
        }
        GlobalModuleSwitchEntityModel moduleSwitchEntityModel = (GlobalModuleSwitchEntityModel) entity;
        // powerSave_enabled mirrors powerSave; when PowerSave was absent this copies the default 0
        // over the initial -1.
        moduleSwitchEntityModel.powerSave_enabled = moduleSwitchEntityModel.powerSave;
    }

    /**
     * Copies optional top-level fields into the entity, each only when the JSON value has the
     * expected type, so missing or mistyped fields keep their defaults; for example "RebootTime"
     * sent as the string "30" leaves rebootTime at 60.
     */
    private void updateEntity(GlobalModuleSwitchEntityModel entity, Map<String, Object> jsonMap) {
        // On the path from makeResponseEntity both arguments are already non-null, since that
        // method returns earlier on a null map; here a null argument only logs and returns.
        if ((entity == null) || (jsonMap == null)) {
            Object[] os = new Object[0];
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.logError(true, "updateEntity entity or jsonMap is null", os);
            }
            return;
        }
        if (jsonMap.get("Area") instanceof Integer) {
            entity.area = (Integer) jsonMap.get("Area") == null ? -1 : (Integer) jsonMap.get("Area");
        }
        if (jsonMap.get("GuestNetwork") instanceof Integer) {
            entity.guestNetwork =
                    (Integer) jsonMap.get("GuestNetwork") == null ? -1 : (Integer) jsonMap.get("GuestNetwork");
        }
        if (jsonMap.get("RebootTime") instanceof Integer) {
            entity.rebootTime =
                    (Integer) jsonMap.get("RebootTime") == null ? -1 : (Integer) jsonMap.get("RebootTime");
        }
        // WifiAreaCode has no default, so it stays null unless the reply carries it as a string.
        if (jsonMap.get("WifiAreaCode") instanceof String) {
            entity.wifiAreaCode = (String) jsonMap.get("WifiAreaCode");
        }
        // Version replaces the default "1.1" only when it is a string.
        if (jsonMap.get("Version") instanceof String) {
            entity.version = (String) jsonMap.get("Version");
        }
        if (jsonMap.get("PowerSave") instanceof Integer) {
            entity.powerSave =
                    (Integer) jsonMap.get("PowerSave") == null ? -1 : (Integer) jsonMap.get("PowerSave");
        }
        if (jsonMap.get("WIFI") instanceof Integer) {
            entity.wifi = (Integer) jsonMap.get("WIFI") == null ? -1 : (Integer) jsonMap.get("WIFI");
        }
        // The WLAN capability model is built only when modcap was converted; otherwise
        // mWlanModelCap remains unset.
        if (entity.modcap != null) {
            entity.setWlanModelCapModel(entity.modcap);
        }
    }

    /**
     * Reads errorCode through its string form, so an Integer 0 and a string "0" reach the parser
     * as the same text "0"; a null map or missing key yields -1.
     */
    private int getErrorCode(Map<String, Object> jsonMap) {
        if (jsonMap == null) {
            return -1;
        }
        Object error = jsonMap.get(ERROR_CODE);
        if (error == null) {
            return -1;
        }
        // toString lets numeric and string values share one parsing path through NumberParser.
        return NumberParser.parseInt(error.toString());
    }
}
