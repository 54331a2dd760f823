/*
 * Decrypts AES-CBC data whose first 16 bytes carry the IV and whose remaining bytes are the
 * PKCS5-padded ciphertext, returning CommonUtils.emptyByteArray() instead of throwing when input
 * is missing, too short or fails to decrypt. The public decrypt delegates to a private method that
 * fits the key to exactly 16 bytes, splits off the IV and runs the cipher over the rest.
 */
package cafebabe;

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
 * 使用AES解密工具类
 *
 */
public class AesUtils {
    /**
     * Serves both as the IV length and as the fixed key length, in bytes.
     */
    private static final int IV_LEN = 16;
    private static final String TAG = AesUtils.class.getSimpleName();

    private AesUtils() {

    }

    public static byte[] decrypt(byte[] decodeData, byte[] key) {
        return decryptAes(decodeData, key);
    }

    private static byte[] decryptAes(byte[] decodeData, byte[] key) {
        // Input shorter than 16 bytes cannot hold the IV prefix, so it is rejected before any
        // cipher work.
        if (decodeData == null || key == null || decodeData.length < IV_LEN) {
            return CommonUtils.emptyByteArray();
        }
        int aesLength = decodeData.length;
        int validKeyLength = key.length;
        // Longer keys are cut to 16 bytes and shorter ones are zero-filled below, e.g. a 10-byte
        // key becomes its 10 bytes plus 6 zeros, so SecretKeySpec always gets a 16-byte AES key.
        if (validKeyLength > IV_LEN) {
            validKeyLength = IV_LEN;
        }
        byte[] fullZeroSecretKey = new byte[IV_LEN];
        for (int i1 = 0; i1 < IV_LEN; ++i1) {
            fullZeroSecretKey[i1] = (byte) 0;
        }
        System.arraycopy(key, 0, fullZeroSecretKey, 0, validKeyLength);
        key = fullZeroSecretKey;
        byte[] ivKey = new byte[IV_LEN];

        // The first 16 bytes of the input are taken as the IV.
        for (int i = 0; i < IV_LEN && i < decodeData.length; i++) {
            ivKey[i] = decodeData[i];
        }

        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, 0, IV_LEN, "AES");

        byte[] decryptedData = null;
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Only the bytes after the IV are decrypted; e.g. 48 input bytes give 32 ciphertext
            // bytes, which must be a multiple of 16 or IllegalBlockSizeException is raised.
            decryptedData = cipher.doFinal(decodeData, IV_LEN, aesLength - IV_LEN);
        } catch (InvalidAlgorithmParameterException e) {
            Logger.printError(true, TAG, "InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException e) {
            Logger.printError(true, TAG, "NoSuchPaddingException");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "InvalidKeyException");
        } catch (BadPaddingException e) {
            Logger.printError(true, TAG, "BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            Logger.printError(true, TAG, "IllegalBlockSizeException");
        }
        // Each caught exception leaves decryptedData null, so callers see the same result for any
        // failure.
        if (decryptedData == null) {
            return CommonUtils.emptyByteArray();
        }
        return decryptedData;
    }
}
