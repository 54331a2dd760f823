package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbLocationRecommendModel extends BaseEntityModel {
    private static final long serialVersionUID = 2319724388333390735L;

    public int postTimes;
    public int current4gSignal;
    public int current5gSignal;
    public int recommendDegree;
    public int testScore;
    public double lteSinr;
    public int lteRsrp;
    public double nrSinr;
    public int nrRsrp;
}
