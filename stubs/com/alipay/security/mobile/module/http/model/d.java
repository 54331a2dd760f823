/*
 * Stand-in for the payment security report request of the device module.
 */
package com.alipay.security.mobile.module.http.model;

public class d {
    public String os;
    public String bizType;
    public String data;
}
