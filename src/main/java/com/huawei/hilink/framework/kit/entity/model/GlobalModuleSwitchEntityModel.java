/*
 * Holds the device capability data parsed by GlobalModuleSwitchBuilder and answers feature queries
 * from it. Most queries look up softwareCapability by a GlobalModuleSwitchBuilder KEY_ constant.
 * They treat a null map or a missing key as unsupported (false) or -1. Most boolean checks need a
 * value above 0, while a few need an exact value or a threshold. setWlanModelCapModel copies
 * modcap entries into a WlanModeCapEntityModel and gives absent keys -1. sIsNeedGetSensitiveMsg is
 * a static flag shared by all instances and changed only through setNeedGetSensitiveMsg.
 */
package com.huawei.hilink.framework.kit.entity.model;

import java.util.Map;

/**
 * 获取后台开关 模型类
 *
 */
public class GlobalModuleSwitchEntityModel extends BaseEntityModel {
    /**
     * 类名称
     *
     */
    private static final String TAG = GlobalModuleSwitchEntityModel.class.getSimpleName();

    /**
     * 序列化版本id
     *
     */
    private static final long serialVersionUID = 7008779674059430793L;

    /**
     * 支持双通道
     *
     */
    public static final int SUPPORT_SKYLINE_PACKAGE = 1;

    /**
     * {@value #CRADLE_ENABLED_DEFAULT_VALUE}
     *
     */
    private static final int CRADLE_ENABLED_DEFAULT_VALUE = 0;

    /**
     * {@value #FUNCTION_DEFAULT_VALUE}
     *
     */
    private static final int FUNCTION_DEFAULT_VALUE = -1;

    /**
     * {@value #REMOTE_UPDATE_SOFTWARE_CAPABILITY}
     *
     */
    private static final int REMOTE_UPDATE_SOFTWARE_CAPABILITY = 1;

    /**
     * {@value #BASE_CAP}
     *
     */
    private static final int BASE_CAP = 0;

    /**
     * 默认重启时间
     *
     */
    private static final int DEFAULT_REBOOT_TIME = 60;

    /**
     * 设备是否支持SCRAM登录,1是支持，0是不支持
     *
     */
    private static final int SUPPORT_SCRAM = 1;

    /**
     * 支持双通道的能力值
     *
     */
    private static final int DOUBLE_PASS_CAPABILITY = 1;

    /**
     * 是否需要获取敏感信息
     *
     */
    private static boolean sIsNeedGetSensitiveMsg = true;

    /**
     * 站点
     *
     */
    public int area;

    /**
     * 是否支持充电座
     *
     */
    public int cradle_enabled = CRADLE_ENABLED_DEFAULT_VALUE;

    /**
     * 省电功能是否生效
     *
     */
    public int powerSave_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持双sim卡
     *
     */
    public int support_double_imsi_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持vsim卡
     *
     */
    public int vsim_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持vsim卡V2
     *
     */
    public int vsim_v2_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持密码加密
     *
     */
    public int encrypt_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持登录用户名
     *
     */
    public int loginusername_enable = FUNCTION_DEFAULT_VALUE;

    /**
     * atp_enabled
     *
     */
    public int atp_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持websocket,1支持，0不支持
     *
     */
    public int websocket_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持hilink在线升级,1支持，0不支持
     *
     */
    public int hilink_online_update_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持强制升级,1支持，0不支持
     *
     */
    public int force_update_enabled = FUNCTION_DEFAULT_VALUE;

    /**
     * homeurl_enable
     *
     */
    public int homeurl_enable = FUNCTION_DEFAULT_VALUE;

    /**
     * gdpr版本
     *
     */
    public int gdpr_version = FUNCTION_DEFAULT_VALUE;

    /**
     * safeinfo_enable
     *
     */
    public int safeinfo_enable = FUNCTION_DEFAULT_VALUE;

    /**
     * 厂商名称
     *
     */
    public String vendor = "EXAMPLEVENDOR";

    /**
     * 软件版本号
     *
     */
    public String version = "1.1";

