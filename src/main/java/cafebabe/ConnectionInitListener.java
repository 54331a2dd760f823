package cafebabe;

/**
 * Callback receiving a single string result.
 *
 */
public interface ConnectionInitListener
{
    /**
     * Called with the result.
     *
     * @param message result text
     */
    void onResult(String message);
}
