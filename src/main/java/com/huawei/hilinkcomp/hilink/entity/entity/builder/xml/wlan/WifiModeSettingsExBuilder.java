/*
 * Builds a per-SSID settings request for the multi-security-settings endpoint and parses the reply
 * into a WifiMultiSecuritySettingsIoEntityModel. makeRequestStream walks the model's ssid list and
 * turns each non-null entry into an ordered field map through createSendData. It sends that list,
 * plus an optional WifiRestart flag, under the ssids element name. setUri changes the endpoint and
 * makes makeResponseEntity read an ssids map instead of copying top-level fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wifi配置的构造类，按ssid列表设置参数
 */
public class WifiModeSettingsExBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8470103676837358462L;

    /**
     * Only this value and WIFI_RESTART are sent as WifiRestart; any other stored value leaves the
     * element out.
     */
    private static final int WIFI_NOT_RESTART = 0;

    private static final int WIFI_RESTART = 1;

    /**
     * Null unless the constructor gets a WifiMultiSecuritySettingsIoEntityModel; while null,
     * makeRequestStream returns an empty string.
     */
    private WifiMultiSecuritySettingsIoEntityModel mEntity = null;

    /**
     * False until setUri is called; when true, replies are read as an ssids map rather than as
     * top-level fields.
     */
    private boolean mIsSecurityEx = false;

    public WifiModeSettingsExBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/multi-security-settings";
        this.mIsSecurityEx = false;
        if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
            this.mEntity = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        }
    }

    /**
     * 设置uri,区分不同url通路接口
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
        this.mIsSecurityEx = true;
    }

    /**
     * 组请求字符串
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> configMap = new LinkedHashMap<String, Object>();
        // Stays empty when the model has no ssid list, and the body is still built with an empty
        // list under ssid.
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        if (mEntity.getSsidList() != null) {
            for (WifiMultiSecuritySettingsIoEntityModel items : mEntity.getSsidList()) {
                // Null entries are skipped, so the sent list can be shorter than getSsidList();
                // for entries [a, null, b], two ssid maps are sent.
                if (items != null) {
                    mapList.add(createSendData(items));
                }
            }
        }
        configMap.put("ssid", mapList);

        // 更新是否重启的标识
        if (mEntity.getWifiRestart() == WIFI_NOT_RESTART || mEntity.getWifiRestart() == WIFI_RESTART) {
            // Example: a stored restart value of 0 or 1 adds WifiRestart after the ssid list,
            // while -1 leaves it out.
            configMap.put("WifiRestart", mEntity.getWifiRestart());
        }
        // The map is serialised with ssids passed to XmlParser.mapToXml as the element name.
        return XmlParser.mapToXml(configMap, "ssids");
    }

    /**
     * Builds one ssid block in a fixed element order, with Index first and WifiChannelAutoOptimize
     * last. Unlike the non-list builder, each block also carries ID and the channel auto-optimise
     * flag.
     */
    private Map<String, Object> createSendData(WifiMultiSecuritySettingsIoEntityModel items) {
        Map<String, Object> sendData = new LinkedHashMap<String, Object>();
        // ssid的索引
        sendData.put("Index", items.getIndex());
        // 省电模式
        sendData.put("wifipowermode", items.getWifiPowerMode());
        // wifi的AP隔离
        sendData.put("WifiIsolationBetween", items.getWifiIsolationBetween());
        // wifi的国家码
        sendData.put("WifiCountry", items.getWifiCountry());
        // wifi的协议
        sendData.put("WifiMode", items.getWifiMode());
        // WifiIsolate
        sendData.put("WifiIsolate", items.getWifiIsolate());
        // wifibandwidth
        sendData.put("wifibandwidth", items.getWifiBandwidth());
        // wi-fi自动关闭时间
        sendData.put("Wifiofftime", items.getWifiOffTime());
        // id
        sendData.put("ID", items.getId());
        // wi-fi自动关闭开关
        sendData.put("Wifioffenable", items.getWifiOffEnable());
        // 主要字段wifi开关
        sendData.put("WifiEnable", items.getWifiEnable());
        // wifi的信道
        sendData.put("WifiChannel", items.getWifiChannel());
        // 信道自动优化
        sendData.put("WifiChannelAutoOptimize", items.getWifiChannelAutoOptimize());
        return sendData;
    }

    /**
     * 组响应字符串
     *
     * @param string 需解析的字符串
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String string) {
        WifiMultiSecuritySettingsIoEntityModel ioEntityModel = new WifiMultiSecuritySettingsIoEntityModel();

        if (TextUtils.isEmpty(string)) {
            return ioEntityModel;
        } else {
            Map<String, Object> map = XmlParser.parseToMap(string);

            Object errorCode = map.get("errorCode");
            // A missing errorCode becomes -1, so neither branch below fills any data.
            ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            if (this.mIsSecurityEx) {
                Object ssids = map.get("ssids");
                // Requires both a zero errorCode and an ssids element that parsed as a nested map;
                // otherwise the model carries only errorCode.
                if (ioEntityModel.errorCode == 0 && ssids instanceof Map) {
                    ioEntityModel.setSsidListData((Map) ssids);
                }
            } else {
                // 判断返回成功还是失败
                if (ioEntityModel.errorCode == 0) {
                    Object result = map.get("response");
                    // A bare OK reply returns with errorCode 0 and nothing else filled.
                    if (result != null && "OK".equals(result.toString())) {
                        // 成功
                        return ioEntityModel;
                    } else {
                        // Other successful replies have their top-level elements copied onto the
                        // model.
                        EntityParser.setEntityValue2(map, ioEntityModel);
                    }
                }
            }
            return ioEntityModel;
        }
    }
}
