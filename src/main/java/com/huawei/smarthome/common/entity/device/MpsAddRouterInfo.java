/*
 * Carries a router's name, ssid, WAN connection flag and status text as a plain mutable holder.
 * The strings start empty and the flag false, so getters return null only if a setter stored null.
 * toString passes the name and ssid through a helper reached by reflection, and errors there
 * propagate out of toString.
 */
package com.huawei.smarthome.common.entity.device;

import cafebabe.ClassResolver;

/**
 * 添加路由器所需要的参数
 *
 */
public class MpsAddRouterInfo {
    private String mRouterName = "";

    private String mRouterSsid = "";

    private boolean mIsConnectWan = false;

    private String mRouterStatus = "";

    public String getRouterStatus() {
        return mRouterStatus;
    }

    public void setRouterStatus(String routerStatus) {
        this.mRouterStatus = routerStatus;
    }

    public boolean isConnectWan() {
        return mIsConnectWan;
    }

    public void setIsConnectWan(boolean isConnectWan) {
        this.mIsConnectWan = isConnectWan;
    }

    public String getRouterSsid() {
        return mRouterSsid;
    }

    public void setRouterSsid(String routerSsid) {
        this.mRouterSsid = routerSsid;
    }

    public String getRouterName() {
        return mRouterName;
    }

    public void setRouterName(String routerName) {
        this.mRouterName = routerName;
    }

    @Override
    public String toString() {
        // Name and ssid go through fuzzyData; the WAN flag and status are printed raw, with the
        // flag quoted like a string.
        return "MpsAddRouterInfo{" + "mRouterName='" + fuzzyData(mRouterName) + '\'' + ", mRouterSsid='"
                + fuzzyData(mRouterSsid) + '\'' + ", mIsConnectWan='" + mIsConnectWan + '\''
                + ", mRouterStatus='" + mRouterStatus + '\'' + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常原样抛出
     *
     * @param value 待脱敏数据
     * @return 脱敏后的数据
     */
    private static String fuzzyData(String value) {
        try {
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // The helper class is resolved and the method looked up on every call, then invoked
            // statically with value as its single argument.
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, new Object[] {value});
        } catch (Throwable e) {
            // An exception raised inside the helper is unwrapped from reflection's wrapper and
            // rethrown unchecked; a lookup failure with no cause is rethrown itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * 不声明受检异常地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
