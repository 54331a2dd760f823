package cafebabe;

import android.content.Context;

import com.huawei.smarthome.SmartHomeApp;

/**
 * Starts the app's video proxy cache (SmartHomeApp's HttpProxyCacheServer) ahead of the first
 * video, so recommended-scene videos can be served from it.
 */
public final class VideoCacheManager {
    private static final String TAG = VideoCacheManager.class.getSimpleName();
    private static final VideoCacheManager INSTANCE = new VideoCacheManager();

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the proxy cache server once (later calls reuse it). A context that does not lead
     * to the app does nothing.
     */
    public void init(Context context) {
        if (SmartHomeApp.getProxyCacheServer(context) == null) {
            Logger.printLog(true, TAG, "video cache not started");
        }
    }
}
