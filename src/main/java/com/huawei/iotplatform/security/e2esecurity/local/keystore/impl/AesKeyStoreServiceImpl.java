/*
 * Encrypts and decrypts byte arrays with AES-GCM using 128-bit keys held in the Android Keystore,
 * one per key type alias. The constructor loads the keystore into the shared mKeyStore field. It
 * also makes sure the master key and the business master key exist, generating whichever is
 * missing. encrypt and decrypt validate input; aesEncrypt and aesDecrypt then fetch the key
 * through getSecretKey and run the cipher. Output is the GCM ciphertext with its tag, followed by
 * the 12-byte IV that decryption reads back from the tail.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.impl;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreService;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class AesKeyStoreServiceImpl implements KeyStoreService {
    private static final String TAG = "AesKeyStoreServiceImpl";

    /**
     * Key length in bits given to the keystore key generator.
     */
    private static final int KEY_SIZE = 128;

    /**
     * GCM authentication tag length in bits, so each ciphertext carries a 16-byte tag.
     */
    private static final int TAG_SIZE = 128;

    /**
     * IV length in bytes; encryption appends an IV of this size and decryption strips it from the
     * end of the input.
     */
    private static final int AES_IV_LENGTH = 12;

    /**
     * Created and loaded by the first initAesKeyStore call, then read by getSecretKey; it is null
     * until the constructor runs that call.
     */
    private KeyStore mKeyStore;

    /**
     * Only the first call loads the keystore; the second reuses it. Keys already present from an
     * earlier instance or run are kept, not regenerated.
     */
    public AesKeyStoreServiceImpl() throws IotKeyStoreException {
        initAesKeyStore(KeyType.MASTER_KEY);
        initAesKeyStore(KeyType.BUSINESS_MASTER_KEY);
    }

    @Override
    public byte[] encrypt(@NonNull KeyType type, byte[] plainData) throws IotKeyStoreException {
        // Null and zero-length input are both rejected before any keystore access.
        if (CommonUtil.isEmpty(plainData)) {
            throw new IotKeyStoreException("Encrypt plain data must be not null or empty.");
        }
        return aesEncrypt(type, plainData);
    }

    @Override
    public byte[] decrypt(@NonNull KeyType type, byte[] cipherData) throws IotKeyStoreException {
        // Input must be longer than the 12-byte IV, so 12 bytes or fewer are rejected here before
        // the keystore is touched.
        if (CommonUtil.isEmpty(cipherData) || cipherData.length <= AES_IV_LENGTH) {
            throw new IotKeyStoreException("Decrypt cipher data is invalid.");
        }
        return aesDecrypt(type, cipherData);
    }

    /**
     * KeyGenParameterSpec exists only from API level 23, which the annotation declares for this
     * method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initAesKeyStore(@NonNull KeyType type) throws IotKeyStoreException {
        // Only the two master key types have keystore-backed keys; other types are rejected before
        // touching the keystore.
        if (type != KeyType.MASTER_KEY && type != KeyType.BUSINESS_MASTER_KEY) {
            throw new IotKeyStoreException("Unsupported key type");
        }
        String keyAlias = type.getKeyAlias();
        try {
            // Loading with a null parameter opens the Android Keystore; the null check lets the
            // second constructor call reuse the loaded instance.
            if (mKeyStore == null) {
                mKeyStore = KeyStore.getInstance("AndroidKeyStore");
                mKeyStore.load(null);
            }

            // Generation runs only for a missing alias, so the key created on first use persists
            // and earlier ciphertexts stay decryptable.
            if (!mKeyStore.containsAlias(keyAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(
                        "AES", "AndroidKeyStore");
                // Randomized encryption is turned off so that cipher.init accepts the IV supplied
                // in aesEncrypt. GCM with no padding matches the transformation used there.
                KeyGenParameterSpec keyGenParameterSpec =
                        new KeyGenParameterSpec.Builder(keyAlias,
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                .setDigests(KeyProperties.DIGEST_SHA256,
                                        KeyProperties.DIGEST_SHA512)
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setKeySize(KEY_SIZE)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .setRandomizedEncryptionRequired(false)
                                .build();
                keyGenerator.init(keyGenParameterSpec);
                // generateKey stores the new key under the alias inside the keystore; the returned
                // key is not kept because getSecretKey looks it up by alias later.
                keyGenerator.generateKey();
            } else {
                LogUtil.info(TAG, "AES key has been initialized, skip the initialization.");
            }
        } catch (KeyStoreException e) {
            throw new IotKeyStoreException(
                    "KeyStoreException occurs when initialize key store.");
        } catch (CertificateException e) {
            throw new IotKeyStoreException(
                    "CertificateException occurs when initialize key store.");
        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException(
                    "NoSuchAlgorithmException occurs when initialize key store.");
        } catch (IOException e) {
            throw new IotKeyStoreException("IOException occurs when initialize key store.");
        } catch (NoSuchProviderException e) {
            throw new IotKeyStoreException(
                    "NoSuchProviderException occurs when initialize key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException(
                    "InvalidAlgorithmParameterException occurs when initialize key store.");
        }
    }

    /**
     * Encrypts with a fresh random 12-byte IV on every call. For a 20-byte input the result is 20
     * ciphertext bytes, a 16-byte tag and the 12-byte IV: 48 bytes in all.
     */
    private byte[] aesEncrypt(@NonNull KeyType type, @NonNull byte[] plainData)
            throws IotKeyStoreException {
        try {
            SecretKey secretKey = getSecretKey(type);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A new IV per call keeps the same key from reusing an IV under GCM.
            byte[] initVector = CommonUtil.getRandomBytes(AES_IV_LENGTH);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(TAG_SIZE, initVector));
            byte[] cipherData = cipher.doFinal(plainData);
            // The IV goes after the ciphertext so aesDecrypt can take it from the last 12 bytes.
            return CommonUtil.concatenateAll(cipherData, initVector);
        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException(
                    "NoSuchAlgorithmException occurs when encryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException(
                    "NoSuchPaddingException occurs when encryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException(
                    "InvalidKeyException occurs when encryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException(
                    "BadPaddingException occurs when encryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException(
                    "IllegalBlockSizeException occurs when encryption with key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException(
                    "InvalidAlgorithmParameterException occurs when encryption with key store.");
        }
    }

    /**
     * Reverses aesEncrypt. For a 48-byte input, bytes 0 to 35 are the ciphertext with tag and
     * bytes 36 to 47 are the IV.
     */
    private byte[] aesDecrypt(@NonNull KeyType type, @NonNull byte[] cipherData)
            throws IotKeyStoreException {
        try {
            SecretKey secretKey = getSecretKey(type);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] initVector = new byte[AES_IV_LENGTH];
            int desDataLength = cipherData.length - AES_IV_LENGTH;
            byte[] desData = new byte[desDataLength];
            CommonUtil.copyByteArray(cipherData, 0, desData, 0, desDataLength);
            CommonUtil.copyByteArray(cipherData, desDataLength, initVector, 0, AES_IV_LENGTH);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(TAG_SIZE, initVector));
            // doFinal verifies the tag, so a wrong key, altered data or wrong IV fails here. GCM
            // reports this as a BadPaddingException subtype, which the matching catch maps.
            return cipher.doFinal(desData);
        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException(
                    "NoSuchAlgorithmException occurs when decryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException(
                    "NoSuchPaddingException occurs when decryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException(
                    "InvalidKeyException occurs when decryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException(
                    "BadPaddingException occurs when decryption with key store.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException(
                    "InvalidAlgorithmParameterException occurs when decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException(
                    "IllegalBlockSizeException occurs when decryption with key store.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException(
                    "NumberFormatException occurs when decryption with key store.");
        }
    }

    /**
     * Looks up the entry by the type's alias with no protection parameter and returns its key. It
     * throws for a missing entry, an entry that is not a secret key, or a null key.
     */
    private SecretKey getSecretKey(@NonNull KeyType type) throws IotKeyStoreException {
        try {
            // Depends on mKeyStore having been loaded by the constructor's initAesKeyStore calls.
            KeyStore.Entry entry = mKeyStore.getEntry(type.getKeyAlias(), null);
            if (entry == null) {
                LogUtil.error(TAG, "The key entry for master key is null . Exception occurs,"
                        + "check whether the master key has been initialized.");
                throw new IotKeyStoreException("The key entry for master key is null.");
            }

            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new IotKeyStoreException("Error occurs when cast entry to SecretKeyEntry");
            }
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            if (secretKeyEntry.getSecretKey() == null) {
                throw new IotKeyStoreException("The SecretKey entry for master key is null.");
            }
            return secretKeyEntry.getSecretKey();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException e) {
            throw new IotKeyStoreException(
                    "Exception occurs when get master key from keystore.");
        }
    }

}
