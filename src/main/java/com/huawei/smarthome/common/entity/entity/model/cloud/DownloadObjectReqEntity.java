/*
 * Holds an object name and a device id, bound by fastjson to the keys objectName and devId. Its
 * toString does not print the raw device id: it resolves a class through ClassResolver, calls that
 * class's static fuzzyData(String) by reflection and prints the result instead. Any failure on
 * that path reaches the caller with its original type.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

public class DownloadObjectReqEntity {
    @JSONField(name = "objectName")
    private String mObjectName;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "objectName")
    public String getObjectName() {
        return mObjectName;
    }

    @JSONField(name = "objectName")
    public void setObjectName(String objectName) {
        this.mObjectName = objectName;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder("DownloadObjectReqEntity{").append("deviceId='");
            String fuzzyDeviceId;
            try {
                // 通过反射调用 fuzzyData 对设备 ID 做模糊处理
                Object[] args = {mDeviceId};
                fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective invoke wraps an error thrown inside fuzzyData in an exception whose
                // cause is the real error; unwrapping it here lets the caller see that error
                // instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return builder.append(fuzzyDeviceId).append('\'').append(", objectName='").append(mObjectName)
                .append('}').toString();
        } catch (Throwable throwable) {
            // rethrow throws the Throwable without wrapping, even a checked one, because the cast
            // to T is erased at run time; the declared return type only lets this line be written
            // as a throw.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
