/*
 * Reads basic Wi-Fi settings and builds a list model with one entry per band configuration.
 * makeResponseEntity picks the layout. A reply without a DbhoEnable key is treated as a JSON array
 * of configuration objects and goes through parserHilinkWlanBasicEntity. A reply with that key is
 * an object whose WifiConfig member holds the configurations. Both paths end in
 * parserHilinkWlanBasicConfigEntity, which appends entries to the list the model already holds;
 * error replies set only errorCode, and an empty reply returns null.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils;
import cafebabe.JsonUtil;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkWlanBasicEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkWlanBasicListEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.List;
import java.util.Map;

public class HilinkWlanBasicBuilder extends BaseBuilder {
    private static final String TAG = HilinkWlanBasicBuilder.class.getSimpleName();
    private static final long serialVersionUID = 7273559002125379583L;
    /**
     * The four keys read from each configuration object. A key that is absent or of the wrong JSON
     * type leaves the matching model field at its default.
     */
    private static final String WIFI_ENABLE = "WifiEnable";

    private static final String WIFI_FREQUENCY_BAND = "FrequencyBand";

    private static final String WIFI_SSID = "WifiSsid";

    private static final String WIFI_WPA_PRE_SHARE = "WpaPreSharedKey";

    /**
     * Root-level keys, whose presence switches makeResponseEntity to the object layout.
     */
    private static final String DBHO_ENABLE = "DbhoEnable";

    private static final String WIFI_CONFIG = "WifiConfig";

    public HilinkWlanBasicBuilder() {
        mUri = "/api/ntwk/WlanBasic";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HiLinkWlanBasicListEntityModel model = new HiLinkWlanBasicListEntityModel();
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                // The list must exist before parsing, because both helpers add into
                // model.getHiLinkWlanBasicList() rather than returning a new list.
                model.setHiLinkWlanBasicList(CommonUtils.newEmptyArrayList());
                Map<String, Object> rootMap = JsonParser.parseJsonObject(response);
                // Only the presence of DbhoEnable chooses the layout, not its value. For example,
                // {"DbhoEnable":false,"WifiConfig":[...]} still takes the object branch.
                if (!rootMap.containsKey(DBHO_ENABLE)) {
                    parserHilinkWlanBasicEntity(response, model.getHiLinkWlanBasicList());
                } else {
                    Object dbhoEnabel = rootMap.get(DBHO_ENABLE);
                    // Only a JSON boolean is copied, so a string such as "true" leaves the model's
                    // default in place.
                    if (dbhoEnabel instanceof Boolean) {
                        model.setDbHoEnable((Boolean) dbhoEnabel);
                    }
                    Boolean isDbHoEnable = model.isDbHoEnable();
                    // Without WifiConfig the list stays empty, while the DbhoEnable value is still
                    // recorded.
                    if (rootMap.containsKey(WIFI_CONFIG)) {
                        Object wifiConfigObject = rootMap.get(WIFI_CONFIG);
                        List<Object> wifiJsonList = ObjectConverter.convertToList(wifiConfigObject, Object.class);
                        parserHilinkWlanBasicConfigEntity(wifiJsonList, model.getHiLinkWlanBasicList());
                    }
                }
            }
        } else {
            // Callers must check for null here, because an empty reply yields no model at all,
            // unlike every other outcome.
            model = null;
        }
        return model;
    }

    /**
     * Converts an array reply into the generic form the config parser takes: each element, read as
     * a string, is parsed into a map and collected in order.
     */
    private void parserHilinkWlanBasicEntity(String response, List<HiLinkWlanBasicEntityModel> hiLinkWlanBasicList) {
        List<String> wlanBasicJsonList = CommonUtils.newEmptyArrayList();
        List<Object> wlanConfigJsonList = CommonUtils.newEmptyArrayList();
        if (!StringUtils.isEmpty(response)) {
            wlanBasicJsonList = JsonUtil.parseArray(response, String.class);
        }
        // A null from parseArray ends parsing early and leaves the caller's list empty.
        if (wlanBasicJsonList == null) {
            return;
        }
        for (String wlanConfigbj : wlanBasicJsonList) {
            Object wlanConfig = JsonParser.parseJsonObject(wlanConfigbj);
            wlanConfigJsonList.add(wlanConfig);
        }
        parserHilinkWlanBasicConfigEntity(wlanConfigJsonList, hiLinkWlanBasicList);
    }

    /**
     * Turns each configuration object into a HiLinkWlanBasicEntityModel and appends it in input
     * order. Elements that do not convert to a map are skipped, and a null or empty input adds
     * nothing.
     */
    private void parserHilinkWlanBasicConfigEntity(List<Object> wifiJsonList, List<HiLinkWlanBasicEntityModel> hiLinkWlanBasicList) {
        if (wifiJsonList == null || wifiJsonList.isEmpty()) {
            return;
        }
        for (Object wifiConfig : wifiJsonList) {
            Map<String, Object> wifiObjectMap = ObjectConverter.convertToObjectMap(wifiConfig);
            if (wifiObjectMap != null) {
                HiLinkWlanBasicEntityModel flModel = new HiLinkWlanBasicEntityModel();
                Object wifiEnbale = wifiObjectMap.get(WIFI_ENABLE);
                if (wifiEnbale instanceof Boolean) {
                    flModel.setWifiEnable((Boolean) wifiEnbale);
                }
                Object frequencyBand = wifiObjectMap.get(WIFI_FREQUENCY_BAND);
                if (frequencyBand instanceof String) {
                    flModel.setFrequencyBand((String) frequencyBand);
                }
                Object wifiSsid = wifiObjectMap.get(WIFI_SSID);
                if (wifiSsid instanceof String) {
                    flModel.setWifiSsid((String) wifiSsid);
                }
                Object wpaPreSharedKey = wifiObjectMap.get(WIFI_WPA_PRE_SHARE);
                if (wpaPreSharedKey instanceof String) {
                    flModel.setWpaPreSharedKey((String) wpaPreSharedKey);
                }
                hiLinkWlanBasicList.add(flModel);
            }
        }
    }

    @Override
    public String makeRequestStream() {
        return null;
    }
}
