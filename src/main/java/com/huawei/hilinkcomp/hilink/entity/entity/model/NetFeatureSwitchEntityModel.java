/*
 * Wraps one integer switch, stored in a snake_case field behind camel-case accessors. It defaults
 * to 0 until set, and the setter has no range check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetFeatureSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 422410425358917218L;
    private int net_premode_switch = 0;

    public int getNetPreModeSwitch() {
        return net_premode_switch;
    }

    public void setNetPreModeSwitch(int net_premode_switch) {
        this.net_premode_switch = net_premode_switch;
    }

}
