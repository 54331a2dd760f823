/*
 * Wraps a list of CleanRecordEntity items read from the "cleanRecord" key of a service-type JSON
 * object.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import cafebabe.JsonUtil2;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 服务类型下的“CleanRecords”结构实体类
 */
public class CleanRecordsEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 771459910905549295L;

    private List<CleanRecordEntity> mCleanRecordsEntityList;

    public List<CleanRecordEntity> getCleanRecordsEntityList() {
        return mCleanRecordsEntityList;
    }

    public void setCleanRecordsEntityList(List<CleanRecordEntity> cleanRecordsEntityList) {
        mCleanRecordsEntityList = cleanRecordsEntityList;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object != null) {
            // Unlike the scalar entities, the list is reassigned on every non-null parse, not
            // merged. When the key is missing, optString yields the empty string, and that is what
            // JsonUtil2.parseArray receives.
            mCleanRecordsEntityList = JsonUtil2.parseArray(object.optString("cleanRecord"), CleanRecordEntity.class);
        }
        return this;
    }
}
