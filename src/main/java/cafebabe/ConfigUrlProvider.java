/*
 * Looks up the "ConfigUrl" entry in NetConfigManager's registry on the first call, casts it to
 * ConfigUrl and caches it statically; a null lookup is retried on the next call.
 */
package cafebabe;

import androidx.annotation.NonNull;

/**
 * SDK服务url提供类
 *
 */
public final class ConfigUrlProvider {
    private static ConfigUrl configUrl;

    /**
     * 获取ConfigUrl实例对象，用于SDK内部获取相应的服务地址
     *
     * @return ConfigUrl实例对象
     */
    @NonNull
    public static ConfigUrl getConfigUrl() {
        if (configUrl == null) {
            configUrl = ConfigUrl.class.cast(
                NetConfigManager.Holder.instance.registry.get("ConfigUrl"));
        }
        return configUrl;
    }
}
