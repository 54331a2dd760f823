package cafebabe;

import android.content.SharedPreferences;

import com.huawei.perrier.ota.spp.entity.BatteryInfo;

/**
 * Settings of the headset/eyewear OTA screens, kept in the preferences file that MyApplication
 * opens into {@link #sharedPreferences}: the bonded MAC ("BOND_MAC"), the cloud version
 * ("CLOUD_VERSION"), the new-version flag and the last battery levels of a device.
 * While the file is not open, reads answer the given default and writes are dropped.
 */
public final class ConnectHelper {
    public static SharedPreferences sharedPreferences;

    private ConnectHelper() {
    }

    /**
     * Reads a value of the default's type (Boolean, Integer, Long, Float, else String).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        SharedPreferences preferences = sharedPreferences;
        if (preferences == null || key == null) {
            return defValue;
        }
        try {
            Object value;
            if (defValue instanceof Boolean) {
                value = preferences.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Integer) {
                value = preferences.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Long) {
                value = preferences.getLong(key, (Long) defValue);
            } else if (defValue instanceof Float) {
                value = preferences.getFloat(key, (Float) defValue);
            } else {
                value = preferences.getString(key, defValue == null ? null : String.valueOf(defValue));
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static <T> T getValue(String key, T defValue) {
        return get(key, defValue);
    }

    public static <T> T getPreference(String key, T defValue) {
        return get(key, defValue);
    }

    public static <T> T getConfig(String key, T defValue) {
        return get(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get(key, Boolean.valueOf(defValue));
    }

    /**
     * Writes a value by its type (Boolean, Integer, Long, Float, else its string form).
     */
    public static void put(String key, Object value) {
        SharedPreferences preferences = sharedPreferences;
        if (preferences == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static void putValue(String key, Object value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void setConfig(String key, Object value) {
        put(key, value);
    }

    public static void saveSetting(String key, Object value) {
        put(key, value);
    }

    public static void saveBoolean(String key, Object value) {
        put(key, value);
    }

    public static void setCloudVersion(String version) {
        put("CLOUD_VERSION", version);
    }

    /**
     * Remembers the address being connected as the bonded device.
     */
    public static void connect(String address) {
        put("BOND_MAC", address);
    }

    public static void startConnect(String address) {
        connect(address);
    }

    /**
     * Keeps the left, right and box battery levels of the device at the given address.
     */
    public static void saveBatteryInfo(BatteryInfo batteryInfo, String address) {
        if (batteryInfo == null || address == null) {
            return;
        }
        put(address + "_left_battery", batteryInfo.getLeft_battery());
        put(address + "_right_battery", batteryInfo.getRight_battery());
        put(address + "_box_battery", batteryInfo.getBox_battery());
    }

    public static void updateBatteryInfo(BatteryInfo batteryInfo, String address) {
        saveBatteryInfo(batteryInfo, address);
    }
}
