package com.huawei.iotplatform.security.whitebox.openapi;

import android.content.Context;

import com.huawei.iotplatform.security.whitebox.e.I;

/**
 * The API of white box
 *
 */
public class WhiteBox {
  private WhiteBox() {}

  /**
   * WhiteBox Init whitebox before fetch key and encrypt&decrypt
   *
   * @param context context
   */
  public static void init(Context context) {
    I.init(context);
  }

  /**
   * Get key from the native library
   *
   * @return key byte array
   */
  public static byte[] getKo() {
    return I.ra(I.f());
  }

  /**
   * Get Whitebox encrypt
   *
   * @param typeEnum Type of master key
   * @param input input byte array
   * @param keyInfo key information
   * @return encrypted byte array
   */
  public static byte[] whiteBoxEncrypt(TypeEnum typeEnum, byte[] input, byte[] keyInfo) {
    // Any null or empty argument yields an empty array instead of an exception, so callers must
    // treat an empty result as failure.
    if (typeEnum == null) {
      return new byte[0];
    }
    if (input == null || input.length == 0) {
      return new byte[0];
    }
    if (keyInfo == null || keyInfo.length == 0) {
      return new byte[0];
    }
    // keyInfo goes through I.db before use, and decryption applies the same step, so both paths
    // handle keyInfo alike.
    keyInfo = I.db(keyInfo);
    return whiteBoxEncryptByMode(typeEnum, input, keyInfo);
  }

  /**
   * Get Whitebox decrypt
   *
   * @param typeEnum Type of master key
   * @param input input byte array
   * @param keyInfo key information
   * @return decrypted byte array
   */
  public static byte[] whiteBoxDecrypt(TypeEnum typeEnum, byte[] input, byte[] keyInfo) {
    if (typeEnum == null) {
      return new byte[0];
    }
    if (input == null || input.length == 0) {
      return new byte[0];
    }
    if (keyInfo == null || keyInfo.length == 0) {
      return new byte[0];
    }
    keyInfo = I.db(keyInfo);
    keyInfo = whiteBoxDecryptByMode(typeEnum, input, keyInfo);
    // Only decryption passes its output through I.ra. If decryption failed, I.ra receives an empty
    // array.
    return I.ra(keyInfo);
  }

  private static byte[] whiteBoxEncryptByMode(TypeEnum typeEnum, byte[] input, byte[] key) {
    // Guards against I.db returning null or an empty array.
    if (key == null || key.length == 0) {
      return new byte[0];
    }
    byte[] encryptedData;
    try {
      encryptedData = I.b(typeEnum.getCode(), input, key);
    } catch (UnsatisfiedLinkError error) {
      return new byte[0];
    }
    if (encryptedData == null) {
      return new byte[0];
    }
    return encryptedData;
  }

  private static byte[] whiteBoxDecryptByMode(TypeEnum typeEnum, byte[] input, byte[] key) {
    if (key == null || key.length == 0) {
      return new byte[0];
    }
    byte[] decryptedData;
    try {
      decryptedData = I.e(typeEnum.getCode(), input, key);
    } catch (UnsatisfiedLinkError error) {
      return new byte[0];
    }
    if (decryptedData == null) {
      return new byte[0];
    }
    return decryptedData;
  }
}
