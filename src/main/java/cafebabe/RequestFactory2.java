/*
 * Builds an OkHttp Dispatcher that runs calls on the executor from ThreadUtils and allows at most
 * 5 requests in flight at once.
 */
package cafebabe;

import okhttp3.Dispatcher;

/**
 * 请求分发器创建工具类
 *
 */
public class RequestFactory2 {
    private static final String TAG = RequestFactory2.class.getSimpleName();

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private RequestFactory2() {
    }

    /**
     * 创建请求分发器
     *
     * @param url 接口地址
     * @return 请求分发器
     */
    public static Dispatcher create(String url) {
        Dispatcher dispatcher = new Dispatcher(ThreadUtils.getExecutor());
        synchronized (dispatcher) {
            dispatcher.setMaxRequests(5);
        }
        return dispatcher;
    }
}
