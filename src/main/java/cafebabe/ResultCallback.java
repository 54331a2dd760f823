package cafebabe;

/**
 * Result callback: a result code (0 on success), a description and the result data.
 *
 * @param <T> type of the result data
 */
public interface ResultCallback<T> {
    /**
     * Called with the result.
     *
     * @param errorCode result code, 0 on success
     * @param msg       description of the result
     * @param data      result data, may be null
     */
    void onResult(int errorCode, String msg, T data);
}
