/*
 * Holds the fields of a challenge-login reply, which fastjson binds by the lowercase keys in the
 * @JSONField annotations. Each getter and setter carries the same key as its field, so reading and
 * writing JSON use one key set. Every numeric field starts at -1 and every String at empty, so a
 * key missing from the reply leaves that sentinel rather than 0 or null. The error-code accessors
 * override the base model's, so callers going through BaseEntityModel see the value bound from
 * "errcode".
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class UserChallengeLoginResponseEntityModel extends BaseEntityModel {
    /**
     * Sentinel for numbers the reply did not supply; -1 stays distinguishable from a real count or
     * wait time of 0.
     */
    private static final int DEFAULT_VALUE = -1;
    private static final String EMPTY_STRING = "";
    private static final long serialVersionUID = -8040821836887262164L;

    @JSONField(name = "salt")
    private String mSalt = EMPTY_STRING;

    @JSONField(name = "iterations")
    private int mIterations = DEFAULT_VALUE;

    @JSONField(name = "servernonce")
    private String mServerNonce = EMPTY_STRING;

    @JSONField(name = "modeselected")
    private int mModeSelected = DEFAULT_VALUE;

    @JSONField(name = "errorCategory")
    private String mErrorCategory = EMPTY_STRING;

    /**
     * Boxed, unlike the other numbers, so a JSON null or setMaxFailTimes(null) stores null and
     * toString prints "null"; unboxing getMaxFailTimes() into an int would then throw
     * NullPointerException.
     */
    @JSONField(name = "maxfailtimes")
    private Integer mMaxFailTimes = DEFAULT_VALUE;

    @JSONField(name = "count")
    private int mCount = DEFAULT_VALUE;

    @JSONField(name = "waitTime")
    private int mWaitTime = DEFAULT_VALUE;

    /**
     * "errcode" and "err" are separate keys, each with its own -1 default, so a reply may fill one
     * and leave the other unset.
     */
    @JSONField(name = "errcode")
    private int mErrorCode = DEFAULT_VALUE;

    @JSONField(name = "err")
    private int mError = DEFAULT_VALUE;

    @JSONField(name = "salt")
    public String getSalt() {
        return mSalt;
    }

    @JSONField(name = "salt")
    public void setSalt(String mSalt) {
        this.mSalt = mSalt;
    }

    @JSONField(name = "iterations")
    public int getIterations() {
        return mIterations;
    }

    @JSONField(name = "iterations")
    public void setIterations(int mIterations) {
        this.mIterations = mIterations;
    }

    @JSONField(name = "errorCategory")
    public String getErrorCategory() { return mErrorCategory; }

    @JSONField(name = "errorCategory")
    public void setErrorCategory(String mErrorCategory) { this.mErrorCategory = mErrorCategory;  }

    @JSONField(name = "maxfailtimes")
    public Integer getMaxFailTimes() { return mMaxFailTimes; }

    @JSONField(name = "maxfailtimes")
    public void setMaxFailTimes(Integer mMaxFailTimes) { this.mMaxFailTimes = mMaxFailTimes; }

    @JSONField(name = "count")
    public int getCount() { return mCount; }

    @JSONField(name = "count")
    public void setCount(int mCount) { this.mCount = mCount; }

    @JSONField(name = "waitTime")
    public int getWaitTime() { return mWaitTime; }

    @JSONField(name = "waitTime")
    public void setWaitTime(int mWaitTime) { this.mWaitTime = mWaitTime; }

    /**
     * Overriding the base getter makes the "errcode" value bound here the one that base-class
     * callers read.
     */
    @Override
    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    @JSONField(name = "errcode")
    public void setErrorCode(int mErrorcode) {
        this.mErrorCode = mErrorcode;
    }

    @JSONField(name = "servernonce")
    public String getServerNonce() {
        return mServerNonce;
    }

    @JSONField(name = "servernonce")
    public void setServerNonce(String mServerNonce) {
        this.mServerNonce = mServerNonce;
    }

    @JSONField(name = "modeselected")
    public int getModeSelected() {
        return mModeSelected;
    }

    @JSONField(name = "modeselected")
    public void setModeSelected(int mModeSelected) {
        this.mModeSelected = mModeSelected;
    }

    @JSONField(name = "err")
    public int getError() {
        return mError;
    }

    @JSONField(name = "err")
    public void setError(int mError) {
        this.mError = mError;
    }

    /**
     * Prints all ten fields, salt and server nonce included, as stored, in an order that differs
     * from declaration (errorCategory before modeselected).
     */
    @Override
    public String toString() {
        return "UserChallengeLoginResponseEntityModel{" + "salt='" + mSalt
            + '\'' + ", iterations=" + mIterations + ", servernonce='"
            + mServerNonce + '\'' + ", errorCategory='" + mErrorCategory
            + '\'' + ", modeselected=" + mModeSelected
            + ", maxfailtimes=" + mMaxFailTimes
            + ", count=" + mCount
            + ", waitTime=" + mWaitTime
            + ", errcode=" + mErrorCode + ", err=" + mError + '}';
    }
}
