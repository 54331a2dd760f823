/*
 * Queries the Wi-Fi module capability at /api/system/modcap?mod=wifi with an empty request body
 * and copies the reply's top-level keys onto a new WifiChannelDetectEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiChannelDetectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取Wi-Fi 信道能力查询
 *
 */
public class WifiChannelDetectBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5596123964228915520L;

    public WifiChannelDetectBuilder() {
        uri = "/api/system/modcap?mod=wifi";
    }

    /**
     * No body is sent; the whole query is in the URI's mod parameter.
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        // Empty json gives a default model. Otherwise the top-level keys are copied onto the model
        // by EntityParser.setEntityValue2.
        WifiChannelDetectEntityModel wifiChannelDetectModel = new WifiChannelDetectEntityModel();
        if (TextUtils.isEmpty(json)) {
            return wifiChannelDetectModel;
        }
        Map<String, Object> pwd = JsonParser.loadJsonToMap(json);
        EntityParser.setEntityValue2(pwd, wifiChannelDetectModel);
        return wifiChannelDetectModel;
    }
}
