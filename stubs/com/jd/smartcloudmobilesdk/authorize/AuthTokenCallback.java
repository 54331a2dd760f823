/*
 * Stand-in for the smart-cloud SDK token exchange callback.
 */
package com.jd.smartcloudmobilesdk.authorize;

public interface AuthTokenCallback {
    void onSuccess(AuthToken authToken);

    void onFailure(String message);
}
