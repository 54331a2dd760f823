package cafebabe;

/**
 * Single-method callback that hands one string to the listener.
 */
public interface TextCallback {
    void onText(String str);
}
