/*
 * Holds five generic reserve strings for a user-configuration request, each with a plain getter
 * and setter and no JSON annotations.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 用户配置入参信息
 *
 */
public class UserParamIoEntity {
    /**
     * The fields are protected, so subclasses can read and write the reserve values directly
     * without the accessors.
     */
    protected String mReserve1;

    protected String mReserve2;

    protected String mReserve3;

    protected String mReserve4;

    protected String mReserve5;

    public String getReserve1() {
        return mReserve1;
    }

    public void setReserve1(String reserve1) {
        mReserve1 = reserve1;
    }

    public String getReserve2() {
        return mReserve2;
    }

    public void setReserve2(String reserve2) {
        mReserve2 = reserve2;
    }

    public String getReserve3() {
        return mReserve3;
    }

    public void setReserve3(String reserve3) {
        mReserve3 = reserve3;
    }

    public String getReserve4() {
        return mReserve4;
    }

    public void setReserve4(String reserve4) {
        mReserve4 = reserve4;
    }

    public String getReserve5() {
        return mReserve5;
    }

    public void setReserve5(String reserve5) {
        mReserve5 = reserve5;
    }

    /**
     * Builds the string with a StringBuffer under the label "UserparaIEntity", and a null field
     * prints as "null" inside quotes.
     */
    @Override
    public String toString() {
        return new StringBuffer().append("UserparaIEntity{").append("reserve1='").append(mReserve1).append('\'')
                .append(", reserve2='").append(mReserve2).append('\'').append(", reserve3='").append(mReserve3)
                .append('\'').append(", reserve4='").append(mReserve4).append('\'').append(", reserve5='")
                .append(mReserve5).append('\'').append('}').toString();
    }
}
