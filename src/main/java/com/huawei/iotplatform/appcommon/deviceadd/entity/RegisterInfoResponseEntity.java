/*
 * Holds a registration response as three integers, an error code, the last error and the last
 * step, bound by fastjson to the keys errcode, lastErr and lastStep.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterInfoResponseEntity {

    /**
     * The error code starts at -1 so that a response with no errcode key is not taken as 0.
     */
    private static final int DEFAULT_ERROR_CODE = -1;

    /**
     * Last error and last step start at 0, which is also the value an absent key would leave.
     */
    private static final int DEFAULT_LAST_ERROR = 0;

    private static final int DEFAULT_LAST_STEP = 0;

    /**
     * The key here must match the key on getErrorCode and setErrorCode.
     */
    @JSONField(name = "errcode")
    private int mErrorCode = DEFAULT_ERROR_CODE;

    @JSONField(name = "lastErr")
    private int mLastError = DEFAULT_LAST_ERROR;

    @JSONField(name = "lastStep")
    private int mLastStep = DEFAULT_LAST_STEP;

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return this.mErrorCode;
    }

    @JSONField(name = "lastErr")
    public int getLastError() {
        return this.mLastError;
    }

    @JSONField(name = "lastStep")
    public int getLastStep() {
        return this.mLastStep;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "lastErr")
    public void setLastError(int lastError) {
        this.mLastError = lastError;
    }

    @JSONField(name = "lastStep")
    public void setLastStep(int lastStep) {
        this.mLastStep = lastStep;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use the m-prefixed field names, not the JSON keys.
        sb.append("RegisterInfoResponseEntity{mErrCode=");
        sb.append(this.mErrorCode);
        sb.append(", mLastStep=");
        sb.append(this.mLastStep);
        sb.append(", mLastErr=");
        sb.append(this.mLastError);
        sb.append('}');
        return sb.toString();
    }
}
