package cafebabe;

/**
 * The interface ResultCallback
 *
 */
public interface ResultCallback19 {
    /**
     * The on result method
     *
     * @param isSuccess The result code
     */
    void onResult(String isSuccess);
}
