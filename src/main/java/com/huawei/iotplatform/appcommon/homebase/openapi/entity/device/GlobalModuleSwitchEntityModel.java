/*
 * Holds the device capabilities parsed by GlobalModuleSwitchBuilder: the software, hardware and
 * modcap maps plus a few scalar fields. Query methods look up a KEY_* string in one of these maps.
 * Most return true only for a positive value, some require exactly 1, and a few return the raw
 * value. In every query, a null map or a missing key gives false or -1, so calling a query before
 * the builder fills the model is not an error. The WLAN mode model is derived from modcap by
 * setWlanModelCapModel. A static flag is shared by all instances.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_BASE64_RSA_ENCRYPT;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_CHILD_THIRD_VERSION;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_CLOUD;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_DOUBLE_PASS;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_GDPR_SWITCH;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_HOTA;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_LAN_SERVICES;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_NET_PORT_RATIO;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_ONE_BUTTON_UPGRADE;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_PASS_ENCODE;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_REMOTE_UPDATE;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_ROUTER_SUPPORT_CFG;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_SCARM_LOGIN_SWITCH;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_SCRAM_LOGIN_HW_ACCOUNT;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_SECURE_SETTING;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_SMART_HOME;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_USER_IMPROVE_SWITCH;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_WECHAT_OFFICIAL;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_WEEKLY_REPORT;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_WIFI_5G;
import static com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.GlobalModuleSwitchBuilder.KEY_XUNYOU_ACCELERATE_PLUGIN;

import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Map;

/**
 * 功能描述：设备的专有能力参数
 *
 */
public class GlobalModuleSwitchEntityModel extends BaseEntityModel {
    /**
     * Fixed so that serialized instances of this model stay compatible across builds.
     */
    private static final long serialVersionUID = 7008779674059430793L;

    private static final String TAG = GlobalModuleSwitchEntityModel.class.getSimpleName();

    private static final int BASE_CAP = 0;

    /**
     * 如果值为1，证明是双向认证
     */
    private static final int DOUBLE_PASS_CAPABILITY = 1;

    /**
     * 默认的reboottime
     */
    private static final int DEFAULT_REBOOT_TIME = 60;

    /**
     * Initial value of mCradleEnabled. It differs from the -1 that the other flags use.
     */
    private static final int CRADLE_ENABLED_DEFAULT_VALUE = 0;

    /**
     * Marks a flag or state as not reported. It lets callers tell "unknown" (-1) apart from an
     * explicit 0.
     */
    private static final int FUNCTION_DEFAULT_VALUE = -1;

    private static final int REMOTE_UPDATE_SOFTWARE_CAPABILITY = 1;

    /**
     * isSupportScramLogin needs a capability value equal to exactly this. Any other value,
     * including 2, counts as unsupported.
     */
    private static final int SUPPORT_SCRAM = 1;

    /**
     * 是否需要获取敏感信息
     */
    private static boolean sIsNeedGetSensitiveMsg = true;

    /**
     * Writes a static field, so a call through any instance changes the value for all instances.
     */
    public static void setNeedGetSensitiveMsg(boolean isNeed) {
        sIsNeedGetSensitiveMsg = isNeed;
    }

    /**
     * 功能描述：获取底板升级开关
     * 表示此设备是否支持底板升级的功能。
     *
     * @return 升级支持的能力
     */
    public int getHiLinkOnlineUpdateEnabled() {
        return mHiLinkOnlineUpdateEnabled;
    }

    private int mCradleEnabled = CRADLE_ENABLED_DEFAULT_VALUE;

    /**
     * Stays -1 until GlobalModuleSwitchBuilder.updateMbbData copies mPowerSave into it after a
     * successful parse.
     */
    private int mPowerSaveEnabled = FUNCTION_DEFAULT_VALUE;

    private int mSupportImsiEnabled = FUNCTION_DEFAULT_VALUE;

    private int mVsimEnabled = FUNCTION_DEFAULT_VALUE;

    private int mVsimV2Enabled = FUNCTION_DEFAULT_VALUE;

    private int mEncryptEnabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 鉴权过程中显示是否具有username
     */
    private int mLoginusernameEnable = FUNCTION_DEFAULT_VALUE;

    private int mAtpEnabled = FUNCTION_DEFAULT_VALUE;

    private int mWebsocketEnabled = FUNCTION_DEFAULT_VALUE;

    private int mHiLinkOnlineUpdateEnabled = FUNCTION_DEFAULT_VALUE;

    private int mForceUpdateEnabled = FUNCTION_DEFAULT_VALUE;

