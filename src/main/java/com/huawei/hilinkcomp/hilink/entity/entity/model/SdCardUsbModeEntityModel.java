/*
 * Holds one USB super-speed flag. Unlike most models here it defaults to 0, not -1, so an unset
 * flag reads the same as a zero value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardUsbModeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5962936007654093381L;
    private int usbSuperSpeedFlag = 0;

    public int getUsbSuperSpeedFlag() {
        return usbSuperSpeedFlag;
    }

    public void setUsbSuperSpeedFlag(int usbSuperSpeedFlag) {
        this.usbSuperSpeedFlag = usbSuperSpeedFlag;
    }

}
