/*
 * Encrypts strings with an RSA public key built from hexadecimal modulus and exponent strings,
 * using OAEP padding. encrypt splits the text into chunks of the cipher's block size, counted in
 * characters. It encrypts each chunk's UTF-8 bytes separately and concatenates the ciphertexts as
 * uppercase hex. base64AndRsaEncrypt Base64-encodes the text first and then passes it to encrypt.
 * Cipher setup or encryption failure yields an empty string, while empty text or a null key is
 * returned unchanged.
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
 * RsaEncryptor Class.
 *
 */
public class RsaEncryptor {
    private static final String TAG = "RsaEncryptor";

    private static final int HEXADECIMAL = 16;

    private static final int DEFAULT_NUM = 16;

    private static final String TRANSFORMATION = "RSA/ECB/OAEPPadding";

    private RsaEncryptor() {
    }

    /**
     * 获取公钥key
     *
     * @param strModulus 密钥模数
     * @param strExponent 公钥指数
     * @return PublicKey
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeySpecException InvalidKeySpecException
     */
    public static PublicKey getPublicKey(String strModulus, String strExponent)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Both strings are parsed as base 16, so non-hex text throws NumberFormatException.
        BigInteger publicModulus = new BigInteger(strModulus, HEXADECIMAL);// 密钥模数
        BigInteger publicExponent = new BigInteger(strExponent, HEXADECIMAL);// 公钥指数
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(publicModulus, publicExponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(publicKeySpec);
    }

    /**
     * 加密
     *
     * @param text 加密数据
     * @param publicKey 公钥key
     * @return String
     */
    public static final String encrypt(String text, PublicKey publicKey) {
        // Empty text or a missing key comes back as given, without encryption.
        if (TextUtils.isEmpty(text) || publicKey == null) {
            return text;
        }
        try {
            Cipher cipher = getCipher(publicKey);
            if (cipher == null) {
                return "";
            }

            // The chunk length in characters comes from the cipher. When it is 0, lGroups stays 0
            // and the whole text goes into the single final doFinal.
            Integer mMaxEncryptBlock = cipher.getBlockSize();
            int i, j;
            int lLen = text.length();
            int lGroups = 0;
            if (mMaxEncryptBlock != 0) {
                lGroups = lLen / mMaxEncryptBlock;
            }
            StringBuilder sb = new StringBuilder(DEFAULT_NUM);

            // Example with a block size of 100 and 250 characters: lGroups is 2, so chunks [0,100)
            // and [100,200) are encrypted here and [200,250) by the final call. With exactly 200
            // characters, the final call encrypts an empty substring and its ciphertext is still
            // appended.
            for (j = 0; j < lGroups; j++) {
                i = j * mMaxEncryptBlock;
                sb.append(byte2Hex(cipher.doFinal(text.substring(i, i + mMaxEncryptBlock).getBytes("UTF-8"))));
            }
            j = lGroups * mMaxEncryptBlock;
            sb.append(byte2Hex(cipher.doFinal(text.substring(j).getBytes("UTF-8"))));
            return sb.toString();

        } catch (UnsupportedEncodingException ex) {
            FileLogger.logError(TAG, "encrypt InvalidKeyException is :", ex.getMessage());
        } catch (IllegalBlockSizeException ex) {
            FileLogger.logError(TAG, "encrypt IllegalBlockSizeException is :", ex.getMessage());
        } catch (BadPaddingException ex) {
            FileLogger.logError(TAG, "encrypt BadPaddingException is :", ex.getMessage());
        }
        FileLogger.logError(TAG, "encrypt error return empty");
        return "";
    }

    /**
     * Logs and returns null if the transformation is unavailable or the key is rejected; encrypt
     * then returns "".
     */
    private static Cipher getCipher(PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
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

        return null;
    }

    /**
     * 先base64在rsa加密
     *
     * @param text 要加密的数据
     * @param publicKey 公钥key
     * @return String
     */
    public static final String base64AndRsaEncrypt(String text, PublicKey publicKey) {
        if (text == null || publicKey == null) {
            return text;
        }
        String plainTextEncodedBase64 = CommonLibUtils.base64Encode(text);
        String srvPublicKeyEncryptedPlainText = encrypt(plainTextEncodedBase64, publicKey);

        // encrypt hands its input back as is when that input is empty. In that case, or whenever
        // the result equals the Base64 text, the original text is returned.
        if (srvPublicKeyEncryptedPlainText.equals(plainTextEncodedBase64)) {
            return text;
        }

        return srvPublicKeyEncryptedPlainText;
    }

    private static String byte2Hex(byte[] bytes) {
        // Each byte becomes two hex digits, with a leading zero added when needed. For example,
        // 0x0A gives "0a", which becomes "0A" after upper-casing.
        StringBuffer sign = new StringBuffer(DEFAULT_NUM);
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
