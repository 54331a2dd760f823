/*
 * Bundles the identifiers and payload of a device property change request: user, home, gateway,
 * device, service and product ids, a cookie, a uuid, a retry count, a device type, a peer id and a
 * map of property values. Unlike the service type entities, it has no parseJsonData. Its fastjson
 * @JSONField annotations rename only the map and the product id; the other properties keep their
 * bean names. toString runs four of the ids through fuzzyData, which loads a class through
 * ClassResolver and calls its static fuzzyData method by reflection.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 修改设备属性
 *
 */
public class ModifyDevicePropertyEntity {
    private String mUserId;
    private String mHomeId;
    private String mGatewayId;
    private int mCookie;
    private String mUuid;
    private String mDeviceId;
    private String mServiceId;
    /**
     * The name attribute fixes the JSON key as "map", and the accessors below repeat it.
     */
    @JSONField(name = "map")
    private Map<String, ?> mMap;
    /**
     * Serialized under the short key "proId" rather than "productId".
     */
    @JSONField(name = "proId")
    private String mProductId;
    private int mRetryCount;
    private String mDeviceType;
    private String mPeerId;

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    public int getCookie() {
        return mCookie;
    }

    public void setCookie(int cookie) {
        mCookie = cookie;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "map")
    public Map<String, ?> getMap() {
        return mMap;
    }

    @JSONField(name = "map")
    public void setMap(Map<String, ?> map) {
        mMap = map;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getPeerId() {
        return mPeerId;
    }

    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    @Override
    public String toString() {
        // mUserId, mGatewayId, mUuid and mDeviceId go through fuzzyData, while mHomeId, mServiceId
        // and mProductId are printed as they are. mCookie, mMap, mDeviceType and mPeerId are left
        // out. Any failure inside fuzzyData propagates out of toString.
        return "ModifyDevicePropertyEntity{" + "mUserId=" + fuzzyData(mUserId)
                + ", mHomeId=" + mHomeId + ", mGatewayId='" + fuzzyData(mGatewayId)
                + ", mUuid=" + fuzzyData(mUuid)
                + ", mDeviceId=" + fuzzyData(mDeviceId) + ", mServiceId=" + mServiceId
                + ", mProductId=" + mProductId + ", mRetryCount=" + mRetryCount + '}';
    }

    /**
     * 通过反射调用 fuzzyData 处理敏感字段
     */
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // Resolves a class from ClassResolver with fixed arguments, looks up its public
            // fuzzyData(String) method and invokes it with a null receiver, so the method must be
            // static. The result is cast to String.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an error thrown by the target method, so the cause is unwrapped and
            // thrown when present; otherwise the caught throwable itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
