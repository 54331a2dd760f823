/*
 * Encrypts and decrypts data with AES in CBC mode, taking the input, key and IV as hex strings and
 * returning the result as a hex string. Both public methods first run the same argument check,
 * then decode the hex, run a Cipher in a single doFinal call and encode the output back to hex.
 * Bad arguments and any of the caught cipher exceptions are logged and give null rather than an
 * exception.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    private static final String TAG = AesUtil.class.getSimpleName();
    /**
     * Only these two transformations are accepted. The check uses equals, so a string differing
     * only in letter case fails validation.
     */
    private static final ArrayList<String> cipherTransforms = new ArrayList<>(Arrays.asList("AES/CBC/PKCS7Padding", "AES/CBC/NoPadding"));

    private AesUtil() {
    }

    /**
     * Returns true only if all three strings are non-empty, even-length hex and the transformation
     * is listed. Key and IV byte sizes are not matched to AES sizes here: a 34-character key
     * passes but decodes to 17 bytes, so Cipher.init later throws InvalidKeyException and the
     * caller gets null.
     */
    private static boolean validateArgs(String content, String key, String iv, String cipherTransformation) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
            return false;
        }
        if (!cipherTransforms.contains(cipherTransformation)) {
            return false;
        }
        // Without padding the input must fill whole AES blocks. 32 hex characters are 16 bytes, so
        // a 64-character input passes and a 40-character one fails.
        if ("AES/CBC/NoPadding".equals(cipherTransformation) && content.length() % 32 != 0) {
            return false;
        }
        // 32 hex characters decode to 16 bytes, the smallest AES key size.
        if (key.length() < 32) {
            return false;
        }
        if (content.length() % 2 != 0) {
            return false;
        }
        if (key.length() % 2 != 0) {
            return false;
        }
        if (iv.length() % 2 != 0) {
            return false;
        }
        // A leading 0x, whitespace or any non-hex character fails here, after the cheaper length
        // tests.
        if (!content.matches("^[A-Fa-f0-9]+$") || !key.matches("^[A-Fa-f0-9]+$") || !iv.matches("^[A-Fa-f0-9]+$")) {
            return false;
        }
        return true;
    }

    /**
     * Returns the ciphertext as hex, or null. With PKCS7Padding the output grows to the next whole
     * block, so 32 hex characters of input (one block) give 64 of output. With NoPadding the
     * output is as long as the input.
     */
    public static String encrypt(String content, String key, String iv, String cipherTransformation) {
        if (!validateArgs(content, key, iv, cipherTransformation)) {
            Logger.printError(true, TAG, " encrypt params error");
            return null;
        }
        byte[] ivBytes = null;
        byte[] keyBytes = null;
        byte[] contentBytes = null;
        byte[] resultBytes = null;
        try {
            ivBytes = HexUtils.hexToBytes(iv);
            keyBytes = HexUtils.hexToBytes(key);
            contentBytes = HexUtils.hexToBytes(content);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            // Mode 1 is Cipher.ENCRYPT_MODE. The IV must decode to 16 bytes, or init throws
            // InvalidAlgorithmParameterException.
            cipher.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
            resultBytes = cipher.doFinal(contentBytes);
            // The hex string is built before the finally block runs, so clearing resultBytes does
            // not touch the returned value.
            return HexUtils.bytesToHex(resultBytes);
        } catch (NoSuchPaddingException e) {
            Logger.printError(true, TAG, "encrypt NoSuchPaddingException");
        } catch (NoSuchAlgorithmException e2) {
            Logger.printError(true, TAG, "encrypt NoSuchAlgorithmException");
        } catch (InvalidKeyException e3) {
            Logger.printError(true, TAG, "encrypt InvalidKeyException");
        } catch (BadPaddingException e4) {
            Logger.printError(true, TAG, "encrypt BadPaddingException");
        } catch (IllegalBlockSizeException e5) {
            Logger.printError(true, TAG, "encrypt IllegalBlockSizeException");
        } catch (InvalidAlgorithmParameterException e6) {
            Logger.printError(true, TAG, "encrypt InvalidAlgorithmParameterException");
        } finally {
            // Runs on success and failure alike. A buffer not yet assigned when an exception
            // occurred is still null at this point.
            SecureUtils.clear(keyBytes);
            SecureUtils.clear(contentBytes);
            SecureUtils.clear(resultBytes);
        }
        return null;
    }

    /**
     * Reverses encrypt and returns the plaintext bytes as hex, or null. With PKCS7Padding a wrong
     * key or IV usually shows up as BadPaddingException. With NoPadding it yields wrong bytes
     * without any error.
     */
    public static String decrypt(String content, String key, String iv, String cipherTransformation) {
        if (!validateArgs(content, key, iv, cipherTransformation)) {
            Logger.printError(true, TAG, "decrypt params error");
            return null;
        }
        byte[] ivBytes = null;
        byte[] keyBytes = null;
        byte[] contentBytes = null;
        byte[] resultBytes = null;
        try {
            ivBytes = HexUtils.hexToBytes(iv);
            keyBytes = HexUtils.hexToBytes(key);
            contentBytes = HexUtils.hexToBytes(content);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
            resultBytes = cipher.doFinal(contentBytes);
            return HexUtils.bytesToHex(resultBytes);
        } catch (NoSuchPaddingException e) {
            Logger.printError(true, TAG, "decrypt NoSuchPaddingException");
        } catch (NoSuchAlgorithmException e2) {
            Logger.printError(true, TAG, "decrypt NoSuchAlgorithmException");
        } catch (InvalidKeyException e3) {
            Logger.printError(true, TAG, "decrypt InvalidKeyException");
        } catch (BadPaddingException e4) {
            Logger.printError(true, TAG, "decrypt BadPaddingException");
        } catch (IllegalBlockSizeException e5) {
            Logger.printError(true, TAG, "decrypt IllegalBlockSizeException");
        } catch (InvalidAlgorithmParameterException e6) {
            Logger.printError(true, TAG, "decrypt InvalidAlgorithmParameterException");
        } finally {
            SecureUtils.clear(keyBytes);
            SecureUtils.clear(contentBytes);
            SecureUtils.clear(resultBytes);
        }
        return null;
    }
}
