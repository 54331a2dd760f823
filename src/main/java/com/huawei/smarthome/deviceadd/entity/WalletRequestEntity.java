/*
 * A plain holder for three wallet request strings: pass type identifier, serial number and query
 * type. Each is null until set and is stored as given.
 */
package com.huawei.smarthome.deviceadd.entity;

/**
 * 钱包请求信息
 */
public class WalletRequestEntity {
    /**
     * 字符串内存长度
     */
    private static final int STRING_BUFFER_LEN = 1024;

    private String mPassTypeIdentifier;

    private String mSerialNumber;

    /**
     * The query type is a free-form string; this class enforces no set of allowed values.
     */
    private String mQueryType;

    public String getPassTypeIdentifier() {
        return mPassTypeIdentifier;
    }

    public void setPassTypeIdentifier(String passTypeIdentifier) {
        this.mPassTypeIdentifier = passTypeIdentifier;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }

    public String getQueryType() {
        return mQueryType;
    }

    public void setQueryType(String queryType) {
        this.mQueryType = queryType;
    }
}
