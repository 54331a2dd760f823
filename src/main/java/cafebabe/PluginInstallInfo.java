package cafebabe;

/**
 * The router plugin opened last (set when a plugin is opened from the router home page): what
 * the desktop shortcut for it is built from.
 */
public final class PluginInstallInfo {
    private static final PluginInstallInfo INSTANCE = new PluginInstallInfo();

    public String apkName;

    public String appId;

    public String deviceId;

    public String iconUrl;

    public String name;

    public String uiUrl;

    private PluginInstallInfo() {
    }

    public static PluginInstallInfo getInstance() {
        return INSTANCE;
    }
}
