package cafebabe;

/**
 * Marker
 *
 */
public interface LoginMarker {}
