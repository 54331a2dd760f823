/*
 * Holds one integer status value, read and written through camelCase accessors over a snake_case
 * field; it reads 0, the int default, until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SkytoneOperateSwitchVsimEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1313711205786477638L;

    private int vsim_status;

    public int getVsimStatus() {
        return vsim_status;
    }

    public void setVsimStatus(int vsimStatus) {
        vsim_status = vsimStatus;
    }
}
