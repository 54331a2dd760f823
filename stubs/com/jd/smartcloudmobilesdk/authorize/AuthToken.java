/*
 * Stand-in for the smart-cloud SDK access token of a linked account.
 */
package com.jd.smartcloudmobilesdk.authorize;

public class AuthToken {
    public String accessToken;
    public String refreshToken;
    public String expiresIn;
    public String time;
    public String uid;
    public String userNick;
    public String avatar;
}
