package cafebabe;

/**
 * Holder of the network-type checker the app registers at start (BridgeRegistry) and the hilinkcomp
 * SmartConnectionManager calls.
 */
public final class ConnectionChecker {
    public static volatile ConnectionCallback2 connectionChecker;

    private ConnectionChecker() {
    }

    /**
     * The connection-type check of the app.
     */
    public interface ConnectionCallback2 {
        boolean isCheckingConnectionType();

        void startCheck();
    }
}
