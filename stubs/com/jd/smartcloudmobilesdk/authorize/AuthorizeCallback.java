/*
 * Stand-in for the smart-cloud SDK account authorisation callback: the authorisation code and the
 * state sent with the request (null code when refused).
 */
package com.jd.smartcloudmobilesdk.authorize;

public interface AuthorizeCallback {
    void onResponse(String authorizationCode, String state);
}
