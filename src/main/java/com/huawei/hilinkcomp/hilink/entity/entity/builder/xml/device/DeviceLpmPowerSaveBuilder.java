/*
 * Sends a power-save mode to "/api/lpm/powersaveswitch" and turns the XML reply into a
 * DeviceLpmPowerSaveModel. A builder made with such a model sends its powerSaveMode and reads back
 * only the error code. A builder made without one sends an empty body and applies the whole parsed
 * reply to the result.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceLpmPowerSaveBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7486246447613364763L;

    private DeviceLpmPowerSaveModel mEntity = null;

    public DeviceLpmPowerSaveBuilder() {
        this.uri = "/api/lpm/powersaveswitch";
    }

    /**
     * A model of any other type is still passed to the base class but leaves mEntity null, so the
     * builder then behaves like the no-argument form.
     */
    public DeviceLpmPowerSaveBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/lpm/powersaveswitch";
        if (entityModel instanceof DeviceLpmPowerSaveModel) {
            this.mEntity = (DeviceLpmPowerSaveModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("powersavemode", this.mEntity.powerSaveMode);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        DeviceLpmPowerSaveModel deviceLpmPowerSaveModel = new DeviceLpmPowerSaveModel();
        // A null or zero-length reply returns the fresh model as constructed, without setting
        // errorCode.
        if (str == null || str.length() <= 0) {
            return deviceLpmPowerSaveModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // A missing errorCode element yields -1 instead of leaving the model's constructed value.
        deviceLpmPowerSaveModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, deviceLpmPowerSaveModel);
        }
        return deviceLpmPowerSaveModel;
    }
}
