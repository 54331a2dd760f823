package com.huawei.iotplatform.security.whitebox.e;

import android.content.Context;

import androidx.annotation.NonNull;

// Class, package and method names are bound to the native library "securityi".
public class I {
  private I() {}

  /**
   * The native methods below throw UnsatisfiedLinkError until this load has run.
   */
  public static void init(@NonNull Context context) {
    System.loadLibrary("securityi");
  }

  public static native byte[] b(int type, byte[] input, byte[] key);

  public static native byte[] db(byte[] input);

  public static native byte[] e(int type, byte[] input, byte[] key);

  public static native byte[] f();

  public static native byte[] ra(byte[] input);
}
