/*
 * Encrypts or decrypts a byte array with AES in CBC mode with PKCS5 padding, and keeps the IV
 * inside the data. aesCrypt fits the key to 16 bytes, then picks a random IV to encrypt or reads
 * the IV from the input to decrypt. createSecureRandom supplies the generator for that IV. An
 * encrypted result is the IV followed by the ciphertext, which is the layout a later decrypt call
 * reads back.
 */
package cafebabe;

import android.annotation.SuppressLint;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AesCipher
 *
 */
public final class AesCipher {
    /**
     * The bit represents an encryption operation.
     */
    private static final int ENCRPYT_MODE = 1;
    /**
     * The bit represents a decrypt operation.
     */
    private static final int DECRPYT_MODE = 2;

    /**
     * do aes crypt
     *
     * @param source source message
     * @param key key
     * @param mode mode
     * @return targetMessage
     * @throws NoSuchPaddingException NoSuchPaddingException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeyException InvalidKeyException
     * @throws IllegalBlockSizeException IllegalBlockSizeException
     * @throws BadPaddingException BadPaddingException
     */
    @SuppressLint("NewApi")
    static byte[] aesCrypt(byte[] source, byte[] key, int mode) throws BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Null input gives CommonUtils3.emptyByteArray(), while exceptions caught in the cipher
        // steps below lead to a null result instead.
        if (source == null || key == null) {
            return CommonUtils3.emptyByteArray();
        }
        int length = source.length;
        // The key is cut or zero-padded to 16 bytes, so AES-128 is always used: a 10-byte key
        // keeps its 10 bytes plus 6 zero bytes, while a 20-byte key keeps only its first 16.
        int validKeyLen = 16;
        if (key.length <= 16) {
            validKeyLen = key.length;
        }
        byte[] validKey = new byte[16];
        for (int index = 0; index < 16; index++) {
            validKey[index] = 0;
        }
        System.arraycopy(key, 0, validKey, 0, validKeyLen);

        // init vector
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] ivBytes = new byte[16];
        int offset = 0;
        int encryptMode;
        // Mode 0 encrypts; any other value decrypts.
        if (mode == 0) {
            SecureRandom random = createSecureRandom();
            random.nextBytes(ivBytes);
            encryptMode = ENCRPYT_MODE;
        } else {
            encryptMode = DECRPYT_MODE;
            // When decrypting, the first 16 bytes are the IV, so the cipher starts at offset 16; a
            // source shorter than 16 bytes leaves the rest of the IV zero.
            offset = 16;
            for (int i = 0; i < 16 && i < source.length; i++) {
                ivBytes[i] = source[i];
            }
        }

        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        try {
            cipher.init(encryptMode, new SecretKeySpec(validKey, 0,
                    16, "AES"), iv);
        } catch (InvalidAlgorithmParameterException e) {
            Logger.printError(true, "LogUpload Service", "InvalidAlgorithmParameterException");
        }
        byte[] resultArray = null;
        byte[] aesCrypt = null;
        try {
            // For encryption the offset is 0 and the whole source is processed; for decryption,
            // length - offset skips the IV prefix.
            aesCrypt = cipher.doFinal(source, offset, length - offset);
            if (mode == 0) {
                // Prepends the IV: a 20-byte plaintext pads to 32 ciphertext bytes, giving a
                // 48-byte result whose first 16 bytes are the IV.
                resultArray = Arrays.copyOf(ivBytes, 16 + aesCrypt.length);
                System.arraycopy(aesCrypt, 0, resultArray,
                        16, aesCrypt.length);
            } else {
                return aesCrypt;
            }
        } catch (IllegalBlockSizeException | BadPaddingException | IllegalArgumentException
                 | IllegalStateException e) {
            Logger.printError(true, "LogUpload Service", "invalid result");
        }
        return resultArray;
    }

    private static SecureRandom createSecureRandom() {
        SecureRandom random = null;
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            // failed to invoke SecureRandom.getInstance
            Logger.printError(true, "LogUpload Service", "NoSuchAlgorithmException");
        }
        // Falls back to the default SecureRandom when SHA1PRNG is unavailable, so the method never
        // returns null.
        if (random == null) {
            random = new SecureRandom();
        }
        random.nextInt();
        return random;
    }
}
