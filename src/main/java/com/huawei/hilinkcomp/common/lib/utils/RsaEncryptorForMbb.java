/*
 * Performs the same RSA public-key string encryption as RsaEncryptor, but the padding and chunk
 * size depend on CommonLibUtils.getSupportRsa(). With the value 1 it uses OAEP padding and the
 * cipher's block size; otherwise it uses PKCS#1 v1.5 padding and a fixed 245-character chunk. The
 * flag is read separately in encrypt and getCipher. Text is split by character count, each chunk's
 * UTF-8 bytes are encrypted on their own, and the outputs are joined as uppercase hex.
 * base64AndRsaEncrypt Base64-encodes the text first.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RsaEncryptor class is used for encryptor.
 */
public class RsaEncryptorForMbb {

    private static final String TAG = "RsaEncryptor";

    private static final int HEXADECIMAL = 16;

    /**
     * Chunk length in characters, used unless the RSA support flag selects OAEP.
     */
    private static final int DEFAULT_BLOCK_SIZE = 245;

    private static final int SUPPORT_RSA_OAEP = 1;

    private static final int DEFAULT_VALUE = 16;

    private static final String RSA_OAEP = "RSA/ECB/OAEPPadding";

    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private RsaEncryptorForMbb() {
    }

    /**
     * 获取公钥
     *
     * @param strModulus strModulus
     * @param strExponent strExponent
     * @return PublicKey
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeySpecException InvalidKeySpecException
     */
    public static PublicKey getPublicKey(String strModulus, String strExponent)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Modulus and exponent are parsed as hexadecimal, so non-hex input throws
        // NumberFormatException.
        BigInteger moduleBigint = new BigInteger(strModulus, HEXADECIMAL);
        BigInteger publicExponent = new BigInteger(strExponent, HEXADECIMAL);
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(moduleBigint, publicExponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(publicKeySpec);
    }

    /**
     * RSA加密
     *
     * @param text 明文
     * @param publicKey 公钥
     * @return 密文
     */
    public static final String encrypt(String text, PublicKey publicKey) {
        // Empty text or a null key is returned as is, without encryption.
        if (TextUtils.isEmpty(text) || publicKey == null) {
            return text;
        }
        try {
            Cipher cipher = getCipher(publicKey);
            if (cipher == null) {
                return "";
            }

            Integer maxEncryptBlock = DEFAULT_BLOCK_SIZE;
            int i;
            int j;
            // Example without OAEP support: a 500-character text gives groups 2, so chunks [0,245)
            // and [245,490) are encrypted in the loop and [490,500) in the final call.
            if (CommonLibUtils.getSupportRsa() == SUPPORT_RSA_OAEP) {
                maxEncryptBlock = cipher.getBlockSize();
            }

            int len = text.length();
            int groups;
            // A zero block size leaves groups at 0, so the whole text is encrypted in the single
            // final call.
            if (maxEncryptBlock != 0) {
                groups = len / maxEncryptBlock;
            } else {
                groups = 0;
            }

            StringBuilder sb = new StringBuilder(DEFAULT_VALUE);
            for (j = 0; j < groups; j++) {
                i = j * maxEncryptBlock;
                sb.append(
                    byte2Hex(cipher.doFinal(text.substring(i, i + maxEncryptBlock).getBytes("UTF-8"))));
            }

            j = groups * maxEncryptBlock;
            // Runs even when the text length is an exact multiple of the chunk size; the
            // ciphertext of the empty input is then appended.
            sb.append(byte2Hex(cipher.doFinal(text.substring(j).getBytes("UTF-8"))));
            return sb.toString();
        } catch (UnsupportedEncodingException ex) {
            FileLogger.logError(TAG, "encrypt InvalidKeyException:", ex.getMessage());
        } catch (IllegalBlockSizeException ex) {
            FileLogger.logError(TAG, "encrypt IllegalBlockSizeException:", ex.getMessage());
        } catch (BadPaddingException ex) {
            FileLogger.logError(TAG, "encrypt BadPaddingException:", ex.getMessage());
        }

        FileLogger.logError(TAG, "encrypt error return empty");
        return "";
    }

    private static Cipher getCipher(PublicKey publicKey) {
        try {
            Cipher cipher;
            // Uses the same flag test as encrypt, so OAEP padding is paired with the
            // cipher-reported block size and PKCS#1 padding with the fixed 245.
            if (CommonLibUtils.getSupportRsa() == SUPPORT_RSA_OAEP) {
                cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            } else {
                cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            }
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher;
        } catch (NoSuchAlgorithmException ex) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("encrypt NoSuchAlgorithmException", ex.getMessage())
            );
        } catch (NoSuchPaddingException ex) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("encrypt NoSuchPaddingException:", ex.getMessage())
            );
        } catch (InvalidKeyException ex) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("encrypt InvalidKeyException:", ex.getMessage()));
        }
        // Reached only after a logged setup failure; encrypt then returns "".
        return null;
    }

    /**
     * 公钥加密
     *
     * @param text 明文
     * @param publicKey 公钥key
     * @return 密文
     */
    public static final String base64AndRsaEncrypt(String text, PublicKey publicKey) {
        if (text == null || publicKey == null) {
            return text;
        }
        FileLogger.logDebugInfo(TAG, "base64AndRsaEncrypt");
        String plainTextEncodedBase64 = CommonLibUtils.base64Encode(text);
        String srvPublicKeyEncryptedPlainText = encrypt(plainTextEncodedBase64, publicKey);
        // When the Base64 text is empty, encrypt hands it back as is and the original text is
        // returned. A result equal to the Base64 text for any other reason also returns the
        // original text.
        if (srvPublicKeyEncryptedPlainText.equals(plainTextEncodedBase64)) {
            return text;
        }
        return srvPublicKeyEncryptedPlainText;
    }

    private static String byte2Hex(byte[] bytes) {
        // Pads each byte to two hex digits (e.g. 0x05 gives "05"), then upper-cases the whole
        // string.
        StringBuffer sign = new StringBuffer(DEFAULT_VALUE);
        String tmp = "";
        for (byte aByte : bytes) {
            tmp = Integer.toHexString(aByte & 0xFF);
            if (tmp.length() == 1) {
                sign.append("0" + tmp);
            } else {
                sign.append(tmp);
            }
        }
        return sign.toString().toUpperCase(Locale.ENGLISH);
    }
}
