package cafebabe;

import java.util.Map;

/**
 * The device-add kit's view of the SDK config: the same registry (ConfigUrl and the other
 * registered configs) and download that SdkConfigManager keeps. runWhenReady/prepare run the
 * callback once the config is loaded.
 */
public final class NetConfigManager {
    public static final String TAG = "NetConfigManager";

    public final Map<String, BaseConfig2> registry = SdkConfigManager.getInstance().configs;

    private NetConfigManager() {
    }

    public static final class Holder {
        public static final NetConfigManager INSTANCE = new NetConfigManager();

        public static final NetConfigManager instance = INSTANCE;

        private Holder() {
        }
    }

    public void runWhenReady(final SuccessCallback callback) {
        if (callback == null) {
            return;
        }
        SdkConfigManager.getInstance().init(new CompletionCallback2() {
            @Override
            public void onComplete() {
                callback.onSuccess(true);
            }
        });
    }

    public void prepare(SuccessCallback callback) {
        runWhenReady(callback);
    }
}
