package cafebabe;

import okhttp3.Dispatcher;

public final class DispatcherFactory {
    /**
     * str is only logged; every call builds a new dispatcher on the shared thread pool.
     */
    public static Dispatcher getDispatcher(String str) {
        LogUtil2.debug("OkHttpHelper", "getDispatcher name =", str);
        Dispatcher dispatcher = new Dispatcher(ThreadUtil.getThreadPoolExecutor());
        // maxRequests is set while holding the dispatcher's own monitor.
        synchronized (dispatcher) {
            dispatcher.setMaxRequests(5);
        }
        return dispatcher;
    }
}
