/*
 * Polls for pending notifications with an empty request body and a timeout of 5000. A non-empty
 * XML reply is parsed to a map, and its fields are copied by name onto a
 * MonitoringCheckNotificationsEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringCheckNotificationsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7406965582194788296L;

    public MonitoringCheckNotificationsBuilder() {
        uri = "/api/monitoring/check-notifications";
        // Shorter timeout set through BaseBuilder.
        setTimeout(5000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MonitoringCheckNotificationsEntityModel entityModel = new MonitoringCheckNotificationsEntityModel();
        if (TextUtils.isEmpty(result)) {
            return entityModel;
        }

        Map<String, Object> resultMap = XmlParser.parseToMap(result);
        // No explicit errorCode parse here; it is set only if setEntityValue2 maps it.
        EntityParser.setEntityValue2(resultMap, entityModel);
        return entityModel;
    }
}
