/*
 * Reads the device feature switches from /api/device/device-feature-switch. The request body is
 * empty, and EntityParser.setEntityValue2 copies the XML reply onto a
 * DeviceFeatureSwitchEntityModel. No errorCode is read here, and an empty or null reply returns
 * the model as constructed.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 使用XML传输数据格式
 */
public class DeviceFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6256247484924946253L;

    public DeviceFeatureSwitchBuilder() {
        super();
        uri = "/api/device/device-feature-switch";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceFeatureSwitchEntityModel result = new DeviceFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
