/*
 * Encrypts a byte array with AES in GCM mode through the platform Cipher API, optionally
 * authenticating extra data, and returns the ciphertext. Failures give an empty array rather than
 * an exception: null data or IV, a null or empty key, Android versions before KITKAT, and each of
 * the caught checked crypto exceptions, which are logged through Logger.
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

public class AesGcmEncryptor {
    /**
     * 标签
     */
    private static final String TAG = AesGcmEncryptor.class.getSimpleName();

    /**
     * Private constructor; the class offers only its static method and is not meant to be
     * instantiated.
     */
    private AesGcmEncryptor() {
    }

    /**
     * 加密
     * @param data         原数据
     * @param key        加密密钥
     * @param iv            加密向量
     * @param aad    扩展数据
     * @return aes加密后密文串
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, byte[] aad) {
        byte[] cipherBytes = new byte[0];
        if (data == null || key == null || key.length == 0 || iv == null) {
            return cipherBytes;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return cipherBytes;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            // A 128-bit tag makes doFinal append 16 bytes to the ciphertext, so 10 bytes of data
            // give 26 bytes of output.
            GCMParameterSpec gCMParameterSpec = new GCMParameterSpec(128, iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, gCMParameterSpec);
            // AAD has to be supplied before doFinal; it is authenticated but not part of the
            // returned bytes.
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            // Exceptions not caught below, such as unchecked ones, reach the caller instead of
            // producing an empty result.
            cipherBytes = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "encrypt no such algorithm");
        } catch (InvalidKeyException e2) {
            Logger.printError(true, TAG, "encrypt invalid key");
        } catch (NoSuchPaddingException e3) {
            Logger.printError(true, TAG, "encrypt no such padding");
        } catch (InvalidAlgorithmParameterException e4) {
            Logger.printError(true, TAG, "encrypt invalid algorithm parmeter");
        } catch (IllegalBlockSizeException e5) {
            Logger.printError(true, TAG, "encrypt illegal block size");
        } catch (BadPaddingException e6) {
            Logger.printError(true, TAG, "encrypt bad padding");
        }
        return cipherBytes;
    }
}
