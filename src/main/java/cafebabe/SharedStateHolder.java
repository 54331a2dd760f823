package cafebabe;

/**
 * Shared-state holder, beside ProviderHolder and PluginHolder.
 */
public final class SharedStateHolder {
    /**
     * Process-wide slot that stays null until BridgeRegistry assigns it; callers check for null first.
     */
    public static SharedStateMarker sharedState = null;

    private SharedStateHolder() {
    }
}
