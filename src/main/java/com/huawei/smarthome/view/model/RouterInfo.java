/*
 * A serializable holder for a speed, a device count and a device id. Its toString prints the id
 * only after passing it through a static fuzzyData method found by reflection.
 */
package com.huawei.smarthome.view.model;

import cafebabe.ClassResolver;

import java.io.Serializable;

/**
 * 路由信息
 */
public class RouterInfo implements Serializable {
    private final static long serialVersionUID = -6981999097738240507L;
    private int mSpeed;
    private int mDeviceNum;
    private String mDeviceId;

    public int getDeviceNum() {
        return mDeviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        mDeviceNum = deviceNum;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    @Override
    public String toString() {
        String fuzzyDeviceId;
        try {
            // The class comes from ClassResolver.resolve with fixed arguments. The method is
            // static, so invoke gets a null receiver, and its String result replaces mDeviceId in
            // the output.
            fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, mDeviceId);
        } catch (Throwable throwable) {
            // 反射调用失败时抛出被包装的原始异常
            Throwable cause = throwable.getCause();
            // Reflective invoke wraps the method's own exception, so the cause is rethrown when
            // there is one. Lookup failures without a cause are rethrown unchanged, which means
            // toString itself can throw.
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        return "RouterInfo{" + "mSpeed=" + mSpeed + ", mDeviceNum=" + mDeviceNum + ", mDeviceId='"
            + fuzzyDeviceId
            + '\'' + '}';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
