/*
 * Holds two int values, clearTraffic and clearType, with plain accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MonitoringStatus Clear Traffic Model
 *
 */

public class MonitoringClearTrafficEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7790638386808581941L;

    private int clearTraffic = 0;

    /**
     * Starts at 99 rather than 0, so a new object reports 99 until setClearType is called.
     */
    private int clearType = 99;

    public MonitoringClearTrafficEntityModel() {
    }

    public int getClearTraffic() {
        return clearTraffic;
    }

    public void setClearTraffic(int clearTraffic) {
        this.clearTraffic = clearTraffic;
    }

    public int getClearType() {
        return clearType;
    }

    public void setClearType(int clearType) {
        this.clearType = clearType;
    }

}
