/*
 * Encrypts and decrypts byte arrays with AES in CFB mode without padding, so the output has as
 * many bytes as the input. Each method builds a fresh Cipher, derives a 16-byte key from a string
 * through createKey and uses the same constant IV, which is why decrypt with the same key string
 * reverses encrypt and encryptRange. Checked crypto and encoding exceptions are logged under TAG
 * and replaced by the CommonUtils3.emptyByteArray() result instead of being thrown. Unchecked ones
 * still propagate, such as a null key string failing inside createKey.
 */
package cafebabe;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto
{
    /**
     * Logged by encrypt when doFinal fails, while INIT_ERROR is logged there for cipher, key and
     * encoding setup failures.
     */
    private static final String CRYPT_ERROR = "AES encrypt : encrypt Exception";

    private static final String INIT_ERROR = "AES encrypt : encrypt Exception";

    /**
     * Log tag shared by every error report in this class.
     */
    private static final String TAG = "AES";

    // Fixed initialization vector.
    private static final byte[] iv = {
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99,
            100, 101, 102
    };

    public static byte[] encrypt(byte[] plainData, String encryptKey) {
        try {
            Cipher ciper = Cipher.getInstance("AES/CFB/NoPadding");
            SecretKeySpec aesKey = createKey(encryptKey);
            // Mode 1 is Cipher.ENCRYPT_MODE. decrypt recovers the data only when it uses the same
            // IV and the same key string.
            ciper.init(1, aesKey, new IvParameterSpec(iv));
            return ciper.doFinal(plainData);
        } catch (InvalidAlgorithmParameterException exc) {
            Logger.printError(true, TAG, INIT_ERROR);
        } catch (NoSuchAlgorithmException exc) {
            Logger.printError(true, TAG, INIT_ERROR);
        } catch (InvalidKeyException exc) {
            Logger.printError(true, TAG, INIT_ERROR);
        } catch (NoSuchPaddingException exc) {
            Logger.printError(true, TAG, INIT_ERROR);
        } catch (UnsupportedEncodingException exc) {
            Logger.printError(true, TAG, INIT_ERROR);
        } catch (BadPaddingException exc) {
            Logger.printError(true, TAG, CRYPT_ERROR);
        } catch (IllegalBlockSizeException exc) {
            Logger.printError(true, TAG, CRYPT_ERROR);
        }
        return CommonUtils3.emptyByteArray();
    }

    public static byte[] encryptRange(byte[] plainData, int length, String encryptKey) {
        try {
            Cipher ciper = Cipher.getInstance("AES/CFB/NoPadding");
            SecretKeySpec aesKey = createKey(encryptKey);
            ciper.init(1, aesKey, new IvParameterSpec(iv));
            // Only bytes 0 to length-1 are encrypted, so a length of 5 on a 10-byte array gives a
            // 5-byte result. A negative length, or one past the array end, makes Cipher throw
            // IllegalArgumentException, which none of the catches here handle.
            return ciper.doFinal(plainData, 0, length);
        } catch (InvalidAlgorithmParameterException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (NoSuchAlgorithmException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (InvalidKeyException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (NoSuchPaddingException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (UnsupportedEncodingException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (BadPaddingException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        } catch (IllegalBlockSizeException exc) {
            Logger.printError(true, TAG, "AES : encrypt Exception");
        }
        return CommonUtils3.emptyByteArray();
    }

    public static byte[] decrypt(byte[] encryptedData, String decryptKey) {
        try {
            Cipher ciper = Cipher.getInstance("AES/CFB/NoPadding");
            SecretKeySpec aesKey = createKey(decryptKey);
            // Mode 2 is Cipher.DECRYPT_MODE. With no padding there is no padding check, so a wrong
            // key yields wrong bytes rather than an exception.
            ciper.init(2, aesKey, new IvParameterSpec(iv));
            return ciper.doFinal(encryptedData);
        } catch (InvalidAlgorithmParameterException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (NoSuchAlgorithmException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (InvalidKeyException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (NoSuchPaddingException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (UnsupportedEncodingException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (BadPaddingException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        } catch (IllegalBlockSizeException exc) {
            Logger.printError(true, TAG, "AES decrypt : decrypt Exception");
        }
        return CommonUtils3.emptyByteArray();
    }

    // Uses the first 16 UTF-8 bytes of the key string, zero-padded.
    private static SecretKeySpec createKey(String keyStr) throws IllegalArgumentException, UnsupportedEncodingException {
        // UTF-8 can use several bytes for one character, so the 16-byte limit counts bytes, not
        // characters, and may cut a character in half.
        byte[] keyUtf8 = keyStr.getBytes("UTF-8");
        byte[] aesKey = new byte[16];
        int i = 0;
        while (true) {
            // Copying stops at the shorter of the key's byte length and 16. Example: "abc" fills
            // indices 0 to 2 and leaves 13 zero bytes, while a 20-byte key keeps only bytes 0 to
            // 15. Two keys that differ only after byte 16 therefore give the same AES key.
            if (i < keyUtf8.length && i < 16) {
                aesKey[i] = keyUtf8[i];
                i++;
            } else {
                // The array is always 16 bytes, so the cipher runs AES with a 128-bit key.
                return new SecretKeySpec(aesKey, "AES");
            }
        }
    }
}
