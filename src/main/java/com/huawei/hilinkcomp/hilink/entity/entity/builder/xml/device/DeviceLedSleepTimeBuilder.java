/*
 * Builds the XML request body and parses the XML reply for "/api/device/sleep-time", which carries
 * a sleep time and a status-LED flag. The no-argument constructor leaves mEntity null. In that
 * case makeRequestStream returns an empty body and makeResponseEntity loads the parsed reply into
 * the returned model. When the constructor is given a matching model, the request carries that
 * model's two values and the reply supplies only an error code.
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

public class DeviceLedSleepTimeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7840262603278597976L;

    /**
     * Set only when the constructor receives a DeviceSleepTimeIoEntityModel. Whether it is null
     * decides both what the request body holds and how much of the reply is read.
     */
    private DeviceSleepTimeIoEntityModel mEntity = null;

    public DeviceLedSleepTimeBuilder() {
        this.uri = "/api/device/sleep-time";
    }

    public DeviceLedSleepTimeBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/device/sleep-time";
        if (entityModel instanceof DeviceSleepTimeIoEntityModel) {
            this.mEntity = (DeviceSleepTimeIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so "sleeptime" is written before
        // "status_led_always_light" in the generated XML.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sleeptime", this.mEntity.getSleepTime());
        map.put("status_led_always_light", this.mEntity.getStatusLedAlwaysLight());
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
        // A reply with no errorCode element records -1; otherwise the element's text goes through
        // StringUtils3.parseStringNum.
        deviceSleepTimeIoEntityModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // Only a read (no model given) passes the parsed fields to the result; after a write the
        // result carries just errorCode.
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, deviceSleepTimeIoEntityModel);
        }
        return deviceSleepTimeIoEntityModel;
    }
}
