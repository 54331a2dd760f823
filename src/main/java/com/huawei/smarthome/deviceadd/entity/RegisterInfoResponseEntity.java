/*
 * A provisioning result that fastjson binds to the JSON keys errcode, lastStep and lastErr. The
 * annotations on both fields and accessors keep those key names fixed whatever the Java names are.
 * Because the fields start at their defaults, a key absent from parsed JSON leaves the error code
 * at -1 and the step and error at 0.
 */
package com.huawei.smarthome.deviceadd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 配网信息返回实体
 */
public class RegisterInfoResponseEntity {
    /**
     * Starting the error code at -1 keeps a response with no errcode key distinct from one that
     * explicitly carries 0.
     */
    private static final int DEFAULT_ERROR_CODE = -1;

    private static final int DEFAULT_LAST_STEP = 0;

    private static final int DEFAULT_LAST_ERROR = 0;

    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private int mErrorCode = DEFAULT_ERROR_CODE;

    /**
     * 最后一个步骤
     */
    @JSONField(name = "lastStep")
    private int mLastStep = DEFAULT_LAST_STEP;

    /**
     * 最后一个错误
     */
    @JSONField(name = "lastErr")
    private int mLastError = DEFAULT_LAST_ERROR;

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * 获取最后一个步骤
     *
     * @return 最后一个步骤
     */
    @JSONField(name = "lastStep")
    public int getLastStep() {
        return mLastStep;
    }

    /**
     * 设置最后一个步骤
     *
     * @param lastStep 最后一个步骤
     */
    @JSONField(name = "lastStep")
    public void setLastStep(int lastStep) {
        mLastStep = lastStep;
    }

    /**
     * 获取最后一个错误
     *
     * @return 最后一个错误
     */
    @JSONField(name = "lastErr")
    public int getLastError() {
        return mLastError;
    }

    /**
     * 设置最后一个错误
     *
     * @param lastError 最后一个错误
     */
    @JSONField(name = "lastErr")
    public void setLastError(int lastError) {
        mLastError = lastError;
    }

    /**
     * The labels in this text are mErrCode and mLastErr, not the JSON keys or the field names, so
     * logs must be searched by these labels.
     */
    @NonNull
    @Override
    public String toString() {
        return "RegisterInfoResponseEntity{"
                + "mErrCode=" + mErrorCode
                + ", mLastStep=" + mLastStep
                + ", mLastErr=" + mLastError
                + '}';
    }
}
