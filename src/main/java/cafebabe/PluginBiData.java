package cafebabe;

import java.util.Map;

/**
 * The shared plugin BI event (event 980000020) of PluginFunctionDispatcher: initPluginBIData
 * stores the plugin, product and device of the calling plugin; each pluginEvent rebuilds the param
 * and event maps and the happen time.
 */
public final class PluginBiData {
    private static volatile PluginBiData instance;
    private static final Object LOCK = new Object();

    String mHappenTime;

    Map<String, Object> mParamMap;

    Map<String, Object> mEventMap;

    String mPluginName;

    String mProdId;

    String mDeviceId;

    String mPluginVersion;

    private PluginBiData() {}

    public static PluginBiData getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginBiData();
                }
            }
        }
        return instance;
    }
}
