/*
 * Checked exception that carries only a text message, passed to Exception.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

public class NetworkException extends Exception
{
    public NetworkException(String err)
    {
        super(err);
    }
}
