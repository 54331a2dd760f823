/*
 * Wraps one String property, data, with a plain getter and setter and a toString; without
 * annotations, a JSON mapper uses the bean name "data" as its key.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 设备属性模型
 */
public class DevicePropertyModel extends BaseEntityModel {
    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = -1019079796033900185L;

    /**
     * data
     */
    private String mData;

    /**
     * Returns null until setData is called.
     */
    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }

    /**
     * A null value prints as data='null', because string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return "DevicePropertyModel{"
                + "data='" + mData + '\''
                + '}';
    }
}
