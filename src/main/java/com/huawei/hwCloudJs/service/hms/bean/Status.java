/*
 * Holds the result of a call as a numeric state code, an optional message and a success flag. The
 * flag starts false, and only setSuccessFlag changes it, since neither constructor sets it.
 */
package com.huawei.hwCloudJs.service.hms.bean;

import com.huawei.hwCloudJs.api.Result;
import com.huawei.hwCloudJs.support.enables.NoProguard;

@NoProguard
public final class Status implements Result {
    private int stateCode;
    private String stateMessage;
    private boolean isSuccess;

    public Status(int stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * The single-argument constructor leaves stateMessage null, so getStateMessage returns null
     * for statuses built from a code alone.
     */
    public Status(int stateCode, String stateMessage) {
        this.stateCode = stateCode;
        this.stateMessage = stateMessage;
    }

    public final int getStateCode() {
        return this.stateCode;
    }

    public final String getStateMessage() {
        return this.stateMessage;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setSuccessFlag(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final Status getStatus() {
        return null;
    }
}
