/*
 * Marker interface with no methods, used as the target type when the plugin services are loaded.
 */
package cafebabe;

public interface PluginService {
}
