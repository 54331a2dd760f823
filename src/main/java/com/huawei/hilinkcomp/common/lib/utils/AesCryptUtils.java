/*
 * Provides AES-CBC encryption helpers for strings and byte arrays, together with the creation and
 * storage of the key material behind them. The aesEncrypt and aesDecrypt pair runs under a lock.
 * It loads a cached key once, derived from a stored "ske" value, the default UUID and an account
 * name. It produces or reads a string made of a 32-character hex IV followed by Base64 ciphertext.
 * When "ske" is absent, generateAesKey creates two random AES keys, wraps them under a key
 * unscrambled from CommonLibUtil.getKey, and the result is stored. Other public methods take
 * caller-supplied keys and IVs, or wrap bytes under a key that getRealData unscrambles from
 * KeyHolder. Most failures are logged and answered with null, an empty string or an empty array
 * instead of being thrown.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cafebabe.Base642;
import cafebabe.FileLogger;
import cafebabe.KeyHolder;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 * Advanced encryption standard(AES) encryption and decryption class
 *
 */
public class AesCryptUtils {
    private static final int ARRAY_LENGTH_SIXTEEN = 16;
    private static final int SECRET_LENGTH_INDEX = 0;
    private static final int SECRET_ARRAY_LAST_INDEX = 1;
    private static final int SHIFT_THREE = 3;
    private static final int SHIFT_FIVE = 5;
    private static final byte BYTE_ZERO = 0;
    private static final String CHAR_ENCODING = "UTF-8";
    private static final String TAG = "AesCryptUtils";
    /**
     * For AES's 16-byte block, the PKCS7 and PKCS5 names give the same padding, so both
     * transformations here pad data identically.
     */
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private static final String AES_ALGORITHM_CBC = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM_AES = "AES";
    private static final int BYTE_OPERATE_0XFF = 0xff;
    private static final byte MASK_E_ZERO = (byte) 0xe0;
    private static final byte MASK_F_EIGHT = (byte) 0xf8;
    private static final byte MASK_SEVEN = (byte) 0x07;
    private static final byte MASK_ONE_F = (byte) 0x1f;
    private static final int UNSIGN_SHIFT_RIGHT_THREE_POSITION = 3;
    private static final int SHIFT_LEFT_THREE_POSITION = 3;
    private static final int SHIFT_LEFT_FIVE_POSITION = 5;
    private static final int UNSIGN_SHIFT_RIGHT_FIVE_POSITION = 5;
    private static final int CONSTANT_BYTE = 0xff;
    private static final int LENGTH_HALF_OR_SUBTRACTION = 2;
    private static final int LENGTH_EIGHT_MULTIPLE = 8;
    private static final int AVERAGE_HALF = 2;
    private static final int BITS_PER_BYTE = 8;
    private static final int OFFSET = 2;
    private static final int BYTE_INIT_SIZE = 0;
    private static final byte[] EMPTY_RESULTS = new byte[BYTE_INIT_SIZE];
    /**
     * This is measured in bits, so aesBaseEncrypt divides it by BITS_PER_BYTE to get its 16-byte
     * minimum key length.
     */
    private static final int KEY_LENGTH = 128;
    private static final int IV_BYTE_LENGTH = 16;
    private static final String EMPTY_STRING = "";
    /**
     * This counts characters, not bytes: a 16-byte IV written as hex takes 32 characters, and the
     * decrypt methods split the IV prefix from the Base64 body at this index.
     */
    private static final int IV_LENGTH = 32;
    private static final int LENGTH_TWO_MULTIPLE = 2;
    private static final int OFFSET_INDEX = 1;
    private static final int LENGTH_RANDOM_NUMBER = 16;
    private static final int CONTENT_SUBSTRING_START_INDEX = 0;
    /**
     * Serializes aesEncrypt and aesDecrypt so that only one thread loads or uses sAesKeys at a
     * time.
     */
    private static final Object LOCK = new Object();
    /**
     * Cached key bytes, filled lazily by isInitAesKey and touched only while LOCK is held.
     */
    private static byte[] sAesKeys;

