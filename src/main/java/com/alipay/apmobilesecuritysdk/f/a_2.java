/*
 * Stores and reads string values encrypted with a key from CryptoUtils, using two backends. One is
 * Android SharedPreferences. The other is a per-name JSON config that is read through
 * SystemConfigUtil and written both as a JVM system property and as a file under external storage.
 * Each backend has a read overload and a write overload: the write encrypts before storing and the
 * read decrypts after loading, so both sides depend on the same CryptoUtils key. The config
 * overloads synchronize on the class, so one JSON read-modify-write cannot interleave with another
 * config call, and every failure is swallowed, leaving reads with null and writes with no effect.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import cafebabe.CryptoUtils;
import cafebabe.FileUtil2;
import cafebabe.SharedPrefsUtil;
import cafebabe.StringUtils5;
import cafebabe.SystemConfigUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2 {
    /**
     * Returns null for a null context, an empty prefsName or key, a missing or empty stored entry,
     * or any exception during decryption; otherwise returns the decrypted text. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    public static String a(Context context, String prefsName, String key) {
        String value = null;
        if (context == null || StringUtils5.isEmpty(prefsName) || StringUtils5.isEmpty(key)) {
            return null;
        }
        try {
            String string = context.getSharedPreferences(prefsName, 0).getString(key, "");
            if (StringUtils5.isEmpty(string)) {
                return null;
            }
            value = CryptoUtils.decrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), string);
            return value;
        } catch (Throwable th) {
            return value;
        }
    }

    /**
     * Only this one key goes into the map handed to SharedPrefsUtil.writePreferences. A null
     * context, an empty name or a failure in encryption or writing is ignored with no signal to
     * the caller.
     */
    public static void a(Context context, String prefsName, String key, String value) {
        if (!StringUtils5.isEmpty(prefsName) && !StringUtils5.isEmpty(key)) {
            try {
                if (context != null) {
                    String encrypted = CryptoUtils.encrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), value);
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put(key, encrypted);
                    SharedPrefsUtil.writePreferences(context, prefsName, hashMap);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * The configName parameter is reused, first for the raw JSON text and then for the stored
     * field. JSONObject.getString throws when the key is absent, and that lands in the catch, so a
     * missing key yields null.
     */
    public static String a(String configName, String key) {
        String value = null;
        synchronized (a_2.class) {
            if (StringUtils5.isEmpty(configName) || StringUtils5.isEmpty(key)) {
            } else {
                try {
                    configName = SystemConfigUtil.readSystemConfig(configName);
                    if (!StringUtils5.isEmpty(configName)) {
                        configName = new JSONObject(configName).getString(key);
                        if (StringUtils5.isEmpty(configName)) {
                        } else {
                            value = CryptoUtils.decrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), configName);
                        }
                    }
                } catch (Throwable th) {
                }
            }
        }
        return value;
    }

    /**
     * Merges the encrypted value into the JSON already stored under configName, so other keys
     * survive. If the existing text cannot be parsed, it is replaced by an empty object and its
     * old contents are lost.
     */
    public static void a(String configName, String key, String value) {
        synchronized (a_2.class) {
            if (StringUtils5.isEmpty(configName) || StringUtils5.isEmpty(key)) {
            } else {
                try {
                    String readSystemConfig = SystemConfigUtil.readSystemConfig(configName);
                    JSONObject jSONObject = new JSONObject();
                    if (!StringUtils5.isEmpty(readSystemConfig)) {
                        try {
                            jSONObject = new JSONObject(readSystemConfig);
                        } catch (Exception e) {
                            jSONObject = new JSONObject();
                        }
                    }
                    jSONObject.put(key, CryptoUtils.encrypt(CryptoUtils.bytesToString(CryptoUtils.getKey()), value));
                    // Store the updated config in the system properties and on external storage
                    try {
                        // A failure here is caught separately so that the file copy below is still
                        // attempted.
                        System.setProperty(configName, jSONObject.toString());
                    } catch (Throwable th) {
                    }
                    if (FileUtil2.isExternalStorageAvailable()) {
                        // Relative path ".SystemConfig/<configName>", resolved against the
                        // external storage root below.
                        String stringBuilder = new StringBuilder(".SystemConfig").append(File.separator).append(configName).toString();
                        try {
                            if (FileUtil2.isExternalStorageAvailable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), stringBuilder);
                                // Only a regular file is written; a directory at this path is left
                                // alone.
                                if (!file.isDirectory()) {
                                    // Missing parent directories are created first;
                                    // FileOutputStream then replaces any existing file content
                                    // with the full JSON text.
                                    file.getParentFile().mkdirs();
                                    try (FileOutputStream output = new FileOutputStream(file)) {
                                        output.write(jSONObject.toString().getBytes(StandardCharsets.UTF_8));
                                    }
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }
}
