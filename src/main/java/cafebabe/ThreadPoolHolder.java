/*
 * Exposes one process-wide PriorityThreadPool2, created when this class is initialized.
 */
package cafebabe;

public final class ThreadPoolHolder {
    private static final MainThreadHandlerHolder sPlaceholder = new MainThreadHandlerHolder();
    public static final PriorityThreadPool2 sThreadPool = new PriorityThreadPool2();

    public static PriorityThreadPool2 getThreadPool() {
        return sThreadPool;
    }
}
