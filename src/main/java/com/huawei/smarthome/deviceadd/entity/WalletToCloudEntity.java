/*
 * Holds a wallet pass's id, status and lock id as plain strings. Each is null until set, and none
 * is validated.
 */
package com.huawei.smarthome.deviceadd.entity;

/**
 * 钱包同步到云端的信息
 */
public class WalletToCloudEntity {
    private String mPassId;

    private String mStatus;

    private String mLockId;

    public String getLockId() {
        return mLockId;
    }

    public void setLockId(String lockId) {
        this.mLockId = lockId;
    }

    public String getPassId() {
        return mPassId;
    }

    public void setPassId(String passId) {
        this.mPassId = passId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }
}
