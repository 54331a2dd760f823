/*
 * Holds a bean cooker's state as four integers (status, action, mode and program), refreshed from
 * JSON by parseJsonData. Only status has a getter and a setter; the other three fields are written
 * by parsing alone.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 豆浆机的数据
 *
 */
public class BeanCookerEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 3803151052594319556L;

    /**
     * 工作状态
     */
    private static final String STATUS = "status";

    /**
     * 开停
     */
    private static final String ACTION = "action";

    /**
     * 豆子模式
     */
    private static final String MODE = "mode";

    /**
     * 程式
     */
    private static final String PROGRAM = "program";

    /**
     * 工作状态
     */
    private int mStatus;

    /**
     * 开停
     */
    private int mAction;

    /**
     * 豆子模式
     */
    private int mMode;

    /**
     * 程式
     */
    private int mProgram;

    /**
     * 构造器
     */
    public BeanCookerEntity() {
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Fields absent from the object keep their last values, so a partial update such as
        // {"status": 2} changes only the status. A null object leaves everything untouched.
        if (jsonObject != null) {
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mAction = jsonObject.optInt(ACTION, mAction);
            mMode = jsonObject.optInt(MODE, mMode);
            mProgram = jsonObject.optInt(PROGRAM, mProgram);
        }
        return this;
    }
}
