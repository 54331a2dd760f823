package cafebabe;

/**
 * DeviceAddTask: preloads the device whitelist; WhiteListCallback marks the config ready on success.
 */
final class ConfigQuery implements Runnable {
    private final ConfigSingleton config;

    ConfigQuery(ConfigSingleton config) {
        this.config = config;
    }

    @Override
    public final void run() {
        CloudConfig.getDeviceUpgradeWhitelist(new WhiteListRequestCallback(new WhiteListCallback(config), false), false);
    }
}