    /**
     * 启动页设置跳转连接
     */
    private int mHomeUrlEnable = FUNCTION_DEFAULT_VALUE;

    private int mGdprVersion = FUNCTION_DEFAULT_VALUE;

    private int mSafeInfoEnable = FUNCTION_DEFAULT_VALUE;

    /**
     * Replaced only when the reply carries Vendor as a string. Otherwise this default stays.
     */
    private String mVendor = "HUAWEI";

    /**
     * Replaced only when the reply carries Version as a string.
     */
    private String mVersion = "1.1";

    /**
     * xCode能力集里的area字段
     */
    private int mArea;
    /**
     * 访客网络开启或关闭状态
     */
    private int mGuestNetwork = FUNCTION_DEFAULT_VALUE;
    /**
     * WIFI模块状态
     */
    private int mWifi = 0;
    /**
     * 智能节电功能
     */
    private int mPowerSave = 0;
    /**
     * Stays 0 unless the reply has an integer USB field and the errorCode is 0.
     */
    private int mUsb = 0;
    /**
     * 重启时间
     */
    private int mRebootTime = DEFAULT_REBOOT_TIME;
    /**
     * wifi区域
     * <br> 注:mWifiAreaCode可为空不存在
     */
    private String mWifiAreaCode;
    /**
     * 软件能力值
     */
    private Map<String, Integer> mSoftwareCapability = null;
    /**
     * 硬件能力值
     */
    private Map<String, Integer> mHardwareCapability = null;
    /**
     * Raw modcap map. setWlanModelCapModel reads its entries by exact key name.
     */
    private Map<String, Integer> mModCapability = null;
    /**
     * Null until setWlanModelCapModel runs. The builder calls it only when modcap is non-null.
     */
    private WlanModeCapEntityModel mWlanModelCap;

    /**
     * Reads one WLAN mode flag. It returns -1 when the map or the key is missing, and otherwise
     * the stored value, including 0.
     */
    private int checkWlanModeControl(Map<String, Integer> valueMap, String key) {
        Integer value = valueMap == null ? null : valueMap.get(key);
        // Example: with {"isReadOnlyMode":0}, the key "isReadOnlyMode" gives 0 and "SupportCopy"
        // gives -1.
        return value == null ? -1 : value;
    }

    /**
     * 功能描述:获取是否支持双卡开关
     *
     * @return 是否支持双卡开关
     */
    public int getSupportDoubleImsiEnabled() {
        return mSupportImsiEnabled;
    }

    /**
     * Returns the raw KEY_CLOUD entry from the software map, or -1 when the map or entry is
     * missing. It keeps the exact value rather than reducing it to a boolean.
     */
    public int supportRemoteCtrlType() {
        if (mSoftwareCapability == null || mSoftwareCapability.get(KEY_CLOUD) == null) {
            return -1;
        }
        return mSoftwareCapability.get(KEY_CLOUD);
    }

    /**
     * No shown code calls this. mCradleEnabled keeps its default 0 unless a caller sets it.
     */
    public void setCradleEnabled(int cradleEnabled) {
        mCradleEnabled = cradleEnabled;
    }

    /**
     * 功能描述:设置reboottime
     *
     * @param rebootTime 重启的时间
     */
    public void setRebootTime(int rebootTime) {
        mRebootTime = rebootTime;
    }

    /**
     * 设置厂商
     *
     * @param vendor 厂商名字
     */
    public void setVendor(String vendor) {
        this.mVendor = vendor;
    }

    /**
     * 获取厂商名字
     *
     * @return 当前的厂商名字
     */
    public String getVendor() {
        return mVendor;
    }

    /**
     * 设置版本号
     *
     * @param version 设置的版本号
     */
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * Called by GlobalModuleSwitchBuilder.updateMbbData with the parsed PowerSave value.
     */
    public void setPowerSaveEnabled(int powerSaveEnabled) {
        mPowerSaveEnabled = powerSaveEnabled;
    }

