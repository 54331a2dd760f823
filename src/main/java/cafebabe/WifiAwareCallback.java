/*
 * Receives named events, each a string key with an arbitrary payload object.
 */
package cafebabe;

public interface WifiAwareCallback {
    void onEvent(String str, Object obj);
}
