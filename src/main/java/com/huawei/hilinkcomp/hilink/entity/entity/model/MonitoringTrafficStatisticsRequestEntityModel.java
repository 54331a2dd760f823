package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringTrafficStatisticsRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6709724773051875503L;

    private int showTraffic;

    public int getShowTraffic() {
        return showTraffic;
    }

    public void setShowTraffic(int showTraffic) {
        this.showTraffic = showTraffic;
    }
}
