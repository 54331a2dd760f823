/*
 * Splits and interleaves hex strings and runs AES/CBC/PKCS5Padding over byte arrays, returning an
 * empty string or empty array instead of throwing on bad input. decryptSecret is the decode path:
 * it takes a hex IV and a hex ciphertext from fixed positions in one string, converts the IV with
 * HexUtils and hands both to decryptAes. Those positions are the slots interleaveKeys uses when
 * its first argument is 32 characters, so extractFirstPart recovers that argument and
 * extractSecondPart recovers the other.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCryptoUtil {
    /**
     * Takes characters 6-11, 16-25 and 32-47, which gives 32 characters; an input shorter than 48
     * makes substring throw, and the result is then an empty string.
     */
    private static String extractFirstPart(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            String substring1 = input.substring(6, 12);
            String substring2 = input.substring(16, 26);
            String substring3 = input.substring(32, 48);

            StringBuilder newResponse = new StringBuilder();

            return newResponse.append(substring1).append(substring2).append(substring3).toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Takes the rest of the string: characters 0-5, 12-15, 26-31 and everything from 48 on. For
     * example, an 80-character input gives 6+4+6+32 = 48 characters.
     */
    private static String extractSecondPart(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            String substring1 = input.substring(0, 6);
            String substring2 = input.substring(12, 16);
            String substring3 = input.substring(26, 32);
            String substring4 = input.substring(48);

            StringBuilder newResponse = new StringBuilder();

            return newResponse.append(substring1)
                    .append(substring2)
                    .append(substring3)
                    .append(substring4).toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static byte[] encryptAes(String input, byte[] clientKey, byte[] keyIv) {
        if (TextUtils.isEmpty(input)) {
            return new byte[0];
        }

        try {
            return encrypt(input.getBytes("UTF-8"), clientKey, keyIv);
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return new byte[0];
        }
    }

    /**
     * The key must be at least 16 bytes. If either extracted part is empty, the result is an empty
     * string.
     */
    public static String decryptSecret(String input, byte[] clientKey) {
        if (!TextUtils.isEmpty(input) && clientKey != null && clientKey.length >= 16) {
            // 获取密文形式的keyIv和密文secret
            String keyIvEncrypted = extractFirstPart(input);
            String secretEncrypted = extractSecondPart(input);
            if (!TextUtils.isEmpty(keyIvEncrypted) && !TextUtils.isEmpty(secretEncrypted)) {
                return decryptAes(secretEncrypted, clientKey, HexUtils.hexToBytes(keyIvEncrypted));
            }
        }
        return "";
    }

    /**
     * Hex-decodes the ciphertext and reads the plaintext as UTF-8; a failed decryption yields an
     * empty array, so the result is also an empty string.
     */
    private static String decryptAes(String input, byte[] clientKey, byte[] keyIv) {
        if (TextUtils.isEmpty(input) || clientKey == null || clientKey.length < 16 || keyIv == null
                || keyIv.length < 16) {
            return "";
        }
        try {
            return new String(decrypt(HexUtils.hexToBytes(input), clientKey, keyIv), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * 交叉组合字符串
     * 依次拼接：secret前6位 + clientKey前6位 + secret第6至10位 + clientKey第6至16位
     * + secret第10至16位 + clientKey第16位起的剩余部分 + secret第16位起的剩余部分
     *
     * @param clientKey clientKey
     * @param secret    secret
     * @return String 最终交叉组合的字符串，出错时返回空串
     */
    public static String interleaveKeys(String clientKey, String secret) {
        if (TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(secret)) {
            return "";
        }

        // Both strings need at least 16 characters, or substring throws and an empty string comes
        // back. Example: a 32-character clientKey and a 32-character secret give 6+6+4+10+6+16+16
        // = 64 characters, with clientKey at positions 6-11, 16-25 and 32-47.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(secret.substring(0, 6)).append(clientKey.substring(0, 6));
            sb.append(secret.substring(6, 10)).append(clientKey.substring(6, 16)).append(secret.substring(10, 16));
            sb.append(clientKey.substring(16)).append(secret.substring(16));
            return sb.toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. A key or IV length that AES rejects makes init throw, and
     * that is caught as GeneralSecurityException.
     */
    private static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        if (data != null && !(data.length == 0) && key != null && key.length >= 16 && iv != null && iv.length >= 16) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                instance.init(1, secretKeySpec, new IvParameterSpec(iv));
                return instance.doFinal(data);
            } catch (GeneralSecurityException e) {
                e.getMessage();
                return new byte[0];
            }
        }
        return new byte[0];
    }

    /**
     * Mirrors encrypt with mode 2, Cipher.DECRYPT_MODE; a wrong key, IV or padding makes doFinal
     * throw, which also gives an empty array.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        if (data != null && !(data.length == 0) && key != null && key.length >= 16 && iv != null && iv.length >= 16) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                instance.init(2, secretKeySpec, new IvParameterSpec(iv));
                return instance.doFinal(data);
            } catch (GeneralSecurityException e) {
                e.getMessage();
                return new byte[0];
            }
        }
        return new byte[0];
    }
}
