/*
 * Stores one integer light mode, read from the "mode" key through the TAG_MODE constant or set
 * through setMode.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 灯光模式实体
 *
 */
public class LightModeEntity extends BaseServiceTypeEntity {
    private static final String TAG_MODE = "mode";
    private static final String TAG = LightModeEntity.class.getSimpleName();
    /**
     *    灯光模式
     */
    private int mMode;

    private static final long serialVersionUID = 6216878376378838802L;

    public int getMode() {
        return mMode;
    }
    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        if (value == null) {
            return this;
        }
        // A null object or a missing key leaves mMode as it was, so an object that was never
        // filled reports 0.
        mMode = value.optInt(TAG_MODE, mMode);
        return this;
    }
}
