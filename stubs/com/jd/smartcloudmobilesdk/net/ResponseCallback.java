/*
 * Stand-in for the smart-cloud SDK response callback of a request: told when it starts, its
 * answer or failure, and when it ends.
 */
package com.jd.smartcloudmobilesdk.net;

public abstract class ResponseCallback {
    public void onStart() {
    }

    public abstract void onSuccess(String response);

    public abstract void onFailure(String message);

    public void onFinish() {
    }
}
