package com.huawei.smarthome.common.entity.constants;

import android.content.Context;
import android.content.SharedPreferences;

import cafebabe.BaseUtil2;

import java.security.SecureRandom;

/**
 * The two app-side parts of the root key that protects the locally stored work keys. The parts
 * are random per installation: made once with a secure random source and then kept in the app's
 * private preferences, so the same parts come back on every start.
 */
public final class RootKeyConstants {
    private static final String PREFERENCES_NAME = "root_key_parts";
    private static final String KEY_FOURTH = "fourth_root_key";
    private static final String KEY_FOURTH_NEW = "fourth_new_root_key";
    private static final int PART_LENGTH = 48;
    private static final char[] ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private RootKeyConstants() {
    }

    public static String getFourthRootKey() {
        return getPart(KEY_FOURTH);
    }

    public static String getFourthNewRootKey() {
        return getPart(KEY_FOURTH_NEW);
    }

    private static synchronized String getPart(String key) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String part = preferences.getString(key, "");
        if (part.isEmpty()) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder(PART_LENGTH);
            for (int i = 0; i < PART_LENGTH; i++) {
                builder.append(ALPHABET[random.nextInt(ALPHABET.length)]);
            }
            part = builder.toString();
            preferences.edit().putString(key, part).apply();
        }
        return part;
    }
}
