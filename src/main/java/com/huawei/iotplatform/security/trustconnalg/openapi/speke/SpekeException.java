/*
 * Checked exception that pairs a message with an ErrorEnum value, so a catcher can read both the
 * failure's PIN identifier and its default text.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.speke;

import com.huawei.iotplatform.security.trustconnalg.internal.pin.errorcode.ErrorEnum;

/**
 * Exception handler for speke protocol.
 *
 */
public class SpekeException extends Exception {
  private ErrorEnum mErrorCode;

  public SpekeException(ErrorEnum errorCode, String message) {
    super(message);
    this.mErrorCode = errorCode;
  }

  public ErrorEnum getErrorCode() {
    return mErrorCode;
  }
}
