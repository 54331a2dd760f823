/*
 * Abstract base for camera entities keeping enable and id as strings, protected so subclasses fill
 * them directly while parsing.
 */
package com.huawei.smarthome.common.entity.servicetype;

/**
 * 摄像头基础属性类
 *
 */
public abstract class CameraBaseEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -8747496180922942732L;

    protected String mEnable;

    protected String mId;

    public String getEnable() {
        return mEnable;
    }

    public void setEnable(String enable) {
        mEnable = enable;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
