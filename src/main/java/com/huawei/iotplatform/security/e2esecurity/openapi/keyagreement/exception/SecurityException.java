/*
 * Checked exception that carries an ErrorInfo instead of a message, and the ErrorInfo can be
 * replaced after construction. No message reaches Exception, so getMessage returns null.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

public class SecurityException extends Exception {
    private ErrorInfo mErrorInfo;

    public SecurityException(@NonNull ErrorInfo errorInfo) {
        mErrorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(@NonNull ErrorInfo errorInfo) {
        mErrorInfo = errorInfo;
    }
}
