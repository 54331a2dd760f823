/*
 * Maps an XML WLAN reply onto a WifiInfoEntityModel. The request body is empty, and because there
 * is no constructor here, the URI and timeout are whatever BaseBuilder sets.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.util.Map;

/**
 * WLAN配置
 *
 */
public class WifiConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5799549232206458771L;

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        WifiInfoEntityModel entity = new WifiInfoEntityModel();
        // For null or empty input the caller receives a default-valued entity instead of null.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> responseMap = XmlMapConverter.parseXml(responseStream);
            XmlMapConverter.populateEntity(responseMap, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
