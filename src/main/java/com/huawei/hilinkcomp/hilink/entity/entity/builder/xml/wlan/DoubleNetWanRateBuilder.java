/*
 * Reads broadband rate information used when switching dual-WAN mode, from the ethwanrate
 * endpoint. The request body is empty, and the XML reply becomes a WanRateEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanRateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 双网口模式切换时宽带速率信息的BUILDER
 */
public class DoubleNetWanRateBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;
    private static final String WAN_RATES = "wanrates";

    /**
     * 构造器
     */
    public DoubleNetWanRateBuilder() {
        uri = "/api/ntwk/ethwanrate";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WanRateEntityModel wanRateOutEntityModel = new WanRateEntityModel();
        if (response != null && response.length() > 0) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            // A non-empty reply must contain errorCode, because the value is cast straight to int.
            wanRateOutEntityModel.errorCode = (int)responseMap.get("errorCode");
            // The wanrates node is passed to setWanRateList only when errorCode is 0, and only if
            // the node was parsed as a nested map.
            if (wanRateOutEntityModel.errorCode == 0) {
                Object object = responseMap.get(WAN_RATES);
                if (object instanceof Map) {
                    wanRateOutEntityModel.setWanRateList(((Map) object));
                }
            }
        }
        return wanRateOutEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
