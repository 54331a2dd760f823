package com.huawei.iotplatform.security.e2esecurity.cloudapi.exception;

import androidx.annotation.NonNull;

/**
 * Business Exception
 */
public class BusinessException extends Exception {
    /**
     * Both fields are set once, in the constructor. A null enum leaves both as "", so toString
     * gives ", ".
     */
    private String mErrorCode;

    private String mDescription;

    /**
     * public constructor
     *
     * @param errorEnum the error code and description
     */
    public BusinessException(@NonNull ErrorEnum errorEnum) {
        if (errorEnum == null) {
            mErrorCode = "";
            mDescription = "";
        } else {
            mErrorCode = errorEnum.getErrorCode();
            mDescription = errorEnum.getErrorDescription();
        }
    }

    /**
     * Get the Error code
     *
     * @return error code
     */
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Get error description
     *
     * @return error description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * override to string method
     *
     * @return error
     */
    @Override
    public String toString() {
        // For example, NETWORK_ERROR gives "CLOUD.005, network problem". No message is passed to
        // Exception, so getMessage() returns null.
        return mErrorCode + ", " + mDescription;
    }
}
