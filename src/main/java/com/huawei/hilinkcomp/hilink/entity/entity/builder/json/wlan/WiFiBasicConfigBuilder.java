/*
 * Builds the request body for /api/ntwk/WlanBasic from a WifiBasicSettingsIoEntityModel and turns
 * that endpoint's JSON replies back into a fresh model. makeRequestStream puts each band's item
 * into its own map, which createSendData fills according to the model's update type. It then wraps
 * everything with that type as the action and encrypts the string when GlobalCapabilityProvider
 * reports encryption ready. makeResponseEntity picks a parser by whether a model was given at
 * construction. parseEntityOne reads a few top-level fields. parseEntityTwo chooses between a
 * combined WifiConfig layout and a flat layout, using cached or bound-device capability, or the
 * reply itself when no capability is known.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.JsonUtil4;
import cafebabe.ObjectConvertUtils2;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取和设置Wi-Fi的基本配置信息
 *
 */
public class WiFiBasicConfigBuilder extends BaseBuilder {
    private static final String CONFIG_ID = "ID";

    private static final String ENABLE = "enable";

    private static final String HIDE_WIFI_WITHOUT_KICK = "hideWithoutKick";

    private static final String SYNCHRONISE_WIFI_CIPHER = "SyncWifiPwd";

    private static final long serialVersionUID = 5735089472173200703L;

    private static final String TAG = "WiFiBasicConfigBuilder";

    private static final String GUIDE_WIFI_COMPAT = "wifiCompat";

    private static final String GUIDE_WIFI_COMPAT_ENABLE = "wifiCompatEnable";

    /**
     * Compared with WifiBasicItem.getFrequencyBand() to route an item into config2g or config5g;
     * the third band string "5GHz_2" is matched as a literal in makeRequestStream and goes to
     * config5g_2.
     */
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final String CHANNEL = "channel";

    private static final String COUNTRY = "country";

    private static final String MODE = "mode";

    private static final String VMM = "wmm";

    private static final String POWER = "power";

    private static final String CONFIG_DBHO_ENABLE = "DbhoEnable";

    private static final String CONFIG_5G2 = "config5g_2";

    /**
     * Passed to setTimeout by both constructors.
     */
    private static final int DEFAULT_TIME = 15000;

    /**
     * Initial capacity of every HashMap built in makeRequestStream.
     */
    private static final int MAP_SIZE = 10;

    private static final int DEFAULT_VALUE = 0;

    /**
     * Passed to setPostEncryptType just before the request string is encrypted.
     */
    private static final int CUSTOM_VALUE = 1;
    /**
     * Fallback for SyncWifiPwd whenever a reply holds no Integer under that key.
     */
    private static final int SYNCHRONISE_CIPHER_NOT_SELECTED = 0;

    /**
     * Set only by the second constructor. When it is null, makeRequestStream returns an empty
     * string and makeResponseEntity takes the parseEntityTwo path.
     */
    private WifiBasicSettingsIoEntityModel entityModel;

    /**
     * Query form: no model is kept, so the reply is parsed by parseEntityTwo.
     */
    public WiFiBasicConfigBuilder() {
        uri = "/api/ntwk/WlanBasic";
        setTimeout(DEFAULT_TIME);
    }

    /**
     * Update form: the model drives the request body, and the reply is parsed by parseEntityOne.
     */
    public WiFiBasicConfigBuilder(WifiBasicSettingsIoEntityModel generateWifiBasicConfigBuilderEntityModel) {
        super(generateWifiBasicConfigBuilderEntityModel);
        uri = "/api/ntwk/WlanBasic";
        setTimeout(DEFAULT_TIME);
        entityModel = generateWifiBasicConfigBuilderEntityModel;
    }

    /**
     * Dispatches on the update type string, and each of the three known types fills the map with a
     * different set of fields. Any other value leaves the map untouched, yet makeRequestStream
     * still adds the band key with that empty map.
     */
    private void createSendData(String actionRequest, WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem,
        Map<String, Object> createTransmitPowerData) {
        if ("SsidSettings".equals(actionRequest)) {
            createSsidSettingsData(wifiBasicItem, createTransmitPowerData);
        } else if ("SendSettings".equals(actionRequest)) {
            createTransmitPowerData(wifiBasicItem, createTransmitPowerData);
        } else if ("BasicSettings".equals(actionRequest)) {
            createWifiEnableData(wifiBasicItem, createTransmitPowerData);
        }
    }

