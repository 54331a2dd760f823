package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * updateKey 的 key
 */
public class UltraShortDistanceKeyEntity {
    /**
     * 产品 id
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * 密钥
     */
    @JSONField(name = "secret")
    private String mSecret;

    /**
     * 获取产品 id
     *
     * @return 产品 id
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        // JSON keys are "prodId" and "secret", not the Java property names. Both are null until
        // set.
        return mProductId;
    }

    /**
     * 设置产品 id
     *
     * @param productId 产品 id
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取密钥
     *
     * @return 密钥
     */
    @JSONField(name = "secret")
    public String getSecret() {
        // The secret is held as the given string and returned as is. This class neither copies nor
        // clears it.
        return mSecret;
    }

    /**
     * 设置密钥
     *
     * @param secret 密钥
     */
    @JSONField(name = "secret")
    public void setSecret(String secret) {
        mSecret = secret;
    }
}
