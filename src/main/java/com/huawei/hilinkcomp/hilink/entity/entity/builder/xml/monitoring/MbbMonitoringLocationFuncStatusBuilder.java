/*
 * Reads the status of the best-position function with an empty request body. The reply is parsed
 * to a map, errorCode is read with Integer.parseInt, and all fields are then copied by name onto a
 * MbbLocationFuncStatusModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbMonitoringLocationFuncStatusBuilder extends BaseBuilder {

    private static final String TAG = "MbbMonitoringLocationFuncStatusBuilder";

    private static final long serialVersionUID = 7720796331076228931L;

    public MbbMonitoringLocationFuncStatusBuilder() {
        uri = "/api/monitoring/best-position-status";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MbbLocationFuncStatusModel entity = new MbbLocationFuncStatusModel();
        if (TextUtils.isEmpty(result)) {
            return entity;
        }
        Map<String, Object> xmlMap = XmlParser.parseToMap(result);
        try {
            // Only NumberFormatException is caught; on that, errorCode keeps the model's default
            // and a level-5 log line records the failure.
            entity.errorCode = Integer.parseInt(xmlMap.get("errorCode").toString());
        } catch (NumberFormatException exception) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs(new Object[]{"transform fail:", exception.toString()}));
        }
        // Runs whether or not the code parsed, so the other fields are still filled when errorCode
        // is not numeric.
        EntityParser.setEntityValue2(xmlMap, entity);
        return entity;
    }
}
