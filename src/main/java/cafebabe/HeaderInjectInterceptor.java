/*
 * OkHttp interceptor that, for a request tagged with an HttpRequest carrying headers, replaces the
 * request's whole header set with those headers before proceeding; other requests pass through
 * unchanged.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;

import java.io.IOException;
import java.util.Collections;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部注入拦截器
 *
 */
public final class HeaderInjectInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        // A null chain or request yields null instead of a response.
        if (interceptorChain == null) {
            return null;
        }
        Request request = interceptorChain.request();
        if (request == null) {
            return null;
        }
        // A request without an HttpRequest under the Object tag goes on unchanged.
        if (!(request.tag() instanceof HttpRequest)) {
            return interceptorChain.proceed(request);
        }
        HttpRequest httpRequest = (HttpRequest) request.tag();
        Request.Builder builder = request.newBuilder();
        if (httpRequest.getHeaders() != null) {
            Headers headers2 = httpRequest.getHeaders();
            Headers.Builder headersBuilder = new Headers.Builder();
            // Request.Builder.headers replaces every existing header, so headers already on the
            // request but absent from httpRequest are dropped.
            builder.headers(headers2);
            request = builder.build();
        }
        return interceptorChain.proceed(request);
    }
}
