/*
 * Encrypts and decrypts strings with AES-GCM, using a 256-bit key held in the Android keystore
 * under an alias the caller chooses. getOrCreateKey loads the key for that alias or generates it,
 * so the first encrypt or decrypt with a new alias creates the key. encrypt returns hex of the
 * 12-byte IV followed by the ciphertext and tag. decrypt splits that layout apart and returns the
 * hex of the plaintext's UTF-8 bytes rather than the text itself. Both return an empty string for
 * empty input, API levels below 23, or any crypto failure.
 */
package cafebabe;

import android.os.Build;
import android.os.ParcelFormatException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * KeyStoreCipher
 *
 */
public class KeyStoreCipher {
    private static final String TAG = KeyStoreCipher.class.getSimpleName();

    private KeyStoreCipher() {
    }

    /**
     * aesGcmEncrypt
     *
     * @param alias    alias
     * @param src      src
     * @return hex string of iv and cipher text
     */
    public static String encrypt(String alias, String src) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(src)) {
            Logger.printError(false, TAG, "alias or encrypt content is null");
            return "";
        }
        // Keystore key generation with KeyGenParameterSpec needs API 23 (M).
        boolean isApkLevelHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!isApkLevelHigher) {
            Logger.printError(false, TAG, "sdk version is too low");
            return "";
        }

        byte[] destBytes = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            SecretKey key = getOrCreateKey(alias);
            if (key == null) {
                return "";
            }
            // No IV is passed, so the provider picks a fresh IV for each call, and it is read back
            // below.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] buf = cipher.doFinal(src.getBytes(StandardCharsets.UTF_8));

            byte[] iv = cipher.getIV();
            // decrypt always reads exactly 12 bytes of IV back, so an IV of any other length is
            // rejected here.
            if (iv == null || iv.length != 12) {
                Logger.printError(false, TAG, "IV is invalid.");
                return "";
            }
            // Layout: IV, then ciphertext with GCM's 16-byte tag appended. Five bytes of text give
            // 12 + 5 + 16 = 33 bytes, or 66 hex characters.
            destBytes = Arrays.copyOf(iv, iv.length + buf.length);
            System.arraycopy(buf, 0, destBytes, iv.length, buf.length);
        } catch (GeneralSecurityException | ParcelFormatException exception) {
            Logger.printError(true, TAG, "Encrypt exception failed");
        }
        // After an exception destBytes is still empty, so the result is an empty string.
        return HexUtils.bytesToHex(destBytes);
    }

    /**
     * decrypt
     *
     * @param alias alias
     * @param src   src
     * @return hex string of the plain bytes
     */
    public static String decrypt(String alias, String src) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(src)) {
            Logger.printError(false, TAG, "alias or encrypt content is null");
            return "";
        }
        boolean isApkLevelHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!isApkLevelHigher) {
            Logger.printError(false, TAG, "sdk version is too low");
            return "";
        }

        byte[] encryptKeyBytes = HexUtils.hexToBytes(src);
        // At 12 bytes or fewer there is no room for ciphertext after the IV.
        if (encryptKeyBytes.length <= 12) {
            Logger.printError(false, TAG, "Decrypt source data is invalid.");
            return "";
        }
        byte[] destBytes = new byte[0];
        try {
            SecretKey key = getOrCreateKey(alias);
            // The first 12 bytes are the IV, and the 128-bit tag length matches the tag that
            // encryption appended.
            byte[] iv = Arrays.copyOf(encryptKeyBytes, 12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec ivParameterSpec = new GCMParameterSpec(128, iv);
            // If the key cannot be loaded or created, nothing is decrypted and the result is
            // empty. A tag mismatch throws AEADBadTagException, a GeneralSecurityException, which
            // gives the same empty result.
            if (key != null) {
                cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
                // Decryption reads the array from offset 12 to the end, so the ciphertext and tag
                // are passed without a copy.
                destBytes = cipher.doFinal(encryptKeyBytes, 12, encryptKeyBytes.length - 12);
            }
        } catch (GeneralSecurityException | ParcelFormatException exception) {
            Logger.printError(true, TAG, "Decrypt exception failed");
        }
        return HexUtils.bytesToHex(destBytes);
    }

    private static SecretKey getOrCreateKey(String keyAlias) {
        SecretKey key = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider needs load(null) before any lookup.
            keyStore.load(null);
            // No entry, or an entry that is not a secret key, falls through to generating a new
            // key under the same alias.
            Key lowerSecretKey = keyStore.getKey(keyAlias, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray());
            // 如果Keystore中有，直接返回
            if (lowerSecretKey instanceof SecretKey) {
                return (SecretKey) lowerSecretKey;
            }
            // 如果Keystore中没有，生成新的密钥
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES",
                "AndroidKeyStore"); // AndroidKeyStore 固定，不能修改
            // The spec limits the key to GCM with no padding, matching the "AES/GCM/NoPadding"
            // transformation both callers use.
            KeyGenParameterSpec keyGenSpec = new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM).setEncryptionPaddings(
                    KeyProperties.ENCRYPTION_PADDING_NONE).setKeySize(256).build();
            keyGenerator.init(keyGenSpec);
            key = keyGenerator.generateKey();
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
            UnrecoverableKeyException | InvalidAlgorithmParameterException |
            NoSuchProviderException exception) {
            // Any keystore failure returns null, which both callers turn into an empty result.
            Logger.error(TAG, "Generate key exception");
        }
        return key;
    }
}
