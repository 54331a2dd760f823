/*
 * Value object holding a numeric status code, an optional message and a success flag. The flag is
 * set separately through setSuccessFlag and stays false until then.
 */
package com.huawei.hwidauth.api;

public final class Status implements Result {

    /**
     * Defaults to false, so success must be marked explicitly.
     */
    private boolean success;
    private int statusCode;
    private String statusMessage;

    @Override
    public final Status getStatus() {
        return null;
    }

    public Status(int statusCode) {
    }

    /**
     * Stores the code and message but leaves the success flag untouched.
     */
    public Status(int result, String statusMessage) {
        this.statusCode = result;
        this.statusMessage = statusMessage;
    }

    public final void setSuccessFlag(boolean success) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }


    public final String getStatusMessage() {
        return this.statusMessage;
    }
}
