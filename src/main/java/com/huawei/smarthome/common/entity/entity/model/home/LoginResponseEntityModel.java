/*
 * Receives the result of a login call, with Fastjson mapping the errorCategory, level, IsFirst,
 * IsWizard, maxfailtimes, count, waitTime and ishilink keys onto fields. The annotation is
 * repeated on each getter and setter so that the JSON names stay fixed whatever Fastjson would
 * derive from the method names. Numeric fields start at -1, so an absent key can be told apart
 * from a zero that was sent.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 登录返回实体
 *
 */
public class LoginResponseEntityModel extends BaseEntityModel {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -8070909005035598156L;
    /**
     * 利用注解解析返回值
     * 常见错误的类型，进行国际化提示
     */
    @JSONField(name = "errorCategory")
    private String mErrorCategory;
    /**
     * 利用注解解析返回值
     * 锁定级别
     */
    @JSONField(name = "level")
    private int mLevel = -1;
    /**
     * 是否首次登录
     */
    @JSONField(name = "IsFirst")
    private boolean mIsFirst;
    /**
     * 是否已开启引导页
     */
    @JSONField(name = "IsWizard")
    private boolean mIsWizard;
    /**
     * 锁之前的最大次数
     */
    @JSONField(name = "maxfailtimes")
    private int mMaxFailTimes = -1;
    /**
     * 剩余几次机会
     */
    @JSONField(name = "count")
    private int mCount = -1;
    /**
     * 持续等待时间
     */
    @JSONField(name = "waitTime")
    private int mWaitTime = -1;
    /**
     * 是否hilink设备
     */
    @JSONField(name = "ishilink")
    private int mIsHiLink = -1;

    /**
     * Stays null when the response has no errorCategory key.
     */
    @JSONField(name = "errorCategory")
    public String getErrorCategory() {
        return mErrorCategory;
    }

    @JSONField(name = "errorCategory")
    public void setErrorCategory(String errorCategory) {
        mErrorCategory = errorCategory;
    }

    @JSONField(name = "level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "level")
    public void setLevel(int level) {
        mLevel = level;
    }


    /**
     * The bean name of getFirst would not be IsFirst, so the annotation is what ties this getter
     * to that key. Being a primitive, an absent key reads as false and cannot be told apart from
     * false sent by the server.
     */
    @JSONField(name = "IsFirst")
    public boolean getFirst() {
        return mIsFirst;
    }

    @JSONField(name = "IsFirst")
    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    /**
     * Same as IsFirst: an absent IsWizard key reads as false.
     */
    @JSONField(name = "IsWizard")
    public boolean getWizard() {
        return mIsWizard;
    }

    /**
     * 设置mIsWizard
     *
     * @param wizard mIsWizard
     */
    @JSONField(name = "IsWizard")
    public void setWizard(boolean wizard) {
        mIsWizard = wizard;
    }

    /**
     * Still -1 if the response had no count key, which a caller can check before using it as a
     * number of remaining tries.
     */
    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        mCount = count;
    }

    @JSONField(name = "maxfailtimes")
    public int getMaxFailTimes() {
        return mMaxFailTimes;
    }

    @JSONField(name = "maxfailtimes")
    public void setMaxFailTimes(int maxFailTimes) {
        mMaxFailTimes = maxFailTimes;
    }

    @JSONField(name = "ishilink")
    public int getIsHiLink() {
        return mIsHiLink;
    }

    @JSONField(name = "ishilink")
    public void setIsHiLink(int isHiLink) {
        mIsHiLink = isHiLink;
    }

    /**
     * Like the other ints, -1 means no waitTime key was parsed.
     */
    @JSONField(name = "waitTime")
    public int getWaitTime() {
        return mWaitTime;
    }

    @JSONField(name = "waitTime")
    public void setWaitTime(int waitTime) {
        mWaitTime = waitTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all eight fields as they are stored. Ints still at -1 show which keys never
        // arrived.
        final StringBuilder sb = new StringBuilder("LoginResponseEntityModel{");
        sb.append("errorCategory='").append(mErrorCategory).append('\'');
        sb.append(", level=").append(mLevel);
        sb.append(", isFirst=").append(mIsFirst);
        sb.append(", isWizard=").append(mIsWizard);
        sb.append(", maxFailTimes=").append(mMaxFailTimes);
        sb.append(", count=").append(mCount);
        sb.append(", waitTime=").append(mWaitTime);
        sb.append(", isHiLink=").append(mIsHiLink);
        sb.append('}');
        return sb.toString();
    }
}
