package cafebabe;

/**
 * Which follow-up steps run after the HMS login (LoginResultCallback2): security SDK init, MQTT
 * connect and the cloud data load. All are on unless a caller turns one off.
 */
public final class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    public boolean securitySdkInit = true;

    public boolean mqttConnect = true;

    public boolean cloudDataLoad = true;

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Serves UploadInfoTask (plain upload branch), which calls it like the bare getInstance()
     * calls of the tree and drops the result: the one instance.
     */
    public static FeatureConfig check() {
        return INSTANCE;
    }
}
