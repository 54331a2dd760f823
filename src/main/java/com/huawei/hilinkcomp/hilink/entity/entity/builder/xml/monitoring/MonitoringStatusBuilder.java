/*
 * Queries the monitoring status endpoint: the request body is always empty and each reply is
 * parsed into a fresh status model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询网络连接状态构建对象
 *
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2686354448652969577L;

    /**
     * 构造函数
     */
    public MonitoringStatusBuilder() {
        uri = "/api/monitoring/status";
        // Passes a timeout value of 5000 to the base builder in place of its default.
        setTimeout(5000);
    }

    /**
     * makeResponseEntity
     *
     * @param resultJson 响应结果
     * @return Model对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        // A new model is made on each call, so earlier results are never overwritten; for a null
        // or empty reply it is returned with its default values.
        MonitoringStatusEntityModel model = new MonitoringStatusEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            EntityParser.setEntityValue2(resultMap, model);
        }
        return model;
    }

    /**
     * makeRequestStream
     *
     * @return 请求参数
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
