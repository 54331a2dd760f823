/*
 * Maps guest Wi-Fi rate settings through fastjson: upPeakRate is read and written as PeakRate,
 * downPeakRate as X_DownPeakRate and enable as Enable. All three are plain ints that stay 0 when
 * their key is absent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class GuestWifiSpeedModel extends BaseEntityModel {
    @JSONField(name = "PeakRate")
    private int upPeakRate;
    @JSONField(name = "X_DownPeakRate")
    private int downPeakRate;
    @JSONField(name = "Enable")
    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getUpPeakRate() {
        return upPeakRate;
    }

    public void setUpPeakRate(int upPeakRate) {
        this.upPeakRate = upPeakRate;
    }

    public int getDownPeakRate() {
        return downPeakRate;
    }

    public void setDownPeakRate(int downPeakRate) {
        this.downPeakRate = downPeakRate;
    }
}
