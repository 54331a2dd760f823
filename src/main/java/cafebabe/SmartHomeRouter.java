/*
 * Process-wide singleton that holds a pluggable RouteInterceptor along with three public activity
 * class names. dispatchRoute normalizes each URL to NFKC and passes it to the interceptor's handle
 * only if canHandle accepts it; resolveUrl is not called here.
 */
package cafebabe;

import java.text.Normalizer;

/**
 * 路由器
 *
 */
public final class SmartHomeRouter {
    /**
     * 路由处理接口
     *
     */
    public RouteInterceptor interceptor;

    /**
     * VMall商城详情页（多进程）
     */
    public String multiProcessDetailActivity = "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess";

    /**
     * 主页面
     */
    public String mainActivity = "com.huawei.smarthome.activity.MainActivity";

    /**
     * VMall商城详情页（单进程）
     */
    public String singleProcessDetailActivity = "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";

    private static final Object LOCK = new Object();
    private static volatile SmartHomeRouter instance;

    private SmartHomeRouter() {
    }

    /**
     * 单例获取
     *
     * @return instance
     */
    public static SmartHomeRouter getInstance() {
        // Double-checked locking on the volatile field, so concurrent first calls share one
        // instance.
        SmartHomeRouter localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new SmartHomeRouter();
                }
            }
        }
        return instance;
    }

    /**
     * 路由分发
     *
     * @param url 路由地址
     */
    public final void dispatchRoute(String url) {
        // With no interceptor set or a null url, dispatch does nothing and reports nothing.
        if (interceptor != null && url != null) {
            // NFKC folds compatibility forms before matching, e.g. full-width "ｈｔｔｐ" becomes
            // "http", so canHandle and handle both see the same folded string.
            url = Normalizer.normalize(url, Normalizer.Form.NFKC);
            if (interceptor.canHandle(url)) {
                interceptor.handle(url);
            }
        }
    }

    /**
     * 路由接口
     *
     */
    public interface RouteInterceptor {
        /**
         * 解析URL
         *
         * @param url URL
         * @return url
         */
        String resolveUrl(String url);

        /**
         * 判断是否可处理
         *
         * @param url URL
         * @return 是否可处理
         */
        boolean canHandle(String url);

        /**
         * 处理URL
         *
         * @param url URL
         */
        void handle(String url);
    }
}
