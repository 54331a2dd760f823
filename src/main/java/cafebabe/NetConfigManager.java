package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Reads a downloaded or cached config text into the registry, as SdkConfigManager does: each
     * registered ServerUrlConfig whose key the text holds is updated in place. Empty or malformed
     * text changes nothing.
     */
    public void applyConfigString(String configString) {
        if (TextUtils.isEmpty(configString)) {
            Logger2.warn(TAG, "configString is empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(configString);
            for (Map.Entry<String, BaseConfig2> entry : registry.entrySet()) {
                if (jsonObject.has(entry.getKey()) && entry.getValue() instanceof ServerUrlConfig) {
                    ((ServerUrlConfig) entry.getValue()).parseFrom(jsonObject.getJSONObject(entry.getKey()));
                }
            }
        } catch (JSONException e) {
            Logger2.error(TAG, "parser config json error.");
        }
    }
}
