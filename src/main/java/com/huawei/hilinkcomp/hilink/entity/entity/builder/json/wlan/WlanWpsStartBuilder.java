/*
 * Builds the request and parses the reply for the wlanWpsStart node over JSON. The request is an
 * empty map wrapped by JsonParser with the "create" action. The reply is loaded into a map and
 * passed with a BasePostEntityModel to EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * wpsStart节点builder
 *
 */
public class WlanWpsStartBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7633296002576778514L;

    /**
     * wpsStart节点builder初始化
     */
    public WlanWpsStartBuilder() {
        uri = "/api/ntwk/wlanWpsStart";
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> request = new HashMap<>();
        // No parameters are sent: the map stays empty, and only the action name shapes the
        // resulting JSON text.
        return JsonParser.mapToJsonWithAction(request, "create").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        BasePostEntityModel responseEntityModel = new BasePostEntityModel();
        // A null or empty reply returns the model with its default values.
        if (!TextUtils.isEmpty(responseResult)) {
            Map<String, Object> responseData = JsonParser.loadJsonToMap(responseResult);
            EntityParser.setEntityValue2(responseData, responseEntityModel);
        }
        return responseEntityModel;
    }
}
