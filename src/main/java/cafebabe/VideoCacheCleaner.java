package cafebabe;

import com.danikula.videocache.HttpProxyCacheServer;
import com.huawei.smarthome.SmartHomeApp;

import java.io.File;

/**
 * Clears the cached video files of the app's video proxy cache (when the app has been in the
 * background for a while).
 */
public final class VideoCacheCleaner {
    private static final String TAG = VideoCacheCleaner.class.getSimpleName();

    private VideoCacheCleaner() {
    }

    /**
     * Deletes the files under the proxy's cache directory (the app's proxy, as SmartHomeApp hands
     * it out; without the app context nothing happens).
     */
    public static void clearCache() {
        HttpProxyCacheServer proxy = SmartHomeApp.getProxyCacheServer(BaseUtil2.getAppContext());
        if (proxy == null || proxy.config == null || proxy.config.cacheDirectory == null) {
            return;
        }
        File[] files = proxy.config.cacheDirectory.listFiles();
        if (files == null) {
            return;
        }
        int deleted = 0;
        for (File file : files) {
            if (file.isFile() && file.delete()) {
                deleted++;
            }
        }
        Logger.printLog(true, TAG, "video cache cleared, files: ", deleted);
    }
}
