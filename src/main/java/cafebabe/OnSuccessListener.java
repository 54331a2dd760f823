package cafebabe;

/**
 * Told with the result of a task that succeeded.
 *
 * @param <TResult> result type of the task
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
