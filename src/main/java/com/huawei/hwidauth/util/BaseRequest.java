/*
 * Abstract request base whose getValue yields null unless a subclass overrides it.
 */
package com.huawei.hwidauth.util;

public abstract class BaseRequest {

    protected String getValue() {
        return null;
    }
}
