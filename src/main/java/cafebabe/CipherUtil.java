package cafebabe;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM encryption and decryption of strings with hexadecimal keys
 *
 */
public class CipherUtil {
    private static final String TAG = CipherUtil.class.getSimpleName();

    private CipherUtil() {
    }

    /**
     * Encryption interface
     *
     * @param word      Encrypted information
     * @param secretKey Hexadecimal encrypted key
     * @return Hex-encoded string
     */
    public static String encrypt(String word, String secretKey) {
        // Empty text or key yields an empty string, the same value returned for every failure, so
        // callers cannot tell the two apart.
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(secretKey)) {
            return "";
        }
        // Convert output hex to byte array
        byte[] skeyBytes = HexUtils.hexToBytes(secretKey);
        // Keys under 32 bytes (64 hex characters) are rejected here. Longer keys pass this check
        // and reach the cipher as given.
        if (skeyBytes.length < 32) {
            Logger.printError(false, TAG, "key length is not right");
            return "";
        }
        return encryptArray(word, skeyBytes);
    }

    /**
     * Encryption interface
     *
     * @param enWord    Encrypted information
     * @param secretKey Encrypted key byte array
     * @return Hex Output
     */
    private static String encryptArray(String enWord, byte[] secretKey) {
        if (TextUtils.isEmpty(enWord) || secretKey == null || secretKey.length < 32) {
            return "";
        }

        // Output is 32 hex characters of IV followed by the hex ciphertext; decryptArray splits at
        // exactly that point.
        String encryptedString;
        try {
            // Construct a secret key according to the byte array of the secret key
            SecretKeySpec sKeySpec = new SecretKeySpec(secretKey, "AES");
            // Generate GCM cipher object
            Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Generate 16-byte initial vector
            byte[] ivB = new byte[16];
            // Generate random array
            SecureRandom secureRandom = new SecureRandom();
            // Add a random number to the array
            secureRandom.nextBytes(ivB);

            // A fresh random 16-byte IV on each call, so the same text encrypts differently every
            // time.
            IvParameterSpec ivParameter = new IvParameterSpec(ivB);
            // Initialize parameters
            gcmCipher.init(Cipher.ENCRYPT_MODE, sKeySpec, ivParameter);
            // Get the encrypted byte array
            byte[] bytesEncrypted = gcmCipher.doFinal(enWord.getBytes(StandardCharsets.UTF_8));
            // Get the hex string of the initial vector
            String ivHexString = HexUtils.bytesToHex(ivB);
            // Get the hexadecimal encrypted string
            String encryptedHex = HexUtils.bytesToHex(bytesEncrypted);

            // Combine initialization parameter vector and encrypted content
            encryptedString = ivHexString + encryptedHex;
        } catch (NoSuchAlgorithmException e) {
            // Each failure is logged and mapped to an empty string; no exception leaves this
            // method.
            Logger.error(TAG, "no such algorithm");
            return "";
        } catch (NoSuchPaddingException e) {
            Logger.error(TAG, "no such padding");
            return "";
        } catch (InvalidAlgorithmParameterException e) {
            Logger.error(TAG, "invalid algorithm param");
            return "";
        } catch (InvalidKeyException e) {
            Logger.error(TAG, "invalid key");
            return "";
        } catch (BadPaddingException e) {
            Logger.error(TAG, "bad padding");
            return "";
        } catch (IllegalBlockSizeException e) {
            Logger.error(TAG, "illegal block size");
            return "";
        }
        return encryptedString;
    }

    /**
     * Decryption interface 2
     *
     * @param encryptWord Encrypted information
     * @param secretKey   Hexadecimal encrypted key
     * @return Plaintext after decryption
     */
    public static String decryptWithHexKey(String encryptWord, String secretKey) {
        if (TextUtils.isEmpty(encryptWord) || TextUtils.isEmpty(secretKey)) {
            return "";
        }
        byte[] skeyBytes = HexUtils.hexToBytes(secretKey);
        if (skeyBytes.length < 32) {
            Logger.printError(false, TAG, "key length is not right");
            return "";
        }
        return decryptArray(encryptWord, skeyBytes);
    }

    /**
     * Decryption interface 2
     *
     * @param encryptWord Encrypted information
     * @param secretKey   Encrypted key byte array
     * @return The plaintext after decryption
     */
    private static String decryptArray(String encryptWord, byte[] secretKey) {
        if (TextUtils.isEmpty(encryptWord) || secretKey == null || secretKey.length < 32) {
            return "";
        }

        try {
            // Construct a secret key from the encrypted byte array
            SecretKeySpec sKeySpec = new SecretKeySpec(secretKey, "AES");
            // Generate GCM cipher object
            Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
            String ivParameter = "";
            String encryptWordVal = "";
            // The first 32 hex characters are the 16-byte IV. Input of exactly 32 characters has
            // no ciphertext and is rejected below.
            if (!TextUtils.isEmpty(encryptWord) && encryptWord.length() >= 32) {
                ivParameter = encryptWord.substring(0, 32);
            } else {
                Logger.error(TAG, "IV is invalid.");
            }
            if (!TextUtils.isEmpty(encryptWord) && encryptWord.length() >= 32) {
                encryptWordVal = encryptWord.substring(32);
            }

            if (TextUtils.isEmpty(ivParameter) || TextUtils.isEmpty(encryptWordVal)) {
                Logger.error(TAG, "ivParameter or encryptWord is null");
                return "";
            }

            // Hexadecimal parameter vector converted to byte array
            byte[] ivParameterBytes = HexUtils.hexToBytes(ivParameter);
            // The tag length is 128 bits
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ivParameterBytes);
            // Initialize parameters
            gcmCipher.init(Cipher.DECRYPT_MODE, sKeySpec, gcmParameterSpec);
            // Get the byte array of the hexadecimal encrypted ciphertext
            byte[] encryptBytes = HexUtils.hexToBytes(encryptWordVal);
            // Perform decryption
            byte[] bytesDecrypted = gcmCipher.doFinal(encryptBytes);

            // Decoded as UTF-8 to match the encoding used by encryptArray.
            return new String(bytesDecrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // A failed tag check from altered text or a wrong key also ends here and returns an
            // empty string.
            Logger.error(TAG, "Error: decrypt()");
        }
        return "";
    }
}
