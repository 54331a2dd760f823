/*
 * Stand-in for the device authentication service operation kinds.
 */
package com.huawei.security.deviceauth;

public enum OperationCode {
    BIND, AUTHENTICATE, AUTH_KEY_AGREEMENT, CLONE, UNBIND
}
