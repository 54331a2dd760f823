/*
 * Queries which WAN ports static routes can use, through the staticroute wanpath endpoint with an
 * empty request body. It turns the XML reply into a DoubleNetStaticRouteWanPathModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询静态路由wan口builder
 */
public class DoubleNetStaticRouteWanPathBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;
    private static final String WAN_PATHS = "wanpaths";


    /**
     * 构造器
     */
    public DoubleNetStaticRouteWanPathBuilder() {
        uri = "/api/staticroute/wanpath";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DoubleNetStaticRouteWanPathModel outEntityModel = new DoubleNetStaticRouteWanPathModel();
        if (response != null && response.length() > 0) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            // A non-empty reply must carry errorCode, because the value is unboxed directly to
            // int.
            outEntityModel.errorCode = (int)responseMap.get("errorCode");
            // The wanpaths node is read only on success (errorCode 0) and only when it was parsed
            // as a nested map. Any other code returns the model with just errorCode set.
            if (outEntityModel.errorCode == 0) {
                Object object = responseMap.get(WAN_PATHS);
                if (object instanceof Map) {
                    outEntityModel.setWanStaticRouteModelItemMap((Map) object);
                }
            }
        }
        return outEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
