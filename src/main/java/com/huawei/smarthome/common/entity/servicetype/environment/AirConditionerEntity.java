/*
 * Holds an air conditioner's working mode, parsed from the "mode" key or set directly.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务类型结构Air Conditioner实体类
 *
 */
public class AirConditionerEntity extends BaseServiceTypeEntity {
    /**
     * 序列 id
     */
    private static final long serialVersionUID = -8747496180922942732L;

    /**
     * 工作模式
     */
    private static final String MODE = "mode";

    /**
     * 空调模式
     */
    private int mMode;

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // mMode starts at 0 and keeps its current value when "mode" is absent or the object is
        // null.
        if (object != null) {
            mMode = object.optInt(MODE, mMode);
        }
        return this;
    }
}
