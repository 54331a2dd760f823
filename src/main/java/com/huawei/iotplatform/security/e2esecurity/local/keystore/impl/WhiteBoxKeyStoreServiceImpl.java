/*
 * Encrypts and decrypts byte arrays with AES-GCM using raw keys stored in app-private
 * SharedPreferences, each wrapped by WhiteBox under TYPE_HOST_MASTER_KEY. The constructor opens
 * the preferences, initializes WhiteBox and creates the two 256-bit keys if they are not already
 * stored. Each call unwraps the needed key through getSymmetricKey. The 128-bit type goes through
 * a JCE Cipher in symmetricEncrypt and symmetricDecrypt, while the 256-bit types go through
 * AesGcmUtil. Every ciphertext is followed by its 12-byte IV.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.AesGcmUtil;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreService;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WhiteBoxKeyStoreServiceImpl implements KeyStoreService {
    private static final String TAG = "WhiteBoxKeyStoreServiceImpl";

    /**
     * Length in bytes of the GCM IV appended after each ciphertext.
     */
    private static final int AES_IV_LENGTH = 12;

    /**
     * GCM tag length in bits, used by the JCE path for the 128-bit key type.
     */
    private static final int TAG_SIZE = 128;

    private static final int KEY_SIZE_128BITS = 16;

    /**
     * Raw key length in bytes for both 256-bit key types.
     */
    private static final int KEY_SIZE_256BITS = 32;

    /**
     * Length in bytes of the random IV passed to WhiteBox when wrapping a key; it is stored after
     * the wrapped key.
     */
    private static final int WHITE_BOX_IV_SIZE = 16;

    /**
     * Holds one Base64 string per key alias: the wrapped key followed by its 16-byte WhiteBox IV.
     */
    private SharedPreferences mSharedPreference;

    public WhiteBoxKeyStoreServiceImpl(@NonNull Context context) throws IotKeyStoreException {
        // The annotation is only a hint, so a null context is checked at run time before it is
        // dereferenced.
        if (context == null) {
            throw new IotKeyStoreException("Context object is null");
        }
        // MODE_PRIVATE limits the file to this app. It must be assigned before
        // initWhiteBoxService, whose generateAesKey reads it.
        mSharedPreference = context.getSharedPreferences("AndroidKeyStorePreference",
            Context.MODE_PRIVATE);
        initWhiteBoxService(context);
    }

    @Override
    public byte[] encrypt(@NonNull KeyType type, byte[] plainData) throws IotKeyStoreException {
        if (CommonUtil.isEmpty(plainData)) {
            throw new IotKeyStoreException("Encrypt plain data must be not null or empty.");
        }
        // The 128-bit type uses the JCE path. This class never creates that key, so a string must
        // already be stored under its alias or getSymmetricKey throws.
        if (type == KeyType.SYMMETRIC_KEY_128_BITS) {
            return symmetricEncrypt(plainData);
        }
        if (type == KeyType.SYMMETRIC_KEY_256_BITS ||
            type == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            // A fresh 12-byte IV is drawn on every call. AesGcmUtil receives null as its second
            // argument, and a null or empty result is treated as failure.
            byte[] initVector = CommonUtil.getRandomBytes(AES_IV_LENGTH);
            byte[] cipherData = AesGcmUtil.aesGcmEncrypt(plainData,
                null, getSymmetricKey(type), initVector);
            if (CommonUtil.isEmpty(cipherData)) {
                throw new IotKeyStoreException("Call AesGcmUtil encrypt failed.");
            }
            // The IV is appended after the ciphertext, where decrypt expects it.
            return CommonUtil.concatenateAll(cipherData, initVector);
        }
        throw new IotKeyStoreException("Encrypt unsupported key type.");
    }

    @Override
    public byte[] decrypt(@NonNull KeyType type, byte[] cipherData) throws IotKeyStoreException {
        // Both paths share this length rule: more than 12 bytes, so at least one byte precedes the
        // IV.
        if (CommonUtil.isEmpty(cipherData) || cipherData.length <= AES_IV_LENGTH) {
            throw new IotKeyStoreException("Decrypt cipher data is invalid.");
        }
        if (type == KeyType.SYMMETRIC_KEY_128_BITS) {
            return symmetricDecrypt(cipherData);
        }
        if (type == KeyType.SYMMETRIC_KEY_256_BITS ||
            type == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            // Splits the input: for 40 bytes, bytes 0 to 27 go to AesGcmUtil and bytes 28 to 39
            // are the IV.
            byte[] initVector = new byte[AES_IV_LENGTH];
            int desDataLength = cipherData.length - AES_IV_LENGTH;
            byte[] desData = new byte[desDataLength];
            CommonUtil.copyByteArray(cipherData, 0, desData, 0, desDataLength);
            CommonUtil.copyByteArray(cipherData, desDataLength, initVector, 0, AES_IV_LENGTH);
            byte[] plainData = AesGcmUtil.aesGcmDecrypt(desData,
                null, getSymmetricKey(type), initVector);
            // encrypt never accepts empty plaintext, so an empty result here is taken as a failed
            // decryption.
            if (CommonUtil.isEmpty(plainData)) {
                throw new IotKeyStoreException("Call AesGcmUtil decrypt failed.");
            }
            return plainData;
        }
        throw new IotKeyStoreException("Decrypt unsupported key type.");
    }

    /**
     * WhiteBox.init must run first because generateAesKey wraps new keys with WhiteBox; only the
     * two 256-bit types are created here.
     */
    private void initWhiteBoxService(@NonNull Context context) throws IotKeyStoreException {
        WhiteBox.init(context);
        generateAesKey(KeyType.SYMMETRIC_KEY_256_BITS);
        generateAesKey(KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS);
    }

    /**
     * Unwraps the 128-bit key, encrypts with a fresh 12-byte IV and appends the IV. A 20-byte
     * input yields 20 + 16 tag + 12 = 48 bytes.
     */
    private byte[] symmetricEncrypt(@NonNull byte[] plainData) throws IotKeyStoreException {
        byte[] key = null;
        try {
            key = getSymmetricKey(KeyType.SYMMETRIC_KEY_128_BITS);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key,
                    "AES/GCM/NoPadding");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] initVector = CommonUtil.getRandomBytes(AES_IV_LENGTH);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,
                    new GCMParameterSpec(TAG_SIZE, initVector));
            byte[] cipherData = cipher.doFinal(plainData);
            return CommonUtil.concatenateAll(cipherData, initVector);
        } catch (NoSuchAlgorithmException e) {
            throw new IotKeyStoreException(
                    "NoSuchAlgorithmException occurs when symmetric decryption with key store.");
        } catch (NoSuchPaddingException e) {
            throw new IotKeyStoreException(
                    "NoSuchPaddingException occurs when symmetric decryption with key store.");
        } catch (InvalidKeyException e) {
            throw new IotKeyStoreException(
                    "InvalidKeyException occurs when symmetric decryption with key store.");
        } catch (BadPaddingException e) {
            throw new IotKeyStoreException(
                    "BadPaddingException occurs when symmetric decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException(
                    "IllegalBlockSizeException occurs when symmetric decryption.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException(
                    "NumberFormatException occurs when symmetric decryption.");
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException(
                    "InvalidAlgorithmParameterException occurs "
                            + "when symmetric decryption with key store.");
        } finally {
            // Runs on success and on failure, so the unwrapped key bytes go to clearBytes on every
            // exit; key is still null if getSymmetricKey threw.
            CommonUtil.clearBytes(key);
        }
    }

    /**
     * The IV is split from the tail before the key is unwrapped. The tag check in doFinal then
     * rejects wrong keys or altered data as a BadPaddingException subtype.
     */
    private byte[] symmetricDecrypt(@NonNull byte[] cipherData) throws IotKeyStoreException {
        byte[] key = null;
        try {
            byte[] initVector = new byte[AES_IV_LENGTH];
            int desDataLength = cipherData.length - AES_IV_LENGTH;
            byte[] desData = new byte[desDataLength];
            CommonUtil.copyByteArray(cipherData, 0, desData, 0, desDataLength);
            CommonUtil.copyByteArray(cipherData, desDataLength, initVector, 0, AES_IV_LENGTH);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(TAG_SIZE, initVector);

            key = getSymmetricKey(KeyType.SYMMETRIC_KEY_128_BITS);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key,
                "AES/GCM/NoPadding");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec);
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
                "BadPaddingException occurs when decryption with key store." + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            throw new IotKeyStoreException(
                    "InvalidAlgorithmParameterException occurs when decryption with key store.");
        } catch (IllegalBlockSizeException e) {
            throw new IotKeyStoreException(
                    "IllegalBlockSizeException occurs when decryption with key store.");
        } catch (NumberFormatException e) {
            throw new IotKeyStoreException(
                    "NumberFormatException occurs when decryption with key store.");
        } finally {
            // Same clearing of the unwrapped key as in symmetricEncrypt, on every exit path.
            CommonUtil.clearBytes(key);
        }
    }

    /**
     * Stores a wrapped 256-bit key for the type unless its alias already holds a non-empty string.
     * Existing keys, and data encrypted with them, are therefore kept across runs.
     */
    private void generateAesKey(@NonNull KeyType type) throws IotKeyStoreException {
        int keySize;
        // Both supported types get 32-byte keys; any other type, including the 128-bit one, is
        // rejected.
        if (type == KeyType.SYMMETRIC_KEY_256_BITS) {
            keySize = KEY_SIZE_256BITS;
        } else if (type == KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
            keySize = KEY_SIZE_256BITS;
        } else {
            throw new IotKeyStoreException("Unsupported key type");
        }
        String key = mSharedPreference.getString(type.getKeyAlias(), "");
        if (!TextUtils.isEmpty(key)) {
            return;
        }
        LogUtil.info(TAG, "generate new AES key");
        byte[] aesKey = new byte[keySize];
        byte[] iv = new byte[WHITE_BOX_IV_SIZE];
        // SecureRandom supplies both the raw key and the 16-byte wrapping IV.
        Random random = new SecureRandom();
        random.nextBytes(aesKey);
        random.nextBytes(iv);
        byte[] cipherKey = WhiteBox.whiteBoxEncrypt(TypeEnum.TYPE_HOST_MASTER_KEY, iv, aesKey);
        // The raw key is cleared right after wrapping, before the wrapped result is checked.
        CommonUtil.clearBytes(aesKey);
        if (CommonUtil.isEmpty(cipherKey)) {
            throw new IotKeyStoreException("WhiteBox encrypt failed");
        }
        // Stored as the wrapped key followed by the IV, Base64 without line breaks;
        // getSymmetricKey splits it 16 bytes from the end.
        byte[] desData = CommonUtil.concatenateAll(cipherKey, iv);
        String cipherText = Base64.encodeToString(desData, Base64.NO_WRAP);
        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.putString(type.getKeyAlias(), cipherText);
        // apply writes to disk in the background, but the in-memory preferences hold the value at
        // once, so a following getSymmetricKey finds it.
        editor.apply();
    }

    /**
     * Returns the raw key for the type by decoding the stored string and unwrapping it with
     * WhiteBox. It throws if nothing is stored or the decoded data is no longer than the 16-byte
     * IV.
     */
    private byte[] getSymmetricKey(@NonNull KeyType type) throws IotKeyStoreException {
        String text = mSharedPreference.getString(type.getKeyAlias(), "");
        if (TextUtils.isEmpty(text)) {
            throw new IotKeyStoreException("Can not find the symmetric key");
        }
        byte[] desData = Base64.decode(text, Base64.NO_WRAP);
        if (desData.length <= WHITE_BOX_IV_SIZE) {
            throw new IotKeyStoreException("The symmetric key is invalid");
        }
        // For a decoded length of 48, bytes 0 to 31 are the wrapped key and bytes 32 to 47 the IV.
        int encDataLength = desData.length - WHITE_BOX_IV_SIZE;
        byte[] encData = new byte[encDataLength];
        byte[] iv = new byte[WHITE_BOX_IV_SIZE];
        CommonUtil.copyByteArray(desData, 0, encData, 0, encDataLength);
        CommonUtil.copyByteArray(desData, encDataLength, iv, 0, WHITE_BOX_IV_SIZE);
        // Unwraps with the same TYPE_HOST_MASTER_KEY used for wrapping in generateAesKey.
        return WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_HOST_MASTER_KEY, iv, encData);
    }
}
