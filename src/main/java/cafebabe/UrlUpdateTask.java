/*
 * Runnable that picks server endpoints for HttpClientManager2 from the shared ServerUrlConfig and
 * then refreshes its clients. run() first loads ServerConfigManager.config lazily from
 * SdkConfigManager's "ConfigUrl" entry. It then makes two independent choices: the url argument
 * selects the pendingUrl and mCloudUrl pair, and environment selects the pendingIotUrl and
 * pendingBaiduUrl pair. refreshClients() is called once, after all four fields have been written.
 * The task writes static state in ServerConfigManager and the HttpClientManager2 instance, so it
 * affects every user of them, whichever thread runs it.
 */
package cafebabe;

/**
 * Its inputs sit in final fields set once by the constructor, so a task instance always applies
 * the same url and environment.
 */
public final class UrlUpdateTask implements Runnable {
    final BluetoothManager2 bluetoothManager;
    /**
     * Selects the pendingIotUrl and pendingBaiduUrl pair in run(): 0 is commercial, 2 is Test01,
     * and any other value, including 1 or a negative number, falls to Test03.
     */
    final int environment;
    /**
     * Compared with equals against four config entries in run(). It must not be null, or the first
     * comparison throws NullPointerException.
     */
    final String url;

    public UrlUpdateTask(BluetoothManager2 bluetoothManager2, int i, String str) {
        this.bluetoothManager = bluetoothManager2;
        this.environment = i;
        this.url = str;
    }

