package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.Base64Util;
import cafebabe.KeyHolder;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.Arrays;

/**
 * Aes Cbc key manager
 */
public class AesCbcKeyManager {
    private static final String TAG = "AesCbcKeyManager";

    private static final String MICKEY = "com.huawei.smarthome.hilink.mickey";

    private static final int OFFSET_FOUR = 4;

    private static final int OFFSET_TWO = 2;

    private static final int OFFSET_THREE = 3;

    private static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    private static final byte BYTE_ZERO = 0;
    private static boolean isInit = false;

    private AesCbcKeyManager() {
    }

    /**
     * initializing the key
     */
    public static void initCbcKey() {
        // When secret key is already initialized, it cannot be initialized again.
        if (isInit && KeyHolder.getAesKeyForCbc().length > 0) {
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"key already init completed"}));
            return;
        }
        long startTime = System.currentTimeMillis();
        byte[] cbcKeyBytes = resolveExistKey();
        if (cbcKeyBytes == null || cbcKeyBytes.length == 0) {
            cbcKeyBytes = createKey();
        }
        CommonLibUtils.setAesKey(cbcKeyBytes);
        Arrays.fill(cbcKeyBytes, BYTE_ZERO);
        isInit = true;
        // Time-consuming
        long time = System.currentTimeMillis() - startTime;
    }

    private static byte[] createKey() {
        byte[] cbcKeyBytes = CommonLibUtils.generateKey();
        String key = AesCryptUtils.encryptKey(cbcKeyBytes);
        SharedPreferencesUtil.setStringSharedPre(App.getAppContext(), MICKEY, key);
        return cbcKeyBytes;
    }

    private static byte[] resolveExistKey() {
        String existKey = SharedPreferencesUtil.getStringSharedPre(
            App.getAppContext(), MICKEY, "");
        if (TextUtils.isEmpty(existKey)) {
            return resolveOldKey();
        }
        return AesCryptUtils.decryptKey(existKey);
    }

    private static byte[] resolveOldKey() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"resolveOldKey"}));
        String oldKey = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(), "", "");
        if (TextUtils.isEmpty(oldKey)) {
            return EMPTY_BYTE_ARRAY;
        }
        String part1 = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(), "", "");
        String part2 = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(), "", "");
        String part3 = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(), "", "");
        if (TextUtils.isEmpty(part1) || TextUtils.isEmpty(part2)
            || TextUtils.isEmpty(part3)) {
            return EMPTY_BYTE_ARRAY;
        }
        byte[] rootKey = resolveOldRootKey(part1.toCharArray(), part2.toCharArray(),
            part3.toCharArray());
        if (rootKey == null || rootKey.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        // Obtaining the oldKey using old root key
        byte[] cbcKeyBytes = Base64Util.decode(CommonLibUtils.decryptCbcMode(oldKey, rootKey));
        if (cbcKeyBytes == null || cbcKeyBytes.length == 0) {
            return EMPTY_BYTE_ARRAY;
        }
        // Encrypting and saving a new key using the original version
        String key = AesCryptUtils.encryptKey(cbcKeyBytes.clone());
        SharedPreferencesUtil.setStringSharedPre(App.getAppContext(), MICKEY, key);
        // Deleting the original key
        SharedPreferencesUtil.removeStringSharePre(App.getAppContext(), "");
        SharedPreferencesUtil.removeStringSharePre(App.getAppContext(), "");
        SharedPreferencesUtil.removeStringSharePre(App.getAppContext(), "");
        SharedPreferencesUtil.removeStringSharePre(App.getAppContext(), "");
        // Verify that the new key is saved.
        if (isOk(cbcKeyBytes)) {
            return cbcKeyBytes;
        } else {
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"key is not ok"}));
            return EMPTY_BYTE_ARRAY;
        }
    }

    /**
     * Obtain the rootKey in the old key derivation mode.
     *
     * @param chars1 encrypted part 1.
     * @param chars2 encrypted part 2.
     * @param chars3 encrypted part 3.
     * @return root key
     */
    private static byte[] resolveOldRootKey(char[] chars1, char[] chars2, char[] chars3) {
        if (chars2.length < chars1.length || chars3.length < chars1.length) {
            // Empty the data when the data is invalid.
            clearData(chars1, chars2, chars3);
            return EMPTY_BYTE_ARRAY;
        }

        char[] resId = new char[chars1.length];
        for (int i = 0; i < chars1.length; i++) {
            resId[i] = (char) ((((chars3[i] ^ (chars2[i] << OFFSET_TWO)) << OFFSET_THREE) ^ chars1[i]) >> OFFSET_FOUR);
        }
        byte[] rootKey = Base64Util.decode(String.valueOf(resId));
        // Clear the data after the root key is obtained.
        clearData(chars1, chars2, chars3);
        Arrays.fill(resId, '\u0000');
        return rootKey;
    }

    private static void clearData(char[] chars1, char[] chars2, char[] chars3) {
        Arrays.fill(chars1, '\u0000');
        Arrays.fill(chars2, '\u0000');
        Arrays.fill(chars3, '\u0000');
    }

    /**
     * When the key is verified, check whether the new key is saved.
     *
     * @param dbg Decrypted part of the original key.
     * @return Whether the original key and the new key are the same.
     */
    private static boolean isOk(byte[] dbg) {
        String existKey = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(),
            MICKEY, "");
        if (TextUtils.isEmpty(existKey)) {
            return false;
        }
        byte[] kek = AesCryptUtils.decryptKey(existKey);
        if (kek == null || dbg == null || kek.length == 0) {
            return false;
        }
        if (kek.length != dbg.length) {
            Arrays.fill(kek, BYTE_ZERO);
            return false;
        }
        for (int i = 0; i < kek.length; i++) {
            if (kek[i] != dbg[i]) {
                Arrays.fill(kek, BYTE_ZERO);
                return false;
            }
        }
        Arrays.fill(kek, BYTE_ZERO);
        return true;
    }
}
