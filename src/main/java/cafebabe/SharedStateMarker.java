package cafebabe;

/**
 * Marker of the shared state slot (SharedStateHolder.sharedState), set by BridgeRegistry like
 * ProviderMarker and PluginMarker.
 */
public interface SharedStateMarker {
}
