/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, using a key, IV and optional associated
 * data supplied by the caller. Each call builds its own Cipher and the two methods share no state.
 * Neither throws the checked crypto exceptions: each one is logged through LogUtil2 and the method
 * returns an empty array, so callers must treat a zero-length result as failure.
 */
package cafebabe;

import android.os.Build;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密相关
 */
public class AesGcmUtil2 {
    private static final String TAG = AesGcmUtil2.class.getSimpleName();

    /**
     * Only the static helpers are used, so the class has no instances.
     */
    private AesGcmUtil2() {
    }

    /**
     * AES-GCM加密
     *
     * @param data 待加密数据
     * @param key 密钥
     * @param iv IV：初始化向量
     * @param aad AAD : 附加数据
     * @return byte[] 加密后的数据
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, byte[] aad) {
        byte[] result = new byte[0];
        // A null data, key or IV, or an empty key, returns the empty array without creating a
        // cipher. An empty data array is still encrypted and yields only the 16-byte tag.
        if (data == null || key == null || key.length == 0 || iv == null) {
            return result;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return result;
        }
        try {
            Cipher decipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The 128-bit tag is appended to the output, so 32
            // bytes of data come back as 48 bytes. A key that is not 16, 24 or 32 bytes long
            // raises InvalidKeyException, which ends in an empty result.
            decipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            if (aad != null) {
                // The same AAD must later be passed to decrypt, or tag verification fails there.
                decipher.updateAAD(aad);
            }
            result = decipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(true, TAG, "encrypt no such algorithm");
        } catch (InvalidKeyException e) {
            LogUtil2.error(true, TAG, "encrypt invalid key");
        } catch (NoSuchPaddingException e) {
            LogUtil2.error(true, TAG, "encrypt no such padding");
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil2.error(true, TAG, "encrypt invalid algorithm parmeter");
        } catch (IllegalBlockSizeException e) {
            LogUtil2.error(true, TAG, "encrypt illegal block size");
        } catch (BadPaddingException e) {
            LogUtil2.error(true, TAG, "encrypt bad padding");
        }
        return result;
    }

    /**
     * AES-GCM解密
     *
     * @param data 待解密数据
     * @param key 密钥
     * @param iv IV：初始化向量
     * @param aad AAD : 附加数据
     * @return byte[] 解密后的数据
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv, byte[] aad) {
        byte[] result = new byte[0];
        if (data == null || key == null || key.length == 0 || iv == null) {
            return result;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return data;
        }
        try {
            Cipher decipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The data must be the ciphertext followed by its
            // 16-byte tag, as encrypt produced it with the same key and IV.
            decipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            if (aad != null) {
                decipher.updateAAD(aad);
            }
            // A wrong key, IV or AAD, or any altered byte, makes doFinal throw
            // AEADBadTagException, a subclass of BadPaddingException. That branch logs the failure
            // and the empty array is returned.
            result = decipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(true, TAG, "decrypt no such algorithm");
        } catch (InvalidKeyException e) {
            LogUtil2.error(true, TAG, "decrypt invalid key");
        } catch (NoSuchPaddingException e) {
            LogUtil2.error(true, TAG, "decrypt no such padding");
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil2.error(true, TAG, "decrypt invalid algorithm parmeter");
        } catch (IllegalBlockSizeException e) {
            LogUtil2.error(true, TAG, "decrypt illegal block size");
        } catch (BadPaddingException e) {
            LogUtil2.error(true, TAG, "decrypt bad padding");
        }
        return result;
    }
}
