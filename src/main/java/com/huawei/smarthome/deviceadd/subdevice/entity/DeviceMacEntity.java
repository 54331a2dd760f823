/*
 * Holds a gateway MAC address read from the JSON key scandevicemac, as a service-type entity.
 * parseJsonData updates the field in place and returns the same instance; it keeps the earlier
 * value when the object is null or the key is absent. toString prints the address only after
 * passing it through a helper's fuzzyData method, which it looks up by reflection, and it rethrows
 * any failure unchecked.
 */
package com.huawei.smarthome.deviceadd.subdevice.entity;

import cafebabe.ClassResolver;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 网关Mac地址数据解析类
 *
 */
public class DeviceMacEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6280934464048337783L;

    private String mScanDeviceMac; // 网关Mac地址

    public String getScanDeviceMac() {
        return mScanDeviceMac;
    }

    public void setScanDeviceMac(String scanDeviceMac) {
        mScanDeviceMac = scanDeviceMac;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString falls back to the current value, so parsing {} after an earlier parse
            // leaves the previous MAC unchanged.
            mScanDeviceMac = jsonObject.optString("scandevicemac", mScanDeviceMac);
        }
        return this;
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder("DeviceMacEntity{").append(",scandevicemac=");
            String fuzzyMac;
            try {
                // the masking helper class is resolved at runtime and invoked reflectively
                Class<?> helperClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
                fuzzyMac = (String) helperClass.getMethod("fuzzyData", String.class)
                        .invoke(null, new Object[] {mScanDeviceMac});
            } catch (Throwable e) {
                // A reflective call wraps the helper's own exception in an
                // InvocationTargetException, and unwrapping the cause rethrows the original error
                // instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return builder.append(fuzzyMac).append('}').toString();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape toString, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is, and the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
