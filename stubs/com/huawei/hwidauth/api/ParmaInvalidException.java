/*
 * Stand-in for the light account kit exception for invalid sign-in parameters.
 */
package com.huawei.hwidauth.api;

public class ParmaInvalidException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParmaInvalidException(String message) {
        super(message);
    }
}
