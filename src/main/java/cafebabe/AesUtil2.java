package cafebabe;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding helpers. Every invalid input or crypto error returns an empty array instead
 * of throwing.
 */
public final class AesUtil2 {
    /**
     * Decrypt byte array with AES/CBC/PKCS5Padding
     *
     * @param cipherDataByte encrypted input.
     * @param seed           AES key, at least 16 bytes.
     * @param ivByte         Initialization Vector, at least 16 bytes.
     * @return Decrypted byte array, or an empty array on invalid input or failure.
     */
    public static byte[] decrypt(byte[] cipherDataByte, byte[] seed, byte[] ivByte) {
        // The length checks are minimums only. A 20-byte key or a 17-byte IV passes here, then
        // init throws and the result is empty.
        if (cipherDataByte == null || cipherDataByte.length == 0 || seed == null || seed.length < 16 || ivByte == null || ivByte.length < 16) {
            return new byte[0];
        }
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(seed, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // 2 is Cipher.DECRYPT_MODE. A wrong key usually fails padding and returns an empty
            // array, which looks the same as empty plaintext.
            cipher.init(2, skeySpec, new IvParameterSpec(ivByte));
            byte[] decrypted = cipher.doFinal(cipherDataByte);
            return decrypted;

        } catch (GeneralSecurityException e) {
            e.getMessage();
            return new byte[0];
        }
    }

    /**
     * AES/CBC/PKCS5Padding encryption
     */
    public static byte[] encrypt(byte[] contentBytes, byte[] seed, byte[] ivByte) {
        // Empty content returns an empty array without encrypting.
        if (contentBytes == null || contentBytes.length == 0 || seed == null || seed.length < 16 || ivByte == null || ivByte.length < 16) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(seed, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // 1 is Cipher.ENCRYPT_MODE. Output is padded up to the next multiple of 16, e.g. 20
            // bytes gives 32 and 16 gives 32.
            cipher.init(1, secretKeySpec, new IvParameterSpec(ivByte));
            return cipher.doFinal(contentBytes);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            return new byte[0];
        }
    }
}
