/*
 * Checked exception that carries only a text message and adds no fields.
 */
package com.huawei.iotplatform.security.common.crypto.exception;

/**
 * OpenSslException
 */
public class OpenSslException extends Exception {
    public OpenSslException(String message) {
        super(message);
    }
}
