/*
 * Lazily caches the ServerUrlConfig stored under "ConfigUrl"; a different stored type makes the
 * cast throw.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class ServerConfigManager {
    public static ServerUrlConfig config;

    @NonNull
    public static ServerUrlConfig getConfig() {
        if (config == null) {
            config = ServerUrlConfig.class.cast(SdkConfigManager.getInstance().configs.get("ConfigUrl"));
        }
        return config;
    }
}
