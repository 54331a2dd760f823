package cafebabe;

/**
 * Cloud and service addresses that BLE net-config sends to a device. BleConfigApi sets the domain
 * and path of each and calls apply(); the config tasks read cloudUrl and serverUrl.
 */
public final class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    public String cloudDomain = "";

    public String cloudPath = "";

    public String serviceDomain = "";

    public String servicePath = "";

    public String cloudUrl = "";

    public String serverUrl = "";

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Joins each domain with its path into the address read by the config tasks.
     */
    public void apply() {
        cloudUrl = join(cloudDomain, cloudPath);
        serverUrl = join(serviceDomain, servicePath);
    }

    private static String join(String domain, String path) {
        return (domain == null ? "" : domain) + (path == null ? "" : path);
    }
}
