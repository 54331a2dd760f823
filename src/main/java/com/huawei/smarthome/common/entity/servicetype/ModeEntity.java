/*
 * Stores one integer mode, merged from the "mode" key by parseJsonData and printed by toString.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 模式实体
 *
 */
public class ModeEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8298603026762819185L;
    private static final String MODE = "mode";

    /**
     * 模式
     */
    private int mMode;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        if (value == null) {
            return this;
        }
        // A missing key keeps the old mode. toString prints whatever is stored, for example
        // ModeEntity{mode=2} after parsing {"mode":2}.
        mMode = value.optInt(MODE, mMode);
        return this;
    }

    @Override
    public String toString() {
        return "ModeEntity{" + "mode=" + mMode + '}';
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }
}
