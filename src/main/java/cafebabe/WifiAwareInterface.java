/*
 * Lets a caller register a WifiAwareCallback, start, and pass back string results.
 */
package cafebabe;

public interface WifiAwareInterface {
    void onEvent(WifiAwareCallback wifiAwareCallback);

    void onResult(String str, String str2);

    void onStart();
}
