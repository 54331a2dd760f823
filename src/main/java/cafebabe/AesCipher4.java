package cafebabe;

import com.huawei.iotplatform.security.common.crypto.AesGcmUtil;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.trustconnalg.openapi.crypto.CipherException;

import java.security.SecureRandom;
import java.util.Random;

/**
 * AES-GCM encryption helper.
 * Encrypted data = version (1 byte) + random iv (12 bytes) + ciphertext.
 *
 */
public final class AesCipher4 {

    /**
     * Current version number.
     */
    private static final byte[] VERSION_ZERO = {0};

    /**
     * Encrypts the message with AES-GCM.
     *
     * @param message The plaintext to be encrypted cannot be empty. It can only be encrypted by byte array.
     * @param key     key:The key for encryption cannot be empty. It cannot be encrypted when it is empty.
     * @return encrypted data
     * @throws CipherException when the parameter is empty or the encryption algorithm fails
     */
    public static byte[] aesEncrypt(byte[] message, byte[] key) throws CipherException {
        // Both checks are for null only. An empty message or key passes them.
        if (message == null) {
            throw new CipherException("MessageIsNull"); // Message cannot be empty
        }

        if (key == null) {
            throw new CipherException("KeyIsNull"); // Key cannot be empty
        }
        // Generate a 12 bytes random iv
        Random random = new SecureRandom();
        byte[] iv = new byte[12];
        random.nextBytes(iv);

        byte[] encryptedData = AesGcmUtil.aesGcmEncrypt(message, null, key, iv);
        if (encryptedData == null) {
            throw new CipherException("EncryptFailed"); // Encryption cannot be empty
        }
        // Output layout: 1 version byte, 12 IV bytes, then the AES-GCM output. A 20-byte result
        // from AesGcmUtil makes a 33-byte result here.
        return CommonUtil.concatenateAll(VERSION_ZERO, iv, encryptedData);
    }

    /**
     * Decrypts data produced by {@link #aesEncrypt(byte[], byte[])}.
     *
     * @param encryptedData Encrypted data. It cannot be empty and must be longer than 13 bytes.
     * @param key           The key for decrypting the data cannot be empty.
     * @return Decrypted data
     * @throws CipherException when the input is too short, the key is null, the version is not supported
     *                         or the decryption fails
     */
    public static byte[] aesDecrypt(byte[] encryptedData, byte[] key) throws CipherException {
        // The input must be longer than 13 bytes (version + IV) so that at least one ciphertext
        // byte remains.
        if (encryptedData == null || encryptedData.length <= 12 + 1) {
            throw new CipherException("EncryptInputMessageWrong");
        }

        if (key == null) {
            throw new CipherException("KeyIsNull");
        }

        // Only version 0 is accepted. The version is checked before any slicing.
        if (encryptedData[0] != VERSION_ZERO[0]) {
            throw new CipherException("VersionNotSupported");
        }

        byte[] iv = new byte[12];
        byte[] cipherText = new byte[encryptedData.length - 13];
        // For a 33-byte input, bytes 1–12 are the IV and the 20 bytes from offset 13 are the
        // ciphertext.
        System.arraycopy(encryptedData, 1, iv, 0, 12);
        System.arraycopy(encryptedData, 13, cipherText, 0, cipherText.length);
        // No associated data is used, matching aesEncrypt. A null result, such as from a wrong key
        // or altered data, is reported as DecryptFailed.
        byte[] plainText = AesGcmUtil.aesGcmDecrypt(cipherText, null, key, iv);
        if (plainText == null) {
            throw new CipherException("DecryptFailed");
        }

        return plainText;
    }

    /**
     * Concatenates byte arrays.
     *
     * @param bytes to be concatenated
     * @return bytes
     */
    public static byte[] concatenate(byte[]... bytes) {
        return CommonUtil.concatenateAll(bytes);
    }

}
