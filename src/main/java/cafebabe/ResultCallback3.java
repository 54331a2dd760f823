package cafebabe;

/**
 * Result callback
 */
public interface ResultCallback3<T> {
    /**
     * Result
     *
     * @param object object
     */
    void onResult(T object);
}