    @Override
    public final void run() {
        // Lazy load of the shared config. The "ConfigUrl" entry must be a ServerUrlConfig:
        // Class.cast throws ClassCastException for any other type, and a missing entry leaves
        // config null, so the field read on the next line throws NullPointerException. Each later
        // null check in run() repeats this load only if config has been set back to null since,
        // and otherwise does nothing.
        if (ServerConfigManager.config == null) {
            SdkConfigManager sServerConfigManager = SdkConfigManager.getInstance();
            BaseConfig2 baseConfig = sServerConfigManager.configs.get("ConfigUrl");
            ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig);
        }
        // The branches test iotPartUrl, iotPartGrayUrl, iotPartFactoryUrl and iotPartTestUrl in
        // that order, and the first equal one wins, so if two entries hold the same string the
        // earlier branch is used. Each match writes the matching iot URL to pendingUrl and the
        // matching iom URL to mCloudUrl. For example, a url equal to iotPartGrayUrl sets
        // iotGrayUrl and iomGrayUrl.
        if (this.url.equals(ServerConfigManager.config.iotPartUrl)) {
            HttpClientManager2 httpClientManager = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager2 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig2 = sServerConfigManager2.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig2);
            }
            // This commercial pair is also the fallback used when no entry matches.
            httpClientManager.pendingUrl = ServerConfigManager.config.iotUrl;
            HttpClientManager2 httpClientManager2 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager3 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig3 = sServerConfigManager3.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig3);
            }
            httpClientManager2.mCloudUrl = ServerConfigManager.config.iomCommercialUrl;
        } else {
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager4 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig4 = sServerConfigManager4.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig4);
            }
            // Reached only when url is not equal to iotPartUrl.
            if (this.url.equals(ServerConfigManager.config.iotPartGrayUrl)) {
                HttpClientManager2 httpClientManager3 = HttpClientManager2.getInstance();
                if (ServerConfigManager.config == null) {
                    SdkConfigManager sServerConfigManager5 = SdkConfigManager.getInstance();
                    BaseConfig2 baseConfig5 = sServerConfigManager5.configs.get("ConfigUrl");
                    ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig5);
                }
                httpClientManager3.pendingUrl = ServerConfigManager.config.iotGrayUrl;
                HttpClientManager2 httpClientManager4 = HttpClientManager2.getInstance();
                if (ServerConfigManager.config == null) {
                    SdkConfigManager sServerConfigManager6 = SdkConfigManager.getInstance();
                    BaseConfig2 baseConfig6 = sServerConfigManager6.configs.get("ConfigUrl");
                    ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig6);
                }
                httpClientManager4.mCloudUrl = ServerConfigManager.config.iomGrayUrl;
            } else {
                if (ServerConfigManager.config == null) {
                    SdkConfigManager sServerConfigManager7 = SdkConfigManager.getInstance();
                    BaseConfig2 baseConfig7 = sServerConfigManager7.configs.get("ConfigUrl");
                    ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig7);
                }
                // Checked only after both iotPartUrl and iotPartGrayUrl failed to match.
                if (this.url.equals(ServerConfigManager.config.iotPartFactoryUrl)) {
                    HttpClientManager2 httpClientManager5 = HttpClientManager2.getInstance();
                    if (ServerConfigManager.config == null) {
                        SdkConfigManager sServerConfigManager8 = SdkConfigManager.getInstance();
                        BaseConfig2 baseConfig8 = sServerConfigManager8.configs.get("ConfigUrl");
                        ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig8);
                    }
                    httpClientManager5.pendingUrl = ServerConfigManager.config.iotFactoryUrl;
                    HttpClientManager2 httpClientManager6 = HttpClientManager2.getInstance();
                    if (ServerConfigManager.config == null) {
                        SdkConfigManager sServerConfigManager9 = SdkConfigManager.getInstance();
                        BaseConfig2 baseConfig9 = sServerConfigManager9.configs.get("ConfigUrl");
                        ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig9);
                    }
                    httpClientManager6.mCloudUrl = ServerConfigManager.config.iomFactoryUrl;
                } else {
                    if (ServerConfigManager.config == null) {
                        SdkConfigManager sServerConfigManager10 = SdkConfigManager.getInstance();
                        BaseConfig2 baseConfig10 = sServerConfigManager10.configs.get("ConfigUrl");
                        ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig10);
                    }
                    // Last explicit match. A url equal to none of the four part URLs goes to the
                    // else branch.
                    if (this.url.equals(ServerConfigManager.config.iotPartTestUrl)) {
                        HttpClientManager2 httpClientManager7 = HttpClientManager2.getInstance();
                        if (ServerConfigManager.config == null) {
                            SdkConfigManager sServerConfigManager11 = SdkConfigManager.getInstance();
                            BaseConfig2 baseConfig11 = sServerConfigManager11.configs.get("ConfigUrl");
                            ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig11);
                        }
                        httpClientManager7.pendingUrl = ServerConfigManager.config.iotTestUrl;
                        HttpClientManager2 httpClientManager8 = HttpClientManager2.getInstance();
                        if (ServerConfigManager.config == null) {
                            SdkConfigManager sServerConfigManager12 = SdkConfigManager.getInstance();
                            BaseConfig2 baseConfig12 = sServerConfigManager12.configs.get("ConfigUrl");
                            ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig12);
                        }
                        httpClientManager8.mCloudUrl = ServerConfigManager.config.iomTestUrl;
                    } else {
                        // No match: this logs under BluetoothManager2's tag and falls back to
                        // iotUrl and iomCommercialUrl, the same pair as the first branch. An
                        // unrecognised url therefore behaves like the commercial one, apart from
                        // the log line.
                        Logger2.info(BluetoothManager2.TAG, "url is invalid,use default commercial url");
                        HttpClientManager2 httpClientManager9 = HttpClientManager2.getInstance();
                        if (ServerConfigManager.config == null) {
                            SdkConfigManager sServerConfigManager13 = SdkConfigManager.getInstance();
                            BaseConfig2 baseConfig13 = sServerConfigManager13.configs.get("ConfigUrl");
                            ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig13);
                        }
                        httpClientManager9.pendingUrl = ServerConfigManager.config.iotUrl;
                        HttpClientManager2 httpClientManager10 = HttpClientManager2.getInstance();
                        if (ServerConfigManager.config == null) {
                            SdkConfigManager sServerConfigManager14 = SdkConfigManager.getInstance();
                            BaseConfig2 baseConfig14 = sServerConfigManager14.configs.get("ConfigUrl");
                            ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig14);
                        }
                        httpClientManager10.mCloudUrl = ServerConfigManager.config.iomCommercialUrl;
                    }
                }
            }
        }
        // Independent of the url choice above: environment alone picks the vos app URL for
        // pendingIotUrl and the vos device URL for pendingBaiduUrl. For example, a url equal to
        // iotPartTestUrl with environment 0 gives the test pendingUrl and mCloudUrl but the
        // commercial pendingIotUrl and pendingBaiduUrl.
        if (this.environment == 0) {
            HttpClientManager2 httpClientManager11 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager15 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig15 = sServerConfigManager15.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig15);
            }
            httpClientManager11.pendingIotUrl = ServerConfigManager.config.vosUrlCommercialApp;
            HttpClientManager2 httpClientManager12 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager16 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig16 = sServerConfigManager16.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig16);
            }
            httpClientManager12.pendingBaiduUrl = ServerConfigManager.config.vosUrlCommercialDevice;
        } else if (this.environment == 2) {
            HttpClientManager2 httpClientManager13 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager17 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig17 = sServerConfigManager17.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig17);
            }
            httpClientManager13.pendingIotUrl = ServerConfigManager.config.vosUrlTest01App;
            HttpClientManager2 httpClientManager14 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager18 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig18 = sServerConfigManager18.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig18);
            }
            httpClientManager14.pendingBaiduUrl = ServerConfigManager.config.vosUrlTest01Device;
        } else {
            HttpClientManager2 httpClientManager15 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager19 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig19 = sServerConfigManager19.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig19);
            }
            httpClientManager15.pendingIotUrl = ServerConfigManager.config.vosUrlTest03App;
            HttpClientManager2 httpClientManager16 = HttpClientManager2.getInstance();
            if (ServerConfigManager.config == null) {
                SdkConfigManager sServerConfigManager20 = SdkConfigManager.getInstance();
                BaseConfig2 baseConfig20 = sServerConfigManager20.configs.get("ConfigUrl");
                ServerConfigManager.config = ServerUrlConfig.class.cast(baseConfig20);
            }
            httpClientManager16.pendingBaiduUrl = ServerConfigManager.config.vosUrlTest03Device;
        }
        // Runs last, so refreshClients() is called only after pendingUrl, mCloudUrl, pendingIotUrl
        // and pendingBaiduUrl have all been assigned on the instance getInstance() returns.
        // Calling it earlier would run it while some of those fields still held their previous
        // values.
        HttpClientManager2.getInstance().refreshClients();
    }
}
