/*
 * Master-key kinds whose codes 0 to 2 WhiteBox passes as the type to the native encrypt and
 * decrypt calls.
 */
package com.huawei.iotplatform.security.whitebox.openapi;

/**
 * White Box Type Enum
 *
 */
public enum TypeEnum {
  TYPE_HOST_MASTER_KEY(0),
  TYPE_MEMBER_MASTER_KEY(1),
  TYPE_LOCAL_MASTER_KEY(2);

  private int mCode;

  TypeEnum(int code) {
    mCode = code;
  }

  public final int getCode() {
    return mCode;
  }
}
