package cafebabe;

/**
 * Receives the parsed reply of an entity (router API) request: the router reply callback under
 * the name these screens use.
 */
public interface EntityResponseCallback extends ResponseCallback {
}
