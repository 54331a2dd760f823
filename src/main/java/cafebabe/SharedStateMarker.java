package cafebabe;

/**
 * Marker of the shared-state slot in SharedStateHolder (set by BridgeRegistry), like ProviderMarker.
 */
public interface SharedStateMarker {
}
