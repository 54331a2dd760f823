package cafebabe;

/**
 * Result callback
 */
public interface ResultCallback3<T> extends ResultCallback<T> {
    /**
     * Result
     *
     * @param errorCode result code, 0 on success
     * @param msg       description of the result
     * @param object    result data
     */
    @Override
    void onResult(int errorCode, String msg, T object);
}
