/*
 * Wraps javax.crypto AES in CBC mode for callers that pass the key and IV as byte arrays. The
 * encrypt methods that take a String trim it and encode it as UTF-8, and the decrypt methods that
 * return a String decode UTF-8 and trim the result. The encrypt and decrypt methods turn both the
 * arguments their guards reject and the checked crypto exceptions they catch into an empty result
 * ("" or a zero-length array), so callers cannot tell failure from empty data.
 * decryptBase64ToCharArray shares the static sCharArrayLength with getDecodeCharArrayLength and
 * clearCharArrayData. Read the length after decrypting and before clearing, because clearing
 * resets it to zero.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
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

public class AesCipher2 {
    private static final String TAG = AesCipher2.class.getSimpleName();
    /**
     * Number of chars decoded by the most recent successful decryptBase64ToCharArray call, kept
     * because the returned backing array can be longer than the text. It is one static value
     * shared by all callers and threads. clearCharArrayData(char[]) resets it to 0, and a call
     * that returns an empty array leaves it unchanged.
     */
    private static int sCharArrayLength = 0;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private AesCipher2() {
    }

    /**
     * Returns "" for null or empty text, for a null or empty key, or for any caught crypto
     * exception.
     */
    public static String encryptBase64(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str) || bArr == null || bArr.length == 0) {
            return "";
        }
        try {
            // Trimming happens before encryption, so "  abc " and "abc" give the same ciphertext
            // under the same key and IV, and decryption cannot bring back the removed spaces.
            byte[] bytes = str.trim().getBytes(Charset.forName("UTF-8"));
            byte[] bArr3 = new byte[bytes.length];
            System.arraycopy(bytes, 0, bArr3, 0, bytes.length);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. init rejects a key that is not 16, 24 or 32 bytes
            // with InvalidKeyException and an IV that is not 16 bytes with
            // InvalidAlgorithmParameterException, and both end in "".
            instance.init(1, secretKeySpec, ivParameterSpec);
            // Padding adds 1 to 16 bytes. For example, 5 bytes of text become one 16-byte block
            // (24 Base64 chars), and 16 bytes become 32. Flag 0 is Base64.DEFAULT, which puts line
            // breaks, including a trailing newline, into the output.
            return Base64.encodeToString(instance.doFinal(bArr3), 0);
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "encryptBase64 NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "encryptBase64 NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException unused3) {
            Logger.error(TAG, "encryptBase64 InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger.error(TAG, "encryptBase64 InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException unused5) {
            Logger.error(TAG, "encryptBase64 IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException unused6) {
            Logger.error(TAG, "encryptBase64 BadPaddingException");
            return "";
        }
    }

    /**
     * Reverses encryptBase64: it Base64-decodes the text, decrypts it with the same key and IV,
     * then decodes UTF-8 and trims. A wrong key can surface as BadPaddingException and yield "".
     */
    public static String decryptBase64(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str) || bArr == null || bArr.length == 0) {
            return "";
        }
        try {
            // Flag 0 accepts the line breaks that encryptBase64 emits. Malformed Base64 makes
            // Base64.decode throw IllegalArgumentException, which none of the catches below
            // handle.
            byte[] decode = Base64.decode(str, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. Ciphertext whose length is not a multiple of 16 fails
            // with IllegalBlockSizeException.
            instance.init(2, secretKeySpec, ivParameterSpec);
            // The trim also strips end whitespace from plaintext encrypted without trimming, for
            // example by encrypt. UTF-8 is a charset every Java platform must support.
            return new String(instance.doFinal(decode), "UTF-8").trim();
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "decryptBase64 NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "decryptBase64 NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException unused3) {
            Logger.error(TAG, "decryptBase64 InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger.error(TAG, "decryptBase64 InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException unused5) {
            Logger.error(TAG, "decryptBase64 IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException unused6) {
            Logger.error(TAG, "decryptBase64 BadPaddingException");
            return "";
        } catch (UnsupportedEncodingException unused7) {
            Logger.error(TAG, "decryptBase64 UnsupportedEncodingException");
            return "";
        }
    }

    /**
     * Decrypts Base64 AES/CBC/PKCS7Padding ciphertext into a char array rather than a String, so
     * the caller can overwrite the plaintext afterwards with clearCharArrayData(char[]). Only the
     * first getDecodeCharArrayLength() entries are valid. Rejected input and caught exceptions
     * return an empty array.
     */
    public static char[] decryptBase64ToCharArray(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str) || bArr == null || bArr.length == 0) {
            return new char[0];
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
        // Declared before the try so the finally block can reach whichever of them got assigned;
        // any that are still null are skipped there.
        byte[] bArr3 = null;
        ByteBuffer byteBuffer = null;
        CharBuffer charBuffer = null;
        try {
            byte[] decode = Base64.decode(str, 0);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            bArr3 = instance.doFinal(decode);
            if (bArr3.length <= 0) {
                return new char[0];
            }
            byteBuffer = ByteBuffer.allocate(bArr3.length);
            byteBuffer.put(bArr3);
            byteBuffer.flip();
            // Charset.decode replaces malformed UTF-8 with the replacement character instead of
            // throwing. The result is flipped, so length() counts only the decoded chars, while
            // array() may have unused slots after them.
            charBuffer = Charset.forName("UTF-8").decode(byteBuffer);
            sCharArrayLength = charBuffer.length();
            // Returns the buffer's backing array itself, not a copy. The finally block still runs,
            // but Buffer.clear() only resets position and limit, so this array keeps its chars for
            // the caller.
            return charBuffer.array();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | IllegalArgumentException unused) {
            Logger.error(TAG, "decryptBase64ToCharArray NoSuchAlgorithmException or NoSuchPaddingException or InvalidKeyException or InvalidAlgorithmParameterException or IllegalBlockSizeException or BadPaddingException or IllegalArgumentException");
            return new char[0];
        } finally {
            // wipe the decrypted plaintext bytes on every exit path
            clearCharArrayData(bArr3, byteBuffer, charBuffer);
        }
    }

    /**
     * Raw-byte AES/CBC/PKCS7Padding encryption with no Base64 step. Null input, a null or empty
     * key, or a null IV return an empty array. An empty plaintext is allowed and encrypts to one
     * 16-byte padding block.
     */
    public static byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr == null || bArr2 == null || bArr2.length == 0 || bArr3 == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            // The cipher is given a fresh copy of the caller's array, not the array itself.
            byte[] bArr4 = new byte[bArr.length];
            System.arraycopy(bArr, 0, bArr4, 0, bArr.length);
            return instance.doFinal(bArr4);
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "encrypt NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "encrypt NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidKeyException unused3) {
            Logger.error(TAG, "encrypt InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger.error(TAG, "encrypt InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (IllegalBlockSizeException unused5) {
            Logger.error(TAG, "encrypt IllegalBlockSizeException");
            return new byte[0];
        } catch (BadPaddingException unused6) {
            Logger.error(TAG, "encrypt BadPaddingException");
            return new byte[0];
        }
    }

    /**
     * Follows the same steps as encryptBase64 (trim, UTF-8, copy) but uses the PKCS5Padding
     * transformation and returns raw ciphertext bytes. With AES's 16-byte block this padding
     * matches the PKCS7 form used elsewhere in the class. A null IV is rejected before any work is
     * done.
     */
    public static byte[] encryptPkcs5Padding(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str) || bArr == null || bArr.length == 0 || bArr2 == null) {
            return new byte[0];
        }
        try {
            byte[] bytes = str.trim().getBytes(Charset.forName("UTF-8"));
            byte[] bArr3 = new byte[bytes.length];
            System.arraycopy(bytes, 0, bArr3, 0, bytes.length);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            return instance.doFinal(bArr3);
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "encryptPkcs5Padding NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "encryptPkcs5Padding NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidKeyException unused3) {
            Logger.error(TAG, "encryptPkcs5Padding InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger.error(TAG, "encryptPkcs5Padding InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (IllegalBlockSizeException unused5) {
            Logger.error(TAG, "encryptPkcs5Padding IllegalBlockSizeException");
            return new byte[0];
        } catch (BadPaddingException unused6) {
            Logger.error(TAG, "encryptPkcs5Padding BadPaddingException");
            return new byte[0];
        }
    }

    /**
     * Counterpart of encryptPkcs5Padding: it decrypts raw bytes, decodes them as UTF-8 and trims.
     * It returns "" for a null or empty key, a null IV or a caught exception.
     */
    public static String decryptPkcs5Padding(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr2 == null || bArr2.length == 0 || bArr3 == null) {
            return "";
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            return new String(instance.doFinal(bArr), "UTF-8").trim();
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "decryptPkcs5Padding NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "decryptPkcs5Padding NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException unused3) {
            Logger.error(TAG, "decryptPkcs5Padding InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger.error(TAG, "decryptPkcs5Padding InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException unused5) {
            Logger.error(TAG, "decryptPkcs5Padding IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException unused6) {
            Logger.error(TAG, "decryptPkcs5Padding BadPaddingException");
            return "";
        } catch (UnsupportedEncodingException unused7) {
            Logger.error(TAG, "decryptPkcs5Padding UnsupportedEncodingException");
            return "";
        }
    }

    /**
     * Returns the decrypted bytes as they are, with no charset decoding and no trimming. The AES
     * variant follows the key length, so AES-128 applies only to a 16-byte key.
     */
    public static byte[] aes128Decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr == null || bArr2 == null || bArr2.length == 0 || bArr3 == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            return instance.doFinal(bArr);
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "aes128D NoSuchAlgorithmException");
            return new byte[0];
        } catch (InvalidKeyException unused2) {
            Logger.error(TAG, "aes128D InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException unused3) {
            Logger.error(TAG, "aes128D InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (NoSuchPaddingException unused4) {
            Logger.error(TAG, "aes128D NoSuchPaddingException");
            return new byte[0];
        } catch (BadPaddingException unused5) {
            Logger.error(TAG, "aes128D BadPaddingException");
            return new byte[0];
        } catch (IllegalBlockSizeException unused6) {
            Logger.error(TAG, "aes128D IllegalBlockSizeException");
            return new byte[0];
        }
    }

    /**
     * Raw-byte encryption like encrypt, but with no input copy. An empty key or a null IV returns
     * an empty array, and a 16-byte key gives AES-128.
     */
    public static byte[] aes128Encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr2.length == 0 || bArr3 == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            return instance.doFinal(bArr);
        } catch (NoSuchAlgorithmException unused) {
            Logger.error(TAG, "aes128E NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException unused2) {
            Logger.error(TAG, "aes128E NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException unused3) {
            Logger.error(TAG, "aes128E InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (InvalidKeyException unused4) {
            Logger.error(TAG, "aes128E InvalidKeyException");
            return new byte[0];
        } catch (BadPaddingException unused5) {
            Logger.error(TAG, "aes128E BadPaddingException");
            return new byte[0];
        } catch (IllegalBlockSizeException unused6) {
            Logger.error(TAG, "aes128E IllegalBlockSizeException");
            return new byte[0];
        }
    }

    /**
     * Read this before calling clearCharArrayData(char[]), which sets the value to 0.
     */
    public static int getDecodeCharArrayLength() {
        return sCharArrayLength;
    }

    /**
     * Sets every element to 0, and resets sCharArrayLength even when the array is null or empty.
     */
    public static void clearCharArrayData(char[] cArr) {
        if (cArr != null && cArr.length > 0) {
            for (int i = 0; i < cArr.length; i++) {
                cArr[i] = 0;
            }
        }
        sCharArrayLength = 0;
    }

    /**
     * Zeroes the decrypted bytes. The buffers are reset only when that byte array is non-null and
     * non-empty, and the reset moves position and limit without erasing contents.
     */
    private static void clearCharArrayData(byte[] bArr, ByteBuffer byteBuffer, CharBuffer charBuffer) {
        if (bArr != null && bArr.length > 0) {
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = 0;
            }
            if (byteBuffer != null) {
                byteBuffer.clear();
            }
            if (charBuffer != null) {
                charBuffer.clear();
            }
        }
    }
}
