package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * The request body is always empty, and the response is copied into a
 * WifiFeatureSwitchEntityModel.
 */
public class WifiFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;

    public WifiFeatureSwitchBuilder() {
        uri = "/api/wlan/wifi-feature-switch";
    }

    /**
     * 重写请求体组装
     *
     * @return java.lang.String
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WifiFeatureSwitchEntityModel responseEntityModel = new WifiFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            // There is no errorCode check here, and every parsed key is handed to setEntityValue2. This
            // runs before the LinkTurbo override below, so any parsed LinkTurbo value is replaced.
            EntityParser.setEntityValue2(map, responseEntityModel);
        }
        // LinkTurbo is always reported as disabled
        responseEntityModel.setLinkTurboEnable(0);
        return responseEntityModel;
    }
}
