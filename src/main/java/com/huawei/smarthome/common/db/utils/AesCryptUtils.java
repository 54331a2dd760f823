/*
 * Encrypts and decrypts text fields with an AES key built from a stored seed, the device UUID and
 * a key id, in two variants: a general field key and an SN key built with an empty key id. Each
 * public operation takes LOCK, derives and caches its key in a volatile field on first use, then
 * passes a local copy of the key to the shared cipher routine outside the lock. Ciphertext is a
 * string made of a 32-character nonce, a 32-character auth key and the cipher output. Decryption
 * slices it at those offsets and rebuilds the per-message key. cleanKey drops both cached keys so
 * the next call derives them again.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import cafebabe.AesCipher2;
import cafebabe.AesGcmEncryptor;
import cafebabe.ByteArrayPool;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public class AesCryptUtils {
    private static final String TAG = AesCryptUtils.class.getSimpleName();

    /**
     * Guards derivation and publication of sKeys and sSnKeys. The init methods lock it again
     * inside callers that already hold it, which Java allows because monitors are reentrant.
     */
    private static final Object LOCK = new Object();

    /**
     * Character width of the encoded nonce at the start of a ciphertext string, and so also the
     * offset where the auth key field begins.
     */
    private static final int ORIGINAL_LENGTH = 32;

    /**
     * Character width of the encoded auth key field. IV_LENGTH + ORIGINAL_LENGTH = 64 is where the
     * cipher output starts, so any input of 64 characters or fewer is rejected before decryption.
     */
    private static final int IV_LENGTH = 32;

    /**
     * Byte count of the random value returned by generateRandmonSn.
     */
    private static final int DEFAULT_LENGTH = 8;

    private static final int MIN_INDEX = 0;

    private static final int MIN_LENGTH = 0;

    /**
     * Byte size of the random nonce and auth key, and of the slice of the transformed nonce that
     * is used as the cipher IV.
     */
    private static final int RANDOM_LENGTH = 16;

    /**
     * Cached field key. Null or empty means not yet derived, and an empty result from getAesKey
     * stays here so the next call tries again.
     */
    private static volatile byte[] sKeys;

    /**
     * Cached SN key, handled like sKeys but derived by getAesKeyForSn.
     */
    private static volatile byte[] sSnKeys;

    static {
        // 类加载时通过反射调用静态方法
        try {
            // Runs a no-argument static method on a class obtained from ClassResolver, once, when
            // this class loads.
            try {
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0299\u0406", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method, so the cause is
                // rethrown to surface the real exception instead of the wrapper. Exceptions with
                // no cause, such as a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any failure here escapes the static initializer, so loading this class fails and
            // later uses of the class fail as well.
            throw rethrow(thrown);
        }
    }

    private AesCryptUtils() {}

    /**
     * 清除用于加解密的key值
     */
    public static void cleanKey() {
        // Clearing under LOCK means no caller can copy a key between the two assignments. The next
        // encrypt or decrypt call derives the key again.
        synchronized (LOCK) {
            sKeys = null;
            sSnKeys = null;
        }
    }

    /**
     * Derives the field key on first use and reports whether a non-empty key is available. The
     * volatile field is read once into a local, and the same value then decides the result.
     */
    private static boolean initAesKey() {
        byte[] keys = sKeys;
        if (keys == null || keys.length == 0) {
            Logger.printLog(true, TAG, "Init AesKey !");
            // Every caller shown already holds LOCK here, so derivation is serialized with
            // cleanKey and with other callers.
            synchronized (LOCK) {
                keys = getAesKey();
                sKeys = keys;
            }
        }
        // getAesKey returns an empty array when the seed or key id is missing, and that case is
        // reported here as failure.
        if (keys == null || keys.length == 0) {
            Logger.printLog(true, TAG, "Init AesKey Failed!");
            return false;
        }
        return true;
    }

    /**
     * 针对sn进行加密
     *
     * @param originalText 用于存放待加密原文字符串
     * @return 加密后的字符串
     */
    public static String aesEncryptForSn(String originalText) {
        // Empty input yields null, while a key failure yields an empty string, so callers can tell
        // the two cases apart.
        if (TextUtils.isEmpty(originalText)) {
            return null;
        }
        byte[] snKeys;
        synchronized (LOCK) {
            // The key is copied to a local under LOCK so a concurrent cleanKey cannot null it
            // between the check and the cipher call.
            if (!initAesKeyForSn()) {
                return "";
            }
            snKeys = sSnKeys;
        }
        return aesEncryptMethod(originalText, snKeys);
    }

    /**
     * 针对sn进行解密
     *
     * @param encryptedText 用于存放原文密文字符串
     * @return 解密后的字符串
     */
    public static String aesDecryptForSn(String encryptedText) {
        if (TextUtils.isEmpty(encryptedText)) {
            return null;
        }
        // The first 64 characters hold the nonce and auth key, so a string of length 64 or less
        // has no cipher payload.
        if (encryptedText.length() <= IV_LENGTH + ORIGINAL_LENGTH) {
            return "";
        }
        byte[] snKeys;
        synchronized (LOCK) {
            if (!initAesKeyForSn()) {
                return "";
            }
            snKeys = sSnKeys;
        }

        return aesDecryptMethod(encryptedText, snKeys);
    }

    /**
     * 加密字段
     *
     * @param originalText 用于存放待加密原文字符串
     * @return 加密后的字符串
     */
    public static String aesEncrypt(String originalText) {
        if (TextUtils.isEmpty(originalText)) {
            return null;
        }
        byte[] keys;
        synchronized (LOCK) {
            if (!initAesKey()) {
                return "";
            }
            keys = sKeys;
        }
        return aesEncryptMethod(originalText, keys);
    }

    /**
     * 加密
     *
     * @param originalText 原文
     * @param sKeys        key
     * @return 加密后文本
     */
    @Nullable
    private static String aesEncryptMethod(String originalText, byte[] sKeys) {
        try {
            try {
                // A fresh 16-byte nonce and authKey are made on every call, so encrypting the same
                // text twice gives different output. Both are written unencrypted into the result
                // because decryption needs them to rebuild the per-message key.
                SecureRandom random1 = new SecureRandom();
                byte[] nonce = new byte[RANDOM_LENGTH];
                random1.nextBytes(nonce);
                SecureRandom random2 = new SecureRandom();
                byte[] authKey = new byte[RANDOM_LENGTH];
                random2.nextBytes(authKey);
                // Per-message key: AesCipher2.encrypt over the cached master key with authKey and
                // nonce. aesDecryptMethod repeats this exact call on the parsed values to get the
                // same bytes.
                byte[] nonceKey = AesCipher2.encrypt(authKey, sKeys, nonce);
                byte[] decode;
                try {
                    // Transforms the nonce through a reflected method. Only the first 16 bytes of
                    // the result become the IV, so a result of 16 bytes or fewer is rejected
                    // below.
                    decode = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0131\u0131", new Class[]{byte[].class}).invoke(null, new Object[]{nonce});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (decode != null && decode.length > RANDOM_LENGTH) {
                    byte[] iv = new byte[RANDOM_LENGTH];
                    System.arraycopy(decode, 0, iv, 0, RANDOM_LENGTH);
                    // The text is encrypted with the per-message key and that 16-byte IV.
                    String encryptStr = AesCipher2.encryptBase64(originalText, nonceKey, iv);
                    String nonceStr;
                    try {
                        nonceStr = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", new Class[]{byte[].class}).invoke(null, new Object[]{nonce});
                    } catch (Throwable e3) {
                        Throwable cause2 = e3.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e3;
                    }
                    String authStr;
                    try {
                        authStr = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", new Class[]{byte[].class}).invoke(null, new Object[]{authKey});
                    } catch (Throwable e5) {
                        Throwable cause3 = e5.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e5;
                    }
                    // Result layout is nonce text, then auth key text, then cipher output, and the
                    // decrypt side assumes the first two take exactly 32 characters each. The
                    // capacity of 10 is only an initial size; the builder grows as needed.
                    StringBuilder sb = new StringBuilder(10);
                    sb.append(nonceStr);
                    sb.append(authStr);
                    sb.append(encryptStr);
                    return sb.toString();
                }
                // Reached when the transformed nonce is too short; returns empty text rather than
                // null.
                return "";
            } catch (IllegalArgumentException e7) {
                Logger.printError(true, TAG, "got IllegalArgumentException");
            } catch (ArrayIndexOutOfBoundsException e8) {
                Logger.printError(true, TAG, "got ArrayIndexOutOfBoundsException");
            } catch (IllegalStateException e9) {
                Logger.printError(true, TAG, "got IllegalStateException");
            }
            // Runtime errors from the cipher or the conversions are logged and turned into null.
            // Any other throwable goes through rethrow.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 用于存放原文密文字符串进行解密
     *
     * @param encryptedText 密文字符串
     * @return 返回解密后的字符串
     */
    public static String aesDecrypt(String encryptedText) {
        if (TextUtils.isEmpty(encryptedText)) {
            return null;
        }
        if (encryptedText.length() <= IV_LENGTH + ORIGINAL_LENGTH) {
            return "";
        }
        byte[] keys;
        synchronized (LOCK) {
            if (!initAesKey()) {
                return "";
            }
            keys = sKeys;
        }

        return aesDecryptMethod(encryptedText, keys);
    }

    /**
     * Reverses aesEncryptMethod. It splits the string at 32 and 64, converts the nonce and auth
     * key text back to bytes, derives the per-message key again and decrypts the tail. It returns
     * null on the caught runtime errors and empty text when the transformed nonce is too short.
     */
    @Nullable
    private static String aesDecryptMethod(String encryptedText, byte[] keys) {
        try {
            try {
                String nonceStr = encryptedText.substring(MIN_INDEX, ORIGINAL_LENGTH);
                byte[] nonce;
                try {
                    nonce = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", new Class[]{String.class}).invoke(null, new Object[]{nonceStr});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String authKeyStr = encryptedText.substring(ORIGINAL_LENGTH, IV_LENGTH + ORIGINAL_LENGTH);
                byte[] authKey;
                try {
                    authKey = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", new Class[]{String.class}).invoke(null, new Object[]{authKeyStr});
                } catch (Throwable e3) {
                    Throwable cause2 = e3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e3;
                }
                // Here iv holds the re-derived per-message key and tmpByte below holds the IV, the
                // reverse of the names used in aesEncryptMethod. The argument positions match the
                // encryptBase64 call.
                byte[] iv = AesCipher2.encrypt(authKey, keys, nonce);
                String encrypt = encryptedText.substring(IV_LENGTH + ORIGINAL_LENGTH);
                byte[] decode;
                try {
                    decode = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0131\u0131", new Class[]{byte[].class}).invoke(null, new Object[]{nonce});
                } catch (Throwable e5) {
                    Throwable cause3 = e5.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e5;
                }
                if (decode != null && decode.length > RANDOM_LENGTH) {
                    byte[] tmpByte = new byte[RANDOM_LENGTH];
                    System.arraycopy(decode, 0, tmpByte, 0, RANDOM_LENGTH);
                    return AesCipher2.decryptBase64(encrypt, iv, tmpByte);
                }
                return "";
            } catch (ArrayIndexOutOfBoundsException e7) {
                Logger.printError(true, TAG, "got ArrayIndexOutOfBoundsException");
            } catch (IllegalArgumentException e8) {
                Logger.printError(true, TAG, "got IllegalArgumentException");
            } catch (IllegalStateException e9) {
                Logger.printError(true, TAG, "got IllegalStateException");
            } catch (StringIndexOutOfBoundsException e10) {
                Logger.printError(true, TAG, "got StringIndexOutOfBoundsException");
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 用于存放原文密文字符串进行解密
     *
     * @param encryptedText 密文字符串
     * @return 返回解密后的char数组
     */
    public static char[] aesDecryptToChars(String encryptedText) {
        // Every failure path returns an empty array instead of null, so callers can test the
        // length alone.
        if (TextUtils.isEmpty(encryptedText)) {
            return new char[0];
        }
        if (encryptedText.length() <= IV_LENGTH + ORIGINAL_LENGTH) {
            return new char[0];
        }
        byte[] keys;
        synchronized (LOCK) {
            if (!initAesKey()) {
                return new char[0];
            }
            keys = sKeys;
        }

        return handDecryptToChars(encryptedText, keys);
    }

    /**
     * Takes the key that the caller read after initAesKey succeeded.
     */
    private static char[] handDecryptToChars(String encryptedText, byte[] keys) {
        try {
            try {
                // Same slicing and key derivation as aesDecryptMethod. Only the final decrypt
                // differs: it yields a char array, which the caller can wipe with
                // clearCharArrayData when done.
                String nonceStr = encryptedText.substring(MIN_INDEX, ORIGINAL_LENGTH);
                byte[] nonce;
                try {
                    nonce = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", new Class[]{String.class}).invoke(null, new Object[]{nonceStr});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String authKeyStr = encryptedText.substring(ORIGINAL_LENGTH, IV_LENGTH + ORIGINAL_LENGTH);
                byte[] authKey;
                try {
                    authKey = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", new Class[]{String.class}).invoke(null, new Object[]{authKeyStr});
                } catch (Throwable e3) {
                    Throwable cause2 = e3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e3;
                }
                byte[] iv = AesCipher2.encrypt(authKey, keys, nonce);
                String encrypt = encryptedText.substring(IV_LENGTH + ORIGINAL_LENGTH);
                byte[] decode;
                try {
                    decode = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0131\u0131", new Class[]{byte[].class}).invoke(null, new Object[]{nonce});
                } catch (Throwable e5) {
                    Throwable cause3 = e5.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e5;
                }
                if (decode != null && decode.length > RANDOM_LENGTH) {
                    byte[] tmpByte = new byte[RANDOM_LENGTH];
                    System.arraycopy(decode, 0, tmpByte, 0, RANDOM_LENGTH);
                    return AesCipher2.decryptBase64ToCharArray(encrypt, iv, tmpByte);
                }
                return new char[0];
            } catch (IllegalArgumentException | IllegalStateException | StringIndexOutOfBoundsException
                | ArrayIndexOutOfBoundsException exception) {
                Logger.printError(true, TAG,
                    "IllegalArgumentException or IllegalStateException or StringIndexOutOfBoundsException " +
                        "or ArrayIndexOutOfBoundsException");
                // Unlike aesDecryptMethod, caught errors give an empty array, not null.
                return new char[0];
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 获取解码后char数组长度
     *
     * @return 返回解码后长度
     */
    public static int getDecodeCharArrayLength() {
        return AesCipher2.getDecodeCharArrayLength();
    }

    /**
     * 清除char数组信息
     *
     * @param data char数组变量数据
     */
    public static void clearCharArrayData(char[] data) {
        AesCipher2.clearCharArrayData(data);
    }

    /**
     * Builds the field key from three inputs: the stored seed ske, the default UUID and the stored
     * key id. A missing seed is fetched from ByteArrayPool and saved to storage so later
     * derivations reuse it.
     */
    private static byte[] getAesKey() {
        try {
            String ske = DataBaseApi.getInternalStorage("ske");
            if (TextUtils.isEmpty(ske)) {
                Logger.printLog(true, TAG, "get ske from WB");
                ske = ByteArrayPool.getSke();
                if (TextUtils.isEmpty(ske)) {
                    return new byte[0];
                }
                DataBaseApi.setInternalStorage("ske", ske);
            }

            String keyId = DataBaseApi.getInternalStorage("last_id");
            String clientUuid = DataBaseApi.getDefaultUuid();
            // Outside the global region a stored last_id is required, and without it the key comes
            // back empty. In the global region the id is set to empty text whatever is stored.
            if (!CustCommUtil.isGlobalRegion()) {
                if (TextUtils.isEmpty(keyId)) {
                    Logger.printLog(true, TAG, "para error!");
                    return new byte[0];
                }
            } else {
                keyId = "";
            }

            byte[] bytes;
            try {
                // Any exception from derivation propagates through rethrow to the caller of
                // initAesKey, unlike cipher errors, which are logged.
                bytes = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("getAesKey", new Class[]{String.class, String.class, String.class}).invoke(null, new Object[]{ske, clientUuid, keyId});
            } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e2;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 加密方法
     *
     * @param keys        加密key值
     * @param originalStr 加密字符
     * @param iv          iv信息
     * @return 加密结果
     */
    public static byte[] encrypt(byte[] keys, String originalStr, byte[] iv) {
        // A null key, empty text, or a null or empty IV gives an empty array rather than an
        // exception.
        if (keys == null || TextUtils.isEmpty(originalStr) || iv == null || iv.length == 0) {
            return new byte[0];
        }
        try {
            // originalStr must be Base64 text; it is decoded with default flags and the raw bytes
            // are encrypted. A malformed string makes Base64.decode throw
            // IllegalArgumentException, which this method does not catch.
            return AesCipher2.encrypt(keys, Base64.decode(originalStr, 0), iv);
        } catch (IllegalStateException e) {
            Logger.printError(true, TAG, "got IllegalStateException");
        } catch (ArrayIndexOutOfBoundsException e2) {
            Logger.printError(true, TAG, "got ArrayIndexOutOfBoundsException");
        }
        return new byte[0];
    }

    /**
     * 生成随机字节
     *
     * @return 8字节随机数
     */
    public static byte[] generateRandmonSn() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[DEFAULT_LENGTH];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * 加密sn开关
     *
     * @return 加密sn打开返回true，否则返回false
     */
    public static boolean isEnableEncrypt() {
        // Reads the same last_id entry that getAesKey requires outside the global region.
        String keyId = DataBaseApi.getInternalStorage("last_id");
        return !TextUtils.isEmpty(keyId);
    }

    /**
     * 采用AES/GCM加密算法加密字段
     *
     * @param clientId 待加密字符串
     * @param tmpSn 加密key
     * @param randomSn12 随机字节
     * @return 密文
     */
    public static byte[] encryptGcm(String clientId, byte[] tmpSn, byte[] randomSn12) {
        // Any missing argument returns null; the key and random bytes get no length check here.
        if (TextUtils.isEmpty(clientId) || tmpSn == null || randomSn12 == null) {
            return null;
        }
        try {
            byte[] clientIdByteArr = clientId.getBytes("UTF-8");
            // The text is encrypted as its UTF-8 bytes, with null passed as the fourth argument.
            return AesGcmEncryptor.encrypt(clientIdByteArr, tmpSn, randomSn12, null);
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "unsupport encoding");
        }
        return null;
    }

    /**
     * 初始化用于SN加密的key
     *
     * @return 初始化成功返回true
     */
    private static boolean initAesKeyForSn() {
        // Same lazy pattern as initAesKey, without logging.
        byte[] snKeys = sSnKeys;
        if (snKeys == null || snKeys.length == MIN_LENGTH) {
            synchronized (LOCK) {
                snKeys = getAesKeyForSn();
                sSnKeys = snKeys;
            }
        }
        if (snKeys == null || snKeys.length == MIN_LENGTH) {
            return false;
        }
        return true;
    }

    /**
     * Same derivation as getAesKey, but the key id is always empty. A seed fetched from
     * ByteArrayPool is not saved, so while storage has none it is fetched again on every
     * derivation.
     */
    private static byte[] getAesKeyForSn() {
        try {
            String ske = DataBaseApi.getInternalStorage("ske");
            if (TextUtils.isEmpty(ske)) {
                ske = ByteArrayPool.getSke();
                if (TextUtils.isEmpty(ske)) {
                    return new byte[0];
                }
            }

            String keyId = "";

            String clientUuid = DataBaseApi.getDefaultUuid();

            byte[] bytes;
            try {
                bytes = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("getAesKey", new Class[]{String.class, String.class, String.class }).invoke(null, new Object[]{ske, clientUuid, keyId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不经声明地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(x). The compiler infers T as an unchecked type, so checked
        // throwables pass without being declared, and the throw keyword tells it control ends
        // there.
        throw (T) thrown;
    }
}
