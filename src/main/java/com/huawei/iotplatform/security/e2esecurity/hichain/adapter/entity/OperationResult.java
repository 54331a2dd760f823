package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

/**
 * The outcome of an operation with a peer.
 */
public class OperationResult {
    private final ErrorInfo errorInfo;

    public OperationResult(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo == null ? ErrorInfo.FAILED : errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public int getErrorCode() {
        return errorInfo.getErrorCode();
    }

    public boolean isSuccess() {
        return errorInfo == ErrorInfo.SUCCESS;
    }
}