    /**
     * BasicSettings fields: only the item ID and its Wi-Fi on/off flag.
     */
    private void createWifiEnableData(
        WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem, Map<String, Object> createTransmitPowerData) {
        if (wifiBasicItem == null || createTransmitPowerData == null) {
            return;
        }
        createTransmitPowerData.put(CONFIG_ID, wifiBasicItem.getId());
        createTransmitPowerData.put(ENABLE, wifiBasicItem.isWifiEnable());
    }

    /**
     * SendSettings fields, keyed by the item ID: channel, country taken from the regulatory
     * domain, mode taken from the WLAN standard, wmm, and power.
     */
    private void createTransmitPowerData(
        WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem, Map<String, Object> createTransmitPowerData) {
        if (wifiBasicItem == null || createTransmitPowerData == null) {
            return;
        }
        createTransmitPowerData.put(CONFIG_ID, wifiBasicItem.getId());
        createTransmitPowerData.put(CHANNEL, wifiBasicItem.getChannel());
        createTransmitPowerData.put(COUNTRY, wifiBasicItem.getRegulatoryDomain());
        createTransmitPowerData.put(MODE, wifiBasicItem.getWlanStandard());
        createTransmitPowerData.put(VMM, wifiBasicItem.isWmmEnable());
        createTransmitPowerData.put(POWER, wifiBasicItem.getTransmitPower());
    }

