/*
 * Holds a login result: a first-login flag, error category, level, count, wait time and an
 * optional wizard flag. The numeric fields start at -1, so values never filled in stay
 * recognizable. The wizard flag is a nullable Boolean, so "never set" differs from false.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 登录
 */
public class LoginOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8070909005035598156L;

    private static final int INVALID_FLAG = -1;

    private boolean mIsFirst;

    private String mErrorCategory = "";

    private int mLevel = INVALID_FLAG;

    private int mCount = INVALID_FLAG;

    private int mWaitTime = INVALID_FLAG;

    private Boolean mIsWizard = null;

    /**
     * Null arguments are ignored. Once a value is stored it can be changed, but it can never be
     * cleared back to null.
     */
    public void setIsWizard(Boolean wizard) {
        if (wizard != null) {
            mIsWizard = wizard;
        }
    }

    /**
     * Returns the negation of the stored flag: after setIsWizard(true) this yields false, and
     * after setIsWizard(false) it yields true. With nothing stored it yields false, so the result
     * is never null.
     */
    public Boolean isWizard() {
        if (mIsWizard != null) {
            return !mIsWizard;
        }
        return false;
    }

    public boolean isIsFirst() {
        return mIsFirst;
    }

    public void setIsFirst(boolean mIsFirst) {
        this.mIsFirst = mIsFirst;
    }

    public String getErrorCategory() {
        return mErrorCategory;
    }

    public void setErrorCategory(String mErrorCategory) {
        this.mErrorCategory = mErrorCategory;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public int getWaitTime() {
        return mWaitTime;
    }

    public void setWaitTime(int mWaitTime) {
        this.mWaitTime = mWaitTime;
    }
}
