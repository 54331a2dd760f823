package cafebabe;

import okhttp3.Dispatcher;

public final class DispatcherFactory {
    /**
     * str is only logged; every call builds a new dispatcher on the shared thread pool.
     */
    public static Dispatcher getDispatcher(String str) {
        LogUtil2.debug("OkHttpHelper", "getDispatcher name =", str);
        Dispatcher dispatcher = new Dispatcher(ThreadUtil.getThreadPoolExecutor());
        // gfB is written while holding the dispatcher's own monitor, before FH runs.
        synchronized (dispatcher) {
            dispatcher.gfB = 5;
        }
        dispatcher.FH();
        return dispatcher;
    }
}
