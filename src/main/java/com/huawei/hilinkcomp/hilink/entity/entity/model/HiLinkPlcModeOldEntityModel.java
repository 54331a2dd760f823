/*
 * Maps the JSON field plc_enable_all to the int plcEnable through fastjson, with a plain getter
 * and setter. The value stays 0 when the field is absent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkPlcModeOldEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1995040191145109827L;

    @JSONField(name = "plc_enable_all")
    private int plcEnable;

    public int getPlcEnable() {
        return plcEnable;
    }

    public void setPlcEnable(int plcEnable) {
        this.plcEnable = plcEnable;
    }
}
