/*
 * Encrypts small secrets and stores them Base64-encoded in a private SharedPreferences file, using
 * an Android keystore AES service on API 23 and later and a white-box service below that. A
 * process-wide singleton must be set up by init before any read, save, encrypt, decrypt or remove
 * call, and each of those calls checks the finished flag first. Every ciphertext starts with one
 * mode byte naming the KeyType that produced it, so decrypt chooses its service from that byte
 * rather than from the current platform. Initialization state is shared through two volatile
 * flags, and destroy wipes the stored entries and clears the finished flag.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.OpenSsl;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.impl.AesKeyStoreServiceImpl;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.impl.WhiteBoxKeyStoreServiceImpl;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.DataType;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class KeyStoreManager {
    private static final String TAG = "KeyStoreManager";

    /**
     * Guards only the check-and-set of mIsInitializing; the finished flag is read without it.
     */
    private final Object mLock = new Object();
    /**
     * True while a thread is inside init; it is set by isInitializing and cleared in init's
     * finally block.
     */
    private volatile boolean mIsInitializing = false;
    /**
     * Set only after every init step succeeds and reset by destroy; while it is false,
     * checkInitialization rejects all data calls.
     */
    private volatile boolean mIsInitFinished = false;

    private SharedPreferences mSharedPreferences;
    /**
     * Created on API 23 and later; stays null below that.
     */
    private KeyStoreService mKeyStoreService;
    /**
     * Created below API 23, or on API 23 and later only when white-box key entries are already
     * stored, so older white-box data can still be decrypted.
     */
    private KeyStoreService mWhiteBoxKeyStoreService;
    /**
     * Chooses the encrypt path: true on API 23 (M) and later, where the AES keystore service is
     * used.
     */
    private boolean mIsKeyStoreSupported = false;

    private KeyStoreManager() {

    }

    public static KeyStoreManager getInstance() {
        return SingletonHolder.SINGLETON;
    }

    public void init(Context context) throws IotKeyStoreException {
        if (context == null) {
            throw new IotKeyStoreException("Context object is null");
        }

        LogUtil.info(TAG, "init: start to init keystore service");
        // Initialization is in process, return directly.
        if (isInitializing()) {
            LogUtil.info(TAG, "Initialization is in process, no need to initialize again.");
            return;
        }

        // resetInitialSate runs in finally, so a failure in OpenSsl.init or in service creation
        // clears the in-progress flag and leaves mIsInitFinished false, which lets a later init
        // try again.
        try {
            // Initialization has finished, return directly.
            if (mIsInitFinished) {
                LogUtil.info(TAG, "Initialization has finished, no need to initialize again.");
                return;
            }

            OpenSsl.init(context);
            // Must be opened before initKeyStoreService, because the white-box check reads
            // existing entries from it; destroy clears the same file by name.
            mSharedPreferences = context.getSharedPreferences("AndroidKeyStorePreference", Context.MODE_PRIVATE);

            initKeyStoreService(context);

            // Set last, so an exception thrown above never marks the manager ready.
            mIsInitFinished = true;
        } finally {
            resetInitialSate();
        }

        LogUtil.info(TAG, "init: end to init keystore service");
    }

    private void initKeyStoreService(Context context) throws IotKeyStoreException {
        // Example: on API 22 the else branch runs and only the white-box service exists; on API 26
        // the AES service is created, and the white-box one only if white-box entries are present.
        mIsKeyStoreSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (mIsKeyStoreSupported) {
            LogUtil.info(TAG, "create AesKeyStoreService.");
            mKeyStoreService = new AesKeyStoreServiceImpl();
            // White-box keys already stored still need the WhiteBoxKeyStoreService.
            if (isWhiteBoxKeyExist()) {
                LogUtil.info(TAG, "create WhiteBoxKeyStoreService.");
                mWhiteBoxKeyStoreService = new WhiteBoxKeyStoreServiceImpl(context);
            }
        } else {
            LogUtil.info(TAG, "create WhiteBoxKeyStoreService.");
            mWhiteBoxKeyStoreService = new WhiteBoxKeyStoreServiceImpl(context);
        }
    }

    /**
     * Checks the three white-box key aliases in turn and returns true on the first one with a
     * non-empty stored value.
     */
    private boolean isWhiteBoxKeyExist() {
        String key128Info = mSharedPreferences.getString(KeyType.SYMMETRIC_KEY_128_BITS.getKeyAlias(), "");
        if (!TextUtils.isEmpty(key128Info)) {
            return true;
        }

        String key256Info = mSharedPreferences.getString(KeyType.SYMMETRIC_KEY_256_BITS.getKeyAlias(), "");
        if (!TextUtils.isEmpty(key256Info)) {
            return true;
        }

        String businessKeyInfo = mSharedPreferences.getString(KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS.getKeyAlias(),
            "");
        if (!TextUtils.isEmpty(businessKeyInfo)) {
            return true;
        }

        return false;
    }

    /**
     * Returns an empty array, not an exception, when the alias has no entry or an empty one.
     */
    public byte[] read(@NonNull String keyAlias) throws IotKeyStoreException {
        checkInitialization();

        if (TextUtils.isEmpty(keyAlias)) {
            throw new IotKeyStoreException("keyAlias to be read must be not null or empty.");
        }

        String value = mSharedPreferences.getString(keyAlias, "");
        if (TextUtils.isEmpty(value)) {
            LogUtil.warn(TAG, "read empty value.");
            return new byte[0];
        }

        byte[] dataToDecrypt = Base64.decode(value, Base64.NO_WRAP);
        // Decrypts as E2E data, so an entry sealed with a business key fails the key-type check
        // and throws.
        return decrypt(dataToDecrypt);
    }

    /**
     * Scans every stored alias that ends in keySuffix and decrypts each one through read. Entries
     * that decrypt to an empty array are skipped, and any decrypt failure propagates and ends the
     * whole scan. The list follows the key set order of the preference map, which the Map
     * interface leaves unspecified.
     */
    public List<byte[]> readByKeySuffix(@NonNull String keySuffix) throws IotKeyStoreException {
        checkInitialization();

        List<byte[]> keyList = new ArrayList<byte[]>(0);
        if (keySuffix == null) {
            return keyList;
        }

        Set<String> keyAliaseSet = mSharedPreferences.getAll().keySet();
        for (String keyAlias : keyAliaseSet) {
            if (TextUtils.isEmpty(keyAlias)) {
                continue;
            }
            // keyAlias have been validate
            if (!keyAlias.endsWith(keySuffix)) {
                continue;
            }

            byte[] key = read(keyAlias);
            if (!CommonUtil.isEmpty(key)) {
                keyList.add(key);
            }
        }
        return keyList;
    }

    public void save(@NonNull String keyAlias, @NonNull byte[] keyInfoToSave) throws IotKeyStoreException {
        checkInitialization();

        if (TextUtils.isEmpty(keyAlias)) {
            throw new IotKeyStoreException("alias to be saved must be not null or empty.");
        }

        // Always stored as E2E data with its mode byte in front, then Base64 without line breaks,
        // matching the decoding in read.
        byte[] encryptedKeyInfo = encrypt(keyInfoToSave);
        String value = Base64.encodeToString(encryptedKeyInfo, Base64.NO_WRAP);

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(keyAlias, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following read sees the value before it is flushed.
        editor.apply();
    }

    /**
     * Encrypts the key information asset data.
     *
     * @param keyInfo The key information asset data to be encrypted.
     * @return The encrypted asset data, prefixed with the key mode.
     * @throws IotKeyStoreException the exception which is thrown when encrypt the key information asset data.
     */
    public byte[] encrypt(@NonNull byte[] keyInfo) throws IotKeyStoreException {
        return encrypt(DataType.E2E_DATA, keyInfo);
    }

    /**
     * Encrypts the key information asset data.
     *
     * @param dataType The data type of the key information asset data to be encrypted, such as E2E or business data.
     * @param keyInfo  The key information asset data to be encrypted.
     * @return The encrypted asset data, prefixed with the key mode.
     * @throws IotKeyStoreException the exception which is thrown when encrypt the key information asset data.
     */
    public byte[] encrypt(@NonNull DataType dataType, @NonNull byte[] keyInfo)
        throws IotKeyStoreException {
        checkInitialization();

        if (CommonUtil.isEmpty(keyInfo)) {
            throw new IotKeyStoreException("encrypt keyInfo is null or empty.");
        }

        byte[] result;
        // The platform flag, not the data, picks the service, and the chosen KeyType's mode byte
        // is prepended so decrypt can route back to the same key. Example: E2E data on API 23 and
        // later becomes the MASTER_KEY mode byte followed by the AES service output.
        if (mIsKeyStoreSupported) {
            if (mKeyStoreService == null) {
                throw new IotKeyStoreException("encrypt KeyStoreService is null.");
            }

            KeyType keyType;
            if (dataType == DataType.E2E_DATA) {
                keyType = KeyType.MASTER_KEY;
            } else if (dataType == DataType.BUSINESS_DATA) {
                keyType = KeyType.BUSINESS_MASTER_KEY;
            } else {
                throw new IotKeyStoreException("encrypt unknown data type.");
            }

            byte mode = keyType.getMode();
            byte[] cipherData = mKeyStoreService.encrypt(keyType, keyInfo);
            result = CommonUtil.concatenateAll(new byte[]{mode}, cipherData);
        } else {
            if (mWhiteBoxKeyStoreService == null) {
                throw new IotKeyStoreException("encrypt WhiteBoxKeyStoreService is null.");
            }

            KeyType keyType;
            if (dataType == DataType.E2E_DATA) {
                keyType = KeyType.SYMMETRIC_KEY_256_BITS;
            } else if (dataType == DataType.BUSINESS_DATA) {
                keyType = KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS;
            } else {
                throw new IotKeyStoreException("encrypt unknown data type.");
            }

            byte mode = keyType.getMode();
            byte[] cipherData = mWhiteBoxKeyStoreService.encrypt(keyType, keyInfo);
            result = CommonUtil.concatenateAll(new byte[]{mode}, cipherData);
        }

        return result;
    }

    /**
     * Decrypts the information of crypto asset data.
     *
     * @param encryptedKeyInfo The encrypted information of crypto asset data to be decrypted.
     * @return The decrypted asset data.
     * @throws IotKeyStoreException the exception which is thrown when decrypt the key information asset data.
     */
    public byte[] decrypt(@NonNull byte[] encryptedKeyInfo) throws IotKeyStoreException {
        return decrypt(DataType.E2E_DATA, encryptedKeyInfo);
    }

    /**
     * Decrypts the information of crypto asset data.
     *
     * @param dataType         The data type of the encrypted asset data to be decrypted, E2E data or business data.
     * @param encryptedKeyInfo The encrypted information of crypto asset data to be decrypted.
     * @return The decrypted asset data.
     * @throws IotKeyStoreException the exception which is thrown when decrypt the key information asset data.
     */
    public byte[] decrypt(@NonNull DataType dataType, @NonNull byte[] encryptedKeyInfo)
        throws IotKeyStoreException {
        checkInitialization();

        if (CommonUtil.isEmpty(encryptedKeyInfo)) {
            throw new IotKeyStoreException("decrypt keyInfo is null or empty.");
        }

        // The layout is [mode][cipher]; a one-byte input leaves an empty cipherData that is passed
        // on to the service.
        byte mode = encryptedKeyInfo[0];
        byte[] cipherData = Arrays.copyOfRange(encryptedKeyInfo, 1, encryptedKeyInfo.length);
        byte[] keyResult = new byte[0];

        // The stored mode byte, not mIsKeyStoreSupported, selects the key, so data sealed by the
        // white-box service can still be opened on API 23 and later when that service was created.
        KeyType keyType = KeyType.getKeyTypeByMode(mode);
        // Requires the stored key type to belong to the caller's data class. E2E accepts the
        // master key and both white-box E2E keys, including the 128-bit one, which encrypt never
        // produces; business accepts only the two business keys.
        if (dataType == DataType.E2E_DATA) {
            if (keyType != KeyType.MASTER_KEY &&
                keyType != KeyType.SYMMETRIC_KEY_128_BITS &&
                keyType != KeyType.SYMMETRIC_KEY_256_BITS) {
                throw new IotKeyStoreException("decrypt key type does not match data type.");
            }
        } else if (dataType == DataType.BUSINESS_DATA) {
            if (keyType != KeyType.BUSINESS_MASTER_KEY &&
                keyType != KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
                throw new IotKeyStoreException("decrypt key type does not match data type.");
            }
        } else {
            throw new IotKeyStoreException("decrypt unknown data type.");
        }

        switch (keyType) {
            case MASTER_KEY:
            case BUSINESS_MASTER_KEY:
                if (mKeyStoreService == null) {
                    throw new IotKeyStoreException("decrypt KeyStoreService is null.");
                }

                keyResult = mKeyStoreService.decrypt(keyType, cipherData);
                break;
            case SYMMETRIC_KEY_128_BITS:
            case SYMMETRIC_KEY_256_BITS:
            case BUSINESS_SYMMETRIC_KEY_256_BITS:
                if (mWhiteBoxKeyStoreService == null) {
                    throw new IotKeyStoreException("decrypt WhiteBoxKeyStoreService is null.");
                }

                keyResult = mWhiteBoxKeyStoreService.decrypt(keyType, cipherData);
                break;
            // The data-type checks above admit only the five listed key types, so no other type
            // reaches this case.
            default:
                throw new IotKeyStoreException("decrypt unsupported key type.");
        }

        return keyResult;
    }

    /**
     * Deletes one stored entry; removing an alias that is not present leaves the file unchanged.
     */
    public void remove(@NonNull String keyAlias) throws IotKeyStoreException {
        checkInitialization();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(keyAlias);
        editor.apply();
    }

    /**
     * Opens the preferences from the given context rather than the cached field, so it works even
     * before init. It removes every entry in a single editor apply, then clears the finished flag
     * so data calls throw until init runs again; the service fields are left as they are.
     */
    public void destroy(@NonNull Context context) {
        LogUtil.info(TAG, "destroy KeyStoreManager");

        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("AndroidKeyStorePreference",
            Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> keyAliaseSet = sharedPreferences.getAll().keySet();
        for (String keyAlias : keyAliaseSet) {
            editor.remove(keyAlias);
        }
        editor.apply();

        mIsInitFinished = false;
    }

    /**
     * Atomically tests and claims the in-progress flag: it returns false and sets the flag for the
     * first caller, and returns true for any caller while the flag is set.
     */
    private boolean isInitializing() {
        synchronized (mLock) {
            if (mIsInitializing) {
                return true;
            } else {
                mIsInitializing = true;
                return false;
            }
        }
    }

    private void resetInitialSate() {
        synchronized (mLock) {
            mIsInitializing = false;
        }
    }

    /**
     * Throws for every data call made before init completes or after destroy.
     */
    private void checkInitialization() throws IotKeyStoreException {
        if (!mIsInitFinished) {
            LogUtil.error(TAG, "Keystore service was not initialized , please init it.");
            throw new IotKeyStoreException(
                "Keystore service or shared preference is null.Check whether KeyStoreManager has been initialized.");
        }
    }

    /**
     * Loaded on the first getInstance call, so the JVM's class initialization creates the single
     * instance lazily and thread-safely.
     */
    static class SingletonHolder {
        private static final KeyStoreManager SINGLETON = new KeyStoreManager();

        private SingletonHolder() {
        }
    }
}
