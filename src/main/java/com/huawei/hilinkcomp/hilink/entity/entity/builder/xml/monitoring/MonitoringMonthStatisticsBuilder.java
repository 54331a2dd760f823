/*
 * Reads monthly traffic statistics with an empty request body, and copies a non-empty reply onto a
 * new month statistics model by passing the parsed map to setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringMonthStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8788608348954570288L;

    public MonitoringMonthStatisticsBuilder() {
        uri = "/api/monitoring/month_statistics";
        // Sets the timeout to 5000, the same value MonitoringStartDateBuilder uses.
        setTimeout(5000);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        MonitoringMonthStatisticsEntityModel response = new MonitoringMonthStatisticsEntityModel();
        // A null or empty reply returns the model with no fields set.
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            XmlParser.setEntityValue2(xmlRoot, response);
        }
        return response;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
