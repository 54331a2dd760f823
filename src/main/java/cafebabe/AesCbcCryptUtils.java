/*
 * Wraps javax.crypto AES in CBC mode behind four static helpers: two use PKCS5 padding (string in,
 * bytes out, and back) and two use PKCS7 padding (bytes in and out). A reflective helper zeroes a
 * string's characters in place. Each helper builds a fresh Cipher per call from the caller's raw
 * key and IV, so calls share no cipher state. The null guards and the caught checked crypto
 * exceptions all end in an empty array or empty string rather than a throw, after logging under
 * TAG for the exceptions.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * aes cbc utils
 */
public final class AesCbcCryptUtils {
    private static final String TAG = "AesCbcCryptUtils";

    /**
     * Bare algorithm name handed to SecretKeySpec; mode and padding come only from the
     * transformation strings below.
     */
    private static final String AES_DEFAULT = "AES";
    /**
     * With AES's 16-byte block, both transformations pad to a whole block, so 5 input bytes become
     * 16 and exactly 16 bytes become 32.
     */
    private static final String AES_CBC_PKCS5 = "AES/CBC/PKCS5Padding";
    /**
     * Resolved by Cipher.getInstance at call time; if the provider lacks it, the PKCS7 helpers log
     * NoSuchAlgorithmException and return an empty array.
     */
    private static final String AES_CBC_PKCS7 = "AES/CBC/PKCS7Padding";

