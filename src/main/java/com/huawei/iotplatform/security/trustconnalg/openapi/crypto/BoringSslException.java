/*
 * Checked exception that carries only a message, with no error code.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.crypto;

/**
 * Exceptions of BoringSsl
 *
 */
public class BoringSslException extends Exception {
  public BoringSslException(String message) {
    super(message);
  }
}
