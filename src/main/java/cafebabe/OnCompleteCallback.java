package cafebabe;

/**
 * Told when a task completes; cancel stops a pending notification.
 *
 * @param <TResult> result type of the task
 */
public interface OnCompleteCallback<TResult> {
    void onComplete(CompletedTask<TResult> completedTask);

    void cancel();
}
