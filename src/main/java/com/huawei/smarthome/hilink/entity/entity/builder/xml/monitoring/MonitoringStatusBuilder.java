/*
 * Reads monitoring status from /api/monitoring/status with no request payload. If the XML reply is
 * present, it is parsed into a map and copied into a MonitoringStatusEntityModel through
 * XmlMapConverter.fillEntity.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

import java.util.Map;

/**
 * Monitoring Status获取类
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2686354448652969577L;

    /**
     * Monitoring Status 入参构造器
     */
    public MonitoringStatusBuilder() {
        mUri = "/api/monitoring/status";
        // Replaces the inherited default timeout with the inherited short one, so this status
        // query gives up sooner than builders that keep the default.
        mDefaultHttpTimeout = mShortHttpTimeout;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        MonitoringStatusEntityModel entityModel = new MonitoringStatusEntityModel();
        // A null or empty reply returns the untouched model rather than null.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            XmlMapConverter.fillEntity(map, entityModel);
        }
        return entityModel;
    }
}