    /**
     * SsidSettings fields: identity, enable and isolation flags, the broadcast setting and the
     * beacon-dependent encryption fields.
     */
    private void createSsidSettingsData(
        WifiBasicSettingsIoEntityModel.WifiBasicItem bean, Map<String, Object> homeWrapper) {
        if (bean == null || homeWrapper == null) {
            return;
        }
        homeWrapper.put(CONFIG_ID, bean.getId());
        // SSID字段
        homeWrapper.put("ssid", bean.getWifiSsid());
        homeWrapper.put("ssidenable", bean.isWifiSsidEnable());
        homeWrapper.put(ENABLE, bean.isWifiEnable());
        homeWrapper.put("isolate", bean.isXwlanIsolateControl());
        homeWrapper.put("WlanStandard", bean.getWlanStandard());
        // advertisement is the inverse of the hide flag: hidden gives 0, broadcast gives 1.
        if (bean.isWifiHideBroadcast()) {
            // Wi-Fi的SSID隐藏字段
            homeWrapper.put("advertisement", 0);
        } else {
            homeWrapper.put("advertisement", 1);
        }
        // The None and Basic beacon types send basicencmode None and no key. Any other beacon type
        // sends its mixed encryption mode and pre-shared key instead.
        if ("None".equals(bean.getBeaconType()) || "Basic".equals(bean.getBeaconType())) {
            // Beacon类型
            homeWrapper.put("beacontype", bean.getBeaconType());
            // 基础加密模式
            homeWrapper.put("basicencmode", "None");
        } else {
            // 加密模式Beacon类型
            homeWrapper.put("beacontype", bean.getBeaconType());
            // WPA加密模式
            homeWrapper.put("wpaencmode", bean.getMixedEncryptionModes());
            // Wi-Fi密码
            homeWrapper.put("wpakey", bean.getWpaPreSharedKey());
        }
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> pwds = new HashMap<>(MAP_SIZE);
        // Each band map is created once, so if the list holds two items of the same band, the
        // later item's values overwrite the earlier one's under the same keys.
        HashMap<String, Object> createSendData2g = new HashMap<>(MAP_SIZE);
        HashMap<String, Object> createSendData5g = new HashMap<>(MAP_SIZE);
        HashMap<String, Object> createSendData5g2 = new HashMap<>(MAP_SIZE);

        // DbhoEnable is sent only when the model reports Wi-Fi combine support, and
        // wifiCompatEnable only when isSupportWifi5Compat is true; SyncWifiPwd is sent in every
        // case.
        if (entityModel.isSupportWifiCombine()) {
            pwds.put(CONFIG_DBHO_ENABLE, entityModel.isDbhoEnable());
        }
        if (isSupportWifi5Compat()) {
            pwds.put(GUIDE_WIFI_COMPAT_ENABLE, entityModel.getCanWifiCompat());
        }
        pwds.put(SYNCHRONISE_WIFI_CIPHER, entityModel.getSyncWifiPwd());
        // Null items are skipped. An item whose band matches none of the three strings adds
        // nothing to the request.
        if (entityModel.getWifiBasicConfigList() != null) {
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem basicConfig : entityModel.getWifiBasicConfigList()) {
                if (basicConfig == null) {
                    continue;
                }
                if (WIFI_FREQUENCY_2G.equals(basicConfig.getFrequencyBand())) {
                    createSendData(entityModel.getUpdateType(), basicConfig, createSendData2g);
                    pwds.put("config2g", createSendData2g);
                } else if (WIFI_FREQUENCY_5G.equals(basicConfig.getFrequencyBand())) {
                    createSendData(entityModel.getUpdateType(), basicConfig, createSendData5g);
                    pwds.put("config5g", createSendData5g);
                } else if ("5GHz_2".equals(basicConfig.getFrequencyBand())) {
                    createSendData(entityModel.getUpdateType(), basicConfig, createSendData5g2);
                    pwds.put(CONFIG_5G2, createSendData5g2);
                }
            }
        }
        // The update type serves both to pick the field set in createSendData and as the action
        // name given to mapToJsonWithAction.
        String reqStr = JsonParser.mapToJsonWithAction(pwds, entityModel.getUpdateType()).toString();
        Boolean.valueOf(GlobalCapabilityProvider.isEncryptionReady());
        // true 表示加密
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            // The custom post encrypt type is set only on the encrypted path. When encryption is
            // not ready, the plain JSON string is returned and the type is left as it was.
            setPostEncryptType(CUSTOM_VALUE);
            reqStr = GlobalCapabilityProvider.encryptPayload(reqStr);
        }
        return reqStr;
    }

    /**
     * Always returns a new model, and empty json returns it with its defaults. Whether the builder
     * was constructed with a model decides which parser fills it.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel = new WifiBasicSettingsIoEntityModel();
        if (TextUtils.isEmpty(json)) {
            return wifiBasicSettingsIoEntityModel;
        }
        if (entityModel != null) {
            parseEntityOne(json, wifiBasicSettingsIoEntityModel);
        } else {
            parseEntityTwo(json, wifiBasicSettingsIoEntityModel);
        }
        return wifiBasicSettingsIoEntityModel;
    }

    /**
     * Reads an update reply. SyncWifiPwd becomes 0 unless it is an Integer, and errorCode becomes
     * -1 when absent. WifiSsid and WpaPreSharedKey are copied as strings only when present. The
     * parameter shadows the field of the same name, so every write goes to the new response model,
     * not to the request model.
     */
    private void parseEntityOne(String json, WifiBasicSettingsIoEntityModel entityModel) {
        Map<String, Object> pwd = JsonParser.toMapWithErrorCode(json, "NFD");
        if (pwd == null || entityModel == null) {
            return;
        }
        Object mCipher = pwd.get(SYNCHRONISE_WIFI_CIPHER);
        if (mCipher instanceof Integer) {
            entityModel.setSyncWifiPwd((Integer) mCipher);
        } else {
            entityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }
        Object rspCode = pwd.get("errorCode");
        entityModel.errorCode = rspCode == null ? -1
            : StringUtils3.parseStringNum(rspCode.toString());
        if (pwd.get("WifiSsid") != null) {
            entityModel.setWifiSsid(pwd.get("WifiSsid").toString());
        }
        if (pwd.get("WpaPreSharedKey") != null) {
            entityModel.setWpaPreSharedKey(pwd.get("WpaPreSharedKey").toString());
        }
    }

    /**
     * Resolves a product capability to decide the reply layout. Combined replies carry a
     * WifiConfig array, while flat replies are also read as a list.
     */
    private void parseEntityTwo(String json, WifiBasicSettingsIoEntityModel entityModel) {
        GlobalModuleSwitchIoEntityModel mProductCapability;
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            mProductCapability = bindDevice.getDeviceCapability();
        } else {
            mProductCapability = null;
        }
        BaseEntityModel entity = DeviceCacheUtils.getCachedModel("capability-info");
        // 缓存的能力信息优先于绑定设备的能力信息
        if (entity instanceof GlobalModuleSwitchIoEntityModel) {
            mProductCapability = (GlobalModuleSwitchIoEntityModel) entity;
        }
        if (mProductCapability == null) {
            // 没有能力信息时，根据WifiConfig字段选择解析方式
            selectParseWifiFuc(json, entityModel);
        } else {
            // Once a capability is known, it decides the layout alone, and the reply's WifiConfig
            // key is not consulted.
            boolean isSupportWifiCombine = mProductCapability.isSupportWiFiCombine();
            if (isSupportWifiCombine) {
                parseSupportWifiCombine(json, entityModel);
            } else {
                parseNoSupportWiFiCombine(json, entityModel);
            }
        }
    }

    /**
     * The reply is parsed here only to test for a WifiConfig key; the chosen method then parses
     * the same json again.
     */
    private void selectParseWifiFuc(String json, WifiBasicSettingsIoEntityModel entityModel) {
        Map<String, Object> response = JsonParser.toMapWithErrorCode(json, "NFD");
        if (response == null) {
            return;
        }
        if (response.get("WifiConfig") != null) {
            parseSupportWifiCombine(json, entityModel);
        } else {
            parseNoSupportWiFiCombine(json, entityModel);
        }
    }

    /**
     * Fills the model from an object-shaped reply. errorCode falls back to -1, wifiCompat to an
     * empty string and canWifiCompat to FALSE when a key is absent or cannot be converted.
     * hideWithoutKick falls back to -1 on the same terms.
     */
    private void parseSupportWifiCombine(String json, WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel) {
        Map<String, Object> response = JsonParser.toMapWithErrorCode(json, "NFD");
        if (response == null || wifiBasicSettingsIoEntityModel == null) {
            return;
        }
        // 响应码
        Object mErrorCode = response.get("errorCode");
        wifiBasicSettingsIoEntityModel.errorCode = mErrorCode == null ? -1
            : StringUtils3.parseStringNum(mErrorCode.toString());
        String wifiCompat = ObjectConvertUtils2.convertToType(response.get(GUIDE_WIFI_COMPAT), String.class);
        wifiBasicSettingsIoEntityModel.setWifiCompat(wifiCompat == null ? "" : wifiCompat);
        Boolean wifiCompatEnable = ObjectConvertUtils2.convertToType(response.get(GUIDE_WIFI_COMPAT_ENABLE),
                Boolean.class);
        wifiBasicSettingsIoEntityModel.setCanWifiCompat(wifiCompatEnable == null ? Boolean.FALSE : wifiCompatEnable);

        Object hideWithoutKick = response.get(HIDE_WIFI_WITHOUT_KICK);
        int hide = -1;
        if (hideWithoutKick != null) {
            Integer hideWithoutKickInt = ObjectConvertUtils2.convertToType(hideWithoutKick, Integer.class);
            if (hideWithoutKickInt != null) {
                hide = hideWithoutKickInt;
            }
        }
        wifiBasicSettingsIoEntityModel.setHideWithoutKick(hide);

        // DbhoEnable is true only when its string form is exactly "true". A missing key becomes a
        // single space, which falls to false, as would a value such as "1".
        String dbho;
        if (response.get(CONFIG_DBHO_ENABLE) != null) {
            dbho = response.get(CONFIG_DBHO_ENABLE).toString();
        } else {
            dbho = " ";
        }
        if ("true".equals(dbho)) {
            wifiBasicSettingsIoEntityModel.setDbhoEnable(true);
        } else {
            wifiBasicSettingsIoEntityModel.setDbhoEnable(false);
        }
        Object mCipher = response.get(SYNCHRONISE_WIFI_CIPHER);
        if (mCipher instanceof Integer) {
            wifiBasicSettingsIoEntityModel.setSyncWifiPwd((Integer) mCipher);
        } else {
            wifiBasicSettingsIoEntityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }
        // WifiConfig is serialised back to JSON and parsed as an array of WifiBasicItem. Without
        // WifiConfig, the fields set above stay but no items are added.
        Object wifiConfig = response.get("WifiConfig");
        if (wifiConfig == null) {
            return;
        }
        String jsonString = JsonUtil4.toJsonString(wifiConfig);
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList;
        wifiBasicConfigList = JsonUtil4.parseArray(jsonString, WifiBasicSettingsIoEntityModel.WifiBasicItem.class);

        // Items are appended only when getWifiBasicConfigList returns a list, so any items already
        // in that list are kept.
        if (wifiBasicSettingsIoEntityModel.getWifiBasicConfigList() != null && wifiBasicConfigList != null) {
            wifiBasicSettingsIoEntityModel.getWifiBasicConfigList().addAll(wifiBasicConfigList);
        }
    }

    /**
     * Flat layout: the same json is read three ways. As a list, its last element is the error
     * code. As a map, it gives the compat, hide and SyncWifiPwd fields. As a WifiBasicItem array,
     * it gives the band entries.
     */
    private void parseNoSupportWiFiCombine(String json
        , WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel) {
        if (wifiBasicSettingsIoEntityModel == null || json == null) {
            return;
        }
        List rList = JsonParser.parseListWithErrorCode(json, "NFD");
        // 最后一个元素为响应码
        Object rspCode = rList.get(rList.size() - 1);
        wifiBasicSettingsIoEntityModel.errorCode = rspCode == null ? -1
            : StringUtils3.parseStringNum(rspCode.toString());

        Map<String, Object> response = JsonParser.toMapWithErrorCode(json, "NFD");
        String wifiCompat = ObjectConvertUtils2.convertToType(response.get(GUIDE_WIFI_COMPAT), String.class);
        wifiBasicSettingsIoEntityModel.setWifiCompat(wifiCompat == null ? "" : wifiCompat);
        Boolean wifiCompatEnable = ObjectConvertUtils2.convertToType(response.get(GUIDE_WIFI_COMPAT_ENABLE),
                Boolean.class);
        wifiBasicSettingsIoEntityModel.setCanWifiCompat(wifiCompatEnable == null ? Boolean.FALSE : wifiCompatEnable);

        // Same rule as the combined layout: -1 when the key is missing or not convertible to
        // Integer.
        Object hideWithoutKick = response.get(HIDE_WIFI_WITHOUT_KICK);
        int hide = -1;
        if (hideWithoutKick != null) {
            Integer hideWithoutKickInt = ObjectConvertUtils2.convertToType(hideWithoutKick, Integer.class);
            if (hideWithoutKickInt != null) {
                hide = hideWithoutKickInt;
            }
        }
        wifiBasicSettingsIoEntityModel.setHideWithoutKick(hide);

        Object mCipher = response.get(SYNCHRONISE_WIFI_CIPHER);
        if (mCipher instanceof Integer) {
            wifiBasicSettingsIoEntityModel.setSyncWifiPwd((Integer) mCipher);
        } else {
            wifiBasicSettingsIoEntityModel.setSyncWifiPwd(SYNCHRONISE_CIPHER_NOT_SELECTED);
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList;
        // The whole reply, not a sub-key, is parsed as the item array. The items are appended
        // under the same rule that the list must be non-null.
        wifiBasicConfigList = JsonUtil4.parseArray(json, WifiBasicSettingsIoEntityModel.WifiBasicItem.class);

        if (wifiBasicSettingsIoEntityModel.getWifiBasicConfigList() != null && wifiBasicConfigList != null) {
            wifiBasicSettingsIoEntityModel.getWifiBasicConfigList().addAll(wifiBasicConfigList);
        }
    }

    /**
     * 是否支持wifi5兼容，先判是否支持wifi6，再判wifi5兼容
     */
    private boolean isSupportWifi5Compat() {
        BaseEntityModel deviceInfoEntityModel = DeviceCacheUtils.getCachedDeviceModel("device-info");
        DeviceInfoEntityModel mDeviceInfo = null;
        if (deviceInfoEntityModel instanceof DeviceInfoEntityModel) {
            mDeviceInfo = (DeviceInfoEntityModel) deviceInfoEntityModel;
        }
        // Returns false when any piece is missing: no cached device-info, a model of another type,
        // or no WLAN model. Both flags must equal exactly 1.
        return mDeviceInfo != null && mDeviceInfo.getWlanModelFromDevice() != null
                && mDeviceInfo.getWlanModelFromDevice().getCanSupportWifi6() == 1
                && mDeviceInfo.getWlanModelFromDevice().getCanWifi5Compat() == 1;
    }
}