    /**
     * 是否支持访客网络 {0：不支持；1：支持}
     *
     */
    public int guestNetwork = FUNCTION_DEFAULT_VALUE;

    /**
     * 是否支持WIFI功能 {0：不支持；1：支持}
     *
     */
    public int wifi = BASE_CAP;

    /**
     * 是否支持低功耗功能{0:不支持; 1:支持}
     *
     */
    public int powerSave = BASE_CAP;

    /**
     * USB能力
     *
     */
    public int usb = BASE_CAP;

    /**
     * 重启时间，默认是60
     *
     */
    public int rebootTime = DEFAULT_REBOOT_TIME;

    /**
     * 软件能力
     * key：能力值
     * value：能力值对应的支持情况
     *
     */
    public Map<String, Integer> softwareCapability = null;

    /**
     * 硬件能力
     * key：能力值
     * value：能力值对应的支持情况
     *
     */
    public Map<String, Integer> hardwareCapability = null;

    /**
     * 能力集2.0
     *
     */
    public Map<String, Integer> modcap = null;

    /**
     * 无线相关能力控制模型
     *
     */
    private WlanModeCapEntityModel mWlanModelCap;

    /**
     * WIFI区域码
     *
     */
    public String wifiAreaCode;

    /**
     * 构造方法
     *
     */
    public GlobalModuleSwitchEntityModel() {
    }

    /**
     * call it if need not get sensitive msg
     *
     */
    public static void setNeedGetSensitiveMsg(boolean isNeedGetSensitiveMsg) {
        // The flag is static, so the new value applies to every instance until it is set again.
        sIsNeedGetSensitiveMsg = isNeedGetSensitiveMsg;
    }

    /**
     * get modcap
     *
     * @return Map<String, Integer>
     */
    public Map<String, Integer> getModcap() {
        // Returns the stored reference directly; it is null when the reply had no usable modcap or
        // carried a nonzero errorCode.
        return modcap;
    }

    /**
     * get softwareCapability
     *
     * @return Map<String, Integer>
     */
    public Map<String, Integer> getSoftwareCapability() {
        // Can be null for the same reasons as modcap, which is why every softwareCapability query
        // below checks for null first.
        return softwareCapability;
    }

