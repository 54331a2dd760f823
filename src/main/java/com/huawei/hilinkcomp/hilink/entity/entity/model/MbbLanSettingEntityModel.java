/*
 * Holds a single public USB data status value, which stays at -1 until something assigns it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MbbLanSettingEntityModel类
 *
 */
public class MbbLanSettingEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1530397629972403458L;

    /**
     * usb_data_status
     */
    public int usbDataStatus = -1;
}
