/*
 * Reads the counter status endpoint with no request body, and copies a non-empty reply onto a
 * fresh counter status model by passing the parsed map to setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCounterStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringCounterStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6069166214109855679L;

    public MonitoringCounterStatusBuilder() {
        uri = "/api/monitoring/counterstatus";
    }


    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        MonitoringCounterStatusEntityModel response = new MonitoringCounterStatusEntityModel();
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            // A null or empty reply skips this step, so callers get an unfilled model rather than
            // null.
            XmlParser.setEntityValue2(xmlRoot, response);
        }
        return response;
    }

    @Override
    public String makeRequestStream() {
        // The builder takes no input, so the request body is always the empty string.
        return "";
    }
}
