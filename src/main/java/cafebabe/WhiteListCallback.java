/*
 * Receives the white-list preload result and records in the config whether it succeeded.
 */
package cafebabe;

public final class WhiteListCallback implements ResultCallback {
    final ConfigSingleton config;

    public WhiteListCallback(ConfigSingleton configSingleton) {
        this.config = configSingleton;
    }

    @Override
    public final void onResult(int i, String s, Object o) {
        Logger4.warn(true, ConfigSingleton.TAG, "preloadWhiteList errCode:", Integer.valueOf(i));
        // Only error code 0 marks the config ready; the message and payload are ignored.
        this.config.ready = i == 0;
    }
}
