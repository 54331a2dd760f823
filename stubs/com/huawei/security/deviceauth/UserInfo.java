/*
 * Stand-in for the device authentication service user: an identity of a service.
 */
package com.huawei.security.deviceauth;

public class UserInfo {
    private byte[] authId;
    private int userType;
    private String serviceType;

    public void setAuthId(byte[] authId) {
        this.authId = authId == null ? null : authId.clone();
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
