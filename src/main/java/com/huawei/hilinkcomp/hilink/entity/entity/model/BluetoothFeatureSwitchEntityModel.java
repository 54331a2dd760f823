/*
 * Holds Bluetooth feature values: basic and wakeup enable values that start at -1, so unset
 * differs from 0, and a type that starts at 0. The accessors use camel-case names while the fields
 * keep underscores, so any accessor-based mapping sees btBasicEnabled, btWakeupEnabled and btType.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BluetoothFeatureSwitchEntityModel extends BaseEntityModel {
    private int bt_basic_enabled = -1;
    private int bt_wakeup_enabled = -1;
    private int bt_type = 0;

    public int getBtBasicEnabled() {
        return bt_basic_enabled;
    }

    public void setBtBasicEnabled(int bt_basic_enabled) {
        this.bt_basic_enabled = bt_basic_enabled;
    }

    public int getBtWakeupEnabled() {
        return bt_wakeup_enabled;
    }

    public void setBtWakeupEnabled(int bt_wakeup_enabled) {
        this.bt_wakeup_enabled = bt_wakeup_enabled;
    }

    public int getBtType() {
        return bt_type;
    }

    public void setBtType(int bt_type) {
        this.bt_type = bt_type;
    }

    private static final long serialVersionUID = -4769508087280190418L;
}
