package com.huawei.iotplatform.appcommon.base.net;

/**
 * HTTP request methods. The constant's name is the method text sent in the request line.
 */
public enum Method {
    GET,
    POST,
    PUT,
    DELETE
}
