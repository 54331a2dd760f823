package cafebabe;

/**
 * The completion callback
 *
 */
public interface CompletionCallback3 {
    /**
     * The action complete
     */
    void onComplete();
}
