/*
 * Fetches the static route list from the staticroute endpoint with an empty request body. It
 * copies errorCode and the routes node of the XML reply into a
 * DoubleNetStaticRoutingOutEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRoutingOutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 双网络设备静态路由列表BUILDER
 */
public class DoubleNetStaticRouteBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5831997023634450527L;

    /**
     * 双网络设备静态路由列表BUILDER构造器
     */
    public DoubleNetStaticRouteBuilder() {
        uri = "/api/staticroute/staticroute";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DoubleNetStaticRoutingOutEntityModel staticRoutingOutEntityModel
                = new DoubleNetStaticRoutingOutEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> resultDataMap = XmlParser.parseToMap(response);
            // A non-empty reply must carry errorCode, because the value is unboxed straight to int
            // here.
            staticRoutingOutEntityModel.errorCode = (int)resultDataMap.get("errorCode");
            // The route list is set only when the routes node was parsed as a nested map.
            // Otherwise setRouteList is not called.
            if (resultDataMap.get("routes") instanceof Map) {
                staticRoutingOutEntityModel.setRouteList((Map) resultDataMap.get("routes"));
            }
        }
        return staticRoutingOutEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
