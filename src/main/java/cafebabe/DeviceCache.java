package cafebabe;

import android.content.Context;

/**
 * Global settings of the analytics reporter (ComponentRegistry.config): the app context, the
 * app and sdk identity put in the report headers, and the storage limits of the event caches.
 */
public final class DeviceCache {
    public Context context = AppGlobals.application;
    public String appVersion = "";
    public String appIdOverride = "";
    public String defaultAppId = "";
    public String sdkVersion = "2.2.0.303";

    /**
     * Limit of the cached-event prefs file: twice this many megabytes.
     */
    public int cacheLimit = 5;

    /**
     * Limit of the stat prefs file in megabytes.
     */
    public int maxStorageMb = 5;

    public String serialNumber;
}
