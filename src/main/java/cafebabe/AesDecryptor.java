/*
 * Decrypts AES/CBC/PKCS5Padding data whose first 16 bytes are the IV, using a key forced to
 * exactly 16 bytes. decrypt is the public entry point and delegates to aesDecrypt. For null input
 * or any caught cipher exception, aesDecrypt returns an empty array instead of throwing, so
 * callers see failure the same way as an empty plaintext.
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
 * AES 解密工具类
 *
 */
public class AesDecryptor {
    private static final String TAG = AesDecryptor.class.getSimpleName();

    private AesDecryptor() {
    }

    /**
     * AES解密, 使用CBC加密格式
     * @param data 要解密的数据, 前16字节为IV
     * @param secretKey 解密使用的密钥
     * @return 解密后的数据
     */
    public static byte[] decrypt(byte[] data, byte[] secretKey) {
        return aesDecrypt(data, secretKey);
    }

    private static byte[] aesDecrypt(byte[] data, byte[] secretKey) {
        if (data == null || secretKey == null) {
            return new byte[0];
        }
        int dataLength = data.length;
        int length = secretKey.length;
        // Keys are cut to 16 bytes or zero-padded up to 16. For example, with a 10-byte key,
        // key[0..9] are copied and key[10..15] stay 0.
        if (length > 16) {
            length = 16;
        }
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            key[i] = 0;
        }
        System.arraycopy(secretKey, 0, key, 0, length);
        byte[] iv = new byte[16];
        // Inputs shorter than 16 bytes leave the rest of the IV as zeros.
        System.arraycopy(data, 0, iv, 0, Math.min(16, data.length));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        byte[] decryptBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, new SecretKeySpec(key, 0, 16, "AES"), ivParameterSpec);
            // For example, 48 input bytes give 32 ciphertext bytes, which unpad to 16–31 plaintext
            // bytes. If the ciphertext length is not a multiple of 16, IllegalBlockSizeException
            // is thrown and this method returns an empty array.
            decryptBytes = cipher.doFinal(data, 16, dataLength - 16);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil2.error(true, TAG, "InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException e) {
            LogUtil2.error(true, TAG, "NoSuchPaddingException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            LogUtil2.error(true, TAG, "InvalidKeyException");
        } catch (BadPaddingException e) {
            LogUtil2.error(true, TAG, "BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            LogUtil2.error(true, TAG, "IllegalBlockSizeException");
        }
        // Still null only when one of the catches above ran.
        if (decryptBytes == null) {
            return new byte[0];
        }
        return decryptBytes;
    }
}
