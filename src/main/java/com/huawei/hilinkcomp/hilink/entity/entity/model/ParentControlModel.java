/*
 * Holds a rule id and two flags for Wi-Fi parental control: whether it is on and whether it is
 * supported. All three are read and written through plain accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wi-Fi家长控制实体类
 */
public class ParentControlModel extends BaseEntityModel {
    private static final long serialVersionUID = 1352775634522065334L;

    /**
     * 规则ID
     */
    private String id;

    /**
     * 家长控制是否开启
     */
    private boolean parentControl;

    /**
     * 是否支持家长控制
     */
    private boolean isSupportParentControl;

    /**
     * A fresh instance has an empty id and both flags false, so getId returns an empty string
     * rather than null.
     */
    public ParentControlModel() {
        id = "";
        parentControl = false;
        isSupportParentControl = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isParentControl() {
        return parentControl;
    }

    public void setParentControl(boolean parentControl) {
        this.parentControl = parentControl;
    }

    public boolean isSupportParentControl() {
        return isSupportParentControl;
    }

    /**
     * Bean naming makes this pair with isSupportParentControl describe a property called
     * supportParentControl.
     */
    public void setSupportParentControl(boolean isSupportParentControl) {
        this.isSupportParentControl = isSupportParentControl;
    }
}
