/*
 * Handles the sleep time at "/api/device/sleeptime", where the sleep time is the only element
 * sent. A model passed to the constructor makes this a write: its sleep time is serialised, and
 * the reply yields only errorCode. With no model the body is empty, and the reply is parsed fully
 * into a new DeviceSleepTimeIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbDeviceSleepTimeKd20Builder extends BaseBuilder {
    private static final long serialVersionUID = -3391148803906615594L;

    /**
     * Set only if the constructor gets a DeviceSleepTimeIoEntityModel; null selects the read
     * behaviour in both methods.
     */
    private DeviceSleepTimeIoEntityModel mEntity = null;

    public MbbDeviceSleepTimeKd20Builder() {
        this.uri = "/api/device/sleeptime";
    }

    public MbbDeviceSleepTimeKd20Builder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/device/sleeptime";
        if (entityModel instanceof DeviceSleepTimeIoEntityModel) {
            this.mEntity = (DeviceSleepTimeIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // The initial capacity of 10 is only a sizing hint; the map holds a single entry.
        Map<String, Object> map = new LinkedHashMap<>(10);
        map.put("sleeptime", this.mEntity.getSleepTime());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel = new DeviceSleepTimeIoEntityModel();
        if (TextUtils.isEmpty(str)) {
            return deviceSleepTimeIoEntityModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // Without an errorCode element the result records -1.
        deviceSleepTimeIoEntityModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // After a write only errorCode is filled; the remaining reply fields are applied only on a
        // read.
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, deviceSleepTimeIoEntityModel);
        }
        return deviceSleepTimeIoEntityModel;
    }
}
