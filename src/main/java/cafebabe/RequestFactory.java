/*
 * Entry point for creating requests: newRequest returns a JsonRequest for a URL, and Callback2 is
 * the one completion hook, receiving either an error or a result.
 */
package cafebabe;

import com.huawei.zhixuan.vmalldata.okhttp.Request;

public class RequestFactory {

    public interface Callback2<T> {
        void onComplete(Throwable error, T result);
    }

    static final class InstanceHolder {
        private static final RequestFactory INSTANCE = new RequestFactory();
    }

    public static RequestFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static <T> Request<T> newRequest(String str) {
        return new JsonRequest<>(str);
    }
}
