package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface AiLifeCallback {
    void onResult(int responseCode, String message, Object object);
}