    /**
     * This is used to clear String, which value has been filled with secret key.
     *
     * @param str String need to clear
     */
    public static void clearString(String str) {
        if (StringUtils5.isEmpty(str)) {
            return;
        }
        try {
            // Reads String's private backing field by reflection and overwrites it in place, so
            // every reference to this same String instance, including an interned literal,
            // afterwards holds zero characters of the same length.
            Field valueField = String.class.getDeclaredField("value");
            valueField.setAccessible(true);
            Object stringData = valueField.get(str);
            // Only a char[] backing array is zeroed; when the field holds another type, the method
            // returns without changing anything and without logging.
            if (stringData instanceof char[]) {
                char[] newStringData = (char[]) stringData;
                int count = newStringData.length;
                for (int i = 0; i < count; i++) {
                    newStringData[i] = 0;
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            // A missing field or refused access is only logged; the string keeps its contents.
            Logger4.error(true, TAG, "clearSensitiveInformation exception");
        }
    }

    /**
     * 使用传入密钥，加密使用PKCS5Padding填充方式，加密后返回加密数据
     *
     * @param source    待加密串
     * @param secretKey 密钥
     * @param iv        The Initialization Vector
     * @return 加密数据
     */
    public static byte[] encryptPkcs5Padding(String source, byte[] secretKey, byte[] iv) {
        // Empty source, null key or null IV give an empty array, the same value the catch blocks
        // below fall through to.
        if (TextUtils.isEmpty(source)) {
            return new byte[0];
        }
        if (secretKey == null) {
            return new byte[0];
        }
        if (iv == null) {
            return new byte[0];
        }

        try {
            Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5);
            // The source is trimmed before UTF-8 encoding, and decryptPkcs5Padding trims too, so "
            // ab " round-trips as "ab".
            byte[] encoderByte = source.trim().getBytes(Charset.forName("UTF-8"));
            byte[] needPackageByte = new byte[encoderByte.length];
            System.arraycopy(encoderByte, 0, needPackageByte, 0, encoderByte.length);
            // The key must be 16, 24 or 32 bytes and the IV 16 bytes; other lengths raise
            // InvalidKeyException or InvalidAlgorithmParameterException, which are logged and
            // yield an empty array.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey, AES_DEFAULT), new IvParameterSpec(iv));
            return cipher.doFinal(needPackageByte);
        } catch (NoSuchAlgorithmException exc) {
            Logger4.error(TAG, "encryptPkc5Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException exc) {
            Logger4.error(TAG, "encryptPkc5Padding NoSuchPaddingException");
        } catch (InvalidKeyException exc) {
            Logger4.error(TAG, "encryptPkc5Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException exc) {
            Logger4.error(TAG, "encryptPkc5Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException exc) {
            Logger4.error(TAG, "encryptPkc5Padding IllegalBlockSizeException");
        } catch (BadPaddingException exc) {
            Logger4.error(TAG, "encryptPkc5Padding BadPaddingException");
        }
        return new byte[0];
    }

    /**
     * 使用传入密钥，解密使用PKCS5Padding填充方式
     *
     * @param source    待解密数据byte[]
     * @param secretKey 密钥byte[]
     * @param iv        The Initialization Vector
     * @return 解密后字符串
     */
    public static String decryptPkcs5Padding(byte[] source, byte[] secretKey, byte[] iv) {
        if (secretKey == null) {
            return "";
        }
        if (iv == null) {
            return "";
        }

        try {
            Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey, AES_DEFAULT), new IvParameterSpec(iv));
            // A wrong key or IV, or altered ciphertext, usually shows up as BadPaddingException
            // when the padding bytes do not check out. A source whose length is not a multiple of
            // 16 raises IllegalBlockSizeException; both end in an empty string.
            byte[] decryptedByte = cipher.doFinal(source);
            // Decoded as UTF-8 and trimmed, matching the trim applied before encryption.
            return new String(decryptedByte, "UTF-8").trim();
        } catch (NoSuchAlgorithmException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding NoSuchPaddingException");
        } catch (InvalidKeyException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding IllegalBlockSizeException");
        } catch (BadPaddingException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding BadPaddingException");
        } catch (UnsupportedEncodingException exc) {
            Logger4.error(TAG, "decryptPkcs5Padding UnsupportedEncodingException");
        }
        // An empty string stands for failure, so a caller cannot tell a failed decryption from one
        // whose plaintext was blank.
        return "";
    }

    /**
     * 使用传入密钥，加密使用PKCS7Padding填充方式
     *
     * @param source    待加密字符串byte[]
     * @param secretKey 密钥byte[]
     * @param iv        The Initialization Vector
     * @return 加密后的数据
     */
    public static byte[] encryptPkcs7Padding(byte[] source, byte[] secretKey, byte[] iv) {
        // The empty-key check matters because SecretKeySpec rejects an empty key with
        // IllegalArgumentException, which none of the catch blocks below handle.
        if (source == null || secretKey == null || secretKey.length == 0 || iv == null) {
            return new byte[0];
        }

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, AES_DEFAULT);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(AES_CBC_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Encrypts a copy holding the same bytes, so the ciphertext equals that of encrypting
            // source directly; an empty source still yields one 16-byte padding block.
            byte[] needPackageByte = new byte[source.length];
            System.arraycopy(source, 0, needPackageByte, 0, source.length);
            return cipher.doFinal(needPackageByte);
        } catch (NoSuchAlgorithmException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding NoSuchPaddingException");
        } catch (InvalidKeyException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding IllegalBlockSizeException");
        } catch (BadPaddingException exc) {
            Logger4.error(TAG, "encryptPkcs7Padding BadPaddingException");
        }
        return new byte[0];
    }

    /**
     * 使用传入密钥，解密使用PKCS7Padding填充方式
     *
     * @param source    待解密数据byte[]
     * @param secretKey 密钥byte[]
     * @param iv        The Initialization Vector
     * @return 解密后的数据
     */
    public static byte[] decryptPkcs7Padding(byte[] source, byte[] secretKey, byte[] iv) {
        // Only the length is checked, so key and IV are expected to be non-null here; an empty key
        // returns before SecretKeySpec could reject it.
        if (secretKey.length == 0) {
            return new byte[0];
        }

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, AES_DEFAULT);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(AES_CBC_PKCS7);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Returns raw plaintext bytes with no decoding or trimming, unlike
            // decryptPkcs5Padding; padding and block-size failures are logged and give an empty
            // array.
            return cipher.doFinal(source);
        } catch (NoSuchAlgorithmException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding NoSuchAlgorithmException");
        } catch (InvalidKeyException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding NoSuchPaddingException");
        } catch (BadPaddingException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding BadPaddingException");
        } catch (IllegalBlockSizeException exc) {
            Logger4.error(TAG, "decryptPkcs7Padding IllegalBlockSizeException");
        }
        return new byte[0];
    }
}
