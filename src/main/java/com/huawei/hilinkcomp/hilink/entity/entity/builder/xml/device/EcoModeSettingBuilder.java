/*
 * Reads and writes the eco-mode value at "/api/wlan/ecomode-setting". When constructed with an
 * EcoModeEntityModel, it sends that model's eco mode as a single XML element and takes only the
 * error code from the reply. When constructed without one, it sends nothing and fills the returned
 * model from the parsed reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EcoModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class EcoModeSettingBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7034980457360014450L;
    /**
     * Holds the outgoing setting; it stays null for the no-argument constructor or for a model of
     * another type.
     */
    private EcoModeEntityModel mEntity = null;

    public EcoModeSettingBuilder() {
        this.uri = "/api/wlan/ecomode-setting";
    }

    public EcoModeSettingBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/wlan/ecomode-setting";
        if (entityModel instanceof EcoModeEntityModel) {
            this.mEntity = (EcoModeEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // This is the only element sent; its value comes from getEcoMode as is.
        map.put("ecomode", this.mEntity.getEcoMode());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        EcoModeEntityModel ecoModeEntityModel = new EcoModeEntityModel();
        if (TextUtils.isEmpty(str)) {
            return ecoModeEntityModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // -1 marks a reply that has no errorCode element.
        ecoModeEntityModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // Skipped after a write, so the result then holds only the status code from the reply.
        if (this.mEntity == null) {
            XmlParser.setEntityValue2(parseToMap, ecoModeEntityModel);
        }
        return ecoModeEntityModel;
    }
}
