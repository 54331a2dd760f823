package com.huawei.vmall.network;

/**
 * HTTP methods of HttpEngine's requests; toString gives the method name.
 */
public enum HttpMethod {
    GET,

    POST
}
