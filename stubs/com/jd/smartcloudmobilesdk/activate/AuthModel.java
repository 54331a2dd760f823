/*
 * Stand-in for the smart-cloud SDK device access token.
 */
package com.jd.smartcloudmobilesdk.activate;

public class AuthModel {
    public String access_token;
    public String refresh_token;
    public String token_type;
    public long expire_in;
}
