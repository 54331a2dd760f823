/*
 * Request body with a single cancelWps value that starts at 1, so a new instance already carries
 * it without any call to the setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wps cancel request entity model
 *
 */
public class WpsCancelRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5702231895798769148L;

    private int cancelWps = 1;

    public int getCancelWps() {
        return cancelWps;
    }

    public void setCancelWps(int cancelWps) {
        this.cancelWps = cancelWps;
    }
}
