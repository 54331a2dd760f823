/*
 * Stand-in for the payment security report answer of the device module.
 */
package com.alipay.security.mobile.module.http.model;

public class c {
    public boolean success;
    public String resultCode;
}
