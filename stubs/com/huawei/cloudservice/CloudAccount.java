/*
 * Stand-in for the cloud-account SDK's signed-in account: the fields the app reads.
 */
package com.huawei.cloudservice;

public class CloudAccount {
    private final String accountName;
    private final String userId;
    private final String serviceToken;
    private final int siteId;
    private final String deviceType;

    public CloudAccount(String accountName, String userId, String serviceToken, int siteId, String deviceType) {
        this.accountName = accountName;
        this.userId = userId;
        this.serviceToken = serviceToken;
        this.siteId = siteId;
        this.deviceType = deviceType;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserId() {
        return userId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
