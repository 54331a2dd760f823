/*
 * Holds a coupon query reply: an info text, an integer result code, a version string and a list of
 * CouponInfoEntity. fastjson uses the camelCase keys info, resultCode, version and couponInfoList,
 * unlike the snake_case keys of the lottery responses. Each accessor is annotated with the same
 * key as its field.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;

import java.util.List;

/**
 * <p>说明：优惠券信息返回的实体</p>
 *
 */

public class CouponInfoQueryResponse {

    /**
     * 返回信息描述
     */
    @JSONField(name = "info")
    private String mInfo;

    /**
     * 返回结果码
     */
    @JSONField(name = "resultCode")
    private int mResultCode;

    /**
     * 返回的版本号
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 返回的信息
     */
    @JSONField(name = "couponInfoList")
    private List<CouponInfoEntity> mCouponInfoList;

    /**
     * 获取信息描述
     *
     * @return 信息描述
     */
    @JSONField(name = "info")
    public String getInfo() {
        return this.mInfo;
    }

    /**
     * 设置信息描述
     *
     * @param info 信息描述
     */
    @JSONField(name = "info")
    public void setInfo(String info) {
        this.mInfo = info;
    }

    /**
     * 获取结果码
     *
     * @return 结果码
     */
    @JSONField(name = "resultCode")
    public int getResultCode() {
        // An absent resultCode also yields 0, so a 0 here does not by itself show that the key was
        // sent.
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

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @JSONField(name = "version")
    public String getVersion() {
        // The version text is stored as received, and nothing here compares it.
        return this.mVersion;
    }

    /**
     * 设置版本号
     *
     * @param version 版本号
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * 获取信息
     *
     * @return 信息
     */
    @JSONField(name = "couponInfoList")
    public List<CouponInfoEntity> getCouponInfoList() {
        // Returns the stored list without copying it, or null when couponInfoList was absent.
        return this.mCouponInfoList;
    }

    /**
     * 设置信息
     *
     * @param couponInfoList 信息
     */
    @JSONField(name = "couponInfoList")
    public void setCouponInfoList(List<CouponInfoEntity> couponInfoList) {
        this.mCouponInfoList = couponInfoList;
    }

}