    /**
     * Stores the map as given, and all software-capability queries below read it. Passing null
     * makes every one of them report false or -1.
     */
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        mSoftwareCapability = softwareCapability;
    }

    public Map<String, Integer> getSoftwareCapability() {
        return mSoftwareCapability;
    }

    /**
     * Only getSupport5GenerationWifi reads this map.
     */
    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        mHardwareCapability = hardwareCapability;
    }

    /**
     * Storing the map does not rebuild the WLAN mode model. setWlanModelCapModel must be called to
     * refresh it.
     */
    public void setModCapability(Map<String, Integer> modCapability) {
        mModCapability = modCapability;
    }

    public Map<String, Integer> getModCapability() {
        return mModCapability;
    }

    public void setGuestNetwork(int guestNetwork) {
        this.mGuestNetwork = guestNetwork;
    }

    public void setWifi(int wifi) {
        this.mWifi = wifi;
    }

    public void setPowerSave(int powerSave) {
        this.mPowerSave = powerSave;
    }

    public int getPowerSave() {
        return mPowerSave;
    }

    public void setUsb(int usb) {
        this.mUsb = usb;
    }

    public void setArea(int area) {
        mArea = area;
    }

    public void setWifiAreaCode(String code) {
        this.mWifiAreaCode = code;
    }

    /**
     * 根据modcap能力集生成WLAN模式能力，缺失的项为-1
     *
     * @param capMap modcap能力集
     */
    public void setWlanModelCapModel(Map<String, Integer> capMap) {
        // Each call replaces the previous model. A null capMap gives an object with every flag at
        // -1, and key names are matched exactly and case-sensitively.
        mWlanModelCap = new WlanModeCapEntityModel();
        mWlanModelCap.setIsNotSupportGuest5G(checkWlanModeControl(capMap, "isNotSupportGuest5G"));
        mWlanModelCap.setIsReadOnlyMode(checkWlanModeControl(capMap, "isReadOnlyMode"));
        mWlanModelCap.setIsSupportDiagnose2G(checkWlanModeControl(capMap, "isSupportDiagnose2G"));
        mWlanModelCap.setIsSupportDiagnose5G(checkWlanModeControl(capMap, "mIsSupportDiagnose5G"));
        mWlanModelCap.setIsSupportWifiPwdSeparate(checkWlanModeControl(capMap, "isSupportWifiPwdSeparate"));
        mWlanModelCap.setIsSupportZhSsid(checkWlanModeControl(capMap, "isSupportZhSSID"));
        mWlanModelCap.setIsSupportRepeater(checkWlanModeControl(capMap, "isSupportRepeater"));
        mWlanModelCap.setSupportCopy(checkWlanModeControl(capMap, "SupportCopy"));
        mWlanModelCap.setSupportDetail(checkWlanModeControl(capMap, "SupportDetail"));
        mWlanModelCap.setIsSupportQosBwConfig(checkWlanModeControl(capMap, "mIsSupportQosBwConfig"));
        mWlanModelCap.setIsSupportQosNewConfig(checkWlanModeControl(capMap, "isSupportQosNewConfig"));
        mWlanModelCap.setIsSupportNextTimeUp(checkWlanModeControl(capMap, "isSupportNextTimeUp"));
        mWlanModelCap.setIsSupportNewDeviceAdd(checkWlanModeControl(capMap, "isSupportNewDeviceAdd"));
        mWlanModelCap.setIsSupportHiLinkCap(checkWlanModeControl(capMap, "mIsSupportHilinkCap"));
        mWlanModelCap.setSupportCheckUsbRead(checkWlanModeControl(capMap, "SupportCheckUsbRead"));
        mWlanModelCap.setSupportResetUpload(checkWlanModeControl(capMap, "SupportResetUpload"));
        mWlanModelCap.setIsSupportWlanTimeSwitchEnhance(
                checkWlanModeControl(capMap, "isSupportWlanTimeSwitchEnhance"));
        mWlanModelCap.setIsSupportHiLinkMess(checkWlanModeControl(capMap, "isSupportHilinkMess"));
        mWlanModelCap.setIsSupportWifiDbho(checkWlanModeControl(capMap, "isSupportWifiDbho"));
        mWlanModelCap.setIsSupportGuestExtendRestTime(checkWlanModeControl(capMap, "isSupportGuestExtendRestTime"));
        mWlanModelCap.setIsSupportQueryAndSetChannel(checkWlanModeControl(capMap, "isSupportQueryAndSetChannel"));
        mWlanModelCap.setIsSupportWlanFilterEnhance(checkWlanModeControl(capMap, "isSupportWlanFilterEnhance"));
        mWlanModelCap.setIsSupportWifiMps(checkWlanModeControl(capMap, "isSupportWifiMps"));
        mWlanModelCap.setIsSupportHiLinkOpt(checkWlanModeControl(capMap, "isSupportHilinkOpt"));
        mWlanModelCap.setIsSupportCapCompare(checkWlanModeControl(capMap, "isSupportNtwkCapCompare"));
        mWlanModelCap.setIsSupportRepeaterConfig(checkWlanModeControl(capMap, "isSupportRepeaterConfig"));
        mWlanModelCap.setIsSupportHybrid(checkWlanModeControl(capMap, "isSupportHybrid"));
        mWlanModelCap.setIsSupportDelMpsDevice(checkWlanModeControl(capMap, "isSupportDelMpsDevice"));
        mWlanModelCap.setIsSupportRegType(checkWlanModeControl(capMap, "SupportRegType"));
    }

    /**
     * 功能描述:是否支持支持2.4G 5G频段合一
     *
     * @return 是否支持2.4G 5G频段合一 true支持，false 不支持
     */
    public boolean getSupport5GenerationWifi() {
        // Reads the hardware map, not the software one. Example: {"2":1} gives true, while {"2":0}
        // or a missing entry gives false.
        return !(mHardwareCapability == null || mHardwareCapability.get(KEY_WIFI_5G) == null)
                && mHardwareCapability.get(KEY_WIFI_5G) > 0;
    }

    /**
     * 判断该 HiLink 设备是否支持base64加密和rsa加密
     *
     * @return 返回该 HiLink 设备是否支持base64加密和rsa加密 true表示支持，false表示不支持
     */
    public boolean isSupportBase64AndRsaEncrypt() {
        // The value must be positive, so 0 or a negative value means unsupported.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_BASE64_RSA_ENCRYPT) == null)
                && mSoftwareCapability.get(KEY_BASE64_RSA_ENCRYPT) > 0;
    }

    /**
     * 判断该HiLink 设备是否支持双向认证
     *
     * @return 返回该HiLink 设备是否支持双向认证 true表示支持双向认证，false表示不支持双向认证
     */
    public boolean isSupportDoublePass() {
        // Requires exactly 1. A value of 2 gives false here, even though the greater-than-zero
        // checks elsewhere would accept it.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_DOUBLE_PASS) == null)
                && mSoftwareCapability.get(KEY_DOUBLE_PASS) == DOUBLE_PASS_CAPABILITY;
    }

    /**
     * 功能描述:判断HiLink 远程升级能力
     *
     * @return 判断远程升级能力的状态  true 支持      false 不支持
     */
    public boolean isSupportRemoteUpdate() {
        boolean result = false;
        if (mSoftwareCapability != null && mSoftwareCapability.get(KEY_REMOTE_UPDATE) != null) {
            // Logs the raw entry before comparing it. The result is true only when the value is
            // positive.
            LogUtil2.debug(true, TAG, "softwareCapability-59-:", mSoftwareCapability.get(KEY_REMOTE_UPDATE));
            result = mSoftwareCapability.get(KEY_REMOTE_UPDATE) > 0;
        }
        return result;
    }

    /**
     * 功能描述:判断app是否支持局域网服务.
     *
     * @return true 支持，false 不支持
     */
    public boolean isSupportLanServices() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_LAN_SERVICES) == null)
                && mSoftwareCapability.get(KEY_LAN_SERVICES) > 0;
    }

    /**
     * Same pattern as the other software checks: a missing map or entry, or a value of 0 or below,
     * gives false.
     */
    public boolean isSupportWxOfficial() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_WECHAT_OFFICIAL) == null)
                && mSoftwareCapability.get(KEY_WECHAT_OFFICIAL) > 0;
    }

    /**
     * True only for a positive KEY_XUNYOU_ACCELERATE_PLUGIN entry.
     */
    public boolean isSupportXunYouPlugin() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_XUNYOU_ACCELERATE_PLUGIN) == null)
                && mSoftwareCapability.get(KEY_XUNYOU_ACCELERATE_PLUGIN) > 0;
    }

    /**
     * True only for a positive KEY_PASS_ENCODE entry.
     */
    public boolean getSupportPassEncode() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_PASS_ENCODE) == null)
                && mSoftwareCapability.get(KEY_PASS_ENCODE) > 0;
    }

    /**
     * 功能描述：系统设置中判断是否支持用户体验计划
     */
    public int getSupportUserImprovePlan() {
        // Returns the raw entry or -1, so callers can tell "not reported" apart from an explicit
        // 0.
        return (mSoftwareCapability == null || mSoftwareCapability.get(KEY_USER_IMPROVE_SWITCH) == null)
                ? -1 : mSoftwareCapability.get(KEY_USER_IMPROVE_SWITCH);
    }

    /**
     * 判断是否支持周报
     *
     * @return 返回是否支持周报 true 支持周报   false 不支持周报
     */
    public boolean isSupportWeeklyReport() {
        // True only for a positive KEY_WEEKLY_REPORT entry.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_WEEKLY_REPORT) == null)
                && mSoftwareCapability.get(KEY_WEEKLY_REPORT) > 0;
    }

    /**
     * 判断在线升级的支持状态
     *
     * @return true  在线升级的支持    false  表示在线升级不被支持
     */
    public boolean isSupportHotaUpgrade() {
        // True only for a positive KEY_HOTA entry in the software map.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_HOTA) == null)
                && mSoftwareCapability.get(KEY_HOTA) > 0;
    }

    /**
     * 判断一键升级的支持状态
     *
     * @return true  一键升级的支持    false  表示一键升级不被支持
     */
    public boolean isSupportOneButtonUpgrate() {
        // True only for a positive KEY_ONE_BUTTON_UPGRADE entry.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_ONE_BUTTON_UPGRADE) == null)
                && mSoftwareCapability.get(KEY_ONE_BUTTON_UPGRADE) > 0;
    }

    /**
     * 判断设备是否支持网络速率显示
     *
     * @return true 设备支持网络速率显示. false 设备不支持网络速率显示
     */
    public boolean isSupportNetRatio() {
        // True only for a positive KEY_NET_PORT_RATIO entry.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_NET_PORT_RATIO) == null)
                && mSoftwareCapability.get(KEY_NET_PORT_RATIO) > 0;
    }

    /**
     * True only for a positive KEY_ROUTER_SUPPORT_CFG entry.
     */
    public boolean isSupportRouterCfgCap() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_ROUTER_SUPPORT_CFG) == null)
                && mSoftwareCapability.get(KEY_ROUTER_SUPPORT_CFG) > 0;
    }

    /**
     * True only for a positive KEY_CHILD_THIRD_VERSION entry.
     */
    public boolean isSupportChildThirdVersion() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_CHILD_THIRD_VERSION) == null)
                && mSoftwareCapability.get(KEY_CHILD_THIRD_VERSION) > 0;
    }

    public boolean getSupportSmartHomeForE5() {
        if (mSoftwareCapability != null && mSoftwareCapability.get(KEY_SMART_HOME) != null) {
            // Logs the raw KEY_SMART_HOME value before the positive check.
            LogUtil2.debug(true, "======getSupportSmartHome_KEY_SMART_HOME", mSoftwareCapability.get(KEY_SMART_HOME));
            return mSoftwareCapability.get(KEY_SMART_HOME) > 0;
        }
        return false;
    }

    /**
     * 功能描述:根据路由器返回值，判断是否需要华为账号介入
     *
     * @return true 需要绑定华为账号
     */
    public boolean isSupportScramLogin() {
        // A null software map means neither login key can be read, so the result is false.
        if (mSoftwareCapability == null) {
            LogUtil2.debug(true, TAG, "isSupportScramLogin softwareCapability is null");
            return false;
        }
        // The KEY_SCARM_LOGIN_SWITCH entry is checked first, and a match returns without reading
        // the second key.
        Integer scramAdmin = mSoftwareCapability.get(KEY_SCARM_LOGIN_SWITCH);
        LogUtil2.debug(true, TAG, "isSupportScramLogin scramAdmin = ", scramAdmin);
        // The null check comes before the comparison because unboxing a null Integer would throw.
        // Example: if this value is 0 and the KEY_SCRAM_LOGIN_HW_ACCOUNT value is 1, the method
        // still returns true on the second check.
        if (scramAdmin != null && scramAdmin == SUPPORT_SCRAM) {
            return true;
        }
        // Fallback: this key is read only when the first one is missing or is not exactly 1.
        Integer scramHwAccount = mSoftwareCapability.get(KEY_SCRAM_LOGIN_HW_ACCOUNT);
        LogUtil2.debug(true, TAG, "isSupportScramLogin scramHwAccount = ", scramHwAccount);
        if (scramHwAccount != null && scramHwAccount == SUPPORT_SCRAM) {
            return true;
        }
        LogUtil2.debug(true, TAG, "isSupportScramLogin scramAdmin and scramHwAccount are null");
        // Reached when neither key holds exactly 1, whether the entries are missing or hold other
        // values.
        return false;
    }

    /**
     * True only for a positive KEY_GDPR_SWITCH entry.
     */
    public boolean isSupportGdpr() {
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_GDPR_SWITCH) == null)
                && mSoftwareCapability.get(KEY_GDPR_SWITCH) > 0;
    }

    /**
     * 判断是否是软件是否支持新安全设置菜单栏
     *
     * @return true：是 false:否
     */
    public boolean isSupportSecureSetting() {
        // True only for a positive KEY_SECURE_SETTING entry in the software map.
        return !(mSoftwareCapability == null || mSoftwareCapability.get(KEY_SECURE_SETTING) == null)
                && mSoftwareCapability.get(KEY_SECURE_SETTING) > 0;
    }
}
