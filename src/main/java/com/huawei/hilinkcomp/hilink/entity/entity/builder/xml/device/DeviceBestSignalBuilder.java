/*
 * Reads best-signal data from /api/monitoring/best-signal with an empty request body. It stores
 * errorCode, which defaults to -1 when missing, and then copies the XML reply onto a
 * DeviceBestSignalEntityModel whatever that code holds.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBestSignalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取最佳信号请求构造类
 */
public class DeviceBestSignalBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6228316214935798370L;

    public DeviceBestSignalBuilder() {
        super();
        uri = "/api/monitoring/best-signal";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceBestSignalEntityModel result = new DeviceBestSignalEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // -1 marks a reply with no errorCode key. The field copy below still runs in that
            // case.
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