    /**
     * 从接口获取的WLAN能力解析
     *
     * @param jsonMapTemp map
     */
    public void setWlanModelCapModel(Map<String, Integer> jsonMapTemp) {
        // A fresh model replaces any earlier one on each call, so flags from a previous modcap
        // never carry over.
        mWlanModelCap = new WlanModeCapEntityModel();
        // Each flag is read from modcap by its own key through checkWlanModeControl; keys absent
        // from the map become -1, which stays distinct from an explicit 0 reported by the device.
        mWlanModelCap.setIsNotSupportGuest5G(checkWlanModeControl(jsonMapTemp, "isNotSupportGuest5G"));
        mWlanModelCap.setIsReadOnlyMode(checkWlanModeControl(jsonMapTemp, "isReadOnlyMode"));
        mWlanModelCap.setIsSupportDiagnose2G(checkWlanModeControl(jsonMapTemp, "isSupportDiagnose2G"));
        mWlanModelCap.setIsSupportDiagnose5G(checkWlanModeControl(jsonMapTemp, "mIsSupportDiagnose5G"));
        mWlanModelCap.setIsSupportWifiPwdSeparate(checkWlanModeControl(jsonMapTemp, "isSupportWifiPwdSeparate"));
        mWlanModelCap.setIsSupportZhSsid(checkWlanModeControl(jsonMapTemp, "isSupportZhSSID"));
        mWlanModelCap.setIsSupportRepeater(checkWlanModeControl(jsonMapTemp, "isSupportRepeater"));
        mWlanModelCap.setSupportCopy(checkWlanModeControl(jsonMapTemp, "SupportCopy"));
        mWlanModelCap.setSupportDetail(checkWlanModeControl(jsonMapTemp, "SupportDetail"));
        mWlanModelCap.setIsSupportQosBwConfig(checkWlanModeControl(jsonMapTemp, "mIsSupportQosBwConfig"));
        mWlanModelCap.setIsSupportQosNewConfig(checkWlanModeControl(jsonMapTemp, "isSupportQosNewConfig"));
        mWlanModelCap.setIsSupportNextTimeUp(checkWlanModeControl(jsonMapTemp, "isSupportNextTimeUp"));
        mWlanModelCap.setIsSupportNewDeviceAdd(checkWlanModeControl(jsonMapTemp, "isSupportNewDeviceAdd"));
        mWlanModelCap.setIsSupportHiLinkCap(checkWlanModeControl(jsonMapTemp, "mIsSupportHilinkCap"));
        mWlanModelCap.setSupportCheckUsbRead(checkWlanModeControl(jsonMapTemp, "SupportCheckUsbRead"));
        mWlanModelCap.setSupportResetUpload(checkWlanModeControl(jsonMapTemp, "SupportResetUpload"));
        mWlanModelCap.setIsSupportWlanTimeSwitchEnhance(
            checkWlanModeControl(jsonMapTemp, "isSupportWlanTimeSwitchEnhance"));
        mWlanModelCap.setIsSupportHiLinkMess(checkWlanModeControl(jsonMapTemp, "isSupportHilinkMess"));
        mWlanModelCap.setIsSupportWifiDbho(checkWlanModeControl(jsonMapTemp, "isSupportWifiDbho"));
        mWlanModelCap.setIsSupportGuestExtendRestTime(
            checkWlanModeControl(jsonMapTemp, "isSupportGuestExtendRestTime"));
        mWlanModelCap.setIsSupportQueryAndSetChannel(
            checkWlanModeControl(jsonMapTemp, "isSupportQueryAndSetChannel"));
        mWlanModelCap.setIsSupportWlanFilterEnhance(
            checkWlanModeControl(jsonMapTemp, "isSupportWlanFilterEnhance"));
        mWlanModelCap.setIsSupportWifiMps(
            checkWlanModeControl(jsonMapTemp, "isSupportWifiMps"));
        mWlanModelCap.setIsSupportHiLinkOpt(checkWlanModeControl(jsonMapTemp, "isSupportHilinkOpt"));
        mWlanModelCap.setIsSupportCapCompare(checkWlanModeControl(jsonMapTemp, "isSupportNtwkCapCompare"));
        mWlanModelCap.setIsSupportRepeaterConfig(checkWlanModeControl(jsonMapTemp, "isSupportRepeaterConfig"));
        mWlanModelCap.setIsSupportHybrid(checkWlanModeControl(jsonMapTemp, "isSupportHybrid"));
        mWlanModelCap.setIsSupportDelMpsDevice(checkWlanModeControl(jsonMapTemp, "isSupportDelMpsDevice"));
        mWlanModelCap.setIsSupportRegType(checkWlanModeControl(jsonMapTemp, "SupportRegType"));
    }

    /**
     * Returns the key's Integer value unboxed, or -1 for a null map or missing key; for example
     * {isReadOnlyMode=1} yields 1 for that key and -1 for every other key.
     */
    private int checkWlanModeControl(Map<String, Integer> jsonMapTemp, String key) {
        if (jsonMapTemp != null && jsonMapTemp.get(key) != null) {
            return jsonMapTemp.get(key);
        } else {
            return FUNCTION_DEFAULT_VALUE;
        }
    }

