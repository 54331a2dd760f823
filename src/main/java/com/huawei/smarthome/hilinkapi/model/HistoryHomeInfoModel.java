/*
 * Plain mutable holder for a device name, an integer config value, an integer request method and a
 * boolean flag, each read and written through a matching getter and setter with no checks.
 */
package com.huawei.smarthome.hilinkapi.model;

public class HistoryHomeInfoModel
{
    private String deviceName;
    private int configValue;
    private int requestMethod;
    /**
     * Starts false, so getIsGudied reports false until setIsGudied(true) runs.
     */
    private boolean isGudied = false;

    public String getDeviceName() {
        return deviceName;
    }

    public int getConfigValue() {
        return configValue;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setConfigValue(int configValue) {
        this.configValue = configValue;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public boolean getIsGudied() {
        return isGudied;
    }

    public void setIsGudied(boolean isGudied) {
        this.isGudied = isGudied;
    }
}
