/*
 * Sends and reads the per-SSID MAC filter configuration at the multi-macfilter-settings endpoint.
 * The request body is the model's ssid data under the Ssids element name. On a successful reply
 * that is not a bare OK, the reply's Ssids map is stored on a new
 * WifiMultiMacFilterSettingsIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wifi多ssid的mac过滤配置的构造类
 */
public class WifiMultiMacFilterSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2908734534030841170L;

    /**
     * Null with the no-argument constructor or with a model of another type; then no request body
     * is built.
     */
    private WifiMultiMacFilterSettingsIoEntityModel mEntity = null;

    public WifiMultiMacFilterSettingsBuilder() {
        this.uri = "/api/wlan/multi-macfilter-settings";
    }

    public WifiMultiMacFilterSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/multi-macfilter-settings";
        if (baseEntityModel instanceof WifiMultiMacFilterSettingsIoEntityModel) {
            this.mEntity = (WifiMultiMacFilterSettingsIoEntityModel) baseEntityModel;
        }
    }

    /**
     * this method used to make one string to request
     *
     * @return String
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> configMap = new LinkedHashMap<String, Object>();
        // The model's ssid data goes in unchanged under Ssid; its structure is whatever
        // getSsidsData returns.
        configMap.put("Ssid", mEntity.getSsidsData());

        return XmlParser.mapToXml(configMap, "Ssids");
    }

    /**
     * 组响应的实体类
     *
     * @param string xml字符串
     * @return baseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String string) {
        WifiMultiMacFilterSettingsIoEntityModel ioEntityModel = new WifiMultiMacFilterSettingsIoEntityModel();

        if (TextUtils.isEmpty(string)) {
            return ioEntityModel;
        }
        Map<String, Object> map = XmlParser.parseToMap(string);

        Object errorCode = map.get("errorCode");
        // A missing errorCode becomes -1, so no ssid data is read.
        ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());

        if (ioEntityModel.errorCode == 0) {
            Object result = map.get("response");
            // A bare OK reply returns with errorCode 0 and no ssid data.
            if (result != null && "OK".equals(result.toString())) {
                return ioEntityModel;
            } else {
                Object ssidData = map.get("Ssids");
                // Only a nested map is stored; an absent Ssids element, or one holding only text,
                // leaves the model without ssid data.
                if (ssidData instanceof Map) {
                    ioEntityModel.setSsidsData((Map) ssidData);
                }
            }
        }
        return ioEntityModel;
    }
}
