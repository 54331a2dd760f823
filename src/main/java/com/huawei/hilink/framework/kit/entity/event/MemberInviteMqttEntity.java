package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 接收邀请消息实体entity
 *
 */
public class MemberInviteMqttEntity implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7783260028077724916L;

    /**
     * accountName String
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * nickName String
     */
    @JSONField(name = "nickName")
    private String mNickName;

    /**
     * shareCode String
     */
    @JSONField(name = "shareCode")
    private String mShareCode;

    /**
     * devices List
     */
    @JSONField(name = "devices")
    private List<Devices> mDevices;

    /**
     * memberId String
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * 获取昵称
     *
     * @return String nickname
     */
    public String getNickName() {
        // The bean names here match the JSON keys, so the unannotated accessors line up with the
        // annotated fields. Renaming only one side splits the key.
        return mNickName;
    }

    /**
     * 设置昵称
     *
     * @param nickName nickName
     */
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    /**
     * 获取分享码
     *
     * @return String ShareCode
     */
    public String getShareCode() {
        return mShareCode;
    }

    /**
     * 设置分享码
     *
     * @param shareCode shareCode
     */
    public void setShareCode(String shareCode) {
        mShareCode = shareCode;
    }

    /**
     * 获取accountName
     *
     * @return String accountName
     */
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * 设置accountName
     *
     * @param accountName accountName
     */
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * 获取memberId
     *
     * @return String memberId
     */
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置memberid
     *
     * @param memberId memberid
     */
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 获取设备信息
     *
     * @return List<Devices> 设备列表
     */
    public List<Devices> getDevices() {
        // Returns the stored list itself. It is null when "devices" was absent, and empty when the
        // message sent an empty array.
        return mDevices;
    }

    /**
     * 设置设备列表
     *
     * @param devices 设备列表
     */
    public void setDevices(List<Devices> devices) {
        mDevices = devices;
    }

    /**
     * Devices信息
     *
     */
    public static class Devices implements Serializable {
        /**
         * 序列化Id
         */
        private static final long serialVersionUID = -4149884180948169480L;

        /**
         * devName String
         */
        @JSONField(name = "devName")
        private String mDeviceName;

        /**
         * devId String
         */
        @JSONField(name = "devId")
        private String mDeviceId;

        /**
         * prodId String
         */
        @JSONField(name = "prodId")
        private String mProductId;

        /**
         * 获取设备备注名称
         *
         * @return String 设备备注名称
         */
        @JSONField(name = "devName")
        public String getDeviceName() {
            // Devices is static so the parser can build it without an outer instance. Its Java
            // names differ from the short keys devName, devId and prodId. The annotations on both
            // field and accessor keep those keys fixed.
            return mDeviceName;
        }

        /**
         * 设置设备备注名称
         *
         * @param deviceName 设备备注名称
         */
        @JSONField(name = "devName")
        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        /**
         * 获取设备id
         *
         * @return String 设备id
         */
        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        /**
         * 设置设备id
         *
         * @param deviceId deviceId
         */
        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        /**
         * 获取产品Id
         *
         * @return String 产品Id
         */
        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        /**
         * 设置产品Id
         *
         * @param productId productId
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            mProductId = productId;
        }
    }
}
