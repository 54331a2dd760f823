/*
 * AES-CBC encryption and decryption with PKCS5 padding over byte arrays, using a caller key fitted
 * to 16 bytes. encrypt and decrypt both pass a local mode flag to aesCbcCrypt. Encryption draws a
 * fresh IV from createSecureRandom and returns the IV followed by the ciphertext; decryption
 * expects that same layout. Exceptions from doFinal are logged through LogUtil2 and not rethrown.
 */
package cafebabe;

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
 * aes-cbc加解密方法
 */
public final class AesCipherUtil {
    /**
     * Log tag passed to every LogUtil2.error call in this class.
     */
    private static final String tag = AesCipherUtil.class.getSimpleName();

    private static final int AES_KEY_SIZE_BYTES = 16;
    private static final String AES_CBC_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String AES_ALGORITHM = "AES";
    private static final int INITIALIZATION_VECTOR_SIZE_BYTES = 16;
    private static final String SHA1_PRNG = "SHA1PRNG";
    /**
     * These are local flags, not the Cipher constants; aesCbcCrypt treats any value other than
     * ENCRYPT_MODE as decryption.
     */
    private static final int ENCRYPT_MODE = 0;
    private static final int DECRYPT_MODE = 1;
    private static final int DEFAULT_INT = 0;

    private AesCipherUtil() {
    }

    public static byte[] encrypt(final byte[] data, final byte[] keyDn)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException,
        NoSuchPaddingException {
        return aesCbcCrypt(data, keyDn, ENCRYPT_MODE);
    }

    /**
     * Expects the layout encrypt produces, a 16-byte IV then ciphertext, made with the same key.
     */
    public static byte[] decrypt(final byte[] data, final byte[] keyDn)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException,
        NoSuchPaddingException {
        return aesCbcCrypt(data, keyDn, DECRYPT_MODE);
    }

    /**
     * Encryption prepends a random IV to the ciphertext; decryption reads the IV from the first 16 bytes.
     * Returns null when the cipher operation fails.
     */
    private static byte[] aesCbcCrypt(byte[] data, byte[] keyDn, int mode)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        // Null input gives an empty array, unlike the null returned when the cipher fails.
        if (data == null || keyDn == null) {
            return new byte[0];
        }
        int dataLength = data.length;
        int keyDnLength = keyDn.length;
        // Keys longer than 16 bytes are truncated to their first 16.
        if (keyDnLength > AES_KEY_SIZE_BYTES) {
            keyDnLength = AES_KEY_SIZE_BYTES;
        }
        // The key buffer starts zeroed, so a shorter key is padded: a 10-byte key fills bytes 0-9
        // and leaves bytes 10-15 zero.
        byte[] key = new byte[AES_KEY_SIZE_BYTES];
        for (int i = DEFAULT_INT; i < key.length; i++) {
            key[i] = (byte) DEFAULT_INT;
        }
        System.arraycopy(keyDn, DEFAULT_INT, key, DEFAULT_INT, keyDnLength);
        Cipher aesCipherForEncryption = Cipher.getInstance(AES_CBC_ALGORITHM);
        byte[] iv = new byte[INITIALIZATION_VECTOR_SIZE_BYTES];
        int cipherMode;
        int offset;
        if (mode == ENCRYPT_MODE) {
            createSecureRandom().nextBytes(iv);
            cipherMode = Cipher.ENCRYPT_MODE;
            offset = DEFAULT_INT;
        } else {
            cipherMode = Cipher.DECRYPT_MODE;
            // Math.min keeps the copy in bounds when data is shorter than 16 bytes. The length
            // passed to doFinal is then negative, doFinal throws IllegalArgumentException, and the
            // RuntimeException catch turns it into a null result.
            System.arraycopy(data, DEFAULT_INT, iv, DEFAULT_INT, Math.min(data.length, INITIALIZATION_VECTOR_SIZE_BYTES));
            offset = INITIALIZATION_VECTOR_SIZE_BYTES;
        }
        try {
            aesCipherForEncryption.init(cipherMode,
                new SecretKeySpec(key, DEFAULT_INT, AES_KEY_SIZE_BYTES, AES_ALGORITHM), new IvParameterSpec(iv));
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil2.error(true, tag, "InvalidAlgorithmParameterException");
        }
        try {
            // Encryption reads the whole array from offset 0; decryption skips the leading IV.
            byte[] dataMaterial = aesCipherForEncryption.doFinal(data, offset, dataLength - offset);
            if (mode != ENCRYPT_MODE) {
                return dataMaterial;
            }
            // copyOf puts the IV in the first 16 bytes and zero-fills the rest, which the next
            // copy overwrites. A 20-byte plaintext pads to 32 bytes of ciphertext, so the result
            // is 48 bytes.
            byte[] encryptedAESData = Arrays.copyOf(iv, INITIALIZATION_VECTOR_SIZE_BYTES + dataMaterial.length);
            System.arraycopy(dataMaterial, DEFAULT_INT, encryptedAESData, INITIALIZATION_VECTOR_SIZE_BYTES,
                dataMaterial.length);
            return encryptedAESData;
        } catch (RuntimeException e) {
            LogUtil2.error(true, tag, "invalid result");
        } catch (Exception e) {
            LogUtil2.error(true, tag, "invalid result");
        }
        return null;
    }

    private static SecureRandom createSecureRandom() {
        SecureRandom secureRandom;
        try {
            secureRandom = SecureRandom.getInstance(SHA1_PRNG);
        } catch (NoSuchAlgorithmException e) {
            LogUtil2.error(true, tag, "NoSuchAlgorithmException");
            secureRandom = null;
        }
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        // Drawing one value makes the generator seed itself before it produces the IV.
        secureRandom.nextInt();
        return secureRandom;
    }
}
