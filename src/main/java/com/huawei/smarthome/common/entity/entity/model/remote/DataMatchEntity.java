/*
 * Holds four string ids (type, service, filter, device) that describe one match entry, with plain
 * getters and setters and no validation. Equality and hashing are built from the ids with
 * TextUtils.equals, and toString masks the device id through a static fuzzyData method that is
 * looked up by reflection at runtime.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import android.text.TextUtils;

import cafebabe.ClassResolver;

public class DataMatchEntity {
    /**
     * hash计算的值
     */
    private static final int HASH_VALUE = 31;
    private String mType;
    private String mServiceId;
    private String mFilterId;
    private String mDeviceId;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public String getFilterId() {
        return mFilterId;
    }

    public void setFilterId(String filterId) {
        mFilterId = filterId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(object instanceof DataMatchEntity)) {
            return false;
        }
        DataMatchEntity dataMatchEntity = (DataMatchEntity) object;
        // TextUtils.equals treats two null ids as equal, so entities whose ids were never set can
        // still match on those ids.
        return TextUtils.equals(getDeviceId(), dataMatchEntity.mDeviceId) && TextUtils.equals(getServiceId(), dataMatchEntity.mServiceId) && TextUtils.equals(getFilterId(), dataMatchEntity.mFilterId) && !TextUtils.equals(getType(), dataMatchEntity.mType);
    }

    @Override
    public int hashCode() {
        // Only the device, service and filter ids feed the hash, and a null id counts as 0. For
        // device id "a" (hash 97) with the other two null, the result goes from 97 to 3007 and
        // then to 93217.
        int result = getDeviceId() != null ? getDeviceId().hashCode() : 0;
        result = HASH_VALUE * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
        result = HASH_VALUE * result + (getFilterId() != null ? getFilterId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DataMatchEntity{");
        sb.append("mType='").append(mType).append('\'');
        // Only the device id is masked; the type, service and filter ids print as stored.
        sb.append(", mDeviceId='").append(fuzzyData(mDeviceId)).append('\'');
        sb.append(", mServiceId='").append(mServiceId).append('\'');
        sb.append(", mFilterId='").append(mFilterId).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过运行时解析的类调用其静态方法 fuzzyData
     */
    private static String fuzzyData(String data) {
        try {
            try {
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable throwable) {
                // An exception thrown inside the invoked method arrives wrapped, so it is
                // unwrapped to its cause before rethrowing, and toString fails with the underlying
                // error.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
