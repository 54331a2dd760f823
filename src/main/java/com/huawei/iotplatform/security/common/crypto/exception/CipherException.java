/*
 * Checked exception that carries only a text message and adds no fields.
 */
package com.huawei.iotplatform.security.common.crypto.exception;

/**
 * Cipher Exception
 */
public class CipherException extends Exception {
    public CipherException(String message) {
        super(message);
    }
}
