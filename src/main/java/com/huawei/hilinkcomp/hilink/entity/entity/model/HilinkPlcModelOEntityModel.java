/*
 * Stores one int, webSisoMode, that is read and written only through getAction and setAction, not
 * through accessors named after the field.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * hilink的io数据对象
 */
public class HilinkPlcModelOEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1995040191145109826L;

    private int webSisoMode;

    public int getAction() {
        return webSisoMode;
    }

    public void setAction(int webSisoMode) {
        this.webSisoMode = webSisoMode;
    }
}
