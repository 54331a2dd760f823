package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 认证码实体
 *
 */
public class CoapIdentifyCodeEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1195521761330285732L;

    /**
     * 手机认证码
     */
    @JSONField(name = "code")
    private String mCode = "";

    /**
     * 设备标识
     */
    @JSONField(name = "devId")
    private String mDeviceId = "";

    /**
     * 预共享密钥
     */
    @JSONField(name = "psk")
    private String mPsk = "";

    /**
     * 云端url
     */
    @JSONField(name = "cloudUrl")
    private String mCloudUrl = "";

    /**
     * 目的ip
     */
    @JSONField(name = "destIp")
    private String mDestIp = "";

    /**
     * All five fields start as empty strings. The setters accept null and overwrite that default,
     * so the getters may return null.
     */
    public CoapIdentifyCodeEntity() {
    }

    /**
     * 获取 目的ip
     *
     * @return 返回目的ip
     */
    @JSONField(name = "destIp")
    public String getDestIp() {
        // Filled from the "destIp" key. Stays an empty string if the response does not carry it.
        return mDestIp;
    }

    /**
     * 设置 目的ip地址
     *
     * @param destIp 目的ip地址
     */
    @JSONField(name = "destIp")
    public void setDestIp(String destIp) {
        this.mDestIp = destIp;
    }

    /**
     * 获取 手机认证码
     *
     * @return 手机认证码
     */
    @JSONField(name = "code")
    public String getCode() {
        return this.mCode;
    }

    /**
     * 设置 手机认证码
     *
     * @param code 手机认证码
     */
    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    /**
     * 获取 设备标识
     *
     * @return 设备标识
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    /**
     * 设置 设备标识
     *
     * @param deviceId 设备标识
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获取 预共享密钥
     *
     * @return 预共享密钥
     */
    @JSONField(name = "psk")
    public String getPsk() {
        // The pre-shared key is an ordinary annotated field. Serializing this object with fastjson
        // writes it out along with code, devId, cloudUrl and destIp.
        return this.mPsk;
    }

    /**
     * 设置 预共享密钥
     *
     * @param psk 预共享密钥
     */
    @JSONField(name = "psk")
    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    /**
     * 获取 云端url
     *
     * @return 云端url
     */
    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return this.mCloudUrl;
    }

    /**
     * 设置 云端url
     *
     * @param cloudUrl 云端url
     */
    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }
}