    /**
     * 判断是否支持5G WIFI
     *
     * @return 结果
     */
    public boolean getSupport5GenerationWifi() {
        // 读取硬件能力
        return hardwareCapability != null && hardwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_5G) != null
            && hardwareCapability.get(GlobalModuleSwitchBuilder.KEY_WIFI_5G) > 0;
    }

    /**
     * 是否支持SCRAM登录功能
     *
     * @return 结果
     */
    public boolean isSupportScramLogin() {
        // With no software capability data, SCRAM login is reported as unsupported.
        if (softwareCapability == null) {
            return false;
        }
        // Either of two keys enables SCRAM: KEY_SCARM_LOGIN_SWITCH equal to 1 returns true at
        // once, otherwise KEY_SCRAM_LOGIN_HW_ACCOUNT is checked the same way; only exactly 1
        // counts, so a value of 2 in both gives false.
        Integer scram = softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SCARM_LOGIN_SWITCH);
        if (scram != null && scram == SUPPORT_SCRAM) {
            return true;
        }
        Integer scramSupportHwAccount =
            softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SCRAM_LOGIN_HW_ACCOUNT);
        return scramSupportHwAccount != null && scramSupportHwAccount == SUPPORT_SCRAM;
    }

    /**
     * 是否支持远程升级
     *
     * @return 结果
     */
    public boolean isSupportRemoteUpdate() {
        if (softwareCapability == null) {
            return false;
        }
        // A missing key leaves the capability at 0, below the threshold of 1; any value of 1 or
        // more, such as 2, counts as supported.
        int remoteUpdateCapability = BASE_CAP;
        if (softwareCapability.get(GlobalModuleSwitchBuilder.KEY_REMOTE_UPDATE) != null) {
            remoteUpdateCapability =
                softwareCapability.get(GlobalModuleSwitchBuilder.KEY_REMOTE_UPDATE);
        }
        return remoteUpdateCapability >= REMOTE_UPDATE_SOFTWARE_CAPABILITY;
    }

    /**
     * 是否需要加密pass
     *
     * @return 结果
     */
    public boolean getSupportPassEncode() {
        // 如果能力值不为空，并且值大于0，则认为支持
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_PASS_ENCODE) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_PASS_ENCODE) > 0;
    }

    /**
     * 是否支持base64和rsa加密
     *
     * @return 结果
     */
    public boolean isSupportBase64AndRsaEncrypt() {
        // Presence-and-positive test: KEY_BASE64_RSA_ENCRYPT must exist and be greater than 0, so
        // 0 or a negative value means unsupported.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_BASE64_RSA_ENCRYPT) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_BASE64_RSA_ENCRYPT) > 0;
    }

    /**
     * 是否支持一键更新
     *
     * @return 结果
     */
    public boolean isSupportOneButtonUpgrate() {
        // KEY_ONE_BUTTON_UPGRADE must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_ONE_BUTTON_UPGRADE) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_ONE_BUTTON_UPGRADE) > 0;
    }

    /**
     * 获取是否支持用户改善计划开关
     *
     * @return 能力值，未获取到时返回-1
     */
    public int getSupportUserImprovePlan() {
        // Returns the raw value of KEY_USER_IMPROVE_SWITCH rather than a boolean, so callers get
        // whatever level the device reports, or -1 when it is absent.
        if (softwareCapability != null && softwareCapability.get(
            GlobalModuleSwitchBuilder.KEY_USER_IMPROVE_SWITCH) != null) {
            return softwareCapability.get(GlobalModuleSwitchBuilder.KEY_USER_IMPROVE_SWITCH);
        } else {
            return FUNCTION_DEFAULT_VALUE;
        }
    }

    /**
     * 获取远程控制类型
     *
     * @return 远程控制类型，未获取到时返回-1
     */
    public int supportRemoteCtrlType() {
        // The KEY_CLOUD entry is returned as the raw remote control type, with -1 when the map or
        // the key is missing.
        if (softwareCapability != null && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_CLOUD) != null) {
            return softwareCapability.get(GlobalModuleSwitchBuilder.KEY_CLOUD);
        } else {
            return FUNCTION_DEFAULT_VALUE;
        }
    }

    /**
     * 设备是否支持双通道
     *
     * @return true 支持 false 不支持
     */
    public boolean isSupportDoublePass() {
        if (softwareCapability == null) {
            return false;
        }
        // Unlike the positive checks, KEY_DOUBLE_PASS must equal exactly 1; a value of 2 returns
        // false.
        Integer doublePass = softwareCapability.get(GlobalModuleSwitchBuilder.KEY_DOUBLE_PASS);
        return doublePass != null && doublePass == DOUBLE_PASS_CAPABILITY;
    }

    /**
     * 获取是否支持智能家居功能
     *
     * @return 是否支持
     */
    public boolean getSupportSmartHomeForE5() {
        // 如果能力值不为空，并且值大于0，则认为支持
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SMART_HOME) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SMART_HOME) > 0;
    }

    /**
     * 是否支持安全设置
     *
     * @return true 支持 false 不支持
     */
    public boolean isSupportSecureSetting() {
        // 如果能力值不为空，并且值大于0，则认为支持
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SECURE_SETTING) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_SECURE_SETTING) > 0;
    }

    /**
     * 是否支持gdpr
     *
     * @return 是否支持
     */
    public boolean isSupportGdpr() {
        // KEY_GDPR_SWITCH must be present and above 0; this reads the capability map, not the
        // gdpr_version field.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_GDPR_SWITCH) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_GDPR_SWITCH) > 0;
    }

    /**
     * 是否支持网络端口|速率设置
     *
     * @return 结果：是否支持
     */
    public boolean isSupportNetRatio() {
        // KEY_NET_PORT_RATIO must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_NET_PORT_RATIO) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_NET_PORT_RATIO) > 0;
    }

    /**
     * 是否支持hota升级功能
     *
     * @return 结果：是否支持
     */
    public boolean isSupportHotaUpgrade() {
        // KEY_HOTA is looked up in softwareCapability, so an entry under the same key in
        // hardwareCapability has no effect here.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_HOTA) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_HOTA) > 0;
    }

    /**
     * 是否支持LAN服务
     *
     * @return true 支持 false 不支持
     */
    public boolean isSupportLanServices() {
        // KEY_LAN_SERVICES must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_LAN_SERVICES) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_LAN_SERVICES) > 0;
    }

    /**
     * 是否支持周报功能
     *
     * @return true 支持 false 不支持
     */
    public boolean isSupportWeeklyReport() {
        // KEY_WEEKLY_REPORT must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WEEKLY_REPORT) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WEEKLY_REPORT) > 0;
    }

    /**
     * 是否支持迅游插件下发
     *
     * @return true 支持 false 不支持
     */
    public boolean isSupportXunYouPlugin() {
        // KEY_XUNYOU_ACCELERATE_PLUGIN must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_XUNYOU_ACCELERATE_PLUGIN) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_XUNYOU_ACCELERATE_PLUGIN) > 0;
    }

    /**
     * 是否支持微信公众号
     *
     * @return 结果：是否支持
     */
    public boolean isSupportWxOfficial() {
        // KEY_WECHAT_OFFICIAL must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WECHAT_OFFICIAL) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_WECHAT_OFFICIAL) > 0;
    }

    /**
     * 是否支持子设备第三方插件信息展示
     *
     * @return 结果：是否支持
     */
    public boolean isSupportChildThirdVersion() {
        // KEY_CHILD_THIRD_VERSION must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_CHILD_THIRD_VERSION) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_CHILD_THIRD_VERSION) > 0;
    }

    /**
     * 是否支持设备云端下发配置
     *
     * @return 结果：是否支持
     */
    public boolean isSupportRouterCfgCap() {
        // KEY_ROUTER_SUPPORT_CFG must be present and above 0.
        return softwareCapability != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_ROUTER_SUPPORT_CFG) != null
            && softwareCapability.get(GlobalModuleSwitchBuilder.KEY_ROUTER_SUPPORT_CFG) > 0;
    }

    /**
     * 提供者名称
     *
     * @return 提供者名称
     */
    public String getVendor() {
        // Holds the field's initial value until the builder finds a string Vendor in a successful
        // reply.
        return vendor;
    }

    /**
     * 是否支持双卡
     *
     * @return 能力值
     */
    public int getSupportDoubleImsiEnabled() {
        // The builder shown does not assign this field, so after parsing it holds -1 unless a
        // caller sets the public field.
        return support_double_imsi_enabled;
    }

    /**
     * 是否支持HiLink在线升级
     *
     * @return 能力值
     */
    public int getHiLinkOnlineUpdateEnabled() {
        // Like the dual-SIM value, this is not filled by the builder, so it reads -1 unless
        // assigned directly.
        return hilink_online_update_enabled;
    }
}
