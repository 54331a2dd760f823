/*
 * Reads the device API version from /api/device/api-version with an empty request body and copies
 * the XML reply onto a DeviceApiVersionEntityModel. An empty or null reply gives the model as
 * constructed.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceApiVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取api版本信息
 */
public class DeviceApiVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5451613775760084266L;

    /**
     * 10 * 1000 = 10000, which the constructor passes to setTimeout, so every request built by
     * this class carries that timeout value.
     */
    private static final int DEFAULT_HTTP_TIMEOUT = 10 * 1000;

    public DeviceApiVersionBuilder() {
        super();
        uri = "/api/device/api-version";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceApiVersionEntityModel result = new DeviceApiVersionEntityModel();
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
