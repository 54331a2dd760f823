/*
 * Reads three-days statistics: no request body is sent and the reply is parsed into a new
 * statistics model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * /api/monitoring/statistics_3days build class
 *
 */
public class MonitoringThreeDaysStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1992165822205949908L;

    /**
     * constructor
     */
    public MonitoringThreeDaysStatisticsBuilder() {
        // Unlike the status builder, there is no setTimeout call here, so the base builder's
        // timeout applies.
        uri = "/api/monitoring/statistics_3days";
    }

    /**
     * make response entity
     *
     * @param resultJson result
     * @return result
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        // Created per call; when resultJson is null or empty no parsing happens and the model
        // keeps its default field values.
        MonitoringThreeDaysStatisticsEntityModel model = new MonitoringThreeDaysStatisticsEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            EntityParser.setEntityValue2(resultMap, model);
        }

        return model;
    }

    /**
     * make request stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        // The body is always empty, since this builder holds no model to serialize.
        return "";
    }
}
