/*
 * Checked exception that holds only a message, with no code or cause.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.crypto;

/**
 * 本类提供了加解密类的异常
 *
 */
public class CipherException extends Exception {
  public CipherException(String message) {
    super(message);
  }
}
