/*
 * Reads the device home URL from /api/device/homeurl with an empty request body and copies the XML
 * reply's values onto a DeviceUrlEntityModel. An empty or null reply leaves the model as
 * constructed, and no errorCode is read here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceUrlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 使用XML传输数据格式
 */
public class DeviceHomeUrlBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8134371150236220680L;

    public DeviceHomeUrlBuilder() {
        super();
        uri = "/api/device/homeurl";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceUrlEntityModel result = new DeviceUrlEntityModel();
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
