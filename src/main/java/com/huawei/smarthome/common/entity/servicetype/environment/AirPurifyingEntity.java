/*
 * Holds an air purifier's mode and filter-replacement alarm, parsed from the "mode" and
 * "filterReplaceAlarm" keys or set directly.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 服务Air Purifying实体类
 *
 */
public class AirPurifyingEntity extends BaseServiceTypeEntity {
    /**
     * 序列 id
     */
    private static final long serialVersionUID = 4767412396096320400L;

    /**
     * 自动模式
     */
    private static final int AUTO_MODE = 2;

    /**
     * 模式
     */
    private int mMode = AUTO_MODE;

    /**
     * 过滤器报警替换
     */
    private int mFilterReplaceAlarm;

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A fresh entity reports mode 2, the auto-mode value, until a "mode" key arrives. Absent
        // keys and null input keep existing values, so {"filterReplaceAlarm":1} gives mode 2 and
        // alarm 1.
        if (object != null) {
            mMode = object.optInt("mode", mMode);
            mFilterReplaceAlarm = object.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
        }
        return this;
    }
}
