/*
 * Holds a network-configuration result, an IP address and a broadcast flag, which fastjson maps to
 * the keys ipAddress and broadcastEnable through annotations on the fields and accessors. toString
 * resolves a class through ClassResolver and reflectively calls its static fuzzyHalfData method on
 * the address. The returned string carries that method's output instead of the raw field.
 */
package com.huawei.smarthome.deviceadd.logic;

import androidx.annotation.NonNull;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 配网结果
 */
public class NetworkConfigResult {
    /**
     * ip 地址
     */
    @JSONField(name = "ipAddress")
    private String mIpAddress;

    /**
     * 是否需要广播
     */
    @JSONField(name = "broadcastEnable")
    private boolean mIsBroadcastEnable;

    /**
     * 默认配网结果构造函数
     */
    public NetworkConfigResult() {
        // Defaults to an empty address with broadcast disabled.
        this("", false);
    }

    /**
     * 配网结果构造函数
     *
     * @param ipAddress         ip 地址
     * @param isBroadcastEnable 是否需要广播
     */
    public NetworkConfigResult(String ipAddress, boolean isBroadcastEnable) {
        mIpAddress = ipAddress;
        mIsBroadcastEnable = isBroadcastEnable;
    }

    /**
     * 获取 ip 地址
     *
     * @return ip 地址
     */
    @JSONField(name = "ipAddress")
    public String getIpAddress() {
        return mIpAddress;
    }

    /**
     * 设置 ip 地址
     *
     * @param ipAddress ip 地址
     */
    @JSONField(name = "ipAddress")
    public void setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
    }

    /**
     * 设置是否需要广播
     *
     * @param broadcastEnable 是否需要广播
     */
    @JSONField(name = "broadcastEnable")
    public void setIsBroadcastEnable(boolean broadcastEnable) {
        mIsBroadcastEnable = broadcastEnable;
    }

    /**
     * 获取是否需要广播
     *
     * @return boolean
     */
    @JSONField(name = "broadcastEnable")
    public boolean isBroadcastEnable() {
        return mIsBroadcastEnable;
    }

    @Override
    public @NonNull String toString() {
        try {
            String fuzzyIpAddress;
            // Method.invoke wraps anything the target throws in InvocationTargetException;
            // rethrowing the cause surfaces the real failure, while reflection errors that have no
            // cause are rethrown unchanged.
            try {
                // 通过反射调用 fuzzyHalfData 对 ip 地址做模糊处理
                Object[] args = {mIpAddress};
                fuzzyIpAddress = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            return "NetworkConfigResult {"
                    + "mIpAddress = '" + fuzzyIpAddress + '\''
                    + ", mIsBroadcastEnable = '" + mIsBroadcastEnable + '\'' + '}';
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves toString unchecked through
            // sneakyThrow, so a failing masking call propagates instead of yielding a string.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