    /**
     * Static-only utility; it is not instantiated.
     */
    private AesCryptUtils() {
    }

    /**
     * Loads sAesKeys through getAesKey only when it is null or empty. It returns false if the load
     * still yields nothing, and the public callers turn that into an empty string.
     */
    private static boolean isInitAesKey() {
        if (CommonLibUtil.isEmpty(sAesKeys)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("isInitAesKey() sAesKeys == null"));
            sAesKeys = getAesKey();
            if (CommonLibUtil.isEmpty(sAesKeys)) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("isInitAesKey() getAesKey() return null"));
                return false;
            }
        }

        Arrays.fill(sAesKeys, BYTE_ZERO);
        return true;
    }

    /**
     * AES encryption
     * <p>
     *
     */
    public static String aesEncrypt(String encryptText) {
        // Null or empty input returns "" at once, without taking the lock or loading any key.
        if (TextUtils.isEmpty(encryptText)) {
            return "";
        }

        synchronized (LOCK) {
            if (!isInitAesKey()) {
                return "";
            }

            return aesEncryptMethod(encryptText, sAesKeys);
        }
    }

    /**
     * Builds hex(IV) + Base64(ciphertext) with a fresh 16-byte IV. Example: 5 plaintext bytes pad
     * to one 16-byte block, giving 32 hex characters, 24 Base64 characters and a trailing newline.
     * It returns null when the cipher throws.
     */
    @Nullable
    private static String aesEncryptMethod(String encryptText, byte[] secretKey) {
        if (secretKey == null || secretKey.length == 0) {
            return null;
        }

        try {
            // A new random IV on every call makes equal plaintexts encrypt differently; the IV
            // travels in the output prefix, so decryption needs nothing else.
            Random r = new SecureRandom();
            byte[] ivBytes = new byte[ARRAY_LENGTH_SIXTEEN];
            r.nextBytes(ivBytes);
            return CommonLibUtil.parseByteToHexStr(ivBytes) + encryptBase64(encryptText, secretKey, ivBytes);
        } catch (BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException
            | IllegalBlockSizeException | IllegalArgumentException | IllegalStateException exp) {
            FileLogger.logWarn(TAG, "aesEncryptMethod()：", exp.toString());
            return null;
        } finally {
            // The key array is zero-filled on success and failure alike, so a caller cannot use
            // its contents after this call.
            Arrays.fill(secretKey, BYTE_ZERO);
        }
    }

    /**
     * AES decryption
     * <p>
     *
     */
    public static String aesDecrypt(String decryptText) {
        if (TextUtils.isEmpty(decryptText)) {
            return "";
        }

        synchronized (LOCK) {
            if (!isInitAesKey()) {
                return "";
            }

            return aesDecryptMethod(decryptText, sAesKeys);
        }
    }

    @Nullable
    private static String aesDecryptMethod(String decryptText, byte[] secretKey) {
        if (secretKey == null || secretKey.length == 0) {
            return null;
        }

        try {
            String ivRaw = EMPTY_STRING;
            String ciphertext = EMPTY_STRING;
            int length = decryptText.length();
            // With fewer than 32 characters both parts stay empty, and decryptionBase64, if
            // reached, answers an empty ciphertext with "".
            if (length >= IV_LENGTH) {
                ivRaw = decryptText.substring(0, IV_LENGTH);
                ciphertext = decryptText.substring(IV_LENGTH);
            }

            byte[] ivBytes = CommonLibUtil.parseHexStrToByte(ivRaw);
            return decryptionBase64(ciphertext, secretKey, ivBytes);
        } catch (InvalidAlgorithmParameterException | BadPaddingException | InvalidKeyException
            | IllegalBlockSizeException | UnsupportedEncodingException | IllegalArgumentException
            | IllegalStateException exp) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("aesDecryptMethod():", exp.toString()));
            return null;
        } finally {
            Arrays.fill(secretKey, BYTE_ZERO);
        }
    }

    /**
     * Reads the stored "ske" value. If it is missing, it generates one and persists it before
     * deriving, so later calls reuse the same stored value. It returns an empty array if
     * generation fails.
     */
    private static byte[] getAesKey() {
        String aesKey = DataBaseApi.getInternalStorage("ske");
        if (TextUtils.isEmpty(aesKey)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getAesKey() aesKey == null"));
            aesKey = generateAesKey();
            if (TextUtils.isEmpty(aesKey)) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs("getAesKey() EncryptionUtil.generateAesKey() return null"));
                return EMPTY_RESULTS;
            }

            DataBaseApi.setInternalStorage("ske", aesKey);
        }

        String accountName = DataBaseApi.getInternalStorage("last_id");
        // Only in the China branch does the account name take part, falling back to "admin" when
        // "last_id" is empty. Elsewhere it is always empty, which matches the inputs used by
        // getLocalAccountAesKey.
        if (App.isChinaCountry()) {
            if (TextUtils.isEmpty(accountName)) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getAesKey() accountName == null"));
                accountName = "admin";
            }
        } else {
            accountName = EMPTY_STRING;
        }

        return CommonLibUtil.getAesKey(aesKey, DataBaseApi.getDefaultUuid(), accountName);
    }

    /**
     * Get real bytes
     *
     * @param encryptContent encrypt context
     * @return bytes array
     */
    public static byte[] getRealData(byte[] encryptContent) {
        // Unscrambles a key: byte 0 gives the output length, data bytes are picked at stride 8,
        // then mirrored pairs are swapped with bit rotation. Null or empty input gives an empty
        // array.
        if (CommonLibUtil.isEmpty(encryptContent)) {
            return EMPTY_RESULTS;
        }

        // This is a signed byte, so a first byte of 0x80 or above is negative and the array
        // allocation below throws NegativeArraySizeException.
        int length = encryptContent[0];
        byte[] realContent = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = length + i;
            // Position is (length + i) * 8 - 2. For length 4 that picks indexes 30, 38, 46 and 54.
            // An index outside the input is skipped, leaving that output byte as 0.
            pos = (pos * BITS_PER_BYTE) - OFFSET;
            if (pos >= encryptContent.length || pos < 0) {
                continue;
            }

            realContent[i] = encryptContent[pos];
        }

        // Each pass swaps element i with element length-1-i: the value moved to i is rotated right
        // by 3 bits, and the value moved to the end is rotated left by 3 bits. Example: 0x01
        // moving to the front becomes 0x20. For an odd length the middle byte is left untouched.
        for (int i = 0; i < length / AVERAGE_HALF; i++) {
            byte temp = realContent[i];
            int pos = length - 1 - i;
            if (pos < 0) {
                continue;
            }

            // The masks are bytes and the operands are sign-extended to int, so & 0xff drops the
            // upper bits. Without it, >>> on a negative value would shift set bits into the low
            // byte.
            realContent[i] = (byte) (((realContent[pos] & MASK_SEVEN & BYTE_OPERATE_0XFF) << SHIFT_FIVE)
                | ((realContent[pos] & MASK_F_EIGHT & BYTE_OPERATE_0XFF) >>> SHIFT_THREE));

            realContent[pos] = (byte) (((temp & MASK_E_ZERO & BYTE_OPERATE_0XFF) >>> SHIFT_FIVE)
                | ((temp & MASK_ONE_F & BYTE_OPERATE_0XFF) << SHIFT_THREE));
        }

        return realContent;
    }

    /**
     * 加密web账号用该算法加密
     *
     * @param encryptText 需要加密的字符串
     * @return 加密字符串
     */
    public static String aesEncryptForLocalAccount(String encryptText) {
        // Unlike aesEncrypt, empty input returns null here, an empty key returns "", and a crypto
        // failure returns null from aesEncryptMethod.
        if (TextUtils.isEmpty(encryptText)) {
            return null;
        }

        // This key is derived again on every call rather than cached, and no lock is taken.
        byte[] secretKey = getLocalAccountAesKey();
        if (secretKey == null || secretKey.length <= 0) {
            return EMPTY_STRING;
        }

        return aesEncryptMethod(encryptText, secretKey);
    }

    /**
     * 加密web账号用该算法解密
     *
     * @param decryptText 需要解密的字符串
     * @return 解密字符串
     */
    public static String aesDecryptForLocalAccount(String decryptText) {
        // Empty input and an empty key both return ""; a decryption failure still returns null.
        if (TextUtils.isEmpty(decryptText)) {
            return EMPTY_STRING;
        }

        byte[] secretKey = getLocalAccountAesKey();
        if (secretKey == null || secretKey.length <= 0) {
            return EMPTY_STRING;
        }

        return aesDecryptMethod(decryptText, secretKey);
    }

    /**
     * Same stored-key lookup and generation as getAesKey, but the account name is always empty.
     */
    private static byte[] getLocalAccountAesKey() {
        String aesKey = DataBaseApi.getInternalStorage("ske");
        if (TextUtils.isEmpty(aesKey)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getAesKey() aesKey == null"));
            aesKey = generateAesKey();
            if (TextUtils.isEmpty(aesKey)) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs("getAesKey() EncryptionUtil.generateAesKey() return null"));
                return EMPTY_RESULTS;
            }

            DataBaseApi.setInternalStorage("ske", aesKey);
        }

        return CommonLibUtil.getAesKey(aesKey, DataBaseApi.getDefaultUuid(), "");
    }

    /**
     * ENCRYPT
     *
     * @param data 需要加密的数据
     * @return data
     */
    public static String encryptAes(String data, byte[] key, byte[] iv) {
        // Returns hex-encoded AES/CBC/PKCS5 ciphertext of the UTF-8 bytes. Empty data or a null
        // key or IV return "".
        if (TextUtils.isEmpty(data) || key == null || iv == null) {
            return "";
        }

        try {
            byte[] byteData = data.getBytes(CHAR_ENCODING);
            // A key that is not 16 bytes makes encrypt throw IllegalArgumentException, which
            // neither method catches, so it reaches the caller.
            return CommonLibUtils.bytes2hex(encrypt(byteData, key, iv));
        } catch (UnsupportedEncodingException exp) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs("Exception, the Char Encoding is not supported."));
        }

        return "";
    }

    /**
     * Returns the raw ciphertext, or an empty array when one of the listed checked exceptions
     * occurs.
     */
    private static byte[] encrypt(byte[] content, byte[] keyBytes, byte[] iv) {
        try {
            if (content == null || keyBytes == null) {
                throw new IllegalArgumentException("The data or key to be encrypted is empty!");
            }

            // Only 16-byte keys, meaning AES-128, are accepted here, even though AES itself would
            // take 24 or 32 bytes.
            if (keyBytes.length != ARRAY_LENGTH_SIXTEEN) {
                throw new IllegalArgumentException("Invalid AES key length (must be 16 bytes)");
            }

            Key key = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            keyBytes = key.getEncoded();
            Key sKeySpec = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM_CBC);
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(content);
        } catch (NoSuchPaddingException exp) {
            FileLogger.logError(TAG, "encrypt NoSuchPaddingException");
        } catch (NoSuchAlgorithmException exp) {
            FileLogger.logError(TAG, "encrypt NoSuchAlgorithmException");
        } catch (InvalidAlgorithmParameterException exp) {
            FileLogger.logError(TAG, "encrypt InvalidAlgorithmParameterException");
        } catch (InvalidKeyException exp) {
            FileLogger.logError(TAG, "encrypt InvalidKeyException");
        } catch (BadPaddingException exp) {
            FileLogger.logError(TAG, "encrypt BadPaddingException");
        } catch (IllegalBlockSizeException exp) {
            FileLogger.logError(TAG, "encrypt IllegalBlockSizeException");
        }

        return new byte[0];
    }

    /**
     * Generates a random 128-bit AES key
     *
     * @return key bytes, empty on failure
     */
    public static byte[] getAesKeyBytes() {
        // Returns a fresh random 16-byte key (128 bits), or an empty array if AES is unavailable.
        try {
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator kgen = KeyGenerator.getInstance(ALGORITHM_AES);
            if (kgen == null) {
                return new byte[0];
            }

            kgen.init(128, secureRandom);
            SecretKey skey = kgen.generateKey();
            if (skey == null) {
                return new byte[0];
            }

            return skey.getEncoded();
        } catch (NoSuchAlgorithmException exp) {
            FileLogger.logError(TAG, "getAesKeyBytes NoSuchAlgorithmException");
        }

        return new byte[0];
    }

    /**
     * 获取加密向量的base64数据
     *
     * @return 向量字符串
     */
    public static String getAesIv() {
        // The IV is returned only as Base64 and is not kept, so the caller must hold on to it and
        // decode it to raw bytes before passing it to aesBaseEncrypt.
        return Base642.encode(getIv());
    }

    /**
     * 加密
     *
     * @param content 加密的原文
     * @return 加密后的密文
     */
    public static String aesBaseEncrypt(String content, byte[] keys, byte[] ivs) {
        // Null is returned for empty content, a null key or IV, a key shorter than 16 bytes, or a
        // cipher that cannot be built.
        if (TextUtils.isEmpty(content) || ivs == null) {
            return null;
        }

        if (keys == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("aesBaseEncrypt key, is null"));
            return null;
        }

        // 128 / 8 = 16, so keys of 16 bytes or more pass this check. getAesCipher then rejects
        // lengths that AES does not support.
        if (keys.length < KEY_LENGTH / BITS_PER_BYTE) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("key len < 16"));
            return null;
        }

        Cipher cipher = getAesCipher(Cipher.ENCRYPT_MODE, keys, ivs);
        if (cipher == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("cipher is null"));
            return null;
        }

        byte[] res = new byte[0];
        try {
            // If doFinal fails, res keeps its empty initial value and that empty array is encoded
            // below instead of returning null.
            res = cipher.doFinal(content.getBytes(CHAR_ENCODING));
        } catch (IllegalBlockSizeException exp) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("aesBaseEncrypt IllegalBlockSizeException"));
        } catch (BadPaddingException | UnsupportedEncodingException exp) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("aesBaseEncrypt UnsupportedEncodingException"));
        }

        String base64 = Base642.encode(res);
        if (base64 == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("array is null"));
            return null;
        }

        // Removes the line breaks that Base64 encoders commonly insert, so the result is a single
        // line.
        return base64.replace("\n", "").replaceAll("\r", "");
    }

    /**
     * Returns an initialized AES/CBC/PKCS5 cipher, or null on any failure. For example, a 20-byte
     * key raises InvalidKeyException and an IV that is not 16 bytes raises
     * InvalidAlgorithmParameterException, and both give null.
     */
    private static Cipher getAesCipher(int encryptMode, byte[] keys, byte[] ivs) {
        if (keys == null || ivs == null) {
            return null;
        }

        Key key = new SecretKeySpec(keys, ALGORITHM_AES);
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(AES_ALGORITHM_CBC);
            IvParameterSpec iv = new IvParameterSpec(ivs);
            if (cipher != null) {
                cipher.init(encryptMode, key, iv);
            }
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            FileLogger.logError(TAG, "getAesCipher NoSuchAlgorithmException");
            cipher = null;
        } catch (NoSuchPaddingException noSuchPaddingException) {
            FileLogger.logError(TAG, "getAesCipher NoSuchPaddingException");
            cipher = null;
        } catch (InvalidAlgorithmParameterException invalidAlgorithm) {
            FileLogger.logError(TAG, "getAesCipher InvalidAlgorithmParameterException");
            cipher = null;
        } catch (InvalidKeyException invalidKeyException) {
            FileLogger.logError(TAG, "getAesCipher InvalidKeyException");
            cipher = null;
        }

        return cipher;
    }

    /**
     * Used only by getAesIv; returns 16 bytes from SecureRandom.
     */
    private static byte[] getIv() {
        Random randomBytes = new SecureRandom();
        byte[] iv = new byte[IV_BYTE_LENGTH];
        randomBytes.nextBytes(iv);
        return iv;
    }

    /**
     * Returns "" for bad arguments or a missing cipher. Crypto exceptions from init or doFinal are
     * left for aesEncryptMethod to catch.
     */
    private static String encryptBase64(String encText, byte[] key, byte[] iv)
        throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
        IllegalBlockSizeException {
        if (TextUtils.isEmpty(encText) || key == null || iv == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("encryptBase64 - Input Argument illegal ..."));
            return "";
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(exception.getMessage()));
        }

        if (cipher == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("encryptBase64 - cipher == null"));
            return "";
        }

        // Trimming means leading and trailing whitespace in the plaintext cannot be recovered on
        // decryption.
        byte[] byteContent = encText.trim().getBytes(Charset.forName(CHAR_ENCODING));
        Key deskey = new SecretKeySpec(key, ALGORITHM_AES);
        cipher.init(Cipher.ENCRYPT_MODE, deskey, new IvParameterSpec(iv));
        // 加密
        byte[] result = cipher.doFinal(byteContent);
        // Base64.DEFAULT ends the output with a newline and breaks long output into lines, which
        // decryptionBase64's DEFAULT decode accepts back.
        String base64Str = android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);
        // Only the intermediate arrays are cleared; the returned string holds its own encoded
        // copy.
        Arrays.fill(byteContent, BYTE_ZERO);
        Arrays.fill(result, BYTE_ZERO);
        return base64Str;
    }

    /**
     * Returns "" for empty text, an empty key, a null IV or a missing cipher. Crypto exceptions
     * and malformed Base64 propagate to aesDecryptMethod.
     */
    private static String decryptionBase64(String decText, byte[] key, byte[] iv)
        throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
        IllegalBlockSizeException, UnsupportedEncodingException {
        if (TextUtils.isEmpty(decText) || CommonLibUtil.isEmpty(key) || iv == null) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("desEncryptBase64 - Input Argument illegal ..."));
            return "";
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("decryptionBase64 NoSuchAlgorithmException"));
        } catch (NoSuchPaddingException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("decryptionBase64 NoSuchPaddingException"));
        }
        if (cipher == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("desEncryptBase64 - cipher == null"));
            return "";
        }

        Key deskey = new SecretKeySpec(key, ALGORITHM_AES);
        cipher.init(Cipher.DECRYPT_MODE, deskey, new IvParameterSpec(iv));
        // 解密
        byte[] byteContent = android.util.Base64.decode(decText, android.util.Base64.DEFAULT);
        byte[] result = cipher.doFinal(byteContent);
        // The decrypted text is trimmed, mirroring the trim applied in encryptBase64.
        String str = new String(result, CHAR_ENCODING).trim();
        Arrays.fill(byteContent, BYTE_ZERO);
        Arrays.fill(result, BYTE_ZERO);
        return str;
    }

    /**
     * aes128Deciphering
     *
     * @param cipherText 加密文本
     * @param keyBytes aeskey
     * @param iv 密码向量
     * @return byte
     */
    public static byte[] aes128Deciphering(byte[] cipherText, byte[] keyBytes, byte[] iv) {
        if (cipherText == null || keyBytes == null || iv == null) {
            FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs("aes128Deciphering - Input Argument illegal ..."));
            return new byte[0];
        }

        try {
            // cipher
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            Key deskey = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            cipher.init(Cipher.DECRYPT_MODE, deskey, new IvParameterSpec(iv));
            return cipher.doFinal(cipherText);
        } catch (NoSuchAlgorithmException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering NoSuchAlgorithmException");
        } catch (InvalidKeyException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering InvalidKeyException");
        } catch (InvalidAlgorithmParameterException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering NoSuchPaddingException");
        } catch (BadPaddingException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering BadPaddingException");
        } catch (IllegalBlockSizeException exp) {
            FileLogger.logWarn(TAG, "aes128Deciphering IllegalBlockSizeException");
        }

        return new byte[0];
    }

    /**
     * Encrypting counterpart of aes128Deciphering with the same empty-array failure rule;
     * generateAesKey and encryptKey use it.
     */
    private static byte[] aes128Encrypt(byte[] plainText, byte[] keyBytes, byte[] iv) {
        if (plainText == null || keyBytes == null || iv == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("aes128Encrypt - Input Argument illegal ..."));
            return new byte[0];
        }

        try {
            // cipher
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            Key deskey = new SecretKeySpec(keyBytes, ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, deskey, new IvParameterSpec(iv));
            return cipher.doFinal(plainText);
        } catch (NoSuchAlgorithmException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt NoSuchAlgorithmException");
        } catch (NoSuchPaddingException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt NoSuchPaddingException");
        } catch (InvalidAlgorithmParameterException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt InvalidAlgorithmParameterException");
        } catch (InvalidKeyException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt InvalidKeyException");
        } catch (BadPaddingException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt BadPaddingException");
        } catch (IllegalBlockSizeException exp) {
            FileLogger.logWarn(TAG, "aes128Encrypt IllegalBlockSizeException");
        }

        return new byte[0];
    }

    /**
     * Creates the value stored as "ske": two random 16-byte keys are concatenated and encrypted
     * under a key unscrambled from CommonLibUtil.getKey. It returns hex(IV) + Base64(ciphertext),
     * or "" on any failure.
     */
    private static String generateAesKey() {
        byte[] key1 = generateKey();
        byte[] key2 = generateKey();
        if (key1 == null || key1.length == 0 || key2 == null || key2.length == 0) {
            return "";
        }

        byte[] secret = CommonLibUtil.getKey();
        // Byte 0 of the secret is the unscrambled key length and must be positive.
        if (secret == null || secret.length == 0 || secret[SECRET_LENGTH_INDEX] <= 0) {
            return "";
        }

        int length = secret[SECRET_LENGTH_INDEX];
        byte[] secretKey = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = length + i;
            // These positions are not bounds-checked as they are in getRealData, so the secret
            // must reach index (2 * length - 1) * 8 - 2. For length 16 that is index 246, and a
            // shorter secret throws ArrayIndexOutOfBoundsException.
            pos = (pos * LENGTH_EIGHT_MULTIPLE) - LENGTH_HALF_OR_SUBTRACTION;
            secretKey[i] = secret[pos];
        }

        // Uses the same mirrored swap and 3-bit rotations as getRealData.
        for (int i = 0; i < length / AVERAGE_HALF; i++) {
            byte temp = secretKey[i];
            int pos = length - SECRET_ARRAY_LAST_INDEX - i;
            secretKey[i] = (byte) (((secretKey[pos] & MASK_SEVEN & BYTE_OPERATE_0XFF) << SHIFT_LEFT_FIVE_POSITION)
                | ((secretKey[pos] & MASK_F_EIGHT & BYTE_OPERATE_0XFF) >>> UNSIGN_SHIFT_RIGHT_THREE_POSITION));
            secretKey[pos] = (byte) (((temp & MASK_E_ZERO & BYTE_OPERATE_0XFF) >>> UNSIGN_SHIFT_RIGHT_FIVE_POSITION)
                | ((temp & MASK_ONE_F & BYTE_OPERATE_0XFF) << SHIFT_LEFT_THREE_POSITION));
        }

        // 16 + 16 = 32 bytes of plaintext. Because 32 is a multiple of the block size, PKCS7 adds
        // a full block, giving 48 bytes of ciphertext.
        byte[] key = new byte[key1.length + key2.length];
        System.arraycopy(key1, 0, key, 0, key1.length);
        System.arraycopy(key2, 0, key, key1.length, key2.length);
        byte[] iv = CommonLibUtil.generateRandomNumber(LENGTH_RANDOM_NUMBER);
        byte[] realContent = aes128Encrypt(key, secretKey, iv);
        if (realContent == null || realContent.length == 0) {
            return "";
        }

        // The temporary arrays are cleared only on this success path; the early returns above
        // leave them as they are.
        clearArrays(key1, key2, secret, secretKey, key);
        String result = CommonLibUtil.parseByteToHexStr(iv)
            + android.util.Base64.encodeToString(realContent, android.util.Base64.DEFAULT);
        Arrays.fill(iv, BYTE_ZERO);
        Arrays.fill(realContent, BYTE_ZERO);
        return result;
    }

    /**
     * Returns a 16-byte random AES key, or an empty array when AES is unavailable.
     */
    private static byte[] generateKey() {
        try {
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(128, secureRandom);
            SecretKey skey = kgen.generateKey();
            return skey.getEncoded();
        } catch (NoSuchAlgorithmException noSuchAlgo) {
            FileLogger.logWarn(TAG, "generateKey() NoSuchAlgorithmException");
            return new byte[0];
        }
    }

    private static void clearArrays(byte[] key1, byte[] key2, byte[] secret, byte[] secretKey, byte[] key) {
        Arrays.fill(key1, BYTE_ZERO);
        Arrays.fill(key2, BYTE_ZERO);
        Arrays.fill(secret, BYTE_ZERO);
        Arrays.fill(secretKey, BYTE_ZERO);
        Arrays.fill(key, BYTE_ZERO);
    }

    /**
     * Wraps raw key bytes under the KeyHolder-derived key and returns hex(IV) +
     * Base64(ciphertext), or "" on failure. The caller's key array is zero-filled whether or not
     * encryption succeeds.
     */
    public static String encryptKey(byte[] key) {
        if (key == null) {
            return EMPTY_STRING;
        }

        byte[] iv = new byte[IV_BYTE_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] secretKey = getRealData(KeyHolder.getKey());
        byte[] realContent = aes128Encrypt(key, secretKey, iv);
        Arrays.fill(key, BYTE_ZERO);
        Arrays.fill(secretKey, BYTE_ZERO);
        if (realContent == null || realContent.length == 0) {
            return EMPTY_STRING;
        }

        String result = CommonLibUtil.parseByteToHexStr(iv)
            + android.util.Base64.encodeToString(realContent, android.util.Base64.DEFAULT);
        Arrays.fill(iv, BYTE_ZERO);
        Arrays.fill(realContent, BYTE_ZERO);
        return result;
    }

    /**
     * Reverses encryptKey. Non-empty input shorter than 32 characters makes substring throw, and
     * malformed Base64 makes decode throw IllegalArgumentException. An empty body returns an empty
     * array.
     */
    public static byte[] decryptKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return EMPTY_RESULTS;
        }

        byte[] realContent = android.util.Base64.decode(key.substring(IV_LENGTH), android.util.Base64.DEFAULT);
        if (realContent.length == 0) {
            return EMPTY_RESULTS;
        }

        byte[] iv = CommonLibUtil.parseHexStrToByte(key.substring(CONTENT_SUBSTRING_START_INDEX, IV_LENGTH));
        byte[] secretKey = getRealData(KeyHolder.getKey());
        // An empty array here means decryption failed, and it is returned after the temporary
        // arrays are cleared.
        byte[] result = aes128Deciphering(realContent, secretKey, iv);
        Arrays.fill(iv, BYTE_ZERO);
        Arrays.fill(realContent, BYTE_ZERO);
        Arrays.fill(secretKey, BYTE_ZERO);
        return result;
    }
}
