/*
 * Process-wide holder of the auto-download state, created lazily with double-checked locking on a
 * volatile field. TAG names the log source used by AutoDownloadTask. downloadingPlugins maps each
 * product id whose download was started to true.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

public class PluginAutoDownloader {

    private static final Object LOCK = new Object();

    private static volatile PluginAutoDownloader sInstance;

    public static final String TAG = PluginAutoDownloader.class.getSimpleName();

    public boolean enabled = false;

    public Map<String, Boolean> downloadingPlugins = new HashMap();

    public static PluginAutoDownloader getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginAutoDownloader();
                }
            }
        }
        return sInstance;
    }
}
