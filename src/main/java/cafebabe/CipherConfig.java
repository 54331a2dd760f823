package cafebabe;

/**
 * The payment SDK's gateway setting (GatewayUrlProvider). No payment gateway serves this app, so
 * it is empty until set.
 */
public final class CipherConfig {
    public static volatile String gatewayUrl = "";

    private CipherConfig() {
    }
}
