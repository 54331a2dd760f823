package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardUsbTypeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4881367103533380104L;

    private int usbMode;
    private int isUsbTipShow;

    public int getUsbMode() {
        return usbMode;
    }

    public void setUsbMode(int usbMode) {
        this.usbMode = usbMode;
    }

    public int getIsUsbTipShow() {
        return isUsbTipShow;
    }

    public void setIsUsbTipShow(int isUsbTipShow) {
        this.isUsbTipShow = isUsbTipShow;
    }
}
