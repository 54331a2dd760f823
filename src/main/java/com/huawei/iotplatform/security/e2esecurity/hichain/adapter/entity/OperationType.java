package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

/**
 * What an operation with a peer does.
 */
public enum OperationType {
    BIND,
    GET_SESSION_KEY,
    AUTHENTICATE,
    CLONE_HILINK_ID
}
