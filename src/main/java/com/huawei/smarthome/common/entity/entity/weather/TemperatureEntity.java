/*
 * Pairs two MetricEntity readings under the JSON keys Metric and Imperial, so one temperature
 * carries a value in each unit system; a reading stays null when its key is absent.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * TemperatureEntity
 *
 */
public class TemperatureEntity {
    // 摄氏度
    @JSONField(name = "Metric")
    private MetricEntity mMetric;

    @JSONField(name = "Imperial")
    private MetricEntity mImperial;

    @JSONField(name = "Metric")
    public MetricEntity getMetric() {
        return mMetric;
    }

    @JSONField(name = "Imperial")
    public MetricEntity getImperial() {
        return mImperial;
    }

    @JSONField(name = "Imperial")
    public void setImperial(MetricEntity imperial) {
        mImperial = imperial;
    }

    @JSONField(name = "Metric")
    public void setMetric(MetricEntity metric) {
        mMetric = metric;
    }

    @Override
    public String toString() {
        // Each MetricEntity prints as its own brace block, or as null when unset.
        return "TemperatureEntity{" + "Metric=" + mMetric + ", Imperial=" + mImperial + '}';
    }
}
