/*
 * Holds one int mode value that starts at -1 instead of the 0 an int field would otherwise get, so
 * an unset value can be told apart from an explicit 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AutoSwitchModeEntityModel extends BaseEntityModel {
    /**
     * 默认值不能为false
     */
    private int autoSwitchHighMode = -1;

    public int getAutoSwitchHighMode() {
        return autoSwitchHighMode;
    }

    public void setAutoSwitchHighMode(int autoSwitchHighMode) {
        this.autoSwitchHighMode = autoSwitchHighMode;
    }

    private static final long serialVersionUID = 3066307403308255482L;
}
