/*
 * Lets PersistentCache.persist run with the captured callback and content on whatever thread
 * executes this runnable.
 */
package cafebabe;

final class ResultRunnable implements Runnable {
    private final Object callback;
    private final String result;

    public ResultRunnable(Object fileCallback, String content) {
        this.callback = fileCallback;
        this.result = content;
    }

    @Override
    public final void run() {
        PersistentCache.persist(callback, result);
    }
}
