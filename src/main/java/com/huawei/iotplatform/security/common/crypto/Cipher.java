/*
 * Encrypts and decrypts with AES-GCM through the platform's javax.crypto provider, using a
 * self-describing byte layout. aesEncrypt draws a fresh 12-byte IV, encrypts with a 128-bit tag,
 * and returns a version byte of 0, then the IV, then the ciphertext with its tag. aesDecrypt
 * checks the length and version byte, splits that same layout back into IV and ciphertext, and
 * verifies the tag while decrypting. Every failure reaches the caller as a CipherException that
 * carries only a short name.
 */
package com.huawei.iotplatform.security.common.crypto;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Cipher {
    private static final String AES = "AES";
    /**
     * VERSION_LENGTH plus IV_LENGTH, 13 bytes, is the header that comes before the ciphertext.
     */
    private static final int VERSION_LENGTH = 1;
    private static final int IV_LENGTH = 12;
    private static final byte[] VERSION_ZERO = new byte[]{(byte) 0};
    private static final String AES_GCM_NO_PADDING = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BIT = 128;


    private Cipher() {
    }

    /**
     * using AES GCM to encrypt the message
     *
     * @param message message to be encrypted
     * @param key     key to encrypt message
     * @return encrypted bytes
     * @throws CipherException cipher exception
     */
    public static byte[] aesEncrypt(byte[] message, byte[] key)
            throws CipherException {
        // Null inputs are rejected before the try so that they get their own messages.
        if (message == null) {
            throw new CipherException("MessageIsNull");
        }
        if (key == null) {
            throw new CipherException("KeyIsNull");
        }

        try {
            // AES accepts 16-, 24- or 32-byte keys; any other length makes init throw
            // InvalidKeyException, which is reported as that name.
            SecretKeySpec keySpec = new SecretKeySpec(key, AES);
            javax.crypto.Cipher cipher = javax.crypto.Cipher
                    .getInstance(AES_GCM_NO_PADDING);
            // A new random IV on each call means that encrypting the same message twice with one
            // key gives different output.
            SecureRandom random = new SecureRandom();
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec,
                    new GCMParameterSpec(TAG_LENGTH_BIT, iv));
            // GCM appends the 16-byte tag, so a 5-byte message yields 21 bytes here.
            byte[] encryptedData = cipher.doFinal(message);
            // For a 5-byte message the result is 1 + 12 + 21 = 34 bytes.
            return CommonUtil.concatenateAll(VERSION_ZERO, iv, encryptedData);
        } catch (NoSuchAlgorithmException e) {
            // Only the exception's type name is kept; the original exception is not attached.
            throw new CipherException("NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            throw new CipherException("NoSuchPaddingException");
        } catch (InvalidKeyException e) {
            throw new CipherException("InvalidKeyException");
        } catch (BadPaddingException e) {
            throw new CipherException("BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            throw new CipherException("IllegalBlockSizeException");
        } catch (InvalidAlgorithmParameterException e) {
            throw new CipherException("InvalidAlgorithmParameterException");
        }
    }

    /**
     * using AES GCM to decrypt the message
     *
     * @param message the message to decrypted
     * @param key     key to decrypt message
     * @return decrypted bytes
     * @throws CipherException cipher exception
     */

    public static byte[] aesDecrypt(byte[] message, byte[] key)
            throws CipherException {
        // At least 14 bytes are needed, so a bare 13-byte header with no ciphertext is rejected.
        if (message == null
                || message.length <= VERSION_LENGTH + IV_LENGTH) {
            throw new CipherException("EncryptInputMessageWrong");
        }
        if (key == null) {
            throw new CipherException("KeyIsNull");
        }
        try {
            // This CipherException is not among the caught types below, so it leaves the method
            // unchanged.
            if (message[0] != 0) {
                throw new CipherException("VersionNotSupported");
            }
            byte[] iv = new byte[IV_LENGTH];
            // A 34-byte message leaves 21 bytes here, the 5 plaintext bytes plus the 16-byte tag.
            byte[] input = new byte[message.length - VERSION_LENGTH - IV_LENGTH];
            System.arraycopy(message, VERSION_LENGTH, iv,
                    0, IV_LENGTH);
            System.arraycopy(message,
                    VERSION_LENGTH + IV_LENGTH, input, 0, input.length);
            GCMParameterSpec parameterSpec = new GCMParameterSpec(
                    TAG_LENGTH_BIT, iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, AES);
            javax.crypto.Cipher cipher = javax.crypto.Cipher
                    .getInstance(AES_GCM_NO_PADDING);
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keySpec,
                    parameterSpec);
            // A wrong key, a changed byte or a wrong IV fails tag verification with
            // AEADBadTagException, a BadPaddingException, and is reported as
            // "BadPaddingException".
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            throw new CipherException("NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            throw new CipherException("NoSuchPaddingException");
        } catch (BadPaddingException e) {
            throw new CipherException("BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            throw new CipherException("IllegalBlockSizeException");
        } catch (InvalidAlgorithmParameterException e) {
            throw new CipherException("InvalidAlgorithmParameterException");
        } catch (InvalidKeyException e) {
            throw new CipherException("InvalidKeyException");
        }
    }
}
