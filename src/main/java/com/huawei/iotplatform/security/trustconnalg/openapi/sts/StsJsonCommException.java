/*
 * Checked exception built from a message alone, with no cause.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.sts;

public class StsJsonCommException extends Exception {
  public StsJsonCommException(String message) {
    super(message);
  }
}
