package cafebabe;

import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.core.HttpEngine;

/**
 * Runs the request a RequestHolderCallback holds as a blocking GET on the vmall HttpEngine, as
 * CsrfTokenInterceptor does for the csrftoken.js fetch; its class name goes into the "refer"
 * header of such requests.
 */
public final class HttpExecutor {
    private HttpExecutor() {
    }

    /**
     * The response, or null when there is no request or no URL.
     */
    public static HttpResponse execute(RequestHolderCallback callback) {
        if (callback == null) {
            return null;
        }
        return HttpEngine.getInstance().syncGetRequest(callback.mRequest);
    }
}
