/*
 * Read-only parser for "/api/device/sleep-time": it never sends a body. It holds no model, so
 * every non-empty reply is parsed and handed in full to XmlParser.setEntityValue2 together with a
 * new DeviceSleepTimeIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class DeviceSleepTimeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5948792064479248190L;

    public DeviceSleepTimeBuilder() {
        this.uri = "/api/device/sleep-time";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel = new DeviceSleepTimeIoEntityModel();
        // A null or empty reply returns the new model unfilled.
        if (TextUtils.isEmpty(str)) {
            return deviceSleepTimeIoEntityModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // Records -1 when the reply has no errorCode element, then applies the whole parsed map to
        // the model.
        deviceSleepTimeIoEntityModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        XmlParser.setEntityValue2(parseToMap, deviceSleepTimeIoEntityModel);
        return deviceSleepTimeIoEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // This builder only reads, so the request body is always empty.
        return "";
    }
}
