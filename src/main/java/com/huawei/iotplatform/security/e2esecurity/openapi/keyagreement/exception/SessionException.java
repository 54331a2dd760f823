/*
 * Checked exception that pairs a message with an int error code. The one-argument constructor uses
 * the code of ErrorInfo.FAILED.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

public class SessionException extends Exception {

    private int mErrorCode;

    public SessionException(String err, int errorCode) {
        super(err);
        mErrorCode = errorCode;
    }

    public SessionException(String err) {
        this(err, ErrorInfo.FAILED.getErrorCode());
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
