/*
 * Sets or reads the automatic power-off setting at /api/device/autopoweroff. With a
 * DeviceAutoPowerOffEntityModel, the request body is XML holding switchstatus then interval, and
 * only errorCode is taken from the reply. With the no-argument constructor, or a model of another
 * type, the body is empty and all reply fields are copied onto the result. A reply without
 * errorCode gets -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAutoPowerOffEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自动关机请求构造类
 */
public class DeviceAutoPowerOffBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7034980457360014450L;

    /**
     * Non-null only when the model constructor received a DeviceAutoPowerOffEntityModel. Null
     * switches both methods to read behaviour.
     */
    private DeviceAutoPowerOffEntityModel mEntity = null;

    public DeviceAutoPowerOffBuilder() {
        super();
        uri = "/api/device/autopoweroff";
    }

    public DeviceAutoPowerOffBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/device/autopoweroff";

        if (baseEntityModel instanceof DeviceAutoPowerOffEntityModel) {
            this.mEntity = (DeviceAutoPowerOffEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // LinkedHashMap keeps switchstatus ahead of interval in the XML.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("switchstatus", mEntity.getSwitchStatus());
        map.put("interval", mEntity.getInterval());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceAutoPowerOffEntityModel result = new DeviceAutoPowerOffEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());

            // 仅在获取请求时填充返回内容
            if (mEntity == null) {
                EntityParser.setEntityValue2(map, result);
            }
        }
        return result;
    }
}
