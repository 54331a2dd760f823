/*
 * Mutable carrier that passes an extension data entity together with a type string and a name and
 * value property between callers. Every field starts as null and the setters store whatever they
 * get, without checks.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

/**
 * 扩展信息传递类
 */
public class ExtendDataTransferEntity {
    /**
     * 类型
     */
    private String mType;

    /**
     * 扩展信息实体类
     */
    private ExtendDataEntity mExtendDataEntity;

    /**
     * Plain strings with no link to the fields of the extension data entity enforced here.
     */
    private String mNameProperty;
    private String mValueProperty;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public ExtendDataEntity getExtendDataEntity() {
        return mExtendDataEntity;
    }

    public void setExtendDataEntity(ExtendDataEntity extendDataEntity) {
        mExtendDataEntity = extendDataEntity;
    }

    public String getNameProperty() {
        return mNameProperty;
    }

    public void setNameProperty(String nameProperty) {
        mNameProperty = nameProperty;
    }

    public String getValueProperty() {
        return mValueProperty;
    }

    public void setValueProperty(String valueProperty) {
        mValueProperty = valueProperty;
    }
}
