/*
 * Reads and writes guest Wi-Fi settings for the 2.4GHz and 5GHz bands, and the model field decides
 * the direction. With a model, makeRequestStream groups the guest items by band into config2g and
 * config5g maps and may encrypt the body, and makeResponseEntity reads the error code and the
 * SSID, key and ssid fields from a map. Without a model, the reply is parsed as a list for its
 * error code and as an array of guest items. Both constructors set the same timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 访客WiFi配置接口
 *
 */
public class GuestNetworkConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6335113368524606744L;

    private static final String TAG = "GuestNetworkConfigBuilder";
    /**
     * Passed to setTimeout by both constructors.
     */
    private static final int DEFAULT_TIME = 15000;
    private static final String WIFI_ENABLE = "Enable";
    private static final String WIFI_FREQUENCY_BAND = "FrequencyBand";
    private static final String WIFI_SSID = "WifiSsid";
    private static final String WIFI_SEC_OPT = "SecOpt";
    private static final String WIFI_VALID_TIME = "ValidTime";
    private static final String WPA_SHARED_KEY = "WpaPreSharedKey";
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";
    private static final String WIFI_FREQUENCY_5G = "5GHz";
    private static final String CONFIG_2G = "config2g";
    private static final String CONFIG_5G = "config5g";
    private static final String CONFIG_ID = "ID";

    // Init hashMap size
    private static final int INIT_MAP = 10;

    // Hash map size
    private static final int HASH_MAP = 2;

    /**
     * Null for the no-argument constructor. Whether it is set decides the write path or the read
     * path in both methods.
     */
    private GuestNetworkIoEntityModel entityModel;

    public GuestNetworkConfigBuilder() {
        uri = "/api/ntwk/guest_network";
        setTimeout(DEFAULT_TIME);
    }

    /**
     * 获取访客WiFi的结构体数据
     *
     * @param baseEntityModel 结构体
     */
    public GuestNetworkConfigBuilder(GuestNetworkIoEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/ntwk/guest_network";
        setTimeout(DEFAULT_TIME);
        this.entityModel = baseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // Without a model or a guest list there is nothing to send, so the body is empty text.
        if (entityModel == null || entityModel.getGuestList() == null) {
            return "";
        }
        // The top level holds at most the two band maps, config2g and config5g.
        Map<String, Object> result = new HashMap<>(HASH_MAP);
        Map<String, Object> config2g = new HashMap<>(INIT_MAP);
        Map<String, Object> config5g = new HashMap<>(INIT_MAP);
        // Null items and items with any other band string are skipped. If two items share a band,
        // the later one overwrites the earlier values in the same map.
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestItem : entityModel.getGuestList()) {
            if (guestItem == null) {
                continue;
            }
            if (WIFI_FREQUENCY_2G.equals(guestItem.getFrequencyBand())) {
                config2g.put(CONFIG_ID, guestItem.getId());
                config2g.put(WIFI_SEC_OPT, guestItem.getSecOpt());
                config2g.put(WIFI_SSID, guestItem.getWifiSsid());
                config2g.put(WIFI_ENABLE, guestItem.isEnableFrequency());
                config2g.put(WIFI_FREQUENCY_BAND, guestItem.getFrequencyBand());
                config2g.put(WPA_SHARED_KEY, guestItem.getWpaPreSharedKey());
                config2g.put(WIFI_VALID_TIME, guestItem.getValidTime());
                // A band map is added only when an item of that band is present, so a list with
                // only a 5GHz item sends just config5g.
                result.put(CONFIG_2G, config2g);
            } else if (WIFI_FREQUENCY_5G.equals(guestItem.getFrequencyBand())) {
                config5g.put(CONFIG_ID, guestItem.getId());
                config5g.put(WIFI_SEC_OPT, guestItem.getSecOpt());
                config5g.put(WIFI_SSID, guestItem.getWifiSsid());
                config5g.put(WIFI_ENABLE, guestItem.isEnableFrequency());
                config5g.put(WIFI_FREQUENCY_BAND, guestItem.getFrequencyBand());
                config5g.put(WPA_SHARED_KEY, guestItem.getWpaPreSharedKey());
                config5g.put(WIFI_VALID_TIME, guestItem.getValidTime());
                result.put(CONFIG_5G, config5g);
            }
        }
        // The body is first built as plain JSON and is replaced by its encrypted form only when
        // GlobalCapabilityProvider.isEncryptionReady returns true.
        String headerAes = JsonParser.toJsonWithCsrf(result).toString();
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            // The post is marked as encrypted type 1 before the payload is swapped; when
            // encryption is not ready, the plain JSON is sent and the type is not set here.
            setPostEncryptType(1);
            headerAes = GlobalCapabilityProvider.encryptPayload(headerAes);
        }
        return headerAes;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        GuestNetworkIoEntityModel guestNetworkEntityModel = new GuestNetworkIoEntityModel();
        if (TextUtils.isEmpty(response)) {
            return guestNetworkEntityModel;
        }

        // The write path reads its reply as a map, and the read path reads its reply as a list
        // plus an array of guest items.
        if (entityModel != null) {
            // 解析无线设置服务下发的数据结果
            Map<String, Object> resList = JsonParser.toMapWithLenientErrorCode(response);
            Object errorCode = resList.get("errorCode");
            // A missing errorCode yields -1; for example {"errorCode":0,"WifiSsid":"x"} gives
            // error code 0 and SSID x.
            guestNetworkEntityModel.errorCode = errorCode != null
                    ? StringUtils.parseStringNum(errorCode.toString())
                    : -1;
            // Each field is copied only when it is present, so absent keys leave the new model's
            // defaults in place.
            if (resList.get(WIFI_SSID) != null) {
                guestNetworkEntityModel.setWifiSsid(resList.get(WIFI_SSID).toString());
            }
            if (resList.get(WPA_SHARED_KEY) != null) {
                guestNetworkEntityModel.setWpaPreSharedKey(resList.get(WPA_SHARED_KEY).toString());
            }
            if (resList.get("ssid") != null) {
                guestNetworkEntityModel.setSsidMsg(resList.get("ssid").toString());
            }
        } else {
            // 解析服务下发的数据结果
            List<Object> resList = JsonParser.parseListWithErrorCode(response, "NFD");
            // The last list element holds the error code, and a null element yields -1.
            Object object = resList.get(resList.size() - 1);
            guestNetworkEntityModel.errorCode = object != null
                    ? StringUtils.parseStringNum(object.toString())
                    : -1;
            List<GuestNetworkIoEntityModel.GuestNetworkItem> guestItemList =
                    JsonUtil.parseArray(response, GuestNetworkIoEntityModel.GuestNetworkItem.class);
            // Items are appended to the model's own list, so nothing is added if that list or the
            // parsed array is null.
            if (guestNetworkEntityModel.getGuestList() != null && guestItemList != null) {
                guestNetworkEntityModel.getGuestList().addAll(guestItemList);
            }
        }
        return guestNetworkEntityModel;
    }
}
