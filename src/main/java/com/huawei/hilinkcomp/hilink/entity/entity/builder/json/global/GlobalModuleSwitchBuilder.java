/*
 * Queries the device capability endpoint with an empty request body and turns the JSON reply into
 * a GlobalModuleSwitchIoEntityModel. The public string constants are identifiers that callers use
 * with the capability data. Several constants share a value: KEY_USB and KEY_WIZARD are both "0",
 * and KEY_WIFI and KEY_WIFI_SET are both "1". A value therefore does not identify a single
 * constant. makeResponseEntity reads errorCode first and copies the capability maps and scalar
 * fields only on success. It then calls updateMbbData, which derives the power-save flag from the
 * PowerSave value it has just stored. Callers get a model in every case, including empty replies
 * and conversion failures.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * GlobalModuleSwitchBuilder<BR>
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    /**
     * USB
     */
    public static final String KEY_USB = "0";

    /**
     * KEY_WIFI
     */
    public static final String KEY_WIFI = "1";

    /**
     * KEY_WIFI_SET
     */
    public static final String KEY_WIFI_SET = "1";

    /**
     * KEY_ETH
     */
    public static final String KEY_ETH = "3";

    /**
     * KEY_WIZARD
     */
    public static final String KEY_WIZARD = "0";

    /**
     * KEY_GUEST_NETWORK
     */
    public static final String KEY_GUEST_NETWORK = "2";

    /**
     * KEY_DECT
     */
    public static final String KEY_DECT = "6";

    /**
     * KEY_DSL
     */
    public static final String KEY_DSL = "4";

    /**
     * KEY_PARENTAL_CONTROL
     */
    public static final String KEY_PARENTAL_CONTROL = "5";

    /**
     * KEY_RESET_BTN
     */
    public static final String KEY_RESET_BTN = "7";

    /**
     * KEY_WPS_BUTTON
     */
    public static final String KEY_WPS_BUTTON = "18";

    /**
     * KEY_WIFI_5G
     */
    public static final String KEY_WIFI_5G = "2";

    /**
     * KEY_CLOUD
     */
    public static final String KEY_CLOUD = "13";

    /**
     * KEY_ANDROID_APP_MNG
     */
    public static final String KEY_ANDROID_APP_MNG = "12";

    /**
     * KEY_RUMATE_STATUS
     */
    public static final String KEY_RUMATE_STATUS = "8";

    /**
     * KEY_FILE_MANAGER
     */
    public static final String KEY_FILE_MANAGER = "6";

    /**
     * KEY_WEEKLY_REPORT
     */
    public static final String KEY_WEEKLY_REPORT = "47";

    /**
     * KEY_MCONTROL
     */
    public static final String KEY_MCONTROL = "11";

    /**
     * KEY_HDMI
     */
    public static final String KEY_HDMI = "11";

    /**
     * KEY_GDPR_SWITCH
     */
    public static final String KEY_GDPR_SWITCH = "65";

    /**
     * KEY_IPV6
     */
    public static final String KEY_IPV6 = "66";

    /**
     * KEY_WAN_LEARN_CONFIG_SWITCH
     */
    public static final String KEY_WAN_LEARN_CONFIG_SWITCH = "51";

    /**
     * KEY_SMART_ROUTER
     */
    public static final String KEY_SMART_ROUTER = "49";

    /**
     * KEY_SUPPORT_SYNCHRONIZE_LOGIN_CIPHER
     */
    public static final String KEY_SUPPORT_SYNCHRONIZE_LOGIN_CIPHER = "103";

    /**
     * Log tag for the ClassCastException handler in makeResponseEntity.
     */
    private static final String TAG = GlobalModuleSwitchBuilder.class.getSimpleName();
    /**
     * Fixes the Java serialization version of this builder, so serialized instances stay
     * compatible as long as this value is unchanged.
     */
    private static final long serialVersionUID = 8648345224978430788L;
    /**
     * The model's fields below errorCode are filled only when errorCode parses to this value.
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * GlobalModuleSwitchBuilder
     */
    public GlobalModuleSwitchBuilder() {
        // The endpoint path is fixed and takes no query parameters, so every instance sends the
        // same request.
        uri = "/api/system/devcapacity";
    }

    @Override
    public String makeRequestStream() {
        // The capability query has no payload; an empty string means no request body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultStr) {
        // The model is created before any checks so that every exit, including the empty-reply and
        // exception paths, returns the same object in whatever state it has reached.
        GlobalModuleSwitchIoEntityModel globalModuleIoEntityModel = new GlobalModuleSwitchIoEntityModel();
        // A null or empty reply returns the bare model without parsing, so errorCode keeps the
        // model's own default rather than -1.
        if (TextUtils.isEmpty(resultStr)) {
            return globalModuleIoEntityModel;
        }
        try {
            Map<String, Object> resultMap = JsonParser.loadJsonToMap(resultStr);
            Object errorCode = resultMap.get("errorCode");
            // A missing errorCode becomes -1, which fails the success check below. For example,
            // {"errorCode":"0"} parses to 0 and all fields are copied, while {"Vendor":"x"} yields
            // -1 and only errorCode is set on the model.
            globalModuleIoEntityModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
            if (globalModuleIoEntityModel.errorCode == SUCCESS_CODE) {
                // The three capability sections are each converted into a map with Integer values;
                // the keys come from the reply.
                globalModuleIoEntityModel.setHardwareCapability(ObjectConvertUtils2.convertToMap(resultMap.get("HardwareCapability"), Integer.class));
                globalModuleIoEntityModel.setSoftwareCapability(ObjectConvertUtils2.convertToMap(resultMap.get("SoftwareCapability"), Integer.class));
                globalModuleIoEntityModel.setModCap(ObjectConvertUtils2.convertToMap(resultMap.get("modcap"), Integer.class));
                String vendor = ObjectConvertUtils2.convertToType(resultMap.get("Vendor"), String.class);
                // A missing or unconvertible Vendor is stored as an empty string, so later reads
                // of this field never need a null check.
                globalModuleIoEntityModel.setVendor(vendor == null ? "" : vendor);
                Object usb = resultMap.get("USB");
                // Numeric fields follow the same rule as errorCode: an absent key gives -1 and a
                // present one is parsed from its string form, so "USB":"1" stores 1.
                int iUsb = usb == null ? -1 : StringUtils3.parseStringNum(usb.toString());
                globalModuleIoEntityModel.setUsb(iUsb);
                Object area = resultMap.get("Area");
                int iArea = area == null ? -1 : StringUtils3.parseStringNum(area.toString());
                globalModuleIoEntityModel.setArea(iArea);
                Object guestNetwork = resultMap.get("GuestNetwork");
                int iGuestNetwork = guestNetwork == null ? -1 : StringUtils3.parseStringNum(guestNetwork.toString());
                globalModuleIoEntityModel.setGuestNetwork(iGuestNetwork);
                Object rebootTime = resultMap.get("RebootTime");
                int iRebootTime = rebootTime == null ? -1 : StringUtils3.parseStringNum(rebootTime.toString());
                globalModuleIoEntityModel.setRebootTime(iRebootTime);
                // String fields default to an empty string in the same way as Vendor.
                String wifiAreaCode = ObjectConvertUtils2.convertToType(resultMap.get("WifiAreaCode"), String.class);
                globalModuleIoEntityModel.setWifiAreaCode(wifiAreaCode == null ? "" : wifiAreaCode);
                String resultMapVersion = ObjectConvertUtils2.convertToType(resultMap.get("Version"), String.class);
                globalModuleIoEntityModel.setVersion(resultMapVersion == null ? "" : resultMapVersion);
                Object object = resultMap.get("PowerSave");
                // PowerSave is stored before updateMbbData runs, because that method derives the
                // power-save flag from this value; an absent PowerSave key passes -1 through.
                globalModuleIoEntityModel.setPowerSave(object == null ? -1 : StringUtils3.parseStringNum(object.toString()));
                Object wifiObject = resultMap.get("WIFI");
                globalModuleIoEntityModel.setWifi(wifiObject == null ? -1 : StringUtils3.parseStringNum(wifiObject.toString()));
                // The WLAN capability is set only when the modcap map is non-null, so the model's
                // own value is kept otherwise.
                if (globalModuleIoEntityModel.getModCap() != null) {
                    globalModuleIoEntityModel.setWlanModelCapModel(globalModuleIoEntityModel.getModCap());
                }
                // Runs last, after every field above has been set, so the derived power-save flag
                // reflects the PowerSave value from this reply.
                updateMbbData(globalModuleIoEntityModel);
            }
        } catch (ClassCastException exception) {
            // A ClassCastException from any conversion is logged and swallowed. Fields set before
            // the failing line stay on the model, including an errorCode of 0, so a caller can see
            // success with only part of the capability data filled in.
            Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("ClassCastException"));
        }
        // Callers always receive a non-null model and must check errorCode before trusting the
        // other fields.
        return globalModuleIoEntityModel;
    }

    /**
     * update mbb data
     *
     * @param entityModel model
     */
    @Override
    public void updateMbbData(BaseEntityModel entityModel) {
        // Models of any other type are left untouched, so this override has no effect on them.
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            // Copies the stored PowerSave value, -1 when the reply lacked it, into the power-save
            // flag setter.
            globalModuleIoEntityModel.setPowerSaveEnabled(globalModuleIoEntityModel.getPowerSave());
        }
    }

    /**
     * KEY_SAME_CIPHER
     */
    public static final String KEY_SAME_CIPHER = "30";

    /**
     * KEY_PASS_ENCODE
     */
    public static final String KEY_PASS_ENCODE = "34";

    /**
     * KEY_UNBIND_THUNDER
     */
    public static final String KEY_UNBIND_THUNDER = "33";

    /**
     * KEY_REMOTE_DOWNLOAD
     */
    public static final String KEY_REMOTE_DOWNLOAD = "28";

    /**
     * KEY_WIFI_TIME
     */
    public static final String KEY_WIFI_TIME = "32";

    /**
     * KEY_WIFI_CHANNAL
     */
    public static final String KEY_WIFI_CHANNAL = "15";

    /**
     * KEY_WAN_RATE
     */
    public static final String KEY_WAN_RATE = "19";

    /**
     * KEY_LAN_RATE
     */
    public static final String KEY_LAN_RATE = "20";

    /**
     * KEY_WIFI_POWER
     */
    public static final String KEY_WIFI_POWER = "14";

    /**
     * KEY_SPEED_LIMIT
     */
    public static final String KEY_SPEED_LIMIT = "36";

    /**
     * KEY_SDCARD_FILE_MANAGE
     */
    public static final String KEY_SDCARD_FILE_MANAGE = "37";

    /**
     * KEY_SHOPASSIST
     */
    public static final String KEY_SHOPASSIST = "29";

    /**
     * KEY_MULTI_GET
     */
    public static final String KEY_MULTI_GET = "22";

    /**
     * KEY_WLAN_CONN
     */
    public static final String KEY_WLAN_CONN = "23";

    /**
     * KEY_TOPOLOGY_ENABLE
     */
    public static final String KEY_TOPOLOGY_ENABLE = "27";

    /**
     * KEY_THOUGH_WALL
     */
    public static final String KEY_THOUGH_WALL = "26";

    /**
     * KEY_HELP
     */
    public static final String KEY_HELP = "9";

    /**
     * KEY_WLAN_BTN
     */
    public static final String KEY_WLAN_BTN = "8";

    /**
     * KEY_RUMATE
     */
    public static final String KEY_RUMATE = "7";

    /**
     * KEY_WPS_BTN
     */
    public static final String KEY_WPS_BTN = "9";

    /**
     * KEY_MEDIA_SHARE
     */
    public static final String KEY_MEDIA_SHARE = "31";

    /**
     * KEY_SMART_HOME
     */
    public static final String KEY_SMART_HOME = "25";

    /**
     * KEY_VOICE
     */
    public static final String KEY_VOICE = "5";

    /**
     * KEY_HOTA
     */
    public static final String KEY_HOTA = "10";

    /**
     * KEY_POWER_SAVE
     */
    public static final String KEY_POWER_SAVE = "3";

    /**
     * KEY_QOS
     */
    public static final String KEY_QOS = "16";

    /**
     * KEY_DISK_MANAGE
     */
    public static final String KEY_DISK_MANAGE = "17";

    /**
     * KEY_SDCARD_UNINSTALL
     */
    public static final String KEY_SDCARD_UNINSTALL = "44";

    /**
     * KEY_SCARM_LOGIN_SWITCH
     */
    public static final String KEY_SCARM_LOGIN_SWITCH = "52";

    /**
     * KEY_USER_IMPROVE_SWITCH
     */
    public static final String KEY_USER_IMPROVE_SWITCH = "54";

    /**
     * KEY_WIFI_EXTENDER_SWITCH
     */
    public static final String KEY_WIFI_EXTENDER_SWITCH = "53";

    /**
     * KEY_FIRST_MODIFY_CIPHER_INFO
     */
    public static final String KEY_FIRST_MODIFY_CIPHER_INFO = "40";

    /**
     * KEY_BASE64_RSA_ENCRYPT
     */
    public static final String KEY_BASE64_RSA_ENCRYPT = "39";

    /**
     * KEY_ACTIVE_REPORTING
     */
    public static final String KEY_ACTIVE_REPORTING = "41";

    /**
     * KEY_DOUBLE_PASS
     */
    public static final String KEY_DOUBLE_PASS = "62";

    /**
     * KEY_AUTO_UP_GRADE
     */
    public static final String KEY_AUTO_UP_GRADE = "45";

    /**
     * KEY_ONE_BUTTON_UPGRADE
     */
    public static final String KEY_ONE_BUTTON_UPGRADE = "42";

    /**
     * KEY_SPEED_TEST
     */
    public static final String KEY_SPEED_TEST = "48";

    /**
     * KEY_PARENT_CONTROL
     */
    public static final String KEY_PARENT_CONTROL = "61";

    /**
     * KEY_LOGIN_BREAK_COUNT
     */
    public static final String KEY_LOGIN_BREAK_COUNT = "60";

    /**
     * KEY_REMOTE_UPDATE
     */
    public static final String KEY_REMOTE_UPDATE = "59";

    /**
     * KEY_GUIDE_WIFI_MODE_SETTING
     */
    public static final String KEY_GUIDE_WIFI_MODE_SETTING = "64";

    /**
     * KEY_WAN_LAN_SELF_ADAPTION
     */
    public static final String KEY_WAN_LAN_SELF_ADAPTION = "63";

    /**
     * KEY_SCRAM_LOGIN_HW_ACCOUNT
     */
    public static final String KEY_SCRAM_LOGIN_HW_ACCOUNT = "58";

    /**
     * KEY_PLUGIN
     */
    public static final String KEY_PLUGIN = "57";

    /**
     * KEY_SECURITY_SWITCH
     */
    public static final String KEY_SECURITY_SWITCH = "56";

    /**
     * KEY_RESTORE_STATE_SWITCH
     */
    public static final String KEY_RESTORE_STATE_SWITCH = "55";

    /**
     * KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN
     */
    public static final String KEY_GUIDE_ONE_LINE_OLD_ROUTER_LEARN = "67";

    /**
     * KEY_USB_MODE_CHANGE
     */
    public static final String KEY_USB_MODE_CHANGE = "75";

    /**
     * KEY_SUPPORT_HOSTINFO_ZIP
     */
    public static final String KEY_SUPPORT_HOSTINFO_ZIP = "76";

    /**
     * KEY_MOBILE_GAME_SPEED_UP
     */
    public static final String KEY_MOBILE_GAME_SPEED_UP = "77";

    /**
     * KEY_GUEST_NETWORK_LIMIT
     */
    public static final String KEY_GUEST_NETWORK_LIMIT = "98";

    /**
     * KEY_SUPPORT_TR069
     */
    public static final String KEY_SUPPORT_TR069 = "100";

    /**
     * KEY_SECOND_ACCPUNT_REMOTE_ACCESS
     */
    public static final String KEY_SECOND_ACCPUNT_REMOTE_ACCESS = "101";

    /**
     * KEY_FIREWALL
     */
    public static final String KEY_FIREWALL = "99";

    /**
     * KEY_TGP_GAME_SWITCH
     */
    public static final String KEY_TGP_GAME_SWITCH = "50";

    /**
     * KEY_WIFI_ROAM_SWITCH
     */
    public static final String KEY_WIFI_ROAM_SWITCH = "73";

    /**
     * KEY_LED_COLOR
     */
    public static final String KEY_LED_COLOR = "72";

    /**
     * KEY_GREEN_TUNNEL
     */
    public static final String KEY_GREEN_TUNNEL = "74";

    /**
     * KEY_CHILD_GROWTH_PLAN
     */
    public static final String KEY_CHILD_GROWTH_PLAN = "89";

    /**
     * KEY_XUNYOU_ACCELERATE_PLUGIN
     */
    public static final String KEY_XUNYOU_ACCELERATE_PLUGIN = "102";

    /**
     * KEY_SMALL_PLUGIN
     */
    public static final String KEY_SMALL_PLUGIN = "93";

    /**
     * ROUTER_SUPPORT_NEW_CFG
     */
    public static final String ROUTER_SUPPORT_NEW_CFG = "104";

    /**
     * ROUTER_SUPPORT_CFG
     */
    public static final String ROUTER_SUPPORT_CFG = "92";

    /**
     * NET_PORT_RATIO
     */
    public static final String KEY_NET_PORT_RATIO = "90";

    /**
     * WEIXIN_OFFICIAL
     */
    public static final String KEY_WEIXIN_OFFICIAL = "97";

    /**
     * KEY_CHILD_THIRD_VERSION
     */
    public static final String KEY_CHILD_THIRD_VERSION = "96";

    /**
     * KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT
     */
    public static final String KEY_GUIDE_SUPPORT_PPPOE_HTTP_DETECT = "69";

    /**
     * KEY_ONLINE_COURSE_ACCELERATE
     */
    public static final String KEY_ONLINE_COURSE_ACCELERATE = "95";

    /**
     * KEY_GUIDE_ONE_LINE_SUPPORT_AWIFI
     */
    public static final String KEY_GUIDE_ONE_LINE_SUPPORT_AWIFI = "70";

    /**
     * KEY_SECURE_SETTING
     */
    public static final String KEY_SECURE_SETTING = "71";

    /**
     * KEY_CONNECT_WAN_DETECT
     */
    public static final String KEY_CONNECT_WAN_DETECT = "105";

    /**
     * KEY_SMART_QOS
     */
    public static final String KEY_SMART_QOS = "106";

    /**
     * SPEED_TEST
     */
    public static final String SPEED_TEST = "86";

    /**
     * GUIDE_SPEED_TEST
     */
    public static final String GUIDE_SPEED_TEST = "110";

    /**
     * WIFI6_SPEED_TEST
     */
    public static final String WIFI6_SPEED_TEST = "107";

    /**
     * ROUTER_CIPHER
     */
    public static final String ROUTER_CIPHER = "112";

    /**
     * BACKUP_PART_ENCRYPT
     */
    public static final String BACKUP_PART_ENCRYPT = "111";

    /**
     * DNS_DOMAIN_NAME_PRESET_RESOLUTION
     */
    public static final String DNS_DOMAIN_NAME_PRESET_RESOLUTION = "108";

    /**
     * IS_SUPPORT_MODIFY_LOGIN_CIPHER
     */
    public static final String IS_SUPPORT_MODIFY_LOGIN_CIPHER = "109";

    /**
     * DEVICE_MODE_CHANGE_INFO
     */
    public static final String DEVICE_MODE_CHANGE_INFO = "81";

    /**
     * DEVICE_NEW_REQUEST
     */
    public static final String DEVICE_NEW_REQUEST = "82";

    /**
     * DEVICE_AUTH_MODE
     */
    public static final String DEVICE_AUTH_MODE = "83";

    /**
     * DEVICE_MODE_SWITCH
     */
    public static final String DEVICE_MODE_SWITCH = "88";

}
