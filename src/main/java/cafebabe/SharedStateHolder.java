package cafebabe;

/**
 * Process-wide shared state slot, null until BridgeRegistry sets it (like ProviderHolder/PluginHolder).
 */
public final class SharedStateHolder {
    public static SharedStateMarker sharedState = null;
}
