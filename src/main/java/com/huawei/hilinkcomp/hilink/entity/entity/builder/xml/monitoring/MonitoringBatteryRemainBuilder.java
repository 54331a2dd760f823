/*
 * Reads the remaining battery level with an empty request body. A non-empty XML reply is parsed to
 * a map, and its fields are copied by name onto a MonitoringBatteryRemainEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringBatteryRemainEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringBatteryRemainBuilder extends BaseBuilder {
    private static final long serialVersionUID = -9126475937712195246L;

    public MonitoringBatteryRemainBuilder() {
        uri = "/api/monitoring/get-battery-remain";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MonitoringBatteryRemainEntityModel entityModel = new MonitoringBatteryRemainEntityModel();
        if (TextUtils.isEmpty(result)) {
            return entityModel;
        }

        Map<String, Object> resultMap = XmlParser.parseToMap(result);
        // errorCode is not parsed explicitly, so it is set only if setEntityValue2 maps it; an
        // empty reply leaves every field at its default.
        EntityParser.setEntityValue2(resultMap, entityModel);
        return entityModel;
    }
}
