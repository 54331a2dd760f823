/*
 * Checked exception that carries an integer return code alongside its message, which callers read
 * through getReturnCode.
 */
package com.huawei.iotplatform.security.pin.openapi.exception;

public class NegotiateException extends Exception {
    private int mReturnCode;

    public NegotiateException(int returnCode, String message) {
        super(message);
        mReturnCode = returnCode;
    }

    public int getReturnCode() {
        return mReturnCode;
    }
}
