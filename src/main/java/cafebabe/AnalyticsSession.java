package cafebabe;

import android.content.Context;

/**
 * Keys of the analytics session (AnonymousIdCache, EventData, EventCacheLoader): the property,
 * upload-encryption and storage keys of the events. They are settings of the "analytics_keys"
 * preferences, empty by default; callers read them again while empty.
 */
public final class AnalyticsSession {
    private static final String PREFS_NAME = "analytics_keys";

    public static volatile AnalyticsSession instance;

    public String propKey;

    public String encryptKey;

    public String storageKey;

    private AnalyticsSession() {
    }

    /** Creates the single session on first use (callers check instance first). */
    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new AnalyticsSession();
        }
    }

    /** AnonymousIdCache: the key the anonymous id is decrypted with. */
    public String computePropKey() {
        return readKey("prop_key");
    }

    /** EventData.toEncryptedJson: the key event properties are encrypted with for upload. */
    public String loadEncryptKey() {
        return readKey("encrypt_key");
    }

    /** EventCacheLoader: the key cached event properties are stored with. */
    public String loadStorageKey() {
        return readKey("storage_key");
    }

    private static String readKey(String name) {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(name, "");
    }
}
