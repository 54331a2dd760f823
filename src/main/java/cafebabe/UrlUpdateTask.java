package cafebabe;

/**
 * Chooses server URLs from url and environment, stores them on HttpClientManager2, then asks it to
 * refresh.
 */
public final class UrlUpdateTask implements Runnable {
    final BluetoothManager2 bluetoothManager;
    final int environment;
    final String url;

    /**
     * i becomes environment and str becomes url.
     */
    public UrlUpdateTask(BluetoothManager2 bluetoothManager2, int i, String str) {
        this.bluetoothManager = bluetoothManager2;
        this.environment = i;
        this.url = str;
    }

    @Override
    public final void run() {
        // Loads the "ConfigUrl" entry on first use. It must be a ServerUrlConfig, because
        // Class.cast throws ClassCastException for any other BaseConfig2 type.
        if (UrlConfigHolder.config == null) {
            ServerConfigManager sServerConfigManager = ServerConfigManager.getInstance();
            BaseConfig2 baseConfig = sServerConfigManager.configs.get("ConfigUrl");
            UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig);
        }
        // url must not be null, since equals is called on it. It is matched against the
        // commercial, gray, factory and test part URLs in that order, and the first match picks
        // the pendingUrl and mCloudUrl pair.
        if (this.url.equals(UrlConfigHolder.config.iotPartUrl)) {
            HttpClientManager2 httpClientManager = HttpClientManager2.getInstance();
            // Every read of the shared static config is guarded again, so if it becomes null
            // between reads it is reloaded before the field is read.
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager2 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig2 = sServerConfigManager2.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig2);
            }
            httpClientManager.pendingUrl = UrlConfigHolder.config.iotUrl;
            HttpClientManager2 httpClientManager2 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager3 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig3 = sServerConfigManager3.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig3);
            }
            httpClientManager2.mCloudUrl = UrlConfigHolder.config.iomCommercialUrl;
        } else {
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager4 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig4 = sServerConfigManager4.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig4);
            }
            if (this.url.equals(UrlConfigHolder.config.iotPartGrayUrl)) {
                HttpClientManager2 httpClientManager3 = HttpClientManager2.getInstance();
                if (UrlConfigHolder.config == null) {
                    ServerConfigManager sServerConfigManager5 = ServerConfigManager.getInstance();
                    BaseConfig2 baseConfig5 = sServerConfigManager5.configs.get("ConfigUrl");
                    UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig5);
                }
                httpClientManager3.pendingUrl = UrlConfigHolder.config.iotGrayUrl;
                HttpClientManager2 httpClientManager4 = HttpClientManager2.getInstance();
                if (UrlConfigHolder.config == null) {
                    ServerConfigManager sServerConfigManager6 = ServerConfigManager.getInstance();
                    BaseConfig2 baseConfig6 = sServerConfigManager6.configs.get("ConfigUrl");
                    UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig6);
                }
                httpClientManager4.mCloudUrl = UrlConfigHolder.config.iomGrayUrl;
            } else {
                if (UrlConfigHolder.config == null) {
                    ServerConfigManager sServerConfigManager7 = ServerConfigManager.getInstance();
                    BaseConfig2 baseConfig7 = sServerConfigManager7.configs.get("ConfigUrl");
                    UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig7);
                }
                if (this.url.equals(UrlConfigHolder.config.iotPartFactoryUrl)) {
                    HttpClientManager2 httpClientManager5 = HttpClientManager2.getInstance();
                    if (UrlConfigHolder.config == null) {
                        ServerConfigManager sServerConfigManager8 = ServerConfigManager.getInstance();
                        BaseConfig2 baseConfig8 = sServerConfigManager8.configs.get("ConfigUrl");
                        UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig8);
                    }
                    httpClientManager5.pendingUrl = UrlConfigHolder.config.iotFactoryUrl;
                    HttpClientManager2 httpClientManager6 = HttpClientManager2.getInstance();
                    if (UrlConfigHolder.config == null) {
                        ServerConfigManager sServerConfigManager9 = ServerConfigManager.getInstance();
                        BaseConfig2 baseConfig9 = sServerConfigManager9.configs.get("ConfigUrl");
                        UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig9);
                    }
                    httpClientManager6.mCloudUrl = UrlConfigHolder.config.iomFactoryUrl;
                } else {
                    if (UrlConfigHolder.config == null) {
                        ServerConfigManager sServerConfigManager10 = ServerConfigManager.getInstance();
                        BaseConfig2 baseConfig10 = sServerConfigManager10.configs.get("ConfigUrl");
                        UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig10);
                    }
                    if (this.url.equals(UrlConfigHolder.config.iotPartTestUrl)) {
                        HttpClientManager2 httpClientManager7 = HttpClientManager2.getInstance();
                        if (UrlConfigHolder.config == null) {
                            ServerConfigManager sServerConfigManager11 = ServerConfigManager.getInstance();
                            BaseConfig2 baseConfig11 = sServerConfigManager11.configs.get("ConfigUrl");
                            UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig11);
                        }
                        httpClientManager7.pendingUrl = UrlConfigHolder.config.iotTestUrl;
                        HttpClientManager2 httpClientManager8 = HttpClientManager2.getInstance();
                        if (UrlConfigHolder.config == null) {
                            ServerConfigManager sServerConfigManager12 = ServerConfigManager.getInstance();
                            BaseConfig2 baseConfig12 = sServerConfigManager12.configs.get("ConfigUrl");
                            UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig12);
                        }
                        httpClientManager8.mCloudUrl = UrlConfigHolder.config.iomTestUrl;
                    } else {
                        // An unrecognised url falls back to the same pair as a commercial match,
                        // so pendingUrl and mCloudUrl are always assigned.
                        Logger2.info(BluetoothManager2.TAG, "url is invalid,use default commercial url");
                        HttpClientManager2 httpClientManager9 = HttpClientManager2.getInstance();
                        if (UrlConfigHolder.config == null) {
                            ServerConfigManager sServerConfigManager13 = ServerConfigManager.getInstance();
                            BaseConfig2 baseConfig13 = sServerConfigManager13.configs.get("ConfigUrl");
                            UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig13);
                        }
                        httpClientManager9.pendingUrl = UrlConfigHolder.config.iotUrl;
                        HttpClientManager2 httpClientManager10 = HttpClientManager2.getInstance();
                        if (UrlConfigHolder.config == null) {
                            ServerConfigManager sServerConfigManager14 = ServerConfigManager.getInstance();
                            BaseConfig2 baseConfig14 = sServerConfigManager14.configs.get("ConfigUrl");
                            UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig14);
                        }
                        httpClientManager10.mCloudUrl = UrlConfigHolder.config.iomCommercialUrl;
                    }
                }
            }
        }
        // environment is handled separately from url: 0 picks commercial, 2 picks Test01, and
        // every other value, including 1 and negatives, picks Test03.
        if (this.environment == 0) {
            HttpClientManager2 httpClientManager11 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager15 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig15 = sServerConfigManager15.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig15);
            }
            httpClientManager11.pendingIotUrl = UrlConfigHolder.config.vosUrlCommercialApp;
            HttpClientManager2 httpClientManager12 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager16 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig16 = sServerConfigManager16.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig16);
            }
            httpClientManager12.pendingBaiduUrl = UrlConfigHolder.config.vosUrlCommercialDevice;
        } else if (this.environment == 2) {
            HttpClientManager2 httpClientManager13 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager17 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig17 = sServerConfigManager17.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig17);
            }
            httpClientManager13.pendingIotUrl = UrlConfigHolder.config.vosUrlTest01App;
            HttpClientManager2 httpClientManager14 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager18 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig18 = sServerConfigManager18.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig18);
            }
            httpClientManager14.pendingBaiduUrl = UrlConfigHolder.config.vosUrlTest01Device;
        } else {
            HttpClientManager2 httpClientManager15 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager19 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig19 = sServerConfigManager19.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig19);
            }
            httpClientManager15.pendingIotUrl = UrlConfigHolder.config.vosUrlTest03App;
            HttpClientManager2 httpClientManager16 = HttpClientManager2.getInstance();
            if (UrlConfigHolder.config == null) {
                ServerConfigManager sServerConfigManager20 = ServerConfigManager.getInstance();
                BaseConfig2 baseConfig20 = sServerConfigManager20.configs.get("ConfigUrl");
                UrlConfigHolder.config = ServerUrlConfig.class.cast(baseConfig20);
            }
            httpClientManager16.pendingBaiduUrl = UrlConfigHolder.config.vosUrlTest03Device;
        }
        // Runs only after pendingUrl, mCloudUrl, pendingIotUrl and pendingBaiduUrl have all been
        // assigned. Calling it earlier would refresh before this task's values are in place.
        HttpClientManager2.getInstance().refreshUrls();
    }
}
