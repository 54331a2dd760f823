package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface ConfigListener2 {
    void onResult(int i);
}
