/*
 * Holds the reply to a coupon binding call: an info text and an integer result code. fastjson maps
 * them to the camelCase keys info and resultCode.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>说明：优惠券绑定响应的实体数据</p>
 *
 */

public class CouponBoundResponse {

    /**
     * 信息
     */
    @JSONField(name = "info")
    private String mInformation;

    /**
     * 结果码
     */
    @JSONField(name = "resultCode")
    private int mResultCode;

    /**
     * 获取信息
     *
     * @return 信息
     */
    @JSONField(name = "info")
    public String getInformation() {
        return this.mInformation;
    }

    /**
     * 设置信息
     *
     * @param information 信息
     */
    @JSONField(name = "info")
    public void setInformation(String information) {
        this.mInformation = information;
    }

    /**
     * 获取结果码
     *
     * @return 结果码
     */
    @JSONField(name = "resultCode")
    public int getResultCode() {
        // This is an int, unlike the String result codes of the lottery responses, and it is 0
        // when the key is missing.
        return this.mResultCode;
    }

    /**
     * 设置结果码
     *
     * @param resultCode 结果码
     */
    @JSONField(name = "resultCode")
    public void setResultCode(int resultCode) {
        this.mResultCode = resultCode;
    }

}
