/*
 * Holds the parent device serial of an air detector cube, read from the "devID" key. toString
 * passes the serial through a fuzzyData helper that is located by reflection, and prints the
 * helper's result instead of the stored value.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import cafebabe.ClassResolver;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 魔方空气监测器，父设备 sn
 */
public class AirDetectorCubeEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 4860874096967303860L;

    private static final String DEVICE_ID = "devID";

    private String mCubeDeviceSn;

    public String getCubeDeviceSn() {
        return mCubeDeviceSn;
    }

    public void setCubeDeviceSn(String cubeDeviceSn) {
        mCubeDeviceSn = cubeDeviceSn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object != null) {
            mCubeDeviceSn = object.optString(DEVICE_ID, mCubeDeviceSn);
        }
        return this;
    }

    @Override
    public String toString() {
        String fuzzyCubeDeviceSn;
        try {
            // the masking helper class is resolved at runtime and its static fuzzyData(String) is invoked
            fuzzyCubeDeviceSn = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mCubeDeviceSn});
        } catch (Throwable e) {
            // Reflection wraps failures of the invoked method in InvocationTargetException.
            // Unwrapping with getCause rethrows the helper's own exception, and any other failure
            // is rethrown as is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "AirDetectorCubeEntity{"
            + "cubeDevSn=" + fuzzyCubeDeviceSn
            + '\'' + '}';
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any checked throwable passes through
        // unchanged without a throws clause. The declared RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
