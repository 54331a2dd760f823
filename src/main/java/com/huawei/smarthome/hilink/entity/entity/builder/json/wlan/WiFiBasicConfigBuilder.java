/*
 * Builds the JSON body for the WlanBasic endpoint from a WiFiBasicSettingsEntityModel and parses
 * that endpoint's replies into a new model. makeRequestStream walks the model's item list and
 * sorts each item by frequency band into a 2.4GHz or a 5GHz sub-map. createSendData then fills
 * that sub-map according to the model's update type, which also becomes the JSON action. Whether
 * the constructor received a model decides how replies are read: with one, only the error code,
 * SSID and key are read; without one, the full configuration is parsed, in either the
 * combined-band layout or the plain list layout.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.wlan;

import cafebabe.EntityReflectionUtils;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger;
import cafebabe.CommonUtils3;
import cafebabe.ObjectConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WiFiBasicConfigBuilder extends BaseBuilder {
    private static final String ADVERTISEMENT = "advertisement";
    private static final String BAND_2DOT4G = "2.4GHz";
    private static final String BAND_5G = "5GHz";
    private static final String BEACON_MODE = "basicencmode";
    private static final String BEACON_TYPE = "beacontype";
    private static final String CHANNEL = "channel";
    private static final String CONFIG_2G = "config2g";
    private static final String CONFIG_5G = "config5g";
    private static final String COUNTRY = "country";
    private static final String DBHO_ENABLE = "DbhoEnable";
    private static final String ENABLE = "enable";
    private static final String ID = "ID";
    private static final String MODE = "mode";
    private static final String POWER = "power";
    private static final String SSID = "ssid";
    private static final String SSID_ENABLE = "ssidenable";
    private static final String STA_ENABLE = "isolate";
    private static final String TYPE_BASIC = "Basic";
    private static final String TYPE_NONE = "None";
    private static final String WEP_KEY = "WepKey";
    private static final String WIFI_CONFIG = "WifiConfig";
    private static final String WIFI_SSID = "WifiSsid";
    private static final String WMM = "wmm";
    private static final String WPA_KEY = "wpakey";
    private static final String WPA_MODE = "wpaencmode";
    private static final String WPA_PRE_SHARED = "WpaPreSharedKey";
    private static final long serialVersionUID = 5735089472173200703L;
    private static final String TAG = WiFiBasicConfigBuilder.class.getSimpleName();
    /**
     * Set only when the constructor receives a WiFiBasicSettingsEntityModel. While it is null,
     * makeRequestStream returns an empty string and makeResponseEntity parses the full
     * configuration.
     */
    private WiFiBasicSettingsEntityModel mEntity = null;

    /**
     * Without a model this builder only reads: the request body is empty and replies go through
     * parseEntityTwo.
     */
    public WiFiBasicConfigBuilder() {
        this.mUri = "/api/ntwk/WlanBasic";
        this.mDefaultHttpTimeout = 15000;
    }

    public WiFiBasicConfigBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.mUri = "/api/ntwk/WlanBasic";
        this.mDefaultHttpTimeout = 15000;
        // Any other model type is still passed to the base class but leaves mEntity null, so the
        // builder acts as if it had no model.
        if (baseEntityModel instanceof WiFiBasicSettingsEntityModel) {
            this.mEntity = (WiFiBasicSettingsEntityModel) baseEntityModel;
        }
    }

    /**
     * The update type decides which fields go into the band map. Any type other than these three
     * adds nothing, yet makeRequestStream still attaches the empty band map.
     */
    private void createSendData(String updateType, WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo,
            Map<String, Object> configMap) {
        if ("SsidSettings".equals(updateType)) {
            createSsidSettingsData(itemInfo, configMap);
        } else if ("SendSettings".equals(updateType)) {
            createTransmitPowerData(itemInfo, configMap);
        } else if ("BasicSettings".equals(updateType)) {
            createWifiEnableData(itemInfo, configMap);
        }
    }

    private void createWifiEnableData(WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo,
            Map<String, Object> configMap) {
        // A null item leaves the map unchanged.
        if (itemInfo == null) {
            return;
        }
        // id
        configMap.put(ID, itemInfo.getId());
        // wifi enable
        configMap.put(ENABLE, itemInfo.isWifiEnable());

    }

    private void createTransmitPowerData(WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo,
            Map<String, Object> configMap) {
        if (itemInfo == null) {
            return;
        }

        // id
        configMap.put(ID, itemInfo.getId());

        // channel
        configMap.put(CHANNEL, itemInfo.getChannel());
        // country
        configMap.put(COUNTRY, itemInfo.getRegulatoryDomain());
        // wlan mode
        configMap.put(MODE, itemInfo.getWlanStandard());
        // wmm
        configMap.put(WMM, itemInfo.isWmmEnable());
        // power
        configMap.put(POWER, itemInfo.getTransmitPower());
    }

    private void createSsidSettingsData(WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo,
            Map<String, Object> configMap) {
        if (itemInfo == null) {
            return;
        }
        // id
        configMap.put(ID, itemInfo.getId());
        // ssid name
        configMap.put(SSID, itemInfo.getWifiSsid());
        // ssid enable
        configMap.put(SSID_ENABLE, itemInfo.isWifiSsidEnable());
        // wifi enable
        configMap.put(ENABLE, itemInfo.isWifiEnable());
        // sta enable
        configMap.put(STA_ENABLE, itemInfo.getX_Wlan11NHtMcs());

        // The flag is inverted: a hidden SSID sends advertisement 0 and a broadcast SSID sends 1.
        if (itemInfo.isWifiHideBroadcast()) {
            configMap.put(ADVERTISEMENT, 0);
        } else {
            configMap.put(ADVERTISEMENT, 1);
        }

        // The None and Basic beacon types carry no WPA data, so only basicencmode is sent, fixed
        // to None. Any other beacon type, null included, sends wpaencmode and wpakey and leaves
        // out basicencmode.
        if (TYPE_NONE.equals(itemInfo.getBeaconType()) || TYPE_BASIC.equals(itemInfo.getBeaconType())) {
            configMap.put(BEACON_TYPE, itemInfo.getBeaconType());
            configMap.put(BEACON_MODE, TYPE_NONE);
        } else {
            configMap.put(BEACON_TYPE, itemInfo.getBeaconType());
            configMap.put(WPA_MODE, itemInfo.getMixedEncryptionModes());
            configMap.put(WPA_KEY, itemInfo.getWpaPreSharedKey());
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        Map<String, Object> requestMap = new HashMap<>();
        Map<String, Object> map2g = new HashMap<>();
        Map<String, Object> map5g = new HashMap<>();
        // DbhoEnable is sent only when the model reports combined-band support; otherwise the key
        // is absent.
        if (this.mEntity.isSupportWificombine()) {
            requestMap.put(DBHO_ENABLE, this.mEntity.isDbhoEnable());
        }
        // Each band has a single map, so when two items report the same band, the later item
        // overwrites every key the two share. Items whose band is neither 2.4GHz nor 5GHz are
        // dropped, and a band with no item gets no config key. Example: items for 2.4GHz and 5GHz
        // with type SendSettings give config2g and config5g, each holding ID, channel, country,
        // mode, wmm and power.
        for (int i = 0; i < this.mEntity.getWifiBasicConfigList().size(); i++) {
            WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo = this.mEntity.getWifiBasicConfigList().get(i);
            if (itemInfo == null) {
                continue;
            }
            if (BAND_2DOT4G.equals(itemInfo.getFrequencyBand())) {
                createSendData(this.mEntity.getUpdateType(), itemInfo, map2g);
                requestMap.put(CONFIG_2G, map2g);
            } else if (BAND_5G.equals(itemInfo.getFrequencyBand())) {
                createSendData(this.mEntity.getUpdateType(), itemInfo, map5g);
                requestMap.put(CONFIG_5G, map5g);
            }
        }
        // The update type also serves as the action name of the JSON envelope.
        String requestJsonStream = JsonParser.toJsonWithAction(requestMap, this.mEntity.getUpdateType()).toString();
        Boolean bool = GlobalCapabilityProvider.isEncryptEnabled();
        // When payload encryption is enabled globally, the body is replaced by its encrypted form
        // and mPostEncryptType is set to 1.
        if (bool.booleanValue()) {
            this.mPostEncryptType = 1;
            requestJsonStream = GlobalCapabilityProvider.encryptPayload(requestJsonStream);
        }
        return requestJsonStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        WiFiBasicSettingsEntityModel entityModel = new WiFiBasicSettingsEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            if (this.mEntity != null) {
                parseEntityOne(responseString, entityModel);
            } else {
                parseEntityTwo(responseString, entityModel);
            }
        }
        return entityModel;
    }

    private void parseEntityOne(String responseString, WiFiBasicSettingsEntityModel entityModel) {
        // Only the error code, the SSID and the pre-shared key are read from the root node.
        Map<String, Object> newRootNode = JsonParser.loadJsonToMap(responseString);
        // A non-numeric errorCode becomes -1, the fallback passed to parseIntOr; a missing
        // errorCode leaves the model's default.
        Object object = newRootNode.get("errorCode");
        if (object != null) {
            entityModel.errorCode = CommonUtils3.parseIntOr(object.toString(), -1);
        }

        object = newRootNode.get(WIFI_SSID);
        if (object != null) {
            entityModel.setWifiSsid(object.toString());
        }
        object = newRootNode.get(WPA_PRE_SHARED);
        if (object != null) {
            entityModel.setWpaPreSharedKey(object.toString());
        }
    }

    private void parseEntityTwo(String responseString, WiFiBasicSettingsEntityModel entityModel) {
        if (TextUtils.isEmpty(responseString)) {
            return;
        }

        // Without a DbhoEnable node the response is parsed as a plain list of WiFi items.
        Map<String, Object> xWlanWifiCombineNode = JsonParser.parseJsonObject(responseString);
        if (!xWlanWifiCombineNode.containsKey(DBHO_ENABLE)) {
            parseNoSupportWiFiCombine(responseString, entityModel);
            return;
        }
        Object object = xWlanWifiCombineNode.get(DBHO_ENABLE);
        // A DbhoEnable value that is not a JSON boolean is ignored, and the model keeps its
        // default.
        if (object instanceof Boolean) {
            entityModel.setDbhoEnable((Boolean) object);
        }
        // Without WifiConfig the model gets the DbhoEnable flag but an empty item list.
        boolean isWifiConfigExist = xWlanWifiCombineNode.containsKey(WIFI_CONFIG);
        if (isWifiConfigExist) {
            parseSupportWifiCombine(responseString, entityModel);
        }
    }

    private void parseSupportWifiCombine(String responseString, WiFiBasicSettingsEntityModel entityModel) {
        // The same reply is parsed a second time, here into a map.
        Map<String, Object> rootMap = JsonParser.parseJsonToMap(responseString, "NFD");
        try {
            Object obj = rootMap.get("errorCode");
            if (obj != null) {
                // Unlike parseEntityOne, a non-numeric errorCode is only logged, and the model
                // keeps its previous value.
                entityModel.errorCode = Integer.parseInt(obj.toString());
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }
        Object linkNetDevice = rootMap.get(WIFI_CONFIG);
        List<Object> objects = ObjectConverter.convertToList(linkNetDevice, Object.class);

        // A missing or empty WifiConfig list leaves the item list empty.
        if (objects == null || objects.isEmpty()) {
            Logger.printLog(true, TAG, "objects is null");
            return;
        }

        // Entries that are not JSON objects are skipped. Fields are copied by reflection from
        // matching keys, and WepKey is set separately as a string map.
        for (Object object : objects) {
            if (!(object instanceof Map)) {
                continue;
            }
            WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo = new WiFiBasicSettingsEntityModel.WiFiBasicItem();
            final Map<String, Object> wifiConfigMap = ObjectConverter.convertToObjectMap(object);
            EntityReflectionUtils.setEntityFields(wifiConfigMap, itemInfo);
            itemInfo.setWepKey(ObjectConverter.convertToStringMap(wifiConfigMap.get(WEP_KEY)));
            entityModel.getWifiBasicConfigList().add(itemInfo);
        }
    }

    private void parseNoSupportWiFiCombine(String responseString, WiFiBasicSettingsEntityModel entityModel) {
        List<Object> objects = JsonParser.parseJsonToList(responseString);
        if (objects == null || objects.isEmpty()) {
            Logger.printLog(true, TAG, "objects is null");
            return;
        }

        // In this layout the error code is the last element of the top-level array. Example:
        // [2.4GHz item, 5GHz item, 0] sets errorCode 0 and yields two items. If the last element
        // does not parse as an integer, the exception is logged and errorCode stays unchanged.
        int len = objects.size() - 1;
        try {
            Object obj = objects.get(len);
            if (obj != null) {
                entityModel.errorCode = Integer.parseInt(obj.toString());
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException");
        }

        // Each object element becomes an item, and the trailing error-code element fails the
        // instanceof check.
        for (Object object : objects) {
            if (object instanceof Map) {
                WiFiBasicSettingsEntityModel.WiFiBasicItem itemInfo = new WiFiBasicSettingsEntityModel.WiFiBasicItem();
                final Map<String, Object> wifiConfigMap = ObjectConverter.convertToObjectMap(object);
                EntityReflectionUtils.setEntityFields(wifiConfigMap, itemInfo);
                itemInfo.setWepKey(ObjectConverter.convertToStringMap(wifiConfigMap.get(WEP_KEY)));
                entityModel.getWifiBasicConfigList().add(itemInfo);
            }
        }
    }
}
