package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MbbDeviceInfoChangeEntityModel Class
 *
 */

public class MbbDeviceInfoChangeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1976982373533176290L;

    /**
     * All three fields start as null; each getter returns null until the matching setter runs.
     */
    private String mActualManu;
    private String mActualType;
    private String mId;

    /**
     * getActualManu
     *
     * @return ActualManu
     */
    public String getActualManu() {
        return mActualManu;
    }

    /**
     * setActualManu
     *
     * @param actualManu actualManu
     */
    public void setActualManu(String actualManu) {
        mActualManu = actualManu;
    }

    /**
     * getActualType
     *
     * @return ActualType
     */
    public String getActualType() {
        return mActualType;
    }

    /**
     * setActualType
     *
     * @param actualType actualType
     */
    public void setActualType(String actualType) {
        mActualType = actualType;
    }

    /**
     * getId
     *
     * @return id
     */
    public String getId() {
        return mId;
    }

    /**
     * setId
     *
     * @param id id
     */
    public void setId(String id) {
        mId = id;
    }
}
